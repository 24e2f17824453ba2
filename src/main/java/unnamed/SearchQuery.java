package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * A database block reading the recent searches: kind 14 newest first, kind 13 alphabetically.
 */
public final class SearchQuery implements Function1<Object, Object> {
    public final int kind;

    public SearchQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        String order = kind == 14 ? "timestamp DESC" : "search COLLATE NOCASE ASC";
        ArrayList<String> searches = new ArrayList<>();
        try (Cursor cursor = ((SupportDatabase) connection).prepare("SELECT search FROM recent_search ORDER BY " + order)) {
            while (cursor.step()) {
                searches.add(cursor.getString(0));
            }
        }
        return searches;
    }
}
