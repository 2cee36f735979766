/*
 * Runs the client start against config/renrovel.json in three cases. With no file it registers the
 * menu and swap key bindings and writes the defaults. With a partial file it loads the keys given
 * and keeps defaults for the rest. With an empty or cut-off file it leaves both the settings and
 * the file as they were.
 */
package com.renrovel;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.GsonBuilder;
import com.renrovel.config.JuiceConfig;

import java.nio.file.Files;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.class_304;

/** Jobs 1 and 2: the start registers the keys and reads or writes config/renrovel.json. */
class StartTest {
    @BeforeEach
    void noFile() throws Exception {
        Files.deleteIfExists(Game.CONFIG);
        // The settings are reset after the file is deleted, so edits from earlier tests do not
        // leak in.
        Game.resetSettings();
    }

    @Test
    void startRegistersKeysAndWritesTheDefaults() throws Exception {
        Game.start();

        assertTrue(class_304.ALL.stream().anyMatch(k -> k.code == 93 && k.translationKey.equals("key.renrovel.menu") && k.category.equals("category.renrovel")));
        assertTrue(class_304.ALL.stream().anyMatch(k -> k.code == 88 && k.translationKey.equals("key.renrovel.swap") && k.category.equals("category.renrovel")));
        // The written file must match Gson's pretty-printed defaults exactly, character for
        // character.
        assertEquals(new GsonBuilder().setPrettyPrinting().create().toJson(new JuiceConfig()), Files.readString(Game.CONFIG));
    }

    @Test
    void startReadsTheFileAndLeftOutKeysKeepTheirDefaults() throws Exception {
        Files.writeString(Game.CONFIG, "{\"hitShape\": \"STAR\", \"quickSwapRow\": 2, \"combatShake\": false, \"elytraTrailType\": \"minecraft:flame\"}");
        // This value set before the start comes back as the default RING: loading a readable file
        // resets every key it leaves out.
        JuiceConfig.INSTANCE.jumpShape = "SPIRAL";

        Game.start();

        JuiceConfig config = JuiceConfig.INSTANCE;
        assertEquals("STAR", config.hitShape);
        assertEquals(2, config.quickSwapRow);
        assertFalse(config.combatShake);
        assertEquals("minecraft:flame", config.elytraTrailType);
        assertEquals("RING", config.jumpShape);
        assertEquals(4, config.quickSwapCol);
        assertTrue(config.dynamicCrosshair);
    }

    @Test
    void anEmptyOrBrokenFileChangesNothing() throws Exception {
        Files.writeString(Game.CONFIG, "");
        JuiceConfig.INSTANCE.landShape = "STAR";

        Game.start();

        assertEquals("STAR", JuiceConfig.INSTANCE.landShape);
        // An empty file is not rewritten with the defaults.
        assertEquals("", Files.readString(Game.CONFIG));

        // A cut-off object is ignored as a whole: landShape stays STAR rather than taking the RING
        // written before the break.
        Files.writeString(Game.CONFIG, "{\"landShape\": \"RING\", \"jumpRing\": fal");
        Game.start();

        assertEquals("STAR", JuiceConfig.INSTANCE.landShape);
    }
}
