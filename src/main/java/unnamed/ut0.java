/*
 * Modifier node subclass whose l always refers to the node itself; A and z start null.
 */
package unnamed;

/**
 * A drag and drop node: l the node itself (y tells it is attached), A its child taking part, z the target of the session.
 */
public class ut0 extends zt2 {
    public final zt2 l = this;
    public ut0 A;
    public Object z;
}
