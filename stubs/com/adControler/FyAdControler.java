/*
 * Stand-in for the ad service wrapper, which cannot be had: no ads are loaded or shown.
 */
package com.adControler;

import android.app.Activity;
import android.widget.FrameLayout;

public class FyAdControler {
    public static void init(Activity act, FrameLayout layout) {
    }

    public static void showBannerBottom() {
    }

    public static void start() {
    }

    public static void showInterstitialAd() {
    }

    public static void onDestroy() {
    }

    public static void onStart() {
    }

    public static void onStop() {
    }

    public static void onPause() {
    }

    public static void onResume() {
    }
}
