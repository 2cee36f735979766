package net.minecraft;

/** Stand-in for a dust particle effect: its RGB colour and scale. */
public record class_2390(int color, float scale) implements class_2394 {
}
