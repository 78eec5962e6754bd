/*
 * Holds ten three-row ball layouts, levels 1 to 10, as constant int arrays. Each array is a flat
 * list of cells, read in rows of 10, then 9, then 10, and closed by 99; nothing in this class runs
 * code.
 */
package com.game.BubbleTotem;

/**
 * Level data: each MakeBallLevel_ layout lists its cells row by row (rows of 10 and 9),
 * 0 for an empty cell, and ends with 99.
 */
public class C_DataA_A {
	/**
	 * The rows hold 10 + 9 + 10 = 29 cells, and the 99 makes the length 30. Rows start at indices
	 * 0, 10 and 19, and every cell in this class is 1, 2 or 3, none of them 0.
	 */
	public static final int[] MakeBallLevel_1 = {
		2,2,3,1,3,3,3,1,1,3,
		3,1,2,2,2,2,2,3,1,
		2,2,2,3,1,1,1,1,2,1,
		99
	};
	public static final int[] MakeBallLevel_2 = {
		2,2,2,1,1,2,3,1,1,3,
		1,1,1,1,2,2,2,2,2,
		2,2,2,2,3,3,3,2,3,3,
		99
	};
	public static final int[] MakeBallLevel_3 = {
		2,2,2,2,3,2,2,2,3,2,
		2,2,2,3,3,3,3,3,2,
		3,3,3,3,3,2,2,2,2,2,
		99
	};
	public static final int[] MakeBallLevel_4 = {
		2,2,2,1,1,1,3,3,3,3,
		3,3,3,3,1,3,3,3,3,
		2,1,1,1,1,2,2,2,3,3,
		99
	};
	public static final int[] MakeBallLevel_5 = {
		3,3,3,1,2,2,2,2,3,3,
		2,1,3,3,3,1,1,1,2,
		3,3,3,3,1,3,3,2,2,1,
		99
	};
	public static final int[] MakeBallLevel_6 = {
		3,3,3,1,1,2,2,2,1,1,
		3,3,1,1,1,1,1,1,1,
		1,1,3,3,3,2,1,1,1,2,
		99
	};
	public static final int[] MakeBallLevel_7 = {
		2,2,2,1,1,1,1,2,2,2,
		1,2,3,3,1,1,1,2,2,
		3,3,2,1,1,1,2,2,2,2,
		99
	};
	public static final int[] MakeBallLevel_8 = {
		3,3,3,3,2,2,1,2,2,2,
		1,2,2,3,3,3,3,3,1,
		3,1,1,1,1,1,1,1,1,1,
		99
	};
	public static final int[] MakeBallLevel_9 = {
		2,2,2,2,2,1,1,3,3,3,
		2,2,2,1,1,1,3,1,3,
		1,1,1,3,2,1,2,2,3,2,
		99
	};
	public static final int[] MakeBallLevel_10 = {
		2,2,3,3,3,3,1,1,1,1,
		2,2,2,3,1,1,3,2,2,
		3,1,1,1,3,3,3,3,3,2,
		99
	};
}
