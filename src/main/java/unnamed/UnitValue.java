/*
 * A singleton no-result value whose toString gives the same text as Kotlin's Unit.
 */
package unnamed;

/**
 * The single no-result value.
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
