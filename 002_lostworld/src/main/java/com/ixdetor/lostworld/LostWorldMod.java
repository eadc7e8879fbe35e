package com.ixdetor.lostworld;

import com.ixdetor.lostworld.init.ConfigHandler;
import com.ixdetor.lostworld.network.Networking;

import java.util.logging.Logger;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * The mod's start: Forge constructs this class. It registers the config specs, loads them from
 * their files in the config folder and sets up the network channel.
 */
@Mod( "lostworld" )
public class LostWorldMod 
    {
    
    public static final Logger LOGGER = Logger.getLogger( "lostworld" );
    
    public LostWorldMod() 
        {
        ModLoadingContext.get().registerConfig( ModConfig.Type.SERVER, ConfigHandler.SERVER_CONFIG );
        ModLoadingContext.get().registerConfig( ModConfig.Type.CLIENT, ConfigHandler.CLIENT_CONFIG );
        
        ConfigHandler.loadConfig( ConfigHandler.SERVER_CONFIG, FMLPaths.CONFIGDIR.get().resolve( "lostworld-server.toml" ) );
        ConfigHandler.loadConfig( ConfigHandler.CLIENT_CONFIG, FMLPaths.CONFIGDIR.get().resolve( "lostworld-client.toml" ) );
        
        Networking.registerMessages();
        }
    
    }
