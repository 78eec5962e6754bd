/*
 * Gives each special ball code a hand-made grid through GameDriver.startLevel, fires it as the cue
 * ball and checks what it leaves. The codes tried here are 29, 30, 28, 31 and 27, set beside
 * ordinary balls of codes 1, 2, 3 and 8. One test instead finds the first shipped level in
 * MakeBallLevel_Classic that holds code 31 and plays it. Results come from per-cell state and
 * type, node flags and the pass and lightning flags in C_MainData.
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
import static org.junit.Assert.assertTrue;

/** The special balls, in a level laid out for each. */
@RunWith(RobolectricTestRunner.class)
public class SpecialBallTest {
    private GameDriver game;

    @After
    public void restore() {
        GameDriver.restoreLayouts();
    }

    @Test
    public void bombClearsItsNeighbours() {
        // Cells 4 and 5 hold code 2 and the bomb is code 29. Afterwards both cells are empty, cell
        // 3 stays and AddBallTotal reads 2.
        game = GameDriver.startLevel(3, 3, 3, 3, 2, 2, 3, 3, 3, 3);
        CCNode bomb = game.cue(29);
        game.shoot(239, 300);
        game.until("bomb gone", () -> !bomb.mIsVisible);
        game.frames(30);
        assertEquals(0, state(4));
        assertEquals(0, state(5));
        assertEquals(1, state(3));
        assertEquals(0, state(14));
        assertEquals(2, C_MainData.AddBallTotal);
    }

    @Test
    public void bombBesideTwoWildBallsBurstsThemAndNoOther() {
        game = GameDriver.startLevel(3, 3, 3, 8, 8, 3, 3, 3, 3, 3);
        CCNode bomb = game.cue(29);
        // Aimed beside cells 3 and 4, which hold code 8. Of cells 0 to 9, only those two may end
        // empty.
        game.shoot(194, 94);
        game.until("bomb gone", () -> !bomb.mIsVisible);
        game.frames(30);
        for (int cell = 0; cell < 10; cell++) assertEquals(cell == 3 || cell == 4 ? 0 : 1, state(cell));
        // Every cell still occupied must have a visible node at rest (mCtrl 1), so no ball is left
        // falling or bursting.
        for (int cell = 0; cell < C_MainData.SaveCurRow.length; cell++) {
            if (state(cell) == 0) continue;
            CCNode ball = CCScene.mNode[(C_MainData.SaveCurRow[cell] & 0xfff000) >> 12];
            assertTrue("cell " + cell, ball.mIsVisible && ball.mCtrl == 1);
        }
        // A further ordinary shot must still come to rest.
        CCNode cue = game.cue(1);
        game.shoot(239, 300);
        game.frames(10);
        assertEquals(1, cue.mCtrl);
    }

    @Test
    public void touchingTheGoalBallPassesTheLevel() {
        game = GameDriver.startLevel(3, 3, 3, 3, 31, 1, 3, 3, 3, 3);
        CCNode goal = CCScene.mNode[(C_MainData.SaveCurRow[4] & 0xfff000) >> 12];
        game.cue(1);
        game.shoot(239, 300);
        game.frames(1);
        // After one frame, the hit goal ball in cell 4 has mCtrl 12.
        assertEquals(12, goal.mCtrl);
        // the burst left where the goal ball ends keeps its sideways and its vertical offset
        int id = goal.EVTCur;
        // The last EVTAddY read while the goal ball was still visible, kept in an array so the
        // lambda can write it.
        float[] offsetY = {0};
        game.until("goal ball gone", () -> {
            if (goal.mIsVisible) offsetY[0] = goal.EVTAddY;
            return !goal.mIsVisible;
        });
        CCNode burst = null;
        // Burst nodes are looked for in mNode 650 to 697 only. The match needs mCtrl 6 and a
        // CurType equal to the goal ball's EVTCur, and the last match found is kept.
        for (int i = 650; i < 698; i++) {
            CCNode n = CCScene.mNode[i];
            if (n.mIsVisible && n.mCtrl == 6 && n.CurType == id) burst = n;
        }
        assertEquals(offsetY[0], burst.EVTAddY, 0.01);
        game.until("passed", () -> C_MainData.GamePassFlag == 3);
        assertFalse(goal.mIsVisible);
        assertTrue(game.drawn(CCMouse00.Ball_GamePass[0]));
    }

    @Test
    public void theFirstShippedLevelWithAGoalBallPassesWhenItIsHit() {
        int level = 0;
        while (java.util.Arrays.stream(C_MainData.MakeBallLevel_Classic[level]).noneMatch(code -> code == 31)) level++;
        game = GameDriver.start();
        // Both saved values are set to that level before it is entered through enterLevel(0, 1).
        CCSave.g_PlayedStage_Classic = level;
        CCSave.g_PadLevel_Classic = level;
        game.enterLevel(0, 1);
        assertEquals(level, C_MainData.GameLevel);
        int cell = 0;
        while (state(cell) != 1 || type(cell) != 31) cell++;
        CCNode goal = CCScene.mNode[(C_MainData.SaveCurRow[cell] & 0xfff000) >> 12];
        game.cue(1);
        // The tap aims straight at the goal ball's own position.
        game.tap(goal.mXVal, goal.mYVal);
        game.until("passed", () -> C_MainData.GamePassFlag == 3);
    }

    @Test
    public void lightningPlaysAndEnds() {
        game = GameDriver.startLevel(3, 3, 3, 3, 3, 3, 3, 3, 3, 3);
        CCNode bolt = game.cue(28);
        game.shoot(239, 300);
        game.frames(1);
        // After one frame the bolt has mCtrl 8 and LightningFlag is set. Both end once the bolt is
        // hidden, and no ball is left in cell 14.
        assertEquals(8, bolt.mCtrl);
        assertEquals(1, C_MainData.LightningFlag);
        game.until("bolt gone", () -> !bolt.mIsVisible);
        assertEquals(0, C_MainData.LightningFlag);
        assertEquals(0, state(14));
    }

    @Test
    public void ironBallBreaksThroughTheBallsItMeets() {
        game = GameDriver.startLevel(3, 3, 3, 3, 1, 2, 3, 3, 3, 3);
        CCNode iron = game.cue(30);
        game.shoot(239, 300);
        // This is asserted with no frames run after shoot, so shoot must return only once the iron
        // ball is hidden.
        assertFalse(iron.mIsVisible);
        game.frames(30);
        assertEquals(0, state(4));
        assertEquals(0, state(5));
        assertEquals(1, state(3));
        assertEquals(0, game.cueBall().mCtrl);
        assertTrue(game.cueBall() != iron);
    }

    @Test
    public void iceBallTakesTheColourOfTheGroupThatBurstsBesideIt() {
        game = GameDriver.startLevel(3, 3, 3, 3, 1, 1, 27, 3, 3, 3);
        // Cell 6 was laid out with 27, yet it reads type 33 before any shot. After the colour-1
        // group beside it bursts, it stays and reads type 1.
        assertEquals(33, type(6));
        game.cue(1);
        game.shoot(239, 300);
        game.frames(30);
        assertEquals(0, state(5));
        assertEquals(1, state(6));
        assertEquals(1, type(6));
    }
}
