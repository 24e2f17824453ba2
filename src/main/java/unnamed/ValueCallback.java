/*
 * b passes the value unchanged to onActivityResult, so implementors write only that method.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * Receives a result value, such as an activity's result.
 */
public interface ValueCallback extends ActivityResultCallback<Object> {
    default void b(Object value) {
        onActivityResult(value);
    }
}
