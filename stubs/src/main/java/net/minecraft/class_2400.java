package net.minecraft;

/** Stand-in for a simple particle type: a type without options, shown as it is. */
public class class_2400 extends class_2396 implements class_2394 {
    public class_2400(class_2960 id) {
        super(id);
    }
}
