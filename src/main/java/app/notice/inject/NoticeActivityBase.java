package app.notice.inject;

import androidx.lifecycle.u0_2;

public abstract class NoticeActivityBase extends h.c_2 implements yq.b_2 {
  /**
   * volatile, so the unlocked null check sees a fully constructed manager.
   */
  public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public NoticeActivityBase() {
    super();
    // The injector keeps this instance and checks injected before injecting.
    z(new NoticeInjector(this));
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
