/*
 * Defines a sniper item and its projectile entity, built the same way as the shotgun but with
 * other numbers, ammo and sound. Releasing the item on the server scans for the first
 * MCreatorBulletsize1 stack. It then fires an ArrowCustomEntity with a fixed power of 2 and plays
 * a dispenser launch sound. In survival it uses up one bullet before spawning the entity. It also
 * changes the main-hand attribute modifiers. Forge injects block and arrow by registry name; the
 * release code and the packet constructor read arrow.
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
public class MCreatorIronsniper extends Elementsguns_mod.ModElement {

    /**
     * Forge injects the item registered as guns_mod:ironsniper; until then the field is null.
     */
    @ObjectHolder("guns_mod:ironsniper")
	public static final Item block = null;

    /**
     * The entity type registered in initElements must carry this name, or arrow stays null and
     * shots or spawn packets get no type.
     */
    @ObjectHolder("guns_mod:entitybulletironsniper")
	public static final EntityType arrow = null;

    public MCreatorIronsniper(Elementsguns_mod instance) {
        super(instance, 33);
    }

    @Override
    public void initElements() {

        // Only suppliers are added, so construction waits until the element lists are consumed.
        elements.items.add(() -> new ItemRanged());
        // The client factory uses the SpawnEntity constructor, which pairs with the packet from
        // func_213297_N.
        elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
                .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
                .func_220321_a(0.5F, 0.5F).func_206830_a("entitybulletironsniper").setRegistryName("entitybulletironsniper"));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void init(FMLCommonSetupEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class,
                renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
    }

    public static class ItemRanged extends Item {
        public ItemRanged() {
            super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(7500));
            setRegistryName("ironsniper");
        }

        public UseAction func_77661_b(ItemStack itemstack) {
            return UseAction.BOW;
        }

        /**
         * Starts use through func_184598_c and returns SUCCESS with the held stack; firing waits
         * for func_77615_a.
         */
        public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
            entity.func_184598_c(hand);
            return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
        }

        public int func_77626_a(ItemStack itemstack) {
            return 72000;
        }

        @Override
        public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
            // Modifies and returns the map from super; only MAINHAND gets the two extra entries,
            // and every other slot gets super's map as is.
            Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
            if (equipmentSlot == EquipmentSlotType.MAINHAND) {
                // Both entries are ADDITION modifiers under the ids field_111210_e and
                // field_185050_h inherited from Item: -1 named ranged_item_damage and -2.4 named
                // ranged_item_attack_speed.
                multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
                        new AttributeModifier(field_111210_e, "ranged_item_damage", -1, AttributeModifier.Operation.ADDITION));
                multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
                        new AttributeModifier(field_185050_h, "ranged_item_attack_speed", -2.4, AttributeModifier.Operation.ADDITION));
            }
            return multimap;
        }

        @Override
        public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {

            // Only a ServerPlayerEntity on the side where field_72995_K is false can fire;
            // timeLeft is unused, so a short or long hold fires the same shot.
            if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
                ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
                int slotID = -1;
                // The first slot holding MCreatorBulletsize1 wins; slotID stays -1 when there is
                // none.
                for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
                    ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
                    if (stack != null && stack.func_77973_b() == new ItemStack(MCreatorBulletsize1.block, 1).func_77973_b()) {
                        slotID = i;
                        break;
                    }
                }
                // As with the shotgun, Infinity without ammo in survival takes none below.
                if (((entity.field_71075_bZ.field_75098_d)
                        || (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0)) || (slotID != -1)) {

                    // Fixed power: func_70186_c receives 2 * 2 = 4.0, and the pitch below gains
                    // 1.0.
                    float pullingPower = 2f;

                    ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
                    entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
                            entity.func_70040_Z().field_72449_c, pullingPower * 2f, 0);
                    entityarrow.func_174810_b(true);

                    // The shotgun passes false here; this is one of the sniper's few differing
                    // settings.
                    entityarrow.func_70243_d(true);

                    // A double one step below 4.0, used as is; the shotgun passes 6.
                    entityarrow.func_70239_b(3.9999999999999996);

                    entityarrow.func_70240_a(0);

                    itemstack.func_222118_a(1, entity, e -> {
                        e.func_213334_d(entity.func_184600_cs());
                    });

                    {
                        // Casting truncates toward zero, so x = -0.5 becomes 0.
                        int x = (int) entity.field_70165_t;
                        int y = (int) entity.field_70163_u;
                        int z = (int) entity.field_70161_v;
                        // Pitch is 1 / (r * 0.5 + 1) + 1.0, so r = 0 gives 2.0 and r near 1 about
                        // 1.667.
                        world.func_184148_a(null, x, y, z,
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dispenser.launch")),
                                SoundCategory.PLAYERS, 1, 1 / (field_77697_d.nextFloat() * 0.5F + 1) + (pullingPower / 2));
                    }

                    // Checked before the slot, so creative never uses up a found bullet.
                    if (entity.field_71075_bZ.field_75098_d) {
                        entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
                    } else if (slotID != -1) {
                        // slotID comes from the scan above; this branch is reached in survival
                        // only, when ammo was found.
                        ItemStack stack = entity.field_71071_by.func_70301_a(slotID);

                        // Uses func_77984_f on a new one-count bullet stack to pick the path. If
                        // true, a count goes only when func_96631_a returns true; otherwise one
                        // always goes. An emptied stack is passed to func_184437_d.
                        if (new ItemStack(MCreatorBulletsize1.block, 1).func_77984_f()) {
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

                    // Spawned only after all settings, pickup status and ammo changes are in
                    // place.
                    world.func_217376_c(entityarrow);

                }
            }
        }
    }

    @OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
    public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
        /**
         * Discards the packet and uses the injected arrow type.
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
         * Client-only; returns MCreatorAutoshoot.block, while func_184550_j returns the
         * MCreatorBulletsize1 item that the release scan looks for.
         */
        @OnlyIn(Dist.CLIENT)
        public ItemStack func_184543_l() {
            return new ItemStack(MCreatorAutoshoot.block, 1);
        }

        protected ItemStack func_184550_j() {
            return new ItemStack(MCreatorBulletsize1.block, 1);
        }

        @Override
        protected void func_184548_a(LivingEntity entity) {
            super.func_184548_a(entity);
            // Lowers the hit entity's func_85035_bI value by one after the inherited handling.
            entity.func_85034_r(entity.func_85035_bI() - 1);
        }

        @Override
        public void func_70071_h_() {
            super.func_70071_h_();
            // Calls func_70106_y on any update where field_70254_i is true after the inherited
            // update.
            if (this.field_70254_i)
                func_70106_y();

        }
    }
}
