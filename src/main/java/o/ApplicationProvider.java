/*
 * Supplies the Application taken from the module's context, throwing NullPointerException with a
 * fixed message rather than ever returning null.
 */
package o;

import android.app.Application;

import java.util.Objects;

public final class ApplicationProvider implements BindingFactory {
    public static Application provideApplication(AppModule appModule) {
        Application application = ApplicationContexts.getApplication(appModule.context);
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }
}
