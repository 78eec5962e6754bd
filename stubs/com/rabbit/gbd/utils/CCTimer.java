/*
 * Stand-in for the engine's frame timer, which cannot be had. The frame loop ticks it once a
 * frame; time spent paused does not count toward the next delta.
 */
package com.rabbit.gbd.utils;

import android.os.SystemClock;

public class CCTimer {
    private static long sLast = -1;
    private static float sDelta = 0f;

    public static void tick() {
        long now = SystemClock.uptimeMillis();
        sDelta = sLast < 0 ? 0f : (now - sLast) / 1000f;
        sLast = now;
    }

    public static float getDeltaTime() {
        return sDelta;
    }

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static void onPause() {
        sLast = -1;
    }

    public static void onResume() {
        sLast = -1;
    }
}
