// Stand-in for Fabric API's FabricDataGenerator: packs of providers, all run into one output folder.
package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class FabricDataGenerator {
	private final FabricDataOutput output;
	private final List<Provider> providers = new ArrayList<>();

	public FabricDataGenerator(FabricDataOutput output) {
		this.output = output;
	}

	public Pack createPack() {
		return new Pack();
	}

	/** Runs every provider of every pack, writing their files. */
	public void run() {
		providers.forEach(Provider::run);
	}

	public interface Provider {
		void run();
	}

	public class Pack {
		public <T extends Provider> T addProvider(Function<FabricDataOutput, T> factory) {
			T provider = factory.apply(output);
			providers.add(provider);
			return provider;
		}
	}
}
