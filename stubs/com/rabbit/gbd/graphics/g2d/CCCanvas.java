/*
 * Stand-in for the engine's 2D canvas, which cannot be had. The game writes the whole picture
 * anew each frame; this canvas keeps that frame's sprites and draws each as one solid shape of its
 * size at its place (scaled, tinted, rotated, in depth order), over the background texture as a
 * solid fill and under a running fade as a black overlay. Sizes, anchors and words come from the
 * sprite sheet (a plain table: "id width height anchor [word]", anchor c = centred box, t =
 * top-left box, o = centred circle); a sprite without a row is a ball-sized circle. Colours come from the sprite id.
 */
package com.rabbit.gbd.graphics.g2d;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.action.CCActionType;
import com.rabbit.gbd.graphics.action.OnActionCompleted;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * GameDriver.drawn reads getFrame, which the frame loop empties with beginFrame before
 * onDrawFrame, so it holds one frame's sprites. initACT reads the sheet named by loadACTBegin and
 * then forgets the path, so a later initACT keeps the loaded table. Hit bounds are half the sheet
 * size by integer division: a 46-wide sprite gives -23 and 23, and depth bounds are 0. A fade
 * darkens linearly with elapsed time and calls its listener from the updateAction that reaches its
 * length, after that frame's onDrawFrame. A finished fade-out leaves the screen black.
 */
public class CCCanvas {
    private static final int BALL = 46;

    /** One row of the sprite sheet. */
    public static class SpriteInfo {
        public int width = BALL;
        public int height = BALL;
        public boolean topLeft = false;
        public String word = null;
        public boolean round = true;
    }

    /** One sprite written this frame. */
    public static class Sprite {
        public int id;
        public float x, y, r, g, b, a, scaleX, scaleY, rotation;
        public int depth;
        public boolean flipX, flipY;
    }

    private final int mWidth;
    private final int mHeight;
    private final HashMap<Integer, SpriteInfo> mSheet = new HashMap<>();
    private final SpriteInfo mDefault = new SpriteInfo();
    private final List<Sprite> mFrame = new ArrayList<>();
    private final String[] mTexture = new String[4];
    private String mSheetPath = null;

    private CCActionType mAction = null;
    private float mActionTime = 0f;
    private float mActionElapsed = 0f;
    private boolean mActionDone = true;
    private boolean mDark = false;
    private OnActionCompleted mListener = null;

    public CCCanvas(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public void SetZBufferDepth(int depth) {
    }

    // ---- sprite sheet ----

    public void loadACTBegin(String path) {
        mSheetPath = path;
    }

    public void initACT(int step) {
        if (mSheetPath == null) return;
        mSheet.clear();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(Gbd.app.getAssets().open(mSheetPath)))) {
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                String[] f = line.split("\\s+", 5);
                SpriteInfo info = new SpriteInfo();
                info.width = Integer.parseInt(f[1]);
                info.height = Integer.parseInt(f[2]);
                info.topLeft = f[3].equals("t");
                info.word = f.length > 4 ? f[4] : null;
                info.round = f[3].equals("o");
                mSheet.put(Integer.parseInt(f[0]), info);
            }
        } catch (IOException e) {
            throw new IllegalStateException("sprite sheet " + mSheetPath, e);
        }
        mSheetPath = null;
    }

    public void loadACTEnd() {
    }

    private SpriteInfo getInfo(int id) {
        SpriteInfo info = mSheet.get(id);
        return info != null ? info : mDefault;
    }

    // ---- textures ----

    public void loadText(String name, int slot, int unused) {
        mTexture[slot] = name;
    }

    public void closeText(int slot) {
        mTexture[slot] = null;
    }

    // ---- sprites ----

    public void beginFrame() {
        mFrame.clear();
    }

    /** The sprites written in this frame so far. */
    public List<Sprite> getFrame() {
        return mFrame;
    }

    public void writeSprite(int id, float x, float y, int depth) {
        writeSprite(id, x, y, depth, 1f, 1f, 1f, 1f, 1f, 1f, 0f, false, false);
    }

    public void writeSprite(int id, float x, float y, int depth, int originX, int originY,
                            float r, float g, float b, float a, float scaleX, float scaleY,
                            float rotation, boolean flipX, boolean flipY) {
        writeSprite(id, x, y, depth, r, g, b, a, scaleX, scaleY, rotation, flipX, flipY);
    }

    public void writeSprite(int id, float x, float y, int depth, float r, float g, float b, float a,
                            float scaleX, float scaleY, float rotation, boolean flipX, boolean flipY) {
        Sprite s = new Sprite();
        s.id = id;
        s.x = x;
        s.y = y;
        s.depth = depth;
        s.r = r;
        s.g = g;
        s.b = b;
        s.a = a;
        s.scaleX = scaleX;
        s.scaleY = scaleY;
        s.rotation = rotation;
        s.flipX = flipX;
        s.flipY = flipY;
        mFrame.add(s);
    }

    private RectF box(int id, float x, float y) {
        SpriteInfo info = getInfo(id);
        if (info.topLeft) return new RectF(x, y, x + info.width, y + info.height);
        return new RectF(x - info.width / 2f, y - info.height / 2f, x + info.width / 2f, y + info.height / 2f);
    }

    /** True when the box overlaps sprite id's box placed at x,y at scale 1. */
    public boolean collideRectonSprite(int left, int top, int right, int bottom, int id, int x, int y) {
        RectF b = box(id, x, y);
        return left < b.right && right > b.left && top < b.bottom && bottom > b.top;
    }

    public int getXHitL(int id) {
        return -getInfo(id).width / 2;
    }

    public int getXHitR(int id) {
        return getInfo(id).width / 2;
    }

    public int getYHitU(int id) {
        return -getInfo(id).height / 2;
    }

    public int getYHitD(int id) {
        return getInfo(id).height / 2;
    }

    public int getZHitF(int id) {
        return 0;
    }

    public int getZHitB(int id) {
        return 0;
    }

    // ---- fades ----

    public void setCompletionListener(OnActionCompleted listener) {
        mListener = listener;
    }

    /** Starts a fade; its listener call comes from a later updateAction, never from here. */
    public void startAction(CCActionType type, int unused, float seconds) {
        mAction = type;
        mActionTime = seconds;
        mActionElapsed = 0f;
        mActionDone = false;
    }

    public void updateAction(float dt) {
        if (mActionDone || mAction == null) return;
        mActionElapsed += dt;
        if (mActionElapsed < mActionTime) return;
        mActionDone = true;
        mDark = mAction == CCActionType.FadeOutToBlack;
        if (mListener == null) return;
        if (mDark) mListener.fadeOutCompleted();
        else mListener.fadeInCompleted();
    }

    private float fadeAlpha() {
        if (mActionDone || mAction == null) return mDark ? 1f : 0f;
        float p = mActionTime <= 0f ? 1f : Math.min(1f, mActionElapsed / mActionTime);
        return mAction == CCActionType.FadeOutToBlack ? p : 1f - p;
    }

    // ---- drawing ----

    private static int colourOf(int id) {
        return Color.HSVToColor(new float[]{(id * 137.508f) % 360f, 0.45f + (id % 3) * 0.2f, 0.55f + (id % 4) * 0.15f});
    }

    public void draw(Canvas c, int viewWidth, int viewHeight) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        c.save();
        c.scale(viewWidth / (float) mWidth, viewHeight / (float) mHeight);
        String bg = mTexture[0];
        p.setColor(bg == null ? Color.BLACK : colourOf(bg.hashCode() & 0xffff) & 0xff7f7f7f | 0xff000000);
        c.drawRect(0, 0, mWidth, mHeight, p);
        List<Sprite> sprites = new ArrayList<>(mFrame);
        Collections.sort(sprites, new Comparator<Sprite>() {
            @Override
            public int compare(Sprite a, Sprite b) {
                return Integer.compare(a.depth, b.depth);
            }
        });
        for (Sprite s : sprites) {
            SpriteInfo info = getInfo(s.id);
            int base = colourOf(s.id);
            int colour = Color.argb((int) (255 * clamp(s.a)), (int) (Color.red(base) * clamp(s.r)),
                    (int) (Color.green(base) * clamp(s.g)), (int) (Color.blue(base) * clamp(s.b)));
            RectF b = box(s.id, 0, 0);
            c.save();
            c.translate(s.x, s.y);
            c.rotate(s.rotation);
            c.scale(s.scaleX * (s.flipX ? -1 : 1), s.scaleY * (s.flipY ? -1 : 1));
            p.setColor(colour);
            if (info.round) c.drawOval(b, p);
            else c.drawRect(b, p);
            if (info.word != null) {
                boolean light = Color.red(colour) * 299 + Color.green(colour) * 587 + Color.blue(colour) * 114 > 128000;
                p.setColor(light ? Color.BLACK : Color.WHITE);
                p.setAlpha(colour >>> 24);
                p.setTextSize(Math.min(Math.min(22f, b.height() * 0.6f), b.width() * 1.7f / info.word.length()));
                p.setTextAlign(Paint.Align.CENTER);
                c.drawText(info.word, b.centerX(), b.centerY() + p.getTextSize() / 3f, p);
            }
            c.restore();
        }
        float fade = fadeAlpha();
        if (fade > 0f) {
            p.setColor(Color.argb((int) (255 * fade), 0, 0, 0));
            c.drawRect(0, 0, mWidth, mHeight, p);
        }
        c.restore();
    }

    private static float clamp(float v) {
        return Math.max(0f, Math.min(1f, v));
    }
}
