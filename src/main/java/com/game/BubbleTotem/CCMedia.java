/*
 * Queues sound effects and plays them in batches through Gbd.audio, and starts or stops the
 * looping background music. Callers mark an effect with PlaySound(index), and MediaContrl then
 * plays every marked effect and clears all marks. Ball bomb, count and ball down are throttled so
 * each restarts at most once per four MediaContrl calls, and the other effects rotate over
 * channels 2 to 7. InitSound loads audio/sound.cfg into the audio system, and the music helpers
 * use music slot 0.
 */
package com.game.BubbleTotem;

import com.rabbit.gbd.Gbd;

public class CCMedia {
    /**
     * Each Save_*Flag is 1 while its effect is inside its throttle window, and PlayDrm_Chk sets it
     * back to 0 once the window ends.
     */
    public static int Save_BallBombFlag = 0;
    public static int Save_CountFlag = 0;
    public static int Save_BallDownFlag = 0;
    /**
     * Accumulates F_* bits through SetMediaCrl; nothing in this class clears them.
     */
    public static int m_SFXControl = 0;

    public static final int BGM_MUSIC = 1;
    public static final int MUS_MAX = 1;
    /**
     * The F_* values are distinct powers of two, so they can be ORed together into m_SFXControl.
     */
    public static final int F_ELEC = 8;
    public static final int F_CLR = 2;
    public static final int F_FALL = 4;
    public static final int F_BLITZ = 16;

    /**
     * Counts MediaContrl calls since the matching throttled effect last started.
     */
    public static int Save_BallBombTime = 0;
    public static int Save_CountTime = 0;
    public static int Save_BallDownTime = 0;

    /**
     * Next channel for unthrottled effects, cycling 2 to CNL_MAX-1 (2 to 7), because channel 0 is
     * taken by ball bomb and count and channel 1 by ball down.
     */
    public static int m_Channel = 2;
    /**
     * Sizes SoundFlag and bounds the MediaContrl loop, so every DRM_* index (0 to 14) must stay
     * below it.
     */
    public static final int SFX_MAX = 15;

    public static final int DRM_BALLHIT = 0;
    public static final int DRM_BALLBOMB = 1;
    public static final int DRM_ICEHIT = 2;
    public static final int DRM_PREEKEY = 3;
    public static final int DRM_STARBOMB = 4;
    public static final int DRM_GAMESTART = 5;
    public static final int DRM_PASS = 6;
    public static final int DRM_COUNT = 7;
    public static final int DRM_FAIL = 8;
    public static final int DRM_BALLJUMP = 9;
    public static final int DRM_WALLHIT = 10;
    public static final int DRM_STONEHIT = 11;
    public static final int DRM_TURN = 12;
    public static final int DRM_BALLDOWN = 13;
    public static final int DRM_LINEUP = 14;

    public static final int CNL_MAX = 8;

    /**
     * One pending mark per effect index, so calling PlaySound several times for one effect before
     * MediaContrl still plays it only once.
     */
    public static boolean[] SoundFlag = new boolean[SFX_MAX];

    public static int m_CLRCount = 0;
    public static final int[] Drm_ChangeChannel = {
            0, 1, 0, 2, 9, 2, 9, 0, 0, 3, 4, 0, 0, 1,
            0, 5, 6, 1, 1, 7, 8, 1, 1, 1, 0, 0, 0, 0
    };

    /**
     * Maps each DRM_* index to the sound id passed to Gbd.audio; as written the mapping is the
     * identity.
     */
    public static final int[] SoundTBL = {
            /*DRM_BALLHIT*/ 0, /*DRM_BALLBOMB*/ 1, /*DRM_ICEHIT*/ 2,
            /*DRM_PREEKEY*/ 3, /*DRM_STARBOMB*/ 4, /*DRM_GAMESTART*/ 5,
            /*DRM_PASS*/ 6, /*DRM_COUNT*/ 7, /*DRM_FAIL*/ 8,
            /*DRM_BALLJUMP*/ 9, /*DRM_WALLHIT*/ 10, /*DRM_STONEHIT*/ 11,
            /*DRM_TURN*/ 12, /*DRM_BALLDOWN*/ 13, /*DRM_LINEUP*/ 14
    };

    public static void InitSound() {
        Gbd.audio.loadSound("audio/sound.cfg", 1);
    }

    /**
     * Called at the end of MediaContrl, so each request is consumed by exactly one batch.
     */
    public static void InitSoundFlag() {
        int i;

        for (i = 0; i < SFX_MAX; i++) {
            SoundFlag[i] = false;
        }
    }

    /**** 发声控制 ****/
    public static void MediaContrl() {
        int i;

        // Throttle counters advance before requests are examined. Example: a bomb played in call 1
        // sets time 0; calls 2, 3 and 4 raise it to 1, 2 and 3 and drop bomb requests; call 5
        // reaches 4, clears the flag, and a bomb request in call 5 plays.
        PlayDrm_Chk();		/**** 检查鼓声是否播放结束 ****/
        for (i = 0; i < SFX_MAX; i++) {
            if (SoundFlag[i]) {
                // Ball bomb and count both play on channel 0, each with its own throttle flag.
                if ((i == DRM_BALLBOMB) || (i == DRM_COUNT)) {
                    if (i == DRM_BALLBOMB) {
                        // A request made while the flag is 1 is dropped, not delayed, because
                        // InitSoundFlag clears it at the end of this call.
                        if (Save_BallBombFlag == 0) {
                            Save_BallBombFlag = 1;
                            Save_BallBombTime = 0;
                            Gbd.audio.playSound(0, SoundTBL[i], false, 1f, 1f);
                        }
                    } else {
                        if (Save_CountFlag == 0) {
                            Save_CountFlag = 1;
                            Save_CountTime = 0;
                            Gbd.audio.playSound(0, SoundTBL[i], false, 1f, 1f);
                        }
                    }
                } else {
                    if (i == DRM_BALLDOWN) {
                        if (Save_BallDownFlag == 0) {
                            Save_BallDownFlag = 1;
                            Save_BallDownTime = 0;
                            Gbd.audio.playSound(1, SoundTBL[i], false, 1f, 1f);
                        }
                    } else {
                        // Round robin: each unthrottled effect takes the next channel, and a
                        // channel comes round again only after six more such effects.
                        Gbd.audio.playSound(m_Channel, SoundTBL[i], false, 1f, 1f);
                        m_Channel++;
                        if (m_Channel >= CNL_MAX) {
                            m_Channel = 2;
                        }
                    }
                }
            }
        }

        InitSoundFlag();
    }

    /**** 检查鼓声是否播放结束 ****/
    public static void PlayDrm_Chk() {
        /**** 检查球炸声是否播放结束 ****/
        if (Save_BallBombFlag == 1) {
            Save_BallBombTime++;
            // Four calls is the window length used by all three throttled effects.
            if (Save_BallBombTime >= 4) {
                Save_BallBombTime = 0;
                Save_BallBombFlag = 0;
            }
        }

        /**** 检查数数的声音是否结束 ****/
        if (Save_CountFlag == 1) {
            Save_CountTime++;
            if (Save_CountTime >= 4) {
                Save_CountTime = 0;
                Save_CountFlag = 0;
            }
        }

        /**** 检查球下能的声音是否结束 ****/
        if (Save_BallDownFlag == 1) {
            Save_BallDownTime++;
            if (Save_BallDownTime >= 4) {
                Save_BallDownTime = 0;
                Save_BallDownFlag = 0;
            }
        }
    }

    public static void SetMediaCrl(int flag) {
        // Bits are ORed in, so a set bit stays set and passing 0 changes nothing.
        m_SFXControl = flag | m_SFXControl;
    }

    public static void PlaySound(int index) {
        // Only marks the effect, which plays on the next MediaContrl; an index outside 0 to 14
        // throws ArrayIndexOutOfBoundsException.
        SoundFlag[index] = true;
    }

    public static void PlayGameMusic() {
        // Loops on music slot 0 until StopMusic stops that slot.
        Gbd.audio.playMusic(0, "audio/bg_music.mp3", true);
    }

    public static void PlayMenuMusic() {
    }

    public static void PlaySound(int channel, int soundId, boolean isLoop, float vol, float pitch) {
        // Plays at once on the caller's channel, with the caller's loop, volume and pitch,
        // bypassing SoundFlag and all throttling.
        Gbd.audio.playSoundNoStop(channel, soundId, isLoop, vol, pitch);
    }

    public static void ChangeChannel() {
    }

    public static void StopMusic() {
        Gbd.audio.stopMusic(0);
    }
}
