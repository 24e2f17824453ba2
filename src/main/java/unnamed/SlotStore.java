/*
 * Holds a slot table's group array and its used length.
 */
package unnamed;

/**
 * The group array of a slot table: five ints per group, slot 3 holding the group's size including
 * itself; version changes with every edit.
 */
public final class SlotStore {
    public int[] groups = new int[0];
    public int groupsSize;
    public int version;

    public void checkGroup(int group) {
        // Bounds come from groupsSize, not groups.length, so spare capacity past the used groups
        // is rejected too.
        if (group < 0 || group >= groupsSize) {
            throw new IndexOutOfBoundsException("Invalid group index " + group);
        }
    }
}
