/*
 * When called, this callback sets the gray gate's allowed flag and returns 0.
 */
package belmevo.app.ui.deal.common.utils;

import belmevo.app.commonbusinesslayer.flags.GrayFeatureGate;
import belmevo.app.fundamental.Tools.callback.IntCallback;

/**
 * 灰度模块功能开通的回调
 */
class EnableFeatureCallback implements IntCallback {
        final GrayFeatureGate gate;
        final DealUtilsHost owner;


        EnableFeatureCallback(DealUtilsHost owner,GrayFeatureGate gate) {
            this.owner = owner;
            this.gate = gate;
        }

        @Override
        public int call() {
            // Only the allowed flag changes; the gray bit set by updateGrayState stays as it was,
            // so isAvailable gives the same answer.
            gate.setAllowed(true);
            return 0;
        }
    }
