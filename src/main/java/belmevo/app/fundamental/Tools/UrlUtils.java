/*
 * Thin wrapper that turns a URL string into an Android Uri, without validating it.
 */
package belmevo.app.fundamental.Tools;

import android.net.Uri;

/**
 * URL工具
 */
public class UrlUtils {
    public static Uri parse(String url) {
        return Uri.parse(url);
    }
}
