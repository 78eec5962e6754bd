/*
 * Drives the game's screens as one state machine, keyed on the static mSceneCtrl. onDrawFrame runs
 * once per frame and dispatches on that value: each screen has an init state that clears pad keys
 * and sets up the screen, then a run state that draws and updates it every frame. onTouchEvent and
 * onKeyUp do not switch screens directly. Instead they route input by C_MainData.GameTouchCtrl and
 * mSceneCtrl and set shared C_MainData flags, mostly GameButtonCur, which the run methods act on
 * in later frames.
 */
package com.game.BubbleTotem;

import android.view.KeyEvent;
import android.view.MotionEvent;
import com.adControler.FyAdControler;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.action.CCActionType;
import com.rabbit.gbd.graphics.action.OnActionCompleted;
import com.rabbit.gbd.utils.CCTimer;

public class CCScene implements CCObject {
	/**
	 * Six x,y screen positions for the start-screen buttons, indexed as GameButtonCur - 1.
	 */
	public static final int[][] Ball_GameStart_PD = { { 381, 447 },
			{ 332, 475 }, { 378, 547 }, { 384, 643 }, { 440, 644 },
			{ 327, 631 } };
	/**
	 * Sprite ids matching Ball_GameStart_PD by index; ids 3 and 4 are swapped for 105 and 106 when
	 * sound or music is off.
	 */
	public static final int[] Ball_GameStart_ACT = { 147, 147, 148, 100, 101,
			99 };

	/**
	 * 0-未初始化,1-初始化游戏,2-游戏开始,3-游戏开始画面,4-初始等级菜单画面,5-游戏等级菜单画面,
	 * 6-初始游戏画面,7-游戏画面,10-系统退出
	 */
	public static int mSceneCtrl = 0;

	/**
	 * Set by onPause while on the start screen so the next Back key-up does not exit; onKeyUp
	 * clears it again.
	 */
	public boolean Game_PadFlag = false;

	/**
	 * Switches to state 11, so the next frame calls loadRes(), and draws the same two sprites as
	 * state 1.
	 */
	public void init() {
		setSceneCtrl(11);// 初始化游戏
		C_MainData.GameInitStart = 0;
		C_MainData.PlayTimeAdd = 0;
		Gbd.canvas.loadText("scr_menushow_a.tex", 0, 0);
		FyAdControler.start();
		Gbd.canvas.loadACTBegin("image/sprite.act");
		Gbd.canvas.initACT(1);
		Gbd.canvas.writeSprite(588, 391, 651, 3, 1f, 1f,
				1f, 1f, 1f, 1f, 0, false, false);
		// With Ad_Open set, the second sprite is written with its first three float arguments at 0
		// instead of 1.
		if (!C_MainData.Ad_Open) {
			Gbd.canvas.writeSprite(589, 0, 728, 3, 1f,
					1f, 1f, 1f, 1f, 1f, 0, false, false);
		} else {
			Gbd.canvas.writeSprite(589, 0, 728, 3, 0f,
					0f, 0f, 1f, 1f, 1f, 0, false, false);
		}
	}

	@Override
	public void onUpdate(float dt) {

	}

	public static void UnLockKingNull(float dt) {

	}

	public void onDrawFrame() {
		// Capped at 0.0333 s so one slow frame advances timers by at most one 30 fps step; a 0.05
		// s frame is treated as 0.0333.
		float dt = CCTimer.getDeltaTime();
		if (dt >= 0.0333f)
			dt = 0.0333f;
		// Type 1 or 2 marks a run state, and Show_Tree(Type) is drawn after the switch; init
		// states leave it 0.
		int Type = 0;
		switch (mSceneCtrl) {
		case 0:
			// init() moves on to state 11 at once, so this case runs only on the first frame.
			init();
			break;
		case 1:
			Pad_Key_Clr();
			Gbd.canvas.writeSprite(588, 391, 651, 3, 1f,
					1f, 1f, 1f, 1f, 1f, 0, false, false);
			if (!C_MainData.Ad_Open) {
				Gbd.canvas.writeSprite(589, 0, 728, 3,
						1f, 1f, 1f, 1f, 1f, 1f, 0, false, false);
			} else {
				Gbd.canvas.writeSprite(589, 0, 728, 3,
						0f, 0f, 0f, 1f, 1f, 1f, 0, false, false);
			}
			Game_Init_Logo(dt);
			break;
		case 2:
			Pad_Key_Clr();
			C_MainData.GameButtonCur = 0;
			Game_Start_Init(dt);
			break;
		case 3:
			Game_Start_Run(dt);
			Color_Choice_CHK(dt);
			Help_Choice_CHK(dt);
			Type = 1;
			break;
		case 4:
			Pad_Key_Clr();
			Game_Menu_Init(dt);
			C_MainData.KingShowTotal = CCSave.g_KingSum;
			break;
		case 5:
			Game_Menu_Run(dt);
			Type = 1;
			break;
		case 6:
			Pad_Key_Clr();
			Game_Run_Init(dt);
			C_MainData.ClassicAddBall = 0;
			C_MainData.ChoiceBallCurFlag = 0;
			// The turn-key display is reset only when g_Swap_Flag is at most 2 or on level 0.
			if (CCSave.g_Swap_Flag <= 2 || C_MainData.GameLevel == 0) {
				C_MainData.TurnShowKeyFlag = 0;
			}
			break;
		case 7:
			Game_Run_Run(dt);
			PlayTimeCHK(dt);
			Type = 2;
			break;
		case 8:
			Pad_Key_Clr();
			Help_Init(dt);
			break;
		case 9:
			Help_Run(dt);
			Type = 1;
			break;
		case 10:
			CCSave.UpdataData();
			// Data is saved before the process exits, since exit does not return.
			System.exit(0);
			break;
		case 11:
			loadRes();
			break;
		case 12:
			Game_Puzzle_Init(dt);
			Pad_Key_Clr();
			break;
		case 13:
			Game_Puzzle_Run(dt);
			Type = 1;
			break;
		}
		if (Type == 1 || Type == 2)
			Show_Tree(Type);
		CCMedia.MediaContrl();
	}

	/**
	 * While on the start screen (3), this flag makes the next Back key-up skip the exit branch.
	 */
	public void onPause() {
		if (mSceneCtrl == 3) {
			Game_PadFlag = true;
		}
	}

	// 触摸屏事件控制游戏按钮
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches are ignored while a button press animation is counting up in GameButtonTime.
		if (C_MainData.GameButtonTime != 0)
			return false;
		switch (C_MainData.GameTouchCtrl) {// 一级触摸屏控制
		case 1:// 游戏开始界面
			Touch_Game_Start_CHK(event);
			if (C_MainData.KeyPadNullFlag == 0)
				MakeHelpCHK(event, 2);
			break;
		case 2:// 游戏菜单界面
			if (C_MainData.KeyPadNullFlag == 0)
				Touch_Game_Menu(event);
			break;
		case 3:// 游戏运行界面
			int Cur = C_MainData.BallEVTCur;
			if (C_MainData.KeyPadNullFlag == 0) {
				// 召唤泡泡界面的触屏控制
				if (C_MainData.BallAddFalg == 0) {
					if (C_MainData.HelpPadFlag == 0
							&& C_MainData.GamePassFlag == 0
							&& C_MainData.GameOverFlag == 0)
						MakePasueCHK(event);// 暂停按钮控制
					else
						MakeHelpCHK(event, 1);
				} else
					MakeBall_TpyeCHK(event);// 召唤泡泡的控制
			}
			// Firing input is checked after the pad and pause checks, on the same event, whenever
			// the pen is not in use and the pause pad is not shown.
			if (C_MainData.PenUseFlag == 0 && C_MainData.PauseButtonFlag == 0)// 发炮控制
				SavePadChk(event);
			break;
		case 4:// 过关界面
			Touch_Game_Pass(event);
			break;
		case 5:// 游戏结束界面
			Touch_Game_Over(event);
			break;
		case 6:// 系统帮助，暂停界面
			Touch_Game_Help(event);
			break;
		case 7:// 游戏评价界面
			Touch_Game_Evaluate(event);
			break;
		case 8:// 游戏拼图界面
			if (C_MainData.KeyPadNullFlag == 0)
				Touch_Game_Puzzle(event);
			break;
		}
		return false;
	}

	@Override
	public boolean onKeyDown(int KeyCode, KeyEvent KE) {
		return false;
	}

	@Override
	public boolean onKeyUp(int KeyCode, KeyEvent KE) {
		// Key-up handling holds this object's lock while it reads and sets the shared flags.
		synchronized (this) {
			// Any key other than Back only clears Game_PadFlag and is reported as not handled.
			if (KeyCode != KeyEvent.KEYCODE_BACK) {
				Game_PadFlag = false;
				return false;
			}
			switch (mSceneCtrl) {
			case 7:
				if (C_MainData.BallAddFalg == 0) {
					if (C_MainData.GameTouchCtrl == 3
							&& C_MainData.GameButtonCur == 0
							&& C_MainData.KeyPadNullFlag == 0
							&& C_MainData.GamePassFlag == 0
							&& C_MainData.GameOverFlag == 0) {
						if (C_MainData.HelpPadFlag == 0) {
							// The first Back opens the pause pad, with ShowScale starting at
							// 0.01f; a Back while it is open sets GameButtonCur to 1 instead.
							if (C_MainData.PauseButtonFlag == 0) {// 暂停按钮
								CCMedia.PlaySound(3);
								C_MainData.ShowScale = 0.01f;
								C_MainData.PauseButtonFlag = 1;
							} else {
								C_MainData.GameButtonCur = 1;
								CCMedia.PlaySound(3);
							}
						} else {
							C_MainData.GameButtonCur = 1;
							CCMedia.PlaySound(3);
						}
					}
				} else {
					C_MainData.GameButtonCur = 1;
					CCMedia.PlaySound(3);
				}
				break;
			case 5:
				if (C_MainData.KeyPadNullFlag != 0)
					break;
				C_MainData.GameButtonCur = 2;
				CCMedia.PlaySound(3);
				break;
			case 9:
				if (C_MainData.HelpPadFlag == 0) {
					C_MainData.HelpPadFlag = 1;
					CCMedia.PlaySound(3);
					C_MainData.ViewDarkFlag = 0;
				}
				break;
			case 13:
				if (C_MainData.KeyPadNullFlag != 0)
					break;
				C_MainData.GameButtonCur = 4;
				CCMedia.PlaySound(3);
				break;
			case 3:
				// Back on the start screen first closes the colour chooser, then a help pad, and
				// exits (state 10) only when neither is open.
				if (!Game_PadFlag && C_MainData.GameButtonCur == 0
						&& C_MainData.KeyPadNullFlag == 0) {
					if (C_MainData.ColorChoiceShowFlag == 1) {
						C_MainData.ColorChoiceShowFlag = 0;
						C_MainData.GameButtonCur = 0;
						C_MainData.GameButtonTime = 0;
					} else if (C_MainData.HelpPadFlag >= 1) {
						C_MainData.GameButtonCur = 1;
						CCMedia.PlaySound(3);
					} else {// 退出程序
						setSceneCtrl(10);
						CCMedia.PlaySound(3);
					}
				}
				Game_PadFlag = false;
				break;
			}
		}
		return true;
	}

	/**
	 * While paused, in help or adding a ball, runDt is 0, so balls and nodes freeze; PauseShow and
	 * HelpShow still get the real dt so their overlays keep animating.
	 */
	public void Game_Run_Run(float dt) {
		C_MainData.ViewDarkFlag = 0;
		// 暂停、帮助或召唤泡泡时节点不随时间更新
		float runDt;
		if (C_MainData.PauseButtonFlag != 1 && C_MainData.HelpPadFlag < 1
				&& C_MainData.BallAddFalg < 1)
			runDt = dt;
		else
			runDt = 0f;
		if (C_MainData.BallLineHitFlag == 0 && C_MainData.GamePassFlag == 0)
			Ball_DownScr(runDt);
		for (CCNode node : mNode) {
			node.onUpdate(runDt);
		}
		if (C_MainData.BallLineHitFlag == 0 && C_MainData.GameStartFlag >= 2
				&& C_MainData.GamePassFlag == 0) {
			// A HitBallFlag of 3 or more runs the add-ball checks around Ball_ClrSearch in this
			// order, using one SaveLastRow and BallEVTCur read for all three calls.
			if (C_MainData.HitBallFlag >= 3) {
				C_MainData.MakeBallFlag = 1;
				C_MainData.PenUpFlag = 0;
				C_MainData.HitBallFlag = 0;
				int Row = C_MainData.SaveLastRow;
				int EvtCur = C_MainData.BallEVTCur;
				MakeAddBallCHK_1(Row, EvtCur);
				Ball_ClrSearch(Row);
				MakeAddBallCHK_0(Row, EvtCur);
			}
			Ball_ShowEVTCHK();
			// Ball_IronBallTouch runs only when the current node's CurType is 30.
			if (mNode[C_MainData.BallEVTCur].CurType == 30)
				Ball_IronBallTouch(runDt);
			Ball_AddDown(runDt);
			Ball_LeftRightJump(runDt);
			BallLineHitCHK(runDt);
			if (C_MainData.BallCHKDownFlag == 1) {
				C_MainData.BallCHKDownFlag = 0;
				Ball_ChkDown();
			}
			MakeTitleEVT();
		}
		GameOver_CHK();
		GameRun_Show_BALL();
		Ball_MenuShow(runDt);
		PauseShow(dt);
		GameEvaluateShow(runDt);
		GamePassCHK();
		HelpShow_GameRun(dt);
		Ball_Type_Show_GameRun(dt);
		int Cur = C_MainData.BallEVTCur;
		// CueJumpFlag is dropped once the current ball is hidden or its mCtrl is non-zero, but
		// only when no hit is pending.
		if (C_MainData.CueJumpFlag == 1) {
			if ((!mNode[Cur].mIsVisible || mNode[Cur].mCtrl != 0)
					&& C_MainData.HitBallFlag == 0)
				C_MainData.CueJumpFlag = 0;
		}
	}

	/**
	 * Steps through ViewDarkFlag: 0 starts a fade to black and sets 1. At 1 it waits until
	 * fadeOutCompleted marks the view dark, then reloads the menu texture and fades in, setting 2.
	 * At 2 it enters state 3 in that same call.
	 */
	public void Game_Start_Init(float dt) {
		if (C_MainData.ViewDarkFlag == 1 && C_MainData.g_IsViewDark
				&& !C_MainData.g_IsViewOpen) {
			ClrAllEVT();
			Gbd.canvas.loadText("scr_menushow_a.tex", 0, 0);
			Gbd.canvas.startAction(CCActionType.FadeInFromBlack, 0, 0.3f);
			C_MainData.ViewDarkFlag = 2;
		}
		if (C_MainData.ViewDarkFlag == 2) {
			C_MainData.GameTouchCtrl = 1;
			setSceneCtrl(3);
		}
		if (C_MainData.ViewDarkFlag == 0) {
			int GameStart = 1;
			C_MainData.GameStartFlag = GameStart;
			C_MainData.ViewDarkFlag = GameStart;
			Gbd.canvas.closeText(0);
			Gbd.canvas.startAction(CCActionType.FadeOutToBlack, 0, 0f);
			C_MainData.g_IsViewDark = false;
			C_MainData.g_IsViewOpen = true;
		}
	}

	/**
	 * Fade callbacks set g_IsViewDark and g_IsViewOpen, which Game_Start_Init polls each frame.
	 */
	private class CCInterfaceListerner implements OnActionCompleted {

		@Override
		public void fadeOutCompleted() {
			C_MainData.g_IsViewDark = true;
			C_MainData.g_IsViewOpen = false;
		}

		@Override
		public void fadeInCompleted() {
			C_MainData.g_IsViewOpen = true;
			C_MainData.g_IsViewDark = false;
		}

	}

	public static void Color_Choice_CHK(float dt) {

	}

	public void Game_Start_Run(float dt) {
		// 播放音乐
		if (C_MainData.GameJsrFirst == 0) {
			C_MainData.GameJsrFirst = 1;
			if (C_MainData.SaveGameMusic) {
				CCMedia.PlayGameMusic();
			} else {
				CCMedia.StopMusic();
			}
		}
		C_MainData.ViewDarkFlag = 0;
		int dx = Ball_GameStart_PD[0][0];
		int dy = Ball_GameStart_PD[0][1];
		// While SaveShowGZ is 1, the pressed button is skipped here because Menu_BigSmail_Show
		// draws it scaled below. Index 1 is never drawn by this method.
		if (C_MainData.SaveShowGZ != 1 || C_MainData.GameButtonCur - 1 != 0
				|| C_MainData.HelpPadFlag != 0)
			Gbd.canvas.writeSprite(Ball_GameStart_ACT[0], dx, dy, 6, 1f, 1f,
					1f, 1f, 1f, 1f, 0.0f, false, false);

		dx = Ball_GameStart_PD[2][0];
		dy = Ball_GameStart_PD[2][1];
		if (C_MainData.SaveShowGZ != 1 || C_MainData.GameButtonCur - 1 != 2)
			Gbd.canvas.writeSprite(Ball_GameStart_ACT[2], dx, dy, 6, 1f, 1f,
					1f, 1f, 1f, 1f, 0.0f, false, false);

		dx = Ball_GameStart_PD[3][0];
		dy = Ball_GameStart_PD[3][1];
		if (C_MainData.SaveShowGZ != 1 || C_MainData.GameButtonCur - 1 != 3) {
			if (C_MainData.SaveGameWav) {
				Gbd.canvas.writeSprite(Ball_GameStart_ACT[3], dx, dy, 6, 1f,
						1f, 1f, 1f, 1f, 1f, 0.0f, false, false);
			} else {
				Gbd.canvas.writeSprite(105, dx, dy, 6,
						1f, 1f, 1f, 1f, 1f, 1f, 0.0f, false, false);
			}
		}
		dx = Ball_GameStart_PD[4][0];
		dy = Ball_GameStart_PD[4][1];
		if (C_MainData.SaveShowGZ != 1 || C_MainData.GameButtonCur - 1 != 4) {
			if (C_MainData.SaveGameMusic) {
				Gbd.canvas.writeSprite(Ball_GameStart_ACT[4], dx, dy, 6, 1f,
						1f, 1f, 1f, 1f, 1f, 0.0f, false, false);
			} else {
				Gbd.canvas.writeSprite(106, dx, dy, 6,
						1f, 1f, 1f, 1f, 1f, 1f, 0.0f, false, false);
			}
		}
		dx = Ball_GameStart_PD[5][0];
		dy = Ball_GameStart_PD[5][1];
		if (C_MainData.SaveShowGZ != 1 || C_MainData.GameButtonCur - 1 != 5)
			Gbd.canvas.writeSprite(Ball_GameStart_ACT[5], dx, dy, 6, 1f, 1f,
					1f, 1f, 1f, 1f, 0.0f, false, false);

		if (C_MainData.ColorChoiceShowFlag == 1)
			return;
		if (C_MainData.BallAddFalg >= 1)
			return;
		if (C_MainData.HelpPadFlag >= 1)
			return;
		// Start_Touch_CHK is reached only when no colour chooser, add-ball pad or help pad is
		// open.
		Start_Touch_CHK();
		if (C_MainData.GameButtonCur < 1)
			return;
		// GameButtonTime grows by 90 * dt, about 3 per capped frame, so it reaches 30 in roughly
		// ten frames (0.33 s). After that GameStartPad_JMP runs for the pressed button, and the
		// press state resets.
		C_MainData.GameButtonTime += 30 * dt * 2 * 1.5f;
		int y = (int) C_MainData.GameButtonTime;
		float fx = Ball_GameStart_PD[C_MainData.GameButtonCur - 1][0];
		float fy = Ball_GameStart_PD[C_MainData.GameButtonCur - 1][1];
		int Act = Ball_GameStart_ACT[C_MainData.GameButtonCur - 1];
		if (C_MainData.GameButtonCur - 1 == 3 && !C_MainData.SaveGameWav) {
			Act = 105;
		}
		if (C_MainData.GameButtonCur - 1 == 4 && !C_MainData.SaveGameMusic) {
			Act = 106;
		}
		Menu_BigSmail_Show(dt, Act, 6, fx, fy);
		C_MainData.SaveShowGZ = 1;
		if ((int) C_MainData.GameButtonTime >= 30) {
			C_MainData.BallShowScaleFlag = 0;
			C_MainData.BallShowScale = 1f;
			GameStartPad_JMP(C_MainData.GameButtonCur - 1);
			C_MainData.GameButtonCur = 0;
			C_MainData.GameButtonTime = 0f;
		}
	}

	/**
	 * Shared ball nodes; Game_Run_Run updates every entry and indexes it by C_MainData.BallEVTCur.
	 */
	public static CCNode[] mNode;

}
