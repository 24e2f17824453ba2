/*
 * Holds one parsed equalizer, the preamp and a list of bands, with two case-insensitive patterns
 * for the text lines. Both patterns anchor at the start of the input and accept an optional sign
 * and decimals, so "Preamp: +3 dB" gives group 1 "+3".
 */
package unnamed;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * A parametric equalizer: preamp in dB and bands, as in AutoEq text such as
 * "Preamp: -6.2 dB" and "Filter 1: ON PK Fc 105 Hz Gain -2.4 dB Q 0.70".
 */
public final class ParametricEq {
    /** Group 1 is the preamp value. */
    public static final TextRegex PREAMP_REGEX =
            new TextRegex("^preamp\\s*:\\s*([-+]?\\d+(?:\\.\\d+)?)\\s*db", Pattern.CASE_INSENSITIVE);
    /** Groups: 1 ON or OFF, 2 type code, 3 frequency, 4 gain, 5 Q. */
    public static final TextRegex FILTER_REGEX = new TextRegex(
            "^filter\\s*\\d*\\s*:\\s*(on|off)\\s+([a-z]+)\\s+fc\\s+([-+]?\\d+(?:\\.\\d+)?)\\s*hz"
                    + "\\s+gain\\s+([-+]?\\d+(?:\\.\\d+)?)\\s*db\\s+q\\s+([-+]?\\d+(?:\\.\\d+)?)",
            Pattern.CASE_INSENSITIVE);

    /** The preamp in dB. */
    public final double gainDb;
    /**
     * The list is stored as passed in, so later changes to it show up in this equalizer.
     */
    public final ArrayList<EqBand> bands;

    public ParametricEq(double preamp, ArrayList<EqBand> bands) {
        this.gainDb = preamp;
        this.bands = bands;
    }
}
