/*
 * Two shared SemanticsKey constants, each made once with its name string; the class can't be
 * instantiated.
 */
package unnamed;

/**
 * Semantics property keys: x invisible-to-user, z role.
 */
public final class d84 {
    public static final SemanticsKey x = new SemanticsKey("InvisibleToUser");
    public static final SemanticsKey z = new SemanticsKey("Role");

    private d84() {}
}
