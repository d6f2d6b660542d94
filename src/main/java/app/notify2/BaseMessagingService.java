/*
 * Service base whose onCreate asks the lazily built component to fill the fields of this service.
 * The casts in inject throw ClassCastException unless the service is a
 * ClientFirebaseMessagingService and its component implements the injector interface.
 */
package app.notify2;

import com.calvidor.global.common.notification.ClientFirebaseMessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * Hilt base of ClientFirebaseMessagingService: owns the service component and injects the
 * service's fields once, before super.onCreate().
 */
public abstract class BaseMessagingService extends FirebaseMessagingService implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * volatile so that a manager built under the lock is seen complete by threads reading it
     * without locking.
     */
    public volatile dagger.hilt.android.internal.managers.ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so any later call to inject does nothing, even if the first attempt
     * threw.
     */
    public boolean injected = false;

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    @Override
    public final dagger.hilt.android.internal.managers.ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((ClientFirebaseMessagingServiceInjector) generatedComponent()).injectService((ClientFirebaseMessagingService) this);
        }
    }
}
