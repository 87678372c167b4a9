/*
 * Room database holding the favourite table, built lazily as one shared instance. The synchronized
 * getter makes concurrent first calls build only one database. Using the application context keeps
 * the instance from holding an activity, and allowMainThreadQueries lets callers use the DAO on
 * the UI thread.
 */
package com.meldavio.invitationpostermaker.Database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {Favourite.class}, version = 1, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {
    private static AppDataBase instance;

    public abstract FavouriteDao favourite_dao();

    public static synchronized AppDataBase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, "favourite_db")
                    .allowMainThreadQueries().build();
        }
        return instance;
    }
}
