/*
 * Holds Arcade 1 layouts 30 to 43 as constant int arrays in the shared row-by-row format, with
 * rows alternating 10 and 9 entries and closed by 99. Layouts 30 to 37 use only the values 1 to 4,
 * and from 38 on the value 5 also appears. Every layout but 30 has five rows.
 */
package com.game.BubbleTotem;

/**
 * Level data: each MakeBallLevel_ layout lists its cells row by row (rows of 10 and 9),
 * 0 for an empty cell, and ends with 99.
 */
public class C_DataC1 {
	/**
	 * Four rows give 10+9+10+9 = 38 cells, so 99 sits at index 38.
	 */
	public static final int[] MakeBallLevel_Arcade_1_30 = {
		4,4,1,1,1,3,3,3,4,1,
		2,2,4,4,1,4,4,4,4,
		2,2,2,2,3,3,3,2,2,4,
		3,3,4,2,2,2,4,4,3,
		99
	};
	/**
	 * Five rows give 38+10 = 48 cells, putting 99 at index 48, the shape every later layout in
	 * this class shares.
	 */
	public static final int[] MakeBallLevel_Arcade_1_31 = {
		1,1,4,4,4,1,2,2,4,4,
		3,1,1,1,4,4,3,3,1,
		4,4,4,4,1,1,1,1,4,2,
		2,2,2,4,4,4,4,1,2,
		1,1,2,3,3,3,1,1,1,1,
		99
	};
	public static final int[] MakeBallLevel_Arcade_1_32 = {
		2,1,1,1,1,1,1,1,4,4,
		4,4,4,2,2,1,1,1,4,
		2,4,4,4,2,1,1,4,4,4,
		3,1,1,1,1,1,1,4,4,
		4,4,4,4,4,1,4,2,2,2,
		99
	};
	public static final int[] MakeBallLevel_Arcade_1_33 = {
		3,2,3,2,2,2,2,1,2,2,
		2,2,2,2,2,2,3,3,3,
		3,2,3,2,2,2,3,3,3,4,
		4,4,4,2,2,2,2,2,3,
		1,2,2,2,2,2,2,2,2,2,
		99
	};
	public static final int[] MakeBallLevel_Arcade_1_34 = {
		1,4,2,2,2,1,1,1,1,4,
		2,2,3,3,3,3,1,1,2,
		2,4,1,1,1,1,3,3,3,3,
		1,1,1,1,2,4,4,2,1,
		4,3,3,3,1,4,1,1,1,1,
		99
	};
	public static final int[] MakeBallLevel_Arcade_1_35 = {
		4,4,4,1,1,4,4,4,4,1,
		4,2,2,2,3,1,2,2,2,
		2,4,4,3,3,1,1,4,4,4,
		3,4,4,2,2,3,3,3,3,
		3,3,1,1,1,2,3,4,4,4,
		99
	};
	/**
	 * Its last row is the value 3 ten times.
	 */
	public static final int[] MakeBallLevel_Arcade_1_36 = {
		1,1,1,1,4,3,4,4,4,4,
		2,2,2,4,4,4,4,3,1,
		2,2,2,2,2,2,1,1,3,2,
		2,4,4,3,2,2,1,1,3,
		3,3,3,3,3,3,3,3,3,3,
		99
	};
	public static final int[] MakeBallLevel_Arcade_1_37 = {
		4,4,4,3,3,3,4,3,3,3,
		4,3,2,3,1,2,2,2,4,
		1,1,1,1,1,4,1,1,4,3,
		3,3,1,1,3,4,1,1,1,
		3,3,3,3,3,3,1,1,1,2,
		99
	};
	/**
	 * First layout of this class to use the value 5, which appears in its first, second, third and
	 * fifth rows.
	 */
	public static final int[] MakeBallLevel_Arcade_1_38 = {
		2,3,3,3,3,3,3,3,4,5,
		1,1,3,3,3,5,5,5,1,
		5,5,4,2,2,2,2,2,2,5,
		2,2,2,2,2,2,2,2,1,
		3,3,3,2,2,2,2,5,2,2,
		99
	};
	public static final int[] MakeBallLevel_Arcade_1_39 = {
		1,1,1,4,4,2,2,2,2,4,
		1,3,3,1,1,5,5,5,5,
		1,2,5,5,1,4,1,3,3,1,
		1,1,1,1,1,1,1,3,3,
		1,1,1,1,1,5,5,1,4,4,
		99
	};
	public static final int[] MakeBallLevel_Arcade_1_40 = {
		2,2,1,1,1,1,1,1,2,2,
		4,4,1,1,1,3,5,1,4,
		2,2,2,4,4,4,4,4,4,4,
		3,3,5,5,4,4,4,4,4,
		4,4,4,5,4,2,2,1,1,5,
		99
	};
	public static final int[] MakeBallLevel_Arcade_1_41 = {
		5,4,4,4,3,2,5,2,2,2,
		2,2,2,4,4,1,1,1,5,
		2,2,1,5,2,4,2,5,5,5,
		2,1,1,1,3,3,5,5,4,
		5,5,2,4,2,3,3,1,5,5,
		99
	};
	public static final int[] MakeBallLevel_Arcade_1_42 = {
		4,4,4,4,5,5,4,4,4,4,
		1,3,3,3,3,3,3,3,4,
		4,4,4,5,5,5,5,5,5,3,
		4,4,4,4,4,1,3,3,3,
		1,1,1,1,3,3,3,3,5,4,
		99
	};
	public static final int[] MakeBallLevel_Arcade_1_43 = {
		5,4,4,5,3,3,3,3,3,3,
		1,2,2,2,4,5,2,4,4,
		3,4,1,1,1,1,2,3,3,4,
		1,1,1,1,1,3,1,1,4,
		1,4,4,4,4,4,4,2,3,3,
		99
	};
}
