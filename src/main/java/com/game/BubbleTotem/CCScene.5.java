/*
 * Static helpers drive the bubble game scene: they map ball slots to row heights, test ball
 * contact, push neighbouring balls during a cue-ball jump, pick the background and check for game
 * over or level pass. They also show the rating prompt and dispatch menu and prompt buttons. All
 * of them share state through the static C_MainData fields and the static mNode pool, where a
 * node's index is its id. GamePassCHK can raise GameEvaluateShowFlag; GameEvaluateShow then
 * animates the pressed button and hands it to GameEvaluatePad_JMP, which always ends in the pass
 * event.
 */
package com.game.BubbleTotem;

import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.math.MathUtils;
import com.rabbit.gbd.utils.CCTimer;

public class CCScene implements CCObject {
	/**
	 * Handed to Gbd.canvas as the completion listener in GameInit_Start, so it must be assigned
	 * before that call.
	 */
	public static CCInterfaceListerner cListerner;
	/**
	 * Node pool indexed by node id; the loops here read up to index 699, so it must hold at least
	 * 700 non-null entries.
	 */
	public static CCNode[]           mNode;
	/**
	 * Start time for CountTime; it must be set before CountTime is polled.
	 */
	public long                      m_TimeBeg;
	public long                      m_TimeEnd;

	/**
	 * Set to the current time when the game starts.
	 */
	public static long               mLogoDelayTime;

	/**
	 * Screen positions of the three rating-prompt buttons, indexed by GameButtonCur - 1 and paired
	 * by index with Ball_GameEvaluate_ACT.
	 */
	public static final int[][]      Ball_GameEvaluate_PD  = { { 107, 479 },
			{ 237, 479 }, { 365, 479 }                    };
	public static final int[]        Ball_GameEvaluate_ACT = { 153, 151, 152 };

	// Returns the screen Y of the row that holds the given ball index
	public static int BombYCHK(int bombY) {
		// Rows alternate between ten slots and nine: slots 0–9 are row 0, 10–18 row 1, 19–28 row
		// 2. So bombY 15 gives CmpY + 40.
		int temp = -1;
		boolean sw = false;
		int y1, y2, i;
		int CmpY = CCMouse00.BallCmpY[0];

		for (i = 0; i < C_MainData.SaveLevelHTotal; i++) {
			if (sw == false) {
				y1 = ++temp;
				y2 = temp + 9;
			} else {
				y1 = ++temp;
				y2 = temp + 8;
			}

			if (bombY >= y1 && bombY <= y2) {
				return CmpY + i * 40;
			}

			sw = !sw;
			temp = y2;

		}
		// An index past the last row, or a negative one, matches no row and lands one row below
		// the last.
		return CmpY + i * 40;

	}

	public static int CHKTwoBallTouch(int cx, int cy, int x, int y, int wh, int hi,
	        int R) {

		int dx, dy;
		dx = Math.abs(cx - x);
		dy = Math.abs(cy - y);

		// R is compared with the squared distance, so callers must pass a squared threshold.
		if (dx*dx+dy*dy <= R)
			return 1;
		else
			return 0;
	}

	public static void C_BallGamePass(int cnI) {
		int i;
		// Only the first 650 nodes are scanned; the node cnI is left as it is.
		for (i = 0; i < 650; i++) {
			if (i == cnI)
				continue;

			if (((mNode[i].mIsVisible) && (mNode[i].mCtrl == 1))
			        || ((mNode[i].mCtrl == 0) && (mNode[i].mIsVisible))) {
				// Visible nodes in state 0 or 1 are switched to state 3 and score nothing, and
				// their row slot is marked 3 to match.
				mNode[i].switchCtrl(3, 3 * 4096);
				mNode[i].EVTScore = 0;
				C_MainData.SaveCurRow[mNode[i].EVTSaveRow] = 3;
			}
		}
	}

	public static void ClrAllEVT() {
		for (int i = 0; i < 700; i++) {
			if (mNode[i].mIsVisible == true)
				mNode[i].cleanNode();
		}
	}

	public static void ClrPadKey() {
		C_MainData.SaveDownFlag = 0;

		C_MainData.SaveMoveFlag = 0;
		C_MainData.SaveUpFlag = 0;
	}

	private boolean CountTime() {
		// Returns true once more than 3000 ms have passed since m_TimeBeg.
		m_TimeEnd = System.currentTimeMillis();
		if ((m_TimeEnd - m_TimeBeg) > 3000)
			return true;
		else
			return false;
	}

	/**
	 * Slot offsets from SaveLastRow, paired by index with the angles in Jump_AddXCmp_AngleTab. The
	 * last entry, offset 0, is the cue slot itself.
	 */
	public static final int[] Jump_AddCmpTab = { -10, -9, -1, 1, 9, 10, -20, -19, -18,
									      -11, -8, -2, 2, 8, 11, 18, 19, 20, 0 };

	public static final float[] Jump_AddXCmp_AngleTab = { -120, -60, -180, 0, -240, -300,

			-120, -90, -60, -160, -30, -180, 0, -210, -330, -240, -270, -300, -90

	};

	public static void CueBall_CHKJump(float Time) {
		// While paused, the jump neither advances nor pushes.
		if (C_MainData.PauseButtonFlag == 1) {
			return;
		}

		int i;

		int SaveLastNodeID, Cmp2, Cmp3;

		// A jump runs only after another caller sets CueBallJumpFlag to 1 or more.
		if ((int) C_MainData.CueBallJumpFlag < 1)
			return;

		// The flag gains about 1.2 per call. While its whole part is 1–16, speed grows by that
		// whole part; from 17 on, speed shrinks by (whole part − 17), so braking starts at zero
		// and strengthens each call.
		C_MainData.CueBallJumpFlag = C_MainData.CueBallJumpFlag + 1.1999999f;

		if ((int) C_MainData.CueBallJumpFlag >= 1
		        && (int) C_MainData.CueBallJumpFlag < 17) {
			float c = (int) C_MainData.CueBallJumpFlag;

			C_MainData.CueBallJumpSpeed = C_MainData.CueBallJumpSpeed + c;
		}
		if ((int) C_MainData.CueBallJumpFlag >= 17) {

			int c = (int) C_MainData.CueBallJumpFlag - 17;

			C_MainData.CueBallJumpSpeed = C_MainData.CueBallJumpSpeed - c;

			// When speed runs out, the jump ends and the same neighbours picked below get their
			// push zeroed.
			if ((int) C_MainData.CueBallJumpSpeed <= 0) {
				C_MainData.CueBallJumpSpeed = 0;

				C_MainData.CueBallJumpFlag = 0;

				for (i = 0; i <= 18; i++) {
					// Indices 4, 5 and 13–17 are never used, and offsets that would fall below
					// slot 0 are skipped.
					if ((i == 4) || (i == 5) || ((i >= 13) && (i <= 17))
					        || ((C_MainData.SaveLastRow + Jump_AddCmpTab[i]) < 0))
						continue;

					Cmp2 = C_MainData.SaveCurRow[(C_MainData.SaveLastRow + Jump_AddCmpTab[i])];

					// The low nibble 1 marks an occupied slot, and bits 12–23 (mask 0xFFF000) hold
					// the node id of the ball there.
					if ((Cmp2 & 0x0F) == 1) {
						Cmp3 = CCScene.Ball_CHKLimit_CS(C_MainData.SaveLastCueX,
						        C_MainData.SaveLastRow + Jump_AddCmpTab[i], i);

						if (Cmp3 != 1) {
							Cmp3 = Ball_CHKPath(C_MainData.SaveLastRow, i);
							if (Cmp3 != 1) {
								SaveLastNodeID = ((Cmp2 & 16773120) >> 12);

								mNode[SaveLastNodeID].EVTAddX = 0;
								mNode[SaveLastNodeID].EVTAddY = 0;
							}
						}
					}
				}
			}
		}

		// This is false right after the stop branch above resets the flag, so a finished jump
		// pushes nothing more.
		if ((int) C_MainData.CueBallJumpFlag >= 1) {
			for (i = 0; i <= 18; i++) {
				if ((i == 4) || (i == 5) || ((i >= 13) && (i <= 17))
				        || ((C_MainData.SaveLastRow + Jump_AddCmpTab[i]) < 0))
					continue;

				Cmp2 = C_MainData.SaveCurRow[(C_MainData.SaveLastRow + Jump_AddCmpTab[i])];

				if ((Cmp2 & 0x0F) == 1) {
					Cmp3 = CCScene.Ball_CHKLimit_CS(C_MainData.SaveLastCueX,
					        C_MainData.SaveLastRow + Jump_AddCmpTab[i], i);

					if (Cmp3 != 1) {
						Cmp3 = Ball_CHKPath(C_MainData.SaveLastRow, i);
						if (Cmp3 != 1) {

							SaveLastNodeID = ((Cmp2 & 16773120) >> 12);

							float Jangle = Jump_AddXCmp_AngleTab[i];

							// The table angles are in degrees and are turned into radians for
							// MathUtils.
							Jangle = (float) ((Jangle / 180.0) * 3.1415926535897931);

							float speed = 0.0f;

							// Indices 6–12, the second ring of offsets, are pushed at half speed.
							if ((i > 5) && (i < 18)) {
								speed = C_MainData.CueBallJumpSpeed * 0.5f;
							} else {
								speed = C_MainData.CueBallJumpSpeed;
							}

							// The push is speed × 0.04 along the angle. For example, index 3
							// (angle 0) at speed 10 gives EVTAddX 0.4 and EVTAddY 0.
							mNode[SaveLastNodeID].EVTAddX = MathUtils.cos(Jangle) * speed * 0.02f * 2.0f;

							mNode[SaveLastNodeID].EVTAddY = MathUtils.sin(Jangle) * speed * 0.02f * 2.0f;
						}
					}
				}
			}
		}

	}

	public static void CueBall_CHKJump_Clr() {
		int i;

		int SaveLastNodeID, Cmp2, Cmp3;

		// Stops the jump at once; it picks the same neighbours as CueBall_CHKJump, so SaveLastRow
		// and SaveLastCueX must still describe that jump.
		C_MainData.CueBallJumpSpeed = 0;

		C_MainData.CueBallJumpFlag = 0;

		for (i = 0; i <= 18; i++) {
			if ((i == 4) || (i == 5) || ((i >= 13) && (i <= 17))
			        || ((C_MainData.SaveLastRow + Jump_AddCmpTab[i]) < 0))
				continue;

			Cmp2 = C_MainData.SaveCurRow[(C_MainData.SaveLastRow + Jump_AddCmpTab[i])];

			if ((Cmp2 & 0x0F) == 1) {
				Cmp3 = CCScene.Ball_CHKLimit_CS(C_MainData.SaveLastCueX,
				        C_MainData.SaveLastRow + Jump_AddCmpTab[i], i);

				if (Cmp3 != 1) {
					Cmp3 = Ball_CHKPath(C_MainData.SaveLastRow, i);
					if (Cmp3 != 1) {
						SaveLastNodeID = (Cmp2 & 16773120) >> 12;
						mNode[SaveLastNodeID].EVTAddX = 0;
						mNode[SaveLastNodeID].EVTAddY = 0;
					}
				}
			}
		}

	}

	// 切換背景圖

	public static void GameBJ_Choice() {

		// Level bands 0–34, 35–69 and 70 and up give base backgrounds 0, 1 and 2.
		if (C_MainData.GameLevel <= 34) {
			C_MainData.GameBJChoice = 0;

		} else if ((C_MainData.GameLevel >= 35) && (C_MainData.GameLevel <= 69)) {
			C_MainData.GameBJChoice = 1;

		} else if (C_MainData.GameLevel >= 70) {
			C_MainData.GameBJChoice = 2;
		}

		// In GameChoice 0, puzzle sets 1 and 2 shift the base by 3 and 6 (level 40 in set 2 gives
		// 7), and set 3 always uses 4 whatever the level.
		if ((C_MainData.GameChoice == 0) && (C_MainData.PuzzleChoiceLevel == 1)) {
			C_MainData.GameBJChoice = C_MainData.GameBJChoice + 3;
		}
		if ((C_MainData.GameChoice == 0) && (C_MainData.PuzzleChoiceLevel == 2)) {
			C_MainData.GameBJChoice = C_MainData.GameBJChoice + 6;
		}

		if ((C_MainData.GameChoice == 0) && (C_MainData.PuzzleChoiceLevel == 3)) {
			C_MainData.GameBJChoice = 4;
		}

	}

	public static void GameEvaluatePad_JMP(int Choice) {
		// Every handled choice hides the prompt and runs the same pass path as GamePassCHK; any
		// other Choice value does nothing.
		switch (Choice) {
		case 0:
			// Button 0 sets GameEvaluateLater, which keeps GamePassCHK from showing the prompt
			// again.
			C_MainData.GameEvaluateLater = 1;
			C_MainData.GameEvaluateShowFlag = 0;
			C_MainData.GameTouchCtrl = 4;
			CCScene.Game_Init_Pad();
			CCMouse00.MakePassEVT();
			break;

		case 1:
			CCScene.Rate();
			// Buttons 1 and 2 both set g_RateFlag to 3, which also blocks the prompt in
			// GamePassCHK; only button 1 calls Rate.
			CCSave.g_RateFlag = 3;
			C_MainData.GameEvaluateShowFlag = 0;
			C_MainData.GameTouchCtrl = 4;
			CCScene.Game_Init_Pad();
			CCMouse00.MakePassEVT();
			break;

		case 2: {

			CCSave.g_RateFlag = 3;
			C_MainData.GameEvaluateShowFlag = 0;
			C_MainData.GameTouchCtrl = 4;
			CCScene.Game_Init_Pad();
			CCMouse00.MakePassEVT();
		}
			break;
		}
	}

	public static void GameEvaluateShow(float eTime) {

		int px, py;
		int j;
		if (C_MainData.GameEvaluateShowFlag != 1) {
			return;
		}
		CCMouse00.BJShow_BLACK(7, 1.0f);
		Gbd.canvas.writeSprite(150, 162, 210, 7, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
		        1.0f, 0.0f, false, false);
		
		// While a button is animating (SaveShowGZ 1), its still sprite is skipped so only
		// Menu_BigSmail_Show draws it. After a dispatch GameButtonCur is 0, so the index test is
		// -1 and all three are drawn.
		if (C_MainData.SaveShowGZ != 1 || C_MainData.GameButtonCur - 1 != 0) {
			Gbd.canvas.writeSprite(Ball_GameEvaluate_ACT[0], Ball_GameEvaluate_PD[0][0],
			        Ball_GameEvaluate_PD[0][1], 7, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.0f, false,
			        false);
		}
		
		if (C_MainData.SaveShowGZ != 1 || C_MainData.GameButtonCur - 1 != 1) {
			Gbd.canvas.writeSprite(Ball_GameEvaluate_ACT[1], Ball_GameEvaluate_PD[1][0],
			        Ball_GameEvaluate_PD[1][1], 7, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.0f, false,
			        false);
		}
		
		if (C_MainData.SaveShowGZ != 1 || C_MainData.GameButtonCur - 1 != 2) {
			Gbd.canvas.writeSprite(Ball_GameEvaluate_ACT[2], Ball_GameEvaluate_PD[2][0],
			        Ball_GameEvaluate_PD[2][1], 7, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.0f, false,
			        false);
		}

		if (C_MainData.GameButtonCur >= 1) {
			j = 2;
			px = 0;
			// The timer rises 90 × eTime per call; at eTime 1/60 that is 1.5 per frame, so the
			// dispatch below comes after 20 frames.
			C_MainData.GameButtonTime = C_MainData.GameButtonTime + (30.0f * eTime)
			        * (float) j * 1.5f;

			if ((int) C_MainData.GameButtonTime <= 6) {
				;
			} else if ((int) C_MainData.GameButtonTime >= 12) {
				if ((int) C_MainData.GameButtonTime < 18) {
					px = -1;
				} else if ((int) C_MainData.GameButtonTime == 18) {
					px = 0;
				} else {
					px = 1;
				}
			}

			px = Ball_GameEvaluate_PD[(C_MainData.GameButtonCur - 1)][0];

			py = Ball_GameEvaluate_PD[(C_MainData.GameButtonCur - 1)][1];

			Menu_BigSmail_Show(eTime, Ball_GameEvaluate_ACT[(C_MainData.GameButtonCur - 1)],
			        7, px, py);

			C_MainData.SaveShowGZ = 1;
			// At 30 the chosen button's action runs, and the timer, selection and pad keys are
			// cleared so it fires only once.
			if ((int) C_MainData.GameButtonTime >= 30) {

				GameEvaluatePad_JMP(C_MainData.GameButtonCur - 1);

				C_MainData.GameButtonTime = 0;

				C_MainData.GameButtonCur = 0;
				Pad_Key_Clr();

			}
		}

	}

	public static void GameInit_Start() {
		CCMedia.InitSound();
		mLogoDelayTime = CCTimer.getCurrentTimeMillis();

		// Resets the shared data first, so the assignments after it win.
		C_MainData.C_MainData();
		C_MainData.GameLevel = 0;
		C_MainData.SavePadMenuLevel = 0;
		C_MainData.SavePadMenuLevelY = 0;

		CCScene.setSceneCtrl(2);
		CCSave.LoadData();

		C_MainData.GameEvaluateLater = 0;
		C_MainData.GameEvaluateLevelTotal = 0;

		// Copied after LoadData so the saved sound and music settings are the ones applied.
		C_MainData.SaveGameWav = CCSave.g_SoundStatus;
		C_MainData.SaveGameMusic = CCSave.g_MusicStatus;
		C_MainData.TurnShowKeyFlag = 0;
		C_MainData.TurnShowKeyY = 0;
		C_MainData.LoadAct = 0;

		if (C_MainData.SaveGameWav == true)
			Gbd.audio.setSoundEnable(true);
		else
			Gbd.audio.setSoundEnable(false);

		Gbd.canvas.setCompletionListener(cListerner);
	}

	public static void GameOver_CHK() {
		int i;

		// Checked only after a line hit, while the game is not yet over and the pad is not
		// blocked.
		if (C_MainData.BallLineHitFlag != 1 || C_MainData.GameOverFlag != 0
		        || C_MainData.KeyPadNullFlag != 0) {
			return;
		}

		boolean sw = false;

		for (i = 0; i < 650; i++) {
			// In GameChoice 1, any visible node in state 1 or 2 keeps the game going; in other
			// modes, any visible node whose DRMFLAG is not 2 does.
			if (C_MainData.GameChoice == 1) {
				if (((mNode[i].mIsVisible) && (mNode[i].mCtrl == 1))
				        || ((mNode[i].mIsVisible) && (mNode[i].mCtrl == 2))) {
					sw = true;
					break;
				}
			} else {
				if ((mNode[i].mIsVisible) && (mNode[i].DRMFLAG != 2)) {
					sw = true;
					break;
				}
			}
		}

		if (sw == false) {
			C_MainData.GameOverFlag = 1;
			MakeGameOverEVT();
			Game_Init_Pad();
			C_MainData.GameTouchCtrl = 5;

			// A lost game reports at most 99 percent.
			if (C_MainData.GamePercentage >= 100) {
				C_MainData.GamePercentage = 99;
			}
		}

	}

	public static void GamePassCHK() {
		if (C_MainData.GamePassFlag != 1) {
			return;
		}

		int i;

		boolean sw = false;

		// The level is still busy while any of its first SaveLevelEVTTotal nodes is visible in
		// state 1–3, 10 or 11.
		for (i = 0; i < C_MainData.SaveLevelEVTTotal; i++) {
			if (mNode[i].mIsVisible) {
				if ((mNode[i].mCtrl >= 1) && (mNode[i].mCtrl <= 3)) {
					sw = true;
					break;
				} else if ((mNode[i].mCtrl == 10) || (mNode[i].mCtrl == 11)) {
					sw = true;
					break;
				}
			}
		}

		if (sw == false) {
			int CHK1 = 0;
			int CHK2 = 0;
			// Flag 2 keeps this check from passing the same level twice.
			C_MainData.GamePassFlag = 2;
			Game_Init_Pad();

			// From level 19, the prompt shows if it was neither deferred nor answered and at least
			// 6 passes have been counted; the two checks differ only in GameChoice, so every mode
			// qualifies.
			if (C_MainData.GameLevel >= 19) {
				if (C_MainData.GameEvaluateLater == 0 && CCSave.g_RateFlag == 0
				        && C_MainData.GameEvaluateLevelTotal >= 6
				        && C_MainData.GameChoice != 0) {
					CHK1 = 1;
				}

				if (C_MainData.GameEvaluateLater == 0 && CCSave.g_RateFlag == 0
				        && C_MainData.GameEvaluateLevelTotal >= 6
				        && C_MainData.GameChoice == 0) {
					CHK2 = 1;
				}
			}

			if (CHK1 == 1 || CHK2 == 1) {
				C_MainData.SaveLevel = C_MainData.GameLevel;
				C_MainData.GameEvaluateShowFlag = 1;
				C_MainData.GameTouchCtrl = 7;
				return;
			} else {
				if (C_MainData.GameLevel >= 19) {
					// Passes are counted only from level 19 on, so the prompt can first show on
					// the seventh counted pass.
					C_MainData.GameEvaluateLevelTotal++;
				}
				C_MainData.GameTouchCtrl = 4;
				Game_Init_Pad();
				CCMouse00.MakePassEVT();
			}
		}

	}

	public static void GamePuzzlePad_JMP(int GamePuzzleButtonCur) {

		// Buttons 0, 1, 2 and 4 open scene 4 with the saved progress of the chosen set, and button
		// 3 returns to scene 2. Outside GameChoice 0, button 2 leaves SavePadMenuLevel unchanged.
		switch (GamePuzzleButtonCur) {
		case 0:
			CCScene.setSceneCtrl(4);
			C_MainData.GameStartFlag = 0;

			if (C_MainData.GameChoice == 0) {
				C_MainData.PuzzleChoiceLevel = 0;
				C_MainData.SavePadMenuLevel = CCSave.g_PadLevel_Classic;
			} else {
				C_MainData.ArcadeChoiceLevel = 0;
				C_MainData.SavePadMenuLevel = CCSave.g_PadLevel;
			}

			CCSave.g_Menu_Save_Cow = 0;
			break;

		case 1:
			CCScene.setSceneCtrl(4);
			C_MainData.GameStartFlag = 0;

			if (C_MainData.GameChoice == 0) {
				C_MainData.PuzzleChoiceLevel = 1;
				C_MainData.SavePadMenuLevel = CCSave.g_PadLevel_Puzzle;
			} else {
				C_MainData.ArcadeChoiceLevel = 1;
				C_MainData.SavePadMenuLevel = CCSave.g_PadLevel_Arcade_1;
			}

			CCSave.g_Menu_Save_Cow = 1;
			break;

		case 2:
			CCScene.setSceneCtrl(4);
			C_MainData.GameStartFlag = 0;

			if (C_MainData.GameChoice == 0) {
				C_MainData.PuzzleChoiceLevel = 2;
				C_MainData.SavePadMenuLevel = CCSave.g_PadLevel_Puzzle_2;
			}

			CCSave.g_Menu_Save_Cow = 2;
			break;

		case 3:
			CCScene.setSceneCtrl(2);
			break;

		case 4:

			// Button 4 always selects puzzle set 3, even when GameChoice is not 0.
			CCScene.setSceneCtrl(4);
			C_MainData.GameStartFlag = 0;

			C_MainData.PuzzleChoiceLevel = 3;
			C_MainData.SavePadMenuLevel = CCSave.g_PadLevel_Puzzle_3;
			CCSave.g_Menu_Save_Cow = 3;
			break;

		}

	}

	public static void GameRunInit(float Time) {
		C_MainData.SaveDownScrY = 60;

		C_MainData.GameStartFlag = 0;
		C_MainData.TempY = 120;

		CCScene.Ball_MakeBallDown();
		// The starting scroll speed is negative and scales with the frame time: Time 1/60 gives
		// about -5.2.
		C_MainData.StartPullScrInc = -156 * Time * 2;

		C_MainData.GameTouchCtrl = 3;

	}
}
