package unnamed;

import android.util.LongSparseArray;

/** Pointer changes by pointer id. */
public final class ChangeArray extends LongSparseArray<Object> {
}
