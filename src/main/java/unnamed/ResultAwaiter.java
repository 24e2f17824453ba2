/*
 * Subclasses implement the three callbacks. controller is a plain field that stays null until
 * something assigns it, so callbacks cannot assume it is set.
 */
package unnamed;

/**
 * Waits on a controller: it follows its timeline and takes the result or error of a future;
 * controller is the session it waits on, once connected.
 */
public abstract class ResultAwaiter {
    public SessionImpl controller;

    public abstract void onTimelineChanged(MediaTimeline timeline, int currentIndex);

    public abstract void onResult(Object value);

    public abstract void onError(Throwable error);
}
