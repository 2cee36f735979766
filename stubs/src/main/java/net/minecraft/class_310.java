package net.minecraft;

/** Stand-in for the Minecraft client (MinecraftClient): the game's state, public for the host to set. */
public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    public class_638 field_1687;
    public final class_315 field_1690 = new class_315();
    public class_702 field_1713;
    public class_636 field_1761;
    public class_239 field_1765;
    public final class_327 field_1772 = new class_327();
    public boolean paused;
    /** The open screen, as method_1507 left it. */
    public class_437 screen;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public boolean method_1493() {
        return paused;
    }

    public void method_1507(class_437 screen) {
        this.screen = screen;
    }
}
