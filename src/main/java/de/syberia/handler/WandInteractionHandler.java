/*
 * Registers a UseBlockCallback that skips the event when the player is null or world.field_9236 is
 * set, passes the hit block position to any held WandBehavior item and returns field_5812, and
 * otherwise returns field_5811.
 */
package de.syberia.handler;

import de.syberia.api.WandBehavior;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1269;

public class WandInteractionHandler {

	public static void register() {
		UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
			if (player == null || world.field_9236) {
				return class_1269.field_5811;
			}

			var stack = player.method_5998(hand);
			var item = stack.method_7909();

			if (item instanceof WandBehavior wand) {
				var pos = hitResult.method_17777();
				wand.onWandUse(world, pos, player);
				return class_1269.field_5812;
			}

			return class_1269.field_5811;
		});
	}
}
