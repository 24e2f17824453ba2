/*
 * Deferred call to ItemListView.render with the list, index, flag, Uri, title, callback and source
 * captured at construction; invoke supplies the CoroutineScope from its first argument and fixed
 * flags from Bits.flags(1), and returns Unit. Each mode value renders the same way.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public final class UriFunction implements TwoArgFunction {
    public final DatabaseTask callback;
    public final boolean flag;
    public final int index;
    public final List items;
    public final int mode;
    public final NoArgFunction source;
    public final Uri uri;
    public final String title;

    public UriFunction(List list, int i, boolean z, Uri uri, String str, DatabaseTask callback, NoArgFunction source, int i2, int i3) {
        this.mode = i3;
        this.items = list;
        this.index = i;
        this.flag = z;
        this.uri = uri;
        this.title = str;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                ((Integer) obj2).intValue();
                int flags = Bits.flags(1);
                ItemListView.render(this.items, this.index, this.flag, this.uri, this.title, this.callback, this.source, coroutineScope, flags);
                return unit;
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                ((Integer) obj2).intValue();
                int flags2 = Bits.flags(1);
                ItemListView.render(this.items, this.index, this.flag, this.uri, this.title, this.callback, this.source, coroutineScope2, flags2);
                return unit;
        }
    }
}
