/*
 * Declares deferred entity-type registrations under "lostworld". Each supplier pairs a constructor
 * reference with a MobCategory, passes two float dimensions to m_20699_ and builds with the id
 * string "lostworld:<name>". The supplier runs only when Forge fires registration, so no type
 * exists before then. The RegistryObject fields are read by ModItems for spawn eggs and by
 * ModEntitySpawn for biome spawns.
 */
package com.ixdetor.lostworld.init;

import com.ixdetor.lostworld.entities.LWBullEntity;
import com.ixdetor.lostworld.entities.LWMiniantEntity;
import com.ixdetor.lostworld.entities.LWPlayerDecoyEntity;
import com.ixdetor.lostworld.entities.LWStoneCreeperEntity;
import com.ixdetor.lostworld.entities.LWStoneSkeletonEntity;
import com.ixdetor.lostworld.entities.LWStoneSpiderEntity;
import com.ixdetor.lostworld.entities.LWStoneZombieEntity;
import com.ixdetor.lostworld.entities.projectiles.LWStoneArrowEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {

    /**
     * One register for every entity type here, so all entries share the namespace and the
     * registration pass.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "lostworld");

    /**
     * The bull is the only entry with equal floats, 1.6 and 1.6.
     */
    public static final RegistryObject<EntityType<LWBullEntity>> LWBULL_ENTITY = ENTITIES.register("lwbull_entity",
            () -> EntityType.Builder.m_20704_(LWBullEntity::new, MobCategory.CREATURE)
                    .m_20699_(1.6f, 1.6f)
                    .m_20712_(new ResourceLocation("lostworld", "lwbull_entity").toString()));

    public static final RegistryObject<EntityType<LWMiniantEntity>> LWMINIANT_ENTITY = ENTITIES.register("lwminiant_entity",
            () -> EntityType.Builder.m_20704_(LWMiniantEntity::new, MobCategory.CREATURE)
                    .m_20699_(4f / 5f, 1f / 2f).m_20720_()
                    .m_20712_(new ResourceLocation("lostworld", "lwminiant_entity").toString()));

    public static final RegistryObject<EntityType<LWStoneZombieEntity>> LWSTONEZOMBIE_ENTITY = ENTITIES.register("lwstonezombie_entity",
            () -> EntityType.Builder.m_20704_(LWStoneZombieEntity::new, MobCategory.MONSTER)
                    .m_20699_(3f / 5f, 9f / 5f).m_20720_()
                    .m_20712_(new ResourceLocation("lostworld", "lwstonezombie_entity").toString()));

    public static final RegistryObject<EntityType<LWStoneSkeletonEntity>> LWSTONESKELETON_ENTITY = ENTITIES.register("lwstoneskeleton_entity",
            () -> EntityType.Builder.m_20704_(LWStoneSkeletonEntity::new, MobCategory.MONSTER)
                    .m_20699_(3f / 5f, 10f / 5f).m_20712_(new ResourceLocation("lostworld", "lwstoneskeleton_entity").toString()));

    public static final RegistryObject<EntityType<LWStoneSpiderEntity>> LWSTONESPIDER_ENTITY = ENTITIES.register("lwstonespider_entity",
            () -> EntityType.Builder.m_20704_(LWStoneSpiderEntity::new, MobCategory.MONSTER)
                    .m_20699_(8f / 5f, 11f / 10f).m_20712_(new ResourceLocation("lostworld", "lwstonespider_entity").toString()));

    public static final RegistryObject<EntityType<LWStoneCreeperEntity>> LWSTONECREEPER_ENTITY = ENTITIES.register("lwstonecreeper_entity",
            () -> EntityType.Builder.m_20704_(LWStoneCreeperEntity::new, MobCategory.MONSTER)
                    .m_20699_(4f / 5f, 10f / 5f).m_20712_(new ResourceLocation("lostworld", "lwstonecreeper_entity").toString()));



    public static final RegistryObject<EntityType<LWPlayerDecoyEntity>> LWPLAYERDECOY_ENTITY = ENTITIES.register("lwplayerdecoy_entity",
            () -> EntityType.Builder.m_20704_(LWPlayerDecoyEntity::new, MobCategory.CREATURE)
                    .m_20699_(1, 1.9f)
                    .m_20712_(new ResourceLocation("lostworld", "lwplayerdecoy_entity").toString()));

    public static final RegistryObject<EntityType<LWStoneArrowEntity>> LWSTONE_ARROW_ENTITY = ENTITIES.register("lwstone_arrow_entity",
            () -> EntityType.Builder.<LWStoneArrowEntity>m_20704_(LWStoneArrowEntity::new, MobCategory.MISC)
                    .m_20699_(0.5f, 0.5f)
                    .m_20702_(4)
                    .m_20717_(20)
                    .m_20712_(new ResourceLocation("lostworld", "lwstone_arrow_entity").toString()));
}
