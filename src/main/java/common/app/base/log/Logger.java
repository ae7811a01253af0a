/*
 * Static logging helpers over android.util.Log that format messages with String.format. isDebug
 * reads the debuggable flag through AppEnvironment's context, so it needs AppEnvironment.init to
 * have run first.
 */
package common.app.base.log;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import common.app.base.env.AppEnvironment;

/**
 * 日志工具
 */
public class Logger {

    /**
     * 是否为debug包
     */
    public static boolean isDebug() {
        return (AppEnvironment.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void debug(String tag, String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }

    public static void error(String tag, String format, Object... args) {
        Log.e(tag, String.format(format, args));
    }
}
