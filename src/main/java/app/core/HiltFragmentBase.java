/*
 * Hilt base fragment. It creates the fragment's component manager lazily, hands out a context
 * wrapper tied to that component, and injects dependencies once when attached. Both onAttach
 * overloads build the wrapper first and then inject, so the wrapper exists before any dependency
 * lookup. Injection casts the instance to ProblemWithItemProductsFragment, so a subclass must be
 * that type.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.core.AppComponent.FragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragmentBase extends BaseFragment3 implements GeneratedComponentManager<Object> {
    public final Object componentLock;
    public boolean contextChecked;
    public ContextWrapper contextWrapper;
    /**
     * Volatile makes the double-checked locking in generatedComponent publish a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected;

    public HiltFragmentBase(int layoutResId) {
        super(layoutResId);
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void initializeContext() {
        // The wrapper is built once, and later calls keep the first one even if the base context
        // changes.
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            // Records whether the getContext fix is disabled. getContext reads this to decide
            // whether to return null while detached.
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public void inject() {
        // The flag keeps injection to a single run, because both onAttach overloads call this
        // method.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            ProblemWithItemProductsFragment fragment = (ProblemWithItemProductsFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public Context getContext() {
        // When detached with the fix enabled, this returns null rather than a stale wrapper; in
        // every other case it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        } else {
            this.initializeContext();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater userLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets views inflated from this fragment reach its Hilt
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(userLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // The first attach passes because no wrapper exists yet. A later attach must find the same
        // activity behind the existing wrapper, or checkState fails.
        Preconditions2.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContext();
        this.inject();
    }
}
