/*
 * Checks the state launch leaves: the static activity set, the template window hidden, the banner
 * window empty and one reward preload answered.
 */
package com.zenbevio.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.Gravity;
import android.view.View;

import org.junit.Test;

public class StartTest extends AdTestSupport {
    @Test
    public void startInitialisesEveryAdType() {
        assertSame(activity, MainActivity.activity);
        assertEquals(View.GONE, window(Gravity.CENTER).getVisibility());
        assertEquals(0, window(Gravity.BOTTOM).getChildCount());
        assertEquals(1, logged("test rewadrd", "onRewardVideoAdLoaded"));
    }
}
