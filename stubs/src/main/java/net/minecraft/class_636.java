package net.minecraft;

/** Stand-in for the client interaction manager: block breaking and inventory clicks. */
public class class_636 {
    public boolean breaking;

    public boolean method_2923() {
        return breaking;
    }

    /** A SWAP click on the player's screen swaps the stack at slot (9..35) with hotbar slot button. */
    public void method_2906(int syncId, int slot, int button, class_1713 action, class_1657 player) {
        if (action != class_1713.field_7791 || syncId != player.field_7498.field_7763) return;
        class_1799[] stacks = player.method_31548().stacks;
        class_1799 moved = stacks[slot];
        stacks[slot] = stacks[button];
        stacks[button] = moved;
    }
}
