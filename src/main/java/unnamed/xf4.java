package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Writes a slot table. Groups are five ints each (key, flags, parent, size, data anchor) in b;
 * slots are in c. Free space of both arrays is kept at their ends: g groups and k slots are
 * used. t is the current group, v its parent and u the end of the parent; i is the current
 * slot. d holds the anchors sorted by location and e the source information of anchored groups.
 * o counts the nodes inserted.
 */
public final class xf4 {
    public int[] b = new int[5 * 16];
    public Object[] c = new Object[32];
    public final ArrayList d = new ArrayList();
    public HashMap e;
    public int g;
    public int k;
    /**
     * Free slot count, always c.length - k; it starts at 32 to match the empty slot array.
     */
    public int l = 32;
    public int m;
    public int o;
    public int t;
    public int u;
    public int v = -1;
    public int i;
    public final ArrayList parents = new ArrayList();

    /** Encodes a data index as an anchor: indexes after the gap count back from the end. */
    public static int i(int dataIndex, int gapStart, int gapLength, int capacity) {
        // Example: with capacity 32, gap length 10, gap start 5 and data index 20 the anchor is
        // -(22 - 20 + 1) = -3, and g turns -3 back into 32 - 10 - 3 + 1 = 20.
        return dataIndex > gapStart ? -((capacity - gapLength) - dataIndex + 1) : dataIndex;
    }

    /** The group count. */
    public int p() {
        return g;
    }

    /** The address of a group: groups are stored in order. */
    public int r(int index) {
        return index;
    }

    /** The size of a group in groups, itself included. */
    public int u(int index) {
        return b[r(index) * 5 + 3];
    }

    /** The data index of a group's first slot; past the last group, the slot count. */
    public int f(int index) {
        // Index g, one past the last group, yields k, so f(t + size) - f(t) measures a group's
        // slots even when it is the last group.
        return index < g ? g(b, r(index)) : k;
    }

    /** The data index of the group at address. */
    public int g(int[] groups, int address) {
        int anchor = groups[address * 5 + 4];
        // Inverse of i: a negative anchor is an offset from the used slot count c.length - l.
        return anchor < 0 ? c.length - l + anchor + 1 : anchor;
    }

    /** The parent of the group at index, or -1. */
    public int E(int[] groups, int index) {
        return groups[r(index) * 5 + 2];
    }

    /** Whether the group at index is a node group. */
    public boolean y(int index) {
        return index >= 0 && (b[r(index) * 5 + 1] & 0x40000000) != 0;
    }

    /** Makes room for count groups at the current group. */
    public void w(int count) {
        // Grows to at least double the current size, so repeated inserts stay amortised.
        if ((g + count) * 5 > b.length) {
            b = java.util.Arrays.copyOf(b, Math.max(b.length * 2, (g + count) * 5));
        }
        // Shifts the groups from the cursor up by count and leaves stale copies in the cursor's
        // slots until they are written; with g = 4, t = 1 and count 2, groups 1 to 3 move to 3 to
        // 5.
        System.arraycopy(b, t * 5, b, (t + count) * 5, (g - t) * 5);
        g += count;
        for (int a = 0; a < d.size(); a++) {
            ue1 anchor = (ue1) d.get(a);
            // Anchors at or past the cursor move with their groups.
            if (anchor.a >= t) {
                anchor.a += count;
            }
        }
    }

    /** Makes room for size slots at the current slot of group. */
    public void x(int size, int group) {
        if (k + size > c.length) {
            c = java.util.Arrays.copyOf(c, Math.max(c.length * 2, k + size));
        }
        // Slots from i onward slide up by size, while slots before i keep their places.
        System.arraycopy(c, i, c, i + size, k - i);
        k += size;
        l = c.length - k;
        // Only groups after group sit past the insertion, so only their data anchors grow.
        for (int address = group + 1; address < g; address++) {
            b[address * 5 + 4] += size;
        }
    }

    /** The free groups are already at the end, past every index. */
    public void B(int index) {
        g = Math.max(g, index);
    }

    /** The free slots are already at the end, past every index. */
    public void C(int dataIndex, int group) {
        k = Math.max(k, dataIndex);
    }

    /** Moves the cursor by count groups. */
    public void a(int count) {
        t += count;
        i = f(t);
    }

    /** Enters the current group as the parent. */
    public void P() {
        parents.add(v);
        v = t;
        // The parent end is the group plus its size: entering group 3 of size 4 sets u to 7 and t
        // to 4.
        u = t + u(t);
        t++;
        i = f(t);
    }

    /** Leaves the current parent, moving past it. */
    public void j() {
        int parent = v;
        // Throws when no P is pending, because the stack is then empty.
        v = (Integer) parents.remove(parents.size() - 1);
        // Moves past the whole parent, children included, not just to its next child.
        t = parent + u(parent);
        // At root level, where v is -1, the end is the group count.
        u = v >= 0 ? v + u(v) : g;
        i = f(t);
    }

    /** Skips to the end of the current parent. */
    public void M() {
        t = u;
        i = f(t);
    }

    /** Removes the current group; true when anchors went with it. */
    public boolean H() {
        int size = u(t);
        int dataStart = f(t);
        int dataLength = f(t + size) - dataStart;
        boolean removed = I(t, size);
        // After the removal the following groups start at t, so passing t - 1 shifts the anchors
        // of t and every later group.
        J(dataStart, dataLength, t - 1);
        return removed;
    }

    /** Removes count groups at index; true when anchors went with them. */
    public boolean I(int index, int count) {
        System.arraycopy(b, (index + count) * 5, b, index * 5, (g - index - count) * 5);
        g -= count;
        boolean removed = false;
        // Walking backward lets d.remove(a) run without skipping the next anchor.
        for (int a = d.size() - 1; a >= 0; a--) {
            ue1 anchor = (ue1) d.get(a);
            // Anchors inside the removed range are dropped, and those past it slide down by count.
            if (anchor.a >= index && anchor.a < index + count) {
                d.remove(a);
                removed = true;
            } else if (anchor.a >= index + count) {
                anchor.a -= count;
            }
        }
        return removed;
    }

    /** Removes length slots at start; groups after group shift their data anchors back. */
    public void J(int start, int length, int group) {
        System.arraycopy(c, start + length, c, start, k - start - length);
        // Nulling the vacated tail drops references to the removed slot values.
        java.util.Arrays.fill(c, k - length, k, null);
        k -= length;
        l = c.length - k;
        for (int address = group + 1; address < g; address++) {
            b[address * 5 + 4] -= length;
        }
    }

    /** Sets the parent of the group at the cursor for the groups that follow. */
    public void O(int parent) {
        v = parent;
        // Same rule as in j: a root parent ends at the group count.
        u = parent >= 0 ? parent + u(parent) : g;
    }

    /** Marks the group and its parents as containing marks. */
    public void T(int group) {
        // Follows parent links up to the root, whose parent is -1, and sets that flag bit on every
        // group along the way.
        for (int index = group; index >= 0; index = E(b, index)) {
            b[r(index) * 5 + 1] |= 0x4000000;
        }
    }
}
