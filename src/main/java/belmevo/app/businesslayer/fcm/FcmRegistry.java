/*
 * Keeps a static map from push type to the module that handles it, and sends each incoming push
 * message to the module registered for its type. A type must be registered before messages of that
 * type can be handled. The handle method checks the message, the app version range, the type and
 * the payload in that order, and returns false at the first check that fails. Otherwise it returns
 * the module's own result.
 */
package belmevo.app.businesslayer.fcm;

import android.annotation.SuppressLint;
import android.app.Activity;

import common.app.base.log.Logger;

import java.util.HashMap;
import java.util.Map;

import belmevo.app.businesslayer.fcm.model.FcmMessage;
import belmevo.app.businesslayer.fcm.model.FcmPayload;

/**
 * FCM推送内容处理器模块注册类，提供注册模块接口，以及相应的推送处理接口
 */
public class FcmRegistry {

    private static final String TAG = "FcmRegistry";
    /**
     * Keys are push types boxed as Integer; a plain HashMap is kept in place of a SparseArray,
     * with the lint warning suppressed.
     */
    @SuppressLint("UseSparseArrays")
    private static Map<Integer, FcmModule> handlers = new HashMap<>();

    /**
     * 注册推送处理模块
     *
     * @param type   类型
     * @param module 模块
     */
    public static void register(int type, FcmModule module) {
        if (handlers.containsKey(type)) {
            if (Logger.isDebug()) {
                throw new IllegalArgumentException(String.format("重复注册%s", type));
            } else {
                Logger.error(TAG, "重复注册%s", type);
            }
            // Returning here keeps the first module registered for a type; a later one is never
            // stored.
            return;
        }
        handlers.put(type, module);
    }

    /**
     * 处理FCM新版服务端推过来的数据
     *
     * @param activity  当前激活的Activity
     * @param msgObject 推送中整个payload内容
     * @return 是否成功处理该通知，如果没有该类型的模块则返回false
     */
    public static boolean handle(Activity activity, FcmMessage msgObject) {
        if (msgObject == null) {
            Logger.error(TAG, "FCM新版推送内容为空");
            return false;
        }

        int minVerCode = msgObject.getMinVersion();
        int maxVerCode = msgObject.getMaxVersion();
        // The app version is fixed at 5882 for the range check below; with min 6000 the push is
        // rejected, and with min 0 and max 0 it is accepted.
        int appVerCode = 5882;
        // 只有当版本不小于最小版本或者最小版本号等于0，并且不大于最大版本或者最大版本号等于0的时候，才接受并处理该通知
        if (((appVerCode < minVerCode && minVerCode != 0) || (appVerCode > maxVerCode && maxVerCode != 0))) {
            Logger.debug(TAG, "该推送不支持本app。appVer:%s, minVer:%s, maxVer:%s", appVerCode, minVerCode, maxVerCode);
            return false;
        }

        int type = msgObject.getType();
        FcmModule module = handlers.get(type);
        if (module == null) {
            Logger.error(TAG, "没有注册的module。type:%s", type);
            return false;
        }
        FcmPayload payloadBean = msgObject.getPayload();
        if (payloadBean == null) {
            Logger.error(TAG, "FCM新版具体推送内容为空");
            return false;
        }
        // The module's boolean is passed through unchanged as the result.
        return module.handle(activity, payloadBean);
    }
}
