/*
 * Walks through the game's ad calls in order and prints each step and log line. It asserts
 * nothing, so it shows the behaviour rather than checking it.
 */
package com.zenbevio.www;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start: plays the Unity game's part and prints the log. Run: mvn -q test -Dtest=GameExample */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void play() {
        // Set before launch so that Init's preload lines print too.
        ShadowLog.stream = System.out;
        System.out.println("== the game launches MainActivity");
        Robolectric.buildActivity(MainActivity.class).setup();
        AdTestSupport.idle(1);
        System.out.println("== the game calls FullScreenInterstitialViewModel.showAd()");
        FullScreenInterstitialViewModel.showAd();
        // Each 10-second wait is longer than the 5-second play of the stub ads, so every ad has
        // ended before the next call.
        AdTestSupport.idle(10);
        System.out.println("== the game calls RewardVideoAdViewModel.showAd(false)");
        RewardVideoAdViewModel.showAd(false);
        AdTestSupport.idle(10);
        System.out.println("== the game calls TemplateAdViewModel.showAd()");
        TemplateAdViewModel.showAd();
        AdTestSupport.idle(10);
    }
}
