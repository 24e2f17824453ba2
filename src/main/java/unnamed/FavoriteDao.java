package unnamed;

import com.melrobex.tempus.model.Favorite;

/**
 * Stores the stars and unstars that are waiting to be sent to the server (the favorite table).
 */
public interface FavoriteDao {
    void insert(Favorite favorite);
}
