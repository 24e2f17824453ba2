/*
 * DEFAULT is a StateSaver lambda with an empty body, so it ignores its argument.
 */
package unnamed;

/**
 * Default savers; DEFAULT writes nothing, for values that are rebuilt rather than restored.
 */
public final class SaverDefaults {
    public static final StateSaver DEFAULT = out -> {
    };

    private SaverDefaults() {
    }
}
