/*
 * Walks a chain of ut0 nodes through their A links, and closes XML resource parsers.
 */
package unnamed;

import android.content.res.XmlResourceParser;

/**
 * Traversal of drag and drop nodes; and the closing of a parser after its use (j).
 */
public final class pg0 {
    private pg0() {}

    /** Visits the descendants of node, each one's only while the visitor continues. */
    public static void J(ut0 node, SwitchLambda visitor) {
        // Stops at the chain's end or at the first answer other than ContinueTraversal; the given
        // node itself is never visited, its A child comes first.
        for (ut0 child = node.A; child != null && visitor.invoke(child) == dy4.ContinueTraversal; child = child.A) {
        }
    }

    /** Closes a parser after its use, whether it ended normally (cause null) or with cause. */
    public static void j(XmlResourceParser parser, Throwable cause) {
        parser.close();
    }
}
