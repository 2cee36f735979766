/*
 * Camera shake driven by a trauma value. addTrauma raises it, and each update call decays it and
 * nudges the player's yaw and pitch by offsets scaled with trauma squared.
 */
package com.renrovel.util;

import java.util.Random;

import net.minecraft.class_310;
import net.minecraft.class_3532;

public class SmoothShake {
    private static float trauma = 0.0f;
    private static float time = 0.0f;
    private static final Random rand = new Random();
    /**
     * Random phases make the yaw and pitch curves differ from each other and between runs.
     */
    private static float seedX = rand.nextFloat() * 100, seedY = rand.nextFloat() * 100;
    private static float lastYawOffset = 0.0f, lastPitchOffset = 0.0f;

    public static void addTrauma(float amount) {
        // Clamped to [0, 1], so repeated hits saturate at 1.
        trauma = class_3532.method_15363(trauma + amount, 0f, 1f);
    }

    public static void update(class_310 client) {
        if (client.field_1724 == null || client.method_1493()) return;
        if (trauma > 0) {
            // Decays 0.02 per call, so a full trauma of 1 stops after 50 calls.
            trauma = class_3532.method_15363(trauma - 0.02f, 0f, 1f);
            time += 0.5f;
            // Squaring softens small values: trauma 0.5 gives 0.25 of the strength.
            float shake = trauma * trauma;
            float yawOffset = (class_3532.method_15374(time * 0.8f + seedX) + class_3532.method_15374(time * 0.3f + seedX * 2)) * shake * 2.0f;
            float pitchOffset = (class_3532.method_15362(time * 0.9f + seedY) + class_3532.method_15362(time * 0.4f + seedY * 2)) * shake * 2.0f;
            // Each update takes back the previous offsets, so the aim returns once trauma reaches 0.
            client.field_1724.method_36456(client.field_1724.method_36454() - lastYawOffset + yawOffset);
            client.field_1724.method_36457(client.field_1724.method_36455() - lastPitchOffset + pitchOffset);
            lastYawOffset = yawOffset;
            lastPitchOffset = pitchOffset;
        }
    }
}
