package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Activity results by key: a maps request codes to keys, e keys to their callback entries, d the
 * keys launched and waiting, f results that arrived without a callback and g results already
 * parsed.
 */
public class ResultRegistry {
    public final HashMap a = new HashMap();
    public final HashMap e = new HashMap();
    public final ArrayList d = new ArrayList();
    public final HashMap f = new HashMap();
    public final HashMap g = new HashMap();

    /** Hands a result to the callback of its request code; false when no key has that code. */
    public boolean a(int requestCode, int resultCode, Intent data) {
        String key = (String) a.get(requestCode);
        if (key == null) {
            return false;
        }
        CallbackEntry entry = (CallbackEntry) e.get(key);
        if (entry != null && entry.a != null && d.remove(key)) {
            entry.a.b(new ActivityResult(resultCode, data));
        } else {
            g.remove(key);
            f.put(key, new ActivityResult(resultCode, data));
        }
        return true;
    }
}
