package de.syberia.api;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

// Allows executing custom actions when a player uses the wand on a block
public interface WandBehavior {
    
    /**
     * Implementations receive the world, block position and player of one use.
     */
    void onWandUse(class_1937 world, class_2338 pos, class_1657 player);
}
