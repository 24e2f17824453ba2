package unnamed;

/**
 * Marks an object that supplies the items of a browse result.
 */
public interface ItemSource {
}
