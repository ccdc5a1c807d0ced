// Stand-in for Fabric API's FabricItemSettings: item settings with chained max count and max damage.
package net.fabricmc.fabric.api.item.v1;

import net.minecraft.class_1792;

public class FabricItemSettings extends class_1792.class_1793 {
	public FabricItemSettings maxCount(int maxCount) {
		this.maxCount = maxCount;
		return this;
	}

	public FabricItemSettings maxDamage(int maxDamage) {
		this.maxDamage = maxDamage;
		return this;
	}
}
