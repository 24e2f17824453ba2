/*
 * Growable object array builder: add and addAll append into contents and always call
 * ensureCapacity first, so the write index size never passes the end of the array.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public abstract class ArrayBuilder extends BuilderBase {
    public Object[] contents;
    public boolean shared;
    public int size;

    public ArrayBuilder(int i) {
        CompatUtils.checkNonNegative(i, "initialCapacity");
        this.contents = new Object[i];
        this.size = 0;
    }

    public final void add(Object obj) {
        // Throws NullPointerException on a null element, so add never stores null.
        obj.getClass();
        ensureCapacity(1);
        Object[] objArr = this.contents;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = obj;
    }

    public final void addAll(Iterable iterable) {
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            ensureCapacity(collection.size());
            // A ReadOnlyCollection copies itself into contents starting at size and returns the
            // new size, which skips the per-element loop; other iterables go through append one
            // element at a time.
            if (collection instanceof ReadOnlyCollection) {
                this.size = ((ReadOnlyCollection) collection).copyInto(this.size, this.contents);
                return;
            }
        }
        for (Object obj : iterable) {
            append(obj);
        }
    }

    public final void ensureCapacity(int i) {
        Object[] objArr = this.contents;
        int iCalculateCapacity = BuilderBase.calculateCapacity(objArr.length, this.size + i);
        // Copies when the array is too small or when shared is set, so a contents array marked
        // shared is replaced before the next write instead of being changed in place; the fresh
        // copy is unshared.
        if (iCalculateCapacity > objArr.length || this.shared) {
            this.contents = Arrays.copyOf(this.contents, iCalculateCapacity);
            this.shared = false;
        }
    }
}
