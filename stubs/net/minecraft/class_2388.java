// Stand-in for Minecraft's BlockStateParticleEffect: a particle that shows a block state.
package net.minecraft;

public record class_2388(class_2394 type, class_2680 state) implements class_2394 {
	@Override
	public String method_10293() {
		return type.method_10293() + " " + state;
	}
}
