/*
 * In-place helpers for 16-element float matrices; both need an array of at least 16 entries.
 */
package unnamed;

/**
 * Operations on 4x4 row-major float matrices.
 */
public final class MatrixOps {
    private MatrixOps() {}

    public static void setIdentity(float[] matrix) {
        for (int i = 0; i < 16; i++) {
            // Indices 0, 5, 10 and 15 form the diagonal, the only ones with i % 5 == 0.
            matrix[i] = i % 5 == 0 ? 1.0F : 0.0F;
        }
    }

    /** Multiplies by a translation of (x, y): the last row gains x times row 0 plus y times row 1. */
    public static void translate(float[] matrix, float x, float y) {
        for (int column = 0; column < 4; column++) {
            // Only indices 12 to 15 are written, and rows 0 and 1 are only read, so the column
            // order does not change the result.
            matrix[12 + column] += x * matrix[column] + y * matrix[4 + column];
        }
    }
}
