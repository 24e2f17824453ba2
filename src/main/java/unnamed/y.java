package unnamed;

/**
 * A collection that can print itself (its toString shows "(this Collection)" where it holds itself).
 */
public abstract class y {
}
