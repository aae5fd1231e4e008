/*
 * Keeps every setting for the lunge, charge and ghost visual effects in public static fields, and
 * wraps each field in a WalksyLib option whose getter and setter lambdas read and assign that
 * field directly. The static initializer runs in textual order: the value fields first, then the
 * options, which take each field's current value as their default, and then the categories that
 * group those options. Availability conditions chain each option to its parent toggles, and the
 * ghost options test toggles that live in both the lunge and charge categories. define puts the
 * four categories into one LocalConfig saved under the config directory.
 */
package lanvidor.speareffects.config;

import main.walksy.lib.api.WalksyLibConfig;
import main.walksy.lib.core.config.impl.LocalConfig;
import main.walksy.lib.core.config.local.Category;
import main.walksy.lib.core.config.local.Option;
import main.walksy.lib.core.config.local.options.BooleanOption;
import main.walksy.lib.core.config.local.options.ColorOption;
import main.walksy.lib.core.config.local.options.NumericalOption;
import main.walksy.lib.core.config.local.options.groups.OptionGroup;
import main.walksy.lib.core.config.local.options.type.WalksyLibColor;
import main.walksy.lib.core.utils.PathUtils;

/**
 * All state is static, so every instance shares the same fields and option objects. define builds
 * a new LocalConfig on each call, but fills it with those same shared categories and options.
 */
public class Config implements WalksyLibConfig {
    /**
     * Master switch: every availability condition in this class starts with modEnabled, so
     * clearing it gates all options except its own, which has no condition. Nothing in this class
     * resets the other fields when it changes.
     */
    public static boolean modEnabled = true;
    /**
     * Parent of hideOwnPopsInFirstPerson; its own option needs only modEnabled.
     */
    public static boolean showOwnEffects = true;
    /**
     * Its option is the one global setting with two prerequisites, modEnabled and showOwnEffects,
     * and both are tested on each availability check.
     */
    public static boolean hideOwnPopsInFirstPerson = true;

    /* Ghost */
    public static boolean lungeGhostEnabled = false;
    /**
     * Paired with lungeGhostEnabled: every option in the Ghost Effect category tests
     * lungeGhostEnabled || chargeGhostEnabled, so either toggle alone makes that category usable.
     * Its own option needs only modEnabled, not chargeEffectsEnabled.
     */
    public static boolean chargeGhostEnabled = false;
    /**
     * One fade flag shared by the lunge and charge ghosts. lifeTime's option is available only
     * while this is true, on top of the shared ghost test.
     */
    public static boolean ghostFadeOut = true;
    /**
     * Its option passes 0, 100 and 1 to values as low bound, high bound and step, so the default
     * of 10 is ten steps above the bottom, and 0 is within range.
     */
    public static int lifeTime = 10;
    /**
     * Shared ghost capture interval with bounds 1 to 10. It is separate from the heart, ring and
     * star capture intervals, each of which has its own lunge and charge field.
     */
    public static int captureInterval = 2;
    /**
     * When true, the disperse, filled-model and wireframe options all become unavailable, because
     * each of their conditions includes !useSkin. useSkin's own option does not test itself, so it
     * can still be switched back.
     */
    public static boolean useSkin = false;
    /**
     * Gate for disperseSpeed and disperseMaxDistance. All three options also require useSkin to be
     * false.
     */
    public static boolean disperse = false;
    /**
     * Bounds 0.0 to 10.0 with step 0.5; the default 1.5 is three steps above 0.0.
     */
    public static double disperseSpeed = 1.5;
    /**
     * Bounds 0.0 to 8.0 with step 0.1, so the default 1.0 is ten steps up.
     */
    public static double disperseMaxDistance = 1.0;
    /**
     * Gate for the filled color option. Both options require useSkin to be false and at least one
     * ghost toggle on.
     */
    public static boolean filledModelEnabled = true;
    /**
     * The color option's setter assigns the new object to this field, so the reference can change
     * after class initialization. The option's default argument is the object built here.
     */
    public static WalksyLibColor filledColor = new WalksyLibColor(137, 0, 255, 150);
    /**
     * Gate for the wireframe color and thickness options, which also require useSkin to be false.
     */
    public static boolean wireframeEnabled = true;
    /**
     * A separate object from filledColor, built with the same four-argument constructor.
     */
    public static WalksyLibColor wireframeColor = new WalksyLibColor(100, 0, 255, 150);
    /**
     * Bounds 0.0 to 5.0 with step 0.1, so a thickness of zero lies within range.
     */
    public static double wireframeThickness = 2.0;

    /* Lunge */
    public static boolean lungeEffectsEnabled = true;
    /**
     * Fade flag for lunge effects only; ghosts use ghostFadeOut instead. Its option needs
     * modEnabled and lungeEffectsEnabled.
     */
    public static boolean lungeFadeOut = true;
    /* Lunge Wind Streaks */
    public static boolean lungeWindStreakEnabled = false;
    /**
     * Uses the three-argument WalksyLibColor constructor, unlike most colors here, which pass four
     * arguments. chargeWindStreakColor is built the same way.
     */
    public static WalksyLibColor lungeWindStreakColor = new WalksyLibColor(255, 255, 255);
    /**
     * Bounds 1 to 8 with step 1, so the lowest configurable count is one streak.
     */
    public static int lungeWindStreakCount = 3;
    /**
     * Bounds 3 to 20 with step 1.
     */
    public static int lungeWindStreakLifetime = 8;
    /**
     * Bounds 0.3 to 3.0 with step 0.1; the default 1.0 is seven steps above 0.3.
     */
    public static double lungeWindStreakLength = 1.0;
    /**
     * Bounds 0.5 to 5.0 with step 0.5; the default 3.0 is five steps above 0.5.
     */
    public static double lungeWindStreakLineWidth = 3.0;
    /* Lunge Droplets */
    public static boolean lungeDropletsEnabled = true;
    /**
     * Same components as chargeDropletColor, but each new makes a separate object, so assigning
     * one field leaves the other untouched.
     */
    public static WalksyLibColor lungeDropletColor = new WalksyLibColor(150, 50, 255, 255);
    /**
     * Bounds 0.05 to 0.5 with step 0.05; the default 0.15 is two steps above 0.05.
     */
    public static double lungeDropletSize = 0.15;
    /**
     * Bounds 1 to 10 with step 1.
     */
    public static int lungeDropletCount = 3;
    /**
     * Bounds 5 to 60 with step 1, the widest lifetime range among the lunge effects.
     */
    public static int lungeDropletLifetime = 20;
    /* Lunge Heart */
    public static boolean lungeHeartEnabled = false;
    /**
     * Same components as chargeHeartColor, held in a separate object.
     */
    public static WalksyLibColor lungeHeartColor = new WalksyLibColor(255, 100, 150, 220);
    /**
     * Bounds 5 to 40, the same range as the ring and star lifetimes.
     */
    public static int lungeHeartLifetime = 15;
    /**
     * Bounds 0.2 to 3.0 with step 0.1; the default 1.5 is thirteen steps above 0.2.
     */
    public static double lungeHeartMaxRadius = 1.5;
    /**
     * Bounds 0.5 to 5.0 with step 0.5; the default 1.5 is two steps up.
     */
    public static double lungeHeartLineWidth = 1.5;
    /**
     * The heart's own capture interval, bounded 1 to 10 and independent of the ghost
     * captureInterval.
     */
    public static int lungeHeartCaptureInterval = 2;
    /* Lunge Ring */
    public static boolean lungeRingEnabled = false;
    /**
     * Same components as chargeRingColor, held in a separate object.
     */
    public static WalksyLibColor lungeRingColor = new WalksyLibColor(0, 200, 255, 255);
    /**
     * Bounds 5 to 40 with step 1.
     */
    public static int lungeRingLifetime = 15;
    /**
     * Bounds 0.2 to 3.0 with step 0.1, like the heart and star radii.
     */
    public static double lungeRingMaxRadius = 1.5;
    /**
     * Bounds 0.5 to 5.0 with step 0.5.
     */
    public static double lungeRingLineWidth = 1.5;
    /**
     * Bounds 8 to 128 with step 4. The default 64 is 8 + 14 × 4, so it lies on that step grid.
     */
    public static int lungeRingSegments = 64;
    /**
     * The ring's own capture interval, bounded 1 to 10.
     */
    public static int lungeRingCaptureInterval = 2;
    /* Lunge Star */
    public static boolean lungeStarEnabled = false;
    /**
     * Same components as chargeStarColor, held in a separate object.
     */
    public static WalksyLibColor lungeStarColor = new WalksyLibColor(255, 220, 50, 220);
    /**
     * Bounds 5 to 40 with step 1.
     */
    public static int lungeStarLifetime = 15;
    /**
     * Bounds 0.2 to 3.0 with step 0.1.
     */
    public static double lungeStarMaxRadius = 1.5;
    /**
     * Bounds 0.5 to 5.0 with step 0.5.
     */
    public static double lungeStarLineWidth = 1.5;
    /**
     * Bounds 3 to 8 with step 1, which gives six configurable point counts.
     */
    public static int lungeStarPoints = 5;
    /**
     * Bounds 0.1 to 0.9 with step 0.05, so neither bound reaches 0 or 1. The default 0.4 is six
     * steps above 0.1.
     */
    public static double lungeStarInnerRadiusFraction = 0.4;
    /**
     * The star's own capture interval, bounded 1 to 10.
     */
    public static int lungeStarCaptureInterval = 2;
    /* Lunge Lightning Arcs */
    public static boolean lungeLightningArcEnabled = false;
    /**
     * Same components as chargeLightningArcColor, held in a separate object.
     */
    public static WalksyLibColor lungeLightningArcColor = new WalksyLibColor(255, 240, 80, 220);
    /**
     * Bounds 1 to 8 with step 1.
     */
    public static int lungeLightningArcCount = 2;
    /**
     * Bounds 1 to 25. It is the only lunge lifetime whose lower bound is 1; the others start at 3
     * or 5.
     */
    public static int lungeLightningArcLifetime = 8;
    /**
     * Bounds 0.5 to 5.0 with step 0.5.
     */
    public static double lungeLightningArcLineWidth = 3.0;

    /* Charge Effects */
    public static boolean chargeEffectsEnabled = false;
    /**
     * Charge-only threshold with no lunge counterpart. Its option uses bounds 0.05 to 1.5 with
     * step 0.01, the finest step in the class, so the default 0.26 is 21 steps above 0.05.
     */
    public static double chargeMinVelocity = 0.26;
    /**
     * Charge fade flag, gated by modEnabled and chargeEffectsEnabled, and separate from both
     * lungeFadeOut and ghostFadeOut.
     */
    public static boolean chargeFadeOut = true;

    /* Charge Wind Streaks */
    public static boolean chargeWindStreakEnabled = false;
    /**
     * Built with three arguments, like lungeWindStreakColor.
     */
    public static WalksyLibColor chargeWindStreakColor = new WalksyLibColor(255, 255, 255);
    /**
     * Bounds 1 to 8, the same as the lunge streak count.
     */
    public static int chargeWindStreakCount = 3;
    /**
     * Bounds 3 to 20 with step 1.
     */
    public static int chargeWindStreakLifetime = 8;
    /**
     * Bounds 0.3 to 3.0 with step 0.1.
     */
    public static double chargeWindStreakLength = 1.0;
    /**
     * Bounds 0.5 to 5.0 with step 0.5.
     */
    public static double chargeWindStreakLineWidth = 3.0;

    /* Charge Droplets */
    public static boolean chargeDropletsEnabled = false;
    /**
     * Same components as lungeDropletColor. The charge droplet toggle above starts false, while
     * the lunge one starts true.
     */
    public static WalksyLibColor chargeDropletColor = new WalksyLibColor(150, 50, 255, 255);
    /**
     * Bounds 0.05 to 0.5 with step 0.05.
     */
    public static double chargeDropletSize = 0.15;
    /**
     * Bounds 1 to 10 with step 1.
     */
    public static int chargeDropletCount = 3;
    /**
     * Bounds 5 to 60 with step 1.
     */
    public static int chargeDropletLifetime = 20;

    /* Charge Heart */
    public static boolean chargeHeartEnabled = false;
    /**
     * Same components as lungeHeartColor, held in a separate object.
     */
    public static WalksyLibColor chargeHeartColor = new WalksyLibColor(255, 100, 150, 220);
    /**
     * Bounds 5 to 40 with step 1.
     */
    public static int chargeHeartLifetime = 15;
    /**
     * Bounds 0.2 to 3.0 with step 0.1.
     */
    public static double chargeHeartMaxRadius = 1.5;
    /**
     * Bounds 0.5 to 5.0 with step 0.5.
     */
    public static double chargeHeartLineWidth = 1.5;
    /**
     * The charge heart's capture interval, bounded 1 to 10 and independent of the lunge heart's.
     */
    public static int chargeHeartCaptureInterval = 2;

    /* Charge Ring */
    public static boolean chargeRingEnabled = false;
    /**
     * Same components as lungeRingColor, held in a separate object.
     */
    public static WalksyLibColor chargeRingColor = new WalksyLibColor(0, 200, 255, 255);
    /**
     * Bounds 5 to 40 with step 1.
     */
    public static int chargeRingLifetime = 15;
    /**
     * Bounds 0.2 to 3.0 with step 0.1.
     */
    public static double chargeRingMaxRadius = 1.5;
    /**
     * Bounds 0.5 to 5.0 with step 0.5.
     */
    public static double chargeRingLineWidth = 1.5;
    /**
     * Bounds 8 to 128 with step 4; the default 64 lies on that grid, as it does for the lunge
     * ring.
     */
    public static int chargeRingSegments = 64;
    /**
     * The charge ring's capture interval, bounded 1 to 10.
     */
    public static int chargeRingCaptureInterval = 2;

    /* Charge Star */
    public static boolean chargeStarEnabled = false;
    /**
     * Same components as lungeStarColor, held in a separate object.
     */
    public static WalksyLibColor chargeStarColor = new WalksyLibColor(255, 220, 50, 220);
    /**
     * Bounds 5 to 40 with step 1.
     */
    public static int chargeStarLifetime = 15;
    /**
     * Bounds 0.2 to 3.0 with step 0.1.
     */
    public static double chargeStarMaxRadius = 1.5;
    /**
     * Bounds 0.5 to 5.0 with step 0.5.
     */
    public static double chargeStarLineWidth = 1.5;
    /**
     * Bounds 3 to 8 with step 1.
     */
    public static int chargeStarPoints = 5;
    /**
     * Bounds 0.1 to 0.9 with step 0.05.
     */
    public static double chargeStarInnerRadiusFraction = 0.4;
    /**
     * The charge star's capture interval, bounded 1 to 10.
     */
    public static int chargeStarCaptureInterval = 2;

    /* Charge Lightning Arcs */
    public static boolean chargeLightningArcEnabled = false;
    /**
     * Same components as lungeLightningArcColor, held in a separate object.
     */
    public static WalksyLibColor chargeLightningArcColor = new WalksyLibColor(255, 240, 80, 220);
    /**
     * Bounds 1 to 8 with step 1.
     */
    public static int chargeLightningArcCount = 2;
    /**
     * Bounds 1 to 25 with step 1.
     */
    public static int chargeLightningArcLifetime = 8;
    /**
     * Bounds 0.5 to 5.0 with step 0.5.
     */
    public static double chargeLightningArcLineWidth = 3.0;

    /* ===== Options ===== */

    // --- Global Options ---
    private static final Option<Boolean> modEnabledOption = BooleanOption.createBuilder("Mod Enabled", () -> modEnabled, modEnabled, newV -> modEnabled = newV).build();
    /**
     * availability pairs a condition lambda with a message. The lambda reads the static fields
     * each time it is called, so it follows later changes to modEnabled rather than the value at
     * build time.
     */
    private static final Option<Boolean> showOwnEffectsOption = BooleanOption.createBuilder("Show Own Effects", () -> showOwnEffects, showOwnEffects, newV -> showOwnEffects = newV)
            .availability(() -> modEnabled, "Requires Mod Enabled").build();
    /**
     * Both prerequisites are joined with &&, so clearing either one makes this option unavailable.
     * Nothing here resets hideOwnPopsInFirstPerson when that happens.
     */
    private static final Option<Boolean> hideOwnPopsInFirstPersonOption = BooleanOption.createBuilder("Hide in First Person", () -> hideOwnPopsInFirstPerson, hideOwnPopsInFirstPerson, newV -> hideOwnPopsInFirstPerson = newV)
            .availability(() -> modEnabled && showOwnEffects, "Requires Mod Enabled and Show Own Effects").build();

    // --- Shared Ghost options (used by both lunge and charge) ---
    private static final Option<Boolean> ghostFadeOutOption = BooleanOption.createBuilder("Fade Over Time", () -> ghostFadeOut, ghostFadeOut, newV -> ghostFadeOut = newV)
            .availability(() -> modEnabled && (lungeGhostEnabled || chargeGhostEnabled), "Requires Mod Enabled and at least one Ghost Effect enabled").build();
    /**
     * Adds ghostFadeOut to the shared ghost test. With a ghost toggle on but fading off, this
     * option is unavailable while captureIntervalOption stays available.
     */
    private static final Option<Integer> lifeTimeOption = NumericalOption.createBuilder("Fading Life Time", () -> lifeTime, lifeTime, newV -> lifeTime = newV)
            .values(0, 100, 1).availability(() -> modEnabled && (lungeGhostEnabled || chargeGhostEnabled) && ghostFadeOut, "Requires Mod Enabled, a Ghost Effect enabled, and Fade Over Time enabled").build();
    /**
     * The same condition as ghostFadeOutOption, and it does not depend on fading.
     */
    private static final Option<Integer> captureIntervalOption = NumericalOption.createBuilder("Capture Interval", () -> captureInterval, captureInterval, newV -> captureInterval = newV)
            .values(1, 10, 1).availability(() -> modEnabled && (lungeGhostEnabled || chargeGhostEnabled), "Requires Mod Enabled and at least one Ghost Effect enabled").build();
    /**
     * Its condition omits !useSkin, so after useSkin is set to true this option can still clear
     * it, which makes the disperse, filled-model and wireframe options available again.
     */
    private static final Option<Boolean> useSkinOption = BooleanOption.createBuilder("Use Player Skin", () -> useSkin, useSkin, newV -> useSkin = newV)
            .availability(() -> modEnabled && (lungeGhostEnabled || chargeGhostEnabled), "Requires Mod Enabled and at least one Ghost Effect enabled").build();
    /**
     * Requires useSkin to be false. While useSkin is true, this option and the two options under
     * it are all unavailable.
     */
    private static final Option<Boolean> disperseOption = BooleanOption.createBuilder("Disperse Enabled", () -> disperse, disperse, newV -> disperse = newV)
            .availability(() -> modEnabled && (lungeGhostEnabled || chargeGhostEnabled) && !useSkin, "Requires Mod Enabled, a Ghost Effect enabled, and Use Player Skin disabled").build();
    /**
     * Four-part condition: mod on, a ghost toggle on, disperse on and useSkin off. For example,
     * lungeGhostEnabled true, disperse true and useSkin false make it available even with
     * chargeGhostEnabled false.
     */
    private static final Option<Double> disperseSpeedOption = NumericalOption.createBuilder("Disperse Speed", () -> disperseSpeed, disperseSpeed, newV -> disperseSpeed = newV)
            .values(0.0, 10.0, 0.5).availability(() -> modEnabled && (lungeGhostEnabled || chargeGhostEnabled) && disperse && !useSkin, "Requires Mod Enabled, a Ghost Effect enabled, Disperse Enabled, and Use Player Skin disabled").build();
    /**
     * The same condition as disperseSpeedOption; only the bounds differ.
     */
    private static final Option<Double> disperseMaxDistanceOption = NumericalOption.createBuilder("Disperse Max Distance", () -> disperseMaxDistance, disperseMaxDistance, newV -> disperseMaxDistance = newV)
            .values(0.0, 8.0, 0.1).availability(() -> modEnabled && (lungeGhostEnabled || chargeGhostEnabled) && disperse && !useSkin, "Requires Mod Enabled, a Ghost Effect enabled, Disperse Enabled, and Use Player Skin disabled").build();
    /**
     * Parent of the filled color option, and gated by the shared ghost test plus !useSkin.
     */
    private static final Option<Boolean> filledModelEnabledOption = BooleanOption.createBuilder("Filled Model Enabled", () -> filledModelEnabled, filledModelEnabled, newV -> filledModelEnabled = newV)
            .availability(() -> modEnabled && (lungeGhostEnabled || chargeGhostEnabled) && !useSkin, "Requires Mod Enabled, a Ghost Effect enabled, and Use Player Skin disabled").build();
    /**
     * Also requires filledModelEnabled, so the color is unavailable whenever the filled model
     * itself is off.
     */
    private static final Option<WalksyLibColor> filledModelColorOption = ColorOption.createBuilder("Filled Model Color", () -> filledColor, filledColor, newV -> filledColor = newV)
            .availability(() -> modEnabled && (lungeGhostEnabled || chargeGhostEnabled) && filledModelEnabled && !useSkin, "Requires Mod Enabled, a Ghost Effect enabled, Filled Model Enabled, and Use Player Skin disabled").build();
    /**
     * Parent of the wireframe color and thickness options, with the same condition as
     * filledModelEnabledOption.
     */
    private static final Option<Boolean> wireframeEnabledOption = BooleanOption.createBuilder("Wireframe Enabled", () -> wireframeEnabled, wireframeEnabled, newV -> wireframeEnabled = newV)
            .availability(() -> modEnabled && (lungeGhostEnabled || chargeGhostEnabled) && !useSkin, "Requires Mod Enabled, a Ghost Effect enabled, and Use Player Skin disabled").build();
    /**
     * Also requires wireframeEnabled besides the shared ghost test and !useSkin.
     */
    private static final Option<WalksyLibColor> wireframeColorOption = ColorOption.createBuilder("Wireframe Color", () -> wireframeColor, wireframeColor, newV -> wireframeColor = newV)
            .availability(() -> modEnabled && (lungeGhostEnabled || chargeGhostEnabled) && wireframeEnabled && !useSkin, "Requires Mod Enabled, a Ghost Effect enabled, Wireframe Enabled, and Use Player Skin disabled").build();
    /**
     * The same four-part condition as wireframeColorOption.
     */
    private static final Option<Double> wireframeThicknessOption = NumericalOption.createBuilder("Wireframe Thickness", () -> wireframeThickness, wireframeThickness, newV -> wireframeThickness = newV)
            .values(0.0, 5.0, 0.1).availability(() -> modEnabled && (lungeGhostEnabled || chargeGhostEnabled) && wireframeEnabled && !useSkin, "Requires Mod Enabled, a Ghost Effect enabled, Wireframe Enabled, and Use Player Skin disabled").build();

    // --- Lunge Options ---
    private static final Option<Boolean> lungeEffectsEnabledOption = BooleanOption.createBuilder("Lunge Effects Enabled", () -> lungeEffectsEnabled, lungeEffectsEnabled, newV -> lungeEffectsEnabled = newV)
            .availability(() -> modEnabled, "Requires Mod Enabled").build();
    /**
     * Sits in the lunge category but is gated only by modEnabled, not lungeEffectsEnabled, so a
     * lunge ghost can be on while the other lunge effects are off. Turning it on also opens the
     * whole Ghost Effect category.
     */
    private static final Option<Boolean> lungeGhostEnabledOption = BooleanOption.createBuilder("Ghost Enabled", () -> lungeGhostEnabled, lungeGhostEnabled, newV -> lungeGhostEnabled = newV)
            .availability(() -> modEnabled, "Requires Mod Enabled").build();
    /**
     * Shares the "Fade Over Time" label with ghostFadeOutOption and chargeFadeOutOption; only the
     * category that holds each one tells them apart.
     */
    private static final Option<Boolean> lungeFadeOutOption = BooleanOption.createBuilder("Fade Over Time", () -> lungeFadeOut, lungeFadeOut, newV -> lungeFadeOut = newV)
            .availability(() -> modEnabled && lungeEffectsEnabled, "Requires Mod Enabled and Lunge Effects Enabled").build();
    /* Lunge Wind Streaks Options */
    private static final Option<Boolean> lungeWindStreakEnabledOption = BooleanOption.createBuilder("Wind Streaks Enabled", () -> lungeWindStreakEnabled, lungeWindStreakEnabled, newV -> lungeWindStreakEnabled = newV)
            .availability(() -> modEnabled && lungeEffectsEnabled, "Requires Mod Enabled and Lunge Effects Enabled").build();
    /**
     * Three-level chain of mod, lungeEffectsEnabled, then the streak toggle. Each lunge sub-effect
     * option below its own enable toggle repeats this pattern.
     */
    private static final Option<WalksyLibColor> lungeWindStreakColorOption = ColorOption.createBuilder("Wind Streak Color", () -> lungeWindStreakColor, lungeWindStreakColor, newV -> lungeWindStreakColor = newV)
            .availability(() -> modEnabled && lungeEffectsEnabled && lungeWindStreakEnabled, "Requires Mod Enabled, Lunge Effects Enabled, and Wind Streaks Enabled").build();
    /**
     * The default 3 lies inside the 1 to 8 bounds given here.
     */
    private static final Option<Integer> lungeWindStreakCountOption = NumericalOption.createBuilder("Streak Count", () -> lungeWindStreakCount, lungeWindStreakCount, newV -> lungeWindStreakCount = newV)
            .values(1, 8, 1).availability(() -> modEnabled && lungeEffectsEnabled && lungeWindStreakEnabled, "Requires Mod Enabled, Lunge Effects Enabled, and Wind Streaks Enabled").build();
    private static final Option<Integer> lungeWindStreakLifetimeOption = NumericalOption.createBuilder("Streak Lifetime", () -> lungeWindStreakLifetime, lungeWindStreakLifetime, newV -> lungeWindStreakLifetime = newV)
            .values(3, 20, 1).availability(() -> modEnabled && lungeEffectsEnabled && lungeWindStreakEnabled, "Requires Mod Enabled, Lunge Effects Enabled, and Wind Streaks Enabled").build();
    private static final Option<Double> lungeWindStreakLengthOption = NumericalOption.createBuilder("Streak Length", () -> lungeWindStreakLength, lungeWindStreakLength, newV -> lungeWindStreakLength = newV)
            .values(0.3, 3.0, 0.1).availability(() -> modEnabled && lungeEffectsEnabled && lungeWindStreakEnabled, "Requires Mod Enabled, Lunge Effects Enabled, and Wind Streaks Enabled").build();
    private static final Option<Double> lungeWindStreakLineWidthOption = NumericalOption.createBuilder("Streak Line Width", () -> lungeWindStreakLineWidth, lungeWindStreakLineWidth, newV -> lungeWindStreakLineWidth = newV)
            .values(0.5, 5.0, 0.5).availability(() -> modEnabled && lungeEffectsEnabled && lungeWindStreakEnabled, "Requires Mod Enabled, Lunge Effects Enabled, and Wind Streaks Enabled").build();
    /* Lunge Droplets Options */
    private static final Option<Boolean> lungeDropletsEnabledOption = BooleanOption.createBuilder("Droplets Enabled", () -> lungeDropletsEnabled, lungeDropletsEnabled, newV -> lungeDropletsEnabled = newV)
            .availability(() -> modEnabled && lungeEffectsEnabled, "Requires Mod Enabled and Lunge Effects Enabled").build();
    /**
     * Gated by lungeDropletsEnabled, which starts true, so this group is available by default once
     * mod and lunge effects are on.
     */
    private static final Option<WalksyLibColor> lungeDropletColorOption = ColorOption.createBuilder("Droplet Color", () -> lungeDropletColor, lungeDropletColor, newV -> lungeDropletColor = newV)
            .availability(() -> modEnabled && lungeEffectsEnabled && lungeDropletsEnabled, "Requires Mod Enabled, Lunge Effects Enabled, and Droplets Enabled").build();
    private static final Option<Double> lungeDropletSizeOption = NumericalOption.createBuilder("Droplet Size", () -> lungeDropletSize, lungeDropletSize, newV -> lungeDropletSize = newV)
            .values(0.05, 0.5, 0.05).availability(() -> modEnabled && lungeEffectsEnabled && lungeDropletsEnabled, "Requires Mod Enabled, Lunge Effects Enabled, and Droplets Enabled").build();
    private static final Option<Integer> lungeDropletCountOption = NumericalOption.createBuilder("Droplet Count", () -> lungeDropletCount, lungeDropletCount, newV -> lungeDropletCount = newV)
            .values(1, 10, 1).availability(() -> modEnabled && lungeEffectsEnabled && lungeDropletsEnabled, "Requires Mod Enabled, Lunge Effects Enabled, and Droplets Enabled").build();
    private static final Option<Integer> lungeDropletLifetimeOption = NumericalOption.createBuilder("Droplet Lifetime", () -> lungeDropletLifetime, lungeDropletLifetime, newV -> lungeDropletLifetime = newV)
            .values(5, 60, 1).availability(() -> modEnabled && lungeEffectsEnabled && lungeDropletsEnabled, "Requires Mod Enabled, Lunge Effects Enabled, and Droplets Enabled").build();
    /* Lunge Heart Options */
    private static final Option<Boolean> lungeHeartEnabledOption = BooleanOption.createBuilder("Heart Enabled", () -> lungeHeartEnabled, lungeHeartEnabled, newV -> lungeHeartEnabled = newV)
            .availability(() -> modEnabled && lungeEffectsEnabled, "Requires Mod Enabled and Lunge Effects Enabled").build();
    /**
     * Like the other heart options, it stays unavailable until lungeHeartEnabled, which starts
     * false, is turned on.
     */
    private static final Option<WalksyLibColor> lungeHeartColorOption = ColorOption.createBuilder("Heart Color", () -> lungeHeartColor, lungeHeartColor, newV -> lungeHeartColor = newV)
            .availability(() -> modEnabled && lungeEffectsEnabled && lungeHeartEnabled, "Requires Mod Enabled, Lunge Effects Enabled, and Heart Enabled").build();
    private static final Option<Integer> lungeHeartLifetimeOption = NumericalOption.createBuilder("Heart Lifetime", () -> lungeHeartLifetime, lungeHeartLifetime, newV -> lungeHeartLifetime = newV)
            .values(5, 40, 1).availability(() -> modEnabled && lungeEffectsEnabled && lungeHeartEnabled, "Requires Mod Enabled, Lunge Effects Enabled, and Heart Enabled").build();
    private static final Option<Double> lungeHeartMaxRadiusOption = NumericalOption.createBuilder("Heart Max Radius", () -> lungeHeartMaxRadius, lungeHeartMaxRadius, newV -> lungeHeartMaxRadius = newV)
            .values(0.2, 3.0, 0.1).availability(() -> modEnabled && lungeEffectsEnabled && lungeHeartEnabled, "Requires Mod Enabled, Lunge Effects Enabled, and Heart Enabled").build();
    private static final Option<Double> lungeHeartLineWidthOption = NumericalOption.createBuilder("Heart Line Width", () -> lungeHeartLineWidth, lungeHeartLineWidth, newV -> lungeHeartLineWidth = newV)
            .values(0.5, 5.0, 0.5).availability(() -> modEnabled && lungeEffectsEnabled && lungeHeartEnabled, "Requires Mod Enabled, Lunge Effects Enabled, and Heart Enabled").build();
    /**
     * Its label differs from the ghost "Capture Interval" label, and its field is separate from
     * captureInterval.
     */
    private static final Option<Integer> lungeHeartCaptureIntervalOption = NumericalOption.createBuilder("Heart Capture Interval", () -> lungeHeartCaptureInterval, lungeHeartCaptureInterval, newV -> lungeHeartCaptureInterval = newV)
            .values(1, 10, 1).availability(() -> modEnabled && lungeEffectsEnabled && lungeHeartEnabled, "Requires Mod Enabled, Lunge Effects Enabled, and Heart Enabled").build();
    /* Lunge Ring Options */
    private static final Option<Boolean> lungeRingEnabledOption = BooleanOption.createBuilder("Ring Enabled", () -> lungeRingEnabled, lungeRingEnabled, newV -> lungeRingEnabled = newV)
            .availability(() -> modEnabled && lungeEffectsEnabled, "Requires Mod Enabled and Lunge Effects Enabled").build();
    /**
     * Gated by lungeRingEnabled, which starts false.
     */
    private static final Option<WalksyLibColor> lungeRingColorOption = ColorOption.createBuilder("Ring Color", () -> lungeRingColor, lungeRingColor, newV -> lungeRingColor = newV)
            .availability(() -> modEnabled && lungeEffectsEnabled && lungeRingEnabled, "Requires Mod Enabled, Lunge Effects Enabled, and Ring Enabled").build();
    private static final Option<Integer> lungeRingLifetimeOption = NumericalOption.createBuilder("Ring Lifetime", () -> lungeRingLifetime, lungeRingLifetime, newV -> lungeRingLifetime = newV)
            .values(5, 40, 1).availability(() -> modEnabled && lungeEffectsEnabled && lungeRingEnabled, "Requires Mod Enabled, Lunge Effects Enabled, and Ring Enabled").build();
    private static final Option<Double> lungeRingMaxRadiusOption = NumericalOption.createBuilder("Ring Max Radius", () -> lungeRingMaxRadius, lungeRingMaxRadius, newV -> lungeRingMaxRadius = newV)
            .values(0.2, 3.0, 0.1).availability(() -> modEnabled && lungeEffectsEnabled && lungeRingEnabled, "Requires Mod Enabled, Lunge Effects Enabled, and Ring Enabled").build();
    private static final Option<Double> lungeRingLineWidthOption = NumericalOption.createBuilder("Ring Line Width", () -> lungeRingLineWidth, lungeRingLineWidth, newV -> lungeRingLineWidth = newV)
            .values(0.5, 5.0, 0.5).availability(() -> modEnabled && lungeEffectsEnabled && lungeRingEnabled, "Requires Mod Enabled, Lunge Effects Enabled, and Ring Enabled").build();
    /**
     * A step of 4 from a low bound of 8 keeps every reachable segment count a multiple of 4.
     */
    private static final Option<Integer> lungeRingSegmentsOption = NumericalOption.createBuilder("Ring Segments", () -> lungeRingSegments, lungeRingSegments, newV -> lungeRingSegments = newV)
            .values(8, 128, 4).availability(() -> modEnabled && lungeEffectsEnabled && lungeRingEnabled, "Requires Mod Enabled, Lunge Effects Enabled, and Ring Enabled").build();
    private static final Option<Integer> lungeRingCaptureIntervalOption = NumericalOption.createBuilder("Ring Capture Interval", () -> lungeRingCaptureInterval, lungeRingCaptureInterval, newV -> lungeRingCaptureInterval = newV)
            .values(1, 10, 1).availability(() -> modEnabled && lungeEffectsEnabled && lungeRingEnabled, "Requires Mod Enabled, Lunge Effects Enabled, and Ring Enabled").build();
    /* Lunge Star Options */
    private static final Option<Boolean> lungeStarEnabledOption = BooleanOption.createBuilder("Star Enabled", () -> lungeStarEnabled, lungeStarEnabled, newV -> lungeStarEnabled = newV)
            .availability(() -> modEnabled && lungeEffectsEnabled, "Requires Mod Enabled and Lunge Effects Enabled").build();
    /**
     * Gated by lungeStarEnabled, which starts false.
     */
    private static final Option<WalksyLibColor> lungeStarColorOption = ColorOption.createBuilder("Star Color", () -> lungeStarColor, lungeStarColor, newV -> lungeStarColor = newV)
            .availability(() -> modEnabled && lungeEffectsEnabled && lungeStarEnabled, "Requires Mod Enabled, Lunge Effects Enabled, and Star Enabled").build();
    private static final Option<Integer> lungeStarLifetimeOption = NumericalOption.createBuilder("Star Lifetime", () -> lungeStarLifetime, lungeStarLifetime, newV -> lungeStarLifetime = newV)
            .values(5, 40, 1).availability(() -> modEnabled && lungeEffectsEnabled && lungeStarEnabled, "Requires Mod Enabled, Lunge Effects Enabled, and Star Enabled").build();
    private static final Option<Double> lungeStarMaxRadiusOption = NumericalOption.createBuilder("Star Max Radius", () -> lungeStarMaxRadius, lungeStarMaxRadius, newV -> lungeStarMaxRadius = newV)
            .values(0.2, 3.0, 0.1).availability(() -> modEnabled && lungeEffectsEnabled && lungeStarEnabled, "Requires Mod Enabled, Lunge Effects Enabled, and Star Enabled").build();
    private static final Option<Double> lungeStarLineWidthOption = NumericalOption.createBuilder("Star Line Width", () -> lungeStarLineWidth, lungeStarLineWidth, newV -> lungeStarLineWidth = newV)
            .values(0.5, 5.0, 0.5).availability(() -> modEnabled && lungeEffectsEnabled && lungeStarEnabled, "Requires Mod Enabled, Lunge Effects Enabled, and Star Enabled").build();
    private static final Option<Integer> lungeStarPointsOption = NumericalOption.createBuilder("Star Points", () -> lungeStarPoints, lungeStarPoints, newV -> lungeStarPoints = newV)
            .values(3, 8, 1).availability(() -> modEnabled && lungeEffectsEnabled && lungeStarEnabled, "Requires Mod Enabled, Lunge Effects Enabled, and Star Enabled").build();
    /**
     * Its label does not say "Star", but it belongs to the Star group and is gated by
     * lungeStarEnabled.
     */
    private static final Option<Double> lungeStarInnerRadiusFractionOption = NumericalOption.createBuilder("Inner Radius Fraction", () -> lungeStarInnerRadiusFraction, lungeStarInnerRadiusFraction, newV -> lungeStarInnerRadiusFraction = newV)
            .values(0.1, 0.9, 0.05).availability(() -> modEnabled && lungeEffectsEnabled && lungeStarEnabled, "Requires Mod Enabled, Lunge Effects Enabled, and Star Enabled").build();
    private static final Option<Integer> lungeStarCaptureIntervalOption = NumericalOption.createBuilder("Star Capture Interval", () -> lungeStarCaptureInterval, lungeStarCaptureInterval, newV -> lungeStarCaptureInterval = newV)
            .values(1, 10, 1).availability(() -> modEnabled && lungeEffectsEnabled && lungeStarEnabled, "Requires Mod Enabled, Lunge Effects Enabled, and Star Enabled").build();
    /* Lunge Lightning Arc Options */
    private static final Option<Boolean> lungeLightningArcEnabledOption = BooleanOption.createBuilder("Lightning Arcs Enabled", () -> lungeLightningArcEnabled, lungeLightningArcEnabled, newV -> lungeLightningArcEnabled = newV)
            .availability(() -> modEnabled && lungeEffectsEnabled, "Requires Mod Enabled and Lunge Effects Enabled").build();
    /**
     * Gated by lungeLightningArcEnabled, which starts false.
     */
    private static final Option<WalksyLibColor> lungeLightningArcColorOption = ColorOption.createBuilder("Arc Color", () -> lungeLightningArcColor, lungeLightningArcColor, newV -> lungeLightningArcColor = newV)
            .availability(() -> modEnabled && lungeEffectsEnabled && lungeLightningArcEnabled, "Requires Mod Enabled, Lunge Effects Enabled, and Lightning Arcs Enabled").build();
    private static final Option<Integer> lungeLightningArcCountOption = NumericalOption.createBuilder("Arc Count", () -> lungeLightningArcCount, lungeLightningArcCount, newV -> lungeLightningArcCount = newV)
            .values(1, 8, 1).availability(() -> modEnabled && lungeEffectsEnabled && lungeLightningArcEnabled, "Requires Mod Enabled, Lunge Effects Enabled, and Lightning Arcs Enabled").build();
    /**
     * The only lunge lifetime option with a lower bound of 1.
     */
    private static final Option<Integer> lungeLightningArcLifetimeOption = NumericalOption.createBuilder("Arc Lifetime", () -> lungeLightningArcLifetime, lungeLightningArcLifetime, newV -> lungeLightningArcLifetime = newV)
            .values(1, 25, 1).availability(() -> modEnabled && lungeEffectsEnabled && lungeLightningArcEnabled, "Requires Mod Enabled, Lunge Effects Enabled, and Lightning Arcs Enabled").build();
    private static final Option<Double> lungeLightningArcLineWidthOption = NumericalOption.createBuilder("Arc Line Width", () -> lungeLightningArcLineWidth, lungeLightningArcLineWidth, newV -> lungeLightningArcLineWidth = newV)
            .values(0.5, 5.0, 0.5).availability(() -> modEnabled && lungeEffectsEnabled && lungeLightningArcEnabled, "Requires Mod Enabled, Lunge Effects Enabled, and Lightning Arcs Enabled").build();

    // --- Charge Options ---
    private static final Option<Boolean> chargeEffectsEnabledOption = BooleanOption.createBuilder("Charge Effect Enabled", () -> chargeEffectsEnabled, chargeEffectsEnabled, newV -> chargeEffectsEnabled = newV)
            .availability(() -> modEnabled, "Requires Mod Enabled").build();
    /**
     * Like lungeGhostEnabledOption, gated only by modEnabled. A charge ghost can therefore be
     * switched on while chargeEffectsEnabled, which starts false, stays off.
     */
    private static final Option<Boolean> chargeGhostEnabledOption = BooleanOption.createBuilder("Ghost Enabled", () -> chargeGhostEnabled, chargeGhostEnabled, newV -> chargeGhostEnabled = newV)
            .availability(() -> modEnabled, "Requires Mod Enabled").build();
    /**
     * The one numeric option in the Charge Effect group, available only while chargeEffectsEnabled
     * is true.
     */
    private static final Option<Double> chargeMinVelocityOption = NumericalOption.createBuilder("Min Velocity", () -> chargeMinVelocity, chargeMinVelocity, newV -> chargeMinVelocity = newV)
            .values(0.05, 1.5, 0.01).availability(() -> modEnabled && chargeEffectsEnabled, "Requires Mod Enabled and Charge Effects Enabled").build();
    /**
     * Same label as lungeFadeOutOption, but it reads and writes chargeFadeOut.
     */
    private static final Option<Boolean> chargeFadeOutOption = BooleanOption.createBuilder("Fade Over Time", () -> chargeFadeOut, chargeFadeOut, newV -> chargeFadeOut = newV)
            .availability(() -> modEnabled && chargeEffectsEnabled, "Requires Mod Enabled and Charge Effects Enabled").build();
    /* Charge Wind Streaks Options */
    private static final Option<Boolean> chargeWindStreakEnabledOption = BooleanOption.createBuilder("Wind Streaks Enabled", () -> chargeWindStreakEnabled, chargeWindStreakEnabled, newV -> chargeWindStreakEnabled = newV)
            .availability(() -> modEnabled && chargeEffectsEnabled, "Requires Mod Enabled and Charge Effects Enabled").build();
    /**
     * Mirrors the lunge wind streak chain, with chargeEffectsEnabled in place of
     * lungeEffectsEnabled.
     */
    private static final Option<WalksyLibColor> chargeWindStreakColorOption = ColorOption.createBuilder("Wind Streak Color", () -> chargeWindStreakColor, chargeWindStreakColor, newV -> chargeWindStreakColor = newV)
            .availability(() -> modEnabled && chargeEffectsEnabled && chargeWindStreakEnabled, "Requires Mod Enabled, Charge Effects Enabled, and Wind Streaks Enabled").build();
    private static final Option<Integer> chargeWindStreakCountOption = NumericalOption.createBuilder("Streak Count", () -> chargeWindStreakCount, chargeWindStreakCount, newV -> chargeWindStreakCount = newV)
            .values(1, 8, 1).availability(() -> modEnabled && chargeEffectsEnabled && chargeWindStreakEnabled, "Requires Mod Enabled, Charge Effects Enabled, and Wind Streaks Enabled").build();
    private static final Option<Integer> chargeWindStreakLifetimeOption = NumericalOption.createBuilder("Streak Lifetime", () -> chargeWindStreakLifetime, chargeWindStreakLifetime, newV -> chargeWindStreakLifetime = newV)
            .values(3, 20, 1).availability(() -> modEnabled && chargeEffectsEnabled && chargeWindStreakEnabled, "Requires Mod Enabled, Charge Effects Enabled, and Wind Streaks Enabled").build();
    private static final Option<Double> chargeWindStreakLengthOption = NumericalOption.createBuilder("Streak Length", () -> chargeWindStreakLength, chargeWindStreakLength, newV -> chargeWindStreakLength = newV)
            .values(0.3, 3.0, 0.1).availability(() -> modEnabled && chargeEffectsEnabled && chargeWindStreakEnabled, "Requires Mod Enabled, Charge Effects Enabled, and Wind Streaks Enabled").build();
    private static final Option<Double> chargeWindStreakLineWidthOption = NumericalOption.createBuilder("Streak Line Width", () -> chargeWindStreakLineWidth, chargeWindStreakLineWidth, newV -> chargeWindStreakLineWidth = newV)
            .values(0.5, 5.0, 0.5).availability(() -> modEnabled && chargeEffectsEnabled && chargeWindStreakEnabled, "Requires Mod Enabled, Charge Effects Enabled, and Wind Streaks Enabled").build();
    /* Charge Droplets Options */
    private static final Option<Boolean> chargeDropletsEnabledOption = BooleanOption.createBuilder("Droplets Enabled", () -> chargeDropletsEnabled, chargeDropletsEnabled, newV -> chargeDropletsEnabled = newV)
            .availability(() -> modEnabled && chargeEffectsEnabled, "Requires Mod Enabled and Charge Effects Enabled").build();
    /**
     * Gated by chargeDropletsEnabled, which starts false, unlike the lunge droplet toggle.
     */
    private static final Option<WalksyLibColor> chargeDropletColorOption = ColorOption.createBuilder("Droplet Color", () -> chargeDropletColor, chargeDropletColor, newV -> chargeDropletColor = newV)
            .availability(() -> modEnabled && chargeEffectsEnabled && chargeDropletsEnabled, "Requires Mod Enabled, Charge Effects Enabled, and Droplets Enabled").build();
    private static final Option<Double> chargeDropletSizeOption = NumericalOption.createBuilder("Droplet Size", () -> chargeDropletSize, chargeDropletSize, newV -> chargeDropletSize = newV)
            .values(0.05, 0.5, 0.05).availability(() -> modEnabled && chargeEffectsEnabled && chargeDropletsEnabled, "Requires Mod Enabled, Charge Effects Enabled, and Droplets Enabled").build();
    private static final Option<Integer> chargeDropletCountOption = NumericalOption.createBuilder("Droplet Count", () -> chargeDropletCount, chargeDropletCount, newV -> chargeDropletCount = newV)
            .values(1, 10, 1).availability(() -> modEnabled && chargeEffectsEnabled && chargeDropletsEnabled, "Requires Mod Enabled, Charge Effects Enabled, and Droplets Enabled").build();
    private static final Option<Integer> chargeDropletLifetimeOption = NumericalOption.createBuilder("Droplet Lifetime", () -> chargeDropletLifetime, chargeDropletLifetime, newV -> chargeDropletLifetime = newV)
            .values(5, 60, 1).availability(() -> modEnabled && chargeEffectsEnabled && chargeDropletsEnabled, "Requires Mod Enabled, Charge Effects Enabled, and Droplets Enabled").build();
    /* Charge Heart Options */
    private static final Option<Boolean> chargeHeartEnabledOption = BooleanOption.createBuilder("Heart Enabled", () -> chargeHeartEnabled, chargeHeartEnabled, newV -> chargeHeartEnabled = newV)
            .availability(() -> modEnabled && chargeEffectsEnabled, "Requires Mod Enabled and Charge Effects Enabled").build();
    /**
     * The charge heart options follow the same three-level chain as the lunge heart options.
     */
    private static final Option<WalksyLibColor> chargeHeartColorOption = ColorOption.createBuilder("Heart Color", () -> chargeHeartColor, chargeHeartColor, newV -> chargeHeartColor = newV)
            .availability(() -> modEnabled && chargeEffectsEnabled && chargeHeartEnabled, "Requires Mod Enabled, Charge Effects Enabled, and Heart Enabled").build();
    private static final Option<Integer> chargeHeartLifetimeOption = NumericalOption.createBuilder("Heart Lifetime", () -> chargeHeartLifetime, chargeHeartLifetime, newV -> chargeHeartLifetime = newV)
            .values(5, 40, 1).availability(() -> modEnabled && chargeEffectsEnabled && chargeHeartEnabled, "Requires Mod Enabled, Charge Effects Enabled, and Heart Enabled").build();
    private static final Option<Double> chargeHeartMaxRadiusOption = NumericalOption.createBuilder("Heart Max Radius", () -> chargeHeartMaxRadius, chargeHeartMaxRadius, newV -> chargeHeartMaxRadius = newV)
            .values(0.2, 3.0, 0.1).availability(() -> modEnabled && chargeEffectsEnabled && chargeHeartEnabled, "Requires Mod Enabled, Charge Effects Enabled, and Heart Enabled").build();
    private static final Option<Double> chargeHeartLineWidthOption = NumericalOption.createBuilder("Heart Line Width", () -> chargeHeartLineWidth, chargeHeartLineWidth, newV -> chargeHeartLineWidth = newV)
            .values(0.5, 5.0, 0.5).availability(() -> modEnabled && chargeEffectsEnabled && chargeHeartEnabled, "Requires Mod Enabled, Charge Effects Enabled, and Heart Enabled").build();
    /**
     * Separate from both the lunge heart and ghost capture intervals.
     */
    private static final Option<Integer> chargeHeartCaptureIntervalOption = NumericalOption.createBuilder("Heart Capture Interval", () -> chargeHeartCaptureInterval, chargeHeartCaptureInterval, newV -> chargeHeartCaptureInterval = newV)
            .values(1, 10, 1).availability(() -> modEnabled && chargeEffectsEnabled && chargeHeartEnabled, "Requires Mod Enabled, Charge Effects Enabled, and Heart Enabled").build();
    /* Charge Ring Options */
    private static final Option<Boolean> chargeRingEnabledOption = BooleanOption.createBuilder("Ring Enabled", () -> chargeRingEnabled, chargeRingEnabled, newV -> chargeRingEnabled = newV)
            .availability(() -> modEnabled && chargeEffectsEnabled, "Requires Mod Enabled and Charge Effects Enabled").build();
    /**
     * Gated by chargeRingEnabled, which starts false.
     */
    private static final Option<WalksyLibColor> chargeRingColorOption = ColorOption.createBuilder("Ring Color", () -> chargeRingColor, chargeRingColor, newV -> chargeRingColor = newV)
            .availability(() -> modEnabled && chargeEffectsEnabled && chargeRingEnabled, "Requires Mod Enabled, Charge Effects Enabled, and Ring Enabled").build();
    private static final Option<Integer> chargeRingLifetimeOption = NumericalOption.createBuilder("Ring Lifetime", () -> chargeRingLifetime, chargeRingLifetime, newV -> chargeRingLifetime = newV)
            .values(5, 40, 1).availability(() -> modEnabled && chargeEffectsEnabled && chargeRingEnabled, "Requires Mod Enabled, Charge Effects Enabled, and Ring Enabled").build();
    private static final Option<Double> chargeRingMaxRadiusOption = NumericalOption.createBuilder("Ring Max Radius", () -> chargeRingMaxRadius, chargeRingMaxRadius, newV -> chargeRingMaxRadius = newV)
            .values(0.2, 3.0, 0.1).availability(() -> modEnabled && chargeEffectsEnabled && chargeRingEnabled, "Requires Mod Enabled, Charge Effects Enabled, and Ring Enabled").build();
    private static final Option<Double> chargeRingLineWidthOption = NumericalOption.createBuilder("Ring Line Width", () -> chargeRingLineWidth, chargeRingLineWidth, newV -> chargeRingLineWidth = newV)
            .values(0.5, 5.0, 0.5).availability(() -> modEnabled && chargeEffectsEnabled && chargeRingEnabled, "Requires Mod Enabled, Charge Effects Enabled, and Ring Enabled").build();
    /**
     * Same 8 to 128 bounds and step of 4 as the lunge ring segments.
     */
    private static final Option<Integer> chargeRingSegmentsOption = NumericalOption.createBuilder("Ring Segments", () -> chargeRingSegments, chargeRingSegments, newV -> chargeRingSegments = newV)
            .values(8, 128, 4).availability(() -> modEnabled && chargeEffectsEnabled && chargeRingEnabled, "Requires Mod Enabled, Charge Effects Enabled, and Ring Enabled").build();
    private static final Option<Integer> chargeRingCaptureIntervalOption = NumericalOption.createBuilder("Ring Capture Interval", () -> chargeRingCaptureInterval, chargeRingCaptureInterval, newV -> chargeRingCaptureInterval = newV)
            .values(1, 10, 1).availability(() -> modEnabled && chargeEffectsEnabled && chargeRingEnabled, "Requires Mod Enabled, Charge Effects Enabled, and Ring Enabled").build();
    /* Charge Star Options */
    private static final Option<Boolean> chargeStarEnabledOption = BooleanOption.createBuilder("Star Enabled", () -> chargeStarEnabled, chargeStarEnabled, newV -> chargeStarEnabled = newV)
            .availability(() -> modEnabled && chargeEffectsEnabled, "Requires Mod Enabled and Charge Effects Enabled").build();
    /**
     * Gated by chargeStarEnabled, which starts false.
     */
    private static final Option<WalksyLibColor> chargeStarColorOption = ColorOption.createBuilder("Star Color", () -> chargeStarColor, chargeStarColor, newV -> chargeStarColor = newV)
            .availability(() -> modEnabled && chargeEffectsEnabled && chargeStarEnabled, "Requires Mod Enabled, Charge Effects Enabled, and Star Enabled").build();
    private static final Option<Integer> chargeStarLifetimeOption = NumericalOption.createBuilder("Star Lifetime", () -> chargeStarLifetime, chargeStarLifetime, newV -> chargeStarLifetime = newV)
            .values(5, 40, 1).availability(() -> modEnabled && chargeEffectsEnabled && chargeStarEnabled, "Requires Mod Enabled, Charge Effects Enabled, and Star Enabled").build();
    private static final Option<Double> chargeStarMaxRadiusOption = NumericalOption.createBuilder("Star Max Radius", () -> chargeStarMaxRadius, chargeStarMaxRadius, newV -> chargeStarMaxRadius = newV)
            .values(0.2, 3.0, 0.1).availability(() -> modEnabled && chargeEffectsEnabled && chargeStarEnabled, "Requires Mod Enabled, Charge Effects Enabled, and Star Enabled").build();
    private static final Option<Double> chargeStarLineWidthOption = NumericalOption.createBuilder("Star Line Width", () -> chargeStarLineWidth, chargeStarLineWidth, newV -> chargeStarLineWidth = newV)
            .values(0.5, 5.0, 0.5).availability(() -> modEnabled && chargeEffectsEnabled && chargeStarEnabled, "Requires Mod Enabled, Charge Effects Enabled, and Star Enabled").build();
    private static final Option<Integer> chargeStarPointsOption = NumericalOption.createBuilder("Star Points", () -> chargeStarPoints, chargeStarPoints, newV -> chargeStarPoints = newV)
            .values(3, 8, 1).availability(() -> modEnabled && chargeEffectsEnabled && chargeStarEnabled, "Requires Mod Enabled, Charge Effects Enabled, and Star Enabled").build();
    /**
     * Same 0.1 to 0.9 bounds and step as the lunge star's inner radius fraction.
     */
    private static final Option<Double> chargeStarInnerRadiusFractionOption = NumericalOption.createBuilder("Inner Radius Fraction", () -> chargeStarInnerRadiusFraction, chargeStarInnerRadiusFraction, newV -> chargeStarInnerRadiusFraction = newV)
            .values(0.1, 0.9, 0.05).availability(() -> modEnabled && chargeEffectsEnabled && chargeStarEnabled, "Requires Mod Enabled, Charge Effects Enabled, and Star Enabled").build();
    private static final Option<Integer> chargeStarCaptureIntervalOption = NumericalOption.createBuilder("Star Capture Interval", () -> chargeStarCaptureInterval, chargeStarCaptureInterval, newV -> chargeStarCaptureInterval = newV)
            .values(1, 10, 1).availability(() -> modEnabled && chargeEffectsEnabled && chargeStarEnabled, "Requires Mod Enabled, Charge Effects Enabled, and Star Enabled").build();
    /* Charge Lightning Arc Options */
    private static final Option<Boolean> chargeLightningArcEnabledOption = BooleanOption.createBuilder("Lightning Arcs Enabled", () -> chargeLightningArcEnabled, chargeLightningArcEnabled, newV -> chargeLightningArcEnabled = newV)
            .availability(() -> modEnabled && chargeEffectsEnabled, "Requires Mod Enabled and Charge Effects Enabled").build();
    /**
     * Gated by chargeLightningArcEnabled, which starts false.
     */
    private static final Option<WalksyLibColor> chargeLightningArcColorOption = ColorOption.createBuilder("Arc Color", () -> chargeLightningArcColor, chargeLightningArcColor, newV -> chargeLightningArcColor = newV)
            .availability(() -> modEnabled && chargeEffectsEnabled && chargeLightningArcEnabled, "Requires Mod Enabled, Charge Effects Enabled, and Lightning Arcs Enabled").build();
    private static final Option<Integer> chargeLightningArcCountOption = NumericalOption.createBuilder("Arc Count", () -> chargeLightningArcCount, chargeLightningArcCount, newV -> chargeLightningArcCount = newV)
            .values(1, 8, 1).availability(() -> modEnabled && chargeEffectsEnabled && chargeLightningArcEnabled, "Requires Mod Enabled, Charge Effects Enabled, and Lightning Arcs Enabled").build();
    private static final Option<Integer> chargeLightningArcLifetimeOption = NumericalOption.createBuilder("Arc Lifetime", () -> chargeLightningArcLifetime, chargeLightningArcLifetime, newV -> chargeLightningArcLifetime = newV)
            .values(1, 25, 1).availability(() -> modEnabled && chargeEffectsEnabled && chargeLightningArcEnabled, "Requires Mod Enabled, Charge Effects Enabled, and Lightning Arcs Enabled").build();
    /**
     * The last option built. The category fields below must stay after every option, because
     * static fields initialize in textual order.
     */
    private static final Option<Double> chargeLightningArcLineWidthOption = NumericalOption.createBuilder("Arc Line Width", () -> chargeLightningArcLineWidth, chargeLightningArcLineWidth, newV -> chargeLightningArcLineWidth = newV)
            .values(0.5, 5.0, 0.5).availability(() -> modEnabled && chargeEffectsEnabled && chargeLightningArcEnabled, "Requires Mod Enabled, Charge Effects Enabled, and Lightning Arcs Enabled").build();

    /**
     * A single group with the three global options, in dependency order: each later option tests
     * the ones before it.
     */
    private static final Category generalCategory = Category.createBuilder("General")
            .group(OptionGroup.createBuilder("Global Options")
                    .addOption(modEnabledOption)
                    .addOption(showOwnEffectsOption)
                    .addOption(hideOwnPopsInFirstPersonOption)
                    .build())
            .build();

    /**
     * The first group holds the lunge toggle, the lunge ghost toggle and the lunge fade flag,
     * followed by one group per shape. Each shape group opens with its enable option, whose field
     * gates the rest of that group.
     */
    private static final Category lungeCategory = Category.createBuilder("Lunge Effects")
            .group(OptionGroup.createBuilder("Lunge")
                    .addOption(lungeEffectsEnabledOption)
                    .addOption(lungeGhostEnabledOption)
                    .addOption(lungeFadeOutOption)
                    .build())
            .group(OptionGroup.createBuilder("Wind Streaks")
                    .addOption(lungeWindStreakEnabledOption)
                    .addOption(lungeWindStreakColorOption)
                    .addOption(lungeWindStreakCountOption)
                    .addOption(lungeWindStreakLifetimeOption)
                    .addOption(lungeWindStreakLengthOption)
                    .addOption(lungeWindStreakLineWidthOption)
                    .build())
            .group(OptionGroup.createBuilder("Droplet Trail")
                    .addOption(lungeDropletsEnabledOption)
                    .addOption(lungeDropletColorOption)
                    .addOption(lungeDropletSizeOption)
                    .addOption(lungeDropletCountOption)
                    .addOption(lungeDropletLifetimeOption)
                    .build())
            .group(OptionGroup.createBuilder("Heart")
                    .addOption(lungeHeartEnabledOption)
                    .addOption(lungeHeartColorOption)
                    .addOption(lungeHeartLifetimeOption)
                    .addOption(lungeHeartMaxRadiusOption)
                    .addOption(lungeHeartLineWidthOption)
                    .addOption(lungeHeartCaptureIntervalOption)
                    .build())
            .group(OptionGroup.createBuilder("Ring")
                    .addOption(lungeRingEnabledOption)
                    .addOption(lungeRingColorOption)
                    .addOption(lungeRingLifetimeOption)
                    .addOption(lungeRingMaxRadiusOption)
                    .addOption(lungeRingLineWidthOption)
                    .addOption(lungeRingSegmentsOption)
                    .addOption(lungeRingCaptureIntervalOption)
                    .build())
            .group(OptionGroup.createBuilder("Star")
                    .addOption(lungeStarEnabledOption)
                    .addOption(lungeStarColorOption)
                    .addOption(lungeStarLifetimeOption)
                    .addOption(lungeStarMaxRadiusOption)
                    .addOption(lungeStarLineWidthOption)
                    .addOption(lungeStarPointsOption)
                    .addOption(lungeStarInnerRadiusFractionOption)
                    .addOption(lungeStarCaptureIntervalOption)
                    .build())
            .group(OptionGroup.createBuilder("Lightning Arcs")
                    .addOption(lungeLightningArcEnabledOption)
                    .addOption(lungeLightningArcColorOption)
                    .addOption(lungeLightningArcCountOption)
                    .addOption(lungeLightningArcLifetimeOption)
                    .addOption(lungeLightningArcLineWidthOption)
                    .build())
            .build();

    /**
     * Same layout as lungeCategory, with chargeMinVelocityOption added to the first group. Group
     * titles such as "Wind Streaks" and "Ring" repeat across both categories.
     */
    private static final Category chargeCategory = Category.createBuilder("Charge Effects")
            .group(OptionGroup.createBuilder("Charge Effect")
                    .addOption(chargeEffectsEnabledOption)
                    .addOption(chargeGhostEnabledOption)
                    .addOption(chargeMinVelocityOption)
                    .addOption(chargeFadeOutOption)
                    .build())
            .group(OptionGroup.createBuilder("Wind Streaks")
                    .addOption(chargeWindStreakEnabledOption)
                    .addOption(chargeWindStreakColorOption)
                    .addOption(chargeWindStreakCountOption)
                    .addOption(chargeWindStreakLifetimeOption)
                    .addOption(chargeWindStreakLengthOption)
                    .addOption(chargeWindStreakLineWidthOption)
                    .build())
            .group(OptionGroup.createBuilder("Droplet Trail")
                    .addOption(chargeDropletsEnabledOption)
                    .addOption(chargeDropletColorOption)
                    .addOption(chargeDropletSizeOption)
                    .addOption(chargeDropletCountOption)
                    .addOption(chargeDropletLifetimeOption)
                    .build())
            .group(OptionGroup.createBuilder("Heart")
                    .addOption(chargeHeartEnabledOption)
                    .addOption(chargeHeartColorOption)
                    .addOption(chargeHeartLifetimeOption)
                    .addOption(chargeHeartMaxRadiusOption)
                    .addOption(chargeHeartLineWidthOption)
                    .addOption(chargeHeartCaptureIntervalOption)
                    .build())
            .group(OptionGroup.createBuilder("Ring")
                    .addOption(chargeRingEnabledOption)
                    .addOption(chargeRingColorOption)
                    .addOption(chargeRingLifetimeOption)
                    .addOption(chargeRingMaxRadiusOption)
                    .addOption(chargeRingLineWidthOption)
                    .addOption(chargeRingSegmentsOption)
                    .addOption(chargeRingCaptureIntervalOption)
                    .build())
            .group(OptionGroup.createBuilder("Star")
                    .addOption(chargeStarEnabledOption)
                    .addOption(chargeStarColorOption)
                    .addOption(chargeStarLifetimeOption)
                    .addOption(chargeStarMaxRadiusOption)
                    .addOption(chargeStarLineWidthOption)
                    .addOption(chargeStarPointsOption)
                    .addOption(chargeStarInnerRadiusFractionOption)
                    .addOption(chargeStarCaptureIntervalOption)
                    .build())
            .group(OptionGroup.createBuilder("Lightning Arcs")
                    .addOption(chargeLightningArcEnabledOption)
                    .addOption(chargeLightningArcColorOption)
                    .addOption(chargeLightningArcCountOption)
                    .addOption(chargeLightningArcLifetimeOption)
                    .addOption(chargeLightningArcLineWidthOption)
                    .build())
            .build();

    /**
     * Every option here tests lungeGhostEnabled or chargeGhostEnabled, which are set from the
     * lunge and charge categories. This whole category therefore stays unavailable until one of
     * those toggles is turned on elsewhere.
     */
    private static final Category ghostEffectsCategory = Category.createBuilder("Ghost Effect")
            .group(OptionGroup.createBuilder("Ghost Effects")
                    .addOption(ghostFadeOutOption)
                    .addOption(lifeTimeOption)
                    .addOption(captureIntervalOption)
                    .build())
            .group(OptionGroup.createBuilder("Skin")
                    .addOption(useSkinOption)
                    .build())
            .group(OptionGroup.createBuilder("Disperse Options")
                    .addOption(disperseOption)
                    .addOption(disperseSpeedOption)
                    .addOption(disperseMaxDistanceOption)
                    .build())
            .group(OptionGroup.createBuilder("Filled Model Options")
                    .addOption(filledModelEnabledOption)
                    .addOption(filledModelColorOption)
                    .build())
            .group(OptionGroup.createBuilder("Wireframe Options")
                    .addOption(wireframeEnabledOption)
                    .addOption(wireframeColorOption)
                    .addOption(wireframeThicknessOption)
                    .build())
            .build();

    /**
     * Returns a newly built LocalConfig on each call, but every category and option placed in it
     * is the same shared static object.
     */
    @Override
    public LocalConfig define() {
        // The display name and the config-dir subpath are passed separately. Categories are added
        // in the order general, lunge, charge, ghost, so the ghost category comes after both
        // categories that hold its prerequisite toggles.
        return LocalConfig.createBuilder("SpearEffects")
                .path(PathUtils.ofConfigDir("speareffects"))
                .category(generalCategory)
                .category(lungeCategory)
                .category(chargeCategory)
                .category(ghostEffectsCategory)
                .build();
    }
}
