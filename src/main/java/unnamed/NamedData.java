/*
 * Immutable pairing of a name with a byte array, stored by reference.
 */
package unnamed;

public final class NamedData {
    public final byte[] data;
    public final String name;

    public NamedData(String name, byte[] data) {
        this.data = data;
        this.name = name;
    }
}
