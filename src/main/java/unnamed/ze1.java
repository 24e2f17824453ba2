/*
 * Records composition state in call order. K walks a slot list and appends an empty marker past
 * its end, and the change checks compare against that slot and overwrite it. Group starts and ends
 * keep a key stack and a rolling hash. Every start must be closed by its matching end in
 * last-in-first-out order, X with r and V or Z with p, or the hash and the scope stack drift.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A composer: slots remembered in call order, change checks against them, group keys folded into
 * a compound hash, node creation and the composition locals in scope. c is the composition's slot
 * table and C the source information recorded for it (null when none is).
 */
public class ze1 {
    public final ArrayList slots = new ArrayList();
    public final ArrayList groupKeys = new ArrayList();
    public final ArrayList scopes = new ArrayList();
    public kc3 locals = new kc3();
    public int slotIndex;
    /** Whether new slots and nodes are being inserted rather than reused. */
    public boolean S = true;
    /** The hash of the keys of the open groups. */
    public long T;
    public boolean skipping;
    public Object node;
    public final uf4 c = new uf4();
    public Object C;

    /** The next slot's value, or m90.a when it has none. */
    public Object K() {
        if (slotIndex < slots.size()) {
            return slots.get(slotIndex++);
        }
        // Past the end, a new slot holding m90.a is appended, so the slot list only grows.
        slots.add(m90.a);
        slotIndex++;
        return m90.a;
    }

    /** Stores value in the slot K last read. */
    public void g0(Object value) {
        // Writes the slot at slotIndex - 1, so it must follow a K call; without one it writes
        // index -1 and throws.
        slots.set(slotIndex - 1, value);
    }

    /** Compares value with the next slot and stores it; true when it differs. */
    public boolean h(Object value) {
        Object old = K();
        // An empty slot always counts as changed; for example, a new slot makes h(5) return true
        // and store 5, while a slot already holding 5 gives false.
        if (old != m90.a && java.util.Objects.equals(old, value)) {
            return false;
        }
        g0(value);
        return true;
    }

    public boolean d(int value) {
        // Boxes the primitive, so an Integer slot compared with a Long of equal value counts as
        // changed.
        return h(value);
    }

    public boolean g(boolean value) {
        return h(value);
    }

    public boolean e(long value) {
        return h(value);
    }

    public boolean c(float value) {
        return h(value);
    }

    /** Like h, but compares by identity. */
    public boolean f(Object value) {
        Object old = K();
        if (old == value) {
            return false;
        }
        g0(value);
        return true;
    }

    /** The frame that ends every path found in the composition: the composition itself. */
    public Object D() {
        return this;
    }

    /** Starts a restartable group. */
    public void X(int key) {
        startGroup(key);
        scopes.add(new us3());
    }

    /** Ends a restartable group; returns its scope. */
    public us3 r() {
        endGroup();
        return (us3) scopes.remove(scopes.size() - 1);
    }

    /** Starts a replaceable group. */
    public void V(int key) {
        startGroup(key);
    }

    /** Ends a group; isNode closes a node group too. */
    public void p(boolean isNode) {
        endGroup();
    }

    /** Whether a group's body must run: when its parameters changed or it is not skipping. */
    public boolean N(int parametersChanged, boolean shouldExecute) {
        // While skipping is set, the body runs only when parameters changed or shouldExecute is
        // true.
        return shouldExecute || parametersChanged != 0 || !skipping;
    }

    /** Skips the rest of the current group. */
    public void Q() {
        skipping = true;
    }

    public Object j(ll4 local) {
        return locals.get(local);
    }

    public kc3 l() {
        return locals;
    }

    /** Starts a node group. */
    public void Z() {
        startGroup(125);
    }

    /** Creates the node of the current node group. */
    public void k() {
        node = new kc3();
    }

    /** Reuses the node of the current node group. */
    public void j0() {
        if (node == null) {
            node = new kc3();
        }
    }

    private void startGroup(int key) {
        groupKeys.add(key);
        // Example: from T=0, keys 1 then 2 give T=1 then T=10; ending 2 returns T to 1, and ending
        // 1 returns it to 0.
        T = Long.rotateLeft(T, 3) ^ key;
    }

    private void endGroup() {
        int key = (Integer) groupKeys.remove(groupKeys.size() - 1);
        // XOR then rotate right undoes startGroup exactly, but only when groups close in reverse
        // order of opening.
        T = Long.rotateRight(T ^ key, 3);
    }
}
