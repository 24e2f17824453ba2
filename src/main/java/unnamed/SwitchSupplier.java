/*
 * Supplier whose get builds one of two objects depending on kind. For 0 it builds a
 * ProgressiveSourceFactory from the given data source factory and the player holder's extractor
 * provider. For any other kind it builds a copy of the given PlayerState with several fields
 * rewritten using the player.
 */
package unnamed;

public final class SwitchSupplier implements ValueSupplier {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public SwitchSupplier(int kind, Object target, Object arg) {
        this.kind = kind;
        this.receiver = target;
        this.argument = arg;
    }

    @Override
    public final Object get() {
        Object target = this.receiver;
        Object arg = this.argument;
        int kind = this.kind;

        switch (kind) {
            case 0: {
                ExtractorProvider extractors = (ExtractorProvider) ((PlayerHolder) target).b;
                DataSourceFactory dataSourceFactory = (DataSourceFactory) arg;
                return new ProgressiveSourceFactory(dataSourceFactory, extractors);
            }
            default: {
                PlayerBase player = (StatePlayer) target;
                PlayerState state = (PlayerState) arg;
                PlayerStateBuilder builder = state.a();
                builder.d = 1;
                builder.J = PositionProvider.i;
                TimelineWindow window = player.b;
                long contentPositionMs = StatePlayer.h1(state.D.get_2(), state, window);
                // The content position is computed once, from the state's D and the player's
                // timeline window, and frozen in a ConstantPosition, so later reads of H see that
                // value.
                builder.H = new ConstantPosition(contentPositionMs);
                builder.I = state.E;
                return new PlayerState(builder);
            }
        }
    }
}
