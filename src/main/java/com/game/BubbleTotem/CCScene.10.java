/*
 * Runs the touch handling, loading screen and menu and puzzle-select screens of the game as static
 * and instance routines that share state through C_MainData, CCSave and the node pool mNode.
 * Touch_Game_Start_CHK records raw touch events as latched flags and pen coordinates.
 * Touch_Game_Start and Touch_Game_Run then read and consume those flags, and the screen methods
 * check them each frame. Each Init method runs a two-step fade keyed on ViewDarkFlag: it fades to
 * black first, then rebuilds nodes, totals and the scene selector once the view reports dark. The
 * matching Run method resets ViewDarkFlag to 0 every frame and updates every node in mNode.
 */
package com.game.BubbleTotem;

import android.app.Activity;
import android.view.MotionEvent;

import com.adControler.CCUtils;
import com.adControler.CCWebConn;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.action.CCActionType;

public class CCScene implements CCObject {

	/**
	 * Shared node pool; the screen methods activate, draw and update its entries, so it must be
	 * filled before any Run or MakeEVT call.
	 */
	public static CCNode[] mNode;

	/**
	 * Parallel to Ball_GameStart_ACT: entry i is the x,y position of start button i, and the six
	 * entries match the loop bound i <= 5 in Touch_Game_Start.
	 */
	public static final int[][] Ball_GameStart_PD = { { 381, 447 },
			{ 332, 475 }, { 378, 547 }, { 384, 643 }, { 440, 644 },
			{ 327, 631 } };

	public static final int[] Ball_GameStart_ACT = { 147, 147, 148, 100,
			101, 99 };

	/**
	 * Handles the in-game touch for node CCCnode_ID: a press in the lower strip swaps balls, other
	 * presses and drags aim, and a release outside the strip fires. After one release, PenUpFlag
	 * blocks all further input until it is cleared.
	 */
	public static void Touch_Game_Run(int CCCnode_ID) {

		if (C_MainData.PenUpFlag != 0) {
			ClrPadKey();
			return;
		}

		if (C_MainData.SaveDownFlag == 1 || C_MainData.SaveMoveFlag == 1) {

			// The strip is PenY above 580 with PenX from 162 to 388; a move inside it only clears
			// the pad and does not aim.
			if (C_MainData.PenY > 580 && C_MainData.PenX >= 162
					&& C_MainData.PenX <= 388) {

				// A swap needs a fresh press, not a drag, and both turn animations must be idle,
				// so a swap cannot start while one is running.
				if (C_MainData.PenY >= 580 && C_MainData.SaveDownFlag == 1
						&& C_MainData.BallTurnFlag_Cur == 0
						&& C_MainData.BallTurnFlag_Next == 0) {
					C_MainData.CueLRTurnFlag = 1;
					C_MainData.NextLRTurnFlag = 1;
					C_MainData.LRTurnWriteFlag = 1;
					CCMedia.PlaySound(12);
					C_MainData.PlayTimeAdd = 0.0f;

					// g_Swap_Flag rises only while it is at most 2, so it tops out at 3;
					// TurnShowKeyFlag is set either way.
					if (C_MainData.GameLevel >= 1 && CCSave.g_Swap_Flag <= 2
							&& C_MainData.TurnShowKeyFlag == 0) {
						CCSave.g_Swap_Flag++;
						C_MainData.TurnShowKeyFlag = 1;
					} else {

						C_MainData.TurnShowKeyFlag = 1;

					}

				}

				ClrPadKey();
			} else {
				CCMouse00.Ball_MoveAngle(0, C_MainData.PenX, C_MainData.PenY,
						CCCnode_ID);
			}

		}

		if (C_MainData.SaveUpFlag == 1) {

			// A release inside the strip does nothing, so lifting the finger on the swap area
			// never fires.
			if (C_MainData.PenY > 584 && C_MainData.PenX >= 162
					&& C_MainData.PenX <= 388) {
			} else {
				C_MainData.PenUpFlag = 1;

				CCScene.mNode[CCCnode_ID].EVTFlag = 0;
				CCScene.mNode[CCCnode_ID].EVTAddY = 0;
				CCMouse00.Ball_MoveAngle(0, C_MainData.PenX, C_MainData.PenY,
						CCCnode_ID);
			}
		}

		ClrPadKey();

	}

	/**
	 * Hit-tests one press against the start buttons. It sets GameButtonCur to the 1-based index of
	 * the first hit, and 0 means none. It ignores input while a button is pending, the help pad is
	 * open or GameStartFlag is negative.
	 */
	public static void Touch_Game_Start() {

		if (C_MainData.GameStartFlag < 0) {
			return;
		}

		if (C_MainData.GameButtonCur != 0) {
			return;
		}

		if (C_MainData.SaveDownFlag != 1) {
			return;
		}

		if (C_MainData.HelpPadFlag != 0) {
			return;
		}
		// Consumes the press before testing, so one touch can select at most one button even if it
		// misses.
		C_MainData.SaveDownFlag = 0;


		int XX = C_MainData.PenX;
		int YY = C_MainData.PenY;
		// Index 1 is skipped, so its button never responds; e.g. a hit on entry 2 gives
		// GameButtonCur 3.
		for (int i = 0; i <= 5; i++) {
			if (i == 1) {
				continue;
			}

			int x = Ball_GameStart_PD[i][0];
			int y = Ball_GameStart_PD[i][1];


			int mACT = Ball_GameStart_ACT[i];
			// The pen is widened to a 16 by 16 box (8 pixels each way) before testing it against
			// the button's sprite.
			if (Gbd.canvas.collideRectonSprite(XX - 8, YY - 8,
					XX + 8, YY + 8,mACT,x, y)) {
				C_MainData.GameButtonCur = i + 1;
				CCMedia.PlaySound(3);

				return;
			}

		}
	}

	/**
	 * Turns a MotionEvent into latched flags plus integer pen coordinates. It never clears a flag;
	 * the handlers above and the Init methods reset them.
	 */
	public static void Touch_Game_Start_CHK(MotionEvent event) {
	
		
		
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			C_MainData.SaveDownFlag = 1;			
			event.getX();

			C_MainData.PenX = (int) event.getX();
			C_MainData.PenY = (int) event.getY();
			C_MainData.SaveDownY = (int) event.getX();
			
		}

		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			C_MainData.SaveMoveFlag = 1;

			event.getX();
			event.getY();

			C_MainData.PenX = (int) event.getX();
			C_MainData.PenY = (int) event.getY();

			C_MainData.SaveMoveY = (int) event.getX();
		}

		if (event.getAction() == MotionEvent.ACTION_UP) {

			C_MainData.SaveUpFlag = 1;	
			
			C_MainData.PenX = (int) event.getX();
			C_MainData.PenY = (int) event.getY();
			
			
			C_MainData.SaveUpY = (int) event.getX();

		
		}
	}

	/**
	 * Sends a request to CCWebConn.connectServer, built from the app's package name.
	 */
	public static void UpData_Fourth() {
		Activity  th=(Activity) Gbd.app;
		CCWebConn.connectServer
		(th,"http://www.studio-host.example/w/BasCount/adbuild?b=" + th.getPackageName()+ ",120926");
	}

	/**
	 * Loading-screen step called once per frame: it draws the splash and banner sprites and
	 * advances the action load one stage per call. It switches to scene 1 once the load is done
	 * and CountTime reports true.
	 */
	private final void loadRes() {


		Gbd.canvas.writeSprite(588, 391, 651, 3, 1f,
				1f, 1f, 1f, 1f, 1f, 0, false, false);


		// The banner sprite is drawn either way; only its float arguments change with Ad_Open.
		if (C_MainData.Ad_Open == false) {
			Gbd.canvas.writeSprite(589, 0, 728, 3, 1f,
					1f, 1f, 1f, 1f, 1f, 0, false,
					false);
		} else {
			Gbd.canvas.writeSprite(589, 0, 728, 3, 0f, 0f, 0f, 1f, 1f, 1f, 0,
					false, false);
		}

		// Starting from 0, the first call runs initACT(0) and sets LoadAct to 1. The next call
		// runs loadACTEnd once and parks LoadAct at 255, so later calls skip it. A negative start
		// counts up one per call.
		if (C_MainData.LoadAct <= 0) {
			Gbd.canvas.initACT (C_MainData.LoadAct);
			C_MainData.LoadAct++;
		} else {
			if (C_MainData.LoadAct != 255) {
				Gbd.canvas.loadACTEnd();
			}
			C_MainData.LoadAct = 255;
		}

		boolean IsCount = CountTime();
		if (IsCount && C_MainData.LoadAct == 255) {
			setSceneCtrl(1);		
			C_MainData.GameJsrFirst = 0;
		}
	}
	
	
	
	public static void sendStatistics(int Code) {
		CCUtils.sendStatistics(Code);
	}
	
	
	/**
	 * Scene selector; this file sets it to 1 after loading, 5 for the menu and 13 for puzzle
	 * select.
	 */
	public static int mSceneCtrl = 0;



	public static final void setSceneCtrl(int ctrl)
	{
		mSceneCtrl = ctrl;
	}

	/**
	 * Menu entry: the first branch runs once the view is dark, and the second starts the fade to
	 * black when ViewDarkFlag is 0. The dark branch waits for g_IsViewDark true and g_IsViewOpen
	 * false, a state this method never sets itself.
	 */
	public void Game_Menu_Init(float deltaTime) {

		if (C_MainData.ViewDarkFlag == 1 && C_MainData.g_IsViewDark == true
				&& C_MainData.g_IsViewOpen == false) {

			ClrAllEVT();	
			Gbd.canvas.loadText ("scr_menushow_b.tex", 0, 0);
			Gbd.canvas.startAction(CCActionType.FadeInFromBlack, 0, 0.3f);
			// Setting 2 and switching to scene 5 keep this branch from running twice.
			C_MainData.ViewDarkFlag = 2;

			Game_Menu_MakeEVT();	
			setSceneCtrl(5);
			C_MainData.GameStartFlag = 0;
			C_MainData.C_MainData();

			C_MainData.GameTouchCtrl = 2;

			// Caps each saved progress at 98, so the inclusive loops below visit at most stages 0
			// to 98.
			if (CCSave.g_PlayedStage >= 98) {
				CCSave.g_PlayedStage = 98;
			}

			if (CCSave.g_PlayedStage_Arcade_1 >= 98) {
				CCSave.g_PlayedStage_Arcade_1 = 98;
			}

			if (CCSave.g_PlayedStage_Classic >= 98) {
				CCSave.g_PlayedStage_Classic = 98;
			}

			if (CCSave.g_PlayedStage_Puzzle >= 98) {
				CCSave.g_PlayedStage_Puzzle = 98;
			}

			if (CCSave.g_PlayedStage_Puzzle_2 >= 98) {
				CCSave.g_PlayedStage_Puzzle_2 = 98;
			}

			if (CCSave.g_PlayedStage_Puzzle_3 >= 98) {
				CCSave.g_PlayedStage_Puzzle_3 = 98;
			}

			if (C_MainData.GameChoice == 0) {
				if (C_MainData.PuzzleChoiceLevel == 0) {

					C_MainData.SaveOpenLevelTotal = CCSave.g_PlayedStage_Classic;

				}

				if (C_MainData.PuzzleChoiceLevel == 1) {
					C_MainData.SaveOpenLevelTotal = CCSave.g_PlayedStage_Puzzle;
				}

				if (C_MainData.PuzzleChoiceLevel == 2) {
					C_MainData.SaveOpenLevelTotal = CCSave.g_PlayedStage_Puzzle_2;
				}

				if (C_MainData.PuzzleChoiceLevel == 3) {
					C_MainData.SaveOpenLevelTotal = CCSave.g_PlayedStage_Puzzle_3;
				}

			}

			else {

				if (C_MainData.ArcadeChoiceLevel == 0) {

					C_MainData.SaveOpenLevelTotal = CCSave.g_PlayedStage;
				}

				if (C_MainData.ArcadeChoiceLevel == 1) {
					C_MainData.SaveOpenLevelTotal = CCSave.g_PlayedStage_Arcade_1;

				}

			}

			int bRest = 0;
			int TotalScore_Star = CCSave.g_PlayedStage_Classic
					+ CCSave.g_PlayedStage_Puzzle
					+ CCSave.g_PlayedStage_Puzzle_2;

			// The milestones are chained, so only one can fire per call. E.g. a sum of 200 with no
			// flags set fires milestone 1 now, and milestone 2 waits for the next menu entry.
			if (CCSave.g_Sent_90_Flag == 0) {
				if (TotalScore_Star >= 94) {
					CCSave.g_Sent_90_Flag = 1;
					bRest = 1;
					sendStatistics(1);
				}
			} else {
				if (CCSave.g_Sent_180_Flag == 0) {
					if (TotalScore_Star >= 188) {
						CCSave.g_Sent_180_Flag = 1;
						bRest = 1;
						sendStatistics(2);
					}
				} else {
					if (CCSave.g_Sent_270_Flag == 0) {
						if (TotalScore_Star >= 282) {
							CCSave.g_Sent_270_Flag = 1;
							bRest = 1;
							sendStatistics(3);
						}
					}
				}
			}

			// Saves only when a milestone flag changed.
			if (bRest == 1) {

				CCSave.UpdataData();
			}

			C_MainData.GameTotalScore = 0;
			C_MainData.GameTotalStar = 0;

			// The bound is inclusive: progress 5 sums stages 0 to 5 for the chosen mode and
			// sub-level.
			for (int i = 0; i <= C_MainData.SaveOpenLevelTotal; i++) {
				if (C_MainData.GameChoice == 0) {
					C_MainData.GameTotalScore += CCSave
							.getBestScores_Classic(i,
									C_MainData.PuzzleChoiceLevel);
					C_MainData.GameTotalStar += CCSave.getRating_Classic(i,
							C_MainData.PuzzleChoiceLevel);
				} else {

					C_MainData.GameTotalScore += CCSave.getBestScores(i,
							C_MainData.ArcadeChoiceLevel);
					C_MainData.GameTotalStar += CCSave.getRating(i,
							C_MainData.ArcadeChoiceLevel);
				}
			}

		}

		if (C_MainData.ViewDarkFlag == 0) {

			C_MainData.g_IsViewDark = false;
			C_MainData.g_IsViewOpen = true;
			Gbd.canvas.closeText (0);
			Gbd.canvas.startAction(CCActionType.FadeOutToBlack, 0, 0);
			C_MainData.ViewDarkFlag = 1;

		}
	}

	/**
	 * Resetting ViewDarkFlag each frame lets the next Init call start its fade at once.
	 */
	public void Game_Menu_Run(float deltaTime) {
		C_MainData.ViewDarkFlag = 0;

		CCScene.Game_MenuShow(deltaTime);
		for (CCNode nObj : CCScene.mNode) {
			nObj.onUpdate(deltaTime);
		}
	}

	/**
	 * Sprite ids for digits 0 to 9, indexed by digit value.
	 */
	public static final int[] Ball_PuzzleWrite_Number_2 = { 423, 424, 425,
			426, 427, 428, 429, 430, 431, 432 };

	public void Game_PuzzleShow(float deltaTime) {
		Gbd.canvas.writeSprite(422, 42, 686, 3,
				1f, 1f, 1f, 1f, 1f, 1f,
				0, false, false);

		Gbd.canvas.writeSprite(433, 85, 690, 3,
				1f, 1f, 1f, 1f, 1f, 1f,
				0, false, false);

		// Draws the three-digit sum of the first three puzzle star totals. E.g. 257 gives A1=2,
		// A2=5 and A3=7, and 1257 also draws 257 because of % 1000.
		int hj = (C_MainData.PuzzleTotalStar_0 + C_MainData.PuzzleTotalStar_1 + C_MainData.PuzzleTotalStar_2);
		int A1 = (hj % 1000) / 100;

		Gbd.canvas.writeSprite(Ball_PuzzleWrite_Number_2[A1], 114, 692,3);

		int A2 = (hj % 100) / 10;
		Gbd.canvas.writeSprite(Ball_PuzzleWrite_Number_2[A2], 132, 692,3);
		int A3 = (hj % 10);
		Gbd.canvas.writeSprite(Ball_PuzzleWrite_Number_2[A3], 150, 692,3);
	}

	/**
	 * Puzzle-select entry, with the same two-step fade as Game_Menu_Init. It rebuilds the star
	 * totals for every mode and then switches to scene 13.
	 */
	public void Game_Puzzle_Init(float deltaTime) {

		if (C_MainData.ViewDarkFlag == 1 && C_MainData.g_IsViewDark == true
				&& C_MainData.g_IsViewOpen == false) {

			ClrAllEVT();	
			Gbd.canvas.loadText ("scr_menushow_b.tex", 0, 0);
			Gbd.canvas.startAction(CCActionType.FadeInFromBlack, 0, 0.3f);
			C_MainData.ViewDarkFlag = 2;

			C_MainData.GameStartFlag = 0;
			Game_Puzzle_MakeEVT();
			C_MainData.C_MainData();
			if (CCSave.g_PlayedStage >= 98) {
				CCSave.g_PlayedStage = 98;
			}

			if (CCSave.g_PlayedStage_Arcade_1 >= 98) {
				CCSave.g_PlayedStage_Arcade_1 = 98;
			}

			if (CCSave.g_PlayedStage_Classic >= 98) {
				CCSave.g_PlayedStage_Classic = 98;
			}

			if (CCSave.g_PlayedStage_Puzzle >= 98) {
				CCSave.g_PlayedStage_Puzzle = 98;
			}

			if (CCSave.g_PlayedStage_Puzzle_2 >= 98) {
				CCSave.g_PlayedStage_Puzzle_2 = 98;
			}

			if (CCSave.g_PlayedStage_Puzzle_3 >= 98) {
				CCSave.g_PlayedStage_Puzzle_3 = 98;
			}

			C_MainData.PuzzleTotalStar_0 = 0;
			C_MainData.PuzzleTotalStar_1 = 0;
			C_MainData.PuzzleTotalStar_2 = 0;
			C_MainData.PuzzleTotalStar_3 = 0;

			C_MainData.ArcadeTotalStar_0 = 0;
			C_MainData.ArcadeTotalStar_1 = 0;

			int i = 0;

			// Each total is summed from stage 0 up to the saved progress, inclusive.
			for (i = 0; i <= CCSave.g_PlayedStage_Classic; i++) {
				C_MainData.PuzzleTotalStar_0 += CCSave.getRating_Classic(i, 0);
			}

			for (i = 0; i <= CCSave.g_PlayedStage_Puzzle; i++) {
				C_MainData.PuzzleTotalStar_1 += CCSave.getRating_Classic(i, 1);
			}

			for (i = 0; i <= CCSave.g_PlayedStage_Puzzle_2; i++) {
				C_MainData.PuzzleTotalStar_2 += CCSave.getRating_Classic(i, 2);
			}

			for (i = 0; i <= CCSave.g_PlayedStage_Puzzle_3; i++) {
				C_MainData.PuzzleTotalStar_3 += CCSave.getRating_Classic(i, 3);
			}

			for (i = 0; i <= CCSave.g_PlayedStage; i++) {
				C_MainData.ArcadeTotalStar_0 += CCSave.getRating(i, 0);
			}

			for (i = 0; i <= CCSave.g_PlayedStage_Arcade_1; i++) {
				C_MainData.ArcadeTotalStar_1 += CCSave.getRating(i, 1);
			}

			setSceneCtrl(13);
			C_MainData.GameTouchCtrl = 8;
			C_MainData.GameButtonCur = 0;
			C_MainData.GameStartFlag = 0;
			// Clears the latched touch flags so the press that opened this screen does not select
			// a button.
			C_MainData.SaveDownFlag = 0;
			C_MainData.SaveUpFlag = 0;
			C_MainData.SaveMoveFlag = 0;

		}

		if (C_MainData.ViewDarkFlag == 0) {

			C_MainData.g_IsViewDark = false;
			C_MainData.g_IsViewOpen = true;
			Gbd.canvas.closeText (0);
			Gbd.canvas.startAction(CCActionType.FadeOutToBlack, 0, 0);
			C_MainData.ViewDarkFlag = 1;

		}
	}

	public void Game_Puzzle_MakeEVT() {
		int i;
		// Activates the first invisible node, placed by the saved menu page
		for (i = 0; i < 650; i++) {
			// Only indices below 650 are checked, and nothing is activated if none of them is
			// invisible.
			if (CCScene.mNode[i].mIsVisible != true) {
				int S_Add = 131;

				// E.g. page 1 places the node at x = 480 - 829 = -349, and each later page moves
				// 480 further left.
				if (CCSave.g_Menu_Save_Cow == 0) {
					S_Add = 131;
				}

				if (CCSave.g_Menu_Save_Cow == 1) {

					S_Add = 480 - 829;
				}

				if (CCSave.g_Menu_Save_Cow == 2) {

					S_Add = 480 - 1309;
				}

				if (CCSave.g_Menu_Save_Cow == 3) {

					S_Add = 480 - 1789;
				}

				if (CCSave.g_Menu_Save_Cow == 4) {
					S_Add = 480 - 2269;
				}

				if (C_MainData.GameChoice == 0) {
					CCScene.mNode[i].activation(S_Add, 229, 0);
				} else {
					CCScene.mNode[i].activation(S_Add, 229, 0);
				}


				CCScene.mNode[i].	setFrameList(CCMouse00.BallToal_ALL_11[0]);

				CCScene.mNode[i].setNodeDataList(CCMouse00.MouseNode);
				CCScene.mNode[i].setNodeFun(new CCMouse00(
						CCScene.mNode[i]));
				CCScene.mNode[i].mDepth = 3;

				CCScene.mNode[i].EVTCur = (int) i;
				CCScene.mNode[i].switchCtrl(21, 0);

				CCScene.mNode[i].EVTWrite = 1;
				CCScene.mNode[i].EVTFlag = 0;
				CCScene.mNode[i].TestX_1 = 1;
				break;
			}
		}
	}

	/**
	 * Per-frame puzzle-select loop. While a button is pending it animates that button and then
	 * jumps after a fixed delay.
	 */
	public void Game_Puzzle_Run(float deltaTime) {


		C_MainData.ViewDarkFlag = 0;

		Game_PuzzleShow(deltaTime);

		int x = 0;
		int y = 0;
		if (C_MainData.GameButtonCur >= 1) {
			// The timer grows by 90 per second; at 30 frames per second that adds 3 a frame, so
			// the jump comes after 10 frames, about a third of a second.
			C_MainData.GameButtonTime += deltaTime * 30.0f * 2 * 1.5f;
			int All_A = (int) C_MainData.GameButtonTime;
			if (C_MainData.GameChoice == 0) {
				x = CCMouse00.Ball_Puzzle_PD[C_MainData.GameButtonCur - 1][0];
				y = CCMouse00.Ball_Puzzle_PD[C_MainData.GameButtonCur - 1][1];
			} else {
				x = CCMouse00.Ball_Puzzle_PD_1[C_MainData.GameButtonCur - 1][0];
				y = CCMouse00.Ball_Puzzle_PD_1[C_MainData.GameButtonCur - 1][1];
			}

			int mACT = CCMouse00.Ball_Puzzle_ACT_ZG[C_MainData.GameButtonCur - 1];
			if (C_MainData.GameButtonCur - 1 == 3) {
				
				CCScene.Menu_BigSmail_Show(deltaTime,CCMouse00.Ball_Puzzle_ACT[3], 7, x , y);
			}

			C_MainData.SaveShowGZ = 1;

			// Only buttons 0 to 2 pulse. The scale grows 2.02 per second until it reaches 1.3 and
			// then shrinks, floored at 1. BallShowScaleFlag is never cleared here, so later pulses
			// only shrink.
			if ((C_MainData.GameButtonCur - 1) <= 2) {

				if (C_MainData.BallShowScaleFlag == 0) {
					C_MainData.BallShowScale = (float) (C_MainData.BallShowScale	+ (deltaTime * 1.01 * 2));
				} else {

					C_MainData.BallShowScale = (float) (C_MainData.BallShowScale	- (deltaTime * 1.01 * 2));

				}

				if (C_MainData.BallShowScale >= 1.3f) {
					C_MainData.BallShowScaleFlag = 1;
				}

				if (C_MainData.BallShowScale <= 1f) {
					C_MainData.BallShowScale = 1f;
				}

				Gbd.canvas.writeSprite(mACT, x, y,3,
						1f, 1f, 1f, 1f,
						C_MainData.BallShowScale, C_MainData.BallShowScale,
						0, false, false);
				C_MainData.SaveShowGZ = 1;

				C_MainData.PuzzleMenuPadFlag = 1;
			}

			C_MainData.KeyPadNullFlag = 1;

			All_A = (int) C_MainData.GameButtonTime;
			// Clearing GameButtonCur and the timer after the jump lets Touch_Game_Start accept a
			// new press.
			if (All_A >= 30) {
				GamePuzzlePad_JMP(C_MainData.GameButtonCur - 1);
				C_MainData.GameButtonTime = 0;
				C_MainData.GameButtonCur = 0;
				C_MainData.KeyPadNullFlag = 0;
			}
		}

		for (CCNode nObj : CCScene.mNode) {
			nObj.onUpdate(deltaTime);

		}
	}

}
