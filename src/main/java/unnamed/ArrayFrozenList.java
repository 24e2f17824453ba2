/*
 * Reads go straight to the wrapped array; get throws ArrayIndexOutOfBoundsException outside 0 to
 * size - 1.
 */
package unnamed;

/**
 * FrozenList over an array that nobody else holds.
 */
public final class ArrayFrozenList extends FrozenList {
    /**
     * One shared empty instance, so empty lists need no new array.
     */
    public static final ArrayFrozenList EMPTY = new ArrayFrozenList(new Object[0]);

    public final Object[] elements;

    public ArrayFrozenList(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
