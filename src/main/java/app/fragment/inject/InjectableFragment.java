/*
 * Fragment base that lazily creates a FragmentComponentManager and, on the first attach only,
 * casts the generated component to FragmentInjectCallback and calls inject. Each onAttach overload
 * first makes sure the context wrapper exists, then checks the shared injected flag. getContext
 * and onGetLayoutInflater hand out contexts wrapped through FragmentComponentManager, and view
 * models come from Hilt's fragment factory layered over the default one.
 */
package app.fragment.inject;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;
  public boolean allowDetachedContext;
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.contextWrapper;
    // The condition holds on first attach, or when findActivity of the existing wrapper is this same
    // activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Creates the wrapper only when none exists, so a second attach keeps the first wrapper; the
    // preceding check rejects a different activity.
    initContextWrapper();
    if (!injected) {
      // Set before calling inject. super.onAttach(context) may also run the Activity overload, so
      // inject still happens once per instance.
      injected = true;
      FragmentInjectCallback callback = (FragmentInjectCallback) generatedComponent();
      // The concrete subclass must be MyInfoFragment, or this cast throws ClassCastException.
      MyInfoFragment target = (MyInfoFragment) this;
      callback.inject();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      FragmentInjectCallback callback = (FragmentInjectCallback) generatedComponent();
      MyInfoFragment target = (MyInfoFragment) this;
      callback.inject();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The cloned inflater uses the wrapped context, so views inflated by the fragment see that
    // context instead of the host's.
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
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      // Taken from the host's own context. A true value lets getContext return the wrapper even
      // after detach.
      allowDetachedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Hands out the wrapped context; none while detached unless allowed.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !allowDetachedContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Layers Hilt's fragment factory over the superclass default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
