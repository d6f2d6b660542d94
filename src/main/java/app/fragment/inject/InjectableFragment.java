package app.fragment.inject;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.u0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class InjectableFragment extends Fragment implements yq.b_2 {
  public FragmentContextWrapper contextWrapper;
  /**
   * Set only when the wrapper is first built, so it can be true only once contextWrapper exists.
   */
  public boolean allowDetachedContext;
  public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  @Override
  public final void H(Activity activity) {
    S = true;
    FragmentContextWrapper wrapper = this.contextWrapper;
    // The condition holds on first attach, or when f_2.b of the existing wrapper is this same
    // activity.
    a1.b_2.b(wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Both attach overrides share this flag, so inject runs once whichever one is called first.
    if (!injected) {
      injected = true;
      FragmentInjectCallback callback = (FragmentInjectCallback) f();
      TargetFragment target = (TargetFragment) this;
      callback.inject();
    }
  }

  @Override
  public final void I(Context context) {
    super.I(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      FragmentInjectCallback callback = (FragmentInjectCallback) f();
      TargetFragment target = (TargetFragment) this;
      callback.inject();
    }
  }

  @Override
  public final LayoutInflater O(Bundle bundle) {
    LayoutInflater inflater = super.O(bundle);
    // Views inflated through the returned inflater get a FragmentContextWrapper around the
    // inflater and this fragment.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  // Creates the component manager lazily with double-checked locking.
  @Override
  public final Object f() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.f_2(this);
        }
      }
    }
    return componentManager.f();
  }

  public final void initContextWrapper() {
    // Built once. Later calls keep the first context and the first allowDetachedContext value.
    if (contextWrapper == null) {
      Context context = super.m();
      contextWrapper = new FragmentContextWrapper(context, this);
      allowDetachedContext = tq.a_2.a(super.m());
    }
  }

  // Hands out the wrapped context; none while detached unless allowed.
  @Override
  public final Context m() {
    // allowDetachedContext is true only after the wrapper exists, so this path never builds a
    // wrapper from a null context.
    if (super.m() == null && !allowDetachedContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final u0_2.b_2 n() {
    return vq.a_2.b(this, super.n());
  }
}
