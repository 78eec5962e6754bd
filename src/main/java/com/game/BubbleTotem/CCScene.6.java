/*
 * Draws the play-field frame, runs main-menu and help-panel button handling, and drives the
 * fade-based scene transitions, with all state shared through static fields of C_MainData. A menu
 * button press sets GameButtonCur (1-based); each frame adds 90*deltaTime to GameButtonTime, and
 * once it reaches 30 the matching action runs with a zero-based index. Scene changes use
 * ViewDarkFlag as a handshake: state 0 starts a fade to black and moves to 1, state 1 waits until
 * g_IsViewDark is true and g_IsViewOpen is false, then sets up the scene, fades in and moves to 2.
 * New objects come from the shared mNode pool by claiming the first slot that is not visible.
 */
package com.game.BubbleTotem;

import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.action.CCActionType;

public class CCScene implements CCObject {
	/**
	 * Background texture names, indexed by GameBJChoice in Game_Run_Init, so that index must stay
	 * in 0..8.
	 */
	public static final String[] Ball_GameBJ = { "bj0.tex", "bj1.tex",
			"bj2.tex", "bj3.tex", "bj4.tex", "bj5.tex", "bj6.tex", "bj7.tex",
			"bj8.tex" };
	public static CCNode mNode[];
	public static void GameRun_Show_BALL()
	{
		int mC = 7;
		int mC2 = 4;
		// Only while GamePassFlag is at most 1 and GameOverFlag is 0 do sprites 261 and 390 get 4
		// and 7 as their fourth writeSprite argument; otherwise both get 2.
		if(C_MainData.GamePassFlag<=1&&C_MainData.GameOverFlag==0)
		{
			mC = 7;
			mC2 = 4;
		}else
		{
			mC = 2;
			mC2 = 2;
		}
		Gbd.canvas.writeSprite(232,239f, 664f, 2, 1f, 1f, 1f, 1f, 1f, 1f, 0f, false, false);
		Gbd.canvas.writeSprite(233,239f, 664f, 2, 1f, 1f, 1f, 1f, 1f, 1f, C_MainData.SaveDownAngle, false, false);
		Gbd.canvas.writeSprite(261,239f, 664f, mC2, 1f, 1f, 1f, 1f, 1f, 1f, C_MainData.SaveDownAngle, false, false);
		
		Gbd.canvas.writeSprite(389,341f, 709f, 2, 1f, 1f, 1f, 1f, 1f, 1f, 0f, false, false);
		Gbd.canvas.writeSprite(390,341f, 709f, mC, 1f, 1f, 1f, 1f, 1f, 1f, 0f, false, false);
		// GameBJChoice selects a row of Game_BJ_Show_ACT; entries 2, 0 and 6 are drawn at the left
		// origin, 1 and 7 at x=480, and 3 and 4 on the row at y=728.
		Gbd.canvas.writeSprite(Game_BJ_Show_ACT[C_MainData.GameBJChoice][2],0f,0f, 6, 1f, 1f, 1f, 1f, 1f, 1f, 0f, false, false);
		Gbd.canvas.writeSprite(Game_BJ_Show_ACT[C_MainData.GameBJChoice][0],0f,0f, 6, 1f, 1f, 1f, 1f, 1f, 1f, 0f, false, false);
		Gbd.canvas.writeSprite(Game_BJ_Show_ACT[C_MainData.GameBJChoice][6],0f,0f, 6, 1f, 1f, 1f, 1f, 1f, 1f, 0f, false, false);
        Gbd.canvas.writeSprite(Game_BJ_Show_ACT[C_MainData.GameBJChoice][1],480f,0f, 6, 1f, 1f, 1f, 1f, 1f, 1f, 0f, false, false);
        Gbd.canvas.writeSprite(Game_BJ_Show_ACT[C_MainData.GameBJChoice][7],480f,0f, 6, 1f, 1f, 1f, 1f, 1f, 1f, 0f, false, false);
        Gbd.canvas.writeSprite(Game_BJ_Show_ACT[C_MainData.GameBJChoice][3],0f,728f, 6, 1f, 1f, 1f, 1f, 1f, 1f, 0f, false, false);
        Gbd.canvas.writeSprite(Game_BJ_Show_ACT[C_MainData.GameBJChoice][4],480f,728f, 6, 1f, 1f, 1f, 1f, 1f, 1f, 0f, false, false);
	}
	
	public static void GameStartPad_JMP(int mNum)// 主菜单Pad设置确定
	{
		// Cases 1 and any unlisted value do nothing.
		switch (mNum) {
		case 0:
			// A PuzzleChoiceLevel outside 0..3 leaves SavePadMenuLevel at its previous value.
			if(C_MainData.PuzzleChoiceLevel==0)
			{
				C_MainData.SavePadMenuLevel = CCSave.g_PadLevel_Classic;
			}
			if(C_MainData.PuzzleChoiceLevel==1)
			{
				C_MainData.SavePadMenuLevel = CCSave.g_PadLevel_Puzzle;
			}
			if(C_MainData.PuzzleChoiceLevel==2)
			{
				C_MainData.SavePadMenuLevel = CCSave.g_PadLevel_Puzzle_2;
			}
			if(C_MainData.PuzzleChoiceLevel==3)
			{
				C_MainData.SavePadMenuLevel = CCSave.g_PadLevel_Puzzle_3;
			}
			C_MainData.GameChoice = 0;
			setSceneCtrl(12);
			C_MainData.GameStartFlag = 0;
			break;
		case 2:
			Rate();
			Game_Init_Pad();
			break;
		case 3:// 设置
			// The toggled value is copied to CCSave.g_SoundStatus and pushed to the audio engine,
			// so the stored setting and the live state stay in step.
			if(C_MainData.SaveGameWav)
			{
				C_MainData.SaveGameWav = false;
			}else if(!C_MainData.SaveGameWav){
				C_MainData.SaveGameWav = true;
			}
			CCSave.g_SoundStatus = C_MainData.SaveGameWav;
			if(C_MainData.SaveGameWav)
			{
				Gbd.audio.setSoundEnable(true);
			}else
			{
				Gbd.audio.setSoundEnable(false);
			}
			break;
		case 4:
			// Same toggle pattern for music: the new flag is stored in CCSave.g_MusicStatus, then
			// music is started or stopped to match it.
			if(C_MainData.SaveGameMusic)
			{
				C_MainData.SaveGameMusic = false;
			}else if(!C_MainData.SaveGameMusic){
				C_MainData.SaveGameMusic = true;
			}
			CCSave.g_MusicStatus =  C_MainData.SaveGameMusic;
			if(C_MainData.SaveGameMusic)
			{
				CCMedia.PlayGameMusic();
			}else
			{
				CCMedia.StopMusic();
			}
			break;
		case 5:// Help
			// Resetting the button timer and cursor keeps a half-finished press animation from
			// firing once the panel opens.
			C_MainData.GameButtonTime = 0f;
			C_MainData.GameButtonCur = 0;
			C_MainData.HelpPadFlag = 1;
			break;
		case 6:// Color
			C_MainData.GameButtonTime = 0f;
			C_MainData.GameButtonCur = 0;
			C_MainData.ColorChoiceShowFlag = 1;
			break;
		}
	}
	
	
	private void Game_Init_Logo(float deltaTime)
	{
		// GameInitStart guards this so GameInit_Start runs once, however many frames call this
		// method.
		if(C_MainData.GameInitStart==0)
		{
			C_MainData.GameInitStart = 1;
			GameInit_Start();
		}
	}
	public static void Game_Init_Pad()//Init后初始化
	{
		C_MainData.PassAddScoreBlk = 0f;
		C_MainData.PassAddScore = 0; 
		C_MainData.PassAddScoreTime = 0;
		C_MainData.GameButtonCur = 0;
		C_MainData.GameButtonTime = 0f;
	}
	
	
	public static void Game_MenuShow(float deltaTime)//主菜单
	{
		int[] mNum = new int[10];
		for (int i = 0; i <= 9; i++) {
			mNum[i] = 0;
		}
		Gbd.canvas.writeSprite(141,0,0, 7, 1f, 1f, 1f, 1f, 1f, 1f, 0f, false, false);
		Gbd.canvas.writeSprite(142,0,720, 7, 1f, 1f, 1f, 1f, 1f, 1f, 0f, false, false);
		
		// Only Classic (GameChoice 0) with PuzzleChoiceLevel 0, 1 or 2 gets its own title sprite;
		// any other combination shows sprite 107.
		if(C_MainData.PuzzleChoiceLevel==0&&C_MainData.GameChoice==0)
		{
			Gbd.canvas.writeSprite(78, 240, 47, 7, 1f, 1f, 1f, 1f, 1f, 1f, 0f, false, false);
		}else if(C_MainData.PuzzleChoiceLevel==1&&C_MainData.GameChoice==0){
			Gbd.canvas.writeSprite(79, 240, 47, 7, 1f, 1f, 1f, 1f, 1f, 1f, 0f, false, false);
		}else if(C_MainData.PuzzleChoiceLevel==2&&C_MainData.GameChoice==0){
			Gbd.canvas.writeSprite(80, 240, 47, 7, 1f, 1f, 1f, 1f, 1f, 1f, 0f, false, false);
		}else {
			Gbd.canvas.writeSprite(107, 240, 47, 7, 1f, 1f, 1f, 1f, 1f, 1f, 0f, false, false);
		}
		
		// GameButtonCur 2 maps to this sprite; while its press animation runs, Menu_BigSmail_Show
		// draws it instead, so the static copy is skipped.
		if(C_MainData.SaveShowGZ==1&&(C_MainData.GameButtonCur-1==1))
		{
			
		}else
		{
			Gbd.canvas.writeSprite(451,400f,679f, 7, 1f, 1f, 1f, 1f, 1f, 1f, 0f, false, false);
		}
		 
		 if(C_MainData.GameButtonCur>=1)
		 {
			 // Adds 90*deltaTime per frame; at 60 fps that is 1.5 per frame, so the 30 threshold
			 // is reached after 20 frames, about a third of a second.
			 C_MainData.GameButtonTime+= 30f*deltaTime*2f*1.5f;
			 int mT = (int)C_MainData.GameButtonTime;
			 int mP = 0;
			 float px = 400;
			 float py = 679;
			 if(C_MainData.GameButtonCur==2)
			 {
				 mP = 451;
			 }
			 if(C_MainData.GameButtonCur==1)
			 {
				 px = C_MainData.SavePadMenuLevelX;
				 py = C_MainData.SavePadMenuLevelY;
				 mP = C_MainData.MenuChoiceAct==1?108:110;
			 }
			 // Buttons 3 and 4 animate at the unlock position and keep mP at 0.
			 if(C_MainData.GameButtonCur==3)
			 {
				 px = C_MainData.UnLockX;
				 py = C_MainData.UnLockY;
				 
			 }
			 if(C_MainData.GameButtonCur==4)
			 {
				 px = C_MainData.UnLockX;
				 py = C_MainData.UnLockY;
			 }
			 int mm= 4;
			 if(C_MainData.GameButtonCur==2)
			 {
				 mm= 7;
			 }
			 Menu_BigSmail_Show(deltaTime, mP, mm, px, py);
			 C_MainData.SaveShowGZ = 1;
			 // Input stays blocked while the press animation runs and is released only when the
			 // action fires below.
			 C_MainData.KeyPadNullFlag = 1;
			 if(((int)C_MainData.GameButtonTime)>=30)
			 {
				 // GameButtonCur is 1-based, so button 1 dispatches index 0.
				 MenuPad_JMP(C_MainData.GameButtonCur-1);
				C_MainData.GameButtonTime = 0f;
				C_MainData.GameButtonCur = 0;
				C_MainData.KeyPadNullFlag = 0;
				Pad_Key_Clr();
			 }
		 }
		 UnLockKingNull(deltaTime);
	}
public static void Game_Menu_MakeEVT()
{
	// Claims only the first free slot of the 650 it scans; if all are visible, nothing is spawned,
	// and every scanned slot must be non-null.
	for (int i = 0; i < 650; i++) {
		if(!mNode[i].mIsVisible)
		{
			float px = -415f;
			float py = 116f;
			if(C_MainData.SavePadMenuLevel!=0)
			{
				// Each pad level is 88 units lower; level 3 gives 116-2*88 = -60, while levels 0
				// and 1 both give 116.
				py = 116f-(C_MainData.SavePadMenuLevel-1)*88;	
			}
			mNode[i].activation(px, py, 0f);
			mNode[i].setFrameList(CCMouse00.BallToal_ALL_11[0]);
			mNode[i].setNodeDataList(CCMouse00.MouseNode);
			mNode[i].setNodeFun(new CCMouse00(mNode[i]));
			mNode[i].mDepth = 3;
			mNode[i].EVTCur = i;
			mNode[i].switchCtrl(17, 0);
			mNode[i].EVTWrite = 1;
			mNode[i].TestX_1 = 1f;
			break;
		}
	}
}
public static void Game_Run_Init(float deltaTime)//gameInit
{
	// Phase two of the fade handshake; setting ViewDarkFlag to 2 right away keeps this setup from
	// running again on later frames.
	if(C_MainData.ViewDarkFlag==1&&C_MainData.g_IsViewDark&&!C_MainData.g_IsViewOpen)
	{
		ClrAllEVT();
		C_MainData.ViewDarkFlag = 2;
		GameBJ_Choice();
		if(C_MainData.GameChoice==0&&C_MainData.PuzzleChoiceLevel==1)
		{
			// Loads into texture slot 0, the slot the fade-out branch below closes.
			Gbd.canvas.loadText(Ball_GameBJ[C_MainData.GameBJChoice], 0, 0);
		}else
		{
			Gbd.canvas.loadText(Ball_GameBJ[C_MainData.GameBJChoice], 0, 0);
		}
		Gbd.canvas.startAction(
				CCActionType.FadeInFromBlack, 0,
				0.3f);
		setSceneCtrl(7);
		C_MainData.GameTouchCtrl = 3;
		C_MainData.C_MainData();
		C_MainData.KingLevelAdd = 0;
		C_MainData.SaveLevelEVTTotal = 650;
		// Integer division: 650/19 = 34, times 2 gives 68.
		C_MainData.SaveLevelHTotal = (C_MainData.SaveLevelEVTTotal/19)*2;
		
		GameRunInit(deltaTime);
			// Classic mode reads the best score and three threshold scores keyed by GameLevel and
			// PuzzleChoiceLevel; other modes read only a best score keyed by ArcadeChoiceLevel.
			if(C_MainData.GameChoice==0)
			{
				C_MainData.SaveGameCurBestScore = CCSave.getBestScores_Classic(C_MainData.GameLevel, C_MainData.PuzzleChoiceLevel);
				C_MainData.Gree1St = CCSave.get1st_Classic(C_MainData.GameLevel, C_MainData.PuzzleChoiceLevel);
				C_MainData.Gree2St = CCSave.get2st_Classic(C_MainData.GameLevel, C_MainData.PuzzleChoiceLevel);
				C_MainData.Gree3St = CCSave.get3st_Classic(C_MainData.GameLevel, C_MainData.PuzzleChoiceLevel);
			}else
			{
				C_MainData.SaveGameCurBestScore = CCSave.getBestScores(C_MainData.GameLevel,C_MainData.ArcadeChoiceLevel);
			}
			
			MakeCueBall_Start();
			int mA = C_MainData.MakeBallLevel_TOTAL_ALL[C_MainData.GameChoice][C_MainData.GameLevel]%2==0?
					C_MainData.MakeBallLevel_TOTAL_ALL[C_MainData.GameChoice][C_MainData.GameLevel]:
						C_MainData.MakeBallLevel_TOTAL_ALL[C_MainData.GameChoice][C_MainData.GameLevel];
			 // Works out to count*40-86; a count of 10 gives 314, so non-Classic modes start balls
			 // at y=-314.
			 mA =mA*40 - 146;
			 mA+=60;
			 if(C_MainData.GameChoice==0)
			 {
				 C_MainData.BallStartYVal = 0;
			 }else
			 {
				 C_MainData.BallStartYVal = -mA;
			 }
			 // Columns 1, 2 and 3 of the level's random-total row give the colour, bomb and iron
			 // counts.
			 C_MainData.GameColorTotal = C_MainData.MakeBallLevel_RandomTotal_ALL[C_MainData.GameChoice][C_MainData.GameLevel][1];
			 C_MainData.GameBombTotal = C_MainData.MakeBallLevel_RandomTotal_ALL[C_MainData.GameChoice][C_MainData.GameLevel][2];
			 C_MainData.GameIronTotal = C_MainData.MakeBallLevel_RandomTotal_ALL[C_MainData.GameChoice][C_MainData.GameLevel][3];
	}
	// Checked after the phase-two branch, so the call that sets ViewDarkFlag to 1 cannot also run
	// the setup; that waits for a later call.
	if(C_MainData.ViewDarkFlag==0)
	{
		C_MainData.g_IsViewDark = false;
		C_MainData.g_IsViewOpen = true;
		Gbd.canvas.closeText(0);
		Gbd.canvas.startAction(
				CCActionType.FadeOutToBlack, 0,
				0.0f);
		C_MainData.ViewDarkFlag = 1;
	}
}

public static void HelpShow_GameRun(float deltaTime)
{
	if(C_MainData.HelpPadFlag>=1)
	{
		CCMouse00.BJShow_BLACK(7, C_MainData.ShowScale);
		Gbd.canvas.writeSprite(454,237f,378f, 7, 1f, 1f, 1f, 1f, C_MainData.ShowScale,C_MainData.ShowScale, 0f, false, false);
		 // While opening, the scale grows by 3.02*deltaTime per frame (about 0.05 at 60 fps,
		 // roughly 20 frames from 0.01) and input is blocked until it is clamped at 1.
		 if(C_MainData.HelpPadFlag==1)
		 {
			 if(C_MainData.ShowScale>=1f)
		     {
				 C_MainData.ShowScale = 1f;
				 C_MainData.KeyPadNullFlag = 0;
		     }else {
		    	 C_MainData.KeyPadNullFlag = 1;
				 C_MainData.ShowScale+=1.51*deltaTime*2.0;
		     }
		 }
		 
		 
		 if(C_MainData.SaveShowGZ==1&&(C_MainData.GameButtonCur-1==0))
		 {
			 
		 }else
		 {
			 // Offset from the panel centre scales with the panel; at scale 1 it lands at
			 // (395,175), the same point the press animation uses.
			 Gbd.canvas.writeSprite(455,237f+158f*C_MainData.ShowScale,378f-203f*C_MainData.ShowScale, 7, 1f, 1f, 1f, 1f, C_MainData.ShowScale,C_MainData.ShowScale, 0f, false, false);
		 }
		 
		 if(C_MainData.GameButtonCur==1&&C_MainData.HelpPadFlag==1)
		 {
			 C_MainData.GameButtonTime+= 30f*deltaTime*2f*1.5f;
			 C_MainData.SaveShowGZ = 1;
			 Menu_BigSmail_Show(deltaTime, 455, 7, 395f, 175f);
			 C_MainData.KeyPadNullFlag = 1;
			 // Once the 30-unit press time elapses the panel switches to closing (HelpPadFlag 2)
			 // and input is restored.
			 if(((int)C_MainData.GameButtonTime)>=30)
			 {
				C_MainData.SaveShowGZ = 0;
				C_MainData.HelpPadFlag = 2;
				C_MainData.GameButtonCur = 0;
				C_MainData.GameButtonTime = 0f;
				C_MainData.KeyPadNullFlag = 0;
				Pad_Key_Clr();
			 }
		 }
		 if(C_MainData.HelpPadFlag==2)
		 {
			 C_MainData.ShowScale-=1.51*deltaTime*2.0;
			 // The scale is floored at 0.01 rather than 0, so the next opening grows from that
			 // value; PauseButtonFlag is raised only once the panel is fully shut.
			 if(C_MainData.ShowScale<=0.01)
			 {
				 C_MainData.HelpPadFlag = 0;
				 C_MainData.PauseButtonFlag = 1;
				 C_MainData.ShowScale  = 0.01f;
				 C_MainData.KeyPadNullFlag = 0;
			 }else 
			 {
				 C_MainData.KeyPadNullFlag = 1;	
			 }
		 }
	}
}
public static void Help_Choice_CHK(float deltaTime)
{
	if(C_MainData.HelpPadFlag==1)
	{
		// Moves to state 2 before spawning, so only one node is created for this help request.
		C_MainData.HelpPadFlag = 2;
		for (int i = 0; i < 650; i++) {
			if(!mNode[i].mIsVisible)
			{
				mNode[i].activation(237f, 378f, 0f);
				mNode[i].setFrameList(CCMouse00.BallToal_ALL_1B[0]);
				mNode[i].setNodeDataList(CCMouse00.MouseNode);
				mNode[i].setNodeFun(new CCMouse00(mNode[i]));
				mNode[i].mDepth = 6;
				mNode[i].EVTCur = i;
				mNode[i].switchCtrl(27, 0);
				mNode[i].EVTWrite = 1;
				// The spawned node starts at 0.01 scale, the same starting size HelpShow_GameRun
				// uses.
				mNode[i].mScaleX = 0.01f;
				mNode[i].mScaleY = 0.01f;
				break;
			}
		}
	}
	// Updates every pool entry, visible or not, so every element of mNode must be non-null.
	for (CCNode node : mNode) {
		node.onUpdate(deltaTime);
	}
}
public static void Help_Init(float deltaTime)//gameInit
{
	// Same fade handshake as Game_Run_Init, but it switches to scene 9 and touch mode 6 without
	// loading a background texture.
	if(C_MainData.ViewDarkFlag==1&&C_MainData.g_IsViewDark&&!C_MainData.g_IsViewOpen)
	{
		Gbd.canvas.startAction(
				CCActionType.FadeInFromBlack, 0,
				0.3f);
		setSceneCtrl(9);
		C_MainData.ViewDarkFlag = 2;
		C_MainData.GameTouchCtrl = 6;
	}
	if(C_MainData.ViewDarkFlag==0)
	{
		C_MainData.g_IsViewDark = false;
		C_MainData.g_IsViewOpen = true;
		Gbd.canvas.closeText(0);
		Gbd.canvas.startAction(
				CCActionType.FadeOutToBlack, 0,
				0.0f);
		C_MainData.ViewDarkFlag = 1;
	}
}


}
