package com.renrovel;

import static org.junit.jupiter.api.Assertions.*;

import com.renrovel.util.SmoothShake;

import org.junit.jupiter.api.Test;

import net.minecraft.class_746;

/** Job 21: SmoothShake.addTrauma and update. */
class SmoothShakeTest {
    @Test
    void traumaShakesTheCameraUntilItDecays_AndWaitsWhilePaused() {
        class_746 player = Game.enterWorld();
        SmoothShake.addTrauma(5f); // held at 1: gone after 50 updates

        Game.CLIENT.paused = true;
        SmoothShake.update(Game.CLIENT);
        assertEquals(0f, player.yaw);
        assertEquals(0f, player.pitch);

        Game.CLIENT.paused = false;
        SmoothShake.update(Game.CLIENT);
        assertTrue(player.yaw != 0 && player.pitch != 0);
        for (int i = 0; i < 59; i++) SmoothShake.update(Game.CLIENT);
        float yaw = player.yaw;
        float pitch = player.pitch;
        SmoothShake.update(Game.CLIENT);
        assertEquals(yaw, player.yaw);
        assertEquals(pitch, player.pitch);

        Game.CLIENT.field_1724 = null;
        SmoothShake.addTrauma(0.5f);
        assertDoesNotThrow(() -> SmoothShake.update(Game.CLIENT));
    }
}
