/*
 * Contract for a push handler registered under a message type: it gets the current activity and
 * the payload and returns whether it acted on them.
 */
package belmevo.app.businesslayer.fcm;

import android.app.Activity;

import belmevo.app.businesslayer.fcm.model.FcmPayload;

/**
 * FCM推送处理模块
 */
public interface FcmModule {
    boolean handle(Activity activity, FcmPayload payload);
}
