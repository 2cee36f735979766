package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the particle manager: records each particle the game is asked to show. */
public class class_702 {
    public record Particle(class_2394 effect, double x, double y, double z, double vx, double vy, double vz) {}

    public final List<Particle> spawned = new ArrayList<>();

    public void method_3056(class_2394 effect, double x, double y, double z, double vx, double vy, double vz) {
        spawned.add(new Particle(effect, x, y, z, vx, vy, vz));
    }
}
