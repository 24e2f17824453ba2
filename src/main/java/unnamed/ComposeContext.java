/*
 * Tracks nested groups, per-group remembered slots and emitted nodes for composable code. Each
 * startGroup pushes a frame that saves the parent's hash, id and inserting flag, and endGroup pops
 * and restores them, so every start must be matched by exactly one end in the same order. Slots
 * are addressed by the open group's id plus a running index, so a group must read its remembered
 * values and change checks in the same order on every pass. Nodes are collected in one list:
 * createNode appends to it and useNode walks forward through it.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

/**
 * Stand-in for the Compose runtime's composer, which the composables of this code are written
 * against under renamed names that no served library provides: a small composer, with no
 * renderer. Groups are keyed by the compound hash of their keys, remembered values and change
 * checks live in slots per group, and nodes created or reused are collected in order; a node's
 * properties (text, onClick, modifier...) are what a screen composed through it shows and does.
 */
public class ComposeContext {
    /**
     * Fold of the keys of all open groups, root first; startGroup rotates it by 3 bits and xors in
     * the key, and endGroup puts back the saved value.
     */
    public long compoundKeyHash;
    /**
     * True while the open group has never been opened before; it starts true so that top-level
     * code composes as new.
     */
    public boolean inserting = true;
    /**
     * Remembered values keyed by nextSlotKey. A key may be present with a null value, which
     * rememberedValue returns as null rather than EMPTY.
     */
    public final HashMap<Long, Object> slots = new HashMap<>();
    /**
     * Every group id ever opened. Nothing removes from it, so a group counts as new only on the
     * first pass that reaches its place.
     */
    public final HashSet<Long> knownGroups = new HashSet<>();
    /**
     * Frame layout: [0] the parent's compound key hash, [1] this group's next slot index, [2] the
     * parent's group id, [3] this group's next child position, [4] the parent's inserting flag as
     * 1 or 0.
     */
    public final ArrayDeque<long[]> groups = new ArrayDeque<>();
    public final ArrayDeque<ScopeUpdate> scopes = new ArrayDeque<>();
    /**
     * createNode appends here and moves nodeIndex past the end; useNode hands out nodes from
     * nodeIndex onward.
     */
    public final ArrayList<Node> nodes = new ArrayList<>();
    public Node currentNode;
    public int nodeIndex;
    public ValueContext locals = new ValueContext();
    /**
     * Slot key last handed out, so that updateRememberedValue writes to the slot the preceding
     * rememberedValue read.
     */
    private long lastSlot;
    /** The group's place: its parent's, its key and its position among its siblings. */
    private long groupId;
    private long rootChildren;

    /** A node emitted by the composer; setters store their values in properties. */
    public static final class Node {
        public final HashMap<Object, Object> properties = new HashMap<>();
    }

    /**
     * Opens a group: its compound key hash folds its key into its parent's; its slots and whether
     * it is new go by its place, so that siblings under the same key keep apart.
     */
    private void startGroup(int key) {
        long[] parent = groups.peek();
        // The position comes from the parent frame's child counter, or from rootChildren at the
        // top level, and that counter advances for the next sibling.
        long position = parent == null ? rootChildren++ : parent[3]++;
        // The new frame saves the parent's values for endGroup and starts its own slot and child
        // counters at 0.
        groups.push(new long[] {compoundKeyHash, 0, groupId, 0, inserting ? 1 : 0});
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
        // Mixing in the position keeps equal keys under one parent apart. From groupId 0 with key
        // 5, the first child gets 5 * 0x9E3779B97F4A7C15, wrapping around, and the second child
        // gets the same value plus 1.
        groupId = (Long.rotateLeft(groupId, 7) ^ key) * 0x9E3779B97F4A7C15L + position;
        // Set.add returns true only when the id was absent, so inserting is true exactly on the
        // first visit to this place.
        inserting = knownGroups.add(groupId);
    }

    public void startRestartGroup(int key) {
        startGroup(key);
        scopes.push(new ScopeUpdate());
    }

    public ScopeUpdate endRestartGroup() {
        endGroup(false);
        return scopes.isEmpty() ? null : scopes.pop();
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    /** Ends the innermost group; isNode also leaves the current node. */
    public void endGroup(boolean isNode) {
        if (isNode) {
            currentNode = null;
        }
        // The popped frame holds the parent's saved values. The parent's own frame, now back on
        // top, keeps its advanced slot and child counters.
        long[] parent = groups.pop();
        compoundKeyHash = parent[0];
        groupId = parent[2];
        inserting = parent[4] != 0;
    }

    /** Runs the body when forced (bit 1) or when a parameter changed. */
    public boolean shouldExecute(int forced, boolean changed) {
        // A group seen for the first time always executes, even when nothing is forced or changed.
        return (forced & 1) != 0 || changed || inserting;
    }

    public void skipToGroupEnd() {
        // The slots of the skipped group stay as they are; nothing else needs advancing.
        lastSlot = nextSlotKey();
    }

    private long nextSlotKey() {
        long[] frame = groups.peek();
        // With no open group the index stays 0, so every slot key is groupId * 31.
        long index = frame == null ? 0 : frame[1]++;
        // Example: group id 2 and the third slot read in it (index 2) give key 64.
        return groupId * 31 + index;
    }

    public Object rememberedValue() {
        lastSlot = nextSlotKey();
        // containsKey tells a stored null apart from a slot that was never set.
        return slots.containsKey(lastSlot) ? slots.get(lastSlot) : ComposerConstants.EMPTY;
    }

    public void updateRememberedValue(Object value) {
        slots.put(lastSlot, value);
    }

    /** Stores value in the next slot and tells whether it differs from what was stored there. */
    public boolean changed(Object value) {
        // Each call uses one slot, and an unset slot counts as changed. Example: with Integer 3
        // stored, changed(3) returns false and writes nothing, while changed(4) stores 4 and
        // returns true.
        Object previous = rememberedValue();
        if (previous != ComposerConstants.EMPTY && Objects.equals(previous, value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean changed(int value) {
        // Boxed values compare with equals, so an Integer and a Long holding the same number
        // differ; switching between overloads counts as a change.
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    /** Like changed, but compares by identity. */
    public boolean changedInstance(Object value) {
        Object previous = rememberedValue();
        // Two equal but distinct objects count as a change here.
        if (previous == value) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public ValueContext currentCompositionLocalMap() {
        return locals;
    }

    public void startReusableNode() {
        startGroup(125);
    }

    public void createNode() {
        currentNode = new Node();
        nodes.add(currentNode);
        // nodeIndex points past the new node, so a following useNode does not hand it out again.
        nodeIndex = nodes.size();
    }

    public void useNode() {
        // Past the end of nodes it returns a fresh node that is not added to nodes.
        currentNode = nodeIndex < nodes.size() ? nodes.get(nodeIndex++) : new Node();
    }

    /** Runs setter on the current node when value differs from the one stored for it. */
    public void set(TwoArgFunction setter, Object value) {
        // changed runs first, so the slot is read and updated even when inserting already decides
        // the result; on a new node every setter is called once.
        if (changed(value) || inserting) {
            setter.invoke(currentNode, value);
        }
    }
}
