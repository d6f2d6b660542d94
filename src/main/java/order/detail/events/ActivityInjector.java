/*
 * Single no-argument inject hook, called by the context listener on the activity component.
 */
package order.detail.events;

public interface ActivityInjector {
    void inject();
}
