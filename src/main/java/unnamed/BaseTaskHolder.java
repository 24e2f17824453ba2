/*
 * Declares a final, memberless subclass of AbstractElement adding no behavior.
 */
package unnamed;

public final class BaseTaskHolder extends AbstractElement {
}
