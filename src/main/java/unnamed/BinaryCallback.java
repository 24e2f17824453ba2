package unnamed;

/**
 * A callback of two arguments that returns a result (Unit when it has none).
 */
public interface BinaryCallback {
    Object invoke(Object first, Object second);
}
