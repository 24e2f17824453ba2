/*
 * Keeps a child's size and constraints as packed longs and recomputes width, height and an offset
 * when either changes. setSize and setConstraints return early when the new value matches the old,
 * and otherwise call measure, so the derived fields follow the latest pair. Subclasses supply
 * layoutAt, which place calls.
 */
package unnamed;

public abstract class LayoutNode {
    public int height;
    public int width;
    public long positionPacked = 0;
    public long sizePacked = 0;
    public long constraintsPacked = jd3.b;

    public abstract void layoutAt(long position, float zIndex, rd1 layer);

    public int getHeight() {
        // The height sits in the low 32 bits and the width in the high 32 bits, which getWidth
        // reads with a sign-extending shift.
        return (int) (this.sizePacked & 4294967295L);
    }

    public int getWidth() {
        return (int) (this.sizePacked >> 32);
    }

    // Clamps the packed size into the constraints and centers it in the clamped area
    public final void measure() {
        long constraints = this.constraintsPacked;
        this.width = i51.n((int) (this.sizePacked >> 32), tc0.j(constraints), tc0.h(constraints));
        int measuredHeight = this.height = i51.n((int) (this.sizePacked & 4294967295L), tc0.i(constraints), tc0.g(constraints));
        int measuredWidth = this.width;
        long size = this.sizePacked;
        // Each axis offset is half the difference between the clamped and raw size, packed with x
        // high and y low. Example: raw width 120 clamped to 100 gives x = (100 - 120) / 2 = -10; y
        // is masked to 32 bits so a negative value does not spill into x.
        this.positionPacked = (long) ((measuredWidth - (int) (size >> 32)) / 2) << 32 | 4294967295L & (measuredHeight - (int) (size & 4294967295L)) / 2;
    }

    public void place(long position, float zIndex, zh1 layer) {
        // The zh1 layer is not passed on; layoutAt always receives null from here.
        layoutAt(position, zIndex, null);
    }

    public final void setSize(long size) {
        if (iu1.a(this.sizePacked, size)) {
            return;
        }
        this.sizePacked = size;
        measure();
    }

    public final void setConstraints(long constraints) {
        if (tc0.b(this.constraintsPacked, constraints)) {
            return;
        }
        this.constraintsPacked = constraints;
        measure();
    }

    public Object getParentData() {
        return null;
    }
}
