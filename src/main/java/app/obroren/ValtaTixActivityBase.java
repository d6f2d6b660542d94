package app.obroren;

import androidx.lifecycle.u0_2;

public abstract class ValtaTixActivityBase extends h.c_2 implements yq.b_2 {
  /**
   * volatile, so a thread that skips the lock still sees a fully built manager.
   */
  public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public ValtaTixActivityBase() {
    super();
    // The injector keeps this instance, and its a() checks injected before doing anything.
    z(new FollowingInjector(this));
  }

  // Creates the component manager lazily with double-checked locking.
  @Override
  public final Object f() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.a_2(this);
        }
      }
    }
    return componentManager.f();
  }

  @Override
  public final u0_2.b_2 n() {
    return vq.a_2.a(this, super.n());
  }
}
