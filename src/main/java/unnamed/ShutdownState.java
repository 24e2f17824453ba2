/*
 * Three shutdown stages, declared in order of progress from Running to ShutDown.
 */
package unnamed;

/**
 * The stages of shutting down.
 */
public enum ShutdownState {
    Running,
    ShuttingDown,
    ShutDown
}
