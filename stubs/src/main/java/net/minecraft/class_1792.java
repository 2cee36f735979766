package net.minecraft;

/** Stand-in for an item: its translation key, such as "block.minecraft.torch". */
public class class_1792 {
    private final String translationKey;

    public class_1792(String translationKey) {
        this.translationKey = translationKey;
    }

    public String method_7876() {
        return translationKey;
    }
}
