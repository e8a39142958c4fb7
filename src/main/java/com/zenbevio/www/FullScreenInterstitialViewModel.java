/*
 * Loads a full-screen interstitial through the Xiaomi ad mediation SDK and shows it as soon as it
 * arrives, sharing static state with the reward video and template ad classes. Init must run
 * first, because it creates the LiveData holders and the loader that requestAd and show
 * dereference. showAd checks a local cooldown flag and the other two classes' public showSuc
 * flags, so only one of the three formats is on screen at a time. When that check fails, or when
 * loading or rendering fails, it falls back to MainActivity.activity.openBanner(). All state is
 * static, so the flow works without an instance of this Activity.
 */
package com.zenbevio.www;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.zenbevio.www.util.DebugUtil;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

public class FullScreenInterstitialViewModel extends Activity {
    private static String TAG = "test Insert";
    /**
     * Init reads this when it constructs the loader, after swapping it for Constants.testInsertID
     * when Constants.isTest is true.
     */
    private static String AD_TAG_ID = Constants.insertID;

    private static MMAdFullScreenInterstitial mFullScreenInterstitialAd;
    /**
     * True from onAdShown until the ad closes or fails to render; the reward video and template
     * classes read it so they stay off screen while this ad is visible.
     */
    public static boolean showSuc = false;

    private static MutableLiveData<MMFullScreenInterstitialAd> mAd;
    private static MutableLiveData<MMAdError> mAdError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Cooldown flag: it is cleared on close and set again after Constants.cd seconds, so with cd =
     * 30 the next interstitial is held back for 30000 ms.
     */
    private static boolean bShow = true;
    public static void Init()
    {
        if(Constants.isTest)
            AD_TAG_ID = Constants.testInsertID;

        mAd = new MutableLiveData<>();
        mAdError = new MutableLiveData<>();

        //全屏插屏
        mFullScreenInterstitialAd = new MMAdFullScreenInterstitial(MainActivity.activity, AD_TAG_ID);
        mFullScreenInterstitialAd.onCreate();
    }
    /**
     * Loading is posted to the UI thread with runOnUiThread; during cooldown, or while another
     * format reports showSuc, the banner is opened instead of requesting.
     */
    public static void showAd()
    {
        if(bShow && !RewardVideoAdViewModel.showSuc && !TemplateAdViewModel.showSuc)
        {
            MainActivity.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    requestAd();
                }
            });
        }
        else
        {
            MainActivity.activity.openBanner();
        }
    }

    public static void requestAd()
    {
        //全屏插屏
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;
        adConfig.setInsertActivity(MainActivity.activity);
        // There is no preloading: each call loads a fresh ad, and the listener shows it the moment
        // it arrives.
        mFullScreenInterstitialAd.load(adConfig, mFullScreenInterstitialAdListener);
    }

    /**
     * Rechecks the other formats' flags, because either may have started showing while this load
     * was in flight; in that case the loaded ad stays in mAd and is never shown.
     */
    private static void show()
    {
        if(RewardVideoAdViewModel.showSuc)
            return;
        if(TemplateAdViewModel.showSuc)
            return;
        mAd.getValue().setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
            @Override
            public void onAdShown(MMFullScreenInterstitialAd adInfo) {
                DebugUtil.e(TAG,"onAdShown");
                // The flag is set only once the SDK confirms display, not at load, so the other
                // classes are blocked just while the ad is visible; the banner is destroyed for
                // that time.
                showSuc = true;
                BannerActivity.destroyAd();
            }

            @Override
            public void onAdClicked(MMFullScreenInterstitialAd adInfo) {
                DebugUtil.e(TAG,"onAdClicked");
            }

            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
                DebugUtil.e(TAG,"onAdVideoComplete");
            }

            @Override
            public void onAdClosed(MMFullScreenInterstitialAd adInfo) {
                DebugUtil.e(TAG,"onAdClosed");
                showSuc = false;
                // bShow is cleared before the banner opens, and the Handler, bound to the current
                // thread's Looper, restores it after Constants.cd * 1000 ms.
                bShow = false;
                MainActivity.activity.openBanner();
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        bShow = true;
                    }
                }, Constants.cd * 1000);
            }

            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
                DebugUtil.e(TAG,"onAdVideoSkipped");
            }

            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int i, String s) {
                DebugUtil.e(TAG,"onAdRenderFail:" + i + "msg = " + s);
                showSuc = false;
                MainActivity.activity.openBanner();
            }
        });
        mAd.getValue().showAd(MainActivity.activity);
    }
    private static MMAdFullScreenInterstitial.FullScreenInterstitialAdListener mFullScreenInterstitialAdListener = new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
        @Override
        public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
            DebugUtil.e(TAG,"onRewardVideoAdLoaded");
            // A null ad is recorded as error -100 and nothing is shown; unlike a load error, no
            // banner fallback is opened here.
            if(ad == null) {
                mAdError.setValue(new MMAdError(-100));
            }else{
                mAd.setValue(ad);
                show();
            }
        }

        @Override
        public void onFullScreenInterstitialAdLoadError(MMAdError adError) {
            DebugUtil.e(TAG,"onRewardVideoAdLoadError:" + adError.errorCode + "msg = " + adError.errorMessage);
            mAdError.setValue(adError);
            // Load failures fall back to the banner; mAdError only records the error.
            MainActivity.activity.openBanner();
        }
    };
}
