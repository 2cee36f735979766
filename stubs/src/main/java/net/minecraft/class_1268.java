package net.minecraft;

/** Stand-in for Hand: the main hand, the one that attacks. */
public enum class_1268 { field_5808 }
