/*
 * Holds one fixed array of five attribute resource ids.
 */
package unnamed;

public abstract class StyleAttributes {
	public static final int[] styleableAttrs = new int[] { 16843071, 16843072, 2130969085, 2130969086, 2130969445 };
}
