package app.notify2;

import com.calvidor.global.common.notification.ClientFirebaseMessagingService;

/**
 * Service component entry point that fills the messaging service's injected fields
 * (app.di.FirebaseMessagingServiceInjector implements it).
 */
public interface ClientFirebaseMessagingServiceInjector {
    void injectService(ClientFirebaseMessagingService service);
}
