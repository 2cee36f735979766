package net.minecraft;

/** Stand-in for a living entity: climbing, and the item it is using (empty when none). */
public class class_1309 extends class_1297 {
    public boolean climbing;
    public class_1799 activeItem = class_1799.EMPTY;

    public class_1309(class_1937 world) {
        super(world);
    }

    public boolean method_6101() {
        return climbing;
    }

    public boolean method_6115() {
        return !activeItem.method_7960();
    }

    public class_1799 method_6030() {
        return activeItem;
    }
}
