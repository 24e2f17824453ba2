package unnamed;

import androidx.room.RoomDatabase;

/**
 * A Room database whose blocking work goes through {@link RoomHelper}.
 */
public abstract class RoomStore extends RoomDatabase {
}
