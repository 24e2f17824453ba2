/*
 * Both fields are static and not guarded here, so callers synchronize on lock when they create the
 * executor or change users.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * The executor shared by all audio tracks being released, counted by its users; the last user
 * shuts it down.
 */
public final class SharedAudioExecutor {
    public static final Object lock = new Object();
    public static ExecutorService executor;
    public static int users;

    private SharedAudioExecutor() {}
}
