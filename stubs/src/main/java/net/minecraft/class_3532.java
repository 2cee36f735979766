/*
 * Sine and cosine are exact here, unlike Minecraft's table-based approximations.
 */
package net.minecraft;

/** Stand-in for MathHelper: clamp, sine and cosine. */
public class class_3532 {
    public static float method_15363(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static float method_15374(float value) {
        return (float) Math.sin(value);
    }

    public static float method_15362(float value) {
        return (float) Math.cos(value);
    }
}
