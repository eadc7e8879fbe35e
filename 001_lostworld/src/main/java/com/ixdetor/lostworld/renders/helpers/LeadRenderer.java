package com.ixdetor.lostworld.renders.helpers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Matrix4f;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

/**
 * Draws a leash for renderers that do not get the vanilla one, as the GeckoLib bull renderer.
 */
public class LeadRenderer {

    private static final int SEGMENTS = 24;
    // Half the width of the rope, in blocks
    private static final float HALF_WIDTH = 0.025F;
    // Block and sky light both at 15. The renderer passes no light here, so the rope is drawn lit.
    private static final int LIGHT = 0xF000F0;

    /**
     * Draws the rope from the mob's leash offset to the holder's rope hold position. The pose
     * stack must stand at the mob's render position, as it does inside the mob's render call.
     */
    public static void renderLeash(Mob mob, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, Entity holder) {
        poseStack.m_85836_();

        // The leash offset is given in the mob's body frame, so it is turned by the body yaw. At
        // yaw 0 the mob faces +z and the offset is used as it is.
        float bodyYaw = Mth.m_14179_(partialTicks, mob.f_20884_, mob.f_20883_) * ((float) Math.PI / 180F);
        Vec3 offset = mob.m_7939_();
        double offX = offset.f_82479_ * Mth.m_14089_(bodyYaw) - offset.f_82481_ * Mth.m_14031_(bodyYaw);
        double offZ = offset.f_82479_ * Mth.m_14031_(bodyYaw) + offset.f_82481_ * Mth.m_14089_(bodyYaw);
        poseStack.m_85837_(offX, offset.f_82480_, offZ);

        // Both ends in world coordinates; the rope is drawn relative to the start.
        double startX = Mth.m_14139_(partialTicks, mob.f_19854_, mob.m_20185_()) + offX;
        double startY = Mth.m_14139_(partialTicks, mob.f_19855_, mob.m_20186_()) + offset.f_82480_;
        double startZ = Mth.m_14139_(partialTicks, mob.f_19856_, mob.m_20189_()) + offZ;
        Vec3 holdPos = holder.m_7398_(partialTicks);
        float dx = (float) (holdPos.f_82479_ - startX);
        float dy = (float) (holdPos.f_82480_ - startY);
        float dz = (float) (holdPos.f_82481_ - startZ);

        // The ribbon spreads across the rope in the horizontal plane. A rope going straight up has
        // no such direction, so it spreads along x.
        float flatLength = Mth.m_14116_(dx * dx + dz * dz);
        float sideX = flatLength < 1.0E-4F ? HALF_WIDTH : dz / flatLength * HALF_WIDTH;
        float sideZ = flatLength < 1.0E-4F ? 0.0F : -dx / flatLength * HALF_WIDTH;
        // The middle hangs lower by a tenth of the rope's length.
        float sag = Mth.m_14116_(dx * dx + dy * dy + dz * dz) * 0.1F;

        VertexConsumer consumer = buffer.m_6299_(RenderType.m_110475_());
        Matrix4f matrix = poseStack.m_85850_().m_85861_();

        for (int i = 0; i <= SEGMENTS; ++i) {
            float t = (float) i / (float) SEGMENTS;
            float x = dx * t;
            float y = dy * t - sag * 4.0F * t * (1.0F - t);
            float z = dz * t;
            // Segments alternate light and dark brown, as a twisted rope looks.
            float shade = i % 2 == 0 ? 1.0F : 0.7F;
            consumer.m_85982_(matrix, x - sideX, y - HALF_WIDTH, z - sideZ).m_85950_(0.5F * shade, 0.4F * shade, 0.3F * shade, 1.0F).m_85969_(LIGHT).m_5752_();
            consumer.m_85982_(matrix, x + sideX, y + HALF_WIDTH, z + sideZ).m_85950_(0.5F * shade, 0.4F * shade, 0.3F * shade, 1.0F).m_85969_(LIGHT).m_5752_();
        }

        poseStack.m_85849_();
    }
}
