/*
 * Single-method task interface; a() runs the task with no arguments and no result.
 */
package unnamed;

/**
 * A task.
 */
public interface vs3 {
    void a();
}
