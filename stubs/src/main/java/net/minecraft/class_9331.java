package net.minecraft;

/** Stand-in for a data component type, known by its id. */
public record class_9331(String id) {
}
