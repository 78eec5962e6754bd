/*
 * Drives the game's menus under Robolectric through GameDriver. Each test starts its own game and
 * alternates input (tap, swipe, back) at virtual-screen points with until waits on the static
 * fields of C_MainData, CCScene and CCSave. Every input follows a wait that has just confirmed the
 * screen it is aimed at. Results are read from those fields and from drawn, which is asked about
 * sprite ids.
 */
package com.game.BubbleTotem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The start screen's help panel, the set pages and the level menu. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void helpPanelOpensAndClosesByItsButtonAndByBack() {
        GameDriver game = GameDriver.start();
        // The panel counts as open only once HelpPadFlag is 2 and KeyPadNullFlag is 0, and sprites
        // 454 and 455 are checked only after that.
        game.tap(327, 631);
        game.until("help open", () -> C_MainData.HelpPadFlag == 2 && C_MainData.KeyPadNullFlag == 0);
        assertTrue(game.drawn(454));
        assertTrue(game.drawn(455));
        game.tap(395, 175);
        game.until("help closed", () -> C_MainData.HelpPadFlag == 0);
        // One frame is run after HelpPadFlag reaches 0, so drawn is asked about a frame written
        // after the close.
        game.frames(1);
        assertFalse(game.drawn(454));
        // StartScreenTest uses this same tap as the sound toggle. SaveGameWav turning false proves
        // the start screen takes taps again once the panel is gone.
        game.tap(384, 643);
        game.until("start screen takes touches again", () -> !C_MainData.SaveGameWav);
        game.tap(327, 631);
        game.until("help open", () -> C_MainData.HelpPadFlag == 2 && C_MainData.KeyPadNullFlag == 0);
        // Back closes the open panel instead of leaving the screen, so the scene stays
        // GAME_START_RUN. In StartScreenTest, back on the bare start screen gives GAME_EXIT.
        game.back();
        game.until("help closed by back", () -> C_MainData.HelpPadFlag == 0);
        assertEquals(CCScene.GAME_START_RUN, CCScene.mSceneCtrl);
    }

    @Test
    public void eachSetLeadsToItsLevelMenuAndBackLeadsHome() {
        GameDriver game = GameDriver.start();
        game.tap(381, 447);
        // These are the sprite ids expected on the level menu of sets 0 to 3, indexed by page.
        int[] titles = {78, 79, 80, 107};
        for (int page = 0; page < 4; page++) {
            game.until("set select", () -> CCScene.mSceneCtrl == CCScene.GAME_PUZZLE_RUN && C_MainData.GameStartFlag == 1);
            // Returning to set select is expected to show the page last chosen, so one
            // right-to-left swipe per round moves on one page. The PuzzleChoiceLevel assert checks
            // this, and frames(20) lets the swipe end before the tap.
            if (page > 0) {
                game.swipe(400, 229, 100, 229);
                game.frames(20);
            }
            game.tap(240, 430);
            game.until("level menu", () -> CCScene.mSceneCtrl == CCScene.GAME_MENU_RUN && C_MainData.GameStartFlag == 1);
            assertEquals(page, C_MainData.PuzzleChoiceLevel);
            assertTrue(game.drawn(titles[page]));
            game.tap(400, 679);
        }
        game.until("set select", () -> CCScene.mSceneCtrl == CCScene.GAME_PUZZLE_RUN && C_MainData.GameStartFlag == 1);
        game.back();
        game.until("start screen", () -> CCScene.mSceneCtrl == CCScene.GAME_START_RUN);
    }

    @Test
    public void anOpenLevelStartsAndALockedOneDoesNot() {
        GameDriver game = GameDriver.start();
        game.tap(381, 447);
        game.until("set select", () -> CCScene.mSceneCtrl == CCScene.GAME_PUZZLE_RUN && C_MainData.GameStartFlag == 1);
        game.tap(240, 430);
        game.until("level menu", () -> CCScene.mSceneCtrl == CCScene.GAME_MENU_RUN && C_MainData.GameStartFlag == 1);
        // Rows lie 88 apart from y 116, so 116 + 3 * 88 = 380 is the fourth row. That row is still
        // locked, so 30 frames later the scene must still be GAME_MENU_RUN.
        game.tap(240, 116 + 3 * 88);
        game.frames(30);
        assertEquals(CCScene.GAME_MENU_RUN, CCScene.mSceneCtrl);
        // 116 + 2 * 88 = 292 is the third row, and it starts GameLevel 2.
        game.tap(240, 116 + 2 * 88);
        game.until("level started", () -> CCScene.mSceneCtrl == CCScene.GAME_RUN_RUN);
        assertEquals(2, C_MainData.GameLevel);
        assertTrue(C_MainData.SaveBallTotal > 0);
        assertEquals(1, GameDriver.state(0));
        game.back();
        game.padOpen();
        game.tap(237, 473);
        game.until("level menu", () -> CCScene.mSceneCtrl == CCScene.GAME_MENU_RUN && C_MainData.GameStartFlag == 1);
        game.back();
        game.until("set select", () -> CCScene.mSceneCtrl == CCScene.GAME_PUZZLE_RUN);
    }

    @Test
    public void fiftyKingsUnlockTheNextLevelAndFewerShowTheNotice() {
        GameDriver game = GameDriver.start();
        // This is set before the menus are entered. 60 kings pay for one unlock of 50 and leave
        // 10, which is short of a second.
        CCSave.g_KingSum = 60;
        game.tap(381, 447);
        game.until("set select", () -> CCScene.mSceneCtrl == CCScene.GAME_PUZZLE_RUN && C_MainData.GameStartFlag == 1);
        game.tap(240, 430);
        game.until("level menu", () -> CCScene.mSceneCtrl == CCScene.GAME_MENU_RUN && C_MainData.GameStartFlag == 1);
        assertEquals(2, C_MainData.SaveOpenLevelTotal);
        game.tap(C_MainData.UnLockX, C_MainData.UnLockY);
        // One unlock raises SaveOpenLevelTotal and g_PlayedStage_Classic from 2 to 3 and lowers
        // g_KingSum from 60 to 10. The shown KingShowTotal reaches 10 only later.
        game.until("unlocked", () -> C_MainData.SaveOpenLevelTotal == 3 && C_MainData.GameButtonCur == 0);
        assertEquals(3, CCSave.g_PlayedStage_Classic);
        assertEquals(10, CCSave.g_KingSum);
        game.until("kings counted down", () -> C_MainData.KingShowTotal == 10);

        // A second tap with 10 kings shows sprite 112 while UnLockKingNullFlag is above 0, and it
        // opens no level.
        game.tap(C_MainData.UnLockX, C_MainData.UnLockY);
        game.until("notice shown", () -> C_MainData.UnLockKingNullFlag > 0 && C_MainData.GameButtonCur == 0);
        game.frames(1);
        assertTrue(game.drawn(112));
        game.until("notice closed", () -> C_MainData.UnLockKingNullFlag == 0);
        game.frames(1);
        assertFalse(game.drawn(112));
        assertEquals(3, C_MainData.SaveOpenLevelTotal);

        // The row at 380 that stayed shut in anOpenLevelStartsAndALockedOneDoesNot now starts
        // GameLevel 3.
        game.tap(240, 116 + 3 * 88);
        game.until("unlocked level started", () -> CCScene.mSceneCtrl == CCScene.GAME_RUN_RUN);
        assertEquals(3, C_MainData.GameLevel);
    }
}
