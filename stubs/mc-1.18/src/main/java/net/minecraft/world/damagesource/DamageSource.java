// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.projectile.*;

public class DamageSource {
	/**
	 * Sources here keep only a name and bypassInvul; Minecraft also marks lava as fire and fall,
	 * drowning and the void as bypassing armor.
	 */
	public static final DamageSource f_19308_ = new DamageSource("lava");
	public static final DamageSource f_19312_ = new DamageSource("drown");
	public static final DamageSource GENERIC = new DamageSource("generic");
	public static final DamageSource FALL = new DamageSource("fall");
	public static final DamageSource LIGHTNING_BOLT = new DamageSource("lightningBolt");
	public static final DamageSource OUT_OF_WORLD = new DamageSource("outOfWorld").bypassInvul();

	public final String msgId;
	private final Entity direct, attacker;
	private boolean projectile, explosion, bypassInvul;

	public DamageSource(String msgId) { this(msgId, null, null); }

	private DamageSource(String msgId, Entity direct, Entity attacker) { this.msgId = msgId; this.direct = direct; this.attacker = attacker; }

	public static DamageSource mobAttack(LivingEntity mob) { return new DamageSource("mob", mob, mob); }
	public static DamageSource playerAttack(Player p) { return new DamageSource("player", p, p); }
	public static DamageSource arrow(AbstractArrow arrow, Entity owner) {
		DamageSource s = new DamageSource("arrow", arrow, owner);
		s.projectile = true;
		return s;
	}
	public static DamageSource explosion(Entity source) {
		// Non-living sources get plain explosion; Minecraft's version takes a LivingEntity.
		DamageSource s = source instanceof LivingEntity ? new DamageSource("explosion.player", source, source) : new DamageSource("explosion");
		s.explosion = true;
		return s;
	}

	private DamageSource bypassInvul() { bypassInvul = true; return this; }

	public Entity m_7639_() { return attacker; }
	public Entity m_7640_() { return direct; }
	public boolean m_19360_() { return projectile; }
	public boolean m_19372_() { return explosion; }
	public boolean isBypassInvul() { return bypassInvul; }

	@Override public String toString() {
		return msgId + (direct == null ? "" : " by #" + direct.m_142049_()) + (attacker != null && attacker != direct ? " (owner #" + attacker.m_142049_() + ")" : "");
	}
}
