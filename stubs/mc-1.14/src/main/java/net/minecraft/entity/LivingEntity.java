// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.*;
import net.minecraft.entity.item.*;
import net.minecraft.entity.player.*;
import net.minecraft.inventory.*;
import net.minecraft.item.*;
import net.minecraft.nbt.*;
import net.minecraft.network.datasync.*;
import net.minecraft.potion.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public abstract class LivingEntity extends Entity {
	private static final DataParameter<Float> HEALTH = EntityDataManager.func_187226_a(LivingEntity.class, DataSerializers.field_187193_c);

	private final AbstractAttributeMap attributes = new AbstractAttributeMap();
	private final ItemStack[] hands = {ItemStack.field_190927_a, ItemStack.field_190927_a};
	private final ItemStack[] armor = {ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a};
	private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();

	public float field_70759_as, field_70758_at, field_70761_aq, field_70760_ar;
	public float field_70739_aP;
	public boolean field_70729_aU;
	public PlayerEntity field_70717_bb;
	protected int field_70718_bc;
	public int field_70737_aN, field_70172_ad, field_70725_aQ;
	protected float field_110153_bc;
	public float field_70721_aZ, field_184618_aE, field_184619_aG;
	public float field_70733_aJ;
	public boolean field_82175_bq;
	public int field_110158_av;
	public Hand field_184622_au = Hand.MAIN_HAND;
	public float field_70702_br, field_70701_bs;
	protected boolean field_70703_bu;
	private int jumpTicks;
	private float aiMoveSpeed;
	private LivingEntity revengeTarget;
	private int revengeTimer;
	private int interpSteps;
	private double interpX, interpY, interpZ;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		func_110147_ax();
		func_70606_j(func_110138_aP());
		// Yaw is drawn from 0 to 360 degrees with the entity's own random here; Minecraft uses
		// Math.random() times 2π.
		field_70177_z = field_70146_Z.nextFloat() * 360.0F;
		field_70759_as = field_70177_z;
		field_70761_aq = field_70177_z;
	}

	@Override
	protected void func_70088_a() {
		field_70180_af.func_187214_a(HEALTH, 1.0F);
	}

	protected void func_110147_ax() {
		// Only three attributes are registered here; Minecraft also registers armor and armor
		// toughness, and Forge adds its own.
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d);
	}

	public AbstractAttributeMap func_110140_aT() { return attributes; }
	public IAttributeInstance func_110148_a(IAttribute attribute) { return attributes.func_111151_a(attribute); }

	public float func_110143_aJ() { return field_70180_af.func_187225_a(HEALTH); }
	public float func_110138_aP() { return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(); }
	public void func_70606_j(float health) { field_70180_af.func_187227_b(HEALTH, MathHelper.func_76131_a(health, 0.0F, func_110138_aP())); }

	@Override
	public boolean func_70089_S() { return !field_70128_L && func_110143_aJ() > 0.0F; }

	public Random func_70681_au() { return field_70146_Z; }

	// ---- equipment

	public ItemStack func_184582_a(EquipmentSlotType slot) {
		return slot.func_188453_a() == EquipmentSlotType.Group.HAND ? hands[slot.func_188454_b()] : armor[slot.func_188454_b()];
	}

	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		if (slot.func_188453_a() == EquipmentSlotType.Group.HAND) hands[slot.func_188454_b()] = stack;
		else armor[slot.func_188454_b()] = stack;
	}

	public ItemStack func_184586_b(Hand hand) { return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND); }
	public void func_184611_a(Hand hand, ItemStack stack) { func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack); }
	public ItemStack func_184614_ca() { return func_184586_b(Hand.MAIN_HAND); }
	public ItemStack func_184592_cb() { return func_184586_b(Hand.OFF_HAND); }
	@Override public Iterable<ItemStack> func_184214_aD() { return Arrays.asList(hands); }
	public Iterable<ItemStack> func_184193_aE() { return Arrays.asList(armor); }

	public void func_184609_a(Hand hand) {
		if (!field_82175_bq || field_110158_av >= 3 || field_110158_av < 0) {
			field_110158_av = -1;
			field_82175_bq = true;
			field_184622_au = hand;
		}
	}

	public void func_213334_d(Hand hand) {
	}

	// ---- effects

	public Collection<EffectInstance> func_70651_bq() { return effects.values(); }
	public boolean func_70644_a(Effect effect) { return effects.containsKey(effect); }

	/**
	 * Returns true for any applicable effect, even when the stronger old one is kept; Minecraft
	 * merges the two through combine and returns false when nothing changed.
	 */
	public boolean func_195064_c(EffectInstance effect) {
		if (!func_70687_e(effect)) return false;
		EffectInstance old = effects.get(effect.func_188419_a());
		if (old == null || effect.func_76458_c() > old.func_76458_c() || (effect.func_76458_c() == old.func_76458_c() && effect.func_76459_b() > old.func_76459_b())) {
			effects.put(effect.func_188419_a(), new EffectInstance(effect));
		}
		return true;
	}

	public boolean func_70687_e(EffectInstance effect) {
		return !(func_70668_bt() == CreatureAttribute.field_223223_b_ && (effect.func_188419_a() == Effects.field_76428_l || effect.func_188419_a() == Effects.field_76436_u));
	}

	public CreatureAttribute func_70668_bt() { return CreatureAttribute.field_223222_a_; }

	// ---- combat

	public LivingEntity func_70643_av() { return revengeTarget; }
	public int func_142015_aE() { return revengeTimer; }

	public void func_70604_c(LivingEntity target) {
		revengeTarget = target;
		revengeTimer = field_70173_aa;
		MinecraftForge.EVENT_BUS.post(new LivingSetAttackTargetEvent(this, target));
	}

	public boolean func_213358_a(EntityType<?> type) { return true; }

	public boolean func_213336_c(LivingEntity target) {
		return !(target instanceof PlayerEntity && ((PlayerEntity) target).field_71075_bZ.field_75102_a) && target.func_70089_S();
	}

	public boolean func_70652_k(Entity target) { return false; }

	public boolean func_180431_b(DamageSource source) { return false; }

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this))) return false;
		if (func_180431_b(source) || field_70170_p.field_72995_K || func_110143_aJ() <= 0.0F) return false;
		boolean fresh = true;
		if (field_70172_ad > 10) {
			if (amount <= field_110153_bc) return false;
			func_70665_d(source, amount - field_110153_bc);
			field_110153_bc = amount;
			fresh = false;
		} else {
			field_110153_bc = amount;
			field_70172_ad = 20;
			func_70665_d(source, amount);
			field_70737_aN = 10;
		}
		field_70739_aP = 0.0F;
		Entity attacker = source.func_76346_g();
		if (attacker instanceof LivingEntity) func_70604_c((LivingEntity) attacker);
		if (attacker instanceof PlayerEntity) {
			field_70718_bc = 100;
			field_70717_bb = (PlayerEntity) attacker;
		}
		if (fresh) {
			if (attacker != null) {
				double dx = attacker.field_70165_t - field_70165_t, dz = attacker.field_70161_v - field_70161_v;
				while (dx * dx + dz * dz < 1.0E-4D) {
					dx = (Math.random() - Math.random()) * 0.01D;
					dz = (Math.random() - Math.random()) * 0.01D;
				}
				field_70739_aP = (float) (MathHelper.func_76142_g((float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - field_70177_z));
				func_70653_a(attacker, 0.4F, dx, dz);
			} else {
				field_70739_aP = field_70146_Z.nextInt(2) * 180;
			}
		}
		if (func_110143_aJ() <= 0.0F) {
			func_184185_a(func_184615_bR(), func_70599_aP(), func_70647_i());
			func_70645_a(source);
		} else if (fresh) {
			func_184185_a(func_184601_bQ(source), func_70599_aP(), func_70647_i());
		}
		return true;
	}

	protected void func_70665_d(DamageSource source, float amount) {
		if (func_180431_b(source)) return;
		LivingHurtEvent event = new LivingHurtEvent(this, amount);
		if (MinecraftForge.EVENT_BUS.post(event) || event.getAmount() <= 0.0F) return;
		// No armor, resistance effect or absorption is applied here, and no LivingDamageEvent is
		// posted before health drops.
		func_70606_j(func_110143_aJ() - event.getAmount());
	}

	public void func_70653_a(Entity attacker, float strength, double xRatio, double zRatio) {
		double resistance = func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e();
		if (field_70146_Z.nextDouble() < resistance) return;
		double len = Math.sqrt(xRatio * xRatio + zRatio * zRatio);
		Vec3d m = func_213322_ci();
		func_213293_j(m.field_72450_a / 2.0D - xRatio / len * strength, field_70122_E ? Math.min(0.4D, m.field_72448_b / 2.0D + strength) : m.field_72448_b,
				m.field_72449_c / 2.0D - zRatio / len * strength);
	}

	public void func_70645_a(DamageSource cause) {
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause))) return;
		if (field_70128_L || field_70729_aU) return;
		field_70729_aU = true;
		if (!field_70170_p.field_72995_K) func_213345_d(cause);
		field_70170_p.func_72960_a(this, (byte) 3);
	}

	/** State 3: the client copy dies too. */
	@Override
	public void func_70103_a(byte id) {
		// Other ids are ignored here, and id 3 plays no death sound as it does in Minecraft; the
		// hurt animation for id 2 is not handled either.
		if (id == 3 && !(this instanceof PlayerEntity)) {
			func_70606_j(0.0F);
			func_70645_a(DamageSource.field_76377_j);
		}
	}

	protected void func_213345_d(DamageSource cause) {
		// Looting is fixed at 0 here, and no loot table, game rule or experience is involved,
		// unlike Minecraft.
		captureDrops(new ArrayList<>());
		boolean recentlyHit = field_70718_bc > 0;
		func_213333_a(cause, 0, recentlyHit);
		Collection<ItemEntity> drops = captureDrops(null);
		if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, cause, drops))) {
			drops.forEach(field_70170_p::func_217376_c);
		}
	}

	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
	}

	@Override
	public void func_180430_e(float distance, float damageMultiplier) {
		// Jump boost does not lower the damage here and no fall sound plays; Minecraft subtracts
		// the jump boost level plus one before rounding up.
		int damage = MathHelper.func_76128_c((distance - 3.0F) * damageMultiplier + 0.999D);
		if (damage > 0) func_70097_a(DamageSource.field_76379_h, damage);
	}

	protected SoundEvent func_184601_bQ(DamageSource source) { return SoundEvents.field_187543_bD; }
	protected SoundEvent func_184615_bR() { return SoundEvents.field_187661_by; }
	protected float func_70599_aP() { return 1.0F; }
	protected float func_70647_i() { return (field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.2F + 1.0F; }

	public boolean func_70685_l(Entity e) { return field_70170_p.canSee(this, e); }

	// ---- ticking

	@Override
	public void func_70071_h_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
		super.func_70071_h_();
		func_70636_d();
		double dx = field_70165_t - field_70169_q, dz = field_70161_v - field_70166_s;
		float moved = (float) Math.sqrt(dx * dx + dz * dz);
		field_184618_aE = field_70721_aZ;
		field_70721_aZ += (Math.min(1.0F, moved * 4.0F) - field_70721_aZ) * 0.4F;
		field_184619_aG += field_70721_aZ;
		if (moved > 0.05F) field_70761_aq = field_70177_z;
		float off = MathHelper.func_76142_g(field_70759_as - field_70761_aq);
		if (Math.abs(off) > 75.0F) field_70761_aq = field_70759_as - Math.signum(off) * 75.0F;
	}

	@Override
	public void func_70030_z() {
		field_70760_ar = field_70761_aq;
		field_70758_at = field_70759_as;
		super.func_70030_z();
		if (func_70089_S() && field_70170_p.isInsideSolid(this)) func_70097_a(DamageSource.field_76368_d, 1.0F);
		if (field_70737_aN > 0) field_70737_aN--;
		if (field_70172_ad > 0) field_70172_ad--;
		if (func_110143_aJ() <= 0.0F) func_70609_aI();
		if (field_70718_bc > 0) field_70718_bc--;
		else field_70717_bb = null;
		if (revengeTarget != null && (!revengeTarget.func_70089_S() || field_70173_aa - revengeTimer > 100)) func_70604_c(null);
		List<Effect> ended = new ArrayList<>();
		effects.forEach((e, i) -> { if (!i.tick()) ended.add(e); });
		ended.forEach(effects::remove);
	}

	protected void func_70609_aI() {
		if (++field_70725_aQ == 20) func_70106_y();
	}

	public void func_70636_d() {
		if (jumpTicks > 0) jumpTicks--;
		if (interpSteps > 0) {
			func_70107_b(field_70165_t + (interpX - field_70165_t) / interpSteps, field_70163_u + (interpY - field_70163_u) / interpSteps,
					field_70161_v + (interpZ - field_70161_v) / interpSteps);
			interpSteps--;
		}
		if (func_70610_aX()) {
			field_70703_bu = false;
			field_70702_br = 0.0F;
			field_70701_bs = 0.0F;
		} else if (func_70613_aW()) {
			func_70626_be();
		}
		if (field_70703_bu && field_70122_E && jumpTicks == 0) {
			func_70664_aZ();
			jumpTicks = 10;
		}
		field_70702_br *= 0.98F;
		field_70701_bs *= 0.98F;
		func_213352_e(new Vec3d(field_70702_br, 0.0D, field_70701_bs));
		if (field_82175_bq) {
			if (++field_110158_av >= 6) {
				field_110158_av = 0;
				field_82175_bq = false;
			}
		}
		field_70733_aJ = field_82175_bq ? field_110158_av / 6.0F : 0.0F;
	}

	protected boolean func_70610_aX() { return func_110143_aJ() <= 0.0F; }
	public boolean func_70613_aW() { return !field_70170_p.field_72995_K; }
	protected void func_70626_be() { }

	protected void func_70664_aZ() {
		Vec3d m = func_213322_ci();
		// A fixed 0.42 with no jump boost, sprint push or LivingJumpEvent, unlike Minecraft.
		func_213293_j(m.field_72450_a, 0.42D, m.field_72449_c);
	}

	public void func_70637_d(boolean jumping) { field_70703_bu = jumping; }
	public void func_70659_e(float speed) { aiMoveSpeed = speed; }
	public float func_70689_ay() { return aiMoveSpeed; }
	public void func_191989_p(float forward) { field_70701_bs = forward; }

	/**
	 * Always false here, so the ladder branches in func_213352_e never run; Minecraft checks the
	 * block at the entity's feet.
	 */
	public boolean func_70617_f_() { return false; }

	/** Walks by the input (strafe, up, forward) at the AI speed, with gravity and ground friction; only where the world simulates. */
	public void func_213352_e(Vec3d input) {
		if (!func_70613_aW()) return;
		boolean ground = field_70122_E;
		// Ground friction is fixed here; Minecraft derives it from the slipperiness of the block
		// below times 0.91, and has separate water, lava and gliding movement.
		double accel = ground ? func_70689_ay() * 0.45D : 0.02D, friction = ground ? 0.546D : 0.91D;
		double len = Math.min(1.0D, input.func_72433_c());
		Vec3d motion = func_213322_ci();
		if (len > 1.0E-4D) {
			Vec3d dir = input.func_72432_b();
			float sin = MathHelper.func_76126_a(field_70177_z * (float) Math.PI / 180.0F), cos = MathHelper.func_76134_b(field_70177_z * (float) Math.PI / 180.0F);
			double ax = (dir.field_72450_a * cos - dir.field_72449_c * sin) * accel * len, az = (dir.field_72449_c * cos + dir.field_72450_a * sin) * accel * len;
			motion = motion.func_72441_c(ax, 0.0D, az);
		}
		if (func_70617_f_()) {
			motion = new Vec3d(MathHelper.func_151237_a(motion.field_72450_a, -0.15D, 0.15D), Math.max(motion.field_72448_b, -0.15D), MathHelper.func_151237_a(motion.field_72449_c, -0.15D, 0.15D));
			field_70143_R = 0.0F;
		}
		func_213317_d(motion);
		func_213315_a(MoverType.SELF, motion);
		motion = func_213322_ci();
		if (field_70123_F && func_70617_f_()) motion = new Vec3d(motion.field_72450_a, 0.2D, motion.field_72449_c);
		func_213293_j(motion.field_72450_a * friction, (motion.field_72448_b - 0.08D) * 0.98D, motion.field_72449_c * friction);
	}

	@Override
	public void func_180426_a(double x, double y, double z, float yaw, float pitch, int increments, boolean teleport) {
		interpX = x; interpY = y; interpZ = z;
		interpSteps = increments;
		// The angles are set at once here; Minecraft eases them over the same steps as the
		// position.
		field_70177_z = yaw;
		field_70125_A = pitch;
	}

	@Override
	protected float func_213348_b(Pose pose, EntitySize size) { return size.field_220316_b * 0.85F; }

	// ---- saving

	@Override
	public void func_213281_b(CompoundNBT c) {
		CompoundNBT attrs = new CompoundNBT();
		attributes.func_111146_a().forEach(a -> attrs.func_74780_a(a.func_111123_a().func_111108_a(), a.func_111125_b()));
		c.func_218657_a("Attributes", attrs);
		c.func_74776_a("Health", func_110143_aJ());
		c.func_74777_a("HurtTime", (short) field_70737_aN);
		c.func_74777_a("DeathTime", (short) field_70725_aQ);
		// Effects keep only their duration here, under the effect's name, and func_70037_a doesn't
		// read them back; Minecraft stores attributes and effects as lists and restores effects on
		// load.
		if (!effects.isEmpty()) {
			CompoundNBT fx = new CompoundNBT();
			effects.values().forEach(e -> fx.func_74768_a(e.func_188419_a().getName(), e.func_76459_b()));
			c.func_218657_a("ActiveEffects", fx);
		}
	}

	@Override
	public void func_70037_a(CompoundNBT c) {
		CompoundNBT attrs = c.func_74775_l("Attributes");
		for (String name : attrs.func_150296_c()) {
			IAttributeInstance a = attributes.func_111152_a(name);
			if (a != null) a.func_111128_a(attrs.func_74769_h(name));
		}
		if (c.func_150297_b("Health", 99)) func_70606_j(c.func_74760_g("Health"));
		field_70737_aN = c.func_74765_d("HurtTime");
		field_70725_aQ = c.func_74765_d("DeathTime");
	}

	protected static CompoundNBT writeStacks(ItemStack... stacks) {
		CompoundNBT c = new CompoundNBT();
		for (int i = 0; i < stacks.length; i++) c.func_218657_a(String.valueOf(i), stacks[i].func_77955_b(new CompoundNBT()));
		return c;
	}

	protected static ItemStack readStack(CompoundNBT list, int i) { return ItemStack.func_199557_a(list.func_74775_l(String.valueOf(i))); }
}
