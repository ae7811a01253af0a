/*
 * Persists per-device gray-release state in a private preferences file named flags: a random id,
 * an int of gray bits, and a forced and an allowed boolean for each flag. Writes use apply, so
 * readers in this process see them at once and they reach disk later.
 */
package belmevo.app.commonbusinesslayer.flags;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

/**
 * 灰度标记存储
 */
public class FlagStore {
    private final SharedPreferences prefs;

    public FlagStore(Context context) {
        prefs = context.getSharedPreferences("flags", Context.MODE_PRIVATE);
    }

    /**
     * 本机的灰度id，首次使用时随机生成
     */
    public long getId() {
        if (!prefs.contains("id")) {
            // Masking with Long.MAX_VALUE clears the sign bit, so the id is never negative and id
            // % 100 stays within 0 to 99.
            prefs.edit().putLong("id", new Random().nextLong() & Long.MAX_VALUE).apply();
        }
        return prefs.getLong("id", 0);
    }

    public int getGrayFlags() {
        return prefs.getInt("gray", 0);
    }

    public void setGrayFlags(int flags) {
        prefs.edit().putInt("gray", flags).apply();
    }

    public boolean isFlagForced(int flag) {
        // Keys are built per flag; for example, flag 1 reads forced1.
        return prefs.getBoolean("forced" + flag, false);
    }

    public void setFlagForced(int flag, boolean value) {
        prefs.edit().putBoolean("forced" + flag, value).apply();
    }

    public boolean isFlagAllowed(int flag) {
        return prefs.getBoolean("allowed" + flag, false);
    }

    public void setFlagAllowed(int flag, boolean value) {
        prefs.edit().putBoolean("allowed" + flag, value).apply();
    }
}
