/*
 * Abstract subclass of uz4 that declares no members of its own.
 */
package unnamed;

public abstract class BaseCoroutineHolder extends uz4 {
}
