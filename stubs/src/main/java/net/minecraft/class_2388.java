package net.minecraft;

/** Stand-in for a block particle effect: the type and the block state it shows. */
public record class_2388(class_2396 type, class_2680 state) implements class_2394 {
}
