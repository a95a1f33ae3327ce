package app.core;

import android.content.Context;
import com.google.firebase.inject.Provider;

/** A component made for the app's context, with a provider of what it depends on ({@link ComponentFactory2}). */
public final class ContextComponent {
    public final Context context;
    public final Provider<ComponentDependency> dependency;

    public ContextComponent(Context context, Provider<ComponentDependency> dependency) {
        this.context = context;
        this.dependency = dependency;
    }
}
