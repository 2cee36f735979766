package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a world: the blocks placed in it (air elsewhere) and its one biome. */
public class class_1937 {
    public boolean field_9236;
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public class_6880<class_1959> biome = new class_6880<>(new class_1959(0.8f));

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2248.AIR.state);
    }

    public class_6880<class_1959> method_23753(class_2338 pos) {
        return biome;
    }
}
