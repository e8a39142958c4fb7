/*
 * Preloads and shows a rewarded video through the Xiaomi ad mediation SDK and reports each granted
 * reward to Unity. Init creates the holders and the loader and immediately preloads one ad. A
 * later showAd(false) shows the held ad, or, if none is held, loads one and shows it when it
 * arrives. After the video closes, the held ad is cleared and a new preload starts, so an ad
 * normally waits in mAd. The shared bInit flag tells the load listener whether to only store an ad
 * or to store and show it, and the public showSuc flag keeps the interstitial and template classes
 * off screen during playback.
 */
package com.zenbevio.www;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.zenbevio.www.util.DebugUtil;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

public class RewardVideoAdViewModel extends Activity {
    private static String TAG = "test rewadrd";
    private static String AD_TAG_ID = Constants.videoID;

    public static boolean showSuc = false;

    /**
     * Static and overwritten by every showAd call, so the load listener sees the latest caller's
     * mode, not the one in effect when its request was made: a preload still in flight when
     * showAd(false) runs is shown on arrival.
     */
    private static boolean bInit = false;
    private static MMAdRewardVideo mAdRewardVideo;


    private static MutableLiveData<MMRewardVideoAd> mAd;
    private static MutableLiveData<MMAdError> mAdError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    public static void Init()
    {
        if(Constants.isTest)
            AD_TAG_ID = Constants.testVideoID;

        mAd = new MutableLiveData<>();
        mAdError = new MutableLiveData<>();

        //激励视频
        mAdRewardVideo = new MMAdRewardVideo(MainActivity.activity, AD_TAG_ID);
        mAdRewardVideo.onCreate();

        // Preload only: with isInit true, the loaded ad is stored but not shown.
        showAd(true);
    }

    public static void showAd(boolean isInit)
    {
        // Does nothing while an interstitial is visible, and opens no banner fallback.
        if(FullScreenInterstitialViewModel.showSuc)
            return;

        bInit = isInit;
        MainActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Example: Init preloaded an ad, so showAd(false) finds mAd set and shows it at
                // once. If a close has cleared mAd and the refill has not finished, it requests
                // again, and the first load to arrive is shown.
                if(bInit){
                    requestAd();
                }else{
                    if(mAd.getValue() == null) {
                        requestAd();
                    }else{
                        show();
                    }
                }
            }
        });
    }

    public static void requestAd()
    {
        //激励视频
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;
        adConfig.rewardCount = 5;//设置奖励数量
        adConfig.rewardName = "金币";//设置奖励名称
        adConfig.userId = "test1234";//设置用户id
        adConfig.setRewardVideoActivity(MainActivity.activity);
        mAdRewardVideo.load(adConfig, mRewardVideoAdListener);
    }

    private static void show()
    {
        // Returns without clearing mAd, so a skipped show leaves the ad held for the next
        // showAd(false).
        if(FullScreenInterstitialViewModel.showSuc)
            return;
        mAd.getValue().setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            @Override
            public void onAdShown(MMRewardVideoAd ad) {
                DebugUtil.e(TAG,"onAdShown");
                // showSuc covers only playback; skip, error and close each reset it.
                showSuc = true;
            }

            @Override
            public void onAdClicked(MMRewardVideoAd ad) {
                DebugUtil.e(TAG,"onAdClicked");
            }

            @Override
            public void onAdError(MMRewardVideoAd ad, MMAdError adError) {
                DebugUtil.e(TAG,"onAdError:" + adError.errorCode + "msg = " + adError.errorMessage);
                // The failed ad is dropped, so the next request loads a new one.
                mAd.setValue(null);
                showSuc = false;
            }

            @Override
            public void onAdVideoComplete(MMRewardVideoAd ad) {
                DebugUtil.e(TAG,"onAdVideoComplete");
            }

            @Override
            public void onAdClosed(MMRewardVideoAd ad) {
                DebugUtil.e(TAG,"onAdClosed");
                // The watched ad is cleared before showAd(true) so the refill preload can store
                // its result. showSuc is still true at this point, which does not block showAd,
                // because showAd only checks the interstitial's flag.
                mAd.setValue(null);
                showAd(true);
                showSuc = false;
            }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd ad) {
                DebugUtil.e(TAG,"onAdVideoSkipped");
                showSuc = false;
            }

            @Override
            public void onAdReward(MMRewardVideoAd ad, MMAdReward reward) {
                // This callback is the only caller of success, so closing or skipping before it
                // grants nothing.
                success();
            }
        });
        mAd.getValue().showAd(MainActivity.activity);
    }

    private static MMAdRewardVideo.RewardVideoAdListener mRewardVideoAdListener = new MMAdRewardVideo.RewardVideoAdListener() {
        @Override
        public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
            DebugUtil.e(TAG,"onRewardVideoAdLoaded");
            // A null ad is recorded as error -100 and leaves mAd unchanged.
            if(ad == null) {
                mAdError.setValue(new MMAdError(-100));
            }else{
                if(bInit){
                    // An ad already held is kept rather than replaced, so duplicate preloads are
                    // discarded.
                    if(mAd.getValue() == null)
                        mAd.setValue(ad);
                }else{
                    // Shows only the ad that this load stored; a second load in flight finds it held.
                    if(mAd.getValue() == null) {
                        mAd.setValue(ad);
                        show();
                    }
                }
            }
        }

        @Override
        public void onRewardVideoAdLoadError(MMAdError adError) {
            DebugUtil.e(TAG,"onRewardVideoAdLoadError:" + adError.errorCode + "msg = " + adError.errorMessage);
            // The error is only recorded; no retry is started here, so a later showAd(false) finds
            // mAd empty and requests again.
            mAdError.setValue(adError);
        }
    };


    private static void success()
    {
        // Sends the RewardSuccess message with an empty argument to the Unity GameObject named
        // RewardNode, then shows a long toast.
        UnityPlayer.UnitySendMessage("RewardNode","RewardSuccess","");
        Toast.makeText(MainActivity.activity,"成功下发奖励！",Toast.LENGTH_LONG).show();
    }
}
