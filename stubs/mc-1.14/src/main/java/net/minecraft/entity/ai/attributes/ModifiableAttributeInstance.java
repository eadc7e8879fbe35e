// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity.ai.attributes;

/** An attribute's base value; the stand-in has no modifiers, so the value is the clamped base. */
public class ModifiableAttributeInstance implements IAttributeInstance {
	private final IAttribute attribute;
	private double base;

	public ModifiableAttributeInstance(IAttribute attribute) { this.attribute = attribute; this.base = attribute.func_111110_b(); }

	@Override public IAttribute func_111123_a() { return attribute; }
	@Override public double func_111125_b() { return base; }
	@Override public void func_111128_a(double baseValue) { base = baseValue; }
	@Override public double func_111126_e() { return attribute.func_111109_a(base); }
}
