/*
 * Stand-in for the engine's screen mapping, which cannot be had: view pixels to the game's
 * virtual screen.
 */
package com.rabbit.gbd;

import android.view.View;

public class CCGraphics {
    private final int mWidth;
    private final int mHeight;
    private final View mView;

    public CCGraphics(int width, int height, View view) {
        mWidth = width;
        mHeight = height;
        mView = view;
    }

    public float convertToScreenX(float x) {
        return mView.getWidth() == 0 ? x : x * mWidth / mView.getWidth();
    }

    public float convertToScreenY(float y) {
        return mView.getHeight() == 0 ? y : y * mHeight / mView.getHeight();
    }
}
