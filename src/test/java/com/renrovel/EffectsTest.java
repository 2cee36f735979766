/*
 * Drives the mod's client hooks through Game (tick events, HUD frames and the attack callback),
 * starting from default settings and a player on one stone block. It then asserts on the fills and
 * items drawn, the particles recorded and how far the camera turns each tick. Particles are read
 * with Game.spawned, which filters one type, block and item particles included, out of the shared
 * particle manager's record. Tests clear that record between phases so that each count covers a
 * single phase.
 */
package com.renrovel;

import static org.junit.jupiter.api.Assertions.*;

import com.renrovel.config.JuiceConfig;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.*;
import net.minecraft.class_702.Particle;

/** Jobs 6 to 18 and 22: what the mod does on a tick, a HUD frame and an attack, with the default settings. */
class EffectsTest {
    /**
     * Colours are ARGB ints: GREEN and RED are opaque, and SQUARE is black with alpha 0x55, the
     * shade of the overlay's slot squares.
     */
    private static final int GREEN = 0xFF00FF00;
    private static final int RED = 0xFFFF0000;
    private static final int SQUARE = 0x55000000;
    private class_746 player;

    @BeforeAll
    static void start() {
        // Runs the client start once for the whole class. Each test then only resets the settings
        // and the world.
        Game.start();
    }

    @BeforeEach
    void standOnStone() throws Exception {
        // Copies each public non-static field of a fresh JuiceConfig into INSTANCE, undoing edits
        // made by earlier tests.
        Game.resetSettings();
        RenroVelClient.triggerShake(0, 0);
        player = Game.enterWorld();
        Game.tick(80); // lets drips from an earlier swim run out
        // Clears what the 80 settling ticks spawned so that each test's counts start from zero.
        Game.CLIENT.field_1713.spawned.clear();
    }

    /**
     * Puts a new living entity the given distance straight ahead along +z, the way the player
     * faces, at the player's foot level. For example, mobAhead(3.5) stands at z 4.0. The crosshair
     * tests treat 3.5 as in reach and 3.6 as out of reach.
     */
    private class_1309 mobAhead(double distance) {
        class_1309 mob = new class_1309(player.world);
        mob.pos = player.pos.method_1031(0, 0, distance);
        return mob;
    }

    private static class_1799 item(String key) {
        return new class_1799(new class_1792(key), 1);
    }

    /**
     * Gives the fill colours in the order they were drawn.
     */
    private static List<Integer> colours(class_332 frame) {
        return frame.fills.stream().map(class_332.Fill::color).toList();
    }

    /**
     * Counts effects equal to new class_2390(0xFF0000, 1f), the red dust that these tests call
     * blood.
     */
    private static long blood() {
        return Game.CLIENT.field_1713.spawned.stream().filter(p -> p.effect().equals(new class_2390(0xFF0000, 1f))).count();
    }

    /** The first `duration` steps move the camera by at most 0.4 x intensity, the others not at all. */
    private static void assertShake(float intensity, int duration, List<Float> steps) {
        // Example: for intensity 0.8 and duration 4, steps 0 to 3 must lie in (0, 0.32] and every
        // later step must be exactly 0. The 1e-5 allows for float rounding. With duration 0, every
        // step must be 0.
        for (int i = 0; i < steps.size(); i++) {
            if (i < duration) assertTrue(steps.get(i) > 0 && steps.get(i) <= 0.4f * intensity + 1e-5f, "tick " + i + " of " + steps);
            else assertEquals(0f, steps.get(i), "tick " + i + " of " + steps);
        }
    }

    @Test
    void crosshairBracketsAReadyTargetInReachInGreen() {
        JuiceConfig.INSTANCE.inventoryOverlay = false;
        // The overlay is turned off so that only the crosshair's fills are drawn.
        Game.CLIENT.field_1765 = new class_3966(mobAhead(3.5));

        // The expected fills are four 1-pixel bars (top, bottom, left, right) framing an 11-pixel
        // square around the centre of the 480 x 270 frame. Horizontally 240 - 5 = 235 and 240 + 6
        // = 246; vertically 135 - 5 = 130 and 135 + 6 = 141.
        assertEquals(List.of(new class_332.Fill(235, 130, 246, 131, GREEN), new class_332.Fill(235, 140, 246, 141, GREEN),
                new class_332.Fill(235, 130, 236, 141, GREEN), new class_332.Fill(245, 130, 246, 141, GREEN)), Game.hud().fills);
    }

    @Test
    void crosshairTurnsRedOutOfReachOrCooling_AndIsNotDrawnOtherwise() {
        JuiceConfig.INSTANCE.inventoryOverlay = false;
        // At 3.6 blocks the target is out of reach, so the same four brackets are drawn in red.
        Game.CLIENT.field_1765 = new class_3966(mobAhead(3.6));
        assertEquals(List.of(RED, RED, RED, RED), colours(Game.hud()));
        Game.CLIENT.field_1765 = new class_3966(mobAhead(2));
        // The target is in reach, but with ticksSinceAttack at 4 the attack is still cooling,
        // which also gives red.
        player.ticksSinceAttack = 4;
        assertEquals(List.of(RED, RED, RED, RED), colours(Game.hud()));

        // A plain class_239 result and a class_3965 block result both draw nothing, so only entity
        // targets get brackets.
        Game.CLIENT.field_1765 = new class_239(class_239.class_240.field_1333, player.pos);
        assertTrue(Game.hud().fills.isEmpty());
        Game.CLIENT.field_1765 = new class_3965(player.pos, new class_2338(0, 63, 0));
        assertTrue(Game.hud().fills.isEmpty());
        Game.CLIENT.field_1765 = new class_3966(mobAhead(2));
        // With dynamicCrosshair off, even a ready entity target in reach draws no brackets.
        JuiceConfig.INSTANCE.dynamicCrosshair = false;
        assertTrue(Game.hud().fills.isEmpty());
        JuiceConfig.INSTANCE.dynamicCrosshair = true;
        JuiceConfig.INSTANCE.inventoryOverlay = true;
        // With field_1842 set on the options, neither the overlay nor the crosshair draws
        // anything, even with both turned on.
        Game.CLIENT.field_1690.field_1842 = true;
        assertTrue(Game.hud().fills.isEmpty());
    }

    @Test
    void overlayDrawsTheThreeRowsAndTheirStacks() {
        class_1799 apples = new class_1799(new class_1792("item.minecraft.apple"), 5);
        class_1799 stone = new class_1799(Game.STONE);
        // Slot 9 is the first overlay square and slot 35 the last, which places these two stacks
        // at both ends of the 27.
        player.inventory.stacks[9] = apples;
        player.inventory.stacks[35] = stone;

        class_332 frame = Game.hud();

        // One square is drawn for every slot from 9 to 35, three rows of nine, whether or not the
        // slot is empty.
        assertEquals(27, frame.fills.size());
        assertTrue(frame.fills.stream().allMatch(f -> f.color() == SQUARE && f.x2() - f.x1() == 16 && f.y2() - f.y1() == 16));
        assertEquals(new class_332.Fill(159, 190, 175, 206, SQUARE), frame.fills.get(0));
        // Squares are 16 pixels on an 18-pixel grid: (303 - 159) / 8 = 18 across the nine columns
        // and (226 - 190) / 2 = 18 down the three rows.
        assertEquals(new class_332.Fill(303, 226, 319, 242, SQUARE), frame.fills.get(26));
        // Each non-empty stack is drawn twice at its square, first with false and then with true
        // (the count overlay, as Session prints it). Empty slots draw no items.
        assertEquals(List.of(new class_332.Item(apples, 159, 190, false), new class_332.Item(apples, 159, 190, true),
                new class_332.Item(stone, 303, 226, false), new class_332.Item(stone, 303, 226, true)), frame.items);
    }

    @Test
    void swapKeyExchangesTheChosenSlotWithTheSelectedHotbarSlot() {
        class_1799[] stacks = player.inventory.stacks;
        class_1799 sword = item("item.minecraft.iron_sword");
        class_1799 apple = item("item.minecraft.apple");
        player.inventory.field_7545 = 3;
        stacks[3] = sword;
        stacks[22] = apple;

        // Key code 88 is the swap key, X in Session. The press only takes effect on the next tick.
        class_304.press(88);
        Game.tick(1);
        // The default chosen slot is 9 + row × 9 + column = 9 + 1 × 9 + 4 = 22, and it is
        // exchanged with hotbar slot 3, the selected one.
        assertSame(apple, stacks[3]);
        assertSame(sword, stacks[22]);

        JuiceConfig.INSTANCE.quickSwapRow = 7; // clamped with the column to row 2, column 0: slot 27
        JuiceConfig.INSTANCE.quickSwapCol = -3;
        class_304.press(88);
        Game.tick(1);
        // Hotbar slot 3 now holds the apple, and it moves to the empty slot 27, leaving EMPTY
        // behind.
        assertSame(apple, stacks[27]);
        assertSame(class_1799.EMPTY, stacks[3]);
    }

    @Test
    void aCritShakesAndSpawnsTheBurstAndBlood() {
        // A positive field_6017 makes the hit a crit, as Session also does by setting 0.5.
        player.field_6017 = 1;

        // The callback returns field_5811, which Session reports as letting the attack pass.
        assertEquals(class_1269.field_5811, Game.attack(mobAhead(2)));

        List<Particle> crits = Game.spawned(class_2398.field_11205);
        assertEquals(10, crits.size());
        // Every burst particle sits at y 64 + 1.8 × 0.6 + 0.5 = 65.58 above the target standing at
        // y 64.
        assertTrue(crits.stream().allMatch(p -> Math.abs(p.y() - (64 + 1.8f * 0.6 + 0.5)) < 1e-9));
        assertEquals(4, blood());
        // A crit shakes at strength 0.8 for 4 ticks, and the two ticks after that must not move
        // the camera.
        assertShake(0.8f, 4, Game.shakeSteps(6));
    }

    @Test
    void aPlainHitShakesLess_AndNothingHappensWithCombatShakeOff() {
        assertEquals(class_1269.field_5811, Game.attack(mobAhead(2)));
        assertEquals(10, Game.spawned(class_2398.field_11205).size());
        // A plain hit spawns the same 10 crit-type particles but shakes at only 0.3 for 2 ticks.
        assertShake(0.3f, 2, Game.shakeSteps(4));

        Game.CLIENT.field_1713.spawned.clear();
        JuiceConfig.INSTANCE.combatShake = false;
        // With combatShake off, an attack spawns no burst and no blood, and queues no shake.
        assertEquals(class_1269.field_5811, Game.attack(mobAhead(2)));
        assertTrue(Game.spawned(class_2398.field_11205).isEmpty());
        assertEquals(0, blood());
        JuiceConfig.INSTANCE.combatShake = true;
        // combatShake is turned back on before these ticks, so their zero steps show that nothing
        // was queued by the attack.
        assertShake(0, 0, Game.shakeSteps(3));
    }

    @Test
    void startingToSprintShakesAndJetsBehind() {
        player.sprinting = true;
        player.velocity = new class_243(0, 0, 0.2);
        Game.tick(1);

        List<Particle> poofs = Game.spawned(class_2398.field_11203);
        assertEquals(3, poofs.size());
        // The puffs appear 0.5 behind the player along z, at z 0 for a player at z 0.5 moving +z,
        // and 0.1 above the feet.
        assertTrue(poofs.stream().allMatch(p -> p.x() == 0.5 && Math.abs(p.y() - 64.1) < 1e-9 && Math.abs(p.z()) < 1e-9));
        // Starting to sprint shakes at strength 0.5 for 3 ticks.
        assertShake(0.5f, 3, Game.shakeSteps(5));
        // Five more ticks of sprinting add no puffs, so they come only when the sprint starts.
        assertEquals(3, Game.spawned(class_2398.field_11203).size());
    }

    /** Stands a tick, then leaves the ground; gives the clouds spawned. */
    private int leaveGround(double velocityY, boolean jumpKey, boolean climbing, boolean inWater) {
        player.onGround = true;
        Game.tick(1);
        Game.CLIENT.field_1713.spawned.clear();
        player.onGround = false;
        player.velocity = new class_243(0, velocityY, 0);
        player.climbing = climbing;
        player.inWater = inWater;
        Game.CLIENT.field_1690.field_1903.down = jumpKey;
        Game.tick(1);
        Game.CLIENT.field_1690.field_1903.down = false;
        return Game.spawned(class_2398.field_11204).size();
    }

    @Test
    void jumpingSpawnsTheRing() {
        assertEquals(12, leaveGround(0.42, false, false, false));
    }

    @Test
    void theRingNeedsAJumpAndNoLadderOrWater() {
        // Holding the jump key counts as a jump even with zero upward velocity. Dropping off with
        // negative velocity and no key does not count. Climbing or being in water stops the ring
        // even with upward velocity 0.42.
        assertEquals(12, leaveGround(0, true, false, false));
        assertEquals(0, leaveGround(-0.1, false, false, false));
        assertEquals(0, leaveGround(0.42, false, true, false));
        assertEquals(0, leaveGround(0.42, false, false, true));
    }

    @Test
    void footstepsShowTheBlockBelowEverySixTicksWalkingAndFourSprinting() {
        player.velocity = new class_243(0, 0, 0.2);
        Game.tick(12);
        List<Particle> steps = Game.spawned(class_2398.field_11217);
        // Walking for 12 ticks gives 12 / 6 = 2 footsteps. These are block particles carrying the
        // stone's state from the block below.
        assertEquals(2, steps.size());
        assertSame(Game.STONE.state, ((class_2388) steps.get(0).effect()).state());

        player.sprinting = true;
        Game.tick(12);
        // Sprinting for 12 more ticks adds 12 / 4 = 3, giving 5 in total, since the record is not
        // cleared.
        assertEquals(5, Game.spawned(class_2398.field_11217).size());
    }

    @Test
    void footstepsTryTwoBlocksDownAndNotThree() {
        player.velocity = new class_243(0, 0, 0.2);
        player.pos = new class_243(0.5, 65, 0.5);
        Game.tick(12);
        // From y 65 the stone at y 63 is two blocks down and still shows, giving 2 footsteps.
        assertEquals(2, Game.spawned(class_2398.field_11217).size());
        player.pos = new class_243(0.5, 66, 0.5);
        Game.tick(12);
        // From y 66 the stone is three blocks down, so the total stays at 2.
        assertEquals(2, Game.spawned(class_2398.field_11217).size());
    }

    /**
     * Spends one airborne tick falling with field_6017 set to the distance, then lands on the next
     * tick, when the effect is judged.
     */
    private void fall(double distance) {
        player.onGround = false;
        player.velocity = new class_243(0, -0.5, 0);
        player.field_6017 = distance;
        Game.tick(1);
        player.onGround = true;
        player.field_6017 = 0;
        player.velocity = class_243.field_1353;
        Game.tick(1);
    }

    @Test
    void landingAfterAFallShakesAndSpawnsTheShockwave() {
        fall(3.5);
        // Landing after 3.5 blocks spawns 30 particles of the "Explosion" type, the SHOCKWAVE
        // count, and shakes at 0.3 for 5 ticks.
        assertEquals(30, Game.spawned(class_2398.field_11236).size());
        assertShake(0.3f, 5, Game.shakeSteps(7));
    }

    @Test
    void aShortFallDoesNothing() {
        // A fall of exactly 3 blocks triggers neither particles nor shake, so the limit lies above
        // 3.
        fall(3);
        assertTrue(Game.spawned(class_2398.field_11236).isEmpty());
        assertShake(0, 0, Game.shakeSteps(3));
    }

    @Test
    void slidingDownAWallPuffsEveryThirdTick() {
        player.onGround = false;
        player.field_5976 = true;
        player.velocity = new class_243(0, -0.1, 0);
        // Off the ground, with field_5976 set and falling at 0.1 per tick, 9 ticks give a puff on
        // every third tick: 3 puffs.
        Game.tick(9);

        List<Particle> puffs = Game.spawned(class_2398.field_11204);
        assertEquals(3, puffs.size());
        // Each puff is 1.5 above the feet and 0.4 ahead along +z.
        assertTrue(puffs.stream().allMatch(p -> Math.abs(p.y() - 65.5) < 1e-9 && Math.abs(p.z() - 0.9) < 1e-9));
    }

    @Test
    void coldHighHotAndTaggedBiomesShowTheirAmbience() {
        player.world.biome = new class_6880<>(new class_1959(0.1f));
        // The 0.1f biome gives 2 clouds in 50 ticks.
        Game.tick(50);
        assertEquals(2, Game.spawned(class_2398.field_11204).size());
        player.world.biome = new class_6880<>(new class_1959(0.8f));
        player.pos = new class_243(0.5, 121, 0.5);
        // The record is not cleared, so the 0.8f biome at y 121 adds 2 clouds to make 4.
        Game.tick(50);
        assertEquals(4, Game.spawned(class_2398.field_11204).size());

        player.pos = new class_243(0.5, 64, 0.5);
        player.world.biome = new class_6880<>(new class_1959(2f));
        Game.tick(5000);
        assertFalse(Game.spawned(class_2398.field_11232).isEmpty());
        // The 2f biome shows field_11232 within 5000 ticks and adds no clouds.
        assertEquals(4, Game.spawned(class_2398.field_11204).size());

        class_2960[] tags = {class_6908.field_36517, class_6908.field_36518, class_6908.field_36509};
        class_2400[] shown = {class_2398.field_28803, class_2398.field_22247, class_2398.field_11247};
        for (int i = 0; i < tags.length; i++) {
            // Each tag is given to an ordinary 0.8f biome, so the particle type listed at the same
            // index comes from the tag alone.
            player.world.biome = new class_6880<>(new class_1959(0.8f), tags[i]);
            Game.tick(300);
            assertFalse(Game.spawned(shown[i]).isEmpty(), tags[i].toString());
        }
    }

    @Test
    void swimmingHeldItemsAndEatingShowTheirParticles() {
        int drips = 0;
        // Each of the 20 rounds is one tick in water and then 80 dry ticks. The assertion only
        // needs a drip in at least one round.
        for (int i = 0; i < 20; i++) {
            player.inWater = true;
            Game.tick(1);
            player.inWater = false;
            Game.CLIENT.field_1713.spawned.clear();
            Game.tick(80);
            drips += Game.spawned(class_2398.field_11232).size();
        }
        assertTrue(drips > 0);
        Game.CLIENT.field_1713.spawned.clear();
        Game.tick(100);
        // After 100 more dry ticks nothing drips, so drips stop once the player has been out of
        // water long enough.
        assertTrue(Game.spawned(class_2398.field_11232).isEmpty());

        class_1799 sword = item("item.minecraft.diamond_sword");
        sword.glint = true;
        // A torch held as a block item, a sword with glint and a potion must each show the type at
        // the same index in shown within 1000 ticks.
        class_1799[] held = {new class_1799(new class_2248("block.minecraft.torch")), sword, item("item.minecraft.potion")};
        class_2400[] shown = {class_2398.field_11251, class_2398.field_11215, class_2398.field_11249};
        for (int i = 0; i < held.length; i++) {
            player.inventory.stacks[0] = held[i];
            Game.tick(1000);
            assertFalse(Game.spawned(shown[i]).isEmpty(), held[i].method_7909().method_7876());
        }

        player.inventory.stacks[0] = class_1799.EMPTY;
        class_1799 bread = item("item.minecraft.bread");
        // Only bread carrying the field_50075 component and held as the active item is used here.
        // It gives 2 item particles in 10 ticks, each carrying that very stack.
        bread.components.add(class_9334.field_50075);
        player.activeItem = bread;
        Game.tick(10);
        List<Particle> crumbs = Game.spawned(class_2398.field_11218);
        assertEquals(2, crumbs.size());
        assertSame(bread, ((class_2392) crumbs.get(0).effect()).stack());
    }

    @Test
    void aFastSprintLeavesTheTrail_RocketSwappedForEndRod() {
        player.sprinting = true;
        player.velocity = new class_243(0, 0, 0.6);
        Game.tick(100);
        // At speed 0.6 a sprint leaves a trail of field_11207, the end rod type, and never
        // field_11248, the "Rocket" type.
        assertFalse(Game.spawned(class_2398.field_11207).isEmpty());
        assertTrue(Game.spawned(class_2398.field_11248).isEmpty());
    }

    @Test
    void noTrailWhenSlowOrFlying_AndOtherTrailsAsChosen() {
        player.sprinting = true;
        player.velocity = new class_243(0, 0, 0.5);
        // At speed 0.5 a sprint leaves no trail.
        Game.tick(100);
        player.sprinting = false;
        player.onGround = false;
        // With abilities.field_7479 true, a fast airborne player leaves no trail.
        player.abilities.field_7479 = true;
        player.velocity = new class_243(0, 0, 0.6);
        Game.tick(100);
        assertTrue(Game.spawned(class_2398.field_11207).isEmpty());

        player.abilities.field_7479 = false;
        JuiceConfig.INSTANCE.elytraTrailType = "Flame";
        // With field_7479 false, the same airborne player at speed 0.6, not sprinting, leaves a
        // trail of the chosen "Flame" type.
        Game.tick(100);
        assertFalse(Game.spawned(class_2398.field_11240).isEmpty());
    }

    /** Breaks the stone at (0, 64, 2) for six ticks, then removes it; gives the sparks seen while breaking. */
    private List<Particle> mineAndBreak() {
        class_2338 pos = new class_2338(0, 64, 2);
        player.world.blocks.put(pos, Game.STONE.state);
        Game.CLIENT.field_1765 = new class_3965(new class_243(0.5, 64.5, 2), pos);
        Game.CLIENT.field_1761.breaking = true;
        Game.tick(6);
        List<Particle> sparks = Game.spawned(class_2398.field_29644);
        player.world.blocks.remove(pos);
        Game.CLIENT.field_1761.breaking = false;
        Game.CLIENT.field_1765 = null;
        Game.CLIENT.field_1713.spawned.clear();
        Game.tick(1);
        return sparks;
    }

    @Test
    void miningSparksAtTheHit_ThenTheBreakShakesAndScattersDebris() {
        List<Particle> sparks = mineAndBreak();
        assertEquals(10, sparks.size());
        // While breaking, the sparks appear 0.5 above the hit point.
        assertTrue(sparks.stream().allMatch(p -> p.x() == 0.5 && p.y() == 65 && p.z() == 2));

        List<Particle> burst = Game.spawned(class_2398.field_29644);
        assertEquals(5, burst.size());
        // The break burst sits at the block's x and z centre, (0.5, 2.5), at y 65, the top of a
        // block at y 64.
        assertTrue(burst.stream().allMatch(p -> p.x() == 0.5 && p.y() == 65 && p.z() == 2.5));
        List<Particle> debris = Game.spawned(class_2398.field_11218);
        assertEquals(5, debris.size());
        // The debris carries the stone's item, and the break shakes at 0.3 for 3 ticks.
        assertSame(Game.STONE.item, ((class_2392) debris.get(0).effect()).stack().method_7909());
        assertShake(0.3f, 3, Game.shakeSteps(4));
    }

    @Test
    void withoutCustomMiningPlainSparksAndOnlyDebris() {
        JuiceConfig.INSTANCE.useCustomMining = false;
        List<Particle> sparks = mineAndBreak();
        assertEquals(2, sparks.size());
        // Without custom mining only 2 sparks appear, placed at the hit point itself.
        assertTrue(sparks.stream().allMatch(p -> p.x() == 0.5 && p.y() == 64.5 && p.z() == 2));
        assertTrue(Game.spawned(class_2398.field_29644).isEmpty());
        // There is no break burst, but the 5 debris particles still come.
        assertEquals(5, Game.spawned(class_2398.field_11218).size());
    }

    @Test
    void aPendingShakeWaitsWhileCombatShakeIsOff() {
        // The shake is queued with strength 0.5 for 3 ticks, and combatShake is then turned off.
        RenroVelClient.triggerShake(0.5f, 3);
        JuiceConfig.INSTANCE.combatShake = false;
        // Duration 0 here means the camera must not move in any of these 4 ticks.
        assertShake(0.5f, 0, Game.shakeSteps(4));
        JuiceConfig.INSTANCE.combatShake = true;
        // Once combatShake is back on, the queued shake plays out in full, for 3 ticks.
        assertShake(0.5f, 3, Game.shakeSteps(5));
    }

    @Test
    void noTickWorkWhilePausedOrWithoutAPlayer() {
        Game.CLIENT.paused = true;
        player.sprinting = true;
        player.velocity = new class_243(0, 0, 0.2);
        // Code 93 is the menu key, ], which opens the settings screen on a tick.
        class_304.press(93);
        assertShake(0, 0, Game.shakeSteps(12));
        // While the game is paused, neither the sprint start nor the key press does anything.
        assertTrue(Game.CLIENT.field_1713.spawned.isEmpty());
        assertNull(Game.CLIENT.screen);

        Game.CLIENT.paused = false;
        Game.CLIENT.field_1724 = null;
        Game.tick(12);
        assertTrue(Game.CLIENT.field_1713.spawned.isEmpty());
        // An unpaused tick with no player does nothing either, but the key press stays pending.
        assertNull(Game.CLIENT.screen);
        Game.CLIENT.field_1724 = player;
        Game.tick(1);
        // The first tick that has a player again opens the screen from that earlier press.
        assertNotNull(Game.CLIENT.screen);
    }
}
