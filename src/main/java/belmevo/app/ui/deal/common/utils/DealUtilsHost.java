/*
 * Push module for type 1. It hands the app's Double12 gate to EnableFeatureCallback and reports
 * the push as handled only when that call returns 0. The activity must belong to App, or the cast
 * fails.
 */
package belmevo.app.ui.deal.common.utils;

import android.app.Activity;

import belmevo.app.App;
import belmevo.app.businesslayer.fcm.FcmModule;
import belmevo.app.businesslayer.fcm.model.FcmPayload;

/**
 * 开通双12灰度功能的推送模块
 */
public class DealUtilsHost implements FcmModule {
    @Override
    public boolean handle(Activity activity, FcmPayload payload) {
        return new EnableFeatureCallback(this, ((App) activity.getApplication()).getDouble12Gate()).call() == 0;
    }
}
