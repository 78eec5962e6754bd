/*
 * Stand-in for the engine's screen action types, which cannot be had.
 */
package com.rabbit.gbd.graphics.action;

public enum CCActionType {
    FadeInFromBlack, FadeOutToBlack
}
