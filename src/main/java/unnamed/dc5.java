/*
 * a is static mutable state shared by all users, and b is a shared mutable list; the a method
 * passes line and value on to scope.a.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The window insets rulers: a the current insets, b their types; a(...) places a ruler line at its value.
 */
public final class dc5 {
    public static ix2 a;
    public static final List<bc5> b = new ArrayList<>();

    private dc5() {}

    public static void a(oa2 scope, Object line, int value, int width, int height) {
        scope.a(line, value);
    }
}
