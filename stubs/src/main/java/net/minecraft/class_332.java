/*
 * Records each fill and item call in public lists and draws nothing, unlike Minecraft's
 * DrawContext, which renders them.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the draw context: the scaled screen size, and every fill and item drawn, recorded. */
public class class_332 {
    public record Fill(int x1, int y1, int x2, int y2, int color) {}
    public record Item(class_1799 stack, int x, int y, boolean countOverlay) {}

    private final int width;
    private final int height;
    public final List<Fill> fills = new ArrayList<>();
    public final List<Item> items = new ArrayList<>();

    public class_332(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int method_51421() {
        return width;
    }

    public int method_51443() {
        return height;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        fills.add(new Fill(x1, y1, x2, y2, color));
    }

    public void method_51427(class_1799 stack, int x, int y) {
        items.add(new Item(stack, x, y, false));
    }

    public void method_51431(class_327 textRenderer, class_1799 stack, int x, int y) {
        items.add(new Item(stack, x, y, true));
    }
}
