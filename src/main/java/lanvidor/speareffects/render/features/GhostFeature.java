/*
 * Draws a ghost for every player snapshot from LungeHandler.getPositions(), plus its main-hand
 * item. The ghost is either the textured skin, or a translucent filled model and a wireframe, each
 * of which can be split into six parts pushed apart. One CapturedModelConfigState is reused for
 * all players, and render refreshes it per player before any helper reads its alpha, colors,
 * disperse flag or thickness. Each helper opens one matrix level with setupAndPush and pops it
 * before returning, so the caller's stack comes back unchanged.
 */
package lanvidor.speareffects.render.features;

import net.minecraft.class_10055;
import net.minecraft.class_1068;
import net.minecraft.class_12249;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_591;
import net.minecraft.class_757;
import net.minecraft.class_7833;
import net.minecraft.class_811;

import lanvidor.speareffects.capture.CapturedPlayer;
import lanvidor.speareffects.config.Config;
import lanvidor.speareffects.impl.handler.LungeHandler;
import lanvidor.speareffects.render.CapturedModelConfigState;
import lanvidor.speareffects.render.Layers;
import lanvidor.speareffects.render.RenderContext;
import lanvidor.speareffects.render.impl.WireframePartRenderer;

public class GhostFeature implements RenderFeature {

    /**
     * Called once per body part by renderWireframePart.
     */
    private final WireframePartRenderer wireframeRenderer = new WireframePartRenderer();
    /**
     * Shared across players; its values belong to whichever player was last passed to
     * updateConfigRenderState.
     */
    private final CapturedModelConfigState state = new CapturedModelConfigState();
    /**
     * Light value passed unchanged to every model and item draw in this class.
     */
    private static final int LIGHT = 15728880;

    @Override
    public String getName() {
        return "ghostFeature";
    }

    @Override
    public void render(class_4587 matrices, class_4597.class_4598 immediate, float delta, RenderContext ctx) {
        // Nothing is drawn unless the mod is on and at least one of the lunge and charge ghosts is
        // enabled.
        if (!Config.modEnabled || (!Config.lungeGhostEnabled && !Config.chargeGhostEnabled)) return;

        for (CapturedPlayer player : LungeHandler.getPositions()) {
            if (player.isLocalPlayer && Config.hideOwnPopsInFirstPerson && ctx.firstPerson()) continue;

            // Must come before the draws below, which all read the values it sets for this player
            // and partial tick.
            state.updateConfigRenderState(player, delta);

            // The skin path replaces both the fill and the wireframe; otherwise either, both or
            // neither may draw.
            if (Config.useSkin) {
                renderPlayerSkin(matrices, player, immediate, ctx.camPos());
            } else {
                if (state.renderFillModel) renderPlayerModel(matrices, player, immediate, ctx.camPos());

                if (state.renderWireframe) renderWireframe(matrices, player, immediate, ctx.camPos());
            }

            if (!player.mainHandItem.method_7960()) renderHeldItem(matrices, player, immediate, ctx.camPos());
        }
    }

    private void renderPlayerSkin(class_4587 matrices, CapturedPlayer player, class_4597.class_4598 immediate, class_243 camPos) {
        setupAndPush(matrices, player, camPos);
        class_591 model = player.model;
        applyFlyingTransforms(player, matrices);

        // A default-skin player gets class_1068's texture for its method_5667 value; any other
        // player uses the snapshot's stored skin textures.
        class_2960 skinPath = player.isDefaultSkin
                ? class_1068.method_4648(player.method_5667()).comp_1626().comp_3627()
                : player.originalSkinTextures.comp_1626().comp_3627();

        class_4588 buffer = immediate.method_73477(class_12249.method_76000(skinPath));

        // Scales alpha to 0..255 and clamps it: 0.5 gives 127, and values above 1 cap at 255.
        int alpha = class_3532.method_15340((int)(state.alpha * 255f), 0, 255);
        // A white tint in the low 24 bits leaves the skin's colors as they are and sets only
        // transparency.
        model.method_62100(matrices, buffer, LIGHT, class_4608.field_21444, (alpha << 24) | 0xFFFFFF);
        matrices.method_22909();
    }

    private void renderPlayerModel(class_4587 matrices, CapturedPlayer player, class_4597.class_4598 immediate, class_243 camPos) {
        setupAndPush(matrices, player, camPos);
        class_591 model = player.model;
        setupRenderState(player.state, model);
        applyFlyingTransforms(player, matrices);
        class_4588 buffer = immediate.method_73477(Layers.TRANSLUCENT_ENTITY_HIGHLIGHT);

        int color = alphaColor(state.filledColor, state.alpha);

        // Without dispersal the whole model draws at once. With it, each part draws alone at its
        // own offset inside its own push and pop.
        if (!state.disperse) {
            model.method_62100(matrices, buffer, LIGHT, class_4608.field_21444, color);
        } else {
            for (BodyPart part : BodyPart.values()) {
                class_243 pos = getPartDisplacement(player, part);
                matrices.method_22903();
                matrices.method_22904(pos.method_10216(), pos.method_10214(), pos.method_10215());

                renderModelPart(model, part, matrices, buffer, color);

                matrices.method_22909();
            }
        }
        matrices.method_22909();
    }

    private void renderWireframe(class_4587 matrices, CapturedPlayer player, class_4597.class_4598 immediate, class_243 camPos) {
        setupAndPush(matrices, player, camPos);
        class_591 model = player.model;
        setupRenderState(player.state, model);
        applyFlyingTransforms(player, matrices);
        // The wireframe always draws part by part. When not dispersed every offset is the zero
        // vector, so the parts stay in place.
        class_4588 buffer = immediate.method_73477(Layers.WIREFRAME);

        int color = alphaColor(state.wireframeColor, state.alpha);

        for (BodyPart part : BodyPart.values()) {
            class_243 disp = getPartDisplacement(player, part);
            matrices.method_22903();
            matrices.method_22904(disp.method_10216(), disp.method_10214(), disp.method_10215());

            renderWireframePart(model, part, matrices, buffer, color);

            matrices.method_22909();
        }
        matrices.method_22909();
    }

    /**
     * Scales only the top byte: 0x80FF0000 with 0.5 gives alpha 64, so 0x40FF0000. The clamp caps
     * a multiplier above 1, so 2.0 turns 128 into 255.
     */
    private int alphaColor(int baseColor, float alphaMultiplier) {
        int newAlpha = class_3532.method_15340((int)(((baseColor >> 24) & 0xFF) * alphaMultiplier), 0, 255);
        return (newAlpha << 24) | (baseColor & 0xFFFFFF);
    }

    /**
     * Draws one part alone by setting only that part's field_3665. Afterwards all six are set to
     * true, not to what they held before, so later draws of the same model find all six true.
     */
    private void renderModelPart(class_591 model, BodyPart part, class_4587 matrices, class_4588 buffer, int color) {
        model.field_3398.field_3665 = (part == BodyPart.HEAD);
        model.field_3391.field_3665 = (part == BodyPart.BODY);
        model.field_27433.field_3665 = (part == BodyPart.LEFT_ARM);
        model.field_3401.field_3665 = (part == BodyPart.RIGHT_ARM);
        model.field_3397.field_3665 = (part == BodyPart.LEFT_LEG);
        model.field_3392.field_3665 = (part == BodyPart.RIGHT_LEG);

        model.method_62100(matrices, buffer, LIGHT, class_4608.field_21444, color);

        model.field_3398.field_3665 = true;
        model.field_3391.field_3665 = true;
        model.field_27433.field_3665 = true;
        model.field_3401.field_3665 = true;
        model.field_3397.field_3665 = true;
        model.field_3392.field_3665 = true;
    }

    /**
     * Maps each BodyPart to the model field used for it elsewhere in this class and passes it to
     * the wireframe renderer with the current thickness.
     */
    private void renderWireframePart(class_591 model, BodyPart part, class_4587 matrices, class_4588 buffer, int color) {
        switch (part) {
            case HEAD -> wireframeRenderer.extractModelPart(model.field_3398, matrices, buffer, color, state.wireframeThickness);
            case BODY -> wireframeRenderer.extractModelPart(model.field_3391, matrices, buffer, color, state.wireframeThickness);
            case LEFT_ARM -> wireframeRenderer.extractModelPart(model.field_27433, matrices, buffer, color, state.wireframeThickness);
            case RIGHT_ARM -> wireframeRenderer.extractModelPart(model.field_3401, matrices, buffer, color, state.wireframeThickness);
            case LEFT_LEG -> wireframeRenderer.extractModelPart(model.field_3397, matrices, buffer, color, state.wireframeThickness);
            case RIGHT_LEG -> wireframeRenderer.extractModelPart(model.field_3392, matrices, buffer, color, state.wireframeThickness);
        }
    }

    private class_243 getPartDisplacement(CapturedPlayer player, BodyPart part) {
        if (!state.disperse) return class_243.field_1353;
        // Base directions live in the flipped space of setupAndPush, where negative y points up
        // before any flying tilt, so the head's (0, -1, 0) moves it upward.
        class_243 base = switch (part) {
            case HEAD -> new class_243(0, -1, 0);
            case BODY -> class_243.field_1353;
            case LEFT_ARM -> new class_243(1, 0, 0);
            case RIGHT_ARM -> new class_243(-1, 0, 0);
            case LEFT_LEG -> new class_243(0.3, 1, 0);
            case RIGHT_LEG -> new class_243(-0.3, 1, 0);
        };
        // Adds this part's offset, indexed by enum ordinal, then normalizes and scales by
        // displacementAmount. For example, LEFT_ARM (1, 0, 0) plus offset (0, 1, 0) becomes about
        // (0.707, 0.707, 0), and times 0.5 gives (0.354, 0.354, 0).
        return base.method_1019(player.disperseOffsets[part.ordinal()])
                .method_1029()
                .method_1021(state.displacementAmount);
    }

    /**
     * The parameter named state shadows the field of the same name; here it is the snapshot's
     * class_10055. Six of its flags and six further model parts are switched off before the fill
     * or wireframe draws, and this method does not switch them back.
     */
    private void setupRenderState(class_10055 state, class_591 model) {
        state.field_53545 = false;
        state.field_53546 = false;
        state.field_53530 = false;
        state.field_53531 = false;
        state.field_53544 = false;
        state.field_53543 = false;

        model.field_3482.field_3665 = false;
        model.field_3479.field_3665 = false;
        model.field_3484.field_3665 = false;
        model.field_3486.field_3665 = false;
        model.field_3483.field_3665 = false;
        model.field_3394.field_3665 = false;
    }

    /**
     * Opens one matrix level that the caller must pop. The final -1.5 y shift comes after the flip
     * and the 0.9 scale, so it lands -1.5 × 0.9 × -1 = 1.35 units above the snapshot's position.
     */
    private void setupAndPush(class_4587 stack, CapturedPlayer player, class_243 camPos) {
        stack.method_22903();

        stack.method_22904(
                player.method_23317() - camPos.field_1352,
                player.method_23318() - camPos.field_1351,
                player.method_23321() - camPos.field_1350
        );


        stack.method_22907(class_7833.field_40716.rotationDegrees(180.0F - player.field_6283));
        stack.method_22905(-1.0F, -1.0F, 1.0F);
        stack.method_22905(0.8f, 0.9f, 0.8f);
        stack.method_46416(0.0f, -1.5f, 0.0f);
    }

    private void applyFlyingTransforms(CapturedPlayer player, class_4587 stack) {
        if (!player.state.field_53459) {
            // The tilt scales with glide progress: 0.5 × (90 + 30) gives 60 degrees, the game's angle negated in this flipped space.
            stack.method_22907(class_7833.field_40714.rotationDegrees(player.glidingProcess * (90.0F + player.statePitch)));
        }
        // Turns about the same axis as the yaw in setupAndPush, by -flyingRotation in radians,
        // since rotation() takes radians where rotationDegrees takes degrees.
        if (player.state.field_53535) {
            stack.method_22907(class_7833.field_40716.rotation(-player.flyingRotation));
        }
    }

    /**
     * Reuses the body's transforms, including any flying tilt, then moves to the model part mapped
     * to RIGHT_ARM, so the item follows that arm's pose.
     */
    private void renderHeldItem(class_4587 matrices, CapturedPlayer player, class_4597.class_4598 immediate, class_243 camPos) {
        setupAndPush(matrices, player, camPos);
        applyFlyingTransforms(player, matrices);
        // To the right arm's pivot and angles, then to the hand at its end, as the game places a held item.
        player.model.field_3401.method_22703(matrices);
        matrices.method_22907(class_7833.field_40714.rotationDegrees(-90.0F));
        matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0F));
        // These offsets of 0.0625, 0.125 and -0.625 come after both turns, so they act along the
        // rotated axes; reordering the steps moves the item.
        matrices.method_46416(1.0F / 16.0F, 0.125F, -0.625F);
        // Items are submitted to the render dispatcher's queue and rendered by it at once, before the renderer's one flush.
        class_757 gameRenderer = class_310.method_1551().field_1773;
        gameRenderer.field_4012.method_3233(player, player.mainHandItem, class_811.field_4320, matrices, gameRenderer.method_72911().method_73003(), LIGHT);
        gameRenderer.method_72911().method_73002();
        matrices.method_22909();
    }

    /**
     * The order of the constants matters: it sets the order in which parts draw and the index into
     * each player's disperseOffsets, which needs at least six entries.
     */
    private enum BodyPart {
        HEAD, BODY, LEFT_ARM, RIGHT_ARM, LEFT_LEG, RIGHT_LEG
    }
}
