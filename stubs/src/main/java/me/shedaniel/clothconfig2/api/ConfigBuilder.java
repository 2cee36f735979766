package me.shedaniel.clothconfig2.api;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2561;
import net.minecraft.class_437;

/** Stand-in for Cloth Config's ConfigBuilder: gathers a screen's title, parent, categories and saving runnable. */
public class ConfigBuilder {
    private class_437 parent;
    private class_2561 title = class_2561.method_30163("Config");
    private Runnable savingRunnable;
    /** Categories by title, in the order first asked for. */
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    public ConfigBuilder setParentScreen(class_437 parent) {
        this.parent = parent;
        return this;
    }

    public ConfigBuilder setTitle(class_2561 title) {
        this.title = title;
        return this;
    }

    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
        this.savingRunnable = savingRunnable;
        return this;
    }

    public ConfigEntryBuilder entryBuilder() {
        return new ConfigEntryBuilder();
    }

    public ConfigCategory getOrCreateCategory(class_2561 title) {
        return categories.computeIfAbsent(title.toString(), key -> new ConfigCategory(title));
    }

    public class_437 build() {
        // build gives a screen holding the title, parent, saving runnable and a copy of the
        // categories, unlike Cloth Config's screen of widgets.
        return new ConfigScreen(title, parent, List.copyOf(categories.values()), savingRunnable);
    }
}
