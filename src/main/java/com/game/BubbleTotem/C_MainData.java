/*
 * Holds the game's shared constants and all of its mutable play state as public static fields, so
 * every class reads and writes one single copy with no instance and no locking. Level layouts live
 * in the C_Data* classes; the MakeBallLevel_* arrays gather them per mode, and the *_ALL arrays
 * place those per-mode tables, their totals and their random tables at the same six positions, so
 * one mode index selects a matching set. All tables are built once during class initialization, in
 * declaration order, and building them also initializes each C_Data* class they reference. The
 * static method C_MainData() puts the per-game fields back to their start values and has to be
 * called explicitly, because it is not a constructor.
 */
package com.game.BubbleTotem;

public class C_MainData {
	/**
	 * Screen-state codes. Together with GAME_MENU, GAME_PASS, GAME_OVER, GAME_HELP, GAME_EVALUATE
	 * and GAME_PUZZLE, which are declared further down, they take the distinct values 0 to 8, so a
	 * new state needs a value outside that set. The reset stores GAME_SP_LOAD in GameTouchCtrl.
	 */
	public static final int GAME_SP_LOAD = 0;
	public static final int GAME_START = 1;
	public static final int GAME_RUN = 3;
	public static int LoadAct;
	
	public static final int GAME_RUN_TIME = 2;
	/**
	 * C_MainData() zeroes GameStartFlag, but it never assigns GamePassTime or PlayTimeAdd, so
	 * those two keep their values from one game to the next.
	 */
	public static int GameStartFlag;
	public static int GamePassTime;
	
	public static float PlayTimeAdd;
	
	public static final float GAME_PREE_KEY_TIME = 1.5f;
	public static float PadBak;
	
	public static final float SCR_OPEN_TIME = 0.3f;
	/**
	 * Both booleans are false when the class loads. C_MainData() does not reset them, so they
	 * carry over between games.
	 */
	public static boolean g_IsViewOpen;
	public static boolean g_IsViewDark;
	
	public static final float SCR_DARK_TIME = 0.0f;
	public static int ViewDarkFlag;
	
	/**
	 * Mode code 1. GAME_CLASSIC is 0 and GAME_PUZZLE is 8. The values 0 and 1 are also
	 * GAME_SP_LOAD and GAME_START, so a field that could hold either a mode or a screen code could
	 * not tell the two apart.
	 */
	public static final int GAME_ARCADE = 1;
	/**
	 * Step codes 0 and 1 start a sequence that GAMEINIT 2, GAMERUN 3, GAMEEXIT 4, HELPINIT 5 and
	 * HELPRUN 6 continue, and all seven values are distinct.
	 */
	public static final int MENUINIT = 0;
	public static final int MENURUN = 1;
	public static int MenuPullFlag;
	public static int MenuChoiceAct;
	public static int SaveShowGZ;
	public static int SavePadMenuLevelX;
	/**
	 * The reset zeroes SavePadMenuLevelX, but it does not reset this field or SavePadMenuLevel.
	 */
	public static int SavePadMenuLevelY;
	public static int SavePadMenuLevel;

	/**
	 * Zero-based sub-mode indices, like GAME_PUZZLE_0 to GAME_PUZZLE_3 below.
	 */
	public static final int GAME_ARCADE_0 = 0;
	public static final int GAME_ARCADE_1 = 1;
	public static int ArcadeChoiceLevel;
	/**
	 * C_MainData() never touches the arcade and puzzle star totals or the two choice levels, so
	 * they persist across games.
	 */
	public static int ArcadeTotalStar_0;
	public static int ArcadeTotalStar_1;

	public static final int GAME_PUZZLE = 8;
	public static final int GAME_PUZZLE_0 = 0;
	public static final int GAME_PUZZLE_1 = 1;
	public static final int GAME_PUZZLE_2 = 2;
	public static final int GAME_PUZZLE_3 = 3;
	public static int PuzzleChoiceLevel;	
	public static int PuzzleTotalStar_0;	
	public static int PuzzleTotalStar_1;
	public static int PuzzleTotalStar_2;
	public static int PuzzleTotalStar_3;
	public static final int GAME_CLASSIC = 0;

	/**
	 * OPEN_LEVEL_STAR_PUZZLE_2 is 360, exactly twice this value.
	 */
	public static final int OPEN_LEVEL_STAR = 180;
	public static final int OPEN_LEVEL_STAR_PUZZLE_2 = 360;

	public static final int GAME_MENU = 2;
	public static final int GAME_PASS = 4;
	public static final int GAME_OVER = 5;
	public static int KeyPadNullFlag;
	public static float ShowScale;
	public static float BallShowTime_YY;
	public static int SaveBallCur_H;
	public static int SaveBallCur_L;
	public static int SaveBallX;
	public static int SaveBallY;
	public static float SaveAngle;
	public static float SaveDownAngle;
	public static int BallTurnFlag_Cur;
	public static int BallTurnFlag_Next;

	/**
	 * Seven slots. The reset loop in C_MainData() uses a literal 7 as its bound, so resizing this
	 * array also means changing that bound.
	 */
	public static int [] BallRandomCur = new int[7];
	public static int BallRandomTotal;
	public static int ClassicAddBall;
	public static int ClassicAddBallTotal;

	
	/**
	 * GAMERUN is 3, the same as GAME_RUN, and GAMEINIT is 2, the same as GAME_MENU. A field
	 * compared against both sets would match either one.
	 */
	public static final int GAMERUN = 3;
	public static final int GAMEINIT = 2;
	public static final int GAMEEXIT = 4;

	/**
	 * All six bounds are 99. That is the entry count of MakeBallLevel, MakeBallLevel_Classic,
	 * MakeBallLevel_Puzzle, MakeBallLevel_Puzzle_2 and MakeBallLevel_Arcade_1.
	 * MakeBallLevel_Puzzle_3 holds 30 entries.
	 */
	public static final int LEVEL_MAX = 99;
	public static final int LEVEL_MAX_CLASSIC = 99;
	public static final int LEVEL_MAX_ARCADE_1 = 99;
	public static final int LEVEL_MAX_PUZZLE = 99;
	public static final int LEVEL_MAX_PUZZLE_2 = 99;
	public static final int LEVEL_MAX_PUZZLE_3 = 99;

	public static int SaveLevel;

	public static final int HELPINIT = 5;
	public static final int HELPRUN = 6;
	public static int LineHitDrmTimeTotal;
	
	public static final int GAME_HELP = 6;

	public static int UnLockX;
	public static int UnLockY;
	
	public static final int GAME_EVALUATE = 7;
	public static int HitBallX;
	public static int HitBallY;
	public static int HitBallFlag;
	public static final float BALL_LINE_HIT_BLK = 30.0f;
	/**
	 * BALL_LINE_HIT_Y is -30 and BALL_LINEHIT_Y is 568. The names differ only by an underscore, so
	 * check which one is meant before using either.
	 */
	public static final int BALL_LINE_HIT_Y = -30;
	public static final int BALL_LINE_HIT_DRM_Y = 480;
	public static final int BALL_LINEHIT_Y = 568;
	public static int BallReJumpFlag;
	public static int PauseShowFlag;
	public static int PauseButtonFlag;
	
	public static final int BALL_DOWN_SCR = 216;
	public static final int BALL_START_SHOW_Y = 60;
	public static final int BALL_SHOWY_LIMIT = -20;
	public static final int GAME_KINGLEVEL = 50;
	
	public static final int SWAP_TIME = 600;
	public static final int BALL_SHOWY_DOWN_LIMIT = 820;
	public static final float BALL_SPEED_UP_START = - 156;
	public static final float BALL_SPEED_ADC = 70;
	public static final float BALL_SPEED = 600;
	public static final float BALL_SPEED_DOWN_ALL = 2;
	public static final int BALL_KTTIME = 100;
	public static final int BALL_KEY_ADD = 8;
	public static final int BALL_SHOWY_CLR = 0;
	public static final int BALL_PI = 23;
	public static final int BALL_ADD_LIMIT = 20;
	public static final int BALL_CLRTOTAL = 150;
	public static final int BALL_EVALUATE_LEVEL = 19;
	/**
	 * Equals MAKE_PLANE_END.
	 */
	public static final int BALL_TOTAL_ALL = 650;
	// Bit fields packed into one int per ball: shift and mask for each part
	public static final int BALL_PLACE0_STATUS = 0;
	/**
	 * Status takes bits 0 to 3 (mask 15 = 0xF), so it holds 0 to 15. Each shift equals the
	 * previous shift plus the previous field's width, which gives the four fields widths of 4, 8,
	 * 12 and 4 bits.
	 */
	public static final int BALL_PLACE0_STATUS_AND = 15;
	/**
	 * Type takes bits 4 to 11 (4080 = 0xFF0), a range of 0 to 255, and is read as (v & 4080) >> 4.
	 * Example: status 3, type 6, evt 5 and addtype 2 pack to 3 + (6<<4) + (5<<12) + (2<<24) = 3 +
	 * 96 + 20480 + 33554432 = 33575011. Reading it back, (33575011 & 4080) >> 4 = 96 >> 4 = 6.
	 */
	public static final int BALL_PLACE1_TYPE = 4;
	public static final int BALL_PLACE1_TYPE_AND = 4080;
	/**
	 * Bits 12 to 23 (16773120 = 0xFFF000), a range of 0 to 4095. In the example above, (33575011 &
	 * 16773120) >> 12 = 20480 >> 12 = 5.
	 */
	public static final int BALL_PLACE2_EVTCUR = 12;
	public static final int BALL_PLACE2_EVTCUR_AND = 16773120;
	/**
	 * Bits 24 to 27 (251658240 = 0x0F000000), a range of 0 to 15. Bits 28 to 31 lie outside every
	 * mask.
	 */
	public static final int BALL_PLACE3_ADDTYPE = 24;
	public static final int BALL_PLACE3_ADDTYPE_AND = 251658240;
	/**
	 * 16777215 is 0xFFFFFF. ANDing with it keeps bits 0 to 23 and zeroes bits 24 to 31, which
	 * clears the add-type field and leaves status, type and evt as they were. In the example,
	 * 33575011 & 16777215 = 20579.
	 */
	public static final int BALL_PLACE3_ADDTYPE_AND_CLR = 16777215;
	public static final int BALL_EVT_ADD = 98;
	public static final int DEL_LINE = 8;
	/**
	 * Three row markers, 0, 1 and 2. The reset fills every SaveCurRow slot with 0, which is the
	 * value of BALL_SAVEROW_NULL.
	 */
	public static final int BALL_SAVEROW_NULL = 0;
	public static final int BALL_SAVEROW_NORMAL = 1;
	public static final int BALL_SAVEROW_HIT = 2;
	/**
	 * Half-open index ranges that cover 0 to 700 with no gap: 650 plane slots (0 to 649), 48 other
	 * slots (650 to 697) and 2 play slots (698 and 699). MAKE_EVT_All is the total. Changing one
	 * END value means moving the next STR value with it.
	 */
	public static final int MAKE_PLANE_STR = 0;
	public static final int MAKE_PLANE_END = 650;
	public static final int MAKE_OTHER_STR = 650;
	public static final int MAKE_OTHER_END = 698;
	public static final int MAKE_PLAY_STR = 698;
	public static final int MAKE_PLAY_END = 700;
	public static final int MAKE_EVT_All = 700;
	public static int [] SaveMenuXStr = new int [10];

	
	
	/**
	 * Each of these five tables holds ten consecutive values, so entry d is the first value plus
	 * d. For example, GameRun_Level_Num_Act[7] = 163 + 7 = 170. Any index outside 0 to 9 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final static int [] GameRun_Level_Num_Act = {
		163,164,165,166,167,168,169,170,171,172};
	public final static int [] GameRun_SHOOT_Num_Act = {
		240,241,242,243,244,245,246,247,248,249};
	public final static int [] GameOver_Level_Act = {
		459,460,461,462,463,464,465,466,467,468};
	public final static int [] GameOver_Percentage_Act  = {
		483,484,485,486,487,488,489,490,491,492};
	/**
	 * Java allows a trailing comma in an array initializer and it adds no element, so this table
	 * still has ten entries.
	 */
	public final static int [] Menu_LevelScore_Act = {
		131,132,133,134,135,136,137,138,139,140,};

	public static int BallLineHitFlag;
	public static int SaveBallLineCur;
	
	public static int SaveNextBall;
	
	
	/**
	 * 99 level rows in field-number order, so index n - 1 refers to MakeBallLevel_n: index 0 is
	 * level 1 and index 98 is level 99. The rows come from several C_Data* classes, and not in
	 * class order. Being final fixes only this reference; the slots of this array and the row
	 * arrays can still be overwritten.
	 */
	public static final int [] [] MakeBallLevel = {
		C_DataA_A.MakeBallLevel_1,C_DataA_A.MakeBallLevel_2,C_DataA_A.MakeBallLevel_3,C_DataA_A.MakeBallLevel_4,C_DataA_A.MakeBallLevel_5,
		C_DataA_A.MakeBallLevel_6,C_DataA_A.MakeBallLevel_7,C_DataA_A.MakeBallLevel_8,C_DataA_A.MakeBallLevel_9,C_DataA_A.MakeBallLevel_10,
		C_DataA_B.MakeBallLevel_11,C_DataA_B.MakeBallLevel_12,C_DataA_B.MakeBallLevel_13,C_DataA_B.MakeBallLevel_14,C_DataA_B.MakeBallLevel_15,
		C_DataA_B.MakeBallLevel_16,C_DataA_B.MakeBallLevel_17,C_DataA_B.MakeBallLevel_18,C_DataA_B.MakeBallLevel_19,C_DataA_B.MakeBallLevel_20,
		C_DataA_C.MakeBallLevel_21,C_DataA_C.MakeBallLevel_22,C_DataA_C.MakeBallLevel_23,C_DataA_C.MakeBallLevel_24,C_DataA_C.MakeBallLevel_25,
		C_DataA_C.MakeBallLevel_26,C_DataA_C.MakeBallLevel_27,C_DataA_C.MakeBallLevel_28,C_DataA_C.MakeBallLevel_29,C_DataA_D.MakeBallLevel_30,
		C_DataA_D.MakeBallLevel_31,C_DataA_D.MakeBallLevel_32,C_DataA_D.MakeBallLevel_33,C_DataA_D.MakeBallLevel_34,C_DataA_D.MakeBallLevel_35,
		C_DataA_D.MakeBallLevel_36,C_DataA_D.MakeBallLevel_37,C_DataA_D.MakeBallLevel_38,C_DataA_E.MakeBallLevel_39,C_DataA_E.MakeBallLevel_40,
		C_DataA_E.MakeBallLevel_41,C_DataA_E.MakeBallLevel_42,C_DataA_E.MakeBallLevel_43,C_DataB1.MakeBallLevel_44,C_DataC_A.MakeBallLevel_45,
		C_DataB_A.MakeBallLevel_46,C_DataB_A.MakeBallLevel_47,C_DataB_A.MakeBallLevel_48,C_DataB_A.MakeBallLevel_49,C_DataB_A.MakeBallLevel_50,
		C_DataB_B.MakeBallLevel_51,C_DataB_B.MakeBallLevel_52,C_DataB_B.MakeBallLevel_53,C_DataB_B.MakeBallLevel_54,C_DataB_B.MakeBallLevel_55,
		C_DataB_C.MakeBallLevel_56,C_DataB_C.MakeBallLevel_57,C_DataB_C.MakeBallLevel_58,C_DataB_C.MakeBallLevel_59,C_DataB_C.MakeBallLevel_60,
		C_DataB_D.MakeBallLevel_61,C_DataB_D.MakeBallLevel_62,C_DataB_D.MakeBallLevel_63,C_DataB_D.MakeBallLevel_64,C_DataB_D.MakeBallLevel_65,
		C_DataB_E.MakeBallLevel_66,C_DataB_E.MakeBallLevel_67,C_DataB_E.MakeBallLevel_68,C_DataB_E.MakeBallLevel_69,C_DataB_E.MakeBallLevel_70,
		C_DataB_E.MakeBallLevel_71,C_DataB_E.MakeBallLevel_72,C_DataD.MakeBallLevel_73,C_DataC_A.MakeBallLevel_74,C_DataC_A.MakeBallLevel_75,
		C_DataC_A.MakeBallLevel_76,C_DataC_A.MakeBallLevel_77,C_DataC_B.MakeBallLevel_78,C_DataC_B.MakeBallLevel_79,C_DataC_B.MakeBallLevel_80,
		C_DataC_B.MakeBallLevel_81,C_DataC_B.MakeBallLevel_82,C_DataC_B.MakeBallLevel_83,C_DataC_B.MakeBallLevel_84,C_DataC_C.MakeBallLevel_85,
		C_DataC_C.MakeBallLevel_86,C_DataC_C.MakeBallLevel_87,C_DataC_C.MakeBallLevel_88,C_DataC_C.MakeBallLevel_89,C_DataD.MakeBallLevel_90,
		C_DataD_C.MakeBallLevel_91,C_DataD_C.MakeBallLevel_92,C_DataD_D.MakeBallLevel_93,C_DataD_D.MakeBallLevel_94,
		C_DataD_D.MakeBallLevel_95,C_DataD_D.MakeBallLevel_96,C_DataD_D.MakeBallLevel_97,C_DataD_D.MakeBallLevel_98,C_DataD.MakeBallLevel_99,
	};
	
	/**
	 * 99 rows whose references follow a fixed shuffled order, not their numeric suffixes. Index 0
	 * refers to MakeBallLevel_Puzzle_11 and index 98 to MakeBallLevel_Puzzle_90, so a level is
	 * selected by its position here, not by its suffix.
	 */
	public static final int [] [] MakeBallLevel_Classic = {
		C_DataA1.MakeBallLevel_Puzzle_11,C_DataA1.MakeBallLevel_Puzzle_14,C_DataA1.MakeBallLevel_Puzzle_13,C_DataA1.MakeBallLevel_Puzzle_28,C_DataA1.MakeBallLevel_Puzzle_01,
		C_DataA1.MakeBallLevel_Puzzle_08,C_DataA1.MakeBallLevel_Puzzle_02,C_DataA1.MakeBallLevel_Puzzle_03,C_DataA1.MakeBallLevel_Puzzle_06,C_DataA1.MakeBallLevel_Puzzle_15,
		C_DataA1.MakeBallLevel_Puzzle_22,C_DataA1.MakeBallLevel_Puzzle_43,C_DataA1.MakeBallLevel_Puzzle_78,C_DataA1.MakeBallLevel_Puzzle_76,C_DataA1.MakeBallLevel_Puzzle_81,
		C_DataA1.MakeBallLevel_Puzzle_99,C_DataA1.MakeBallLevel_Puzzle_82,C_DataA1.MakeBallLevel_Puzzle_93,C_DataA1.MakeBallLevel_Puzzle_12,C_DataA1.MakeBallLevel_Puzzle_34,
		C_DataA1.MakeBallLevel_Puzzle_07,C_DataA1.MakeBallLevel_Puzzle_19,C_DataA1.MakeBallLevel_Puzzle_09,C_DataA1.MakeBallLevel_Puzzle_18,C_DataA1.MakeBallLevel_Puzzle_10,
		C_DataA1.MakeBallLevel_Puzzle_35,C_DataA1.MakeBallLevel_Puzzle_38,C_DataA1.MakeBallLevel_Puzzle_58,C_DataA1.MakeBallLevel_Puzzle_41,C_DataA1.MakeBallLevel_Puzzle_87,
		C_DataA1.MakeBallLevel_Puzzle_21,C_DataA1.MakeBallLevel_Puzzle_17,C_DataA1.MakeBallLevel_Puzzle_32,C_DataA1.MakeBallLevel_Puzzle_59,C_DataA1.MakeBallLevel_Puzzle_66,
		C_DataA1.MakeBallLevel_Puzzle_31,C_DataA1.MakeBallLevel_Puzzle_57,C_DataA1.MakeBallLevel_Puzzle_52,C_DataA1.MakeBallLevel_Puzzle_42,C_DataA1.MakeBallLevel_Puzzle_61,
		C_DataA1.MakeBallLevel_Puzzle_72,C_DataA1.MakeBallLevel_Puzzle_84,C_DataA1.MakeBallLevel_Puzzle_64,C_DataA1.MakeBallLevel_Puzzle_67,C_DataA1.MakeBallLevel_Puzzle_60,
		C_DataA1.MakeBallLevel_Puzzle_71,C_DataA1.MakeBallLevel_Puzzle_77,C_DataA1.MakeBallLevel_Puzzle_94,C_DataA1.MakeBallLevel_Puzzle_25,C_DataA1.MakeBallLevel_Puzzle_65,
		C_DataA1.MakeBallLevel_Puzzle_24,C_DataA1.MakeBallLevel_Puzzle_50,C_DataA1.MakeBallLevel_Puzzle_26,C_DataA1.MakeBallLevel_Puzzle_49,C_DataA1.MakeBallLevel_Puzzle_40,
		C_DataA1.MakeBallLevel_Puzzle_36,C_DataA1.MakeBallLevel_Puzzle_16,C_DataA1.MakeBallLevel_Puzzle_05,C_DataA1.MakeBallLevel_Puzzle_39,C_DataA1.MakeBallLevel_Puzzle_30,
		C_DataA1.MakeBallLevel_Puzzle_04,C_DataA1.MakeBallLevel_Puzzle_46,C_DataA1.MakeBallLevel_Puzzle_56,C_DataA1.MakeBallLevel_Puzzle_79,C_DataA1.MakeBallLevel_Puzzle_70,
		C_DataA1.MakeBallLevel_Puzzle_86,C_DataA1.MakeBallLevel_Puzzle_92,C_DataA1.MakeBallLevel_Puzzle_33,C_DataA1.MakeBallLevel_Puzzle_95,C_DataA1.MakeBallLevel_Puzzle_48,
		C_DataA1.MakeBallLevel_Puzzle_91,C_DataA1.MakeBallLevel_Puzzle_47,C_DataA1.MakeBallLevel_Puzzle_23,C_DataA1.MakeBallLevel_Puzzle_51,C_DataA1.MakeBallLevel_Puzzle_37,
		C_DataA1.MakeBallLevel_Puzzle_20,C_DataA1.MakeBallLevel_Puzzle_74,C_DataA1.MakeBallLevel_Puzzle_53,C_DataA1.MakeBallLevel_Puzzle_44,C_DataA1.MakeBallLevel_Puzzle_96,
		C_DataA1.MakeBallLevel_Puzzle_88,C_DataA1.MakeBallLevel_Puzzle_63,C_DataA1.MakeBallLevel_Puzzle_29,C_DataA1.MakeBallLevel_Puzzle_27,C_DataA1.MakeBallLevel_Puzzle_69,
		C_DataA1.MakeBallLevel_Puzzle_54,C_DataA1.MakeBallLevel_Puzzle_73,C_DataA1.MakeBallLevel_Puzzle_68,C_DataA1.MakeBallLevel_Puzzle_83,C_DataA1.MakeBallLevel_Puzzle_89,
		C_DataA1.MakeBallLevel_Puzzle_75,C_DataA1.MakeBallLevel_Puzzle_45,C_DataA1.MakeBallLevel_Puzzle_55,C_DataA1.MakeBallLevel_Puzzle_62,C_DataA1.MakeBallLevel_Puzzle_85,
		C_DataA1.MakeBallLevel_Puzzle_98,C_DataA1.MakeBallLevel_Puzzle_97,C_DataA1.MakeBallLevel_Puzzle_80,C_DataA1.MakeBallLevel_Puzzle_90
	};
	/**
	 * 99 rows drawn from C_DataD_A, C_DataD_B and C_DataD_C in shuffled order. Index 0 is
	 * MakeBallLevel_C_03 and index 98 is MakeBallLevel_C_94.
	 */
	public static final int [] [] MakeBallLevel_Puzzle = {
		C_DataD_A.MakeBallLevel_C_03,C_DataD_A.MakeBallLevel_C_04,C_DataD_B.MakeBallLevel_C_50,C_DataD_A.MakeBallLevel_C_02,C_DataD_A.MakeBallLevel_C_01,
		C_DataD_A.MakeBallLevel_C_06,C_DataD_A.MakeBallLevel_C_05,C_DataD_A.MakeBallLevel_C_12,C_DataD_A.MakeBallLevel_C_27,C_DataD_C.MakeBallLevel_C_93,	
		C_DataD_C.MakeBallLevel_C_76,C_DataD_C.MakeBallLevel_C_98,C_DataD_B.MakeBallLevel_C_69,C_DataD_B.MakeBallLevel_C_46,C_DataD_A.MakeBallLevel_C_14,
		C_DataD_B.MakeBallLevel_C_70,C_DataD_C.MakeBallLevel_C_92,C_DataD_A.MakeBallLevel_C_17,C_DataD_A.MakeBallLevel_C_16,C_DataD_A.MakeBallLevel_C_20,
		C_DataD_C.MakeBallLevel_C_82,C_DataD_A.MakeBallLevel_C_15,C_DataD_C.MakeBallLevel_C_88,C_DataD_C.MakeBallLevel_C_75,C_DataD_B.MakeBallLevel_C_72,
		C_DataD_B.MakeBallLevel_C_68,C_DataD_B.MakeBallLevel_C_66,C_DataD_A.MakeBallLevel_C_32,C_DataD_B.MakeBallLevel_C_51,C_DataD_A.MakeBallLevel_C_08,
		C_DataD_B.MakeBallLevel_C_67,C_DataD_B.MakeBallLevel_C_63,C_DataD_A.MakeBallLevel_C_22,C_DataD_A.MakeBallLevel_C_28,C_DataD_B.MakeBallLevel_C_73,
		C_DataD_A.MakeBallLevel_C_18,C_DataD_A.MakeBallLevel_C_10,C_DataD_B.MakeBallLevel_C_71,C_DataD_A.MakeBallLevel_C_11,C_DataD_C.MakeBallLevel_C_86,	
		C_DataD_B.MakeBallLevel_C_47,C_DataD_C.MakeBallLevel_C_97,C_DataD_B.MakeBallLevel_C_43,C_DataD_A.MakeBallLevel_C_09,C_DataD_A.MakeBallLevel_C_37,
		C_DataD_B.MakeBallLevel_C_45,C_DataD_A.MakeBallLevel_C_13,C_DataD_A.MakeBallLevel_C_31,C_DataD_B.MakeBallLevel_C_60,C_DataD_A.MakeBallLevel_C_35,
		C_DataD_A.MakeBallLevel_C_29,C_DataD_B.MakeBallLevel_C_42,C_DataD_C.MakeBallLevel_C_95,C_DataD_A.MakeBallLevel_C_19,C_DataD_B.MakeBallLevel_C_62,
		C_DataD_A.MakeBallLevel_C_30,C_DataD_C.MakeBallLevel_C_87,C_DataD_C.MakeBallLevel_C_83,C_DataD_A.MakeBallLevel_C_34,C_DataD_B.MakeBallLevel_C_53,
		C_DataD_B.MakeBallLevel_C_74,C_DataD_C.MakeBallLevel_C_91,C_DataD_C.MakeBallLevel_C_81,C_DataD_A.MakeBallLevel_C_36,C_DataD_A.MakeBallLevel_C_24,
		C_DataD_B.MakeBallLevel_C_41,C_DataD_C.MakeBallLevel_C_77,C_DataD_C.MakeBallLevel_C_90,C_DataD_A.MakeBallLevel_C_33,C_DataD_A.MakeBallLevel_C_07,
		C_DataD_C.MakeBallLevel_C_85,C_DataD_B.MakeBallLevel_C_59,C_DataD_C.MakeBallLevel_C_80,C_DataD_B.MakeBallLevel_C_54,C_DataD_B.MakeBallLevel_C_64,
		C_DataD_B.MakeBallLevel_C_48,C_DataD_C.MakeBallLevel_C_96,C_DataD_B.MakeBallLevel_C_55,C_DataD_B.MakeBallLevel_C_61,C_DataD_B.MakeBallLevel_C_52,
		C_DataD_A.MakeBallLevel_C_21,C_DataD_B.MakeBallLevel_C_49,C_DataD_B.MakeBallLevel_C_44,C_DataD_C.MakeBallLevel_C_89,C_DataD_B.MakeBallLevel_C_38,
		C_DataD_B.MakeBallLevel_C_58,C_DataD_B.MakeBallLevel_C_39,C_DataD_A.MakeBallLevel_C_25,C_DataD_B.MakeBallLevel_C_40,C_DataD_A.MakeBallLevel_C_23,
		C_DataD_B.MakeBallLevel_C_57,C_DataD_A.MakeBallLevel_C_26,C_DataD_C.MakeBallLevel_C_78,C_DataD_C.MakeBallLevel_C_84,C_DataD_B.MakeBallLevel_C_65,
		C_DataD_C.MakeBallLevel_C_99,C_DataD_C.MakeBallLevel_C_79,C_DataD_B.MakeBallLevel_C_56,C_DataD_C.MakeBallLevel_C_94
	};
	
	/**
	 * 99 rows drawn from the five C_DataB1_* classes in shuffled order. Index 0 is
	 * MakeBallLevel_PuzzleB_59 and index 98 is MakeBallLevel_PuzzleB_66.
	 */
	public static final int [] [] MakeBallLevel_Puzzle_2 = {
		C_DataB1_C.MakeBallLevel_PuzzleB_59,C_DataB1_A.MakeBallLevel_PuzzleB_02,C_DataB1_B.MakeBallLevel_PuzzleB_40,C_DataB1_C.MakeBallLevel_PuzzleB_55,C_DataB1_E.MakeBallLevel_PuzzleB_89,
		C_DataB1_A.MakeBallLevel_PuzzleB_11,C_DataB1_E.MakeBallLevel_PuzzleB_87,C_DataB1_E.MakeBallLevel_PuzzleB_91,C_DataB1_A.MakeBallLevel_PuzzleB_04,C_DataB1_A.MakeBallLevel_PuzzleB_03,
		C_DataB1_E.MakeBallLevel_PuzzleB_90,C_DataB1_E.MakeBallLevel_PuzzleB_86,C_DataB1_C.MakeBallLevel_PuzzleB_57,C_DataB1_C.MakeBallLevel_PuzzleB_56,C_DataB1_C.MakeBallLevel_PuzzleB_41,
		C_DataB1_B.MakeBallLevel_PuzzleB_28,C_DataB1_C.MakeBallLevel_PuzzleB_42,C_DataB1_A.MakeBallLevel_PuzzleB_08,C_DataB1_B.MakeBallLevel_PuzzleB_21,C_DataB1_C.MakeBallLevel_PuzzleB_48,
		C_DataB1_B.MakeBallLevel_PuzzleB_24,C_DataB1_D.MakeBallLevel_PuzzleB_64,C_DataB1_A.MakeBallLevel_PuzzleB_19,C_DataB1_C.MakeBallLevel_PuzzleB_50,C_DataB1_E.MakeBallLevel_PuzzleB_95,
		C_DataB1_D.MakeBallLevel_PuzzleB_61,C_DataB1_A.MakeBallLevel_PuzzleB_05,C_DataB1_A.MakeBallLevel_PuzzleB_06,C_DataB1_B.MakeBallLevel_PuzzleB_39,C_DataB1_E.MakeBallLevel_PuzzleB_85,
		C_DataB1_B.MakeBallLevel_PuzzleB_30,C_DataB1_C.MakeBallLevel_PuzzleB_49,C_DataB1_A.MakeBallLevel_PuzzleB_10,C_DataB1_E.MakeBallLevel_PuzzleB_98,C_DataB1_A.MakeBallLevel_PuzzleB_12,
		C_DataB1_A.MakeBallLevel_PuzzleB_18,C_DataB1_E.MakeBallLevel_PuzzleB_99,C_DataB1_C.MakeBallLevel_PuzzleB_54,C_DataB1_B.MakeBallLevel_PuzzleB_23,C_DataB1_C.MakeBallLevel_PuzzleB_53,
		C_DataB1_A.MakeBallLevel_PuzzleB_13,C_DataB1_C.MakeBallLevel_PuzzleB_52,C_DataB1_E.MakeBallLevel_PuzzleB_97,C_DataB1_E.MakeBallLevel_PuzzleB_84,C_DataB1_B.MakeBallLevel_PuzzleB_34,
		C_DataB1_A.MakeBallLevel_PuzzleB_20,C_DataB1_D.MakeBallLevel_PuzzleB_63,C_DataB1_C.MakeBallLevel_PuzzleB_60,C_DataB1_A.MakeBallLevel_PuzzleB_15,C_DataB1_E.MakeBallLevel_PuzzleB_88,
		C_DataB1_E.MakeBallLevel_PuzzleB_93,C_DataB1_B.MakeBallLevel_PuzzleB_29,C_DataB1_C.MakeBallLevel_PuzzleB_45,C_DataB1_B.MakeBallLevel_PuzzleB_38,C_DataB1_A.MakeBallLevel_PuzzleB_09,
		C_DataB1_D.MakeBallLevel_PuzzleB_62,C_DataB1_B.MakeBallLevel_PuzzleB_26,C_DataB1_E.MakeBallLevel_PuzzleB_83,C_DataB1_A.MakeBallLevel_PuzzleB_16,C_DataB1_C.MakeBallLevel_PuzzleB_44,
		C_DataB1_A.MakeBallLevel_PuzzleB_14,C_DataB1_D.MakeBallLevel_PuzzleB_74,C_DataB1_B.MakeBallLevel_PuzzleB_36,C_DataB1_D.MakeBallLevel_PuzzleB_71,C_DataB1_D.MakeBallLevel_PuzzleB_73,
		C_DataB1_D.MakeBallLevel_PuzzleB_65,C_DataB1_D.MakeBallLevel_PuzzleB_67,C_DataB1_D.MakeBallLevel_PuzzleB_79,C_DataB1_C.MakeBallLevel_PuzzleB_46,C_DataB1_A.MakeBallLevel_PuzzleB_07,
		C_DataB1_E.MakeBallLevel_PuzzleB_82,C_DataB1_D.MakeBallLevel_PuzzleB_80,C_DataB1_A.MakeBallLevel_PuzzleB_01,C_DataB1_A.MakeBallLevel_PuzzleB_17,C_DataB1_C.MakeBallLevel_PuzzleB_43,
		C_DataB1_D.MakeBallLevel_PuzzleB_68,C_DataB1_B.MakeBallLevel_PuzzleB_33,C_DataB1_E.MakeBallLevel_PuzzleB_92,C_DataB1_B.MakeBallLevel_PuzzleB_27,C_DataB1_E.MakeBallLevel_PuzzleB_96,
		C_DataB1_D.MakeBallLevel_PuzzleB_70,C_DataB1_B.MakeBallLevel_PuzzleB_22,C_DataB1_B.MakeBallLevel_PuzzleB_31,C_DataB1_D.MakeBallLevel_PuzzleB_69,C_DataB1_B.MakeBallLevel_PuzzleB_32,
		C_DataB1_C.MakeBallLevel_PuzzleB_47,C_DataB1_E.MakeBallLevel_PuzzleB_94,C_DataB1_D.MakeBallLevel_PuzzleB_77,C_DataB1_D.MakeBallLevel_PuzzleB_76,C_DataB1_D.MakeBallLevel_PuzzleB_72,
		C_DataB1_D.MakeBallLevel_PuzzleB_75,C_DataB1_E.MakeBallLevel_PuzzleB_81,C_DataB1_D.MakeBallLevel_PuzzleB_78,C_DataB1_B.MakeBallLevel_PuzzleB_35,C_DataB1_C.MakeBallLevel_PuzzleB_51,
		C_DataB1_C.MakeBallLevel_PuzzleB_58,C_DataB1_B.MakeBallLevel_PuzzleB_25,C_DataB1_B.MakeBallLevel_PuzzleB_37,C_DataB1_D.MakeBallLevel_PuzzleB_66
	};
	/**
	 * 30 rows from C_DataB1 in suffix order, so valid indices run only from 0 to 29, and index n -
	 * 1 is MakeBallLevel_PuzzleC_n. The trailing comma adds no element.
	 */
	public static final int [] [] MakeBallLevel_Puzzle_3 = {
		C_DataB1.MakeBallLevel_PuzzleC_01,C_DataB1.MakeBallLevel_PuzzleC_02,C_DataB1.MakeBallLevel_PuzzleC_03,C_DataB1.MakeBallLevel_PuzzleC_04,C_DataB1.MakeBallLevel_PuzzleC_05,
		C_DataB1.MakeBallLevel_PuzzleC_06,C_DataB1.MakeBallLevel_PuzzleC_07,C_DataB1.MakeBallLevel_PuzzleC_08,C_DataB1.MakeBallLevel_PuzzleC_09,C_DataB1.MakeBallLevel_PuzzleC_10,
		C_DataB1.MakeBallLevel_PuzzleC_11,C_DataB1.MakeBallLevel_PuzzleC_12,C_DataB1.MakeBallLevel_PuzzleC_13,C_DataB1.MakeBallLevel_PuzzleC_14,C_DataB1.MakeBallLevel_PuzzleC_15,
		C_DataB1.MakeBallLevel_PuzzleC_16,C_DataB1.MakeBallLevel_PuzzleC_17,C_DataB1.MakeBallLevel_PuzzleC_18,C_DataB1.MakeBallLevel_PuzzleC_19,C_DataB1.MakeBallLevel_PuzzleC_20,
		C_DataB1.MakeBallLevel_PuzzleC_21,C_DataB1.MakeBallLevel_PuzzleC_22,C_DataB1.MakeBallLevel_PuzzleC_23,C_DataB1.MakeBallLevel_PuzzleC_24,C_DataB1.MakeBallLevel_PuzzleC_25,
		C_DataB1.MakeBallLevel_PuzzleC_26,C_DataB1.MakeBallLevel_PuzzleC_27,C_DataB1.MakeBallLevel_PuzzleC_28,C_DataB1.MakeBallLevel_PuzzleC_29,C_DataB1.MakeBallLevel_PuzzleC_30,
	};
	
	/**
	 * 99 rows in order, where index n - 1 is MakeBallLevel_Arcade_1_n. This table must stay
	 * declared before the combined per-mode table that follows. That initializer reads each
	 * per-mode table by qualified name during class initialization in textual order, and a table
	 * declared after it would be read as null.
	 */
	public static final int [] [] MakeBallLevel_Arcade_1 = {
		C_DataC1_A.MakeBallLevel_Arcade_1_1,C_DataC1_A.MakeBallLevel_Arcade_1_2,C_DataC1_A.MakeBallLevel_Arcade_1_3,C_DataC1_A.MakeBallLevel_Arcade_1_4,C_DataC1_A.MakeBallLevel_Arcade_1_5,	
		C_DataC1_A.MakeBallLevel_Arcade_1_6,C_DataC1_A.MakeBallLevel_Arcade_1_7,C_DataC1_A.MakeBallLevel_Arcade_1_8,C_DataC1_A.MakeBallLevel_Arcade_1_9,C_DataC1_A.MakeBallLevel_Arcade_1_10,
		C_DataC1_A.MakeBallLevel_Arcade_1_11,C_DataC1_A.MakeBallLevel_Arcade_1_12,C_DataC1_A.MakeBallLevel_Arcade_1_13,C_DataC1_A.MakeBallLevel_Arcade_1_14,C_DataC1_A.MakeBallLevel_Arcade_1_15,
		C_DataC1_A.MakeBallLevel_Arcade_1_16,C_DataC1_A.MakeBallLevel_Arcade_1_17,C_DataC1_B.MakeBallLevel_Arcade_1_18,C_DataC1_B.MakeBallLevel_Arcade_1_19,C_DataC1_B.MakeBallLevel_Arcade_1_20,
		C_DataC1_B.MakeBallLevel_Arcade_1_21,C_DataC1_B.MakeBallLevel_Arcade_1_22,C_DataC1_B.MakeBallLevel_Arcade_1_23,C_DataC1_B.MakeBallLevel_Arcade_1_24,C_DataC1_B.MakeBallLevel_Arcade_1_25,
		C_DataC1_B.MakeBallLevel_Arcade_1_26,C_DataC1_B.MakeBallLevel_Arcade_1_27,C_DataC1_B.MakeBallLevel_Arcade_1_28,C_DataC1_B.MakeBallLevel_Arcade_1_29,C_DataC1.MakeBallLevel_Arcade_1_30,
		C_DataC1.MakeBallLevel_Arcade_1_31,C_DataC1.MakeBallLevel_Arcade_1_32,C_DataC1.MakeBallLevel_Arcade_1_33,C_DataC1.MakeBallLevel_Arcade_1_34,C_DataC1.MakeBallLevel_Arcade_1_35,
		C_DataC1.MakeBallLevel_Arcade_1_36,C_DataC1.MakeBallLevel_Arcade_1_37,C_DataC1.MakeBallLevel_Arcade_1_38,C_DataC1.MakeBallLevel_Arcade_1_39,C_DataC1.MakeBallLevel_Arcade_1_40,
		C_DataC1.MakeBallLevel_Arcade_1_41,C_DataC1.MakeBallLevel_Arcade_1_42,C_DataC1.MakeBallLevel_Arcade_1_43,C_DataD1_A.MakeBallLevel_Arcade_1_44,C_DataD1_A.MakeBallLevel_Arcade_1_45,
		C_DataD1_A.MakeBallLevel_Arcade_1_46,C_DataD1_A.MakeBallLevel_Arcade_1_47,C_DataD1_A.MakeBallLevel_Arcade_1_48,C_DataD1_A.MakeBallLevel_Arcade_1_49,C_DataD1_A.MakeBallLevel_Arcade_1_50,
		C_DataD1_A.MakeBallLevel_Arcade_1_51,C_DataD1_B.MakeBallLevel_Arcade_1_52,C_DataD1_B.MakeBallLevel_Arcade_1_53,C_DataD1_B.MakeBallLevel_Arcade_1_54,C_DataD1_B.MakeBallLevel_Arcade_1_55,
		C_DataD1_B.MakeBallLevel_Arcade_1_56,C_DataD1_B.MakeBallLevel_Arcade_1_57,C_DataD1_B.MakeBallLevel_Arcade_1_58,C_DataD1_B.MakeBallLevel_Arcade_1_59,C_DataD1.MakeBallLevel_Arcade_1_60,
		C_DataD1.MakeBallLevel_Arcade_1_61,C_DataD1.MakeBallLevel_Arcade_1_62,C_DataD1.MakeBallLevel_Arcade_1_63,C_DataD1.MakeBallLevel_Arcade_1_64,C_DataD1.MakeBallLevel_Arcade_1_65,
		C_DataD1.MakeBallLevel_Arcade_1_66,C_DataD1.MakeBallLevel_Arcade_1_67,C_DataD1.MakeBallLevel_Arcade_1_68,C_DataD1.MakeBallLevel_Arcade_1_69,C_DataE1.MakeBallLevel_Arcade_1_70,
		C_DataE1.MakeBallLevel_Arcade_1_71,C_DataE1.MakeBallLevel_Arcade_1_72,C_DataE1.MakeBallLevel_Arcade_1_73,C_DataE1.MakeBallLevel_Arcade_1_74,C_DataE1.MakeBallLevel_Arcade_1_75,
		C_DataE1.MakeBallLevel_Arcade_1_76,C_DataE1.MakeBallLevel_Arcade_1_77,C_DataE1.MakeBallLevel_Arcade_1_78,C_DataE1.MakeBallLevel_Arcade_1_79,C_DataE1.MakeBallLevel_Arcade_1_80,
		C_DataE1.MakeBallLevel_Arcade_1_81,C_DataE1.MakeBallLevel_Arcade_1_82,C_DataE1.MakeBallLevel_Arcade_1_83,C_DataE1.MakeBallLevel_Arcade_1_84,C_DataE1.MakeBallLevel_Arcade_1_85,
		C_DataE1.MakeBallLevel_Arcade_1_86,C_DataE1.MakeBallLevel_Arcade_1_87,C_DataF1.MakeBallLevel_Arcade_1_88,C_DataF1.MakeBallLevel_Arcade_1_89,C_DataF1.MakeBallLevel_Arcade_1_90,
		C_DataF1.MakeBallLevel_Arcade_1_91,C_DataF1.MakeBallLevel_Arcade_1_92,C_DataF1.MakeBallLevel_Arcade_1_93,C_DataF1.MakeBallLevel_Arcade_1_94,C_DataF1.MakeBallLevel_Arcade_1_95,
		C_DataF1.MakeBallLevel_Arcade_1_96,C_DataF1.MakeBallLevel_Arcade_1_97,C_DataF1.MakeBallLevel_Arcade_1_98,C_DataF1.MakeBallLevel_Arcade_1_99
	};
	
	// Level tables per game mode
	public static final int [] [] [] MakeBallLevel_ALL = {
		C_MainData.MakeBallLevel_Classic,C_MainData.MakeBallLevel,C_MainData.MakeBallLevel_Puzzle,C_MainData.MakeBallLevel_Puzzle_2,C_MainData.MakeBallLevel_Puzzle_3,
		C_MainData.MakeBallLevel_Arcade_1
	};
	
	/**
	 * Parallel to the combined per-mode table above. Positions 0, 2, 3 and 4 use C_DataC's classic
	 * totals, and positions 1 and 5 use its plain totals. MakeBallLevel_Random_ALL and
	 * MakeBallLevel_RandomTotal_ALL follow the same six-position pattern, so one mode index has to
	 * mean the same slot in all four arrays, and a new mode needs an entry at the same position in
	 * each.
	 */
	public static final int [] [] MakeBallLevel_TOTAL_ALL = {
		C_DataC.MakeBallLevel_TOTAL_Classic,C_DataC.MakeBallLevel_TOTAL,C_DataC.MakeBallLevel_TOTAL_Classic,C_DataC.MakeBallLevel_TOTAL_Classic,C_DataC.MakeBallLevel_TOTAL_Classic,
		C_DataC.MakeBallLevel_TOTAL
	};
	/**
	 * Same six-position layout as MakeBallLevel_TOTAL_ALL: positions 1 and 5 use the plain C_DataC
	 * table, and the other four use the classic one.
	 */
	public static final int [] [] [] MakeBallLevel_Random_ALL = {
		C_DataC.MakeBallLevel_Random_Classic,C_DataC.MakeBallLevel_Random,C_DataC.MakeBallLevel_Random_Classic,C_DataC.MakeBallLevel_Random_Classic,C_DataC.MakeBallLevel_Random_Classic,
		C_DataC.MakeBallLevel_Random
	};
	public static final int [] [] [] MakeBallLevel_RandomTotal_ALL = {
		C_DataC.MakeBallLevel_RandomTotal_Classic,C_DataC.MakeBallLevel_RandomTotal,C_DataC.MakeBallLevel_RandomTotal_Classic,C_DataC.MakeBallLevel_RandomTotal_Classic,
		C_DataC.MakeBallLevel_RandomTotal_Classic,C_DataC.MakeBallLevel_RandomTotal
	};
	/**
	 * One slot for each index of the plane range 0 to 649. The reset zeroes all 650 slots, and any
	 * index of 650 or more throws.
	 */
	public static int [] SaveCurRow = new int[BALL_TOTAL_ALL];
	
	public static int MakeBallFlag;
	public static int BallEVTCur;
	public static int SaveXSymbol;
	
	/**
	 * A float despite the Flag name, like BallJumpFlag. The reset writes 0.0f to both.
	 */
	public static float CueBallJumpFlag;
	public static int SaveLastRow;
	public static float CueBallJumpSpeed;
	public static int SaveLastCueX;
	
	public static int Gree1St;
	public static int Gree2St;
	public static int Gree3St;
	
	public static int SaveGameCurScore;
	public static int SaveGameCurBestScore;

	public static float NewShowScale;
	public static float GameAdShowTime;
	
	/**
	 * Ball type codes range from 0 to 34, all within the 0 to 255 a type bit field can hold. Three
	 * pairs share a value: BALL_TYPE_ADDCOLOR and BALL_TYPE_RED are both 1, BALL_TYPE_ADDBALL and
	 * BALL_TYPE_PALM are both 2, and BALL_TYPE_CHOICE and BALL_TYPE_AZURE are both 5. Each pair
	 * cannot be told apart by value and cannot both label cases in one switch.
	 */
	public static final int BALL_TYPE_ICE = 33;
	 public static final int BALL_TYPE_UNKNOWN = 32;
	public static final int BALL_TYPE_GRAPE = 31;
	 public static final int BALL_TYPE_IRON = 30;
	public static final int BALL_TYPE_NULL = 0;
	public static final int BALL_TYPE_RED = 1;
	/**
	 * ADDBALL_1 to ADDBALL_7 run from 12 to 18, so ADDBALL_n = 11 + n. ADDCOLOR_1 to ADDCOLOR_7
	 * run from 19 to 25, with the last one declared further down, so ADDCOLOR_n = 18 + n; for
	 * example, ADDCOLOR_4 = 22.
	 */
	public static final int BALL_TYPE_ADDBALL_1 = 12;
	public static final int BALL_TYPE_ADDBALL_2 = 13;
	public static final int BALL_TYPE_ADDBALL_3 = 14;
	public static final int BALL_TYPE_ADDBALL_4 = 15;
	public static final int BALL_TYPE_ADDBALL_5 = 16;
	public static final int BALL_TYPE_ADDBALL_6 = 17;
	public static final int BALL_TYPE_ADDBALL_7 = 18;
	public static final int BALL_TYPE_ADDCOLOR_1 = 19;
	public static final int BALL_TYPE_ADDCOLOR_2 = 20;
	public static final int BALL_TYPE_ADDCOLOR_3 = 21;
	public static final int BALL_TYPE_ADDCOLOR_4 = 22;
	public static final int BALL_TYPE_AZURE = 5;
	public static final int BALL_TYPE_BULE = 6;
	public static final int BALL_TYPE_ADDCOLOR_5 = 23;
	public static final int BALL_TYPE_ADDCOLOR_6 = 24;
	public static final int BALL_TYPE_STONE = 26;
	 public static final int BALL_TYPE_LIGHTNING = 28;
	public static final int BALL_TYPE_ADDCOLOR = 1;
	public static final int BALL_TYPE_PURPLE = 7;
	public static final int BALL_TYPE_COLOR = 8;
	public static final int BALL_TYPE_PALM = 2;
	public static final int BALL_TYPE_GREEN = 4;
	public static final int BALL_TYPE_YELLOW = 3;
	public static final int BALL_TYPE_WHITE = 9;
	public static final int BALL_TYPE_STAR = 10;
	public static int BallAddDownFlag;
	public static float BallAddDownTime;
	
	public static int HandShowAct;
	public static float HandShowActTime;
	

	public static int TempX;
	public static float TempY;
	 /**
	  * Completes the ADDCOLOR run of 19 to 25 that starts above. BALL_TYPE_STONE takes 26 and
	  * BALL_TYPE_ADDDOWN takes 27, the values right after it.
	  */
	 public static final int BALL_TYPE_ADDCOLOR_7 = 25;
	public static final int BALL_TYPE_ADDDOWN = 27;
	public static int KingShowTotal;	
	 public static final int BALL_TYPE_WOOD = 11;
	public static int CueBallShootFlag;
	public static final int BALL_TYPE_BOMB = 29;
	public static final int BALL_TYPE_ADDBALL = 2;
	 public static int LightningShowFlag;
	 public static int LightningFlag;
	public static final int BALL_TYPE_BALL = 34;
	public static final int BALL_TYPE_CHOICE = 5;

	public static int BallCHKDownFlag;
	public static int BallUpFlag;
	public static int SaveDownFlag;
	public static int SaveMoveFlag;
	public static int SaveUpFlag;
	public static int SaveDownY;
	public static int SaveMoveY;
	public static int SaveUpY;
	public static float LineHitDrmTime;
	
	public static int MakeRecordsFlag;
	public static int GameAdShowFlag;
	public static int NextLRTurnFlag;
	public static int SaveCueLRTurn;
	public static int SaveNextLRTurn;
	public static int CueJumpFlag;
	public static int BallCombo;
	public static int BallAddFalg;
	public static int CueLRTurnFlag;
	public static int LRTurnWriteTime;
	public static int LRTurnWriteFlag;
	public static float BallJumpSpeed;
	public static float BallJumpFlag;
	public static int SaveBallJumpX;
	public static int SaveCurBallJump;
	public static int GameChoice;
	public static int GameBJChoice;
	public static float BallLRJumpTime;
	public static int PenY;
	public static int PenX;
	public static int PenUpFlag;
	public static int SaveBallEndFlag;
	public static int GamePassFlag;
	
	public static float StartPullScrInc;
	public static int PassAddScore;
	public static int PassAddScoreTime;
	public static float PassAddScoreBlk;
	public static int CurAddScore;
	public static int GamePercentage;
	public static int AddCurPercentage;
	public static int GameOverFlag;
	public static int AddBallTotal;
	public static float AddScoreTime;
	public static float AddScoreSum;
	
	public static float GameButtonTime;
	public static int GameButtonCur;
	public static int PenUseFlag;
	
	public static float MakeStarTime;
	public static int MakeStarFlag;
	public static int BallShowScaleFlag;
	public static float BallShowScale;
	
	public static float LineWriteAlpha;
	
	public static int SaveBallTotal;
	
	public static int GameInitStart;
	
	public static int GameEvaluateLater;
	
	public static float LineScale;
	public static float LineAngleTotal;
	public static int LineChoice;
	
	public static int SaveLevelEVTTotal;
	public static int SaveLevelHTotal;
	
	
	public static int ChoiceFruit;
	
	public static float UnLockKingNullFlag;
	public static float TurnShowKeyY;
	public static float TurnShowKeyYFlag;
	public static int TurnShowKeyFlag;
	
	public static float DelKingTime;
	public static int DelKingFlag;
	
	public static int KingLevelAdd;
	public static int GameTotalStar;
	
	/**
	 * ColorChoiceShowFlag holds one of these two values. The reset writes 0, which is
	 * COLOR_CHOICE_NULL.
	 */
	public final static int COLOR_CHOICE_NULL = 0;
	public final static int COLOR_CHOICE_SHOW = 1;
	public static int ColorChoiceShowFlag;
	
	public static float SaveDownScrY;

	public static int ChoiceBallFlag;
	public static int ChoiceBallCurFlag;

	public static int GameEvaluateShowFlag;

	public static int HelpPadFlag;
	public static int HelpChoiceCtrl;
	public static int SaveBestGameScoreFlag;

	public static int GameTouchCtrl;	
	
	
	public static int GameRandomAdd;
	
	public static int SaveBallCHKShow;
	public static int SaveBallCHKShow_H;
	public static float SaveBallCHKShow_Y;
	
	public static int MakeNextBallFlag;
	
	public static int SaveBallLastEVT;
	
	
	public final static int	GAME_ADDTIME = 30;

	public static int GameLevel;
	/**
	 * C_MainData() resets GameComboTotal and GameTotalScore, but it never assigns GameLevel,
	 * GameBombTotal, GameColorTotal, GameIronTotal or GameSaveFlag, so those carry over.
	 */
	public static int GameBombTotal;
	public static int GameColorTotal;
	public static int GameIronTotal;
	public static int GameComboTotal;
	public static int GameTotalScore;
	public static int GameSaveFlag;
	
	public static int GameCmpScore;
	
	public static int PlayShowFlag;
	
	public static int PuzzleMenuPadFlag;
	
	public static int GameEvaluateLevelTotal;

	public static float BallStartYVal;

	public static int GameJsrFirst;

	public static int SaveStarCur;
	
	/**
	 * These settings flags are false at class load, and the reset never assigns them. The same
	 * holds for SaveOpenLevelTotal, GameJsrFirst, GameInitStart and BallStartYVal.
	 */
	public static boolean Ad_Open;
	public static boolean SaveGameMusic;
	public static boolean SaveGameWav;

	public static int SaveOpenLevelTotal;

	public static int LineShowAct;
	public static float LineShowActTime;

	// Resets the per-game state to its starting values
	public static void C_MainData() {
		// This is a void static method named after the class, not a constructor, so new
		// C_MainData() does not run it and callers must invoke C_MainData.C_MainData(). Java
		// already zeroes static fields when the class loads, so these writes matter when a game
		// starts again in the same process. Fields it never assigns, such as LoadAct, GameChoice,
		// PenX and PenY, keep whatever they last held.
		BallAddFalg = 0;
		CueJumpFlag = 0;
		NewShowScale = 0.0f;
		GameAdShowTime = 0.0f;
		GameAdShowFlag = 0;
		MakeRecordsFlag = 0;
		Gree1St = 0;
		Gree2St = 0;
		Gree3St = 0;
		SaveLevel = 0;
		PauseShowFlag = 0;
		KeyPadNullFlag = 0;
		// ShowScale and BallShowScale, both set to 1.0f, and SaveLevelEVTTotal, set to 10, are the
		// only fields this method gives a non-zero start value. Every other write stores 0, 0.0f
		// or GAME_SP_LOAD, which is also 0.
		ShowScale = 1.0f;
		BallShowTime_YY = 0.0f;
		BallTurnFlag_Cur = 0;
		BallTurnFlag_Next = 0;
		PuzzleMenuPadFlag = 0;
		BallShowScaleFlag = 0;
		BallShowScale = 1.0f;
		MenuPullFlag = 0;
		SaveShowGZ = 0;
		SavePadMenuLevelX = 0;
		MenuChoiceAct = 0;
		LineScale = 0.0f;
		LineAngleTotal = 0.0f;
		ChoiceFruit = 0;
		KingLevelAdd = 0;
		UnLockKingNullFlag = 0.0f;
		TurnShowKeyY = 0.0f;
		TurnShowKeyYFlag = 0.0f;
		DelKingTime = 0.0f;
		KingShowTotal = 0;
		DelKingFlag = 0;
		GameTotalStar = 0;
		LRTurnWriteTime = 0;
		LRTurnWriteFlag = 0;
		SaveCueLRTurn = 0;
		SaveNextLRTurn = 0;
		CueLRTurnFlag = 0;
		NextLRTurnFlag = 0;
		ClassicAddBallTotal = 0;
		SaveStarCur = 0;
		// Clears all seven random-count slots. BallRandomTotal and ClassicAddBall are zeroed right
		// after, so the slots and the total both start at zero.
		for (int i = 0; i < 7; i++) {
			BallRandomCur[i] = 0;
		}
		BallRandomTotal = 0;
		ClassicAddBall = 0;
		LineChoice = 0;
		GameEvaluateShowFlag = 0;
		HelpPadFlag = 0;
		HelpChoiceCtrl = 0;
		SaveBestGameScoreFlag = 0;
		GameRandomAdd = 0;
		SaveBallX = 0;
		SaveBallY = 0;
		SaveBallCur_H = 0;
		SaveBallCur_L = 0;
		SaveAngle = 0.0f;
		SaveDownAngle = 0.0f;
		BallReJumpFlag = 0;
		// The literal bound 10 equals the length of SaveMenuXStr and has to change with it.
		for (int i = 0; i < 10; i++) {
			SaveMenuXStr[i] = 0;
		}
		// Uses BALL_TOTAL_ALL, the same constant that sized SaveCurRow, so this loop stays in step
		// with any change to that size.
		for (int i = 0; i < BALL_TOTAL_ALL; i++) {
			SaveCurRow[i] = 0;
		}
		MakeBallFlag = 0;
		BallEVTCur = 0;
		SaveDownScrY = 0.0f;
		BallUpFlag = 0;
		HitBallFlag = 0;
		PenUpFlag = 0;
		HitBallX = 0;
		HitBallY = 0;
		TempX = 0;
		TempY = 0.0f;
		SaveXSymbol = 0;
		BallJumpFlag = 0.0f;
		CueBallJumpFlag = 0.0f;
		SaveLastRow = 0;
		BallJumpSpeed = 0.0f;
		SaveBallJumpX = 0;
		SaveCurBallJump = 0;
		SaveLastCueX = 0;
		CueBallJumpSpeed = 0.0f;
		BallLineHitFlag = 0;
		SaveBallLineCur = 0;
		SaveNextBall = 0;
		GameStartFlag = 0;
		MakeNextBallFlag = 0;
		BallAddDownFlag = 0;
		BallAddDownTime = 0.0f;
		BallCHKDownFlag = 0;
		SaveBallCHKShow = 0;
		SaveBallCHKShow_H = 0;
		StartPullScrInc = 0.0f;
		SaveBallCHKShow_Y = 0.0f;
		SaveBallLastEVT = 0;
		BallCombo = 0;
		SaveBallEndFlag = 0;
		GamePassFlag = 0;
		SaveGameCurScore = 0;
		SaveGameCurBestScore = 0;
		PassAddScore = 0;
		PassAddScoreTime = 0;
		PassAddScoreBlk = 0.0f;
		MakeStarFlag = 0;
		MakeStarTime = 0.0f;
		// Written through the constant rather than a literal; GAME_SP_LOAD is 0, the first
		// screen-state code.
		GameTouchCtrl = GAME_SP_LOAD;
		GameButtonCur = 0;
		GameButtonTime = 0.0f;
		PauseButtonFlag = 0;
		PenUseFlag = 0;
		LineShowAct = 0;
		LineShowActTime = 0.0f;
		CurAddScore = 0;
		GameOverFlag = 0;
		GamePercentage = 0;
		AddCurPercentage = 0;
		GameTotalScore = 0;
		SaveDownFlag = 0;
		SaveMoveFlag = 0;
		SaveUpFlag = 0;
		SaveDownY = 0;
		SaveMoveY = 0;
		SaveUpY = 0;
		PadBak = 0.0f;
		LightningFlag = 0;
		SaveBallTotal = 0;
		AddBallTotal = 0;
		LineWriteAlpha = 0.0f;
		AddScoreTime = 0.0f;
		AddScoreSum = 0.0f;
		SaveLevelEVTTotal = 10;
		SaveLevelHTotal = 0;
		LightningShowFlag = 0;
		GameComboTotal = 0;
		BallLRJumpTime = 0.0f;
		GameCmpScore = 0;
		PlayShowFlag = 0;
		ColorChoiceShowFlag = 0;
		ChoiceBallFlag = 0;
		ChoiceBallCurFlag = 0;
		// This is the method's final write. A new per-game field needs its own assignment in this
		// method, because nothing else in this class resets state.
		CueBallShootFlag = 0;
	}
}
