/*
 * Hooks the ad classes into the Unity activity's start and gives the game a main-thread entry
 * point for the banner.
 */
package com.zenbevio.www;

import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

/**
 * The Unity player's activity; the game's scripts reach the ad classes through its static state.
 */
public class MainActivity extends UnityPlayerActivity {
    public static MainActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the Inits, which build their loaders and windows from it; runOnUiThread below
        // runs showAd at once when already on the main thread and posts it otherwise.
        activity = this;
        FullScreenInterstitialViewModel.Init();
        RewardVideoAdViewModel.Init();
        TemplateAdViewModel.Init();
        BannerActivity.Init();
    }

    public void openBanner()
    {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BannerActivity.showAd();
            }
        });
    }
}
