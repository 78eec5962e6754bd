/*
 * Holds Arcade 1 layouts 44 to 51 in the shared format, with rows alternating 10 and 9 entries and
 * closed by 99, using values from 1 to 5.
 */
package com.game.BubbleTotem;

/**
 * Level data: each MakeBallLevel_ layout lists its cells row by row (rows of 10 and 9),
 * 0 for an empty cell, and ends with 99.
 */
public class C_DataD1_A {
	/**
	 * Five rows give 48 cells, so 99 sits at index 48, as in every layout here up to 50.
	 */
	public static final int[] MakeBallLevel_Arcade_1_44 = {
		4,5,2,2,4,3,3,3,1,1,
		3,3,3,3,3,5,5,5,5,
		3,2,2,1,1,4,1,2,2,2,
		3,2,4,4,2,2,2,2,5,
		4,4,4,4,2,2,2,2,5,5,
		99
	};
	public static final int[] MakeBallLevel_Arcade_1_45 = {
		3,3,1,5,5,2,2,5,5,5,
		2,2,2,2,4,5,2,2,2,
		5,5,5,5,5,5,1,1,1,1,
		1,2,2,2,1,4,2,3,4,
		5,1,2,2,2,3,3,2,2,2,
		99
	};
	/**
	 * Its second row is nine 3s.
	 */
	public static final int[] MakeBallLevel_Arcade_1_46 = {
		2,1,1,5,2,3,3,3,3,3,
		3,3,3,3,3,3,3,3,3,
		2,2,4,4,4,4,5,3,3,4,
		5,1,1,3,1,4,4,5,4,
		2,3,3,2,3,3,3,3,5,5,
		99
	};
	public static final int[] MakeBallLevel_Arcade_1_47 = {
		1,1,5,2,2,2,5,5,5,5,
		2,4,4,4,3,3,3,5,5,
		5,4,2,2,2,2,3,3,5,3,
		5,3,3,3,3,3,3,3,4,
		2,2,2,2,2,2,3,3,3,5,
		99
	};
	public static final int[] MakeBallLevel_Arcade_1_48 = {
		3,3,3,3,3,3,3,1,1,5,
		4,4,3,1,1,1,5,4,4,
		5,5,5,3,3,2,2,2,2,2,
		5,5,5,2,3,4,5,4,4,
		4,4,4,4,2,2,2,1,1,1,
		99
	};
	public static final int[] MakeBallLevel_Arcade_1_49 = {
		3,5,3,3,1,5,5,1,1,3,
		5,3,1,1,1,2,3,3,3,
		1,1,2,2,3,3,3,3,3,4,
		2,2,5,1,1,1,4,4,4,
		4,5,5,3,3,1,4,4,4,4,
		99
	};
	public static final int[] MakeBallLevel_Arcade_1_50 = {
		2,2,2,2,3,1,1,1,1,1,
		1,1,1,2,2,2,2,2,2,
		3,3,3,3,3,1,1,1,5,4,
		5,5,5,5,5,5,3,2,2,
		3,3,1,1,1,2,5,3,3,2,
		99
	};
	/**
	 * A sixth row of 9 brings this layout to 57 cells, with 99 at index 57.
	 */
	public static final int[] MakeBallLevel_Arcade_1_51 = {
		4,1,1,1,1,2,2,4,5,5,
		1,1,1,1,1,1,1,1,3,
		5,5,5,2,2,2,2,2,3,5,
		2,2,4,3,3,3,3,3,3,
		2,2,2,2,2,2,2,2,4,4,
		2,5,5,3,3,3,3,2,4,
		99
	};
}
