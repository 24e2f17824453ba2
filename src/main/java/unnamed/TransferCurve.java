/*
 * Evaluates a seven-parameter piecewise transfer function: a power segment from d upward and a
 * linear segment below d.
 */
package unnamed;

/**
 * An ICC parametric transfer curve: x >= d gives (a * x + b)^g + e, below that c * x + f.
 */
public final class TransferCurve {
    /**
     * For x = 1 the power branch gives (1/1.055 + 0.055/1.055)^2.4 = 1; below 0.04045 the result
     * is x / 12.92.
     */
    public static final TransferCurve SRGB = new TransferCurve(1 / 1.055, 0.055 / 1.055, 1 / 12.92, 0.04045, 0.0, 0.0, 2.4);
    /**
     * Both branches reduce to x, so evaluate returns its input unchanged.
     */
    public static final TransferCurve LINEAR = new TransferCurve(1.0, 0.0, 1.0, 0.0, 0.0, 0.0, 1.0);

    private final double a;
    private final double b;
    private final double c;
    private final double d;
    private final double e;
    private final double f;
    private final double g;

    public TransferCurve(double a, double b, double c, double d, double e, double f, double g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    public double evaluate(double x) {
        // At x exactly equal to d the power branch is used.
        return x >= d ? Math.pow(a * x + b, g) + e : c * x + f;
    }
}
