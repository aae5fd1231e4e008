/*
 * Tests the settings exposed through the walksylib entrypoint: category order, saving and
 * reloading, which toggles make options available, and refusal of out-of-range numbers. Each test
 * changes the real static fields of Config and the real config folder. For that reason, remember
 * snapshots every public Config field and whether the folder existed, and restore writes the
 * values back and deletes the folder if a test created it.
 */
package lanvidor.speareffects.config;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import main.walksy.lib.api.WalksyLibApi;
import main.walksy.lib.core.config.impl.LocalConfig;
import main.walksy.lib.core.config.local.Category;
import main.walksy.lib.core.config.local.Option;
import net.fabricmc.loader.api.FabricLoader;

class SettingsTest {
    /**
     * get(null) and set(null, ...) below treat each public field as static.
     */
    private final Field[] fields = Config.class.getFields();
    private final Object[] values = new Object[fields.length];
    private final Path folder = FabricLoader.getInstance().getConfigDir().resolve("speareffects");
    private boolean folderExisted;

    @BeforeEach
    void remember() throws Exception {
        for (int i = 0; i < fields.length; i++) {
            values[i] = fields[i].get(null);
        }
        folderExisted = Files.exists(folder);
    }

    @AfterEach
    void restore() throws Exception {
        for (int i = 0; i < fields.length; i++) {
            fields[i].set(null, values[i]);
        }
        if (!folderExisted && Files.exists(folder)) {
            try (Stream<Path> paths = Files.walk(folder)) {
                // Reverse path order puts each file before the directory that holds it, so every
                // directory is already empty when it is deleted.
                paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
    }

    /**
     * The config comes from the first walksylib entrypoint. savedValuesAreReadBackOnTheNextStart
     * calls this again and expects the stored values to be applied to Config.
     */
    private static LocalConfig settings() {
        return FabricLoader.getInstance().getEntrypoints("walksylib", WalksyLibApi.class).get(0).getConfig();
    }

    /**
     * A null category or group matches all of them; options come out in category, then group, then
     * option order.
     */
    private static List<Option<?>> options(LocalConfig config, String category, String group) {
        return config.getCategories().stream().filter(c -> category == null || c.getName().equals(category))
                .flatMap(c -> c.getGroups().stream()).filter(g -> group == null || g.getName().equals(group))
                .flatMap(g -> g.getOptions().stream()).toList();
    }

    @SuppressWarnings("unchecked")
    private static <T> Option<T> option(LocalConfig config, String category, String name) {
        // Returns the first option with that name in any group of the category, or throws
        // NoSuchElementException if none matches.
        return (Option<T>) options(config, category, null).stream().filter(o -> o.getName().equals(name)).findFirst().orElseThrow();
    }

    @Test
    void configHasTheFourCategoriesInOrder() {
        LocalConfig config = settings();
        assertEquals("SpearEffects", config.getName());
        assertEquals(List.of("General", "Lunge Effects", "Charge Effects", "Ghost Effect"),
                config.getCategories().stream().map(Category::getName).toList());
    }

    @Test
    void savedValuesAreReadBackOnTheNextStart() {
        LocalConfig config = settings();
        Config.chargeEffectsEnabled = true;
        assertTrue(option(config, "Charge Effects", "Min Velocity").setValue(0.37));
        // Mod Enabled is turned off only after Min Velocity is set, because while it is off every
        // other option refuses setValue.
        assertTrue(option(config, "General", "Mod Enabled").setValue(false));
        config.save();
        // Both fields are overwritten so that only the reload in settings() can restore 0.37 and
        // false.
        Config.chargeMinVelocity = 1.0;
        Config.modEnabled = true;
        settings();
        assertEquals(0.37, Config.chargeMinVelocity);
        assertFalse(Config.modEnabled);
    }

    @Test
    @SuppressWarnings("unchecked")
    void availabilityFollowsTheToggles() {
        LocalConfig config = settings();
        Config.modEnabled = false;
        for (Option<?> o : options(config, null, null)) {
            if (!o.getName().equals("Mod Enabled")) {
                // Even writing back the option's own current value must be refused. Because of the
                // ||, isAvailable is asked only after setValue has returned false.
                assertFalse(((Option<Object>) o).setValue(o.getValue()) || o.isAvailable(), o.getName());
                assertTrue(o.getUnavailableMessage().startsWith("Requires Mod Enabled"), o.getName());
            }
        }
        // Every inner toggle is on and Use Player Skin is off, so the availability of each Ghost
        // Effect option below depends only on the two Ghost Enabled toggles.
        Config.modEnabled = Config.ghostFadeOut = Config.disperse = Config.filledModelEnabled = Config.wireframeEnabled = true;
        Config.useSkin = false;
        Option<Boolean> lungeGhost = option(config, "Lunge Effects", "Ghost Enabled");
        Option<Boolean> chargeGhost = option(config, "Charge Effects", "Ghost Enabled");
        List<Option<?>> ghost = options(config, "Ghost Effect", null);
        // Runs once per toggle: with both off, every Ghost Effect option is unavailable, and
        // turning either one on makes them all available again.
        for (Option<Boolean> toggle : List.of(lungeGhost, chargeGhost)) {
            assertTrue(lungeGhost.setValue(false) && chargeGhost.setValue(false));
            ghost.forEach(o -> assertFalse(o.isAvailable(), o.getName()));
            assertTrue(toggle.setValue(true));
            ghost.forEach(o -> assertTrue(o.isAvailable(), o.getName()));
        }
        assertTrue(option(config, "Ghost Effect", "Use Player Skin").setValue(true));
        for (String group : List.of("Disperse Options", "Filled Model Options", "Wireframe Options")) {
            options(config, "Ghost Effect", group).forEach(o ->
                    assertTrue(o.getUnavailableMessage().endsWith("Use Player Skin disabled"), o.getName()));
        }
    }

    @Test
    void numbersOutsideTheirRangeAreRefused() {
        LocalConfig config = settings();
        Config.modEnabled = Config.chargeEffectsEnabled = Config.lungeGhostEnabled = true;
        Config.chargeMinVelocity = 0.5;
        Config.captureInterval = 4;
        Option<Double> velocity = option(config, "Charge Effects", "Min Velocity");
        Option<Integer> interval = option(config, "Ghost Effect", "Capture Interval");
        // Each call is refused and returns false, so the || chain runs all four. The bounds are
        // checked from both sides: 1.5 and 10 pass just below.
        assertFalse(velocity.setValue(1.51) || velocity.setValue(0.04) || interval.setValue(0) || interval.setValue(11));
        assertEquals(0.5, Config.chargeMinVelocity);
        assertEquals(4, Config.captureInterval);
        assertTrue(velocity.setValue(1.5) && interval.setValue(10));
    }
}
