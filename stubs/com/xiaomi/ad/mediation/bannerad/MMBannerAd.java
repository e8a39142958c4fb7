// Stand-in for the Xiaomi ad mediation SDK's banner ad (served by no registry): shown, it puts a
// plain orange placeholder into its container; destroyed, the placeholder leaves.
package com.xiaomi.ad.mediation.bannerad;

import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdLoader;

public class MMBannerAd {
    private final ViewGroup container;
    private View view;

    MMBannerAd(ViewGroup container) {
        this.container = container;
    }

    public void show(BannerAdInteractionListener listener) {
        view = MMAdLoader.placeholder(container, 0xFFF08A24, 150);
        listener.onAdShow();
    }

    public void destroy() {
        container.removeView(view);
    }

    public interface BannerAdInteractionListener {
        void onAdShow();
    }
}
