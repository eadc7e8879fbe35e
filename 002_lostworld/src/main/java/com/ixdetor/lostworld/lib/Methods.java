/*
 * Two world-geometry helpers: blockExists scans a box of positions around a point for one block
 * type and writes a hit into a caller-supplied XYZPoint, and faceBlock turns an entity's rotation
 * toward given block coordinates.
 */
package com.ixdetor.lostworld.lib;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class Methods {
    
    /**
     * Bounds are half-open: with x=10 and radius 2, ix runs 8 to 11, and iy runs from y-down to
     * y+above-1, so radius 0 or above+down of 0 or less scans nothing and returns false; retPos is
     * written only when true is returned.
     */
    static public boolean blockExists(XYZPoint retPos, World worldObj, Block block, int x, int y, int z,
                                      int radius, int above, int down, boolean getRandomBlock) {
        // Either all matching blocks are collected to pick one at random,
        // or the first matching block is returned.
        List<XYZPoint> blocks = new ArrayList<>();

        // Scan in range.
        for (int ix = x-radius; ix < x + radius; ix++) {
            for (int iy = y - down; iy < y + above; iy++) {
                for (int iz = z - radius; iz < z + radius; iz++) {
                    if (worldObj.func_180495_p(new BlockPos(ix, iy, iz)).func_177230_c() == block) {
                        blocks.add(new XYZPoint(ix, iy, iz));

                        // Without random choice, the first match in x, then y, then z order is
                        // returned at once.
                        if (!getRandomBlock && blocks.size() > 0) {
                            retPos.setXYZ(blocks.get(0).getX(), blocks.get(0).getY(),
                                          blocks.get(0).getZ());
                            return true;
                        }
                    }
                }
            }
        }

        if (blocks.size() > 0) {
            // Picks one of all collected matches with nextInt on the world's func_201674_k()
            // generator.
            int idx = worldObj.func_201674_k().nextInt(blocks.size());
            retPos.setXYZ(blocks.get(idx).getX(), blocks.get(idx).getY(),
                          blocks.get(idx).getZ());
            return true;
        }
        return false;
    }
    
    static public void faceBlock(Entity entity, int blkX, int blkY, int blkZ) {
        double dx = blkX - entity.field_70165_t;
        double dz = blkZ - entity.field_70161_v;
        double dy = blkY - (entity.field_70163_u + entity.func_70047_e());

        double dist = MathHelper.func_76133_a(dx * dx + dz * dz);

        // atan2 measures from +x, so 90 is subtracted: a block straight along +z (dx 0, dz 5)
        // gives yaw 0, and a target above the y+func_70047_e() point gives a negative pitch.
        float yaw = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
        float pitch = (float)-(Math.atan2(dy, dist) * 180.0D / Math.PI);

        entity.field_70125_A = pitch % 360.0F;
        entity.field_70177_z = yaw % 360.0F;

        if (entity instanceof LivingEntity) {
            ((LivingEntity)entity).field_70759_as = entity.field_70177_z;
        }
    }
    
}
