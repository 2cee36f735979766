package net.minecraft;

/** Stand-in for the text renderer: only handed to draw calls. */
public class class_327 {
}
