/*
 * Android entry activity that starts the game engine with a CCGameRenderer, sets audio and canvas
 * options and shows a bottom banner ad. It then passes each lifecycle call on to the ad controller
 * and each key and touch event to the renderer.
 */
package com.game.BubbleTotem;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.adControler.FyAdControler;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.application.CCAndroidApplication;

public class main extends CCAndroidApplication	{
	public CCGameRenderer mUserRenderer;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		mUserRenderer=new CCGameRenderer();
		DisplayMetrics dm=new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		this.initialize(this,mUserRenderer,480,800,2,1024);
		
		Gbd.audio.init(1,8,15);
		
		Gbd.canvas.SetZBufferDepth(9);
		
		// Runs after initialize and attaches the ads to the layout of the application held in
		// Gbd.app.
		FyAdControler.init(this, ((CCAndroidApplication)Gbd.app).getLayout());
		FyAdControler.showBannerBottom();
		
	} 
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		FyAdControler.onDestroy();
		
	}
	
	@Override
    public void onStart() {
		super.onStart();
		FyAdControler.onStart();
		
    }
	
	@Override
    public void onStop() {
    	super.onStop();
    	FyAdControler.onStop();
    }
	
	@Override
	public void onPause() {
		// The ad controller is paused before the engine, and in onResume it is also resumed before
		// the engine.
		FyAdControler.onPause();
		super.onPause();
	}
	
	@Override
	public void onResume() {
		FyAdControler.onResume();
		super.onResume();
	}
	
	

  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) 
  {
    // Whether the event counts as handled depends only on the renderer's return value.
    return mUserRenderer.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) 
  {
    return mUserRenderer.onKeyUp(keyCode, event);
  }
 
  @Override  
  public boolean onTouchEvent(MotionEvent event) 
  {
    return mUserRenderer.onTouchEvent(event);
  }
}
