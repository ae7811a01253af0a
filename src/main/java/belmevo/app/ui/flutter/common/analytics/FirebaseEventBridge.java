/*
 * When Firebase is enabled, building this object registers a Flutter bridge handler for
 * FIREBASE_LOG_EVENT. The handler turns the Dart request's EVENT_NAME and EVENT_VALUE object into
 * a Firebase Analytics event. It reports true to the callback after logging the event, and false
 * on any exception. When Firebase is disabled, no handler is registered and analytics stays null.
 */
package belmevo.app.ui.flutter.common.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import common.app.base.env.AppEnvironment;
import common.app.base.log.Logger;

import java.util.Iterator;

import org.json.JSONObject;

import belmevo.app.ui.flutter.common.bridge.FlutterBridge;

public class FirebaseEventBridge
{
    private final static String TAG = "FirebaseEventBridge";
    private FirebaseAnalytics analytics;

    public FirebaseEventBridge()
    {
        registerEventHandler();
    }

    /**
     * 注册接受dart获取firebase event请求并打印在我们application中的方法
     */
    private void registerEventHandler()
    {
        if (AppEnvironment.isFirebaseEnabled())
        {
            // Analytics is assigned before the handler is registered, so the lambda finds it set
            // when a request arrives.
            analytics = FirebaseAnalytics.getInstance(AppEnvironment.getContext());
            FlutterBridge.register("FIREBASE", "FIREBASE_LOG_EVENT", (request, callback) -> {
                try
                {
                    String eventName = ((JSONObject) request.getArguments()).getString("EVENT_NAME");
                    JSONObject valueJson = ((JSONObject) request.getArguments()).getJSONObject("EVENT_VALUE");
                    Bundle valueBundle = new Bundle();
                    Iterator<String> iterator = valueJson.keys();
                    while (iterator.hasNext())
                    {
                        String key = iterator.next();
                        // Each value is stored with putString, so Analytics receives every
                        // parameter as text.
                        valueBundle.putString(key, valueJson.getString(key));
                    }
                    analytics.logEvent(eventName, valueBundle);
                    callback.onResult(null, true);
                } catch (Exception e)
                {
                    // A missing EVENT_NAME or EVENT_VALUE, or arguments that are not a JSONObject,
                    // lands here.
                    Logger.error(TAG, "参数解析异常：%s", e);
                    callback.onResult(null, false);
                }
            });
        }
    }
}
