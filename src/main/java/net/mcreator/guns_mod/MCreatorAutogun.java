/*
 * Queues a ranged item and its projectile entity type for registration, and on the server turns
 * each use tick of the item into one fired projectile. The @ObjectHolder fields block and arrow
 * are filled in under the same registry names the suppliers set, and every projectile constructor
 * path reads arrow, so shots depend on that registration having run. A use tick searches the
 * player's main inventory for an MCreatorAutoAmmunition stack, spawns an ArrowCustomEntity along
 * the look vector when a shot is allowed, takes ammunition and then ends the use. On the client,
 * init binds a sprite renderer that draws the projectile as the MCreatorAutoshoot item.
 */
package net.mcreator.guns_mod;

import com.google.common.collect.Multimap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@Elementsguns_mod.ModElement.Tag
public class MCreatorAutogun extends Elementsguns_mod.ModElement {
	@ObjectHolder("guns_mod:autogun")
	public static final Item block = null;
	/**
	 * Stays null until the registry injects the type named here; the packet constructor and the
	 * shot in onUsingTick both pass it on.
	 */
	@ObjectHolder("guns_mod:entitybulletautogun")
	public static final EntityType arrow = null;
	public MCreatorAutogun(Elementsguns_mod instance) {
		super(instance, 11);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// The supplier defers building the type until the element list is consumed; the registry
		// name must match the holder id above for arrow to be filled, and ArrowCustomEntity::new
		// in the client factory resolves to the packet constructor.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
				.func_206830_a("entitybulletautogun").setRegistryName("entitybulletautogun"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// SpriteRenderer draws whatever stack func_184543_l returns, which works because
		// ArrowCustomEntity implements IRendersAsItem.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class,
				renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(100));
			// Must match the "guns_mod:autogun" holder id, or block stays null.
			setRegistryName("autogun");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			// Only starts the use and hands back the held stack unchanged; firing happens per tick
			// in onUsingTick.
			return new ActionResult(net.minecraft.util.ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
			// Other slots get only the inherited modifiers; the main hand adds 0 to
			// ranged_item_damage and -2.4 to ranged_item_attack_speed, both by plain addition.
			if (slot == EquipmentSlotType.MAINHAND) {
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
						new AttributeModifier(field_111210_e, "ranged_item_damage", 0, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h,
						"ranged_item_attack_speed", -2.4, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}

		/**
		 * Fires from the per-tick use callback, which stops the use after one tick, so each use
		 * fires at most one shot and consumes at most one ammunition.
		 */
		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Returning early when field_72995_K is set keeps spawning and inventory changes to
			// one side; users that are not server players also do nothing.
			if (world.field_72995_K)
				return;
			if (entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				int slotID = -1;
				// Scans from index 0 and stops at the first match, so the lowest slot holding the
				// ammunition item is used; matching is by item only, so count and damage don't
				// matter, and -1 means none was found.
				for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
					ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
					if (stack != null && stack.func_77973_b() == new ItemStack(MCreatorAutoAmmunition.block, 1).func_77973_b()) {
						slotID = i;
						break;
					}
				}
				// A shot needs any one of three conditions; when none holds, nothing spawns but
				// the use is still ended below.
				if (entity.field_71075_bZ.field_75098_d || (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0)
						|| slotID != -1) {
					float power = 1.5f;
					ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
					// Aims along the look vector with power doubled, 1.5 * 2 = 3.0, and a final
					// argument of 0.
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
							entity.func_70040_Z().field_72449_c, power * 2, 0);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b(5);
					entityarrow.func_70240_a(0);
					// Wears the gun stack by 1 per shot; the callback is given the hand returned
					// by func_184600_cs.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					{
						// Casting truncates toward zero, so a position of -3.7 becomes -3 and the
						// sound can play up to one block off.
						int x = (int) entity.field_70165_t;
						int y = (int) entity.field_70163_u;
						int z = (int) entity.field_70161_v;
						// Pitch is 1 / (r * 0.5 + 1) + power / 2 with r in [0, 1), giving (0.667,
						// 1] + 0.75, so between about 1.42 and 1.75.
						world.func_184148_a(null, x, y, z,
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("block.comparator.click")),
								SoundCategory.PLAYERS, 1.0f,
								(1f / (field_77697_d.nextFloat() * 0.5f + 1f)) + (power / 2));
					}
					// Checked before the ammunition branch, so creative shots never take
					// ammunition even when a stack was found.
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else if (slotID != -1) {
						// Reached in survival when ammunition was found; a shot that Infinity alone
						// allowed takes none.
						ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
						// For a damageable ammunition item the stack is worn by 1, and only when
						// func_96631_a reports true does the count drop by one with damage reset
						// to 0, so a stack of 3 becomes 2 fresh-damage items.
						if (new ItemStack(MCreatorAutoAmmunition.block, 1).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								// Emptied stacks are removed from the inventory rather than left
								// at count 0.
								if (stack.func_190926_b())
									entity.field_71071_by.func_184437_d(stack);
							}
						} else {
							stack.func_190918_g(1);
							if (stack.func_190926_b())
								entity.field_71071_by.func_184437_d(stack);
						}
					}
					// Spawned last, after aim, flags and ammunition handling are settled.
					world.func_217376_c(entityarrow);
				}
				// Runs for every server player user whether or not a shot fired.
				entity.func_184597_cx();
			}
		}
	}
	/**
	 * Projectile fired by ItemRanged, spawned on the server and rebuilt on clients from Forge's
	 * spawn packet.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Ignores the packet and uses the static arrow type, so client copies need the injected
		 * type.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what makes clients call the custom client factory
			// registered in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// The item the sprite renderer draws for this projectile.
			return new ItemStack(MCreatorAutoshoot.block, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			// Returns one MCreatorAutoAmmunition item, the same item the gun searches for and
			// consumes.
			return new ItemStack(MCreatorAutoAmmunition.block, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the inherited handling, sets the entity's func_85035_bI value one lower.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Checked after the inherited tick so the flag reflects this tick's movement before
			// func_70106_y is called.
			if (this.field_70254_i)
				this.func_70106_y();
		}
	}
}
