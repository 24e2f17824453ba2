/*
 * Abstract base for alignment-line bookkeeping: subclasses record a line's position at a
 * coordinator, read all lines, or read one line's position.
 */
package unnamed;

import java.util.Map;

/**
 * The alignment lines of a layout node (a its owner), gathered from its children up the coordinator chain.
 */
public abstract class h12 {
    public e9 a;

    public abstract void a(a9 line, int position, b33 coordinator);

    public abstract Map b(b33 coordinator);

    public abstract int c(b33 coordinator, a9 line);
}
