// Stand-in for Minecraft 1.14.4 / Forge 28, which no registry here serves.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class Entity {
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	/** Yaw 0 looks along +z, pitch 0 is level, in degrees. */
	public float field_70177_z, field_70125_A;
	public Vec3d motion = new Vec3d(0, 0, 0);
	public boolean removed, silent;
	/** Ticks left burning. */
	public int fire;
	protected final Random field_70146_Z = new Random();
	private final EntityType<?> type;

	protected Entity(EntityType<?> type, World world) {
		this.type = type;
		field_70170_p = world;
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public Vec3d func_70040_Z() {
		double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
		return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	/**
	 * Always 0 here; Minecraft derives eye height from the entity's size.
	 */
	public float func_70047_e() {
		return 0;
	}

	public void func_70106_y() {
		removed = true;
	}

	public void func_70015_d(int seconds) {
		fire = Math.max(fire, seconds * 20);
	}

	public boolean func_70027_ad() {
		return fire > 0;
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	/**
	 * Minecraft's base tick also deals fire damage while burning.
	 */
	public void func_70071_h_() {
		if (fire > 0)
			fire--;
	}
}
