// Stand-in for the Xiaomi ad mediation SDK's banner loader (served by no registry): a loaded banner
// is for the container that the config names.
package com.xiaomi.ad.mediation.bannerad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdLoader;

public class MMAdBanner extends MMAdLoader {
    public MMAdBanner(Context context, String tagId) {
        super(context, tagId);
    }

    /**
     * Makes no ad request; the SDK fetches a banner over the network.
     */
    public void load(MMAdConfig config, BannerAdListener listener) {
        answer(() -> listener.onBannerAdLoaded(new MMBannerAd(config.bannerContainer)), listener::onBannerAdLoadError);
    }

    public interface BannerAdListener {
        void onBannerAdLoaded(MMBannerAd ad);

        void onBannerAdLoadError(MMAdError error);
    }
}
