/*
 * Key made of a label, an index and a version, with equality that ignores the index when either
 * index is negative.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public class ItemKey {
    public final String label;
    public final int index;
    public final int version;

    public ItemKey(String label, int index, int version) {
        this.label = label;
        this.index = index;
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemKey)) {
            return false;
        }
        ItemKey itemKey = (ItemKey) obj;
        int otherVersion = itemKey.version;
        String otherLabel = itemKey.label;
        int otherIndex = itemKey.index;
        int ownVersion = this.version;
        String ownLabel = this.label;
        int ownIndex = this.index;
        // Indexes are compared only when both are non-negative. Example: ("a", -1, 2) equals ("a",
        // 5, 2), but ("a", 3, 2) does not equal ("a", 5, 2).
        if (ownIndex >= 0 && otherIndex >= 0) {
            return TextUtils.equals(ownLabel, otherLabel) && ownIndex == otherIndex && ownVersion == otherVersion;
        }
        return TextUtils.equals(ownLabel, otherLabel) && ownVersion == otherVersion;
    }

    @Override
    public final int hashCode() {
        // The index is left out of the hash so that keys made equal by the negative-index rule
        // still share a hash code.
        return Objects.hash(this.label, Integer.valueOf(this.version));
    }
}
