package net.minecraft;

/** Stand-in for a biome: its temperature. */
public record class_1959(float temperature) {
    public float method_8712() {
        return temperature;
    }
}
