/*
 * Stand-in for the engine's math helpers, which cannot be had.
 */
package com.rabbit.gbd.math;

import java.util.Random;

public class MathUtils {
    private static final Random sRandom = new Random();

    /** A whole number from 0 to n, both included. */
    public static int random(int n) {
        return sRandom.nextInt(n + 1);
    }

    public static float cos(float radians) {
        return (float) Math.cos(radians);
    }

    public static float sin(float radians) {
        return (float) Math.sin(radians);
    }
}
