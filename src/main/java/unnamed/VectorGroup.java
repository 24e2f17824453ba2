/*
 * A group node in a vector drawing tree: it holds children, a transform and an optional clip path,
 * rebuilds transform and clip lazily in onEvent when their dirty flags are set, and draws its
 * children between a saved and restored canvas state. It also tracks whether the solid fills and
 * strokes of inserted children share one RGB color, exposing it through groupColor while isStable
 * holds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorGroup extends CallbackHolder2
{

    public final ArrayList children;
    public List clipPathData;
    /**
     * clipPathDirty and transformDirty start true, so the first onEvent builds both.
     */
    public boolean clipPathDirty;
    public InvalidationCallback clipNode;
    /**
     * Stays Unspecified once colors disagree or a non-solid brush is seen; isStable is then false
     * for good, as nothing here sets it back.
     */
    public long groupColor;
    public GraphicsPath clipPath;
    public boolean isStable;
    public final SwitchLambda invalidator;
    public String name;
    public float pivotX;
    public float pivotY;
    public float rotation;
    public float scaleX;
    public float scaleY;
    public float translateX;
    public float translateY;
    public boolean transformDirty;
    public float[] matrix;

    @Override
    public final void onEvent(DrawingScope scope)
    {
        boolean dirty = transformDirty;
        int i = 0;
        if (dirty)
        {
            float[] values = matrix;
            if (values == null)
            {
                values = ValueKeys.createMatrix();
                matrix = values;
            } else
            {
                ValueKeys.resetMatrix(values);
            }
            // Built as translate by offset plus pivot, rotate, scale, then translate back by the
            // pivot, so rotation and scale happen about the pivot; e.g. pivot (10,10) with scale 2
            // keeps (10,10) fixed apart from the offset.
            ValueKeys.translateMatrix(values, translateX + pivotX, translateY + pivotY);
            float degrees = rotation;
            // Rotates the first two rows about the Z axis by the group's rotation in degrees.
            if (values.length >= 16)
            {
                // Converts degrees to radians (pi/180); rotation and scale touch the array only
                // when it holds at least 16 values.
                double radians = degrees * 0.017453292519943295D;
                float sin = (float)Math.sin(radians);
                float cos = (float)Math.cos(radians);
                float m00 = values[0];
                float m10 = values[4];
                float negSin = -sin;
                float m01 = values[1];
                float m11 = values[5];
                float m02 = values[2];
                float m12 = values[6];
                float m03 = values[3];
                float m13 = values[7];
                // Values 0 to 3 become cos times themselves plus sin times values 4 to 7, and
                // values 4 to 7 become cos times themselves minus sin times values 0 to 3; at 90
                // degrees the first group takes the old second and the second takes the negated
                // old first.
                values[0] = sin * m10 + cos * m00;
                values[1] = sin * m11 + cos * m01;
                values[2] = sin * m12 + cos * m02;
                values[3] = sin * m13 + cos * m03;
                values[4] = m10 * cos + m00 * negSin;
                values[5] = m11 * cos + m01 * negSin;
                values[6] = m12 * cos + m02 * negSin;
                values[7] = cos * m13 + negSin * m03;
            }
            float sx = scaleX;
            float sy = scaleY;
            if (values.length >= 16)
            {
                // Values 0 to 3 scale by scaleX and 4 to 7 by scaleY; values 8 to 11 are
                // multiplied by 1, leaving them unchanged.
                values[0] *= sx;
                values[1] *= sx;
                values[2] *= sx;
                values[3] *= sx;
                values[4] *= sy;
                values[5] *= sy;
                values[6] *= sy;
                values[7] *= sy;
                values[8] *= 1.0F;
                values[9] *= 1.0F;
                values[10] *= 1.0F;
                values[11] *= 1.0F;
            }
            ValueKeys.translateMatrix(values, -pivotX, -pivotY);
            transformDirty = false;
        }
        if (clipPathDirty)
        {
            // Empty clip data leaves any old path in place, but it is not applied because drawing
            // also checks for empty data.
            if (!clipPathData.isEmpty())
            {
                GraphicsPath path = clipPath;
                if (path == null)
                {
                    path = PathFactory.create();
                    clipPath = path;
                }
                PathParser.toPath(clipPathData, path);
            }
            clipPathDirty = false;
        }
        // The start time and canvas state are saved together and restored in finally, so a child
        // that throws cannot leave the transform or clip applied.
        SourceHolder drawContext = scope.getDrawContext();
        long savedValue = drawContext.getStartTimeUs();
        drawContext.getTextTrackOutput().save();
        try
        {
            SourceHolder inner = (SourceHolder)((AccessibilityHost)drawContext.primary).holder;
            float[] values = matrix;
            if (values != null)
            {
                inner.getTextTrackOutput().concat(values);
            }
            GraphicsPath path = clipPath;
            if (!clipPathData.isEmpty() && path != null)
            {
                inner.getTextTrackOutput().clipPath(path);
            }
            ArrayList arraylist = children;
            int size = arraylist.size();
            for (; i < size; i++)
            {
                ((CallbackHolder2)arraylist.get(i)).onEvent(scope);
            }
        }
        finally
        {
            drawContext.getTextTrackOutput().restore();
            drawContext.setStartTimeUs(savedValue);
        }
    }

    @Override
    public final InvalidationCallback getCallback()
    {
        return clipNode;
    }

    /**
     * Replaces the child at index i when it exists, otherwise appends, so with 2 children i = 5
     * adds at index 2; the child is then counted for the group color, wired to this group's
     * invalidator, and the group is invalidated.
     */
    public final void insertChild(int i, CallbackHolder2 child)
    {
        ArrayList arraylist = children;
        if (i < arraylist.size())
        {
            arraylist.set(i, child);
        } else
        {
            arraylist.add(child);
        }
        accumulateColor(child);
        child.setCallback(invalidator);
        invalidate();
    }

    @Override
    public final void setCallback(SwitchLambda callback)
    {
        clipNode = callback;
    }

    @Override
    public final String toString()
    {
        StringBuilder stringbuilder = new StringBuilder("VGroup: ");
        stringbuilder.append(name);
        ArrayList arraylist = children;
        int size = arraylist.size();
        for (int i = 0; i < size; i++)
        {
            CallbackHolder2 child = (CallbackHolder2)arraylist.get(i);
            stringbuilder.append("\t");
            stringbuilder.append(child.toString());
            stringbuilder.append("\n");
        }

        return stringbuilder.toString();
    }

    public VectorGroup()
    {
        children = new ArrayList<>();
        isStable = true;
        groupColor = Color2.Unspecified;
        int colorModel = ColorModel.DEFAULT_ID;
        clipPathData = EmptyLists.INSTANCE;
        clipPathDirty = true;
        invalidator = new SwitchLambda(19, this);
        name = "";
        scaleX = 1.0F;
        scaleY = 1.0F;
        transformDirty = true;
    }

    public final void updateGroupColor(long color)
    {
        // Ignores colors when already unstable or when the color is 16L; while groupColor is still
        // 16L the first color is adopted as is.
        if (isStable && color != 16L)
        {
            long current = groupColor;
            if (current == 16L)
            {
                groupColor = color;
                return;
            }
            int colorModel = ColorModel.DEFAULT_ID;
            // Only red, green and blue are compared, so colors differing only in alpha keep the
            // group stable.
            if (Color2.red(current) != Color2.red(color) || Color2.green(current) != Color2.green(color) || Color2.blue(current) != Color2.blue(color))
            {
                isStable = false;
                groupColor = Color2.Unspecified;
            }
        }
    }

    public final void accumulateColor(CallbackHolder2 child)
    {
        // A path's fill and stroke must each be a SolidBrush to keep the group stable; any other
        // brush type makes it unstable, and a null brush is skipped.
        if (child instanceof PathNode)
        {
            PathNode node = (PathNode)child;
            RoomHelper fill = node.fill;
            if (isStable && fill != null)
            {
                if (fill instanceof SolidBrush)
                {
                    updateGroupColor(((SolidBrush)fill).color);
                } else
                {
                    isStable = false;
                    groupColor = Color2.Unspecified;
                }
            }
            RoomHelper stroke = node.stroke;
            if (isStable && stroke != null)
            {
                if (stroke instanceof SolidBrush)
                {
                    updateGroupColor(((SolidBrush)stroke).color);
                    return;
                }
                isStable = false;
                groupColor = Color2.Unspecified;
                return;
            }
        } else
        if (child instanceof VectorGroup)
        {
            VectorGroup group = (VectorGroup)child;
            // A nested group contributes its color only if it is itself stable; any other child
            // type leaves the color unchanged.
            if (group.isStable && isStable)
            {
                updateGroupColor(group.groupColor);
                return;
            }
            isStable = false;
            groupColor = Color2.Unspecified;
        }
    }
}
