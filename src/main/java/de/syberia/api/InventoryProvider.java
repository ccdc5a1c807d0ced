package de.syberia.api;

import net.minecraft.class_1657;
import net.minecraft.class_1792;

// Allows consuming resources from mods that store items in custom inventories
// rather than the standard vanilla player inventory
public interface InventoryProvider {
    
    // Returns the total amount of the specified item the provider can supply
    int count(class_1657 player, class_1792 item);
    
    // Removes the specified amount of the item from the provider's inventory
    int remove(class_1657 player, class_1792 item, int amount);
}
