package com.ixdetor.lostworld.lib;

import com.mojang.authlib.GameProfile;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayer;

public class References {

    public enum eSpecialType {
        isFirstZombie,
        isSecondZombie,
        isSkeleton,
        isSpider,
        isCreeper
    }

    /**
     * code is separate from the ordinal. The declaration order fixes the texture index in the
     * decoy model, so reordering these constants changes which texture each skin shows.
     */
    public enum decoySkins {
    	
    	PLAYER(3,"player"),
    	CREEPER(4,"creeper"),
    	SKELETON(0,"skeleton"),
    	ZOMBIE(2,"zombie");
    	
    	public final int code;
    	public final String name;
        
        private decoySkins(int code, String name){
        this.code = code;
        this.name = name;
       }
        
       public static decoySkins getSkinByCode(int code){
           for(int i = 0; i < decoySkins.values().length; i++)
           {
               if(decoySkins.values()[i].code == code) return decoySkins.values()[i];
           }
           // An unknown code, such as 1, falls back to ZOMBIE.
           return ZOMBIE;
       }
    }
    
    /**
     * Copy-on-write lets the list be iterated while entries are added or removed. Each iteration
     * sees a snapshot taken when it began.
     */
    public static List<ForcedSpawnData> forcedSpawn = new CopyOnWriteArrayList<ForcedSpawnData>();	
    
    private static FakePlayer fakePlayer = null;
	/**
	 * Generic: Returns a fake player to use in the server
	 * @param entity Entity to search the level to load the fake player
	 */
    public static FakePlayer getFakePlayer(LivingEntity entity)
    {
    	// Built once and cached, and built again when the entity's server is another one than the
    	// cached player's, so a world opened later gets a player of its own.
    	if(fakePlayer == null || fakePlayer.m_20194_() != entity.m_20194_())
    	{
    	    fakePlayer = new FakePlayer(entity.m_20194_().m_129880_(Level.f_46428_), new GameProfile(Player.m_36283_("FakeHelper"), "FakeHelper"));
    	}
    	return fakePlayer;
    }
}
