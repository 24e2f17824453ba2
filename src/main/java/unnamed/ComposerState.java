package unnamed;

/**
 * The composer of a composition: its current slot writer and whether composing is enabled.
 */
public final class ComposerState {
    public SlotWriter slots;
    public boolean enabled;
}
