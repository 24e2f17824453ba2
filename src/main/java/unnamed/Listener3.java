/*
 * Declares a listener interface that adds nothing to ListenerBase.
 */
package unnamed;

public interface Listener3 extends ListenerBase {
}
