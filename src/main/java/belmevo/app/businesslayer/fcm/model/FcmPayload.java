package belmevo.app.businesslayer.fcm.model;

/**
 * 推送的具体内容
 */
public class FcmPayload {
}
