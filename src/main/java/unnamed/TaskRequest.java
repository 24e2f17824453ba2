/*
 * A queued request ties together a Source that makes its data, the Handler the work starts on and
 * a Failure listener; data stays null until it is set.
 */
package unnamed;

import android.os.Handler;

/**
 * A queued request: {@code source} makes its data, which is started on {@code handler}.
 */
public final class TaskRequest {
    public final Source source;
    public final Handler handler;
    public final Failure failure;
    public NamedData data;

    public TaskRequest(Source source, Handler handler, Failure failure) {
        this.source = source;
        this.handler = handler;
        this.failure = failure;
    }

    /**
     * Reports that the request failed; reason 1 means cancelled, 3 an error.
     */
    public void fail(Exception e, int reason) {
        // Passes itself along, so the listener can tell which request failed.
        failure.onFailed(this, e, reason);
    }

    /**
     * Makes the data a request works on.
     */
    public interface Source {
        NamedData createData();
    }

    /**
     * Receives failed requests.
     */
    public interface Failure {
        void onFailed(TaskRequest request, Exception e, int reason);
    }
}
