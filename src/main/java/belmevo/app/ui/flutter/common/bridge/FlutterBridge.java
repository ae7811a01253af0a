/*
 * Routes method-channel calls to native handlers stored in one static map, keyed by module and
 * method. register replaces any earlier handler for the same pair. invoke wraps the arguments as a
 * Request and passes the caller's callback along, or answers with a null result and false when
 * nothing is registered.
 */
package belmevo.app.ui.flutter.common.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * Flutter与原生之间的方法桥
 */
public class FlutterBridge {
    private static final Map<String, Handler> handlers = new HashMap<>();

    public interface Handler {
        void onCall(Request request, Callback callback);
    }

    public interface Request {
        Object getArguments();
    }

    public interface Callback {
        void onResult(Object result, boolean success);
    }

    public static void register(String module, String method, Handler handler) {
        // For example, module FIREBASE and method FIREBASE_LOG_EVENT give the key
        // FIREBASE/FIREBASE_LOG_EVENT.
        handlers.put(module + "/" + method, handler);
    }

    /**
     * Flutter引擎的方法通道调用入口
     */
    public static void invoke(String module, String method, Object arguments, Callback callback) {
        Handler handler = handlers.get(module + "/" + method);
        if (handler == null) {
            callback.onResult(null, false);
        } else {
            handler.onCall(() -> arguments, callback);
        }
    }
}
