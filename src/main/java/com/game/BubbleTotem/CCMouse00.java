package com.game.BubbleTotem;

import android.view.MotionEvent;

import com.rabbit.gbd.Gbd;

/**
 * Behaviour of every CCNode, chosen by the node's control number (mCtrl): the balls of a level
 * (0 cue ball, 1 grid ball, 2 bursting, 3 falling, 4 next ball, 7-10 and 12 the special balls),
 * their effects and popups, the end-of-level banners (16) and the menu screens (17 level list, 21
 * set pages, 27 start-screen help panel). It also holds the tables the scene reads: grid geometry,
 * scores, node data, frame lists and button places. Timers run at 60 units a second, as in the
 * scene.
 */
public class CCMouse00 implements CCNodeFun {

	public CCNode node;

	public CCMouse00(CCNode node) {
		this.node = node;
	}

	/************ grid geometry: columns 46 apart, rows 40 apart ************/
	public final static int[] BallCmpX = {
		33, 79, 125, 171, 217, 263, 309, 355, 401, 447
	};
	public final static int[] BallCmpX_1 = {
		56, 102, 148, 194, 240, 286, 332, 378, 424
	};
	public final static int[] BallCmpY = new int[68];

	/************ score of a ball by its place in a group (capped at 10) ************/
	public final static int[] BallAddScore = {
		10, 20, 30, 40, 50, 60, 70, 80, 90, 100, 110
	};

	/************ node data per control: velocity, acceleration, frame time, frame count ************/
	public final static float[][] MouseNode = new float[28][];

	/************ frame lists: [object][control][frame] ************/
	public final static int[][][] BallToal_ALL = new int[35][][];
	public final static int[][][] BallToal_ALL_C = BallToal_ALL;
	public final static int[][][] BallToal_ALL_05 = { Rows(6, 640) };
	public final static int[][][] BallToal_ALL_06 = { Rows(7, 641) };
	public final static int[][][] BallToal_ALL_08 = { Rows(9, 642) };
	public final static int[][][] BallToal_ALL_0B = {
		Rows(12, 643), Rows(12, 644), Rows(12, 645), Rows(12, 646), Rows(12, 647), Rows(12, 648)
	};
	public final static int[][][] BallToal_ALL_10 = { Rows(17, 649), Rows(17, 650) };
	public final static int[][][] BallToal_ALL_11 = { Rows(22, 651) };
	public final static int[][][] BallToal_ALL_12 = { Rows(19, 652), Rows(19, 653) };
	public final static int[][][] BallToal_ALL_16 = { Rows(23, 654) };
	public final static int[][][] BallToal_ALL_1B = { Rows(28, 454) };

	static {
		for (int i = 0; i < BallCmpY.length; i++)
			BallCmpY[i] = 54 + 40 * i;
		for (int i = 0; i < MouseNode.length; i++)
			MouseNode[i] = new float[] { 0, 0, 0, 0, 0, 0, 0.1f, 1 };
		for (int t = 0; t < BallToal_ALL.length; t++)
			BallToal_ALL[t] = Rows(13, 600 + t);
	}

	private static int[][] Rows(int count, int sprite) {
		int[][] rows = new int[count][];
		for (int i = 0; i < count; i++)
			rows[i] = new int[] { sprite };
		return rows;
	}

	/************ buttons of the end screens and the set pages ************/
	public final static int[][] Ball_GameOver_PD = { { 237, 375 }, { 237, 473 } };
	public final static int[] Ball_GameOver_ACT = { 89, 91 };
	public final static int[][] Ball_Pass_PD = { { 237, 375 }, { 237, 473 }, { 237, 571 } };
	public final static int[] Ball_GamePass = { 661, 89, 91 };
	/** Classic, Puzzle 1, Puzzle 2, back, Puzzle 3: a set's button stands at the centre of its page. */
	public final static int[][] Ball_Puzzle_PD = { { 240, 430 }, { 240, 430 }, { 240, 430 }, { 400, 679 }, { 240, 430 } };
	public final static int[][] Ball_Puzzle_PD_1 = Ball_Puzzle_PD;
	public final static int[] Ball_Puzzle_ACT = { 658, 658, 658, 451, 658 };
	public final static int[] Ball_Puzzle_ACT_ZG = { 659, 659, 659, 451, 659 };
	/** Page panels of the set screen: Classic, Puzzle 1, Puzzle 2, Puzzle 3. */
	public final static int[] Ball_Puzzle_Page = { 651, 655, 656, 657 };
	/** The button of page p is Ball_Puzzle_ACT[Ball_Puzzle_Page_Button[p]]. */
	public final static int[] Ball_Puzzle_Page_Button = { 0, 1, 2, 4 };

	/** Level menu: row pitch, the first row, the visible band and the lock and unlock sprites. */
	public final static int MENU_ROW = 88;
	public final static int MENU_TOP = 116;
	public final static int MENU_BOTTOM = 640;
	public final static int MENU_LOCKED = 109;
	public final static int MENU_UNLOCK = 111;
	public final static int MENU_KING = 113;

	/** Full-screen sprite drawn tinted black behind the pads. */
	public final static int BLACK_ACT = 660;

	@Override
	public void onUpdate(float time) {
		switch (node.mCtrl) {
		case 0:
			CueBall(time);
			break;
		case 1:
			GridBall(time);
			break;
		case 2:
			BombBall(time);
			break;
		case 3:
			DownBall(time);
			break;
		case 4:
			NextBall(time);
			break;
		case 5:
			ReadyShow(time);
			break;
		case 9:
			BombNeighbour(time);
			// then it plays out like the other effects
		case 6:
		case 7:
		case 8:
		case 10:
		case 18:
			EffectShow(time);
			break;
		case 11:
			PopShow(time);
			break;
		case 12:
			GoalBall(time);
			break;
		case 16:
			EndShow(time);
			break;
		case 17:
			MenuList(time);
			break;
		case 21:
			PuzzlePage(time);
			break;
		case 27:
			HelpPad(time);
			break;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return false;
	}

	/** Play runs: started, not over, passed, paused or behind a pad. */
	private static boolean PlayRun() {
		return C_MainData.GameStartFlag >= 2 && C_MainData.GamePassFlag == 0 && C_MainData.GameOverFlag == 0
				&& C_MainData.BallLineHitFlag == 0 && C_MainData.PauseButtonFlag == 0 && C_MainData.HelpPadFlag == 0
				&& C_MainData.BallAddFalg == 0 && C_MainData.GameEvaluateShowFlag == 0;
	}

	/** Grows the node toward scale 1 at the pads' rate; true once it is there. */
	private boolean Grow(float time) {
		node.mScaleX += time * 1.51f * 2;
		if (node.mScaleX >= 1) node.mScaleX = 1;
		node.mScaleY = node.mScaleX;
		return node.mScaleX == 1;
	}

	/************ ctrl 0: the cue ball, waiting at the launcher and flying ************/
	private void CueBall(float time) {
		if (node.EVTCur == C_MainData.BallEVTCur) CCScene.CueBall_CHKJump(time);
		if (C_MainData.BallLineHitFlag == 1) {
			if (C_MainData.PenUpFlag >= 1) node.cleanNode();
			else node.DRMFLAG = 2;
			return;
		}
		if (C_MainData.PenUpFlag == 0) {
			if (Grow(time)) C_MainData.BallTurnFlag_Cur = 0;
			if (C_MainData.CueLRTurnFlag == 1) Ball_Swap();
			if (PlayRun()) CCScene.Touch_Game_Run(node.EVTCur);
			else CCScene.ClrPadKey();
			return;
		}
		// once per shot
		if (node.EVTFlag == 0) {
			node.EVTFlag = 1;
			C_MainData.ClassicAddBall++;
			C_MainData.ClassicAddBallTotal++;
			CCScene.CueBall_CHKJump_Clr();
		}
		if (node.mXVal <= 28) {
			node.mXVal = 28;
			node.mXInc = Math.abs(node.mXInc);
			CCMedia.PlaySound(CCMedia.DRM_WALLHIT);
		}
		if (node.mXVal >= 452) {
			node.mXVal = 452;
			node.mXInc = -Math.abs(node.mXInc);
			CCMedia.PlaySound(CCMedia.DRM_WALLHIT);
		}
		// the iron ball is left to Ball_IronBallTouch
		if (node.CurType == 30) return;
		CCScene.Ball_CHKBallTouch(time, time);
		if (node.mIsVisible && C_MainData.HitBallFlag == 1) {
			node.mXInc = 0;
			node.mYInc = 0;
			C_MainData.HitBallFlag = 2;
		}
	}

	/** Exchanges the cue ball with the next ball. */
	private void Ball_Swap() {
		C_MainData.CueLRTurnFlag = 0;
		C_MainData.NextLRTurnFlag = 0;
		C_MainData.LRTurnWriteFlag = 0;
		for (int i = 0; i < C_MainData.MAKE_PLANE_END; i++) {
			CCNode next = CCScene.mNode[i];
			if (next.mIsVisible && next.mCtrl == 4) {
				int type = next.CurType;
				next.CurType = node.CurType;
				node.CurType = type;
				next.setFrameList(BallToal_ALL[next.CurType]);
				node.setFrameList(BallToal_ALL[node.CurType]);
				C_MainData.SaveNextBall = next.CurType;
				next.mScaleX = next.mScaleY = node.mScaleX = node.mScaleY = 0.5f;
				C_MainData.BallTurnFlag_Cur = 1;
				C_MainData.BallTurnFlag_Next = 1;
				return;
			}
		}
	}

	/**
	 * Aims from the launcher (239,664) toward x,y, 10 to 170 degrees above the horizontal, and
	 * launches node id at BALL_SPEED once the pen is up.
	 */
	public static void Ball_MoveAngle(int unused, int x, int y, int id) {
		float angle = (float) Math.toDegrees(Math.atan2(664 - y, x - 239));
		if (angle < 0) angle = x < 239 ? 170 : 10;
		if (angle < 10) angle = 10;
		if (angle > 170) angle = 170;
		C_MainData.SaveAngle = angle;
		C_MainData.SaveDownAngle = 90 - angle;
		if (C_MainData.PenUpFlag == 1) {
			CCNode ball = CCScene.mNode[id];
			ball.mXInc = (float) (C_MainData.BALL_SPEED * Math.cos(Math.toRadians(angle)));
			ball.mYInc = (float) (-C_MainData.BALL_SPEED * Math.sin(Math.toRadians(angle)));
			ball.mXAdc = 0;
			ball.mYAdc = 0;
		}
	}

	/************ ctrl 1: a ball in the grid ************/
	private void GridBall(float time) {
		if (node.EVTCur == C_MainData.BallEVTCur) CCScene.CueBall_CHKJump(time);
		int slot = C_MainData.SaveCurRow[node.EVTSaveRow];
		// a ball whose cell no longer holds it falls
		if ((slot & 0xfff000) >> 12 != node.EVTCur || (slot & 0xf) == 0) {
			node.EVTSaveClrTime = 1;
			node.switchCtrl(3, CCNode.KeepInc | CCNode.KeepAdc);
			return;
		}
		if (node.EVTShowTime > 0) node.EVTShowTime -= time * 30 * 2;
		else Grow(time);
		if (C_MainData.BallLineHitFlag == 1 && node.HITDOWNFLAG == 0) {
			node.HITDOWNFLAG = 1;
			node.EVTSaveClrTime = 10;
			node.switchCtrl(2, 0);
		}
	}

	/************ ctrl 2: marked to burst; ctrl 10 is the burst itself ************/
	private void BombBall(float time) {
		node.EVTSaveClrTime -= time * 30 * 2;
		if (node.EVTSaveClrTime > 0) return;
		if (node.HITDOWNFLAG == 0) {
			CCMedia.PlaySound(CCMedia.DRM_BALLBOMB);
			C_MainData.SaveGameCurScore += BallAddScore[Math.min(node.EVTScore, 10)];
			C_MainData.AddBallTotal++;
			if (node.ComboFlag >= 2) {
				CCScene.Make_ComboEVT(node.EVTCur);
				node.ComboFlag = 0;
			}
		}
		if ((C_MainData.SaveCurRow[node.EVTSaveRow] & 0xfff000) >> 12 == node.EVTCur)
			C_MainData.SaveCurRow[node.EVTSaveRow] = 0;
		node.EVTSaveClrTime = 0;
		node.switchCtrl(10, 0);
	}

	/************ ctrl 3: a ball falling off the grid ************/
	private void DownBall(float time) {
		if (node.EvaluateFlag > 0) CCScene.MakeEvaluateEVT(node.EVTCur);
		if (node.mYAdc == 0) {
			node.EVTSaveClrTime -= time * 30 * 2;
			if (node.EVTSaveClrTime > 0) return;
			node.mYInc = -150;
			node.mYAdc = 2000;
			CCMedia.PlaySound(CCMedia.DRM_BALLDOWN);
		}
		if (node.mYVal > C_MainData.BALL_SHOWY_DOWN_LIMIT) {
			C_MainData.SaveGameCurScore += BallAddScore[Math.min(node.EVTScore, 10)];
			C_MainData.AddBallTotal++;
			node.cleanNode();
		}
	}

	/************ ctrl 4: the next ball, which becomes the cue ball ************/
	private void NextBall(float time) {
		if (Grow(time)) {
			C_MainData.BallTurnFlag_Next = 0;
			C_MainData.ChoiceBallCurFlag = 1;
		}
		if (C_MainData.BallLineHitFlag == 1) {
			node.DRMFLAG = 2;
			return;
		}
		CCNode cue = CCScene.mNode[C_MainData.BallEVTCur];
		// a control switch only takes effect at the node's next update
		int cueCtrl = (cue.mStatus & CCNode.SwitchCtrl) != 0 ? cue.mNextCtrl : cue.mCtrl;
		boolean noCue = cue == node || !cue.mIsVisible || cueCtrl != 0;
		if ((C_MainData.MakeBallFlag == 1 || noCue) && C_MainData.PenUpFlag == 0 && C_MainData.HitBallFlag == 0
				&& C_MainData.GamePassFlag == 0 && C_MainData.GameOverFlag == 0) {
			node.mXVal = 239;
			node.mYVal = 664;
			C_MainData.BallEVTCur = node.EVTCur;
			C_MainData.MakeBallFlag = 0;
			C_MainData.MakeNextBallFlag = 1;
			node.switchCtrl(0, 0);
		}
	}

	/************ ctrl 5: the ready banner; play starts when it has gone ************/
	private void ReadyShow(float time) {
		if (node.EVTFlag == 1) {
			node.EVTSaveClrTime += time * 30 * 2;
			if (node.EVTSaveClrTime >= 45) node.EVTFlag = 2;
			return;
		}
		node.mXVal += 900 * time;
		if (node.EVTFlag == 0 && node.mXVal >= 240) {
			node.mXVal = 240;
			node.EVTFlag = 1;
		}
		if (node.mXVal > 640) {
			C_MainData.GameStartFlag = 2;
			node.cleanNode();
		}
	}

	/************ ctrl 6, 7, 8, 9, 10, 18: effects that play, then go ************/
	private void EffectShow(float time) {
		node.EVTSaveClrTime += time * 30 * 2;
		node.mScaleX = node.mScaleY = 1 + node.EVTSaveClrTime / 30;
		node.mAlpha = Math.max(0, 1 - node.EVTSaveClrTime / 24);
		if (node.EVTSaveClrTime >= 24) {
			if (node.mCtrl == 8) C_MainData.LightningFlag = 0;
			node.cleanNode();
		}
	}

	/** ctrl 9: the bomb bursts its six neighbours the way the scene bursts balls. */
	private void BombNeighbour(float time) {
		if (node.EVTClrFlag != 0) return;
		node.EVTClrFlag = 1;
		CCMedia.PlaySound(CCMedia.DRM_BALLBOMB);
		for (int k = 0; k <= 5; k++) {
			int c = node.EVTSaveRow + CCScene.ClrSearchTab[k];
			if (c < 0 || c >= C_MainData.BALL_TOTAL_ALL) continue;
			if ((C_MainData.SaveCurRow[c] & 0xf) != 1) continue;
			if (CCScene.Ball_ClrSearchCmp(c, node.EVTSaveRow) == 1) continue;
			CCNode ball = CCScene.mNode[(C_MainData.SaveCurRow[c] & 0xfff000) >> 12];
			C_MainData.SaveCurRow[c]++;
			ball.EVTSaveClrTime = 1;
			ball.switchCtrl(2, 0);
			C_MainData.BallCHKDownFlag = 1;
		}
	}

	/************ ctrl 11: combo and drop-count popups ************/
	private void PopShow(float time) {
		if (!Grow(time)) return;
		node.mYVal -= 30 * time;
		if (node.CurType == 0) WriteNumber(C_MainData.GameRun_Level_Num_Act, node.EVTScore, node.mXVal + 70, node.mYVal, 7);
		node.EVTSaveClrTime -= time * 30 * 2;
		if (node.EVTSaveClrTime <= 0) node.cleanNode();
	}

	/************ ctrl 12: the goal ball flies to (160,240), then the level is passed ************/
	private void GoalBall(float time) {
		if (node.EVTFlag == 0) {
			node.EVTFlag = 1;
			node.mXInc = node.TestX_1;
			node.mYInc = node.TestY_1;
			node.mDepth = 5;
		}
		node.EVTAddX = (float) Math.sin(node.ampAngle * (node.mYVal - node.SaveStarY)) * 40;
		node.mScaleX = node.mScaleY = Math.min(2, node.mScaleX + time * 2);
		node.EVTSaveClrTime += time * 30 * 2;
		if (node.EVTSaveClrTime >= 48) {
			CCMedia.PlaySound(CCMedia.DRM_STARBOMB);
			CCScene.MakeAddTypeOtherEVT(node.EVTCur);
			node.cleanNode();
		}
	}

	/************ ctrl 16: the game-over and the level-passed banners and their buttons ************/
	private void EndShow(float time) {
		boolean pass = C_MainData.GamePassFlag >= 2;
		if (!Grow(time)) return;
		int[][] pd = pass ? Ball_Pass_PD : Ball_GameOver_PD;
		int[] act = pass ? Ball_GamePass : Ball_GameOver_ACT;
		if (pass) {
			if (C_MainData.GamePassFlag == 2) {
				C_MainData.PassAddScoreBlk += time * 30 * 2;
				C_MainData.PassAddScore += 10 * (int) C_MainData.PassAddScoreBlk;
				if (C_MainData.PassAddScore >= C_MainData.SaveGameCurScore) {
					C_MainData.PassAddScore = C_MainData.SaveGameCurScore;
					C_MainData.GamePassFlag = 3;
				}
				CCMedia.PlaySound(CCMedia.DRM_COUNT);
			}
			WriteNumber(C_MainData.GameRun_SHOOT_Num_Act, C_MainData.PassAddScore, 240, 315, 8);
			if (C_MainData.GamePassFlag < 3) return;
		} else {
			if (C_MainData.GameOverFlag == 1) C_MainData.GameOverFlag = 2;
			WriteNumber(C_MainData.GameOver_Level_Act, C_MainData.GameLevel + 1, 200, 315, 8);
			WriteNumber(C_MainData.GameOver_Percentage_Act, C_MainData.GamePercentage, 280, 315, 8);
		}
		for (int i = 0; i < pd.length; i++) {
			if (C_MainData.SaveShowGZ == 1 && C_MainData.GameButtonCur - 1 == i) continue;
			Gbd.canvas.writeSprite(act[i], pd[i][0], pd[i][1], 7, 1f, 1f, 1f, 1f, 1f, 1f, 0f, false, false);
		}
		if (C_MainData.GameButtonCur < 1) return;
		int cur = C_MainData.GameButtonCur - 1;
		C_MainData.GameButtonTime += 30 * time * 2 * 1.5f;
		CCScene.Menu_BigSmail_Show(time, act[cur], 7, pd[cur][0], pd[cur][1]);
		C_MainData.SaveShowGZ = 1;
		if ((int) C_MainData.GameButtonTime < 30) return;
		if (pass && cur == 0) C_MainData.GameLevel = Math.min(C_MainData.SaveLevel + 1, LevelTable().length - 1);
		if (pass && cur == 1) C_MainData.GameLevel = C_MainData.SaveLevel;
		CCScene.setSceneCtrl(cur == act.length - 1 ? CCScene.GAME_MENU_INIT : CCScene.GAME_RUN_INIT);
		C_MainData.GameButtonCur = 0;
		C_MainData.GameButtonTime = 0;
		CCScene.Pad_Key_Clr();
	}

	/** Draws a number with digit sprites 12 apart, centred on x. */
	private static void WriteNumber(int[] digits, int value, float x, float y, int depth) {
		String s = Integer.toString(value);
		for (int i = 0; i < s.length(); i++)
			Gbd.canvas.writeSprite(digits[s.charAt(i) - '0'], x - s.length() * 6 + 6 + i * 12, y, depth);
	}

	/** The level table of the set being played. */
	public static int[][] LevelTable() {
		final int[] type = { 0, 2, 3, 4 };
		return C_MainData.MakeBallLevel_ALL[type[C_MainData.PuzzleChoiceLevel]];
	}

	/**
	 * Starts the level-passed screen: records the result and opens the next level, then shows the
	 * banner, which counts the score up and offers next, retry and menu.
	 */
	public static void MakePassEVT() {
		C_MainData.SaveLevel = C_MainData.GameLevel;
		if (C_MainData.GameChoice == 0)
			CCSave.UpDataPlayedStage_Classic(C_MainData.GameLevel + 1, C_MainData.PuzzleChoiceLevel);
		else
			CCSave.UpDataPlayedStage(C_MainData.GameLevel + 1, C_MainData.ArcadeChoiceLevel);
		SaveGameBestScore(1);
		CCMedia.PlaySound(CCMedia.DRM_PASS);
		for (int i = 0; i < C_MainData.MAKE_PLANE_END; i++) {
			CCNode pad = CCScene.mNode[i];
			if (!pad.mIsVisible) {
				pad.activation(240, 280, 0);
				pad.setFrameList(BallToal_ALL_10[1]);
				pad.setNodeDataList(MouseNode);
				pad.setNodeFun(new CCMouse00(pad));
				pad.mDepth = 7;
				pad.EVTCur = i;
				pad.EVTWrite = 1;
				pad.mScaleX = 0.01f;
				pad.mScaleY = 0.01f;
				pad.switchCtrl(16, 0);
				break;
			}
		}
	}

	/**
	 * Records the level's result (win is 1 for a pass) and saves it. Classic sets count shots,
	 * rated against the level's three best; other modes count score, rated against GameCmpScore.
	 */
	public static void SaveGameBestScore(int win) {
		int rating = 0;
		if (C_MainData.GameChoice == 0) {
			int shots = C_MainData.ClassicAddBallTotal;
			if (win == 1) rating = shots <= C_MainData.Gree1St ? 3 : shots <= C_MainData.Gree2St ? 2 : 1;
			CCSave.UpDataInfo_Classic(C_MainData.GameLevel, shots, rating, win, C_MainData.PuzzleChoiceLevel);
			C_MainData.SaveGameCurBestScore = CCSave.getBestScores_Classic(C_MainData.GameLevel, C_MainData.PuzzleChoiceLevel);
		} else {
			int score = C_MainData.SaveGameCurScore;
			if (win == 1) rating = score >= C_MainData.GameCmpScore ? 3 : score * 3 >= C_MainData.GameCmpScore * 2 ? 2 : 1;
			CCSave.UpDataInfo(C_MainData.GameLevel, score, rating, win, C_MainData.ArcadeChoiceLevel);
			C_MainData.SaveGameCurBestScore = CCSave.getBestScores(C_MainData.GameLevel, C_MainData.ArcadeChoiceLevel);
		}
	}

	/** Full-screen dark backdrop behind a pad, as strong as the pad is grown. */
	public static void BJShow_BLACK(int depth, float scale) {
		Gbd.canvas.writeSprite(BLACK_ACT, 0, 0, depth, 0f, 0f, 0f, 0.6f * Math.min(1f, scale), 1f, 1f, 0f, false, false);
	}

	/************ ctrl 17: the level list of the chosen set ************/
	private void MenuList(float time) {
		int[][] levels = LevelTable();
		int total = levels.length;
		int open = Math.min(C_MainData.SaveOpenLevelTotal, total - 1);
		if (node.EVTFlag == 0) {
			node.EVTFlag = 1;
			node.EVTWrite = 0;
			C_Move.InitTouchMove();
		}
		// slide in, then take touches
		if (node.TestX_1 == 1) {
			node.mXVal += 2000 * time;
			if (node.mXVal >= 240) {
				node.mXVal = 240;
				node.TestX_1 = 0;
				C_MainData.GameStartFlag = 1;
			}
		}
		CCScene.KingDelShow(time);
		Gbd.canvas.writeSprite(MENU_KING, 60, 679, 7);
		WriteNumber(C_MainData.GameRun_Level_Num_Act, C_MainData.KingShowTotal, 130, 679, 7);

		if (C_MainData.GameStartFlag >= 1 && C_MainData.GameButtonCur == 0 && C_MainData.KeyPadNullFlag == 0) {
			C_Move.CHKTouchMove_Y();
			node.mYVal -= C_Move.getMoverArea();
			node.mYVal = Math.max(Math.min(node.mYVal, MENU_TOP), MENU_BOTTOM - (total - 1) * MENU_ROW);
			if (C_Move.IsClick()) MenuTouch(open, total);
			CCScene.ClrPadKey();
		}
		C_MainData.UnLockX = -100;
		for (int k = 0; k < total; k++) {
			float y = node.mYVal + k * MENU_ROW;
			if (k == open + 1) {
				C_MainData.UnLockX = (int) node.mXVal + 150;
				C_MainData.UnLockY = (int) y;
			}
			if (y < MENU_TOP - MENU_ROW / 2 || y > MENU_BOTTOM + MENU_ROW / 2) continue;
			if (C_MainData.SaveShowGZ == 1 && C_MainData.GameButtonCur == 1 && k == C_MainData.SavePadMenuLevel) continue;
			Gbd.canvas.writeSprite(MenuAct(k, open), node.mXVal, y, 3);
			WriteNumber(C_MainData.GameRun_Level_Num_Act, k + 1, node.mXVal - 100, y, 3);
			if (k == open + 1) Gbd.canvas.writeSprite(MENU_UNLOCK, C_MainData.UnLockX, y, 3);
		}
	}

	private static int MenuAct(int level, int open) {
		if (level > open) return MENU_LOCKED;
		return CCSave.getRating_Classic(level, C_MainData.PuzzleChoiceLevel) > 0 ? 108 : 110;
	}

	/** A tap on the level list: back, the unlock button or an open level. */
	private void MenuTouch(int open, int total) {
		int x = C_MainData.PenX;
		int y = C_MainData.PenY;
		if (Gbd.canvas.collideRectonSprite(x - 8, y - 8, x + 8, y + 8, 451, 400, 679)) {
			C_MainData.GameButtonCur = 2;
		} else if (Gbd.canvas.collideRectonSprite(x - 8, y - 8, x + 8, y + 8, MENU_UNLOCK, C_MainData.UnLockX, C_MainData.UnLockY)) {
			C_MainData.GameButtonCur = CCSave.g_KingSum >= C_MainData.GAME_KINGLEVEL ? 3 : 4;
		} else {
			for (int k = 0; k <= open; k++) {
				int ky = (int) (node.mYVal + k * MENU_ROW);
				if (Gbd.canvas.collideRectonSprite(x - 8, y - 8, x + 8, y + 8, MenuAct(k, open), (int) node.mXVal, ky)) {
					C_MainData.GameButtonCur = 1;
					C_MainData.SavePadMenuLevel = k;
					C_MainData.SavePadMenuLevelX = (int) node.mXVal;
					C_MainData.SavePadMenuLevelY = ky;
					C_MainData.MenuChoiceAct = MenuAct(k, open) == 108 ? 1 : 0;
					break;
				}
			}
		}
		if (C_MainData.GameButtonCur != 0) CCMedia.PlaySound(CCMedia.DRM_PREEKEY);
	}

	/************ ctrl 21: the set pages (Classic, Puzzle 1, Puzzle 2, Puzzle 3), 480 apart ************/
	private void PuzzlePage(float time) {
		if (node.EVTFlag == 0) {
			node.EVTFlag = 1;
			node.EVTAddX = 109;
			node.TestY_1 = Math.min(CCSave.g_Menu_Save_Cow, 3);
			C_Move.InitTouchMove();
			C_MainData.GameStartFlag = 1;
		}
		if (C_MainData.GameButtonCur == 0 && C_MainData.KeyPadNullFlag == 0) {
			C_Move.CHKTouchMove_Y();
			int area = C_Move.getMoverArea();
			if (C_Move.m_IsTouch) node.mXVal -= area;
			if (C_Move.IsClick()) PuzzleTouch();
			else if (C_MainData.SaveUpFlag == 1) {
				float page = (131 - node.mXVal) / 480 + (C_Move.m_ClickArea > 0 ? 0.3f : -0.3f);
				node.TestY_1 = Math.max(0, Math.min(3, Math.round(page)));
			}
			CCScene.ClrPadKey();
		}
		if (!C_Move.m_IsTouch)
			node.mXVal += (float) C_Move.getOffset(node.mXVal, 131 - 480 * node.TestY_1, 1500 * time);
		for (int p = 0; p < Ball_Puzzle_Page.length; p++) {
			float x = node.mXVal + 109 + 480 * p;
			int b = Ball_Puzzle_Page_Button[p];
			if (p > 0) Gbd.canvas.writeSprite(Ball_Puzzle_Page[p], x, 229, 3);
			if (C_MainData.SaveShowGZ != 1 || C_MainData.GameButtonCur - 1 != b)
				Gbd.canvas.writeSprite(Ball_Puzzle_ACT[b], x, Ball_Puzzle_PD[b][1], 3);
		}
		if (C_MainData.SaveShowGZ != 1 || C_MainData.GameButtonCur != 4)
			Gbd.canvas.writeSprite(Ball_Puzzle_ACT[3], Ball_Puzzle_PD[3][0], Ball_Puzzle_PD[3][1], 7);
	}

	/** A tap on the set pages: back, or the button of the page shown. */
	private void PuzzleTouch() {
		int x = C_MainData.PenX;
		int y = C_MainData.PenY;
		int p = (int) node.TestY_1;
		int b = Ball_Puzzle_Page_Button[p];
		if (Gbd.canvas.collideRectonSprite(x - 8, y - 8, x + 8, y + 8, Ball_Puzzle_ACT[3], Ball_Puzzle_PD[3][0], Ball_Puzzle_PD[3][1]))
			C_MainData.GameButtonCur = 4;
		else if (Gbd.canvas.collideRectonSprite(x - 8, y - 8, x + 8, y + 8, Ball_Puzzle_ACT[b], (int) node.mXVal + 109 + 480 * p, Ball_Puzzle_PD[b][1]))
			C_MainData.GameButtonCur = b + 1;
		if (C_MainData.GameButtonCur != 0) CCMedia.PlaySound(CCMedia.DRM_PREEKEY);
	}

	/************ ctrl 27: the help panel of the start screen ************/
	private void HelpPad(float time) {
		float s = node.mScaleX;
		if (node.EVTFlag == 0) {
			C_MainData.KeyPadNullFlag = 1;
			if (Grow(time)) {
				node.EVTFlag = 1;
				C_MainData.KeyPadNullFlag = 0;
			}
		}
		if (C_MainData.SaveShowGZ != 1 || C_MainData.GameButtonCur != 1)
			Gbd.canvas.writeSprite(455, 237 + 158 * s, 378 - 203 * s, 7, 1f, 1f, 1f, 1f, s, s, 0f, false, false);
		if (node.EVTFlag == 1 && C_MainData.GameButtonCur == 1) {
			C_MainData.GameButtonTime += 30 * time * 2 * 1.5f;
			C_MainData.SaveShowGZ = 1;
			CCScene.Menu_BigSmail_Show(time, 455, 7, 395, 175);
			C_MainData.KeyPadNullFlag = 1;
			if ((int) C_MainData.GameButtonTime >= 30) {
				node.EVTFlag = 2;
				C_MainData.GameButtonCur = 0;
				C_MainData.GameButtonTime = 0;
				CCScene.Pad_Key_Clr();
			}
		}
		if (node.EVTFlag == 2) {
			node.mScaleX = node.mScaleY = s - time * 1.51f * 2;
			if (node.mScaleX <= 0.01f) {
				C_MainData.HelpPadFlag = 0;
				C_MainData.KeyPadNullFlag = 0;
				CCScene.ClrPadKey();
				node.cleanNode();
			}
		}
	}
}
