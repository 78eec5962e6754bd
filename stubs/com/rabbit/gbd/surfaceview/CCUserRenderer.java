/*
 * Stand-in for the engine's renderer callback interface, which cannot be had.
 */
package com.rabbit.gbd.surfaceview;

import android.view.KeyEvent;
import android.view.MotionEvent;

import javax.microedition.khronos.opengles.GL10;

/**
 * CCAndroidApplication drives onCreate, onDrawFrame, onPause, onResume and onDestory.
 */
public interface CCUserRenderer {
    void onCreate();

    void onSurfaceChanged(GL10 gl, int width, int height);

    void onDrawFrame();

    void onDestory();

    void onPause();

    void onResume();

    boolean onTouchEvent(MotionEvent event);

    boolean onKeyDown(int keyCode, KeyEvent event);

    boolean onKeyUp(int keyCode, KeyEvent event);

    boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event);
}
