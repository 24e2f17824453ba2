/*
 * An implementation either finishes and returns its result, or returns the suspended marker and
 * later resumes through the continuation.
 */
package unnamed;

/**
 * A key-value store whose updates may suspend; update returns the suspended marker or a result.
 */
public interface PreferenceStore {
    Object update(String key, StoreUpdate update, SuspendContinuation continuation);
}
