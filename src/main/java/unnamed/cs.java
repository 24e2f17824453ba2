/*
 * One method, e, which takes the session, the controller, a media id and a rating and returns an
 * Object.
 */
package unnamed;

/**
 * The session callback that applies a rating to an item.
 */
public interface cs {
    Object e(nj2 session, hn2 controller, String mediaId, wr3 rating);
}
