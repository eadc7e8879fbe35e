/*
 * Geckolib model for the player decoy that gives the model, animation and texture locations and
 * adds a leg pose on each animation pass. The texture comes from the entity's skin enum, and the
 * right leg's rotation follows the entity's movement values.
 */
package com.ixdetor.lostworld.models;

import com.ixdetor.lostworld.entities.LWPlayerDecoyEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.model.AnimatedTickingGeoModel;

@SuppressWarnings("rawtypes")
public class LWPlayerDecoyEntityModel<T extends LWPlayerDecoyEntity> extends AnimatedTickingGeoModel<T>  {

    @SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
    public void setLivingAnimations(T entity, Integer uniqueID, AnimationEvent customPredicate) {
        super.setLivingAnimations(entity, uniqueID, customPredicate);
        
        IBone leg = this.getAnimationProcessor().getBone("right_leg");
       
        // Each movement value is divided by 0.8 after the base animations run, so a movingX of 0.4
        // gives an X rotation of 0.5.
        leg.setRotationX((float)entity.movingX/0.8f);
        leg.setRotationZ((float)entity.movingZ/0.8f);
    }
	
	@Override
	public ResourceLocation getModelLocation(T object) {
        return new ResourceLocation("lostworld", "geo/decoy.geo.json");
	}
	
	@Override
	public ResourceLocation getAnimationFileLocation(T object) {
        return new ResourceLocation("lostworld", "animations/decoy.animation.json");
	}
	
	// Indexed by the ordinal of References.decoySkins
	private static final ResourceLocation[] TEXTURES = new ResourceLocation[] {
		new ResourceLocation("lostworld", "textures/entities/playerdecoy.png"),
		new ResourceLocation("lostworld", "textures/entities/creeperdecoy.png"),
		new ResourceLocation("lostworld", "textures/entities/skeletondecoy.png"),
		new ResourceLocation("lostworld", "textures/entities/zombiedecoy.png"),
    };
	
	@Override
	public ResourceLocation getTextureLocation(T object) {
		// The index is the enum ordinal, not its code: ZOMBIE has ordinal 3 and code 2, and it
		// picks zombiedecoy.png. Reordering the enum or this array changes which texture a skin
		// gets.
		return TEXTURES[object.getSkinType().ordinal()];
	}
}
