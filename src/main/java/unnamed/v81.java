/*
 * Resolver interface that returns a box whose l holds the typeface.
 */
package unnamed;

/**
 * Resolves a font request to its typeface, held in the result's l.
 */
public interface v81 {
    tu3 a(w05 request);
}
