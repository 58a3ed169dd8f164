/*
 * For each gun and ammunition pair it builds a fresh server world with a shooter and a target,
 * puts the gun in slot 0 and two ammunition in slot 1, and runs right click, one tick, release, as
 * GunsTest.fire does. It keeps the first bullet's spawn packet, ticks until that bullet is gone,
 * then prints one line; after the loop only the last pair's packet, ironlauncher's, reaches the
 * client world.
 */
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Plays the host: loads the mod, fires each gun once at a target three blocks ahead and prints what came back, then draws
 * one bullet on a client world.
 */
public class Start {
	public static void main(String[] args) throws Exception {
		// Must come first: item() reads the registry the loader fills.
		ModLoader.load();
		String[][] guns = { { "autogun", "autoammunition" }, { "ironauto", "autoammunition" }, { "ironshotgun", "shotgunammo" },
				{ "ironsniper", "bulletsize1" }, { "bomblauncher", "rocket" }, { "ironlauncher", "rocket" } };
		FMLPlayMessages.SpawnEntity packet = null;
		for (String[] gun : guns) {
			World world = new World(false);
			ServerPlayerEntity player = new ServerPlayerEntity(world), target = new ServerPlayerEntity(world);
			// Yaw 0 looks along +z, so this puts the target three blocks straight ahead.
			target.field_70161_v = 3;
			world.func_217376_c(player);
			world.func_217376_c(target);
			ItemStack stack = new ItemStack(item(gun[0]), 1), ammunition = new ItemStack(item(gun[1]), 2);
			player.field_71071_by.field_70462_a.set(0, stack);
			player.field_71071_by.field_70462_a.set(1, ammunition);
			stack.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND);
			world.tick();
			player.func_184597_cx();
			// Minus the shooter and the target, which were added first.
			int bullets = world.entities.size() - 2;
			// Entities 0 and 1 are the shooter and target, so index 2 is taken as the first
			// bullet.
			AbstractArrowEntity bullet = (AbstractArrowEntity) world.entities.get(2);
			packet = (FMLPlayMessages.SpawnEntity) bullet.func_213297_N();
			// Ticking until removal lets the hit land before health and arrows are read.
			while (world.entities.contains(bullet))
				world.tick();
			System.out.printf("%-12s bullets fired %d, ammunition left %d, gun damage %d, sound %s, target health %.0f, arrows in target %d%n", gun[0],
					bullets, ammunition.func_190916_E(), stack.func_77952_i(), world.sounds.get(0).event.getRegistryName(), target.health,
					target.func_85035_bI());
		}
		World client = new World(true);
		FMLPlayMessages.SpawnEntity.handle(packet, client);
		Entity drawn = client.entities.get(0);
		new EntityRendererManager().func_78713_a(drawn).func_76986_a(drawn);
		System.out.println("client draws " + drawn.getClass().getName() + " as "
				+ Minecraft.func_71410_x().func_175599_af().drawn.func_77973_b().getRegistryName());
	}

	private static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("guns_mod", name));
	}
}
