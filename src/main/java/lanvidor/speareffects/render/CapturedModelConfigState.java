package lanvidor.speareffects.render;

import lanvidor.speareffects.capture.CapturedPlayer;
import lanvidor.speareffects.config.Config;
import lanvidor.speareffects.render.features.RenderFeature;

/**
 * The ghost settings as they apply to one snapshot in one frame. GhostFeature refills it for each snapshot.
 */
public class CapturedModelConfigState {
    public boolean renderFillModel;
    public boolean renderWireframe;
    public boolean disperse;
    /** 0 to 1. */
    public float alpha;
    public int filledColor;
    public int wireframeColor;
    public double displacementAmount;
    public double wireframeThickness;

    public void updateConfigRenderState(CapturedPlayer player, float delta) {
        renderFillModel = Config.filledModelEnabled;
        renderWireframe = Config.wireframeEnabled;
        filledColor = Config.filledColor.getRGB();
        wireframeColor = Config.wireframeColor.getRGB();
        wireframeThickness = Config.wireframeThickness;
        disperse = Config.disperse;
        // Fades over lifeTime ticks as the effects do; without ghostFadeOut it stays 1.
        alpha = RenderFeature.fadeAlpha(player.field_6012, delta, Config.lifeTime, 255, Config.ghostFadeOut) / 255.0F;
        // disperseSpeed is in blocks per second of 20 ticks.
        displacementAmount = Math.min(Config.disperseMaxDistance, (player.field_6012 + delta) * Config.disperseSpeed / 20.0);
    }
}
