package unnamed;

/**
 * A yes/no check evaluated on demand.
 */
public interface BooleanCheck {
    boolean check();
}
