/*
 * Holds the twenty PuzzleB level layouts as constant int arrays, each read row by row with rows
 * alternating 10 and 9 entries and ending in the 99 marker. A layout's length follows from its row
 * count: each odd-numbered row adds 10 cells, each even-numbered row adds 9, and the 99 adds one
 * more entry. No layout here has an empty 0 cell, and several hold values well above the small
 * numbers that fill most rows.
 */
package com.game.BubbleTotem;

/**
 * Level data: each MakeBallLevel_ layout lists its cells row by row (rows of 10 and 9),
 * 0 for an empty cell, and ends with 99.
 */
public class C_DataB1_A {
	/**
	 * Seven rows give 10+9+10+9+10+9+10 = 67 cells, so 99 sits at index 67 and the array has 68
	 * entries.
	 */
	public static final int[] MakeBallLevel_PuzzleB_01 = {
		6,6,6,6,6,6,6,6,6,6,
		1,1,5,4,4,3,3,2,2,
		3,3,6,6,6,3,3,3,5,5,
		2,2,2,3,3,3,4,4,4,
		6,2,2,2,2,4,5,5,5,5,
		1,1,3,5,1,6,27,2,2,
		2,2,2,27,6,6,6,6,4,4,
		99
	};
	/**
	 * Three rows give 10+9+10 = 29 cells, so the 99 marker is at index 29; layouts 03, 04 and 11
	 * have the same shape.
	 */
	public static final int[] MakeBallLevel_PuzzleB_02 = {
		1,2,2,2,2,2,3,3,3,1,
		3,3,3,2,2,3,3,3,1,
		2,3,3,2,2,2,2,2,2,2,
		99
	};
	public static final int[] MakeBallLevel_PuzzleB_03 = {
		2,3,3,3,3,3,2,2,2,2,
		1,2,2,2,2,1,1,2,2,
		2,2,3,3,3,3,1,1,2,2,
		99
	};
	public static final int[] MakeBallLevel_PuzzleB_04 = {
		1,3,3,3,1,2,2,3,3,1,
		3,3,3,2,3,2,2,2,3,
		1,2,1,1,3,3,3,3,3,1,
		99
	};
	/**
	 * Four rows give 38 cells, and 99 follows at index 38.
	 */
	public static final int[] MakeBallLevel_PuzzleB_05 = {
		2,2,2,1,4,1,1,1,4,4,
		1,1,1,1,1,1,1,2,4,
		2,2,4,4,2,1,1,1,3,2,
		2,2,3,1,3,34,1,1,2,
		99
	};
	public static final int[] MakeBallLevel_PuzzleB_06 = {
		4,3,1,3,3,2,2,4,4,3,
		4,2,3,3,3,3,2,2,4,
		2,2,2,2,2,3,2,2,1,1,
		1,1,2,2,2,2,2,1,2,
		99
	};
	public static final int[] MakeBallLevel_PuzzleB_07 = {
		2,4,3,2,1,1,4,3,3,3,
		3,3,2,2,2,5,2,6,6,
		6,5,5,3,1,4,4,6,1,1,
		6,5,5,1,1,3,5,5,6,
		3,3,1,1,1,1,3,3,3,1,
		3,2,1,1,1,3,6,1,5,
		1,1,4,4,4,4,4,4,1,6,
		99
	};
	public static final int[] MakeBallLevel_PuzzleB_08 = {
		3,3,1,4,4,2,2,2,3,1,
		1,1,3,2,2,1,1,1,1,
		2,3,3,3,3,3,2,2,1,1,
		3,2,2,4,4,4,4,2,2,
		99
	};
	/**
	 * Six rows give 57 cells, with 99 at index 57, the same shape as 14 and 16.
	 */
	public static final int[] MakeBallLevel_PuzzleB_09 = {
		4,4,5,4,4,2,2,2,2,3,
		4,4,3,3,3,3,3,5,3,
		5,5,5,1,1,2,1,1,1,4,
		3,1,5,1,1,1,5,3,4,
		4,5,1,5,3,3,27,1,3,3,
		4,4,4,27,5,2,5,5,5,
		99
	};
	/**
	 * Five rows give 48 cells with 99 at index 48, and the last row mixes three values above 10
	 * among its 2s.
	 */
	public static final int[] MakeBallLevel_PuzzleB_10 = {
		4,3,3,4,4,4,4,4,4,4,
		1,3,4,3,3,3,3,1,1,
		2,2,2,2,1,1,1,1,3,3,
		3,2,2,4,2,2,1,4,1,
		2,11,2,2,26,2,1,30,2,2,
		99
	};
	public static final int[] MakeBallLevel_PuzzleB_11 = {
		2,1,1,1,1,1,3,3,3,2,
		2,2,2,1,1,1,1,3,3,
		2,2,2,2,3,3,1,2,2,3,
		99
	};
	public static final int[] MakeBallLevel_PuzzleB_12 = {
		4,2,2,2,3,3,2,2,3,3,
		2,3,3,2,2,2,2,2,1,
		4,2,2,2,4,4,4,4,4,4,
		3,4,1,1,3,18,4,4,4,
		1,2,12,1,2,2,2,25,1,1,
		99
	};
	public static final int[] MakeBallLevel_PuzzleB_13 = {
		3,3,3,4,1,3,3,3,3,3,
		3,4,2,2,2,2,2,1,1,
		2,5,5,3,1,5,3,5,4,1,
		3,3,3,3,4,4,5,2,2,
		2,2,29,2,5,5,5,29,2,1,
		99
	};
	public static final int[] MakeBallLevel_PuzzleB_14 = {
		5,5,3,5,5,5,5,2,3,3,
		2,3,3,3,1,1,1,1,4,
		3,3,3,4,2,2,4,4,2,5,
		5,3,3,3,5,4,3,3,3,
		3,1,1,2,2,2,2,4,5,3,
		2,2,2,2,31,3,3,5,1,
		99
	};
	public static final int[] MakeBallLevel_PuzzleB_15 = {
		3,5,4,5,5,3,3,1,1,1,
		5,3,3,2,5,1,2,2,3,
		4,4,4,2,2,2,4,2,5,5,
		1,5,2,2,9,2,2,4,4,
		1,1,9,4,4,4,10,4,3,4,
		99
	};
	public static final int[] MakeBallLevel_PuzzleB_16 = {
		2,1,1,4,4,4,4,4,4,3,
		1,1,1,1,1,2,2,2,2,
		4,4,1,1,1,1,1,3,3,2,
		3,3,2,2,2,2,1,3,2,
		1,1,1,5,5,2,2,2,3,3,
		4,4,29,1,5,1,1,29,2,
		99
	};
	/**
	 * Seven rows like PuzzleB_01 and _07, so 99 is again at index 67.
	 */
	public static final int[] MakeBallLevel_PuzzleB_17 = {
		3,3,3,3,3,3,3,3,3,1,
		3,3,5,5,5,5,6,6,3,
		4,4,4,4,4,4,4,4,3,5,
		5,4,3,3,1,2,2,5,6,
		3,6,6,5,5,4,4,5,6,6,
		4,1,1,4,4,3,5,5,5,
		4,4,6,5,5,5,5,4,4,4,
		99
	};
	public static final int[] MakeBallLevel_PuzzleB_18 = {
		4,4,4,4,1,1,1,4,4,4,
		4,4,4,4,4,4,4,3,3,
		2,3,3,3,3,3,3,4,4,4,
		3,1,1,2,4,2,2,2,4,
		2,2,4,4,4,4,2,2,3,2,
		99
	};
	public static final int[] MakeBallLevel_PuzzleB_19 = {
		3,3,3,3,3,3,3,3,3,3,
		2,2,3,3,3,3,3,3,3,
		3,3,3,2,4,4,4,4,4,1,
		2,3,29,1,1,4,4,29,4,
		99
	};
	public static final int[] MakeBallLevel_PuzzleB_20 = {
		3,3,3,3,3,3,3,3,3,1,
		4,4,1,1,1,1,1,3,3,
		5,4,3,5,5,5,5,1,1,1,
		4,4,5,5,5,4,4,4,4,
		1,1,1,4,4,2,5,1,1,3,
		99
	};
}
