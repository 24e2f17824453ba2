/*
 * Wraps one database insert of a favorite as a Runnable so an executor can perform it away from
 * the calling thread; nothing is written until run is called.
 */
package unnamed;

import com.melrobex.tempus.model.Favorite;

/**
 * Writes a favorite to the database off the calling thread (kind 1 inserts it).
 */
public final class FavoriteWriteTask implements Runnable {
    private final FavoriteDao dao;
    private final Favorite favorite;

    public FavoriteWriteTask(FavoriteDao dao, Favorite favorite, int kind) {
        this.dao = dao;
        this.favorite = favorite;
    }

    @Override
    public void run() {
        dao.insert(favorite);
    }
}
