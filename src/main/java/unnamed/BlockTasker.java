package unnamed;

import java.util.Objects;

/**
 * Paragraph style. Int fields use 0, lineHeight 0 and object fields null for "not set"; merge
 * takes every field that the other style sets.
 */
public final class BlockTasker {
    public final int align;
    public final int direction;
    public final long lineHeight;
    public final Object indent;
    public final Object platformStyle;
    public final Object lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final Object motion;

    public BlockTasker(int align, int direction, long lineHeight, Object indent, Object platformStyle,
            Object lineHeightStyle, int lineBreak, int hyphens, Object motion) {
        this.align = align;
        this.direction = direction;
        this.lineHeight = lineHeight;
        this.indent = indent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.motion = motion;
    }

    public BlockTasker merge(BlockTasker other) {
        if (other == null || other.equals(this)) {
            return this;
        }
        return new BlockTasker(
                other.align != 0 ? other.align : align,
                other.direction != 0 ? other.direction : direction,
                other.lineHeight != 0L ? other.lineHeight : lineHeight,
                other.indent != null ? other.indent : indent,
                other.platformStyle != null ? other.platformStyle : platformStyle,
                other.lineHeightStyle != null ? other.lineHeightStyle : lineHeightStyle,
                other.lineBreak != 0 ? other.lineBreak : lineBreak,
                other.hyphens != 0 ? other.hyphens : hyphens,
                other.motion != null ? other.motion : motion);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BlockTasker)) {
            return false;
        }
        BlockTasker b = (BlockTasker) o;
        return align == b.align && direction == b.direction && lineHeight == b.lineHeight
                && lineBreak == b.lineBreak && hyphens == b.hyphens && Objects.equals(indent, b.indent)
                && Objects.equals(platformStyle, b.platformStyle)
                && Objects.equals(lineHeightStyle, b.lineHeightStyle) && Objects.equals(motion, b.motion);
    }

    @Override
    public int hashCode() {
        return Objects.hash(align, direction, lineHeight, indent, platformStyle, lineHeightStyle, lineBreak, hyphens, motion);
    }
}
