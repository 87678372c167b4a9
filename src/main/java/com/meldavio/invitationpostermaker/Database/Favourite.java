package com.meldavio.invitationpostermaker.Database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "favourite")
public class Favourite {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String cat_id;
}
