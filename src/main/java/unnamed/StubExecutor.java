/*
 * An Executor that hands every command to the stub's dispatcher and never runs a command itself,
 * so the dispatcher decides the thread.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs tasks through a legacy stub's command dispatcher.
 */
public final class StubExecutor implements Executor {
    public final LegacyStub stub;
    public final int kind;

    public StubExecutor(LegacyStub stub, int kind) {
        this.stub = stub;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        stub.dispatcher.execute(command);
    }
}
