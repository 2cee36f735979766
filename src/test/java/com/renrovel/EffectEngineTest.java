/*
 * Checks two static helpers of EffectEngine after a fresh world is entered. getParticle should
 * turn display names and namespaced registry ids into particle types and give the "Cloud" type for
 * anything else. spawnShape is checked only by how many particles of the requested type each shape
 * name spawns.
 */
package com.renrovel;

import static java.util.Map.entry;
import static org.junit.jupiter.api.Assertions.*;

import com.renrovel.util.EffectEngine;

import java.util.Arrays;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.class_2398;
import net.minecraft.class_243;

/** Jobs 19 and 20: EffectEngine.getParticle and EffectEngine.spawnShape. */
class EffectEngineTest {
    @BeforeEach
    void inWorld() {
        // Game.enterWorld installs a new particle manager for each test, so counts never carry
        // over from another test, and it restores the manager that the last test sets to null.
        Game.enterWorld();
    }

    @Test
    void getParticleResolvesShortNamesAndRegistryIds() {
        Map.ofEntries(entry("Cloud", class_2398.field_11204), entry("Poof", class_2398.field_11203), entry("Explosion", class_2398.field_11236),
                entry("Flame", class_2398.field_11240), entry("Soul", class_2398.field_23114), entry("Dragon Breath", class_2398.field_11216),
                entry("Heart", class_2398.field_11201), entry("Electric", class_2398.field_29644), entry("Magic", class_2398.field_11249),
                entry("Crit", class_2398.field_11205), entry("Snow", class_2398.field_28013), entry("Totem", class_2398.field_11220),
                entry("Rocket", class_2398.field_11248), entry("Lava", class_2398.field_11239), entry("Smoke", class_2398.field_11251))
                .forEach((name, type) -> assertSame(type, EffectEngine.getParticle(name), name));
        // Registry ids are also accepted: "minecraft:end_rod" resolves to field_11207 even though
        // it has no short name in the map above.
        assertSame(class_2398.field_11240, EffectEngine.getParticle("minecraft:flame"));
        assertSame(class_2398.field_11207, EffectEngine.getParticle("minecraft:end_rod"));
    }

    @Test
    void getParticleFallsBackToCloud() {
        // Short names are matched with their exact case, so lowercase "flame" falls back to the
        // cloud type while "Flame" does not. A null name falls back the same way without throwing.
        for (String name : Arrays.asList(null, "flame", "Sparkles", "mypets:purr", "minecraft:block")) {
            assertSame(class_2398.field_11204, EffectEngine.getParticle(name), name);
        }
    }

    @Test
    void spawnShapeSpawnsEachShapesCount() {
        Map.ofEntries(entry("RING", 12), entry("DOUBLE_RING", 40), entry("SPIRAL", 15), entry("BURST", 10), entry("SHOCKWAVE", 30), entry("JET", 3),
                entry("TORNADO", 10), entry("STAR", 15), entry("VOLCANO", 8), entry("SPARK", 5), entry("point", 5)).forEach((shape, count) -> {
            // Clearing the record before each shape makes every count cover one shape, and
            // Game.spawned counts only the Heart type, field_11201.
            Game.CLIENT.field_1713.spawned.clear();
            EffectEngine.spawnShape(shape, "Heart", new class_243(0, 64, 0), new class_243(0.3, 0, 0));
            assertEquals(count, Game.spawned(class_2398.field_11201).size(), shape);
        });
    }

    @Test
    void spawnShapeDoesNothingWithoutAParticleManager() {
        // With no particle manager, spawnShape must return quietly rather than fail.
        Game.CLIENT.field_1713 = null;
        assertDoesNotThrow(() -> EffectEngine.spawnShape("RING", "Cloud", class_243.field_1353, class_243.field_1353));
    }
}
