/*
 * Abstract session view used by session tasks: subclasses look up items, handle requests, report
 * release and send results back to a controller by sequence number.
 */
package unnamed;

/**
 * Session implementation as the session tasks see it.
 */
public abstract class wj2 {
    public ni3 s;
    public cs e;
    public nj2 k;

    public abstract Object z(hn2 controller, String mediaId);

    public abstract Object s(hn2 controller, mj2 request);

    /** Whether the session was released. */
    public abstract boolean l();

    /** The controller as the session callback should see it. */
    public abstract hn2 B(hn2 controller);

    public abstract void reply(hn2 controller, int sequence, n94 result);
}
