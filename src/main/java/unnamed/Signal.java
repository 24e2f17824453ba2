package unnamed;

/**
 * The completion signal a cancellable wait receives (its cause, if any).
 */
public interface Signal {
}
