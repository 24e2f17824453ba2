/*
 * Moves a group that lies a given number of siblings after the current group so that it sits at
 * the current group's place, inside the slot editor's group and slot arrays. Each group record is
 * five ints; the code reads the fourth as the group's size and writes the fifth as its data
 * anchor. The move copies rather than shifts. It opens room at the current position, copies in the
 * group records and their slot data, and rebases the copied data anchors. It then relocates
 * anchors that pointed into the moved range and removes the original groups and slots. The offset
 * is read from the first integer argument; 0 leaves everything unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class GroupMoveOperation extends ChangeOperation {

    public static final GroupMoveOperation INSTANCE;

    static {
        GroupMoveOperation operation = new GroupMoveOperation(1, 0, 2);
        INSTANCE = operation;
    }

    public GroupMoveOperation(int first, int second, int third) {
        super(first, second, third);
    }


    @Override  // unnamed.ChangeOperation
    public final void execute(OperationArgs args, NodeApplier applier, SlotEditor writer, RememberTracker tracker, ErrorTraceContext context) {
        int offset = args.getInt(0);
        // A move is refused while an insert is open in the writer, and a negative offset is
        // refused, both before any change.
        if (writer.insertCount != 0) {
            RuntimeErrors.fail("Cannot move a group while inserting");
        }
        if (offset < 0) {
            RuntimeErrors.fail("Parameter offset is out of bounds");
        }
        if (offset != 0) {
            int current = writer.currentGroup;
            int parent = writer.parent;
            int currentEnd = writer.currentGroupEnd;
            int groupToMove = current;
            int remaining = offset;
            // Skip forward over sibling groups by their sizes
            while (remaining > 0) {
                // Each step adds a sibling's size. For example, with the current group at 10 and
                // siblings of sizes 3 and 2, offset 2 gives 13 and then 15. Passing the current
                // group's end is reported as out of bounds.
                groupToMove += writer.groups[(writer.groupIndexToAddress(groupToMove) * 5) + 3];
                if (groupToMove > currentEnd) {
                    RuntimeErrors.fail("Parameter offset is out of bounds");
                }
                remaining--;
            }
            int moveLen = writer.groups[(writer.groupIndexToAddress(groupToMove) * 5) + 3];
            // Data indexes are taken before anything is inserted: the destination is the current
            // group's first slot, and the moved data runs from the moved group's start to the
            // start of the group after it.
            int destSlot = writer.dataIndex(writer.groups, writer.groupIndexToAddress(writer.currentGroup));
            int dataStart = writer.dataIndex(writer.groups, writer.groupIndexToAddress(groupToMove));
            int moveEnd = groupToMove + moveLen;
            int dataEnd = writer.dataIndex(writer.groups, writer.groupIndexToAddress(moveEnd));
            int moveDataLen = dataEnd - dataStart;
            // Opening space before the current group pushes the source right by the inserted
            // amounts, so the source group now starts at moveEnd and its data at dataStart plus
            // moveDataLen.
            writer.insertSlots(moveDataLen, Math.max(writer.currentGroup - 1, 0));
            writer.insertGroups(moveLen);
            int[] groups = writer.groups;
            int moveLocationAddress = writer.groupIndexToAddress(moveEnd) * 5;
            // Copies moveLen five-int records from the pushed source into the opened space at the
            // current group's address.
            ArrayUtils.copyRange(writer.groupIndexToAddress(current) * 5, moveLocationAddress, (moveLen * 5) + moveLocationAddress, groups, groups);
            if (moveDataLen > 0) {
                Object[] slots = writer.slots;
                int sourceAddress = writer.dataIndexToDataAddress(dataStart + moveDataLen);
                System.arraycopy(slots, sourceAddress, slots, destSlot, writer.dataIndexToDataAddress(dataEnd + moveDataLen) - sourceAddress);
            }
            int movedDataStart = dataStart + moveDataLen;
            int dataDelta = movedDataStart - destSlot;
            int gapStart = writer.slotsGapStart;
            int gapLen = writer.slotsGapLen;
            int capacity = writer.slots.length;
            int gapOwner = writer.slotsGapOwner;
            int groupsEnd = current + moveLen;
            // The copied records still hold the source's data positions, so each is reduced by
            // dataDelta and re-encoded as an anchor against the slot gap.
            for (int group = current; group < groupsEnd; group++) {
                int address = writer.groupIndexToAddress(group);
                groups[(address * 5) + 4] = SlotEditor.dataIndexToDataAnchor(SlotEditor.dataIndexToDataAnchor(writer.dataIndex(groups, address) - dataDelta, gapOwner < address ? 0 : gapStart, gapLen, capacity), writer.slotsGapStart, writer.slotsGapLen, writer.slots.length);
            }
            int moveEndGroups = moveEnd + moveLen;
            int groupCount = writer.size();
            // Anchors into the pushed source range are taken from the list in order, starting at
            // the first one found at moveEnd, until one falls outside the range.
            int anchorIndex = AnchorSearch.locationOf(writer.anchors, moveEnd, groupCount);
            ArrayList movedAnchors = new ArrayList();
            if (anchorIndex >= 0) {
                while (anchorIndex < writer.anchors.size()) {
                    SlotAnchor anchor = (SlotAnchor) writer.anchors.get(anchorIndex);
                    int location = writer.anchorIndex(anchor);
                    if (location < moveEnd || location >= moveEndGroups) {
                        break;
                    }
                    movedAnchors.add(anchor);
                    writer.anchors.remove(anchorIndex);
                }
            }
            // Each taken anchor moves by current minus moveEnd, which is negative. A location at
            // or past the group gap is stored as a negative count from the end; for example, 40 of
            // 50 groups becomes -10.
            int delta = current - moveEnd;
            int count = movedAnchors.size();
            for (int index = 0; index < count; index++) {
                SlotAnchor anchor = (SlotAnchor) movedAnchors.get(index);
                int newLocation = writer.anchorIndex(anchor) + delta;
                if (newLocation >= writer.groupGapStart) {
                    anchor.location = -(groupCount - newLocation);
                } else {
                    anchor.location = newLocation;
                }
                int insertIndex = AnchorSearch.locationOf(writer.anchors, newLocation, groupCount);
                writer.anchors.add(insertIndex, anchor);
            }
            // The anchors inside the source were already moved, so removing the source must not
            // report removed anchors.
            if (writer.removeGroups(moveEnd, moveLen)) {
                RuntimeErrors.fail("Unexpectedly removed anchors");
            }
            writer.fixParentAnchorsFor(parent, writer.currentGroupEnd, current);
            // The source's old slot data is removed last, from its pushed start.
            if (moveDataLen > 0) {
                writer.removeSlots(movedDataStart, moveDataLen, moveEnd - 1);
            }
        }
    }
}
