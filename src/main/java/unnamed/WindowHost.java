/*
 * Gives each subclass activity its own FrameState through a Kotlin Lazy. LazyKt.lazy runs
 * FrameState::new on the first getValue and returns that same instance afterwards.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Activity base that owns the app's window: edge-to-edge, system bars and drawer setup act on it;
 * frameState, made on first use, tracks when the first frame was drawn.
 */
public abstract class WindowHost extends AppCompatActivity {
    public final Lazy frameState = LazyKt.lazy(FrameState::new);
}
