/*
 * Feeds trauma straight into SmoothShake and steps update by hand. Paused updates leave the aim
 * alone, unpaused ones move both yaw and pitch, and after 1 + 59 = 60 updates the starting aim is
 * back within 1e-4. With no player, an update does not throw.
 */
package com.renrovel;

import static org.junit.jupiter.api.Assertions.*;

import com.renrovel.util.SmoothShake;

import org.junit.jupiter.api.Test;

import net.minecraft.class_746;

/** Job 21: SmoothShake.addTrauma and update. */
class SmoothShakeTest {
    @Test
    void traumaShakesTheCameraUntilItDecays_ThenGivesTheAimBack_AndWaitsWhilePaused() {
        class_746 player = Game.enterWorld();
        player.yaw = 30f;
        player.pitch = 10f;
        SmoothShake.addTrauma(5f); // held at 1: gone after 50 updates

        Game.CLIENT.paused = true;
        SmoothShake.update(Game.CLIENT);
        assertEquals(30f, player.yaw);
        assertEquals(10f, player.pitch);

        Game.CLIENT.paused = false;
        SmoothShake.update(Game.CLIENT);
        assertTrue(player.yaw != 30f && player.pitch != 10f);
        for (int i = 0; i < 59; i++) SmoothShake.update(Game.CLIENT);
        assertEquals(30f, player.yaw, 1e-4f);
        assertEquals(10f, player.pitch, 1e-4f);

        Game.CLIENT.field_1724 = null;
        SmoothShake.addTrauma(0.5f);
        assertDoesNotThrow(() -> SmoothShake.update(Game.CLIENT));
    }
}
