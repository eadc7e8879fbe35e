/*
 * Defines a small spider mob that, unless the config disables it or it is in
 * DimensionType.field_223229_c_, runs a periodic lost-torch scan before the inherited per-tick
 * update. The scan relies on inherited state: a countdown timer, the skin type, the freeze flag
 * and a remembered block position. When the timer runs out, the scan checks the items of nearby
 * players and then the surrounding blocks for the lost torch. It sets the freeze flag from the
 * result and keeps the torch block's position so the spider can face it. Goal setup replaces the
 * inherited goals, and attribute setup writes this class's constants over the base values.
 */
package com.ixdetor.lostworld.entities;

import com.ixdetor.gnrsharedlib.entities.ai.GnRLeapAtTargetGoal;
import com.ixdetor.lostworld.entities.baseEntities.SpiderBaseEntity;
import com.ixdetor.lostworld.init.ConfigHandler;
import com.ixdetor.lostworld.init.ModBlocks;
import com.ixdetor.lostworld.init.ModItems;
import com.ixdetor.lostworld.lib.Methods;
import com.ixdetor.lostworld.lib.XYZPoint;

import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.CaveSpiderEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;

public class SpiderMiniEntity extends SpiderBaseEntity {
	public static final String name = "spider_mini_entity";
		
	/**
	 * Movement, attack, health and follow-range values are written into the attributes when those
	 * are registered; FOLLOW_RANGE also sets how far the player LookAtGoal reaches.
	 */
	private static float MOVE_SPEED = 0.3f;
	public static float ATTACK_STRENGTH = 4f;
	private static float MAX_HEALTH = 20f;
	private static float FOLLOW_RANGE = 16f;
		
	public SpiderMiniEntity(EntityType<? extends SpiderEntity> type, World worldIn) {
		super(type, worldIn);
		
		// This is set after super returns, so it replaces whatever value the base constructor gave
		// entitySize.
		this.entitySize = 0.2f;
	}
	
	/**
	 * Called once per living tick. The timer counts down to zero, and on that tick it is reset and
	 * a new scan runs, so scans happen every maxTimeToCheckTorch ticks rather than every tick.
	 */
	private void torchCheck() {
		if (timeToCheckTorch > 0)
			--timeToCheckTorch;
		
		if (timeToCheckTorch == 0) {
			timeToCheckTorch = maxTimeToCheckTorch;					
			// The origin serves as the "no torch to face" marker; the check at the end tests only
			// its X coordinate for zero.
			torchBlockToGo = new BlockPos(0, 0, 0);
			
			// check if lost torch item on player hands
			PlayerEntity player = null;
			// This is a one-element array so the item lambda below can set the flag, since
			// captured locals must be effectively final.
			boolean[] flagFreeze = new boolean[1];
			flagFreeze[0] = false;
			
			// if spider is hunter, they have no freeze...
			if (getSkinType() != skinTypes.Hunter) {																
				
				// All players inside the entity's bounding box, grown by checkTorchXZ horizontally
				// and checkTorchY vertically, are checked; any one carrying the lost torch item
				// sets the flag.
				List<?> players = field_70170_p.func_217357_a(PlayerEntity.class, this.func_174813_aQ().func_72314_b(checkTorchXZ, checkTorchY, checkTorchXZ));
				
				for (Object obj: players) {
					
					player = (PlayerEntity)obj;
					
					player.func_184214_aD().forEach((itemStack) -> {
						
						if (itemStack.func_77973_b() == ModItems.LOST_TORCH_ITEM)
							flagFreeze[0] = true;
					});
				}			
					
				XYZPoint pos = new XYZPoint(0.0, 0.0, 0.0);
				
				// if player has no item, check for torch block
				if (flagFreeze[0] == false)
					flagFreeze[0] = Methods.blockExists(pos, field_70170_p, ModBlocks.LOST_TORCH_BLOCK, (int)field_70165_t, (int)field_70163_u, (int)field_70161_v, checkTorchXZ, checkTorchY, checkTorchY, false);
				
				this.setFreeze(flagFreeze[0]);
	
				if (flagFreeze[0])				
					torchBlockToGo = new BlockPos(pos.getX(), pos.getY(), pos.getZ());				
			}																
		}		
		
		// This runs every tick, not only on scan ticks, so a frozen spider keeps facing the
		// remembered torch. A torch lying exactly at x = 0 counts as no target.
		if (this.isFrozen() && torchBlockToGo.func_177958_n() != 0)
			Methods.faceBlock(this, torchBlockToGo.func_177958_n(), torchBlockToGo.func_177956_o(), torchBlockToGo.func_177952_p());		
	}
	
	@Override
	protected void func_184651_r() {
		
	    // The base class's goals are cleared first so that only the set below is active.
	    this.removeAllGoals();
		
		/*** Tasks ***/
		this.field_70714_bg.func_75776_a(1, new SwimGoal(this));		
		this.field_70714_bg.func_75776_a(3, new GnRLeapAtTargetGoal(this, 0.4F));
		this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.0D, true));
		this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 0.8D));					
		
		this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, FOLLOW_RANGE));
		this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, SpiderEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, CaveSpiderEntity.class, 8.0F));
		
		this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
		
		/*** Targets ***/
		this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, IronGolemEntity.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, SpiderEntity.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, CaveSpiderEntity.class, true));
	}
	
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
	}
	
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(MOVE_SPEED);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(ATTACK_STRENGTH);	
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(MAX_HEALTH);
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(FOLLOW_RANGE);			
	}
	
	@Override
	public void func_70636_d() {
		// Calls func_70106_y when the config disables the mob or it is in
		// DimensionType.field_223229_c_; in that case the torch scan and the inherited update are
		// skipped.
		if (ConfigHandler.CFG_SPIDER_MINI_ENABLED.get() == false || this.field_71093_bK == DimensionType.field_223229_c_) {
			this.func_70106_y();
		} else {
			torchCheck();						
			
			super.func_70636_d();
		}
	}
}
