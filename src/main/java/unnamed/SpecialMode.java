package unnamed;

/**
 * Marks a DisplayHelper that works in a special mode.
 */
public interface SpecialMode {
}
