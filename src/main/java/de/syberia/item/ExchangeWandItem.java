/*
 * Implements a wand item with two modes. When the player sneaks, it records the clicked block's
 * registry id in the stack NBT. Otherwise it flood-fills outward from the clicked block, replacing
 * each connected block of the same type with the selected one, up to a tier limit read from
 * ModConfig. Each replacement hands the old drops to the player, carries over block-entity data
 * and inventory, takes one item through InventoryAccess unless player.method_7337() holds, and
 * costs one durability. Sounds, particles and action-bar messages are each gated by their own
 * ModConfig flag.
 */
package de.syberia.item;

import de.syberia.api.WandBehavior;
import de.syberia.api.WandTier;
import de.syberia.config.ModConfig;
import de.syberia.inventory.InventoryAccess;
import de.syberia.util.DropUtils;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1856;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2388;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_2480;
import net.minecraft.class_2487;
import net.minecraft.class_2498;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_437;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

/**
 * tier picks the exchange limit in getMaxExchanges, and repairIngredient decides which stacks
 * method_7878 accepts for repair.
 */
public class ExchangeWandItem extends class_1792 implements WandBehavior {

	/**
	 * handleSelection writes the block's registry id as a string under this key, and
	 * getSelectedBlock reads it back.
	 */
	private static final String SELECTED_BLOCK_KEY = "SelectedBlock";
	private final WandTier tier;
	private final class_1856 repairIngredient;

	public ExchangeWandItem(class_1792.class_1793 settings, class_1856 repairIngredient, WandTier tier) {
		super(settings);
		this.repairIngredient = repairIngredient;
		this.tier = tier;
	}

	@Override
	public boolean method_7870(class_1799 stack) {return true;}

	@Override
	public int method_7837() {return 10;}

	@Override
	public boolean method_7878(class_1799 repaired, class_1799 ingredientStack) {
		return repairIngredient.method_8093(ingredientStack);
	}

	/**
	 * Detailed lines, including this tier's current limit, appear only while
	 * class_437.method_25442() is true. Otherwise a single hint line is shown.
	 */
	@Override
	public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
		if (class_437.method_25442()) {
			tooltip.add(class_2561.method_43471("tooltip.exchange-wands.exchange_wand.shift_rmb"));
			tooltip.add(class_2561.method_43471("tooltip.exchange-wands.exchange_wand.rmb"));
			tooltip.add(class_2561.method_43470(""));
			tooltip.add(class_2561.method_43469(
					"tooltip.exchange-wands.exchange_wand.limit",
					getMaxExchanges()
			));
		} else {
			tooltip.add(class_2561.method_43471("tooltip.exchange-wands.exchange_wand.hold_shift"));
		}
	}

	@Override
	public void onWandUse(class_1937 world, class_2338 startPos, class_1657 player) {
		if (world.method_8608()) return;

		// The target block and state are captured once, before any change. The fill matches
		// neighbours against this block, and the particles use this state even after positions are
		// replaced.
		class_2680 targetState = world.method_8320(startPos);
		class_2248 targetBlock = targetState.method_26204();
		// The handler fires for either hand, so the wand is in the main hand only when that holds
		// this item.
		class_1268 hand = player.method_6047().method_31574(this) ? class_1268.field_5808 : class_1268.field_5810;
		class_1799 wandStack = player.method_5998(hand);

		// Sneaking only records a selection and never replaces anything.
		if (player.method_5715()) {
			handleSelection(world, startPos, player, wandStack);
			return;
		}

		class_2248 selected = getSelectedBlock(wandStack);
		if (!validateUse(player, selected, targetBlock, wandStack)) return;
		assert selected != null;

		// Positions are marked visited when queued, so each one is enqueued at most once. The
		// start position needs no block check because its block defines the target.
		Queue<class_2338> queue = new ArrayDeque<>();
		Set<class_2338> visited = new HashSet<>();

		queue.add(startPos);
		visited.add(startPos);

		int exchanges = 0;

		playStartSound(world, startPos);

		// The fill stops when no connected blocks remain, when the limit is reached, or when the
		// wand stack reports method_7960. With a limit of 64 and a 10-block patch, it ends after
		// 10 when the queue drains.
		while (!queue.isEmpty() && exchanges < getMaxExchanges() && !wandStack.method_7960()) {
			// Supply is rechecked before every replacement, and the count spans the player's
			// inventory and held shulker boxes together.
			if(!player.method_7337() && !playerHasBlock(player, selected)){
				sendMessage(player, "message.exchange-wands.out_of_blocks");
				break;
			}

			class_2338 current = queue.poll();
			// The counter rises before the replacement, so a limit of N allows at most N
			// replacements.
			exchanges++;

			class_2680 currentState = world.method_8320(current);

			replaceBlock((class_3218) world, current, currentState, selected, player);

			if(!player.method_7337()){
				removeOneBlockFromInventory(player, selected);
			}

			// Durability is spent per replaced block, not per use.
			wandStack.method_7956(1, player, entity -> entity.method_20236(hand));

			// The cooldown of 5 is reapplied on every iteration, so it runs from the last
			// replacement.
			player.method_7357().method_7906(this, 5);

			playExchangeSounds(world, current, selected);

			spawnExchangeParticles(world, current, targetState);

			// Neighbours are searched after the replacement. The current position is already
			// visited, and validateUse guarantees that selected differs from the target, so
			// replaced blocks are never matched again.
			enqueueNeighbors(world, current, targetBlock, visited, queue);
		}
	}

	// === Selection ===
	private void handleSelection(class_1937 world, class_2338 pos, class_1657 player, class_1799 wandStack) {
		class_2680 state = world.method_8320(pos);
		class_2248 block = state.method_26204();

		// Any clicked block can be selected, and a new selection overwrites the previous one.
		wandStack.method_7948().method_10582(SELECTED_BLOCK_KEY, class_7923.field_41175.method_10221(block).toString());

		sendMessage(player, "message.exchange-wands.selected_block", block.method_9518().getString());

		playSelectionSound(world, pos);
		spawnSelectionParticles(world, pos);
	}

	// === Validation ===
	private boolean validateUse(class_1657 player, class_2248 selected, class_2248 target, class_1799 wandStack) {
		if (selected == null) {
			sendMessage(player, "message.exchange-wands.no_source_block_selected");
			return false;
		}

		if (selected == target) {
			sendMessage(player, "message.exchange-wands.selected_block_same_as_target");
			return false;
		}

		if (wandStack.method_7919() >= wandStack.method_7936()) {
			sendMessage(player, "message.exchange-wands.wand_broke");
			return false;
		}

		if (target == class_2246.field_9987 &&
				!ModConfig.INSTANCE.allowBedrock &&
				!player.method_7337()) {

			sendMessage(player, "message.exchange-wands.bedrock");
			return false;
		}

		return true;
	}

	// === Replacement ===
	private void replaceBlock(class_3218 world, class_2338 pos, class_2680 currentState,
	                          class_2248 selected, class_1657 player) {

		// Drops are computed from the old state and its block entity, and given out before the
		// block changes.
		List<class_1799> drops = class_2248.method_9562(currentState, world, pos,
				world.method_8321(pos));
		DropUtils.giveOrDropAll(player, drops);
		// A shulker box's drop already holds its contents, so they are not handed on again.
		if (currentState.method_26204() instanceof class_2480 && world.method_8321(pos) instanceof class_1263 box) {
			box.method_5448();
		}

		// This NBT is taken after a shulker box was cleared above, so that box's contents are
		// neither copied nor transferred. They leave only inside its drop.
		class_2586 oldBE = world.method_8321(pos);
		class_2487 oldNbt = oldBE != null ? oldBE.method_38244() : null;

		if (oldBE != null) {
			world.method_8544(pos);
		}

		// The new state starts from the selected block's default state, with any property the two
		// states share copied from the old one.
		class_2680 newState = copySharedProperties(currentState, selected.method_9564());
		world.method_8652(pos, newState, 19);

		// The block entity is read back after the new state is set, because only the new block
		// decides whether one exists.
		class_2586 newBE = world.method_8321(pos);

		transferOrDropInventory(oldBE, newBE, player);

		// The old data is loaded over the new block entity after the inventory transfer, so
		// matching data can overwrite the copied slots. Exceptions are swallowed so that
		// incompatible data does not abort the remaining fill.
		if (oldNbt != null && newBE != null) {
			try {
				newBE.method_11014(oldNbt);
				newBE.method_5431();
			} catch (Exception ignored) {}
		}
	}

	/**
	 * Nothing happens when the old block had no inventory. An inventory is copied when the new
	 * block has one too, and otherwise every slot goes to the player.
	 */
	private void transferOrDropInventory(
			class_2586 oldBE,
			class_2586 newBE,
			class_1657 player) {


		if (!(oldBE instanceof class_1263 oldInv)) return;

		if (newBE instanceof class_1263 newInv) {
			transferWithOverflow(oldInv, newInv, player);
			return;
		}

		dropAllInventory(oldInv, player);
	}

	private void dropAllInventory(class_1263 oldInv, class_1657 player){
		for (int i = 0; i < oldInv.method_5439(); i++) {
			DropUtils.giveOrDrop(player, oldInv.method_5438(i));
		}
	}

	/**
	 * Copies slots up to the smaller size and gives the player the old slots beyond the new size.
	 * With 27 old and 9 new slots, slots 0–8 are copied and 9–26 are handed out. When the new
	 * inventory is larger, its extra slots are left untouched.
	 */
	private void transferWithOverflow(class_1263 oldInv, class_1263 newInv, class_1657 player){

		int newSize = newInv.method_5439();
		int oldSize = oldInv.method_5439();

		for (int i = 0; i < Math.min(newSize, oldSize); i++) {
			newInv.method_5447(i, oldInv.method_5438(i).method_7972());
		}

		for (int i = newSize; i < oldSize; i++) {
			DropUtils.giveOrDrop(player, oldInv.method_5438(i));
		}

		newInv.method_5431();
	}

	private void enqueueNeighbors(class_1937 world, class_2338 current, class_2248 target,
	                              Set<class_2338> visited, Queue<class_2338> queue) {

		// Accepts each neighbour in class_2350.values() that is unvisited and still holds the
		// original target block.
		for (class_2350 dir : class_2350.values()) {
			class_2338 neighbor = current.method_10093(dir);

			if (!visited.contains(neighbor) &&
					world.method_8320(neighbor).method_26204() == target) {

				visited.add(neighbor);
				queue.add(neighbor);
			}
		}
	}

	// === Effects ===
	private void playSelectionSound(class_1937 world, class_2338 pos) {
		playSound(world, pos, class_3417.field_15210, class_3419.field_15248, 1.0f, 0.75f);
	}

	private void spawnSelectionParticles(class_1937 world, class_2338 pos) {
		spawnParticles(world, class_2398.field_28479, pos, 12, 0.5, 0.5, 0.5, 0.0);
	}

	private void playStartSound(class_1937 world, class_2338 pos) {
		playSound(world, pos, class_3417.field_15210, class_3419.field_15248, 1.0f, 1.25f);
	}

	private void playExchangeSounds(class_1937 world, class_2338 pos, class_2248 selected) {
		class_2498 placeSoundGroup = selected.method_9564().method_26231();
		playSound(world, pos, placeSoundGroup.method_10598(), class_3419.field_15245, 0.125f, 1.0f);

		// This runs after replaceBlock, so the state read here is already the selected block, and
		// both sounds come from its sound group.
		class_2498 breakSoundGroup = world.method_8320(pos).method_26231();
		playSound(world, pos, breakSoundGroup.method_10595(), class_3419.field_15245, 0.125f, 1.0f);
	}

	private void spawnExchangeParticles(class_1937 world, class_2338 pos, class_2680 targetState) {
		// The first burst shows the original target state, and the second uses a fixed particle
		// type.
		spawnParticles(world, new class_2388(class_2398.field_11217, targetState), pos, 8, 0.25, 0.25, 0.25, 0.05);
		spawnParticles(world, class_2398.field_23190, pos, 12, 0.5, 0.5, 0.5, 0.0);
	}

	// === Utility ===
	private void sendMessage(class_1657 player, String key, Object... args) {
		if (ModConfig.INSTANCE.showActionBarMessages) {
			player.method_7353(class_2561.method_43469(key, args), true);
		}
	}

	private void playSound(class_1937 world, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		if (!ModConfig.INSTANCE.enableSounds) return;
		world.method_8396(null, pos, sound, category, volume, pitch);
	}

	private void spawnParticles(class_1937 world, class_2394 effect, class_2338 pos,
	                            int count, double dx, double dy, double dz, double speed) {

		if (!ModConfig.INSTANCE.enableParticles) return;

		// Particles are sent only from a class_3218 world, centred on the block by the 0.5
		// offsets.
		if (world instanceof class_3218 server) {
			server.method_14199(effect,
					pos.method_10263() + 0.5,
					pos.method_10264() + 0.5,
					pos.method_10260() + 0.5,
					count, dx, dy, dz, speed);
		}
	}

	/**
	 * The limit is reread from ModConfig on every loop check. Because this switch has no default,
	 * adding a WandTier constant stops it compiling until that constant is handled here.
	 */
	private int getMaxExchanges() {
		return switch (tier) {
			case WOOD -> ModConfig.INSTANCE.woodenMaxExchanges;
			case STONE -> ModConfig.INSTANCE.stoneMaxExchanges;
			case IRON -> ModConfig.INSTANCE.ironMaxExchanges;
			case GOLD -> ModConfig.INSTANCE.goldMaxExchanges;
			case DIAMOND -> ModConfig.INSTANCE.diamondMaxExchanges;
			case NETHERITE -> ModConfig.INSTANCE.netheriteMaxExchanges;
		};
	}

	/**
	 * Returns the currently selected block stored in the wand's NBT.
	 * @param stack the wand stack
	 * @return the selected block, or null if none is set
	 */
	@Nullable
	private class_2248 getSelectedBlock(class_1799 stack) {
		// Returns null when the stack has no NBT or no stored key. Otherwise it looks the stored
		// id up in class_7923.field_41175.
		if (!stack.method_7985()) return null;
		class_2487 nbt = stack.method_7969();
		if (nbt != null && nbt.method_10545(SELECTED_BLOCK_KEY)) {
			return class_7923.field_41175.method_10223(new class_2960(nbt.method_10558(SELECTED_BLOCK_KEY)));
		}
		return null;
	}

	private boolean playerHasBlock(class_1657 player, class_2248 block){
		// Checks availability through the block's method_8389 item, since the inventory providers
		// count items rather than blocks.
		return InventoryAccess.count(player, block.method_8389()) > 0;
	}

	private void removeOneBlockFromInventory(class_1657 player, class_2248 block){
		// The boolean result is ignored, because playerHasBlock was checked just before the
		// replacement.
		InventoryAccess.remove(player, block.method_8389(), 1);
	}

	private class_2680 copySharedProperties(class_2680 from, class_2680 to){

		// Iterates the properties of the new state, so properties missing from the old block keep
		// their defaults. A property both states have takes the old value.
		for (class_2769<?> raw : to.method_28501()) {
			to = copyPropertyIfPresent(from, to, raw);
		}
		return to;
	}

	/**
	 * The type parameter ties the value's type to the property, so method_11657 accepts it without
	 * a cast.
	 */
	private <T extends Comparable<T>> class_2680 copyPropertyIfPresent(
			class_2680 from,
			class_2680 to,
			class_2769<T> property) {

		if (from.method_28498(property)) {
			T value = from.method_11654(property);
			return to.method_11657(property, value);
		}

		return to;
	}
}
