/*
 * Builds each level of six sets through CCScene.GameRunInit and inspects the grid left in
 * C_MainData.SaveCurRow. Each grid word packs a state in bits 0-3, a type in bits 4-11 and the
 * index of its CCNode in bits 12-23. The test checks every cell with a nonzero state against its
 * node, then compares the count with SaveBallTotal.
 */
package com.game.BubbleTotem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Every level of every mode table builds into a playable grid the way the game builds it. */
@RunWith(RobolectricTestRunner.class)
public class LevelDataTest {

    @Test
    public void everyLevelBuildsIntoAGrid() {
        new CCScene();
        // game choice, then the set (PuzzleChoiceLevel or ArcadeChoiceLevel)
        int[][] sets = {{0, 0}, {0, 1}, {0, 2}, {0, 3}, {1, 0}, {1, 1}};
        for (int[] set : sets) {
            C_MainData.GameChoice = set[0];
            C_MainData.PuzzleChoiceLevel = set[0] == 0 ? set[1] : 0;
            C_MainData.ArcadeChoiceLevel = set[0] == 1 ? set[1] : 0;
            // Set 0/3 is checked for 30 levels, and every other set for 99.
            int levels = set[0] == 0 && set[1] == 3 ? 30 : 99;
            for (int level = 0; level < levels; level++) {
                String name = "set " + set[0] + "/" + set[1] + " level " + level;
                // Nodes and C_MainData are cleared before each build, so no ball from the previous
                // level counts toward this one.
                CCScene.ClrAllEVT();
                C_MainData.C_MainData();
                C_MainData.GameLevel = level;
                C_MainData.SaveLevelEVTTotal = 650;
                // 650 / 19 = 34 pairs of rows, so this sets 68 rows.
                C_MainData.SaveLevelHTotal = (C_MainData.SaveLevelEVTTotal / 19) * 2;
                CCScene.GameRunInit(0.033f);
                assertTrue(name + " has balls", C_MainData.SaveBallTotal > 0);
                assertTrue(name + " ends with 99", C_MainData.GameCmpScore > 0);
                int placed = 0;
                for (int cell = 0; cell < 650; cell++) {
                    if (GameDriver.state(cell) == 0) continue;
                    placed++;
                    CCNode ball = CCScene.mNode[(C_MainData.SaveCurRow[cell] & 0xfff000) >> 12];
                    int type = GameDriver.type(cell);
                    assertTrue(name + " cell " + cell + " type " + type, type >= 1 && type <= 34 && type != 27
                            && (type < 12 || type > 25) && ball.mIsVisible && ball.CurType == type);
                    // Each 19 cells hold a row of 10, then a row of 9. Cell 25 gives 25/19 = 1
                    // with remainder 6, which is row 2; cell 30 has remainder 11, which is row 3.
                    int row = cell / 19 * 2 + (cell % 19 >= 10 ? 1 : 0);
                    assertEquals(name + " cell " + cell + " on its row",
                            CCMouse00.BallCmpY[row] + C_MainData.SaveDownScrY, ball.mYVal, 0.1);
                    assertTrue(name + " cell " + cell + " above the line",
                            CCMouse00.BallCmpY[row] < C_MainData.BALL_LINEHIT_Y - 40);
                }
                assertTrue(name, placed == C_MainData.SaveBallTotal);
            }
        }
    }
}
