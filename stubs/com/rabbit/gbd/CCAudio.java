/*
 * Stand-in for the engine's audio device, which cannot be had. It makes no noise and needs no
 * audio files: it keeps what a device would hold, the music playing on each channel, the sound
 * last started on each channel and whether sound effects are enabled.
 */
package com.rabbit.gbd;

public class CCAudio {
    public String[] mMusic = new String[0];
    public int[] mLastSound = new int[0];
    public boolean mSoundEnable = true;

    public void init(int musicChannels, int soundChannels, int sounds) {
        mMusic = new String[musicChannels];
        mLastSound = new int[soundChannels];
        java.util.Arrays.fill(mLastSound, -1);
    }

    public void loadSound(String config, int unused) {
    }

    public void playSound(int channel, int soundId, boolean loop, float vol, float pitch) {
        if (mSoundEnable) {
            mLastSound[channel] = soundId;
        }
    }

    public void playSoundNoStop(int channel, int soundId, boolean loop, float vol, float pitch) {
        playSound(channel, soundId, loop, vol, pitch);
    }

    public void playMusic(int channel, String name, boolean loop) {
        mMusic[channel] = name;
    }

    public void stopMusic(int channel) {
        mMusic[channel] = null;
    }

    public void setSoundEnable(boolean enable) {
        mSoundEnable = enable;
    }
}
