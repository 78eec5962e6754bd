/*
 * Holds ten four-row ball layouts, levels 11 to 20, as constant int arrays. Each is a flat list of
 * cells in rows of 10, 9, 10 and 9, closed by 99.
 */
package com.game.BubbleTotem;

/**
 * Level data: each MakeBallLevel_ layout lists its cells row by row (rows of 10 and 9),
 * 0 for an empty cell, and ends with 99.
 */
public class C_DataA_B {
	/**
	 * Four rows make 10 + 9 + 10 + 9 = 38 cells, so the 99 sits at index 38, with rows starting at
	 * 0, 10, 19 and 29. Levels 11 to 13 use only the values 1 to 3, and no cell is 0.
	 */
	public static final int[] MakeBallLevel_11 = {
		3,1,3,2,1,2,2,1,1,1,
		2,2,2,2,2,2,1,1,1,
		2,2,1,2,2,2,1,3,3,3,
		3,3,3,3,2,2,2,1,1,
		99
	};
	public static final int[] MakeBallLevel_12 = {
		3,1,1,1,1,1,1,2,2,2,
		1,3,3,2,2,2,3,1,2,
		3,3,1,1,3,3,3,3,1,1,
		1,1,1,1,2,2,1,1,1,
		99
	};
	public static final int[] MakeBallLevel_13 = {
		1,2,2,2,2,3,3,3,3,1,
		2,3,3,3,3,3,3,3,1,
		2,2,2,3,3,2,2,2,3,3,
		1,1,1,1,1,2,3,3,3,
		99
	};
	/**
	 * From here on the value 4 appears as well. Each layout of levels 14 to 20 mixes all four
	 * values, 1 to 4.
	 */
	public static final int[] MakeBallLevel_14 = {
		3,3,1,4,1,1,3,3,3,3,
		2,4,4,4,4,2,2,1,2,
		3,3,1,4,3,2,2,4,4,3,
		4,3,3,3,3,3,4,4,3,
		99
	};
	public static final int[] MakeBallLevel_15 = {
		2,4,2,2,2,1,1,2,2,2,
		1,2,2,2,4,4,4,4,4,
		2,1,2,2,4,4,2,2,3,3,
		1,2,2,2,1,1,1,1,1,
		99
	};
	public static final int[] MakeBallLevel_16 = {
		3,3,3,2,3,2,4,4,1,1,
		4,4,4,4,4,4,4,4,3,
		3,1,2,2,2,2,2,2,2,2,
		2,4,1,2,2,2,2,4,4,
		99
	};
	public static final int[] MakeBallLevel_17 = {
		4,4,3,3,3,3,3,1,1,1,
		3,3,3,1,1,1,2,2,4,
		2,1,4,4,2,2,2,4,3,3,
		1,1,4,4,4,3,1,1,4,
		99
	};
	public static final int[] MakeBallLevel_18 = {
		3,4,4,1,2,2,2,2,2,2,
		3,3,3,3,3,4,4,1,2,
		4,4,2,2,3,3,3,3,1,1,
		4,4,4,4,2,1,1,2,1,
		99
	};
	public static final int[] MakeBallLevel_19 = {
		2,4,1,1,1,1,3,1,4,2,
		4,3,3,2,3,1,2,3,3,
		4,3,3,3,3,2,3,2,3,3,
		4,4,4,4,1,4,3,1,4,
		99
	};
	public static final int[] MakeBallLevel_20 = {
		2,4,4,4,3,2,2,2,2,2,
		2,3,4,4,4,4,1,1,3,
		4,4,4,4,4,4,2,2,2,2,
		1,1,3,1,1,1,4,4,4,
		99
	};
}
