// Stand-in for GeckoLib 3 (software.bernie.geckolib3); not the real library.
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.vertex.*;
import com.mojang.math.*;

import java.util.List;

import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import software.bernie.geckolib3.core.*;
import software.bernie.geckolib3.core.event.predicate.*;
import software.bernie.geckolib3.geo.render.built.*;
import software.bernie.geckolib3.model.*;

/**
 * One frame: turn to the body's yaw, load the geo model, run the animations (setLivingAnimations),
 * ask for the render type and render the bones into its buffer. The game calls m_7392_, which is
 * GeckoLib's render(entity, ...).
 */
public abstract class GeoEntityRenderer<T extends LivingEntity & IAnimatable> extends EntityRenderer<T> implements IGeoRenderer<T> {
	protected final AnimatedGeoModel<T> modelProvider;

	protected GeoEntityRenderer(EntityRendererProvider.Context renderManager, AnimatedGeoModel<T> modelProvider) {
		super(renderManager);
		this.modelProvider = modelProvider;
	}

	@Override
	public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
	}

	public void render(T entity, float entityYaw, float partialTicks, PoseStack stack, MultiBufferSource bufferIn, int packedLightIn) {
		stack.m_85836_();
		// GeckoLib interpolates the body yaw between the last and current tick by partialTicks;
		// this stub takes the current value.
		float bodyRot = entity.f_20883_;
		stack.m_85845_(Vector3f.f_122225_.m_122270_(180F - bodyRot));
		float limbSwingAmount = 0F;
		float limbSwing = 0F;
		if (!entity.m_20159_() && entity.m_6084_()) {
			// Unlike GeckoLib, the limb swing values are not interpolated by partialTicks.
			limbSwingAmount = Math.min(entity.f_20924_, 1F);
			limbSwing = entity.f_20925_ * (entity.m_6162_() ? 3F : 1F);
		}
		AnimationEvent<T> event = new AnimationEvent<>(entity, limbSwing, limbSwingAmount, partialTicks, !(limbSwingAmount > -0.15F && limbSwingAmount < 0.15F), List.of());
		GeoModel model = modelProvider.getModel(modelProvider.getModelLocation(entity));
		modelProvider.setLivingAnimations(entity, getUniqueID(entity), event);
		stack.m_85837_(0D, 0.01F, 0D);
		ResourceLocation texture = getTextureLocation(entity);
		RenderType type = getRenderType(entity, partialTicks, stack, bufferIn, null, packedLightIn, texture);
		if (!entity.m_20145_())
			render(model, entity, partialTicks, type, stack, bufferIn, null, packedLightIn, OverlayTexture.f_118083_, 1F, 1F, 1F, 1F);
		// GeckoLib also renders the renderer's added layers here; this stub has none.
		stack.m_85849_();
		super.m_7392_(entity, entityYaw, partialTicks, stack, bufferIn, packedLightIn);
	}

	/** The key of this entity's animation data in its factory. */
	public Integer getUniqueID(T animatable) {
		return animatable.m_142081_().hashCode();
	}

	@Override
	public AnimatedGeoModel<T> getGeoModelProvider() {
		return modelProvider;
	}

	@Override
	public ResourceLocation getTextureLocation(T instance) {
		return modelProvider.getTextureLocation(instance);
	}

	@Override
	public ResourceLocation m_5478_(T entity) {
		return getTextureLocation(entity);
	}
}
