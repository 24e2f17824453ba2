/*
 * Maps an integer kind to one of many small one-argument functions, chosen by a switch on each
 * call to invoke. Each branch casts the argument to the type it expects, so a mismatched argument
 * fails with a ClassCastException. Several branches run SQL on a database handle to clear, count
 * or read rows of the download and favorite tables. Other branches read an Android Context or call
 * into shared node and observer state. Any throwable from a branch is rethrown unchanged, without
 * being wrapped.
 */
package unnamed;

import android.content.Context;

import com.melrobex.tempus.model.Favorite;

import java.util.ArrayList;
import java.util.List;

/**
 * Function object shared by many small callbacks; {@link #kind} selects the behaviour.
 */
public final class DispatchFunction implements rd1 {
    /**
     * Branch selector fixed at construction; values 0 to 28 have their own branch, and any other
     * value falls through to the default branch.
     */
    public final int kind;

    // The argument is ignored: this constructor always selects case 27.
    public DispatchFunction(int type) {
        this.kind = 27;
    }

    @Override
    public final Object invoke(Object param) {
        boolean result;
        // The try wraps the whole switch so that checked exceptions from the branches can escape
        // without being declared.
        try {
            switch (this.kind) {
                case 0:
                    kl3 item = (kl3) param;
                    // Result is true unless the item is non-null with a equal to 2; for example a
                    // null item gives true.
                    if (item == null || item.a != 2) {
                        result = true;
                    } else {
                        result = false;
                    }
                    return Boolean.valueOf(result);
                case 1:
                    // Halves the value: 3.0 gives 1.5. A null argument throws NullPointerException
                    // while unboxing.
                    return Float.valueOf(((Float) param).floatValue() / 2.0f);
                case 2:
                    kl3 checkedItem = (kl3) param;
                    return Boolean.TRUE;
                case 3:
                    ((Integer) param).getClass();
                    return Float.valueOf(Float.NaN);
                case 4:
                    return Boolean.TRUE;
                case 5:
                    o81 target = (o81) param;
                    Class cls = sb.S0;
                    return Boolean.TRUE;
                case 6:
                    return zn.v((z74) param);
                case 7:
                    return (is4) param;
                case 8:
                    kc3 node = (kc3) param;
                    ma0 localKey = hc.a;
                    node.getClass();
                    uv.M(node, localKey);
                    // Reads the Context stored under hc.b for this node and returns its Resources.
                    return ((Context) uv.M(node, hc.b)).getResources();
                case 9:
                    return zn.v((z74) param);
                case 10:
                    g84 receiver = (g84) param;
                    cy1[] properties = e84.a;
                    receiver.a(d84.x, z15.a);
                    return z15.a;
                case 11:
                    kc3 contextNode = (kc3) param;
                    ll4 contextKey = hc.b;
                    contextNode.getClass();
                    // Devices with the leanback feature get bx.b and all others get yw.c.
                    if (!((Context) uv.M(contextNode, contextKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                        zw.a.getClass();
                        return yw.c;
                    }
                    return bx.b;
                case 12:
                    e84.b((g84) param, 0);
                    return z15.a;
                case 13:
                    g84 receiverValue = (g84) param;
                    return z15.a;
                case 14:
                    ey4 modifierElement = (ey4) param;
                    modifierElement.getClass();
                    ab3 modifierNode = (ab3) modifierElement;
                    // Clears flag A on the node before gc.E runs on it; this branch always returns
                    // false.
                    modifierNode.A = false;
                    gc.E(modifierNode);
                    return Boolean.FALSE;
                case 15:
                    h90 uiNode = (h90) param;
                    g12 layoutNode = uiNode instanceof g12 ? (g12) uiNode : null;
                    // Only a g12 node whose Y flag is set gets reported through qs1.b; nodes of
                    // other types pass silently.
                    if (layoutNode != null && layoutNode.Y) {
                        qs1.b("Apply is called on deactivated node " + uiNode);
                    }
                    return z15.a;
                case 16:
                    // Result is false for an l90 instance and true for anything else, null
                    // included.
                    if (((yt2) param) instanceof l90) {
                        result = false;
                    } else {
                        result = true;
                    }
                    return Boolean.valueOf(result);
                case 17:
                    pe0 element = (pe0) param;
                    // Narrows the element to te0, giving null for any other type.
                    if (element instanceof te0) {
                        return (te0) element;
                    }
                    return null;
                case 18:
                    List values = (List) param;
                    // The list must hold at least two items, an Integer then a Float; a shorter
                    // list throws IndexOutOfBoundsException. Example: [3, 0.5f] builds tl0(3, 0.5,
                    // le(4, list)), with the whole list passed on to le.
                    Object instance = tl0.I;
                    Object first = values.get(0);
                    first.getClass();
                    int intValue = ((Integer) first).intValue();
                    Object second = values.get(1);
                    second.getClass();
                    float floatValue = ((Float) second).floatValue();
                    le wrapped = new le(4, values);
                    return new tl0(intValue, floatValue, wrapped);
                case 19:
                    return ng1.f(param);
                case 20:
                    f24 statement = ((d24) param).T("DELETE FROM download");
                    try {
                        statement.N();
                    } finally {
                        statement.close();
                    }
                    return null;
                case 21:
                    f24 countStatement = ((d24) param).T("SELECT COUNT(*) FROM download WHERE download_state = 1");
                    try {
                        int count = 0;
                        // When the query yields no row, the count stays 0; the long value is
                        // narrowed to int.
                        if (countStatement.N()) {
                            count = (int) countStatement.getLong(0);
                        }
                        return Integer.valueOf(count);
                    } finally {
                        countStatement.close();
                    }
                case 22:
                    f24 albumStatement = ((d24) param).T("SELECT DISTINCT album_id FROM download WHERE NULLIF(album_artist, '') IS NULL AND NULLIF(album_id, '') IS NOT NULL AND download_state = 1");
                    try {
                        ArrayList albumIds = new ArrayList();
                        while (albumStatement.N()) {
                            // Each row gives one album id, with a SQL NULL added as a Java null so
                            // that list positions match rows.
                            albumIds.add(albumStatement.isNull(0) ? null : albumStatement.C(0));
                        }
                        return albumIds;
                    } finally {
                        albumStatement.close();
                    }
                case 23:
                    // True when e94.b yields a non-empty result for the string.
                    return Boolean.valueOf(!e94.b((String) param).isEmpty());
                case 24:
                    kl3 acceptedItem = (kl3) param;
                    return Boolean.TRUE;
                case 25:
                    f24 favoriteStatement = ((d24) param).T("SELECT * FROM favorite");
                    try {
                        // Column indexes are looked up by name once, before the row loop, so each
                        // row is read by index.
                        int timestampIndex = kv1.m(favoriteStatement, "timestamp");
                        int songIdIndex = kv1.m(favoriteStatement, "songId");
                        int albumIdIndex = kv1.m(favoriteStatement, "albumId");
                        int artistIdIndex = kv1.m(favoriteStatement, "artistId");
                        int toStarIndex = kv1.m(favoriteStatement, "toStar");
                        ArrayList favorites = new ArrayList();
                        while (favoriteStatement.N()) {
                            long timestamp = favoriteStatement.getLong(timestampIndex);
                            String songId = favoriteStatement.isNull(songIdIndex) ? null : favoriteStatement.C(songIdIndex);
                            String albumId = favoriteStatement.isNull(albumIdIndex) ? null : favoriteStatement.C(albumIdIndex);
                            String artistId = favoriteStatement.isNull(artistIdIndex) ? null : favoriteStatement.C(artistIdIndex);
                            // Any nonzero stored toStar value maps to true, and 0 maps to false.
                            boolean toStar = ((int) favoriteStatement.getLong(toStarIndex)) != 0;
                            favorites.add(new Favorite(timestamp, songId, albumId, artistId, toStar));
                        }
                        return favorites;
                    } finally {
                        favoriteStatement.close();
                    }
                case 26:
                    i00 value = (i00) param;
                    return z15.a;
                case 27:
                    return ((o81) param).y0();
                case 28:
                    // Observers are called while holding the vg4.c lock; the size is read once,
                    // before the loop starts.
                    synchronized (vg4.c) {
                        List observers = vg4.i;
                        int size = observers.size();
                        for (int index = 0; index < size; index++) {
                            ((rd1) observers.get(index)).invoke(param);
                        }
                    }
                    return z15.a;
                default:
                    hd3 state = (hd3) param;
                    return z15.a;
            }
        } catch (Throwable throwable) {
            // The throw keyword only tells the compiler that control stops here, because
            // rethrowUnchecked itself always throws.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Unlike the one-argument constructor, this one keeps the given kind; the marker byte only
     * tells the two signatures apart.
     */
    public DispatchFunction(int type, byte marker) {
        this.kind = type;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
