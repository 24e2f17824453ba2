/*
 * Unrelated static helpers: a shared column arrangement constant, a semantics node check, a state
 * description that is always null, and a language map built from two parallel string arrays.
 */
package unnamed;

import android.content.Context;

import com.melrobex.degoogled.tempus.R;

import java.util.LinkedHashMap;

/**
 * Semantics checks; n is the top arrangement of columns. Also the app's languages (v).
 */
public final class rg1 {
    public static final ik n = new ik(0.0F, false, new ya2(0));

    private rg1() {}

    /** Whether the semantics node takes actions: it has a layout node that is placed. */
    public static boolean h(z74 node) {
        // Both tests are needed: a node without c is not actionable, and reading Y on null would
        // throw.
        return node.c != null && node.c.Y;
    }

    /** The app's languages: each one's tag ("default" for the system's) by its name. */
    public static LinkedHashMap v(Context context) {
        String[] names = context.getResources().getStringArray(R.array.language_entries);
        String[] tags = context.getResources().getStringArray(R.array.language_values);
        LinkedHashMap languages = new LinkedHashMap();
        // Entries are paired by index, so both arrays must be the same length; a shorter tags
        // array throws ArrayIndexOutOfBoundsException. LinkedHashMap keeps the array order, and a
        // repeated name keeps its last tag.
        for (int i = 0; i < names.length; i++) {
            languages.put(names[i], tags[i]);
        }
        return languages;
    }

    /** The state description of a semantics node: none, as these nodes keep none. */
    public static Object A(z74 node, android.content.res.Resources resources) {
        // Both arguments are ignored.
        return null;
    }
}
