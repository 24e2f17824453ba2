package com.melrobex.tempus.database;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.melrobex.tempus.App;

/**
 * The app's Room database, opened once per process. Room finds its implementation,
 * AppDatabase_Impl, beside this class.
 */
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;

    public static synchronized AppDatabase getInstance() {
        if (instance == null) {
            instance = Room.databaseBuilder(App.getInstance(), AppDatabase.class, "app_database").build();
        }
        return instance;
    }
}
