// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.animal;

import java.util.UUID;
import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.gameevent.*;

public abstract class Animal extends AgeableMob {
	private int inLove;
	private UUID loveCause;

	protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }

	@Override protected void m_8024_() {
		if (getAge() != 0) inLove = 0;
		super.m_8024_();
	}
	@Override public void m_8107_() {
		super.m_8107_();
		if (getAge() != 0) inLove = 0;
		if (inLove > 0) --inLove;
	}
	@Override protected boolean removeWhenFarAway() { return false; }

	public boolean m_6898_(ItemStack s) { return s.m_150930_(Items.f_42405_); }
	public boolean canFallInLove() { return inLove <= 0; }
	public void m_27595_(Player p) {
		inLove = 600;
		if (p != null) loveCause = p.m_142081_();
		f_19853_.logEvent("#" + m_142049_() + " " + m_6095_() + " is in love");
	}
	public boolean m_27593_() { return inLove > 0; }
	public void resetLove() { inLove = 0; }
	public boolean m_7848_(Animal other) {
		return other != this && other.getClass() == getClass() && m_27593_() && other.m_27593_();
	}
	protected void m_142075_(Player p, InteractionHand hand, ItemStack s) {
		if (!p.m_7500_()) s.m_41774_(1);
	}

	/** Food: an adult that may breed falls in love; a baby grows a little. */
	@Override protected InteractionResult m_6071_(Player p, InteractionHand hand) {
		ItemStack s = p.m_21120_(hand);
		if (m_6898_(s)) {
			int age = getAge();
			if (!f_19853_.f_46443_ && age == 0 && canFallInLove()) {
				m_142075_(p, hand, s);
				m_27595_(p);
				m_146850_(GameEvent.f_157771_);
				return InteractionResult.SUCCESS;
			}
			if (m_6162_()) {
				m_142075_(p, hand, s);
				if (!f_19853_.f_46443_) m_146762_(Math.min(0, age + (int) ((-age / 20) * 0.1F) * 20));
				return InteractionResult.m_19078_(f_19853_.f_46443_);
			}
			if (f_19853_.f_46443_) return InteractionResult.CONSUME;
		}
		return super.m_6071_(p, hand);
	}

	/** Makes the offspring beside this parent, then both parents wait 6000 ticks. */
	public void m_27563_(ServerLevel level, Animal partner) {
		// Unlike the game, breeding here drops no experience orbs and gives no stats or
		// advancements; it only spawns the child, sets both parents' ages and clears their love.
		AgeableMob child = m_142606_(level, partner);
		if (child == null) return;
		child.setBaby(true);
		child.moveTo(m_20185_(), m_20186_(), m_20189_(), 0.0F, 0.0F);
		level.m_7967_(child);
		m_146762_(6000);
		partner.m_146762_(6000);
		resetLove();
		partner.resetLove();
		level.logEvent("#" + m_142049_() + " and #" + partner.m_142049_() + " bred #" + child.m_142049_());
	}

	@Override protected void m_7380_(CompoundTag t) {
		super.m_7380_(t);
		t.m_128405_("InLove", inLove);
		if (loveCause != null) t.putUUID("LoveCause", loveCause);
	}
	@Override protected void m_7378_(CompoundTag t) {
		super.m_7378_(t);
		inLove = t.m_128451_("InLove");
		loveCause = t.m_128441_("LoveCause") ? t.getUUID("LoveCause") : null;
	}
}
