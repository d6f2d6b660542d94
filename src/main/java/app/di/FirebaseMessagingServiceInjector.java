/*
 * Service component that injects ClientFirebaseMessagingService, filling its coroutine scope from
 * the singleton component and giving it a new UpdateFcmTokenUseCase built on the singleton's
 * config API.
 */
package app.di;

import app.config.usecase.UpdateFcmTokenUseCase;
import com.calvidor.global.common.notification.ClientFirebaseMessagingService;

public final class FirebaseMessagingServiceInjector extends ServiceComponentBase {
    public final DaggerAppComponent singletonImpl;

    public FirebaseMessagingServiceInjector(DaggerAppComponent singletonImpl) {
        this.singletonImpl = singletonImpl;
    }

    @Override
    public final void injectService(ClientFirebaseMessagingService clientFirebaseMessagingService) {
        injectClientFirebaseMessagingService(clientFirebaseMessagingService);
    }

    private ClientFirebaseMessagingService injectClientFirebaseMessagingService(ClientFirebaseMessagingService instance) {
        instance.applicationScope = singletonImpl.coroutineScopeProvider.get();
        // A fresh use case is made on each injection, while the scope and the config API both come
        // from the singleton component's providers.
        instance.tokenUseCase = newUpdateFcmTokenUseCase();
        return instance;
    }

    private UpdateFcmTokenUseCase newUpdateFcmTokenUseCase() {
        return new UpdateFcmTokenUseCase(singletonImpl.configApisProvider.get());
    }
}
