/*
 * Robolectric test that tracks one event whose ACTION property names it, then checks that the
 * EventLogger log tag received "event: " followed by that action and that the application's static
 * last-action field holds the same action.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import co.valmera.app.ValmeraApplication;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackerTest {

    @Test
    public void trackedEventReachesTheLogByItsName() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("ACTION", "Parent Call Clicked");
        AnalyticsTracker.INSTANCE.trackEvent(RuntimeEnvironment.getApplication(), properties, 101);
        // ShadowLog keeps the log lines Robolectric captured, grouped by tag, so the test can
        // search them.
        assertTrue(ShadowLog.getLogsForTag("EventLogger").stream().anyMatch(log -> log.msg.equals("event: Parent Call Clicked")));
        assertEquals("Parent Call Clicked", ValmeraApplication.lastAnalyticsAction);
    }
}
