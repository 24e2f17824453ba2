/*
 * Collects cue settings in mutable fields and turns them into a CueSpec in build. Fields left at
 * their unset markers are filled from textAlignment. Position and line are clamped, and size is
 * capped by the room left at the chosen position.
 */
package unnamed;

import android.text.Layout;

public final class CueBuilder {

    public CharSequence text;
    public long startTime = 0;
    public long endTime = 0;
    public int textAlignment;
    public float line;
    public int lineType;
    public int linePosition;
    public float position;
    public int positionAlignment;
    public float size;
    public int lineAlignment;

    /**
     * The markers -3.4028235E38f for line and position and Integer.MIN_VALUE for positionAlignment
     * and lineAlignment are the values that build compares against to detect fields that were
     * never set.
     */
    public CueBuilder() {
        int i = Integer.MIN_VALUE;
        this.textAlignment = 2;
        this.line = -3.4028235E38f;
        this.lineType = 1;
        this.linePosition = 0;
        this.position = -3.4028235E38f;
        this.positionAlignment = i;
        this.size = 1.0f;
        this.lineAlignment = i;
    }

    public final CueSpec build() {
        float f = this.position;
        float f2 = -3.4028235E38f;
        float f3 = 0.0f;
        // An unset position is derived from textAlignment: 4 gives 0.0, 5 gives 1.0, and any other
        // value gives 0.5.
        if (f == f2) {
            switch (this.textAlignment) {
                default:
                    f3 = 0.5f;
                    break;
                case 5:
                    f3 = 1.0f;
                    break;
                case 4:
                    break;
            }
        } else {
            f3 = this.position;
        }
        int n = this.positionAlignment;
        // An unset positionAlignment is derived from textAlignment: 1 and 4 give 0, 3 and 5 give
        // 2, and anything else gives 1.
        if (n == Integer.MIN_VALUE) {
            switch (this.textAlignment) {
                default:
                    n = 1;
                    break;
                case 5:
                    n = 2;
                    break;
                case 4:
                    n = 0;
                    break;
                case 3:
                    n = 2;
                    break;
                case 1:
                    n = 0;
                    break;


            }
        }
        CueSpec cue = new CueSpec();
        // Alignments 1 and 4 map to normal, 3 and 5 to opposite, and 2 to centre. Any other value
        // logs a warning and leaves the alignment null.
        switch (this.textAlignment) {
            default:
                LogUtil.warn(this.textAlignment, "Unknown textAlignment: ", "WebvttCueParser");
                cue.textAlignment = null;
                break;
            case 5:
                cue.textAlignment = Layout.Alignment.ALIGN_OPPOSITE;
                break;
            case 4:
                cue.textAlignment = Layout.Alignment.ALIGN_NORMAL;
                break;
            case 3:
                cue.textAlignment = Layout.Alignment.ALIGN_OPPOSITE;
                break;
            case 2:
                cue.textAlignment = Layout.Alignment.ALIGN_CENTER;
                break;
            case 1:
                cue.textAlignment = Layout.Alignment.ALIGN_NORMAL;
                break;
        }
        float f5 = this.line;
        int lineType = this.lineType;
        // A set line with lineType 0 that lies outside [0, 1] becomes 1.0. Any other set line is
        // kept. An unset line becomes 1.0 for lineType 0 and otherwise stays unset.
        float f6 = (-3.4028235E38f != f5 && lineType == 0 && (f5 < 0.0f || f5 > 1.0f)) ? 1.0f : (-3.4028235E38f != f5 ? f5
                : (lineType == 0 ? 1.0f : -3.4028235E38f));
        cue.line = f6;
        cue.lineType = lineType;
        cue.linePosition = this.linePosition;
        cue.position = f3;
        cue.positionAlignment = n;
        f6 = this.size;
        // Caps size by the room available from the position. Alignment 0 allows 1 - position,
        // alignment 1 allows twice the distance to the nearer edge, and alignment 2 allows
        // position itself. For example, position 0.3 with alignment 1 gives 0.6, so a size of 1.0
        // becomes 0.6.
        switch (n) {
            case 0:
                f3 = 1.0f - f3;
                break;
            case 1:
                f3 = f3 <= 0.5f ? f3 * 2.0f : (1.0f - f3) * 2.0f;
                break;
            case 2:
                break;
            // Any other position alignment fails.
            default:
                FragmentLog.failRequirement(String.valueOf(n));
                return null;
        }
        cue.size = Math.min(f6, f3);
        cue.lineAlignment = this.lineAlignment;
        // Text is copied only when it is non-null, and the bitmap is cleared at the same time.
        if (this.text != null) {
            cue.text = this.text;
            cue.bitmap = null;
        }
        return cue;
    }
}
