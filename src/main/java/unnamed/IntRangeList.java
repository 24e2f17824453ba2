/*
 * Returns a value chosen by kind when invoked; only kind 1 is handled, and it returns the stored
 * int boxed.
 */
package unnamed;

/**
 * Suppliers selected by kind; kind 1 supplies a fixed page count.
 */
public final class IntRangeList implements ContentSupplier {
    public final int value;
    public final int kind;

    public IntRangeList(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return Integer.valueOf(value);
            default:
                // Any other kind fails on every call rather than at construction.
                throw new IllegalStateException("Unknown supplier kind " + kind);
        }
    }
}
