/*
 * Guards each reply on the session's l() flag, so a released session sends nothing back to the
 * controller.
 */
package unnamed;

/**
 * Session helpers.
 */
public final class kp2 {
    private kp2() {}

    /** Replies to a controller's request with a result, unless the session is released. */
    public static void P0(wj2 session, hn2 controller, int sequence, n94 result) {
        if (!session.l()) {
            session.reply(controller, sequence, result);
        }
    }
}
