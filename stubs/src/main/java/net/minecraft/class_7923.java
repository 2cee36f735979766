package net.minecraft;

/** Stand-in for the game's registries: the particle type registry, filled when the types load. */
public class class_7923 {
    public static final class_2378<class_2396> field_41180 = class_2398.REGISTRY;
}
