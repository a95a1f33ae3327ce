package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * A bottom sheet fragment that creates its Hilt component lazily and injects its members
 * when attached.
 */
public abstract class HiltBottomSheetFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements ComponentProvider {
    /**
     * Volatile together with the second null check under lock means only one ComponentManager is
     * created, even when several threads call at once.
     */
    public volatile ComponentManager componentManager;
    public final Object lock = new Object();

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public ContextWrapper fragmentContext;
    public boolean contextIsHilt;
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    public final void initializeContext() {
        // The wrapper is built once, and later attaches reuse it.
        if (fragmentContext == null) {
            fragmentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(),
                    this);
            contextIsHilt = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach this returns null, unless the base context was recorded as a Hilt context.
        if (super.getContext() == null && !contextIsHilt) {
            return null;
        }
        initializeContext();
        return fragmentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by the fragment get a context that wraps this fragment.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = fragmentContext;
        // Attaching again with a different activity fails this check, which is why the fragment
        // must not be retained.
        Preconditions2.checkState(
                wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    /**
     * Injects the members once; called from both {@code onAttach} variants.
     */
    public void inject() {
        // The flag is set before injecting so that the two onAttach variants inject only once. The
        // cast accepts only FilterDialogFragment instances.
        if (!injected) {
            injected = true;
            ((FilterDialogFragmentInjector) generatedComponent()).injectFilterDialogFragment((FilterDialogFragment) this);
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
