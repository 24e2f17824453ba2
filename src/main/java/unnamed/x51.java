/*
 * Modifier carrying one fill fraction; the superclass receives two null arguments.
 */
package unnamed;

/**
 * A modifier that fills the available size along width and height by the given fraction.
 */
public final class x51 extends au2 {
    public final float fraction;

    public x51(float fraction) {
        super(null, null);
        this.fraction = fraction;
    }
}
