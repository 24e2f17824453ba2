/*
 * A plain mutable record of one rating change; nothing here counts revision up itself.
 */
package unnamed;

/**
 * The last rating the user gave in the player: the song, its rating, and a revision counted up
 * with each one.
 */
public final class RatingUpdate {
    public String songId;
    public int rating;
    public int revision;
}
