// Part of the stand-in game for Minecraft 1.18 + Forge (the host that loads the mod); not the real game.
package standin;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;

/**
 * Forge's event bus: listeners by event class (and generic type), called by priority then in order added.
 * A lambda listener's event class cannot be read back without Forge's type tools, so it is learnt on
 * posting: an event the lambda cannot take fails its entry cast, and the listener is then skipped for
 * that event class.
 */
public class EventBus implements IEventBus {
	private record Listener(Class<?> eventType, Class<?> genericType, EventPriority priority, Consumer<Event> call, Map<Class<?>, Boolean> accepts) {
		boolean takes(Event e) {
			if (eventType != null) return eventType.isInstance(e);
			Boolean ok = accepts.get(e.getClass());
			return ok == null || ok;
		}
	}

	private final String name;
	private final List<Listener> listeners = new ArrayList<>();

	public EventBus(String name) { this.name = name; }

	@Override public void register(Object target) {
		boolean statics = target instanceof Class<?>;
		Class<?> cls = statics ? (Class<?>) target : target.getClass();
		for (Method m : cls.getDeclaredMethods()) {
			SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
			if (sub == null || Modifier.isStatic(m.getModifiers()) != statics) continue;
			if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
				throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent annotation but does not take one Event argument");
			m.setAccessible(true);
			Class<?> generic = null;
			Type p = m.getGenericParameterTypes()[0];
			if (GenericEvent.class.isAssignableFrom(m.getParameterTypes()[0]) && p instanceof ParameterizedType pt) {
				Type arg = pt.getActualTypeArguments()[0];
				generic = arg instanceof ParameterizedType a ? (Class<?>) a.getRawType() : arg instanceof Class<?> c ? c : null;
			}
			Object owner = statics ? null : target;
			// The annotation's receiveCanceled setting is not kept, and post never checks whether
			// the event was cancelled. Every matching listener therefore runs even after an
			// earlier one cancels the event. Forge's bus, once an event is cancelled, skips every
			// listener that did not ask for cancelled events.
			listeners.add(new Listener(m.getParameterTypes()[0], generic, sub.priority(), e -> {
				try {
					m.invoke(owner, e);
				} catch (ReflectiveOperationException ex) {
					Throwable c = ex.getCause() == null ? ex : ex.getCause();
					if (c instanceof RuntimeException r) throw r;
					if (c instanceof Error er) throw er;
					throw new RuntimeException(c);
				}
			}, null));
		}
	}

	@Override public <T extends Event> void addListener(Consumer<T> consumer) { addListener(EventPriority.NORMAL, consumer); }

	@Override public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) {
		add(priority, consumer, null);
	}

	@Override public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClass, Consumer<T> consumer) {
		add(EventPriority.NORMAL, consumer, genericClass);
	}

	@SuppressWarnings("unchecked")
	private <T extends Event> void add(EventPriority priority, Consumer<T> consumer, Class<?> generic) {
		listeners.add(new Listener(null, generic, priority, e -> consumer.accept((T) e), new HashMap<>()));
	}

	@Override public boolean post(Event event) {
		List<Listener> ls = new ArrayList<>(listeners);
		ls.sort(Comparator.comparing(Listener::priority));
		for (Listener l : ls) {
			if (!l.takes(event)) continue;
			if (l.genericType != null && !(event instanceof GenericEvent<?> g && g.getGenericType() == l.genericType)) continue;
			if (l.eventType != null || l.accepts.containsKey(event.getClass())) { l.call.accept(event); continue; }
			try {
				l.call.accept(event);
				l.accepts.put(event.getClass(), true);
			} catch (ClassCastException ex) {
				if (!ex.getStackTrace()[0].getClassName().equals(EventBus.class.getName())) throw ex;
				l.accepts.put(event.getClass(), false);
			}
		}
		return event.isCancelable() && event.isCanceled();
	}

	@Override public String toString() { return "EventBus[" + name + ", " + listeners.size() + " listeners]"; }
}
