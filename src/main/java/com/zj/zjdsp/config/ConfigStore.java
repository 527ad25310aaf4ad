/*
 * Wraps one private SharedPreferences file behind a lazily created singleton, and the static
 * getValue and putValue helpers fetch that singleton to read or write a string by key. The context
 * passed to the first getInstance call is kept for every later call. The preferences object is
 * opened on first use and cached.
 */
package com.zj.zjdsp.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.zj.zjdsp.init.DspInitializer;

public class ConfigStore {

    private static ConfigStore instance;

    Context context;

    private ConfigStore(Context context) {
        this.context = context;
    }

    private static String CONFIG = "HZ_ZJ_DSP_Config";

    private SharedPreferences prefs;

    /**
     * Returns null when no context was stored or opening throws; since prefs stays null, the next
     * call tries again.
     */
    private SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            if (context != null) {
                try {
                    prefs = context.getSharedPreferences(CONFIG,
                            Context.MODE_PRIVATE);
                } catch (Exception e) {
                }

            }
        }
        return prefs;
    }


    public static String getValue(Context context,String key){
        ConfigStore instance = ConfigStore.getInstance(context);
        return instance.readString(key);
    }

    public static void putValue(Context context,String key,String value){
        ConfigStore instance = ConfigStore.getInstance(context);
        instance.writeString(key,value);
    }

    public static ConfigStore getInstance(Context context) {
        if (instance == null) {
            synchronized (DspInitializer.class) {
                if (instance == null) {
                    instance = new ConfigStore(context);
                }
            }
        }
        return instance;
    }

    /**
     * A missing key gives an empty string; if the preferences could not be opened, the exception
     * from calling getString on null is caught and null is returned.
     */
    public String readString(String key) {
        SharedPreferences pr = getPrefs(this.context);
        try {
            return pr.getString(key, "");
        } catch (Exception e) {
        }
        return null;
    }

    public void writeString(String key, String content) {
        if (key != null) {
            SharedPreferences.Editor editor = getPrefs(this.context).edit();
            // A null value is stored as an empty string, and commit writes it synchronously.
            editor.putString(key, content == null ? "" : content);
            editor.commit();
        }
    }

}
