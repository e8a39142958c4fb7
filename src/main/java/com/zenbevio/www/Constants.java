/*
 * These are mutable static settings that each ad class reads when its Init runs, so a change takes
 * effect only at the next Init; the tests swap an id and then relaunch.
 */
package com.zenbevio.www;

/**
 * Ad placement ids (placeholders) and the shared cooldown; isTest picks the test ids in each Init.
 */
public class Constants {
    /**
     * With false, BannerActivity keeps bannerID, which it read when the class loaded.
     */
    public static boolean isTest = true;

    public static String insertID = "zenbevio_insert";
    public static String testInsertID = "test_insert";
    public static String videoID = "zenbevio_video";
    public static String testVideoID = "test_video";
    public static String nativeID = "zenbevio_native";
    public static String testNativeID = "test_native";
    public static String bannerID = "zenbevio_banner";
    public static String testBannerID = "test_banner";

    // Seconds after an interstitial or template ad closes during which showAd only opens the banner.
    public static int cd = 30;
}
