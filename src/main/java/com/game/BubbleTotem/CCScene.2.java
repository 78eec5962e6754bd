/*
 * Board logic for a grid stored in C_MainData.SaveCurRow, whose rows alternate between 10 and 9
 * cells. Each int packs a state in the low nibble (1 means a ball is present, 2 or 4 means marked
 * during a search, 3 means a dropped ball was removed), a type in bits 4–11, an mNode index in
 * bits 12–23 and a flag in bits 24–27. Ball_ClrSearch runs a breadth-first match from a placed
 * ball and clears groups of three or more. Ball_ChkDown then floods from the top row and drops any
 * ball that is no longer connected. Ball_CHKJump runs a timer that periodically pushes the balls
 * around a chosen cell, and Ball_DownScr moves the scroll offset each frame, all through the
 * shared static mNode array and C_MainData fields.
 */
package com.game.BubbleTotem;
import com.rabbit.gbd.math.MathUtils;

public class CCScene implements CCObject
{
	/**
	 * Ball nodes indexed by bits 12–23 of a cell; every method here reads or writes it, so it must
	 * be filled before any of them is called.
	 */
	public static CCNode[]				mNode;

	/**
	 * Index offsets of a cell's six neighbours. A ±1 step can wrap onto the other end of a row,
	 * and Ball_ClrSearchCmp rejects that case.
	 */
	public static final int[]			ClrSearchTab				= 
	{
		//消除搜尋
		-1, 1,		-10,-9,		9,	10
	};

	/**
	 * Offsets of the 18 cells around a jump centre: entries 0–5 form the inner ring and 6–17 the
	 * ring two steps out. The trailing 0 is never reached, because the loops stop at index 17, and
	 * entries match the two tables below by index.
	 */
	public static final int[]			Jump_AddCmpTab		= 
	{
		//跳躍
		-10,-9,		-1,     1,   9,	10,
		-20,-19,-18,   -11,-8,-2, 2,8, 11,18,19,20,
		0
	};

	/**
	 * Expected horizontal gap in mXVal units between the centre and the neighbour at the same
	 * index.
	 */
	public static final int[]			Jump_AddXCmpTab		= 
	{
		//跳躍
		 23, -23,	46, -46,		23, -23,
		 46, 0,-46,      69, -69,     92, -92,     69, -69,     46, 0, -46,
		 0
	};

	/**
	 * Push direction in degrees for each neighbour, turned into radians by dividing by 180/π.
	 */
	public static final float[]			Jump_AddXCmp_AngleTab		= 
	{
		//跳躍
		-120, -60,			-180,  0,          -240, -300,
		-120, -90, -60,   -160, -30,    -180, 0,     -210,-330,  -240, -270, -300,
		-90
	};

	public static void					Ball_CHKJump(float delta)
	{
		// Capping delta at 1/50 s limits each step to 1.2 timer units, so a long frame cannot run
		// far past the phase thresholds.
		if(delta >= 1/50f)
		{
			delta							= 1/50f;
		}

		if(C_MainData.PauseButtonFlag == 1) return;

		// BallJumpFlag advances 60 units per second, and its integer part picks the phase: 173
		// chooses a centre, 174–189 accelerates, and 190 onward decelerates.
		C_MainData.BallJumpFlag				= C_MainData.BallJumpFlag + (delta * 30 * 2);

		if((int)C_MainData.BallJumpFlag == 173)
		{
			// The centre is a random offset from SaveBallCHKShow. The loop makes one attempt, and
			// if Ball_GetXVal returns -1 the index steps once, wrapping to 0 past
			// SaveLevelEVTTotal.
			int iBallJumpIndex				= MathUtils.random(60) + C_MainData.SaveBallCHKShow;
			int iFindIndex					= 0;
			int iBallJumpX					= 0;
			for(;iFindIndex <= 0; iFindIndex++)
			{
				iBallJumpX					= Ball_GetXVal(iBallJumpIndex);
				if(iBallJumpX != -1)
				{
					break;
				}
				if(++iBallJumpIndex > C_MainData.SaveLevelEVTTotal)
				{
					iBallJumpIndex			= 0;
				}
			}

			if(iFindIndex > 1)
			{
				C_MainData.BallJumpFlag		= 0;
				return;
			}
		
			C_MainData.SaveCurBallJump		= iBallJumpIndex;
			C_MainData.SaveBallJumpX		= iBallJumpX;
		}

		if((int)C_MainData.BallJumpFlag >= 174
		&& (int)C_MainData.BallJumpFlag < 190)
		{
			// Acceleration grows with the phase: timer 174 adds 0 and 189 adds 15, once per call
			// while the timer sits on that value.
			C_MainData.BallJumpSpeed		+= ((int)C_MainData.BallJumpFlag - 54 - 120);
		}

		if((int)C_MainData.BallJumpFlag >= 190)
		{
			// Deceleration subtracts the timer minus 190 on each call, so the slowdown grows until
			// the speed falls to zero.
			C_MainData.BallJumpSpeed		-= ((int)C_MainData.BallJumpFlag - 70 - 120);

			if(((int)C_MainData.BallJumpSpeed) <= 0)
			{
				// At zero speed the timer restarts and each valid neighbour's EVTAddX/EVTAddY is
				// cleared. Since the flag is now 0, the push loop below is skipped on this call.
				C_MainData.BallJumpSpeed	= 0;
				C_MainData.BallJumpFlag	= 0;
				for(int i=0; i<=17; i++)
				{
					// A target counts only if its index is non-negative, its cell holds a ball,
					// and it sits at the expected gap; the gap test rejects offsets that wrapped
					// across a row end.
					if(C_MainData.SaveCurBallJump + Jump_AddCmpTab[i] < 0)
					{
						continue;
					}
					if((C_MainData.SaveCurRow[C_MainData.SaveCurBallJump + Jump_AddCmpTab[i]]&0xf) != 1)
					{
						continue;
					}
					if(Ball_CHKLimit_CS(C_MainData.SaveBallJumpX, C_MainData.SaveCurBallJump + Jump_AddCmpTab[i], i) == 1)
					{
						continue;
					}
					mNode[((C_MainData.SaveCurRow[C_MainData.SaveCurBallJump + Jump_AddCmpTab[i]]&0xfff000)>>12)].EVTAddX		= 0;
					mNode[((C_MainData.SaveCurRow[C_MainData.SaveCurBallJump + Jump_AddCmpTab[i]]&0xfff000)>>12)].EVTAddY		= 0;
				}
			}
		}

		if((int)C_MainData.BallJumpFlag >= 174)
		{
			for(int i=0; i<=17; i++)
			{
				if(C_MainData.SaveCurBallJump + Jump_AddCmpTab[i] < 0)
				{
					continue;
				}
				if((C_MainData.SaveCurRow[C_MainData.SaveCurBallJump + Jump_AddCmpTab[i]]&0xf) != 1)
				{
					continue;
				}
				if(Ball_CHKLimit_CS(C_MainData.SaveBallJumpX, C_MainData.SaveCurBallJump + Jump_AddCmpTab[i], i) == 1)
				{
					continue;
				}

				double dAngle				= (Jump_AddXCmp_AngleTab[i] / 57.29577951308232);
				float dCos					= MathUtils.cos((float)dAngle);
				float dSin					= MathUtils.sin((float)dAngle);

				// The outer ring moves at half speed. For example, with speed 10, delta 1/50 and
				// angle 0, the inner EVTAddX is 10·0.02·2 = 0.4 and the outer is 0.2.
				if(i > 5)
				{
					mNode[((C_MainData.SaveCurRow[C_MainData.SaveCurBallJump + Jump_AddCmpTab[i]]&0xfff000)>>12)].EVTAddX	= dCos * (C_MainData.BallJumpSpeed * 0.5f) * delta * 2;
					mNode[((C_MainData.SaveCurRow[C_MainData.SaveCurBallJump + Jump_AddCmpTab[i]]&0xfff000)>>12)].EVTAddY	= dSin * (C_MainData.BallJumpSpeed * 0.5f) * delta * 2;
				}
				else
				{
					mNode[((C_MainData.SaveCurRow[C_MainData.SaveCurBallJump + Jump_AddCmpTab[i]]&0xfff000)>>12)].EVTAddX	= dCos * (C_MainData.BallJumpSpeed) * delta * 2;
					mNode[((C_MainData.SaveCurRow[C_MainData.SaveCurBallJump + Jump_AddCmpTab[i]]&0xfff000)>>12)].EVTAddY	= dSin * (C_MainData.BallJumpSpeed) * delta * 2;
				}
			}
		}
	}

	/**
	 * Returns 0 when iCheckPos holds a ball whose mXVal plus the gap for iTab equals iBallJumpX,
	 * and 1 otherwise. For example, with centre X 100 and the -1 neighbour (entry 2, gap 46), only
	 * an mXVal of 54 passes.
	 */
	public static int					Ball_CHKLimit_CS(int iBallJumpX, int iCheckPos, int iTab)
	{
		if(iCheckPos >= 0)
		{
			if((C_MainData.SaveCurRow[iCheckPos]&0xf) == 1)
			{
				if((int)mNode[((C_MainData.SaveCurRow[iCheckPos]&0xfff000)>>12)].mXVal + Jump_AddXCmpTab[iTab] == iBallJumpX)
				{
					return 0;
				}
			}
		}

		return 1;
	}

	/**
	 * Maps iSearchFlag 6–12 to one or two cells at offsets -10, -9, -1 or +1. Returns 0 if any
	 * checked cell holds a ball and 1 if all are free; any other flag returns 0. For example, flag
	 * 7 at index 25 checks cells 15 and 16.
	 */
	public static int					Ball_CHKPath(int iClrIndex, int iSearchFlag)
	{
		int							iNextPos		= 0;
		int							iNextPos_1		= 0;
		int							iCheckNum		= 0;

		switch(iSearchFlag)
		{
		case 6:
			{
				iNextPos						= iClrIndex + Jump_AddCmpTab[0];
				iCheckNum						= 1;
				break;
			}
		case 7:
			{
				iNextPos						= iClrIndex + Jump_AddCmpTab[0];
				iNextPos_1						= iClrIndex + Jump_AddCmpTab[1];
				iCheckNum						= 2;
				break;
			}
		case 8:
			{
				iNextPos						= iClrIndex + Jump_AddCmpTab[1];
				iCheckNum						= 1;
				break;
			}
		case 9:
			{
				iNextPos						= iClrIndex + Jump_AddCmpTab[0];
				iNextPos_1						= iClrIndex + Jump_AddCmpTab[2];
				iCheckNum						= 2;
				break;
			}
		case 10:
			{
				iNextPos						= iClrIndex + Jump_AddCmpTab[1];
				iNextPos_1						= iClrIndex + Jump_AddCmpTab[3];
				iCheckNum						= 2;
				break;
			}
		case 11:
			{
				iNextPos						= iClrIndex + Jump_AddCmpTab[2];
				iCheckNum						= 1;
				break;
			}
		case 12:
			{
				iNextPos						= iClrIndex + Jump_AddCmpTab[3];
				iCheckNum						= 1;
				break;
			}
		}

		
		if(iCheckNum == 0)
		{
			return 0;
		}

		int iCheck						= C_MainData.SaveCurRow[iNextPos];
		// With a single check iNextPos_1 stays 0, so cell 0 is read but the iCheckNum test ignores
		// it.
		int iCheck_1					= C_MainData.SaveCurRow[iNextPos_1];

		
		if((iCheck&0xf) == 1)
		{
			return 0;
		}

		if((iCheck_1&0xf) == 1
		&& iCheckNum == 2)
		{
			return 0;
		}

		return 1;
	}
    
    /**
     * Marks every ball reachable from the top row by adding 3 (state 1 becomes 4), so any ball
     * still at state 1 afterwards is loose and starts to fall.
     */
    public static void					Ball_ChkDown()
    {
    	// iPosTab serves as the queue: i is the read head, iSaveNum the write tail, and 65535
    	// marks an unused slot.
    	int[]						iPosTab				= new int[C_MainData.SaveLevelEVTTotal];
    	float[]						fTimeTab			= new float[14 * 10];

		int							i					= 0;
		int							j					= 0;
		int							k					= 0;
		int							iTabIndex			= 0;
		int							iTmp				= 0;
		int							iRtnCode			= 0;
		int							iSaveNum			= 0;

    	for(i=0; i<C_MainData.SaveLevelEVTTotal; i++)
    	{
    		iPosTab[i]					= 65535;
			if(i < (14 * 10))
			{
	    		fTimeTab[i]					= 0;
			}
    	}

		iSaveNum					= 0;

    	//第一圈圈圈
    	for(i=0; i<=9; i++)
    	{
			// Each ball in row 0 (cells 0–9) seeds the queue as anchored.
			if((C_MainData.SaveCurRow[i]&0xf) == 1)
			{
				C_MainData.SaveCurRow[i]	+= 3;
				iPosTab[iSaveNum++]		= i;
			}
    	}
		
		i = j					= 0;

		while(true)
		{
			if(j >= C_MainData.SaveLevelEVTTotal)
			{
				break;
			}

			if(iPosTab[i] == 65535)
			{
				break;
			}

			for(k=0; k<=5; k++)
			{
				iTmp = iPosTab[i] + ClrSearchTab[k];
				
				if(iTmp < 0)
				{
					continue;
				}

				if(((C_MainData.SaveCurRow[iTmp]&0xf) >> 0) == 1)
				{
					// A type-34 ball is skipped and does not pass the connection on. Marked cells
					// no longer have state 1, so no cell is queued twice.
					if(((C_MainData.SaveCurRow[iTmp]&0xff0) >> 4) == 34)
					{
						continue;
					}

					iRtnCode		= Ball_ClrSearchCmp(iTmp, iPosTab[i]);
					if(iRtnCode == 1)
					{
						continue;
					}

					//標記!
					C_MainData.SaveCurRow[iTmp]	+= 3;
					iPosTab[iSaveNum++]			= iTmp;
				}	
			}
			++j;
			++i;
		}
		
		for(i = 0; i < C_MainData.SaveLevelEVTTotal; i++)
    	{
    		iPosTab[i]					= 65535;
    	}

		//懸空檢查
		Ball_SuspensionCHK();
		
		for(i=0; i<C_MainData.SaveLevelEVTTotal; i++)
		{
			if((C_MainData.SaveCurRow[i]&0xf) == 1)
			{
				k										= ((C_MainData.SaveCurRow[i]&0xfff000)>>12);
				mNode[k].EVTFlag									= 0;
				mNode[k].switchCtrl(3, 12 * 1024);
				
				// Drop delays: the first seven loose balls get 1, 6, …, 31, and later ones get 31
				// plus 2 per extra ball, so index 7 gets 33. EVTScore is capped at 10.
				if(iTabIndex <= 6)
				{
					mNode[k].EVTSaveClrTime						= 1 + (iTabIndex * 5);
				}
				else
				{
					mNode[k].EVTSaveClrTime						= 31 + ((iTabIndex - 6) * 2);
				}

				mNode[k].EVTScore					= iTabIndex < 10 ? iTabIndex: 10;
				// Setting state 3 with no type or node removes the ball from the grid.
				C_MainData.SaveCurRow[mNode[k].EVTSaveRow]		= 3;
				iPosTab[iTabIndex]						= k;
				fTimeTab[iTabIndex]						= mNode[k].EVTSaveClrTime;
				iTabIndex++;
			}
		}

		if(iTabIndex >= 1)
		{
			//掉落時間反向排列
			for(i=0; i<C_MainData.SaveLevelEVTTotal;)
			{
				// Reverses the delays so the ball found last falls first: times 1, 6, 11 become
				// 11, 6, 1. The loop leaves i equal to iTabIndex, so node i-1 receives the count
				// in EvaluateFlag.
				mNode[iPosTab[i]].EVTSaveClrTime			= fTimeTab[iTabIndex - 1 - i];
				if(++i >= iTabIndex)
				{
					break;
				}
			}
			
			mNode[iPosTab[i-1]].EvaluateFlag			= iTabIndex;
		}

		for(i=0; i<C_MainData.SaveLevelEVTTotal; i++)
		{
			// Anchored balls go back from state 4 to state 1.
			if((C_MainData.SaveCurRow[i]&0xf) == 4)
			{
				C_MainData.SaveCurRow[i]	-= 3;
			}
		}
    }

	/**
	 * Cells joined to the group are marked by adding 1 to their state, which keeps them out of
	 * later checks.
	 */
	public static void					Ball_ClrSearch(int iClrIndex)
	{
		
		int				iTmp			= 0;
		int				iRightNum		= 0;
		int				iSearchFlag		= 0;
		int				iIndex			= 0;
		int				iColor			= 0;
		int				iScore			= 0;
		boolean			Flag			= false;
		
    	int[]				iPosTab		= new int[C_MainData.SaveLevelEVTTotal];


    	for(int k=0; k<C_MainData.SaveLevelEVTTotal; k++)
    	{
    		iPosTab[k]					= 65535;
    	}

		//設置初始值
		int iSearchFlag_Tmp												= (C_MainData.SaveCurRow[iClrIndex]&0xff0) >> 4;
		iIndex															= (C_MainData.SaveCurRow[iClrIndex]&0xfff000)>>12;
		iPosTab[0]						= iClrIndex;
		// iOldFlag lets a wildcard start cell be marked again for each colour pass and restored
		// afterwards.
		int iOldFlag													= C_MainData.SaveCurRow[iClrIndex];

		C_MainData.SaveCurRow[iClrIndex]++;

		//類型 8 可與任何顏色相連,依序比對顏色 1~7
		if(iSearchFlag_Tmp == 8)
		{
			iSearchFlag									= 1;
		}
		else
		{
			iSearchFlag									= iSearchFlag_Tmp;
		}

		for(; iSearchFlag <= 7; iSearchFlag++)
		{
			int			  j						= 0;
			iRightNum							= 1;
			
			while(true)
			{
				if(j >= C_MainData.SaveLevelEVTTotal)
				{
					break;
				}

				if(iPosTab[j] == 65535)
				{
					break;
				}

				for(int k=0; k<=5; k++)
				{
					iTmp = iPosTab[j] + ClrSearchTab[k];
					
					if(iTmp < 0)
					{
						continue;
					}

					if(((C_MainData.SaveCurRow[iTmp]&0xf) >> 0) == 1)
					{
						int iSearchFlag_Compare		= (C_MainData.SaveCurRow[iTmp]&0xff0) >> 4;
						int iIndex_Compare			= (C_MainData.SaveCurRow[iTmp]&0xfff000)>>12;

						if(mNode[iIndex_Compare].EVTWrite == 0)
						{
							continue;
						}

						//炸彈的部分
						if(j == 0
						&& (iSearchFlag_Compare == 9
						  ||iSearchFlag_Compare == 10))
						{
							if(Ball_ClrSearchCmp(iTmp, iPosTab[j]) == 1)
							{
								continue;
							}

							C_MainData.SaveCurRow[iTmp]++;
							mNode[iIndex_Compare].EVTSaveClrTime			= 1;
							mNode[iIndex_Compare].switchCtrl(2, 0);
							C_MainData.BallCHKDownFlag						= 1;
							continue;
						}

						int iCheckFlag				= (C_MainData.SaveCurRow[iTmp]&0xf000000)>>24;

						if(iCheckFlag == 1)
						{
							continue;
						}

						// A neighbour joins when it has the pass colour or is a type-8 wildcard.
						// iColor keeps the first real colour found, for colouring the wildcards in
						// the group.
						if(iSearchFlag != iSearchFlag_Compare
						&& iSearchFlag_Compare != 8)
						{
							continue;
						}

						if(Ball_ClrSearchCmp(iTmp, iPosTab[j]) == 1)
						{
							continue;
						}

						//標記!
						C_MainData.SaveCurRow[iTmp]++;
						iPosTab[iRightNum++]							= iTmp;

						if(iColor == 0
						&& iSearchFlag_Compare != 8)
						{
							iColor	= iSearchFlag;
						}
					}
				}
				++j;
			}
						
			
			//三顆以上才消除
			if(iRightNum >= 3)
			{
				for(int k=0; k<iRightNum; k++)
				{
					int iSaveIndex					= ((C_MainData.SaveCurRow[iPosTab[k]]&0xfff000)>>12);
					mNode[iSaveIndex].switchCtrl(2, 0);
					
					if(k <= 6)
					{
						// Clear delays are 1, 4, …, 19 for the first seven balls, then 20 plus 2
						// per extra ball, so index 7 gets 22.
						mNode[iSaveIndex].EVTSaveClrTime		= 1 + (k * 3);
					}
					else
					{
						mNode[iSaveIndex].EVTSaveClrTime		= 20 + ((k - 6) * 2);
					}
					
					if(mNode[iSaveIndex].CurType == 8
					&& mNode[iSaveIndex].EVTColor == 0)
					{
						mNode[iSaveIndex].EVTColor				= iColor;
					}
					
					// For a wildcard start the score keeps counting across colour passes;
					// otherwise it is the ball's position in the group.
					if(iSearchFlag_Tmp == 8)
					{
						mNode[iSaveIndex].EVTScore				= iScore;
					}
					else
					{
						mNode[iSaveIndex].EVTScore				= k;
					}
					iScore++;
					IceBomb_CHK( mNode[iSaveIndex].EVTSaveRow, iSaveIndex, iColor );
				}
				Flag = true;
			}
			else
			{
				for(int k=0; k<iRightNum; k++)
				{
					// A group smaller than three is unmarked; k starts at 0, so the start cell is
					// unmarked too.
					C_MainData.SaveCurRow[iPosTab[k]]--;
				}
				iColor								= 0;
			}
			
			

			// Only a wildcard start goes on to the next colour, up to 7. Balls cleared by an
			// earlier colour stay marked and cannot join a later pass.
			if(iSearchFlag_Tmp != 8)	break;

			for(int k=0; k<C_MainData.SaveLevelEVTTotal; k++)
			{
				iPosTab[k]					= 65535;
			}
			iPosTab[0]						= iClrIndex;

			C_MainData.SaveCurRow[iClrIndex]	= iOldFlag + 1;
		}
		

		//計算是否可連線
		if(Flag)
		{
			// BallCombo rises with each successful search and shows on the start node from 2; a
			// failed search resets it to 0. BallUpFlag starts the upward scroll ramp in
			// Ball_DownScr.
			C_MainData.BallCombo++;
			if(C_MainData.BallCombo >= 2)
			{
				mNode[iIndex].ComboFlag					= C_MainData.BallCombo;
			}
			C_MainData.BallCHKDownFlag					= 1;
			C_MainData.BallUpFlag						= 1;
		}
		else
		{
			C_MainData.BallCombo						= 0;
		}

		C_MainData.BallCHKDownFlag						= 1;

		// The last wildcard pass marks the start cell again even after a failure, so here it is
		// put back to its old state.
		if(iSearchFlag_Tmp == 8
		&& Flag == false)
		{
			C_MainData.SaveCurRow[iClrIndex]			= iOldFlag;
		}
	}

	/**
	 * Returns 1 if iComparePos is negative, or if iOldClrIndex is at one end of a row and
	 * iComparePos is at the opposite end of some row, which means a ±1 step wrapped; returns 0
	 * otherwise.
	 */
	public static int					Ball_ClrSearchCmp(int iComparePos, int iOldClrIndex)
	{
		int		iHFlag		= 0;
		int		iJump		= -1;
		int		iSide		= 0;

		if(iComparePos < 0)
		{
			return 1;
		}
		
		// Left row ends are 0, 10, 19, 29 and so on, and right ends are 9, 18, 28, 37 and so on.
		for(int i=0; i<C_MainData.SaveLevelHTotal; i++, iHFlag ^= 1)
		{
			if(iHFlag == 0)	// 0 偶數行
			{
				//判斷左邊
				if(iOldClrIndex == ++iJump)
				{
					iSide = 1;
					break;
				}
				//判斷右邊
				if(iOldClrIndex == (iJump+=9))
				{
					iSide = 2;
					break;
				}
			}
			else
			{
				//判斷左邊
				if(iOldClrIndex == ++iJump)
				{
					iSide = 1;
					break;
				}
				//判斷右邊
				if(iOldClrIndex == (iJump+=8))
				{
					iSide = 2;
					break;
				}
			}
		}

		//取得基礎位置
		
		if(iSide >= 1)
		{
			int		iJumpCount = 0;
			//在左邊時比對右邊
			if(iSide == 1)
			{
				iJumpCount		= 9;
			}
			else
			{
				iJumpCount		= 0;
			}
			
			int		iJumpFlag		= 0;

			for(int i=0; i<C_MainData.SaveLevelHTotal; i++)
			{
				// For example, old 10 is a left end, and compare 9 is the first right end tried,
				// so the step 10-1 is rejected.
				if(iComparePos == iJumpCount)
				{
					return 1;
				}
				
				if(iJumpFlag == 0)
				{
					if(iSide == 1)
					{
						iJumpCount		+= 9;
					}
					else
					{
						iJumpCount		+= 10;
					}
					iJumpFlag	= 1;
				}
				else
				{
					if(iSide == 1)
					{
						iJumpCount		+= 10;
					}
					else
					{
						iJumpCount		+= 9;
					}
					iJumpFlag	= 0;
				}
			}
		}

		return 0;
	}

	/**
	 * Returns 1 if the greatest mYVal among visible, writable, mCtrl-1 nodes on occupied cells is
	 * past 216. With no such node the maximum stays 0 and the result is 0.
	 */
	private int							Ball_DownAddSpeedCHK()
	{
		//找最下方的球
		int		iMaxYVal			= 0;

		for(int i=0; i<C_MainData.SaveLevelEVTTotal; i++)
		{
			if(mNode[i].mIsVisible == false) continue;
			if(mNode[i].EVTWrite == 0) continue;
			if(mNode[i].mCtrl != 1) continue;

			if((C_MainData.SaveCurRow[mNode[i].EVTSaveRow]&0xf) != 1)
			{
				continue;
			}

			int		iTmp			= (int)mNode[i].mYVal;

			if(iTmp >= iMaxYVal)
			{
				iMaxYVal			= iTmp;
			}
		}

		if(iMaxYVal > 216)
		{
			return 1;
		}

		return 0;
	}

	private void						Ball_DownScr(float delta)
	{
		if(C_MainData.GameChoice == 0)
		{
			if(C_MainData.GameStartFlag == 0)
			{
				if(C_MainData.PauseButtonFlag == 0)
				{
					// During the start pull the increment shrinks by 4·delta per call and is added
					// to the scroll offset.
					C_MainData.StartPullScrInc		-= delta * 2 * 2;
					C_MainData.SaveDownScrY			+= C_MainData.StartPullScrInc;
				}

				C_MainData.SaveDownScrY				= C_MainData.BallStartYVal;
				
				if(C_MainData.SaveDownScrY <= C_MainData.BallStartYVal)
				{
					int		i				= 0;
					// The game starts only when none of the first 650 nodes is visible at scale 1.
					for(i=0; i<650; i++)
					{
						if(mNode[i].mIsVisible && mNode[i].mScaleX == 1)
						{
							break;
						}
					}
					if(i >= 650)
					{
						Make_Ready();
						C_MainData.GameStartFlag		= 1;
					}
				}
			}

			if(C_MainData.PauseButtonFlag == 0)
			{
				Ball_MakeSpeedDown(delta);
			}

			Ball_PassChk();
			
			//準備切換顏色
			int iTabIndex						= C_MainData.ChoiceBallFlag;

			// Every sixth ClassicAddBall toggles ChoiceBallFlag, resets the count and sets
			// BallAddDownFlag.
			if(C_MainData.ClassicAddBall >= 6)
			{
				if(C_MainData.ChoiceBallFlag == 0)
				{
					C_MainData.ChoiceBallFlag			= 1;
				}
				else
				{
					C_MainData.ChoiceBallFlag			= 0;
				}
				C_MainData.ClassicAddBall			= 0;

				C_MainData.BallAddDownFlag			= 1;	//開始下降新的球
			}

		}
		else
		{
			if(C_MainData.BallLineHitFlag == 0
			&& C_MainData.GameStartFlag >= 2)
			{
				// While no ball is past 216, SaveDownScrY grows by 20·delta per call. Otherwise a
				// pending BallUpFlag pulls it back by BallUpFlag·2·delta, the factor rising from 1
				// to 20 before it clears; with no ramp it grows by 4·delta.
				int iBallEndFlag						= Ball_DownAddSpeedCHK();
				//球的最底部抵達數值
				if(iBallEndFlag == 0)
				{
					C_MainData.SaveBallEndFlag			= 1;
				}
				else
				{
					C_MainData.SaveBallEndFlag			= 0;
				}
				
				if(C_MainData.SaveBallEndFlag >= 1)
				{
					C_MainData.SaveDownScrY			+= delta * 2 * 5 * 2;
					C_MainData.SaveBallEndFlag++;
				}
				else
				{
					if(C_MainData.BallUpFlag >= 1)
					{
						C_MainData.SaveDownScrY				-= C_MainData.BallUpFlag * delta * 2;
						C_MainData.BallUpFlag++;

						if(C_MainData.BallUpFlag >= 21)
						{
							C_MainData.BallUpFlag				= 0;
						}
					}
					else
					{
						C_MainData.SaveDownScrY				+= delta * 2 * 2;
					}
				}
			}

			if(C_MainData.GameStartFlag == 0)
			{
				if(C_MainData.PauseButtonFlag == 0)
				{
					C_MainData.StartPullScrInc		-= delta * 2 * 2;
					C_MainData.SaveDownScrY			+= C_MainData.StartPullScrInc;
				}

				// In this mode the game starts once the pull brings SaveDownScrY down to
				// BallStartYVal.
				if(C_MainData.SaveDownScrY <= C_MainData.BallStartYVal)
				{
					Make_Ready();
					C_MainData.GameStartFlag		= 1;
				}
			}

			if(C_MainData.PauseButtonFlag == 0)
			{
				Ball_MakeSpeedDown(delta);
			}
		}
	}
}
