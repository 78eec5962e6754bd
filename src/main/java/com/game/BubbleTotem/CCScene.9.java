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
package com.game.BubbleTotem;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import com.rabbit.gbd.Gbd;

/**
 * Uses only static members, apart from SavePadChk, so it acts as a holder for shared scene logic
 * rather than as a per-instance object.
 */
public class CCScene implements CCObject {

    /**
     * Shared node table indexed by node number; it must be filled before SaveBallCurRow reads
     * EVTSaveRow and CurType from it.
     */
    public static CCNode mNode [];
	
	/**
	 * Background sprite ids picked by Show_Tree; index 0 on the menu, otherwise GameBJChoice,
	 * which must stay within 0..8.
	 */
	public final static int[] Game_BJ_ADShow_ACT=
	{
		83,84,85,81,82,84,574,575,576
	
	};
	
	/**
	 * Each (x, y) pair here and in the other *_PD tables pairs by index with the sprite id at the
	 * same index in the matching *_ACT table.
	 */
	public final static int[][] Ball_GameEvaluate_PD=
	{
		{107,479},{237,479},{365,479}
	};
	
	public final static int[] Ball_GameEvaluate_ACT=
	{
		153,151,152
	};
	
	public final static int[][] Ball_GameStart_Color=
	{
		{160,300},{288,156}
	};
	
	public final static int[] Ball_GameStart_Color_ACT=
	{
		453,453
	};
	
	public final static int[][] Ball_Pause_PD=
	{
		{234,276},{237,375},{237,473},{232,574},{332,572},{138,573}
	};
	
	public final static int[] Ball_Pause_ACT=
	{
		87,89,91,100,101,99
	};
	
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
    		setSceneCtrl(6);
    		
    		C_MainData.PauseButtonFlag= 0;
    		C_MainData.PenUseFlag = 1;
			if (C_MainData.GameChoice != 0) {
				CCMouse00.SaveGameBestScore(0);
			}
    		C_MainData.KeyPadNullFlag = 0;
    	break;
    	case 2:
    		
    		setSceneCtrl(4);
    		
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
    		if(C_MainData.PlayTimeAdd>=600)
    			C_MainData.PlayTimeAdd=600;
    		
    		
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
    * Same capture as Touch_Game_Menu, used for the puzzle screen.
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
    * Any touch-down opens the help pad when it is closed, plays sound 3 and clears ViewDarkFlag;
    * touches do nothing while it is already open.
    */
   public static void Touch_Game_Help(MotionEvent event) 
   {
   	
   	if( C_MainData.HelpPadFlag ==0 )
   	{
   		if (event.getAction() == 0) 
   		{
   			C_MainData.HelpPadFlag = 1;
   			CCMedia.PlaySound(3);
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
	    			CCMedia.PlaySound(3);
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
	    				CCMedia.PlaySound(3);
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
	      				CCMedia.PlaySound(3);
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
	      				CCMedia.PlaySound(3);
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
   
	
	
}
