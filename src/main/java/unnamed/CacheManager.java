/*
 * Wraps a private preferences file named "cache" for storing and reading plain strings by key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Cached strings, such as the promotion server's last answer under "exit_json".
 */
public class CacheManager {

    private final SharedPreferences preferences;

    private CacheManager(Context context) {
        // Using the application context means no screen is held by the store.
        preferences = context.getApplicationContext().getSharedPreferences("cache", Context.MODE_PRIVATE);
    }

    /**
     * The system keeps one SharedPreferences per name, so every instance reads the same store.
     */
    public static CacheManager getInstance(Context context) {
        return new CacheManager(context);
    }

    /** An empty string when nothing is cached under the key. */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply updates the in-memory store at once and writes to disk in the background, so a
        // read right after sees the new value.
        preferences.edit().putString(key, value).apply();
    }
}
