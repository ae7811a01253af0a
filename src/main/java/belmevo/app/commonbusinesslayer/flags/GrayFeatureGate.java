/*
 * Decides whether the feature behind flag bit 4 is on for this install. It reduces the flag id to
 * a bucket from 0 to 99 and compares that bucket with the DOUBLE12 rule's gray percent. The
 * constructor registers a config listener and computes the state right away, so the flags match
 * the current config from the start. The allowed and forced flags are stored separately, and
 * isAvailable reads neither.
 */
package belmevo.app.commonbusinesslayer.flags;

import common.app.base.env.AppEnvironment;

import belmevo.app.commonbusinesslayer.VersionControl.ConfigRepository;
import belmevo.app.commonbusinesslayer.VersionControl.GrayRule;

/**
 * 灰度功能门，控制功能的灰度是否可用
 */
public class GrayFeatureGate {
    private final ConfigRepository configRepository;
    private final FlagStore flags;

    public GrayFeatureGate(ConfigRepository configRepository, FlagStore flags) {
        this.configRepository = configRepository;
        this.flags = flags;
        configRepository.addListener(new GrayStateListener(this));
        updateGrayState();
    }

    final void updateGrayState() {
        // Example: id 1234 gives bucket 34; with gray percent 50, 34 < 50, so bit 4 is set.
        long id = flags.getId() % 100;
        //命中灰度则标志允许
        GrayRule grayRule = configRepository.getConfig().getDouble12();
        // A missing rule, or a bucket at or above the percent, stores 0 and clears the bit.
        int grayState = (grayRule != null && id < grayRule.getGrayPercent()) ? 4 : 0;
        flags.setGrayFlags(grayState);
    }

    /**
     * 当前设置是否可见
     */
    public boolean isAvailable() {
        //为gray标记位，且非开发者模式
        return (flags.getGrayFlags() & 4) != 0
                && !AppEnvironment.isDeveloperMode();
    }

    /**
     * Forced and allowed are separate FlagStore entries for bit 4, kept apart from the gray flags
     * set above.
     */
    public boolean isForced() {
        return flags.isFlagForced(4);
    }

    public boolean isAllowed() {
        return flags.isFlagAllowed(4);
    }

    public void setAllowed(boolean value) {
        flags.setFlagAllowed(4, value);
    }

    public void setForced(boolean value) {
        flags.setFlagForced(4, value);
    }

}
