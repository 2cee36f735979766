package net.minecraft;

/** Stand-in for a particle type, known by its registry id. A type with options is not itself an effect. */
public class class_2396 {
    public final class_2960 id;

    public class_2396(class_2960 id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
