/*
 * Three states for a swipe-to-dismiss gesture: swiped start to end, swiped end to start, or
 * settled.
 */
package unnamed;

public enum SwipeDismissState {
    StartToEnd,
    EndToStart,
    Settled
}
