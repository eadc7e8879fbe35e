// Stand-in for Minecraft 1.18, written for this project; not the real library.
package net.minecraft.world.item;

import java.util.function.Consumer;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((Item) null, 0);
	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.m_5456_(); this.count = count; }

	public static ItemStack m_41712_(CompoundTag t) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(t.getString("id")));
		if (item == null) return f_41583_;
		ItemStack s = new ItemStack(item, t.m_128445_("Count"));
		if (t.m_128441_("tag")) s.tag = t.m_128469_("tag").copy();
		return s;
	}

	public CompoundTag m_41739_(CompoundTag t) {
		t.putString("id", String.valueOf(m_41720_().getRegistryName()));
		t.m_128344_("Count", (byte) count);
		if (tag != null) t.m_128365_("tag", tag.copy());
		return t;
	}

	public boolean m_41619_() { return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0; }
	public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
	public boolean m_150930_(Item i) { return m_41720_() == i; }
	public int m_41613_() { return m_41619_() ? 0 : count; }
	public void m_41764_(int n) { count = n; }
	public void m_41774_(int n) { count -= n; }
	public void grow(int n) { count += n; }
	public int m_41741_() { return m_41720_().getMaxStackSize(); }
	public boolean m_41753_() { return m_41741_() > 1 && (!isDamageableItem() || getDamageValue() == 0); }
	public boolean m_41726_(ItemStack o) { return !o.m_41619_() && o.item == item; }
	public static boolean m_150942_(ItemStack a, ItemStack b) {
		return a.m_41720_() == b.m_41720_() && java.util.Objects.equals(a.tag, b.tag);
	}

	public ItemStack m_41777_() {
		if (m_41619_()) return f_41583_;
		ItemStack s = new ItemStack(item, count);
		if (tag != null) s.tag = tag.copy();
		return s;
	}

	public ItemStack split(int n) {
		int k = Math.min(n, count);
		ItemStack s = m_41777_();
		s.m_41764_(k);
		m_41774_(k);
		return s;
	}

	public CompoundTag getTag() { return tag; }
	public CompoundTag getOrCreateTag() { if (tag == null) tag = new CompoundTag(); return tag; }

	/**
	 * An Unbreakable tag is not checked here; Minecraft treats a stack with that tag as not
	 * damageable.
	 */
	public boolean isDamageableItem() { return !m_41619_() && item.getMaxDamage() > 0; }
	public int getDamageValue() { return tag == null ? 0 : tag.m_128451_("Damage"); }

	/** Wears the item; when it breaks the callback runs and the stack shrinks. Creative players take no wear. */
	public <T extends LivingEntity> void m_41622_(int amount, T user, Consumer<T> onBreak) {
		if (user.f_19853_.f_46443_ || !isDamageableItem() || user instanceof Player p && p.m_7500_()) return;
		// The full amount of wear is added here, whereas Minecraft lets Unbreaking cancel some of
		// the points.
		int d = getDamageValue() + amount;
		getOrCreateTag().m_128405_("Damage", d);
		if (d >= item.getMaxDamage()) {
			onBreak.accept(user);
			m_41774_(1);
			tag.m_128405_("Damage", 0);
		}
	}

	@Override public String toString() { return m_41619_() ? "air" : count + " " + item + (tag == null ? "" : tag); }
}
