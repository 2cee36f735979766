package com.terraformersmc.modmenu.api;

/** Stand-in for Mod Menu's entrypoint type: a mod's factory for its config screen. */
public interface ModMenuApi {
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
