package com.ixdetor.lostworld.items;

import com.ixdetor.gnrsharedlib.lib.Methods;
import com.ixdetor.lostworld.entities.DecoyEntity;
import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraft.block.AirBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Item that places a DecoyEntity with the fixed skin it was built with; each instance registers
 * itself in the skin map when constructed.
 */
public class PlayerDecoyItem extends Item {

    /**
     * Keyed by skin; building a second item for the same skin replaces the earlier entry, so
     * getItem returns the most recently built one.
     */
    private static final Map<DecoyEntity.decoySkins, PlayerDecoyItem> PLAYER_DECOY_ITEM_MAP = Maps.newEnumMap(DecoyEntity.decoySkins.class);

    private final DecoyEntity.decoySkins skin;

    public PlayerDecoyItem(Properties properties, DecoyEntity.decoySkins skin)
    {
        super(properties);
        this.skin = skin;
        PLAYER_DECOY_ITEM_MAP.put(skin, this);
    }

    /**
     * Returns null for a skin that no item was built with.
     */
    public static PlayerDecoyItem getItem(DecoyEntity.decoySkins skin) {
        return PLAYER_DECOY_ITEM_MAP.get(skin);
    }

    public DecoyEntity.decoySkins getSkin() {
        return skin;
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        // Get the coordinates of the position the right click
        // is pointing to.
        BlockPos bPos = new BlockPos(context.func_221532_j());
        
        // If the world is remote (client side) do nothing.
        // Or if the user cannot mine at that point.
        if (context.func_195991_k().field_72995_K ||
            !context.func_195991_k().canMineBlockBody(context.func_195999_j(), bPos)) {
            // Return early or return pass to let the parent class to handle the behavior.
            return super.func_195939_a(context);
        }
        
        // If the target block is not air.
        if (!(context.func_195991_k().func_180495_p(bPos).func_177230_c() instanceof AirBlock))
        {
            // The decoy is only placed into an air block; otherwise the parent class decides the
            // result.
            return super.func_195939_a(context);
        }       

        // Default decoy spawn logic.
        spawnCreature(context.func_195991_k(), context.func_195999_j(), this.skin, bPos);
        // One item is used up per placement, unless the player's field_75098_d flag is set.
        if (!context.func_195999_j().field_71075_bZ.field_75098_d)
        {    
            context.func_195996_i().func_190918_g(1);
        }
        // SUCCESS is returned after a spawn whether or not an item was used up.
        return ActionResultType.SUCCESS;
        
    }

    private DecoyEntity spawnCreature(World worldIn, PlayerEntity player, DecoyEntity.decoySkins skin, BlockPos bPos) {
        // Create the decoy entity.
        DecoyEntity e = new DecoyEntity(null, worldIn);
        // Stays 0 for any direction the switch does not list, the same as S and SW.
        float rotId = 0;
        
        // Align the decoy with the player's facing direction.
        Methods.MyDirections dir = Methods.MyDirections.getFacingDirection(player.field_70759_as);
        
        // Skin is facing the opposite side.
        dir = Methods.MyDirections.getOppositeDirection(dir);
        
        // Directions are paired onto quarter turns, e.g. N and NE both give 180 and W and NW both
        // give 90.
        switch(dir) {
            case N:
            case NE:
                rotId = 180.0F;
                break;
            case S:
            case SW:
                rotId = 0.0F;
                break;
            case W:
            case NW:
                rotId = 90.0F;
                break;
            case E:
            case SE:
                rotId = 270.0F;
                break;
            default:
                break;
        }
        
        // Adding 0.5 centres the decoy on the block in X and Z; Y is the bottom of the block.
        e.func_70012_b(bPos.func_177958_n() + 0.5F, 
                bPos.func_177956_o(),
                bPos.func_177952_p() + 0.5F, rotId, 0.0F);
        
        e.setYaw((int)rotId);
        // These fields are copied from field_70177_z after positioning, so all of them hold the
        // same value as the yaw just set.
        e.field_70126_B = e.field_70177_z;
        e.field_70759_as = e.field_70177_z;
        e.field_70758_at = e.field_70177_z;
        e.field_70761_aq = e.field_70177_z;

        e.setSkin(skin.code);
        
        // Added to the world only after position, rotation and skin are all set.
        worldIn.func_217376_c(e);
        
        return e;
    }

}
