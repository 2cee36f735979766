package me.shedaniel.clothconfig2.api;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;

/** Stand-in for the screen Cloth Config builds: its parent and categories, and its save button. */
public class ConfigScreen extends class_437 {
    public final class_437 parent;
    public final List<ConfigCategory> categories;
    private final Runnable savingRunnable;

    ConfigScreen(class_2561 title, class_437 parent, List<ConfigCategory> categories, Runnable savingRunnable) {
        super(title);
        this.parent = parent;
        this.categories = categories;
        this.savingRunnable = savingRunnable;
    }

    /** The entry with this title, in whichever category. */
    @SuppressWarnings("unchecked")
    public <T> ConfigEntry<T> entry(String title) {
        for (ConfigCategory category : categories) {
            for (ConfigEntry<?> entry : category.entries) if (entry.title.toString().equals(title)) return (ConfigEntry<T>) entry;
        }
        throw new IllegalArgumentException("No entry " + title);
    }

    /** Save: each entry's save consumer gets its value, then the saving runnable runs. */
    public void save() {
        for (ConfigCategory category : categories) category.entries.forEach(ConfigEntry::save);
        if (savingRunnable != null) savingRunnable.run();
    }
}
