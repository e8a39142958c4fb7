/*
 * Checks the banner against the SDK stubs: repeated opens, destroyAd and a failed load.
 */
package com.zenbevio.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BannerTest extends AdTestSupport {
    @Test
    public void openBannerShowsOneAndDestroyAdRemovesIt() {
        activity.openBanner();
        activity.openBanner();
        // Both loads answer here; the second loaded banner destroys the first, so one placeholder
        // remains.
        idle(0);
        assertTrue(bannerShows());
        BannerActivity.destroyAd();
        assertFalse(bannerShows());
    }

    @Test
    public void loadErrorLeavesNoBanner() {
        String id = Constants.testBannerID;
        Constants.testBannerID = "";
        try {
            // Relaunching runs Init again so the empty id is read, and the stub then answers with
            // its load error.
            launch();
            activity.openBanner();
            idle(0);
            assertFalse(bannerShows());
            assertEquals(1, logged("test banner", "onBannerAdLoadError:-1msg = empty tag id"));
        } finally {
            Constants.testBannerID = id;
        }
    }
}
