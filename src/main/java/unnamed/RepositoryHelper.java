/*
 * Produces a string such as Name{a, b} by walking a linked chain of nodes that begins at a fixed
 * head. tail starts at that head, ready for nodes to be linked after it.
 */
package unnamed;

/**
 * Builds an object's string form as "ClassName{value, value}" (Guava's ToStringHelper); values
 * are kept as a chain of nodes whose second slot links to the next.
 */
public final class RepositoryHelper {
    public final String className;
    /**
     * A sentinel whose own value is never printed; toString starts from the node after it.
     */
    public final SubsonicClient head = new SubsonicClient(0);
    public Object tail = head;

    public RepositoryHelper(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(32).append(className).append('{');
        String separator = "";
        // With no nodes linked the loop never runs and the result is Foo{}; with the values 1 and
        // 2 linked it gives Foo{1, 2}.
        for (SubsonicClient node = (SubsonicClient) head.second; node != null; node = (SubsonicClient) node.second) {
            builder.append(separator).append(node.first);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
