/*
 * Adapts an activity result callback so implementers only write b; the default onActivityResult
 * passes each result on unchanged.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * Activity result callback under its short name: b receives the result.
 */
public interface l5 extends ActivityResultCallback<Object> {
    void b(Object result);

    @Override
    default void onActivityResult(Object result) {
        b(result);
    }
}
