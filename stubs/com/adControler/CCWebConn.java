/*
 * Stand-in for the ad wrapper's web counter, which cannot be had: it connects to nothing.
 */
package com.adControler;

import android.app.Activity;

public class CCWebConn {
    public static void connectServer(Activity act, String url) {
    }
}
