package unnamed;

import androidx.room.RoomDatabase;

/**
 * A Room database.
 */
public abstract class DatabaseBase extends RoomDatabase {
}
