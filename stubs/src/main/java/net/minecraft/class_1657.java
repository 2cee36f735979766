package net.minecraft;

/** Stand-in for a player: inventory, abilities, attack cooldown and the player screen handler. */
public class class_1657 extends class_1309 {
    /** Ticks for the attack cooldown to fill with a bare hand (attack speed 4). */
    private static final float COOLDOWN_TICKS = 5f;

    public final class_1661 inventory = new class_1661();
    public final class_1656 abilities = new class_1656();
    public final class_1723 field_7498 = new class_1723();
    public int ticksSinceAttack = 100;

    public class_1657(class_1937 world) {
        super(world);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public float method_7261(float tickDelta) {
        return class_3532.method_15363((ticksSinceAttack + tickDelta) / COOLDOWN_TICKS, 0f, 1f);
    }

    /** The selected hotbar stack. */
    public class_1799 method_6047() {
        return inventory.method_5438(inventory.field_7545);
    }
}
