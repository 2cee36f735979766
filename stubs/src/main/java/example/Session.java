package example;

import com.terraformersmc.modmenu.ModMenu;

import java.util.LinkedHashMap;
import java.util.Map;

import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigScreen;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

/**
 * The example: plays the game's part. It starts the mods through the stand-in Fabric Loader, builds a
 * stone floor under one biome, plays a short session as a player and prints what the mods spawned,
 * drew and opened.
 */
public class Session {
    private static final class_310 CLIENT = class_310.method_1551();
    private static final class_638 WORLD = new class_638();
    private static final class_746 PLAYER = new class_746(WORLD);

    public static void main(String[] args) {
        FabricLoader.getInstance().launchClient();
        System.out.println("Started; key bindings registered:");
        for (class_304 key : class_304.ALL) System.out.println("  " + key.translationKey + " = " + key.code + " in " + key.category);

        class_2248 stone = new class_2248("block.minecraft.stone");
        for (int x = -8; x <= 8; x++) for (int z = -8; z <= 8; z++) WORLD.blocks.put(new class_2338(x, 63, z), stone.state);
        PLAYER.pos = new class_243(0.5, 64, 0.5);
        PLAYER.onGround = true;
        CLIENT.field_1724 = PLAYER;
        CLIENT.field_1687 = WORLD;
        CLIENT.field_1713 = new class_702();
        CLIENT.field_1761 = new class_636();
        step("Stand still", 1);

        PLAYER.velocity = new class_243(0, 0, 0.2);
        step("Walk for 12 ticks", 12);
        PLAYER.sprinting = true;
        PLAYER.velocity = new class_243(0, 0, 0.6);
        step("Sprint for 12 ticks", 12);
        PLAYER.sprinting = false;
        PLAYER.onGround = false;
        PLAYER.velocity = new class_243(0, 0.42, 0);
        step("Jump", 1);
        PLAYER.velocity = new class_243(0, -0.8, 0);
        PLAYER.field_6017 = 4.5;
        step("Fall 4.5 blocks", 1);
        PLAYER.onGround = true;
        PLAYER.field_6017 = 0;
        PLAYER.velocity = class_243.field_1353;
        step("Land", 1);

        class_2338 block = new class_2338(0, 63, 2);
        CLIENT.field_1765 = new class_3965(new class_243(0.5, 64, 2), block);
        CLIENT.field_1761.breaking = true;
        step("Mine the stone ahead for 6 ticks", 6);
        WORLD.blocks.remove(block);
        CLIENT.field_1761.breaking = false;
        CLIENT.field_1765 = null;
        step("The stone breaks", 1);

        class_1309 zombie = new class_1309(WORLD);
        zombie.pos = new class_243(0.5, 64, 2.5);
        PLAYER.field_6017 = 0.5;
        class_1269 result = AttackEntityCallback.EVENT.invoker().interact(PLAYER, WORLD, class_1268.field_5808, zombie, new class_3966(zombie));
        report("Hit a zombie while falling (a crit): the callback " + (result == class_1269.field_5811 ? "passes" : "gives " + result), PLAYER.yaw, PLAYER.pitch);
        PLAYER.field_6017 = 0;
        step("The next 5 ticks", 5);

        CLIENT.field_1765 = new class_3966(zombie);
        PLAYER.inventory.stacks[22] = new class_1799(new class_1792("item.minecraft.apple"), 5);
        class_332 frame = new class_332(480, 270);
        HudRenderCallback.EVENT.invoker().onHudRender(frame, 0f);
        Map<String, Integer> fills = new LinkedHashMap<>();
        for (class_332.Fill fill : frame.fills) fills.merge(String.format("%08X", fill.color()), 1, Integer::sum);
        System.out.println("HUD frame, crosshair on the zombie: fills by colour " + fills);
        for (class_332.Item item : frame.items) {
            System.out.println("  " + (item.countOverlay() ? "count " + item.stack().count : "item " + item.stack().method_7909().method_7876()) + " at " + item.x() + "," + item.y());
        }

        PLAYER.inventory.stacks[0] = new class_1799(new class_1792("item.minecraft.iron_sword"), 1);
        class_304.press(88);
        step("Press X", 1);
        System.out.println("  hotbar slot 0: " + describe(PLAYER.inventory.stacks[0]) + ", slot 22: " + describe(PLAYER.inventory.stacks[22]));

        class_304.press(93);
        step("Press ]", 1);
        printScreen();
        ModMenu.openConfigScreen(0);
        System.out.println("Mod Menu, config button:");
        printScreen();
    }

    private static String describe(class_1799 stack) {
        return stack.count + " x " + stack.method_7909().method_7876();
    }

    private static void printScreen() {
        ConfigScreen screen = (ConfigScreen) CLIENT.screen;
        System.out.println("  open screen \"" + screen.title + "\", parent " + (screen.parent == null ? "none" : "\"" + screen.parent.title + "\""));
        for (ConfigCategory category : screen.categories) System.out.println("    " + category.title + ": " + category.entries.size() + " entries");
    }

    private static void step(String what, int ticks) {
        float yaw = PLAYER.yaw;
        float pitch = PLAYER.pitch;
        // Only the end-of-tick event fires here. In Minecraft's client tick, the world and its
        // entities are ticked before this event. Here nothing moves the player by its velocity, so
        // position, velocity, ground state and fall distance change only where main sets them.
        for (int i = 0; i < ticks; i++) ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(CLIENT);
        report(what, yaw, pitch);
    }

    /** Prints the particles spawned since the last report, by kind, and how far the camera moved. */
    private static void report(String what, float yaw, float pitch) {
        Map<String, Integer> kinds = new LinkedHashMap<>();
        for (class_702.Particle particle : CLIENT.field_1713.spawned) kinds.merge(name(particle.effect()), 1, Integer::sum);
        CLIENT.field_1713.spawned.clear();
        System.out.printf("%s: particles %s, camera shaken by yaw %+.3f, pitch %+.3f%n", what, kinds, PLAYER.yaw - yaw, PLAYER.pitch - pitch);
    }

    private static String name(class_2394 effect) {
        if (effect instanceof class_2388 block) return block.type() + " of " + block.state().method_26204().item.method_7876();
        if (effect instanceof class_2392 item) return item.type() + " of " + item.stack().method_7909().method_7876();
        if (effect instanceof class_2390 dust) return String.format("dust #%06X", dust.color());
        return effect.toString();
    }
}
