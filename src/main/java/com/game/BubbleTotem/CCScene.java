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
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.MotionEvent;
import com.adControler.CCUtils;
import com.adControler.CCWebConn;
import com.adControler.FyAdControler;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.action.CCActionType;
import com.rabbit.gbd.math.MathUtils;
import com.rabbit.gbd.utils.CCTimer;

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
		mNode      = new CCNode[C_MainData.MAKE_EVT_All];
		cListerner = new CCInterfaceListerner();
		// All 700 entries are created here, so no mNode entry is null after construction.
		for (int i=0;i<C_MainData.MAKE_EVT_All;i++)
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
					 if(j>=C_MainData.BALL_LINEHIT_Y)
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
         // Two thresholds: DRM_LINEUP plays when k first reaches 450 (LineChoice 0 to 1) and again
         // when k drops to 390 or less (1 to 0); between 391 and 449 LineChoice keeps its value,
         // so the sound does not repeat while a ball hovers near one limit.
         if(C_MainData.LineChoice==0)
         { 
          CCMedia.PlaySound(CCMedia.DRM_LINEUP);
          C_MainData.LineChoice=1;
         }
         // The period shrinks as the ball nears 568 and is floored at 20: k 500 gives 68, k 560
         // gives 8, raised to 20. LineHitDrmTime rises by time*30 per call and wraps to 0 on
         // reaching it, so with time 1/30 it wraps every 68 calls at k 500.
         C_MainData.LineHitDrmTimeTotal=C_MainData.BALL_LINEHIT_Y-k;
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
           CCMedia.PlaySound(CCMedia.DRM_LINEUP);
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
			// The centre is a random offset from SaveBallCHKShow. The loop makes two attempts: if
			// Ball_GetXVal returns -1 the index steps once, wrapping to 0 past SaveLevelEVTTotal,
			// and when both fail the timer restarts without a jump.
			int iBallJumpIndex				= MathUtils.random(60) + C_MainData.SaveBallCHKShow;
			int iFindIndex					= 0;
			int iBallJumpX					= 0;
			for(;iFindIndex <= 1; iFindIndex++)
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

				if((C_MainData.SaveCurRow[iTmp]&0xf) == 1)
				{
					// A type-34 ball is skipped and does not pass the connection on. Marked cells
					// no longer have state 1, so no cell is queued twice.
					if(((C_MainData.SaveCurRow[iTmp]&0xff0) >> 4) == C_MainData.BALL_TYPE_BALL)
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
				mNode[k].switchCtrl(3, CCNode.KeepInc | CCNode.KeepAdc);
				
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

					if((C_MainData.SaveCurRow[iTmp]&0xf) == 1)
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
					
					if(mNode[iSaveIndex].CurType == C_MainData.BALL_TYPE_COLOR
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

		if(iMaxYVal > C_MainData.BALL_DOWN_SCR)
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
					for(i=0; i<C_MainData.MAKE_PLANE_END; i++)
					{
						if(mNode[i].mIsVisible && mNode[i].mScaleX == 1)
						{
							break;
						}
					}
					if(i >= C_MainData.MAKE_PLANE_END)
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

	/*
	 * Keeps a shared grid of bubble nodes in the static mNode array and a packed per-slot word in
	 * C_MainData.SaveCurRow, and moves bubbles between level layout, shooting, collision and screen
	 * placement. Rows alternate between 10 and 9 cells, so every pair of rows holds 19 slots, and each
	 * routine maps a slot index to a row by walking that pattern. Ball_MakeBallDown fills the slot
	 * words from the level table. Ball_HitRun places the fired ball and Ball_IronBallTouch resolves
	 * its contacts. Ball_MakeRandom and Ball_MakeSpeedDown then read the same packed words to gather
	 * colours and reposition rows against the scroll offset SaveDownScrY.
	 */

	
	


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
		
		CCMedia.PlaySound(CCMedia.DRM_BALLHIT);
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
								if(CCScene.mNode[i_1].CurType==C_MainData.BALL_TYPE_GRAPE)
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
									CCMedia.PlaySound(CCMedia.DRM_PASS);  
									C_MainData.SaveCurRow[curRow]=0; 
									
									if(C_MainData.GamePassFlag==0)
									{
										C_MainData.GamePassFlag=1; 
									}
									C_BallGamePass(Cur_i); 
								}
								else if(CCScene.mNode[i_1].CurType==C_MainData.BALL_TYPE_LIGHTNING)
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
			if(j_2<=0)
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
				
				Y = CCMouse00.BallCmpY[0] + C_MainData.SaveDownScrY + (Cur_i_1 * 40);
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
				
				if(BallType==C_MainData.BALL_TYPE_ADDDOWN)
					BallType=C_MainData.BALL_TYPE_ICE;
					
				// Types 12 to 25 all collapse to type 32.
				if((BallType>=C_MainData.BALL_TYPE_ADDBALL_1 && BallType<=C_MainData.BALL_TYPE_ADDBALL_7) || (BallType>=C_MainData.BALL_TYPE_ADDCOLOR_1 && BallType<=C_MainData.BALL_TYPE_ADDCOLOR_7))
					BallType=C_MainData.BALL_TYPE_UNKNOWN;
					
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
	
				if(CCScene.mNode[j].CurType==C_MainData.BALL_TYPE_BALL)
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
				if((int)CCScene.mNode[Y].mYVal>=C_MainData.BALL_SHOWY_LIMIT && (int)CCScene.mNode[Y].mYVal<=C_MainData.BALL_SHOWY_DOWN_LIMIT) 
				{ 
					CCScene.mNode[Y].EVTWrite=1; 
				}else{ 
					CCScene.mNode[Y].EVTWrite=0; 
				} 
			} 
		} 
	}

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
							C_MainData.LineScale = 0.1f;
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
					C_MainData.LineAngleTotal=0.0f;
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
						C_MainData.LineAngleTotal= 360.0f;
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
		int MaxBuf = 1000000000;
		int MinBuf = 100000000;
		int ShowBuf = 0;
		int ShowNum = 0;
		for( int i=9; i>=0; i-- )
		{
			if( i == 9 )ShowBuf = BallScoreTotal/MaxBuf;
			else
				if( i== 0 )ShowBuf = BallScoreTotal%10;
				else
				{
					ShowBuf = (BallScoreTotal%MaxBuf)/MinBuf;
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
				MinBuf = MinBuf/10;
				MaxBuf = MaxBuf/10;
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
		MaxBuf = 1000000000;
		MinBuf = 100000000;
		ShowBuf = 0;
		ShowNum = 0;
		mTmp = false;
		for( int i=9; i>=0; i-- )
		{
			if( i == 9 )ShowBuf = mBestScore/MaxBuf;
			else
				if( i== 0 )ShowBuf = mBestScore%10;
				else
				{
					ShowBuf = (mBestScore%MaxBuf)/MinBuf;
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
				MinBuf = MinBuf/10;
				MaxBuf = MaxBuf/10;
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
				
		
		// Once the added count reaches the total, the percentage is held at 99 until GamePassFlag
		// is 1, so 100 appears only after a pass.
		if( C_MainData.AddBallTotal >= C_MainData.SaveBallTotal )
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
			if( C_MainData.AddBallTotal <= 0 )
			{
				LineSum = 0;
				C_MainData.GamePercentage = 0;
			}
			else
			{
				// This branch runs only when 0 < AddBallTotal < SaveBallTotal, so the divisor is at least 2.
				// For example, 30 of 120 gives 25.
				C_MainData.GamePercentage = (C_MainData.AddBallTotal * 100) / C_MainData.SaveBallTotal;
				LineSum = 0;
			}

		ShowNum = C_MainData.GamePercentage;
		
		// The hint runs only while the level is neither passed nor over. KeyShow requires a chosen
		// ball and TurnShowKeyFlag at 0.
		if( (C_MainData.GamePassFlag == 0)&&(C_MainData.GameOverFlag == 0))
		{
			boolean KeyShow = false;
			if( (C_MainData.ChoiceBallCurFlag >= 1)&&( C_MainData.TurnShowKeyFlag == 0) )
			KeyShow= true;
			// On level 0, or on later levels while g_Swap_Flag is at most 2, the idle timer stays
			// at 0 whenever the hint is shown for KeyShow. Otherwise the hint appears only once
			// PlayTimeAdd reaches 600.
			if( ((C_MainData.GameLevel == 0)&&(KeyShow))||(  (CCSave.g_Swap_Flag <= 2)&&(C_MainData.GameLevel >= 1)
					&&KeyShow
				)
			)C_MainData.PlayTimeAdd = 0;

			// bouncing key hint
			if( ((C_MainData.GameLevel == 0)&&(KeyShow))||(  (CCSave.g_Swap_Flag <= 2)&&(C_MainData.GameLevel >= 1)
					&&KeyShow)||
					( (C_MainData.ChoiceBallCurFlag >= 1)&&(C_MainData.PlayTimeAdd >= C_MainData.SWAP_TIME) )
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
			CCMedia.PlaySound(CCMedia.DRM_PASS);
		}
		

	}
	
	/**
	 * Scans rows from the top for the first occupied cell whose node has EVTWrite==1. It stores a
	 * position value in SaveBallCHKShow and the row parity in SaveBallCHKShow_H.
	 */
	private void Ball_ShowEVTCHK() 
	{
		int mY, mX, j, i;
		boolean FoundFlag = false;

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
				FoundFlag = false;
				EvenLine = EvenLine+1;
				for( mX=0; mX<=9; mX++ )
				{
					j = EvenLine+mX;
					i = C_MainData.SaveCurRow[j];
	
					if( i != 0)
					{
						if(mNode[(i & 0xfff000) >> 12].EVTWrite == 1)
						{
							FoundFlag = true;
							C_MainData.SaveBallCHKShow = EvenLine-mX;
							break;
						}
					}
				}
				EvenLine = EvenLine+9;
			}
			else
			{
				FoundFlag = false;
				EvenLine++;
				for( mX=0; mX<=8; mX++ )
				{
					i = C_MainData.SaveCurRow[EvenLine+mX];
					if( i != 0)
					{
						if(mNode[(i & 0xfff000) >> 12].EVTWrite == 1)
						{
							FoundFlag = true;
							C_MainData.SaveBallCHKShow = EvenLine-mX;
							break;
						}
					}
				}
				EvenLine = EvenLine+8;
			}
			if( FoundFlag == true ){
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
					&& (((C_MainData.SaveCurRow[pos]&0xff0) >> 4) == C_MainData.BALL_TYPE_BALL) )
			{
				for (sti = 0; sti <= 5; sti++) {
					pT = pos + ClrSearchTab[sti];
					if( pT < 0 )continue;
					mBB = C_MainData.SaveCurRow[pT] & 0xf;
					if( ((mBB == 4) || (mBB == 1))
							&& (((C_MainData.SaveCurRow[pT] & 0xff0) >> 4) != C_MainData.BALL_TYPE_BALL) )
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
					C_MainData.ShowScale = 0.01f;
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
	

	/*
	 * Static helpers drive the bubble game scene: they map ball slots to row heights, test ball
	 * contact, push neighbouring balls during a cue-ball jump, pick the background and check for game
	 * over or level pass. They also show the rating prompt and dispatch menu and prompt buttons. All
	 * of them share state through the static C_MainData fields and the static mNode pool, where a
	 * node's index is its id. GamePassCHK can raise GameEvaluateShowFlag; GameEvaluateShow then
	 * animates the pressed button and hands it to GameEvaluatePad_JMP, which always ends in the pass
	 * event.
	 */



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

	public static void C_BallGamePass(int KeepNode) {
		int i;
		// Only the first 650 nodes are scanned; the node KeepNode is left as it is.
		for (i = 0; i < C_MainData.MAKE_PLANE_END; i++) {
			if (i == KeepNode)
				continue;

			if (((mNode[i].mIsVisible) && (mNode[i].mCtrl == 1))
			        || ((mNode[i].mCtrl == 0) && (mNode[i].mIsVisible))) {
				// Visible nodes in state 0 or 1 are switched to state 3 and score nothing, and
				// their row slot is marked 3 to match.
				mNode[i].switchCtrl(3, CCNode.KeepInc | CCNode.KeepAdc);
				mNode[i].EVTScore = 0;
				C_MainData.SaveCurRow[mNode[i].EVTSaveRow] = 3;
			}
		}
	}

	public static void ClrAllEVT() {
		for (int i = 0; i < C_MainData.MAKE_EVT_All; i++) {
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
			C_MainData.GameTouchCtrl = C_MainData.GAME_PASS;
			CCScene.Game_Init_Pad();
			CCMouse00.MakePassEVT();
			break;

		case 1:
			CCScene.Rate();
			// Buttons 1 and 2 both set g_RateFlag to RATE_NOSHOW, which also blocks the prompt in
			// GamePassCHK; only button 1 calls Rate.
			CCSave.g_RateFlag = CCSave.RATE_NOSHOW;
			C_MainData.GameEvaluateShowFlag = 0;
			C_MainData.GameTouchCtrl = C_MainData.GAME_PASS;
			CCScene.Game_Init_Pad();
			CCMouse00.MakePassEVT();
			break;

		case 2: {

			CCSave.g_RateFlag = CCSave.RATE_NOSHOW;
			C_MainData.GameEvaluateShowFlag = 0;
			C_MainData.GameTouchCtrl = C_MainData.GAME_PASS;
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

		CCScene.setSceneCtrl(GAME_START_INIT);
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

		for (i = 0; i < C_MainData.MAKE_PLANE_END; i++) {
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
			C_MainData.GameTouchCtrl = C_MainData.GAME_OVER;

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
			if (C_MainData.GameLevel >= C_MainData.BALL_EVALUATE_LEVEL) {
				if (C_MainData.GameEvaluateLater == 0 && CCSave.g_RateFlag == CCSave.RATE_WAIT
				        && C_MainData.GameEvaluateLevelTotal >= 6
				        && C_MainData.GameChoice != 0) {
					CHK1 = 1;
				}

				if (C_MainData.GameEvaluateLater == 0 && CCSave.g_RateFlag == CCSave.RATE_WAIT
				        && C_MainData.GameEvaluateLevelTotal >= 6
				        && C_MainData.GameChoice == 0) {
					CHK2 = 1;
				}
			}

			if (CHK1 == 1 || CHK2 == 1) {
				C_MainData.SaveLevel = C_MainData.GameLevel;
				C_MainData.GameEvaluateShowFlag = 1;
				C_MainData.GameTouchCtrl = C_MainData.GAME_EVALUATE;
				return;
			} else {
				if (C_MainData.GameLevel >= C_MainData.BALL_EVALUATE_LEVEL) {
					// Passes are counted only from level 19 on, so the prompt can first show on
					// the seventh counted pass.
					C_MainData.GameEvaluateLevelTotal++;
				}
				C_MainData.GameTouchCtrl = C_MainData.GAME_PASS;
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
			CCScene.setSceneCtrl(GAME_MENU_INIT);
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
			CCScene.setSceneCtrl(GAME_MENU_INIT);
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
			CCScene.setSceneCtrl(GAME_MENU_INIT);
			C_MainData.GameStartFlag = 0;

			if (C_MainData.GameChoice == 0) {
				C_MainData.PuzzleChoiceLevel = 2;
				C_MainData.SavePadMenuLevel = CCSave.g_PadLevel_Puzzle_2;
			}

			CCSave.g_Menu_Save_Cow = 2;
			break;

		case 3:
			CCScene.setSceneCtrl(GAME_START_INIT);
			break;

		case 4:

			// Button 4 always selects puzzle set 3, even when GameChoice is not 0.
			CCScene.setSceneCtrl(GAME_MENU_INIT);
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

		C_MainData.GameTouchCtrl = C_MainData.GAME_RUN;

	}

	/*
	 * Draws the play-field frame, runs main-menu and help-panel button handling, and drives the
	 * fade-based scene transitions, with all state shared through static fields of C_MainData. A menu
	 * button press sets GameButtonCur (1-based); each frame adds 90*deltaTime to GameButtonTime, and
	 * once it reaches 30 the matching action runs with a zero-based index. Scene changes use
	 * ViewDarkFlag as a handshake: state 0 starts a fade to black and moves to 1, state 1 waits until
	 * g_IsViewDark is true and g_IsViewOpen is false, then sets up the scene, fades in and moves to 2.
	 * New objects come from the shared mNode pool by claiming the first slot that is not visible.
	 */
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
			setSceneCtrl(GAME_PUZZLE_INIT);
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
			 int AniCur = 0;
			 float px = 400;
			 float py = 679;
			 if(C_MainData.GameButtonCur==2)
			 {
				 AniCur = 451;
			 }
			 if(C_MainData.GameButtonCur==1)
			 {
				 px = C_MainData.SavePadMenuLevelX;
				 py = C_MainData.SavePadMenuLevelY;
				 AniCur = C_MainData.MenuChoiceAct==1?108:110;
			 }
			 // Buttons 3 and 4 animate at the unlock position and keep AniCur at 0.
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
			 int depth= 4;
			 if(C_MainData.GameButtonCur==2)
			 {
				 depth= 7;
			 }
			 Menu_BigSmail_Show(deltaTime, AniCur, depth, px, py);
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
	for (int i = 0; i < C_MainData.MAKE_PLANE_END; i++) {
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
				C_MainData.SCR_OPEN_TIME);
		setSceneCtrl(GAME_RUN_RUN);
		C_MainData.GameTouchCtrl = C_MainData.GAME_RUN;
		C_MainData.C_MainData();
		C_MainData.KingLevelAdd = 0;
		C_MainData.SaveLevelEVTTotal = C_MainData.BALL_TOTAL_ALL;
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
			int StartHeight = C_MainData.MakeBallLevel_TOTAL_ALL[C_MainData.GameChoice][C_MainData.GameLevel];
			 // Works out to count*40-86; a count of 10 gives 314, so non-Classic modes start balls
			 // at y=-314.
			 StartHeight =StartHeight*40 - 146;
			 StartHeight+=60;
			 if(C_MainData.GameChoice==0)
			 {
				 C_MainData.BallStartYVal = 0;
			 }else
			 {
				 C_MainData.BallStartYVal = -StartHeight;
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
				C_MainData.SCR_DARK_TIME);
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
		for (int i = 0; i < C_MainData.MAKE_PLANE_END; i++) {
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
				C_MainData.SCR_OPEN_TIME);
		setSceneCtrl(GAME_HELP_RUN);
		C_MainData.ViewDarkFlag = 2;
		C_MainData.GameTouchCtrl = C_MainData.GAME_HELP;
	}
	if(C_MainData.ViewDarkFlag==0)
	{
		C_MainData.g_IsViewDark = false;
		C_MainData.g_IsViewOpen = true;
		Gbd.canvas.closeText(0);
		Gbd.canvas.startAction(
				CCActionType.FadeOutToBlack, 0,
				C_MainData.SCR_DARK_TIME);
		C_MainData.ViewDarkFlag = 1;
	}
}



	/*
	 * Reacts to a ball settling in the bubble grid by scanning its six neighbours in
	 * C_MainData.SaveCurRow and applying special-ball effects. It also spawns burst, grid and cue
	 * balls from the static mNode pool, drains a displayed counter, runs a faded scene switch and
	 * handles a button tap. Each SaveCurRow cell packs a node index in bits 12–23, a ball type in bits
	 * 4–11, an occupied flag of 1 in bits 0–3 and a further mark in bits 24–27. Whenever a grid node
	 * changes type, its cell is rewritten as (id << 12) + (type << 4) + 1, and removing a special ball
	 * sets its cell to 0. A new sprite is always the first invisible node in a range, and nothing is
	 * spawned when every node in that range is visible.
	 */





	/**
	 * Performs a requested scene change when HelpPadFlag is 1. For target 7 the change takes two
	 * stages across calls. First, text layer 0 is closed and an instant fade to black starts,
	 * moving ViewDarkFlag from 0 to 1. Later, once g_IsViewDark is true and g_IsViewOpen false,
	 * the background is loaded, a 0.3 s fade-in starts and the scene switches. Stage one leaves
	 * those flags the other way round, so stage two never runs in the same call.
	 */
	public static void Help_Run(float delta) {

		if (C_MainData.HelpPadFlag == 1) {

			boolean thisFunFlag = false;
			if (C_MainData.HelpChoiceCtrl == GAME_RUN_RUN) {

				if (C_MainData.ViewDarkFlag == 1) {

					if (C_MainData.g_IsViewDark && !C_MainData.g_IsViewOpen) {

						if ((C_MainData.GameChoice == 0)
								&& (C_MainData.PuzzleChoiceLevel == 1)) {

							Gbd.canvas.loadText(
									Ball_GameBJ[C_MainData.GameBJChoice], 0,
									0);
						} else {

							Gbd.canvas.loadText(
									Ball_GameBJ[C_MainData.GameBJChoice], 0,
									0);

						}
						Gbd.canvas.startAction(
								CCActionType.FadeInFromBlack, 0, C_MainData.SCR_OPEN_TIME);

						setSceneCtrl(C_MainData.HelpChoiceCtrl);

						C_MainData.ViewDarkFlag = 2;
						thisFunFlag = true;
					}

				}

				// Runs first on a new request, after the == 1 test above has already failed, so
				// the fade-in needs at least one more call.
				if (C_MainData.ViewDarkFlag == 0) {

					C_MainData.g_IsViewDark = false;
					C_MainData.g_IsViewOpen = true;

					Gbd.canvas.closeText(0);
					Gbd.canvas.startAction(
							CCActionType.FadeOutToBlack, 0, C_MainData.SCR_DARK_TIME);

					C_MainData.ViewDarkFlag = 1;
				}

			} else {
				setSceneCtrl(C_MainData.HelpChoiceCtrl);
				thisFunFlag = true;
			}

			// The request is cleared only once a switch has happened; until then HelpPadFlag stays
			// 1 and later calls continue the fade. Resetting GameButtonCur lets MakeBall_TpyeCHK
			// accept a new tap.
			if (thisFunFlag == true) {

				C_MainData.ViewDarkFlag = 0;
				C_MainData.HelpPadFlag = 0;
				C_MainData.GameButtonCur = 0;
				C_MainData.GameButtonTime = 0;
				C_MainData.GameTouchCtrl = C_MainData.GAME_RUN;

			}
		}

	}

	/**
	 * Turns every type-33 ball next to cell Row into type Type and plays a burst and DRM_ICEHIT for
	 * each one. The rewritten cell keeps the occupied flag and drops bits 24–27. Lie is not read.
	 * A neighbour is skipped when its index is negative or when Ball_ClrSearchCmp returns 1 for
	 * it.
	 */
	public static void IceBomb_CHK(int Row, int Lie, int Type) {
		int TabRow;
		int add = 0, addCur = 0;

		add = 0;
		// add and i advance together, so add walks ClrSearchTab entries 0..5.
		for (int i = 0; i <= 5; i++) {

			addCur = ClrSearchTab[add];
			TabRow = Row + addCur;

			// Only negative indices are filtered here; e.g. Row 3 with offset -10 gives -7 and is
			// skipped.
			if (TabRow >= 0) {

				if (Ball_ClrSearchCmp(TabRow, Row) != 1) {

					
					if ((C_MainData.SaveCurRow[TabRow] & 0xFF0) >> 4 == C_MainData.BALL_TYPE_ICE) {
						int mNode_ID = (C_MainData.SaveCurRow[TabRow] & 0xFFF000) >> 12;
						mNode[mNode_ID].CurType = Type;

						C_MainData.SaveCurRow[TabRow] = (mNode_ID << 12)
								+ (mNode[mNode_ID].CurType << 4)
								+ 1;
						// Reads back the cell just written, so mNode_EvtAdd equals mNode_ID.
						int mNode_EvtAdd = (C_MainData.SaveCurRow[TabRow] & 0xFFF000) >> 12;
						MakeAddBallBombEVT(mNode[mNode_EvtAdd].mXVal,
								mNode[mNode_EvtAdd].mYVal,
								C_MainData.BALL_TYPE_ICE);

						CCMedia
								.PlaySound(CCMedia.DRM_ICEHIT);

						// g_ColorChoice 0 selects the BallToal_ALL frame sets and any other value
						// selects BallToal_ALL_C; both are indexed by the new type.
						if (CCSave.g_ColorChoice == 0){
							
							mNode[mNode_EvtAdd]
								.setFrameList(CCMouse00.BallToal_ALL[mNode[mNode_EvtAdd].CurType]);
							
						}
						else{
							
							mNode[mNode_EvtAdd]
								.setFrameList(CCMouse00.BallToal_ALL_C[mNode[mNode_EvtAdd].CurType]);
							
						}
					}

				}

			}

			add += 1;
		}

	}

	private void InitTime() {
		m_TimeBeg = System.currentTimeMillis();
	}

	/**
	 * Drains KingShowTotal toward CCSave.g_KingSum while DelKingFlag is at least 1. DelKingTime
	 * grows by delta*60 per call. One unit is taken whenever its integer part is 1, 2 or at least
	 * 3; reaching 3 also resets the time and plays DRM_COUNT. With delta 0.02 the time goes 1.2,
	 * 2.4, 3.6, giving three units and one sound in three calls. With delta 0.005 (+0.3 per call),
	 * a unit is taken on every call once the time passes 1.
	 */
	public static void KingDelShow(float delta) {
		if (C_MainData.DelKingFlag >= 1) {
			C_MainData.DelKingTime += (delta * 30) * 2;

			if ((int) C_MainData.DelKingTime == 1)
				C_MainData.KingShowTotal -= 1;
			if ((int) C_MainData.DelKingTime == 2)
				C_MainData.KingShowTotal -= 1;
			if ((int) C_MainData.DelKingTime >= 3) {
				C_MainData.DelKingTime = 0;
				C_MainData.KingShowTotal -= 1;
				CCMedia.PlaySound(CCMedia.DRM_COUNT);

			}

			// Any overshoot below g_KingSum is undone and draining stops.
			if (C_MainData.KingShowTotal <= CCSave.g_KingSum) {

				C_MainData.KingShowTotal = CCSave.g_KingSum;
				C_MainData.DelKingFlag = 0;
			}

		}
	}

	/*********************************************************
	 * 函数名称：MakeAddBallBombEVT 创建 球的碰撞常规
	 *********************************************************/
	public static void MakeAddBallBombEVT(float Root_X, float Root_Y, int Type) {
		// Uses the first invisible node below SaveLevelEVTTotal as a burst sprite at the given
		// point. Type 33 selects BallToal_ALL_12 list 1 and every other type selects list 0, so
		// callers passing 32 or 1 get the same look.
		for (int m_i = 0; m_i < C_MainData.SaveLevelEVTTotal; m_i++) {
			if (mNode[m_i].mIsVisible)
				continue;

			mNode[m_i].activation(Root_X, Root_Y, 0.0f);

			if (Type == C_MainData.BALL_TYPE_ICE) {
				mNode[m_i].setFrameList(CCMouse00.BallToal_ALL_12[1]);
			} else {
				mNode[m_i].setFrameList(CCMouse00.BallToal_ALL_12[0]);
			}

			mNode[m_i].setNodeDataList(CCMouse00.MouseNode);
			mNode[m_i].setNodeFun(new CCMouse00(mNode[m_i]));
			mNode[m_i].mDepth = 4;

			mNode[m_i].EVTCur = m_i;

			mNode[m_i].switchCtrl(18, 0);
			mNode[m_i].EVTWrite = 1;
			break;
		}
		return;
	}

	/*********************************************************
	 * 函数名称：MakeAddBallCHK_0 球的碰撞常规
	 *********************************************************/
	public static void MakeAddBallCHK_0(int Row, int Lie) {
		// Applies contact effects from the ball in cell Row to each accepted neighbour. A type-32
		// neighbour takes Row's colour. A neighbour marked in bits 24–27 spreads its own colour to
		// its occupied neighbours. Type-27 and type-31 neighbours are removed with their own
		// animations. Lie is not read.
		int TabRow;
		int add = 0, addCur = 0;

		add = 0;
		for (int i = 0; i <= 5; i++) {

			addCur = ClrSearchTab[add];
			TabRow = Row + addCur;

			if (TabRow >= 0) {

				if (Ball_ClrSearchCmp(TabRow, Row) != 1) {

					int swap_mNode_ID = 0;

					if (((C_MainData.SaveCurRow[TabRow] & 0xFF0) >> 4) == C_MainData.BALL_TYPE_UNKNOWN) {

						// Only a Row type of 1..7 recolours the type-32 neighbour; any other Row
						// type leaves it unchanged.
						int Row_C_Type = (C_MainData.SaveCurRow[Row] & 0xFF0) >> 4;
						if ((Row_C_Type >= C_MainData.BALL_TYPE_RED)
								&& (Row_C_Type <= C_MainData.BALL_TYPE_PURPLE)) {

							swap_mNode_ID = (C_MainData.SaveCurRow[TabRow] & 0xFFF000) >> 12;

							mNode[swap_mNode_ID].CurType = Row_C_Type;
							C_MainData.SaveCurRow[TabRow] = (swap_mNode_ID << 12)
									+ (mNode[swap_mNode_ID].CurType << 4)
									+ 1;

							MakeAddBallBombEVT(mNode[swap_mNode_ID].mXVal,
									mNode[swap_mNode_ID].mYVal,
									C_MainData.BALL_TYPE_UNKNOWN);

							if (CCSave.g_ColorChoice == 0){
								
								mNode[swap_mNode_ID]
									.setFrameList(CCMouse00.BallToal_ALL[mNode[swap_mNode_ID].CurType]);
								
							}
							else{
								
								mNode[swap_mNode_ID]
									.setFrameList(CCMouse00.BallToal_ALL_C[mNode[swap_mNode_ID].CurType]);
								
							}
						}
					} else if ((C_MainData.SaveCurRow[TabRow] & 0xF000000) >> 24 == 1) {

						// The first accepted occupied neighbour strips bits 24–27 from TabRow, so
						// a later call no longer sees the mark. This loop still visits all six
						// neighbours because the mark was tested before it.
						for (int clear_t = 0; clear_t <= 5; clear_t++) {

							int ClrRow = ClrSearchTab[clear_t] + TabRow;

							if (ClrRow >= 0) {

								if ((C_MainData.SaveCurRow[ClrRow] & 0xF) == 1) {

									int ClrTest = Ball_ClrSearchCmp(ClrRow,
											TabRow);
									if (ClrTest != 1) {

										C_MainData.SaveCurRow[TabRow] &= 0xFFFFFF;

										swap_mNode_ID = (C_MainData.SaveCurRow[TabRow] & 0xFFF000) >> 12;
										int ClrRun_1 = (C_MainData.SaveCurRow[ClrRow] & 0xFFF000) >> 12;

										// Neighbours already of that colour, or of type 8 or
										// above, are left alone. A recoloured neighbour keeps its
										// previous type in SaveLastType and gets ColorTotal 1 and
										// scale 0.96 before its cell is rewritten.
										if (mNode[ClrRun_1].CurType != mNode[swap_mNode_ID].CurType) {

											if (mNode[ClrRun_1].CurType < C_MainData.BALL_TYPE_COLOR) {

												int Add_Clr_Return = C_MainData.SaveCurRow[TabRow];
												int Add_Clr_Type = mNode[ClrRun_1].CurType;

												mNode[ClrRun_1].SaveLastType = mNode[ClrRun_1].CurType;

												mNode[ClrRun_1].ColorTotal = 1;
												mNode[ClrRun_1].mScaleX = 0.96f;
												mNode[ClrRun_1].mScaleY = 0.96f;
												mNode[ClrRun_1].CurType = mNode[swap_mNode_ID].CurType;

												C_MainData.SaveCurRow[ClrRow] = (ClrRun_1 << 12)
														+ (mNode[ClrRun_1].CurType << 4)
														+ 1;

												int mNode_EvtAdd = (C_MainData.SaveCurRow[TabRow] & 0xFFF000) >> 12;
												MakeAddBallBombEVT(
														mNode[mNode_EvtAdd].mXVal,
														mNode[mNode_EvtAdd].mYVal,
														1);

											}
										}

									}
								}

							}

						}
					}

					else if (((C_MainData.SaveCurRow[TabRow] & 0xFF0) >> 4) == C_MainData.BALL_TYPE_ADDDOWN) {

						swap_mNode_ID = (C_MainData.SaveCurRow[TabRow] & 0xFFF000) >> 12;
						// Control state 7 takes over the node; its cell is emptied and
						// BallAddDownFlag is raised.
						mNode[swap_mNode_ID].switchCtrl(7, 0);

						C_MainData.SaveCurRow[TabRow] = 0;
						C_MainData.BallAddDownFlag = 1;

					}

					else if (((C_MainData.SaveCurRow[TabRow] & 0xFF0) >> 4) == C_MainData.BALL_TYPE_GRAPE) {

						swap_mNode_ID = (C_MainData.SaveCurRow[TabRow] & 0xFFF000) >> 12;
						mNode[swap_mNode_ID].switchCtrl(12, 0);

						mNode[swap_mNode_ID].mScaleX = 0.1f;
						mNode[swap_mNode_ID].mScaleY = 0.1f;

						float _X = mNode[swap_mNode_ID].mXVal;
						float _Y = mNode[swap_mNode_ID].mYVal;

						mNode[swap_mNode_ID].SaveStarX = _X;
						mNode[swap_mNode_ID].SaveStarY = _Y;

						// ampAngle, TestX_1 and TestY_1 are measured from (160, 240), the point
						// where MakeAddTypeOtherEVT spawns. For a ball at (100, 40): ampAngle =
						// π/200 ≈ 0.0157, TestY_1 = 250 and TestX_1 = 75.
						mNode[swap_mNode_ID].ampAngle = (float) (Math.PI / (240.0f - _Y));

						mNode[swap_mNode_ID].TestY_1 = (240.0f - _Y) * 1.25f;
						mNode[swap_mNode_ID].TestX_1 = (160.0f - _X) * 1.25f;

						mNode[swap_mNode_ID].m_CountX = 0;

						mNode[swap_mNode_ID].EVTFlag = 0;
						mNode[swap_mNode_ID].EVTSaveClrTime = 0.0f;

						// These flags are set here but never cleared; for the ball at (100, 40)
						// neither is set.
						if (_X > 160.0f)
							mNode[swap_mNode_ID].SaveCmpXFlag = 1;
						if (_Y > 240.0f)
							mNode[swap_mNode_ID].SaveCmpYFlag = 1;

						CCMedia.PlaySound(CCMedia.DRM_PASS);
						C_MainData.SaveCurRow[TabRow] = 0;

						// GamePassFlag moves from 0 to 1 on the first such ball and keeps any
						// value already above 0.
						if (C_MainData.GamePassFlag == 0) {
							C_MainData.GamePassFlag = 1;
						}

						C_BallGamePass(swap_mNode_ID);
						MakeAddBallBombEVT(mNode[swap_mNode_ID].mXVal,
								mNode[swap_mNode_ID].mYVal,
								1);

					}

				}
			}

			add += 1;
		}

	}

	/*********************************************************
	 * 函数名称：MakeAddBallCHK_1 球的碰撞常规
	 *********************************************************/
	public static void MakeAddBallCHK_1(int Row, int Lie) {
		// Handles contacts for the ball in node Lie next to cell Row; here Lie is a node index,
		// unlike in MakeAddBallCHK_0. Type-28 neighbours start control state 8 and raise
		// LightningFlag, type-29 neighbours start state 9, and both are emptied from the grid.
		int TabRow;
		int add = 0, addCur = 0;

		add = 0;

		for (int i = 0; i <= 5; i++) {

			addCur = ClrSearchTab[add];
			TabRow = Row + addCur;

			if (TabRow >= 0) {

				if (Ball_ClrSearchCmp(TabRow, Row) != 1) {

					if (((C_MainData.SaveCurRow[TabRow] & 0xFF0) >> 4) == C_MainData.BALL_TYPE_LIGHTNING) {

						int mNode_ID = (C_MainData.SaveCurRow[TabRow] & 0xFFF000) >> 12;

						mNode[mNode_ID]
								.setFrameList(CCMouse00.BallToal_ALL_08[0]);
						// ColorTotal is reused to hold the node's x position at the moment it
						// enters state 8.
						mNode[mNode_ID].ColorTotal = mNode[mNode_ID].mXVal;
						mNode[mNode_ID].switchCtrl(8, 0);
						C_MainData.SaveCurRow[TabRow] = 0;

						if (C_MainData.LightningFlag == 0)
							C_MainData.LightningFlag = 1;

					}

					else if (((C_MainData.SaveCurRow[TabRow] & 0xFF0) >> 4) == C_MainData.BALL_TYPE_BOMB) {

						int mNode_ID = (C_MainData.SaveCurRow[TabRow] & 0xFFF000) >> 12;
						mNode[mNode_ID]
								.switchCtrl(9, 0);
						C_MainData.SaveCurRow[TabRow] = 0;
						mNode[mNode_ID].EVTClrFlag = 0;

					}
				}

			}

			add += 1;
		}

		// The placed ball then gets the same treatment if it is type 29 or 28. Its cell is found
		// through EVTSaveRow, and BallLRJumpTime is set to 1.0, which the neighbour branches do
		// not do.
		if (mNode[Lie].CurType == C_MainData.BALL_TYPE_BOMB) {

			mNode[Lie].switchCtrl(9, 0);

			C_MainData.SaveCurRow[mNode[Lie].EVTSaveRow] = 0;
			mNode[Lie].EVTClrFlag = 0;
			C_MainData.BallLRJumpTime = 1.0f;
		}

		if (mNode[Lie].CurType == C_MainData.BALL_TYPE_LIGHTNING) {

			C_MainData.SaveCurRow[mNode[Lie].EVTSaveRow] = 0;
			mNode[Lie].EVTClrFlag = 0;
			C_MainData.BallLRJumpTime = 1.0f;

			mNode[Lie]
					.setFrameList(CCMouse00.BallToal_ALL_08[0]);
			mNode[Lie].ColorTotal = mNode[Lie].mXVal;
			mNode[Lie].switchCtrl(8, 0);

			if (C_MainData.LightningFlag == 0)
				C_MainData.LightningFlag = 1;

		}

	}

	/*********************************************************
	 * 函数名称：MakeAddBallEVT 创建 球的碰撞常规
	 *********************************************************/
	public static void MakeAddBallEVT(int EVTSaveRow, int EVTSaveLie,
			int ADD_XY) {
		// Creates a ball of node EVTSaveLie's type at offset row ADD_XY (0..5) from that node and
		// records it in cell EVTSaveRow. For a source at (200, 100) and ADD_XY 5, the new ball
		// appears at (223, 140). The cell is written only when a free node exists.
		int m_i;
		float X = mNode[EVTSaveLie].mXVal + ClrSearch_ADDXYTab[ADD_XY][0];
		float Y = mNode[EVTSaveLie].mYVal + ClrSearch_ADDXYTab[ADD_XY][1];
		for (m_i = 0; m_i < C_MainData.SaveLevelEVTTotal; m_i++) {
			if (mNode[m_i].mIsVisible)
				continue;
			mNode[m_i].CurType = mNode[EVTSaveLie].CurType;
			// The packing allows node indices up to 4095 and types up to 255; a larger type would
			// carry into the index bits.
			C_MainData.SaveCurRow[EVTSaveRow] = (m_i << 12)
					+ (mNode[m_i].CurType << 4) + 1;

			mNode[m_i].activation(X, Y, 0.0f);

			if (CCSave.g_ColorChoice == 0){
				
				mNode[m_i].setFrameList(CCMouse00.BallToal_ALL[mNode[m_i].CurType]);
				
			}
			else{
				
				mNode[m_i].setFrameList(CCMouse00.BallToal_ALL_C[mNode[m_i].CurType]);
				
			}
			mNode[m_i].setNodeDataList(CCMouse00.MouseNode);
			mNode[m_i].setNodeFun(new CCMouse00(mNode[m_i]));
			mNode[m_i].mDepth = 2;

			mNode[m_i].EVTCur = m_i;
			mNode[m_i].switchCtrl(1, 0);
			mNode[m_i].EVTWrite = 1;
			// Stores the cell index so MakeAddBallCHK_1 can later empty this cell through
			// EVTSaveRow.
			mNode[m_i].EVTSaveRow = EVTSaveRow;

			mNode[m_i].mScaleX = 0.1f;
			mNode[m_i].mScaleY = 0.1f;
			break;
		}
		return;
	}

	/*********************************************************
	 * 函数名称：MakeAddTypeOtherEVT 创建 球的碰撞常规
	 *********************************************************/
	public static void MakeAddTypeOtherEVT(int EVTSaveID) {

		// Spawns a sprite at (160, 240) from the reserved nodes 650..697, copying EVTWrite,
		// EVTAddX and EVTAddY from node EVTSaveID. CurType holds EVTSaveID itself, a node index
		// rather than a ball type.
		int m_i;

		for (m_i = C_MainData.MAKE_OTHER_STR; m_i < C_MainData.MAKE_OTHER_END; m_i++) {
			if (mNode[m_i].mIsVisible)
				continue;

			mNode[m_i].activation(160.0f,
					240.0f, 0);

			mNode[m_i].setFrameList(CCMouse00.BallToal_ALL_06[0]);
			mNode[m_i].setNodeDataList(CCMouse00.MouseNode);
			mNode[m_i].setNodeFun(new CCMouse00(mNode[m_i]));
			mNode[m_i].mDepth = 2;

			mNode[m_i].EVTCur = m_i;
			mNode[m_i].EVTWrite = mNode[EVTSaveID].EVTWrite;
			mNode[m_i].EVTAddX = mNode[EVTSaveID].EVTAddX;
			mNode[m_i].EVTAddY = mNode[EVTSaveID].EVTAddY;
			mNode[m_i].CurType = EVTSaveID;

			mNode[m_i].switchCtrl(6, 0);

			break;
		}
		return;
	}

	/**
	 * On touch-down, while no press is pending, tests a box reaching 8 pixels on each side of the
	 * touch against a sprite. On a hit it sets GameButtonCur to 1 and plays DRM_PREEKEY. Further taps
	 * are ignored until GameButtonCur returns to 0, which Help_Run does after a scene switch.
	 */
	private void MakeBall_TpyeCHK(MotionEvent e) {
		if ((e.getAction() == MotionEvent.ACTION_DOWN)
				&& (C_MainData.GameButtonCur == 0)) {
			int curX = (int) e.getX(), curY = (int) e.getY(); // 当前点击位置
			int QuoteChk = 8;
			if (Gbd.canvas.collideRectonSprite(curX - QuoteChk, curY
					- QuoteChk, curX + QuoteChk, curY + QuoteChk,
					455,
					395,
					246)) {

				C_MainData.GameButtonCur = 1;

				CCMedia.PlaySound(CCMedia.DRM_PREEKEY);

			}

		}

		return;
	}

	/*********************************************************
	 * 函数名称：MakeCueBall_Start 创建 球的碰撞常规 功能：1.创建 一个可以 发射的球
	 *********************************************************/

	public static void MakeCueBall_Start() {

		// Creates the next shootable ball at (342, 665) in the first invisible node of 0..699. It
		// starts in control state 4 at 10% scale and depth 6, above grid balls (depth 2) and
		// bursts (depth 4). Its type is drawn from BallRandomCur after calling Ball_MakeRandom,
		// and SaveNextBall is drawn in the same call so the following ball is known in advance.
		int m_i;

		int _Type;
		for (m_i = 0; m_i < C_MainData.MAKE_EVT_All; m_i++) {
			if (mNode[m_i].mIsVisible)
				continue;

			if (C_MainData.GameChoice == 0) {
				Ball_MakeRandom();

				int Temp = MathUtils
						.random(C_MainData.BallRandomTotal);
				_Type = C_MainData.BallRandomCur[Temp];

			} else {

				Ball_MakeRandom();

				int Temp = MathUtils
						.random(C_MainData.BallRandomTotal);
				_Type = C_MainData.BallRandomCur[Temp];
			}

			mNode[m_i].activation(
					342.0f,
					665.0f, 0);

			mNode[m_i].CurType = _Type;
			if (CCSave.g_ColorChoice == 0){
				
				mNode[m_i].setFrameList(CCMouse00.BallToal_ALL[mNode[m_i].CurType]);
				
			}
			else{
				
				mNode[m_i].setFrameList(CCMouse00.BallToal_ALL_C[mNode[m_i].CurType]);
				
			}
			
			mNode[m_i].setNodeDataList(CCMouse00.MouseNode);
			mNode[m_i].setNodeFun(new CCMouse00(mNode[m_i]));
			mNode[m_i].mDepth = 6;

			mNode[m_i].EVTCur = m_i;
			mNode[m_i].EVTWrite = 1;
			mNode[m_i].EVTAddX = 0;
			mNode[m_i].EVTAddY = 0;

			mNode[m_i].mScaleX = 0.1f;
			mNode[m_i].mScaleY = 0.1f;
			// For game choice 0 the next ball comes from the same BallRandomCur candidates.
			// Otherwise it comes from the GameChoice and GameLevel table, with the random range
			// read from element [0] of MakeBallLevel_RandomTotal_ALL.
			if (C_MainData.GameChoice == 0) {
				int Temp = MathUtils
						.random(C_MainData.BallRandomTotal);

				C_MainData.SaveNextBall = C_MainData.BallRandomCur[Temp];
			} else {

				int Temp = MathUtils
						.random(C_MainData.MakeBallLevel_RandomTotal_ALL[C_MainData.GameChoice][C_MainData.GameLevel][0]);

				C_MainData.SaveNextBall = C_MainData.MakeBallLevel_Random_ALL[C_MainData.GameChoice][C_MainData.GameLevel][Temp];

			}

			mNode[m_i].switchCtrl(4, 0);

			break;
		}
		return;
	}


	/*
	 * Spawns and configures pooled scene nodes for game events (rating and combo popups, the game-over
	 * banner, the next ball, the play-init and ready markers), checks touches on the help and pause
	 * pads, and runs menu-pad actions. All state is shared through the static mNode pool and the
	 * static fields of C_MainData and CCSave. Each spawner scans its slice of mNode for the first
	 * invisible node, activates it at a position, then sets frames, node data, a new CCMouse00
	 * behaviour, depth and control mode, and breaks. mNode must be filled before any method here runs.
	 */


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
	 * Searches the first 650 slots. The best-score save, DRM_FAIL and the reset of score and ad
	 * counters happen only when a free node is found.
	 */
	public static void MakeGameOverEVT() {
		for (int i = 0; i < C_MainData.MAKE_PLANE_END; i++) {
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
				CCMedia.PlaySound(CCMedia.DRM_FAIL);
				C_MainData.PassAddScore=0;
				C_MainData.GameAdShowTime=0;
				C_MainData.GameAdShowFlag=0;
				break;
			}
		}
	}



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
						CCMedia.PlaySound(CCMedia.DRM_PREEKEY);	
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
					CCMedia.PlaySound(CCMedia.DRM_PREEKEY);	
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
						CCMedia.PlaySound(CCMedia.DRM_PREEKEY);	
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
							BallCur=C_MainData.BALL_TYPE_COLOR;
						}
					}else
						if (Rnd==20 ||Flag==2) {
							C_MainData.GameBombTotal--;
							if (C_MainData.GameBombTotal>0) {
								BallCur=C_MainData.BALL_TYPE_BOMB;
								C_MainData.GameRandomAdd=0;
							}
						}else
							if (Rnd==30 ||Flag==3) {
								C_MainData.GameIronTotal--;
								if (C_MainData.GameIronTotal>0) {
									C_MainData.GameRandomAdd=0;
									Rnd=MathUtils.random(2);
									if (Rnd==0) {
										BallCur=C_MainData.BALL_TYPE_LIGHTNING;
									}else{
										BallCur=C_MainData.BALL_TYPE_IRON;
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
		for (int k = C_MainData.MAKE_OTHER_STR; k < C_MainData.MAKE_OTHER_END; k++) {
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
		for (int k = C_MainData.MAKE_PLAY_STR; k < C_MainData.MAKE_PLAY_END; k++) {
			if (!mNode[k].mIsVisible) {
				// The ready banner starts off-screen at x -160 under control mode 5, and DRM_GAMESTART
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
				CCMedia.PlaySound(CCMedia.DRM_GAMESTART);	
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
	public static void Menu_BigSmail_Show(float delay, int AniCur,int depth,float x,float y)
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
				depth, 1, 1, 1, 1, C_MainData.BallShowScale, C_MainData.BallShowScale,0,false, false);
	}


	/**
	 * Button 0 opens scene 6 at the selected level, and button 1 opens scene 12. Both save the
	 * selected level into the slot for the current mode and sub-choice.
	 */
	public static void MenuPad_JMP(int CurButton) {
		
		switch(CurButton) {
		case 0:
			setSceneCtrl(GAME_RUN_INIT);	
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
				setSceneCtrl(GAME_PUZZLE_INIT);	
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
				setSceneCtrl(GAME_PUZZLE_INIT);	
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
			CCSave.g_KingSum-=C_MainData.GAME_KINGLEVEL;			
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




	/*
	 * Handles the game's screen-level UI: the animated pause pad, button hit-testing for the colour,
	 * evaluate, game-over and pass screens, raw touch capture, a few HUD draws and a link to the app's
	 * store page. Almost every method reads and writes shared static fields in C_MainData, so the
	 * flags set by the touch handlers are what the per-frame draw methods react to. A typical button
	 * press has two stages. A touch handler stores the 1-based button index in GameButtonCur, then
	 * PauseShow or a similar frame method animates the press over GameButtonTime and acts on it once,
	 * before resetting the index to 0. KeyPadNullFlag, HelpPadFlag and GameButtonCur block further
	 * input while an animation or pad is open.
	 */

	
	
	
	
	
	
	
	
    /**
     * Runs the action of pause button Choice (0-based, which is GameButtonCur-1) once its press
     * animation has finished. The t parameter is not read.
     */
    public static void PausePad_JMP(int Choice,float t)
    {
    	switch(Choice)
    	{
    	// Resume: closes the pad and hands touch input back to the game.
    	case 0:
    		C_MainData.PauseButtonFlag= 0;
    		C_MainData.PenUseFlag = 1;
    		C_MainData.KeyPadNullFlag = 0;
    		
    	break;
    	case 1:
    		// Unlike resume, cases 1 and 2 change scene through setSceneCtrl and save the best
    		// score first, except when GameChoice is 0.
    		setSceneCtrl(GAME_RUN_INIT);
    		
    		C_MainData.PauseButtonFlag= 0;
    		C_MainData.PenUseFlag = 1;
			if (C_MainData.GameChoice != 0) {
				CCMouse00.SaveGameBestScore(0);
			}
    		C_MainData.KeyPadNullFlag = 0;
    	break;
    	case 2:
    		
    		setSceneCtrl(GAME_MENU_INIT);
    		
    		C_MainData.PauseButtonFlag= 0;
    		C_MainData.PenUseFlag = 1;
			if (C_MainData.GameChoice != 0) {
				CCMouse00.SaveGameBestScore(0);
			}
    		C_MainData.KeyPadNullFlag = 0;
    	break;
    	case 3:
    		
    		// Flips the sound flag and copies it into CCSave, so the stored setting and the live
    		// audio state stay in step.
    		if(C_MainData.SaveGameWav)
    			C_MainData.SaveGameWav = false;
    		else if(!C_MainData.SaveGameWav)
    			C_MainData.SaveGameWav = true;
    			
    		CCSave.g_SoundStatus = C_MainData.SaveGameWav;
    		
    		if(C_MainData.SaveGameWav)
    		{
    			Gbd.audio.setSoundEnable(true);
    		}
    		else
    		{
    			Gbd.audio.setSoundEnable(false);
    		}
    		
    		C_MainData.KeyPadNullFlag = 0;
    		

    	break;
    	case 4:
    		// Same toggle pattern for music. Playback is restarted or stopped at once, not on the
    		// next scene.
    		C_MainData.KeyPadNullFlag = 0;
    		if(C_MainData.SaveGameMusic)
    			C_MainData.SaveGameMusic = false;
    		else if(!C_MainData.SaveGameMusic)
    			C_MainData.SaveGameMusic = true;
    		
    		CCSave.g_MusicStatus = C_MainData.SaveGameMusic;
    		
    		if(C_MainData.SaveGameMusic)
    		{
    			CCMedia.PlayGameMusic();
    		}
    		else
    		{
    			CCMedia.StopMusic();
    			
    		}
    		
    		
    	break;
    	case 5:
    		// Help keeps KeyPadNullFlag at 1, so the key pad stays blocked while the help pad is
    		// shown.
    		C_MainData.KeyPadNullFlag = 1;
    		
    		C_MainData.PauseButtonFlag= 0;
    		C_MainData.PenUseFlag = 1;
    		
    		C_MainData.HelpPadFlag = 1;
    	break;
    	
    	}
    }
    
    /**
     * Draws the pause pad each frame and drives its open and press animations. Every button is
     * placed relative to Ball_Pause_PD[1] and scaled by ShowScale, so the pad grows out of that
     * point. At scale 1 the offsets land exactly on the table entries, for example resume at
     * (237-3, 375-99) = (234, 276) = Ball_Pause_PD[0].
     */
    public static void PauseShow(float t)
    {
    	
		if(C_MainData.PauseButtonFlag==1)
		{
			if(C_MainData.GameButtonCur == 0)
			{
				if(C_MainData.ShowScale<1)
				{
					// The scale grows by about 3.02*t each frame, so with t = 0.1 it passes 1
					// after 4 frames. Input stays blocked until it is clamped to 1.
					C_MainData.ShowScale+=t*1.51*2;
					C_MainData.KeyPadNullFlag = 1;
				}
				else
				{
					C_MainData.ShowScale = 1;
					C_MainData.KeyPadNullFlag = 0;
				}
			}
    		CCMouse00.BJShow_BLACK( 7 , C_MainData.ShowScale );
		
    		Gbd.canvas.writeSprite(86, Ball_Pause_PD[1][0] +7*C_MainData.ShowScale, Ball_Pause_PD[1][1]-233*C_MainData.ShowScale,7, 1, 1, 1,1,C_MainData.ShowScale, C_MainData.ShowScale,0,false,false);
			
			
    		// While a press animates (SaveShowGZ == 1), the pressed button's static sprite is
    		// skipped, because Menu_BigSmail_Show draws it at its table position instead.
    		if(!(C_MainData.SaveShowGZ==1 && C_MainData.GameButtonCur-1==0))
    			Gbd.canvas.writeSprite(Ball_Pause_ACT[0], Ball_Pause_PD[1][0] -3*C_MainData.ShowScale, Ball_Pause_PD[1][1]-99*C_MainData.ShowScale,7, 1, 1, 1,1,C_MainData.ShowScale, C_MainData.ShowScale,0,false,false);
    		if(!(C_MainData.SaveShowGZ==1 && C_MainData.GameButtonCur-1==1))
    			Gbd.canvas.writeSprite(Ball_Pause_ACT[1], Ball_Pause_PD[1][0] , Ball_Pause_PD[1][1],7, 1, 1, 1,1,C_MainData.ShowScale, C_MainData.ShowScale,0,false,false);
    		if(!(C_MainData.SaveShowGZ==1 && C_MainData.GameButtonCur-1==2))
    			Gbd.canvas.writeSprite(Ball_Pause_ACT[2], Ball_Pause_PD[1][0] -0*C_MainData.ShowScale, Ball_Pause_PD[1][1] +98*C_MainData.ShowScale,7, 1, 1, 1,1,C_MainData.ShowScale, C_MainData.ShowScale,0,false,false);
    		if(!(C_MainData.SaveShowGZ==1 && C_MainData.GameButtonCur-1==3))
    		{
        		// The sprite id offset by 5 is drawn when sound is off; the music button uses the
        		// same offset.
        		if(C_MainData.SaveGameWav)
        			Gbd.canvas.writeSprite(Ball_Pause_ACT[3], Ball_Pause_PD[1][0] -5*C_MainData.ShowScale, Ball_Pause_PD[1][1] +199*C_MainData.ShowScale,7, 1, 1, 1,1,C_MainData.ShowScale, C_MainData.ShowScale,0,false,false);
        		else
        			Gbd.canvas.writeSprite(Ball_Pause_ACT[3]+5, Ball_Pause_PD[1][0] -5*C_MainData.ShowScale, Ball_Pause_PD[1][1] +199*C_MainData.ShowScale,7, 1, 1, 1,1,C_MainData.ShowScale, C_MainData.ShowScale,0,false,false);
    		}
    		
    		if(!(C_MainData.SaveShowGZ==1 && C_MainData.GameButtonCur-1==4))
    		{
        		if(C_MainData.SaveGameMusic)
        			Gbd.canvas.writeSprite(Ball_Pause_ACT[4], Ball_Pause_PD[1][0] +95*C_MainData.ShowScale, Ball_Pause_PD[1][1] +197*C_MainData.ShowScale,7, 1, 1, 1,1,C_MainData.ShowScale, C_MainData.ShowScale,0,false,false);
        		else
        			Gbd.canvas.writeSprite(Ball_Pause_ACT[4]+5, Ball_Pause_PD[1][0] +95*C_MainData.ShowScale, Ball_Pause_PD[1][1] +197*C_MainData.ShowScale,7, 1, 1, 1,1,C_MainData.ShowScale, C_MainData.ShowScale,0,false,false);
    		}
       		if(!(C_MainData.SaveShowGZ==1 && C_MainData.GameButtonCur-1==5))
       			Gbd.canvas.writeSprite(Ball_Pause_ACT[5], Ball_Pause_PD[1][0] -99*C_MainData.ShowScale, Ball_Pause_PD[1][1] +198*C_MainData.ShowScale,7, 1, 1, 1,1,C_MainData.ShowScale, C_MainData.ShowScale,0,false,false);
    	
       		if(C_MainData.GameButtonCur>=1)
       		{
       			// Time advances by 90*t per frame, so the press lasts about a third of a second
       			// whatever the frame rate; at t = 0.033 that is about 11 frames to reach 30.
       			C_MainData.GameButtonTime += 30*t*2*1.5f;
       			int Data_T = (int)C_MainData.GameButtonTime;
       			int Data_X =Ball_Pause_PD[C_MainData.GameButtonCur-1][0];
       			int Data_Y =Ball_Pause_PD[C_MainData.GameButtonCur-1][1];
       			int Data_ACT =Ball_Pause_ACT[C_MainData.GameButtonCur-1];
       			C_MainData.KeyPadNullFlag = 1;
       			
       			if(C_MainData.GameButtonCur-1==3&&!C_MainData.SaveGameWav)
       				Data_ACT = Ball_Pause_ACT[3]+5;
       			if(C_MainData.GameButtonCur-1==4&&!C_MainData.SaveGameMusic)
       				Data_ACT = Ball_Pause_ACT[4]+5;
       			
       			if((int)C_MainData.GameButtonTime<30)
       			{
       				C_MainData.SaveShowGZ = 1;
       				
       				CCScene.Menu_BigSmail_Show(t, Data_ACT,7, Data_X,Data_Y);
       				
       			}
       			// At the end of the press, resume (0) and help (5) return every frame while
       			// ShowScale shrinks by 3.02*t. Their action runs only once the scale drops below
       			// 0.01.
       			if((int)C_MainData.GameButtonTime>=30)
           		{
       				// resume and help shrink the pad before acting
       				if( C_MainData.ShowScale>=0.01 && ((C_MainData.GameButtonCur-1)==0  || (C_MainData.GameButtonCur-1)==5))
       				{
       					C_MainData.SaveShowGZ = 0;
       					
       					C_MainData.ShowScale-=t*1.51*2;
       					
       					return;
       				}
       				
       				// Scene-change buttons draw one final press frame, because PausePad_JMP
       				// switches scenes straight after.
       				if( (C_MainData.GameButtonCur-1)==1 || (C_MainData.GameButtonCur-1)==2 )
       						CCScene.Menu_BigSmail_Show(t, Data_ACT,7, Data_X,Data_Y);
       				
       				PausePad_JMP(C_MainData.GameButtonCur-1,t);
       				// Resetting the index and timer here makes sure the action fires only once per
       				// press.
       				C_MainData.GameButtonCur = 0;
       				C_MainData.GameButtonTime = 0;
       				Pad_Key_Clr();
           		}
       		
       		}
		}
		
    	
    	
    	
    }
    
    /**
     * Adds 0.9*t per call (t*30*2*1.5/100), but only while the level is neither passed nor over,
     * and caps the total at 600.
     */
    public static void PlayTimeCHK(float t)
    {
    	if(C_MainData.GamePassFlag == 0&&C_MainData.GameOverFlag == 0 )
    	{
    		C_MainData.PlayTimeAdd +=t*30*2*1.5f/100;
    		if(C_MainData.PlayTimeAdd>=C_MainData.SWAP_TIME)
    			C_MainData.PlayTimeAdd=C_MainData.SWAP_TIME;
    		
    		
    	}
    }
    
    /**
     * Opens the store listing for this app's own package name through a market URI in a new task.
     * It does nothing if Gbd.app is null.
     */
    public static void Rate()
    {
		 Activity tempApp = (Activity) Gbd.app;
		    if (null != tempApp)
		    {
		      Uri uri = Uri.parse("market://details?id="+ tempApp.getApplication().getPackageName()); 
		      Intent in = new Intent(Intent.ACTION_VIEW, uri);
		      in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		      tempApp.startActivity(in);
		    }
		    


    	
    }
    /**
     * Records the latest pen position and a down, move or up flag; MotionEvent action codes are 0
     * for down, 2 for move and 1 for up. Nothing is recorded until GameStartFlag is at least 1,
     * and several flags can be set before a consumer reads them.
     */
    public static void Touch_Game_Menu(MotionEvent event) 
    {
    	if(C_MainData.GameStartFlag>=1 )
    	{
		if (event.getAction() == 0) 
		{

			C_MainData.SaveDownFlag = 1;
			event.getX();
			C_MainData.PenX = (int)event.getX();
			C_MainData.PenY = (int)event.getY();
			C_MainData.SaveDownY = (int)event.getY();
		}
		if(event.getAction()==2)
		{
			C_MainData.SaveMoveFlag = 1;
			event.getX();
			event.getY();
			C_MainData.PenX = (int)event.getX();
			C_MainData.PenY = (int)event.getY();
			C_MainData.SaveMoveY = (int)event.getY();
		}
		if(event.getAction()==1)
		{
			C_MainData.SaveUpFlag = 1;
			C_MainData.PenX = (int)event.getX();
			C_MainData.PenY = (int)event.getY();
			C_MainData.SaveUpY = (int)event.getY();
		}
		}
    }
    
   /**
    * Same capture as Touch_Game_Menu, used for the puzzle screen, except that the saved Y
    * positions take X: its set pages swipe sideways through C_Move's one axis.
    */
   public static void Touch_Game_Puzzle(MotionEvent event) 
   {

	   	if(C_MainData.GameStartFlag>=1 )
	   	{

   			if (event.getAction() == 0) 
   		{

   			C_MainData.SaveDownFlag = 1;
   			event.getX();
   			C_MainData.PenX = (int)event.getX();
   			C_MainData.PenY = (int)event.getY();
   			C_MainData.SaveDownY = (int)event.getX();
   		}
   		if(event.getAction()==2)
   		{
   			C_MainData.SaveMoveFlag = 1;
   			event.getX();
   			event.getY();
   			C_MainData.PenX = (int)event.getX();
   			C_MainData.PenY = (int)event.getY();
   			C_MainData.SaveMoveY = (int)event.getX();
   		}
   		if(event.getAction()==1)
   		{
   			C_MainData.SaveUpFlag = 1;
   			C_MainData.PenX = (int)event.getX();
   			C_MainData.PenY = (int)event.getY();
   			C_MainData.SaveUpY = (int)event.getX();
   		}
   		}
    }
   
   
   /**
    * Any touch-down opens the help pad when it is closed, plays DRM_PREEKEY and clears ViewDarkFlag;
    * touches do nothing while it is already open.
    */
   public static void Touch_Game_Help(MotionEvent event) 
   {
   	
   	if( C_MainData.HelpPadFlag ==0 )
   	{
   		if (event.getAction() == 0) 
   		{
   			C_MainData.HelpPadFlag = 1;
   			CCMedia.PlaySound(CCMedia.DRM_PREEKEY);
   			C_MainData.ViewDarkFlag = 0;
   		}
   	}
   }
    
    
    /**
     * Draws the background strip at y = 728. When Ad_Open is set, the fifth to seventh writeSprite
     * arguments are 0 instead of 1.
     */
    public static void Show_Tree(int MenuGame)
    {
    	int SHOAL = 0;
		if(MenuGame==1)
		{
				
			if(C_MainData.Ad_Open)
				Gbd.canvas.writeSprite(Game_BJ_ADShow_ACT[SHOAL], 0, 728, 7, 0, 0, 0,1,1, 1,0,false,false);
			else
				Gbd.canvas.writeSprite(Game_BJ_ADShow_ACT[SHOAL], 0, 728, 7, 1, 1, 1,1,1, 1,0,false,false);
		}
		else
		{
			if(C_MainData.Ad_Open)
				Gbd.canvas.writeSprite(Game_BJ_ADShow_ACT[C_MainData.GameBJChoice], 0, 728, 7, 0, 0, 0,1,1, 1,0,false,false);
			else
				Gbd.canvas.writeSprite(Game_BJ_ADShow_ACT[C_MainData.GameBJChoice], 0, 728, 7, 1, 1, 1,1,1, 1,0,false,false);
		}
		
    }
    

  
    /**
     * Draws t*10000 as digits at (40, 80), stepping 12 pixels per digit. Leading zeros are dropped
     * but the units digit always shows. For t = 0.05, Data is 500: j = 4 and 3 give 0 and are
     * skipped, then j = 2 gives 5 and starts output, so 5, 0, 0 are drawn.
     */
    public static void ShowDeltaTime(float t)
    {
		int buffer[] = new int[10];
		int Data_Show[];
		Data_Show = buffer;
		int Data = 0;
		
		for(int i=0;i<=9;i++)
			Data_Show[i]=0;
		
		Data = (int)(t*10000);
		int Data_DW=100000;
		int Data_GW=10000;
		int Data_Show_Cur=0;
		int Data_YN = 0;
		
		int Data_XS = 0;
		int Data_NewX = 0 ;
		
		// split into digits, skipping leading zeros
		for( int j=4;j>=0;j--)
		{
			if(j==0)
				Data_XS = Data%10;
			else
				Data_XS = ((Data%(Data_DW))/Data_GW);
			// The j == 0 test forces output to begin at the units digit, so a value of 0 still
			// draws a single 0.
			if(Data_XS>0&&Data_YN==0 || j==0)
				Data_YN=1;
			
			if(Data_YN==1)
			{
				Data_Show[Data_Show_Cur]=Data_XS;
				Data_Show_Cur+=1;
			}
			
			// Dividers start at 100000 and 10000, so each pass takes the next lower decimal place;
			// values of 100000 and above lose their higher digits to the modulo.
			if(!(j==9))
			{
				Data_DW/=10;
				Data_GW/=10;
								
			}
				
		}
		

		for(int j=0;j<Data_Show_Cur;j++)
		{
				Gbd.canvas.writeSprite(C_MainData.GameRun_Level_Num_Act[Data_Show[j]], 40+Data_NewX, 80, 7,1, 1, 1,1,1, 1,0,false,false);
				Data_NewX +=12;
		}
    		
    }  
 
	/**
	 * Packs a record into SaveCurRow at the row stored on node CurTEN and returns that row. The
	 * node index sits in bits 12 and up, the type in bits 4 to 11 (taken from node BallEVTCur) and
	 * 1 in the low bits. For example, CurTEN = 3 and type 2 give 12288 + 32 + 1 = 12321.
	 */
	public static int SaveBallCurRow( float PenX,float PenY,int CurTEN)
    {
		
		int Value = mNode[CurTEN].EVTSaveRow;
		// packed as node index << 12 | type << 4 | 1
		int udValue = 0;
		udValue = CurTEN<<12;
		udValue = udValue +(mNode[C_MainData.BallEVTCur].CurType<<4);
		udValue = udValue + 1;
		C_MainData.SaveCurRow[Value] =udValue;
		return Value;
    }
	
    /**
     * Instance version of the touch capture: it stores flags and the pen position only, without
     * the GameStartFlag gate or the saved Y values.
     */
    private  void SavePadChk(MotionEvent event)
    {
    	if(event.getAction()==0)
    	{
    		C_MainData.SaveDownFlag = 1;
    		C_MainData.PenX = (int)event.getX();
    		C_MainData.PenY = (int)event.getY();
    	}
    	if(event.getAction()==2)
    	{
    		C_MainData.SaveMoveFlag = 1;
    		C_MainData.PenX = (int)event.getX();
    		C_MainData.PenY = (int)event.getY();
    	}
    	if(event.getAction()==1)
    	{
    		C_MainData.SaveUpFlag = 1;
    		C_MainData.PenX = (int)event.getX();
    		C_MainData.PenY = (int)event.getY();
    	}
    	
    }
	
    /**
     * Ignores input while a button press is still animating. On touch-down it tests a 16x16 box
     * around the pen against each colour button sprite, and the first hit stores i+1, so 0 keeps
     * meaning no button.
     */
    public static void Touch_Game_Color(MotionEvent event)
    {
   	
    	if(C_MainData.GameButtonCur != 0)
    		return;
    	
 		if(event.getAction()==0 ) 
	    {
			int PenX = (int)event.getX();
			int PenY = (int)event.getY();
	    	int DataCur = -1;
	    	int X=0;
	    	int Y=0;
	    	int ACT=0;
	    	for(int i=0;i<=1;i++)
	    	{
	    		X = Ball_GameStart_Color[i][0];
	    		Y = Ball_GameStart_Color[i][1];
	    		ACT = Ball_GameStart_Color_ACT[i];
	    		if(Gbd.canvas.collideRectonSprite(PenX-8, PenY-8, PenX+8, PenY+8, ACT, X, Y))
	    		{
	    			DataCur = i;
	    			C_MainData.GameButtonCur = DataCur+1;
	    			CCMedia.PlaySound(CCMedia.DRM_PREEKEY);
	    			return;
	    		}
	      		
	    	}  
	    }    	
    	
    }
    
   /**
    * Same hit-test as Touch_Game_Color, over the three evaluate buttons.
    */
   public static void Touch_Game_Evaluate(MotionEvent event)
   {
	   	if(C_MainData.GameButtonCur != 0)
	   		return;
	   	
		if(event.getAction()==0 ) 
		{
		
			int PenX = (int)event.getX();
			int PenY = (int)event.getY();
	    		int X=0;
	    		int Y=0;
	    		int ACT=0;
	    		for(int i=0;i<=2;i++)
	    		{
	    			X = Ball_GameEvaluate_PD[i][0];
	    			Y = Ball_GameEvaluate_PD[i][1];
	    			ACT = Ball_GameEvaluate_ACT[i];
	    			if(Gbd.canvas.collideRectonSprite(PenX-8, PenY-8, PenX+8, PenY+8, ACT, X, Y))
	    			{
	    				C_MainData.GameButtonCur = i+1;
	    				CCMedia.PlaySound(CCMedia.DRM_PREEKEY);
	    				return;
	    			}
	    		
	    		}  
    	
		}
   }
   
   
   
   /**
    * Accepts buttons only once GameOverFlag reaches 2, so taps during earlier game-over stages are
    * dropped.
    */
   public static void Touch_Game_Over(MotionEvent event)
   {
	   	if(C_MainData.GameOverFlag>=2&&C_MainData.GameButtonCur==0)
	   	{
	   		if(event.getAction()==0 ) 
	   		{
				int PenX = (int)event.getX();
				int PenY = (int)event.getY();
				
	      		int X=0;
	      		int Y=0;
	      		int ACT=0;
	      		for(int i=0;i<=1;i++)
	      		{
	      			X = CCMouse00.Ball_GameOver_PD[i][0];
	      			Y = CCMouse00.Ball_GameOver_PD[i][1];
	      			ACT = CCMouse00.Ball_GameOver_ACT[i];
	      			if(Gbd.canvas.collideRectonSprite(PenX-8, PenY-8, PenX+8, PenY+8, ACT, X, Y))
	      			{
	      				C_MainData.GameButtonCur = i+1;
	      				CCMedia.PlaySound(CCMedia.DRM_PREEKEY);
	      				return;
	      			}
	      		}   
	   		}
	   	}
   }
   
   /**
    * Buttons respond only from GamePassFlag 3 onward. On the first hit, break leaves the loop but
    * still reaches the check at the end of the method.
    */
   public static void Touch_Game_Pass(MotionEvent event)
   {
	   
	   int passFlag=C_MainData.GamePassFlag;
	   int buttonCur=C_MainData.GameButtonCur;
	   
	   	if(C_MainData.GamePassFlag>=3&&C_MainData.GameButtonCur==0)
	   	{
	   		if(event.getAction()==0 ) 
	   		{
				int PenX = (int)event.getX();
				int PenY = (int)event.getY();
	      		int X=0;
	      		int Y=0;
	      		int ACT=0;
	      		for(int i=0;i<=2;i++)
	      		{
	      			X = CCMouse00.Ball_Pass_PD[i][0];
	      			Y = CCMouse00.Ball_Pass_PD[i][1];
	      			ACT = CCMouse00.Ball_GamePass[i];
	      			if(Gbd.canvas.collideRectonSprite(PenX-8, PenY-8, PenX+8, PenY+8, ACT, X, Y))
	      			{
	      				C_MainData.GameButtonCur = i+1;
	      				CCMedia.PlaySound(CCMedia.DRM_PREEKEY);
	      				break;
	      			}
	      		}   
	   		}
	   	}
	   	// At stage 2, any touch-down copies the current score into PassAddScore, even while a
	   	// button is animating.
	   	if(C_MainData.GamePassFlag == 2 && event.getAction()==0 )
	   			C_MainData.PassAddScore = C_MainData.SaveGameCurScore;
   }
   
   /**
    * Passes touches to Touch_Game_Start only when no colour choice, key-pad block, pending button
    * or help pad is active.
    */
   public static void Start_Touch_CHK()
   {
	   
	   if(C_MainData.ColorChoiceShowFlag == 0&&C_MainData.KeyPadNullFlag==0 && C_MainData.GameButtonCur == 0 && C_MainData.HelpPadFlag ==0  )
		   Touch_Game_Start();
   }
   
	
	

	/*
	 * Runs the touch handling, loading screen and menu and puzzle-select screens of the game as static
	 * and instance routines that share state through C_MainData, CCSave and the node pool mNode.
	 * Touch_Game_Start_CHK records raw touch events as latched flags and pen coordinates.
	 * Touch_Game_Start and Touch_Game_Run then read and consume those flags, and the screen methods
	 * check them each frame. Each Init method runs a two-step fade keyed on ViewDarkFlag: it fades to
	 * black first, then rebuilds nodes, totals and the scene selector once the view reports dark. The
	 * matching Run method resets ViewDarkFlag to 0 every frame and updates every node in mNode.
	 */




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
					CCMedia.PlaySound(CCMedia.DRM_TURN);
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
			if (C_MainData.PenY > 580 && C_MainData.PenX >= 162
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
				CCMedia.PlaySound(CCMedia.DRM_PREEKEY);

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

		if (CountTime() && C_MainData.LoadAct == 255) {
			setSceneCtrl(GAME_INIT_START);		
			C_MainData.GameJsrFirst = 0;
		}
	}
	
	
	
	public static void sendStatistics(int Code) {
		CCUtils.sendStatistics(Code);
	}
	
	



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
			Gbd.canvas.startAction(CCActionType.FadeInFromBlack, 0, C_MainData.SCR_OPEN_TIME);
			// Setting 2 and switching to scene 5 keep this branch from running twice.
			C_MainData.ViewDarkFlag = 2;

			Game_Menu_MakeEVT();	
			setSceneCtrl(GAME_MENU_RUN);
			C_MainData.GameStartFlag = 0;
			C_MainData.C_MainData();

			C_MainData.GameTouchCtrl = C_MainData.GAME_MENU;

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
			Gbd.canvas.startAction(CCActionType.FadeOutToBlack, 0, C_MainData.SCR_DARK_TIME);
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


	public void Game_PuzzleShow(float deltaTime) {
		Gbd.canvas.writeSprite(422, 42, 686, 3,
				1f, 1f, 1f, 1f, 1f, 1f,
				0, false, false);

		Gbd.canvas.writeSprite(433, 85, 690, 3,
				1f, 1f, 1f, 1f, 1f, 1f,
				0, false, false);

		// Draws the three-digit sum of the first three puzzle star totals. E.g. 257 gives A1=2,
		// A2=5 and A3=7, and 1257 also draws 257 because of % 1000.
		int StarTotal = (C_MainData.PuzzleTotalStar_0 + C_MainData.PuzzleTotalStar_1 + C_MainData.PuzzleTotalStar_2);
		int A1 = (StarTotal % 1000) / 100;

		Gbd.canvas.writeSprite(Ball_PuzzleWrite_Number_2[A1], 114, 692,3);

		int A2 = (StarTotal % 100) / 10;
		Gbd.canvas.writeSprite(Ball_PuzzleWrite_Number_2[A2], 132, 692,3);
		int A3 = (StarTotal % 10);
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
			Gbd.canvas.startAction(CCActionType.FadeInFromBlack, 0, C_MainData.SCR_OPEN_TIME);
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

			setSceneCtrl(GAME_PUZZLE_RUN);
			C_MainData.GameTouchCtrl = C_MainData.GAME_PUZZLE;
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
			Gbd.canvas.startAction(CCActionType.FadeOutToBlack, 0, C_MainData.SCR_DARK_TIME);
			C_MainData.ViewDarkFlag = 1;

		}
	}

	public void Game_Puzzle_MakeEVT() {
		int i;
		// Activates the first invisible node, placed by the saved menu page
		for (i = 0; i < C_MainData.MAKE_PLANE_END; i++) {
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

				CCScene.mNode[i].EVTCur = i;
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


	/*
	 * Drives the game's screens as one state machine, keyed on the static mSceneCtrl. onDrawFrame runs
	 * once per frame and dispatches on that value: each screen has an init state that clears pad keys
	 * and sets up the screen, then a run state that draws and updates it every frame. onTouchEvent and
	 * onKeyUp do not switch screens directly. Instead they route input by C_MainData.GameTouchCtrl and
	 * mSceneCtrl and set shared C_MainData flags, mostly GameButtonCur, which the run methods act on
	 * in later frames.
	 */



	/**
	 * Switches to state 11, so the next frame calls loadRes(), and draws the same two sprites as
	 * state 1.
	 */
	public void init() {
		setSceneCtrl(GAME_LOADRES);// 初始化游戏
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

	/**
	 * Shows the "not enough kings" notice for the second that UnLockKingNullFlag counts down.
	 */
	public static void UnLockKingNull(float dt) {
		if (C_MainData.UnLockKingNullFlag > 0) {
			Gbd.canvas.writeSprite(112, 240, 400, 7);
			C_MainData.UnLockKingNullFlag = Math.max(0, C_MainData.UnLockKingNullFlag - dt);
		}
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
		case GAME_INIT:
			// init() moves on to state 11 at once, so this case runs only on the first frame.
			init();
			break;
		case GAME_INIT_START:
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
		case GAME_START_INIT:
			Pad_Key_Clr();
			C_MainData.GameButtonCur = 0;
			Game_Start_Init(dt);
			break;
		case GAME_START_RUN:
			Game_Start_Run(dt);
			Color_Choice_CHK(dt);
			Help_Choice_CHK(dt);
			Type = 1;
			break;
		case GAME_MENU_INIT:
			Pad_Key_Clr();
			Game_Menu_Init(dt);
			C_MainData.KingShowTotal = CCSave.g_KingSum;
			break;
		case GAME_MENU_RUN:
			Game_Menu_Run(dt);
			Type = 1;
			break;
		case GAME_RUN_INIT:
			Pad_Key_Clr();
			Game_Run_Init(dt);
			C_MainData.ClassicAddBall = 0;
			C_MainData.ChoiceBallCurFlag = 0;
			// The turn-key display is reset only when g_Swap_Flag is at most 2 or on level 0.
			if (CCSave.g_Swap_Flag <= 2 || C_MainData.GameLevel == 0) {
				C_MainData.TurnShowKeyFlag = 0;
			}
			break;
		case GAME_RUN_RUN:
			Game_Run_Run(dt);
			PlayTimeCHK(dt);
			Type = 2;
			break;
		case GAME_HELP_INIT:
			Pad_Key_Clr();
			Help_Init(dt);
			break;
		case GAME_HELP_RUN:
			Help_Run(dt);
			Type = 1;
			break;
		case GAME_EXIT:
			CCSave.UpdataData();
			// Data is saved before the process exits, since exit does not return.
			System.exit(0);
			break;
		case GAME_LOADRES:
			loadRes();
			break;
		case GAME_PUZZLE_INIT:
			Game_Puzzle_Init(dt);
			Pad_Key_Clr();
			break;
		case GAME_PUZZLE_RUN:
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
		if (mSceneCtrl == GAME_START_RUN) {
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
		case C_MainData.GAME_START:// 游戏开始界面
			Touch_Game_Start_CHK(event);
			if (C_MainData.KeyPadNullFlag == 0)
				MakeHelpCHK(event, 2);
			break;
		case C_MainData.GAME_MENU:// 游戏菜单界面
			if (C_MainData.KeyPadNullFlag == 0)
				Touch_Game_Menu(event);
			break;
		case C_MainData.GAME_RUN:// 游戏运行界面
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
		case C_MainData.GAME_PASS:// 过关界面
			Touch_Game_Pass(event);
			break;
		case C_MainData.GAME_OVER:// 游戏结束界面
			Touch_Game_Over(event);
			break;
		case C_MainData.GAME_HELP:// 系统帮助，暂停界面
			Touch_Game_Help(event);
			break;
		case C_MainData.GAME_EVALUATE:// 游戏评价界面
			Touch_Game_Evaluate(event);
			break;
		case C_MainData.GAME_PUZZLE:// 游戏拼图界面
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
			case GAME_RUN_RUN:
				if (C_MainData.BallAddFalg == 0) {
					if (C_MainData.GameTouchCtrl == C_MainData.GAME_RUN
							&& C_MainData.GameButtonCur == 0
							&& C_MainData.KeyPadNullFlag == 0
							&& C_MainData.GamePassFlag == 0
							&& C_MainData.GameOverFlag == 0) {
						if (C_MainData.HelpPadFlag == 0) {
							// The first Back opens the pause pad, with ShowScale starting at
							// 0.01f; a Back while it is open sets GameButtonCur to 1 instead.
							if (C_MainData.PauseButtonFlag == 0) {// 暂停按钮
								CCMedia.PlaySound(CCMedia.DRM_PREEKEY);
								C_MainData.ShowScale = 0.01f;
								C_MainData.PauseButtonFlag = 1;
							} else {
								C_MainData.GameButtonCur = 1;
								CCMedia.PlaySound(CCMedia.DRM_PREEKEY);
							}
						} else {
							C_MainData.GameButtonCur = 1;
							CCMedia.PlaySound(CCMedia.DRM_PREEKEY);
						}
					}
				} else {
					C_MainData.GameButtonCur = 1;
					CCMedia.PlaySound(CCMedia.DRM_PREEKEY);
				}
				break;
			case GAME_MENU_RUN:
				if (C_MainData.KeyPadNullFlag != 0)
					break;
				C_MainData.GameButtonCur = 2;
				CCMedia.PlaySound(CCMedia.DRM_PREEKEY);
				break;
			case GAME_HELP_RUN:
				if (C_MainData.HelpPadFlag == 0) {
					C_MainData.HelpPadFlag = 1;
					CCMedia.PlaySound(CCMedia.DRM_PREEKEY);
					C_MainData.ViewDarkFlag = 0;
				}
				break;
			case GAME_PUZZLE_RUN:
				if (C_MainData.KeyPadNullFlag != 0)
					break;
				C_MainData.GameButtonCur = 4;
				CCMedia.PlaySound(CCMedia.DRM_PREEKEY);
				break;
			case GAME_START_RUN:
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
						CCMedia.PlaySound(CCMedia.DRM_PREEKEY);
					} else {// 退出程序
						setSceneCtrl(GAME_EXIT);
						CCMedia.PlaySound(CCMedia.DRM_PREEKEY);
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
			// order, using one SaveLastRow and BallEVTCur read for all three calls. A landing cell
			// that MakeAddBallCHK_1 has emptied (bomb, lightning) starts no group search.
			if (C_MainData.HitBallFlag >= 3) {
				C_MainData.MakeBallFlag = 1;
				C_MainData.PenUpFlag = 0;
				C_MainData.HitBallFlag = 0;
				int Row = C_MainData.SaveLastRow;
				int EvtCur = C_MainData.BallEVTCur;
				MakeAddBallCHK_1(Row, EvtCur);
				if (C_MainData.SaveCurRow[Row] != 0)
					Ball_ClrSearch(Row);
				MakeAddBallCHK_0(Row, EvtCur);
			}
			Ball_ShowEVTCHK();
			// Ball_IronBallTouch runs only when the current node's CurType is 30.
			if (mNode[C_MainData.BallEVTCur].CurType == C_MainData.BALL_TYPE_IRON)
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
			Gbd.canvas.startAction(CCActionType.FadeInFromBlack, 0, C_MainData.SCR_OPEN_TIME);
			C_MainData.ViewDarkFlag = 2;
		}
		if (C_MainData.ViewDarkFlag == 2) {
			C_MainData.GameTouchCtrl = C_MainData.GAME_START;
			setSceneCtrl(GAME_START_RUN);
		}
		if (C_MainData.ViewDarkFlag == 0) {
			C_MainData.GameStartFlag = 1;
			C_MainData.ViewDarkFlag = 1;
			Gbd.canvas.closeText(0);
			Gbd.canvas.startAction(CCActionType.FadeOutToBlack, 0, C_MainData.SCR_DARK_TIME);
			C_MainData.g_IsViewDark = false;
			C_MainData.g_IsViewOpen = true;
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


}
