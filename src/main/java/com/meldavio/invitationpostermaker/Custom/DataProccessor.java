/*
 * Wraps the private "invitation_poster_maker" SharedPreferences file for string values. getString
 * returns "" for a key that was never set, so the URL keys read as empty until setString stores
 * them. apply writes to disk asynchronously.
 */
package com.meldavio.invitationpostermaker.Custom;

import android.content.Context;
import android.content.SharedPreferences;

public class DataProccessor {
    public static final String BASEUrl = "BASEUrl";
    public static final String BASEMOREUrl = "BASEMOREUrl";
    SharedPreferences preferences;

    public DataProccessor(Context context) {
        preferences = context.getSharedPreferences("invitation_poster_maker", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
