/*
 * Holds the version-control backend settings that Gson parses, each field taken from the JSON key
 * in its @SerializedName. When the class is built through its implicit no-arg constructor, missing
 * keys keep the initial values shown here.
 */
package belmevo.app.commonbusinesslayer.VersionControl;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 版控后台设置配置类
 * 记载在版控后台的可变数配置
 */
public class VersionControlConfig {
    @SerializedName("SPLASH_IMAGE")
    private List<SplashImage> splashImages = new ArrayList<>();
    @SerializedName("EDGE_TRANSLATE")
    private int edgeTranslate = 0;
    @SerializedName("DISPLAY_LITB")
    private int displayLitbLevel = 0;
    @SerializedName("GA_SAMPLE_RATE")
    private int gaSampleRate = 5;
    @SerializedName("MAX_REFRESH_COUNT")
    private int maxRefreshCount = 20;
    @SerializedName("DOUBLE12")
    private GrayRule double12;
    @SerializedName("displayLITB")
    private boolean displayLitb;

    public int getDisplayLitbLevel() {
        return displayLitbLevel;
    }

    public int getEdgeTranslate() {
        return edgeTranslate;
    }

    public int getGaSampleRate() {
        return gaSampleRate;
    }

    /**
     * 最大刷新次数
     */
    public int getMaxRefreshCount() {
        return maxRefreshCount;
    }

    public GrayRule getDouble12() {
        return double12;
    }

    public List<SplashImage> getSplashImages() {
        return splashImages;
    }

    /**
     * 是否显示LITB
     */
    public boolean getDisplayLitb(){
        return displayLitb;
    }

    /**
     * @param displayLitb 是否显示LITB
     */
    public void setDisplayLitb(boolean displayLitb) {
        this.displayLitb = displayLitb;
    }
}
