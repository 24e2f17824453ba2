/*
 * Immutable triple tying two Class references to a Factory2, all set once in the constructor.
 */
package unnamed;

public final class ServiceBinding {
    public final Class factory;
    public final Class implClass;
    public final Factory2 serviceClass;

    public ServiceBinding(Class factory, Class implClass, Factory2 serviceClass) {
        this.factory = factory;
        this.implClass = implClass;
        this.serviceClass = serviceClass;
    }
}
