/*
 * Builds the settings screen with the Cloth Config builder. A general category holds four on/off
 * toggles, and a wands category holds six integer fields for the per-tier maximum exchange counts.
 * Each entry starts from the current ModConfig.INSTANCE value, offers the ModConfig.DEFAULTS value
 * for reset, and writes its edited value back into INSTANCE through its save consumer. Saving the
 * screen then writes INSTANCE to disk through ModConfig.save.
 */
package de.syberia.config;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_437;

public class ModConfigScreen {
    /**
     * Each call builds a new screen from the values INSTANCE holds at that moment; parent is the
     * screen shown again when this one closes.
     */
    public static class_437 create(class_437 parent) {
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(class_2561.method_43471("config.exchange-wands.title"))
                .setDefaultBackgroundTexture(new class_2960("minecraft:textures/block/deepslate_tiles.png"));

        ConfigEntryBuilder entryBuilder = builder.entryBuilder();

        ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43471("config.exchange-wands.category.general"));
        // Each toggle names the same field three times: the current value, the reset value from
        // DEFAULTS, and the lambda that stores the edited value in INSTANCE. A new setting needs
        // all three.
        general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("config.exchange-wands.general.enable_particles"), ModConfig.INSTANCE.enableParticles)
                .setDefaultValue(ModConfig.DEFAULTS.enableParticles)
                .setSaveConsumer(val -> ModConfig.INSTANCE.enableParticles = val)
                .build());
        general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("config.exchange-wands.general.enable_sounds"), ModConfig.INSTANCE.enableSounds)
                .setDefaultValue(ModConfig.DEFAULTS.enableSounds)
                .setSaveConsumer(val -> ModConfig.INSTANCE.enableSounds = val)
                .build());
        general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("config.exchange-wands.general.show_actionbar"), ModConfig.INSTANCE.showActionBarMessages)
                .setDefaultValue(ModConfig.DEFAULTS.showActionBarMessages)
                .setSaveConsumer(val -> ModConfig.INSTANCE.showActionBarMessages = val)
                .build());
        // In DEFAULTS this toggle is false, while the other three toggles are true.
        general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("config.exchange-wands.general.allow_bedrock"), ModConfig.INSTANCE.allowBedrock)
                .setDefaultValue(ModConfig.DEFAULTS.allowBedrock)
                .setSaveConsumer(val -> ModConfig.INSTANCE.allowBedrock = val)
                .build());

        ConfigCategory wands = builder.getOrCreateCategory(class_2561.method_43471("config.exchange-wands.category.wands"));
        // Each tier field accepts only 1 through 50000 on this screen; ModConfig.load applies no
        // such bound to values read from the file. With DEFAULTS, reset puts 32 here.
        wands.addEntry(entryBuilder.startIntField(class_2561.method_43471("config.exchange-wands.wands.wooden_max_checks"), ModConfig.INSTANCE.woodenMaxExchanges)
                .setDefaultValue(ModConfig.DEFAULTS.woodenMaxExchanges)
                .setMin(1).setMax(50000)
                .setSaveConsumer(val -> ModConfig.INSTANCE.woodenMaxExchanges = val)
                .build());
        wands.addEntry(entryBuilder.startIntField(class_2561.method_43471("config.exchange-wands.wands.stone_max_checks"), ModConfig.INSTANCE.stoneMaxExchanges)
                .setDefaultValue(ModConfig.DEFAULTS.stoneMaxExchanges)
                .setMin(1).setMax(50000)
                .setSaveConsumer(val -> ModConfig.INSTANCE.stoneMaxExchanges = val)
                .build());
        wands.addEntry(entryBuilder.startIntField(class_2561.method_43471("config.exchange-wands.wands.iron_max_checks"), ModConfig.INSTANCE.ironMaxExchanges)
                .setDefaultValue(ModConfig.DEFAULTS.ironMaxExchanges)
                .setMin(1).setMax(50000)
                .setSaveConsumer(val -> ModConfig.INSTANCE.ironMaxExchanges = val)
                .build());
        // The golden entry reads and writes goldMaxExchanges, and its translation key uses the
        // word golden.
        wands.addEntry(entryBuilder.startIntField(class_2561.method_43471("config.exchange-wands.wands.golden_max_checks"), ModConfig.INSTANCE.goldMaxExchanges)
                .setDefaultValue(ModConfig.DEFAULTS.goldMaxExchanges)
                .setMin(1).setMax(50000)
                .setSaveConsumer(val -> ModConfig.INSTANCE.goldMaxExchanges = val)
                .build());
        wands.addEntry(entryBuilder.startIntField(class_2561.method_43471("config.exchange-wands.wands.diamond_max_checks"), ModConfig.INSTANCE.diamondMaxExchanges)
                .setDefaultValue(ModConfig.DEFAULTS.diamondMaxExchanges)
                .setMin(1).setMax(50000)
                .setSaveConsumer(val -> ModConfig.INSTANCE.diamondMaxExchanges = val)
                .build());
        wands.addEntry(entryBuilder.startIntField(class_2561.method_43471("config.exchange-wands.wands.netherite_max_checks"), ModConfig.INSTANCE.netheriteMaxExchanges)
                .setDefaultValue(ModConfig.DEFAULTS.netheriteMaxExchanges)
                .setMin(1).setMax(50000)
                .setSaveConsumer(val -> ModConfig.INSTANCE.netheriteMaxExchanges = val)
                .build());

        // This runs when the user saves, after the save consumers have stored the edited values in
        // INSTANCE, so the file that is written matches the screen.
        builder.setSavingRunnable(ModConfig::save);
        return builder.build();
    }
}
