/*
 * Declares an indexed entry source with count, index and reset; its three optional getters return
 * null unless overridden.
 */
package unnamed;

import java.util.Map;

public interface PlaybackSource {
    default TwoArgFunction getSecondary() {
        return null;
    }

    default DatabaseTask getPrimary() {
        return null;
    }

    default DatabaseTask getTertiary() {
        return null;
    }

    Map getEntries();

    void reset();

    int getCount();

    int getIndex();
}
