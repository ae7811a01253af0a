/*
 * Prints whether the Double12 banner shows on a tracking page opened with the given push.
 */
package belmevo.app;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric, not a test: -Dtest=Start runs it, -Dfcm=JSON hands it a push.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // Gives the config fetch thread started in App.onCreate time to finish first.
        Thread.sleep(2000);
        boolean shows = AppTest.page(System.getProperty("fcm")).isShown();
        System.out.println("Double12 banner " + (shows ? "shows" : "is hidden"));
    }
}
