/*
 * One method, a, with no arguments and no result.
 */
package unnamed;

/**
 * An action without arguments.
 */
public interface cv0 {
    void a();
}
