/*
 * Punycode helpers from RFC 3492: the xn-- prefix, the bias adaptation, and the mapping from
 * digits to basic characters.
 */
package unnamed;

public abstract class Punycode {
    public static final sy PUNYCODE_PREFIX;

    static {
        sy ignored = sy.o;
        PUNYCODE_PREFIX = qb.w("xn--");
    }

    public static int adaptBias(int delta, int numPoints, boolean firstTime) {
        int delta2 = firstTime ? delta / 700 : delta / 2;
        delta2 += delta2 / numPoints;
        int k = 0;
        int base = 35;
        // Uses the RFC constants base 36, tmin 1, tmax 26, skew 38 and damp 700; 455 is (35 * 26)
        // / 2.
        while (delta2 > 455) {
            delta2 /= base;
            k += 36;
        }
        return k + ((delta2 * 36) / (delta2 + 38));
    }

    public static int digitToBasic(int digit) {
        // Digits 0 to 25 map to 'a' to 'z' (0 + 97), and 26 to 35 map to '0' to '9' (26 + 22 =
        // 48).
        if (digit < 26) {
            return digit + 97;
        }
        if (digit < 36) {
            return digit + 22;
        }
        throw new IllegalStateException("unexpected digit: " + digit);
    }
}
