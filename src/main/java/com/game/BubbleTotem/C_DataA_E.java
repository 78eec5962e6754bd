package com.game.BubbleTotem;

/**
 * Level data: each MakeBallLevel_ layout lists its cells row by row (rows of 10 and 9),
 * 0 for an empty cell, and ends with 99.
 */
public class C_DataA_E {
	public static final int[] MakeBallLevel_39 = {
		1,1,1,1,1,2,2,2,1,1,
		5,5,5,4,4,4,2,4,3,
		2,4,4,4,4,4,4,4,5,5,
		3,3,5,5,4,4,4,4,4,
		3,3,3,3,3,2,2,3,1,1,
		99
	};
	public static final int[] MakeBallLevel_40 = {
		4,4,4,5,4,4,2,2,2,2,
		4,4,2,2,2,2,2,1,3,
		1,3,1,3,3,3,3,3,3,2,
		2,4,4,2,2,1,2,2,2,
		5,2,1,2,4,2,2,4,5,1,
		99
	};
	public static final int[] MakeBallLevel_41 = {
		1,3,3,3,3,3,3,3,4,4,
		4,1,2,2,2,3,3,3,3,
		3,2,5,5,1,5,3,4,3,3,
		3,3,3,3,5,2,2,4,4,
		2,5,3,1,1,2,2,5,5,5,
		99
	};
	public static final int[] MakeBallLevel_42 = {
		3,3,3,3,2,2,2,5,5,2,
		2,2,5,4,4,4,4,1,5,
		5,5,2,2,2,2,2,2,2,4,
		3,3,5,5,5,5,4,4,4,
		5,5,4,4,4,4,4,4,4,4,
		99
	};
	public static final int[] MakeBallLevel_43 = {
		1,4,4,4,4,4,4,4,4,4,
		3,3,3,1,5,5,2,2,2,
		1,1,1,1,1,1,1,1,5,3,
		3,3,1,3,3,3,3,1,2,
		5,5,5,2,2,2,2,4,4,1,
		99
	};
}
