/*
 * Lists six wand tiers, whose ordinals run from 0 for WOOD to 5 for NETHERITE.
 */
package de.syberia.api;

public enum WandTier {
    WOOD,
    STONE,
    IRON,
    GOLD,
    DIAMOND,
    NETHERITE
}
