package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * An abstract fragment that every fragment that uses Hilt should extend.
 */
public abstract class HiltBaseFragment extends BaseAnalyticsFragment implements ComponentProvider {
  public ContextWrapper contextWrapper;
  public boolean isContextInjectable;

  public HiltBaseFragment(int layoutResId) {
    super(layoutResId);
  }

  /**
   * Builds the wrapper only once. Later attaches keep the first wrapper, along with the injectable
   * flag computed with it.
   */
  public final void initContextWrapper() {
    if(contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
      isContextInjectable = ContextUtils.isContextInjectable(super.getContext());
    }
  }

  /**
   * Returns the wrapper rather than the raw context, so lookups go through the fragment's
   * components.
   */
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

  /**
   * Volatile is required for the double-checked creation below, so another thread never sees a
   * half-built manager.
   */
  public volatile ComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Both onAttach overloads call this; the flag makes injection happen only once per instance.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).injectFragment((InjectableFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
     return ViewModelFactories.getFragmentFactory(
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
    // Reattaching is allowed only to the same activity, because the existing wrapper stays bound
    // to the first one.
    Preconditions2.checkState(
          contextWrapper == null
              || ComponentManager.findActivity(contextWrapper)
                   == activity,
          "onAttach called multiple times with different Context! Hilt Fragments"
              + " should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);

    // Wraps the inflater so views inflated by this fragment resolve against the fragment's
    // components.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(original, this));
  }
}
