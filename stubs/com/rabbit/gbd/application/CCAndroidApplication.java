/*
 * Stand-in for the engine's application base, which cannot be had. initialize sets up Gbd and a
 * content view holding the engine's view, then runs the frame loop on the main looper: each frame
 * ticks the timer, lets the renderer write the frame, advances a running fade and has the view
 * draw what was written.
 */
package com.rabbit.gbd.application;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.rabbit.gbd.CCAudio;
import com.rabbit.gbd.CCGraphics;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.g2d.CCCanvas;
import com.rabbit.gbd.surfaceview.CCUserRenderer;
import com.rabbit.gbd.utils.CCTimer;

/**
 * Frames advance only when the main looper runs, as GameDriver.frames does in 33 ms steps matching
 * FRAME_MS. mRunning keeps startLoop from posting a second chain of frames. onPause removes the
 * pending frame and onResume restarts the chain, and nothing runs before initialize sets a
 * renderer.
 */
public class CCAndroidApplication extends Activity {
    private static final long FRAME_MS = 33;

    private CCUserRenderer mRenderer;
    private FrameLayout mLayout;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mRunning = false;

    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) return;
            CCTimer.tick();
            Gbd.canvas.beginFrame();
            mRenderer.onDrawFrame();
            Gbd.canvas.updateAction(CCTimer.getDeltaTime());
            mLayout.getChildAt(0).invalidate();
            mHandler.postDelayed(this, FRAME_MS);
        }
    };

    private static class EngineView extends View {
        EngineView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Gbd.canvas.draw(canvas, getWidth(), getHeight());
        }
    }

    public void initialize(Activity act, CCUserRenderer renderer, int width, int height, int unused1, int unused2) {
        mRenderer = renderer;
        View view = new EngineView(act);
        mLayout = new FrameLayout(act);
        mLayout.addView(view);
        Gbd.app = act;
        Gbd.canvas = new CCCanvas(width, height);
        Gbd.audio = new CCAudio();
        Gbd.graphics = new CCGraphics(width, height, view);
        act.setContentView(mLayout);
        mRenderer.onCreate();
        startLoop();
    }

    public FrameLayout getLayout() {
        return mLayout;
    }

    private void startLoop() {
        if (mRunning || mRenderer == null) return;
        mRunning = true;
        mHandler.postDelayed(mFrame, FRAME_MS);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mRenderer == null) return;
        mRenderer.onPause();
        mRunning = false;
        mHandler.removeCallbacks(mFrame);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mRenderer == null) return;
        mRenderer.onResume();
        startLoop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mRenderer != null) mRenderer.onDestory();
    }
}
