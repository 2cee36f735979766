package net.minecraft;

/** Stand-in for ActionResult: success, pass and fail. */
public enum class_1269 { field_5812, field_5811, field_5814 }
