package net.minecraft;

import java.util.Arrays;

/** Stand-in for the player inventory: 36 stacks (0-8 the hotbar, 9-35 three rows) and the selected hotbar slot. */
public class class_1661 {
    public final class_1799[] stacks = new class_1799[36];
    public int field_7545;

    public class_1661() {
        Arrays.fill(stacks, class_1799.EMPTY);
    }

    public class_1799 method_5438(int slot) {
        return stacks[slot];
    }
}
