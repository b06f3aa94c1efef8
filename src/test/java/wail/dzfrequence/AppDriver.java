/*
 * Test helpers that drive the app through Robolectric. They start the splash, advance the main
 * looper's clock past its delay, launch whatever activity was asked for last, and read rows and
 * texts from lists. Each step idles the main looper so posted work and layout finish before the
 * test checks anything.
 */
package wail.dzfrequence;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.Robolectric;

/** Drives the app as a person does: from the splash, through taps, to the next screens. */
final class AppDriver {

    private AppDriver() {
    }

    static MainActivity startMain() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Three virtual seconds, the splash delay that StartTest pins down.
        idle(Duration.ofSeconds(3));
        return open(splash, MainActivity.class);
    }

    /** Starts the activity that {@code from} asked for last, checking its class. */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each open consumes exactly one
        // request.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(Duration.ZERO);
        return activity;
    }

    static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static RecyclerView list(View root) {
        return (RecyclerView) root.findViewById(R.id.recylass);
    }

    static View item(RecyclerView list, int position) {
        // Scrolling and then idling lays the row out; without that, the holder lookup can return
        // null.
        list.scrollToPosition(position);
        idle(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
