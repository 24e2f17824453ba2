/*
 * Slot-table edit whose kind picks one of four actions on the composer and context, with operands
 * read from RenderContext. Each shared instance declares one int operand and one or two object
 * operands through the super constructor. A value displaced by a replace gets disposal handling,
 * and getOutput reports the slot for kinds 0 and 1.
 */
package unnamed;

public final class DataOperation extends CellRenderer {
    public static final DataOperation LoadFirst = new DataOperation(1, 2, 0);
    public static final DataOperation LoadFirstNullable = new DataOperation(1, 1, 1);
    public static final DataOperation LoadSecond = new DataOperation(1, 2, 2);
    public static final DataOperation LoadSecondNullable = new DataOperation(1, 1, 3);
    public final int kind;

    public DataOperation(int ints, int objects, int kind) {
        super(ints, objects);
        this.kind = kind;
    }

    @Override
    public final void apply(RenderContext args, LayoutNode2 context, LayoutCursor composer, Transform effect, Bounds frame) {
        Object replaced;
        int i = this.kind;
        // Kind 0 creates a node from the factory, stores it in the composer at the slot's index,
        // then inserts it into the context at the int index and attaches it.
        if (i == 0) {
            Object node = ((ValueFactory) args.getObject(0)).create();
            Slot slot = (Slot) args.getObject(1);
            int insertIndex = args.getInt(0);
            int slotIndex = composer.indexOf(slot);
            composer.set(slotIndex, node);
            context.insert(insertIndex, node);
            context.attach(node);
            return;
        } else if (i == 1) {
            Slot slot = (Slot) args.getObject(0);
            int index = args.getInt(0);
            context.startGroup();
            context.setAt(index, composer.get(composer.indexOf(slot)));
            return;
        } else if (i != 2) {
            Object value = args.getObject(0);
            int index = args.getInt(0);
            // An incoming Disposable is moved from the registry to the tracker before it is
            // stored.
            if (value instanceof Disposable) {
                effect.registry.remove((Disposable) value);
                effect.tracker.track((Disposable) value);
            }
            replaced = composer.replace(composer.root, index, value);
        } else {
            Object value = args.getObject(0);
            Slot slot = (Slot) args.getObject(1);
            int index = args.getInt(0);
            if (value instanceof Disposable) {
                effect.registry.remove((Disposable) value);
                effect.tracker.track((Disposable) value);
            }
            replaced = composer.replace(composer.indexOf(slot), index, value);
        }
        // The displaced value goes back to effect if it is Disposable, or is run if it is a
        // ScopeUpdate.
        if (replaced instanceof Disposable) {
            effect.register((Disposable) replaced);
        } else if (replaced instanceof ScopeUpdate) {
            ((ScopeUpdate) replaced).run();
        }
    }

    @Override
    public Slot getOutput(RenderContext args) {
        int i = this.kind;
        if (i == 0) {
            return (Slot) args.getObject(1);
        }
        if (i == 1) {
            return (Slot) args.getObject(0);
        }
        return super.getOutput(args);
    }
}
