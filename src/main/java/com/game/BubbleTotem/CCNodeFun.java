package com.game.BubbleTotem;

import android.view.MotionEvent;

/**
 * The behaviour a CCNode hands its update and touch to (see CCNode.setNodeFun).
 */
public interface CCNodeFun {

    void onUpdate(float time);

    boolean onTouchEvent(MotionEvent event);
}
