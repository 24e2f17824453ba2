/*
 * Collects header name and value pairs in a flat list and turns them into a Headers object. add
 * validates both parts through HeaderUtil before appending, while addLenient stores raw lines
 * unchecked.
 */
package unnamed;

import java.util.ArrayList;

public final class HeadersBuilder {

    /**
     * Names sit at even indexes with each value right after, so every pair takes two consecutive
     * slots.
     */
    public final ArrayList entries = new ArrayList(20);

    public final void add(String str, String str2) {
        str.getClass();
        str2.getClass();
        HeaderUtil.checkName(str);
        HeaderUtil.checkValue(str2, str);
        HeaderUtil.addUnchecked(this, str, str2);
    }

    // Splits a raw header line at the first colon after its first character.
    public final void addLenient(String str) {
        int index = StringUtil.indexOf(str, ':', 1, 4);
        if (index != -1) {
            HeaderUtil.addUnchecked(this, str.substring(0, index), str.substring(index + 1));
            return;
        }
        // When no later colon is found, a leading colon still separates an empty name from the
        // value; any other line becomes a value with an empty name.
        if (str.charAt(0) == ':') {
            HeaderUtil.addUnchecked(this, "", str.substring(1));
            return;
        }
        HeaderUtil.addUnchecked(this, "", str);
    }

    /**
     * The flat name and value order is copied as is into the String array handed to Headers.
     */
    public final Headers build() {
        ArrayList arrayList = this.entries;
        String[] strArr = new String[arrayList.size()];
        arrayList.toArray(strArr);
        return new Headers(strArr);
    }

    /**
     * Scans pairs from the last one back, so the most recently added value wins. Names match
     * ignoring case, and null is returned when none matches or the list is empty.
     */
    public final String get(String str) {
        str.getClass();
        ArrayList arrayList = this.entries;
        int size = arrayList.size() - 2;
        int last = ObjectUtils.progressionLast(size, 0, -2);
        if (last <= size) {
            while (!str.equalsIgnoreCase((String) arrayList.get(size))) {
                if (size == last) {
                    return null;
                }
                size -= 2;
            }
            return (String) arrayList.get(size + 1);
        }
        return null;
    }

    public final void removeAll(String str) {
        str.getClass();
        int i = 0;
        while (true) {
            ArrayList arrayList = this.entries;
            if (i >= arrayList.size()) {
                return;
            }
            // Removing index i twice drops the name and then the value that slid into its place;
            // stepping i back by two keeps the next pair from being skipped.
            if (str.equalsIgnoreCase((String) arrayList.get(i))) {
                arrayList.remove(i);
                arrayList.remove(i);
                i -= 2;
            }
            i += 2;
        }
    }
}
