// Stand-in for Minecraft 1.14.4 / Forge 28, which no registry here serves.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Unlike Minecraft, where flight stops on any block, the only ground here is the floor at y = 0,
 * and a hit skips damage sources, armor and the bounce of a refused hit.
 */
public abstract class AbstractArrowEntity extends Entity {
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	/** In ground: stopped on the floor. */
	public boolean field_70254_i;
	public boolean critical;
	public double damage = 2;
	public int knockback;
	private Entity shooter;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e(), shooter.field_70161_v, world);
		this.shooter = shooter;
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double length = new Vec3d(x, y, z).func_72433_c();
		motion = new Vec3d((x / length + field_70146_Z.nextGaussian() * 0.0075 * inaccuracy) * velocity,
				(y / length + field_70146_Z.nextGaussian() * 0.0075 * inaccuracy) * velocity,
				(z / length + field_70146_Z.nextGaussian() * 0.0075 * inaccuracy) * velocity);
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public void func_70240_a(int knockback) {
		this.knockback = knockback;
	}

	public abstract IPacket<?> func_213297_N();

	protected abstract ItemStack func_184550_j();

	protected void func_184548_a(LivingEntity target) {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i)
			return;
		for (Entity entity : field_70170_p.entities)
			if (entity instanceof LivingEntity && entity != shooter && !entity.removed && crosses(entity)) {
				hit((LivingEntity) entity);
				return;
			}
		double x = field_70165_t + motion.field_72450_a, y = field_70163_u + motion.field_72448_b, z = field_70161_v + motion.field_72449_c;
		// The arrow stops at the floor crossing, the fraction t of this tick's step.
		if (y <= 0) {
			double t = field_70163_u / (field_70163_u - y);
			field_70165_t += motion.field_72450_a * t;
			field_70163_u = 0;
			field_70161_v += motion.field_72449_c * t;
			field_70254_i = true;
			return;
		}
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		motion = new Vec3d(motion.field_72450_a * 0.99, motion.field_72448_b * 0.99 - 0.05, motion.field_72449_c * 0.99);
	}

	/** Whether this tick's path crosses the target's 0.6 x 1.8 box standing on its feet. */
	private boolean crosses(Entity target) {
		double[] from = { field_70165_t, field_70163_u, field_70161_v };
		double[] step = { motion.field_72450_a, motion.field_72448_b, motion.field_72449_c };
		// Every target gets one fixed 0.6 by 1.8 box, where Minecraft uses each entity's own
		// bounding box.
		double[] low = { target.field_70165_t - 0.3, target.field_70163_u, target.field_70161_v - 0.3 };
		double[] high = { target.field_70165_t + 0.3, target.field_70163_u + 1.8, target.field_70161_v + 0.3 };
		double enter = 0, leave = 1;
		for (int i = 0; i < 3; i++) {
			if (step[i] == 0) {
				if (from[i] < low[i] || from[i] > high[i])
					return false;
				continue;
			}
			double a = (low[i] - from[i]) / step[i], b = (high[i] - from[i]) / step[i];
			enter = Math.max(enter, Math.min(a, b));
			leave = Math.min(leave, Math.max(a, b));
		}
		return enter <= leave;
	}

	private void hit(LivingEntity target) {
		int amount = (int) Math.ceil(motion.func_72433_c() * damage);
		if (critical)
			amount += field_70146_Z.nextInt(amount / 2 + 2);
		if (func_70027_ad())
			target.func_70015_d(5);
		// Health is cut directly and the arrow is always removed, where Minecraft goes through the
		// target's damage handling.
		target.health = Math.max(0, target.health - amount);
		double horizontal = Math.hypot(motion.field_72450_a, motion.field_72449_c);
		if (knockback > 0 && horizontal > 0)
			target.motion = new Vec3d(target.motion.field_72450_a + motion.field_72450_a / horizontal * knockback * 0.6, target.motion.field_72448_b + 0.1,
					target.motion.field_72449_c + motion.field_72449_c / horizontal * knockback * 0.6);
		target.func_85034_r(target.func_85035_bI() + 1);
		func_184548_a(target);
		func_70106_y();
	}

	public enum PickupStatus {
		DISALLOWED, CREATIVE_ONLY
	}
}
