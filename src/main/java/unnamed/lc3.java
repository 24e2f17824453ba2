package unnamed;

/**
 * A map that can print itself (its toString shows "(this Map)" where it holds itself).
 */
public abstract class lc3 {
}
