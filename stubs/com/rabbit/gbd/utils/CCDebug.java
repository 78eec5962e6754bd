/*
 * Stand-in for the engine's debug switch, which cannot be had: there is nothing to switch.
 */
package com.rabbit.gbd.utils;

public class CCDebug {
    public static void SetDebugEn(boolean enable) {
    }
}
