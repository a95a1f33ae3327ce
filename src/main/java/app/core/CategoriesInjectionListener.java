/*
 * Injects the categories activity the first time a context becomes available. The holder's flag is
 * set before injecting, so repeated callbacks do nothing.
 */
package app.core;

import android.content.Context;

import ru.cynetro.tons.ui.categories.CategoriesActivity;

public class CategoriesInjectionListener implements ContextAttacher {
    public final CategoriesComponentHolder componentHolder;

    public CategoriesInjectionListener(final CategoriesComponentHolder catComponentHolder) {
        componentHolder = catComponentHolder;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!componentHolder.injected) {
            componentHolder.injected = true;
            ((CategoriesInjector) componentHolder.generatedComponent()).inject((CategoriesActivity) componentHolder);
        }
    }
}
