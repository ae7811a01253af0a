/*
 * On click, this listener clears the gate's forced flag and hides the Double 12 banner.
 */
package belmevo.app.ui.track.page.trackresult.listeners;

import android.view.View;

import common.app.ui.binding.track.Double12BannerBinding;

import belmevo.app.commonbusinesslayer.flags.GrayFeatureGate;

/**
 * 双12按钮点击不显示的监听器
 */
class DismissClickListener implements View.OnClickListener {


        final TrackResultListenerHost owner;
        final GrayFeatureGate gate;
        final Double12BannerBinding view;

        DismissClickListener(TrackResultListenerHost owner, GrayFeatureGate gate, Double12BannerBinding view) {
            this.owner = owner;
            this.gate = gate;
            this.view = view;
        }

        @Override
        public void onClick(View v) {
            // Only the forced flag is cleared; the gray bit is left alone, so isAvailable is
            // unchanged.
            gate.setForced(false);
            // GONE also frees the banner's space in the layout, unlike INVISIBLE.
            view.getRootView().setVisibility(View.GONE);
        }
    }
