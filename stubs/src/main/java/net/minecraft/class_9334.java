package net.minecraft;

/** Stand-in for DataComponentTypes: the food component that marks an item as eaten. */
public class class_9334 {
    public static final class_9331 field_50075 = new class_9331("minecraft:food");
}
