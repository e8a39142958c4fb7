/*
 * Checks the interstitial's rules. While it plays, the banner is down; after it closes, the banner
 * returns and further calls only open the banner until cd seconds pass. A load error or a playing
 * reward video also falls back to the banner.
 */
package com.zenbevio.www;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class InterstitialTest extends AdTestSupport {
    @Test
    public void showsWithoutBannerThenCoolsDown() {
        activity.openBanner();
        idle(0);
        FullScreenInterstitialViewModel.showAd();
        idle(0);
        assertTrue(FullScreenInterstitialViewModel.showSuc);
        assertFalse(bannerShows());

        // 5 seconds is PLAY_MILLIS, so the ad has completed and closed.
        idle(5);
        assertFalse(FullScreenInterstitialViewModel.showSuc);
        assertTrue(bannerShows());

        FullScreenInterstitialViewModel.showAd();
        idle(0);
        assertFalse(FullScreenInterstitialViewModel.showSuc);
        assertTrue(bannerShows());

        // This is now 30 seconds after the close, which the test takes as the end of the cooldown.
        idle(Constants.cd);
        FullScreenInterstitialViewModel.showAd();
        idle(0);
        assertTrue(FullScreenInterstitialViewModel.showSuc);
    }

    @Test
    public void loadErrorOpensBanner() {
        String id = Constants.testInsertID;
        Constants.testInsertID = "";
        try {
            launch();
            FullScreenInterstitialViewModel.showAd();
            idle(0);
            assertFalse(FullScreenInterstitialViewModel.showSuc);
            assertTrue(bannerShows());
        } finally {
            Constants.testInsertID = id;
        }
    }

    @Test
    public void refusedWhileRewardVideoShows() {
        RewardVideoAdViewModel.showAd(false);
        // The video preloaded at launch plays at once and is still within its 5 seconds.
        idle(0);
        FullScreenInterstitialViewModel.showAd();
        idle(0);
        assertFalse(FullScreenInterstitialViewModel.showSuc);
        assertTrue(bannerShows());
    }
}
