/*
 * Has one accessor; callers must handle the case where there is no helper, as "if any" allows.
 */
package unnamed;

/**
 * Gives access to the database helper that stores the queue, if any.
 */
public interface TrackQueue {
    RoomHelper getHelper();
}
