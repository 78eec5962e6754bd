/*
 * Connects the engine's renderer callbacks to one CCScene, which receives each frame and every
 * touch and key-down or key-up event. Pause stops both the scene and the shared CCTimer. Touch
 * coordinates are converted to screen space before the scene sees them.
 */
package com.game.BubbleTotem;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.adControler.FyAdControler;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.surfaceview.CCUserRenderer;
import com.rabbit.gbd.utils.CCDebug;
import com.rabbit.gbd.utils.CCTimer;

import javax.microedition.khronos.opengles.GL10;

public class CCGameRenderer implements CCUserRenderer {

    public CCScene mScene = new CCScene();

    /**
     * Static, so callers can request an interstitial through FyAdControler without holding a
     * renderer instance.
     */
    public static void showInterstitialAd(){
        FyAdControler.showInterstitialAd();
    }

    public CCGameRenderer() {
        CCDebug.SetDebugEn(false);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {

    }

    @Override
    public void onDrawFrame() {
        mScene.onDrawFrame();
    }

    @Override
    public void onDestory() {

    }

    @Override
    public void onPause() {
        mScene.onPause();
        CCTimer.onPause();
    }

    @Override
    public void onResume() {
        // Only the timer is resumed; the scene gets no resume call, unlike in onPause.
        CCTimer.onResume();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        event.setLocation(Gbd.graphics.convertToScreenX(event.getX()), Gbd.graphics.convertToScreenY(event.getY()));

        return mScene.onTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mScene.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mScene.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        // Repeated key events are not passed to the scene and are always reported as unhandled.
        return false;
    }
}
