/*
 * Abstract base that exposes handler and listener fields and leaves release to subclasses.
 */
package unnamed;

import android.os.Handler;

/**
 * A media controller: its application handler f and its listener e.
 */
public abstract class tg2 {
    public Handler f;
    public rg2 e;

    /** Releases the controller. */
    public abstract void Y0();
}
