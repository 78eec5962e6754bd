/*
 * Holds Arcade 1 layouts 1 to 17 in the shared format: rows alternating 10 and 9 entries, read row
 * by row and closed by 99. Layouts 1 to 13 use only the values 1 to 3, and layouts 14 to 17 add 4.
 * The first ten have three rows and the rest have four.
 */
package com.game.BubbleTotem;

/**
 * Level data: each MakeBallLevel_ layout lists its cells row by row (rows of 10 and 9),
 * 0 for an empty cell, and ends with 99.
 */
public class C_DataC1_A {
	/**
	 * Three rows give 10+9+10 = 29 cells, so 99 sits at index 29 and the array has 30 entries.
	 */
	public static final int[] MakeBallLevel_Arcade_1_1 = {
		1,3,3,3,1,1,1,3,3,3,
		3,3,3,3,1,1,1,1,1,
		3,1,1,1,2,3,3,3,2,2,
		99
	};
	public static final int[] MakeBallLevel_Arcade_1_2 = {
		3,3,1,1,2,2,3,2,1,3,
		3,1,3,2,2,1,3,2,1,
		2,2,2,3,3,3,3,3,3,3,
		99
	};
	public static final int[] MakeBallLevel_Arcade_1_3 = {
		3,3,3,3,3,2,2,2,2,2,
		3,3,3,3,1,1,3,3,2,
		2,1,1,2,2,2,2,2,2,1,
		99
	};
	public static final int[] MakeBallLevel_Arcade_1_4 = {
		2,3,3,3,3,3,2,1,1,1,
		3,3,3,3,3,2,2,3,3,
		3,1,1,1,1,3,3,3,1,2,
		99
	};
	public static final int[] MakeBallLevel_Arcade_1_5 = {
		2,2,1,1,2,1,3,3,3,3,
		3,2,2,2,2,2,2,2,2,
		1,1,1,1,2,3,2,2,2,2,
		99
	};
	public static final int[] MakeBallLevel_Arcade_1_6 = {
		3,3,3,3,2,3,3,2,2,3,
		2,1,1,1,1,2,2,2,3,
		1,3,3,3,3,3,3,2,2,2,
		99
	};
	public static final int[] MakeBallLevel_Arcade_1_7 = {
		1,1,2,3,2,2,2,2,2,2,
		2,3,3,3,2,1,3,1,1,
		2,2,2,2,2,1,1,1,1,1,
		99
	};
	public static final int[] MakeBallLevel_Arcade_1_8 = {
		2,1,3,3,3,2,2,2,1,3,
		1,1,1,3,3,3,3,3,3,
		3,3,2,2,2,1,1,3,3,3,
		99
	};
	/**
	 * The first row is a 3, a 2 and eight 1s.
	 */
	public static final int[] MakeBallLevel_Arcade_1_9 = {
		3,2,1,1,1,1,1,1,1,1,
		2,2,2,2,3,2,2,1,2,
		1,1,1,1,1,1,3,1,1,1,
		99
	};
	public static final int[] MakeBallLevel_Arcade_1_10 = {
		3,2,2,2,1,1,1,3,2,2,
		3,3,1,1,3,3,2,1,3,
		1,1,1,2,2,2,2,2,1,2,
		99
	};
	/**
	 * A fourth row of 9 raises the cell count to 38, moving 99 to index 38.
	 */
	public static final int[] MakeBallLevel_Arcade_1_11 = {
		2,2,2,2,2,2,2,2,3,1,
		2,2,3,3,3,3,3,3,2,
		2,2,2,1,1,1,1,2,1,1,
		3,3,3,3,3,1,1,1,1,
		99
	};
	public static final int[] MakeBallLevel_Arcade_1_12 = {
		2,2,1,3,2,2,2,2,2,2,
		3,3,3,3,3,3,3,3,3,
		3,3,3,1,2,2,2,2,2,1,
		1,3,3,3,3,3,1,3,3,
		99
	};
	/**
	 * Its fourth row is nine 3s.
	 */
	public static final int[] MakeBallLevel_Arcade_1_13 = {
		2,2,1,1,1,3,3,3,3,1,
		2,1,3,3,3,3,3,1,1,
		1,1,1,1,2,1,1,1,2,2,
		3,3,3,3,3,3,3,3,3,
		99
	};
	/**
	 * First layout here with the value 4, which appears in each of its four rows.
	 */
	public static final int[] MakeBallLevel_Arcade_1_14 = {
		3,3,1,2,2,2,2,2,2,4,
		2,2,1,3,3,3,3,3,4,
		1,4,4,1,1,3,4,4,4,4,
		4,4,4,2,1,1,1,1,1,
		99
	};
	public static final int[] MakeBallLevel_Arcade_1_15 = {
		4,2,3,3,3,1,1,1,1,1,
		3,2,3,3,3,2,2,2,2,
		1,1,1,3,3,2,3,1,2,2,
		2,2,2,2,2,4,4,4,4,
		99
	};
	public static final int[] MakeBallLevel_Arcade_1_16 = {
		1,4,4,4,1,1,1,1,1,2,
		3,2,3,3,3,3,1,1,1,
		2,3,3,2,2,2,3,3,1,1,
		2,2,2,2,2,2,2,4,1,
		99
	};
	public static final int[] MakeBallLevel_Arcade_1_17 = {
		4,4,3,3,3,2,2,2,2,1,
		4,3,3,3,3,1,4,4,1,
		4,4,4,4,4,4,4,2,4,3,
		1,1,1,1,3,3,1,4,3,
		99
	};
}
