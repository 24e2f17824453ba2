/*
 * Mutable holder of a player's audio fields. C overwrites state with each value it gets, so only
 * the latest report is kept.
 */
package unnamed;

/**
 * Audio state of a player: the audio session id and the queue its listeners are told on.
 */
public final class FloatTrack {
    public Integer audioSessionId;
    public Object listenerQueue;
    /** Updates still pending; the reported state is applied only when this is zero. */
    public int a;
    public Object state;

    /**
     * Records a value reported to the listeners.
     */
    public void C(Object value) {
        this.state = value;
    }
}
