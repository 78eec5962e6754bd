package com.game.BubbleTotem;

/**
 * Level data: each MakeBallLevel_ layout lists its cells row by row (rows of 10 and 9),
 * 0 for an empty cell, and ends with 99.
 */
public class C_DataD {
	public static final int[] MakeBallLevel_73 = {
		4,1,1,1,6,6,2,5,5,6,
		1,2,2,4,4,4,4,2,2,
		2,4,2,6,3,3,3,1,1,6,
		3,4,2,1,3,4,4,2,2,
		4,4,4,4,4,5,5,5,5,4,
		3,5,5,5,5,5,2,2,3,
		2,2,2,2,2,6,6,1,1,1,
		99
	};
	public static final int[] MakeBallLevel_90 = {
		5,5,5,5,5,5,5,5,5,7,
		6,7,7,6,6,2,5,4,4,
		4,5,5,2,2,2,6,1,4,3,
		2,4,4,4,4,2,2,3,3,
		6,2,2,5,6,6,7,4,4,1,
		5,5,2,2,2,1,3,3,2,
		2,5,5,5,5,5,2,3,3,3,
		2,2,2,2,2,2,7,7,7,
		99
	};
	public static final int[] MakeBallLevel_99 = {
		5,5,2,1,1,1,1,1,1,4,
		1,1,1,1,6,5,5,5,5,
		5,4,1,1,1,1,5,2,6,4,
		2,5,2,5,5,3,6,5,6,
		6,6,6,4,4,4,4,3,2,2,
		7,7,3,7,7,7,7,2,2,
		3,2,2,2,2,2,2,2,2,2,
		5,3,3,4,5,7,1,5,5,
		99
	};
}
