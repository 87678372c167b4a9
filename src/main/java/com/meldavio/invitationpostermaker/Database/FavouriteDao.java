/*
 * Room queries on the favourite table keyed by cat_id. isDataExist answers whether any row
 * matches, and deleteByName removes every matching row. insertalldata adds a new row even when
 * that cat_id is already stored, because cat_id is not unique.
 */
package com.meldavio.invitationpostermaker.Database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface FavouriteDao {
    @Query("SELECT EXISTS(SELECT * FROM favourite WHERE cat_id = :catId)")
    Boolean isDataExist(String catId);

    @Insert
    void insertalldata(Favourite favourite);

    @Query("DELETE FROM favourite WHERE cat_id = :catId")
    void deleteByName(String catId);

    @Query("SELECT * FROM favourite")
    List<Favourite> getAllData();
}
