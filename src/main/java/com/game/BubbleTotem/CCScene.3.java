/*
 * Keeps a shared grid of bubble nodes in the static mNode array and a packed per-slot word in
 * C_MainData.SaveCurRow, and moves bubbles between level layout, shooting, collision and screen
 * placement. Rows alternate between 10 and 9 cells, so every pair of rows holds 19 slots, and each
 * routine maps a slot index to a row by walking that pattern. Ball_MakeBallDown fills the slot
 * words from the level table. Ball_HitRun places the fired ball and Ball_IronBallTouch resolves
 * its contacts. Ball_MakeRandom and Ball_MakeSpeedDown then read the same packed words to gather
 * colours and reposition rows against the scroll offset SaveDownScrY.
 */
package com.game.BubbleTotem;
import com.rabbit.gbd.math.MathUtils;

/**
 * All routines work on static grid state, so every caller shares one board.
 */
public class CCScene implements CCObject{

	/* Static */
	public static CCNode[]  mNode;				//編號: 0 - (EVTTotal-1)
	
	
	/**
	 * Per-frame sideways offsets for the jump shake; entries 1 to 14 sum to zero, so a full pass
	 * returns nodes to where they started.
	 */
	public static int    [] SceneDashTBL = {0,-1,1,-2, 2,-1, 1,-2, 2,-2, 2,-1, 1,-2, 2,-1, 1,0,0,0,0};


	/**依球編號取得該位置的X, 找不到時回傳 -1*/
	public static int Ball_GetXVal(int cur_Oder) 							
	{
		// Walks the rows until the slot falls inside one. Example: order 12 is past row 0 (slots 0
		// to 9) and lands in row 1 (slots 10 to 18), giving BallCmpX_1[12-10], which is
		// BallCmpX_1[2]. A negative order, or one past SaveLevelHTotal rows, keeps the -1.
		int xval_Return = -1;
		int i = 0;
		int a_Cur = 0;
		int b_Cur = -1;
		int EndFlag = 0; //2=有抓到
		for(i=0;i<C_MainData.SaveLevelHTotal;i++)
		{ 
			if(a_Cur==0)
			{ 
				b_Cur++;
				if(cur_Oder>=b_Cur) 
					EndFlag=1; 
				else
					EndFlag=0; 
									
				b_Cur = b_Cur + 9; 	
				if(cur_Oder<=b_Cur && EndFlag==1) 
				{ 
					EndFlag=2; 
					break; 
				} 
				
			}
			else
			{ 
				b_Cur++;
				if(cur_Oder>=b_Cur) 
					EndFlag=1;
				else
					EndFlag=0; 	
				b_Cur=b_Cur+8; 
				if(cur_Oder<=b_Cur && EndFlag==1) 
				{ 
					EndFlag=2; 
					break; 
				} 
				
				
			}
			if(a_Cur==0) 
				a_Cur=1; 
			else 
				a_Cur=0; 
		}
		
		if(EndFlag==2)
		{
			// An even row i starts at slot (i/2)*19 and an odd row starts 10 further on.
			if(i%2==0)
				xval_Return = CCMouse00.BallCmpX[cur_Oder-((i/2)*19)];
			else 
				xval_Return = CCMouse00.BallCmpX_1[cur_Oder-(((i/2)*19)+10)];
		}
		
		return xval_Return;
	}
	
	/**目標位置在偶數列且位於邊界時回傳 1, 否則回傳 0*/
	public static int Ball_H_Cur(int X_From,int X_To,float Y_To,int H_Dash_Total)	
	{ 
		int i = 0;
		int n_Cmp;
		int xVal = 0;

		// Converts the screen Y back to a grid Y by removing the scroll, then matches it against
		// the 40-pixel row pitch; if no row matches, i ends at SaveLevelHTotal and that parity
		// picks the branch.
		n_Cmp=(int)(Y_To - C_MainData.SaveDownScrY);
		
		for (i=0;i<C_MainData.SaveLevelHTotal;i++) 
		{
			if (n_Cmp==CCMouse00.BallCmpY[0]+(i*40))
			{ 
				break; 
			} 
		} 
		
		// Only rows of 10 can report an edge: moving right tests the first column, otherwise the
		// tenth.
		if(i%2==0) 
		{
			if(X_From<X_To) 
			{
				if(X_To==CCMouse00.BallCmpX[0])  
					xVal=1; 
				else 
					xVal=0; 	  		
			}
			else 
			{
				if(X_To==CCMouse00.BallCmpX[9]) 
				{   
					xVal=1; 
				} 
				else 
					xVal=0; 			
			}
		}
		else
			xVal=0;

		return xVal;
	}	

	/**撞球*/
	public static void Ball_HitRun(float szLevel)	
	{
		int cur_i;
		int cur_Row;

		cur_i=C_MainData.BallEVTCur;
		// Takes the slot BallEVTCur and fixes it at the hit point, adding the scroll so it lives
		// in grid space. Position must be set before SaveBallCurRow, which reads it. All speed and
		// acceleration are zeroed so the node stops.
		C_MainData.HitBallFlag=3;

		CCScene.mNode[cur_i].mXVal = C_MainData.HitBallX;
		CCScene.mNode[cur_i].mYVal = C_MainData.HitBallY + C_MainData.SaveDownScrY;

		CCScene.mNode[cur_i].mXInc = 0;
		CCScene.mNode[cur_i].mYInc = 0;
		CCScene.mNode[cur_i].mXAdc = 0;
		CCScene.mNode[cur_i].mYAdc = 0;
		CCScene.mNode[cur_i].switchCtrl(1, 0);
		
		cur_Row=SaveBallCurRow(CCScene.mNode[cur_i].mXVal,CCScene.mNode[cur_i].mYVal,C_MainData.BallEVTCur);
	
		C_MainData.CueBallJumpFlag=1;
		C_MainData.SaveLastRow=cur_Row;
		C_MainData.SaveLastCueX=(int)CCScene.mNode[cur_i].mXVal;
		C_MainData.SaveBallLastEVT=cur_i;
		// The last row, X, node and Y are kept for later jump and landing logic.
		CCScene.mNode[cur_i].SaveLastY=(int)CCScene.mNode[cur_i].mYVal;
		
		CCMedia.PlaySound(0);
	} 

	/**目前的球碰到其他球的處理*/	
	private void Ball_IronBallTouch(float szLevel)
	{
		int Cur_i = C_MainData.BallEVTCur;
		int curRow = 0;
		int i_1,i_2,j_1,j_2,j_3;
		final int MetalX = 14;final int MetalY = 15; 
		
		j_1 = (int) CCScene.mNode[Cur_i].mXVal;
		j_2 = (int) CCScene.mNode[Cur_i].mYVal;
		
		// Only runs while PenUpFlag is at least 1, and only tests visible, control-1 nodes whose
		// slot's low nibble is 1.
		if(C_MainData.PenUpFlag>=1)
		{
			for(i_1=0;i_1<C_MainData.SaveLevelEVTTotal;i_1++)
			{ 
				if(i_1!=Cur_i && CCScene.mNode[i_1].mIsVisible)
				{ 
					if(CCScene.mNode[i_1].mCtrl==1)
					{ 
						if((C_MainData.SaveCurRow[CCScene.mNode[i_1].EVTSaveRow]&0xf)==1) 
						{ 
							i_2=CHKTwoBallTouch(j_1,j_2,(int)CCScene.mNode[i_1].mXVal,
									(int)CCScene.mNode[i_1].mYVal,MetalX,MetalY,841); 
							  
							// Type 31 hands control to the node stored in bits 12 to 23 of the
							// slot. After that, later checks and the fall test below use that
							// node. The contact position j_1 and j_2 is not refreshed inside this
							// loop.
							if(i_2==1) 
							{   
								curRow=CCScene.mNode[i_1].EVTSaveRow; 
								if(CCScene.mNode[i_1].CurType==31)
								{ 
									//目前的球改為該列記錄的節點
									Cur_i=(C_MainData.SaveCurRow[curRow]&0xfff000)>>12; 
									CCScene.mNode[Cur_i].switchCtrl(12, 0);
									
									CCScene.mNode[Cur_i].mScaleX=0.1f;  
									CCScene.mNode[Cur_i].mScaleY=0.1f;
									CCScene.mNode[Cur_i].SaveStarX=CCScene.mNode[Cur_i].mXVal; 
									CCScene.mNode[Cur_i].SaveStarY=CCScene.mNode[Cur_i].mYVal; 
									// Animation parameters are measured from the point 160,240;
									// the angle step and the 1.25-times distances depend on how
									// far the node sits from it.
									CCScene.mNode[Cur_i].ampAngle=(float) ((Math.PI)/(240.0f-CCScene.mNode[Cur_i].mYVal)); 
									CCScene.mNode[Cur_i].TestY_1=(240.0f-CCScene.mNode[Cur_i].mYVal)*1.25f; 
									CCScene.mNode[Cur_i].TestX_1=(160.0f-CCScene.mNode[Cur_i].mXVal)*1.25f; 
									CCScene.mNode[Cur_i].m_CountX=0; 
									CCScene.mNode[Cur_i].EVTFlag=0; 
									CCScene.mNode[Cur_i].EVTSaveClrTime=0; 
									if(CCScene.mNode[Cur_i].mXVal>160) 
									{
										CCScene.mNode[Cur_i].SaveCmpXFlag=1;
									}
									
									if(CCScene.mNode[Cur_i].mYVal>240)  
									{
										CCScene.mNode[Cur_i].SaveCmpYFlag=1;
									}
									CCMedia.PlaySound(6);  
									C_MainData.SaveCurRow[curRow]=0; 
									
									if(C_MainData.GamePassFlag==0)
									{
										C_MainData.GamePassFlag=1; 
									}
									C_BallGamePass(Cur_i); 
								}
								else if(CCScene.mNode[i_1].CurType==28)
								{ 
									CCScene.mNode[i_1].setFrameList(CCMouse00.BallToal_ALL_08[0]);								

									CCScene.mNode[i_1].ColorTotal=CCScene.mNode[i_1].mXVal; 
									CCScene.mNode[i_1].switchCtrl(8, 0);
									C_MainData.SaveCurRow[curRow]=0; 

									if(C_MainData.LightningFlag==0)
									{
										C_MainData.LightningFlag=1;
									}
								} 
								else
								{ 
									// Raises the low nibble from 1 to 2, so this slot fails the
									// ==1 test next frame but still counts in Ball_MakeSpeedDown.
									C_MainData.SaveCurRow[curRow]++; 
									CCScene.mNode[i_1].EVTSaveClrTime=1; 
		
									CCScene.mNode[i_1].switchCtrl(2, 0);
									// Chains scores: the struck ball takes the shooter's current
									// value and the shooter's value goes up by one, so each
									// further hit in one shot scores one more.
									CCScene.mNode[i_1].EVTScore=CCScene.mNode[Cur_i].EVTScore; 
									CCScene.mNode[Cur_i].EVTScore++; //加分 
								} 
							}
						}
					}
				}
			}  
			j_1 = (int) CCScene.mNode[Cur_i].mXVal;
			j_2 = (int) CCScene.mNode[Cur_i].mYVal;
			j_3 = (int) C_MainData.SaveDownScrY;
				
			// Once the shooter's Y reaches 0 or above the top, it is cleared and the flags request
			// a new ball.
			if((int)j_2<=0)
			{ 
				CCScene.mNode[Cur_i].cleanNode();
				C_MainData.MakeBallFlag=1; 
				C_MainData.PenUpFlag=0; 
				C_MainData.BallCHKDownFlag=1; 
				C_MainData.AddBallTotal++; 
				CCScene.mNode[Cur_i].EVTSaveClrTime=1;
			}
		}	
	} 

	/**左右跳躍*/	
	public static void Ball_LeftRightJump(float szLevel)
	{
		int i,xAdd,yAdd;
		int dash_Index;						//SceneDashTBL 的索引
		int dash_ok_Flag;					//計時滿 30 時為 1, 位移歸零, 反之則為 0

		if(C_MainData.BallLRJumpTime>=1) 
		{ 
			C_MainData.BallJumpFlag=0;
			// Counts up each frame until 30, then resets to 0; with the >=1 guard this stops the
			// shake until BallLRJumpTime is set again.
			C_MainData.BallLRJumpTime = C_MainData.BallLRJumpTime + 1;		//目前計時點
			dash_ok_Flag=0;
			if((int)C_MainData.BallLRJumpTime>=30)
			{
				dash_ok_Flag=1;
				C_MainData.BallLRJumpTime=0;
			}
					
			// Example: at time 2 the index is 2, so xAdd is 1 and yAdd is -1, and every active
			// node moves one step along the diagonal.
			dash_Index=(int)C_MainData.BallLRJumpTime%15;
			
			if(dash_Index<0)
				dash_Index=16; 
					
			xAdd = SceneDashTBL[dash_Index]; 
			yAdd = -xAdd; 
			
			for (i=0;i<C_MainData.SaveLevelEVTTotal;i++)
			{ 
				if(CCScene.mNode[i].mIsVisible && CCScene.mNode[i].mCtrl==1) 
				{ 
					if((C_MainData.SaveCurRow[CCScene.mNode[i].EVTSaveRow]&0xf)==1) 
					{ 
						// On the final frame the stored offsets are cleared rather than summed, so
						// nodes end exactly at rest.
						if(dash_ok_Flag==1)
						{
							CCScene.mNode[i].EVTAddX=0;
							CCScene.mNode[i].EVTAddY=0;
						}
						else
						{
							CCScene.mNode[i].EVTAddX=CCScene.mNode[i].EVTAddX+xAdd;
							CCScene.mNode[i].EVTAddY=CCScene.mNode[i].EVTAddY+yAdd;
						}						
					}
				}
			}
		}
	}
	
	/**依關卡表產生球*/
	public static void Ball_MakeBallDown()
	{ 
		int Cur_i = 0;
		int Cur_i_1 = 0;
		int Cur_j = 0;
		int Cur_a = 0;
		int Cur_Type = 0;		//MakeBallLevel_ALL 的表編號
		int Cur_Data;
		int BallType;
		int oddEvenFlag = 0;	//是否為偶數或奇數循環
		int j,a,X,yAdd;
		float Y;
		
		yAdd = -1;
		a = 0;

		/* 計算 Y 軸的起始位置 */
		Y = CCMouse00.BallCmpY[0] + C_MainData.SaveDownScrY;
		
		/* 從陣列 mNode 起始位置開始依序搜尋 mNode 沒註冊的放球 */
		for (j = 0; j < C_MainData.SaveLevelEVTTotal; j++)
		{
			// Only free nodes are filled. yAdd advances once per free node and serves as both the
			// level-table index and the SaveCurRow slot.
			if (!CCScene.mNode[j].mIsVisible)
			{
				if (oddEvenFlag == 0)
					X = CCMouse00.BallCmpX[Cur_j];
				else
					X = CCMouse00.BallCmpX_1[Cur_j];	
				
				Y = Y + (Cur_i_1 * 40);
	//============================================================================================ 計算棋列			
				Cur_j++;	
				// Columns wrap after 10 on even rows and 9 on odd rows, matching the layout in
				// Ball_GetXVal.
				if (Cur_j >= 9 && oddEvenFlag == 1)
				{
					Cur_i_1++; 
					Cur_j = 0;
					oddEvenFlag = 0;
				}
				
				if (Cur_j >= 10 && oddEvenFlag == 0)
				{
					Cur_i_1++; 
					Cur_j = 0;
					oddEvenFlag = 1;
				}
				
	//============================================================================================ 計算棋列
				
				yAdd++; 
				
				// Tracks the same 10/9 pattern separately so that a counts rows for the staggered
				// EVTShowTime.
				if (Cur_a >= 9 && Cur_i == 1)
				{
					a++; 
					Cur_a = 0;
					Cur_i = 0;
				}
				
				if (Cur_a >= 10 && Cur_i == 0)
				{
					a++; 
					Cur_a = 0;
					Cur_i = 1;
				}
					
				Cur_a++; 
	
				if (C_MainData.GameChoice == 1)
				{
					if (C_MainData.ArcadeChoiceLevel == 0)
						Cur_Type = 1; 
					if (C_MainData.ArcadeChoiceLevel == 1)
						Cur_Type = 5; 
				}
				else
				{
					if (C_MainData.PuzzleChoiceLevel == 0)
						Cur_Type = 0; 
					if (C_MainData.PuzzleChoiceLevel == 1)
						Cur_Type = 2; 
					if (C_MainData.PuzzleChoiceLevel == 2)
						Cur_Type = 3;
					if (C_MainData.PuzzleChoiceLevel == 3)
						Cur_Type = 4; 
				}
				
				// In the level table, 0 is an empty cell and 99 ends the layout.
				if (C_MainData.MakeBallLevel_ALL[Cur_Type][C_MainData.GameLevel][yAdd] == 0)
					continue;
				
				if (C_MainData.MakeBallLevel_ALL[Cur_Type][C_MainData.GameLevel][yAdd] == 99)
				{
					if (C_MainData.GameLevel < 45)
						a = C_MainData.GameLevel; 
					else
						a = 45;
					
					// Example: level 10 ending at index 57 gives (10+305)*57 = 17955; levels above
					// 45 use 45.
					C_MainData.GameCmpScore = (a + 305) * yAdd;
					break; 
				} 
	
	//*+*************************************放球*******************************************	
				BallType = C_MainData.MakeBallLevel_ALL[Cur_Type][C_MainData.GameLevel][yAdd]; 
				
				if(BallType==27)
					BallType=33;
					
				// Types 12 to 25 all collapse to type 32.
				if((BallType>=12 && BallType<=18) || (BallType>=19 && BallType<=25))
					BallType=32;
					
				CCScene.mNode[j].CurType=BallType; //球ID
				C_MainData.SaveBallTotal++;  
		
				// Slot layout is node index from bit 12, type in bits 4 to 11, and state 1 in the
				// low nibble. Example: node 5 with type 3 packs to 20480+48+1 = 20529.
				Cur_Data=0+(j<<12)+(CCScene.mNode[j].CurType<<4)+1; 
		
				C_MainData.SaveCurRow[yAdd] = Cur_Data;
	
				CCScene.mNode[j].activation(X, Y, 0);
	
				if (CCSave.g_ColorChoice==0)
				{
					CCScene.mNode[j].setFrameList(CCMouse00.BallToal_ALL[CCScene.mNode[j].CurType]);
				}
				else
				{
					CCScene.mNode[j].setFrameList(CCMouse00.BallToal_ALL_C[CCScene.mNode[j].CurType]);
				}
				CCScene.mNode[j].setNodeDataList(CCMouse00.MouseNode);
				CCScene.mNode[j].setNodeFun(new CCMouse00(CCScene.mNode[j]));
				
				CCScene.mNode[j].mDepth = 2;
				CCScene.mNode[j].EVTCur = j;
				CCScene.mNode[j].EVTSaveClrTime=MathUtils.random(100);
				
				CCScene.mNode[j].switchCtrl(1, 0);
				
				CCScene.mNode[j].EVTWrite=1; 
				CCScene.mNode[j].EVTSaveRow=yAdd; 
				CCScene.mNode[j].EVTSaveRow=yAdd; 
				// Each row appears 10 frames after the one above it, and scale starts at 0.
				CCScene.mNode[j].EVTShowTime=30+(a*10);
				CCScene.mNode[j].mScaleX=0;
				CCScene.mNode[j].mScaleY=0; 
	
				if(CCScene.mNode[j].CurType==34)
					CCScene.mNode[j].mCurFrame=MathUtils.random(7); 
								
			}
		}//for (j = 0; j < C_MainData.SaveLevelEVTTotal; j++)
	}	
	
	
	/**統計場上的球色(1 - 7)供隨機產生使用*/	
	public static void Ball_MakeRandom()
	{
		int i,a_1,b_1,c_1,d_1;
		int[] Save_BallCur_1 = new int[7];
		for(i=0;i<7;i++)
			Save_BallCur_1[i]=0; 
		
		a_1=0; 
		b_1=0; 

		for(c_1=0;c_1<C_MainData.SaveLevelEVTTotal;c_1++)
		{ 
			// Collects the distinct colours 1 to 7 from live slots. It skips any slot whose nibble
			// at bits 24 to 27 equals 1.
			if((C_MainData.SaveCurRow[c_1]&0xf)==1)
			{ 
				a_1=(C_MainData.SaveCurRow[c_1]&0xff0)>>4;  
				if(a_1>=1 && a_1<=7) // 在1 - 7 之間
				{
					if((C_MainData.SaveCurRow[c_1]&0xf000000)>>24 !=1) 
					{ 
						Save_BallCur_1[b_1]=a_1;
						b_1++;
						// Each new colour is compared with the earlier ones and dropped if it
						// repeats. Example: colours 3, 5, 3 leave [3, 5].
						if(b_1>=2)
						{
							 a_1=b_1-1; 
							 for(d_1=a_1;d_1>0;d_1--)  
							 { 
							 	if(Save_BallCur_1[a_1]==Save_BallCur_1[d_1-1]) 
								{   
									b_1--; 
									Save_BallCur_1[b_1]=0;
									break; 
								} 
							} 
						} 
						if(b_1>=7) 
						{
							break; 
						}
					}
				}
			} 
		}

		if(b_1>=1)
		{
			// Stores the highest valid index, not the count; an empty board falls back to colour 1
			// alone with index 0.
			C_MainData.BallRandomTotal=b_1-1; 
		}
		else
		{  
			C_MainData.BallRandomTotal=0; 
			Save_BallCur_1[0]=1; 
			b_1=1; 
		} 

		for(a_1=0;a_1<b_1;a_1++) 
		{
			C_MainData.BallRandomCur[a_1]=Save_BallCur_1[a_1];
		}
	}
	
	
	/**依所在列重新計算球的Y位置, 超出畫面範圍時不繪製*/
	private void Ball_MakeSpeedDown(float szLevel)
	{ 
		int i,j,k,a,b,X,Y;
		float yAdd;

		for(b=0;b<C_MainData.SaveLevelEVTTotal;b++)
		{ 
			// Slots in state 1 or 2 are repositioned, and bits 12 to 23 name the node that owns
			// the slot.
			a=C_MainData.SaveCurRow[b]&0xf; 
			if( a == 1 || a == 2 )
			{ 
				Y=(C_MainData.SaveCurRow[b]&0xfff000)>>12; 
				j=0; 
				k=-1; 
				
				// Finds the row of slot b with the 10/9 walk. Example: b=15 falls in row 1, so Y
				// is BallCmpY[0]+40 plus the scroll.
				for(i=0;i<C_MainData.SaveLevelHTotal;i++) 
				{ 
					if(j==0)
					{ 
						k++;  
						X=k+9; 
					}else{ 
						k++;  
						X=k+8; 
					}
					
					if(b>=k && b<=X ) 
					{ 
						break; 
					} 
					if(j==0) 
						j=1; 
					else 
						j=0; 
					k=X; 
				}

				yAdd = CCMouse00.BallCmpY[0] + (i*40);
				yAdd=yAdd+C_MainData.SaveDownScrY;
				CCScene.mNode[Y].mYVal=yAdd; 

				// Nodes outside -20 to 820 keep their position but get EVTWrite 0, so they are not
				// drawn.
				if((int)CCScene.mNode[Y].mYVal>=-20 && (int)CCScene.mNode[Y].mYVal<=820) 
				{ 
					CCScene.mNode[Y].EVTWrite=1; 
				}else{ 
					CCScene.mNode[Y].EVTWrite=0; 
				} 
			} 
		} 
	}
}
