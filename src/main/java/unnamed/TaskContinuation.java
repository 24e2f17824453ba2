/*
 * Receives the result that a task resumes with.
 */
package unnamed;

/**
 * A continuation that a task resumes.
 */
public interface TaskContinuation {
    void resumeWith(Object result);
}
