// Stand-in for GeckoLib 3 (software.bernie.geckolib3); not the real library.
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.vertex.*;
import com.mojang.math.*;

import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;
import software.bernie.geckolib3.geo.render.built.*;
import software.bernie.geckolib3.model.provider.*;

public interface IGeoRenderer<T> {
	GeoModelProvider<T> getGeoModelProvider();

	ResourceLocation getTextureLocation(T instance);

	default RenderType getRenderType(T animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
		return RenderType.m_110446_(textureLocation);
	}

	/** Renders every bone into the buffer of the render type. */
	default void render(GeoModel model, T animatable, float partialTicks, RenderType type, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
		VertexConsumer consumer = vertexBuilder != null ? vertexBuilder : renderTypeBuffer.m_6299_(type);
		for (GeoBone bone : model.topLevelBones)
			renderRecursively(bone, stack, consumer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}

	/** The bone turned about its pivot, its cubes, then its children. */
	default void renderRecursively(GeoBone bone, PoseStack stack, VertexConsumer consumer, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
		stack.m_85836_();
		// GeckoLib also applies bone position and scale and skips hidden bones; here bones only
		// rotate.
		stack.m_85837_(bone.pivotX / 16F, bone.pivotY / 16F, bone.pivotZ / 16F);
		stack.m_85845_(Vector3f.f_122227_.m_122240_(bone.getRotationZ()));
		stack.m_85845_(Vector3f.f_122225_.m_122240_(bone.getRotationY()));
		stack.m_85845_(Vector3f.f_122223_.m_122240_(bone.getRotationX()));
		stack.m_85837_(-bone.pivotX / 16F, -bone.pivotY / 16F, -bone.pivotZ / 16F);
		Matrix4f pose = stack.m_85850_().m_85861_();
		// Only eight corners per cube go out, with UV 0 and an up normal; GeckoLib emits textured
		// quads.
		for (float[] c : bone.cubes)
			for (int i = 0; i < 8; i++) {
				float[] p = pose.transform(c[(i & 1) == 0 ? 0 : 3] / 16F, c[(i & 2) == 0 ? 1 : 4] / 16F, c[(i & 4) == 0 ? 2 : 5] / 16F);
				consumer.m_5954_(p[0], p[1], p[2], red, green, blue, alpha, 0F, 0F, packedOverlayIn, packedLightIn, 0F, 1F, 0F);
			}
		for (GeoBone child : bone.childBones)
			renderRecursively(child, stack, consumer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		stack.m_85849_();
	}
}
