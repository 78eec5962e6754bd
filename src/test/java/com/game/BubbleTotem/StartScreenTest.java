/*
 * Checks the start screen from launch. The expected buttons must be drawn and the background music
 * must sit on channel 0. The sound and music taps must switch their flags in C_MainData and
 * CCSave, and the audio device's state, both ways. The rate tap must start a view intent for the
 * game's store page, and back must set the scene to GAME_EXIT.
 */
package com.game.BubbleTotem;

import android.content.Intent;

import com.rabbit.gbd.Gbd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Launch and the start screen's own buttons. */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    @Test
    public void launchReachesTheStartScreenWithItsButtonsAndMusic() {
        GameDriver game = GameDriver.start();
        game.frames(2);
        // Two frames are run first so these five sprite ids are asked about in a written frame.
        for (int id : new int[]{147, 148, 100, 101, 99}) {
            assertTrue("button " + id, game.drawn(id));
        }
        assertEquals("audio/bg_music.mp3", Gbd.audio.mMusic[0]);
    }

    @Test
    public void soundButtonSwitchesSoundOffAndOn() {
        GameDriver game = GameDriver.start();
        game.tap(384, 643);
        // The wait also needs GameButtonCur back at 0 before sprite 105 is checked in the
        // following frame.
        game.until("sound off", () -> !C_MainData.SaveGameWav && C_MainData.GameButtonCur == 0);
        assertFalse(CCSave.g_SoundStatus);
        assertFalse(Gbd.audio.mSoundEnable);
        game.frames(1);
        assertTrue(game.drawn(105));
        game.tap(384, 643);
        game.until("sound on", () -> C_MainData.SaveGameWav);
        assertTrue(CCSave.g_SoundStatus);
        assertTrue(Gbd.audio.mSoundEnable);
    }

    @Test
    public void musicButtonStopsAndRestartsTheMusic() {
        GameDriver game = GameDriver.start();
        game.tap(440, 644);
        game.until("music off", () -> !C_MainData.SaveGameMusic && C_MainData.GameButtonCur == 0);
        assertFalse(CCSave.g_MusicStatus);
        assertNull(Gbd.audio.mMusic[0]);
        game.frames(1);
        assertTrue(game.drawn(106));
        game.tap(440, 644);
        game.until("music on", () -> C_MainData.SaveGameMusic);
        assertEquals("audio/bg_music.mp3", Gbd.audio.mMusic[0]);
    }

    @Test
    public void rateButtonOpensTheStorePage() {
        GameDriver game = GameDriver.start();
        game.tap(378, 547);
        // Robolectric's shadow keeps activities started by the game. The peek leaves the intent in
        // place, and getNextStartedActivity then takes it.
        game.until("store opened", () -> Shadows.shadowOf(game.activity).peekNextStartedActivity() != null);
        Intent intent = Shadows.shadowOf(game.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.game.BubbleTotem", intent.getData().toString());
    }

    @Test
    public void backOnTheStartScreenExits() {
        GameDriver game = GameDriver.start();
        // The scene is asserted as soon as back returns, with no frame run in between.
        game.back();
        // the next frame saves BubblePop.ini and ends the process
        assertEquals(CCScene.GAME_EXIT, CCScene.mSceneCtrl);
    }
}
