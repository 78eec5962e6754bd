/*
 * Keeps the game's saved settings and per-level results in static fields, and moves them between
 * those fields, a fixed-size byte buffer and the file named by FILENAME. LoadData first sets
 * defaults through InitData. It then decodes the file into the fields with LoadBuff, or writes the
 * defaults out when the file cannot be opened, and finally sets C_MainData.GameSaveFlag to 1. The
 * result-recording methods change fields and then call UpdataData, which re-encodes every field
 * with SaveBuff and rewrites the whole file. LoadBuff and SaveBuff walk the fields in one fixed
 * order through the shared cursor BuffIdx, so the two must stay in step.
 */
package com.game.BubbleTotem;

import android.app.Activity;

import com.rabbit.gbd.Gbd;

public class CCSave {
    /**
     * These three switches are stored as one byte each, right after the four-byte version, and
     * InitData turns all of them back on.
     */
    public static boolean g_MusicStatus = true;
    public static boolean g_ShakeStatus = true;
    public static boolean g_SoundStatus = true;
    /**
     * Shared read/write position in Buff. Each LoadInt or SaveInt call advances it by four, each
     * LoadBln or SaveBln call by one, and LoadBuff and SaveBuff reset it to 0 before their pass.
     */
    public static int BuffIdx = 0;
    /**
     * The same name is used for reading in LoadData and for writing in LoadData and UpdataData, so
     * each save replaces the whole file.
     */
    public static final String FILENAME = "BubblePop.ini";

    /**
     * Written as the first int of the file. UpdataData writes nothing while g_GameVersion differs
     * from this number, so a file carrying another number is loaded but never overwritten.
     */
    public static final int GAMEVERSIONNUM = 1001;
    public static final int GAMEVERSION = 1;
    /**
     * The constants set to 99 size the per-level arrays, giving one slot for each level index 0
     * through 98. The constants set to 1 stand for a single stored value.
     */
    public static final int BESTSCORE = 99;
    public static final int LASTSCORE = 99;
    public static final int RATTING = 99;
    public static final int PLAYEDSTAGE = 1;
    public static final int RATEFLAG = 1;
    public static final int KINGSUM = 1;
    public static final int SOUNDSTATUS = 1;
    public static final int MUSICSTATUS = 1;
    public static final int SHAKESTATUS = 1;
    public static final int PADLEVEL = 1;
    public static final int PADLEVEL_CLASSIC = 1;
    public static final int PADLEVEL_PUZZLE = 1;
    public static final int PADLEVEL_PUZZLE_2 = 1;
    public static final int PADLEVEL_PUZZLE_3 = 1;
    public static final int BESTSCORE_CLASSIC = 99;
    public static final int LASTSCORE_CLASSIC = 99;
    public static final int RATTING_CLASSIC = 99;
    public static final int PLAYEDSTAGE_CLASSIC = 1;

    public static final int COLOR_CHOICE = 1;

    public static final int BESTSCORE_PUZZLE = 99;
    public static final int LASTSCORE_PUZZLE = 99;
    public static final int RATTING_PUZZLE = 99;
    public static final int PLAYEDSTAGE_PUZZLE = 1;

    public static final int BESTSCORE_PUZZLE_2 = 99;
    public static final int LASTSCORE_PUZZLE_2 = 99;
    public static final int RATTING_PUZZLE_2 = 99;
    public static final int PLAYEDSTAGE_PUZZLE_2 = 1;
    public static final int BESTSCORE_PUZZLE_3 = 99;
    public static final int LASTSCORE_PUZZLE_3 = 99;
    public static final int RATTING_PUZZLE_3 = 99;
    public static final int PLAYEDSTAGE_PUZZLE_3 = 1;

    public static final int SENT_90_FLAG = 1;
    public static final int SENT_180_FLAG = 1;
    public static final int SENT_270_FLAG = 1;
    public static final int SENT_ARCADE_FLAG = 1;

    public static final int PADLEVEL_ARCADE_1 = 1;
    public static final int BESTSCORE_ARCADE_1 = 99;
    public static final int LASTSCORE_ARCADE_1 = 99;
    public static final int RATTING_ARCADE_1 = 99;
    public static final int PLAYEDSTAGE_ARCADE_1 = 1;


    public static final int MENU_SAVE_COW = 1;

    public static final int NO1_CLASSIC = 99;
    public static final int NO2_CLASSIC = 99;
    public static final int NO3_CLASSIC = 99;

    public static final int SWAP_FLAG = 1;

    public static final int CLASSIC_NEW_1 = 1;
    public static final int CLASSIC_NEW_2 = 1;
    public static final int CLASSIC_NEW_3 = 1;

    public static final int NO1_PUZZLE = 99;
    public static final int NO2_PUZZLE = 99;
    public static final int NO3_PUZZLE = 99;

    public static final int PUZZLE_NEW_1 = 1;
    public static final int PUZZLE_NEW_2 = 1;
    public static final int PUZZLE_NEW_3 = 1;

    public static final int PUZZLE_2_NEW_1 = 1;
    public static final int PUZZLE_2_NEW_2 = 1;
    public static final int PUZZLE_2_NEW_3 = 1;

    /**
     * Values for g_RateFlag; InitData starts it at RATE_WAIT.
     */
    public static final int RATE_WAIT = 0;
    public static final int RATE_RATE = 1;
    public static final int RATE_LATER = 2;
    public static final int RATE_NOSHOW = 3;

    public static final int WAVETOZERO = 1;


    static public int g_GameVersion = GAMEVERSIONNUM;

    /**
     * InitData, LoadBuff and SaveBuff index all three arrays in one loop bounded by BESTSCORE, so
     * g_Rating, sized by RATTING, must be at least as long.
     */
    static public int g_LastScore[] = new int[BESTSCORE];
    static public int g_BestScore[] = new int[BESTSCORE];
    static public int g_Rating[] = new int[RATTING];
    static public int g_PlayedStage = 0;
    static public int g_RateFlag = 0;
    static public int g_KingSum = 0;
    static public int g_PadLevel = 0;
    //classic
    static public int g_PadLevel_Classic = 0;

    static public int g_LastScore_Classic[] = new int[BESTSCORE_CLASSIC];
    static public int g_BestScore_Classic[] = new int[BESTSCORE_CLASSIC];
    static public int g_Rating_Classic[] = new int[RATTING_CLASSIC];
    static public int g_PlayedStage_Classic = 0;
    static public int g_ColorChoice = 0;
    static public int g_PadLevel_Puzzle = 0;
    static public int g_LastScore_Puzzle[] = new int[BESTSCORE_PUZZLE];
    static public int g_BestScore_Puzzle[] = new int[BESTSCORE_PUZZLE];
    static public int g_Rating_Puzzle[] = new int[RATTING_PUZZLE];
    static public int g_PlayedStage_Puzzle = 0;
    static public int g_PadLevel_Puzzle_2 = 0;
    static public int g_LastScore_Puzzle_2[] = new int[BESTSCORE_PUZZLE_2];
    static public int g_BestScore_Puzzle_2[] = new int[BESTSCORE_PUZZLE_2];
    static public int g_Rating_Puzzle_2[] = new int[RATTING_PUZZLE_2];
    static public int g_PlayedStage_Puzzle_2 = 0;


    static public int g_PadLevel_Puzzle_3 = 0;
    static public int g_LastScore_Puzzle_3[] = new int[BESTSCORE_PUZZLE_3];
    static public int g_BestScore_Puzzle_3[] = new int[BESTSCORE_PUZZLE_3];
    static public int g_Rating_Puzzle_3[] = new int[RATTING_PUZZLE_3];
    static public int g_PlayedStage_Puzzle_3 = 0;


    static public int g_Sent_90_Flag = 0;
    static public int g_Sent_180_Flag = 0;
    static public int g_Sent_270_Flag = 0;
    static public int g_Sent_Arcade_Flag = 0;

    static public int g_PadLevel_Arcade_1 = 0;
    static public int g_LastScore_Arcade_1[] = new int[BESTSCORE_ARCADE_1];
    static public int g_BestScore_Arcade_1[] = new int[BESTSCORE_ARCADE_1];
    static public int g_Rating_Arcade_1[] = new int[RATTING_ARCADE_1];
    static public int g_PlayedStage_Arcade_1 = 0;


    static public int g_Menu_Save_Cow = 0;

    /**
     * Per-level top-3 lists. InitData seeds them from GetInit1st, and UpDataInfo_Classic keeps
     * them in ascending order, with 0 marking an empty slot.
     */
    static public int g_No1_Classic[] = new int[NO1_CLASSIC];
    static public int g_No2_Classic[] = new int[NO2_CLASSIC];
    static public int g_No3_Classic[] = new int[NO3_CLASSIC];
    static public int g_No1_Puzzle[] = new int[NO1_PUZZLE];
    static public int g_No2_Puzzle[] = new int[NO2_PUZZLE];
    static public int g_No3_Puzzle[] = new int[NO3_PUZZLE];

    static public int g_Swap_Flag = 0;

    static public int g_Classic_New_1 = 0;
    static public int g_Classic_New_2 = 0;
    static public int g_Classic_New_3 = 0;

    static public int g_Puzzle_New_1 = 0;
    static public int g_Puzzle_New_2 = 0;
    static public int g_Puzzle_New_3 = 0;

    /**
     * The literal 99 matches the literal loop bound used for these arrays in InitData, LoadBuff
     * and SaveBuff.
     */
    static public int g_No1_Puzzle_2[] = new int[99];
    static public int g_No2_Puzzle_2[] = new int[99];
    static public int g_No3_Puzzle_2[] = new int[99];

    static public int g_Puzzle_2_New_1 = 0;
    static public int g_Puzzle_2_New_2 = 0;
    static public int g_Puzzle_2_New_3 = 0;


    /**
     * Exact encoded size. Seven loops write three ints for each of 99 levels (8316 bytes), one
     * loop writes six ints per level (2376), there are 30 single ints (120), the version int (4)
     * and three flag bytes (3), which totals 10819. A saved field added without raising this makes
     * SaveInt run past the end of Buff; a field removed leaves trailing bytes.
     */
    public static final int USER_SIZE = 10819;

    /**
     * Holds one encoded image at a time. InitData and SaveBuff overwrite it from the fields, and
     * LoadData reads the file into it before LoadBuff decodes it.
     */
    public static byte Buff[] = new byte[USER_SIZE];

    /**
     * UpdataData returns early while C_MainData.GameSaveFlag is 0, and this method sets that flag
     * to 1 at its end. Gbd.app is cast to Activity for DataAccess.
     */
    public static void LoadData() {
        DataAccess DA = new DataAccess();

        // Runs first so every field holds its default and Buff holds the default image, whether or
        // not a file exists.
        InitData();

        // When the file opens, its bytes go into Buff and are decoded in SaveBuff order; nothing
        // here checks the size or the version first.
        if (DA.OpenInputFile((Activity) Gbd.app, FILENAME)) {
            DA.read(Buff);
            LoadBuff();
            DA.CloseInputFile();
        } else {

            // No readable file, so the defaults are encoded and written out, and the next launch
            // finds a file.
            SaveBuff();
            if (DA.OpenOutFile((Activity) Gbd.app, FILENAME)) {
                DA.write(Buff);
                DA.CloseOutputFile();
            }

        }

        // Set even when the open for writing failed, so later UpdataData calls still try to write.
        C_MainData.GameSaveFlag = 1;
    }

    /**
     * Resets every saved field to its first-run value and ends by encoding them into Buff. The
     * played-stage counters for classic and the three puzzle modes start at 2, while the general
     * and arcade 1 counters start at 0.
     */
    public static void InitData() {

        g_GameVersion = GAMEVERSIONNUM;

        g_SoundStatus = true;
        g_MusicStatus = true;
        g_ShakeStatus = true;

        for (int I = 0; I < BESTSCORE; I++) {
            g_LastScore[I] = 0;
            g_BestScore[I] = 0;
            g_Rating[I] = 0;
        }

        g_PlayedStage = 0;
        g_RateFlag = RATE_WAIT;
        g_KingSum = 0;
        g_PadLevel = 0;
        g_PadLevel_Classic = 0;

        for (int I = 0; I < BESTSCORE_CLASSIC; I++) {
            g_LastScore_Classic[I] = 0;
            g_BestScore_Classic[I] = 0;
            g_Rating_Classic[I] = 0;
        }

        // UpDataPlayedStage_Classic only ever raises this counter, so level numbers of 2 or less
        // leave it unchanged.
        g_PlayedStage_Classic = 2;
        g_ColorChoice = 0;
        g_PadLevel_Puzzle = 0;

        for (int I = 0; I < BESTSCORE_PUZZLE; I++) {
            g_LastScore_Puzzle[I] = 0;
            g_BestScore_Puzzle[I] = 0;
            g_Rating_Puzzle[I] = 0;
        }

        g_PlayedStage_Puzzle = 2;
        g_PadLevel_Puzzle_2 = 0;

        for (int I = 0; I < BESTSCORE_PUZZLE_2; I++) {
            g_LastScore_Puzzle_2[I] = 0;
            g_BestScore_Puzzle_2[I] = 0;
            g_Rating_Puzzle_2[I] = 0;
        }

        g_PlayedStage_Puzzle_2 = 2;
        g_PadLevel_Puzzle_3 = 0;

        for (int I = 0; I < BESTSCORE_PUZZLE_3; I++) {
            g_LastScore_Puzzle_3[I] = 0;
            g_BestScore_Puzzle_3[I] = 0;
            g_Rating_Puzzle_3[I] = 0;
        }

        g_PlayedStage_Puzzle_3 = 2;
        g_Sent_90_Flag = 0;
        g_Sent_180_Flag = 0;
        g_Sent_270_Flag = 0;
        g_Sent_Arcade_Flag = 0;
        g_PadLevel_Arcade_1 = 0;

        for (int I = 0; I < BESTSCORE_ARCADE_1; I++) {
            g_LastScore_Arcade_1[I] = 0;
            g_BestScore_Arcade_1[I] = 0;
            g_Rating_Arcade_1[I] = 0;
        }

        g_PlayedStage_Arcade_1 = 0;
        g_Menu_Save_Cow = 0;

        // One loop bounded by NO1_CLASSIC fills all six classic and puzzle top-3 arrays, each 99
        // long. It reads the best-ball tables of C_DataD_C and C_DataA1 at indexes 0 through 98.
        for (int I = 0; I < NO1_CLASSIC; I++) {
            g_No1_Classic[I] = GetInit1st(0, I, 0);
            g_No2_Classic[I] = GetInit1st(0, I, 1);
            g_No3_Classic[I] = GetInit1st(0, I, 2);
            g_No1_Puzzle[I] = GetInit1st(1, I, 0);
            g_No2_Puzzle[I] = GetInit1st(1, I, 1);
            g_No3_Puzzle[I] = GetInit1st(1, I, 2);
        }

        g_Swap_Flag = 0;
        g_Classic_New_1 = 0;
        // The three classic markers start as 0, 1 and 2, as do the puzzle and puzzle 2 ones below.
        g_Classic_New_2 = 1;
        g_Classic_New_3 = 2;

        g_Puzzle_New_1 = 0;
        g_Puzzle_New_2 = 1;
        g_Puzzle_New_3 = 2;

        // Puzzle 2 lists are seeded from GetInit1st mode 2; puzzle 3 gets no list.
        for (int I = 0; I < 99; I++) {
            g_No1_Puzzle_2[I] = GetInit1st(2, I, 0);
            g_No2_Puzzle_2[I] = GetInit1st(2, I, 1);
            g_No3_Puzzle_2[I] = GetInit1st(2, I, 2);
        }

        g_Puzzle_2_New_1 = 0;
        g_Puzzle_2_New_2 = 1;
        g_Puzzle_2_New_3 = 2;

        // Encoding here leaves Buff matching the defaults just set.
        SaveBuff();

    }

    // little-endian 32-bit read
    public static int LoadInt() {
        // Reads four bytes, low byte first, into one int. Masking with 0xFF stops a negative byte
        // from sign-extending over the higher bits; for example, bytes E9 03 00 00 give 0x3E9,
        // which is 1001.
        int ret = Buff[BuffIdx++] & 0xFF;
        ret |= (Buff[BuffIdx++] & 0xFF) << 8;
        ret |= (Buff[BuffIdx++] & 0xFF) << 16;
        ret |= (Buff[BuffIdx++] & 0xFF) << 24;

        return ret;
    }

    /**
     * Reads one byte. Only the value 1 gives true, so any other byte reads as false.
     */
    public static boolean LoadBln() {
        int ret = Buff[BuffIdx++];
        if (ret == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Decodes Buff from offset 0 into the fields, in exactly the order SaveBuff writes them. A
     * field added to one method must go at the same place in the other, or every later field reads
     * shifted bytes. Values are taken as stored, with no range check.
     */
    public static void LoadBuff() {
        BuffIdx = 0;

        // The version read here is what UpdataData later compares with GAMEVERSIONNUM.
        g_GameVersion = LoadInt();
        g_SoundStatus = LoadBln();
        g_MusicStatus = LoadBln();
        g_ShakeStatus = LoadBln();

        for (int I = 0; I < BESTSCORE; I++) {
            g_LastScore[I] = LoadInt();
            g_BestScore[I] = LoadInt();
            g_Rating[I] = LoadInt();
        }

        g_PlayedStage = LoadInt();
        g_RateFlag = LoadInt();
        g_KingSum = LoadInt();
        g_PadLevel = LoadInt();
        g_PadLevel_Classic = LoadInt();

        for (int I = 0; I < BESTSCORE_CLASSIC; I++) {
            g_LastScore_Classic[I] = LoadInt();
            g_BestScore_Classic[I] = LoadInt();
            g_Rating_Classic[I] = LoadInt();
        }

        g_PlayedStage_Classic = LoadInt();
        g_ColorChoice = LoadInt();
        g_PadLevel_Puzzle = LoadInt();

        for (int I = 0; I < BESTSCORE_PUZZLE; I++) {
            g_LastScore_Puzzle[I] = LoadInt();
            g_BestScore_Puzzle[I] = LoadInt();
            g_Rating_Puzzle[I] = LoadInt();
        }

        g_PlayedStage_Puzzle = LoadInt();
        g_PadLevel_Puzzle_2 = LoadInt();

        for (int I = 0; I < BESTSCORE_PUZZLE_2; I++) {
            g_LastScore_Puzzle_2[I] = LoadInt();
            g_BestScore_Puzzle_2[I] = LoadInt();
            g_Rating_Puzzle_2[I] = LoadInt();
        }

        g_PlayedStage_Puzzle_2 = LoadInt();
        g_PadLevel_Puzzle_3 = LoadInt();

        for (int I = 0; I < BESTSCORE_PUZZLE_3; I++) {
            g_LastScore_Puzzle_3[I] = LoadInt();
            g_BestScore_Puzzle_3[I] = LoadInt();
            g_Rating_Puzzle_3[I] = LoadInt();
        }

        g_PlayedStage_Puzzle_3 = LoadInt();
        g_Sent_90_Flag = LoadInt();
        g_Sent_180_Flag = LoadInt();
        g_Sent_270_Flag = LoadInt();
        g_Sent_Arcade_Flag = LoadInt();
        g_PadLevel_Arcade_1 = LoadInt();
        for (int I = 0; I < BESTSCORE_ARCADE_1; I++) {
            g_LastScore_Arcade_1[I] = LoadInt();
            g_BestScore_Arcade_1[I] = LoadInt();
            g_Rating_Arcade_1[I] = LoadInt();
        }

        g_PlayedStage_Arcade_1 = LoadInt();
        g_Menu_Save_Cow = LoadInt();

        // Six ints per level, interleaved as first, second and third classic entry, then first,
        // second and third puzzle entry, matching SaveBuff.
        for (int I = 0; I < NO1_CLASSIC; I++) {
            g_No1_Classic[I] = LoadInt();
            g_No2_Classic[I] = LoadInt();
            g_No3_Classic[I] = LoadInt();
            g_No1_Puzzle[I] = LoadInt();
            g_No2_Puzzle[I] = LoadInt();
            g_No3_Puzzle[I] = LoadInt();
        }

        g_Swap_Flag = LoadInt();
        g_Classic_New_1 = LoadInt();
        g_Classic_New_2 = LoadInt();
        g_Classic_New_3 = LoadInt();
        g_Puzzle_New_1 = LoadInt();
        g_Puzzle_New_2 = LoadInt();
        g_Puzzle_New_3 = LoadInt();

        for (int I = 0; I < 99; I++) {
            g_No1_Puzzle_2[I] = LoadInt();
            g_No2_Puzzle_2[I] = LoadInt();
            g_No3_Puzzle_2[I] = LoadInt();
        }

        g_Puzzle_2_New_1 = LoadInt();
        g_Puzzle_2_New_2 = LoadInt();
        g_Puzzle_2_New_3 = LoadInt();


    }

    // little-endian 32-bit write
    public static void SaveInt(int num) {
        // Stores the low byte first. Masking the top byte and shifting by 24 may sign-fill, but
        // the byte cast keeps only the low eight bits; for example, 1001 writes E9 03 00 00.
        Buff[BuffIdx++] = (byte) (num & 0x000000FF);
        Buff[BuffIdx++] = (byte) ((num & 0x0000FF00) >> 8);
        Buff[BuffIdx++] = (byte) ((num & 0x00FF0000) >> 16);
        Buff[BuffIdx++] = (byte) ((num & 0xFF000000) >> 24);
    }

    /**
     * Writes 1 for true and 0 for false, the one byte LoadBln expects.
     */
    public static void SaveBln(boolean isTrue) {
        if (isTrue == true) {
            Buff[BuffIdx++] = (byte) (1);
        } else {
            Buff[BuffIdx++] = (byte) (0);
        }
    }

    /**
     * Encodes every field into Buff from offset 0. The total comes to exactly USER_SIZE bytes, so
     * any change to this field list must also change that constant and LoadBuff.
     */
    public static void SaveBuff() {
        BuffIdx = 0;

        SaveInt(g_GameVersion);
        SaveBln(g_SoundStatus);
        SaveBln(g_MusicStatus);
        SaveBln(g_ShakeStatus);

        for (int I = 0; I < BESTSCORE; I++) {
            SaveInt(g_LastScore[I]);
            SaveInt(g_BestScore[I]);
            SaveInt(g_Rating[I]);
        }
        SaveInt(g_PlayedStage);
        SaveInt(g_RateFlag);
        SaveInt(g_KingSum);
        SaveInt(g_PadLevel);
        SaveInt(g_PadLevel_Classic);

        for (int I = 0; I < BESTSCORE_CLASSIC; I++) {
            SaveInt(g_LastScore_Classic[I]);
            SaveInt(g_BestScore_Classic[I]);
            SaveInt(g_Rating_Classic[I]);
        }

        SaveInt(g_PlayedStage_Classic);
        SaveInt(g_ColorChoice);
        SaveInt(g_PadLevel_Puzzle);

        for (int I = 0; I < BESTSCORE_PUZZLE; I++) {
            SaveInt(g_LastScore_Puzzle[I]);
            SaveInt(g_BestScore_Puzzle[I]);
            SaveInt(g_Rating_Puzzle[I]);
        }

        SaveInt(g_PlayedStage_Puzzle);
        SaveInt(g_PadLevel_Puzzle_2);

        for (int I = 0; I < BESTSCORE_PUZZLE_2; I++) {
            SaveInt(g_LastScore_Puzzle_2[I]);
            SaveInt(g_BestScore_Puzzle_2[I]);
            SaveInt(g_Rating_Puzzle_2[I]);
        }

        SaveInt(g_PlayedStage_Puzzle_2);
        SaveInt(g_PadLevel_Puzzle_3);

        for (int I = 0; I < BESTSCORE_PUZZLE_3; I++) {
            SaveInt(g_LastScore_Puzzle_3[I]);
            SaveInt(g_BestScore_Puzzle_3[I]);
            SaveInt(g_Rating_Puzzle_3[I]);
        }

        SaveInt(g_PlayedStage_Puzzle_3);
        SaveInt(g_Sent_90_Flag);
        SaveInt(g_Sent_180_Flag);
        SaveInt(g_Sent_270_Flag);
        SaveInt(g_Sent_Arcade_Flag);
        SaveInt(g_PadLevel_Arcade_1);

        for (int I = 0; I < BESTSCORE_ARCADE_1; I++) {
            SaveInt(g_LastScore_Arcade_1[I]);
            SaveInt(g_BestScore_Arcade_1[I]);
            SaveInt(g_Rating_Arcade_1[I]);
        }

        SaveInt(g_PlayedStage_Arcade_1);
        SaveInt(g_Menu_Save_Cow);

        // Same interleaving of six ints per level that LoadBuff reads back.
        for (int I = 0; I < NO1_CLASSIC; I++) {
            SaveInt(g_No1_Classic[I]);
            SaveInt(g_No2_Classic[I]);
            SaveInt(g_No3_Classic[I]);
            SaveInt(g_No1_Puzzle[I]);
            SaveInt(g_No2_Puzzle[I]);
            SaveInt(g_No3_Puzzle[I]);
        }

        SaveInt(g_Swap_Flag);
        SaveInt(g_Classic_New_1);
        SaveInt(g_Classic_New_2);
        SaveInt(g_Classic_New_3);
        SaveInt(g_Puzzle_New_1);
        SaveInt(g_Puzzle_New_2);
        SaveInt(g_Puzzle_New_3);

        for (int I = 0; I < 99; I++) {
            SaveInt(g_No1_Puzzle_2[I]);
            SaveInt(g_No2_Puzzle_2[I]);
            SaveInt(g_No3_Puzzle_2[I]);
        }

        SaveInt(g_Puzzle_2_New_1);
        SaveInt(g_Puzzle_2_New_2);
        SaveInt(g_Puzzle_2_New_3);


    }

    /**
     * Re-encodes all fields and rewrites the whole file. It writes nothing while GameSaveFlag is 0
     * or while the loaded version differs from GAMEVERSIONNUM, and it skips the write if the file
     * cannot be opened.
     */
    public static void UpdataData() {
        if (C_MainData.GameSaveFlag == 0) {
            return;
        }

        // A file loaded with another version number is left untouched by every later save.
        if (g_GameVersion != GAMEVERSIONNUM) {
            return;
        }

        SaveBuff();

        DataAccess DA = new DataAccess();
        if (DA.OpenOutFile((Activity) Gbd.app, FILENAME)) {
            DA.write(Buff);
            DA.CloseOutputFile();
        }

    }

    /**
     * Records a level result for mode 0 (classic), 1 (puzzle), 2 (puzzle 2) or 3 (puzzle 3), then
     * saves. Puzzle 3 has no top-3 list, so mode 3 keeps only last, best and rating. Any other mode
     * changes nothing but still saves. RB_Level must be 0..98.
     */
    public static void UpDataInfo_Classic(int RB_Level, int Scores, int Rating, int gameWin, int GameMode) {
        // TEMP[0] takes the new score and TEMP[1] to TEMP[3] take the level's three stored entries
        // for the top-3 merge.
        int TEMP[] = new int[4];
        for (int I = 0; I <= 3; I++) {
            TEMP[I] = 0;
        }

        // The last score is always recorded, but the best score and top-3 change only when gameWin
        // is 1, and the rating only ever rises. Lower scores count as better here: the best is
        // replaced by a smaller score, or by any score while it is still 0.
        if (GameMode == 0) {
            g_LastScore_Classic[RB_Level] = Scores;
            if (gameWin == 1) {
                // A best of 0 means none has been set yet, so the first winning score is taken
                // whatever its size.
                if ((g_BestScore_Classic[RB_Level] > Scores) || (g_BestScore_Classic[RB_Level] == 0)) {
                    g_BestScore_Classic[RB_Level] = Scores;
                }

                // Example: stored entries 12, 15 and 0 with a new score of 14 give TEMP 14, 12,
                // 15, 99, sorted to 12, 14, 15, 99, and stored back as 12, 14, 15.
                TEMP[0] = Scores;
                TEMP[1] = g_No1_Classic[RB_Level];
                TEMP[2] = g_No2_Classic[RB_Level];
                TEMP[3] = g_No3_Classic[RB_Level];

                // empty slots (0) are treated as 99 so they sort to the end
                for (int I = 1; I <= 3; I++) {
                    if (TEMP[I] == 0) {
                        TEMP[I] = 99;
                    }
                }

                // ascending sort, restarting from the front after each swap
                sys:
                for (int I = 0; I <= 3; I++) {
                    for (int J = I + 1; J <= 3; J++) {
                        if ((I != J) && (TEMP[I] > TEMP[J])) {
                            int TEMP2 = TEMP[J];
                            TEMP[J] = TEMP[I];
                            TEMP[I] = TEMP2;
                            I = -1;
                            continue sys;
                        }
                    }
                }

                // Placeholders in slots 1 to 3 go back to 0, so slots that were empty stay empty
                // after the merge.
                for (int I = 1; I <= 3; I++) {
                    if (TEMP[I] == 99) {
                        TEMP[I] = 0;
                    }
                }

                // Only the three smallest values are kept; whatever sorted into TEMP[3] is
                // dropped.
                g_No1_Classic[RB_Level] = TEMP[0];
                g_No2_Classic[RB_Level] = TEMP[1];
                g_No3_Classic[RB_Level] = TEMP[2];
            }

            // The rating keeps the highest value seen, whether or not the level was won.
            if (g_Rating_Classic[RB_Level] < Rating) {
                g_Rating_Classic[RB_Level] = Rating;
            }

        }

        // Same steps as for classic, applied to the puzzle arrays.
        if (GameMode == 1) {
            g_LastScore_Puzzle[RB_Level] = Scores;
            if (gameWin == 1) {
                if ((g_BestScore_Puzzle[RB_Level] > Scores) || (g_BestScore_Puzzle[RB_Level] == 0)) {
                    g_BestScore_Puzzle[RB_Level] = Scores;
                }

                TEMP[0] = Scores;
                TEMP[1] = g_No1_Puzzle[RB_Level];
                TEMP[2] = g_No2_Puzzle[RB_Level];
                TEMP[3] = g_No3_Puzzle[RB_Level];

                for (int I = 1; I <= 3; I++) {
                    if (TEMP[I] == 0) {
                        TEMP[I] = 99;
                    }
                }

                sys:
                for (int I = 0; I <= 3; I++) {
                    for (int J = I + 1; J <= 3; J++) {
                        if ((I != J) && (TEMP[I] > TEMP[J])) {
                            int TEMP2 = TEMP[J];
                            TEMP[J] = TEMP[I];
                            TEMP[I] = TEMP2;
                            I = -1;
                            continue sys;
                        }
                    }
                }

                for (int I = 1; I <= 3; I++) {
                    if (TEMP[I] == 99) {
                        TEMP[I] = 0;
                    }
                }

                g_No1_Puzzle[RB_Level] = TEMP[0];
                g_No2_Puzzle[RB_Level] = TEMP[1];
                g_No3_Puzzle[RB_Level] = TEMP[2];
            }

            if (g_Rating_Puzzle[RB_Level] < Rating) {
                g_Rating_Puzzle[RB_Level] = Rating;
            }

        }

        // Same steps again, applied to the puzzle 2 arrays.
        if (GameMode == 2) {
            g_LastScore_Puzzle_2[RB_Level] = Scores;
            if (gameWin == 1) {
                if ((g_BestScore_Puzzle_2[RB_Level] > Scores) || (g_BestScore_Puzzle_2[RB_Level] == 0)) {
                    g_BestScore_Puzzle_2[RB_Level] = Scores;
                }

                TEMP[0] = Scores;
                TEMP[1] = g_No1_Puzzle_2[RB_Level];
                TEMP[2] = g_No2_Puzzle_2[RB_Level];
                TEMP[3] = g_No3_Puzzle_2[RB_Level];

                for (int I = 1; I <= 3; I++) {
                    if (TEMP[I] == 0) {
                        TEMP[I] = 99;
                    }
                }

                sys:
                for (int I = 0; I <= 3; I++) {
                    for (int J = I + 1; J <= 3; J++) {
                        if ((I != J) && (TEMP[I] > TEMP[J])) {
                            int TEMP2 = TEMP[J];
                            TEMP[J] = TEMP[I];
                            TEMP[I] = TEMP2;
                            I = -1;
                            continue sys;
                        }
                    }
                }

                for (int I = 1; I <= 3; I++) {
                    if (TEMP[I] == 99) {
                        TEMP[I] = 0;
                    }
                }

                g_No1_Puzzle_2[RB_Level] = TEMP[0];
                g_No2_Puzzle_2[RB_Level] = TEMP[1];
                g_No3_Puzzle_2[RB_Level] = TEMP[2];
            }

            if (g_Rating_Puzzle_2[RB_Level] < Rating) {
                g_Rating_Puzzle_2[RB_Level] = Rating;
            }

        }

        // Puzzle 3 keeps the lower-is-better best score, updated only on a win, and the highest
        // rating.
        if (GameMode == 3) {
            g_LastScore_Puzzle_3[RB_Level] = Scores;
            if (gameWin == 1) {
                if ((g_BestScore_Puzzle_3[RB_Level] > Scores) || (g_BestScore_Puzzle_3[RB_Level] == 0)) {
                    g_BestScore_Puzzle_3[RB_Level] = Scores;
                }
            }

            if (g_Rating_Puzzle_3[RB_Level] < Rating) {
                g_Rating_Puzzle_3[RB_Level] = Rating;
            }

        }

        // Writes every field, not only the ones changed here, subject to the checks in UpdataData.
        UpdataData();
    }

    /**
     * Here higher scores count as better, unlike UpDataInfo_Classic: the best is replaced only by
     * a larger score. Mode 0 uses the general arrays and mode 1 the arcade 1 arrays, and last,
     * best and rating are updated on every call. RB_Level must be 0 to 98.
     */
    public static void UpDataInfo(int RB_Level, int Scores, int Rating, int GameWin, int GameMode) {
        if (GameMode == 0) {
            g_LastScore[RB_Level] = Scores;
            if (g_BestScore[RB_Level] < Scores) {
                g_BestScore[RB_Level] = Scores;
            }

            if (g_Rating[RB_Level] < Rating) {
                g_Rating[RB_Level] = Rating;
            }

        }

        if (GameMode == 1) {
            g_LastScore_Arcade_1[RB_Level] = Scores;
            if (g_BestScore_Arcade_1[RB_Level] < Scores) {
                g_BestScore_Arcade_1[RB_Level] = Scores;
            }

            if (g_Rating_Arcade_1[RB_Level] < Rating) {
                g_Rating_Arcade_1[RB_Level] = Rating;
            }

        }

        UpdataData();
    }

    /**
     * Raises the highest played level for mode 0 (general) or mode 1 (arcade 1) and never lowers
     * it. This changes memory only; the file is updated on the next UpdataData call.
     */
    public static void UpDataPlayedStage(int RB_Level, int GameMode) {
        if ((GameMode == 0) && (RB_Level > g_PlayedStage)) {
            g_PlayedStage = RB_Level;
        }

        if ((GameMode == 1) && (RB_Level > g_PlayedStage_Arcade_1)) {
            g_PlayedStage_Arcade_1 = RB_Level;
        }

    }

    /**
     * Mode 0 is classic, 1 is puzzle, 2 is puzzle 2 and 3 is puzzle 3.
     */
    public static void UpDataPlayedStage_Classic(int RB_Level, int GameMode) {
        // Each counter only rises, and InitData starts all four at 2. Nothing is written here; the
        // values reach the file with the next UpdataData call, for example through
        // UpDataInfo_Classic.
        if ((GameMode == 0) && (RB_Level > g_PlayedStage_Classic)) {
            g_PlayedStage_Classic = RB_Level;
        }

        if ((GameMode == 1) && (RB_Level > g_PlayedStage_Puzzle)) {
            g_PlayedStage_Puzzle = RB_Level;
        }

        if ((GameMode == 2) && (RB_Level > g_PlayedStage_Puzzle_2)) {
            g_PlayedStage_Puzzle_2 = RB_Level;
        }

        if ((GameMode == 3) && (RB_Level > g_PlayedStage_Puzzle_3)) {
            g_PlayedStage_Puzzle_3 = RB_Level;
        }

    }

    /**
     * Builds the default top-3 entry Rank (0, 1 or 2) from the mode's best-ball table. Example:
     * ss = 10 gives 10, then (int)(13.9) = 13, then 16.
     */
    public static int GetInit1st(int GameMode, int RB_Level, int Rank) {
        // ss stays 0 for any mode other than 0, 1 and 2, so such modes give 0 at every rank, since
        // (int) 0.9 is 0.
        int ss = 0;
        int ret = 0;
        if (GameMode == 0) {
            ss = C_DataD_C.Ball_Classic_BestBall[RB_Level];
        }

        if (GameMode == 1) {
            ss = C_DataA1.Ball_Puzzle_BestBall[RB_Level];
        }

        if (GameMode == 2) {
            ss = C_DataD_C.Ball_Puzzle_BestBall_2[RB_Level];
        }

        if (Rank == 0) {
            ret = ss;
        }

        if (Rank == 1) {
            // Rank 1 adds 30 percent plus 0.9 and rounds down; ss of 20 gives (int) 26.9, which is
            // 26.
            ret = (int) (ss * 1.3 + 0.9);
        }

        if (Rank == 2) {
            int TEMP = (int) (ss * 1.3 + 0.9);
            // Rank 2 adds the rank-1 step once more; ss of 20 gives 26 + 6 = 32.
            TEMP += TEMP - ss;
            ret = TEMP;
        }

        // Results are capped at 99. ss of 70 gives 91 at rank 1 and 91 + 21 = 112 at rank 2, which
        // is returned as 99.
        if (ret < 99) {
            return ret;
        } else {
            return 99;
        }

    }

    /**
     * Mode 0 reads the general arrays, mode 1 the arcade 1 arrays, and any other mode returns 0.
     * LEVEL must be 0 to 98.
     */
    public static int getLastScores(int LEVEL, int MODE) {
        int Totals = 0;
        if (MODE == 0) {
            Totals = g_LastScore[LEVEL];
        }

        if (MODE == 1) {
            Totals = g_LastScore_Arcade_1[LEVEL];
        }

        return Totals;
    }

    /**
     * Same mode mapping as getLastScores. The general and arcade 1 bests hold the largest score
     * recorded.
     */
    public static int getBestScores(int LEVEL, int MODE) {
        int Totals = 0;
        if (MODE == 0) {
            Totals = g_BestScore[LEVEL];
        }

        if (MODE == 1) {
            Totals = g_BestScore_Arcade_1[LEVEL];
        }

        return Totals;
    }

    /**
     * Same mode mapping as getLastScores, returning the highest rating recorded.
     */
    public static int getRating(int LEVEL, int MODE) {
        int Totals = 0;
        if (MODE == 0) {
            Totals = g_Rating[LEVEL];
        }

        if (MODE == 1) {
            Totals = g_Rating_Arcade_1[LEVEL];
        }

        return Totals;
    }

    /**
     * In the _Classic getters, mode 1 means puzzle, not arcade 1. Mode 2 is puzzle 2, mode 3 is
     * puzzle 3, and any other mode returns 0.
     */
    public static int getLastScores_Classic(int LEVEL, int MODE) {
        int Totals = 0;
        if (MODE == 0) {
            Totals = g_LastScore_Classic[LEVEL];
        }

        if (MODE == 1) {
            Totals = g_LastScore_Puzzle[LEVEL];
        }

        if (MODE == 2) {
            Totals = g_LastScore_Puzzle_2[LEVEL];
        }

        if (MODE == 3) {
            Totals = g_LastScore_Puzzle_3[LEVEL];
        }

        return Totals;
    }

    /**
     * Returns the smallest winning score; it stays 0 until a win with a nonzero score is recorded
     * for that level.
     */
    public static int getBestScores_Classic(int LEVEL, int MODE) {
        int Totals = 0;
        if (MODE == 0) {
            Totals = g_BestScore_Classic[LEVEL];
        }

        if (MODE == 1) {
            Totals = g_BestScore_Puzzle[LEVEL];
        }

        if (MODE == 2) {
            Totals = g_BestScore_Puzzle_2[LEVEL];
        }

        if (MODE == 3) {
            Totals = g_BestScore_Puzzle_3[LEVEL];
        }

        return Totals;
    }

    /**
     * Returns the highest rating recorded for the level in the chosen mode.
     */
    public static int getRating_Classic(int LEVEL, int MODE) {
        int Totals = 0;
        if (MODE == 0) {
            Totals = g_Rating_Classic[LEVEL];
        }

        if (MODE == 1) {
            Totals = g_Rating_Puzzle[LEVEL];
        }

        if (MODE == 2) {
            Totals = g_Rating_Puzzle_2[LEVEL];
        }

        if (MODE == 3) {
            Totals = g_Rating_Puzzle_3[LEVEL];
        }

        return Totals;
    }

    /**
     * The top-3 getters cover modes 0 to 2 only. Mode 3 and any other mode return 0, because
     * puzzle 3 keeps no list. Entries are in ascending order, and 0 marks an empty slot.
     */
    public static int get1st_Classic(int RB_Level, int MODE) {
        int Totals = 0;
        if (MODE == 0) {
            Totals = g_No1_Classic[RB_Level];
        }

        if (MODE == 1) {
            Totals = g_No1_Puzzle[RB_Level];
        }

        if (MODE == 2) {
            Totals = g_No1_Puzzle_2[RB_Level];
        }

        return Totals;
    }

    /**
     * Second-smallest entry of the level's list, with the same mode mapping as get1st_Classic.
     */
    public static int get2st_Classic(int RB_Level, int MODE) {
        int Totals = 0;
        if (MODE == 0) {
            Totals = g_No2_Classic[RB_Level];
        }

        if (MODE == 1) {
            Totals = g_No2_Puzzle[RB_Level];
        }

        if (MODE == 2) {
            Totals = g_No2_Puzzle_2[RB_Level];
        }

        return Totals;
    }

    /**
     * Third-smallest entry, the largest one kept after each merge in UpDataInfo_Classic.
     */
    public static int get3st_Classic(int RB_Level, int MODE) {
        int Totals = 0;
        if (MODE == 0) {
            Totals = g_No3_Classic[RB_Level];
        }

        if (MODE == 1) {
            Totals = g_No3_Puzzle[RB_Level];
        }

        if (MODE == 2) {
            Totals = g_No3_Puzzle_2[RB_Level];
        }

        return Totals;
    }
}
