/*
 * Plays levels end to end through GameDriver, swapping in tiny layouts so that one shot decides
 * the outcome. It then checks game over, the pass screen and its buttons, the rating prompt, and
 * what a fresh start reads back from the save. Layouts set with GameDriver.layout are undone after
 * every test.
 */
package com.game.BubbleTotem;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Game over, level passed, results saved and the rating prompt. */
@RunWith(RobolectricTestRunner.class)
public class LevelEndTest {

    /**
     * GameDriver.layout overwrites static level arrays in place, so without this restore later
     * tests in the same run would see these layouts.
     */
    @After
    public void restore() {
        GameDriver.restoreLayouts();
    }

    /** Plays a level of two red balls with one red shot: the level is passed. */
    private void passWithOneShot(GameDriver game) {
        // Sets the cue to type 1, the value these layouts put at cells 4 and 5.
        game.cue(1);
        // 239 is near the middle of the 480-unit width that GameDriver.touch scales from.
        game.shoot(239, 300);
    }

    @Test
    public void ballsReachingTheLineEndTheGameAndRestartStartsItAgain() {
        GameDriver game = GameDriver.startLevel(3, 3, 3, 3, 1, 1, 3, 3, 3, 3);
        game.cue(2);
        // the board pushed down to the line, as many shots push it
        C_MainData.SaveDownScrY = 520;
        // No shot is fired; the pushed-down board alone is expected to end the game.
        game.until("game over", () -> C_MainData.GameOverFlag == 2);
        assertEquals(1, C_MainData.BallLineHitFlag);
        game.frames(1);
        assertTrue(game.drawn(89));
        assertTrue(game.drawn(91));
        assertEquals(0, CCSave.g_BestScore_Classic[0]);
        // The point that opens the next level on the pass screen restarts the level after a game
        // over.
        game.tap(237, 375);
        game.until("restart", () -> CCScene.mSceneCtrl == CCScene.GAME_RUN_INIT);
        game.until("level again", () -> CCScene.mSceneCtrl == CCScene.GAME_RUN_RUN && C_MainData.GameStartFlag >= 2);
        assertEquals(0, C_MainData.GameOverFlag);
        assertEquals(0, C_MainData.GameLevel);
        // Cell 4 held a 1 in the layout, so finding state 1 there shows the grid was built again.
        assertEquals(1, GameDriver.state(4));
    }

    @Test
    public void aPassedLevelOpensTheNextAndIsSavedForTheNextStart() {
        GameDriver game = GameDriver.start();
        GameDriver.layout(C_MainData.MakeBallLevel_Classic[2], 0, 0, 0, 0, 1, 1, 0, 0, 0, 0);
        // Sound is turned off first so that the later restart can show SaveGameWav came back from
        // the save as false.
        game.tap(384, 643);
        game.until("sound off", () -> !C_MainData.SaveGameWav && C_MainData.GameButtonCur == 0);
        game.enterLevel(0, 2);
        passWithOneShot(game);
        game.until("passed", () -> C_MainData.GamePassFlag == 3);
        assertEquals(60, C_MainData.PassAddScore);
        assertEquals(3, CCSave.g_PlayedStage_Classic);
        game.tap(237, 571);
        game.until("level menu", () -> CCScene.mSceneCtrl == CCScene.GAME_MENU_RUN && C_MainData.GameStartFlag == 1);
        assertEquals(3, C_MainData.SaveOpenLevelTotal);

        // A fresh GameDriver.start relaunches main; the asserts below read only what it loaded
        // back.
        game = GameDriver.start();
        assertEquals(3, CCSave.g_PlayedStage_Classic);
        assertEquals(1, CCSave.g_BestScore_Classic[2]);
        assertEquals(3, CCSave.g_Rating_Classic[2]);
        assertFalse(C_MainData.SaveGameWav);
    }

    @Test
    public void aPassedPuzzle3LevelOpensTheNextAndIsSaved() {
        GameDriver game = GameDriver.start();
        GameDriver.layout(C_MainData.MakeBallLevel_Puzzle_3[2], 0, 0, 0, 0, 1, 1, 0, 0, 0, 0);
        game.enterLevel(3, 2);
        passWithOneShot(game);
        game.until("passed", () -> C_MainData.GamePassFlag == 3);
        game.tap(237, 571);
        game.until("level menu", () -> CCScene.mSceneCtrl == CCScene.GAME_MENU_RUN && C_MainData.GameStartFlag == 1);
        // Finds the visible node with mCtrl 17 and taps three MENU_ROW steps below its y, which
        // starts the fourth level, index 3.
        CCNode list = null;
        for (CCNode n : CCScene.mNode) if (n.mIsVisible && n.mCtrl == 17) list = n;
        game.tap(240, list.mYVal + 3 * CCMouse00.MENU_ROW);
        game.until("level 4 started", () -> CCScene.mSceneCtrl == CCScene.GAME_RUN_RUN);
        assertEquals(3, C_MainData.GameLevel);

        GameDriver.start();
        assertEquals(3, CCSave.g_PlayedStage_Puzzle_3);
        assertEquals(1, CCSave.g_BestScore_Puzzle_3[2]);
    }

    @Test
    public void passScreenButtonsPlayTheNextLevelAndRetry() {
        // Level 1 is laid out too, since startLevel lays out level 0 only and the next-level
        // button leads to level 1.
        GameDriver.layout(C_MainData.MakeBallLevel_Classic[1], 0, 0, 0, 0, 1, 1, 0, 0, 0, 0);
        GameDriver game = GameDriver.startLevel(0, 0, 0, 0, 1, 1, 0, 0, 0, 0);
        passWithOneShot(game);
        game.until("passed", () -> C_MainData.GamePassFlag == 3);
        game.tap(237, 375);
        game.until("next level", () -> CCScene.mSceneCtrl == CCScene.GAME_RUN_RUN && C_MainData.GamePassFlag == 0);
        assertEquals(1, C_MainData.GameLevel);
        passWithOneShot(game);
        game.until("passed", () -> C_MainData.GamePassFlag == 3);
        // (237, 473) retries, so the level number stays 1.
        game.tap(237, 473);
        game.until("same level", () -> CCScene.mSceneCtrl == CCScene.GAME_RUN_RUN && C_MainData.GamePassFlag == 0);
        assertEquals(1, C_MainData.GameLevel);
    }

    @Test
    public void ratingPromptChoicesEachLeadToThePassScreen() {
        GameDriver game = GameDriver.start();
        // Opening levels up to 19 lets row 1 of the list start level 19, as asserted below.
        CCSave.g_PlayedStage_Classic = 19;
        CCSave.g_PadLevel_Classic = 19;
        GameDriver.layout(C_MainData.MakeBallLevel_Classic[19], 0, 0, 0, 0, 1, 1, 0, 0, 0, 0);
        game.enterLevel(0, 1);
        assertEquals(19, C_MainData.GameLevel);
        int[][] choices = {{107, 479}, {237, 479}, {365, 479}};
        // The prompt state is reset each round because the previous choice changes
        // GameEvaluateLater and g_RateFlag.
        for (int choice = 0; choice < 3; choice++) {
            // a player who has passed six levels from level 20 on and never answered
            C_MainData.GameEvaluateLevelTotal = 6;
            C_MainData.GameEvaluateLater = 0;
            CCSave.g_RateFlag = CCSave.RATE_WAIT;
            passWithOneShot(game);
            game.until("prompt", () -> C_MainData.GameEvaluateShowFlag == 1);
            game.frames(1);
            assertTrue(game.drawn(150));
            game.tap(choices[choice][0], choices[choice][1]);
            game.until("pass screen", () -> C_MainData.GamePassFlag == 3 && C_MainData.GameEvaluateShowFlag == 0);
            Intent store = Shadows.shadowOf(game.activity).getNextStartedActivity();
            // The left choice defers: GameEvaluateLater is set, the flag stays RATE_WAIT and
            // nothing is launched. The middle and right choices both set RATE_NOSHOW, and only the
            // middle one starts an activity.
            if (choice == 0) {
                assertEquals(1, C_MainData.GameEvaluateLater);
                assertEquals(CCSave.RATE_WAIT, CCSave.g_RateFlag);
                assertNull(store);
            } else {
                assertEquals(CCSave.RATE_NOSHOW, CCSave.g_RateFlag);
                assertEquals(choice == 1, store != null);
            }
            // Retries so that the next round passes level 19 again.
            game.tap(237, 473);
            game.until("retry", () -> CCScene.mSceneCtrl == CCScene.GAME_RUN_RUN && C_MainData.GamePassFlag == 0);
        }
    }
}
