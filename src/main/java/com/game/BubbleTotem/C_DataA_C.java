/*
 * Holds nine more four-row layouts, levels 21 to 29. They use the same flat cell lists in rows of
 * 10 and 9, with the closing 99 at index 38.
 */
package com.game.BubbleTotem;

/**
 * Level data: each MakeBallLevel_ layout lists its cells row by row (rows of 10 and 9),
 * 0 for an empty cell, and ends with 99.
 */
public class C_DataA_C {
	/**
	 * Every layout in this class uses each of the values 1 to 4 and has no cell set to 0, so all
	 * 38 places hold a value.
	 */
	public static final int[] MakeBallLevel_21 = {
		3,2,1,3,3,3,1,1,2,2,
		2,2,2,2,2,2,2,2,2,
		4,4,4,4,4,4,4,4,2,2,
		3,3,4,4,1,1,1,1,1,
		99
	};
	public static final int[] MakeBallLevel_22 = {
		3,2,2,1,1,4,2,2,4,2,
		4,4,4,4,3,1,3,4,4,
		2,4,3,3,3,3,3,2,2,2,
		4,4,4,4,1,1,1,1,1,
		99
	};
	public static final int[] MakeBallLevel_23 = {
		2,2,1,4,1,3,3,3,3,3,
		1,1,3,4,4,4,4,4,1,
		1,1,1,3,3,3,3,3,3,2,
		3,2,2,4,2,2,2,2,3,
		99
	};
	public static final int[] MakeBallLevel_24 = {
		3,2,2,3,3,3,4,4,2,3,
		3,3,3,3,3,3,3,3,3,
		3,2,1,1,1,1,1,1,1,1,
		1,3,3,2,2,3,2,4,4,
		99
	};
	public static final int[] MakeBallLevel_25 = {
		4,2,3,2,4,4,4,4,2,2,
		1,1,1,4,1,1,1,3,4,
		3,3,3,1,3,2,1,1,3,3,
		1,1,1,2,2,2,2,2,2,
		99
	};
	public static final int[] MakeBallLevel_26 = {
		3,4,4,4,3,1,1,3,3,4,
		2,2,2,2,2,2,3,3,3,
		1,3,3,2,2,1,1,2,1,1,
		3,3,3,1,1,3,2,4,2,
		99
	};
	public static final int[] MakeBallLevel_27 = {
		1,2,4,4,3,3,1,2,2,2,
		3,3,2,4,4,1,2,2,2,
		3,2,1,3,4,4,2,2,3,1,
		1,2,2,1,1,3,2,2,4,
		99
	};
	public static final int[] MakeBallLevel_28 = {
		2,1,2,1,2,4,4,4,4,3,
		4,1,2,2,3,4,4,4,2,
		1,1,1,1,1,3,3,3,3,4,
		1,1,3,3,3,4,4,4,4,
		99
	};
	/**
	 * The third row here is ten 1s, a full row of one value.
	 */
	public static final int[] MakeBallLevel_29 = {
		3,1,1,1,1,3,3,3,4,4,
		1,2,1,1,1,1,3,4,4,
		1,1,1,1,1,1,1,1,1,1,
		3,2,3,3,4,3,3,2,2,
		99
	};
}
