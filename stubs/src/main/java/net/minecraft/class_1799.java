package net.minecraft;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for an item stack: item, count, enchantment glint and the components it holds. */
public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(class_2248.AIR.item, 0);

    private final class_1792 item;
    public final int count;
    public boolean glint;
    public final Set<class_9331> components = new HashSet<>();

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    /** The block's item, one of it. */
    public class_1799(class_2248 block) {
        this(block.item, 1);
    }

    public boolean method_7960() {
        return count <= 0 || item == class_2248.AIR.item;
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean method_7942() {
        return glint;
    }

    public boolean method_57826(class_9331 type) {
        return components.contains(type);
    }
}
