/*
 * Puts a class with no handlers on the client-side event bus.
 */
package com.ixdetor.lostworld.ForgeEventsHandler;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber( Dist.CLIENT )
public class ForgeClientEventHandler
    {

    
    }
