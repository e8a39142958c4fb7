/*
 * Checks the template ad's window and its rules. Once shown, it fills the centred window beside
 * the banner in portrait but takes the banner down in landscape. After its play it leaves, and
 * until cd seconds pass a new call only keeps the banner. A load error opens the banner.
 */
package com.zenbevio.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class TemplateAdTest extends AdTestSupport {
    @Test
    public void showsInItsWindowThenCoolsDown() {
        activity.openBanner();
        idle(0);
        FrameLayout container = window(Gravity.CENTER);
        TemplateAdViewModel.showAd();
        idle(0);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        assertTrue(TemplateAdViewModel.showSuc);
        assertTrue(bannerShows());

        idle(5);
        // After PLAY_MILLIS the stub removes its placeholder and dismisses the ad.
        assertEquals(0, container.getChildCount());
        assertFalse(TemplateAdViewModel.showSuc);

        TemplateAdViewModel.showAd();
        idle(0);
        assertEquals(0, container.getChildCount());
        assertTrue(bannerShows());

        // 30 seconds after the dismissal the cooldown is over, so a new ad shows.
        idle(Constants.cd);
        TemplateAdViewModel.showAd();
        idle(0);
        assertEquals(1, container.getChildCount());
    }

    /**
     * Robolectric's land qualifier gives a landscape configuration from launch.
     */
    @Test
    @Config(qualifiers = "land")
    public void landscapeTakesTheBannerDown() {
        activity.openBanner();
        idle(0);
        assertTrue(bannerShows());
        TemplateAdViewModel.showAd();
        idle(0);
        assertTrue(TemplateAdViewModel.showSuc);
        assertFalse(bannerShows());
    }

    @Test
    public void loadErrorOpensBanner() {
        String id = Constants.testNativeID;
        Constants.testNativeID = "";
        try {
            // The relaunch adds new windows, and window picks the newest ones, which this Init
            // added.
            launch();
            TemplateAdViewModel.showAd();
            idle(0);
            assertFalse(TemplateAdViewModel.showSuc);
            assertTrue(bannerShows());
        } finally {
            Constants.testNativeID = id;
        }
    }
}
