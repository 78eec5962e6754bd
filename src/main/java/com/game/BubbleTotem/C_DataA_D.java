/*
 * Holds nine layouts, levels 30 to 38, as flat cell lists in rows of 10 and 9 closed by 99. Level
 * 30 has four rows and the others have five.
 */
package com.game.BubbleTotem;

/**
 * Level data: each MakeBallLevel_ layout lists its cells row by row (rows of 10 and 9),
 * 0 for an empty cell, and ends with 99.
 */
public class C_DataA_D {
	/**
	 * Four rows give 38 cells, so the 99 is at index 38, as in levels 11 to 29.
	 */
	public static final int[] MakeBallLevel_30 = {
		3,2,2,2,2,1,1,2,2,2,
		4,4,3,3,3,4,1,3,3,
		4,4,4,2,3,3,3,3,3,3,
		2,2,2,4,4,4,2,2,2,
		99
	};
	/**
	 * Five rows make 10 + 9 + 10 + 9 + 10 = 48 cells, which puts the 99 at index 48. The fifth row
	 * starts at index 38.
	 */
	public static final int[] MakeBallLevel_31 = {
		3,3,3,1,4,4,4,4,4,2,
		1,4,4,4,3,1,1,1,1,
		1,1,1,1,1,3,3,4,3,2,
		4,2,2,3,3,1,4,4,4,
		2,3,2,2,1,4,3,3,3,3,
		99
	};
	public static final int[] MakeBallLevel_32 = {
		2,1,3,3,2,2,2,2,2,1,
		3,3,3,3,4,1,1,1,1,
		1,1,1,1,1,2,3,3,3,3,
		3,3,3,1,1,4,3,4,4,
		2,2,2,4,4,3,2,2,1,1,
		99
	};
	public static final int[] MakeBallLevel_33 = {
		3,3,3,1,2,2,2,4,4,4,
		3,3,1,1,2,2,3,3,3,
		2,3,3,4,4,1,4,3,3,3,
		3,4,4,4,4,4,4,4,2,
		1,4,4,4,2,1,3,1,1,2,
		99
	};
	public static final int[] MakeBallLevel_34 = {
		2,4,4,4,2,2,2,2,2,4,
		4,4,4,4,4,4,4,2,2,
		1,1,1,2,2,1,2,2,1,1,
		3,1,4,4,4,4,4,4,3,
		4,4,3,2,2,2,3,4,3,2,
		99
	};
	public static final int[] MakeBallLevel_35 = {
		1,1,4,1,1,2,1,2,2,2,
		1,2,2,2,3,4,3,1,1,
		3,3,3,2,2,2,1,2,4,3,
		2,3,4,2,2,4,2,3,3,
		2,3,3,4,3,3,3,3,1,1,
		99
	};
	public static final int[] MakeBallLevel_36 = {
		3,3,3,1,1,3,4,2,2,3,
		1,1,4,4,2,1,2,2,4,
		2,1,1,1,2,1,2,4,4,1,
		4,4,4,2,2,2,2,2,2,
		2,3,3,2,2,4,4,1,4,2,
		99
	};
	public static final int[] MakeBallLevel_37 = {
		3,3,3,3,4,3,4,4,4,4,
		4,2,2,1,2,2,4,4,4,
		2,2,1,1,1,2,1,4,1,3,
		3,3,1,2,2,4,4,4,4,
		1,3,3,4,4,4,4,4,4,4,
		99
	};
	/**
	 * This is the only layout in the class that holds the value 5, which appears six times
	 * alongside the values 1 to 4.
	 */
	public static final int[] MakeBallLevel_38 = {
		4,2,2,3,3,3,3,2,2,5,
		2,2,1,1,1,1,1,1,4,
		4,4,4,4,4,3,4,4,4,4,
		1,2,2,4,4,4,4,3,5,
		3,4,4,4,2,2,5,5,5,5,
		99
	};
}
