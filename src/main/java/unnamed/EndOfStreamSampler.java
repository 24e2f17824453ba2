/*
 * Shared single edit operation that, when executed, passes its first argument to the slot editor
 * and leaves the other inputs unused.
 */
package unnamed;

public final class EndOfStreamSampler extends EditOperation {
    public static final EndOfStreamSampler INSTANCE = new EndOfStreamSampler(1, 0, 2);

    @Override
    public final void execute(ArgumentReader args, NodeApplier applier, SlotEditor slots, RememberTracker tracker, OperationContext context) {
        slots.apply(args.get(0));
    }

    public EndOfStreamSampler(int first, int second, int third) {
        super(first, second, third);
    }
}
