/*
 * Checks the splash timing at its edge. Nothing is requested at 2.9 seconds of virtual time. By 3
 * seconds, MainActivity has been requested, the splash is finishing, and the main screen has two
 * tabs.
 */
package wail.dzfrequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashStartsMainAfterThreeSecondsAndFinishes() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertEquals("DZ Frequence", AppDriver.text(splash.getWindow().getDecorView(), R.id.nameAr));
        AppDriver.idle(Duration.ofMillis(2900));
        // peek leaves any recorded intent in place, so open below can still take it.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        AppDriver.idle(Duration.ofMillis(100));
        MainActivity main = AppDriver.open(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        assertEquals(2, ((TabLayout) main.findViewById(R.id.tabs)).getTabCount());
    }
}
