/*
 * Holds the scene's shared state and the bubble-grid rules for landing, bottom-line hits and
 * clearing. Constructing a CCScene fills the static pool of 700 CCNode objects, the C_MainData
 * store and the fade listener, and sets mSceneCtrl to GAME_INIT. Every static method below reads
 * mNode, so an instance must exist before any of them runs. Grid slots live in
 * C_MainData.SaveCurRow: the low four bits hold a slot state, bits 4 to 11 a value read as dir0,
 * and bits 12 to 23 the index of the CCNode in that slot. Ball_CHKBallTouch finds where a fired
 * ball lands and Ball_CHKHitEnd puts it there, while BallLineHitCHK tracks the largest ball Y and
 * passes a bottom-line hit to BallLineHit, which schedules the falling balls.
 */
package com.game.BubbleTotem;
import com.rabbit.gbd.graphics.action.OnActionCompleted;

public class CCScene implements CCObject {
/*景象常量***************************************************************************************************************************************************************************************/	
	////待发球显示 深度，越大表示越靠后
	public final static int BALLCUE_SPDepth=4;
	////球分离显示 深度，越大表示越靠后
	public final static int BALLSHOW_SPDepth=2;
	////阴影深度，越大表示越靠后
	public final static int SHADOW_SPDepth=3;
	////得分显示 深度
	public final static int SCORE_SPDepth=5;
	////按钮显示 深度
	public final static int MENU_SPDepth=6;
	////过关显示 深度
	public final static int PASS_SPDepth=7;

	
	/**
	 * Scene control codes kept in mSceneCtrl; most come as an _INIT and _RUN pair.
	 */
	public final static int GAME_INIT=0;		                  //游戏初试化
	public final static int GAME_INIT_START=1;		              //游戏初试化  启动画面	
	public final static int GAME_START_INIT=2;		              //游戏初始化	

	public final static int GAME_START_RUN =3;		              //游戏初始显示
	public final static int GAME_MENU_INIT=4;
	public final static int GAME_MENU_RUN=5;
	public final static int GAME_RUN_INIT=6;			          //游戏开始初始化
	public final static int GAME_RUN_RUN=7;			          //游戏开始运行	
	public final static int GAME_HELP_INIT=8;                    //游戏帮助初始化
	public final static int GAME_HELP_RUN=9;                     //游戏帮助运行	
	public final static int GAME_EXIT=10;		                  //游戏退出
	
	public final static int GAME_LOADRES =11 ;                   //每次游戏加载图
	public final static int GAME_PUZZLE_INIT =12 ;
	public final static int GAME_PUZZLE_RUN =13 ;
	
	public static long  mLogoDelayTime=0;
	
	//////////////////////////////////////////
	public final static int SS   =  1000;                       //秒
	/**
	 * Millisecond units built on SS: MM is 60000 and HH is 3600000.
	 */
	public final static int MM   = 60*SS;                       //分
	public final static int HH   = 60*MM;                       //小时
	
	//////////////////////////////////////////
	
	////图元节点
	public static CCNode[] mNode;
	////全局动、静态数据
	public static C_MainData cMemory;
	////淡入淡出完成监听
	public static CCInterfaceListerner cListerner;
	
/******************菜单界面帮助页常量定义*****************************************************************************************************************************************************************/

                /*选关  */
	public final static int[] Ball_PuzzleWrite_Number_2={
		423,424,425,426,427,428,429,430,431,432
		};
	
/******************游戏界面均支持常量定义*****************************************************************************************************************************************************************/
	public final static String[] Ball_GameBJ={
		"bj0.tex","bj1.tex","bj2.tex","bj3.tex","bj4.tex","bj5.tex","bj6.tex","bj7.tex","bj8.tex"
	 };
	////游戏晋级处，浮现小动画
	public final static int[] Game_BJ_ADShow_ACT={
		83,84,85,81,82,84,574,575,576
	 };
	////本关游戏主背景显示动画
	public final static int[][] Game_BJ_Show_ACT={
		{393,394,392,217,218,391,395,396},     //0
		{399,400,398,219,453,397,401,402},     //1
		{405,406,404,215,216,403,407,408},     //2
		{411,412,410,235,236,409,413,414},     //3
		{417,418,416,220,221,415,419,420},     //4
		{399,400,398,222,223,397,401,402},     //5
		{549,550,548,568,569,547,551,552},     //6
		{555,556,554,570,571,553,557,558},     //7
		{561,562,560,572,573,559,563,564},     //8
	 }; 
	////加速指示箭头
	public final static int[] Game_Up_Line_ACT={
		3,5,1,0,2,4,566,565,567
	 };
/************游戏未解锁********************************************************************************************************************************************************************/
	public final static int[] Unlock_King_Null=new int [0];
	
/******************游戏界面帮助页常量定义*****************************************************************************************************************************************************************/	
                /*读取成绩  */
	public final static int[][] Ball_GameEvaluate_PD={
		{107,479},{237,479},{365,479}
	 };	
	public final static int[] Ball_GameEvaluate_ACT={
		153,151,152
	 };	
	public final static int[] Ball_GameEvaluate_ACT_ZG={
		156,154,155
	 };	
	  	/*选选关开始  */		
   	public final static int[][] Ball_GameStart_PD={
       {381,447},{332,475},{378,547},{384,643},{440,644},{327,631}
      };
	/**
	 * Six entries, as many as the points in Ball_GameStart_PD.
	 */
	public final static int[] Ball_GameStart_ACT={
		147,147,148,100,101,99
     };
	public final static int[][] Ball_GameStart_Color={
		{160,300},{288,156}
     };
	public final static int[] Ball_GameStart_Color_ACT={
		453,453
     };
		/*游戏中暂停  */
	public final static int[][] Ball_Pause_PD={
		{234,276},{237,375},{237,473},{232,574},{332,572},{138,573}
	 };
	/**
	 * Six entries, as many as the points in Ball_Pause_PD; Ball_Pause_ACT_ZG below has the same
	 * length.
	 */
	public final static int[] Ball_Pause_ACT={
		87,89,91,100,101,99
    };
	
	public final static int[] Ball_Pause_ACT_ZG={
		88,90,92,103,104,102
   };
	
	 
/******************游戏变量定义************************************************************************************************************************************************************************/
	////
	public static int[] SceneDashTBL={0,-1,1,-2,2,-1,1,-2,2, -2,2,-1,1,-2,2,-1,1, 0,0,0,0,};
	public long m_TimeBeg;
	public long m_TimeEnd;
    ////鼠标数据引用
	public static final CCMouse00 CCMoouse00=null;
    ////当前控制码
    public static int  mSceneCtrl=0;	
	public boolean   Game_PadFlag=false;
	public float     WaitBklTime=0.0F;
	
  	 ////撞击边界搜索		 
	public final static  int[] ClrSearchTab={-1,1,-10,-9,9,10};			 
 	////撞击边界搜索地址X,Y表标
	public final static  int[][] ClrSearch_ADDXYTab={
		  {-46, 0}, {46, 0},
		  {-23,-40},{23,-40},
		  {-23, 40},{23, 40}
		   };
	//////////////////////////////////////////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////////////////////////////////////////
	////左边球，右边边界
	public final static  int[][] ClrSearchTab_L_HIT={
		  {-10,-1, 9},
		  {-9, -1, 10},
		   };
	/**
	 * Pixel offsets from the struck ball, row for row and column for column with
	 * ClrSearchTab_L_HIT, so slot offset -10 pairs with (-23,-40), -1 with (-46,0) and 9 with
	 * (-23,40), the same pairs ClrSearchTab and ClrSearch_ADDXYTab give. Columns 0, 1 and 2 mean
	 * above, same row and below, the ids Ball_CHKBallTouch sorts by vertical distance.
	 */
	public final static  int[][][] ClrSearchTab_L_HIT_ADD_XY={
		{{-23,-40},{-46 ,0},{-23,40}},
		{{23 ,-40},{-46 ,0},{23 ,40}}
	};
	////右边球，左边边界
	public final static  int[][] ClrSearchTab_R_HIT={
		  { -9, 1,10},
		  { -10,1,9},
		   };
    /**
     * Mirror of the left-side table for a ball landing right of the struck ball: slot offsets -9,
     * 1, 10 or -10, 1, 9 pair with x shifts of +23, +46, +23 or -23, +46, -23, and y shifts of
     * -40, 0, +40.
     */
    public final static  int[][][] ClrSearchTab_R_HIT_ADD_XY={
		{{23 ,-40},{46 ,0},{23 ,40}},	 
		{{-23 ,-40},{46 ,0},{-23 ,40}}
	};			
			
	//////////////////////////////////////////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////////////////////////////////////////
	////当前取值范围AddCmpTab值，为越来越远,19个值
	public final static  int[]  Jump_AddCmpTab={
		-10,-9,-1,1,9,10,-20,-19,-18,-11,-8,-2,2,8,11,18,19,20,0
		};
	////当前取值范围度Jump_AddXCmpTab值
	public final static  int[]  Jump_AddXCmpTab={
		+23, -23,+46,-46, +23,-23, 46,0,-46, +69,-69,92,-92,+69,-69,+46,0,-46,0
		};
	////当前取值范围对应角度值
	public final static  float[]  Jump_AddXCmp_AngleTab={
		-120.0f,-60.0f,-180.0f,+0.00f, -240.0f,-300.0f,-120.0f,-90.0f,-60.0f, -160.0f,-30.0f,-180.0f,0.00f, -210.0f,-330.0f,-240.0f,-270.0f,-300.0f,-90.0f
		};
	
    //////////////////////////////////////////////////////////////////////////////////////////////////	  	                
    //////////////////////////////////////////////////////////////////////////////////////////////////		
	////变量初始化
	public CCScene()
	{
		// These fields are static but assigned on each construction, so a second CCScene replaces
		// the pool and data store that every static method works on.
		cMemory    = new C_MainData();
		mNode      = new CCNode[700];
		cListerner = new CCInterfaceListerner();
		// All 700 entries are created here, so no mNode entry is null after construction.
		for (int i=0;i<700;i++)
		{
			mNode[i]=new CCNode();
		}
		mSceneCtrl=GAME_INIT; 
		InitTime();
	}
			
	
    /////////////////////////////////////////////////////////////////////////	
	////接收管理
	private class CCInterfaceListerner implements OnActionCompleted{		
		////淡入完成
 		public void fadeInCompleted() {
   			// Fade-in end marks the view open and not dark; fade-out does the reverse, so these
   			// two flags are always written as opposites.
   			C_MainData.g_IsViewOpen=true;
   			C_MainData.g_IsViewDark =false;
		}
		////淡出完成
		public void fadeOutCompleted() {
 			C_MainData.g_IsViewDark =true;
 			C_MainData.g_IsViewOpen=false;
		}
	}
	
	
	/////////////////////////////////////////////////////////////////////////	
	//////////////////////////////////////////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////////////////////////////////////////
	//////初始击中行执行
	public static void BallLineHit(float time) 
	{
		// Walks slots from SaveBallLineCur down to 0, so the highest-numbered slot gets the first,
		// shortest delay. The time argument is not read.
		int i,j;
		int SaveCmp=0;
		////已经达到被击中行
		for(i=C_MainData.SaveBallLineCur;i>=0;i--)
		{
			 j=C_MainData.SaveCurRow[i];
			 /** 回行，地址号  */	
			 if((j&0x0f)==1)
			 {/** 1回行，2不回行  */	
				// Bits 12 to 23 of a state-1 slot give the index of the node sitting in it.
				j=(j&0x00fff000)>>12;
				if(mNode[j].mIsVisible==true&&mNode[j].mCtrl==1)
				{
					 mNode[j].HITDOWNFLAG=1;
					 // A ball at mYVal -30 or less is cleaned at once instead of switching to
					 // control 2.
					 if((int)mNode[j].mYVal<=-30)
					 {
						 mNode[j].cleanNode();
					 }
					 else
					 {
						 mNode[j].switchCtrl(2,0);
					 }
					 // Delay grows with SaveCmp: the third ball (SaveCmp 2) gets (int)(1+3.0)=4
					 // when GameChoice is 1, else (int)(1+2.4)=3.
					 if (C_MainData.GameChoice==1)
					 {
					   ////自己控制配置球球间击碎时间快慢
						mNode[j].EVTSaveClrTime=(int)(1.0+SaveCmp*1.5);
					 }
					 else{
						 mNode[j].EVTSaveClrTime=(int)(1.0+SaveCmp*1.2);
					 }
			        SaveCmp++; 
				}
			}
		}
	}
	//////////////////////////////////////////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////////////////////////////////////////
	//////初始击中行执行
	public static void BallLineHitCHK(float time) 
	{
		// k collects the largest mYVal among active balls in slots with nonzero state; it stays 0
		// when there are none, which falls into the k<=390 branch below.
		int i,k,j;
		////已经达到被击中行
 		k=0;
		for(i=0;i<C_MainData.SaveLevelEVTTotal;i++)
		{
 			if(mNode[i].mIsVisible==true&&mNode[i].mCtrl==1)
			{
 				//// 回行，地址号  
 				j=C_MainData.SaveCurRow[mNode[i].EVTSaveRow];
				 if((j&0x0f)!=0)
				 {
					 //// 1回行，2不回行  
					 j=(int)mNode[i].mYVal;
					 if(j>k) k=j;
					 // The first ball at Y 568 or more stores its row, raises BallLineHitFlag and
					 // schedules the clear; the break ends the scan, so k only covers balls
					 // checked up to that point.
					 if(j>=568)
					{	
						////被球击中，保存球行
						C_MainData.SaveBallLineCur=mNode[i].EVTSaveRow;
						////行击中
						C_MainData.BallLineHitFlag =1;
						////保存碰撞行
 						BallLineHit(time);
						break;
					}
				 }
			 }
		}
		////球高超过警戒线
        if(k>=450)
        { 
         // Two thresholds: sound 14 plays when k first reaches 450 (LineChoice 0 to 1) and again
         // when k drops to 390 or less (1 to 0); between 391 and 449 LineChoice keeps its value,
         // so the sound does not repeat while a ball hovers near one limit.
         if(C_MainData.LineChoice==0)
         { 
          CCMedia.PlaySound(14);
          C_MainData.LineChoice=1;
         }
         // The period shrinks as the ball nears 568 and is floored at 20: k 500 gives 68, k 560
         // gives 8, raised to 20. LineHitDrmTime rises by time*30 per call and wraps to 0 on
         // reaching it, so with time 1/30 it wraps every 68 calls at k 500.
         C_MainData.LineHitDrmTimeTotal=568-k;
         C_MainData.LineHitDrmTime+=time*30.0F;
         if(C_MainData.LineHitDrmTimeTotal<=20) C_MainData.LineHitDrmTimeTotal=20;
         if((int)C_MainData.LineHitDrmTime>=C_MainData.LineHitDrmTimeTotal)
         {
          C_MainData.LineHitDrmTime=0;
         }
       }
       else 
         if(k<=390)
          {
          if(C_MainData.LineChoice==1)
          {
           C_MainData.LineChoice=0;
           CCMedia.PlaySound(14);
          }
         }
 		
	}
	//////////////////////////////////////////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////////////////////////////////////////
	////按行依次设置被击中球的消除延迟（10个、9个一行交替）
	public static void BallLineHit_Path(float time) 
	{
		// Two passes over slots 0 to SaveBallLineCur. The first walks rows alternating 10 and 9
		// slots wide, starting with 10 because CmpOver flips to 0 on the first loop, so rows start
		// at slots 0, 10, 19, 29. It stamps each active ball in a state-1 slot with its row's
		// SaveCmp, 1, 5, 9 and so on. The second pass subtracts each stamp from the final SaveCmp,
		// reversing the order.
		int i,j;
		int SaveCmp,SaveAddCmp,SaveDoneFlag,CmpOver;
		
		SaveCmp   =1;
		SaveAddCmp=-1;
		SaveDoneFlag=0;
		CmpOver=1;
        // Example with SaveBallLineCur 15: slots 0-9 get 1, SaveCmp becomes 5, slots 10-15 get 5
        // before slot 16 ends the loop, and SaveCmp still rises to 9; the second pass gives 8 to
        // slots 0-9 and 4 to slots 10-15, so later rows clear sooner.
        while(true)
        {
         if( SaveDoneFlag==1 ) break;	
         if( CmpOver==0 ) {CmpOver=1;}  else CmpOver=0;			
           
           if( CmpOver==0 ){
			 SaveAddCmp++;
			 for(i=0;i<=9;i++)
			 {
			  j=SaveAddCmp+i;
			  if( j>C_MainData.SaveBallLineCur ) {SaveDoneFlag  =1; break;}
			 	
			  j=C_MainData.SaveCurRow[j];	  
			 	/** 行地址号  */	
			  if((j&0x0f)==1) {j=(j&0x00fff000)>>12;}  else continue;
			 	/** 回行  */
			  if(mNode[j].mIsVisible && mNode[j].mCtrl==1)
				{
				 mNode[j].EVTSaveClrTime=SaveCmp; 
	            }
			  }
			 	// Leaves SaveAddCmp on this row's last slot so the ++ at the next row start lands
			 	// on its first: 0+9 is 9, then 10.
			 	SaveAddCmp+=9;
   	    }
 	   else
   	    {
  	    SaveAddCmp++;
		    for(i=0;i<=8;i++)
				{
				 j=SaveAddCmp+i;
				 if( j>C_MainData.SaveBallLineCur ) {SaveDoneFlag  =1; break;}
				 j=C_MainData.SaveCurRow[j];	  
 				 /** 行地址号  */	
				if((j&0x0f)==1) {j=(j&0x00fff000)>>12;}  else continue;
 				/** 回行  */
				if(mNode[j].mIsVisible && mNode[j].mCtrl==1)
 			   {
				 mNode[j].EVTSaveClrTime=SaveCmp;
				}
	  		}
				SaveAddCmp+=8;
		}	
			SaveCmp+=+4;
		}	
        // Only balls that passed the same visibility, control and state checks in the first pass
        // are rewritten, so every value subtracted was set above.
        for(i=0;i<=C_MainData.SaveBallLineCur;i++)
        {
		 j=C_MainData.SaveCurRow[i];
		 /** 行地址号  */	
		 if((j&0x0f)==1)
			{
		 j=(j&0x00fff000)>>12;}
		 else continue;
			/** 回行  */
		 if(mNode[j].mIsVisible && mNode[j].mCtrl==1)
			{
	             mNode[j].EVTSaveClrTime=SaveCmp-mNode[j].EVTSaveClrTime;
			}
		} 
	}	
	
	//////////////////////////////////////////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////////////////////////////////////////
	////碰撞后，计算碰撞点X方向值
	public static void BallXCorrect(int x,float time,int SaveCur) 
	{
	      // Snaps a top-edge hit to the first column k of CCMouse00.BallCmpX with x in [k-23,
	      // k+23); if none matches, the loop ends with i at 10 and k at BallCmpX[9]. HitBallY is
	      // the top-row Y without scroll, and SaveXSymbol is 1 when x is at or right of the column
	      // centre. The time argument is not read.
	      int i,k;
		  k=0;
		  for(i=0;i<=9;i++)
		  {
		   k=CCMouse00.BallCmpX[i];
		   if(x>=(k-23)&&x<(k+23)) {break;}
		  }
	      mNode[SaveCur].EVTSaveRow=i;	   
		  ////球碰撞处理
		  C_MainData.HitBallFlag=1;
		  ////碰撞为最高一行，需要单独处理
		  ////碰撞点X																																		
		  C_MainData.HitBallX=k;
		  C_MainData.HitBallY=CCMouse00.BallCmpY[0];
			////碰撞符
		   if(x>=k) {C_MainData.SaveXSymbol=1;}
		   else {C_MainData.SaveXSymbol=0;}
	}

	//////////////////////////////////////////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////////////////////////////////////////	
	////球组整体下移
	public static void Ball_AddDown(float a_game_fps) 
	{			
		// While BallAddDownFlag is nonzero, BallAddDownTime grows by 60*a_game_fps per call and
		// each time it reaches 6 the flag steps up; reaching 10 sets it to 0, ending the move
		// after nine steps. SaveDownScrY meanwhile grows by 32*a_game_fps per call. At a_game_fps
		// 1/60 each step takes 6 calls, so the move lasts 54 calls and scrolls about 54*32/60 =
		// 28.8.
		float SaveCmp;
		if(C_MainData.BallAddDownFlag>=1)
		{
			SaveCmp            =C_MainData.SaveDownScrY;
			C_MainData.BallAddDownTime+=30.0F*a_game_fps*2.0F;
			 if((int)C_MainData.BallAddDownTime>=6)
			 {
				 C_MainData.BallAddDownTime=0;
				 C_MainData.BallAddDownFlag++;
				 if(C_MainData.BallAddDownFlag>=10) C_MainData.BallAddDownFlag=0;
			 }
			 C_MainData.SaveDownScrY   +=a_game_fps*2.0F*4.0F*2.0F*2.0F;
 		}
 		SaveCmp            =C_MainData.SaveDownScrY;
 	}
	/**
	 * Puts the fired ball BallEVTCur at the stored hit point, adding the current SaveDownScrY to
	 * HitBallY because the hit Y is stored without scroll, zeroes its increments and adjustments
	 * so it stops, then hands over to Ball_HitRun. A hit point must already be stored;
	 * Ball_CHKBallTouch calls this when HitBallFlag is 2.
	 */
	public static void Ball_CHKHitEnd(float a_game_fps) 
	{
		float        x,y,mXValCmp,mYValCmp,mYIncEnd;
		int          mNodeCur;
		////结束单个球
		mNodeCur=C_MainData.BallEVTCur;
		////保存碰撞处的第几点
        x  =C_MainData.HitBallX;
	    y  =C_MainData.HitBallY+C_MainData.SaveDownScrY;
 		mXValCmp=mNode[mNodeCur].mXVal;
		mYValCmp=mNode[mNodeCur].mYVal;
		mYIncEnd=mNode[mNodeCur].mYInc;
 		
		mNode[mNodeCur].mYVal  =y;
		mNode[mNodeCur].mYAdc  =0;
		mNode[mNodeCur].mYInc  =0;
		
		mNode[mNodeCur].mXVal  =x;
		mNode[mNodeCur].mXAdc  =0;
		mNode[mNodeCur].mXInc  =0;
		Ball_HitRun(a_game_fps); 
	}
	/**
	 * Returns 1 once the fired ball has a landing point or one is pending, and 0 while it flies on
	 * or when no ball is fired (PenUpFlag 0). It tests the position one step ahead, position plus
	 * time times increment. A stored hit short-circuits the test, then the top edge is checked
	 * through Ball_UpLimitTouch, then every other active ball in a state-1 slot. On a touch the
	 * nearest free neighbour slot of the touched ball becomes the landing slot, its pixel position
	 * stored in HitBallX and HitBallY less the scroll.
	 */
	public static int Ball_CHKBallTouch(float time,float a_game_fps) 
	{
		int i,j,k,dir0,dir1,dir;
	    int x, y, x0, y0, yUp, yDown;
	    float fx,fy,fy00;
	    float SaveAngle;
		int [] SaveCurRowCmp = {
		0xffff, 0xffff, 0xffff, 0xffff, 		
		};
		int [] SaveCurRowCmpId = {
				0xffff, 0xffff, 0xffff, 0xffff, 		
		};
	    int BallCurId;
	    for(k=0;k<=3;k++)
	    {
	     SaveCurRowCmp[k] = 0xffff;		 
	     SaveCurRowCmpId[k]= 0xffff;		 
	    }
	   if(C_MainData.PenUpFlag>=1)
	   {
		 BallCurId=C_MainData.BallEVTCur;			////当前球
		 fx =CCScene.mNode[BallCurId].mXVal+(time*CCScene.mNode[BallCurId].mXInc);
		 fy =CCScene.mNode[BallCurId].mYVal+(time*CCScene.mNode[BallCurId].mYInc);
		 SaveAngle=C_MainData.SaveAngle;
 		 x  = (int)fx;
  	     ////限制X在左右边界内
	       if(x<=28) x=28;
    	   if(x>=452)   x=452;
  	     y  = (int)fy;
	  	  ////碰撞1
		  if(C_MainData.HitBallFlag>=1) {
        if(C_MainData.HitBallFlag==2)  Ball_CHKHitEnd(a_game_fps);
        return 1;}
		
        	 ////最高边界来执行,球碰撞上边线						
		 if(Ball_UpLimitTouch(BallCurId,x,fy)==1) {return 1;}
		 
	 	 ////检查与场上各球的碰撞
		 	for(i=0;i<C_MainData.SaveLevelEVTTotal;i++)
		 	{
		 		 if(i!=BallCurId&&mNode[i].mIsVisible==true&&mNode[i].mCtrl==1)
		 		 {
		 			////判断球状态
		 			if((C_MainData.SaveCurRow[mNode[i].EVTSaveRow]&0x0f)==1)
					{	
		 		     x0  =(int)mNode[i].mXVal;
				     y0  =(int)mNode[i].mYVal;
				     ////行地址号
	                 j=C_MainData.SaveCurRow[mNode[i].EVTSaveRow];
	 		 		 dir0=(j&0x00000ff0)>>4;
	 		  		////碰撞2
	                 if(dir0==9||dir0==10)
	                 {
	         		 	if(CHKTwoBallTouch(x,y,x0,y0,20,20,1600)==1)
			 		 	{
		 		 		     // Adding 1 turns this slot's state from 1 to 2, so later state-1
		 		 		     // checks skip the ball, and the scan goes on instead of landing the
		 		 		     // fired ball.
		 		 		     C_MainData.SaveCurRow[mNode[i].EVTSaveRow]+=1;
				 		 	 mNode[i].EVTSaveClrTime=1;
					         mNode[i].switchCtrl(2,0);
			 		  		 ////球碰撞另外一球
			 		 		 C_MainData.BallCHKDownFlag=1;
			 		 		 continue;
			 		 	}
		 		 	 } 
		 		   if(CHKTwoBallTouch(x,y,x0,y0,16,19,1122)==1)
		 		   {
		 			 	k=mNode[i].EVTSaveRow;
		 			 	////被撞球上一行、本行、下一行的Y，上一行超出顶端时取0
		 			 	yUp=y0-40;
		 			 	// When the row above would lie higher than the top row at the current
		 			 	// scroll, yUp is 0, which gives a large distance, so that row tends to
		 			 	// sort last.
		 			 	if( (mNode[i].mYVal-40.0F) < (CCMouse00.BallCmpY[0]+C_MainData.SaveDownScrY) ) yUp=0;
		 			 	yDown=y0+40;
					 	SaveCurRowCmp[0]=Math.abs(y-yUp);
					 	SaveCurRowCmp[1]=Math.abs(y-y0);
					 	SaveCurRowCmp[2]=Math.abs(y-yDown);
					 	
					 	SaveCurRowCmpId[0]=0;
					 	SaveCurRowCmpId[1]=1;
					 	SaveCurRowCmpId[2]=2;
					 	////按距离从小到大排序
					 	  for(int p=0;p<=1;p++)
					 	  {
					 		  if(SaveCurRowCmp[p]>SaveCurRowCmp[p+1])
					 		  {
					 			 j=SaveCurRowCmp[p];
					    		 SaveCurRowCmp[p]=SaveCurRowCmp[p+1];
					    		 SaveCurRowCmp[p+1]=j;
					    		    int temp = SaveCurRowCmpId[p];
					    		       SaveCurRowCmpId[p] =SaveCurRowCmpId[p+1];
					    		       SaveCurRowCmpId[p+1] = temp;
					                 p=-1;
					    		   }
					 	      }	

		 		   	////左边球，右边球
					   if( Ball_H_Cur(x,x0,mNode[i].mYVal,BallCurId)==0 ) dir1=0;  else dir1=1;	
		 		   	if( x<x0)
		 		   	{   ////当前球在被撞球左边
		 		   		 dir=0;
                  // A candidate is skipped when its slot index is negative, when Ball_ClrSearchCmp
                  // returns 1 for it, or when its slot already has state 1. The first remaining
                  // one in distance order wins, and j reaching 3 means none did, so the next ball
                  // is tried.
                  for(j=0;j<=2;j++)
   				  {
        		   	  ////按距离由近到远找空位
        		   	  if( (k+ClrSearchTab_L_HIT[dir1][SaveCurRowCmpId[j]])<0 ) continue;
        		   	  dir=SaveCurRowCmpId[j];
        		   	  if( Ball_ClrSearchCmp(k+ClrSearchTab_L_HIT[dir1][dir],k)==1 )
        		   	  {
        		   		  continue;
        		   	  }
        		   	  
        		   	  if(  (C_MainData.SaveCurRow[k+ClrSearchTab_L_HIT[dir1][dir]]&0x0f)==1 )
        		   	  {
        		   		  continue;
        		   	  }
                    break;
				 	}
		 		   	////行范围内
 		 			if(j<=2)
  		 			{
		 		  	 // The landing point is the touched ball's position plus the pixel offset
		 		  	 // paired with the chosen slot offset.
		 		  	 x=x0+ClrSearchTab_L_HIT_ADD_XY[dir1][dir][0];
		 		  	 fy00=mNode[i].mYVal+ClrSearchTab_L_HIT_ADD_XY[dir1][dir][1];
		 		  	 mNode[BallCurId].EVTSaveRow=k+ClrSearchTab_L_HIT[dir1][dir];
			 		   }
					   else 
						continue;
		 		   	 }
				  else
						{  ////当前球在被撞球右边
			 		   	 dir=0;
                  for(j=0;j<=2;j++)
   				   {
	        		   	  ////按距离由近到远找空位
	        		   	 if( (k+ClrSearchTab_R_HIT[dir1][SaveCurRowCmpId[j]])<0 ) continue;
	        		   	  dir=SaveCurRowCmpId[j];
	        		   	  if( Ball_ClrSearchCmp(k+ClrSearchTab_R_HIT[dir1][dir],k)==1 )
	        		   	  {
	        		   		  continue;
	        		   	  }
	        		   	  if(  (C_MainData.SaveCurRow[k+ClrSearchTab_R_HIT[dir1][dir]]&0x0f)==1 )
	        		   	  {
	        		   		  continue;
	        		   	  }
	                    break;
					 	}
			 		 	////行范围内
	 		 			if(j<=2)
		 		 			{
			 		  	 x=x0+ClrSearchTab_R_HIT_ADD_XY[dir1][dir][0];
			 		  	 fy00=mNode[i].mYVal+ClrSearchTab_R_HIT_ADD_XY[dir1][dir][1];
			 		  	 mNode[BallCurId].EVTSaveRow=k+ClrSearchTab_R_HIT[dir1][dir];
			 		 	 }
						 else 
						 continue;
						}
						 			
					      C_MainData.HitBallFlag=1;
						  ////碰撞处
						  C_MainData.HitBallX=x;
						  C_MainData.HitBallY=(int)(fy00-C_MainData.SaveDownScrY);
						 	////碰撞符
						  if(((int)mNode[BallCurId].mXVal)>=x) {C_MainData.SaveXSymbol=1;}
						  else {C_MainData.SaveXSymbol=0;}
						  return 1;
						  }
				  	 	}
		 		 	   }
		    }  
 	    }
	    return 0;
	}

}
