// Stand-in for the game and Fabric Loader's launch: runs the mod's entrypoints, then datagen or one short scene in a server world.
package net.fabricmc.loader;

import java.nio.file.Path;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

/**
 * Unlike the real launch, datagen runs only when the first argument is datagen, always writes into
 * src/main/generated and then returns before the client entrypoints run; otherwise no game starts,
 * and a scripted scene fires the use-block event twice, first sneaking at the lone stone, then not
 * at a dirt corner, and prints the floor, messages and inventory.
 */
public class Launcher {
	public static void main(String[] args) {
		FabricLoader loader = FabricLoader.getInstance();
		loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		if (args.length > 0 && args[0].equals("datagen")) {
			FabricDataGenerator generator = new FabricDataGenerator(new FabricDataOutput(Path.of("src/main/generated"), loader.getModId()));
			loader.getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class).forEach(e -> e.onInitializeDataGenerator(generator));
			generator.run();
			System.out.println("Data written into src/main/generated");
			return;
		}
		loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);

		// A 4x3 floor of dirt with a stone beside it; the player holds a diamond wand, 6 stone and a shulker box with 3 more.
		class_3218 world = new class_3218();
		class_2248 stone = class_2246.register("stone", new class_2248(0));
		class_2248 dirt = class_2246.register("dirt", new class_2248(0));
		for (int x = 0; x < 4; x++) {
			for (int z = 0; z < 3; z++) world.method_8652(new class_2338(x, 64, z), dirt.method_9564(), 3);
		}
		world.method_8652(new class_2338(5, 64, 0), stone.method_9564(), 3);
		class_1657 player = new class_1657(world);
		class_2371<class_1799> main = player.method_31548().field_7547;
		main.set(0, new class_1799(class_7923.field_41178.method_10223(new class_2960(loader.getModId(), "diamond_exchange_wand"))));
		main.set(1, new class_1799(stone, 6));
		class_2371<class_1799> boxContents = class_2371.method_10213(27, class_1799.field_8037);
		boxContents.set(0, new class_1799(stone, 3));
		main.set(2, new class_1799(class_2246.register("shulker_box", new class_2480())));
		class_1747.method_38073(main.get(2), class_2591.field_11896, class_1262.method_5426(new class_2487(), boxContents));

		printFloor(world, "before");
		player.sneaking = true;
		use(player, world, new class_2338(5, 64, 0));
		player.sneaking = false;
		use(player, world, new class_2338(0, 64, 0));
		printFloor(world, "after");
		System.out.println("Messages: " + player.messages);
		System.out.println("Inventory: " + main.stream().filter(s -> !s.method_7960()).toList() + ", wand damage " + main.get(0).method_7919());
	}

	private static void use(class_1657 player, class_1937 world, class_2338 pos) {
		UseBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, new class_3965(pos));
	}

	private static void printFloor(class_1937 world, String when) {
		System.out.println("Floor " + when + ":");
		for (int z = 0; z < 3; z++) {
			StringBuilder row = new StringBuilder(" ");
			for (int x = 0; x < 6; x++) row.append(' ').append(String.format("%-6s", world.method_8320(new class_2338(x, 64, z)).method_26204().toString().replace("minecraft:", "")));
			System.out.println(row);
		}
	}
}
