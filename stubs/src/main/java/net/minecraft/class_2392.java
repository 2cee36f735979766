package net.minecraft;

/** Stand-in for an item particle effect: the type and the stack it shows. */
public record class_2392(class_2396 type, class_1799 stack) implements class_2394 {
}
