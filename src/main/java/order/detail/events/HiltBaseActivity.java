/*
 * Base activity that registers an injection listener at construction and lazily builds its Hilt
 * activity component once. The listener requests that component when the context becomes
 * available.
 */
package order.detail.events;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base class for activity.
 */
public abstract class HiltBaseActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by ContextInjectionListener so injection runs at most once.
     */
    public boolean injected = false;

    public HiltBaseActivity() {
        addOnContextAvailableListener(new ContextInjectionListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

}
