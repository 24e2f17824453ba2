/*
 * Creates threads that all carry the configured name. Mode 0 also sets each thread to priority 10,
 * the highest Java allows; any other mode keeps the priority the new Thread inherits.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final int mode;

    public final String name;

    public NamedThreadFactory(int mode, String name) {
        this.mode = mode;
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.mode) {
            case 0:
                Thread thread = new Thread(runnable, this.name);
                thread.setPriority(10);
                return thread;
            default:
                return new Thread(runnable, this.name);
        }
    }
}
