// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.item;

import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public class SaddleItem extends Item {
	public SaddleItem(Properties p) { super(p); }

	@Override public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
		if (target instanceof Saddleable s && target.m_6084_() && !s.m_6254_() && s.m_6741_()) {
			if (!player.f_19853_.f_46443_) {
				s.m_5853_(SoundSource.NEUTRAL);
				stack.m_41774_(1);
			}
			return InteractionResult.m_19078_(player.f_19853_.f_46443_);
		}
		return InteractionResult.PASS;
	}
}
