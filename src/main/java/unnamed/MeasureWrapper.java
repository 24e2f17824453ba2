/*
 * An abstract layer in a chain of wrapped layers. child gives the next layer inward, measureResult
 * carries its alignment lines, and alignmentPosition and packedPosition give positions in the
 * parent. The two flags mark placement passes that run only to find alignment lines, and replace
 * places the layer again where it last was.
 */
package unnamed;

import java.util.Map;

/**
 * A measured and placed layer of a layout node, wrapping the layer inside it (child). The flags
 * tell the placement pass that it runs only to find alignment lines.
 */
public abstract class MeasureWrapper {
    public boolean isPlacingForAlignment;
    public boolean isShallowPlacing;

    public abstract MeasureWrapper child();

    public abstract Result measureResult();

    /** The position of line in this layer, or Integer.MIN_VALUE when it has no such line. */
    public abstract int alignmentPosition(AlignmentMarker line);

    /** Places this layer again at its last position. */
    public abstract void replace();

    /** The position in its parent: x in the high 32 bits, y in the low 32. */
    public abstract long packedPosition();

    /** The result of measuring a layer: among others, the alignment lines it provides. */
    public interface Result {
        Map<AlignmentMarker, Integer> alignmentLines();
    }
}
