/*
 * Abstract event handler: subclasses implement g, and i holds the rd1 to notify.
 */
package unnamed;

/**
 * An input handler: g handles an event, then i hears of it.
 */
public abstract class li1 {
    public rd1 i;

    public abstract void g(x35 event);
}
