/*
 * Immutable pairing of a context with a typed attribute array, both kept as the constructor
 * receives them.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Styled attributes read through a context, which resolves tints.
 */
public final class wp3 {
    public final Context context;
    public final TypedArray array;

    public wp3(Context context, TypedArray array) {
        this.context = context;
        this.array = array;
    }
}
