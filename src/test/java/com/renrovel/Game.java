package com.renrovel;

import com.renrovel.config.JuiceConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

/** The game's part in the tests, as the example plays it: a world, the player, ticks, HUD frames and attacks. */
final class Game {
    static final class_310 CLIENT = class_310.method_1551();
    static final Path CONFIG = FabricLoader.getInstance().getConfigDir().resolve("renrovel.json");
    static final class_2248 STONE = new class_2248("block.minecraft.stone");

    /** The game's start: the loader reads fabric.mod.json and calls the client entrypoint. */
    static void start() {
        FabricLoader.getInstance().launchClient();
    }

    static void resetSettings() throws IllegalAccessException {
        JuiceConfig defaults = new JuiceConfig();
        for (Field field : JuiceConfig.class.getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) field.set(JuiceConfig.INSTANCE, field.get(defaults));
        }
    }

    /** A fresh client world with stone at (0, 63, 0), the player standing on it facing +z. */
    static class_746 enterWorld() {
        class_638 world = new class_638();
        world.blocks.put(new class_2338(0, 63, 0), STONE.state);
        class_746 player = new class_746(world);
        player.pos = new class_243(0.5, 64, 0.5);
        player.onGround = true;
        CLIENT.field_1724 = player;
        CLIENT.field_1687 = world;
        CLIENT.field_1713 = new class_702();
        CLIENT.field_1761 = new class_636();
        CLIENT.field_1765 = null;
        CLIENT.paused = false;
        CLIENT.screen = null;
        CLIENT.field_1690.field_1842 = false;
        return player;
    }

    static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(CLIENT);
    }

    /** Ticks and gives how far the camera moved on each tick: the larger of the yaw and pitch steps. */
    static List<Float> shakeSteps(int ticks) {
        List<Float> steps = new ArrayList<>();
        for (int i = 0; i < ticks; i++) {
            float yaw = CLIENT.field_1724.yaw;
            float pitch = CLIENT.field_1724.pitch;
            tick(1);
            steps.add(Math.max(Math.abs(CLIENT.field_1724.yaw - yaw), Math.abs(CLIENT.field_1724.pitch - pitch)));
        }
        return steps;
    }

    static class_332 hud() {
        class_332 frame = new class_332(480, 270);
        HudRenderCallback.EVENT.invoker().onHudRender(frame, 0f);
        return frame;
    }

    static class_1269 attack(class_1309 target) {
        return AttackEntityCallback.EVENT.invoker().interact(CLIENT.field_1724, CLIENT.field_1687, class_1268.field_5808, target, new class_3966(target));
    }

    /** The particles recorded of this type, block and item particles included. */
    static List<class_702.Particle> spawned(class_2396 type) {
        return CLIENT.field_1713.spawned.stream().filter(p -> p.effect() == type
                || p.effect() instanceof class_2388 block && block.type() == type
                || p.effect() instanceof class_2392 item && item.type() == type).toList();
    }
}
