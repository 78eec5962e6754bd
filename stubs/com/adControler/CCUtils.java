/*
 * Stand-in for the ad wrapper's statistics service, which cannot be had: it sends nothing.
 */
package com.adControler;

public class CCUtils {
    public static void sendStatistics(int code) {
    }
}
