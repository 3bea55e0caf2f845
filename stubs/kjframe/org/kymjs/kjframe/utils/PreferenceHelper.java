/*
 * Stand-in for KJFrame's PreferenceHelper (org.kymjs.kjframe.utils), which no registry serves:
 * booleans kept in the named SharedPreferences file.
 */
package org.kymjs.kjframe.utils;

import android.content.Context;

public class PreferenceHelper {

    public static boolean readBoolean(Context context, String fileName, String key) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static void write(Context context, String fileName, String key, boolean value) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }
}
