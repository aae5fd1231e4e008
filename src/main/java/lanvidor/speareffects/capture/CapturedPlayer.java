package lanvidor.speareffects.capture;

import net.minecraft.class_1007;
import net.minecraft.class_10055;
import net.minecraft.class_1068;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_5602;
import net.minecraft.class_5819;
import net.minecraft.class_591;
import net.minecraft.class_638;
import net.minecraft.class_742;
import net.minecraft.class_745;
import net.minecraft.class_7920;
import net.minecraft.class_8685;

/**
 * A ghost snapshot: a client-side copy of a player as it was when captured, with the same profile and UUID, position,
 * body yaw, pose, skin and held item. It is never added to the world; tickAge ages it one tick per call and removes it
 * once its age reaches the lifetime.
 */
public class CapturedPlayer extends class_745 {
    public final boolean isLocalPlayer;
    public final class_1799 mainHandItem;
    /**
     * Its own model, posed from the render state, so drawing one snapshot never moves another.
     */
    public final class_591 model;
    public final class_10055 state;
    public final boolean isDefaultSkin;
    public final class_8685 originalSkinTextures;
    public final float glidingProcess;
    public final float statePitch;
    public final float flyingRotation;
    /**
     * One random offset per body part, in GhostFeature's BodyPart order, each axis within ±0.5.
     */
    public final class_243[] disperseOffsets = new class_243[6];

    public CapturedPlayer(class_638 world, class_1657 player) {
        super(world, player.method_7334());
        class_310 client = class_310.method_1551();
        method_5719(player);
        field_6283 = player.field_6283;
        isLocalPlayer = player == client.field_1724;
        mainHandItem = player.method_6047().method_7972();

        // Every player in a client world is an AbstractClientPlayerEntity, drawn by the player renderer.
        class_1007 renderer = (class_1007) client.method_1561().method_3953(player);
        state = renderer.method_55269();
        renderer.method_62354((class_742) player, state, 1.0F);
        // A slim skin is drawn on the slim layer's 3-pixel arms, as the game draws that player.
        boolean slim = state.field_53520.comp_1629() == class_7920.field_41122;
        model = new class_591(client.method_31974().method_32072(slim ? class_5602.field_27581 : class_5602.field_27577), slim);
        model.method_2819(state);

        originalSkinTextures = state.field_53520;
        isDefaultSkin = originalSkinTextures.equals(class_1068.method_4648(method_5667()));
        glidingProcess = state.method_64259();
        statePitch = state.field_53448;
        flyingRotation = state.field_53521;

        class_5819 random = method_59922();
        for (int i = 0; i < disperseOffsets.length; i++) {
            disperseOffsets[i] = new class_243(random.method_43058() - 0.5, random.method_43058() - 0.5, random.method_43058() - 0.5);
        }
    }

    /**
     * A lifetime of 0 or 1 removes the snapshot on its first call.
     */
    public void tickAge(int lifeTime) {
        if (++field_6012 >= lifeTime) method_31472();
    }
}
