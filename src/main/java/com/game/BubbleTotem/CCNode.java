/*
 * An animated sprite advanced by a per-frame update. activation claims an invisible node, resets
 * it and queues a switch to control 0. Each onUpdate then applies any pending switch from
 * mNodeDataList, integrates velocity and acceleration, steps frames from mFrameList, runs the
 * attached CCNodeFun and draws when EVTWrite is 1. switchCtrl queues a change of control row
 * together with flags that keep the current velocity, acceleration, frame or hit box. Both tables
 * must be set before the first update, since switchStatus and Amimation index them.
 */
package com.game.BubbleTotem;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.g2d.CCCanvas;

public class CCNode implements CCObject {

    public int CurType;
    public int SaveLastType;

    public float ColorTotal;
    public int EVTScore;
    public int EVTColor;
    public int EVTFlag;
    public int DRMFLAG;
    public int HITDOWNFLAG;

    public int ComboFlag;
    public int SaveLastY;
    public int EvaluateFlag;

    public float EVTAddX;
    public float EVTAddY;

    public float EVTSaveClrTime;
    public int EVTSaveRow;
    public int EVTCur;
    public int EVTWrite;

    public int StarJumpSum;
    public float SaveStarX;
    public float SaveStarY;
    public float ampAngle;
    public float TestX_1;
    public float TestY_1;

    /**
     * True only during the update in which the frame counter wrapped, because Amimation clears it
     * at the start of every call.
     */
    public boolean mIsFrameEnd;
    public float KingHitFlag;
    public int SaveCurX;
    public int BombDrmFlag;

    public float BallBombFlag;

    public int MakeBallDrm;

    public int EVTClrFlag;
    public int SaveCmpXFlag;
    public int SaveCmpYFlag;

    public int MakeBallFlag;

    public float EVTShowTime;
    public int EVTDownSpeedFlag;

    public float m_CountX;

    public int mNodeType;
    public int mStatus;
    public int mSpriteId;
    public int mCtrl;
    public int mNextCtrl;
    /**
     * Indexed [control][frame] to give the sprite id to draw.
     */
    public int[][] mFrameList = null;
    public float mFrameMax;
    public float mCurFrame;
    public float mCurFrameRate;

    public float mFrameRateMax;
    public float mXVal;
    public float mYVal;
    public float mZVal;
    public float mXInc;
    public float mYInc;
    public float mZInc;
    public float mXAdc;
    public float mYAdc;
    public float mZAdc;
    /**
     * One row per control: [0..2] velocity x, y, z, [3..5] acceleration x, y, z, [6] time per
     * frame, [7] frame count.
     */
    public float[][] mNodeDataList = null;
    /**
     * Hit box edges read from the canvas for the current sprite, swapped by getHitRange when the
     * node is flipped.
     */
    public int mXHitL;
    public int mXHitR;
    public int mYHitU;
    public int mYHitD;
    public int mZHitF;
    public int mZHitB;
    public int mDepth;
    public float mScaleX;
    public float mScaleY;
    public boolean mFlipX;
    public boolean mFlipY;
    public float mRotation;
    /**
     * When true, draw uses the overload that takes mOriginX and mOriginY.
     */
    public boolean mIsAssignOrigin;
    public int mOriginX;
    public int mOriginY;

    public float mAlpha;
    public float mRed;
    public float mGreen;
    public float mBlue;


    public boolean mIsVisible;

    public CCNodeFun pFun = null;

    /**
     * SwitchCtrl marks a pending control change; each Keep* bit tells switchStatus which current
     * value to leave untouched.
     */
    public static final int KeepAdc = 0x00001000;
    public static final int KeepHit = 0x00000800;
    public static final int KeepInc = 0x00002000;
    public static final int KeepFrame = 0x00004000;
    public static final int SwitchCtrl = 0x00008000;

    public CCNode() {
        init();
    }

    /**
     * Resets to defaults: invisible, unit scale, opaque white tint, no motion. EVTCur, EVTWrite,
     * CurType, mFrameRateMax, both tables and pFun are not reset, so a reactivated node keeps
     * them.
     */
    public final void init() {
        mIsVisible = false;

        MakeBallDrm = 0;

        SaveStarX = 0f;
        SaveStarY = 0f;
        ampAngle = 0f;
        TestX_1 = 0f;
        TestY_1 = 0f;
        m_CountX = 0f;

        mNodeType = 0;
        mStatus = 0;
        mSpriteId = 0;
        mCtrl = 0;
        mNextCtrl = 0;
        mFrameMax = 0;
        mCurFrame = 0;
        mCurFrameRate = 0;
        mXVal = 0;
        mYVal = 0;
        mZVal = 0;
        mXInc = 0;
        mYInc = 0;
        mZInc = 0;
        mXAdc = 0;
        mYAdc = 0;
        mZAdc = 0;
        mXHitL = 0;
        mXHitR = 0;
        mYHitU = 0;
        mYHitD = 0;
        mZHitF = 0;
        mZHitB = 0;
        mDepth = 0;
        mScaleX = 1f;
        mScaleY = 1f;
        mFlipX = false;
        mFlipY = false;
        mRotation = 0f;
        mIsAssignOrigin = false;
        mOriginX = 0;
        mOriginY = 0;

        mRed = 1f;
        mGreen = 1f;
        mBlue = 1f;
        mAlpha = 1f;

        EVTClrFlag = 0;
        SaveLastType = 0;
        ColorTotal = 0;
        EVTScore = 0;
        EVTColor = 0;
        EVTFlag = 0;
        DRMFLAG = 0;
        HITDOWNFLAG = 0;
        ComboFlag = 0;
        SaveLastY = 0;
        EvaluateFlag = 0;
        EVTAddX = 0;
        EVTAddY = 0;
        EVTSaveClrTime = 0;
        EVTSaveRow = 0;
        StarJumpSum = 0;

        mIsFrameEnd = false;
        KingHitFlag = 0;
        SaveCurX = 0;
        BombDrmFlag = 0;
        SaveCmpXFlag = 0;
        SaveCmpYFlag = 0;
        MakeBallFlag = 0;

        BallBombFlag = 0;
        EVTShowTime = 0;
        EVTDownSpeedFlag = 0;
    }

    /**
     * Hides the node and detaches its callback but keeps the tables and other state, so activation
     * can claim it again.
     */
    public final void cleanNode() {
        mIsVisible = false;
        pFun = null;
    }

    /**
     * Draws at position plus the EVTAddX/EVTAddY offset; depth comes from mDepth, and mZVal is not
     * used for drawing.
     */
    public final void draw() {
        if (!mIsAssignOrigin) {
            Gbd.canvas.writeSprite(mSpriteId,
                    (mXVal + EVTAddX),
                    (mYVal + EVTAddY),
                    mDepth, mRed, mGreen, mBlue, mAlpha,
                    mScaleX, mScaleY, mRotation, mFlipX, mFlipY);
        } else {
            Gbd.canvas.writeSprite(mSpriteId,
                    (mXVal + EVTAddX),
                    (mYVal + EVTAddY),
                    mDepth,
                    mOriginX, mOriginY,
                    mRed, mGreen, mBlue, mAlpha,
                    mScaleX, mScaleY, mRotation, mFlipX, mFlipY);

        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Returns false whether or not pFun handled the event.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (pFun != null) {
            pFun.onTouchEvent(event);
        }
        return false;
    }

    /**
     * switchStatus must run first, so the new row's velocity, acceleration and frame are in place
     * before motion and animation use them.
     */
    public void onUpdate(float time) {

        if (!mIsVisible) return;

        switchStatus();

        updatePosition(time);

        Amimation(time);

        if (pFun != null) {
            pFun.onUpdate(time);
        }

        // pFun may have hidden the node, and this check then skips the draw.
        if (!mIsVisible) return;

        // Nodes whose EVTWrite is not 1 still move and animate but are not drawn.
        if (EVTWrite == 1) {
            draw();
        }
    }

    public final void setVisible(boolean isVisible) {
        mIsVisible = isVisible;
    }

    /**
     * Fails without changes on a visible node. On success all init fields are reset and mStatus
     * holds only SwitchCtrl, so the next update loads control 0 in full.
     */
    public final boolean activation(float x, float y, float z) {
        if (mIsVisible) return false;
        init();
        mIsVisible = true;
        mStatus = SwitchCtrl;
        mXVal = x;
        mYVal = y;
        mZVal = z;
        return true;
    }

    public final void setNodeDataList(float[][] dataList) {
        mNodeDataList = dataList;
    }

    public final void setFrameList(int[][] frameList) {
        mFrameList = frameList;
    }

    public final void setNodeFun(CCNodeFun fun) {
        pFun = fun;
    }

    public final void switchCtrl(int ctrl, int status) {
        // Complementing the five flags clears them and sets every other bit, discarding earlier
        // Keep bits before the new ones are ORed in. Example: switchCtrl(3, KeepInc) leaves
        // SwitchCtrl and KeepInc set, so the next update loads row 3 but keeps the current
        // velocity.
        mStatus = ~(KeepAdc | KeepHit | KeepInc | KeepFrame | SwitchCtrl);
        mStatus = (SwitchCtrl | status | mStatus);
        mNextCtrl = ctrl;
    }

    public final boolean animationComplete() {
        if (mIsFrameEnd) return true;
        return false;
    }

    /**
     * Advances at most one frame per call, keeping the remainder. Example: with max 0.1 and time
     * 0.25 from 0, the counter reaches 0.25, steps once and keeps 0.15.
     */
    public final void Amimation(float time) {

        mIsFrameEnd = false;
        if ((mStatus & KeepFrame) == 0) {
            mCurFrameRate += time;
            if (mCurFrameRate >= mFrameRateMax) {
                mCurFrameRate -= mFrameRateMax;
                ++mCurFrame;
                // Wrapping to 0 loops the animation and flags the end for this update only.
                if (mCurFrame >= mFrameMax) {
                    mCurFrame = 0;
                    mIsFrameEnd = true;
                }
                mSpriteId = mFrameList[mCtrl][(int) mCurFrame];
                getHitRange();
            }
        }
    }

    /**
     * Velocity gains acceleration times time first, then position moves by the new velocity;
     * KeepInc freezes velocity. Example: yInc 0, yAdc 10, time 0.1 gives yInc 1 and yVal plus 0.1.
     */
    public final void updatePosition(float time) {
        if ((mStatus & KeepInc) == 0) {
            mXInc += mXAdc * time;
            mYInc += mYAdc * time;
            mZInc += mZAdc * time;
        }
        mXVal += mXInc * time;
        mYVal += mYInc * time;
        mZVal += mZInc * time;
    }


    public final void switchStatus() {
        // Keep flags are read from the status set by switchCtrl; they are cleared once applied
        int status = mStatus;
        // Applies a pending switch once, using Keep bits from the same word to decide which values
        // come from the new row.
        if ((status & SwitchCtrl) != 0) {
            mCtrl = mNextCtrl;
            int curCtrl = mCtrl;
            if ((status & KeepInc) == 0) {
                mXInc = mNodeDataList[curCtrl][0];
                mYInc = mNodeDataList[curCtrl][1];
                mZInc = mNodeDataList[curCtrl][2];
            }
            if ((status & KeepAdc) == 0) {
                mXAdc = mNodeDataList[curCtrl][3];
                mYAdc = mNodeDataList[curCtrl][4];
                mZAdc = mNodeDataList[curCtrl][5];
            }
            // Timing and frame count always come from the new row; KeepFrame keeps only the
            // current index and its timer.
            mFrameRateMax = mNodeDataList[curCtrl][6];
            mFrameMax = mNodeDataList[curCtrl][7];
            if ((status & KeepFrame) == 0) {
                mCurFrame = 0;
                // Starting the timer at its maximum makes the Amimation call in the same update
                // step at once, so the first drawn frame is 1, or 0 again for a one-frame row.
                mCurFrameRate = mFrameRateMax;
            }
            if ((status & KeepHit) == 0) {
                mSpriteId = mFrameList[mCtrl][(int) mCurFrame];
                getHitRange();
            }
            mStatus = ~(KeepAdc | KeepHit | KeepInc | KeepFrame | SwitchCtrl);
        }
    }

    /**
     * A horizontal flip swaps the left and right edges, a vertical flip swaps up and down, and
     * depth edges never swap; nothing changes while KeepHit is set.
     */
    public final void getHitRange() {
        CCCanvas canvas = Gbd.canvas;
        if ((mStatus & KeepHit) == 0) {
            if (!mFlipX) {
                mXHitL = canvas.getXHitL(mSpriteId);
            } else {
                mXHitL = canvas.getXHitR(mSpriteId);
            }
            if (!mFlipX) {
                mXHitR = canvas.getXHitR(mSpriteId);
            } else {
                mXHitR = canvas.getXHitL(mSpriteId);
            }
            if (!mFlipY) {
                mYHitU = canvas.getYHitU(mSpriteId);
            } else {
                mYHitU = canvas.getYHitD(mSpriteId);
            }
            if (!mFlipY) {
                mYHitD = canvas.getYHitD(mSpriteId);
            } else {
                mYHitD = canvas.getYHitU(mSpriteId);
            }
            mZHitF = canvas.getZHitF(mSpriteId);
            mZHitB = canvas.getZHitB(mSpriteId);
        }
    }
}
