/*
 * Snapshots the handler tick, whether the perspective option equals field_26664, and the camera's
 * position and rotation, so every feature in one frame reads identical values.
 */
package lanvidor.speareffects.render;

import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_5498;

import org.joml.Quaternionf;

import lanvidor.speareffects.impl.handler.LungeHandler;

public record RenderContext(int tick, boolean firstPerson, class_243 camPos, Quaternionf camRot) {
    public static RenderContext capture() {
        class_310 client = class_310.method_1551();
        return new RenderContext(LungeHandler.getTick(), client.field_1690.method_31044() == class_5498.field_26664, client.method_1561().field_4686.method_71156(), client.method_1561().field_4686.method_23767());
    }
}
