/*
 * Base fragment that wires up Hilt injection. On attach it wraps the host context with a
 * fragment-component context and then injects through a lazily created component. getContext and
 * the layout inflater both hand out the wrapped context. The component manager is built at most
 * once under a lock, and the injected flag limits injection to once per instance.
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
import dagger.hilt.internal.Preconditions;

/**
 * An abstract fragment that every fragment that uses Hilt should extend.
 */
public abstract class HiltBaseFragment extends BaseFragment3 implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;
  public boolean isContextInjectable;

  public HiltBaseFragment(int layoutResId) {
    super(layoutResId);
  }

  public final void initContextWrapper() {
    // The wrapper is built only on the first call, so later attaches reuse it instead of
    // rebuilding it.
    if(contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      isContextInjectable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // By default, Fragment's getContext() returns null after onDetach() is
    // called, but if isContextInjectable is true then we still want to return a valid Context.
    if (super.getContext() == null && !isContextInjectable) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // This is double-checked locking: the volatile field lets the fast path skip the lock, and the
    // second check inside the lock stops two threads from both creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public void inject() {
    // The flag is set before injecting, so both onAttach overloads can call this while injection
    // happens once; the component injects this instance as an AccountFragment.
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).injectFragment((AccountFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
     // Wraps the superclass factory in Hilt's fragment view model factory.
     return DefaultViewModelFactories.getFragmentFactory(
               this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reattaching to a different activity fails here, because the existing wrapper would still
    // resolve to the old activity.
    Preconditions.checkState(
          contextWrapper == null
              || FragmentComponentManager.findActivity(contextWrapper)
                   == activity,
          "onAttach called multiple times with different Context! Hilt Fragments"
              + " should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);

    // Inflated views receive a context that wraps the original inflater's context with this
    // fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(original, this));
  }
}
