/*
 * Exposes the JDK's immutable empty list; any attempt to add to it throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The shared empty list.
 */
public final class l01 {
    public static final List l = Collections.EMPTY_LIST;

    private l01() {}
}
