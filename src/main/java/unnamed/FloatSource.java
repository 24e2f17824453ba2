/*
 * Adds one public lookahead map, null until assigned, to FloatStateOwner's state.
 */
package unnamed;

/**
 * An owner of animated float state that keeps one animated state per property for lookahead,
 * created on first use.
 */
public abstract class FloatSource extends FloatStateOwner {
    public ObjectMap lookaheadLayers;
}
