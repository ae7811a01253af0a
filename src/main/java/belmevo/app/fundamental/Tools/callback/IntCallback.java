/*
 * Single-method callback that yields an int result.
 */
package belmevo.app.fundamental.Tools.callback;

/**
 * 返回int的回调
 */
public interface IntCallback {
    int call();
}
