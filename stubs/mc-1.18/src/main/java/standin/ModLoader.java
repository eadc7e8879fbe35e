// Part of the stand-in game for Minecraft 1.18 + Forge (the host that loads the mod); not the real game.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.javafmlmod.*;

/** Finds the mod as FML does: META-INF/mods.toml names it, and the classes beside it are scanned for @Mod and @Mod.EventBusSubscriber. */
final class ModLoader {
	String modId;
	Class<?> modClass;
	final List<Class<?>> subscribers = new ArrayList<>();
	Object modInstance;
	ModLoadingContext context;

	void find() throws IOException {
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		Enumeration<URL> tomls = cl.getResources("META-INF/mods.toml");
		if (!tomls.hasMoreElements()) throw new IllegalStateException("No META-INF/mods.toml on the classpath");
		// Only the first META-INF/mods.toml found is read, and its first modId line is taken by a
		// regex, unlike Forge, which parses every mods.toml as TOML and can load several mods from
		// each.
		URL toml = tomls.nextElement();
		try (InputStream in = toml.openStream()) {
			Matcher m = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			if (!m.find()) throw new IllegalStateException("No modId in " + toml);
			modId = m.group(1);
		}
		for (String name : classNames(toml)) {
			Class<?> c;
			try {
				c = Class.forName(name, false, cl);
			} catch (Throwable t) {
				continue;
			}
			Mod mod = c.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(modId)) modClass = c;
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (sub != null && (sub.modid().isEmpty() || sub.modid().equals(modId))) subscribers.add(c);
		}
		if (modClass == null) throw new IllegalStateException("No @Mod(\"" + modId + "\") class beside " + toml);
	}

	/** The class names in the classpath root that holds the given META-INF/mods.toml (a directory or a jar). */
	private static List<String> classNames(URL toml) throws IOException {
		List<String> out = new ArrayList<>();
		String u = toml.toString();
		if (u.startsWith("jar:")) {
			String jar = u.substring(4, u.indexOf("!/"));
			try (JarFile jf = new JarFile(Path.of(URI.create(jar)).toFile())) {
				for (JarEntry e : java.util.Collections.list(jf.entries()))
					if (e.getName().endsWith(".class") && !e.getName().contains("-")) out.add(e.getName().replace('/', '.').replaceAll("\\.class$", ""));
			}
		} else {
			Path root = Path.of(URI.create(u)).getParent().getParent();
			try (Stream<Path> s = Files.walk(root)) {
				s.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
					String rel = root.relativize(p).toString().replace(java.io.File.separatorChar, '.');
					if (!rel.contains("-")) out.add(rel.substring(0, rel.length() - 6));
				});
			}
		}
		out.sort(null);
		return out;
	}

	/** Constructs the @Mod class (its mod bus and loading context are current meanwhile), then registers the subscribers. */
	void construct(IEventBus modBus, IEventBus forgeBus, Game game) throws ReflectiveOperationException {
		context = new ModLoadingContext(modId);
		ModLoadingContext.set(context);
		FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
		try {
			modInstance = modClass.getDeclaredConstructor().newInstance();
		} catch (java.lang.reflect.InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException r) throw r;
			throw e;
		}
		game.print("constructed mod " + modId + " (" + modClass.getName() + ")");
		for (Class<?> c : subscribers) {
			// The annotation's value() sides are ignored, so every matching subscriber is
			// registered, unlike Forge, which skips a subscriber whose sides leave out the running
			// one.
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : forgeBus).register(c);
			game.print("subscriber " + c.getName() + " on the " + sub.bus() + " bus");
		}
	}
}
