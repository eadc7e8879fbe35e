// Part of the stand-in game for Minecraft 1.18 + Forge (the host that loads the mod); not the real game.
package standin;

import com.mojang.authlib.*;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.world.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.event.world.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.fml.event.config.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.network.*;
import net.minecraftforge.network.simple.*;
import net.minecraftforge.registries.*;

/**
 * The stand-in game (an integrated client + server) that loads the mod as Forge does, makes a flat
 * world and runs commands. Each command returns what it printed. Tests drive it through the methods.
 */
public class Game {
	/** The game's randomness; {@link #seed} (set before start) seeds it and, through it, the levels and entities. */
	public static final Random random = new Random();
	public long seed = 0L;

	private final Path runDir;
	private final IEventBus modBus = new EventBus("mod");
	private final IEventBus forgeBus = new EventBus("forge");
	private final ModLoader loader = new ModLoader();
	private final StringBuilder out = new StringBuilder();
	private final Map<String, ForgeConfigSpec.ConfigValue<?>> configValues = new LinkedHashMap<>();
	private final List<ModConfig> configs = new ArrayList<>();
	private MinecraftServer server;
	private ServerLevel serverLevel;
	private ClientLevel clientLevel;
	private ServerPlayer player;
	private Player clientPlayer;
	private ClientSide clientSide;
	private boolean quit, echo;
	private final StringBuilder startOut = new StringBuilder();

	public Game(Path runDir) {
		this.runDir = runDir;
		MinecraftForge.EVENT_BUS = forgeBus;
	}

	public IEventBus modBus() { return modBus; }
	public IEventBus forgeBus() { return forgeBus; }
	public ServerLevel serverLevel() { return serverLevel; }
	public ClientLevel clientLevel() { return clientLevel; }
	public ServerPlayer player() { return player; }
	public Player clientPlayer() { return clientPlayer; }
	public ClientSide clientSide() { return clientSide; }
	public Entity entity(int id) { return serverLevel.m_6815_(id); }
	public Entity clientEntity(int id) { return clientLevel.m_6815_(id); }

	/** Adds a line to what the current command (or the start) prints. */
	public void print(String line) { out.append(line).append('\n'); }

	/** What was printed so far, also written to standard output when running as the main program (the client side prints there directly). */
	private String emit() {
		String s = flush();
		if (echo) { System.out.print(s); System.out.flush(); }
		return s;
	}

	private String flush() {
		Map<String, Integer> counts = new LinkedHashMap<>();
		for (String l : out.toString().split("\n", -1)) if (!l.isEmpty()) counts.merge(l, 1, Integer::sum);
		out.setLength(0);
		StringBuilder sb = new StringBuilder();
		counts.forEach((l, n) -> sb.append(l).append(n > 1 ? " (x" + n + ")" : "").append('\n'));
		return sb.toString();
	}

	// ------------------------------------------------------------------ start

	/** Loads the mod and fires the loading events in Forge's order, then makes the world. Returns what it printed. */
	public String start() {
		MinecraftForge.EVENT_BUS = forgeBus;
		random.setSeed(seed);
		Vanilla.bootstrap();
		try {
			loader.find();
			loader.construct(modBus, forgeBus, this);
		} catch (Exception e) {
			throw new IllegalStateException("Could not load the mod", e);
		}
		fireRegistries();
		loadConfigs();
		FMLCommonSetupEvent common = new FMLCommonSetupEvent();
		modBus.post(common);
		common.runEnqueuedWork();
		print("common setup done; spawn placements: " + net.minecraft.world.entity.SpawnPlacements.DATA_BY_TYPE.entrySet().stream()
				.map(e -> e.getKey() + " " + e.getValue().placement() + "/" + e.getValue().heightmap()).toList());
		createAttributes();
		makeWorld();
		FMLClientSetupEvent client = new FMLClientSetupEvent();
		modBus.post(client);
		client.runEnqueuedWork();
		print("client setup done");
		startOut.append(emit());
		clientSide = new ClientSide(this);
		clientSide.fireClientEvents();
		loadBiomes();
		serverLevel.addEntity(player, true);
		clientLevel.addEntity(clientPlayer, true);
		print("world: flat minecraft:plains, " + serverLevel.m_8055_(new BlockPos(0, Level.GROUND_Y, 0)) + " at y=" + Level.GROUND_Y
				+ ", air above; player #" + player.m_142049_() + " at " + player.m_20182_());
		return startOut.append(emit()).toString();
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private void fireRegistries() {
		// Only these six registries get a RegistryEvent.Register here. Forge fires one for each of
		// its registries, such as block entities and recipe serializers, so a mod's handlers for
		// any other registry never run in this stub.
		IForgeRegistry<?>[] order = {ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES, ForgeRegistries.SOUND_EVENTS,
				ForgeRegistries.CONTAINERS, ForgeRegistries.PARTICLE_TYPES};
		for (IForgeRegistry<?> reg : order) {
			Set<ResourceLocation> before = new TreeSet<>(reg.getKeys());
			Map<ResourceLocation, Object> old = new LinkedHashMap<>();
			for (ResourceLocation k : before) old.put(k, reg.getValue(k));
			modBus.post(new RegistryEvent.Register(((ForgeRegistry<?>) reg).getRegistrySuperType(), reg));
			List<String> added = new ArrayList<>();
			for (ResourceLocation k : reg.getKeys()) if (old.get(k) != reg.getValue(k)) added.add(k.toString());
			print("registry " + reg.getRegistryName() + ": " + added.size() + " registered" + (added.isEmpty() ? "" : " " + added));
		}
	}

	private void loadConfigs() {
		configs.addAll(loader.context.getConfigs());
		for (ModConfig c : configs) {
			Path file = runDir.resolve("config").resolve(c.getFileName());
			c.getSpec().load(file);
			List<String> vals = new ArrayList<>();
			for (ForgeConfigSpec.ConfigValue<?> v : c.getSpec().getValues()) {
				String path = String.join(".", v.getPath());
				configValues.put(path, v);
				vals.add(path + "=" + v.get());
			}
			print("config " + c.getType() + " " + file + ": " + String.join(", ", vals));
			modBus.post(new ModConfigEvent.Loading(c));
		}
	}

	private void createAttributes() {
		EntityAttributeCreationEvent ev = new EntityAttributeCreationEvent();
		modBus.post(ev);
		for (Map.Entry<EntityType<? extends LivingEntity>, AttributeSupplier> e : ev.getAttributes().entrySet()) {
			DefaultAttributes.put(e.getKey(), e.getValue());
			print("attributes " + e.getKey() + ": " + e.getValue());
		}
	}

	private void loadBiomes() {
		// Only six biomes get a BiomeLoadingEvent here, while the real game fires it for each
		// biome it loads. Only the first entry's (plains) spawn list reaches the level, so spawns
		// a mod adds to any other biome never appear.
		Object[][] biomes = {{"plains", Biome.BiomeCategory.PLAINS}, {"forest", Biome.BiomeCategory.FOREST},
				{"desert", Biome.BiomeCategory.DESERT}, {"ocean", Biome.BiomeCategory.OCEAN},
				{"nether_wastes", Biome.BiomeCategory.NETHER}, {"the_end", Biome.BiomeCategory.THEEND}};
		for (Object[] b : biomes) {
			MobSpawnSettingsBuilder spawns = new MobSpawnSettingsBuilder();
			forgeBus.post(new BiomeLoadingEvent(new ResourceLocation("minecraft", (String) b[0]), (Biome.BiomeCategory) b[1], spawns));
			if (b == biomes[0]) serverLevel.spawns = spawns.getSpawners().values().stream().flatMap(List::stream).toList();
			print("biome minecraft:" + b[0] + " (" + b[1] + ") spawns: " + (spawns.getSpawners().isEmpty() ? "none added" : spawns.getSpawners()));
		}
	}

	private void makeWorld() {
		server = new MinecraftServer();
		serverLevel = new ServerLevel(server, random.nextLong());
		server.setOverworld(serverLevel);
		clientLevel = new ClientLevel(random.nextLong());
		serverLevel.log = this::print;
		serverLevel.onAdd = this::makeTwin;
		serverLevel.onBlockChanged = (p, s) -> clientLevel.m_7731_(p, s, 3);
		serverLevel.onEntityEvent = (e, b) -> { Entity t = clientEntity(e.m_142049_()); if (t != null) t.m_7822_(b); };
		GameProfile profile = new GameProfile(Player.m_36283_("Player"), "Player");
		player = new ServerPlayer(server, serverLevel, profile);
		player.moveTo(0.5, 64, 0.5, 0, 0);
		clientPlayer = new Player(clientLevel, new BlockPos(0, 64, 0), 0, profile);
		clientPlayer.setId(player.m_142049_());
		clientPlayer.moveTo(0.5, 64, 0.5, 0, 0);
		SimpleChannel.serverPlayer = () -> player;
		SimpleChannel.log = this::print;
		NetworkHooks.clientOpener = this::openOnClient;
	}

	// ------------------------------------------------------------------ server -> client

	private void makeTwin(Entity e) {
		if (e instanceof Player || clientLevel.m_6815_(e.m_142049_()) != null) return;
		Entity t = e.m_6095_().m_20615_(clientLevel);
		if (t == null) return;
		t.setId(e.m_142049_());
		copyState(e, t, true);
		clientLevel.addEntity(t, false);
	}

	/** What the network carries each tick: position, rotation, motion, synched data, equipment, riding. */
	private void copyState(Entity s, Entity t, boolean first) {
		if (first) t.moveTo(s.m_20185_(), s.m_20186_(), s.m_20189_(), s.m_146908_(), s.m_146909_());
		else {
			t.setOldPosAndRot();
			t.setPos(s.m_20185_(), s.m_20186_(), s.m_20189_());
			t.m_146922_(s.m_146908_());
			t.m_146926_(s.m_146909_());
		}
		t.m_20256_(s.getDeltaMovement());
		t.onGround = s.onGround;
		t.f_19862_ = s.f_19862_;
		t.m_20088_().copyFrom(s.m_20088_());
		if (s instanceof LivingEntity ls && t instanceof LivingEntity lt) {
			lt.f_20884_ = lt.f_20883_;
			lt.yHeadRotO = lt.f_20885_;
			lt.f_20883_ = ls.f_20883_;
			lt.f_20885_ = ls.f_20885_;
			lt.f_20916_ = ls.f_20916_;
			lt.deathTime = ls.deathTime;
			for (EquipmentSlot slot : EquipmentSlot.values())
				if (!ItemStack.m_150942_(ls.m_6844_(slot), lt.m_6844_(slot)) || ls.m_6844_(slot).m_41613_() != lt.m_6844_(slot).m_41613_())
					lt.m_8061_(slot, ls.m_6844_(slot).m_41777_());
		}
		Entity v = s.getVehicle() == null ? null : clientLevel.m_6815_(s.getVehicle().m_142049_());
		if (v != t.getVehicle()) { t.stopRiding(); if (v != null) t.m_20329_(v); }
	}

	/** Brings every client twin up to date with its server entity; removes twins of removed entities. */
	public void syncClient() {
		serverLevel.purgeRemoved();
		for (Entity s : serverLevel.getAllEntities()) {
			Entity t = clientLevel.m_6815_(s.m_142049_());
			if (t == null) makeTwin(s);
			else copyState(s, t, false);
		}
		for (Entity t : clientLevel.getAllEntities())
			if (serverLevel.m_6815_(t.m_142049_()) == null) t.m_142687_(Entity.RemovalReason.DISCARDED);
		clientLevel.purgeRemoved();
		clientPlayer.m_150109_().copyFrom(player.m_150109_());
	}

	private void openOnClient(AbstractContainerMenu serverMenu, MenuProvider provider, FriendlyByteBuf data) {
		print("menu " + serverMenu.m_6772_() + " #" + serverMenu.f_38840_ + " opened on the server");
		AbstractContainerMenu clientMenu = serverMenu.m_6772_().create(serverMenu.f_38840_, clientPlayer.m_150109_(), new FriendlyByteBuf(data));
		clientPlayer.f_36096_ = clientMenu;
		Component title = provider.m_5446_();
		print("menu opened on the client: " + title.getString());
		clientSide.openMenuScreen(clientMenu, title);
	}

	/** The server closes a menu that is no longer valid, and the client's screen with it; a menu the client closed closes on the server. */
	private void closeMenus() {
		if (player.f_36096_ == null) return;
		if (clientPlayer.f_36096_ == null) player.f_36096_ = null;
		else if (!player.f_36096_.m_6875_(player)) {
			print("menu " + player.f_36096_.m_6772_() + " closed: no longer valid");
			player.f_36096_ = null;
			net.minecraft.client.Minecraft.m_91087_().m_91152_(null);
			clientPlayer.f_36096_ = null;
		}
	}

	/** A click on a menu slot: the client's menu first, then the server's (as the game sends it); the screen ignores inactive slots. */
	public String clickSlot(int slotId, int button, ClickType type) {
		AbstractContainerMenu m = clientPlayer.f_36096_;
		if (m == null) throw new IllegalStateException("no screen is open");
		if (m.f_38839_.stream().anyMatch(s -> s.index == slotId && !s.m_6659_())) print("slot " + slotId + " is inactive: click ignored");
		else for (Player p : new Player[] {clientPlayer, player})
			if (p.f_36096_ != null) p.f_36096_.m_150399_(slotId, button, type, p);
		syncClient();
		return emit();
	}

	// ------------------------------------------------------------------ commands

	public static void main(String[] args) throws Exception {
		Game g = new Game(Path.of("run"));
		g.echo = true;
		g.start();
		g.serverLevel.doMobSpawning = true;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; !g.quit && (line = in.readLine()) != null; ) {
			if (line.isBlank() || line.startsWith("#")) continue;
			System.out.println("> " + line.trim());
			g.execute(line);
		}
	}

	/** Runs one command line and returns what it printed. */
	public String execute(String line) {
		String[] a = line.trim().split("\\s+");
		try {
			switch (a[0]) {
				case "summon" -> summon(a[1], d(a[2]), d(a[3]), d(a[4]));
				case "setblock" -> setblock(i(a[1]), i(a[2]), i(a[3]), a[4]);
				case "give" -> give(a[1], a.length > 2 ? i(a[2]) : 1);
				case "use" -> use(i(a[1]), i(a[2]), i(a[3]), Direction.byName(a[4]));
				case "interact" -> interact(req(a[1]));
				case "hurt" -> {
					Entity by = null;
					boolean explosion = false;
					for (int k = 3; k < a.length; k++) {
						if (a[k].equals("by")) by = req(a[++k]);
						else if (a[k].equals("explosion")) explosion = true;
					}
					hurt(req(a[1]), Float.parseFloat(a[2]), by, explosion);
				}
				case "tick" -> tick(a.length > 1 ? i(a[1]) : 1);
				case "list" -> list();
				case "reload" -> reload(req(a[1]));
				case "config" -> config(a[1], line.trim().substring(line.trim().indexOf(a[1]) + a[1].length()).trim());
				case "screen" -> print(clientSide.screen());
				case "click" -> print(clientSide.click(i(a[1])));
				case "type" -> print(clientSide.type(i(a[1]), line.trim().split("\\s+", 3).length > 2 ? line.trim().split("\\s+", 3)[2] : ""));
				case "key" -> print(clientSide.key(i(a[1])));
				case "render" -> print(clientSide.render(clientEntity(req(a[1]).m_142049_())));
				case "particles" -> print(clientSide.particles());
				case "difficulty" -> print("difficulty " + (serverLevel.difficulty = clientLevel.difficulty = Difficulty.valueOf(a[1].toUpperCase(Locale.ROOT))));
				case "equip" -> {
					if (!(req(a[1]) instanceof LivingEntity l)) throw new IllegalArgumentException("#" + a[1] + " has no equipment");
					EquipmentSlot s = EquipmentSlot.valueOf(a[2].toUpperCase(Locale.ROOT));
					l.m_8061_(s, new ItemStack(item(a[3])));
					print("#" + a[1] + " " + s + ": " + l.m_6844_(s));
					syncClient();
				}
				case "tp" -> { for (Player q : new Player[] {clientPlayer, player}) q.moveTo(d(a[1]), d(a[2]), d(a[3]), q.m_146908_(), 0); print("player at " + player.m_20182_()); }
				case "sneak", "input" -> input(a[0].equals("sneak") ? 0 : Float.parseFloat(a[1]), a.length > 2 ? Float.parseFloat(a[2]) : 0, a[0].equals("sneak") && !a[1].equals("off"));
				case "drop" -> drop();
				case "slot" -> { print("slot " + a[1]); clickSlot(i(a[1]), 0, a.length > 2 ? ClickType.QUICK_MOVE : ClickType.PICKUP); }
				case "quit" -> { quit = true; print("bye"); }
				default -> print("unknown command: " + a[0]);
			}
		} catch (RuntimeException e) {
			print("bad command: " + line.trim() + " (" + e.getMessage() + ")");
		}
		return emit();
	}

	private static double d(String s) { return Double.parseDouble(s); }
	private static int i(String s) { return Integer.parseInt(s); }
	private Entity req(String id) {
		Entity e = entity(i(id));
		if (e == null) throw new IllegalArgumentException("no entity #" + id);
		return e;
	}

	/** /summon: a new entity at the position; mobs get finalizeSpawn (COMMAND) first. */
	public Entity summon(String id, double x, double y, double z) {
		EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(id));
		if (type == null) throw new IllegalArgumentException("unknown entity type " + id);
		Entity e = type.m_20615_(serverLevel);
		if (e == null) throw new IllegalArgumentException("cannot summon " + id);
		e.moveTo(x, y, z, e.m_146908_(), e.m_146909_());
		if (e instanceof Mob m) m.m_6518_(serverLevel, serverLevel.getCurrentDifficultyAt(e.m_142538_()), MobSpawnType.COMMAND, null, null);
		if (!serverLevel.m_7967_(e)) { print("Unable to summon " + id); return null; }
		print("Summoned new " + id + " #" + e.m_142049_());
		syncClient();
		return e;
	}

	public void setblock(int x, int y, int z, String block) {
		Block b = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(block));
		if (b == null) throw new IllegalArgumentException("unknown block " + block);
		if (!serverLevel.m_7731_(new BlockPos(x, y, z), b.m_49966_(), 3)) print("Could not set the block");
		syncClient();
	}

	private static Item item(String id) {
		Item it = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (it == null) throw new IllegalArgumentException("unknown item " + id);
		return it;
	}

	public ItemStack give(String item, int count) {
		// Unlike the real /give, which puts the stack into the inventory and drops what does not
		// fit, this replaces whatever the player holds in the main hand, and the stack held before
		// is lost.
		ItemStack s = new ItemStack(item(item), count);
		player.m_21008_(InteractionHand.MAIN_HAND, s);
		print("Gave " + s + " to #" + player.m_142049_() + " (main hand)");
		syncClient();
		return s;
	}

	/** The held item used on a block face: client side first, then server side. */
	public InteractionResult use(int x, int y, int z, Direction face) {
		BlockPos pos = new BlockPos(x, y, z);
		Vec3 hit = new Vec3(x + 0.5 + face.dx * 0.5, y + 0.5 + face.dy * 0.5, z + 0.5 + face.dz * 0.5);
		InteractionResult r = InteractionResult.PASS;
		for (Player p : new Player[] {clientPlayer, player}) {
			ItemStack s = p.m_21205_();
			r = s.m_41619_() ? InteractionResult.PASS
					: s.m_41720_().m_6225_(new UseOnContext(p.f_19853_, p, InteractionHand.MAIN_HAND, s, new BlockHitResult(hit, face, pos, false)));
			if (s.m_41619_()) p.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
			print((p == player ? "server" : "client") + ": " + r);
		}
		syncClient();
		return r;
	}

	/** The player's movement keys (forward, strafe, as the client sends them) and sneak key, on both sides. */
	public void input(float forward, float strafe, boolean sneak) {
		for (Player q : new Player[] {clientPlayer, player}) { q.f_20902_ = forward; q.f_20900_ = strafe; q.setShiftKeyDown(sneak); }
		print("input forward " + forward + " strafe " + strafe + (sneak ? " sneaking" : ""));
	}

	/** The player throws the held stack two blocks ahead (Q); it can be picked up after 10 ticks. */
	public net.minecraft.world.entity.item.ItemEntity drop() {
		// In the real game Q throws one item of the held stack, and only Ctrl+Q throws the whole
		// stack, with a 40-tick pickup delay. Here the whole stack always lands two blocks ahead
		// at foot level with the default delay.
		ItemStack s = player.m_21205_();
		Vec3 l = player.m_20154_();
		var e = new net.minecraft.world.entity.item.ItemEntity(serverLevel, player.m_20185_() + l.f_82479_ * 2, player.m_20186_(), player.m_20189_() + l.f_82481_ * 2, s);
		e.setDefaultPickUpDelay();
		player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		serverLevel.m_7967_(e);
		syncClient();
		return e;
	}

	/** Right-click on an entity with the held item: client side (on the twin) first, then server side. */
	public InteractionResult interact(Entity e) {
		Entity twin = clientEntity(e.m_142049_());
		if (twin != null) print("client: " + clientPlayer.interactOn(twin, InteractionHand.MAIN_HAND));
		InteractionResult r = player.interactOn(e, InteractionHand.MAIN_HAND);
		print("server: " + r);
		syncClient();
		return r;
	}

	/** Damage from the given source: by a player, a mob, an arrow (its owner is the attacker), or an explosion. */
	public boolean hurt(Entity target, float amount, Entity by, boolean explosion) {
		DamageSource src = explosion ? DamageSource.explosion(by)
				: by instanceof Player p ? DamageSource.playerAttack(p)
				: by instanceof LivingEntity l ? DamageSource.mobAttack(l)
				: by instanceof AbstractArrow arrow ? DamageSource.arrow(arrow, arrow.getOwner())
				: DamageSource.GENERIC;
		boolean r = target.m_6469_(src, amount);
		print("hurt #" + target.m_142049_() + " by " + src + ": " + r
				+ (target instanceof LivingEntity l ? String.format(Locale.ROOT, ", health %.1f", l.m_21223_()) : ""));
		syncClient();
		return r;
	}

	/** n game ticks: server (START event, the level, END event), then the client twins are updated and the client level ticks. */
	public void tick(int n) {
		for (int k = 0; k < n; k++) {
			forgeBus.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			serverLevel.tick();
			forgeBus.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
			closeMenus();
			syncClient();
			clientLevel.tick();
			clientSide.tick();
		}
		print("ticked " + n + " (game time " + serverLevel.getGameTime() + ")");
	}

	public void list() {
		serverLevel.getAllEntities().stream().sorted(Comparator.comparingInt(Entity::m_142049_)).forEach(e -> print(describe(e)));
	}

	public String describe(Entity e) {
		StringBuilder sb = new StringBuilder(String.format(Locale.ROOT, "#%d %s at (%.2f, %.2f, %.2f)", e.m_142049_(), e.m_6095_(), e.m_20185_(), e.m_20186_(), e.m_20189_()));
		if (e instanceof LivingEntity l) {
			sb.append(String.format(Locale.ROOT, " health %.1f/%.1f", l.m_21223_(), l.m_21233_()));
			if (e instanceof Mob m) sb.append(" target ").append(m.m_5448_() == null ? "-" : "#" + m.m_5448_().m_142049_());
			sb.append(" hands [").append(l.m_21205_()).append(", ").append(l.m_21206_()).append(']');
		}
		CompoundTag t = new CompoundTag();
		e.m_20240_(t);
		return sb.append(" nbt ").append(t).toString();
	}

	/** Saves the entity to NBT, takes it out of the world and loads the NBT into a fresh entity of its type. */
	public Entity reload(Entity e) {
		CompoundTag t = new CompoundTag();
		e.save(t);
		Entity fresh = e.m_6095_().m_20615_(serverLevel);
		fresh.m_20258_(t);
		e.m_142687_(Entity.RemovalReason.UNLOADED_TO_CHUNK);
		serverLevel.purgeRemoved();
		syncClient();
		serverLevel.addEntity(fresh, true);
		print("reloaded #" + e.m_142049_() + " as #" + fresh.m_142049_() + " from " + t);
		syncClient();
		return fresh;
	}

	/** Sets a config value by its dotted path and saves the file. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void config(String path, String value) {
		ForgeConfigSpec.ConfigValue v = configValues.get(path);
		if (v == null) throw new IllegalArgumentException("unknown config " + path + " (known: " + configValues.keySet() + ")");
		Object def = v.getDefault();
		Object val = def instanceof Boolean ? Boolean.valueOf(value) : def instanceof Integer ? Integer.valueOf(value)
				: def instanceof Double ? Double.valueOf(value) : value;
		v.set(val);
		print("config " + path + " = " + v.get());
		// Forge posts ModConfigEvent.Reloading when it sees the config file change on disk. Here
		// it is posted at once, for every config whose spec holds this value.
		for (ModConfig c : configs) if (c.getSpec().getValues().contains(v)) modBus.post(new ModConfigEvent.Reloading(c));
	}
}
