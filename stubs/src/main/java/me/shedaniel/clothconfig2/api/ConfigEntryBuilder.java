package me.shedaniel.clothconfig2.api;

import java.util.Arrays;

import net.minecraft.class_2561;

/** Stand-in for Cloth Config's ConfigEntryBuilder: starts toggles, int sliders and selectors. */
public class ConfigEntryBuilder {
    public ConfigEntry<Boolean> startBooleanToggle(class_2561 title, boolean value) {
        return new ConfigEntry<>(title, value, v -> v != null);
    }

    /** A slider takes only values within min..max. */
    public ConfigEntry<Integer> startIntSlider(class_2561 title, int value, int min, int max) {
        return new ConfigEntry<>(title, value, v -> v != null && v >= min && v <= max);
    }

    /** A selector takes only its options; a current value not among them stays until another is picked. */
    public <T> ConfigEntry<T> startSelector(class_2561 title, T[] options, T value) {
        return new ConfigEntry<>(title, value, Arrays.asList(options)::contains);
    }
}
