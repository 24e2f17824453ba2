/*
 * Builds a content modifier inside a replace group. A ScopeState is remembered across
 * recompositions, then a ContentRequest carrying the clip flag, shape and color filter is chained
 * onto either an empty base or a ScopeModifier wrapping the optional modifier source.
 */
package unnamed;

public final class ScopedContentFactory implements ComposeFunction {
    public final Value shape;
    public final Scope colorFilter;
    public final boolean clip;
    public final ModifierSource modifier;

    public ScopedContentFactory(ModifierSource modifierSource, boolean z, Value value, Scope scope) {
        this.modifier = modifierSource;
        this.clip = z;
        this.shape = value;
        this.colorFilter = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PlaylistState modifierState;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        composer.startReplaceGroup(-1525724089);
        Object remembered = composer.rememberedValue();
        // The ScopeState is created only when nothing is remembered yet and reused afterwards, so
        // ScopeModifier and ContentRequest share one instance.
        if (remembered == Sentinels.EMPTY) {
            remembered = new ScopeState();
            composer.updateRememberedValue(remembered);
        }
        ScopeState scopeState = (ScopeState) remembered;
        LocalKey localKey = LocalContext.key;
        ModifierSource modifierSource = this.modifier;
        if (modifierSource == null) {
            modifierState = Empties.MODIFIER;
        } else {
            modifierState = new ScopeModifier(scopeState, modifierSource);
        }
        PlaylistState result = modifierState.then(new ContentRequest(scopeState, null, false, this.clip, this.shape, this.colorFilter));
        // Closes the group opened by startReplaceGroup before returning, keeping the composer's
        // groups paired.
        composer.endReplaceGroup(false);
        return result;
    }
}
