/*
 * Draws the in-game HUD and runs the checks on the ball grid. The HUD is the growing or shrinking
 * aim line, the background, the level number, the score and best-score digits, the progress
 * percentage, the bouncing key hint and the ceiling line. The grid checks are the pass test, the
 * scan for the first row holding an EVTWrite node, the flood that marks or clears special balls,
 * the pop-up panel animation and the top-limit test for a flying ball. All state is shared through
 * static C_MainData fields and the mNode pool, and every sprite goes through
 * Gbd.canvas.writeSprite. Each SaveCurRow cell packs a state in bits 0-3, a type in bits 4-11 and
 * an mNode index in bits 12-23.
 */
package com.game.BubbleTotem;

import com.rabbit.gbd.Gbd;

public class CCScene implements CCObject {

	/**
	 * Sprite ids for the ceiling line, indexed by C_MainData.GameBJChoice.
	 */
	public static final int[] Game_Up_Line_ACT =
	{ 3, 5, 1, 0, 2, 4, 566, 565, 567 };

	/**
	 * Node pool addressed by bits 12-23 of a SaveCurRow cell.
	 */
	public static CCNode[] mNode;

	// offsets of the six neighbouring cells in SaveCurRow
	public static final int[] ClrSearchTab =
	{ -1, 1, -10, -9, 9, 10 };

	private void Ball_MenuShow(float mFrame) {

		int Start_XPos = 0;

		int LineSum = 0;
		int Level_Begin = 0;
		int BallScoreTotal = 0;
		int[] MakeBallCur = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

		// LineShowActTime gains 120*mFrame per call, and one animation step runs each time it
		// reaches 1. In a step the aim line grows by one segment up to 70 while aiming, or shrinks
		// back to 0 otherwise.
		if (C_MainData.GameStartFlag >= 1) {
			C_MainData.LineShowActTime += (30 * mFrame) * 2 * 2;
			if ((int) C_MainData.LineShowActTime >= 1) {
				C_MainData.LineWriteAlpha = (float) (C_MainData.LineWriteAlpha + 0.1);
				if (C_MainData.LineWriteAlpha >= 1)
					C_MainData.LineWriteAlpha = 1;
				C_MainData.LineShowActTime = 0;

				if ((C_MainData.LineChoice == 1)|(C_MainData.BallLineHitFlag == 1) )
				{
					if (C_MainData.LineShowAct >= 70)
					{
						C_MainData.LineShowAct = 70;
					} else {
						C_MainData.LineShowAct = C_MainData.LineShowAct  + 1;
						
						C_MainData.LineScale = (float) (C_MainData.LineScale + 0.15*2*mFrame);
						if (C_MainData.LineScale >= 1)
							C_MainData.LineScale = 1;
					}
				} else {
					if (C_MainData.LineShowAct <= 0) {
						C_MainData.LineShowAct = 0;
						C_MainData.LineScale = 0;
						
					} else {
						C_MainData.LineShowAct = C_MainData.LineShowAct - 1;  
						C_MainData.LineScale = (float) (C_MainData.LineScale - 0.15*2*mFrame);
						if (C_MainData.LineScale <= 0.1)
							C_MainData.LineScale = (float) 0.1;
					}
				}

			}

			LineSum = C_MainData.LineShowAct;

			if( ((C_MainData.LineChoice == 1))||
					(C_MainData.BallLineHitFlag == 1))
			{
				// Each segment is 7 pixels wide, so a full line of 70 segments ends at x=490,
				// where the tip sprite is drawn.
				for (LineSum = 0; LineSum < C_MainData.LineShowAct; LineSum++)
				{
					Gbd.canvas.writeSprite( 146, Start_XPos, 
					586.0F, 1, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0.0F, false, false );
					Start_XPos = Start_XPos + 7;
				}
				

				// The tip spins forward while the line grows and wraps to 0 past 360 degrees. Its
				// scale is 1-LineScale, so it shrinks to nothing as LineScale reaches 1.
				C_MainData.LineAngleTotal += 300*mFrame*2;
				if(C_MainData.LineAngleTotal >= 361)
				{
					C_MainData.LineAngleTotal=(float)0.0;
				}
				Gbd.canvas.writeSprite( 145, Start_XPos+2, 
						565+C_MainData.LineScale*20, 1, 1.0F, 1.0F, 1.0F, 1.0F, 
						1-C_MainData.LineScale, 1-C_MainData.LineScale, C_MainData.LineAngleTotal, false, false );
					
			} else {
				if (C_MainData.LineShowAct > 0)
				{

					for (LineSum = 0; LineSum < C_MainData.LineShowAct; LineSum++)
					{
						Gbd.canvas.writeSprite( 146, Start_XPos, 
						586.0F, 1, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0.0F, false, false );
						Start_XPos = Start_XPos + 7;
					}

					// While shrinking, the tip spins the other way and wraps from below 0 back to
					// 360.
					C_MainData.LineAngleTotal -= 300*mFrame*2;
					if(C_MainData.LineAngleTotal < 0)
					{
						C_MainData.LineAngleTotal= (float) 360.0;
					}
					Gbd.canvas.writeSprite( 145, Start_XPos+2, 
							565+C_MainData.LineScale*20, 1, 1.0F, 1.0F, 1.0F, 1.0F, 
							1-C_MainData.LineScale, 1-C_MainData.LineScale, C_MainData.LineAngleTotal, false, false );
					
				}
			}
		}
	
		int MapBG = Game_BJ_Show_ACT[C_MainData.GameBJChoice][5];
		Gbd.canvas.writeSprite( MapBG, 443.0F, 0.0F, 6,
				1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0.0F, false, false );
		
		// After a pass the saved level is shown instead of the current one. The +1 makes the
		// display one-based.
		if( (C_MainData.GamePassFlag <= 1) )
		Level_Begin =  C_MainData.GameLevel;
		else
		Level_Begin =  C_MainData.SaveLevel;
		
		Level_Begin = Level_Begin+1;

		Gbd.canvas.writeSprite( 162, 
				219.0F,
				13.0F, 6, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0.0F, false, false );
		// Two digit sprites show the level: tens at x=262 and units at x=275. Internal level 11
		// shows as 12, drawn as 1 then 2.
		int i_Part = (Level_Begin / 10);
		Gbd.canvas.writeSprite( 
				C_MainData.GameRun_Level_Num_Act[i_Part], 262.0F,
				13.0F, 6, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0.0F, false, false );
		i_Part = (Level_Begin % 10);
		Gbd.canvas.writeSprite( 
				C_MainData.GameRun_Level_Num_Act[i_Part], 275.0F,
				13.0F, 6, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0.0F, false, false );
		
		if( C_MainData.GameChoice == 0 )
		{
			Gbd.canvas.writeSprite( 237, 27.0F, 8.0F, 6, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0.0F, false, false );
		}
		else
			Gbd.canvas.writeSprite( 237, 27.0F, 8.0F, 6, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0.0F, false, false );

	
		// Mode 0 shows ClassicAddBallTotal directly; other modes show the animated CurAddScore.
		if (C_MainData.GameChoice == 0 )
		{
			BallScoreTotal = C_MainData.ClassicAddBallTotal;
		} else {
			// count the shown score up towards the saved score
			C_MainData.AddScoreTime = C_MainData.AddScoreTime + 30*mFrame*2;
			// Truncating to int and taking %1 always gives 0, so the step grows by 10 on every
			// call. The count therefore speeds up: from 0 it shows 10, 30, 60, and so on. It is
			// clamped at SaveGameCurScore, where the step resets to 0.
			if( ( (int) C_MainData.AddScoreTime%1) == 0)
				C_MainData.AddScoreSum = C_MainData.AddScoreSum + 10;
			C_MainData.CurAddScore = (int) (C_MainData.CurAddScore + C_MainData.AddScoreSum);
			if( C_MainData.CurAddScore>= C_MainData.SaveGameCurScore)
			{
				C_MainData.CurAddScore = C_MainData.SaveGameCurScore;
				C_MainData.AddScoreSum = 0;
			}
			BallScoreTotal = C_MainData.CurAddScore;
		}

		// split the score into digits without leading zeros
		boolean mTmp = false;
		// MaxBuf and MinBuf bracket the current digit. They are not divided on the first pass, so
		// i=8 still takes (x%1e9)/1e8. Digits are collected from the highest place down.
		int MaxBuf = (int) 1000000000;
		int MinBuf = (int) 100000000;
		int ShowBuf = 0;
		int ShowNum = 0;
		for( int i=9; i>=0; i-- )
		{
			if( i == 9 )ShowBuf = BallScoreTotal/MaxBuf;
			else
				if( i== 0 )ShowBuf = (int) (BallScoreTotal%10);
				else
				{
					ShowBuf = (int) ((BallScoreTotal%MaxBuf)/MinBuf);
				}
			// Collection starts at the first non-zero digit and is forced on at the units place,
			// so a score of 0 still shows one "0". For 4050 the digits are 4, 0, 5, 0 and ShowNum
			// is 4.
			if( (ShowBuf > 0) && (!mTmp))
				mTmp = true;
			else
				if( i == 0 )mTmp = true;
			if( mTmp )
			{
				MakeBallCur[ShowNum] = ShowBuf;
				ShowNum++;
			}
			if( i != 9 )
			{
				MinBuf = (int) (MinBuf/10);
				MaxBuf = (int) (MaxBuf/10);
			}
		}
		Start_XPos = 0;
		// Digits are drawn 12 pixels apart starting at x=102.
		for( int i=0; i<ShowNum; i++ )
		{
			Gbd.canvas.writeSprite(   
			C_MainData.GameRun_SHOOT_Num_Act[MakeBallCur[i]], 102+Start_XPos, 14, 6,
			1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0.0F, false, false );
			Start_XPos = Start_XPos + 12;
		}

		if( C_MainData.GameChoice == 0 )
		{
			Gbd.canvas.writeSprite( 239, 340.0F, 8.0F, 6, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0.0F, false, false );
		}
		else
			Gbd.canvas.writeSprite( 239, 191.0F, 5.0F, 6, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0.0F, false, false );

			
		// Same digit split for the best score, drawn from x=401; it reuses MakeBallCur.
		int mBestScore = C_MainData.SaveGameCurBestScore;
		MaxBuf = (int) 1000000000;
		MinBuf = (int) 100000000;
		ShowBuf = 0;
		ShowNum = 0;
		mTmp = false;
		for( int i=9; i>=0; i-- )
		{
			if( i == 9 )ShowBuf = mBestScore/MaxBuf;
			else
				if( i== 0 )ShowBuf = (int) (mBestScore%10);
				else
				{
					ShowBuf = (int) ((mBestScore%MaxBuf)/MinBuf);
				}
			if( (ShowBuf > 0) && (!mTmp))
				mTmp = true;
			else
				if( i == 0 )mTmp = true;
			if( mTmp )
			{
				MakeBallCur[ShowNum] = ShowBuf;
				ShowNum++;
			}
			if( i != 9 )
			{
				MinBuf = (int) (MinBuf/10);
				MaxBuf = (int) (MaxBuf/10);
			}
		}
		Start_XPos = 0;
		for( int i=0; i<ShowNum; i++ )
		{
			Gbd.canvas.writeSprite(   
			C_MainData.GameRun_SHOOT_Num_Act[MakeBallCur[i]], 401+Start_XPos, 14, 6,
			1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0.0F, false, false );
			Start_XPos = Start_XPos + 12;
	
		}
				
		
		int mBlll1 = C_MainData.SaveBallTotal;
		int mBlll2 = C_MainData.AddBallTotal;

		// Once the added count reaches the total, the percentage is held at 99 until GamePassFlag
		// is 1, so 100 appears only after a pass.
		if( mBlll2 >= mBlll1 )
		{
			if( C_MainData.GameChoice == 0 )
			{ 
				if(C_MainData.GamePassFlag == 1 )
				{
					C_MainData.GamePercentage = 100;
				}
				else	C_MainData.GamePercentage = 99;
			}
			else
				{
				if(C_MainData.GamePassFlag == 1 )
				{
					C_MainData.GamePercentage = 100;
				}
				else	C_MainData.GamePercentage = 99;
				
			}
			LineSum = 0;
		}
		else
			if( mBlll2 <= 0 )
			{
				LineSum = 0;
				C_MainData.GamePercentage = 0;
			}
			else
			{
				// This branch runs only when 0 < mBlll2 < mBlll1, so the divisor is at least 2.
				// For example, 30 of 120 gives 25.
				C_MainData.GamePercentage = (int) ((mBlll2 * 100) / mBlll1);
				LineSum = 0;
			}

		ShowNum = C_MainData.GamePercentage;
		
		// The hint runs only while the level is neither passed nor over. Ke_Sh requires a chosen
		// ball and TurnShowKeyFlag at 0.
		if( (C_MainData.GamePassFlag == 0)&&(C_MainData.GameOverFlag == 0))
		{
			boolean Ke_Sh = false;
			if( (C_MainData.ChoiceBallCurFlag >= 1)&&( C_MainData.TurnShowKeyFlag == 0) )
			Ke_Sh= true;
			// On level 0, or on later levels while g_Swap_Flag is at most 2, the idle timer stays
			// at 0 whenever the hint is shown for Ke_Sh. Otherwise the hint appears only once
			// PlayTimeAdd reaches 600.
			if( ((C_MainData.GameLevel == 0)&&(Ke_Sh))||(  (CCSave.g_Swap_Flag <= 2)&&(C_MainData.GameLevel >= 1)
					&&Ke_Sh
				)
			)C_MainData.PlayTimeAdd = 0;

			// bouncing key hint
			if( ((C_MainData.GameLevel == 0)&&(Ke_Sh))||(  (CCSave.g_Swap_Flag <= 2)&&(C_MainData.GameLevel >= 1)
					&&Ke_Sh)||
					( (C_MainData.ChoiceBallCurFlag >= 1)&&(C_MainData.PlayTimeAdd >= 600) )
			)
			{
				Gbd.canvas.writeSprite( 224, 347.0F, 595+C_MainData.TurnShowKeyY, 
						7, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0.0F, false, false );
		
				// The hint moves by 8*mFrame per call. Its direction flips once the truncated
				// offset reaches +2 or -2.
				if( C_MainData.TurnShowKeyYFlag == 0 )
					C_MainData.TurnShowKeyY = C_MainData.TurnShowKeyY + 4*mFrame*2;
				else
				C_MainData.TurnShowKeyY = C_MainData.TurnShowKeyY - 4*mFrame*2;
				if( ((int) C_MainData.TurnShowKeyY) >= 2 )
					C_MainData.TurnShowKeyYFlag = 1;
				if( ((int) C_MainData.TurnShowKeyY) <= -2 )
					C_MainData.TurnShowKeyYFlag = 0;

			}
		}

		// The ceiling line is drawn only once SaveDownScrY+31 is non-negative, and it is placed 12
		// pixels above that value.
		float mLineY = C_MainData.SaveDownScrY + 31.0F;
		if( mLineY >= 0 )
		{
			int CurLineYSum = 0;
			for( ; LineSum<=30; LineSum++ )
			{
				CurLineYSum = CurLineYSum + 16;
				if(CurLineYSum>= ( mLineY-8 ) )
				break;
			}
			Gbd.canvas.writeSprite( Game_Up_Line_ACT[C_MainData.GameBJChoice], 0.0F,
					mLineY-12, 4, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0.0F, false, false );
			return;
		} 

	
	}
	
	/**
	 * Passes the level when no cell in the first SaveLevelEVTTotal entries has state 1. A total of
	 * 0 passes at once. Sound 6 plays on every call while the grid is clear. GamePassFlag is only
	 * raised from 0, so any other value is kept.
	 */
	public static void Ball_PassChk()
	{
		int k = 0;

		for( k=0; k<C_MainData.SaveLevelEVTTotal; k++ )
		{
			if( (C_MainData.SaveCurRow[k]&0xf) == 1)
			{
				break;
			}
		}
		if( k >= C_MainData.SaveLevelEVTTotal )
		{
			if( C_MainData.GamePassFlag == 0 )C_MainData.GamePassFlag = 1;
			CCMedia.PlaySound(6);
		}
		

	}
	
	/**
	 * Scans rows from the top for the first occupied cell whose node has EVTWrite==1. It stores a
	 * position value in SaveBallCHKShow and the row parity in SaveBallCHKShow_H.
	 */
	private void Ball_ShowEVTCHK() 
	{
		int mY, mX, j, i;
		boolean mT = false;

		int OddLine = 0, EvenLine = 0;
		
		// While the board has not scrolled above the top, there is nothing to find and the result
		// is reset to 0.
		if( (int) C_MainData.SaveDownScrY >= 0 )
		{
			C_MainData.SaveBallCHKShow = 0;
			return;
		}
		OddLine = 0;
		// EvenLine ends each row on that row's last index, so the next row starts one further on.
		// Row starts are 0, 10, 19, 29, and so on.
		EvenLine = -1;
		// rows alternate between 10 and 9 balls
		for( mY=0; mY<C_MainData.SaveLevelHTotal; mY++ )
		{
			if( (mY%2) == 0)
			{
				mT = false;
				EvenLine = EvenLine+1;
				for( mX=0; mX<=9; mX++ )
				{
					j = EvenLine+mX;
					i = C_MainData.SaveCurRow[j];
	
					if( i != 0)
					{
						if(mNode[(i & 0xfff000) >> 12].EVTWrite == 1)
						{
							mT = true;
							C_MainData.SaveBallCHKShow = EvenLine-mX;
							break;
						}
					}
				}
				EvenLine = EvenLine+9;
			}
			else
			{
				mT = false;
				EvenLine++;
				for( mX=0; mX<=8; mX++ )
				{
					i = C_MainData.SaveCurRow[EvenLine+mX];
					if( i != 0)
					{
						if(mNode[(i & 0xfff000) >> 12].EVTWrite == 1)
						{
							mT = true;
							C_MainData.SaveBallCHKShow = EvenLine-mX;
							break;
						}
					}
				}
				EvenLine = EvenLine+8;
			}
			if( mT == true ){
				C_MainData.SaveBallCHKShow_H = OddLine;
				break;
			}
			// OddLine toggles between 0 and 1, so SaveBallCHKShow_H holds the parity of the
			// matching row.
			OddLine = (OddLine + 1)&1;
		}
			

	}

	/**
	 * Type-34 balls in state 1 are first tested against their six neighbours. Each one with a
	 * non-34 neighbour in state 1 or 4 is marked and queued; the rest are cleared. The queue is
	 * then flooded outward through state-1 neighbours.
	 */
	public static void Ball_SuspensionCHK() 
	{	
		int pos, sti, mH;
		int mBB, pT;
		int CkPtr = 0;
		int outPtr = 0;
		// gArr is a FIFO of cell indexes; 65535 marks unused slots, and outPtr is the write end.
		int gArr[] = new int[C_MainData.SaveLevelEVTTotal];
		float mMBall[] = new float[140];

		for (pos = 0; pos < C_MainData.SaveLevelEVTTotal; pos++) {
			gArr[pos] = 65535;
			if (pos < 140) {
				mMBall[pos] = 0;
			}
		}
		for (pos = 0; pos < C_MainData.SaveLevelEVTTotal; pos++) 
		{
			if( ((C_MainData.SaveCurRow[pos]&0xf) == 1)
					&& (((C_MainData.SaveCurRow[pos]&0xff0) >> 4) == 34) )
			{
				for (sti = 0; sti <= 5; sti++) {
					pT = pos + ClrSearchTab[sti];
					if( pT < 0 )continue;
					mBB = C_MainData.SaveCurRow[pT] & 0xf;
					if( ((mBB == 4) || (mBB == 1))
							&& (((C_MainData.SaveCurRow[pT] & 0xff0) >> 4) != 34) )
					{
						break;
					}
				}
				// no supporting neighbour: the ball is removed
				if (sti >= 6) {
					 C_MainData.SaveCurRow[pos] = 0;
				} else {
					 // Adding 3 turns state 1 into state 4. A marked cell then counts as support
					 // in the neighbour test and is never queued twice.
					 C_MainData.SaveCurRow[pos] = C_MainData.SaveCurRow[pos]+3;
					gArr[outPtr] = pos;
					outPtr++;
				}
			}
			
		}

		CkPtr = 0;
		// CkPtr is the read end. The flood stops when it reaches an unused slot or after
		// SaveLevelEVTTotal reads.
		for (sti = 0; (sti < C_MainData.SaveLevelEVTTotal) && (gArr[CkPtr] != 65535); sti++) {
			for (mH = 0; mH <= 5; mH++) {
				pT = gArr[CkPtr] + ClrSearchTab[mH];

				if (pT < 0) {
					continue;
				}

				if (  ( (C_MainData.SaveCurRow[pT]&0xf) == 1) && 
									(Ball_ClrSearchCmp(pT, gArr[CkPtr]) != 1) )
				{
		
					C_MainData.SaveCurRow[pT] = C_MainData.SaveCurRow[pT] + 3;
					gArr[outPtr] = pT;
					outPtr++;
				} 

			}
			CkPtr++;

		}
	}
	
	/**
	 * Runs the pop-up panel while BallAddFalg is 1 or higher. State 1 scales the panel up by
	 * 3.02*f per call until it reaches 1, with input blocked meanwhile. Pressing button 1 plays a
	 * timed press and then moves to state 2. State 2 scales the panel down to 0.01 and closes it.
	 */
	public static void Ball_Type_Show_GameRun( float f )
	{		

		int mX;
		if( C_MainData.BallAddFalg >= 1 )
		{
			CCMouse00.BJShow_BLACK( 7, C_MainData.ShowScale);
			
			Gbd.canvas.writeSprite( 587, 237.0F, 378.0F, 7,
					1.0F, 1.0F, 1.0F, 1.0F, C_MainData.ShowScale, C_MainData.ShowScale, 0.0F, false, false );		 
			
			if( ( C_MainData.BallAddFalg == 1 ) )
			{
				if( C_MainData.ShowScale >= 1 ){
					C_MainData.ShowScale = 1;
					C_MainData.KeyPadNullFlag = 0;
				}
				else
				{
					C_MainData.KeyPadNullFlag = 1;
					C_MainData.ShowScale = (float) (C_MainData.ShowScale + (1.51*f*2)); 
				}
			}
			
			// The button sprite follows the panel's scale and moves from the panel centre to (395,
			// 246) at full size. It is hidden while its press animation is playing.
			if( !(  (C_MainData.SaveShowGZ == 1)&&( (C_MainData.GameButtonCur-1) == 0) ) )
			Gbd.canvas.writeSprite( 455, 237+158*C_MainData.ShowScale, 378-132*C_MainData.ShowScale, 7,
					1.0F, 1.0F, 1.0F, 1.0F, C_MainData.ShowScale, C_MainData.ShowScale, 0.0F, false, false );		
			
			
			
			if( (C_MainData.GameButtonCur == 1)&&(C_MainData.BallAddFalg == 1) )
			{
				C_MainData.GameButtonTime += ( (30 * f)*2*1.5);
				C_MainData.SaveShowGZ = 1;
				mX=246;
				Menu_BigSmail_Show( f, 455, 7, 395, mX);
				C_MainData.KeyPadNullFlag = 1;

				// The press timer gains 90*f per call. At f=1/60 that is 1.5 per call, so 30 is
				// reached after 20 calls.
				if( (int) C_MainData.GameButtonTime >= 30 )
				{
					C_MainData.SaveShowGZ = 0;
					C_MainData.BallAddFalg = 2;
					C_MainData.GameButtonCur = 0;
					C_MainData.GameButtonTime = 0;
					C_MainData.KeyPadNullFlag = 0;
					Pad_Key_Clr();
				}
			}

			if( C_MainData.BallAddFalg == 2 )
			{
				C_MainData.ShowScale = (float) (C_MainData.ShowScale - (1.51*f*2));
				if( C_MainData.ShowScale <= 0.01 )
				{
					// Closing re-enables input and sets GameStartFlag to 2.
					C_MainData.BallAddFalg = 0;
					C_MainData.PauseButtonFlag = 0;
					C_MainData.ShowScale = (float) 0.01;
					C_MainData.KeyPadNullFlag = 0;
					C_MainData.GameStartFlag = 2;
					C_MainData.GameButtonCur = 0;
				}
				else
				{
					C_MainData.KeyPadNullFlag = 1;
				}
			}
		}
	}

	/**
	 * Returns 1 when ball node i has hit the top limit, otherwise 0. If the board's top row is on
	 * screen, reaching that row at height f hands off to BallXCorrect. Otherwise, reaching y<=0
	 * drops the ball: its node is cleaned, the shot flags are reset and AddBallTotal counts it.
	 */
	public static int Ball_UpLimitTouch( int i, int j, float f ){
		int mErr = 0;

		if( (CCMouse00.BallCmpY[0] + C_MainData.SaveDownScrY )>  0 )
		{
			if( f <=  ( CCMouse00.BallCmpY[0] + C_MainData.SaveDownScrY )	)
			{
				BallXCorrect( j, f, i);
				mErr = 1;
			};
		}
		else
		{
			if( (int) mNode[i].mYVal <= 0 )
			{
				C_MainData.MakeBallFlag = 1;
				C_MainData.PenUpFlag = 0;
				C_MainData.HitBallFlag = 0;
				C_MainData.AddBallTotal = C_MainData.AddBallTotal+1;
				mNode[i].cleanNode();
				mErr = 1;
			}
		}
		return ( mErr );
	}
	
}
