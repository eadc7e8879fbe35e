// Stand-in game for part 002 (Minecraft 1.14.4 and Forge); not the real game.
package standin;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlParser;
import net.minecraft.block.*;
import net.minecraft.client.*;
import net.minecraft.client.entity.player.*;
import net.minecraft.client.gui.screen.*;
import net.minecraft.client.gui.widget.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.world.*;
import net.minecraft.entity.*;
import net.minecraft.entity.player.*;
import net.minecraft.inventory.*;
import net.minecraft.item.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.server.*;
import net.minecraft.state.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraft.world.biome.*;
import net.minecraft.world.server.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.fml.loading.*;
import net.minecraftforge.fml.server.*;
import net.minecraftforge.registries.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The stand-in host for part 002: finds the mod through META-INF/mods.toml, loads it as Forge would (construction,
 * subscribers, registry events, object holders, config, common and client setup), then runs an integrated game:
 * a server world and a client world, each ticking its own entities, the client copies following the server ones.
 */
public class Game {
	private final Path runDir;
	private final IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
	private final IEventBus forgeBus = MinecraftForge.EVENT_BUS;
	private final List<Class<?>> modClasses = new ArrayList<>();
	private final List<String> holders = new ArrayList<>();
	private final Map<Integer, Entity> twins = new LinkedHashMap<>();
	private String modId;
	private ServerWorld serverWorld;
	private ClientWorld clientWorld;
	private MinecraftServer server;
	private ServerPlayerEntity player;
	private Minecraft minecraft;
	private EntityRendererManager renderManager;
	private boolean started;

	public Game(Path runDir) { this.runDir = runDir.toAbsolutePath(); }

	public ServerWorld serverWorld() { return serverWorld; }
	public ClientWorld clientWorld() { return clientWorld; }
	public ServerPlayerEntity player() { return player; }
	public ClientPlayerEntity clientPlayer() { return minecraft.field_71439_g; }
	public Minecraft minecraft() { return minecraft; }
	public EntityRendererManager renderManager() { return renderManager; }
	public Entity entity(int id) { return serverWorld.func_73045_a(id); }
	public Entity clientEntity(int id) { return clientWorld.func_73045_a(id); }

	/** Seeds the random sources of both worlds; entities made afterwards draw their own seeds from them. */
	public void seed(long seed) {
		serverWorld.func_201674_k().setSeed(seed);
		clientWorld.func_201674_k().setSeed(seed + 1);
	}

	// ------------------------------------------------------------------ start

	/** Loads the mod and makes the world; returns (and prints nothing of) the report of what was registered. */
	public String start() throws Exception {
		if (started) throw new IllegalStateException("The game is already started");
		started = true;
		Files.createDirectories(runDir.resolve("config"));
		FMLPaths.setup(runDir);
		bootstrap();
		findMod();
		ModLoadingContext.get().setModId(modId);
		Lang.load("minecraft", modId);

		Class<?> modClass = modClasses.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)).findFirst()
				.orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class beside META-INF/mods.toml"));
		Constructor<?> ctor = modClass.getDeclaredConstructor();
		ctor.setAccessible(true);
		ctor.newInstance();
		List<String> subscribers = registerSubscribers();

		fireRegistry(ForgeRegistries.BLOCKS);
		fireRegistry(ForgeRegistries.ITEMS);
		fireRegistry(ForgeRegistries.BIOMES);
		fireRegistry(ForgeRegistries.ENTITIES);
		fireRegistry(ForgeRegistries.SOUND_EVENTS);

		List<String> configs = loadConfigs();
		modBus.post(new FMLCommonSetupEvent());

		minecraft = new Minecraft();
		modBus.post(new FMLClientSetupEvent());
		renderManager = new EntityRendererManager(minecraft.func_110434_K());

		serverWorld = new ServerWorld(0L);
		serverWorld.biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation("plains"));
		clientWorld = new ClientWorld(1L);
		minecraft.field_71441_e = clientWorld;
		server = new MinecraftServer(serverWorld);
		ServerLifecycleHooks.setCurrentServer(server);
		player = new ServerPlayerEntity(serverWorld);
		player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		player.field_70759_as = 0.0F;
		player.field_70761_aq = 0.0F;
		Net.serverPlayer = player;
		serverWorld.func_217376_c(player);
		sync();
		minecraft.field_71439_g = (ClientPlayerEntity) twins.get(player.func_145782_y());
		return report(modClass, subscribers, configs);
	}

	/** The vanilla content, registered before any mod: blocks, items, entity types, sounds and a few biomes with monster spawns. */
	private void bootstrap() {
		Blocks.field_150350_a.func_176223_P();
		Items.field_190931_a.func_77658_a();
		EntityType.ZOMBIE.func_220334_j();
		SoundEvents.field_187543_bD.func_187503_a();
		for (String id : new String[]{"plains", "desert", "forest", "taiga", "swamp", "mountains", "nether", "the_end"}) {
			Biome b = new Biome();
			b.setRegistryName(new ResourceLocation(id));
			if (!id.equals("the_end")) {
				List<Biome.SpawnListEntry> monsters = b.func_76747_a(EntityClassification.MONSTER);
				monsters.add(new Biome.SpawnListEntry(EntityType.SPIDER, 100, 4, 4));
				monsters.add(new Biome.SpawnListEntry(EntityType.ZOMBIE, 95, 4, 4));
				monsters.add(new Biome.SpawnListEntry(EntityType.SKELETON, 100, 4, 4));
				monsters.add(new Biome.SpawnListEntry(EntityType.CREEPER, 100, 4, 4));
			}
			ForgeRegistries.BIOMES.register(b);
		}
	}

	/** Reads the mod id from META-INF/mods.toml and loads (without initialising) the classes beside it. */
	private void findMod() throws Exception {
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		URL toml = cl.getResource("META-INF/mods.toml");
		if (toml == null) throw new IllegalStateException("No META-INF/mods.toml on the class path");
		try (Reader r = new InputStreamReader(toml.openStream(), StandardCharsets.UTF_8)) {
			List<Config> mods = new TomlParser().parse(r).get("mods");
			// Only the first [[mods]] entry is used; Forge loads every mod the file lists.
			modId = mods.get(0).get("modId");
		}
		List<String> names = new ArrayList<>();
		if (toml.getProtocol().equals("jar")) {
			JarURLConnection conn = (JarURLConnection) toml.openConnection();
			for (Enumeration<JarEntry> en = conn.getJarFile().entries(); en.hasMoreElements(); ) {
				String n = en.nextElement().getName();
				if (n.endsWith(".class")) names.add(n);
			}
		} else {
			Path root = Paths.get(toml.toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				files.filter(p -> p.toString().endsWith(".class")).forEach(p -> names.add(root.relativize(p).toString().replace('\\', '/')));
			}
		}
		names.sort(null);
		for (String n : names) {
			if (n.endsWith("module-info.class") || n.endsWith("package-info.class")) continue;
			try {
				modClasses.add(Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, cl));
			} catch (Throwable t) {
				// a class that cannot load is not a subscriber or holder
			}
		}
	}

	private List<String> registerSubscribers() {
		List<String> out = new ArrayList<>();
		for (Class<?> c : modClasses) {
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (sub == null || !Arrays.asList(sub.value()).contains(DistExecutor.DIST)) continue;
			if (!sub.modid().isEmpty() && !sub.modid().equals(modId)) continue;
			(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : forgeBus).register(c);
			out.add(c.getSimpleName() + " (" + sub.bus() + ")");
		}
		return out;
	}

	private <T extends IForgeRegistryEntry<T>> void fireRegistry(IForgeRegistry<T> registry) throws Exception {
		modBus.post(new RegistryEvent.Register<>(registry));
		applyObjectHolders(registry);
	}

	/** Fills the static fields of @ObjectHolder classes that hold entries of this registry, from the lower-cased field names. */
	private void applyObjectHolders(IForgeRegistry<?> registry) throws Exception {
		for (Class<?> c : modClasses) {
			// Only a class-level @ObjectHolder is read here; Forge also honours the annotation on
			// single fields.
			ObjectHolder h = c.getAnnotation(ObjectHolder.class);
			if (h == null) continue;
			Class.forName(c.getName(), true, c.getClassLoader());
			for (Field f : c.getDeclaredFields()) {
				int m = f.getModifiers();
				if (!Modifier.isStatic(m) || !Modifier.isPublic(m) || !registry.getRegistrySuperType().isAssignableFrom(f.getType())) continue;
				ResourceLocation id = new ResourceLocation(h.value(), f.getName().toLowerCase());
				Object value = registry.getValue(id);
				if (value == null || !f.getType().isInstance(value)) {
					holders.add(c.getSimpleName() + "." + f.getName() + " = (nothing registered as " + id + ")");
					continue;
				}
				setStatic(f, value);
				holders.add(c.getSimpleName() + "." + f.getName() + " = " + id);
			}
		}
	}

	/** Sets a static field, final ones too (as Forge does for object holders). */
	private static void setStatic(Field f, Object value) throws Exception {
		Field uf = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		uf.setAccessible(true);
		sun.misc.Unsafe unsafe = (sun.misc.Unsafe) uf.get(null);
		unsafe.putObjectVolatile(unsafe.staticFieldBase(f), unsafe.staticFieldOffset(f), value);
	}

	private List<String> loadConfigs() {
		List<String> out = new ArrayList<>();
		for (ModConfig mc : ModLoadingContext.get().getConfigs()) {
			// Every config, SERVER ones too, is read from the config folder under the run
			// directory at start-up; Forge loads SERVER configs from the world's serverconfig
			// folder when a server starts.
			Path path = runDir.resolve("config").resolve(mc.getFileName());
			CommentedFileConfig data = CommentedFileConfig.builder(path).sync().autosave().writingMode(WritingMode.REPLACE).build();
			data.load();
			mc.setConfigData(data);
			modBus.post(new ModConfig.Loading());
			out.add("config " + mc.getFileName() + " (" + mc.getType() + ") at " + path);
			for (ForgeConfigSpec.ConfigValue<?> v : mc.getSpec().getValueList()) out.add("  " + String.join(".", v.getPath()) + " = " + v.get());
		}
		return out;
	}

	private String report(Class<?> modClass, List<String> subscribers, List<String> configs) {
		List<String> out = new ArrayList<>();
		out.add("Stand-in game (Minecraft 1.14.4, Forge): loaded mod " + modId + " (" + modClass.getName() + ")");
		out.add("subscribers: " + String.join(", ", subscribers));
		section(out, "items", ForgeRegistries.ITEMS, i -> i.getRegistryName() + " \"" + Lang.format(i.func_77658_a()) + "\"");
		section(out, "blocks", ForgeRegistries.BLOCKS, b -> b.getRegistryName() + " \"" + Lang.format(b.func_149739_a()) + "\"");
		section(out, "entity types", ForgeRegistries.ENTITIES, t -> t.getRegistryName() + " \"" + Lang.format(t.func_210760_d()) + "\"");
		section(out, "sounds", ForgeRegistries.SOUND_EVENTS, s -> String.valueOf(s.getRegistryName()));
		for (EntityType<?> t : ForgeRegistries.ENTITIES) {
			if (!t.getRegistryName().func_110624_b().equals(modId)) continue;
			List<String> where = new ArrayList<>();
			for (Biome b : ForgeRegistries.BIOMES) {
				for (EntityClassification c : EntityClassification.values()) {
					b.func_76747_a(c).stream().filter(e -> e.field_200702_b == t).forEach(e -> where.add(b.getRegistryName().func_110623_a() + " " + e));
				}
			}
			if (!where.isEmpty()) out.add("spawns of " + t + ": " + where.size() + " biomes (" + String.join(", ", where) + ")");
		}
		out.add("object holders (" + holders.size() + "):");
		holders.forEach(h -> out.add("  " + h));
		out.addAll(configs);
		Map<Class<? extends Entity>, EntityRenderer<? extends Entity>> renderers = renderManager.getRenderers();
		out.add("renderers (" + renderers.size() + "):");
		renderers.forEach((c, r) -> out.add("  " + c.getSimpleName() + " -> " + r.getClass().getSimpleName()));
		out.addAll(animationSets());
		out.add("world: flat, biome " + serverWorld.biome.getRegistryName() + ", ground at y=" + World.GROUND_Y + ", air above; player #" + player.func_145782_y() + " at " + pos(player));
		return String.join("\n", out) + "\n";
	}

	private <T extends IForgeRegistryEntry<T>> void section(List<String> out, String title, IForgeRegistry<T> registry, java.util.function.Function<T, String> show) {
		List<String> lines = registry.getValues().stream().filter(v -> v.getRegistryName().func_110624_b().equals(modId)).map(show).collect(Collectors.toList());
		out.add(title + " (" + lines.size() + "):");
		lines.forEach(l -> out.add("  " + l));
	}

	/** The animation sets the mod put into the shared library, asked for by the model keys its classes name (their static "name" constants). */
	private List<String> animationSets() {
		List<String> out = new ArrayList<>();
		Method get;
		try {
			get = Class.forName("com.ixdetor.gnrsharedlib.animation.animHelper").getMethod("getModelAnimationLogic", String.class, String.class);
		} catch (ReflectiveOperationException e) {
			return out;
		}
		Set<String> keys = new LinkedHashSet<>();
		for (Class<?> c : modClasses) {
			try {
				Field f = c.getDeclaredField("name");
				if (Modifier.isStatic(f.getModifiers()) && f.getType() == String.class && Modifier.isPublic(f.getModifiers())) keys.add((String) f.get(null));
			} catch (ReflectiveOperationException | LinkageError e) {
				// no model key here
			}
		}
		for (String key : keys) {
			try {
				Collection<?> groups = (Collection<?>) get.invoke(null, modId, key);
				if (groups == null || groups.isEmpty()) continue;
				List<String> names = new ArrayList<>();
				for (Object g : groups) names.add(String.valueOf(g.getClass().getMethod("getName").invoke(g)));
				out.add("animation set " + modId + ":" + key + " (" + groups.size() + " groups): " + String.join(", ", names));
			} catch (ReflectiveOperationException e) {
				out.add("animation set " + modId + ":" + key + ": " + e.getCause());
			}
		}
		return out;
	}

	// ------------------------------------------------------------------ the two worlds

	/** What the network carries after server changes: new and removed entities, positions, rotations, synched data, equipment, blocks. */
	public void sync() {
		// Every entity is copied to the client, however far it is from the player; the real server
		// only tracks entities within range.
		for (Entity e : new ArrayList<>(serverWorld.getAllEntities())) {
			if (twins.containsKey(e.func_145782_y()) || e.field_70128_L) continue;
			Object packet = e.func_213297_N();
			Entity source = packet instanceof SpawnPacket ? ((SpawnPacket) packet).entity : e;
			Entity t = source instanceof PlayerEntity ? new ClientPlayerEntity(clientWorld) : source.func_200600_R().func_200721_a(clientWorld);
			if (t == null) continue;
			t.func_145769_d(e.func_145782_y());
			t.func_70012_b(e.field_70165_t, e.field_70163_u, e.field_70161_v, e.field_70177_z, e.field_70125_A);
			if (t instanceof LivingEntity) {
				((LivingEntity) t).field_70761_aq = ((LivingEntity) e).field_70761_aq;
				((LivingEntity) t).field_70760_ar = ((LivingEntity) e).field_70761_aq;
			}
			copy(e, t);
			twins.put(e.func_145782_y(), t);
			clientWorld.func_217376_c(t);
		}
		for (int[] st : serverWorld.states) if (twins.containsKey(st[0])) twins.get(st[0]).func_70103_a((byte) st[1]);
		serverWorld.states.clear();
		twins.entrySet().removeIf(en -> {
			Entity e = serverWorld.func_73045_a(en.getKey());
			if (e != null && !e.field_70128_L) {
				copy(e, en.getValue());
				en.getValue().func_180426_a(e.field_70165_t, e.field_70163_u, e.field_70161_v, e.field_70177_z, e.field_70125_A, 1, false);
				return false;
			}
			en.getValue().func_70106_y();
			return true;
		});
		clientWorld.getAllEntities().removeIf(e -> e.field_70128_L);
		serverWorld.getAllEntities().removeIf(e -> e.field_70128_L);
		clientWorld.changedBlocks().clear();
		clientWorld.changedBlocks().putAll(serverWorld.changedBlocks());
	}

	private static void copy(Entity from, Entity to) {
		PacketBuffer buf = new PacketBuffer();
		from.func_184212_Q().writeAll(buf);
		to.func_184212_Q().readAll(buf);
		to.func_213317_d(from.func_213322_ci());
		if (from instanceof LivingEntity) {
			LivingEntity f = (LivingEntity) from, t = (LivingEntity) to;
			t.field_70759_as = f.field_70759_as;
			for (EquipmentSlotType slot : EquipmentSlotType.values()) {
				ItemStack a = f.func_184582_a(slot), b = t.func_184582_a(slot);
				if (!a.toString().equals(b.toString())) t.func_184201_a(slot, a.func_77946_l());
			}
		}
	}

	/** Game ticks: the server world (with Forge's server and world tick events), the copy to the client, then the client world and its screen. */
	public void tick(int n) {
		// Server and client run in turn on one thread, so the client always sees the state synced
		// at the end of that server tick; the real integrated server runs on a thread of its own.
		for (int i = 0; i < n; i++) {
			forgeBus.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			forgeBus.post(new TickEvent.WorldTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, serverWorld));
			serverWorld.tickEntities();
			forgeBus.post(new TickEvent.WorldTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, serverWorld));
			forgeBus.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
			sync();
			forgeBus.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			forgeBus.post(new TickEvent.WorldTickEvent(LogicalSide.CLIENT, TickEvent.Phase.START, clientWorld));
			clientWorld.tickEntities();
			PlayerEntity p = clientPlayer();
			for (Map.Entry<BlockPos, BlockState> b : new ArrayList<>(clientWorld.changedBlocks().entrySet())) {
				if (p != null && p.func_70092_e(b.getKey().func_177958_n(), b.getKey().func_177956_o(), b.getKey().func_177952_p()) < 32 * 32) {
					b.getValue().func_177230_c().func_180655_c(b.getValue(), clientWorld, b.getKey(), clientWorld.func_201674_k());
				}
			}
			forgeBus.post(new TickEvent.WorldTickEvent(LogicalSide.CLIENT, TickEvent.Phase.END, clientWorld));
			forgeBus.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
			Screen s = minecraft.field_71462_r;
			if (s != null) {
				s.tick();
				s.render(0, 0, 1.0F);
			}
		}
	}

	// ------------------------------------------------------------------ actions

	public Entity summon(String id, double x, double y, double z) {
		EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(id));
		if (type == null) throw new IllegalArgumentException("Unknown entity type " + id);
		Entity e = type.func_200721_a(serverWorld);
		if (e == null) throw new IllegalArgumentException("Entity type " + id + " cannot be summoned");
		e.func_70012_b(x, y, z, e.field_70177_z, e.field_70125_A);
		if (e instanceof MobEntity) ((MobEntity) e).func_213386_a(serverWorld, serverWorld.func_175649_E(new BlockPos(e)), SpawnReason.COMMAND, null, null);
		if (!serverWorld.func_217376_c(e)) throw new IllegalStateException("Unable to summon " + id + " (the join event was cancelled)");
		sync();
		return e;
	}

	public BlockState setblock(BlockPos pos, String block) {
		BlockState state = parseState(block);
		serverWorld.func_180501_a(pos, state, 3);
		sync();
		return serverWorld.func_180495_p(pos);
	}

	public ItemStack give(String item, int count) { return give(item, count, Hand.MAIN_HAND); }

	private static Item item(String id) {
		Item it = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (it == null) throw new IllegalArgumentException("Unknown item " + id);
		return it;
	}

	/** Puts the stack into the hand, with the named enchantments at level 1 (e.g. minecraft:infinity). */
	public ItemStack give(String item, int count, Hand hand, String... enchantments) {
		ItemStack stack = new ItemStack(item(item), count);
		for (String en : enchantments) {
			CompoundNBT ench = stack.func_196082_o().func_74775_l("Enchantments");
			ench.func_74768_a(new ResourceLocation(en).toString(), 1);
			stack.func_196082_o().func_218657_a("Enchantments", ench);
		}
		player.func_184611_a(hand, stack);
		sync();
		return stack;
	}

	/** The held item used on a block face (if that does nothing, right-clicked, as the game does): on the client first, then on the server; returns both results. */
	public ActionResultType[] use(BlockPos pos, Direction face) {
		Vec3d hit = new Vec3d(pos.func_177958_n() + 0.5D + 0.5D * face.func_82601_c(), pos.func_177956_o() + 0.5D + 0.5D * face.func_96559_d(), pos.func_177952_p() + 0.5D + 0.5D * face.func_82599_e());
		ActionResultType[] results = new ActionResultType[2];
		PlayerEntity[] sides = {clientPlayer(), player};
		for (int i = 0; i < 2; i++) {
			PlayerEntity p = sides[i];
			float[] a = Entity.anglesTo(hit.field_72450_a - p.field_70165_t, hit.field_72448_b - (p.field_70163_u + p.func_70047_e()), hit.field_72449_c - p.field_70161_v);
			p.field_70177_z = a[0];
			p.field_70125_A = a[1];
			p.field_70759_as = a[0];
			p.field_70761_aq = a[0];
			ItemStack stack = p.func_184614_ca();
			results[i] = stack.func_190926_b() ? ActionResultType.PASS : stack.func_196084_a(new ItemUseContext(p, Hand.MAIN_HAND, new BlockRayTraceResult(hit, face, pos, false)));
			if (results[i] == ActionResultType.PASS && !stack.func_190926_b()) results[i] = stack.func_77973_b().func_77659_a(p.field_70170_p, p, Hand.MAIN_HAND);
			if (i == 0) Net.log("use on block to SERVER");
		}
		sync();
		return results;
	}

	/** Right-click on the entity with each hand in turn (client first, then server) until the client side succeeds. */
	public List<String> interact(Entity target) {
		Entity twin = clientEntity(target.func_145782_y());
		List<String> out = new ArrayList<>();
		for (Hand hand : Hand.values()) {
			ActionResultType c = twin == null ? ActionResultType.PASS : clientPlayer().func_190775_a(twin, hand);
			ActionResultType s = player.func_190775_a(target, hand);
			out.add(hand + ": client " + c + ", server " + s);
			if (c == ActionResultType.SUCCESS) break;
		}
		sync();
		return out;
	}

	public boolean hurt(Entity target, float amount, Entity by, boolean explosion) {
		DamageSource source;
		if (explosion) source = DamageSource.func_94539_a(new Explosion(serverWorld, by, target.field_70165_t, target.field_70163_u, target.field_70161_v, 0.0F, Explosion.Mode.NONE));
		else if (by instanceof PlayerEntity) source = DamageSource.func_76365_a((PlayerEntity) by);
		else if (by instanceof LivingEntity) source = DamageSource.func_76358_a((LivingEntity) by);
		else source = DamageSource.field_76377_j;
		boolean ok = target.func_70097_a(source, amount);
		sync();
		return ok;
	}

	/** Saves the entity, removes it, and loads the saved data into a fresh entity of its type. */
	public Entity reload(Entity e) {
		CompoundNBT tag = new CompoundNBT();
		if (!e.func_70039_c(tag)) throw new IllegalArgumentException("#" + e.func_145782_y() + " cannot be saved");
		Entity fresh = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(tag.func_74779_i("id"))).func_200721_a(serverWorld);
		fresh.func_70020_e(tag);
		e.func_70106_y();
		sync();
		serverWorld.func_217376_c(fresh);
		sync();
		return fresh;
	}

	public String config(String path, String value) {
		for (ModConfig mc : ModLoadingContext.get().getConfigs()) {
			for (ForgeConfigSpec.ConfigValue<?> v : mc.getSpec().getValueList()) {
				if (!String.join(".", v.getPath()).equals(path)) continue;
				setValue(v, value);
				v.save();
				// Posted straight after saving; Forge fires its reloading event when its file
				// watcher sees the file change.
				modBus.post(new ModConfig.ConfigReloading());
				return path + " = " + v.get() + " (saved to " + mc.getFileName() + ")";
			}
		}
		throw new IllegalArgumentException("No config value " + path);
	}

	@SuppressWarnings("unchecked")
	private static <T> void setValue(ForgeConfigSpec.ConfigValue<T> v, String text) {
		Object d = v.getDefault();
		Object parsed = d instanceof Boolean ? parseBool(text) : d instanceof Double ? Double.valueOf(text) : d instanceof Integer ? Integer.valueOf(text) : text;
		v.set((T) parsed);
	}

	private static Boolean parseBool(String s) {
		if (!s.equals("true") && !s.equals("false")) throw new IllegalArgumentException("true or false expected, not " + s);
		return Boolean.valueOf(s);
	}

	public String screen() {
		Screen s = minecraft.field_71462_r;
		if (s == null) return "no screen open";
		s.render(0, 0, 1.0F);
		List<String> out = new ArrayList<>();
		out.add("screen " + s.getClass().getSimpleName() + " \"" + s.getTitle().func_150254_d() + "\" (pauses: " + s.isPauseScreen() + ")");
		List<Widget> ws = s.getButtons();
		for (int i = 0; i < ws.size(); i++) {
			Widget w = ws.get(i);
			out.add("  [" + i + "] " + w.getClass().getSimpleName() + " \"" + w.getMessage() + "\" " + (w.active ? "active" : "inactive") + " at " + w.x + "," + w.y);
		}
		return String.join("\n", out);
	}

	/** The open screen, drawn first: a player sees a frame before acting on it. */
	private Screen drawn() {
		if (minecraft.field_71462_r != null) minecraft.field_71462_r.render(0, 0, 1.0F);
		if (minecraft.field_71462_r == null) throw new IllegalStateException("no screen open");
		return minecraft.field_71462_r;
	}

	private Widget widget(int n) {
		Screen s = drawn();
		if (n < 0 || n >= s.getButtons().size()) throw new IllegalArgumentException("no widget " + n);
		return s.getButtons().get(n);
	}

	/** Clicks the middle of widget n, through the screen. */
	public boolean click(int n) {
		Widget w = widget(n);
		boolean done = minecraft.field_71462_r.mouseClicked(w.x + w.getWidth() / 2.0D, w.y + w.getHeight() / 2.0D, 0);
		sync();
		return done;
	}

	public int type(int n, String text) {
		Widget w = widget(n);
		minecraft.field_71462_r.setFocused(w);
		int taken = 0;
		for (char c : text.toCharArray()) if (minecraft.field_71462_r.charTyped(c, 0)) taken++;
		return taken;
	}

	public boolean key(int code) {
		boolean done = drawn().keyPressed(code, 0, 0);
		sync();
		return done;
	}

	/** Renders the client copy of the entity; returns the renderer, textures, matrix changes and posed parts. */
	public String render(Entity e) {
		Entity twin = clientEntity(e.func_145782_y());
		if (twin == null) throw new IllegalArgumentException("#" + e.func_145782_y() + " has no client copy");
		EntityRenderer<Entity> r = renderManager.func_78713_a(twin);
		if (r == null) return "no renderer for " + twin.getClass().getSimpleName();
		RenderLog.drain();
		r.func_76986_a(twin, 0.0D, 0.0D, 0.0D, twin.field_70177_z, 1.0F);
		List<String> out = new ArrayList<>();
		out.add("render #" + e.func_145782_y() + " with " + r.getClass().getSimpleName());
		RenderLog.drain().forEach(l -> out.add("  " + l));
		return String.join("\n", out);
	}

	// ------------------------------------------------------------------ commands

	public String execute(String line) {
		String[] a = line.trim().split("\\s+");
		if (a[0].isEmpty() || a[0].startsWith("#")) return "";
		Net.drain();
		serverWorld.played.clear();
		clientWorld.played.clear();
		String out;
		try {
			out = command(a, line.trim());
		} catch (RuntimeException ex) {
			StackTraceElement[] st = ex.getStackTrace();
			out = "error: " + ex + (st.length > 0 ? " (at " + st[0] + ")" : "");
		}
		List<String> net = Net.drain();
		if (!net.isEmpty()) out += "\n" + net.stream().map(n -> "  network: " + n).collect(Collectors.joining("\n"));
		Map<String, Long> heard = Stream.concat(serverWorld.played.stream(), clientWorld.played.stream()).collect(Collectors.groupingBy(l -> l, LinkedHashMap::new, Collectors.counting()));
		for (Map.Entry<String, Long> h : heard.entrySet()) out += "\n  " + h.getKey() + (h.getValue() > 1 ? " (x" + h.getValue() + ")" : "");
		return out;
	}

	private String command(String[] a, String line) {
		switch (a[0]) {
			case "summon": {
				Entity e = summon(a[1], coord(a[2], true), coord(a[3], false), coord(a[4], true));
				return "Summoned " + describe(e);
			}
			case "setblock":
				return "Block at " + a[1] + " " + a[2] + " " + a[3] + " is now " + setblock(new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])), a[4]);
			// Unlike the vanilla /give, there is no target selector: the stack goes into the one
			// player's hand, with an optional count, then the word offhand and enchantment ids in
			// any order.
			case "give": {
				List<String> rest = new ArrayList<>(Arrays.asList(a).subList(Math.min(a.length, 3), a.length));
				Hand hand = rest.remove("offhand") ? Hand.OFF_HAND : Hand.MAIN_HAND;
				return "Gave " + give(a[1], a.length > 2 ? Integer.parseInt(a[2]) : 1, hand, rest.toArray(new String[0])) + " (player's " + (hand == Hand.MAIN_HAND ? "main" : "off") + " hand)";
			}
			case "use": {
				Direction face = Direction.func_176739_a(a[4]);
				if (face == null) throw new IllegalArgumentException("Unknown face " + a[4]);
				ActionResultType[] r = use(new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])), face);
				BlockState at = serverWorld.func_180495_p(new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])).func_177972_a(face));
				return "use on " + a[1] + " " + a[2] + " " + a[3] + " " + face.func_176610_l() + ": client " + r[0] + ", server " + r[1] + "; main hand now " + player.func_184614_ca()
						+ "; block on that face now " + at + " (light " + at.func_177230_c().func_149750_m(at) + ")";
			}
			case "interact":
				return "interact with " + describe(target(a[1])) + "\n  " + String.join("\n  ", interact(target(a[1])));
			case "hurt": {
				Entity t = target(a[1]);
				Entity by = null;
				boolean explosion = false;
				for (int i = 3; i < a.length; i++) {
					if (a[i].equals("by")) by = target(a[++i]);
					else if (a[i].equals("explosion")) explosion = true;
				}
				boolean ok = hurt(t, Float.parseFloat(a[2]), by, explosion);
				return "hurt #" + t.func_145782_y() + " by " + a[2] + (by == null ? "" : " from #" + by.func_145782_y()) + (explosion ? " (explosion)" : "") + ": "
						+ (ok ? "taken" : "not taken") + ", " + (t.field_70128_L ? "removed" : health(t));
			}
			case "tick": {
				int n = a.length > 1 ? Integer.parseInt(a[1]) : 1;
				tick(n);
				return "ticked " + n + (minecraft.field_71462_r == null ? "" : "; screen open: " + minecraft.field_71462_r.getClass().getSimpleName());
			}
			case "list":
				return list();
			case "reload": {
				Entity fresh = reload(target(a[1]));
				return "Reloaded #" + a[1] + " as " + describe(fresh);
			}
			case "screen":
				return screen();
			case "click":
				return "click " + a[1] + ": " + (click(Integer.parseInt(a[1])) ? "pressed" : "not pressed") + "\n" + screen();
			case "type": {
				String text = line.substring(line.indexOf(a[1], line.indexOf(' ')) + a[1].length()).trim();
				return "typed into " + a[1] + ": " + type(Integer.parseInt(a[1]), text) + " of " + text.length() + " characters taken\n" + screen();
			}
			case "key":
				return "key " + a[1] + ": " + (key(Integer.parseInt(a[1])) ? "handled" : "not handled") + "\n" + screen();
			case "render":
				return render(target(a[1]));
			case "config": {
				String rest = line.substring(line.indexOf(' ') + 1).trim();
				int cut = rest.lastIndexOf(' ');
				return config(rest.substring(0, cut).trim(), rest.substring(cut + 1));
			}
			case "difficulty":
				serverWorld.setDifficulty(Difficulty.valueOf(a[1].toUpperCase()));
				return "The difficulty has been set to " + a[1];
			case "equip": {
				LivingEntity t = (LivingEntity) target(a[1]);
				EquipmentSlotType slot = EquipmentSlotType.valueOf(a[2].toUpperCase());
				t.func_184201_a(slot, new ItemStack(item(a[3])));
				sync();
				return "Replaced the " + a[2] + " slot of #" + t.func_145782_y() + " with " + t.func_184582_a(slot);
			}
			case "quit":
				return "bye";
			default:
				return "unknown command " + a[0] + " (summon, setblock, give, use, interact, hurt, tick, list, reload, screen, click, type, key, render, config, difficulty, equip, quit)";
		}
	}

	/**
	 * Relative (~) and local (^) coordinates are not supported; as in vanilla commands, an integer
	 * x or z is centred on its block (5 gives 5.5), while y is taken as written (64 gives 64.0).
	 */
	private static double coord(String s, boolean center) {
		return center && !s.contains(".") ? Integer.parseInt(s) + 0.5D : Double.parseDouble(s);
	}

	private Entity target(String id) {
		Entity e = entity(Integer.parseInt(id.startsWith("#") ? id.substring(1) : id));
		if (e == null) throw new IllegalArgumentException("No entity #" + id);
		return e;
	}

	private static BlockState parseState(String text) {
		int b = text.indexOf('[');
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(b < 0 ? text : text.substring(0, b)));
		if (block == null) throw new IllegalArgumentException("Unknown block " + text);
		BlockState state = block.func_176223_P();
		if (b >= 0) {
			for (String kv : text.substring(b + 1, text.length() - 1).split(",")) {
				String[] p = kv.split("=");
				IProperty<?> prop = block.func_176194_O().func_185920_a(p[0]);
				if (prop == null) throw new IllegalArgumentException(block.getRegistryName() + " has no property " + p[0]);
				state = with(state, prop, p[1]);
			}
		}
		return state;
	}

	private static <T extends Comparable<T>> BlockState with(BlockState state, IProperty<T> prop, String value) {
		for (T v : prop.func_177700_c()) if (v.toString().equalsIgnoreCase(value)) return state.func_206870_a(prop, v);
		throw new IllegalArgumentException(prop.func_177701_a() + " cannot be " + value);
	}

	public String list() {
		List<String> out = new ArrayList<>();
		for (Entity e : serverWorld.getAllEntities()) {
			StringBuilder b = new StringBuilder(describe(e));
			if (e instanceof LivingEntity) {
				LivingEntity l = (LivingEntity) e;
				b.append(' ').append(health(e));
				b.append(" target ").append(e instanceof MobEntity && ((MobEntity) e).func_70638_az() != null ? "#" + ((MobEntity) e).func_70638_az().func_145782_y() : "none");
				b.append(" hands [").append(l.func_184614_ca()).append(", ").append(l.func_184592_cb()).append(']');
				if (e instanceof MobEntity) {
					String goals = ((MobEntity) e).field_70714_bg.getRunningGoals().stream().map(Object::toString).collect(Collectors.joining(", "));
					if (!goals.isEmpty()) b.append(" goals [").append(goals).append(']');
				}
			}
			CompoundNBT tag = new CompoundNBT();
			e.func_189511_e(tag);
			b.append("\n    nbt ").append(tag);
			out.add(b.toString());
		}
		return out.size() + " entities\n" + String.join("\n", out);
	}

	private static String describe(Entity e) { return "#" + e.func_145782_y() + " " + e.func_200600_R() + " at " + pos(e); }
	private static String pos(Entity e) { return String.format("(%.2f, %.2f, %.2f)", e.field_70165_t, e.field_70163_u, e.field_70161_v); }

	private static String health(Entity e) {
		if (!(e instanceof LivingEntity)) return "";
		LivingEntity l = (LivingEntity) e;
		return "health " + l.func_110143_aJ() + "/" + l.func_110138_aP() + (l.func_70089_S() ? "" : " (dead)");
	}

	public static void main(String[] args) throws Exception {
		Game game = new Game(Paths.get(args.length > 0 ? args[0] : "run"));
		System.out.print(game.start());
		System.out.flush();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null) {
			String out = game.execute(line);
			if (!out.isEmpty()) System.out.println("> " + line.trim() + "\n" + out);
			if (line.trim().equals("quit")) break;
		}
		System.out.flush();
		System.exit(0);
	}
}
