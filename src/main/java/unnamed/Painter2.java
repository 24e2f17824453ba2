/*
 * An interface only; it declares moving the origin and one preparation call, with no state of its
 * own.
 */
package unnamed;

/**
 * A drawing target that can move its origin; as a media period, m prepares it from a position (in
 * microseconds) and tells the callback when it is prepared.
 */
public interface Painter2 {
    void translate(float dx, float dy);

    void m(StreamListener callback, long positionUs);
}
