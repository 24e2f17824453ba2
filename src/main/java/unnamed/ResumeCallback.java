/*
 * One method that takes an untyped value, which the implementer casts.
 */
package unnamed;

/**
 * Resumes a suspended caller with a value.
 */
public interface ResumeCallback {
    void resume(Object value);
}
