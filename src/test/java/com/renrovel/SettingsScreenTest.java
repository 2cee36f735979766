/*
 * Opens the mod's config screen in two ways, with the ] key on a tick and with ModMenu's config
 * button, and checks its title, parent and categories. It then edits entries, saves, and reads the
 * values back from JuiceConfig.INSTANCE and from the JSON file.
 */
package com.renrovel;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renrovel.config.JuiceConfig;
import com.terraformersmc.modmenu.ModMenu;

import java.nio.file.Files;
import java.util.List;

import me.shedaniel.clothconfig2.api.ConfigScreen;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.class_304;

/** Jobs 3 to 5: the settings screen, opened by ] and from Mod Menu, edited and saved. */
class SettingsScreenTest {
    @BeforeAll
    static void start() throws Exception {
        // The file is deleted before the start so that the start writes fresh defaults, as
        // StartTest shows.
        Files.deleteIfExists(Game.CONFIG);
        Game.start();
    }

    @BeforeEach
    void inWorld() throws Exception {
        Game.resetSettings();
        Game.enterWorld();
    }

    @Test
    void bracketKeyOpensTheScreenWithoutParent() {
        class_304.press(93);
        // The press takes effect only on this tick.
        Game.tick(1);

        ConfigScreen screen = (ConfigScreen) Game.CLIENT.screen;
        assertEquals("RenroVel Ultimate Config", screen.title.toString());
        assertNull(screen.parent);
        assertEquals(List.of("HUD", "Style", "Combat", "Movement", "World"),
                screen.categories.stream().map(c -> c.title.toString().split(" ")[1]).toList());
        // The entry counts add up to 4 + 6 + 3 + 7 + 3 = 23 entries.
        assertEquals(List.of(4, 6, 3, 7, 3), screen.categories.stream().map(c -> c.entries.size()).toList());
    }

    @Test
    void modMenuOpensTheScreenOverItsOwn() {
        ConfigScreen screen = (ConfigScreen) ModMenu.openConfigScreen(0);

        // Opened from Mod Menu, the screen has the mod list as its parent. Opened with the key, it
        // has none.
        assertSame(ModMenu.MODS_SCREEN, screen.parent);
        assertSame(screen, Game.CLIENT.screen);
        assertEquals("RenroVel Ultimate Config", screen.title.toString());
    }

    @Test
    void savingStoresTheEditsInTheSettingsAndTheFile() throws Exception {
        ConfigScreen screen = (ConfigScreen) ModMenu.openConfigScreen(0);
        screen.entry("Dynamic Crosshair").setValue(false);
        screen.entry("Hit Shake (%)").setValue(80);
        // setValue reports whether the entry took the value: a registry id is accepted for the
        // particle entry.
        assertTrue(screen.entry("Jump Particle").setValue("minecraft:flame"));
        // 5 is outside 0 to 2 and is refused, so the row keeps its default 1 on save.
        assertFalse(screen.entry("Swap Row (0-2)").setValue(5));
        screen.entry("Sprint Shape").setValue("STAR");
        // Resetting discards the STAR edit and gives the default JET.
        screen.entry("Sprint Shape").resetToDefault();

        // Saving updates both INSTANCE and the file.
        screen.save();

        JuiceConfig config = JuiceConfig.INSTANCE;
        assertFalse(config.dynamicCrosshair);
        assertEquals(0.8f, config.combatShakeStrength);
        assertEquals("minecraft:flame", config.jumpParticleType);
        assertEquals(1, config.quickSwapRow);
        assertEquals("JET", config.sprintShape);
        assertEquals("minecraft:explosion", config.landParticleType); // unedited: the default, as the selector lists it
        JsonObject file = JsonParser.parseString(Files.readString(Game.CONFIG)).getAsJsonObject();
        assertFalse(file.get("dynamicCrosshair").getAsBoolean());
        assertEquals(0.8f, file.get("combatShakeStrength").getAsFloat());
        assertEquals("minecraft:flame", file.get("jumpParticleType").getAsString());
    }
}
