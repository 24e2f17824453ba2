/*
 * Declares how pending star and unstar changes are stored: add one, read them all in queue order,
 * and remove one once it is handled.
 */
package unnamed;

import com.melrobex.tempus.model.Favorite;

import java.util.List;

/**
 * Stores the stars and unstars that are waiting to be sent to the server (the favorite table).
 */
public interface FavoriteDao {
    void insert(Favorite favorite);

    /** The stars and unstars waiting, oldest first. */
    List<Favorite> getAll();

    void delete(Favorite favorite);
}
