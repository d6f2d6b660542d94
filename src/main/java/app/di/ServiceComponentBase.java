/*
 * Abstract service component type that also injects the messaging service.
 */
package app.di;

public abstract class ServiceComponentBase implements app.notify2.ClientFirebaseMessagingServiceInjector,
        dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
}
