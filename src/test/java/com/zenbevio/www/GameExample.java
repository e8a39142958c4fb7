package com.zenbevio.www;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** The start: plays the Unity game's part and prints the log. Run: mvn -q test -Dtest=GameExample */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void play() {
        ShadowLog.stream = System.out;
        System.out.println("== the game launches MainActivity");
        Robolectric.buildActivity(MainActivity.class).setup();
        playFor(1);
        System.out.println("== the game calls FullScreenInterstitialViewModel.showAd()");
        FullScreenInterstitialViewModel.showAd();
        playFor(10);
        System.out.println("== the game calls RewardVideoAdViewModel.showAd(false)");
        RewardVideoAdViewModel.showAd(false);
        playFor(10);
        System.out.println("== the game calls TemplateAdViewModel.showAd()");
        TemplateAdViewModel.showAd();
        playFor(10);
    }

    private static void playFor(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
