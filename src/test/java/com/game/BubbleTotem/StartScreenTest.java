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

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    @Test
    public void launchReachesStartScreenWithButtonsAndMusic() {
        GameDriver game = GameDriver.start();
        game.frames(2);
        for (int id : new int[]{147, 148, 100, 101, 99}) {
            assertTrue("button " + id, game.drawn(id));
        }
        assertEquals("audio/bg_music.mp3", Gbd.audio.mMusic[0]);
    }
}
