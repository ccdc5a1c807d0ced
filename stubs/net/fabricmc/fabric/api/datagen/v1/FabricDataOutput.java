// Stand-in for Fabric API's FabricDataOutput: the output folder and mod id of a datagen run, and the JSON writer.
package net.fabricmc.fabric.api.datagen.v1;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public record FabricDataOutput(Path folder, String modId) {
	public void write(String path, JsonElement json) {
		try {
			Path file = folder.resolve(path);
			Files.createDirectories(file.getParent());
			Files.writeString(file, new Gson().toJson(json));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
