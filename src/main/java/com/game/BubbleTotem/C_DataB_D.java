package com.game.BubbleTotem;

/**
 * Level data: each MakeBallLevel_ layout lists its cells row by row (rows of 10 and 9),
 * 0 for an empty cell, and ends with 99.
 */
public class C_DataB_D {
	public static final int[] MakeBallLevel_61 = {
		5,1,5,5,5,5,5,5,5,4,
		3,4,4,1,1,1,1,1,1,
		3,5,5,5,5,5,5,4,4,4,
		1,2,4,4,2,2,2,2,2,
		1,1,4,4,4,3,3,3,3,3,
		2,3,4,4,3,2,2,2,1,
		99
	};
	public static final int[] MakeBallLevel_62 = {
		5,1,1,2,2,2,4,3,3,3,
		3,2,1,3,3,3,3,4,2,
		5,3,3,3,3,3,3,1,1,1,
		5,5,5,5,5,1,1,1,1,
		4,3,5,5,5,5,3,3,3,3,
		4,4,4,2,2,5,5,5,5,
		99
	};
	public static final int[] MakeBallLevel_63 = {
		6,3,1,6,6,6,6,6,2,2,
		4,4,4,4,2,2,2,2,2,
		6,1,1,6,6,4,4,4,4,4,
		2,2,6,2,1,1,1,1,1,
		6,6,6,6,1,1,2,2,2,2,
		1,2,2,3,3,3,3,1,1,
		99
	};
	public static final int[] MakeBallLevel_64 = {
		5,5,5,3,4,4,4,4,4,4,
		3,3,4,4,4,6,6,6,6,
		6,5,5,5,6,2,2,1,1,3,
		5,5,5,5,2,2,2,6,6,
		4,1,3,5,4,4,3,3,3,3,
		4,6,6,6,4,4,2,6,6,
		99
	};
	public static final int[] MakeBallLevel_65 = {
		5,1,1,1,5,2,2,5,5,5,
		6,6,5,3,6,6,6,6,3,
		4,6,2,2,3,3,3,5,5,5,
		2,3,3,3,3,6,6,3,6,
		6,4,5,6,6,6,2,2,2,5,
		2,2,2,2,6,1,1,1,3,
		99
	};
}
