// Part of the stand-in game for Minecraft 1.18 + Forge (the client side of the host that loads the
// mod); not the real game. Nothing is drawn: renderers and screens run as the game would run them
// for one frame, and what they asked for is described.
package standin;

import com.mojang.blaze3d.systems.*;
import com.mojang.blaze3d.vertex.*;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.components.events.*;
import net.minecraft.client.gui.narration.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.model.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.particle.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.culling.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraftforge.client.event.*;
import software.bernie.geckolib3.core.*;
import software.bernie.geckolib3.core.controller.*;
import software.bernie.geckolib3.file.*;
import software.bernie.geckolib3.geo.render.built.*;
import software.bernie.geckolib3.model.*;
import software.bernie.geckolib3.renderers.geo.*;

public class ClientSide {
	/** Full-bright packed light, as under an open sky at noon. */
	private static final int LIGHT = 0xF000F0;
	private final Game game;
	private final Minecraft minecraft = Minecraft.m_91087_();
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();

	public ClientSide(Game game) {
		this.game = game;
	}

	/**
	 * After client setup: the layer definitions, renderers and particle providers are registered
	 * on the mod bus, as Forge does while the client loads its resources.
	 */
	public void fireClientEvents() {
		minecraft.f_91073_ = game.clientLevel();
		minecraft.f_91074_ = game.clientPlayer();
		minecraft.f_91061_.m_107342_(game.clientLevel());
		game.clientLevel().particleListener = p -> minecraft.f_91061_.m_107370_(p.particle(), p.x(), p.y(), p.z(), p.dx(), p.dy(), p.dz());

		Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new LinkedHashMap<>();
		game.modBus().post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
		Map<ModelLayerLocation, LayerDefinition> roots = new LinkedHashMap<>();
		// The game bakes a root for every vanilla layer; here only these two vanilla layers are
		// given besides the mod's own.
		roots.put(ModelLayers.f_171238_, LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(0.5F), 0F), 64, 32));
		roots.put(ModelLayers.f_171239_, LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(1F), 0F), 64, 32));
		layers.forEach((location, supplier) -> {
			// A layer supplier that throws is printed and skipped here; the game does not catch
			// the exception per layer.
			try {
				roots.put(location, supplier.get());
				game.print("layer " + location);
			} catch (RuntimeException e) {
				game.print("layer " + location + " failed: " + e);
			}
		});

		Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
		game.modBus().post(new EntityRenderersEvent.RegisterRenderers(providers));
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(new EntityModelSet(roots));
		providers.forEach((type, provider) -> {
			// A provider that throws is printed and its type left without a renderer; the game
			// wraps the failure in an IllegalArgumentException and stops.
			try {
				EntityRenderer<?> renderer = provider.m_174009_(context);
				renderers.put(type, renderer);
				game.print("renderer " + type + " -> " + className(renderer));
			} catch (RuntimeException e) {
				game.print("renderer " + type + " failed: " + e);
			}
		});

		game.modBus().post(new ParticleFactoryRegisterEvent());
		minecraft.f_91061_.registered().forEach(line -> game.print("particle " + line));
		MenuScreens.boundTypes().forEach(type -> game.print("screen bound for menu " + type.getRegistryName()));
	}

	/** What the client does each tick besides its level: the open screen and the particles tick. */
	public void tick() {
		if (minecraft.f_91080_ != null)
			minecraft.f_91080_.m_86600_();
		minecraft.f_91061_.m_107388_();
	}

	/** The client side of a menu the server opened: its bound screen is made, sized and shown. */
	public void openMenuScreen(AbstractContainerMenu menu, Component title) {
		Screen screen = MenuScreens.create(menu, menu.m_6772_(), minecraft.f_91074_.m_150109_(), title);
		if (screen == null)
			game.print("no screen bound for menu " + menu.m_6772_().getRegistryName());
		else
			minecraft.m_91152_(screen);
	}

	// ----------------------------------------------------------------------------------- render

	/** One frame of the entity's renderer, seen from the client player: what it asked to draw and how the model was posed. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public String render(Entity entity) {
		EntityRenderer renderer = renderers.get(entity.m_6095_());
		if (renderer == null)
			return "no renderer for " + entity.m_6095_();
		Entity camera = minecraft.f_91074_;
		List<String> out = new ArrayList<>();
		out.add("render " + entity.m_6095_() + " #" + entity.m_142049_() + " with " + className(renderer));
		if (!renderer.m_5523_(entity, new Frustum(), camera.m_20185_(), camera.m_20186_(), camera.m_20189_()))
			return out.get(0) + "\nnot rendered (shouldRender is false)";
		PoseStack poseStack = new PoseStack();
		// The game offsets by the camera's position and adds the renderer's render offset; this
		// stub offsets by the player entity's coordinates only.
		poseStack.m_85837_(entity.m_20185_() - camera.m_20185_(), entity.m_20186_() - camera.m_20186_(), entity.m_20189_() - camera.m_20189_());
		Recorder buffers = new Recorder(poseStack);
		try {
			// Light is fixed at full bright and the partial tick at 1; the game passes the
			// entity's packed light and the frame's partial tick, and also draws shadow and fire.
			renderer.m_7392_(entity, entity.m_146908_(), 1F, poseStack, buffers, LIGHT);
		} catch (RuntimeException e) {
			out.add("render failed: " + e);
		}
		out.add("texture " + renderer.m_5478_(entity));
		buffers.draws.forEach(draw -> out.add("draw " + draw));
		if (renderer instanceof LivingEntityRenderer living) {
			List<String> names = new ArrayList<>();
			for (Object layer : living.layers())
				names.add(className(layer));
			out.add("layers " + (names.isEmpty() ? "none" : String.join(", ", names)));
			out.add("parts " + parts(living.m_7200_()));
		}
		if (renderer instanceof GeoEntityRenderer geo)
			describeGeo(geo, entity, out);
		if (!poseStack.m_85915_())
			out.add("pose stack left with pushes not popped");
		return String.join("\n", out);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void describeGeo(GeoEntityRenderer geo, Entity entity, List<String> out) {
		AnimatedGeoModel model = geo.getGeoModelProvider();
		IAnimatable animatable = (IAnimatable) entity;
		out.add("geo model " + model.getModelLocation(animatable));
		AnimationFile file = model.getAnimationFile(animatable);
		out.add("animation file " + model.getAnimationFileLocation(animatable) + (file == null ? " (missing)" : " " + file.getAnimations().keySet()));
		Map<String, AnimationController<?>> controllers = animatable.getFactory().getOrCreateAnimationData(geo.getUniqueID((LivingEntity) entity)).getAnimationControllers();
		controllers.forEach((name, controller) -> out.add("controller " + name + ": "
			+ (controller.getCurrentAnimation() == null ? "no animation" : controller.getCurrentAnimation().animationName()) + " (" + controller.getAnimationState() + ")"
			+ (controller.getMissingAnimations().isEmpty() ? "" : " missing " + controller.getMissingAnimations())));
		List<String> moved = new ArrayList<>();
		for (Object value : model.getAnimationProcessor().getModelRendererList().values()) {
			GeoBone bone = (GeoBone) value;
			if (bone.isMoved())
				moved.add(bone.name + angles(bone.getRotationX(), bone.getRotationY(), bone.getRotationZ()));
		}
		out.add("bones moved " + (moved.isEmpty() ? "none" : String.join(" ", moved)));
	}

	/** Every model part the model keeps in a field (its own or its superclasses'), by part name. */
	private static String parts(EntityModel<?> model) {
		Map<ModelPart, String> seen = new IdentityHashMap<>();
		List<String> out = new ArrayList<>();
		for (Class<?> c = model.getClass(); c != null && c != EntityModel.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				if (field.getType() != ModelPart.class || java.lang.reflect.Modifier.isStatic(field.getModifiers()))
					continue;
				try {
					field.setAccessible(true);
					ModelPart part = (ModelPart) field.get(model);
					if (part != null && seen.put(part, field.getName()) == null)
						out.add(part.name() + angles(part.f_104203_, part.f_104204_, part.f_104205_) + (part.f_104207_ ? "" : " hidden"));
				} catch (ReflectiveOperationException | RuntimeException e) {
					out.add(field.getName() + "=?");
				}
			}
		}
		return out.isEmpty() ? "none" : String.join(" ", out);
	}

	private static String angles(float x, float y, float z) {
		return String.format(Locale.ROOT, "=(%.3f,%.3f,%.3f)", x, y, z).replace("-0.000", "0.000");
	}

	private static String className(Object o) {
		Class<?> c = o.getClass();
		while (c.isAnonymousClass())
			c = c.getSuperclass();
		return c.getSimpleName();
	}

	/** Hands out one recording buffer per request: the render type, the scale then in force, what went in. */
	private static final class Recorder implements MultiBufferSource {
		private final PoseStack poseStack;
		private final List<Draw> draws = new ArrayList<>();

		Recorder(PoseStack poseStack) {
			this.poseStack = poseStack;
		}

		@Override
		public VertexConsumer m_6299_(RenderType type) {
			Draw draw = new Draw(type, poseStack.m_85850_().m_85861_().axisScale());
			draws.add(draw);
			return draw;
		}
	}

	private static final class Draw implements VertexConsumer {
		private final RenderType type;
		private final float[] scale;
		private int vertices;
		private int whiteFlash;
		private double minY = Double.MAX_VALUE, maxY = -Double.MAX_VALUE;

		Draw(RenderType type, float[] scale) {
			this.type = type;
			this.scale = scale;
		}

		@Override
		public VertexConsumer m_5483_(double x, double y, double z) {
			minY = Math.min(minY, y);
			maxY = Math.max(maxY, y);
			return this;
		}

		@Override
		public VertexConsumer m_6122_(int r, int g, int b, int a) {
			return this;
		}

		@Override
		public VertexConsumer m_7421_(float u, float v) {
			return this;
		}

		@Override
		public VertexConsumer m_7122_(int u, int v) {
			whiteFlash = Math.max(whiteFlash, u);
			return this;
		}

		@Override
		public VertexConsumer m_7120_(int u, int v) {
			return this;
		}

		@Override
		public VertexConsumer m_5601_(float x, float y, float z) {
			return this;
		}

		@Override
		public void m_5752_() {
			vertices++;
		}

		@Override
		public String toString() {
			return String.format(Locale.ROOT, "%s scale (%.3f, %.3f, %.3f) vertices %d", type, scale[0], scale[1], scale[2], vertices)
				+ (vertices > 0 ? String.format(Locale.ROOT, " height %.3f", maxY - minY) : "")
				+ (whiteFlash > 0 ? " white flash " + whiteFlash + "/15" : "");
		}
	}

	// ---------------------------------------------------------------------------------- screens

	/** The open screen: title, then each widget (index, kind, label, active, value), then what it draws. */
	public String screen() {
		Screen screen = minecraft.f_91080_;
		if (screen == null)
			return "no screen";
		List<String> out = new ArrayList<>();
		out.add("screen " + className(screen) + " \"" + screen.m_96636_().getString() + "\"");
		List<? extends GuiEventListener> children = screen.m_6702_();
		for (int i = 0; i < children.size(); i++)
			out.add(describe(i, children.get(i)));
		RenderSystem.takeRecorded();
		// Mouse position and partial tick are fixed here; the game passes the real mouse position
		// and the frame's partial tick.
		screen.m_6305_(new PoseStack(), -1, -1, 1F);
		RenderSystem.takeRecorded().forEach(line -> out.add("  drawn " + line));
		return String.join("\n", out);
	}

	private static String describe(int index, GuiEventListener child) {
		StringBuilder sb = new StringBuilder("[" + index + "] " + className(child));
		if (child instanceof AbstractWidget w) {
			List<String> hints = new ArrayList<>();
			w.m_142291_((type, text) -> {
				if (type == NarratedElementType.HINT)
					hints.add(text.getString());
			});
			sb.append(" \"").append(w.m_6035_().getString()).append('"');
			if (!hints.isEmpty())
				sb.append(" hint \"").append(String.join("|", hints)).append('"');
			sb.append(w.f_93623_ ? " active" : " inactive");
			if (w instanceof EditBox box)
				sb.append(" value \"").append(box.m_94155_()).append('"');
			if (w.m_93696_())
				sb.append(" focused");
			try {
				Method selected = w.getClass().getMethod("selected");
				sb.append(" selected=").append(selected.invoke(w));
			} catch (ReflectiveOperationException e) {
				// not a checkbox
			}
		}
		return sb.toString();
	}

	private AbstractWidget widget(int n) {
		Screen screen = minecraft.f_91080_;
		if (screen == null)
			throw new IllegalStateException("no screen is open");
		List<? extends GuiEventListener> children = screen.m_6702_();
		if (n < 0 || n >= children.size() || !(children.get(n) instanceof AbstractWidget w))
			throw new IllegalArgumentException("no widget " + n + " on " + className(screen));
		return w;
	}

	/** A left click in the middle of widget n, through the screen's mouseClicked. */
	public String click(int n) {
		AbstractWidget w = widget(n);
		// Only mouseClicked is sent; in the game, letting the button go also sends mouseReleased.
		boolean handled = minecraft.f_91080_.m_6375_(w.f_93620_ + w.f_93618_ / 2D, w.f_93621_ + w.f_93619_ / 2D, 0);
		return "click [" + n + "] " + className(w) + (handled ? "" : " (nothing took the click)") + after();
	}

	/** Focuses widget n with a click if needed, then types the text through the screen's charTyped. */
	public String type(int n, String text) {
		AbstractWidget w = widget(n);
		if (!w.m_93696_())
			minecraft.f_91080_.m_6375_(w.f_93620_ + w.f_93618_ / 2D, w.f_93621_ + w.f_93619_ / 2D, 0);
		int taken = 0;
		for (char c : text.toCharArray())
			if (minecraft.f_91080_ != null && minecraft.f_91080_.m_5534_(c, 0))
				taken++;
		return "typed " + taken + "/" + text.length() + " characters" + (w instanceof EditBox box ? ", [" + n + "] value \"" + box.m_94155_() + "\"" : "") + after();
	}

	/** A key press (GLFW key code; 256 is Escape) through the screen's keyPressed. */
	public String key(int code) {
		Screen screen = minecraft.f_91080_;
		if (screen == null)
			return "no screen";
		// Only keyPressed is sent, with scancode 0; the game passes the key's scancode and later
		// sends keyReleased.
		boolean handled = screen.m_7933_(code, 0, 0);
		return "key " + code + (handled ? " handled" : " not handled") + after();
	}

	private String after() {
		return minecraft.f_91080_ == null ? "; screen closed" : "";
	}

	/** The live client particles, one a line. */
	public String particles() {
		List<String> out = new ArrayList<>();
		for (Particle particle : minecraft.f_91061_.particles())
			out.add(particle.toString());
		return out.isEmpty() ? "no particles" : String.join("\n", out);
	}
}
