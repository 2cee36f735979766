package com.terraformersmc.modmenu;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;

/** Stand-in for Mod Menu itself: its mod list screen and the config button of each mod in it. */
public class ModMenu {
    public static final class_437 MODS_SCREEN = new class_437(class_2561.method_30163("Mods"));

    /** The config button of the n-th "modmenu" entrypoint: opens its factory's screen over the mod list. */
    public static class_437 openConfigScreen(int n) {
        ModMenuApi api = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(n);
        class_437 screen = api.getModConfigScreenFactory().create(MODS_SCREEN);
        class_310.method_1551().method_1507(screen);
        return screen;
    }
}
