/*
 * Checks that each reward video reaches Unity and shows the reward toast, that a request made
 * while the next video is still loading plays just one ad, and that a playing interstitial refuses
 * the video.
 */
package com.zenbevio.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RewardVideoTest extends AdTestSupport {
    @Test
    public void rewardReachesUnityForEachShow() {
        RewardVideoAdViewModel.showAd(false);
        idle(0);
        assertTrue(RewardVideoAdViewModel.showSuc);
        idle(5);
        assertFalse(RewardVideoAdViewModel.showSuc);
        assertEquals(1, logged("Unity", "RewardNode.RewardSuccess()"));
        assertEquals("成功下发奖励！", ShadowToast.getTextOfLatestToast());

        RewardVideoAdViewModel.showAd(false);
        idle(5);
        assertEquals(2, logged("Unity", "RewardNode.RewardSuccess()"));
    }

    @Test
    public void requestDuringPreloadShowsOneAd() {
        RewardVideoAdViewModel.showAd(false);
        // The ad closes and the next preload starts; the game asks again before it loads.
        shadowOf(Looper.getMainLooper()).runOneTask();
        RewardVideoAdViewModel.showAd(false);
        idle(10);
        // Two lines means one per ad; a dropped request would log 1, and a second ad played on top
        // of the first would log 3.
        assertEquals(2, logged("Unity", "RewardNode.RewardSuccess()"));
    }

    @Test
    public void refusedWhileInterstitialShows() {
        FullScreenInterstitialViewModel.showAd();
        idle(0);
        RewardVideoAdViewModel.showAd(false);
        idle(0);
        assertFalse(RewardVideoAdViewModel.showSuc);
    }
}
