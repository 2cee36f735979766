package net.minecraft;

/** Stand-in for an entity: position, motion, rotation and contact state, set by the host. */
public class class_1297 {
    public class_1937 world;
    public class_243 pos = class_243.field_1353;
    public class_243 velocity = class_243.field_1353;
    public float height = 1.8f;
    public float yaw;
    public float pitch;
    public boolean onGround;
    public boolean sprinting;
    public boolean inWater;
    public boolean field_5976;
    public double field_6017;

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public class_243 method_19538() {
        return pos;
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public class_2338 method_24515() {
        return class_2338.method_49637(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    /** Eyes sit at nine tenths of the height. */
    public double method_23320() {
        // Every entity's eyes sit at nine tenths of its height here; in Minecraft the eye height
        // is set per entity type, 1.62 for a standing player and 0.85 of the height by default.
        return pos.field_1351 + height * 0.9;
    }

    public class_243 method_33571() {
        return new class_243(pos.field_1352, method_23320(), pos.field_1350);
    }

    public float method_17682() {
        return height;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public boolean method_24828() {
        return onGround;
    }

    public boolean method_5624() {
        return sprinting;
    }

    public boolean method_5799() {
        return inWater;
    }

    public float method_36454() {
        return yaw;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    /** The unit look vector: yaw 0 faces +z, yaw 90 faces -x, pitch 90 faces down. */
    public class_243 method_5720() {
        double pitchRad = Math.toRadians(pitch);
        double yawRad = Math.toRadians(-yaw);
        return new class_243(Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
    }

    public float method_5739(class_1297 other) {
        double dx = other.method_23317() - method_23317();
        double dy = other.method_23318() - method_23318();
        double dz = other.method_23321() - method_23321();
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public class_1937 method_37908() {
        return world;
    }
}
