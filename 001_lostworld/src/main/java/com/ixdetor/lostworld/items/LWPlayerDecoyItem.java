/*
 * Places a decoy entity when this item is used on a block face whose direction is UP. It builds a
 * box the size of the decoy entity type at the placement position and fails if that box is blocked
 * or holds any entity. On the server it creates the decoy, picks its skin from the item's registry
 * path, turns it and adds it to the level. The stack shrinks on both sides.
 */
package com.ixdetor.lostworld.items;

import com.ixdetor.lostworld.entities.LWPlayerDecoyEntity;
import com.ixdetor.lostworld.init.ModEntities;
import com.ixdetor.lostworld.lib.References;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LWPlayerDecoyItem extends Item {

	public LWPlayerDecoyItem(References.decoySkins skinType) {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40757_));
	}
	
	@Override
    public InteractionResult m_6225_(UseOnContext context) {
        Direction direction = context.m_43719_();
        // Any other face, sides and bottom included, ends the use with FAIL before anything is
        // built or consumed.
        if (direction != Direction.UP) {
            return InteractionResult.FAIL;
        }

        Level level = context.m_43725_();
		BlockPlaceContext blockplacecontext = new BlockPlaceContext(context);
        BlockPos blockpos = blockplacecontext.m_8083_();

        ItemStack itemstack = context.m_43722_();
        
        Vec3 center = Vec3.m_82539_(blockpos);
        // The box uses the registered decoy type's own dimensions, so changing the entity's size
        // changes where placement is allowed.
        AABB box = ModEntities.LWPLAYERDECOY_ENTITY.get().m_20680_().m_20384_(center.m_7096_(), center.m_7098_(), center.m_7094_());
        
        // Placement fails if the first check on the box returns false or the second returns any
        // entity at all.
        if (!level.m_45756_(null, box) || !level.m_45933_(null, box).isEmpty()) {
           return InteractionResult.FAIL;
        } else {
           // Only the server creates and adds the entity; the client still shrinks the stack and
           // returns its result.
           if (level instanceof ServerLevel) {
        	  ServerLevel serverLevel = (ServerLevel)level;
              LWPlayerDecoyEntity decoyEntity = new LWPlayerDecoyEntity(ModEntities.LWPLAYERDECOY_ENTITY.get(), level);

              // The skin is chosen from the registry name of the decoy item used
              String itemNameID = itemstack.m_41720_().getRegistryName().m_135815_();
              // A registry path not listed here leaves the entity with whatever skin it starts
              // with.
              switch(itemNameID) {
              case "itemplayerdecoy_player":
            	  decoyEntity.setSkin(References.decoySkins.PLAYER);
            	  break;
              case "itemplayerdecoy_zombie":
            	  decoyEntity.setSkin(References.decoySkins.ZOMBIE);
            	  break;
              case "itemplayerdecoy_skeleton":
            	  decoyEntity.setSkin(References.decoySkins.SKELETON);
              	break;
              case "itemplayerdecoy_creeper":
            	  decoyEntity.setSkin(References.decoySkins.CREEPER);
            	  break;
              }
                    
              // The context's rotation is turned by 180 degrees before Mth.m_14177_ is applied,
              // and that result becomes the entity's yaw.
              float angle = Mth.m_14177_(context.m_7074_() + 180);
              decoyEntity.m_20035_(context.m_8083_().m_7494_(), angle, 0.0F);
              serverLevel.m_7967_(decoyEntity);
              // The yaw is cast to int, so 179.6 is stored as 179.
              decoyEntity.setDataYaw((int)angle);
           }

           itemstack.m_41774_(1);
           return InteractionResult.m_19078_(level.f_46443_);
        }
	}
}
