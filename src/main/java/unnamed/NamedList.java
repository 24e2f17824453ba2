/*
 * Joins the java.util.List contract with IndexedCollection and declares no members of its own.
 */
package unnamed;

import java.util.List;

public interface NamedList extends List, IndexedCollection {
}
