/*
 * Draw operation that groups child operations. Drawing runs the children in list order, and each
 * child receives this group's own matrix in place of the one passed in, along with the same
 * painter, number and canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class PathGroup extends ShadowDrawOp {
    public final ArrayList children;
    public final Matrix matrix;

    public PathGroup(ArrayList children, Matrix matrix) {
        this.children = children;
        this.matrix = matrix;
    }

    @Override
    public final void draw(Matrix matrix, ShadowPainter painter, int i, Canvas canvas) {
        for (Object o : children) {
            ShadowDrawOp n = (ShadowDrawOp) o;
            int i2 = i;
            n.draw(this.matrix, painter, i2, canvas);
            i = i2;
        }
    }
}
