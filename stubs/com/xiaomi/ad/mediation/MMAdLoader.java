// Stand-in for the Xiaomi ad mediation SDK (served by no registry): what its loaders share. A load
// is answered later on the main looper, never inside the call: an empty tag id gets a load error,
// any other a new ad. A shown ad plays for PLAY_MILLIS of the main looper's clock.
package com.xiaomi.ad.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.function.Consumer;

public abstract class MMAdLoader {
    public static final int ERROR_NO_TAG_ID = -1;
    public static final long PLAY_MILLIS = 5000;

    protected final String tagId;

    protected MMAdLoader(Context context, String tagId) {
        this.tagId = tagId;
    }

    public void onCreate() {
    }

    protected void answer(Runnable loaded, Consumer<MMAdError> loadError) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(tagId))
                loadError.accept(new MMAdError(ERROR_NO_TAG_ID, "empty tag id"));
            else
                loaded.run();
        });
    }

    public static void afterPlay(Runnable end) {
        new Handler(Looper.getMainLooper()).postDelayed(end, PLAY_MILLIS);
    }

    /** A plain solid placeholder for a view ad, put into its container. */
    public static View placeholder(ViewGroup container, int color, int height) {
        View view = new View(container.getContext());
        view.setBackgroundColor(color);
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return view;
    }
}
