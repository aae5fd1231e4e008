package example;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import main.walksy.lib.api.WalksyLibApi;
import main.walksy.lib.core.config.impl.LocalConfig;
import main.walksy.lib.core.config.local.Category;
import main.walksy.lib.core.config.local.Option;
import main.walksy.lib.core.config.local.options.groups.OptionGroup;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_2616;
import net.minecraft.class_2767;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4597;
import net.minecraft.class_5498;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_742;
import net.minecraft.class_745;
import net.minecraft.class_746;

/**
 * Does the host's part for one short scene, and no more: Fabric Loader starts the entrypoints that fabric.mod.json
 * lists, WalksyLib opens the settings, and the game plays a swing, an animation packet, a lunge sound packet, ticks
 * and rendered frames. Runs with the stand-in loader's agent, which weaves the mod's mixins into the game.
 */
public class SpearScene {
    private static final class_310 CLIENT = class_310.method_1551();

    public static void main(String[] args) {
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);

        LocalConfig config = FabricLoader.getInstance().getEntrypoints("walksylib", WalksyLibApi.class).get(0).getConfig();
        System.out.println("Settings \"" + config.getName() + "\", read from " + config.getFile());
        printCategories(config);
        // What a player would switch on in the settings screen; the next start reads them back.
        set(config, "Lunge Effects", "Lunge", "Ghost Enabled", true);
        set(config, "Lunge Effects", "Ring", "Ring Enabled", true);
        set(config, "Lunge Effects", "Wind Streaks", "Wind Streaks Enabled", true);
        set(config, "Ghost Effect", "Wireframe Options", "Wireframe Enabled", false);
        config.save();
        System.out.println("Stored");
        printCategories(config);

        class_638 world = new class_638();
        class_746 local = player(world, new class_746(world, new GameProfile(UUID.randomUUID(), "Local")), 0);
        class_745 other = player(world, new class_745(world, new GameProfile(UUID.randomUUID(), "Other")), 4);
        CLIENT.field_1687 = world;
        CLIENT.field_1724 = local;
        CLIENT.field_1690.method_31043(class_5498.field_26665);
        class_634 network = new class_634(CLIENT);

        frame("Quiet world");
        local.method_6104(class_1268.field_5808);
        local.method_18799(new class_243(0.7, 0, 0.2));
        tick(1);
        frame("Local player swings a spear and moves fast (a lunge without a sound), one tick later");
        network.method_11160(new class_2616(other, 0));
        network.method_11146(new class_2767(class_3417.field_63239, class_3419.field_15248, 4, 64, 0, 1.0F, 1.0F, 0L));
        other.method_18799(new class_243(0, 0, 0.3));
        tick(2);
        frame("Other player's swing packet, then a lunge sound at it, two ticks later");
        tick(40);
        frame("Forty ticks later, the lunges over and their effects expired");
    }

    /** Places a player holding a spear and adds it to the world, as the game does for every player it knows. */
    private static <T extends class_742> T player(class_638 world, T player, double x) {
        player.method_5814(x, 64, 0);
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_63385));
        world.method_53875(player);
        return player;
    }

    private static void printCategories(LocalConfig config) {
        for (Category category : config.getCategories()) {
            int options = 0;
            int available = 0;
            for (OptionGroup group : category.getGroups()) {
                for (Option<?> option : group.getOptions()) {
                    options++;
                    if (option.isAvailable()) available++;
                }
            }
            System.out.println("  " + category.getName() + ": " + options + " options, " + available + " available");
        }
    }

    private static void set(LocalConfig config, String category, String group, String option, Object value) {
        for (Category c : config.getCategories()) {
            for (OptionGroup g : c.getGroups()) {
                for (Option<?> o : g.getOptions()) {
                    if (c.getName().equals(category) && g.getName().equals(group) && o.getName().equals(option)) {
                        @SuppressWarnings("unchecked")
                        boolean accepted = ((Option<Object>) o).setValue(value);
                        System.out.println("  " + category + " > " + option + " = " + value + (accepted ? "" : " (refused: " + o.getUnavailableMessage() + ")"));
                    }
                }
            }
        }
    }

    private static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) CLIENT.method_1574();
    }

    /** Renders a frame through the game's renderWorld and prints the vertices it drew per render layer. */
    private static void frame(String step) {
        CLIENT.field_1773.method_3188(ignoreFreeze -> 0.5F);
        Map<class_1921, List<class_4597.Vertex>> drawn = CLIENT.method_22940().method_23000().lastFrame();
        System.out.println(step + ":");
        if (drawn.isEmpty()) System.out.println("  nothing drawn");
        drawn.forEach((layer, vertices) -> System.out.println("  " + layer + ": " + vertices.size() + " vertices"));
    }
}
