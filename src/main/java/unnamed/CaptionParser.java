/*
 * Collects caption text one character at a time into a single SpannableStringBuilder and turns
 * each finished line into a SpannableString kept in lines. Style and color runs are tracked as
 * start offsets, with -1 meaning no run is open. updateStyles and updateColors close a run by
 * setting a span on the live builder, and open one by recording the current length. A newline
 * snapshots the builder with its open runs applied, clears it, restarts the open runs at offset 0
 * and trims old lines. reset restores every field and is run by the constructor.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

/**
 * Builds styled caption lines.
 */
public final class CaptionParser {
    /**
     * This is opaque black: alpha level 0 maps to 255 and zero channels map to 0.
     */
    public static final int BLACK = argb(0, 0, 0, 0);
    /**
     * This is opaque white, because channel level 2 maps to 255. A foreground equal to this value
     * opens no color run.
     */
    public static final int DEFAULT_FOREGROUND = argb(0, 2, 2, 2);

    /**
     * These seven-entry tables are read by index. ROW_BACKGROUND and ROW_FOREGROUND are filled in
     * the static block because they need argb.
     */
    public static final boolean[] ROW_ITALIC = {
            false, false, false, true, true, true, false
    };

    /**
     * Rendered caption lines.
     */
    public final ArrayList lines = new ArrayList();

    public static final int[] ROW_FLAGS_A = {0, 0, 0, 0, 0, 2, 0};

    public static final int[] ROW_FLAGS_B = {0, 0, 0, 0, 0, 0, 2};

    public static final int[] ROW_FLAGS_C = {3, 3, 3, 3, 3, 3, 1};

    /**
     * Current line being built.
     */
    public final SpannableStringBuilder builder = new SpannableStringBuilder();

    public static final int[] ROW_BACKGROUND;

    public static final int[] ROW_COLOR_KIND = {0, 1, 2, 3, 4, 3, 4};

    public static final int[] ROW_SIZE = {0, 0, 0, 0, 0, 3, 3};

    public static final int[] ROW_FOREGROUND;

    static {
        int black = argb(0, 0, 0, 0);
        // Alpha level 3 maps to alpha 0, so backgrounds 1 and 4 and foregrounds 5 and 6 are
        // transparent; the rest are opaque black.
        int transparent = argb(3, 0, 0, 0);
        ROW_BACKGROUND = new int[]{
                black, transparent,
                black, black,
                transparent, black, black
        };
        int[] array3 = new int[7];
        array3[0] = black;
        array3[1] = black;
        array3[2] = black;
        array3[3] = black;
        array3[4] = black;
        array3[5] = transparent;
        array3[6] = transparent;
        ROW_FOREGROUND = array3;
    }

    /**
     * Number of rendered lines.
     */
    public int lineCount;

    public boolean isDisplayed;

    public boolean isFlashing;

    public boolean isEnabled;

    public int mode;

    public int indent;

    public int column;

    public int row;

    /**
     * Line limit for the rendered lines.
     */
    public int maxLines;
    public int alignment;
    public int windowStyleId;
    public int penStyleId;
    /**
     * Start offsets of the open color runs, or -1 when none is open.
     */
    public int backgroundStart;
    public int backgroundColor;
    public int foregroundStart;
    public int foregroundColor;
    /**
     * The background chosen by reset; backgroundColor starts from it.
     */
    public int pendingBackground;
    /**
     * Start offsets of the open style runs, or -1 when none is open.
     */
    public int italicStart;
    public int underlineStart;

    /**
     * Converts 2-bit alpha and color levels to an ARGB color.
     */
    public static int argb(int a, int r, int g, int b) {
        // Each level is checked against bound 4 through IoUtils.checkIndex before mapping.
        IoUtils.checkIndex(a, 4);
        IoUtils.checkIndex(r, 4);
        IoUtils.checkIndex(g, 4);
        IoUtils.checkIndex(b, 4);
        // Alpha levels 0 and 1 give 255, 2 gives 127 and 3 gives 0.
        int alpha = 255;
        if (a == 0 || a == 1) {
            alpha = 255;
        }
        else if (a == 2) {
            alpha = 127;
        }
        else if (a == 3) {
            alpha = 0;
        }

        // A channel level above 1 gives full intensity, otherwise 0, so argb(2,3,0,0) is
        // half-transparent red.
        int r2 = r > 1 ? 255 : 0;
        int g2 = g > 1 ? 255 : 0;
        int b2 = b > 1 ? 255 : 0;

        return Color.argb(alpha, r2, g2, b2);
    }

    public CaptionParser() {
        reset();
    }

    /**
     * A newline finishes the current line. Any other character, including other control
     * characters, is appended as is.
     */
    public final void append(char ch) {
        switch (ch) {
            case '\n':
                // The snapshot must be taken before clear, because it copies the builder together
                // with the spans already closed in it.
                var spannable = this.buildSpannable();
                this.lines.add(spannable);
                builder.clear();
                // Open runs restart at 0 so that styling still in effect carries over to the next
                // line's text.
                if (italicStart != -1) {
                    italicStart = 0;
                }

                if (underlineStart != -1) {
                    underlineStart = 0;
                }

                if (foregroundStart != -1) {
                    foregroundStart = 0;
                }

                if (backgroundStart != -1) {
                    backgroundStart = 0;
                }

                // Drops the oldest lines until fewer than both maxLines and 15 remain. With
                // maxLines 4 and four lines after this add, one is removed and three stay.
                while (this.lines.size() >= this.maxLines || lines.size() >= 15) {
                    this.lines.remove(0);
                }

                lineCount = lines.size();
                break;
            default:
                builder.append(ch);
        }
    }

    /** Builds a styled copy of the current line, applying the open spans. */
    public final SpannableString buildSpannable() {
        // Working on a copy leaves the runs open in the live builder, so later text keeps
        // extending them. An empty line skips all spans.
        var reader = new SpannableStringBuilder(builder);
        int end = reader.length();
        if (end > 0) {
            if (italicStart != -1) {
                reader.setSpan(new StyleSpan(2), italicStart, end, 33);
            }

            if (underlineStart != -1) {
                reader.setSpan(new UnderlineSpan(), underlineStart, end, 33);
            }

            if (foregroundStart != -1) {
                reader.setSpan(new ForegroundColorSpan(foregroundColor), foregroundStart, end, 33);
            }

            if (backgroundStart != -1) {
                reader.setSpan(new BackgroundColorSpan(backgroundColor), backgroundStart, end, 33);
            }
        }

        return new SpannableString(reader);
    }

    /**
     * Returns the parser to its starting state: no lines, an empty builder, all runs closed,
     * maxLines 15, mode 4, and opaque white on opaque black. backgroundColor copies
     * pendingBackground, so that field must be set first.
     */
    public final void reset() {
        lines.clear();
        builder.clear();
        italicStart = -1;
        underlineStart = -1;
        foregroundStart = -1;
        backgroundStart = -1;
        lineCount = 0;
        isDisplayed = false;
        isFlashing = false;
        mode = 4;
        isEnabled = false;
        indent = 0;
        column = 0;
        row = 0;
        maxLines = 15;
        alignment = 0;
        windowStyleId = 0;
        penStyleId = 0;
        pendingBackground = BLACK;
        foregroundColor = DEFAULT_FOREGROUND;
        backgroundColor = pendingBackground;
    }

    /**
     * Brings each run in line with its flag. Turning a flag off while its run is open sets the
     * span from its start to the current length and closes the run. Turning it on while closed
     * starts a run at the current length. Unchanged flags do nothing.
     */
    public final void updateStyles(boolean italicEnabled, boolean underlineEnabled) {
        if (italicStart != -1) {
            if (!italicEnabled) {
                builder.setSpan(new StyleSpan(2), italicStart, builder.length(), 33);
                italicStart = -1;
            }
        } else if (italicEnabled) {
            italicStart = builder.length();
        }

        if (underlineStart != -1) {
            if (!underlineEnabled) {
                builder.setSpan(new UnderlineSpan(), underlineStart, builder.length(), 33);
                underlineStart = -1;
            }
        } else if (underlineEnabled) {
            underlineStart = builder.length();
        }
    }

    /**
     * Closes the open foreground run with its old color when the color changes. It then starts a
     * new run at the current length for any color other than DEFAULT_FOREGROUND. The background
     * works the same way, with BLACK as the color that opens no run.
     */
    public final void updateColors(int nextForeground, int nextBackground) {
        if (foregroundStart != -1 && foregroundColor != nextForeground) {
            builder.setSpan(new ForegroundColorSpan(foregroundColor), foregroundStart, builder.length(), 33);
        }

        if (nextForeground != DEFAULT_FOREGROUND) {
            foregroundStart = builder.length();
            foregroundColor = nextForeground;
        }

        if (backgroundStart != -1 && backgroundColor != nextBackground) {
            builder.setSpan(new BackgroundColorSpan(backgroundColor), backgroundStart, builder.length(), 33);
        }

        if (nextBackground != BLACK) {
            backgroundStart = builder.length();
            backgroundColor = nextBackground;
        }
    }
}
