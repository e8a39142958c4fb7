/*
 * Shows a native template ad in a centered overlay window through the Xiaomi ad mediation SDK,
 * with the same one-at-a-time check and cooldown as the interstitial. Init builds a hidden
 * FrameLayout, adds it to the window manager and creates the template loader, so it must run
 * before showAd. Each showAd that passes the check loads ads into that container and shows the
 * first one as soon as it arrives; there is no preloading. Load and display errors fall back to
 * MainActivity.activity.openBanner(), while a render failure hands over to the full-screen
 * interstitial.
 */
package com.zenbevio.www;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import com.zenbevio.www.util.DebugUtil;
import com.zenbevio.www.util.UiHelper;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.List;

public class TemplateAdViewModel extends Activity {
    private static String TAG = "test native";
    private static String AD_TAG_ID = Constants.nativeID;

    private static MMAdTemplate mAdTemplate;
    /**
     * Created hidden in Init and made visible in show; the SDK renders the template into it.
     */
    private static FrameLayout mAdContainer;
    private static ViewManager mWindowManager;

    /**
     * Padding on every side of the container, in pixels; mSize picks one of these, and Init sets
     * it to the 0 value so the ad fills the container, whereas 100 would leave 100 px on each
     * side.
     */
    private static int AD_PADDING_SIZE_BIG = 0;
    private static int AD_PADDING_SIZE_MIDDLE = 50;
    private static int AD_PADDING_SIZE_SMALL = 100;
    private static int mSize = 0;

    /**
     * Created at class load, unlike the other two classes, whose holders are created by Init.
     */
    private static MutableLiveData<MMTemplateAd> mAd = new MutableLiveData<>();
    private static MutableLiveData<MMAdError> mAdError = new MutableLiveData<>();
    public static boolean showSuc = false;

    public static void Init()
    {
        if(Constants.isTest)
            AD_TAG_ID = Constants.testNativeID;

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mAdContainer = new FrameLayout(MainActivity.activity);
        mAdContainer.setLayoutParams(layoutParams);
        // The container starts hidden, so the window shows nothing until an ad is ready.
        mAdContainer.setVisibility(View.GONE);
        //在需要显示native banner的地方添加WindowManager，将Native添加进去
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        if(UiHelper.isLandscape(MainActivity.activity))
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_FULLSCREEN;
        else
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
        mWindowManager = (WindowManager) MainActivity.activity.getSystemService(MainActivity.activity.WINDOW_SERVICE);
        mWindowManager.addView(mAdContainer, params);

        //原生模板
        mAdTemplate = new MMAdTemplate(MainActivity.activity, AD_TAG_ID);
        mAdTemplate.onCreate();

        mSize = AD_PADDING_SIZE_BIG;
    }

    private static boolean bShow = true;
    public static void showAd()
    {
        // Same check as the interstitial: the local cooldown plus the other formats' showSuc
        // flags. If any of them blocks, the banner is opened instead.
        if(bShow && !FullScreenInterstitialViewModel.showSuc && !RewardVideoAdViewModel.showSuc)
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

    private static void requestAd()
    {
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        // Padding is applied on each request, so a changed mSize takes effect on the next load.
        mAdContainer.setPadding(mSize,mSize,mSize,mSize);// 可以在这里设置原生广告的padding
        adConfig.setTemplateContainer(mAdContainer);
        mAdTemplate.load(adConfig, new MMAdTemplate.TemplateAdListener() {
            @Override
            public void onTemplateAdLoaded(List<MMTemplateAd> ads) {
                DebugUtil.e(TAG,"onTemplateAdLoaded");
                // Only the first ad in the list is used; a null or empty list is recorded as error
                // -100 without a banner fallback.
                if(ads != null && !ads.isEmpty()) {
                    mAd.setValue(ads.get(0));
                    show();
                }else {
                    mAdError.setValue(new MMAdError(-100));
                }
            }

            @Override
            public void onTemplateAdLoadError(MMAdError adError) {
                DebugUtil.e(TAG,"onTemplateAdLoadError:" + adError.errorCode + "msg = " + adError.errorMessage);
                mAdError.setValue(adError);
                MainActivity.activity.openBanner();
            }
        }); 
    }
    private static void show()
    {
        // If another format started showing during the load, this returns before the container is
        // made visible, so the loaded ad is left unshown.
        if(FullScreenInterstitialViewModel.showSuc)
            return;
        if(RewardVideoAdViewModel.showSuc)
            return;

        mAdContainer.setVisibility(View.VISIBLE);

        mAd.getValue().showAd(new MMTemplateAd.TemplateAdInteractionListener() {
            @Override
            public void onAdLoaded() {//模板广告素材加载成功
                DebugUtil.e(TAG,"onAdLoaded");
            }

            @Override
            public void onAdRenderFailed() {//模板渲染失败
                DebugUtil.e(TAG,"onAdRenderFailed");
                showSuc = false;
                // A render failure falls through to the interstitial, whose showAd applies its own
                // check and may open the banner instead.
                FullScreenInterstitialViewModel.showAd();
            }

            @Override
            public void onError(final MMAdError adError) {//模板广告素材加载失败
                DebugUtil.e(TAG,"onError:" + adError.errorCode + "msg = " + adError.errorMessage);
                showSuc = false;
                MainActivity.activity.openBanner();
            }

            @Override
            public void onAdShow() {
                DebugUtil.e(TAG,"onAdShow");
                // The banner is destroyed only in landscape; in portrait it stays up alongside the
                // template.
                showSuc = true;
                if(UiHelper.isLandscape(MainActivity.activity))
                    BannerActivity.destroyAd();
            }

            @Override
            public void onAdClicked() {
                DebugUtil.e(TAG,"onAdClicked");
            }

            @Override
            public void onAdDismissed() {
                DebugUtil.e(TAG,"onAdDismissed");
                showSuc = false;
                // Cooldown as in the interstitial: bShow returns to true Constants.cd * 1000 ms
                // later, for example 30000 ms when cd is 30, and until then showAd opens the
                // banner.
                bShow = false;
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        bShow = true;
                    }
                }, Constants.cd * 1000);
                MainActivity.activity.openBanner();
            }
        });
    }
}
