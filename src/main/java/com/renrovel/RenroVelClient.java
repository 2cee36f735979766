/*
 * Adds client-side visual effects to a Fabric Minecraft client: particle bursts, screen shake, a
 * tinted crosshair bracket and a HUD grid of inventory slots, each switched by a flag in
 * JuiceConfig.INSTANCE. onInitializeClient loads the config and registers three Fabric callbacks:
 * a HUD hook that draws the overlays, an end-of-tick hook that reads two key bindings and then
 * runs shake, per-player effects and mining detection in that order, and an attack hook that
 * queues hit effects. Screen shake is shared static state: triggerShake sets it and applyShake
 * uses it up one tick at a time. Effects that fire once per event compare current values with
 * fields saved on the previous tick.
 */
package com.renrovel;

import com.renrovel.config.ConfigManager;
import com.renrovel.config.JuiceConfig;
import com.renrovel.config.JuiceConfigScreen;
import com.renrovel.util.EffectEngine;

import java.lang.reflect.Field;
import java.util.Random;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2388;
import net.minecraft.class_239;
import net.minecraft.class_2390;
import net.minecraft.class_2392;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_638;
import net.minecraft.class_6908;
import net.minecraft.class_746;
import net.minecraft.class_9334;

import org.lwjgl.glfw.GLFW;

/**
 * Key bindings are registered with KeyBindingHelper when the class is initialized: MENU_KEY on the
 * right bracket key, SWAP_KEY on X, both in the "category.renrovel" group.
 */
public class RenroVelClient implements ClientModInitializer {
    // Keybindings
    private static final class_304 MENU_KEY = KeyBindingHelper.registerKeyBinding(
        new class_304("key.renrovel.menu", class_3675.class_307.field_1668, GLFW.GLFW_KEY_RIGHT_BRACKET, "category.renrovel"));
    private static final class_304 SWAP_KEY = KeyBindingHelper.registerKeyBinding(
        new class_304("key.renrovel.swap", class_3675.class_307.field_1668, GLFW.GLFW_KEY_X, "category.renrovel"));

    // State Variables
    private final Random rand = new Random();
    /**
     * Counts calls to tickPlayerEffects; the modulo checks in the footstep, wall-slide, ambience,
     * eating and mining code use it to throttle particles.
     */
    private int tick = 0;
    /**
     * Largest player.field_6017 seen while airborne; it is cleared once the landing check has run.
     */
    private double maxFall = 0;
    private boolean wasOnGround = true;
    private boolean wasSprinting = false;
    /**
     * Ticks of dripping left after the player was last in the state checked by method_5799; it is
     * reset to 80 on every such tick.
     */
    private int wetTimer = 0;
    private boolean wasBreaking = false;
    /**
     * Position and state of the block being mined, recorded while breaking, so the next tick can
     * tell whether that block changed. Set back to null after the break effect fires, so it fires
     * only once.
     */
    private class_2338 lastBreakPos = null;
    private class_2680 lastBreakState = null;

    // Screen Shake System
    private static float shakeIntensity = 0;
    private static int shakeDuration = 0;

    @Override
    public void onInitializeClient() {
        // The config is loaded before any callback is registered, so every handler reads the
        // loaded JuiceConfig.INSTANCE.
        ConfigManager.load();

        // --- HUD RENDER ---
        HudRenderCallback.EVENT.register((context, tickDelta) -> {
            class_310 client = class_310.method_1551();
            // Draws nothing when there is no player or when field_1842 is set on the options
            // object.
            if (client.field_1724 == null || client.field_1690.field_1842) return;
            if (JuiceConfig.INSTANCE.dynamicCrosshair) renderCrosshairOverlay(context, client);
            if (JuiceConfig.INSTANCE.inventoryOverlay) renderInventoryOverlay(context, client);
        });

        // --- GAME TICKS ---
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Skips the whole tick when there is no player or when method_1493 returns true, so
            // shake, effects and mining state are all frozen then.
            if (client.field_1724 == null || client.method_1493()) return;
            
            if (MENU_KEY.method_1436()) client.method_1507(JuiceConfigScreen.create(null));
            if (SWAP_KEY.method_1436()) handleQuickSwap(client);
            
            // Shake is applied before tickPlayerEffects and handleMiningLogic, so a shake they
            // queue starts moving the view on the next tick.
            applyShake(client.field_1724);
            tickPlayerEffects(client.field_1724, client);
            handleMiningLogic(client);
        });

        // --- COMBAT ---
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hit) -> {
            // Acts only when world.field_9236 is true and the target is a class_1309; other
            // targets get no effects.
            if (world.field_9236 && entity instanceof class_1309) {
                // Counts as a critical whenever player.field_6017 is positive, the same field the
                // fall-impact code collects into maxFall.
                boolean isCrit = player.field_6017 > 0.0;
                
                if (JuiceConfig.INSTANCE.combatShake) {
                    // A critical gives a shake of 0.8 for 4 ticks, a normal hit 0.3 for 2 ticks.
                    // The hit shape and the directional blood both depend on combatShake too.
                    triggerShake(isCrit ? 0.8f : 0.3f, isCrit ? 4 : 2);
                    
                    EffectEngine.spawnShape(JuiceConfig.INSTANCE.hitShape, JuiceConfig.INSTANCE.hitParticleType,
                        entity.method_19538().method_1031(0, entity.method_17682() * 0.6, 0), class_243.field_1353);

                    if (JuiceConfig.INSTANCE.directionalBlood) {
                        spawnCombatEffects(class_310.method_1551(), (class_1309) entity, isCrit);
                    }
                }
            }
            // Every attack returns class_1269.field_5811, whatever effects ran.
            return class_1269.field_5811;
        });
    }

    /**
     * Runs once per client tick. Each effect below reads its own config flag, except the trail,
     * which has no flag and is checked on every tick.
     */
    private void tickPlayerEffects(class_746 player, class_310 client) {
        tick++;
        class_638 world = (class_638) player.method_37908();
        
        double speed = player.method_18798().method_37268();
        boolean moving = speed > 0.001;

        // Sprint Juice
        if (JuiceConfig.INSTANCE.sprintShake && player.method_5624() && !wasSprinting) {
            triggerShake(0.5f, 3);
            class_243 back = player.method_5720().method_22882().method_1021(0.5);
            EffectEngine.spawnShape(JuiceConfig.INSTANCE.sprintShape, JuiceConfig.INSTANCE.sprintParticleType,
                player.method_19538().method_1019(back), player.method_5720());
        }
        wasSprinting = player.method_5624();

        // Jump Ring
        boolean justJumped = wasOnGround && !player.method_24828();
        boolean isJumpingAction = client.field_1690.field_1903.method_1434() || (player.method_18798().field_1351 > 0);
        
        if (justJumped && isJumpingAction && !player.method_6101() && !player.method_5799() && JuiceConfig.INSTANCE.jumpRing) {
            EffectEngine.spawnShape(JuiceConfig.INSTANCE.jumpShape, JuiceConfig.INSTANCE.jumpParticleType, player.method_19538(), class_243.field_1353);
        }

        // Smart Footsteps
        if (JuiceConfig.INSTANCE.smartFootsteps && player.method_24828() && moving) {
            // Four-tick spacing when method_5624 is true, six otherwise; with tick at 24 both
            // fire, at 28 only the four-tick one does.
            int interval = player.method_5624() ? 4 : 6;
            if (tick % interval == 0) {
                class_2680 underState = world.method_8320(player.method_24515().method_10074());
                // When the block below the feet reports method_26215, the block two below is
                // tried, so a dust puff still appears on slabs or half-height gaps.
                if (underState.method_26215()) {
                    underState = world.method_8320(player.method_24515().method_10087(2));
                }
                if (!underState.method_26215()) {
                    client.field_1713.method_3056(new class_2388(class_2398.field_11217, underState),
                        player.method_23317() + (rand.nextDouble() - 0.5) * 0.5, player.method_23318() + 0.1,
                        player.method_23321() + (rand.nextDouble() - 0.5) * 0.5, 0, 0.05, 0);
                }
            }
        }

        // Fall Impact
        if (JuiceConfig.INSTANCE.fallImpact) {
            if (!player.method_24828()) {
                maxFall = Math.max(maxFall, player.field_6017);
            } else {
                // Only falls where maxFall passed 3.0 count; for example 4.2 gives a 0.3 shake for
                // 5 ticks, while 2.5 clears maxFall with no effect.
                if (maxFall > 3.0) {
                    triggerShake(0.3f, 5);
                    EffectEngine.spawnShape(JuiceConfig.INSTANCE.landShape, JuiceConfig.INSTANCE.landParticleType, player.method_19538(), class_243.field_1353);
                }
                maxFall = 0;
            }
        }
        wasOnGround = player.method_24828();

        // Wall Slide
        if (JuiceConfig.INSTANCE.wallSlide && !player.method_24828() && player.field_5976 && player.method_18798().field_1351 < 0) {
            // Spawns while airborne, pushed against something by field_5976, and moving downward,
            // every third tick, 0.4 blocks along the look vector at head height.
            if (tick % 3 == 0) {
                class_243 dir = player.method_5720();
                client.field_1713.method_3056(class_2398.field_11204,
                    player.method_23317() + dir.field_1352 * 0.4, player.method_23318() + 1.5, player.method_23321() + dir.field_1350 * 0.4,
                    0, 0.1, 0);
            }
        }

        // Ambience / Biome Particles / Held Item Effects
        if (JuiceConfig.INSTANCE.ambienceParticles) {
            // Runs every 25 ticks. The second branch also needs a 1-in-10 roll, so it fires about
            // once per 250 ticks.
            if (tick % 25 == 0) {
                class_1959 biome = player.method_37908().method_23753(player.method_24515()).comp_349();
                // method_8712 below 0.2 or a height over 120 spawns a slow puff just in front of
                // the eyes, drifting along the look direction.
                if (biome.method_8712() < 0.2f || player.method_23318() > 120) {
                    class_243 look = player.method_5720();
                    client.field_1713.method_3056(class_2398.field_11204,
                        player.method_33571().field_1352 + look.field_1352 * 0.5, player.method_33571().field_1351 - 0.2, player.method_33571().field_1350 + look.field_1350 * 0.5,
                        look.field_1352 * 0.01, 0.005, look.field_1350 * 0.01);
                }
                if (biome.method_8712() > 1.5f && rand.nextInt(10) == 0) {
                    client.field_1713.method_3056(class_2398.field_11232, player.method_23317(), player.method_23320(), player.method_23321(), 0, 0, 0);
                }
            }
            // On about one tick in ten, a random point within 7.5 blocks horizontally and 5
            // vertically is tested against three biome tags in order; only the first match spawns
            // a particle.
            if (rand.nextInt(10) == 0) {
                double rx = player.method_23317() + (rand.nextDouble() - 0.5) * 15;
                double ry = player.method_23318() + (rand.nextDouble() - 0.5) * 10;
                double rz = player.method_23321() + (rand.nextDouble() - 0.5) * 15;
                class_2338 bPos = class_2338.method_49637(rx, ry, rz);
                if (world.method_23753(bPos).method_40220(class_6908.field_36517)) client.field_1713.method_3056(class_2398.field_28803, rx, ry, rz, 0, 0, 0);
                else if (world.method_23753(bPos).method_40220(class_6908.field_36518)) client.field_1713.method_3056(class_2398.field_22247, rx, ry, rz, 0, 0, 0);
                else if (world.method_23753(bPos).method_40220(class_6908.field_36509)) client.field_1713.method_3056(class_2398.field_11247, rx, ry, rz, 0, 0.1, 0);
            }

            // While wetTimer counts down from 80, each tick has a 1-in-10 chance to drip, giving
            // about 8 drips after leaving the water.
            if (player.method_5799()) wetTimer = 80;
            else if (wetTimer > 0) {
                wetTimer--;
                if (rand.nextInt(10) == 0) spawn(client, class_2398.field_11232, player.method_23317(), player.method_23318() + 1.0, player.method_23321());
            }

            class_1799 heldStack = player.method_6047();
            if (!heldStack.method_7960()) {
                // Matches by substring of the item's method_7876 string, so one item can trigger
                // more than one effect if its id contains several keywords.
                String id = heldStack.method_7909().method_7876();
                if ((id.contains("torch") || id.contains("lantern")) && rand.nextInt(20) == 0) spawn(client, class_2398.field_11251, player.method_23317(), player.method_23318() + 1.0, player.method_23321());
                if (id.contains("sword") && heldStack.method_7942() && rand.nextInt(15) == 0) spawn(client, class_2398.field_11215, player.method_23317(), player.method_23318() + 1.0, player.method_23321());
                if (id.contains("potion") && rand.nextInt(20) == 0) spawn(client, class_2398.field_11249, player.method_23317(), player.method_23318() + 1.0, player.method_23321());
            }

            // While an item is in use and its stack has the class_9334.field_50075 component, item
            // crumbs fall from the mouth every fifth tick.
            if (player.method_6115() && player.method_6030().method_57826(class_9334.field_50075) && tick % 5 == 0) {
                client.field_1713.method_3056(new class_2392(class_2398.field_11218, player.method_6030()),
                    player.method_33571().field_1352, player.method_33571().field_1351 - 0.2, player.method_33571().field_1350,
                    (rand.nextDouble() - 0.5) * 0.1, -0.05, (rand.nextDouble() - 0.5) * 0.1);
            }
        }

        // Trail Mix
        boolean airborne = !player.method_24828() && !player.method_31549().field_7479;
        // speed is compared above 0.3 here, while 0.001 counts as moving for footsteps. About one
        // tick in three passes the random roll.
        if ((player.method_5624() || airborne) && speed > 0.3 && rand.nextInt(3) == 0) {
            class_2394 trail = EffectEngine.getParticle(JuiceConfig.INSTANCE.elytraTrailType);
            // A configured type equal to class_2398.field_11248 is replaced with field_11207
            // before spawning.
            if (trail == class_2398.field_11248) trail = class_2398.field_11207;
            // Particles drift opposite to the horizontal velocity at half its size, so the trail
            // stays behind the player.
            client.field_1713.method_3056(trail,
                player.method_23317() + (rand.nextDouble() - 0.5) * 0.5, player.method_23318() + 1.0, player.method_23321() + (rand.nextDouble() - 0.5) * 0.5,
                -player.method_18798().field_1352 * 0.5, 0, -player.method_18798().field_1350 * 0.5);
        }

        // Saves the ground flag for the next tick's jump and landing checks.
        wasOnGround = player.method_24828();
    }

    private void renderCrosshairOverlay(class_332 context, class_310 client) {
        class_239 hit = client.field_1765;
        // Returns at once when the crosshair target is missing or of type field_1333.
        if (hit == null || hit.method_17783() == class_239.class_240.field_1333) return;

        int cx = context.method_51421() / 2;
        int cy = context.method_51443() / 2;

        if (hit.method_17783() == class_239.class_240.field_1331 && ((class_3966) hit).method_17782() instanceof class_1309) {
            float cooldown = client.field_1724.method_7261(0.0f);
            double dist = client.field_1724.method_5739(((class_3966) hit).method_17782());
            // Green only when cooldown is above 0.9 and the target is within 3.5 blocks; for
            // example a full cooldown at 4.0 blocks stays red.
            int color = (cooldown > 0.9f && dist <= 3.5) ? 0xFF00FF00 : 0xFFFF0000;

            // Simple Bracket Crosshair
            int size = 5;
            int thickness = 1;
            // With size 5 and thickness 1 the four 1-pixel bars outline an 11x11 square centred on
            // the screen; the +1 on the far edges reaches the pixel at cx+5.
            context.method_25294(cx - size, cy - size, cx + size + 1, cy - size + thickness, color); // Top
            context.method_25294(cx - size, cy + size, cx + size + 1, cy + size + thickness, color); // Bottom
            context.method_25294(cx - size, cy - size, cx - size + thickness, cy + size + 1, color); // Left
            context.method_25294(cx + size, cy - size, cx + size + thickness, cy + size + 1, color); // Right
        }
    }

    private void renderInventoryOverlay(class_332 context, class_310 client) {
        int w = context.method_51421();
        int h = context.method_51443();
        int slotSize = 18;
        // Centres nine 18-pixel columns; on a 480-wide screen startX is 240 - 81 = 159. startY
        // puts three rows 80 pixels above the bottom edge.
        int startX = w / 2 - (9 * slotSize) / 2;
        int startY = h - 22 - (3 * slotSize) - 4;
        
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Reads inventory indices 9 to 35, row by row; row 1 col 3 reads index 21.
                class_1799 stack = client.field_1724.method_31548().method_5438(9 + row * 9 + col);
                int x = startX + col * slotSize;
                int y = startY + row * slotSize;
                
                context.method_25294(x, y, x + 16, y + 16, 0x55000000); // Transparent background
                if (!stack.method_7960()) {
                    context.method_51427(stack, x, y);
                    context.method_51431(client.field_1772, stack, x, y);
                }
            }
        }
    }

    private void handleQuickSwap(class_310 client) {
        if (client.field_1761 == null || client.field_1724 == null) return;
        // Config row and column are clamped to 0..2 and 0..8, so slotIndex always falls in 9..35;
        // row 1 col 3 gives 21.
        int row = Math.min(2, Math.max(0, JuiceConfig.INSTANCE.quickSwapRow));
        int col = Math.min(8, Math.max(0, JuiceConfig.INSTANCE.quickSwapCol));
        int slotIndex = 9 + (row * 9) + col;
        int hotbarSlot = getSelectedSlotSafe(client.field_1724.method_31548());
        // Sends one method_2906 call with the chosen slot, the hotbar index and
        // class_1713.field_7791 against the player's field_7498 handler.
        client.field_1761.method_2906(client.field_1724.field_7498.field_7763, slotIndex, hotbarSlot, class_1713.field_7791, client.field_1724);
    }

    /**
     * Reads the field named "field_7545" by reflection. Any exception, such as the field not
     * existing under that name, returns 0, so the swap then uses hotbar index 0.
     */
    private int getSelectedSlotSafe(class_1661 inventory) {
        try {
            Field field = class_1661.class.getDeclaredField("field_7545");
            field.setAccessible(true);
            return field.getInt(inventory);
        } catch (Exception e) {
            return 0;
        }
    }

    private void handleMiningLogic(class_310 client) {
        if (!JuiceConfig.INSTANCE.blockBreakParticles || client.field_1761 == null || client.field_1687 == null) return;
        
        // The result is kept in wasBreaking at the end, so the check below sees whether breaking
        // was happening on the previous tick.
        boolean isBreaking = client.field_1761.method_2923();
        
        if (isBreaking) {
            class_239 hit = client.field_1765;
            if (hit != null && hit.method_17783() == class_239.class_240.field_1332) {
                class_3965 blockHit = (class_3965) hit;
                // Position and state are overwritten on every breaking tick, so they always
                // describe the block last aimed at.
                lastBreakPos = blockHit.method_17777();
                lastBreakState = client.field_1687.method_8320(lastBreakPos);
                
                // Uses the tick count already advanced by tickPlayerEffects this tick, giving
                // sparks every third tick.
                if (tick % 3 == 0) { // Throttled sparks
                    if (JuiceConfig.INSTANCE.useCustomMining) {
                        EffectEngine.spawnShape(JuiceConfig.INSTANCE.miningShape, JuiceConfig.INSTANCE.miningParticleType, blockHit.method_17784(), class_243.field_1353);
                    } else {
                        client.field_1713.method_3056(class_2398.field_29644, blockHit.method_17784().field_1352, blockHit.method_17784().field_1351, blockHit.method_17784().field_1350, 0, 0, 0);
                    }
                }
            }
        }

        // If we were breaking last tick, check whether the block is gone
        if (wasBreaking && lastBreakPos != null && lastBreakState != null) {
            class_2680 currentState = client.field_1687.method_8320(lastBreakPos);
            // Fires when the stored position now reports method_26215 or holds a different block
            // from the one recorded. While the same block is still being mined, the state was just
            // saved from it, so no effect fires.
            if (currentState.method_26215() || currentState.method_26204() != lastBreakState.method_26204()) {
                triggerBlockBreakEffect(client, lastBreakPos, lastBreakState);
                lastBreakPos = null; // Reset to avoid double trigger
            }
        }
        
        wasBreaking = isBreaking;
    }

    private void triggerBlockBreakEffect(class_310 client, class_2338 pos, class_2680 state) {
        // This shake, like the sprint and landing ones, only moves the view when combatShake is
        // on, because applyShake checks that flag.
        triggerShake(0.3f, 3);
        
        if (JuiceConfig.INSTANCE.useCustomMining) {
            EffectEngine.spawnShape(JuiceConfig.INSTANCE.miningShape, JuiceConfig.INSTANCE.miningParticleType, pos.method_46558(), class_243.field_1353);
        }

        if (JuiceConfig.INSTANCE.blockDebris) {
            // Five item-crumb particles from the broken block, within 0.25 of its centre, each
            // thrown upward at 0.1 to 0.2 with small sideways speed.
            for (int i = 0; i < 5; i++) {
                client.field_1713.method_3056(new class_2392(class_2398.field_11218, new class_1799(state.method_26204())),
                    pos.method_10263() + 0.5 + (rand.nextDouble() - 0.5) * 0.5, pos.method_10264() + 0.5 + (rand.nextDouble() - 0.5) * 0.5, pos.method_10260() + 0.5 + (rand.nextDouble() - 0.5) * 0.5,
                    (rand.nextDouble() - 0.5) * 0.2, 0.1 + rand.nextDouble() * 0.1, (rand.nextDouble() - 0.5) * 0.2);
            }
        }
    }

    /**
     * Replaces any running shake rather than stacking, so a weak shake cut in during a strong one
     * ends it early.
     */
    public static void triggerShake(float intensity, int duration) {
        shakeIntensity = intensity;
        shakeDuration = duration;
    }

    private void applyShake(class_746 player) {
        if (!JuiceConfig.INSTANCE.combatShake) return;
        
        if (shakeDuration > 0) {
            // Each offset is within ±0.4 × intensity; at 0.8 that is ±0.32 per tick. The offsets
            // are added to the stored yaw and pitch and never undone, so the view keeps the net
            // drift.
            float yawOffset = (rand.nextFloat() - 0.5f) * shakeIntensity * 0.8f;
            float pitchOffset = (rand.nextFloat() - 0.5f) * shakeIntensity * 0.8f;
            
            player.method_36456(player.method_36454() + yawOffset);
            player.method_36457(player.method_36455() + pitchOffset);
            shakeDuration--;
        }
    }

    private void spawnCombatEffects(class_310 client, class_1309 target, boolean isCrit) {
        // Starts at 60% of the target's height, the same point used for the hit shape.
        class_243 pos = target.method_19538().method_1031(0, target.method_17682() * 0.6, 0);
        // The target's velocity is normalized and scaled to 0.15, so the four particles lean the
        // way it is moving, with random spread added.
        class_243 knockback = target.method_18798().method_1029().method_1021(0.15);
        class_2390 dust = new class_2390(0xFF0000, 1.0f);
        for (int i = 0; i < 4; i++) {
            client.field_1713.method_3056(dust, pos.field_1352, pos.field_1351, pos.field_1350,
                knockback.field_1352 + (rand.nextDouble() - 0.5) * 0.2,
                knockback.field_1351 + rand.nextDouble() * 0.2,
                knockback.field_1350 + (rand.nextDouble() - 0.5) * 0.2);
        }
    }

    /**
     * Shared helper that jitters x and z by up to 0.25 and spawns with no velocity; y is used as
     * given.
     */
    private void spawn(class_310 client, class_2394 particle, double x, double y, double z) {
        client.field_1713.method_3056(particle, x + (rand.nextDouble() - 0.5) * 0.5, y, z + (rand.nextDouble() - 0.5) * 0.5, 0, 0, 0);
    }
}
