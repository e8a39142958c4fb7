/*
 * Runs each test against a fresh MainActivity on Robolectric's paused main looper. Nothing from
 * the ad stubs happens until idle advances that looper's clock, which delivers load answers and,
 * after PLAY_MILLIS, the ends of ads. window and bannerShows read the windows that Init added
 * through the window manager's shadow, and logged counts captured log lines.
 */
package com.zenbevio.www;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;

/** Launches MainActivity as the game does and reads the ad windows that Init added. */
@RunWith(RobolectricTestRunner.class)
public abstract class AdTestSupport {
    MainActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Delivers answers that are already due, such as the reward video's preload from Init.
        idle(0);
    }

    /** Lets every ad end and the cooldowns pass, since the ad classes keep static state. */
    @After
    public void settle() {
        idle(Constants.cd + 10);
    }

    static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The ad container window with this gravity: CENTER for the template ad, BOTTOM for the banner. */
    FrameLayout window(int gravity) {
        WindowManager windowManager = (WindowManager) activity.getSystemService(MainActivity.WINDOW_SERVICE);
        FrameLayout found = null;
        // The newest one: windows of activities launched before stay in the list.
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews())
            if (view instanceof FrameLayout && ((WindowManager.LayoutParams) view.getLayoutParams()).gravity == gravity)
                found = (FrameLayout) view;
        // Null when no window has that gravity, which makes bannerShows throw.
        return found;
    }

    boolean bannerShows() {
        // The one child is the stub banner's placeholder. After destroyAd the count is 0, and two
        // stacked banners would also read false.
        return window(Gravity.BOTTOM).getChildCount() == 1;
    }

    static long logged(String tag, String msg) {
        // A count rather than a boolean, so tests can require a callback exactly once or twice.
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.equals(msg)).count();
    }
}
