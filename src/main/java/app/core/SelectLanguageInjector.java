/*
 * Injects the activity's members once when a context is attached; the activity's injected flag
 * prevents a repeat, and the activity must be a SelectLanguageActivity or the cast throws
 * ClassCastException.
 */
package app.core;

import android.content.Context;

import ru.cynetro.tons.ui.selectlanguage.SelectLanguageActivity;

public class SelectLanguageInjector implements ContextAttacher {

    public final BaseLanguageActivity activity;

    public SelectLanguageInjector(BaseLanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void attach(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityInjector) activity.getComponent()).inject((SelectLanguageActivity) activity);
        }
    }
}
