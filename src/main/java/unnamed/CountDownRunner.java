/*
 * Runnable that passes value to the track's C once its counter a is zero. Kind 0 only checks the
 * counter; any other kind decrements it first.
 */
package unnamed;

public final class CountDownRunner implements Runnable {
    public final Object value;
    public final int kind;
    public final FloatTrack track;

    public CountDownRunner(FloatTrack track, Object value, int kind) {
        this.kind = kind;
        this.track = track;
        this.value = value;
    }

    @Override
    public final void run() {
        int i = this.kind;
        FloatTrack floatTrack = this.track;
        Object obj = this.value;
        switch (i) {
            case 0:
                if (floatTrack.a == 0) {
                    floatTrack.C(obj);
                }
                break;
            default:
                // Example: with a at 2, the first decrementing run leaves 1 and does nothing, and
                // the second leaves 0 and calls C.
                floatTrack.a--;
                if (floatTrack.a == 0) {
                    floatTrack.C(obj);
                }
                break;
        }
    }
}
