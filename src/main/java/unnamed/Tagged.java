package unnamed;

/**
 * Marks an object that carries a kind tag.
 */
public interface Tagged {
}
