/*
 * Turns per-frame vertical touch input from C_MainData into a scroll amount, with a flick that
 * keeps moving and slows down after release. CHKTouchMove_Y reads the down, move and up flags and
 * updates the shared static state. getMoverArea then returns that frame's distance and logs each
 * touching frame into a ten-slot history, whose average becomes the release velocity MoveInc. A
 * drag whose net drift stays within 12 pixels counts as a click rather than a scroll.
 */
package com.game.BubbleTotem;

public class C_Move {


	public static int MoveInc;
	public static boolean m_IsTouch = false;
	public static int m_New_Y = 0;
	public static int m_Old_Y = 0;
    public static int m_MoveArea = 0;
    public static boolean m_IsClick = false;
    public static int m_ClickArea = 0;
    
    /**
     * Returns true while a finger is down, and false on the frame the up flag arrives. m_MoveArea
     * is cleared first, so a frame without a move event records 0.
     */
    public static boolean CHKTouchMove_Y()
    {
    	m_MoveArea = 0;
    	if(C_MainData.SaveDownFlag == 1)
    	{
    		m_New_Y= C_MainData.SaveDownY;
    		m_IsTouch = true;
    		m_Old_Y = m_New_Y;
    		MoveDataIdx =0;
    		MoveInc=0;
    		m_ClickArea = 0;
            m_IsClick = true;
    	}
    	if(C_MainData.SaveMoveFlag == 1)
    	{
    		m_New_Y= C_MainData.SaveMoveY;
    		m_IsTouch = true;
    		// Old minus new, so moving the finger up gives a positive distance.
    		m_MoveArea = m_Old_Y - m_New_Y;
    		m_ClickArea = m_ClickArea + m_MoveArea;
    		// Uses the net drift since the down event, so jitter that returns toward the start
    		// keeps the click.
    		if(Math.abs(m_ClickArea) > 12) m_IsClick = false;
    	}
    	if(C_MainData.SaveUpFlag == 1)
    	{
    		if(m_IsClick){
    			MoveInc = 0;
    		}else{
    			
    			GetMoveInc();
    		}
    		m_IsTouch = false;
    	}
    	
    	m_Old_Y = m_New_Y;
    	return m_IsTouch;
    }
    
    public static void GetMoveInc()
    {
    	int i;
    	int a_Dat = 0;
    	for(i=0 ; i<MoveDataIdx ;i++)
    	{
    		a_Dat = a_Dat + MoveDataBuf[i];
    	}
    	if( (MoveDataIdx==0) || (a_Dat == 0) )MoveInc=0;
    	else
    	{
    		// Integer division truncates: samples 5, 7 and 8 give 20/3 = 6.
    		MoveInc = a_Dat/MoveDataIdx;
    	} 
    }
    
    public static void InitTouchMove()
    {
    	m_New_Y =0;
    	m_Old_Y =0;
    	m_MoveArea = 0;
    	m_IsTouch=false;
    	MoveDataIdx=0;
    	MoveInc = 0;
    	m_IsClick = false;
    }
    
    public static boolean IsClick(){
    	if(C_MainData.SaveUpFlag==1){
    		return  m_IsClick;
    	}else {
    		return false;
    	}
    }
    
    
    public static final int MoveDataMAX =10;
    public static  int MoveDataIdx =0;
    public static  int [] MoveDataBuf = new int[MoveDataMAX];
    
    public static void RecordMoveData(int a_Dat)
    {
    	// When full, the oldest sample is dropped by shifting left, so the buffer keeps the latest
    	// 10 distances in order.
    	if(MoveDataIdx >= MoveDataMAX)
    	{
    		for(int i=0 ;i<(MoveDataMAX-1) ; i++)
    		{
    			MoveDataBuf[i] = MoveDataBuf[i+1];
    		}
    		MoveDataIdx = MoveDataMAX-1;
    	}
    	
    	MoveDataBuf[MoveDataIdx] = a_Dat;
    	MoveDataIdx ++;
    }
    
    /**
     * Steps src toward dest by at most resistance: src 5, dest 0, resistance 1 gives -1, while src
     * 0.4 gives -0.4.
     */
    public static double getOffset(double src,double dest,double resistance) {
		
    	double offset =0;
    	if(src > dest) {
    		offset = src-dest;
    		if(offset < resistance) {
    			offset = -offset;
    		}else {
    			offset = - resistance;
    		}
    	}else {
    		offset = dest-src;
    		if(offset < resistance) {
    			offset = offset;
    		}else {
    			offset =  resistance;
    		}
    	}
    	return offset;
	}
    
    public static int getMoverArea(){
    	
    	if(m_IsTouch)
    	{
    		RecordMoveData(m_MoveArea);
    		// Click candidates report no movement, so small taps don't scroll.
    		if(m_IsClick )return 0;
    		else return m_MoveArea;
    	}
    	else{
    		//MoveInc减速效果
    		if(((int)(C_MainData.PadBak))%2==0){
    			// Decays only when PadBak is even, by 1 toward 0: 5 becomes 4, -3 becomes -2 and 0
    			// stays 0.
    			MoveInc = (int) (MoveInc+getOffset(MoveInc,0, 1));
    		}
    		
    		return MoveInc;
    	}
    }
    
    public static boolean m_IsTouch(){
    	return m_IsTouch;
    }

}
