// Stand-in for Minecraft 1.14.4; not the real library.
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * This class is concrete here, whereas in Minecraft it is abstract and its subclasses create the
 * instances.
 */
public class AbstractAttributeMap {
	private final Map<String, IAttributeInstance> byName = new LinkedHashMap<>();

	public IAttributeInstance func_111150_b(IAttribute attribute) {
		if (byName.containsKey(attribute.func_111108_a())) throw new IllegalArgumentException("Attribute is already registered: " + attribute.func_111108_a());
		IAttributeInstance i = new ModifiableAttributeInstance(attribute);
		byName.put(attribute.func_111108_a(), i);
		return i;
	}

	public IAttributeInstance func_111151_a(IAttribute attribute) { return byName.get(attribute.func_111108_a()); }
	public IAttributeInstance func_111152_a(String name) { return byName.get(name); }
	public Collection<IAttributeInstance> func_111146_a() { return byName.values(); }
}
