/*
 * Pairs a surface with the token to detach from it and with the Manager whose pendingTasks list
 * holds the releases still to run. done is false until it is set.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Releases a surface from its token once, and leaves the manager's pending list.
 */
public final class SurfaceReleaseTask {
    public final Manager manager;
    public final SurfaceHandle surface;
    public final Object token;
    public boolean done;

    public SurfaceReleaseTask(Manager manager, SurfaceHandle surface, Object token) {
        this.manager = manager;
        this.surface = surface;
        this.token = token;
    }

    /**
     * Owns the release tasks still to run.
     */
    public static final class Manager {
        public final ArrayList<SurfaceReleaseTask> pendingTasks = new ArrayList<>();
    }
}
