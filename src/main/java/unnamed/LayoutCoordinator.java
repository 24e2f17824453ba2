/*
 * Adds two plain fields that tail and coversContent return exactly as they were set; nothing here
 * computes them.
 */
package unnamed;

/**
 * The coordinates that one part of a modifier chain is laid out in: the last modifier node it
 * lays out, and whether what it draws hides what is behind it.
 */
public class LayoutCoordinator extends LayoutCoords {
    public ModifierAdapter tailNode;
    public boolean opaqueContent;

    public ModifierAdapter tail() {
        return tailNode;
    }

    public boolean coversContent() {
        return opaqueContent;
    }
}
