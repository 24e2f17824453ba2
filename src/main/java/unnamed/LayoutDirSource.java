package unnamed;

/**
 * Where a content node's drawer reports its interactions.
 */
public interface LayoutDirSource {
}
