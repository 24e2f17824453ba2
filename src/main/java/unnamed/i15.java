/*
 * Resolves a reflected Type to an object chosen by the implementation.
 */
package unnamed;

import java.lang.reflect.Type;

/**
 * Resolves a type.
 */
public interface i15 {
    Object b(Type type);
}
