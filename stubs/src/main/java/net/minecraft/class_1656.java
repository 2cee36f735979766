package net.minecraft;

/** Stand-in for PlayerAbilities: whether the player is flying. */
public class class_1656 {
    public boolean field_7479;
}
