// Stand-in for the Xiaomi ad mediation SDK's native template ad (served by no registry): shown, it
// puts a plain blue placeholder into its container; a few seconds of the main looper's clock later
// the placeholder leaves and the ad is dismissed.
package com.xiaomi.ad.mediation.template;

import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdLoader;

public class MMTemplateAd {
    private final ViewGroup container;

    MMTemplateAd(ViewGroup container) {
        this.container = container;
    }

    public void showAd(TemplateAdInteractionListener listener) {
        View view = MMAdLoader.placeholder(container, 0xFF1E5AA8, 600);
        listener.onAdLoaded();
        listener.onAdShow();
        MMAdLoader.afterPlay(() -> {
            container.removeView(view);
            listener.onAdDismissed();
        });
    }

    public interface TemplateAdInteractionListener {
        void onAdLoaded();

        void onAdRenderFailed();

        void onError(MMAdError error);

        void onAdShow();

        void onAdClicked();

        void onAdDismissed();
    }
}
