// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.entity.player;

import com.mojang.authlib.*;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu f_36096_;
	public boolean creative;

	public Player(Level level, BlockPos pos, float yRot, GameProfile profile) {
		super(EntityType.f_20532_, level);
		this.uuid = profile.getId();
		m_20035_(pos, yRot, 0.0F);
	}

	public static UUID m_36283_(String name) { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)); }

	public Inventory m_150109_() { return inventory; }
	public boolean m_7500_() { return creative; }
	/** Closes the open menu (the client's closes the server's too). */
	public void m_6915_() { f_36096_ = null; }
	@Override public boolean canBeSeenAsEnemy() { return !creative && super.canBeSeenAsEnemy(); }

	@Override public ItemStack m_6844_(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.getSelected();
			case OFFHAND -> inventory.offhand.get(0);
			default -> inventory.armor.get(slot.m_20749_());
		};
	}
	@Override public void m_8061_(EquipmentSlot slot, ItemStack s) {
		switch (slot) {
			case MAINHAND -> inventory.items.set(inventory.selected, s);
			case OFFHAND -> inventory.offhand.set(0, s);
			default -> inventory.armor.set(slot.m_20749_(), s);
		}
	}
	@Override public Iterable<ItemStack> m_6168_() { return inventory.armor; }

	/** Right-click on an entity: the entity's own interact first, then the held item's. */
	public InteractionResult interactOn(Entity e, InteractionHand hand) {
		ItemStack held = m_21120_(hand), before = held.m_41777_();
		InteractionResult r = e.m_6096_(this, hand);
		if (r.consumesAction()) {
			if (creative && held == m_21120_(hand) && held.m_41613_() < before.m_41613_()) held.m_41764_(before.m_41613_());
			return r;
		}
		if (!held.m_41619_() && e instanceof LivingEntity le) {
			if (creative) held = before;
			InteractionResult r2 = held.m_41720_().interactLivingEntity(held, this, le, hand);
			if (r2.consumesAction()) {
				if (held.m_41619_() && !creative) m_21008_(hand, ItemStack.f_41583_);
				return r2;
			}
		}
		return InteractionResult.PASS;
	}

	/** Players touch what lies around them (picking up items and arrows). */
	@Override public void m_8107_() {
		super.m_8107_();
		if (!f_19853_.f_46443_ && m_6084_())
			for (Entity e : f_19853_.m_45933_(this, m_142469_().m_82377_(1.0, 0.5, 1.0))) e.playerTouch(this);
	}

	/**
	 * Unlike the game, this override adds only the selected slot; the game's also writes the
	 * inventory contents, experience and abilities.
	 */
	@Override protected void m_7380_(CompoundTag t) {
		super.m_7380_(t);
		t.m_128405_("SelectedItemSlot", inventory.selected);
	}
}
