package unnamed;

/**
 * An input that a function refuses: handing it over always fails.
 */
public final class RejectedInput {
}
