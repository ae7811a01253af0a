/*
 * Tracking result page that shows the Double12 banner. onCreate first passes any push JSON in the
 * fcm extra to FcmRegistry, so a push that changes the gate takes effect before visibility is
 * decided. It then wires the banner's click and dismiss listeners to the app's gate. navigate is
 * the view model's way out: it opens a URL with ACTION_VIEW and waits for a result.
 */
package belmevo.app.ui.track.page.trackresult.listeners;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;

import common.app.ui.binding.track.Double12BannerBinding;

import belmevo.app.App;
import belmevo.app.businesslayer.fcm.FcmRegistry;
import belmevo.app.businesslayer.fcm.model.FcmMessage;
import belmevo.app.commonbusinesslayer.flags.GrayFeatureGate;
import belmevo.app.fundamental.Tools.UrlUtils;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackResultViewModel;

/**
 * 物流查询结果页，展示双12横幅
 */
public class TrackResultListenerHost extends Activity implements TrackResultViewModel.Navigator {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String fcm = getIntent().getStringExtra("fcm");
        if (fcm != null) {
            // Malformed JSON makes Gson throw here, which aborts onCreate.
            FcmRegistry.handle(this, new Gson().fromJson(fcm, FcmMessage.class));
        }
        GrayFeatureGate gate = ((App) getApplication()).getDouble12Gate();
        Double12BannerBinding banner = Double12BannerBinding.inflate(getLayoutInflater());
        banner.getRootView().setOnClickListener(new Double12ClickListener(this, new TrackResultViewModel(this)));
        banner.dismiss.setOnClickListener(new DismissClickListener(this, gate, banner));
        // && binds tighter than ||, so forced alone shows the banner; otherwise it needs both
        // available and allowed.
        banner.getRootView().setVisibility(gate.isForced() || gate.isAvailable() && gate.isAllowed() ? View.VISIBLE : View.GONE);
        setContentView(banner.getRootView());
    }

    @Override
    public void navigate(int requestCode, String url) {
        startActivityForResult(new Intent(Intent.ACTION_VIEW, UrlUtils.parse(url)), requestCode);
    }
}
