/*
 * Exercises the wand through a world and player created fresh for each test, with the wooden wand
 * in slot 0. Helpers place blocks, write the wand's SelectedBlock tag, build a shulker box holding
 * one stack and count items across the inventory. The tests cover selecting, breadth-first
 * exchange up to the configured limit, running out of blocks, refusals and bedrock, container
 * contents, off-hand wear, config-gated effects, the tooltip, repair materials and client-side or
 * non-wand uses.
 */
package de.syberia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.syberia.config.ModConfig;
import de.syberia.inventory.InventoryAccess;
import de.syberia.registry.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Each use goes through UseBlockCallback.EVENT's invoker, as the game fires it.
 */
class WandTest {
	/**
	 * The log and the pillar share this three-valued property, so a state with axis x can carry
	 * over when one block replaces the other.
	 */
	static final class_2769<String> AXIS = new class_2769<>("axis", List.of("y", "x", "z"));
	static final class_2248 STONE = class_2246.register("stone", new class_2248(0));
	static final class_2248 DIRT = class_2246.register("dirt", new class_2248(0));
	static final class_2248 LOG = class_2246.register("oak_log", new class_2248(0, AXIS));
	static final class_2248 PILLAR = class_2246.register("quartz_pillar", new class_2248(0, AXIS));
	static final class_2248 CHEST = class_2246.register("chest", new class_2248(27));
	static final class_2248 DISPENSER = class_2246.register("dispenser", new class_2248(9));
	static final class_2480 SHULKER = class_2246.register("shulker_box", new class_2480());
	/**
	 * JUnit creates a new test instance for each method, so every test gets its own world, player
	 * and inventory, while the blocks above are registered once.
	 */
	final class_3218 world = new class_3218();
	final class_1657 player = new class_1657(world);
	/**
	 * Slot 0 holds the wand and is the hand slot unless a test changes selectedSlot.
	 */
	final class_2371<class_1799> slots = player.method_31548().field_7547;

	@BeforeEach
	void start() throws Exception {
		TestGame.start();
		// Reloading from the file undoes in-memory changes, such as a lowered limit, left over
		// from an earlier test.
		ModConfig.load();
		slots.set(0, new class_1799(ModItems.WOODEN_EXCHANGE_WAND));
	}

	@AfterEach
	void releaseShift() {
		// shiftDown is static, so without this reset a test that holds Shift would leave it held
		// for later tests.
		class_437.shiftDown = false;
	}

	class_1269 use(class_1937 world, class_2338 pos) {
		return UseBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, new class_3965(pos));
	}

	void place(class_2248 block, class_2338... positions) {
		for (class_2338 pos : positions) world.method_8652(pos, block.method_9564(), 3);
	}

	void select(class_2248 block) {
		// Writes the block's registry id under the same SelectedBlock key that a sneaking use
		// fills in.
		slots.get(0).method_7948().method_10582("SelectedBlock", class_7923.field_41175.method_10221(block).toString());
	}

	class_1799 shulkerWith(class_1799 stack) {
		// Creates 27 empty slots, fills only slot 0 and stores the list as the box item's block
		// entity data.
		class_2371<class_1799> contents = class_2371.method_10213(27, class_1799.field_8037);
		contents.set(0, stack);
		class_1799 box = new class_1799(SHULKER);
		class_1747.method_38073(box, class_2591.field_11896, class_1262.method_5426(new class_2487(), contents));
		return box;
	}

	int count(class_1935 item) {
		// InventoryAccess also counts items inside carried shulker boxes, as the stone arithmetic
		// in the breadth-first test shows.
		return InventoryAccess.count(player, item.method_8389());
	}

	static class_2338 at(int x) {
		return new class_2338(x, 0, 0);
	}

	class_2248 blockAt(class_2338 pos) {
		return world.method_8320(pos).method_26204();
	}

	@Test
	void sneakingUseSelectsTheClickedBlock() {
		place(STONE, at(0));
		player.sneaking = true;
		assertEquals(class_1269.field_5812, use(world, at(0)));
		assertEquals("minecraft:stone", slots.get(0).method_7969().method_10558("SelectedBlock"));
		assertEquals(List.of("Selected block: block.minecraft.stone"), player.messages);
	}

	@Test
	void useExchangesTheConnectedRegionBreadthFirstUpToTheLimit() {
		// With a limit of 3, only the clicked dirt block and its two face neighbours at x=-1 and
		// x=1 change. The dirt at x=-2, x=2 and (1,1,1) stays, and the log at (0,0,1) is skipped
		// because it is a different block.
		ModConfig.INSTANCE.woodenMaxExchanges = 3;
		place(DIRT, at(-2), at(-1), at(0), at(1), at(2), new class_2338(1, 1, 1));
		place(LOG, new class_2338(0, 0, 1));
		select(STONE);
		// Two stones lie loose in slot 1 and five sit inside a carried box; three are spent, so
		// slot 1 empties first, one comes from the box and 2 + 5 - 3 = 4 remain.
		slots.set(1, new class_1799(STONE, 2));
		slots.set(2, shulkerWith(new class_1799(STONE, 5)));
		use(world, at(0));
		assertEquals(List.of(DIRT, STONE, STONE, STONE, DIRT, DIRT, LOG), List.of(blockAt(at(-2)), blockAt(at(-1)), blockAt(at(0)),
				blockAt(at(1)), blockAt(at(2)), blockAt(new class_2338(1, 1, 1)), blockAt(new class_2338(0, 0, 1))));
		assertTrue(slots.get(1).method_7960());
		assertEquals(4, count(STONE));
		// The three replaced dirt blocks go to the player, and the wand takes one damage point per
		// block.
		assertEquals(3, count(DIRT));
		assertEquals(3, slots.get(0).method_7919());
		assertEquals(5, player.method_7357().cooldowns.get(ModItems.WOODEN_EXCHANGE_WAND));
	}

	@Test
	void runningOutStopsAndKeepsWhatWasDoneWhileCreativeSpendsNothing() {
		place(DIRT, at(0), at(1), at(2));
		select(STONE);
		slots.set(1, new class_1799(STONE, 1));
		// A single stone covers one exchange; the use then stops with the message and keeps the
		// block already changed.
		use(world, at(0));
		assertEquals(List.of(STONE, DIRT, DIRT), List.of(blockAt(at(0)), blockAt(at(1)), blockAt(at(2))));
		assertEquals(List.of("Out of blocks"), player.messages);
		slots.set(1, new class_1799(STONE, 1));
		// In creative mode the same single stone covers both remaining blocks and is not spent,
		// and the wand's damage stays at 1 from the survival use.
		player.creative = true;
		use(world, at(1));
		assertEquals(List.of(STONE, STONE), List.of(blockAt(at(1)), blockAt(at(2))));
		assertEquals(1, count(STONE));
		assertEquals(1, slots.get(0).method_7919());
	}

	@Test
	void refusalsChangeNothingAndBedrockNeedsTheSettingOrCreative() {
		place(DIRT, at(0));
		place(class_2246.field_9987, at(1), at(3));
		slots.set(1, new class_1799(STONE, 3));
		// Four refusals in turn: nothing selected, the selection equals the target, the wand at
		// its full 320 damage, and bedrock with the setting off; none of them changes a block or
		// spends a stone.
		use(world, at(0));
		select(DIRT);
		use(world, at(0));
		select(STONE);
		slots.get(0).setDamage(320);
		use(world, at(0));
		slots.get(0).setDamage(0);
		use(world, at(1));
		assertEquals(List.of("No block selected; sneak + right-click a block first", "The selected block is the same as the target",
				"The wand is broken", "Bedrock cannot be exchanged"), player.messages);
		assertEquals(List.of(DIRT, class_2246.field_9987), List.of(blockAt(at(0)), blockAt(at(1))));
		assertEquals(3, count(STONE));
		// Bedrock becomes exchangeable either through allowBedrock or in creative mode, and each
		// is tested on its own.
		ModConfig.INSTANCE.allowBedrock = true;
		use(world, at(1));
		ModConfig.INSTANCE.allowBedrock = false;
		player.creative = true;
		use(world, at(3));
		assertEquals(List.of(STONE, STONE), List.of(blockAt(at(1)), blockAt(at(3))));
	}

	@Test
	void containerContentsMoveOrGoToThePlayerOnceAndSharedPropertiesStay() {
		// Two chests are each filled with 27 single iron ingots.
		place(CHEST, at(0), at(5));
		for (class_2338 pos : List.of(at(0), at(5))) {
			for (int i = 0; i < 27; i++) ((class_1263) world.method_8321(pos)).method_5447(i, new class_1799(class_1802.field_8620));
		}
		world.method_8652(at(9), LOG.method_9564().method_11657(AXIS, "x"), 3);
		slots.set(1, new class_1799(DISPENSER));
		slots.set(2, new class_1799(DIRT));
		slots.set(3, new class_1799(PILLAR));
		select(DISPENSER);
		// Replacing a chest with a dispenser moves the first nine ingots into the dispenser's nine
		// slots; the other 18 go to the player, along with the chest as one item.
		use(world, at(0));
		class_1263 dispenser = (class_1263) world.method_8321(at(0));
		for (int i = 0; i < 9; i++) assertEquals("1 minecraft:iron_ingot", dispenser.method_5438(i).toString());
		assertEquals(18, count(class_1802.field_8620));
		assertEquals(1, count(CHEST));
		select(DIRT);
		// A dirt block has no slots, so all 27 ingots of the second chest go to the player: 18 +
		// 27 = 45.
		use(world, at(5));
		assertEquals(45, count(class_1802.field_8620));
		select(PILLAR);
		// The pillar keeps the log's x axis because both blocks have the same property.
		use(world, at(9));
		assertEquals(PILLAR.method_9564().method_11657(AXIS, "x"), world.method_8320(at(9)));
		// A placed shulker box's three ingots go to the player once: 45 + 3 = 48.
		place(SHULKER, at(12));
		((class_1263) world.method_8321(at(12))).method_5447(0, new class_1799(class_1802.field_8620, 3));
		slots.set(3, new class_1799(DIRT));
		select(DIRT);
		use(world, at(12));
		assertEquals(48, count(class_1802.field_8620));
	}

	@Test
	void offHandWandSelectsAndWears() {
		class_1799 wand = slots.get(0);
		// At 319 of its 320 durability, one more exchange breaks the wand.
		wand.setDamage(319);
		player.method_31548().offHand.set(0, wand);
		slots.set(0, new class_1799(class_1802.field_8620));
		slots.set(1, new class_1799(STONE));
		place(STONE, at(0));
		place(DIRT, at(1));
		for (class_2338 pos : List.of(at(0), at(1))) {
			// First a sneaking off-hand use selects the stone at x=0, then a normal off-hand use
			// replaces the dirt at x=1.
			player.sneaking = pos.equals(at(0));
			UseBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5810, new class_3965(pos));
		}
		assertEquals(STONE, blockAt(at(1)));
		// The last durability point empties the stack, and the break is reported for the off hand.
		assertTrue(wand.method_7960());
		assertEquals(List.of(class_1268.field_5810), player.brokenTools);
	}

	@Test
	void effectsFollowTheConfig() {
		// With sounds, particles and messages all off, neither a selection nor an exchange
		// produces any effect.
		ModConfig.INSTANCE.enableSounds = ModConfig.INSTANCE.enableParticles = ModConfig.INSTANCE.showActionBarMessages = false;
		place(DIRT, at(0), at(5));
		place(STONE, at(9));
		slots.set(1, new class_1799(STONE, 2));
		player.sneaking = true;
		use(world, at(9));
		player.sneaking = false;
		use(world, at(0));
		assertEquals(List.of(), List.of(world.sounds, world.particles, player.messages).stream().flatMap(List::stream).toList());
		// Reloading restores the file's defaults, which turns all three effects back on.
		ModConfig.load();
		player.sneaking = true;
		use(world, at(9));
		player.sneaking = false;
		use(world, at(5));
		// All four sounds come from the second selection and exchange, since the first pair ran
		// with effects off; the exchange sends no message.
		assertEquals(List.of("entity.ender_eye.death", "entity.ender_eye.death", "block.stone.place", "block.stone.break"),
				world.sounds.stream().map(s -> s.id().path()).toList());
		assertEquals(List.of("minecraft:glow", "minecraft:block minecraft:dirt", "minecraft:reverse_portal"),
				world.particles.stream().map(class_2394::method_10293).toList());
		assertEquals(List.of("Selected block: block.minecraft.stone"), player.messages);
	}

	@Test
	void tooltipEnchantingAndRepair() {
		List<class_2561> tooltip = new ArrayList<>();
		// Without Shift only the hint line is added; with Shift held, the details are added with a
		// blank line before the limit, which is read from the config at that moment (7).
		ModItems.WOODEN_EXCHANGE_WAND.method_7851(slots.get(0), world, tooltip, null);
		class_437.shiftDown = true;
		ModConfig.INSTANCE.woodenMaxExchanges = 7;
		ModItems.WOODEN_EXCHANGE_WAND.method_7851(slots.get(0), world, tooltip, null);
		assertEquals(List.of("Hold Shift for details", "Sneak + right-click a block to select it",
				"Right-click to replace the connected blocks of that kind", "", "Limit: 7 blocks"), tooltip.stream().map(class_2561::getString).toList());
		class_1792 planks = class_2246.register("oak_planks", new class_2248(0)).method_8389();
		class_1792 cobblestone = class_2246.register("cobblestone", new class_2248(0)).method_8389();
		// Planks and cobblestone are added to tags here so that the wooden and stone wands can
		// accept them.
		class_3489.field_15537.members().add(planks);
		class_3489.field_23802.members().add(cobblestone);
		List<class_1792> materials = List.of(planks, cobblestone, class_1802.field_8620, class_1802.field_8695, class_1802.field_8477, class_1802.field_22020);
		List<class_1792> wands = List.of(ModItems.WOODEN_EXCHANGE_WAND, ModItems.STONE_EXCHANGE_WAND, ModItems.IRON_EXCHANGE_WAND,
				ModItems.GOLDEN_EXCHANGE_WAND, ModItems.DIAMOND_EXCHANGE_WAND, ModItems.NETHERITE_EXCHANGE_WAND);
		for (int i = 0; i < 6; i++) {
			class_1799 wand = new class_1799(wands.get(i));
			assertTrue(wands.get(i).method_7870(wand));
			assertEquals(10, wands.get(i).method_7837());
			// Each wand repairs only with the material at its own index, so i == j.
			for (int j = 0; j < 6; j++) assertEquals(i == j, wands.get(i).method_7878(wand, new class_1799(materials.get(j))));
		}
	}

	@Test
	void clientSideUsesAndOtherItemsPass() {
		// On a client-side world the use passes and that world's dirt stays in place.
		class_1937 client = new class_1937(true);
		client.method_8652(at(0), DIRT.method_9564(), 3);
		place(DIRT, at(0));
		select(STONE);
		slots.set(1, new class_1799(STONE, 2));
		assertEquals(class_1269.field_5811, use(client, at(0)));
		// With slot 1 selected, stone instead of the wand is in the main hand, so the use passes
		// and sends no message.
		player.selectedSlot = 1;
		assertEquals(class_1269.field_5811, use(world, at(0)));
		assertEquals(List.of(DIRT, DIRT), List.of(client.method_8320(at(0)).method_26204(), blockAt(at(0))));
		assertEquals(List.of(), player.messages);
	}
}
