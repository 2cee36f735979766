/*
 * Keeps the shared settings object and renrovel.json in step. load reads the file into a throwaway
 * JuiceConfig and copies its values onto JuiceConfig.INSTANCE. When no file exists yet, load
 * writes the current values out instead. save serializes INSTANCE over the file and is the config
 * screen's saving callback.
 */
package com.renrovel.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Loads and saves JuiceConfig.INSTANCE as pretty-printed JSON in the loader's config directory.
 * I/O and JSON syntax errors are only printed and never rethrown.
 */
public class ConfigManager {
    /**
     * Resolved once when the class loads, so the loader's config directory must already be
     * available by then.
     */
    private static final Path CONFIG_FILE = FabricLoader.getInstance().getConfigDir().resolve("renrovel.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static void load() {
        // A missing file is created from whatever INSTANCE holds at that moment, normally the
        // field defaults, and nothing is read back.
        if (!Files.exists(CONFIG_FILE)) { save(); return; }
        try (BufferedReader reader = Files.newBufferedReader(CONFIG_FILE)) {
            // Gson builds the temporary object through JuiceConfig's field initializers, so keys
            // absent from the JSON keep their defaults; an empty file gives null, which the check
            // below skips.
            JuiceConfig loaded = GSON.fromJson(reader, JuiceConfig.class);
            if (loaded != null) {
                // Values are copied instead of replacing the object because INSTANCE is final and
                // the screen's save lambdas hold that same reference. Every JuiceConfig field is
                // listed below, so a new field must be added here too or it will never load.
                JuiceConfig cfg = JuiceConfig.INSTANCE;
                cfg.dynamicCrosshair = loaded.dynamicCrosshair;
                cfg.inventoryOverlay = loaded.inventoryOverlay;
                cfg.quickSwapRow = loaded.quickSwapRow;
                cfg.quickSwapCol = loaded.quickSwapCol;
                cfg.combatShake = loaded.combatShake;
                cfg.combatShakeStrength = loaded.combatShakeStrength;
                cfg.directionalBlood = loaded.directionalBlood;
                cfg.weaponTrail = loaded.weaponTrail;
                cfg.hitParticleType = loaded.hitParticleType;
                cfg.hitShape = loaded.hitShape;
                cfg.sprintShake = loaded.sprintShake;
                cfg.sprintShakeStrength = loaded.sprintShakeStrength;
                cfg.smartFootsteps = loaded.smartFootsteps;
                cfg.jumpRing = loaded.jumpRing;
                cfg.wallSlide = loaded.wallSlide;
                cfg.fallImpact = loaded.fallImpact;
                cfg.jumpParticleType = loaded.jumpParticleType;
                cfg.jumpShape = loaded.jumpShape;
                cfg.sprintParticleType = loaded.sprintParticleType;
                cfg.sprintShape = loaded.sprintShape;
                cfg.landParticleType = loaded.landParticleType;
                cfg.landShape = loaded.landShape;
                cfg.blockBreakParticles = loaded.blockBreakParticles;
                cfg.useCustomMining = loaded.useCustomMining;
                cfg.blockDebris = loaded.blockDebris;
                cfg.miningParticleType = loaded.miningParticleType;
                cfg.miningShape = loaded.miningShape;
                cfg.ambienceParticles = loaded.ambienceParticles;
                cfg.elytraTrailType = loaded.elytraTrailType;
            }
        } catch (IOException | JsonParseException e) { e.printStackTrace(); }
    }

    public static void save() {
        try (BufferedWriter writer = Files.newBufferedWriter(CONFIG_FILE)) {
            // Gson skips static fields, so the INSTANCE field itself is not written into the file.
            GSON.toJson(JuiceConfig.INSTANCE, writer);
        } catch (IOException e) { e.printStackTrace(); }
    }
}
