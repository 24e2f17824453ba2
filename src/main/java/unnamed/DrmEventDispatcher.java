/*
 * Keeps an int and an object exactly as given; both fields are final.
 */
package unnamed;

/**
 * Where DRM events of a media period go: window index a and period id b.
 */
public final class DrmEventDispatcher {
    public final int a;
    public final Object b;

    public DrmEventDispatcher(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
