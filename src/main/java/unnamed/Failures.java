/*
 * Static helpers that always throw, each a different exception type. invoke reads neither kind nor
 * layoutDirection; it returns half the size, rounded.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Throwing helpers, one per exception type. An instance (kind 4) is the centering alignment of a
 * spaced arrangement: it places content of the given size at its middle.
 */
public final class Failures implements Function2<Object, Object, Object> {
    public final int kind;

    public Failures(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        // Math.round rounds .5 up: size 7 gives 4, size 5 gives 3, size 4 gives 2.
        return Math.round(((Integer) size) / 2f);
    }

    public static void failState() {
        throw new IllegalStateException();
    }

    public static void failNotFound() {
        throw new java.util.NoSuchElementException();
    }

    public static void failIllegalArgument(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            // Parts are joined with no separator: ("size ", 3) gives "size 3"; a null part appends
            // "null".
            builder.append(part);
        }
        throw new IllegalArgumentException(builder.toString());
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
