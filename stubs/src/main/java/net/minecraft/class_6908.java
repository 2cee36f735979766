package net.minecraft;

/** Stand-in for BiomeTags: the three tags whose ambience the mod shows. */
public class class_6908 {
    public static final class_2960 field_36517 = class_2960.method_60654("minecraft:has_spores");
    public static final class_2960 field_36518 = class_2960.method_60654("minecraft:has_ash");
    public static final class_2960 field_36509 = class_2960.method_60654("minecraft:has_mycelium");
}
