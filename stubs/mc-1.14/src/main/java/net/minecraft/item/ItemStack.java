// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.item;

import net.minecraft.entity.*;
import net.minecraft.entity.player.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraftforge.registries.*;

import java.util.function.Consumer;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);

	private final Item item;
	private int count;
	private int damage;
	private CompoundNBT tag;

	public ItemStack(IItemProvider item) { this(item, 1); }

	public ItemStack(IItemProvider item, int count) {
		this.item = item == null ? null : item.func_199767_j();
		this.count = count;
	}

	public boolean func_190926_b() { return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0; }
	public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }
	public int func_190916_E() { return func_190926_b() ? 0 : count; }
	public void func_190918_g(int n) { count -= n; }
	public void func_190917_f(int n) { count += n; }
	public CompoundNBT func_77978_p() { return tag; }
	public CompoundNBT func_196082_o() { if (tag == null) tag = new CompoundNBT(); return tag; }
	public int func_77952_i() { return damage; }
	public boolean func_77984_f() { return !func_190926_b() && item.func_77645_m(); }

	public ItemStack func_77946_l() {
		if (func_190926_b()) return field_190927_a;
		ItemStack c = new ItemStack(item, count);
		c.damage = damage;
		c.tag = tag == null ? null : tag.func_74737_b();
		return c;
	}

	/**
	 * Goes straight to the item, skipping the game's adventure-mode placement check and its
	 * item-used statistic.
	 */
	public ActionResultType func_196084_a(ItemUseContext context) { return func_77973_b().func_195939_a(context); }

	/** Wears the item by the amount (not for creative players, not on the client); a worn-out item breaks and is used up. */
	public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
		if (entity.field_70170_p.field_72995_K || !func_77984_f()) return;
		if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71075_bZ.field_75098_d) return;
		// Adds the full amount, whereas the game first lets Unbreaking cancel some points.
		damage += amount;
		if (damage >= item.func_77612_l()) {
			onBroken.accept(entity);
			func_190918_g(1);
			damage = 0;
		}
	}

	public CompoundNBT func_77955_b(CompoundNBT c) {
		if (func_190926_b()) return c;
		c.func_74778_a("id", String.valueOf(func_77973_b().getRegistryName()));
		c.func_74774_a("Count", (byte) func_190916_E());
		// Writes damage as a top-level "Damage" key, whereas the game keeps it inside "tag".
		if (damage > 0) c.func_74768_a("Damage", damage);
		if (tag != null) c.func_218657_a("tag", tag.func_74737_b());
		return c;
	}

	public static ItemStack func_199557_a(CompoundNBT c) {
		if (!c.func_74764_b("id")) return field_190927_a;
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(c.func_74779_i("id")));
		if (item == null) return field_190927_a;
		ItemStack s = new ItemStack(item, c.func_74771_c("Count"));
		s.damage = c.func_74762_e("Damage");
		if (c.func_74764_b("tag")) s.tag = c.func_74775_l("tag");
		return s;
	}

	@Override
	public String toString() {
		return func_190926_b() ? "empty" : count + " " + item + (damage > 0 ? " (damage " + damage + ")" : "") + (tag != null ? " " + tag : "");
	}
}
