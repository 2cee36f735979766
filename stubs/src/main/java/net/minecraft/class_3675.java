package net.minecraft;

/** Stand-in for InputUtil: only the kind of input a key binding reads. */
public class class_3675 {
    public enum class_307 { field_1668 }
}
