// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.ai.targeting.*;
import net.minecraft.world.entity.animal.*;

/** An animal in love walks to a mate in love within 8 blocks; after 60 ticks close by, they breed. */
public class BreedGoal extends Goal {
	private static final TargetingConditions PARTNER_TARGETING = TargetingConditions.m_148353_().m_26883_(8.0).m_148355_();
	protected final Animal animal;
	private final double speedModifier;
	protected Animal partner;
	private int loveTime;

	public BreedGoal(Animal animal, double speed) { this.animal = animal; this.speedModifier = speed; m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK)); }

	@Override public boolean m_8036_() {
		if (!animal.m_27593_()) return false;
		partner = animal.f_19853_.m_45971_(animal.getClass(), PARTNER_TARGETING, animal, animal.m_142469_().m_82400_(8.0))
				.stream().filter(animal::m_7848_).min(Comparator.comparingDouble(animal::m_20280_)).orElse(null);
		return partner != null;
	}
	@Override public boolean m_8045_() { return partner.m_6084_() && partner.m_27593_() && loveTime < 60; }
	@Override public void m_8041_() { partner = null; loveTime = 0; }
	@Override public void m_8037_() {
		animal.m_21563_().m_24960_(partner, 10.0F, animal.m_8132_());
		animal.m_21573_().m_5624_(partner, speedModifier);
		++loveTime;
		// This stub checks for a ServerLevel and skips breeding on any other level; the game casts
		// the level instead.
		if (loveTime >= m_183277_(60) && animal.m_20280_(partner) < 9.0 && animal.f_19853_ instanceof ServerLevel level)
			animal.m_27563_(level, partner);
	}
}
