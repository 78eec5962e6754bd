/*
 * Holds Arcade 1 layouts 18 to 29 in the shared format, with rows alternating 10 and 9 entries and
 * ending with 99. Every layout here has four rows and uses the values 1 to 4.
 */
package com.game.BubbleTotem;

/**
 * Level data: each MakeBallLevel_ layout lists its cells row by row (rows of 10 and 9),
 * 0 for an empty cell, and ends with 99.
 */
public class C_DataC1_B {
	/**
	 * Four rows give 10+9+10+9 = 38 cells, so 99 sits at index 38 in each array of this class.
	 */
	public static final int[] MakeBallLevel_Arcade_1_18 = {
		4,2,2,2,2,3,1,3,3,3,
		4,4,2,4,4,4,4,4,3,
		1,1,3,3,3,4,4,4,4,1,
		2,2,2,3,3,3,3,2,1,
		99
	};
	public static final int[] MakeBallLevel_Arcade_1_19 = {
		4,2,2,4,1,3,3,3,1,1,
		1,1,1,1,1,1,1,2,2,
		3,4,4,4,4,3,3,3,2,2,
		3,2,3,3,3,3,3,3,1,
		99
	};
	/**
	 * The fourth row is nine 4s, and the third row ends with five.
	 */
	public static final int[] MakeBallLevel_Arcade_1_20 = {
		3,4,4,4,4,2,3,4,4,2,
		4,3,1,3,1,1,1,1,4,
		1,1,1,1,2,4,4,4,4,4,
		4,4,4,4,4,4,4,4,4,
		99
	};
	/**
	 * Row one starts with nine 3s and row four with eight.
	 */
	public static final int[] MakeBallLevel_Arcade_1_21 = {
		3,3,3,3,3,3,3,3,3,1,
		1,1,1,3,3,4,2,4,4,
		2,2,4,2,2,2,4,4,3,2,
		3,3,3,3,3,3,3,3,2,
		99
	};
	public static final int[] MakeBallLevel_Arcade_1_22 = {
		2,3,1,1,2,1,3,3,3,3,
		3,3,3,2,3,3,2,2,2,
		3,3,3,4,4,4,4,4,2,2,
		4,4,3,4,3,3,3,3,4,
		99
	};
	public static final int[] MakeBallLevel_Arcade_1_23 = {
		1,1,1,1,1,2,2,2,2,1,
		3,4,4,2,2,1,1,1,3,
		3,3,3,4,4,4,4,4,4,1,
		3,3,3,2,2,2,1,2,2,
		99
	};
	public static final int[] MakeBallLevel_Arcade_1_24 = {
		1,1,2,3,3,1,3,3,3,1,
		3,3,4,4,1,2,1,4,1,
		1,1,4,4,3,2,2,3,3,2,
		1,3,3,3,3,2,2,2,2,
		99
	};
	public static final int[] MakeBallLevel_Arcade_1_25 = {
		4,4,4,2,2,2,2,2,1,1,
		1,3,3,4,4,4,4,2,2,
		1,1,1,1,3,4,3,3,3,3,
		1,3,4,3,1,2,2,3,3,
		99
	};
	public static final int[] MakeBallLevel_Arcade_1_26 = {
		3,3,1,4,4,2,2,2,2,2,
		2,1,1,1,1,1,1,4,4,
		4,1,3,3,3,1,1,1,2,2,
		2,2,2,3,3,3,3,1,1,
		99
	};
	public static final int[] MakeBallLevel_Arcade_1_27 = {
		2,2,4,4,4,4,4,3,3,1,
		1,1,3,3,4,2,2,2,2,
		4,2,2,3,3,1,1,4,4,4,
		3,3,3,2,2,4,3,3,3,
		99
	};
	public static final int[] MakeBallLevel_Arcade_1_28 = {
		4,4,3,4,4,4,3,1,1,1,
		1,1,1,3,2,1,1,3,3,
		3,2,3,1,1,3,3,3,3,3,
		1,1,2,2,2,2,3,1,1,
		99
	};
	/**
	 * The first row is seven 2s, a 1 and two more 2s.
	 */
	public static final int[] MakeBallLevel_Arcade_1_29 = {
		2,2,2,2,2,2,2,1,2,2,
		4,4,1,1,1,1,1,3,3,
		2,2,3,3,3,3,3,4,4,2,
		2,3,3,3,3,3,3,1,1,
		99
	};
}
