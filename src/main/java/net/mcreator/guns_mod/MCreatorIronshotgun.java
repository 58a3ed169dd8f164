/*
 * Defines a shotgun item and the projectile entity it fires, and registers both through the mod's
 * element lists. The shot happens only in func_77615_a, server-side. That method finds the first
 * MCreatorShotgunammo stack, builds an ArrowCustomEntity from the player's func_70040_Z()
 * components, plays a click and takes one ammo in survival. It then spawns the entity. The static
 * block and arrow fields are filled by Forge by registry name, and both the release code and the
 * packet constructor read arrow.
 */
package net.mcreator.guns_mod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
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
public class MCreatorIronshotgun extends Elementsguns_mod.ModElement {

    /**
     * Forge injects the item registered as guns_mod:ironshotgun here; the field reads null until
     * registration has run.
     */
    @ObjectHolder("guns_mod:ironshotgun")
	public static final Item block = null;

    /**
     * Must match the registry name that initElements gives the entity type; every
     * ArrowCustomEntity built here needs it filled first.
     */
    @ObjectHolder("guns_mod:entitybulletironshotgun")
	public static final EntityType arrow = null;

    public MCreatorIronshotgun(Elementsguns_mod instance) {
        super(instance, 15);
    }

    @Override
    public void initElements() {

        // Suppliers are queued instead of instances, so nothing is constructed while initElements
        // runs.
        elements.items.add(() -> new ItemRanged());
        // setCustomClientFactory points at the constructor taking FMLPlayMessages.SpawnEntity,
        // which pairs with the NetworkHooks packet sent by func_213297_N.
        elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
                .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
                .func_220321_a(0.5F, 0.5F).func_206830_a("entitybulletironshotgun").setRegistryName("entitybulletironshotgun"));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void init(FMLCommonSetupEvent event) {
        // Registered only on the client; SpriteRenderer draws the entity through IRendersAsItem,
        // which ArrowCustomEntity implements.
        RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class,
                renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
    }

    public static class ItemRanged extends Item {
        public ItemRanged() {
            super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(7500));
            setRegistryName("ironshotgun");
        }

        public UseAction func_77661_b(ItemStack itemstack) {
            return UseAction.BOW;
        }

        /**
         * Fires nothing itself: it calls func_184598_c for the hand and returns SUCCESS with that
         * hand's stack, leaving the shot to func_77615_a.
         */
        public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
            entity.func_184598_c(hand);
            return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
        }

        public int func_77626_a(ItemStack itemstack) {
            return 72000;
        }

        @Override
        public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {

            // Other living users and the side where field_72995_K is true do nothing. timeLeft is
            // never read, so hold time never changes the shot.
            if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
                ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
                int slotID = -1;
                // Keeps the lowest matching index, and slotID stays -1 when none matches; ammo in
                // slots 4 and 9 gives 4.
                for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
                    ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
                    if (stack != null && stack.func_77973_b() == new ItemStack(MCreatorShotgunammo.block, 1).func_77973_b()) {
                        slotID = i;
                        break;
                    }
                }
                // Fires if the player is in creative, the bow has Infinity, or ammo was found.
                // With Infinity but no ammo, no ammo is taken below.
                if (((entity.field_71075_bZ.field_75098_d)
                        || (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0)) || (slotID != -1)) {

                    // A constant, not taken from hold time: func_70186_c receives 1.3 * 2 = 2.6,
                    // and the sound pitch below gains 0.65.
                    float pullingPower = 1.3f;

                    ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
                    entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
                            entity.func_70040_Z().field_72449_c, pullingPower * 2f, 0);
                    entityarrow.func_174810_b(true);

                    entityarrow.func_70243_d(false);

                    entityarrow.func_70239_b(6);

                    entityarrow.func_70240_a(0);

                    itemstack.func_222118_a(1, entity, e -> {
                        e.func_213334_d(entity.func_184600_cs());
                    });

                    {
                        // Casting truncates toward zero, so a position of -3.7 becomes -3.
                        int x = (int) entity.field_70165_t;
                        int y = (int) entity.field_70163_u;
                        int z = (int) entity.field_70161_v;
                        // Pitch is 1 / (r * 0.5 + 1) + 0.65 with r from field_77697_d.nextFloat():
                        // r = 0 gives 1.65, r near 1 gives about 1.317.
                        world.func_184148_a(null, x, y, z,
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.comparator.click")),
                                SoundCategory.PLAYERS, 1, 1 / (field_77697_d.nextFloat() * 0.5F + 1) + (pullingPower / 2));
                    }

                    // Creative is tested before the slot, so a creative player holding ammo keeps
                    // it.
                    if (entity.field_71075_bZ.field_75098_d) {
                        entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
                    } else if (slotID != -1) {
                        ItemStack stack = entity.field_71071_by.func_70301_a(slotID);

                        // Chosen by func_77984_f on a fresh one-count ammo stack, not the found
                        // one. If true, a count is removed only when func_96631_a returns true;
                        // otherwise one is always removed. Either way, an emptied stack goes to
                        // func_184437_d.
                        if (new ItemStack(MCreatorShotgunammo.block, 1).func_77984_f()) {
                            if (stack.func_96631_a(1, field_77697_d, entity)) {
                                stack.func_190918_g(1);
                                stack.func_196085_b(0);
                                if (stack.func_190926_b()) {
                                    entity.field_71071_by.func_184437_d(stack);
                                }
                            }
                        } else {
                            stack.func_190918_g(1);
                            if (stack.func_190926_b()) {
                                entity.field_71071_by.func_184437_d(stack);
                            }
                        }
                    }

                    world.func_217376_c(entityarrow);

                }
            }
        }
    }

    @OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
    public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
        /**
         * Ignores the packet and uses the static arrow type, so that field must already be
         * injected.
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
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        /**
         * Client-only; returns MCreatorShotgunshot.block, a different item from the ammo that
         * func_184550_j returns.
         */
        @OnlyIn(Dist.CLIENT)
        public ItemStack func_184543_l() {
            return new ItemStack(MCreatorShotgunshot.block, 1);
        }

        protected ItemStack func_184550_j() {
            return new ItemStack(MCreatorShotgunammo.block, 1);
        }

        @Override
        protected void func_184548_a(LivingEntity entity) {
            super.func_184548_a(entity);
            // After the inherited handling, lowers by one the value func_85035_bI reads on the hit
            // entity.
            entity.func_85034_r(entity.func_85035_bI() - 1);
        }

        @Override
        public void func_70071_h_() {
            super.func_70071_h_();
            // Each update that finds field_70254_i true after the inherited update then calls
            // func_70106_y.
            if (this.field_70254_i)
                func_70106_y();

        }
    }
}
