package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.class_2561;

/**
 * Stand-in for Cloth Config's field builders and the entries they build; here one object is both.
 * The user edits it on the built screen with setValue and resetToDefault.
 */
public class ConfigEntry<T> {
    public final class_2561 title;
    private final Predicate<T> allowed;
    private T value;
    private T defaultValue;
    private Consumer<T> saveConsumer;
    public class_2561[] tooltip = {};

    ConfigEntry(class_2561 title, T value, Predicate<T> allowed) {
        this.title = title;
        this.value = value;
        this.allowed = allowed;
    }

    public ConfigEntry<T> setDefaultValue(T defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public ConfigEntry<T> setSaveConsumer(Consumer<T> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }

    public ConfigEntry<T> setTooltip(class_2561... tooltip) {
        this.tooltip = tooltip;
        return this;
    }

    public ConfigEntry<T> build() {
        return this;
    }

    public T getValue() {
        return value;
    }

    /** The user's edit: the value is taken only where the entry allows it. Returns whether it was. */
    public boolean setValue(T newValue) {
        if (!allowed.test(newValue)) return false;
        value = newValue;
        return true;
    }

    public void resetToDefault() {
        value = defaultValue;
    }

    void save() {
        if (saveConsumer != null) saveConsumer.accept(value);
    }
}
