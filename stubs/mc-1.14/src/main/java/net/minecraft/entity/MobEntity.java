// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity;

import net.minecraft.entity.ai.*;
import net.minecraft.entity.ai.controller.*;
import net.minecraft.entity.ai.goal.*;
import net.minecraft.entity.item.*;
import net.minecraft.entity.player.*;
import net.minecraft.inventory.*;
import net.minecraft.item.*;
import net.minecraft.nbt.*;
import net.minecraft.network.datasync.*;
import net.minecraft.pathfinding.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;

import java.util.Arrays;

/**
 * Only five attributes exist here; Minecraft also has armor, attack speed and luck.
 */
public abstract class MobEntity extends LivingEntity {
	private static final DataParameter<Boolean> AGGRESSIVE = EntityDataManager.func_187226_a(MobEntity.class, DataSerializers.field_187198_h);

	public final GoalSelector field_70714_bg = new GoalSelector();
	public final GoalSelector field_70715_bh = new GoalSelector();
	protected int field_70728_aV;
	protected final float[] field_82174_bp = new float[2];
	protected final float[] field_184655_bs = new float[4];
	protected LookController field_70749_g;
	protected MovementController field_70765_h;
	protected PathNavigator field_70699_by;
	private EntitySenses senses;
	private LivingEntity attackTarget;
	private boolean canPickUpLoot;
	private int livingSoundTime;

	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		field_70749_g = new LookController(this);
		field_70765_h = new MovementController(this);
		field_70699_by = func_175447_b(world);
		senses = new EntitySenses(this);
		Arrays.fill(field_82174_bp, 0.085F);
		Arrays.fill(field_184655_bs, 0.085F);
		if (world != null && !world.field_72995_K) func_184651_r();
	}

	protected void func_184651_r() { }

	protected PathNavigator func_175447_b(World world) { return new GroundPathNavigator(this, world); }

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		field_70180_af.func_187214_a(AGGRESSIVE, false);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
	}

	public PathNavigator func_70661_as() { return field_70699_by; }
	public MovementController func_70605_aq() { return field_70765_h; }
	public LookController func_70671_ap() { return field_70749_g; }
	public EntitySenses func_70635_at() { return senses; }

	public LivingEntity func_70638_az() { return attackTarget; }

	public void func_70624_b(LivingEntity target) {
		attackTarget = target;
		MinecraftForge.EVENT_BUS.post(new LivingSetAttackTargetEvent(this, target));
	}

	public void func_213395_q(boolean aggressive) { field_70180_af.func_187227_b(AGGRESSIVE, aggressive); }
	public boolean func_213398_dR() { return field_70180_af.func_187225_a(AGGRESSIVE); }

	public void func_98053_h(boolean canPickUp) { canPickUpLoot = canPickUp; }
	public boolean func_98052_bS() { return canPickUpLoot; }

	public int func_70646_bf() { return 40; }
	public int func_184649_cE() { return 10; }
	/**
	 * With a target this stub gives 3 plus health minus 1 (health 10 gives 12), whereas Minecraft
	 * subtracts a third of max health and a difficulty amount and never returns under 3.
	 */
	public int func_82143_as() { return func_70638_az() == null ? 3 : 3 + (int) (func_110143_aJ() - 1.0F); }
	public boolean func_213397_c(double distanceToClosestPlayer) { return true; }
	public int func_70641_bl() { return 4; }
	public boolean func_213380_a(IWorld world, SpawnReason reason) { return true; }

	/** Turns toward the entity, at most the given degrees a call. */
	public void func_70625_a(Entity e, float maxYaw, float maxPitch) {
		double dy = e instanceof LivingEntity ? e.field_70163_u + e.func_70047_e() - (field_70163_u + func_70047_e())
				: (e.func_174813_aQ().field_72338_b + e.func_174813_aQ().field_72337_e) / 2.0D - (field_70163_u + func_70047_e());
		float[] a = anglesTo(e.field_70165_t - field_70165_t, dy, e.field_70161_v - field_70161_v);
		field_70125_A = turn(field_70125_A, a[1], maxPitch);
		field_70177_z = turn(field_70177_z, a[0], maxYaw);
	}

	public static float turn(float from, float to, float max) {
		float d = MathHelper.func_76131_a(MathHelper.func_76142_g(to - from), -max, max);
		return from + d;
	}

	@Override
	protected void func_70626_be() {
		senses.tick();
		field_70715_bh.func_75774_a();
		field_70714_bg.func_75774_a();
		field_70699_by.func_75501_e();
		func_70619_bc();
		field_70765_h.func_75641_c();
		field_70749_g.func_75649_a();
	}

	protected void func_70619_bc() { }

	@Override
	public void func_70030_z() {
		super.func_70030_z();
		// Minecraft plays nothing when the ambient sound is null, but this stub still calls
		// func_184185_a with it.
		if (func_70089_S() && field_70146_Z.nextInt(1000) < livingSoundTime++) {
			livingSoundTime = -80;
			func_184185_a(func_184639_G(), func_70599_aP(), func_70647_i());
		}
	}

	protected SoundEvent func_184639_G() { return null; }

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		if (!field_70170_p.field_72995_K && canPickUpLoot && func_70089_S() && !field_70729_aU && field_70170_p.mobGriefing) {
			for (ItemEntity item : field_70170_p.func_217357_a(ItemEntity.class, func_174813_aQ().func_72314_b(1.0D, 0.0D, 1.0D))) {
				if (item.func_70089_S() && !item.func_92059_d().func_190926_b() && !item.cannotPickup()) pickUp(item);
			}
		}
	}

	private void pickUp(ItemEntity item) {
		ItemStack stack = item.func_92059_d();
		// This stub always uses the main hand, whereas Minecraft picks the slot from the item, so
		// armor goes to its armor slot.
		EquipmentSlotType slot = EquipmentSlotType.MAINHAND;
		ItemStack existing = func_184582_a(slot);
		if (func_208003_a(stack, existing, slot)) {
			if (!existing.func_190926_b()) func_199701_a_(existing);
			func_184201_a(slot, stack);
			dropChances(slot)[slot.func_188454_b()] = 2.0F;
			item.func_70106_y();
		}
	}

	private float[] dropChances(EquipmentSlotType slot) { return slot.func_188453_a() == EquipmentSlotType.Group.HAND ? field_82174_bp : field_184655_bs; }

	/**
	 * Only an empty slot is filled here, whereas Minecraft also swaps in better swords, bows and
	 * armor.
	 */
	protected boolean func_208003_a(ItemStack candidate, ItemStack existing, EquipmentSlotType slot) { return existing.func_190926_b(); }

	@Override
	public boolean func_70652_k(Entity target) {
		float damage = (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		return target.func_70097_a(DamageSource.func_76358_a(this), damage);
	}

	@Override
	public boolean func_184230_a(PlayerEntity player, Hand hand) {
		return func_70089_S() && func_184645_a(player, hand);
	}

	protected boolean func_184645_a(PlayerEntity player, Hand hand) { return false; }

	public ILivingEntityData func_213386_a(IWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData spawnData, CompoundNBT dataTag) {
		if (field_70146_Z.nextFloat() < 0.05F) field_70146_Z.nextFloat();
		return spawnData;
	}

	protected void func_180481_a(DifficultyInstance difficulty) { }
	protected void func_180483_b(DifficultyInstance difficulty) { }

	@Override
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
		super.func_213333_a(source, looting, recentlyHit);
		for (EquipmentSlotType slot : EquipmentSlotType.values()) {
			ItemStack stack = func_184582_a(slot);
			float chance = dropChances(slot)[slot.func_188454_b()];
			boolean keep = chance > 1.0F;
			// Minecraft also skips items with Curse of Vanishing and damages drops that are not
			// guaranteed.
			if (!stack.func_190926_b() && (recentlyHit || keep) && field_70146_Z.nextFloat() - looting * 0.01F < chance) {
				func_199701_a_(stack);
				func_184201_a(slot, ItemStack.field_190927_a);
			}
		}
	}

	@Override
	public void func_213281_b(CompoundNBT c) {
		// Unlike in Minecraft, drop chances are not saved, so a picked-up item's guaranteed drop
		// is lost on reload.
		super.func_213281_b(c);
		c.func_74757_a("CanPickUpLoot", canPickUpLoot);
		c.func_218657_a("HandItems", writeStacks(func_184582_a(EquipmentSlotType.MAINHAND), func_184582_a(EquipmentSlotType.OFFHAND)));
		c.func_218657_a("ArmorItems", writeStacks(func_184582_a(EquipmentSlotType.FEET), func_184582_a(EquipmentSlotType.LEGS), func_184582_a(EquipmentSlotType.CHEST), func_184582_a(EquipmentSlotType.HEAD)));
	}

	@Override
	public void func_70037_a(CompoundNBT c) {
		super.func_70037_a(c);
		canPickUpLoot = c.func_74767_n("CanPickUpLoot");
		CompoundNBT handItems = c.func_74775_l("HandItems"), armorItems = c.func_74775_l("ArmorItems");
		ItemStack main = readStack(handItems, 0), off = readStack(handItems, 1);
		ItemStack[] armor = {readStack(armorItems, 0), readStack(armorItems, 1), readStack(armorItems, 2), readStack(armorItems, 3)};
		super.func_184201_a(EquipmentSlotType.MAINHAND, main);
		super.func_184201_a(EquipmentSlotType.OFFHAND, off);
		super.func_184201_a(EquipmentSlotType.FEET, armor[0]);
		super.func_184201_a(EquipmentSlotType.LEGS, armor[1]);
		super.func_184201_a(EquipmentSlotType.CHEST, armor[2]);
		super.func_184201_a(EquipmentSlotType.HEAD, armor[3]);
	}
}
