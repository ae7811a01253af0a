/*
 * Robolectric tests that drive the real App, so each one starts after App.onCreate has built the
 * gate, registered type 1 and created the Firebase bridge. page opens the tracking page with a
 * push and returns its dismiss button, which the tests use to read banner visibility and to reach
 * the root.
 */
package belmevo.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.provider.Settings;
import android.view.View;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import belmevo.app.businesslayer.fcm.FcmRegistry;
import belmevo.app.commonbusinesslayer.VersionControl.ConfigRepository;
import belmevo.app.commonbusinesslayer.flags.FlagStore;
import belmevo.app.commonbusinesslayer.flags.GrayFeatureGate;
import belmevo.app.ui.deal.common.utils.DealUtilsHost;
import belmevo.app.ui.flutter.common.bridge.FlutterBridge;
import belmevo.app.ui.track.page.trackresult.listeners.TrackResultListenerHost;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    final App app = (App) RuntimeEnvironment.getApplication();

    /**
     * setup runs create, start and resume, so the push is handled before the button is found; a
     * null push skips push handling.
     */
    static View page(String push) {
        return Robolectric.buildActivity(TrackResultListenerHost.class, new Intent().putExtra("fcm", push))
                .setup().get().findViewById(R.id.dismiss);
    }

    @Test(expected = IllegalArgumentException.class)
    public void duplicateModuleThrowsInDebugBuild() {
        // Logger.isDebug reads this flag through AppEnvironment's context, so the second
        // registration of type 1 (App.onCreate made the first) must throw.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        FcmRegistry.register(1, new DealUtilsHost());
    }

    @Test
    public void pushOfType1WithinBoundsAllowsDouble12() {
        // Each push must be rejected: its range starts above or ends below 5882, its type has no
        // module, or its payload is absent.
        for (String push : new String[] {"{type:1,minVersion:5883,payload:{}}", "{type:1,maxVersion:5881,payload:{}}",
                "{type:9,payload:{}}", "{type:1}"}) {
            page(push);
            assertFalse(push, app.getDouble12Gate().isAllowed());
        }
        // The bounds are inclusive: a range of exactly 5882 to 5882 is accepted.
        page("{type:1,minVersion:5882,maxVersion:5882,payload:{}}");
        assertTrue(app.getDouble12Gate().isAllowed());
    }

    @Test
    public void configKeepsDefaultsOfAbsentKeys() {
        var repo = new ConfigRepository();
        repo.update("{DISPLAY_LITB:2,displayLITB:true}");
        var config = repo.getConfig();
        // The absent key keeps its default of 5, which holds only if Gson builds the config
        // through a no-arg constructor.
        assertEquals(5, config.getGaSampleRate());
        assertEquals(2, config.getDisplayLitbLevel());
        assertTrue(config.getDisplayLitb());
    }

    @Test
    public void grayBitFollowsPercentOutsideDeveloperMode() {
        var flags = new FlagStore(app);
        var repo = new ConfigRepository();
        var gate = new GrayFeatureGate(repo, flags);
        // getId is never negative, so this is 0 to 99. For example, id 42 with percent 43 is
        // inside the rollout and with percent 42 is outside.
        long id = flags.getId() % 100;
        repo.update("{DOUBLE12:{GRAY_PERCENT:" + (id + 1) + "}}");
        assertTrue(gate.isAvailable());
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        assertFalse(gate.isAvailable());
        repo.update("{DOUBLE12:{GRAY_PERCENT:" + id + "}}");
        // Outside the percentage, the listener-triggered refresh clears the stored gray bits to 0.
        assertEquals(0, flags.getGrayFlags());
    }

    @Test
    public void flutterLogsFirebaseEvent() throws Exception {
        StringBuilder answers = new StringBuilder();
        FlutterBridge.Callback callback = (result, success) -> answers.append(success);
        FlutterBridge.invoke("FIREBASE", "FIREBASE_LOG_EVENT", new JSONObject("{EVENT_NAME:open,EVENT_VALUE:{n:3}}"), callback);
        // Without EVENT_NAME the handler reports failure, so the callbacks append true and then
        // false.
        FlutterBridge.invoke("FIREBASE", "FIREBASE_LOG_EVENT", new JSONObject("{EVENT_VALUE:{}}"), callback);
        assertEquals("truefalse", answers.toString());
        assertEquals("open Bundle[{n=3}]", ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg);
    }

    @Test
    public void bannerShowsWhenForcedThenOpensDealsAndDismisses() {
        assertFalse(page(null).isShown());
        app.getDouble12Gate().setForced(true);
        View dismiss = page(null);
        assertTrue(dismiss.isShown());
        ((View) dismiss.getParent()).performClick();
        var started = shadowOf((TrackResultListenerHost) dismiss.getContext())
                .getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_VIEW, started.intent.getAction());
        assertEquals("shipapp://deals.example/double12", started.intent.getDataString());
        assertEquals(2, started.requestCode);
        dismiss.performClick();
        assertFalse(dismiss.isShown() || app.getDouble12Gate().isForced());
    }
}
