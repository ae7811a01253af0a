/*
 * Acts as a ConfigRepository listener: every config replacement makes the gate recompute its gray
 * state, on whichever thread called update.
 */
package belmevo.app.commonbusinesslayer.flags;

import belmevo.app.commonbusinesslayer.VersionControl.ConfigRepository;

/**
 * 配置变化时刷新灰度状态
 */
class GrayStateListener implements ConfigRepository.Listener {
    final GrayFeatureGate gate;

    GrayStateListener(GrayFeatureGate gate) {
        this.gate = gate;
    }

    @Override
    public void onConfigChanged() {
        gate.updateGrayState();
    }
}
