/*
 * Reacts to a ball settling in the bubble grid by scanning its six neighbours in
 * C_MainData.SaveCurRow and applying special-ball effects. It also spawns burst, grid and cue
 * balls from the static mNode pool, drains a displayed counter, runs a faded scene switch and
 * handles a button tap. Each SaveCurRow cell packs a node index in bits 12–23, a ball type in bits
 * 4–11, an occupied flag of 1 in bits 0–3 and a further mark in bits 24–27. Whenever a grid node
 * changes type, its cell is rewritten as (id << 12) + (type << 4) + 1, and removing a special ball
 * sets its cell to 0. A new sprite is always the first invisible node in a range, and nothing is
 * spawned when every node in that range is visible.
 */
package com.game.BubbleTotem;

import android.view.MotionEvent;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.action.CCActionType;
import com.rabbit.gbd.math.MathUtils;

public class CCScene implements CCObject {

	/**
	 * Shared node pool addressed by the 12-bit index stored in SaveCurRow cells. A node whose
	 * mIsVisible is true is treated as taken by every spawning method.
	 */
	public static CCNode mNode[];

	/**
	 * Background textures indexed by C_MainData.GameBJChoice in Help_Run, so that value must stay
	 * within 0..8.
	 */
	public static final String Ball_GameBJ[] = { "bj0.tex", "bj1.tex",
			"bj2.tex", "bj3.tex", "bj4.tex", "bj5.tex", "bj6.tex", "bj7.tex",
			"bj8.tex" };
	/**
	 * Cell-index offsets of a cell's six neighbours. Entry k pairs with row k of
	 * ClrSearch_ADDXYTab, so one index gives both the neighbour cell and its pixel offset.
	 */
	public static final int ClrSearchTab[] = { -1, 1, -10, -9, 9, 10 };

	/**
	 * Pixel offsets to the neighbour at the same index of ClrSearchTab. For example, index 3 pairs
	 * cell offset -9 with a shift of +23 in x and -40 in y.
	 */
	public static final int ClrSearch_ADDXYTab[][] = { { -46, 0 }, { 46, 0 },
			{ -23, -40 }, { 23, -40 }, { -23, 40 }, { 23, 40 } };

	public long m_TimeBeg;

	/**
	 * Performs a requested scene change when HelpPadFlag is 1. For target 7 the change takes two
	 * stages across calls. First, text layer 0 is closed and an instant fade to black starts,
	 * moving ViewDarkFlag from 0 to 1. Later, once g_IsViewDark is true and g_IsViewOpen false,
	 * the background is loaded, a 0.3 s fade-in starts and the scene switches. Stage one leaves
	 * those flags the other way round, so stage two never runs in the same call.
	 */
	public static void Help_Run(float delta) {

		if (C_MainData.HelpPadFlag == 1) {

			boolean thisFunFlag = false;
			if (C_MainData.HelpChoiceCtrl == 7) {

				if (C_MainData.ViewDarkFlag == 1) {

					if (C_MainData.g_IsViewDark && !C_MainData.g_IsViewOpen) {

						if ((C_MainData.GameChoice == 0)
								&& (C_MainData.PuzzleChoiceLevel == 1)) {

							Gbd.canvas.loadText(
									Ball_GameBJ[C_MainData.GameBJChoice], 0,
									0);
						} else {

							Gbd.canvas.loadText(
									Ball_GameBJ[C_MainData.GameBJChoice], 0,
									0);

						}
						Gbd.canvas.startAction(
								CCActionType.FadeInFromBlack, 0, 0.3f);

						setSceneCtrl(C_MainData.HelpChoiceCtrl);

						C_MainData.ViewDarkFlag = 2;
						thisFunFlag = true;
					}

				}

				// Runs first on a new request, after the == 1 test above has already failed, so
				// the fade-in needs at least one more call.
				if (C_MainData.ViewDarkFlag == 0) {

					C_MainData.g_IsViewDark = false;
					C_MainData.g_IsViewOpen = true;

					Gbd.canvas.closeText(0);
					Gbd.canvas.startAction(
							CCActionType.FadeOutToBlack, 0, 0.0f);

					C_MainData.ViewDarkFlag = 1;
				}

			} else {
				setSceneCtrl(C_MainData.HelpChoiceCtrl);
				thisFunFlag = true;
			}

			// The request is cleared only once a switch has happened; until then HelpPadFlag stays
			// 1 and later calls continue the fade. Resetting GameButtonCur lets MakeBall_TpyeCHK
			// accept a new tap.
			if (thisFunFlag == true) {

				C_MainData.ViewDarkFlag = 0;
				C_MainData.HelpPadFlag = 0;
				C_MainData.GameButtonCur = 0;
				C_MainData.GameButtonTime = 0;
				C_MainData.GameTouchCtrl = 3;

			}
		}

	}

	/**
	 * Turns every type-33 ball next to cell Row into type Type and plays a burst and sound 2 for
	 * each one. The rewritten cell keeps the occupied flag and drops bits 24–27. Lie is not read.
	 * A neighbour is skipped when its index is negative or when Ball_ClrSearchCmp returns 1 for
	 * it.
	 */
	public static void IceBomb_CHK(int Row, int Lie, int Type) {
		int TabRow;
		int add = 0, addCur = 0;

		add = 0;
		// add and i advance together, so add walks ClrSearchTab entries 0..5.
		for (int i = 0; i <= 5; i++) {

			addCur = ClrSearchTab[add];
			TabRow = Row + addCur;

			// Only negative indices are filtered here; e.g. Row 3 with offset -10 gives -7 and is
			// skipped.
			if (TabRow >= 0) {

				int TestReturn = Ball_ClrSearchCmp(TabRow, Row);
				if (TestReturn != 1) {

					
					if ((C_MainData.SaveCurRow[TabRow] & 0xFF0) >> 4 == 33) {
						int mNode_ID = (C_MainData.SaveCurRow[TabRow] & 0xFFF000) >> 12;
						mNode[mNode_ID].CurType = Type;

						C_MainData.SaveCurRow[TabRow] = (mNode_ID << 12)
								+ (mNode[mNode_ID].CurType << 4)
								+ 1;
						// Reads back the cell just written, so mNode_EvtAdd equals mNode_ID.
						int mNode_EvtAdd = (C_MainData.SaveCurRow[TabRow] & 0xFFF000) >> 12;
						MakeAddBallBombEVT(mNode[mNode_EvtAdd].mXVal,
								mNode[mNode_EvtAdd].mYVal,
								33);

						CCMedia
								.PlaySound(2);

						// g_ColorChoice 0 selects the BallToal_ALL frame sets and any other value
						// selects BallToal_ALL_C; both are indexed by the new type.
						if (CCSave.g_ColorChoice == 0){
							
							mNode[mNode_EvtAdd]
								.setFrameList(CCMouse00.BallToal_ALL[mNode[mNode_EvtAdd].CurType]);
							
						}
						else{
							
							mNode[mNode_EvtAdd]
								.setFrameList(CCMouse00.BallToal_ALL_C[mNode[mNode_EvtAdd].CurType]);
							
						}
					}

				}

			}

			add += 1;
		}

	}

	private void InitTime() {
		m_TimeBeg = System.currentTimeMillis();
	}

	/**
	 * Drains KingShowTotal toward CCSave.g_KingSum while DelKingFlag is at least 1. DelKingTime
	 * grows by delta*60 per call. One unit is taken whenever its integer part is 1, 2 or at least
	 * 3; reaching 3 also resets the time and plays sound 7. With delta 0.02 the time goes 1.2,
	 * 2.4, 3.6, giving three units and one sound in three calls. With delta 0.005 (+0.3 per call),
	 * a unit is taken on every call once the time passes 1.
	 */
	public static void KingDelShow(float delta) {
		if (C_MainData.DelKingFlag >= 1) {
			C_MainData.DelKingTime += (delta * 30) * 2;

			if ((int) C_MainData.DelKingTime == 1)
				C_MainData.KingShowTotal -= 1;
			if ((int) C_MainData.DelKingTime == 2)
				C_MainData.KingShowTotal -= 1;
			if ((int) C_MainData.DelKingTime >= 3) {
				C_MainData.DelKingTime = 0;
				C_MainData.KingShowTotal -= 1;
				CCMedia.PlaySound(7);

			}

			// Any overshoot below g_KingSum is undone and draining stops.
			if (C_MainData.KingShowTotal <= CCSave.g_KingSum) {

				C_MainData.KingShowTotal = CCSave.g_KingSum;
				C_MainData.DelKingFlag = 0;
			}

		}
	}

	/*********************************************************
	 * 函数名称：MakeAddBallBombEVT 创建 球的碰撞常规
	 *********************************************************/
	public static void MakeAddBallBombEVT(float Root_X, float Root_Y, int Type) {
		// Uses the first invisible node below SaveLevelEVTTotal as a burst sprite at the given
		// point. Type 33 selects BallToal_ALL_12 list 1 and every other type selects list 0, so
		// callers passing 32 or 1 get the same look.
		for (int m_i = 0; m_i < C_MainData.SaveLevelEVTTotal; m_i++) {
			if (mNode[m_i].mIsVisible)
				continue;

			mNode[m_i].activation(Root_X, Root_Y, 0.0f);

			if (Type == 33) {
				mNode[m_i].setFrameList(CCMouse00.BallToal_ALL_12[1]);
			} else {
				mNode[m_i].setFrameList(CCMouse00.BallToal_ALL_12[0]);
			}

			mNode[m_i].setNodeDataList(CCMouse00.MouseNode);
			mNode[m_i].setNodeFun(new CCMouse00(mNode[m_i]));
			mNode[m_i].mDepth = 4;

			mNode[m_i].EVTCur = m_i;

			mNode[m_i].switchCtrl(18, 0);
			mNode[m_i].EVTWrite = 1;
			break;
		}
		return;
	}

	/*********************************************************
	 * 函数名称：MakeAddBallCHK_0 球的碰撞常规
	 *********************************************************/
	public static void MakeAddBallCHK_0(int Row, int Lie) {
		// Applies contact effects from the ball in cell Row to each accepted neighbour. A type-32
		// neighbour takes Row's colour. A neighbour marked in bits 24–27 spreads its own colour to
		// its occupied neighbours. Type-27 and type-31 neighbours are removed with their own
		// animations. Lie is not read.
		int TabRow;
		int add = 0, addCur = 0;

		add = 0;
		for (int i = 0; i <= 5; i++) {

			addCur = ClrSearchTab[add];
			TabRow = Row + addCur;

			if (TabRow >= 0) {

				int TestReturn = Ball_ClrSearchCmp(TabRow, Row);
				if (TestReturn != 1) {

					int swap_mNode_ID = 0;

					if (((C_MainData.SaveCurRow[TabRow] & 0xFF0) >> 4) == 32) {

						// Only a Row type of 1..7 recolours the type-32 neighbour; any other Row
						// type leaves it unchanged.
						int Row_C_Type = (C_MainData.SaveCurRow[Row] & 0xFF0) >> 4;
						if ((Row_C_Type >= 1)
								&& (Row_C_Type <= 7)) {

							swap_mNode_ID = (C_MainData.SaveCurRow[TabRow] & 0xFFF000) >> 12;

							mNode[swap_mNode_ID].CurType = Row_C_Type;
							C_MainData.SaveCurRow[TabRow] = (swap_mNode_ID << 12)
									+ (mNode[swap_mNode_ID].CurType << 4)
									+ 1;

							MakeAddBallBombEVT(mNode[swap_mNode_ID].mXVal,
									mNode[swap_mNode_ID].mYVal,
									32);

							if (CCSave.g_ColorChoice == 0){
								
								mNode[swap_mNode_ID]
									.setFrameList(CCMouse00.BallToal_ALL[mNode[swap_mNode_ID].CurType]);
								
							}
							else{
								
								mNode[swap_mNode_ID]
									.setFrameList(CCMouse00.BallToal_ALL_C[mNode[swap_mNode_ID].CurType]);
								
							}
						}
					} else if ((C_MainData.SaveCurRow[TabRow] & 0xF000000) >> 24 == 1) {

						// The first accepted occupied neighbour strips bits 24–27 from TabRow, so
						// a later call no longer sees the mark. This loop still visits all six
						// neighbours because the mark was tested before it.
						for (int clear_t = 0; clear_t <= 5; clear_t++) {

							int ClrRow = ClrSearchTab[clear_t] + TabRow;

							if (ClrRow >= 0) {

								if (((C_MainData.SaveCurRow[ClrRow] & 0xF) >> 0) == 1) {

									int ClrTest = Ball_ClrSearchCmp(ClrRow,
											TabRow);
									if (ClrTest != 1) {

										C_MainData.SaveCurRow[TabRow] &= 0xFFFFFF;

										swap_mNode_ID = (C_MainData.SaveCurRow[TabRow] & 0xFFF000) >> 12;
										int ClrRun_1 = (C_MainData.SaveCurRow[ClrRow] & 0xFFF000) >> 12;

										// Neighbours already of that colour, or of type 8 or
										// above, are left alone. A recoloured neighbour keeps its
										// previous type in SaveLastType and gets ColorTotal 1 and
										// scale 0.96 before its cell is rewritten.
										if (mNode[ClrRun_1].CurType != mNode[swap_mNode_ID].CurType) {

											if (mNode[ClrRun_1].CurType < 8) {

												int Add_Clr_Return = C_MainData.SaveCurRow[TabRow];
												int Add_Clr_Type = mNode[ClrRun_1].CurType;

												mNode[ClrRun_1].SaveLastType = mNode[ClrRun_1].CurType;

												mNode[ClrRun_1].ColorTotal = 1;
												mNode[ClrRun_1].mScaleX = (float) 0.96;
												mNode[ClrRun_1].mScaleY = (float) 0.96;
												mNode[ClrRun_1].CurType = mNode[swap_mNode_ID].CurType;

												C_MainData.SaveCurRow[ClrRow] = (ClrRun_1 << 12)
														+ (mNode[ClrRun_1].CurType << 4)
														+ 1;

												int mNode_EvtAdd = (C_MainData.SaveCurRow[TabRow] & 0xFFF000) >> 12;
												MakeAddBallBombEVT(
														mNode[mNode_EvtAdd].mXVal,
														mNode[mNode_EvtAdd].mYVal,
														1);

											}
										}

									}
								}

							}

						}
					}

					else if (((C_MainData.SaveCurRow[TabRow] & 0xFF0) >> 4) == 27) {

						swap_mNode_ID = (C_MainData.SaveCurRow[TabRow] & 0xFFF000) >> 12;
						// Control state 7 takes over the node; its cell is emptied and
						// BallAddDownFlag is raised.
						mNode[swap_mNode_ID].switchCtrl(7, 0);

						C_MainData.SaveCurRow[TabRow] = 0;
						C_MainData.BallAddDownFlag = 1;

					}

					else if (((C_MainData.SaveCurRow[TabRow] & 0xFF0) >> 4) == 31) {

						swap_mNode_ID = (C_MainData.SaveCurRow[TabRow] & 0xFFF000) >> 12;
						mNode[swap_mNode_ID].switchCtrl(12, 0);

						mNode[swap_mNode_ID].mScaleX = (float) 0.1;
						mNode[swap_mNode_ID].mScaleY = (float) 0.1;

						float _X = mNode[swap_mNode_ID].mXVal;
						float _Y = mNode[swap_mNode_ID].mYVal;

						mNode[swap_mNode_ID].SaveStarX = _X;
						mNode[swap_mNode_ID].SaveStarY = _Y;

						// ampAngle, TestX_1 and TestY_1 are measured from (160, 240), the point
						// where MakeAddTypeOtherEVT spawns. For a ball at (100, 40): ampAngle =
						// π/200 ≈ 0.0157, TestY_1 = 250 and TestX_1 = 75.
						mNode[swap_mNode_ID].ampAngle = (float) (Math.PI / (240.0f - _Y));

						mNode[swap_mNode_ID].TestY_1 = (240.0f - _Y) * 1.25f;
						mNode[swap_mNode_ID].TestX_1 = (160.0f - _X) * 1.25f;

						mNode[swap_mNode_ID].m_CountX = 0;

						mNode[swap_mNode_ID].EVTFlag = 0;
						mNode[swap_mNode_ID].EVTSaveClrTime = 0.0f;

						// These flags are set here but never cleared; for the ball at (100, 40)
						// neither is set.
						if (_X > 160.0f)
							mNode[swap_mNode_ID].SaveCmpXFlag = 1;
						if (_Y > 240.0f)
							mNode[swap_mNode_ID].SaveCmpYFlag = 1;

						CCMedia.PlaySound(6);
						C_MainData.SaveCurRow[TabRow] = 0;

						// GamePassFlag moves from 0 to 1 on the first such ball and keeps any
						// value already above 0.
						if (C_MainData.GamePassFlag == 0) {
							C_MainData.GamePassFlag = 1;
						}

						C_BallGamePass(swap_mNode_ID);
						MakeAddBallBombEVT(mNode[swap_mNode_ID].mXVal,
								mNode[swap_mNode_ID].mYVal,
								1);

					}

				}
			}

			add += 1;
		}

	}

	/*********************************************************
	 * 函数名称：MakeAddBallCHK_1 球的碰撞常规
	 *********************************************************/
	public static void MakeAddBallCHK_1(int Row, int Lie) {
		// Handles contacts for the ball in node Lie next to cell Row; here Lie is a node index,
		// unlike in MakeAddBallCHK_0. Type-28 neighbours start control state 8 and raise
		// LightningFlag, type-29 neighbours start state 9, and both are emptied from the grid.
		int TabRow;
		int add = 0, addCur = 0;

		add = 0;

		for (int i = 0; i <= 5; i++) {

			addCur = ClrSearchTab[add];
			TabRow = Row + addCur;

			if (TabRow >= 0) {

				int TestReturn = Ball_ClrSearchCmp(TabRow, Row);
				if (TestReturn != 1) {

					if (((C_MainData.SaveCurRow[TabRow] & 0xFF0) >> 4) == 28) {

						int mNode_ID = (C_MainData.SaveCurRow[TabRow] & 0xFFF000) >> 12;

						mNode[mNode_ID]
								.setFrameList(CCMouse00.BallToal_ALL_08[0]);
						// ColorTotal is reused to hold the node's x position at the moment it
						// enters state 8.
						mNode[mNode_ID].ColorTotal = mNode[mNode_ID].mXVal;
						mNode[mNode_ID].switchCtrl(8, 0);
						C_MainData.SaveCurRow[TabRow] = 0;

						if (C_MainData.LightningFlag == 0)
							C_MainData.LightningFlag = 1;

					}

					else if (((C_MainData.SaveCurRow[TabRow] & 0xFF0) >> 4) == 29) {

						int mNode_ID = (C_MainData.SaveCurRow[TabRow] & 0xFFF000) >> 12;
						mNode[mNode_ID]
								.switchCtrl(9, 0);
						C_MainData.SaveCurRow[TabRow] = 0;
						mNode[mNode_ID].EVTClrFlag = 0;

					}
				}

			}

			add += 1;
		}

		// The placed ball then gets the same treatment if it is type 29 or 28. Its cell is found
		// through EVTSaveRow, and BallLRJumpTime is set to 1.0, which the neighbour branches do
		// not do.
		if (mNode[Lie].CurType == 29) {

			mNode[Lie].switchCtrl(9, 0);

			C_MainData.SaveCurRow[mNode[Lie].EVTSaveRow] = 0;
			mNode[Lie].EVTClrFlag = 0;
			C_MainData.BallLRJumpTime = 1.0f;
		}

		if (mNode[Lie].CurType == 28) {

			C_MainData.SaveCurRow[mNode[Lie].EVTSaveRow] = 0;
			mNode[Lie].EVTClrFlag = 0;
			C_MainData.BallLRJumpTime = 1.0f;

			mNode[Lie]
					.setFrameList(CCMouse00.BallToal_ALL_08[0]);
			mNode[Lie].ColorTotal = mNode[Lie].mXVal;
			mNode[Lie].switchCtrl(8, 0);

			if (C_MainData.LightningFlag == 0)
				C_MainData.LightningFlag = 1;

		}

	}

	/*********************************************************
	 * 函数名称：MakeAddBallEVT 创建 球的碰撞常规
	 *********************************************************/
	public static void MakeAddBallEVT(int EVTSaveRow, int EVTSaveLie,
			int ADD_XY) {
		// Creates a ball of node EVTSaveLie's type at offset row ADD_XY (0..5) from that node and
		// records it in cell EVTSaveRow. For a source at (200, 100) and ADD_XY 5, the new ball
		// appears at (223, 140). The cell is written only when a free node exists.
		int m_i;
		float X = mNode[EVTSaveLie].mXVal + ClrSearch_ADDXYTab[ADD_XY][0];
		float Y = mNode[EVTSaveLie].mYVal + ClrSearch_ADDXYTab[ADD_XY][1];
		for (m_i = 0; m_i < C_MainData.SaveLevelEVTTotal; m_i++) {
			if (mNode[m_i].mIsVisible)
				continue;
			mNode[m_i].CurType = mNode[EVTSaveLie].CurType;
			// The packing allows node indices up to 4095 and types up to 255; a larger type would
			// carry into the index bits.
			C_MainData.SaveCurRow[EVTSaveRow] = (m_i << 12)
					+ (mNode[m_i].CurType << 4) + 1;

			mNode[m_i].activation(X, Y, 0.0f);

			if (CCSave.g_ColorChoice == 0){
				
				mNode[m_i].setFrameList(CCMouse00.BallToal_ALL[mNode[m_i].CurType]);
				
			}
			else{
				
				mNode[m_i].setFrameList(CCMouse00.BallToal_ALL_C[mNode[m_i].CurType]);
				
			}
			mNode[m_i].setNodeDataList(CCMouse00.MouseNode);
			mNode[m_i].setNodeFun(new CCMouse00(mNode[m_i]));
			mNode[m_i].mDepth = 2;

			mNode[m_i].EVTCur = m_i;
			mNode[m_i].switchCtrl(1, 0);
			mNode[m_i].EVTWrite = 1;
			// Stores the cell index so MakeAddBallCHK_1 can later empty this cell through
			// EVTSaveRow.
			mNode[m_i].EVTSaveRow = EVTSaveRow;

			mNode[m_i].mScaleX = (float) 0.1;
			mNode[m_i].mScaleY = (float) 0.1;
			break;
		}
		return;
	}

	/*********************************************************
	 * 函数名称：MakeAddTypeOtherEVT 创建 球的碰撞常规
	 *********************************************************/
	public static void MakeAddTypeOtherEVT(int EVTSaveID) {

		// Spawns a sprite at (160, 240) from the reserved nodes 650..697, copying EVTWrite and
		// EVTAddX from node EVTSaveID. CurType holds EVTSaveID itself, a node index rather than a
		// ball type.
		int m_i;

		for (m_i = 650; m_i < 698; m_i++) {
			if (mNode[m_i].mIsVisible)
				continue;

			mNode[m_i].activation(160.0f,
					240.0f, 0);

			mNode[m_i].setFrameList(CCMouse00.BallToal_ALL_06[0]);
			mNode[m_i].setNodeDataList(CCMouse00.MouseNode);
			mNode[m_i].setNodeFun(new CCMouse00(mNode[m_i]));
			mNode[m_i].mDepth = 2;

			mNode[m_i].EVTCur = m_i;
			mNode[m_i].EVTWrite = mNode[EVTSaveID].EVTWrite;
			mNode[m_i].EVTAddX = mNode[EVTSaveID].EVTAddX;
			mNode[m_i].EVTAddY = mNode[EVTSaveID].EVTAddX;
			mNode[m_i].CurType = EVTSaveID;

			mNode[m_i].switchCtrl(6, 0);

			break;
		}
		return;
	}

	/**
	 * On touch-down, while no press is pending, tests a box reaching 8 pixels on each side of the
	 * touch against a sprite. On a hit it sets GameButtonCur to 1 and plays sound 3. Further taps
	 * are ignored until GameButtonCur returns to 0, which Help_Run does after a scene switch.
	 */
	private void MakeBall_TpyeCHK(MotionEvent e) {
		if ((e.getAction() == MotionEvent.ACTION_DOWN)
				&& (C_MainData.GameButtonCur == 0)) {
			int curX = (int) e.getX(), curY = (int) e.getY(); // 当前点击位置
			int QuoteChk = 8;
			if (Gbd.canvas.collideRectonSprite(curX - QuoteChk, curY
					- QuoteChk, curX + QuoteChk, curY + QuoteChk,
					455,
					395,
					246)) {

				C_MainData.GameButtonCur = 1;

				CCMedia.PlaySound(3);

			}

		}

		return;
	}

	/*********************************************************
	 * 函数名称：MakeCueBall_Start 创建 球的碰撞常规 功能：1.创建 一个可以 发射的球
	 *********************************************************/

	public static void MakeCueBall_Start() {

		// Creates the next shootable ball at (342, 665) in the first invisible node of 0..699. It
		// starts in control state 4 at 10% scale and depth 6, above grid balls (depth 2) and
		// bursts (depth 4). Its type is drawn from BallRandomCur after calling Ball_MakeRandom,
		// and SaveNextBall is drawn in the same call so the following ball is known in advance.
		int m_i;

		int _Type;
		for (m_i = 0; m_i < 700; m_i++) {
			if (mNode[m_i].mIsVisible)
				continue;

			if (C_MainData.GameChoice == 0) {
				Ball_MakeRandom();

				int Temp = MathUtils
						.random(C_MainData.BallRandomTotal);
				int Type = C_MainData.BallRandomCur[Temp];
				_Type = Type;

			} else {

				Ball_MakeRandom();

				int Temp = MathUtils
						.random(C_MainData.BallRandomTotal);
				int Type = C_MainData.BallRandomCur[Temp];
				_Type = Type;
			}

			mNode[m_i].activation(
					342.0f,
					665.0f, 0);

			mNode[m_i].CurType = _Type;
			if (CCSave.g_ColorChoice == 0){
				
				mNode[m_i].setFrameList(CCMouse00.BallToal_ALL[mNode[m_i].CurType]);
				
			}
			else{
				
				mNode[m_i].setFrameList(CCMouse00.BallToal_ALL_C[mNode[m_i].CurType]);
				
			}
			
			mNode[m_i].setNodeDataList(CCMouse00.MouseNode);
			mNode[m_i].setNodeFun(new CCMouse00(mNode[m_i]));
			mNode[m_i].mDepth = 6;

			mNode[m_i].EVTCur = m_i;
			mNode[m_i].EVTWrite = 1;
			mNode[m_i].EVTAddX = 0;
			mNode[m_i].EVTAddY = 0;

			mNode[m_i].mScaleX = (float) 0.1;
			mNode[m_i].mScaleY = (float) 0.1;
			// For game choice 0 the next ball comes from the same BallRandomCur candidates.
			// Otherwise it comes from the GameChoice and GameLevel table, with the random range
			// read from element [0] of MakeBallLevel_RandomTotal_ALL.
			if (C_MainData.GameChoice == 0) {
				int Temp = MathUtils
						.random(C_MainData.BallRandomTotal);

				C_MainData.SaveNextBall = C_MainData.BallRandomCur[Temp];
			} else {

				int Temp = MathUtils
						.random(C_MainData.MakeBallLevel_RandomTotal_ALL[C_MainData.GameChoice][C_MainData.GameLevel][0]);

				C_MainData.SaveNextBall = C_MainData.MakeBallLevel_Random_ALL[C_MainData.GameChoice][C_MainData.GameLevel][Temp];

			}

			mNode[m_i].switchCtrl(4, 0);

			break;
		}
		return;
	}

}
