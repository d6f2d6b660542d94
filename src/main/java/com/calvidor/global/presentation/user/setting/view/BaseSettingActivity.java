package com.calvidor.global.presentation.user.setting.view;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of the activities that extend it: holds the activity component and hands out Hilt's
 * view-model factory, as app/obroren/ValtaTixActivityBase.java does.
 */
public abstract class BaseSettingActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public BaseSettingActivity() {
        super();
        // Hilt field injection: once, when the context first becomes available (before onCreate).
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                if (this instanceof com.calvidor.global.presentation.user.setting.view.SettingActivity) {
                    ((app.di.ActivityInjectors) generatedComponent()).injectSettingActivity((com.calvidor.global.presentation.user.setting.view.SettingActivity) this);
                }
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
