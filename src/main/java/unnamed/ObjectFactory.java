/*
 * Declares a factory whose construct call returns a new object of one type each time.
 */
package unnamed;

/**
 * Constructs a new instance of one type, for Gson to fill in.
 */
public interface ObjectFactory {
    Object construct();
}
