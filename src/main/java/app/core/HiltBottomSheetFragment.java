/*
 * Base bottom sheet dialog fragment that supplies a Hilt component and a Hilt-aware context. The
 * component manager is built on first request under a lock. Either onAttach overload wraps the
 * host context once and then injects the fragment through that component, which requires the
 * runtime instance to be a FilterDialogFragment. getContext and the layout inflater both hand out
 * the wrapped context, and default view model creation goes through Hilt's fragment factory.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * A bottom sheet fragment that creates its Hilt component lazily and injects its members
 * when attached.
 */
public abstract class HiltBottomSheetFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Written once under lock; volatile so that the unlocked null check in generatedComponent sees
     * a fully built manager on other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Created by the first initializeContext call and then reused, which is why onAttach(Activity)
     * checks that it belongs to the same activity.
     */
    public ContextWrapper fragmentContext;
    /**
     * Holds the result of isFragmentGetContextFixDisabled; when true, getContext keeps returning
     * the wrapper after the base context becomes null.
     */
    public boolean contextIsHilt;
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    public final void initializeContext() {
        // The null check makes wrapping happen once, so both onAttach overloads and getContext can
        // all call this.
        if (fragmentContext == null) {
            fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
                    this);
            contextIsHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Without the flag, a detached fragment reports a null context here.
        if (super.getContext() == null && !contextIsHilt) {
            return null;
        }
        initializeContext();
        return fragmentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapped for this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = fragmentContext;
        // A fragment re-attached to a different activity would still hold a wrapper for the old
        // one; this fails fast in that case.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    /**
     * Injects the members once; called from both {@code onAttach} variants.
     */
    public void inject() {
        // Both onAttach overloads call inject, and the flag makes only the first call inject.
        if (!injected) {
            injected = true;
            ((FilterDialogFragmentInjector) generatedComponent()).injectFilterDialogFragment((FilterDialogFragment) this);
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
