/*
 * Builds a Cloth Config screen over JuiceConfig.INSTANCE. Each entry starts from the live field
 * value and gets a save consumer that writes the edited value straight back into that same object.
 * After saving, ConfigManager.save persists the whole object to disk. Particle selectors list
 * every ID read from class_7923.field_41180 at build time, while shape selectors offer the fixed
 * SHAPES names.
 */
package com.renrovel.config;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_7923;

public class JuiceConfigScreen {
    // Shape names offered in the shape selectors
    private static final String[] SHAPES = {"RING", "DOUBLE_RING", "SPIRAL", "BURST", "SHOCKWAVE", "JET", "TORNADO", "STAR", "VOLCANO", "SPARK"};

    /**
     * Builds a fresh screen on each call, so field values and the particle list are read anew
     * every time it opens; parent is handed to the builder as the screen to return to.
     */
    public static class_437 create(class_437 parent) {
        JuiceConfig config = JuiceConfig.INSTANCE;
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(class_2561.method_30163("RenroVel Ultimate Config"));

        // Cloth Config runs this after the entries' save consumers, so the file receives the
        // values just edited.
        builder.setSavingRunnable(ConfigManager::save);
        ConfigEntryBuilder entry = builder.entryBuilder();

        // --- DYNAMIC PARTICLE LIST ---
        List<String> allParticles = new ArrayList<>();

        // Collect every registered particle ID
        class_7923.field_41180.method_10235().forEach(id -> {
            // These strings are what the particle selectors store, and getParticle turns a
            // colon-containing string back into a particle through the same class_7923.field_41180
            // lookup.
            allParticles.add(id.toString());
        });

        // Convert to Array for Selector
        String[] particleArray = allParticles.toArray(new String[0]);

        // --- 1. HUD ---
        ConfigCategory hud = builder.getOrCreateCategory(class_2561.method_30163("🖥️ HUD"));
        // The lambda captures config, which is INSTANCE itself, so saving updates the shared
        // object in place; the reset value true matches the field default.
        hud.addEntry(entry.startBooleanToggle(class_2561.method_30163("Dynamic Crosshair"), config.dynamicCrosshair)
                .setDefaultValue(true).setSaveConsumer(v -> config.dynamicCrosshair = v).build());
        hud.addEntry(entry.startBooleanToggle(class_2561.method_30163("Inventory Overlay"), config.inventoryOverlay)
                .setDefaultValue(true).setSaveConsumer(v -> config.inventoryOverlay = v).build());
        // The sliders keep the row within 0-2 and the column within 0-8; defaults 1 and 4 match
        // JuiceConfig.
        hud.addEntry(entry.startIntSlider(class_2561.method_30163("Swap Row (0-2)"), config.quickSwapRow, 0, 2)
                .setDefaultValue(1).setSaveConsumer(v -> config.quickSwapRow = v).build());
        hud.addEntry(entry.startIntSlider(class_2561.method_30163("Swap Col (0-8)"), config.quickSwapCol, 0, 8)
                .setDefaultValue(4).setSaveConsumer(v -> config.quickSwapCol = v).build());

        // --- 2. STYLE (Dynamic Dropdowns) ---
        ConfigCategory style = builder.getOrCreateCategory(class_2561.method_30163("🎨 Style"));

        // Jump
        style.addEntry(entry.startSelector(class_2561.method_30163("Jump Particle"), particleArray, config.jumpParticleType)
                .setDefaultValue("minecraft:cloud")
                .setSaveConsumer(v -> config.jumpParticleType = v).build());
        // SHAPES holds exactly the ten case labels of EffectEngine.spawnShape, so every pick maps
        // to a drawn pattern.
        style.addEntry(entry.startSelector(class_2561.method_30163("Jump Shape"), SHAPES, config.jumpShape)
                .setDefaultValue("RING").setSaveConsumer(v -> config.jumpShape = v).build());

        // Land
        style.addEntry(entry.startSelector(class_2561.method_30163("Land Particle"), particleArray, config.landParticleType)
                .setDefaultValue("minecraft:explosion")
                .setSaveConsumer(v -> config.landParticleType = v).build());

        // Tools
        style.addEntry(entry.startSelector(class_2561.method_30163("Hit Particle"), particleArray, config.hitParticleType)
                .setDefaultValue("minecraft:crit")
                .setSaveConsumer(v -> config.hitParticleType = v).build());
        // The registry id used as default here is also JuiceConfig's default. getParticle accepts
        // short names too.
        style.addEntry(entry.startSelector(class_2561.method_30163("Mining Particle"), particleArray, config.miningParticleType)
                .setDefaultValue("minecraft:electric_spark")
                .setSaveConsumer(v -> config.miningParticleType = v).build());

        // Elytra
        style.addEntry(entry.startSelector(class_2561.method_30163("Elytra Trail"), particleArray, config.elytraTrailType)
                .setDefaultValue("minecraft:firework")
                .setSaveConsumer(v -> config.elytraTrailType = v).build());

        // --- 3. COMBAT ---
        ConfigCategory combat = builder.getOrCreateCategory(class_2561.method_30163("⚔️ Combat"));
        combat.addEntry(entry.startBooleanToggle(class_2561.method_30163("Combat Shake"), config.combatShake).setDefaultValue(true).setSaveConsumer(v -> config.combatShake = v).build());
        combat.addEntry(entry.startBooleanToggle(class_2561.method_30163("Directional Blood"), config.directionalBlood).setDefaultValue(true).setSaveConsumer(v -> config.directionalBlood = v).build());
        // The float strength is shown as an integer percent: 0.5f becomes (int)(50.0) = 50, and a
        // saved 75 becomes 75 / 100f = 0.75f. The 0-200 range allows strengths up to 2.0f.
        combat.addEntry(entry.startIntSlider(class_2561.method_30163("Hit Shake (%)"), (int)(config.combatShakeStrength * 100), 0, 200).setDefaultValue(50).setSaveConsumer(v -> config.combatShakeStrength = v / 100f).build());

        // --- 4. MOVEMENT ---
        ConfigCategory move = builder.getOrCreateCategory(class_2561.method_30163("🏃 Movement"));
        move.addEntry(entry.startBooleanToggle(class_2561.method_30163("Enable Jump Ring"), config.jumpRing)
                .setDefaultValue(true).setSaveConsumer(v -> config.jumpRing = v)
                .setTooltip(class_2561.method_30163("Show particles when jumping?")).build());
        move.addEntry(entry.startBooleanToggle(class_2561.method_30163("Smart Footsteps"), config.smartFootsteps).setDefaultValue(true).setSaveConsumer(v -> config.smartFootsteps = v).build());
        move.addEntry(entry.startBooleanToggle(class_2561.method_30163("Wall Slide"), config.wallSlide).setDefaultValue(true).setSaveConsumer(v -> config.wallSlide = v).build());
        // The label reads Sprint Impulse, but the toggle writes sprintShake.
        move.addEntry(entry.startBooleanToggle(class_2561.method_30163("Sprint Impulse"), config.sprintShake).setDefaultValue(true).setSaveConsumer(v -> config.sprintShake = v).build());
        move.addEntry(entry.startSelector(class_2561.method_30163("Sprint Particle"), particleArray, config.sprintParticleType)
                .setDefaultValue("minecraft:poof")
                .setSaveConsumer(v -> config.sprintParticleType = v).build());
        // Only the jump and sprint shapes get selectors; landShape, hitShape and miningShape keep
        // whatever value was loaded from the file.
        move.addEntry(entry.startSelector(class_2561.method_30163("Sprint Shape"), SHAPES, config.sprintShape)
                .setDefaultValue("JET").setSaveConsumer(v -> config.sprintShape = v).build());
        // Same percent mapping as the hit slider: the 0.3f default shows as 30, and 30 saves back
        // as 0.3f.
        move.addEntry(entry.startIntSlider(class_2561.method_30163("Sprint Shake (%)"), (int)(config.sprintShakeStrength * 100), 0, 200).setDefaultValue(30).setSaveConsumer(v -> config.sprintShakeStrength = v / 100f).build());

        // --- 5. WORLD ---
        ConfigCategory world = builder.getOrCreateCategory(class_2561.method_30163("🌍 World"));
        // blockBreakParticles, weaponTrail and fallImpact have no entry anywhere on this screen,
        // so saving leaves them unchanged.
        world.addEntry(entry.startBooleanToggle(class_2561.method_30163("Block Debris"), config.blockDebris).setDefaultValue(true).setSaveConsumer(v -> config.blockDebris = v).build());
        world.addEntry(entry.startBooleanToggle(class_2561.method_30163("Ambience"), config.ambienceParticles).setDefaultValue(true).setSaveConsumer(v -> config.ambienceParticles = v).build());
        world.addEntry(entry.startBooleanToggle(class_2561.method_30163("Custom Mining FX"), config.useCustomMining).setDefaultValue(true).setSaveConsumer(v -> config.useCustomMining = v).build());

        // Nothing is written to JuiceConfig until the user saves the returned screen.
        return builder.build();
    }
}
