// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import standin.*;

public class Cow extends Animal {
	public Cow(EntityType<? extends Cow> type, Level level) { super(type, level); }

	/**
	 * Unlike the game, no panic or follow-parent goals are added, so cows here neither flee when
	 * hurt nor trail adults.
	 */
	@Override protected void m_8099_() {
		f_21345_.m_25352_(0, new FloatGoal(this));
		f_21345_.m_25352_(2, new BreedGoal(this, 1.0));
		f_21345_.m_25352_(3, new TemptGoal(this, 1.25, Ingredient.m_43929_(Items.f_42405_), false));
		f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0));
		f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
		f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
	}

	@Override public Cow m_142606_(ServerLevel level, AgeableMob other) { return Vanilla.COW.m_20615_(level); }
}
