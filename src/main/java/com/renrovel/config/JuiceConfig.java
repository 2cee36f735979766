/*
 * Holds every tunable effect setting as public fields on one shared instance, which ConfigManager
 * fills from JSON and the config screen edits.
 */
package com.renrovel.config;

public class JuiceConfig {
    /**
     * Field initializers are the defaults, and the screen's reset values repeat them.
     */
    public static final JuiceConfig INSTANCE = new JuiceConfig();

    // HUD
    public boolean dynamicCrosshair = true;
    public boolean inventoryOverlay = true;
    /**
     * Kept within 0-2 and 0-8 only by the screen's sliders; a hand-edited file can hold any int.
     */
    public int quickSwapRow = 1;
    public int quickSwapCol = 4;

    // PARTICLES (Dynamic IDs)
    public String jumpParticleType = "minecraft:cloud";
    /**
     * Passed to EffectEngine.getParticle, which resolves strings containing a colon as registry
     * IDs.
     */
    public String landParticleType = "minecraft:explosion";
    public String sprintParticleType = "minecraft:poof";
    public String hitParticleType = "minecraft:crit";
    public String miningParticleType = "minecraft:electric_spark";
    public String elytraTrailType = "minecraft:firework";

    // SHAPES
    public String jumpShape = "RING";
    /**
     * Matched against the case labels in EffectEngine.spawnShape, where an unknown name falls to
     * the default case.
     */
    public String landShape = "SHOCKWAVE";
    public String sprintShape = "JET";
    public String hitShape = "BURST";
    public String miningShape = "SPARK";

    // COMBAT
    public boolean combatShake = true;
    /**
     * A fraction: 0.5f is shown as 50 on the screen's 0-200 percent slider.
     */
    public float combatShakeStrength = 0.5f;
    public boolean directionalBlood = true;
    public boolean weaponTrail = true;

    // MOVEMENT
    public boolean sprintShake = true;
    public float sprintShakeStrength = 0.3f;
    public boolean smartFootsteps = true;
    public boolean jumpRing = true;
    public boolean wallSlide = true;
    public boolean fallImpact = true;

    // WORLD
    public boolean ambienceParticles = true;
    public boolean blockBreakParticles = true;
    public boolean blockDebris = true;
    public boolean useCustomMining = true;
}
