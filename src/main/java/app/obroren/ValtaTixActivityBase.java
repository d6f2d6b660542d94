/*
 * Activity base that registers a FollowingInjector in its constructor, so the hook runs when the
 * activity first gets a context. It also owns a lazily created ActivityComponentManager shared by
 * every generatedComponent call. The injected flag stays public so FollowingInjector can check and
 * set it.
 */
package app.obroren;

import androidx.lifecycle.ViewModelProvider;

public abstract class ValtaTixActivityBase extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public ValtaTixActivityBase() {
    super();
    // Added during construction so the listener is waiting before any context is attached.
    addOnContextAvailableListener(new FollowingInjector(this));
  }

  // Creates the component manager lazily with double-checked locking.
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
