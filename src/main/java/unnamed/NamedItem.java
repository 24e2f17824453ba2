/*
 * Base class for wr2 items whose string form is the name they were given.
 */
package unnamed;

public abstract class NamedItem implements wr2 {
    public final String name;

    public NamedItem(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
