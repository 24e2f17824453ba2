/*
 * Holds the service's SubscriptionHandle, which is fixed at construction.
 */
package unnamed;

/**
 * The binder stub of a media session service; subscriptions tracks its clients.
 */
public final class ServiceStub {
    public final SubscriptionHandle subscriptions;

    public ServiceStub(SubscriptionHandle subscriptions) {
        this.subscriptions = subscriptions;
    }
}
