package net.minecraft;

import java.util.Set;

/** Stand-in for a registry entry: a value and the tags it is in. */
public class class_6880<T> {
    private final T value;
    private final Set<class_2960> tags;

    public class_6880(T value, class_2960... tags) {
        this.value = value;
        this.tags = Set.of(tags);
    }

    public T comp_349() {
        return value;
    }

    public boolean method_40220(class_2960 tag) {
        return tags.contains(tag);
    }
}
