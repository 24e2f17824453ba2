/*
 * Holds the adapter and the route as final fields, set once at construction.
 */
package unnamed;

/**
 * Converter that hands a multi route to its host through the muxer adapter.
 */
public final class d93 {
    public final rd1 adapter;
    public final he1 route;

    public d93(rd1 adapter, he1 route) {
        this.adapter = adapter;
        this.route = route;
    }
}
