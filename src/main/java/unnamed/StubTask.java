/*
 * A Runnable that clears the stub's current controller, but only if it is still the controller
 * this task was made for.
 */
package unnamed;

/**
 * Runs after a command for a controller completed: the stub stops treating it as the current
 * controller.
 */
public final class StubTask implements Runnable {
    public final LegacyStub stub;
    public final ResultFuture future;
    public final ClientInfo controller;
    public final int kind;

    public StubTask(LegacyStub stub, ResultFuture future, ClientInfo controller, int kind) {
        this.stub = stub;
        this.future = future;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Identity check: a different controller that became current in the meantime is left in
        // place.
        if (stub.currentController == controller) {
            stub.currentController = null;
        }
    }
}
