package unnamed;

import androidx.room.RoomDatabase;

/**
 * A Room database.
 */
public abstract class BaseDatabase extends RoomDatabase {
}
