// Stand-in for Minecraft 1.14.4 / Forge 28, which no registry here serves.
// A flat floor at y = 0 is its only block. Played sounds are recorded, since nothing plays audio.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public class World {
	/** Remote: a client world. */
	public final boolean field_72995_K;
	public final List<Entity> entities = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();

	public World(boolean remote) {
		field_72995_K = remote;
	}

	public boolean func_217376_c(Entity entity) {
		return entities.add(entity);
	}

	public void tick() {
		new ArrayList<>(entities).forEach(Entity::func_70071_h_);
		entities.removeIf(entity -> entity.removed);
	}

	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(new Sound(sound, pitch, x, y, z));
	}

	public static class Sound {
		public final SoundEvent event;
		public final float pitch;
		public final double x, y, z;

		Sound(SoundEvent event, float pitch, double x, double y, double z) {
			this.event = event;
			this.pitch = pitch;
			this.x = x;
			this.y = y;
			this.z = z;
		}
	}
}
