/*
 * Base activity that wires Hilt injection into the artist screen. The constructor registers a
 * listener that injects once a context is available, generatedComponent lazily builds a single
 * ActivityComponentManager under a lock, and the default ViewModel factory is routed through
 * Hilt's activity factory.
 */
package app.artist;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ArtistActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked first null check in generatedComponent sees a manager fully
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by ArtistActivityContextListener so that injection runs at most once per instance.
     */
    public boolean injected = false;

    public ArtistActivityBase() {
        addOnContextAvailableListener(new ArtistActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking so the component manager is created only once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
