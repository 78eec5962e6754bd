/*
 * Plays single shots in small grids laid out through GameDriver.startLevel. Outcomes are checked
 * through per-cell state and type, the cue-ball nodes and the counters in C_MainData. Each test
 * readies a cue ball of a chosen code with cue, fires with shoot or a bare tap, then runs frames
 * or waits with until before asserting. In the 3,3,3,3,1,1,3,3,3,3 layout a shot at 239,300 ends
 * in cell 14, so cell 14 shows whether a shot stayed.
 */
package com.game.BubbleTotem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.game.BubbleTotem.GameDriver.state;
import static com.game.BubbleTotem.GameDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Playing a level: aim, fire, land, burst, fall, next ball, swap, pause. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    private GameDriver game;

    /**
     * JUnit runs this after every test, pass or fail, so restoreLayouts is called even when an
     * assertion stops a test midway.
     */
    @After
    public void restore() {
        GameDriver.restoreLayouts();
    }

    @Test
    public void shotIntoTwoOfItsColourBurstsTheThreeAndTheNextBallComesUp() {
        game = GameDriver.startLevel(3, 3, 3, 3, 1, 1, 3, 3, 3, 3);
        CCNode cue = game.cue(1);
        game.shoot(239, 300);
        game.frames(60);
        assertEquals(0, state(4));
        assertEquals(0, state(5));
        assertEquals(0, state(14));
        assertFalse(cue.mIsVisible);
        // The three balls of colour 1 score 10, 20 and 30 in turn, 60 in all.
        assertEquals(10 + 20 + 30, C_MainData.SaveGameCurScore);
        assertEquals(30, C_MainData.GamePercentage);
        assertEquals(1, C_MainData.ClassicAddBallTotal);
        // The next cue ball must be a different node, at rest (mCtrl 0) at the launcher's x of
        // 239.
        CCNode next = game.cueBall();
        assertNotEquals(cue, next);
        assertEquals(0, next.mCtrl);
        assertEquals(239, next.mXVal, 0.1);
    }

    @Test
    public void shotWithNoMatchStaysInTheGrid() {
        game = GameDriver.startLevel(3, 3, 3, 3, 1, 1, 3, 3, 3, 3);
        CCNode cue = game.cue(2);
        game.shoot(239, 300);
        game.frames(10);
        assertEquals(1, state(14));
        assertEquals(2, type(14));
        assertEquals(1, cue.mCtrl);
        // The landed ball sits at x 240, not at the 239 where a cue ball waits, and scores
        // nothing.
        assertEquals(240, cue.mXVal, 0.1);
        assertEquals(0, C_MainData.SaveGameCurScore);
    }

    @Test
    public void shotAtTheSideWallBouncesBack() {
        game = GameDriver.startLevel(3, 3, 3, 3, 3, 3, 3, 3, 3, 3);
        CCNode cue = game.cue(1);
        // The tap aims at the left wall. The lambda below keeps the first sighting in a
        // one-element array, since a lambda cannot assign a local, and the |= keeps it true in
        // later frames.
        game.tap(0, 520);
        boolean[] bounced = {false};
        game.until("bounce", () -> {
            // A bounce shows as the ball at x 28 with mXInc turned positive, moving back to the
            // right.
            bounced[0] |= cue.mXVal == 28 && cue.mXInc > 0;
            return bounced[0];
        });
        game.until("lands", () -> C_MainData.PenUpFlag == 0);
        game.frames(2);
        assertEquals(1, cue.mCtrl);
        assertTrue(cue.mXVal > 28);
    }

    @Test
    public void ballsCutOffByABurstFallAndAreGone() {
        game = GameDriver.startLevel(3, 3, 3, 0, 1, 1, 0, 3, 3, 3,
                0, 0, 0, 0, 2, 0, 0, 0, 0);
        // Bits 12 to 23 of a cell's SaveCurRow entry index CCScene.mNode. For example, 0x05A123 &
        // 0xfff000 = 0x05A000, and >> 12 gives 0x5A = 90.
        CCNode hanging = CCScene.mNode[(C_MainData.SaveCurRow[14] & 0xfff000) >> 12];
        game.cue(1);
        game.shoot(171, 54);
        // The ball in cell 14 is first seen with mCtrl 3 and later hidden. Cell 14 then reads
        // state 3 and cell 3 reads state 0.
        game.until("falls", () -> hanging.mCtrl == 3);
        game.until("gone", () -> !hanging.mIsVisible);
        assertEquals(0, state(3));
        assertEquals(3, state(14));
        assertEquals(4, C_MainData.AddBallTotal);
    }

    @Test
    public void pressBelowTheLauncherSwapsTheCueAndTheNextBall() {
        game = GameDriver.startLevel(3, 3, 3, 3, 1, 1, 3, 3, 3, 3);
        CCNode cue = game.cue(1);
        CCNode[] next = {null};
        game.until("next ball", () -> {
            // The candidate is a visible node with mCtrl 4 at scale 1; if several match, the last
            // one wins.
            for (CCNode n : CCScene.mNode) if (n.mIsVisible && n.mCtrl == 4 && n.mScaleX == 1) next[0] = n;
            return next[0] != null;
        });
        // Giving the next ball code 2 makes the swap visible against the cue's code 1.
        next[0].CurType = 2;
        game.tap(275, 650);
        game.frames(3);
        assertEquals(2, cue.CurType);
        assertEquals(1, next[0].CurType);
        // PenUpFlag 0 and the same cue node show that the press swapped the codes between the two
        // nodes and fired nothing.
        assertEquals(0, C_MainData.PenUpFlag);
        assertEquals(cue, game.cueBall());
    }

    @Test
    public void pausePadResumesAndSwitchesSoundMusicAndHelp() {
        game = GameDriver.startLevel(3, 3, 3, 3, 1, 1, 3, 3, 3, 3);
        game.cue(1);
        // The pause pad on the playing screen reuses the start screen's flags. Its help sets
        // HelpPadFlag to 1, not 2, and closing help leaves PauseButtonFlag at 1.
        game.tap(443, 10);
        game.padOpen();
        game.tap(232, 574);
        game.until("sound off", () -> !C_MainData.SaveGameWav);
        game.tap(332, 572);
        game.until("music off", () -> !C_MainData.SaveGameMusic && com.rabbit.gbd.Gbd.audio.mMusic[0] == null);
        game.tap(138, 573);
        game.padOpen();
        assertEquals(1, C_MainData.HelpPadFlag);
        assertTrue(game.drawn(454));
        game.tap(395, 175);
        game.until("back on the pause pad", () -> C_MainData.HelpPadFlag == 0 && C_MainData.PauseButtonFlag == 1);
        game.padOpen();
        game.tap(234, 276);
        game.until("resumed", () -> C_MainData.PauseButtonFlag == 0);
        assertEquals(0, C_MainData.PenUpFlag);
    }

    @Test
    public void restartWhileTheBallFliesBringsUpACueBallThatFiresAndLands() {
        game = GameDriver.startLevel(3, 3, 3, 3, 1, 1, 3, 3, 3, 3);
        game.cue(2);
        // A bare tap, unlike shoot, leaves the ball in flight. PenUpFlag is 1 two frames later
        // when back pauses the game.
        game.tap(239, 300);
        game.frames(2);
        assertEquals(1, C_MainData.PenUpFlag);
        game.back();
        game.padOpen();
        game.tap(237, 375);
        // A restart passes through GAME_RUN_INIT before GAME_RUN_RUN, and the test waits for each
        // in that order.
        game.until("restart", () -> CCScene.mSceneCtrl == CCScene.GAME_RUN_INIT);
        game.until("level again", () -> CCScene.mSceneCtrl == CCScene.GAME_RUN_RUN);
        game.cue(2);
        game.shoot(239, 300);
        assertEquals(1, state(14));
    }

    @Test
    public void pausePadRestartsTheLevelAndGoesToTheLevelMenu() {
        game = GameDriver.startLevel(3, 3, 3, 3, 1, 1, 3, 3, 3, 3);
        game.cue(2);
        game.shoot(239, 300);
        game.tap(443, 10);
        game.padOpen();
        game.tap(237, 375);
        game.until("restart", () -> CCScene.mSceneCtrl == CCScene.GAME_RUN_INIT);
        game.until("level again", () -> CCScene.mSceneCtrl == CCScene.GAME_RUN_RUN);
        // The restart cleared the ball that had landed in cell 14 and reset ClassicAddBallTotal.
        assertEquals(0, state(14));
        assertEquals(0, C_MainData.ClassicAddBallTotal);
        game.cue(1);
        game.back();
        game.padOpen();
        game.tap(237, 473);
        game.until("level menu", () -> CCScene.mSceneCtrl == CCScene.GAME_MENU_RUN);
    }
}
