/*
 * Declares a single operation that receives a SelectStoreBrandActivity to inject into.
 */
package app.core;

import ru.cynetro.tons.ui.selectstorebrand.SelectStoreBrandActivity;

public interface StoreBrandInjector {

    void inject(SelectStoreBrandActivity activity);
}
