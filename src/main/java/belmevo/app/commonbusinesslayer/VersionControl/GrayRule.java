/*
 * Gson model of a gray rule: the GRAY_PERCENT key fills grayPercent, which stays 0 when the key is
 * absent.
 */
package belmevo.app.commonbusinesslayer.VersionControl;

import com.google.gson.annotations.SerializedName;

/**
 * 灰度规则
 */
public class GrayRule {
    @SerializedName("GRAY_PERCENT")
    private int grayPercent;

    public int getGrayPercent() {
        return grayPercent;
    }
}
