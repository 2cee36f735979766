package net.minecraft;

/** Stand-in for ParticleTypes: each type the mod names, registered under its "minecraft:" id. */
public class class_2398 {
    /**
     * This registry holds only the types declared below, each under its minecraft: id, whereas the
     * game's particle type registry holds every particle type.
     */
    static final class_2378<class_2396> REGISTRY = new class_2378<>();

    public static final class_2400 field_11204 = simple("cloud");
    public static final class_2400 field_11203 = simple("poof");
    public static final class_2400 field_11236 = simple("explosion");
    public static final class_2400 field_11240 = simple("flame");
    public static final class_2400 field_23114 = simple("soul");
    public static final class_2400 field_11216 = simple("dragon_breath");
    public static final class_2400 field_11201 = simple("heart");
    public static final class_2400 field_29644 = simple("electric_spark");
    public static final class_2400 field_11249 = simple("witch");
    public static final class_2400 field_11205 = simple("crit");
    public static final class_2400 field_28013 = simple("snowflake");
    public static final class_2400 field_11220 = simple("totem_of_undying");
    public static final class_2400 field_11248 = simple("firework");
    public static final class_2400 field_11239 = simple("lava");
    public static final class_2400 field_11251 = simple("smoke");
    public static final class_2400 field_11232 = simple("dripping_water");
    public static final class_2400 field_28803 = simple("spore_blossom_air");
    public static final class_2400 field_22247 = simple("white_ash");
    public static final class_2400 field_11247 = simple("mycelium");
    public static final class_2400 field_11215 = simple("enchanted_hit");
    public static final class_2400 field_11207 = simple("end_rod");
    public static final class_2396 field_11217 = register(new class_2396(id("block")));
    public static final class_2396 field_11218 = register(new class_2396(id("item")));

    private static class_2400 simple(String path) {
        return register(new class_2400(id(path)));
    }

    private static class_2960 id(String path) {
        return class_2960.method_60654("minecraft:" + path);
    }

    private static <T extends class_2396> T register(T type) {
        REGISTRY.register(type.id, type);
        return type;
    }
}
