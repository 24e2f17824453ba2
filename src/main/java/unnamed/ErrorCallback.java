/*
 * Both sendResult and sendError go through send, which allows one call per instance and then hands
 * the code and result to the subclass's deliver.
 */
package unnamed;

/**
 * The answer to one legacy browser request (MediaBrowserServiceCompat.Result): exactly one result
 * or error is sent, as code 0 or -1 to deliver.
 */
public abstract class ErrorCallback implements ResultSink, ResultCallback3 {
    private boolean sent;

    @Override
    public void sendResult(Object result) {
        send(0, result);
    }

    @Override
    public void sendError() {
        send(-1, null);
    }

    private void send(int code, Object result) {
        if (sent) {
            throw new IllegalStateException("sendResult() or sendError() was already called");
        }
        // Set before deliver runs, so any second call throws, including one made from inside
        // deliver.
        sent = true;
        deliver(code, result);
    }
}
