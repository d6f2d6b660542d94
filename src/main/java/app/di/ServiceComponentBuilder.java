/*
 * Builder for the service component; build always returns a FirebaseMessagingServiceInjector over
 * the singleton component.
 */
package app.di;

import android.app.Service;

public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    public Service service;
    public final DaggerAppComponent singletonImpl;

    public ServiceComponentBuilder(
            DaggerAppComponent singletonImpl) {
        this.singletonImpl = singletonImpl;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        this.service = service;
        return this;
    }

    @Override
    public dagger.hilt.android.components.ServiceComponent build() {
        // Each build makes a new injector, and every such injector shares the same singleton
        // component.
        return new FirebaseMessagingServiceInjector(singletonImpl);
    }
}
