package net.minecraft;

/** Stand-in for the player screen handler: its sync id, which clicks on the inventory name. */
public class class_1723 {
    public int field_7763;
}
