package app.developer.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import com.calvidor.global.presentation.internal.developer.view.DeveloperActivity;

/**
 * Hilt base of DeveloperActivity: holds the activity component and hands out Hilt's view-model
 * factory, as app/obroren/ValtaTixActivityBase.java does. Its @Inject fields are
 * filled from the activity component.
 */
public abstract class BaseDeveloperActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public BaseDeveloperActivity() {
        super();
        // Fields are injected once, when the context first becomes available (before onCreate).
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((app.di.ActivityInjectors) generatedComponent()).injectDeveloperActivity((DeveloperActivity) this);
            }
        });
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
