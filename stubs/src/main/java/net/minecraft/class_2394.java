package net.minecraft;

/** Stand-in for ParticleEffect: what the particle manager can show. */
public interface class_2394 {
}
