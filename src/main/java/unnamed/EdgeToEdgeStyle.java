/*
 * Holds one immutable int that selects the window setup; nothing here checks that it is one of the
 * listed values.
 */
package unnamed;

/**
 * How a window is set up to draw behind the system bars; version picks the setup (9 below API 26,
 * 10 for API 26 to 28, 11 from API 29).
 */
public final class EdgeToEdgeStyle {
    public final int version;

    public EdgeToEdgeStyle(int version) {
        this.version = version;
    }
}
