package net.minecraft;

/** Stand-in for the client world: a world on the client side. */
public class class_638 extends class_1937 {
    public class_638() {
        field_9236 = true;
    }
}
