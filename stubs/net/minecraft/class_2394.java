// Stand-in for Minecraft's ParticleEffect: a particle known by its id.
package net.minecraft;

public interface class_2394 {
	String method_10293();
}
