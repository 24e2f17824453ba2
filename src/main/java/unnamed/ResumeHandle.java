package unnamed;

/**
 * Resumes a suspended call.
 */
public interface ResumeHandle {
    /** Resumes the call with the value. */
    void resume(Object value);
}
