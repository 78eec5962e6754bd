package com.game.BubbleTotem;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.g2d.CCCanvas;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;

/** Starts main under Robolectric and plays it as a player would: frames, touches and keys. */
public class GameDriver {
    public main activity;

    /** Starts main as a new process would and runs frames through the splash to the start screen. */
    public static GameDriver start() {
        // a new process starts with the fade handshake idle
        C_MainData.ViewDarkFlag = 0;
        GameDriver game = new GameDriver();
        game.activity = Robolectric.buildActivity(main.class).setup().get();
        long end = System.currentTimeMillis() + 10000;
        while (CCScene.mSceneCtrl != CCScene.GAME_START_RUN && System.currentTimeMillis() < end) {
            game.frames(3);
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("start screen reached", CCScene.mSceneCtrl == CCScene.GAME_START_RUN);
        return game;
    }

    public void frames(int count) {
        for (int i = 0; i < count; i++) {
            ShadowLooper.idleMainLooper(33, TimeUnit.MILLISECONDS);
        }
    }

    /** Runs frames until the condition holds, at most 20 s of game time. */
    public void until(String what, BooleanSupplier condition) {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            frames(1);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    public void touch(int action, float x, float y) {
        View view = activity.getLayout().getChildAt(0);
        float vx = (x + 0.5f) * view.getWidth() / 480f;
        float vy = (y + 0.5f) * view.getHeight() / 800f;
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, action, vx, vy, 0));
    }

    public void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    public void swipe(float fromX, float fromY, float toX, float toY) {
        touch(MotionEvent.ACTION_DOWN, fromX, fromY);
        frames(1);
        touch(MotionEvent.ACTION_MOVE, toX, toY);
        frames(1);
        touch(MotionEvent.ACTION_UP, toX, toY);
    }

    public void back() {
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static final List<int[][]> saved = new ArrayList<>();

    /** Gives a level the cells listed (rows of 10 and 9), ending with 99, until restoreLayouts. */
    public static void layout(int[] level, int... cells) {
        saved.add(new int[][]{level, level.clone()});
        java.util.Arrays.fill(level, 0);
        System.arraycopy(cells, 0, level, 0, cells.length);
        level[cells.length] = 99;
    }

    public static void restoreLayouts() {
        for (int[][] s : saved) System.arraycopy(s[1], 0, s[0], 0, s[1].length);
        saved.clear();
    }

    /** From the start screen: Play, the set on page `page`, then the level at row `row` of the list. */
    public void enterLevel(int page, int row) {
        tap(381, 447);
        until("set select", () -> CCScene.mSceneCtrl == CCScene.GAME_PUZZLE_RUN && C_MainData.GameStartFlag == 1);
        for (int p = CCSave.g_Menu_Save_Cow; p < page; p++) {
            swipe(400, 229, 100, 229);
            frames(20);
        }
        tap(240, 430);
        until("level menu", () -> CCScene.mSceneCtrl == CCScene.GAME_MENU_RUN && C_MainData.GameStartFlag == 1);
        tap(240, 116 + row * 88);
        until("level started", () -> CCScene.mSceneCtrl == CCScene.GAME_RUN_RUN);
    }

    /** Starts main and plays level 1 of Classic, laid out with the cells given. */
    public static GameDriver startLevel(int... cells) {
        GameDriver game = start();
        layout(C_MainData.MakeBallLevel_Classic[0], cells);
        game.enterLevel(0, 0);
        return game;
    }

    /** Waits until a pad that grows from small (pause, help in a level) is open and takes touches. */
    public void padOpen() {
        frames(1);
        until("pad open", () -> C_MainData.ShowScale == 1 && C_MainData.KeyPadNullFlag == 0);
    }

    /** Waits for play to start and gives the cue ball the type given. */
    public CCNode cue(int type) {
        until("play", () -> C_MainData.GameStartFlag >= 2 && cueBall().mCtrl == 0 && cueBall().mScaleX == 1);
        CCNode cue = cueBall();
        cue.CurType = type;
        cue.setFrameList(CCMouse00.BallToal_ALL[type]);
        return cue;
    }

    public CCNode cueBall() {
        return CCScene.mNode[C_MainData.BallEVTCur];
    }

    /** Aims at x,y, releases, and waits until the shot is over. */
    public void shoot(float x, float y) {
        tap(x, y);
        frames(2);
        until("shot ends", () -> C_MainData.PenUpFlag == 0 && C_MainData.HitBallFlag == 0);
    }

    /** State nibble and type of a grid cell. */
    public static int state(int cell) {
        return C_MainData.SaveCurRow[cell] & 0xf;
    }

    public static int type(int cell) {
        return (C_MainData.SaveCurRow[cell] & 0xff0) >> 4;
    }

    /** True when sprite id was written in the last frame. */
    public boolean drawn(int id) {
        for (CCCanvas.Sprite s : Gbd.canvas.getFrame()) {
            if (s.id == id) return true;
        }
        return false;
    }
}
