/*
 * Static lists that are to be read and changed only while synchronised on c; both list fields can
 * be replaced.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide registries guarded by c: h the registered items, i the observers.
 */
public final class vg4 {
    public static final Object c = new Object();
    public static List h = new ArrayList();
    public static List i = new ArrayList();

    private vg4() {}
}
