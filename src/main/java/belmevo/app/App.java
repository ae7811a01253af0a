/*
 * Sets up the process once at startup: AppEnvironment is initialised first, because Logger and the
 * developer-mode check read its context. Then the Double12 gate is built over a config repository
 * and a flag store, the push module for type 1 and the Firebase event bridge are created, and the
 * version-control config is fetched last.
 */
package belmevo.app;

import android.app.Application;

import common.app.base.env.AppEnvironment;

import belmevo.app.businesslayer.fcm.FcmRegistry;
import belmevo.app.commonbusinesslayer.VersionControl.ConfigRepository;
import belmevo.app.commonbusinesslayer.flags.FlagStore;
import belmevo.app.commonbusinesslayer.flags.GrayFeatureGate;
import belmevo.app.ui.deal.common.utils.DealUtilsHost;
import belmevo.app.ui.flutter.common.analytics.FirebaseEventBridge;

/**
 * 应用入口
 */
public class App extends Application {
    /**
     * Built once in onCreate; pages and push modules reach it by casting getApplication() to App.
     */
    private GrayFeatureGate double12Gate;

    @Override
    public void onCreate() {
        super.onCreate();
        AppEnvironment.init(this, getResources().getBoolean(R.bool.firebase_enabled));
        ConfigRepository configRepository = new ConfigRepository();
        double12Gate = new GrayFeatureGate(configRepository, new FlagStore(this));
        FcmRegistry.register(1, new DealUtilsHost());
        new FirebaseEventBridge();
        // Runs after the gate that holds this repository exists, so an update from the fetch
        // thread cannot arrive before the gate does.
        configRepository.fetch(getString(R.string.version_control_url));
    }

    public GrayFeatureGate getDouble12Gate() {
        return double12Gate;
    }
}
