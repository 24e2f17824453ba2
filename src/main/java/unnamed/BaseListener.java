/*
 * Abstract class that implements Listener2 and adds no members of its own.
 */
package unnamed;

public abstract class BaseListener implements Listener2 {
}
