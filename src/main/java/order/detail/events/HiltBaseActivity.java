package order.detail.events;

import androidx.lifecycle.u0_2;

/**
 * Base class for activity.
 */
public abstract class HiltBaseActivity extends h.c_2 implements yq.b_2 {

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set by ContextInjectionListener.
     */
    public boolean injected = false;

    public HiltBaseActivity() {
        z(new ContextInjectionListener(this));
    }

    @Override
    public final u0_2.b_2 n() {
        return vq.a_2.a(
                this,
                super.n());
    }

    @Override
    public final Object f() {
        // Double-checked locking. The volatile field plus componentLock ensure only one manager is
        // created when f is called from several threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }

        return componentManager.f();
    }

}
