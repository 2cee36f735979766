package net.minecraft;

/** Stand-in for the client player: a player in the client world. */
public class class_746 extends class_1657 {
    public class_746(class_638 world) {
        super(world);
    }
}
