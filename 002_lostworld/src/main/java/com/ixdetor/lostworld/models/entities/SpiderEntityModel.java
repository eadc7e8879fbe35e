/*
 * Builds a jointed creature model out of RendererModel parts and sets its pose each frame from
 * named animation groups whose progress lives in each entity's entityData. The constructor creates
 * every part, gives each its fixed angles in degrees through setRotation, and then links the parts
 * into trees headed by Tail, Head and Body. When the model is drawn, func_78088_a first runs
 * func_212844_a_, which calls animateModel to turn the head and to start, stop and step the groups
 * fetched from animHelper under the keys "lostworld" and "spider_base". Only after that does it
 * render the three root parts. The static walkingAnimations list and animSpeed map are shared by
 * every instance and supply the group names and per-frame step sizes that animateModel reads.
 */
package com.ixdetor.lostworld.models.entities;

import com.ixdetor.gnrsharedlib.animation.animGroup;
import com.ixdetor.gnrsharedlib.animation.animHelper;
import com.ixdetor.lostworld.entities.baseEntities.SpiderBaseEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;

	/**
	 * T is bound to SpiderBaseEntity because animateModel reads isFrozen, getDyingPhase,
	 * setDyingPhase and entityData from the entity. Animation state is read from and written to
	 * entityIn.entityData rather than to fields of this class, apart from the part angles.
	 */
	public class SpiderEntityModel<T extends SpiderBaseEntity> extends EntityModel<T>{

  /**
   * Names of the groups handled as one walking set. animateModel starts and stops them together,
   * and its contains check decides whether a playing group's step is scaled by limbSwingAmount.
   * "Initial" is in the list but is stopped, not stepped, by the inner loop when the creature
   * moves. walk_FLL is the entry whose playing state is tested for the whole set.
   */
  public static List<String> walkingAnimations = new ArrayList<String>() {{
    add("Initial");
    add("walk_FLL");
    add("walk_MFLL");
    add("walk_MBLL");
    add("walk_BLL");
    add("walk_FRL");
    add("walk_MFRL");
    add("walk_MBRL");
    add("walk_BRL");
  }};

  /**
   * Holds the step size per frame for each group name, read by animateModel for every playing
   * group. Walking names are first multiplied by limbSwingAmount; all other names use the value as
   * it stands. Every group name returned by getModelAnimationLogic needs a key here, because
   * unboxing the null from a missing key throws NullPointerException.
   */
  public static HashMap<String, Float> animSpeed = new LinkedHashMap<String, Float>();

  static {
    // Initial is the only walking name above 0.007: its rate is about 21 times that of each walk_
    // entry, and it is scaled by limbSwingAmount in the same way.
    animSpeed.put("Initial", 0.15f);
    animSpeed.put("walk_FLL", 0.007f);
    animSpeed.put("walk_MFLL", 0.007f);
    animSpeed.put("walk_MBLL", 0.007f);
    animSpeed.put("walk_BLL", 0.007f);
    animSpeed.put("walk_FRL", 0.007f);
    animSpeed.put("walk_MFRL", 0.007f);
    animSpeed.put("walk_MBRL", 0.007f);
    animSpeed.put("walk_BRL", 0.007f);
    // tail_moving and stings_moving are not in walkingAnimations, so they advance by these fixed
    // amounts on each frame they play, whether or not the creature moves.
    animSpeed.put("tail_moving", 0.05f);
    animSpeed.put("stings_moving", 0.003f);
    animSpeed.put("FrontLegsup", 0.05f);
    animSpeed.put("FrontLegsup_moving", 0.05f);
    // dying is also outside the walking set, so once InitialDying starts it, it advances 0.007 on
    // every frame, independent of limbSwingAmount.
    animSpeed.put("dying", 0.007f);
  }

	/**
	 * Tail, Head and Body are the only parts never passed as the argument of func_78792_a in the
	 * constructor, and they are the three parts func_78088_a renders.
	 */
	RendererModel Tail;
	RendererModel Body;
	RendererModel Head;
	RendererModel RightSting1;
	RendererModel RightSting2;
	RendererModel LeftSting1;
	RendererModel LeftSting2;
	/**
	 * The eight p-parts share one pattern: sizes 1, 1, 1, false for field_78809_i where every
	 * other part gets true, a link from Body, and a link to the first segment of one four-segment
	 * leg chain.
	 */
	RendererModel pFLL;
	RendererModel pMFLL;
	/**
	 * Each leg is a chain of four segments, ...Leg1 to ...Leg4, linked in that order. All eight
	 * chains use the same func_78784_a, func_78789_a and func_78793_a values and differ only in
	 * their setRotation angles.
	 */
	RendererModel FrontLeftLeg1;
	RendererModel FrontLeftLeg2;
	RendererModel FrontLeftLeg3;
	RendererModel FrontLeftLeg4;
	RendererModel MiddleFrontLeftLeg1;
	RendererModel MiddleFrontLeftLeg2;
	RendererModel MiddleFrontLeftLeg3;
	RendererModel MiddleFrontLeftLeg4;
	RendererModel pMBLL;
	RendererModel pBLL;
	RendererModel pFRL;
	RendererModel pMFRL;
	RendererModel pMBRL;
	RendererModel MiddleBackLeftLeg1;
	RendererModel MiddleBackLeftLeg2;
	RendererModel MiddleBackLeftLeg3;
	RendererModel MiddleBackLeftLeg4;
	RendererModel BackLeftLeg1;
	RendererModel BackLeftLeg2;
	RendererModel BackLeftLeg3;
	RendererModel BackLeftLeg4;
	RendererModel FrontRightLeg1;
	RendererModel FrontRightLeg2;
	RendererModel FrontRightLeg3;
	RendererModel FrontRightLeg4;
	RendererModel MiddleFrontRightLeg1;
	RendererModel MiddleFrontRightLeg2;
	RendererModel MiddleFrontRightLeg3;
	RendererModel MiddleFrontRightLeg4;
	RendererModel MiddleBackRightLeg1;
	RendererModel MiddleBackRightLeg2;
	RendererModel MiddleBackRightLeg3;
	RendererModel MiddleBackRightLeg4;
	RendererModel pBRL;
	RendererModel BackRightLeg1;
	RendererModel BackRightLeg2;
	RendererModel BackRightLeg3;
	RendererModel BackRightLeg4;

	/**
	 * Every part gets the same sequence of calls: construction with its name, func_78784_a,
	 * func_78789_a, func_78793_a, func_78787_b, the two boolean fields, and setRotation with
	 * angles in degrees. The links come last so that both sides of every func_78792_a call are
	 * already constructed; moving a link above a part's construction would call on, or pass, a
	 * null field.
	 */
	public SpiderEntityModel()
	{
		// These 256 and 64 are repeated in each part's func_78787_b call. A change here needs the
		// same change in every one of those calls.
		this.field_78090_t = 256;
		this.field_78089_u = 64;
		this.Tail = new RendererModel(this, "Tail");
		this.Tail.func_78784_a(160, 0);
		this.Tail.func_78789_a(-12.0F, 0.0F, -6.0F, 24, 32, 24);
		this.Tail.func_78793_a(0.0F, 6.0F, 0.0F);
		this.Tail.func_78787_b(256, 64);
		this.Tail.field_78809_i = true;
		this.Tail.field_78806_j = true;
		// setRotation takes degrees: 108.6 here becomes about 1.895 radians.
		setRotation(this.Tail, 108.6F, 0.0F, 0.0F);
		this.Body = new RendererModel(this, "Body");
		this.Body.func_78784_a(86, 28);
		this.Body.func_78789_a(-9.0F, -9.0F, -9.0F, 18, 18, 18);
		this.Body.func_78793_a(0.0F, 3.0F, -8.0F);
		this.Body.func_78787_b(256, 64);
		this.Body.field_78809_i = true;
		this.Body.field_78806_j = true;
		setRotation(this.Body, 0.0F, 0.0F, 0.0F);
		this.Head = new RendererModel(this, "Head");
		this.Head.func_78784_a(0, 0);
		this.Head.func_78789_a(-8.0F, -8.0F, -16.0F, 16, 16, 16);
		this.Head.func_78793_a(0.0F, 3.0F, -17.0F);
		this.Head.func_78787_b(256, 64);
		this.Head.field_78809_i = true;
		this.Head.field_78806_j = true;
		setRotation(this.Head, 0.0F, 0.0F, 0.0F);
		this.RightSting1 = new RendererModel(this, "RightSting1");
		this.RightSting1.func_78784_a(0, 34);
		this.RightSting1.func_78789_a(-8.0F, -1.0F, -2.0F, 8, 3, 3);
		this.RightSting1.func_78793_a(-5.0F, 3.0F, -16.0F);
		this.RightSting1.func_78787_b(256, 64);
		this.RightSting1.field_78809_i = true;
		this.RightSting1.field_78806_j = true;
		// The left sting repeats this part with the x offset negated (5 against -5), the first
		// angle negated, and 95 in place of 85 for the last angle. Each second sting segment uses
		// the same values on both sides and is linked under its first segment.
		setRotation(this.RightSting1, 7.2F, -45.0F, 85.0F);
		this.RightSting2 = new RendererModel(this, "RightSting2");
		this.RightSting2.func_78784_a(24, 34);
		this.RightSting2.func_78789_a(-12.0F, 0.0F, 0.0F, 12, 1, 1);
		this.RightSting2.func_78793_a(-7.0F, 0.0F, 0.0F);
		this.RightSting2.func_78787_b(256, 64);
		this.RightSting2.field_78809_i = true;
		this.RightSting2.field_78806_j = true;
		setRotation(this.RightSting2, 0.0F, -100.0F, 0.0F);
		this.LeftSting1 = new RendererModel(this, "LeftSting1");
		this.LeftSting1.func_78784_a(0, 34);
		this.LeftSting1.func_78789_a(-8.0F, -1.0F, -2.0F, 8, 3, 3);
		this.LeftSting1.func_78793_a(5.0F, 3.0F, -16.0F);
		this.LeftSting1.func_78787_b(256, 64);
		this.LeftSting1.field_78809_i = true;
		this.LeftSting1.field_78806_j = true;
		setRotation(this.LeftSting1, -7.2F, -45.0F, 95.0F);
		this.LeftSting2 = new RendererModel(this, "LeftSting2");
		this.LeftSting2.func_78784_a(24, 34);
		this.LeftSting2.func_78789_a(-12.0F, 0.0F, 0.0F, 12, 1, 1);
		this.LeftSting2.func_78793_a(-7.0F, 0.0F, 0.0F);
		this.LeftSting2.func_78787_b(256, 64);
		this.LeftSting2.field_78809_i = true;
		this.LeftSting2.field_78806_j = true;
		setRotation(this.LeftSting2, 0.0F, -100.0F, 0.0F);
		this.pFLL = new RendererModel(this, "pFLL");
		this.pFLL.func_78784_a(0, 0);
		this.pFLL.func_78789_a(0.0F, 0.0F, 0.0F, 1, 1, 1);
		this.pFLL.func_78793_a(9.0F, 0.0F, -7.0F);
		this.pFLL.func_78787_b(256, 64);
		this.pFLL.field_78809_i = false;
		this.pFLL.field_78806_j = true;
		// The p-parts are the only leg parts with a nonzero first or second angle; every segment
		// below them turns by its third angle alone.
		setRotation(this.pFLL, 0.0F, 75.0F, 0.0F);
		this.pMFLL = new RendererModel(this, "pMFLL");
		this.pMFLL.func_78784_a(0, 0);
		this.pMFLL.func_78789_a(0.0F, 0.0F, 0.0F, 1, 1, 1);
		this.pMFLL.func_78793_a(9.0F, 0.0F, -2.0F);
		this.pMFLL.func_78787_b(256, 64);
		this.pMFLL.field_78809_i = false;
		this.pMFLL.field_78806_j = true;
		setRotation(this.pMFLL, -25.0F, 15.0F, -70.0F);
		this.FrontLeftLeg1 = new RendererModel(this, "FrontLeftLeg1");
		this.FrontLeftLeg1.func_78784_a(68, 0);
		this.FrontLeftLeg1.func_78789_a(0.0F, -2.5F, -2.5F, 21, 5, 5);
		this.FrontLeftLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FrontLeftLeg1.func_78787_b(256, 64);
		this.FrontLeftLeg1.field_78809_i = true;
		this.FrontLeftLeg1.field_78806_j = true;
		setRotation(this.FrontLeftLeg1, 0.0F, 0.0F, -40.1F);
		this.FrontLeftLeg2 = new RendererModel(this, "FrontLeftLeg2");
		this.FrontLeftLeg2.func_78784_a(68, 11);
		this.FrontLeftLeg2.func_78789_a(0.0F, -2.0F, -2.0F, 21, 4, 4);
		// This 21 equals the first size given to the parent segment's func_78789_a. Likewise the
		// third segment uses 21 and the fourth uses 41, which is the first size of the third
		// segment. Resizing a segment therefore means updating the offset of the segment after it.
		this.FrontLeftLeg2.func_78793_a(21.0F, 0.0F, 0.0F);
		this.FrontLeftLeg2.func_78787_b(256, 64);
		this.FrontLeftLeg2.field_78809_i = true;
		this.FrontLeftLeg2.field_78806_j = true;
		setRotation(this.FrontLeftLeg2, 0.0F, 0.0F, 22.8F);
		this.FrontLeftLeg3 = new RendererModel(this, "FrontLeftLeg3");
		this.FrontLeftLeg3.func_78784_a(68, 20);
		this.FrontLeftLeg3.func_78789_a(0.0F, -2.0F, -2.0F, 41, 3, 3);
		this.FrontLeftLeg3.func_78793_a(21.0F, 0.0F, 0.0F);
		this.FrontLeftLeg3.func_78787_b(256, 64);
		this.FrontLeftLeg3.field_78809_i = true;
		this.FrontLeftLeg3.field_78806_j = true;
		setRotation(this.FrontLeftLeg3, 0.0F, 0.0F, 25.0F);
		this.FrontLeftLeg4 = new RendererModel(this, "FrontLeftLeg4");
		this.FrontLeftLeg4.func_78784_a(130, 0);
		this.FrontLeftLeg4.func_78789_a(0.0F, -1.0F, -1.0F, 5, 2, 2);
		this.FrontLeftLeg4.func_78793_a(41.0F, 0.0F, 0.0F);
		this.FrontLeftLeg4.func_78787_b(256, 64);
		this.FrontLeftLeg4.field_78809_i = true;
		this.FrontLeftLeg4.field_78806_j = true;
		setRotation(this.FrontLeftLeg4, 0.0F, 0.0F, -25.0F);
		this.MiddleFrontLeftLeg1 = new RendererModel(this, "MiddleFrontLeftLeg1");
		this.MiddleFrontLeftLeg1.func_78784_a(68, 0);
		this.MiddleFrontLeftLeg1.func_78789_a(0.0F, -2.5F, -2.5F, 21, 5, 5);
		this.MiddleFrontLeftLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.MiddleFrontLeftLeg1.func_78787_b(256, 64);
		this.MiddleFrontLeftLeg1.field_78809_i = true;
		this.MiddleFrontLeftLeg1.field_78806_j = true;
		setRotation(this.MiddleFrontLeftLeg1, 0.0F, 0.0F, 0.0F);
		this.MiddleFrontLeftLeg2 = new RendererModel(this, "MiddleFrontLeftLeg2");
		this.MiddleFrontLeftLeg2.func_78784_a(68, 11);
		this.MiddleFrontLeftLeg2.func_78789_a(0.0F, -2.0F, -2.0F, 21, 4, 4);
		this.MiddleFrontLeftLeg2.func_78793_a(21.0F, 0.0F, 0.0F);
		this.MiddleFrontLeftLeg2.func_78787_b(256, 64);
		this.MiddleFrontLeftLeg2.field_78809_i = true;
		this.MiddleFrontLeftLeg2.field_78806_j = true;
		// The middle-front chains start at 0 on their first segment and bend 85 on the second,
		// while the front chains use -40.1 and 22.8. Across the chains only these angles differ.
		setRotation(this.MiddleFrontLeftLeg2, 0.0F, 0.0F, 85.0F);
		this.MiddleFrontLeftLeg3 = new RendererModel(this, "MiddleFrontLeftLeg3");
		this.MiddleFrontLeftLeg3.func_78784_a(68, 20);
		this.MiddleFrontLeftLeg3.func_78789_a(0.0F, -2.0F, -2.0F, 41, 3, 3);
		this.MiddleFrontLeftLeg3.func_78793_a(21.0F, 0.0F, 0.0F);
		this.MiddleFrontLeftLeg3.func_78787_b(256, 64);
		this.MiddleFrontLeftLeg3.field_78809_i = true;
		this.MiddleFrontLeftLeg3.field_78806_j = true;
		setRotation(this.MiddleFrontLeftLeg3, 0.0F, 0.0F, 45.0F);
		this.MiddleFrontLeftLeg4 = new RendererModel(this, "MiddleFrontLeftLeg4");
		this.MiddleFrontLeftLeg4.func_78784_a(130, 0);
		this.MiddleFrontLeftLeg4.func_78789_a(0.0F, -1.0F, -1.0F, 5, 2, 2);
		this.MiddleFrontLeftLeg4.func_78793_a(41.0F, 0.0F, 0.0F);
		this.MiddleFrontLeftLeg4.func_78787_b(256, 64);
		this.MiddleFrontLeftLeg4.field_78809_i = true;
		this.MiddleFrontLeftLeg4.field_78806_j = true;
		setRotation(this.MiddleFrontLeftLeg4, 0.0F, 0.0F, -25.0F);
		this.pMBLL = new RendererModel(this, "pMBLL");
		this.pMBLL.func_78784_a(0, 0);
		this.pMBLL.func_78789_a(0.0F, 0.0F, 0.0F, 1, 1, 1);
		this.pMBLL.func_78793_a(9.0F, 0.0F, 2.0F);
		this.pMBLL.func_78787_b(256, 64);
		this.pMBLL.field_78809_i = false;
		this.pMBLL.field_78806_j = true;
		setRotation(this.pMBLL, 0.0F, -15.0F, -25.0F);
		this.pBLL = new RendererModel(this, "pBLL");
		this.pBLL.func_78784_a(0, 0);
		this.pBLL.func_78789_a(0.0F, 0.0F, 0.0F, 1, 1, 1);
		this.pBLL.func_78793_a(9.0F, 0.0F, 4.0F);
		this.pBLL.func_78787_b(256, 64);
		this.pBLL.field_78809_i = false;
		this.pBLL.field_78806_j = true;
		setRotation(this.pBLL, 0.0F, -60.0F, 0.0F);
		this.pFRL = new RendererModel(this, "pFRL");
		this.pFRL.func_78784_a(0, 0);
		this.pFRL.func_78789_a(0.0F, 0.0F, 0.0F, 1, 1, 1);
		this.pFRL.func_78793_a(-10.0F, 0.0F, -7.0F);
		this.pFRL.func_78787_b(256, 64);
		this.pFRL.field_78809_i = false;
		this.pFRL.field_78806_j = true;
		setRotation(this.pFRL, 0.0F, 100.0F, 0.0F);
		this.pMFRL = new RendererModel(this, "pMFRL");
		this.pMFRL.func_78784_a(0, 0);
		this.pMFRL.func_78789_a(0.0F, 0.0F, 0.0F, 1, 1, 1);
		this.pMFRL.func_78793_a(-10.0F, 0.0F, -2.0F);
		this.pMFRL.func_78787_b(256, 64);
		this.pMFRL.field_78809_i = false;
		this.pMFRL.field_78806_j = true;
		setRotation(this.pMFRL, -145.0F, 15.0F, -110.0F);
		this.pMBRL = new RendererModel(this, "pMBRL");
		this.pMBRL.func_78784_a(0, 0);
		this.pMBRL.func_78789_a(0.0F, 0.0F, 0.0F, 1, 1, 1);
		this.pMBRL.func_78793_a(-10.0F, 0.0F, 2.0F);
		this.pMBRL.func_78787_b(256, 64);
		this.pMBRL.field_78809_i = false;
		this.pMBRL.field_78806_j = true;
		// -181.9 and -153.9 lie beyond half a turn. setRotation converts them as they are, to
		// about -3.175 and -2.686 radians, with no wrapping.
		setRotation(this.pMBRL, -181.9F, -15.0F, -153.9F);
		this.MiddleBackLeftLeg1 = new RendererModel(this, "MiddleBackLeftLeg1");
		this.MiddleBackLeftLeg1.func_78784_a(68, 0);
		this.MiddleBackLeftLeg1.func_78789_a(0.0F, -2.5F, -2.5F, 21, 5, 5);
		this.MiddleBackLeftLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.MiddleBackLeftLeg1.func_78787_b(256, 64);
		this.MiddleBackLeftLeg1.field_78809_i = true;
		this.MiddleBackLeftLeg1.field_78806_j = true;
		setRotation(this.MiddleBackLeftLeg1, 0.0F, 0.0F, 0.0F);
		this.MiddleBackLeftLeg2 = new RendererModel(this, "MiddleBackLeftLeg2");
		this.MiddleBackLeftLeg2.func_78784_a(68, 11);
		this.MiddleBackLeftLeg2.func_78789_a(0.0F, -2.0F, -2.0F, 21, 4, 4);
		this.MiddleBackLeftLeg2.func_78793_a(21.0F, 0.0F, 0.0F);
		this.MiddleBackLeftLeg2.func_78787_b(256, 64);
		this.MiddleBackLeftLeg2.field_78809_i = true;
		this.MiddleBackLeftLeg2.field_78806_j = true;
		setRotation(this.MiddleBackLeftLeg2, 0.0F, 0.0F, 35.0F);
		this.MiddleBackLeftLeg3 = new RendererModel(this, "MiddleBackLeftLeg3");
		this.MiddleBackLeftLeg3.func_78784_a(68, 20);
		this.MiddleBackLeftLeg3.func_78789_a(0.0F, -2.0F, -2.0F, 41, 3, 3);
		this.MiddleBackLeftLeg3.func_78793_a(21.0F, 0.0F, 0.0F);
		this.MiddleBackLeftLeg3.func_78787_b(256, 64);
		this.MiddleBackLeftLeg3.field_78809_i = true;
		this.MiddleBackLeftLeg3.field_78806_j = true;
		setRotation(this.MiddleBackLeftLeg3, 0.0F, 0.0F, 45.0F);
		this.MiddleBackLeftLeg4 = new RendererModel(this, "MiddleBackLeftLeg4");
		this.MiddleBackLeftLeg4.func_78784_a(130, 0);
		this.MiddleBackLeftLeg4.func_78789_a(0.0F, -1.0F, -1.0F, 5, 2, 2);
		this.MiddleBackLeftLeg4.func_78793_a(41.0F, 0.0F, 0.0F);
		this.MiddleBackLeftLeg4.func_78787_b(256, 64);
		this.MiddleBackLeftLeg4.field_78809_i = true;
		this.MiddleBackLeftLeg4.field_78806_j = true;
		setRotation(this.MiddleBackLeftLeg4, 0.0F, 0.0F, -25.0F);
		this.BackLeftLeg1 = new RendererModel(this, "BackLeftLeg1");
		this.BackLeftLeg1.func_78784_a(68, 0);
		this.BackLeftLeg1.func_78789_a(0.0F, -2.5F, -2.5F, 21, 5, 5);
		this.BackLeftLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BackLeftLeg1.func_78787_b(256, 64);
		this.BackLeftLeg1.field_78809_i = true;
		this.BackLeftLeg1.field_78806_j = true;
		setRotation(this.BackLeftLeg1, 0.0F, 0.0F, -35.0F);
		this.BackLeftLeg2 = new RendererModel(this, "BackLeftLeg2");
		this.BackLeftLeg2.func_78784_a(68, 11);
		this.BackLeftLeg2.func_78789_a(0.0F, -2.0F, -2.0F, 21, 4, 4);
		this.BackLeftLeg2.func_78793_a(21.0F, 0.0F, 0.0F);
		this.BackLeftLeg2.func_78787_b(256, 64);
		this.BackLeftLeg2.field_78809_i = true;
		this.BackLeftLeg2.field_78806_j = true;
		setRotation(this.BackLeftLeg2, 0.0F, 0.0F, 55.0F);
		this.BackLeftLeg3 = new RendererModel(this, "BackLeftLeg3");
		this.BackLeftLeg3.func_78784_a(68, 20);
		this.BackLeftLeg3.func_78789_a(0.0F, -2.0F, -2.0F, 41, 3, 3);
		this.BackLeftLeg3.func_78793_a(21.0F, 0.0F, 0.0F);
		this.BackLeftLeg3.func_78787_b(256, 64);
		this.BackLeftLeg3.field_78809_i = true;
		this.BackLeftLeg3.field_78806_j = true;
		setRotation(this.BackLeftLeg3, 0.0F, 0.0F, 35.0F);
		this.BackLeftLeg4 = new RendererModel(this, "BackLeftLeg4");
		this.BackLeftLeg4.func_78784_a(130, 0);
		this.BackLeftLeg4.func_78789_a(0.0F, -1.0F, -1.0F, 5, 2, 2);
		this.BackLeftLeg4.func_78793_a(41.0F, 0.0F, 0.0F);
		this.BackLeftLeg4.func_78787_b(256, 64);
		this.BackLeftLeg4.field_78809_i = true;
		this.BackLeftLeg4.field_78806_j = true;
		setRotation(this.BackLeftLeg4, 0.0F, 0.0F, -25.0F);
		this.FrontRightLeg1 = new RendererModel(this, "FrontRightLeg1");
		this.FrontRightLeg1.func_78784_a(68, 0);
		this.FrontRightLeg1.func_78789_a(0.0F, -2.5F, -2.5F, 21, 5, 5);
		this.FrontRightLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.FrontRightLeg1.func_78787_b(256, 64);
		this.FrontRightLeg1.field_78809_i = true;
		this.FrontRightLeg1.field_78806_j = true;
		// The right front chain bends a little less than the left one (-33.6, 17.1, 20.7 against
		// -40.1, 22.8, 25.0). The other right chains copy the segment angles of their left
		// counterparts exactly.
		setRotation(this.FrontRightLeg1, 0.0F, 0.0F, -33.6F);
		this.FrontRightLeg2 = new RendererModel(this, "FrontRightLeg2");
		this.FrontRightLeg2.func_78784_a(68, 11);
		this.FrontRightLeg2.func_78789_a(0.0F, -2.0F, -2.0F, 21, 4, 4);
		this.FrontRightLeg2.func_78793_a(21.0F, 0.0F, 0.0F);
		this.FrontRightLeg2.func_78787_b(256, 64);
		this.FrontRightLeg2.field_78809_i = true;
		this.FrontRightLeg2.field_78806_j = true;
		setRotation(this.FrontRightLeg2, 0.0F, 0.0F, 17.1F);
		this.FrontRightLeg3 = new RendererModel(this, "FrontRightLeg3");
		this.FrontRightLeg3.func_78784_a(68, 20);
		this.FrontRightLeg3.func_78789_a(0.0F, -2.0F, -2.0F, 41, 3, 3);
		this.FrontRightLeg3.func_78793_a(21.0F, 0.0F, 0.0F);
		this.FrontRightLeg3.func_78787_b(256, 64);
		this.FrontRightLeg3.field_78809_i = true;
		this.FrontRightLeg3.field_78806_j = true;
		setRotation(this.FrontRightLeg3, 0.0F, 0.0F, 20.7F);
		this.FrontRightLeg4 = new RendererModel(this, "FrontRightLeg4");
		this.FrontRightLeg4.func_78784_a(130, 0);
		this.FrontRightLeg4.func_78789_a(0.0F, -1.0F, -1.0F, 5, 2, 2);
		this.FrontRightLeg4.func_78793_a(41.0F, 0.0F, 0.0F);
		this.FrontRightLeg4.func_78787_b(256, 64);
		this.FrontRightLeg4.field_78809_i = true;
		this.FrontRightLeg4.field_78806_j = true;
		setRotation(this.FrontRightLeg4, 0.0F, 0.0F, -25.0F);
		this.MiddleFrontRightLeg1 = new RendererModel(this, "MiddleFrontRightLeg1");
		this.MiddleFrontRightLeg1.func_78784_a(68, 0);
		this.MiddleFrontRightLeg1.func_78789_a(0.0F, -2.5F, -2.5F, 21, 5, 5);
		this.MiddleFrontRightLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.MiddleFrontRightLeg1.func_78787_b(256, 64);
		this.MiddleFrontRightLeg1.field_78809_i = true;
		this.MiddleFrontRightLeg1.field_78806_j = true;
		setRotation(this.MiddleFrontRightLeg1, 0.0F, 0.0F, 0.0F);
		this.MiddleFrontRightLeg2 = new RendererModel(this, "MiddleFrontRightLeg2");
		this.MiddleFrontRightLeg2.func_78784_a(68, 11);
		this.MiddleFrontRightLeg2.func_78789_a(0.0F, -2.0F, -2.0F, 21, 4, 4);
		this.MiddleFrontRightLeg2.func_78793_a(21.0F, 0.0F, 0.0F);
		this.MiddleFrontRightLeg2.func_78787_b(256, 64);
		this.MiddleFrontRightLeg2.field_78809_i = true;
		this.MiddleFrontRightLeg2.field_78806_j = true;
		setRotation(this.MiddleFrontRightLeg2, 0.0F, 0.0F, 85.0F);
		this.MiddleFrontRightLeg3 = new RendererModel(this, "MiddleFrontRightLeg3");
		this.MiddleFrontRightLeg3.func_78784_a(68, 20);
		this.MiddleFrontRightLeg3.func_78789_a(0.0F, -2.0F, -2.0F, 41, 3, 3);
		this.MiddleFrontRightLeg3.func_78793_a(21.0F, 0.0F, 0.0F);
		this.MiddleFrontRightLeg3.func_78787_b(256, 64);
		this.MiddleFrontRightLeg3.field_78809_i = true;
		this.MiddleFrontRightLeg3.field_78806_j = true;
		setRotation(this.MiddleFrontRightLeg3, 0.0F, 0.0F, 45.0F);
		this.MiddleFrontRightLeg4 = new RendererModel(this, "MiddleFrontRightLeg4");
		this.MiddleFrontRightLeg4.func_78784_a(130, 0);
		this.MiddleFrontRightLeg4.func_78789_a(0.0F, -1.0F, -1.0F, 5, 2, 2);
		this.MiddleFrontRightLeg4.func_78793_a(41.0F, 0.0F, 0.0F);
		this.MiddleFrontRightLeg4.func_78787_b(256, 64);
		this.MiddleFrontRightLeg4.field_78809_i = true;
		this.MiddleFrontRightLeg4.field_78806_j = true;
		setRotation(this.MiddleFrontRightLeg4, 0.0F, 0.0F, -25.0F);
		this.MiddleBackRightLeg1 = new RendererModel(this, "MiddleBackRightLeg1");
		this.MiddleBackRightLeg1.func_78784_a(68, 0);
		this.MiddleBackRightLeg1.func_78789_a(0.0F, -2.5F, -2.5F, 21, 5, 5);
		this.MiddleBackRightLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.MiddleBackRightLeg1.func_78787_b(256, 64);
		this.MiddleBackRightLeg1.field_78809_i = true;
		this.MiddleBackRightLeg1.field_78806_j = true;
		setRotation(this.MiddleBackRightLeg1, 0.0F, 0.0F, 0.0F);
		this.MiddleBackRightLeg2 = new RendererModel(this, "MiddleBackRightLeg2");
		this.MiddleBackRightLeg2.func_78784_a(68, 11);
		this.MiddleBackRightLeg2.func_78789_a(0.0F, -2.0F, -2.0F, 21, 4, 4);
		this.MiddleBackRightLeg2.func_78793_a(21.0F, 0.0F, 0.0F);
		this.MiddleBackRightLeg2.func_78787_b(256, 64);
		this.MiddleBackRightLeg2.field_78809_i = true;
		this.MiddleBackRightLeg2.field_78806_j = true;
		setRotation(this.MiddleBackRightLeg2, 0.0F, 0.0F, 35.0F);
		this.MiddleBackRightLeg3 = new RendererModel(this, "MiddleBackRightLeg3");
		this.MiddleBackRightLeg3.func_78784_a(68, 20);
		this.MiddleBackRightLeg3.func_78789_a(0.0F, -2.0F, -2.0F, 41, 3, 3);
		this.MiddleBackRightLeg3.func_78793_a(21.0F, 0.0F, 0.0F);
		this.MiddleBackRightLeg3.func_78787_b(256, 64);
		this.MiddleBackRightLeg3.field_78809_i = true;
		this.MiddleBackRightLeg3.field_78806_j = true;
		setRotation(this.MiddleBackRightLeg3, 0.0F, 0.0F, 45.0F);
		this.MiddleBackRightLeg4 = new RendererModel(this, "MiddleBackRightLeg4");
		this.MiddleBackRightLeg4.func_78784_a(130, 0);
		this.MiddleBackRightLeg4.func_78789_a(0.0F, -1.0F, -1.0F, 5, 2, 2);
		this.MiddleBackRightLeg4.func_78793_a(41.0F, 0.0F, 0.0F);
		this.MiddleBackRightLeg4.func_78787_b(256, 64);
		this.MiddleBackRightLeg4.field_78809_i = true;
		this.MiddleBackRightLeg4.field_78806_j = true;
		setRotation(this.MiddleBackRightLeg4, 0.0F, 0.0F, -25.0F);
		this.pBRL = new RendererModel(this, "pBRL");
		this.pBRL.func_78784_a(0, 0);
		this.pBRL.func_78789_a(0.0F, 0.0F, 0.0F, 1, 1, 1);
		// pBRL sits at x -9, while pFRL, pMFRL and pMBRL use -10 and all four left p-parts use 9.
		this.pBRL.func_78793_a(-9.0F, 0.0F, 4.0F);
		this.pBRL.func_78787_b(256, 64);
		this.pBRL.field_78809_i = false;
		this.pBRL.field_78806_j = true;
		setRotation(this.pBRL, 0.0F, -125.9F, 0.0F);
		this.BackRightLeg1 = new RendererModel(this, "BackRightLeg1");
		this.BackRightLeg1.func_78784_a(68, 0);
		this.BackRightLeg1.func_78789_a(0.0F, -2.5F, -2.5F, 21, 5, 5);
		this.BackRightLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BackRightLeg1.func_78787_b(256, 64);
		this.BackRightLeg1.field_78809_i = true;
		this.BackRightLeg1.field_78806_j = true;
		setRotation(this.BackRightLeg1, 0.0F, 0.0F, -35.0F);
		this.BackRightLeg2 = new RendererModel(this, "BackRightLeg2");
		this.BackRightLeg2.func_78784_a(68, 11);
		this.BackRightLeg2.func_78789_a(0.0F, -2.0F, -2.0F, 21, 4, 4);
		this.BackRightLeg2.func_78793_a(21.0F, 0.0F, 0.0F);
		this.BackRightLeg2.func_78787_b(256, 64);
		this.BackRightLeg2.field_78809_i = true;
		this.BackRightLeg2.field_78806_j = true;
		setRotation(this.BackRightLeg2, 0.0F, 0.0F, 55.0F);
		this.BackRightLeg3 = new RendererModel(this, "BackRightLeg3");
		this.BackRightLeg3.func_78784_a(68, 20);
		this.BackRightLeg3.func_78789_a(0.0F, -2.0F, -2.0F, 41, 3, 3);
		this.BackRightLeg3.func_78793_a(21.0F, 0.0F, 0.0F);
		this.BackRightLeg3.func_78787_b(256, 64);
		this.BackRightLeg3.field_78809_i = true;
		this.BackRightLeg3.field_78806_j = true;
		setRotation(this.BackRightLeg3, 0.0F, 0.0F, 35.0F);
		this.BackRightLeg4 = new RendererModel(this, "BackRightLeg4");
		this.BackRightLeg4.func_78784_a(130, 0);
		this.BackRightLeg4.func_78789_a(0.0F, -1.0F, -1.0F, 5, 2, 2);
		this.BackRightLeg4.func_78793_a(41.0F, 0.0F, 0.0F);
		this.BackRightLeg4.func_78787_b(256, 64);
		this.BackRightLeg4.field_78809_i = true;
		this.BackRightLeg4.field_78806_j = true;
		setRotation(this.BackRightLeg4, 0.0F, 0.0F, -25.0F);
		// Each link runs from the receiver to the argument. The result is Head with two two-part
		// stings, Body with eight p-parts each heading a four-segment chain, and Tail with no
		// links.
		this.Head.func_78792_a(this.RightSting1);
		this.RightSting1.func_78792_a(this.RightSting2);
		this.Head.func_78792_a(this.LeftSting1);
		this.LeftSting1.func_78792_a(this.LeftSting2);
		this.Body.func_78792_a(this.pFLL);
		this.Body.func_78792_a(this.pMFLL);
		this.pFLL.func_78792_a(this.FrontLeftLeg1);
		this.FrontLeftLeg1.func_78792_a(this.FrontLeftLeg2);
		this.FrontLeftLeg2.func_78792_a(this.FrontLeftLeg3);
		this.FrontLeftLeg3.func_78792_a(this.FrontLeftLeg4);
		this.pMFLL.func_78792_a(this.MiddleFrontLeftLeg1);
		this.MiddleFrontLeftLeg1.func_78792_a(this.MiddleFrontLeftLeg2);
		this.MiddleFrontLeftLeg2.func_78792_a(this.MiddleFrontLeftLeg3);
		this.MiddleFrontLeftLeg3.func_78792_a(this.MiddleFrontLeftLeg4);
		this.Body.func_78792_a(this.pMBLL);
		this.Body.func_78792_a(this.pBLL);
		this.Body.func_78792_a(this.pFRL);
		this.Body.func_78792_a(this.pMFRL);
		this.Body.func_78792_a(this.pMBRL);
		this.pMBLL.func_78792_a(this.MiddleBackLeftLeg1);
		this.MiddleBackLeftLeg1.func_78792_a(this.MiddleBackLeftLeg2);
		this.MiddleBackLeftLeg2.func_78792_a(this.MiddleBackLeftLeg3);
		this.MiddleBackLeftLeg3.func_78792_a(this.MiddleBackLeftLeg4);
		this.pBLL.func_78792_a(this.BackLeftLeg1);
		this.BackLeftLeg1.func_78792_a(this.BackLeftLeg2);
		this.BackLeftLeg2.func_78792_a(this.BackLeftLeg3);
		this.BackLeftLeg3.func_78792_a(this.BackLeftLeg4);
		this.pFRL.func_78792_a(this.FrontRightLeg1);
		this.FrontRightLeg1.func_78792_a(this.FrontRightLeg2);
		this.FrontRightLeg2.func_78792_a(this.FrontRightLeg3);
		this.FrontRightLeg3.func_78792_a(this.FrontRightLeg4);
		this.pMFRL.func_78792_a(this.MiddleFrontRightLeg1);
		this.MiddleFrontRightLeg1.func_78792_a(this.MiddleFrontRightLeg2);
		this.MiddleFrontRightLeg2.func_78792_a(this.MiddleFrontRightLeg3);
		this.MiddleFrontRightLeg3.func_78792_a(this.MiddleFrontRightLeg4);
		this.pMBRL.func_78792_a(this.MiddleBackRightLeg1);
		this.MiddleBackRightLeg1.func_78792_a(this.MiddleBackRightLeg2);
		this.MiddleBackRightLeg2.func_78792_a(this.MiddleBackRightLeg3);
		this.MiddleBackRightLeg3.func_78792_a(this.MiddleBackRightLeg4);
		// pBRL is linked apart from the other seven p-parts, but it ends in the same arrangement:
		// linked from Body, with its chain below it.
		this.Body.func_78792_a(this.pBRL);
		this.pBRL.func_78792_a(this.BackRightLeg1);
		this.BackRightLeg1.func_78792_a(this.BackRightLeg2);
		this.BackRightLeg2.func_78792_a(this.BackRightLeg3);
		this.BackRightLeg3.func_78792_a(this.BackRightLeg4);
	}

	/**
	 * Converts the three angles from degrees to radians with Math.toRadians and stores them in
	 * field_78795_f, field_78796_g and field_78808_h, in that order. For example, 90 becomes about
	 * 1.5708. The previous values are replaced, not added to.
	 */
	private void setRotation(RendererModel model, float x, float y, float z)
	{
		model.field_78795_f = (float) Math.toRadians(x);
        model.field_78796_g = (float) Math.toRadians(y);
        model.field_78808_h = (float) Math.toRadians(z);
	}
	
    /**
     * Updates the rotation angles and renders the root parts of the model.
     */
    @Override
    public void func_78088_a(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // The angle pass runs before the three roots are rendered, so the drawn frame uses the
        // angles animateModel just set. scale is handed on as scaleFactor.
        super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        
        this.func_212844_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Tail, Head and Body are the only parts not linked under another part in the constructor.
        // The other 44 parts get no direct render call here.
        Tail.func_78785_a(scale);
        Head.func_78785_a(scale);
        Body.func_78785_a(scale);
    }

    /**
     * Sets the model's rotation angles and drives the animation groups.
     */
    @Override
    public void func_212844_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
        // super runs first and animateModel runs after it. Head's angles and the group angles
        // written by animateModel are therefore the last ones set before func_78088_a renders.
        super.func_212844_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);

        animateModel(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
    }

    /**
     * Runs once per func_212844_a_ call. It turns the head, returns when the entity has no
     * animation data, chooses which groups play from the dying phase and the frozen flag, then
     * steps every playing group and applies its angles. All lookups use the same "lostworld" and
     * "spider_base" pair as getModelAnimationLogic, so renaming either one means changing every
     * call.
     */
    private void animateModel(T entityIn, float limbSwing, float limbSwingAmount,  float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor)
    {
        List<animGroup> groups = animHelper.getModelAnimationLogic("lostworld", "spider_base");

        // caged is fixed at false here, so in the branch below only frozen chooses between the
        // walking groups and the front-legs-up groups.
        boolean caged = false;
        boolean frozen = entityIn.isFrozen();

        // Caps the factor that scales walking steps. An input of 0.8 becomes 0.3, so Initial's
        // scaled step tops out at 0.3 * 0.15 = 0.045 per call.
        if (limbSwingAmount > 0.3f) {
            limbSwingAmount = 0.3f;
        }

        // 57.295776 is the number of degrees in a radian, so the incoming degrees become radians;
        // a headPitch of 30 gives about 0.5236. These angles are set before the empty-data return,
        // so the head still turns on frames where no group is handled.
        Head.field_78795_f = headPitch / 57.295776F;
        Head.field_78796_g = netHeadYaw / 57.295776F;

        // An entity whose animData is empty gets only the head turn. No group is started, stepped
        // or applied on that frame.
        if (entityIn.entityData.animData.size() == 0) {
            return;
        }

        // In phase none the motion groups are kept running. In InitialDying the model switches to
        // the dying group once. Any other phase, such as Dying, skips both branches, so only the
        // stepping loop below runs and the groups already playing keep advancing.
        if (entityIn.getDyingPhase() == SpiderBaseEntity.eDyingPhases.none) {

            // When not frozen, either legs-up group that is playing gets stopped with true. The
            // walking set is started when walk_FLL is not playing, so the set is always started as
            // a whole.
            if (!caged && !frozen)
            {
                // if was moving upwards
                if (animHelper.getSpecificModelAnimation("lostworld", "spider_base", "FrontLegsup").isPlaying(entityIn.entityData) ||
                        animHelper.getSpecificModelAnimation("lostworld", "spider_base", "FrontLegsup_moving").isPlaying(entityIn.entityData))
                {
                    animHelper.getSpecificModelAnimation("lostworld", "spider_base", "FrontLegsup").stopAnimation(true, entityIn.entityData);
                    animHelper.getSpecificModelAnimation("lostworld", "spider_base", "FrontLegsup_moving").stopAnimation(true, entityIn.entityData);
                }

                if (!animHelper.getSpecificModelAnimation("lostworld", "spider_base", "walk_FLL").isPlaying(entityIn.entityData)) {

                    for (String name : walkingAnimations) {
                        animGroup grp = animHelper.getSpecificModelAnimation("lostworld", "spider_base", name);
                        grp.startAnimation(entityIn.entityData);
                    }
                }
            }
            else
            {
                // When frozen while walking, the whole walking set is stopped with true, and
                // FrontLegsup is started in the same frame.
                if (animHelper.getSpecificModelAnimation("lostworld", "spider_base", "walk_FLL").isPlaying(entityIn.entityData))
                {
                    for (String name : walkingAnimations) {
                        animGroup grp = animHelper.getSpecificModelAnimation("lostworld", "spider_base", name);
                        grp.stopAnimation(true, entityIn.entityData);
                    }
                    animGroup grpUp = animHelper.getSpecificModelAnimation("lostworld", "spider_base", "FrontLegsup");
                    grpUp.startAnimation(entityIn.entityData);
                }
                else
                {
                    // When frozen and not walking, FrontLegsup_moving starts only while neither
                    // legs-up group plays. It therefore follows FrontLegsup once FrontLegsup stops
                    // playing, rather than cutting it short.
                    if (!animHelper.getSpecificModelAnimation("lostworld", "spider_base", "FrontLegsup").isPlaying(entityIn.entityData) &&
                            !animHelper.getSpecificModelAnimation("lostworld", "spider_base", "FrontLegsup_moving").isPlaying(entityIn.entityData))
                    {
                        animGroup grpUp = animHelper.getSpecificModelAnimation("lostworld", "spider_base", "FrontLegsup_moving");
                        grpUp.startAnimation(entityIn.entityData);
                    }
                }
            }

            // tail_moving and stings_moving restart whenever they are not playing, whether or not
            // the entity is frozen, so they keep running for as long as the phase stays none.
            if (!animHelper.getSpecificModelAnimation("lostworld", "spider_base", "tail_moving").isPlaying(entityIn.entityData))
            {
                animGroup grpTail = animHelper.getSpecificModelAnimation("lostworld", "spider_base", "tail_moving");
                grpTail.startAnimation(entityIn.entityData);
            }

            if (!animHelper.getSpecificModelAnimation("lostworld", "spider_base", "stings_moving").isPlaying(entityIn.entityData))
            {
                animGroup grpStings = animHelper.getSpecificModelAnimation("lostworld", "spider_base", "stings_moving");
                grpStings.startAnimation(entityIn.entityData);
            }
        }
        else if (entityIn.getDyingPhase() == SpiderBaseEntity.eDyingPhases.InitialDying)
        {
            // All groups are stopped before dying starts, and the phase moves to Dying right away.
            // This branch therefore runs a single time; on later frames the dying group is only
            // stepped by the loop below.
            entityIn.entityData.stopAllAnimations(groups, true);
            entityIn.entityData.startAnimation("dying", groups);
            entityIn.setDyingPhase(SpiderBaseEntity.eDyingPhases.Dying);
        }

        // Groups are visited in the order of the list from getModelAnimationLogic. A group that is
        // not playing when reached is neither stepped nor applied.
        for (int i = 0; i < groups.size(); i++) {

            animGroup group = groups.get(i);

            if (group.isPlaying(entityIn.entityData)) {

                // walking animations advance together, scaled by the limb swing
                if (walkingAnimations.contains(group.getName()))
                {
                    // Below 0.001 the creature counts as standing still: every walking group is
                    // reset and Initial is started. Resetting covers Initial too, before it is
                    // started again.
                    if (limbSwingAmount < 0.001f)
                    {
                        // reset all walking animations and activate the initial position
                        for (String name : walkingAnimations) {
                            animGroup grp = animHelper.getSpecificModelAnimation("lostworld", "spider_base", name);
                            grp.resetAnimation(entityIn.entityData);
                        }

                        animGroup grpInit = animHelper.getSpecificModelAnimation("lostworld", "spider_base", "Initial");
                        grpInit.startAnimation(entityIn.entityData);
                    }
                    else
                    {
                        // This pass repeats for every playing walking group the outer loop visits,
                        // and the visited group then takes one more scaled step of its own below.
                        for (String name : walkingAnimations) {
                            if (name.equalsIgnoreCase("Initial")) {
                                // the initial pose is stopped without resetting its state
                                animGroup grp = animHelper.getSpecificModelAnimation("lostworld", "spider_base", name);
                                grp.stopAnimation(false, entityIn.entityData);
                            } else {
                                animGroup grp = animHelper.getSpecificModelAnimation("lostworld", "spider_base", name);
                                // The step uses the speed of name. With limbSwingAmount 0.3 and
                                // a walk_ name, that is 0.3 * 0.007 = 0.0021.
                                grp.tryNextMove(limbSwingAmount * animSpeed.get(name), entityIn.entityData);
                            }
                        }
                    }

                    // Steps the visited walking group by its scaled speed. With limbSwingAmount
                    // 0.0005, Initial moves 0.0005 * 0.15 = 0.000075.
                    group.tryNextMove(limbSwingAmount * animSpeed.get(group.getName()), entityIn.entityData);
                }
                else
                {
                    // Groups outside the walking set step by their fixed speed on every frame,
                    // whatever limbSwingAmount is. dying, for instance, moves 0.007 each frame.
                    group.tryNextMove(animSpeed.get(group.getName()), entityIn.entityData);
                }

                // Angles are applied right after stepping, and only for groups that were playing
                // when the loop reached them.
                group.applyCurrentAngles(field_78092_r, entityIn.entityData);
            }
        }
    }
}
