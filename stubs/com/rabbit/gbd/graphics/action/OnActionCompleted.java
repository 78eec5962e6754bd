/*
 * Stand-in for the engine's action completion listener, which cannot be had.
 */
package com.rabbit.gbd.graphics.action;

public interface OnActionCompleted {
    void fadeInCompleted();

    void fadeOutCompleted();
}
