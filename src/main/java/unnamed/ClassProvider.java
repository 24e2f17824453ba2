/*
 * Interface for any object that can report a Class value.
 */
package unnamed;

public interface ClassProvider {
    Class getType();
}
