package net.minecraft;

/** Stand-in for a block: its item, which shares its translation key, and its one state. */
public class class_2248 {
    public static final class_2248 AIR = new class_2248("block.minecraft.air");

    public final class_1792 item;
    public final class_2680 state = new class_2680(this);

    public class_2248(String translationKey) {
        item = new class_1792(translationKey);
    }
}
