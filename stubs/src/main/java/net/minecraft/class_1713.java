package net.minecraft;

/** Stand-in for SlotActionType: a plain pick-up click and a swap with a hotbar slot. */
public enum class_1713 { field_7790, field_7791 }
