/*
 * Push envelope filled by Gson. type selects the registered module, minVersion and maxVersion
 * bound which builds accept it, and payload goes to that module.
 */
package belmevo.app.businesslayer.fcm.model;

/**
 * FCM新版推送内容
 */
public class FcmMessage {
    private int type;
    private int minVersion;
    private int maxVersion;
    private FcmPayload payload;

    public int getType() {
        return type;
    }

    public int getMinVersion() {
        return minVersion;
    }

    public int getMaxVersion() {
        return maxVersion;
    }

    public FcmPayload getPayload() {
        return payload;
    }
}
