package unnamed;

/**
 * A key naming one animated float property; properties are compared by identity.
 */
public final class FloatProperty {
}
