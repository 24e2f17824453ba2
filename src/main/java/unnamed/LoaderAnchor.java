/*
 * The private constructor makes it uninstantiable, leaving only its class as a handle.
 */
package unnamed;

/**
 * Names the class loader of the app's own classes; format bundles are read with it so their
 * parcelables resolve.
 */
public final class LoaderAnchor {
    private LoaderAnchor() {}
}
