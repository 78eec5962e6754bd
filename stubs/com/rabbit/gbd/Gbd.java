/*
 * Stand-in for the engine's (com.rabbit.gbd) global access point, which cannot be had: it holds
 * the application, the canvas, the audio device and the screen mapping that
 * CCAndroidApplication.initialize sets up.
 */
package com.rabbit.gbd;

import android.app.Activity;

import com.rabbit.gbd.graphics.g2d.CCCanvas;

public class Gbd {
    public static Activity app;
    public static CCCanvas canvas;
    public static CCAudio audio;
    public static CCGraphics graphics;
}
