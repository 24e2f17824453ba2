/*
 * One two-argument callback class serves five composable calls. The kind value, set by the
 * constructor, picks which call invoke makes with the stored value, content, state and changed
 * flags plus the composer it receives. Kinds 0, 1 and 2 are fixed by their constructors. The scope
 * constructor takes kind from its caller: 3 calls ItemScope.content and any other value calls
 * SectionScope.content. Each branch only unboxes flags, which throws if it is not an Integer, and
 * returns the unit value.
 */
package unnamed;

public final class ComposeLambda implements TwoArgFunction {
    public final int kind;
    /**
     * changed holds the change flags captured at construction. Kinds 0, 3 and the default set bit
     * 1 before passing them through updateChangedFlags.
     */
    public final Object state; public final int changed;
    public final Object value;
    public final Object content;

    @Override
    public Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                ((Integer) flags).intValue();
                DecoderSupport.composeContent((ContentModifier) this.value, (ContentState) this.content, (ComposableBlock) this.state, (ComposerHandle) composer, Bits.updateChangedFlags(this.changed | 1));

                return UnitValue.INSTANCE;
            case 1:
                ((Integer) flags).intValue();
                ((ComposableBlock) this.state).invoke(this.value, this.content, (ComposerHandle) composer, Bits.updateChangedFlags(this.changed) | 1);

                return UnitValue.INSTANCE;
            case 2:
                ((Integer) flags).intValue();
                // Kind 2 computes its flags from the constant 1 and passes the stored changed to
                // render as an ordinary argument.
                int updatedFlags = Bits.updateChangedFlags(1);
                LayoutComposables.render((LayoutSpec) this.value, this.content, this.changed, this.state, (ComposerHandle) composer, updatedFlags);

                return UnitValue.INSTANCE;
            case 3:
                ((Integer) flags).intValue();
                ((ItemScope) this.value).content(this.content, (ComposableBlock) this.state, (ComposerHandle) composer, Bits.updateChangedFlags(this.changed | 1));

                return UnitValue.INSTANCE;
            default:
                ((Integer) flags).intValue();
                ((SectionScope) this.value).content(this.content, (ComposableBlock) this.state, (ComposerHandle) composer, Bits.updateChangedFlags(this.changed | 1));

                return UnitValue.INSTANCE;
        }
    }

    public ComposeLambda(ComposableBlock state, Object value, Object content, int changed) {
        this.kind = 1;
        this.state = state;
        this.value = value;
        this.content = content;
        this.changed = changed;
    }



    public ComposeLambda(LayoutSpec value, Object content, int changed, Object state, int defaults) {
        super();
        this.kind = 2;
        this.value = value;
        this.content = content;
        this.changed = changed;
        this.state = state;
    }

    /**
     * The default branch casts value to SectionScope, so any kind other than 3 needs a
     * SectionScope here, and kind 3 needs an ItemScope.
     */
    public ComposeLambda(ScopeBase scope, Object content, ComposableBlock state, int changed, int kind) {
        this.kind = kind;
        this.value = scope;
        this.content = content;
        this.state = state;
        this.changed = changed;
    }

    public ComposeLambda(ContentModifier value, ContentState content, ComposableBlock state, int changed) {
        this.kind = 0;
        this.value = value;
        this.content = content;
        this.state = state;
        this.changed = changed;
    }
}
