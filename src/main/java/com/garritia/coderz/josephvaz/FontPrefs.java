/*
 * Keeps string and int settings in one private SharedPreferences file named FontPrefs, written
 * asynchronously through apply(). It also builds a Typeface from an asset path made by putting
 * fonts/ in front of the file name.
 */
package com.garritia.coderz.josephvaz;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

/**
 * Keeps the chosen font and text size, and loads a font from the assets fonts folder.
 */
public class FontPrefs {

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("FontPrefs", Context.MODE_PRIVATE);
    }

    public static void saveString(String key, String value, Context context) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static void saveInt(String key, int value, Context context) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    public static Typeface getTypeface(Context context, String file) {
        // Callers pass only the file name, so br.ttf is loaded from fonts/br.ttf.
        return Typeface.createFromAsset(context.getAssets(), "fonts/" + file);
    }
}
