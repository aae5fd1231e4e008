/*
 * Client entry point that runs lunge detection, the lunge handler and the charge handler, in that
 * order, at the end of each client tick, and shares one detector and one renderer through Lombok
 * static getters.
 */
package lanvidor.speareffects;

import lombok.Getter;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1802;

import lanvidor.speareffects.impl.LungeDetector;
import lanvidor.speareffects.impl.handler.ChargeHandler;
import lanvidor.speareffects.impl.handler.LungeHandler;
import lanvidor.speareffects.render.SpearEffectsRenderer;

public class SpearEffects implements ClientModInitializer {

    @Getter
    private static final LungeDetector lungeDetector = new LungeDetector();

    @Getter
    private static final SpearEffectsRenderer renderer = new SpearEffectsRenderer();

    @Override
    public void onInitializeClient() {
        // The detector runs first, so any lunge it begins is already known to LungeHandler when
        // that handler ticks in the same pass.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            lungeDetector.tick();
            LungeHandler.tick();
            ChargeHandler.tick();
        });

    }

    /**
     * Compares by identity against seven fixed item constants, so any other item, null included,
     * gives false.
     */
    public static boolean isSpear(class_1792 item) {
        return item == class_1802.field_63384
                || item == class_1802.field_63386
                || item == class_1802.field_63385
                || item == class_1802.field_63387
                || item == class_1802.field_63388
                || item == class_1802.field_63389
                || item == class_1802.field_63390;
    }

}
