/*
 * Runnable base that carries a delay in milliseconds and a repeat flag for subclasses that supply
 * run.
 */
package unnamed;

public abstract class DelayedTask implements Runnable {
    public long delayMillis;
    public boolean repeating;
    public DelayedTask(boolean repeating, long delayMillis){
        this.delayMillis = delayMillis;
        this.repeating = repeating;
    }
}
