/*
 * Stores a string given at construction and answers getTypeId with the same constant for every
 * instance.
 */
package unnamed;

public final class FixedTypeProvider implements TypeProvider {
    public final String value;

    public FixedTypeProvider(String str) {
        this.value = str;
    }

    @Override
    public final int getTypeId() {
        return 1852994675;
    }
}
