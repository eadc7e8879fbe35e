// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.monster;

import net.minecraft.nbt.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.goal.target.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/** Shoots arrows from the bow it gets when spawned. */
public class Skeleton extends Monster implements RangedAttackMob {
	public Skeleton(EntityType<? extends Skeleton> type, Level level) { super(type, level); }

	/**
	 * Unlike the game, skeletons here neither hide from sunlight nor target iron golems or
	 * turtles, and the bow goal keeps a 20-tick interval on every difficulty rather than 40 below
	 * hard.
	 */
	@Override protected void m_8099_() {
		f_21345_.m_25352_(3, new AvoidEntityGoal<>(this, Wolf.class, 6.0F, 1.0, 1.2));
		f_21345_.m_25352_(4, new RangedBowAttackGoal<>(this, 1.0, 20, 15.0F));
		f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0));
		f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
		f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
		f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	@Override public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance d, MobSpawnType reason, SpawnGroupData data, CompoundTag tag) {
		m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
		return super.m_6518_(level, d, reason, data, tag);
	}

	@Override public void m_6504_(LivingEntity target, float velocity) {
		AbstractArrow arrow = ((ArrowItem) Items.ARROW).m_6394_(f_19853_, new ItemStack(Items.ARROW), this);
		arrow.m_36745_(this, velocity);
		double dx = target.m_20185_() - m_20185_(), dy = target.m_20227_(0.3333333333333333) - arrow.m_20186_(), dz = target.m_20189_() - m_20189_();
		arrow.m_6686_(dx, dy + Math.sqrt(dx * dx + dz * dz) * 0.2, dz, 1.6F, 14 - f_19853_.m_46791_().m_19028_() * 4);
		m_5496_(SoundEvents.f_12382_, 1.0F, 1.0F / (m_21187_().nextFloat() * 0.4F + 0.8F));
		f_19853_.m_7967_(arrow);
	}

	@Override public MobType m_6336_() { return MobType.f_21641_; }
}
