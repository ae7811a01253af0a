/*
 * Process-wide static holder for the application context and the Firebase switch, both set by init
 * from App.onCreate. Before init runs, getContext returns null and isDeveloperMode throws.
 */
package common.app.base.env;

import android.content.Context;
import android.provider.Settings;

/**
 * 应用运行环境
 */
public class AppEnvironment {
    private static Context context;
    private static boolean firebaseEnabled;

    public static void init(Context context, boolean firebaseEnabled) {
        AppEnvironment.context = context;
        AppEnvironment.firebaseEnabled = firebaseEnabled;
    }

    public static Context getContext() {
        return context;
    }

    public static boolean isFirebaseEnabled() {
        return firebaseEnabled;
    }

    /**
     * 是否打开了开发者模式
     */
    public static boolean isDeveloperMode() {
        // Reads the global developer-options setting and treats an unset value as 0, meaning off.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
    }
}
