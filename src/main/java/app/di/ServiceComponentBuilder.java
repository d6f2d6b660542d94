package app.di;

import builders.ServiceBuilder;

/**
 * Keeps only the application-level component; a service gets no retained or activity parent here.
 */
public final class ServiceComponentBuilder implements ServiceBuilder {
    public final AppComponent singletonImpl;

    public ServiceComponentBuilder(
            AppComponent singletonImpl) {
        this.singletonImpl = singletonImpl;
    }
}
