// Stand-in for Minecraft 1.14.4 / Forge 28, which no registry here serves.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class FMLPlayMessages {
	public static class SpawnEntity implements IPacket<Object> {
		private final EntityType<?> type;
		private final double x, y, z;
		private final Vec3d motion;

		/**
		 * Carries no entity id, UUID or rotation, unlike Forge's message.
		 */
		SpawnEntity(Entity entity) {
			type = entity.func_200600_R();
			x = entity.field_70165_t;
			y = entity.field_70163_u;
			z = entity.field_70161_v;
			motion = entity.motion;
		}

		/** Handled on a client world: builds the entity through its type's custom client factory, places it and adds it. */
		public static void handle(SpawnEntity message, World world) {
			Entity entity = message.type.customClientSpawn(message, world);
			entity.field_70165_t = message.x;
			entity.field_70163_u = message.y;
			entity.field_70161_v = message.z;
			entity.motion = message.motion;
			world.func_217376_c(entity);
		}
	}
}
