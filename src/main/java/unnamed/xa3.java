package unnamed;

/**
 * A semantics property value.
 */
public abstract class xa3 {
}
