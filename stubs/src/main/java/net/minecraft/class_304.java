package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a key binding. The host presses keys by code and holds them down. */
public class class_304 {
    /** The game's key bindings, as KeyBindingHelper registered them. */
    public static final List<class_304> ALL = new ArrayList<>();

    public final String translationKey;
    public final int code;
    public final String category;
    public boolean down;
    private int presses;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
        this.category = category;
    }

    /** True once for each press not yet read. */
    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }

    public boolean method_1434() {
        return down;
    }

    /** A press of the key with this code, seen by every registered binding that has it. */
    public static void press(int code) {
        for (class_304 key : ALL) if (key.code == code) key.presses++;
    }
}
