// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

/** Flies with gravity; hurts the first living entity on its path (bouncing off one that takes no damage) or sticks in a block. */
public abstract class AbstractArrow extends Projectile {
	public Pickup f_36705_ = Pickup.DISALLOWED;
	private double baseDamage = 2.0;
	protected boolean inGround;
	private int life;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		this(type, level);
		setPos(x, y, z);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.getEyeY() - 0.1, shooter.m_20189_(), level);
		setOwner(shooter);
		if (shooter instanceof Player) f_36705_ = Pickup.ALLOWED;
	}

	@Override protected void m_8097_() { }

	public abstract ItemStack m_7941_();

	public void m_36781_(double d) { baseDamage = d; }
	public double getBaseDamage() { return baseDamage; }
	/**
	 * The shooter is not read here, whereas Minecraft also applies the Power, Punch and Flame
	 * enchantments on the shooter's held item.
	 */
	public void m_36745_(LivingEntity shooter, float velocity) {
		m_36781_(velocity * 2.0F + f_19796_.nextGaussian() * 0.25 + f_19853_.m_46791_().m_19028_() * 0.11F);
	}

	@Override public void m_8119_() {
		super.m_8119_();
		if (f_19853_.f_46443_) return;
		if (inGround) {
			if (++life >= 1200) m_146870_();
			return;
		}
		Vec3 v = getDeltaMovement(), from = m_20182_();
		double len = v.length();
		for (double t = 0; t <= len; t += 0.25) {
			Vec3 p = from.add(v.scale(len == 0 ? 0 : t / len));
			for (Entity e : f_19853_.m_45933_(this, m_142469_().m_82383_(p.subtract(from)).m_82400_(0.3))) {
				if (!(e instanceof LivingEntity) || !e.m_6084_() || e == getOwner() && f_19797_ < 5) continue;
				onHitEntity(e, len);
				return;
			}
			if (f_19853_.m_8055_(new BlockPos(p.f_82479_, p.f_82480_, p.f_82481_)).m_60734_().solid) {
				// An arrow that hits a block is lifted to stand on top of it here, whereas
				// Minecraft leaves it stuck at the point where it hit.
				setPos(p.f_82479_, Math.floor(p.f_82480_) + 1.0, p.f_82481_);
				inGround = true;
				m_20256_(Vec3.f_82478_);
				m_5496_(SoundEvents.ARROW_HIT, 1.0F, 1.0F);
				return;
			}
		}
		setPos(from.f_82479_ + v.f_82479_, from.f_82480_ + v.f_82480_, from.f_82481_ + v.f_82481_);
		m_20256_(v.scale(0.99).add(0, -0.05, 0));
	}

	protected void onHitEntity(Entity target, double speed) {
		int dmg = (int) Math.ceil(Math.min(speed * baseDamage, Integer.MAX_VALUE));
		Entity owner = getOwner();
		if (target.m_6469_(DamageSource.arrow(this, owner == null ? this : owner), dmg)) {
			m_5496_(SoundEvents.ARROW_HIT, 1.0F, 1.2F / (f_19796_.nextFloat() * 0.2F + 0.9F));
			m_146870_();
		} else {
			m_20256_(getDeltaMovement().scale(-0.1));
			m_146922_(m_146908_() + 180.0F);
		}
	}

	@Override public void playerTouch(Player p) {
		if (f_19853_.f_46443_ || !inGround || f_36705_ == Pickup.DISALLOWED) return;
		if (f_36705_ == Pickup.CREATIVE_ONLY && !p.m_7500_()) return;
		if (p.m_150109_().add(m_7941_())) m_146870_();
	}

	@Override protected void m_7380_(CompoundTag t) {
		super.m_7380_(t);
		t.putDouble("damage", baseDamage);
		t.m_128379_("inGround", inGround);
		t.m_128344_("pickup", (byte) f_36705_.ordinal());
	}
	@Override protected void m_7378_(CompoundTag t) {
		super.m_7378_(t);
		if (t.m_128441_("damage")) baseDamage = ((Number) t.get("damage")).doubleValue();
		inGround = t.m_128471_("inGround");
		f_36705_ = Pickup.values()[t.m_128445_("pickup")];
	}

	public enum Pickup { DISALLOWED, ALLOWED, CREATIVE_ONLY }
}
