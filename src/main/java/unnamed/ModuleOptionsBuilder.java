package unnamed;

/**
 * The builder a module applies its options to.
 */
public final class ModuleOptionsBuilder {
}
