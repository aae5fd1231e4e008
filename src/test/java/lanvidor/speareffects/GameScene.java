package lanvidor.speareffects;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;

import com.mojang.authlib.GameProfile;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1068;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_2616;
import net.minecraft.class_2767;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4597;
import net.minecraft.class_5498;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_6880;
import net.minecraft.class_742;
import net.minecraft.class_745;
import net.minecraft.class_746;
import net.minecraft.class_7920;

import lanvidor.speareffects.config.Config;
import lanvidor.speareffects.impl.handler.DropletTrailHandler;
import lanvidor.speareffects.impl.handler.HeartHandler;
import lanvidor.speareffects.impl.handler.LightningArcHandler;
import lanvidor.speareffects.impl.handler.LungeHandler;
import lanvidor.speareffects.impl.handler.RingHandler;
import lanvidor.speareffects.impl.handler.StarHandler;
import lanvidor.speareffects.impl.handler.WindStreakHandler;

/**
 * A fresh world as the game would hold it: the mod started through its fabric.mod.json entrypoint, the local player
 * at (0, 64, 0) and another player with a slim skin at (3, 64, 0), both in the air holding a spear, in first person.
 * Each new scene first speeds up the last one's players so their jabs left unmatched turn into lunges, lets those run
 * out, then clears the effects and restores the settings.
 */
public final class GameScene {
    private static final Map<Field, Object> DEFAULTS = new HashMap<>();
    private static GameScene last;

    public final class_310 client = class_310.method_1551();
    public final class_638 world = new class_638();
    public final class_746 local = new class_746(world, new GameProfile(UUID.randomUUID(), "local"));
    public final class_745 other = new class_745(world, new GameProfile(Stream.generate(UUID::randomUUID)
            .filter(id -> class_1068.method_4648(id).comp_1629() == class_7920.field_41122).findFirst().orElseThrow(), "other"));
    public final class_634 network = new class_634(client);

    public GameScene() throws IllegalAccessException {
        if (last == null) {
            FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
            for (Field field : Config.class.getFields()) {
                if (Modifier.isStatic(field.getModifiers())) DEFAULTS.put(field, field.get(null));
            }
        } else {
            last.local.method_18799(new class_243(0.6, 0, 0));
            last.other.method_18799(new class_243(0.6, 0, 0));
            last.tick(16);
        }
        for (Map.Entry<Field, Object> entry : DEFAULTS.entrySet()) entry.getKey().set(null, entry.getValue());
        List.of(DropletTrailHandler.getParticles(), WindStreakHandler.getStreaks(), LightningArcHandler.getArcs(), RingHandler.getRings(),
                HeartHandler.getHearts(), StarHandler.getStars(), LungeHandler.getPositions()).forEach(List::clear);

        place(local, 0);
        place(other, 3);
        client.field_1687 = world;
        client.field_1724 = local;
        client.field_1690.method_31043(class_5498.field_26664);
        last = this;
    }

    private void place(class_742 player, double x) {
        player.method_5814(x, 64, 0);
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_63384));
        world.method_53875(player);
    }

    public void hold(class_1657 player, class_1792 item) {
        player.method_6122(class_1268.field_5808, new class_1799(item));
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) client.method_1574();
    }

    /** Another player's swing as the server reports it. */
    public void animation(class_1657 player, int animationId) {
        network.method_11160(new class_2616(player, animationId));
    }

    /** Every lunge effect on, and the other player lunging (power 0) while moving sideways at 0.3 a tick. */
    public void otherLungesWithEveryEffect() {
        Config.lungeWindStreakEnabled = Config.lungeLightningArcEnabled = true;
        Config.lungeRingEnabled = Config.lungeHeartEnabled = Config.lungeStarEnabled = true;
        other.method_18799(new class_243(0.3, 0, 0));
        lungeSound(0, 3, 64, 0);
    }

    public void lungeSound(int variant, double x, double y, double z) {
        sound(List.of(class_3417.field_63237, class_3417.field_63238, class_3417.field_63239).get(variant), x, y, z);
    }

    public void sound(class_6880<class_3414> sound, double x, double y, double z) {
        network.method_11146(new class_2767(sound, class_3419.field_15248, x, y, z, 1.0F, 1.0F, 0L));
    }

    /** Renders one frame through the game's renderWorld and returns what it drew, per layer. */
    public Map<class_1921, List<class_4597.Vertex>> frame(float tickDelta) {
        client.field_1773.method_3188(ignoreFreeze -> tickDelta);
        return client.method_22940().method_23000().lastFrame();
    }

    public static int count(Map<class_1921, List<class_4597.Vertex>> frame, class_1921 layer) {
        return frame.getOrDefault(layer, List.of()).size();
    }
}
