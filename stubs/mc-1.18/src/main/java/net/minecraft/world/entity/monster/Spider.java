// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.goal.target.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class Spider extends Monster {
	public Spider(EntityType<? extends Spider> type, Level level) { super(type, level); }

	@Override protected void m_8099_() {
		f_21345_.m_25352_(3, new LeapAtTargetGoal(this, 0.4F));
		f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.0, true));
		f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8));
		f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
		f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
		f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		// Unlike the game, this is a plain nearest-target goal with no light check, so spiders
		// here hunt players in daylight too.
		f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	@Override protected PathNavigation m_6037_(Level level) { return new WallClimberNavigation(this, level); }
	@Override public MobType m_6336_() { return MobType.f_21642_; }
}
