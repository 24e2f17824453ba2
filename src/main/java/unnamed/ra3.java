package unnamed;

/**
 * One filter of a parametric EQ profile: its type, centre frequency in Hz, gain in dB and Q.
 */
public final class ra3 {
    public final Type a;
    public final double b;
    public final double c;
    public final double d;

    public ra3(Type type, double frequency, double gain, double quality) {
        this.a = type;
        this.b = frequency;
        this.c = gain;
        this.d = quality;
    }

    /** Filter types with l, their code in AutoEq text. */
    public enum Type {
        PEAK("PK"), LOW_SHELF("LSC"), HIGH_SHELF("HSC");

        public final String l;

        Type(String code) {
            this.l = code;
        }

        /** The type for an AutoEq code, or null if it is none of them. */
        public static Type of(String code) {
            for (Type type : values()) {
                if (type.l.equalsIgnoreCase(code)) {
                    return type;
                }
            }
            return null;
        }
    }
}
