/*
 * Application base that owns the app's root component. An ApplicationComponentManager creates a
 * DaggerAppComponent from an ApplicationContextModule on this application, and onCreate injects
 * the application through it before the superclass runs.
 */
package app.di;

import appbase.BaseApplication;
import com.calvidor.global.IdusApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class IdusBaseApplication extends BaseApplication implements GeneratedComponentManager {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new DaggerAppComponent(new ApplicationContextModule(IdusBaseApplication.this));
        }
    });
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag keeps a repeated onCreate from injecting twice; injection happens before
        // super.onCreate, so the fields are set before BaseApplication's own setup runs.
        if (!injected) {
            injected = true;
            ((ApplicationInjector) componentManager.generatedComponent()).injectApplication((IdusApplication) this);
        }
        super.onCreate();
    }
}
