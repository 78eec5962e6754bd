/*
 * Spawns and configures pooled scene nodes for game events (rating and combo popups, the game-over
 * banner, the next ball, the play-init and ready markers), checks touches on the help and pause
 * pads, and runs menu-pad actions. All state is shared through the static mNode pool and the
 * static fields of C_MainData and CCSave. Each spawner scans its slice of mNode for the first
 * invisible node, activates it at a position, then sets frames, node data, a new CCMouse00
 * behaviour, depth and control mode, and breaks. mNode must be filled before any method here runs.
 */
package com.game.BubbleTotem;

import android.view.MotionEvent;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.math.MathUtils;

public class CCScene implements CCObject {

	public final static CCMouse00 CCMoouse00 = null;
	/**
	 * Shared node pool. Slots below SaveLevelEVTTotal hold event nodes, 650 to 697 the play-init
	 * marker, and 698 to 699 the ready marker. Each node's own index is stored in EVTCur.
	 */
	public static CCNode[] mNode;

	public static void MakeEvaluateEVT(int i) {
		int x = (int) (mNode[i].mXVal);

		int y = mNode[i].SaveLastY;
		if (mNode[i].SaveLastY == 0)y = (int) (mNode[i].mYVal);
		y -= 30;
		if (y>=360) y=360;
		if (x<=50) x=50;
		// EvaluateFlag maps to a popup type: 17 and up gives 5, 14 to 16 gives 4, 11 to 13 gives
		// 3, 8 to 10 gives 2, and 5 to 7 gives 1. For example, a flag of 12 yields type 3.
		int type = 5;
		if (mNode[i].EvaluateFlag<17) type = 4;
		if (mNode[i].EvaluateFlag<14) type = 3;
		if (mNode[i].EvaluateFlag<11) type = 2;
		if (mNode[i].EvaluateFlag<8) type = 1;
		// Below 5 no popup is made, but the flag is still cleared so the same value cannot fire
		// again.
		if (mNode[i].EvaluateFlag<5) {
			mNode[i].EvaluateFlag=0;
			return;
		}
		mNode[i].EvaluateFlag=0;
		// take the first free node
		for (int k = 0; k < C_MainData.SaveLevelEVTTotal; k++) {
			if (!mNode[k].mIsVisible) {
				mNode[k].CurType = type;
				// The popup always appears at 240,520. It starts at scale 0.1 under control mode
				// 11, with a clear time of 20.
				mNode[k].activation(240,520,0);
				mNode[k].setFrameList(CCMouse00.BallToal_ALL_0B[mNode[k].CurType]);
				mNode[k].setNodeDataList(CCMouse00.MouseNode);		
				mNode[k].setNodeFun(new CCMouse00(mNode[k]));
				mNode[k].mDepth = 7;
				mNode[k].EVTCur = k;
				mNode[k].switchCtrl(11,0);
				mNode[k].EVTWrite = 1;
				mNode[k].mScaleX=0.1f;
				mNode[k].mScaleY=0.1f;
				mNode[k].EVTSaveClrTime=20;
				break;
			}
		}
	}


	/**
	 * Searches the first 650 slots. The best-score save, sound 8 and the reset of score and ad
	 * counters happen only when a free node is found.
	 */
	public static void MakeGameOverEVT() {
		for (int i = 0; i < 650; i++) {
			if (!mNode[i].mIsVisible) {
				mNode[i].activation(240,280,0);
				mNode[i].setFrameList(CCMouse00.BallToal_ALL_10[0]);
				mNode[i].setNodeDataList(CCMouse00.MouseNode);		
				mNode[i].setNodeFun(new CCMouse00(mNode[i]));
				mNode[i].mDepth = 7;
				mNode[i].EVTCur = i;
				mNode[i].switchCtrl(16,0);
				mNode[i].EVTWrite = 1;
				mNode[i].EVTSaveClrTime=20;
				mNode[i].mScaleX=0.01f;
				mNode[i].mScaleY=0.01f;
				CCMouse00.SaveGameBestScore(0);
				CCMedia.PlaySound(8);
				C_MainData.PassAddScore=0;
				C_MainData.GameAdShowTime=0;
				C_MainData.GameAdShowFlag=0;
				break;
			}
		}
	}

	/**
	 * Row i gives the centre of pause button i, and entry i of Ball_Pause_ACT gives its sprite. A
	 * hit on button i sets GameButtonCur to i+1.
	 */
	public final static int Ball_Pause_PD[][] = {  
		{	234, 	276},
		{	237, 	375},
		{ 	237, 	473},
		{ 	232, 	574},
		{ 	332, 	572},
		{ 	138, 	573},
	};			
	public final static int Ball_Pause_ACT[]={	87,89,91,100,101,99};	


	/**
	 * Acts only when the help pad shown matches TouchCur and no button is pending. A 16-by-16 box
	 * around the touch is tested against sprite 455 at 395,175, and a hit sets GameButtonCur to 1.
	 */
	private void MakeHelpCHK(MotionEvent event,int TouchCur)
	{
		if (C_MainData.HelpPadFlag==TouchCur) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				if (C_MainData.GameButtonCur==0) {
					int TouchX=(int)event.getX();
					int TouchY=(int)event.getY();
					if (Gbd.canvas.collideRectonSprite(TouchX-8,TouchY-8,TouchX+8,TouchY+8,455,395,175)) {
						C_MainData.GameButtonCur=1;
						CCMedia.PlaySound(3);	
					}
				}
			}
		}
	}
	
	private void MakePasueCHK(MotionEvent event)
	{
		// Cleared on every call, so PenUseFlag is 1 only right after the touch that opens the
		// pause pad.
		C_MainData.PenUseFlag=0;
		if (C_MainData.PauseButtonFlag==0) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				int TouchX=(int)event.getX();
				int TouchY=(int)event.getY();
				// While the pad is closed, only the pause sprite for the current background choice
				// at 443,0 is tested. Opening the pad restarts its show scale at 0.01.
				if (Gbd.canvas.collideRectonSprite(TouchX-8,TouchY-8,TouchX+8,TouchY+8,
						Game_BJ_Show_ACT[C_MainData.GameBJChoice][5],443,0)) {
					C_MainData.ShowScale=0.01f;
					C_MainData.PauseButtonFlag=1;
					C_MainData.PenUseFlag=1;
					CCMedia.PlaySound(3);	
				}
			} // PAUSE ON				
		}else{
			// buttons of the pause pad
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				int TouchX=(int)event.getX();
				int TouchY=(int)event.getY();
				// Buttons are tested in table order, and the first hit wins.
				for (int i=0;i<=5;i++) {
					int BallX=Ball_Pause_PD[i][0];
					int BallY=Ball_Pause_PD[i][1];
					int act=Ball_Pause_ACT[i];
					if (Gbd.canvas.collideRectonSprite(TouchX-8,TouchY-8,TouchX+8,TouchY+8,act,BallX,BallY)) {
						C_MainData.GameButtonCur=1+i;
						CCMedia.PlaySound(3);	
						break;
					}
				}
			}
		}
	}
	
	private void MakeTitleEVT()
	{
		// create the next ball
		if (C_MainData.MakeNextBallFlag == 1) {
			for (int i = 0; i < C_MainData.SaveLevelEVTTotal; i++) {
				if (!mNode[i].mIsVisible) {

					int BallCur=0;
					if (C_MainData.GameChoice==0) {
						// In GameChoice 0 the random ball table is rebuilt before each pick. Other
						// modes reuse the existing table.
						Ball_MakeRandom();
						int Index=MathUtils.random(C_MainData.BallRandomTotal);
						BallCur=C_MainData.BallRandomCur[Index];
					}else{
						int Index=MathUtils.random(C_MainData.BallRandomTotal);
						BallCur=C_MainData.BallRandomCur[Index];
					}
					C_MainData.GameRandomAdd++;

					// special balls
					int Flag=0;
					// GameRandomAdd counts balls since the last special one. Once it reaches
					// column 5 of the level table, a special kind from 1 to 3 is forced. Column 4
					// bounds the separate random roll.
					if (C_MainData.GameRandomAdd>=C_MainData.MakeBallLevel_RandomTotal_ALL[C_MainData.GameChoice][C_MainData.GameLevel][5]) {
						Flag=1+MathUtils.random(2);
					}
					int Rnd=MathUtils.random(C_MainData.MakeBallLevel_RandomTotal_ALL[C_MainData.GameChoice][C_MainData.GameLevel][4]);
					// A roll of 10, 20 or 30 (or a forced kind) picks a colour ball of type 8, a
					// bomb of type 29, or an iron ball of type 28 or 30. The stock is always
					// decremented, but the type changes and the counter resets only while the
					// stock stays positive. For example, a GameBombTotal of 1 drops to 0 and the
					// ball stays normal.
					if (Rnd==10 || Flag==1) {
						C_MainData.GameColorTotal--;	
						if (C_MainData.GameColorTotal>0) {
							C_MainData.GameRandomAdd=0;
							BallCur=8;
						}
					}else
						if (Rnd==20 ||Flag==2) {
							C_MainData.GameBombTotal--;
							if (C_MainData.GameBombTotal>0) {
								BallCur=29;
								C_MainData.GameRandomAdd=0;
							}
						}else
							if (Rnd==30 ||Flag==3) {
								C_MainData.GameIronTotal--;
								if (C_MainData.GameIronTotal>0) {
									C_MainData.GameRandomAdd=0;
									Rnd=MathUtils.random(2);
									if (Rnd==0) {
										BallCur=28;
									}else{
										BallCur=30;
									}
								}
							}
					C_MainData.SaveNextBall=BallCur;

					mNode[i].activation(342, 665, 0);
					mNode[i].CurType = BallCur;

					// The colour option picks between the two frame sets for the same ball type.
					if (CCSave.g_ColorChoice==0) {
						mNode[i].setFrameList(CCMouse00.BallToal_ALL[mNode[i].CurType]);
					}else{
						mNode[i].setFrameList(CCMouse00.BallToal_ALL_C[mNode[i].CurType]);
					}

					mNode[i].setNodeDataList(CCMouse00.MouseNode);		
					mNode[i].setNodeFun(new CCMouse00(mNode[i]));
					C_MainData.MakeNextBallFlag = 0;
					mNode[i].mDepth = 6;
					mNode[i].EVTCur = i;
					mNode[i].EVTWrite = 1;
					mNode[i].EVTAddX = 0;
					mNode[i].EVTAddY = 0;
					mNode[i].mScaleX=0.1f;
					mNode[i].mScaleY=0.1f;
					// The new ball waits at 342,665 at scale 0.1 under control mode 4, above the
					// popups at depth 6.
					mNode[i].switchCtrl(4,0);
					break;
				}
			}
		}
	
	}
	
	public static void Make_ComboEVT(int i)
	{
		float x = mNode[i].mXVal;

		// The source node's last saved Y is used when set, and its live Y otherwise. This value is
		// lowered by 50 and clamped to 68..360, so 400 becomes 360. X is clamped to 32..268.
		int y = mNode[i].SaveLastY;
		if (mNode[i].SaveLastY == 0)y = (int) (mNode[i].mYVal);
		y += 50;
		if (y<=68) y=68;
		if (y>=360) y=360;

		if ((int) x<=32) x=32;
		if ((int) x>=268) x=268;

		for (int k = 0; k < C_MainData.SaveLevelEVTTotal; k++) {
			if (!mNode[k].mIsVisible) {
				mNode[k].CurType = 0;
				mNode[k].activation(x,y, 0);
				mNode[k].setFrameList(CCMouse00.BallToal_ALL_0B[mNode[k].CurType]);
				mNode[k].setNodeDataList(CCMouse00.MouseNode);		
				mNode[k].setNodeFun(new CCMouse00(mNode[k]));
				mNode[k].mDepth = 7;
				mNode[k].EVTCur = k;
				mNode[k].switchCtrl(11,0);
				mNode[k].EVTWrite = 1;
				mNode[k].mScaleX=0.80f;
				mNode[k].mScaleY=0.80f;
				mNode[k].EVTSaveClrTime=20;
				// The popup shows ComboFlag-1. The score gains ten times BallAddScore at that
				// index, with the index capped at 10. For example, a ComboFlag of 4 adds
				// BallAddScore[3]*10.
				mNode[k].EVTScore=mNode[i].ComboFlag-1;
				int SC=mNode[i].ComboFlag-2;
				C_MainData.GameComboTotal++;
				if (mNode[k].EVTScore<=9) {
					C_MainData.SaveGameCurScore+=(CCMouse00.BallAddScore[mNode[k].EVTScore])*10;
				}else{
					C_MainData.SaveGameCurScore+=(CCMouse00.BallAddScore[10])*10;
				}
				break;
			}
		}
	}

	
	public static void Make_PlayInit()
	{
		for (int k = 650; k < 698; k++) {
			if (!mNode[k].mIsVisible) {
				mNode[k].activation(335,614, 0);
				mNode[k].setFrameList(CCMouse00.BallToal_ALL_16[0]);
				mNode[k].setNodeDataList(CCMouse00.MouseNode);		
				mNode[k].setNodeFun(new CCMouse00(mNode[k]));
				mNode[k].mDepth = 1;
				mNode[k].EVTCur = k;
				mNode[k].EVTWrite = 1;
				mNode[k].EVTAddX = 0;
				mNode[k].EVTAddY = 0;
				// 0x16 selects control mode 22 at depth 1, below all other spawned nodes.
				mNode[k].switchCtrl(0x16,0);
				break;
			}
		}	
	}
	
	public static void Make_Ready()
	{
		for (int k = 698; k < 700; k++) {
			if (!mNode[k].mIsVisible) {
				// The ready banner starts off-screen at x -160 under control mode 5, and sound 5
				// plays only when a slot is free.
				mNode[k].activation(-160,276,0);
				mNode[k].setFrameList(CCMouse00.BallToal_ALL_05[0]);
				mNode[k].setNodeDataList(CCMouse00.MouseNode);		
				mNode[k].setNodeFun(new CCMouse00(mNode[k]));
				mNode[k].mDepth = 5;
				mNode[k].EVTCur = k;
				mNode[k].EVTWrite = 1;
				mNode[k].EVTAddX = 0;
				mNode[k].EVTAddY = 0;
				mNode[k].EVTSaveClrTime = 0;
				mNode[k].switchCtrl(5,0);
				CCMedia.PlaySound(5);	
				break;
			}
		}

	}
	
	/**
	 * Pulses a sprite's scale: each call moves it by delay*2.02, rising until it reaches 1.3, then
	 * falling back to a floor of 1.0. The direction flag is never reset here, so after one pulse
	 * the scale stays at 1.0 until Pad_Key_Clr runs. For example, with a delay of 0.1 the scale
	 * goes 1.0, 1.202, 1.404, 1.202, 1.0.
	 */
	public static void Menu_BigSmail_Show(float delay, int AniCur,int dir,float x,float y)
	{
		if (C_MainData.BallShowScaleFlag==0) {
			C_MainData.BallShowScale+=delay*1.01*2.0;	
		}else{
			C_MainData.BallShowScale-=delay*1.01*2.0;	
		}
		if (C_MainData.BallShowScale>=1.3f) {
			C_MainData.BallShowScaleFlag=1;
		}	
		if (C_MainData.BallShowScale<=1f) {
			C_MainData.BallShowScale=1f;
		}		
		Gbd.canvas.writeSprite(AniCur, x, y,
				dir, 1, 1, 1, 1, C_MainData.BallShowScale, C_MainData.BallShowScale,0,false, false);
	}


	/**
	 * Button 0 opens scene 6 at the selected level, and button 1 opens scene 12. Both save the
	 * selected level into the slot for the current mode and sub-choice.
	 */
	public static void MenuPad_JMP(int CurButton) {
		
		switch(CurButton) {
		case 0:
			setSceneCtrl(6);	
			C_MainData.GameLevel=C_MainData.SavePadMenuLevel;		
			if (C_MainData.GameChoice==0) { 
				if (C_MainData.PuzzleChoiceLevel==0) {
					CCSave.g_PadLevel_Classic=C_MainData.SavePadMenuLevel;	
				}
				if (C_MainData.PuzzleChoiceLevel==1) {
					CCSave.g_PadLevel_Puzzle=C_MainData.SavePadMenuLevel;	
				}
				if (C_MainData.PuzzleChoiceLevel==2) {
					CCSave.g_PadLevel_Puzzle_2=C_MainData.SavePadMenuLevel;	
				}
				if (C_MainData.PuzzleChoiceLevel==3) {
					CCSave.g_PadLevel_Puzzle_3=C_MainData.SavePadMenuLevel;	
				}
			}else{
				if (C_MainData.ArcadeChoiceLevel==0) {
					CCSave.g_PadLevel=C_MainData.SavePadMenuLevel;	
				}
				if (C_MainData.ArcadeChoiceLevel==1) {
					CCSave.g_PadLevel_Arcade_1=C_MainData.SavePadMenuLevel;	
				}
			}		
			break;
		case 1:
			if (C_MainData.GameChoice==0) { 
				setSceneCtrl(12);	
				if (C_MainData.PuzzleChoiceLevel==0) {
					CCSave.g_PadLevel_Classic=C_MainData.SavePadMenuLevel;	
				}
				if (C_MainData.PuzzleChoiceLevel==1) {
					CCSave.g_PadLevel_Puzzle=C_MainData.SavePadMenuLevel;	
				}
				if (C_MainData.PuzzleChoiceLevel==2) {
					CCSave.g_PadLevel_Puzzle_2=C_MainData.SavePadMenuLevel;	
				}
				if (C_MainData.PuzzleChoiceLevel==3) {
					CCSave.g_PadLevel_Puzzle_3=C_MainData.SavePadMenuLevel;	
				}
			}else{
				setSceneCtrl(12);	
				if (C_MainData.ArcadeChoiceLevel==0) {
					CCSave.g_PadLevel=C_MainData.SavePadMenuLevel;	
				}
				if (C_MainData.ArcadeChoiceLevel==1) {
					CCSave.g_PadLevel_Arcade_1=C_MainData.SavePadMenuLevel;	
				}
			}		
			break;
		case 2:
			//DEL KING
			C_MainData.DelKingFlag=1;
			CCSave.g_KingSum-=50;			
			C_MainData.SaveOpenLevelTotal++;
			//SAVE
			if (C_MainData.GameChoice==0) { 
				if (C_MainData.PuzzleChoiceLevel==0) {
					CCSave.g_PlayedStage_Classic=C_MainData.SaveOpenLevelTotal;	
				}
				if (C_MainData.PuzzleChoiceLevel==1) {
					CCSave.g_PlayedStage_Puzzle=C_MainData.SaveOpenLevelTotal;	
				}
				if (C_MainData.PuzzleChoiceLevel==2) {
					CCSave.g_PlayedStage_Puzzle_2=C_MainData.SaveOpenLevelTotal;	
				}
				if (C_MainData.PuzzleChoiceLevel==3) {
					CCSave.g_PlayedStage_Puzzle_3=C_MainData.SaveOpenLevelTotal;	
				}
			}else{
				if (C_MainData.ArcadeChoiceLevel==0) {
					CCSave.g_PlayedStage=C_MainData.SaveOpenLevelTotal;	
				}
				if (C_MainData.ArcadeChoiceLevel==1) {
					CCSave.g_PlayedStage_Arcade_1=C_MainData.SaveOpenLevelTotal;	
				}
			}			
			break;

		case 3:
			//NULL KING
			C_MainData.UnLockKingNullFlag=1.0f;

			break;
		}
		
	}
	
	/**
	 * Resets the pulse state so the next Menu_BigSmail_Show call starts a fresh pulse at scale
	 * 1.0.
	 */
	public static void Pad_Key_Clr()
	{
		C_MainData.BallShowScaleFlag=0;
		C_MainData.BallShowScale=1.0f;		
		C_MainData.SaveShowGZ=0;
	}



}
