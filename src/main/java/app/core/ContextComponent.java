package app.core;

import android.content.Context;
import com.google.firebase.inject.Provider;

/** A component made for the app's context, with a provider of what it depends on ({@link ComponentFactory2}). */
public final class ContextComponent {
    public final Context context;
    public final Provider<ComponentDependency> dependency;
    /** What the component hands its work to and its options, when made from them (ProviderFactory). */
    public final ComponentDelegate delegate;
    public final ComponentOptions options;

    public ContextComponent(Context context, Provider<ComponentDependency> dependency) {
        this.context = context;
        this.dependency = dependency;
        this.delegate = null;
        this.options = null;
    }

    public ContextComponent(ComponentDelegate delegate, ComponentOptions options, Context context) {
        this.context = context;
        this.dependency = null;
        this.delegate = delegate;
        this.options = options;
    }
}
