package com.game.BubbleTotem;

import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * What the scene and its nodes answer to each frame: an update, a touch and the keys.
 */
public interface CCObject {

    void onUpdate(float time);

    boolean onTouchEvent(MotionEvent event);

    boolean onKeyDown(int keyCode, KeyEvent event);

    boolean onKeyUp(int keyCode, KeyEvent event);
}
