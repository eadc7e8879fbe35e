// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.monster;

import java.util.EnumSet;
import net.minecraft.network.syncher.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.goal.target.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

/** Swells while its target is within 3 blocks; at 30 it explodes (power 3) and is gone. */
public class Creeper extends Monster {
	private static final EntityDataAccessor<Integer> DATA_SWELL_DIR = SynchedEntityData.m_135353_(Creeper.class, EntityDataSerializers.f_135028_);
	private int swell;

	public Creeper(EntityType<? extends Creeper> type, Level level) { super(type, level); }

	@Override protected void m_8097_() { super.m_8097_(); f_19804_.m_135372_(DATA_SWELL_DIR, -1); }

	/**
	 * Unlike the game, no float goal and no goals to flee cats or ocelots are added here.
	 */
	@Override protected void m_8099_() {
		f_21345_.m_25352_(2, new Goal() {
			{ m_7021_(EnumSet.of(Flag.MOVE)); }
			@Override public boolean m_8036_() {
				LivingEntity t = m_5448_();
				return getSwellDir() > 0 || t != null && m_20280_(t) < 9.0;
			}
			@Override public void m_8056_() { m_21573_().m_26573_(); }
			@Override public boolean m_183429_() { return true; }
			@Override public void m_8037_() {
				LivingEntity t = m_5448_();
				m_32283_(t == null || m_20280_(t) > 49.0 || !m_21574_().m_148306_(t) ? -1 : 1);
			}
		});
		f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.0, false));
		f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8));
		f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
		f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
		f_21346_.m_25352_(2, new HurtByTargetGoal(this));
	}

	public int getSwellDir() { return f_19804_.m_135370_(DATA_SWELL_DIR); }
	public void m_32283_(int dir) { f_19804_.m_135381_(DATA_SWELL_DIR, dir); }

	@Override public void m_8119_() {
		if (m_6084_()) {
			int dir = getSwellDir();
			if (dir > 0 && swell == 0) m_5496_(SoundEvents.f_11837_, 1.0F, 0.5F);
			swell = Math.max(0, swell + dir);
			if (swell >= 30 && !f_19853_.f_46443_) {
				f_20890_ = true;
				// Unlike the game, there is no charged state, so the blast power stays 3 instead
				// of doubling.
				f_19853_.m_46511_(this, m_20185_(), m_20186_(), m_20189_(), 3.0F,
						f_19853_.mobGriefing ? Explosion.BlockInteraction.DESTROY : Explosion.BlockInteraction.NONE);
				m_146870_();
			}
		}
		super.m_8119_();
	}
}
