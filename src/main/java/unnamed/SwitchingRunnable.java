/*
 * Runnable that calls task.a() exactly once when run; every key value, including values other than
 * 0 and 1, takes a branch that ends in that same call.
 */
package unnamed;

public final class SwitchingRunnable implements Runnable {
    public final int key;
    public final pd1 task;

    public SwitchingRunnable(int key, pd1 task) {
        this.key = key;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (key) {
            case 0:
                task.a();
            return;
            case 1:
                task.a();
            return;
            default:
                task.a();
        }
    }
}
