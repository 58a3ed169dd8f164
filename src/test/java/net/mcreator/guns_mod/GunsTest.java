/*
 * ModLoader.load runs once for the class, while each test gets its own server world holding one
 * player. give puts a named guns_mod item in a slot, slot 0 being the selected one, and fire
 * right-clicks, ticks once and releases, returning every arrow entity then in the world, so
 * bullets from earlier shots are counted again. Tests cover bullet properties, hits, ammunition
 * and wear rules, client spawning and drawing, attack modifiers and dig speed.
 */
package net.mcreator.guns_mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.MethodSource;

import com.google.common.collect.Multimap;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/** The guns as a player uses them, through the mod as the loader joins it. */
class GunsTest {
	private final World world = new World(false);
	private final ServerPlayerEntity player = new ServerPlayerEntity(world);

	@BeforeAll
	static void load() throws Exception {
		// Static and run once, so registries and holders are filled before any test looks up
		// items.
		ModLoader.load();
	}

	GunsTest() {
		world.func_217376_c(player);
	}

	static String[][] guns() {
		return new String[][] { { "autogun", "autoammunition" }, { "ironauto", "autoammunition" }, { "ironshotgun", "shotgunammo" },
				{ "ironsniper", "bulletsize1" }, { "bomblauncher", "rocket" }, { "ironlauncher", "rocket" } };
	}

	/**
	 * Columns: gun, ammunition, bullet speed, bullet damage, critical, knockback, burning, sound;
	 * damage is compared exactly, so a value like 3.9999999999999996 must match to the last bit.
	 */
	@ParameterizedTest
	@CsvSource({ "autogun, autoammunition, 3, 5, false, 0, false, block.comparator.click",
			"ironauto, autoammunition, 3, 6, false, 0, false, block.comparator.click",
			"ironshotgun, shotgunammo, 2.6, 6, false, 0, false, block.comparator.click",
			"ironsniper, bulletsize1, 4, 3.9999999999999996, true, 0, false, block.dispenser.launch",
			"bomblauncher, rocket, 2.4, 3, true, 0, true, block.snow.break",
			"ironlauncher, rocket, 2.4, 3.9999999999999996, true, 1, true, block.snow.break" })
	void eachGunFiresOneBulletOfItsOwn(String gun, String ammunition, double speed, double damage, boolean critical, int knockback, boolean burning,
			String sound) {
		// Two ammunition so one is left to count after the single shot.
		ItemStack stack = give(0, gun, 1), ammo = give(1, ammunition, 2);
		List<AbstractArrowEntity> bullets = fire(gun, stack);
		assertEquals(1, bullets.size());
		AbstractArrowEntity bullet = bullets.get(0);
		assertSame(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("guns_mod", "entitybullet" + gun)), bullet.func_200600_R());
		assertEquals(speed, bullet.motion.func_72433_c(), 1e-6);
		assertEquals(damage, bullet.damage);
		assertEquals(critical, bullet.critical);
		assertEquals(knockback, bullet.knockback);
		assertEquals(burning, bullet.func_70027_ad());
		assertEquals(1, ammo.func_190916_E());
		assertEquals(1, stack.func_77952_i());
		assertEquals(1, world.sounds.size());
		assertEquals(new ResourceLocation(sound), world.sounds.get(0).event.getRegistryName());
	}

	@Test
	void bulletsHurtWhatTheyReachAndVanishWhenTheyLand() {
		// z = 3 with the player's yaw 0 along +z puts the target straight ahead.
		ServerPlayerEntity target = new ServerPlayerEntity(world);
		target.field_70161_v = 3;
		world.func_217376_c(target);
		ItemStack stack = give(0, "autogun", 1);
		give(1, "autoammunition", 2);
		AbstractArrowEntity bullet = fire("autogun", stack).get(0);
		// A second tick, after the one inside fire, is expected to carry the bullet to the target.
		world.tick();
		// 15 is the autogun row's speed 3 times its damage 5, leaving 5 of the 20 health.
		assertEquals(20 - 15, target.health);
		assertEquals(0, target.func_85035_bI());
		assertFalse(world.entities.contains(bullet));

		// Pitch 90 gives a look vector of about (0, -1, 0), so this shot goes into the ground, not
		// at the target.
		player.field_70125_A = 90;
		bullet = fire("autogun", stack).get(0);
		world.tick();
		assertTrue(bullet.field_70254_i);
		assertFalse(world.entities.contains(bullet));
		assertEquals(20 - 15, target.health);
	}

	// The rules of all six guns.

	@ParameterizedTest
	@MethodSource("guns")
	void creativeFiresFreely(String gun, String ammunition) {
		player.field_71075_bZ.field_75098_d = true;
		ItemStack stack = give(0, gun, 1);
		// With no ammunition at all the first shot still fires, and its bullet is marked
		// creative-only for pickup.
		assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, fire(gun, stack).get(0).field_70251_a);
		ItemStack ammo = give(1, ammunition, 1);
		// 2 counts the first bullet, still in the world, plus the new one.
		assertEquals(2, fire(gun, stack).size());
		assertEquals(1, ammo.func_190916_E());
		assertEquals(0, stack.func_77952_i());
	}

	@ParameterizedTest
	@MethodSource("guns")
	void survivalWithoutAmmunitionFiresNothing(String gun, String ammunition) {
		ItemStack stack = give(0, gun, 1);
		assertTrue(fire(gun, stack).isEmpty());
		assertEquals(0, stack.func_77952_i());
		assertTrue(world.sounds.isEmpty());
	}

	@ParameterizedTest
	@MethodSource("guns")
	void theLastAmmunitionEmptiesItsSlot(String gun, String ammunition) {
		ItemStack stack = give(0, gun, 1);
		give(1, ammunition, 1);
		fire(gun, stack);
		// assertSame demands the ItemStack.EMPTY constant itself in slot 1, not merely a stack
		// with nothing left.
		assertSame(ItemStack.EMPTY, player.field_71071_by.field_70462_a.get(1));
	}

	@ParameterizedTest
	@MethodSource("guns")
	void infinityFiresWithoutAmmunition(String gun, String ammunition) {
		ItemStack stack = give(0, gun, 1);
		// Infinity at level 1; no ammunition is given at all.
		stack.func_77966_a(Enchantments.field_185312_x, 1);
		assertEquals(1, fire(gun, stack).size());
		assertEquals(1, stack.func_77952_i());
	}

	@Test
	void theAutogunBreaksAtItsHundredthShot() {
		ItemStack stack = give(0, "autogun", 1);
		// Two full stacks, 128 in all, since 100 shots would exhaust a single stack of 64.
		give(1, "autoammunition", 64);
		give(2, "autoammunition", 64);
		for (int shot = 1; shot < 100; shot++)
			fire("autogun", stack);
		assertEquals(99, stack.func_77952_i());
		assertFalse(stack.func_190926_b());
		fire("autogun", stack);
		assertTrue(stack.func_190926_b());
	}

	@ParameterizedTest
	@CsvSource({ "autogun, autoammunition, autoshoot", "ironauto, autoammunition, autoshoot", "ironshotgun, shotgunammo, shotgunshot",
			"ironsniper, bulletsize1, autoshoot", "bomblauncher, rocket, rocketshot", "ironlauncher, rocket, rocketshot" })
	void theClientBuildsEachBulletFromItsSpawnPacketAndDrawsItsSprite(String gun, String ammunition, String sprite) {
		give(1, ammunition, 1);
		AbstractArrowEntity bullet = fire(gun, give(0, gun, 1)).get(0);
		World client = new World(true);
		FMLPlayMessages.SpawnEntity.handle((FMLPlayMessages.SpawnEntity) bullet.func_213297_N(), client);
		Entity copy = client.entities.get(0);
		assertSame(bullet.getClass(), copy.getClass());
		assertSame(bullet.func_200600_R(), copy.func_200600_R());
		assertEquals(Arrays.asList(bullet.field_70165_t, bullet.field_70163_u, bullet.field_70161_v),
				Arrays.asList(copy.field_70165_t, copy.field_70163_u, copy.field_70161_v));
		// The renderer is found by the copy's class among those the RenderingRegistry factories
		// built; drawing records the stack on Minecraft's shared item renderer.
		new EntityRendererManager().func_78713_a(copy).func_76986_a(copy);
		// The sprite column names the item each gun's bullets draw as.
		assertSame(item(sprite), Minecraft.func_71410_x().func_175599_af().drawn.func_77973_b());
	}

	@ParameterizedTest
	@CsvSource({ "ironpipe, 0.5", "autogun, 0" })
	void attackModifiersApplyInTheMainHandOnly(String name, double damage) {
		// ironpipe carries a 0.5 damage modifier and autogun 0, both with -2.4 attack speed, keyed
		// by the attribute names.
		Multimap<String, AttributeModifier> modifiers = item(name).func_111205_h(EquipmentSlotType.MAINHAND);
		assertEquals(damage, modifiers.get("generic.attackDamage").iterator().next().amount);
		assertEquals(-2.4, modifiers.get("generic.attackSpeed").iterator().next().amount);
		assertTrue(item(name).func_111205_h(EquipmentSlotType.OFFHAND).isEmpty());
	}

	@Test
	void everyItemInHandDigsAsFastAsABareHand() {
		for (ResourceLocation name : ForgeRegistries.ITEMS.getKeys()) {
			Item item = ForgeRegistries.ITEMS.getValue(name);
			// Every registered item, each against a plain BlockState, must report a dig speed of
			// 1; the name labels any failure.
			assertEquals(1, item.func_150893_a(new ItemStack(item, 1), new BlockState()), name.toString());
		}
	}

	private static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("guns_mod", name));
	}

	private ItemStack give(int slot, String name, int count) {
		ItemStack stack = new ItemStack(item(name), count);
		player.field_71071_by.field_70462_a.set(slot, stack);
		return stack;
	}

	/**
	 * Right click, one tick, release: the autogun fires on its tick and ends its own use there, the others fire on release.
	 * Answers the bullets in the world.
	 */
	private List<AbstractArrowEntity> fire(String gun, ItemStack stack) {
		stack.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND);
		world.tick();
		// Guns other than the autogun must still be in use after the tick, unless the stack has
		// broken away.
		assertEquals(!gun.equals("autogun") && !stack.func_190926_b(), player.func_184587_cv());
		// LivingEntity's func_184597_cx calls the item's release method with the remaining use
		// count when still in use, then clears.
		player.func_184597_cx();
		// Every arrow entity in the world, bullets from earlier shots included, in world order.
		return world.entities.stream().filter(AbstractArrowEntity.class::isInstance).map(AbstractArrowEntity.class::cast).collect(Collectors.toList());
	}
}
