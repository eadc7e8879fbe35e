/*
 * Registers one menu type under the "lostworld" namespace. Its factory rebuilds a MiniantContainer
 * on the receiving side from the window id, the player inventory and an entity id read from the
 * extra data buffer sent when the menu opens.
 */
package com.ixdetor.lostworld.init;

import com.ixdetor.lostworld.containers.MiniantContainer;
import com.ixdetor.lostworld.entities.LWMiniantEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModContainers {

    public static final DeferredRegister<MenuType<?>> CONTAINERS = DeferredRegister.create(ForgeRegistries.CONTAINERS, "lostworld");

    public static final RegistryObject<MenuType<MiniantContainer>> MINIANT_CONTAINER = CONTAINERS.register("miniantcontainer",
            () -> IForgeMenuType.create((windowId, inv, data) -> {


                Level level = inv.f_35978_.m_20193_();
                // This must be the first value the opening side wrote into the buffer, because
                // reads follow write order.
                int entId = data.readInt();
                Entity entity = level.m_6815_(entId);
                // The cast assumes the id resolves to an LWMiniantEntity in this player's level.
                return new MiniantContainer(windowId, inv, (LWMiniantEntity) entity);
    }));
}
