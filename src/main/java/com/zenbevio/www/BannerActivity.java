/*
 * Keeps one banner ad at the bottom of the screen, with all its state static. Init must run once
 * first: it picks the tag id, adds the container window and creates the loader. showAd then loads
 * into that container, and each loaded banner takes the place of the last. destroyAd takes the
 * current banner down.
 */
package com.zenbevio.www;

import android.app.Activity;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.zenbevio.www.util.DebugUtil;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannerad.MMAdBanner;
import com.xiaomi.ad.mediation.bannerad.MMBannerAd;

public class BannerActivity extends Activity {
    private static String TAG = "test banner";
    private static String AD_TAG_ID = Constants.bannerID;

    private static MMAdBanner mAdBanner;
    private static MMBannerAd mBannerAd;
    private static FrameLayout mAdContainer;

    public static void Init()
    {
        if(Constants.isTest)
            AD_TAG_ID = Constants.testBannerID;

        // Its own window at the bottom of the screen, added like the template ad's container.
        mAdContainer = new FrameLayout(MainActivity.activity);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        // Not focusable, so key input such as Back stays with the game's window, and touches
        // outside the banner pass through to it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        ((WindowManager) MainActivity.activity.getSystemService(WINDOW_SERVICE)).addView(mAdContainer, params);

        //横幅
        mAdBanner = new MMAdBanner(MainActivity.activity, AD_TAG_ID);
        mAdBanner.onCreate();
    }

    public static void showAd()
    {
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.imageWidth = 1080;
        adConfig.imageHeight = 150;
        adConfig.setBannerContainer(mAdContainer);
        // Init must run first, because mAdBanner and mAdContainer are null before it. Two calls
        // made before an answer start two loads, and the second loaded banner destroys the first,
        // which leaves one.
        mAdBanner.load(adConfig, new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoaded(MMBannerAd ad) {
                DebugUtil.e(TAG,"onBannerAdLoaded");
                // Replaces a banner that is already up.
                destroyAd();
                mBannerAd = ad;
                mBannerAd.show(new MMBannerAd.BannerAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        DebugUtil.e(TAG,"onAdShow");
                    }
                });
            }

            @Override
            public void onBannerAdLoadError(MMAdError adError) {
                // A failed load leaves any banner already shown in place.
                DebugUtil.e(TAG,"onBannerAdLoadError:" + adError.errorCode + "msg = " + adError.errorMessage);
            }
        });
    }

    public static void destroyAd()
    {
        // The null check and the reset make a second call do nothing.
        if(mBannerAd != null)
        {
            mBannerAd.destroy();
            mBannerAd = null;
        }
    }
}
