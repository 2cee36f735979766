/*
 * Gives Mod Menu a factory that opens JuiceConfigScreen, passing the calling screen as parent.
 */
package com.renrovel.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> JuiceConfigScreen.create(parent);
    }
}
