/*
 * Registers the items under "lostworld": four decoy items, six spawn eggs and a stone arrow item.
 * The decoys differ only in the References.decoySkins constant they pass. Each spawn egg takes a
 * RegistryObject from ModEntities, so the two registers are tied by those fields.
 */
package com.ixdetor.lostworld.init;

import com.ixdetor.lostworld.items.LWPlayerDecoyItem;
import com.ixdetor.lostworld.items.LWStoneArrowItem;
import com.ixdetor.lostworld.lib.References;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {


    /**
     * Unlike the other entries, the decoys get their properties only inside LWPlayerDecoyItem.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "lostworld");



    /**
     * The four decoy ids share the "itemplayerdecoy_" prefix and differ in suffix and skin
     * constant.
     */
    public static final RegistryObject<Item> LWPLAYER_DECOY = ITEMS.register("itemplayerdecoy_player",
            () -> new LWPlayerDecoyItem(References.decoySkins.PLAYER));
    public static final RegistryObject<Item> LWZOMBIE_DECOY = ITEMS.register("itemplayerdecoy_zombie",
            () -> new LWPlayerDecoyItem(References.decoySkins.ZOMBIE));
    public static final RegistryObject<Item> LWSKELETON_DECOY = ITEMS.register("itemplayerdecoy_skeleton",
            () -> new LWPlayerDecoyItem(References.decoySkins.SKELETON));
    public static final RegistryObject<Item> LWCREEPER_DECOY = ITEMS.register("itemplayerdecoy_creeper",
            () -> new LWPlayerDecoyItem(References.decoySkins.CREEPER));

    /**
     * ForgeSpawnEggItem takes the RegistryObject as a supplier, so the entity type is looked up
     * only when needed. The two ints are the egg's base and spot colours as 0xRRGGBB; here they
     * are 0xD0506 and 0.
     */
    public static final RegistryObject<ForgeSpawnEggItem> LWBULL_ENTITY_SPAWN_EGG = ITEMS.register("lwbull_entity_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.LWBULL_ENTITY,0xD0506, 0, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    public static final RegistryObject<ForgeSpawnEggItem> LWMINIANT_ENTITY_SPAWN_EGG = ITEMS.register("lwminiant_entity_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.LWMINIANT_ENTITY,0x7F3735, 0x95F77F, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    /**
     * The four stone mob eggs share the base 0xC0C0C0 and differ only in the second colour.
     */
    public static final RegistryObject<ForgeSpawnEggItem> LWSTONEZOMBIE_ENTITY_SPAWN_EGG = ITEMS.register("lwstonezombie_entity_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.LWSTONEZOMBIE_ENTITY,0xC0C0C0, 0x51FF51, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    public static final RegistryObject<ForgeSpawnEggItem> LWSTONESKELETON_ENTITY_SPAWN_EGG = ITEMS.register("lwstoneskeleton_entity_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.LWSTONESKELETON_ENTITY,0xC0C0C0, 0x404040, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    public static final RegistryObject<ForgeSpawnEggItem> LWSTONESPIDER_ENTITY_SPAWN_EGG = ITEMS.register("lwstonespider_entity_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.LWSTONESPIDER_ENTITY,0xC0C0C0, 0x631919, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    public static final RegistryObject<ForgeSpawnEggItem> LWSTONECREEPER_ENTITY_SPAWN_EGG = ITEMS.register("lwstonecreeper_entity_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.LWSTONECREEPER_ENTITY,0xC0C0C0, 0x327320, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    /**
     * The arrow goes into f_40757_, not the f_40753_ tab field the eggs use, and the 2 is passed
     * unchanged to LWStoneArrowItem.
     */
    public static final RegistryObject<Item> LWSTONE_ARROW_ITEM = ITEMS.register("lwstone_arrow_item",
            () -> new LWStoneArrowItem(new Item.Properties().m_41491_(CreativeModeTab.f_40757_), 2));
}
