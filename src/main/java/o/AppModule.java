package o;

import android.content.Context;

/** The module that binds the application's context (Hilt's ApplicationContextModule, whose field is private). */
public final class AppModule {
    public final Context context;

    public AppModule(Context context) {
        this.context = context;
    }
}
