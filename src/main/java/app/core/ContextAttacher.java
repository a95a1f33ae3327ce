package app.core;

import android.content.Context;

public interface ContextAttacher {

    void attachContext(Context context);
}
