/*
 * Immutable pair of an activity's result code and its returned Intent, stored as passed in.
 */
package unnamed;

import android.content.Intent;

/**
 * An activity result: l is the result code (-1 for OK), m the returned data, if any.
 */
public final class k5 {
    public final int l;
    public final Intent m;

    public k5(int resultCode, Intent data) {
        this.l = resultCode;
        this.m = data;
    }
}
