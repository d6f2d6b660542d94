/*
 * Supplies the Hilt plumbing for subclasses of this fragment. On attach it makes a fragment-bound
 * context wrapper once. The component manager is built lazily on first request, and view models
 * come through Hilt's factory. contextWrapper and allowDetachedContext are written together in
 * initContextWrapper and never reset. Once the wrapper exists, a later onAttach(Activity) with a
 * different activity fails its check.
 */
package app.address3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of the fragments that extend it: fragment component holder, wrapped context and Hilt's
 * view-model factory, as app/fragment/inject/InjectableFragment.java does.
 */
public abstract class BaseAddressFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;
  /**
   * Fixed when the wrapper is made. When true, getContext keeps returning the wrapper after
   * detachment.
   */
  public boolean allowDetachedContext;
  /**
   * Volatile so that a non-null value read outside the lock in generatedComponent refers to a
   * fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Only the activity the existing wrapper was made for may attach again. Any other activity
    // makes the check fail with the message below.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // super.onAttach runs first, and a getContext call inside it already creates the wrapper, so
    // this call may find it set.
    initContextWrapper();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated here get a context wrapped with this fragment, not the host's own context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Creates the component manager lazily with double-checked locking.
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Because of the null check, the wrapper and the flag keep the values from the first call.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      allowDetachedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // If the fragment has no host and the flag is off, this returns null. If the flag is on, the
    // wrapper from an earlier attach is returned.
    if (super.getContext() == null && !allowDetachedContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is given the regular default factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
