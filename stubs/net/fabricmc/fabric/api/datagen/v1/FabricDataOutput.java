// Stand-in for Fabric API's FabricDataOutput: the output folder and mod id of a datagen run, and the JSON writer.
package net.fabricmc.fabric.api.datagen.v1;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public record FabricDataOutput(Path folder, String modId) {
	public void write(String path, JsonElement json) {
		try {
			Path file = Files.createDirectories(folder.resolve(path).getParent()).resolve(folder.resolve(path).getFileName());
			Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(json) + "\n");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
