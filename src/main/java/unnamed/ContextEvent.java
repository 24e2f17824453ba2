/*
 * Collects a layer's shape, size, direction and density so that an outline can be made from them.
 */
package unnamed;

/**
 * The graphics-layer properties a layer block fills in: the shape and whether to clip to it, the
 * packed layer size, layout direction and density, and the outline made from the shape.
 */
public final class ContextEvent {
    public Shape shape;
    public boolean clip;
    public long size;
    public int layoutDirection;
    public float density;
    public ObjectUtils outline;

    /** A shape that can make its outline for a given packed size. */
    public interface Shape {
        /**
         * Takes the packed size, direction and density as arguments, so one shape can produce
         * outlines for different layers.
         */
        ObjectUtils createOutline(long size, int layoutDirection, float density);
    }
}
