/*
 * Turns a particle name and a shape name into a batch of client-side spawn calls. getParticle maps
 * a string to a class_2394, first as a registry ID when it contains a colon, then through a fixed
 * table of short names. spawnShape resolves the particle once and emits a fixed pattern of
 * client.field_1713.method_3056 calls around pos.
 */
package com.renrovel.util;

import java.util.Random;

import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_7923;

public class EffectEngine {
    private static final Random rand = new Random();

    public static class_2394 getParticle(String name) {
        // Null falls back to the same constant that "Cloud" and the default case return.
        if (name == null) return class_2398.field_11204;

        // --- SUPPORT NEW MODS / ID STRINGS ---
        if (name.contains(":")) {
            try {
                // Try to find particle by ID (e.g. "mypets:purr")
                class_2394 found = (class_2394) class_7923.field_41180.method_63535(class_2960.method_60654(name));
                if (found != null) return found;
            } catch (Exception e) {
                // Fallback if ID is wrong
            }
        }

        // Basic Hardcoded Types
        return switch (name) {
            // Short names match exactly and case-sensitively: "Cloud" works, "cloud" falls to the
            // default.
            case "Cloud" -> class_2398.field_11204;
            case "Poof" -> class_2398.field_11203;
            case "Explosion" -> class_2398.field_11236;
            case "Flame" -> class_2398.field_11240;
            case "Soul" -> class_2398.field_23114;
            case "Dragon Breath" -> class_2398.field_11216;
            case "Heart" -> class_2398.field_11201;
            case "Electric" -> class_2398.field_29644;
            case "Magic" -> class_2398.field_11249;
            case "Crit" -> class_2398.field_11205;
            case "Snow" -> class_2398.field_28013;
            case "Totem" -> class_2398.field_11220;
            case "Rocket" -> class_2398.field_11248;
            case "Lava" -> class_2398.field_11239;
            case "Smoke" -> class_2398.field_11251;
            default -> class_2398.field_11204;
        };
    }

    public static void spawnShape(String shape, String particleName, class_243 pos, class_243 velocity) {
        class_310 client = class_310.method_1551();
        // Returns without spawning when client.field_1713 is null; shape must not be null, since a
        // switch on a null String throws NullPointerException.
        if (client.field_1713 == null) return;
        class_2394 particle = getParticle(particleName);

        switch (shape) {
            case "RING":
                for (int i = 0; i < 12; i++) {
                    // Twelve steps of π/6 close the circle, one every 30 degrees, each with
                    // trailing x/z values of magnitude 0.15 and y 0.
                    double angle = i * (Math.PI / 6);
                    client.field_1713.method_3056(particle, pos.field_1352, pos.field_1351, pos.field_1350, Math.cos(angle) * 0.15, 0, Math.sin(angle) * 0.15);
                }
                break;
            case "DOUBLE_RING":
                for (int i = 0; i < 20; i++) {
                    // Twenty steps of π/10 also close the circle; each step makes two calls, the
                    // upper one 0.2 higher with double the outward value, giving 40 calls.
                    double angle = i * (Math.PI / 10);
                    client.field_1713.method_3056(particle, pos.field_1352, pos.field_1351, pos.field_1350, Math.cos(angle) * 0.1, 0, Math.sin(angle) * 0.1);
                    client.field_1713.method_3056(particle, pos.field_1352, pos.field_1351 + 0.2, pos.field_1350, Math.cos(angle) * 0.2, 0, Math.sin(angle) * 0.2);
                }
                break;
            case "SPIRAL":
                for (int i = 0; i < 15; i++) {
                    // The angle grows 0.5 radians per step, about 1.1 turns over 15 steps, while
                    // the start height rises 0.1 per step up to pos plus 1.4.
                    double angle = i * 0.5;
                    client.field_1713.method_3056(particle, pos.field_1352, pos.field_1351 + (i * 0.1), pos.field_1350, Math.cos(angle) * 0.05, 0.05, Math.sin(angle) * 0.05);
                }
                break;
            case "BURST":
                for (int i = 0; i < 10; i++) {
                    client.field_1713.method_3056(particle, pos.field_1352, pos.field_1351 + 0.5, pos.field_1350, (rand.nextDouble()-0.5)*0.3, (rand.nextDouble()-0.5)*0.3, (rand.nextDouble()-0.5)*0.3);
                }
                break;
            case "SHOCKWAVE":
                for (int i = 0; i < 30; i++) {
                    double angle = i * (Math.PI / 15);
                    client.field_1713.method_3056(particle, pos.field_1352, pos.field_1351 + 0.1, pos.field_1350, Math.cos(angle) * 0.5, 0, Math.sin(angle) * 0.5);
                }
                break;
            case "JET":
                for (int i = 0; i < 3; i++) {
                    // Trailing x and z are half of velocity's x and z with the sign flipped, plus
                    // jitter within ±0.05; velocity's y is not used. For velocity (0.2, 0, 0), x
                    // comes out near -0.1.
                    client.field_1713.method_3056(particle, pos.field_1352, pos.field_1351 + 0.1, pos.field_1350, -velocity.field_1352 * 0.5 + (rand.nextDouble()-0.5)*0.1, 0.05, -velocity.field_1350 * 0.5 + (rand.nextDouble()-0.5)*0.1);
                }
                break;
            case "TORNADO":
                for (int i = 0; i < 10; i++) {
                    // Adding the current time in milliseconds times 0.01 turns the column about 10
                    // radians per second between calls; the ten points sit on a 0.5 radius at
                    // heights 0 to 1.8.
                    double angle = i + (System.currentTimeMillis() * 0.01);
                    client.field_1713.method_3056(particle, pos.field_1352 + Math.cos(angle)*0.5, pos.field_1351 + i*0.2, pos.field_1350 + Math.sin(angle)*0.5, 0, 0.1, 0);
                }
                break;
            case "STAR":
                for (int i = 0; i < 5; i++) {
                    double angle = i * (Math.PI * 2 / 5);
                    // Five arms 72 degrees apart, three calls per arm with magnitudes 0.1, 0.2 and
                    // 0.3, giving 15 calls.
                    for(int j=1; j<4; j++) {
                        client.field_1713.method_3056(particle, pos.field_1352, pos.field_1351+0.1, pos.field_1350, Math.cos(angle) * j * 0.1, 0, Math.sin(angle) * j * 0.1);
                    }
                }
                break;
            case "VOLCANO":
                for (int i = 0; i < 8; i++) {
                    // Trailing y lies in [0.3, 0.5) and always exceeds the horizontal values,
                    // which stay within ±0.1.
                    client.field_1713.method_3056(particle, pos.field_1352, pos.field_1351, pos.field_1350, (rand.nextDouble()-0.5)*0.2, 0.3 + rand.nextDouble()*0.2, (rand.nextDouble()-0.5)*0.2);
                }
                break;
            case "SPARK":
                for (int i = 0; i < 5; i++) {
                    client.field_1713.method_3056(particle, pos.field_1352, pos.field_1351 + 0.5, pos.field_1350, (rand.nextDouble()-0.5)*0.1, (rand.nextDouble()-0.5)*0.1, (rand.nextDouble()-0.5)*0.1);
                }
                break;
            default: // DEFAULT (Point)
                // Any name not listed above makes five identical calls at pos with all trailing
                // values 0.
                for (int i = 0; i < 5; i++) client.field_1713.method_3056(particle, pos.field_1352, pos.field_1351, pos.field_1350, 0, 0, 0);
                break;
        }
    }
}
