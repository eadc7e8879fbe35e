// Stand-in game for part 002 (Minecraft 1.14.4 and Forge); not the real game.
package standin;

import net.minecraftforge.eventbus.api.*;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

/** An event bus: listeners by event class (and generic type), called in priority order. */
public class EventBus implements IEventBus {
	private final String name;
	private final List<Listener> listeners = new ArrayList<>();

	public EventBus(String name) { this.name = name; }

	private static final class Listener {
		final Class<?> type, generic;
		final EventPriority priority;
		final boolean receiveCanceled;
		final Consumer<Event> call;
		Listener(Class<?> type, Class<?> generic, EventPriority priority, boolean receiveCanceled, Consumer<Event> call) {
			this.type = type; this.generic = generic; this.priority = priority; this.receiveCanceled = receiveCanceled; this.call = call;
		}
	}

	private void add(Listener l) {
		listeners.add(l);
		listeners.sort(Comparator.comparing(x -> x.priority));
	}

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> cls = isClass ? (Class<?>) target : target.getClass();
		// Declared methods of any access are scanned, inherited ones are not; Forge's bus looks at
		// public methods, inherited ones included.
		for (Method m : cls.getDeclaredMethods()) {
			SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
			if (sub == null) continue;
			if (Modifier.isStatic(m.getModifiers()) != isClass) {
				throw new IllegalArgumentException(name + " bus: " + m + (isClass ? " must be static" : " must not be static"));
			}
			if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
				throw new IllegalArgumentException(name + " bus: " + m + " must take one Event");
			}
			Class<?> generic = null;
			Type p = m.getGenericParameterTypes()[0];
			if (GenericEvent.class.isAssignableFrom(m.getParameterTypes()[0]) && p instanceof ParameterizedType) {
				Type arg = ((ParameterizedType) p).getActualTypeArguments()[0];
				if (arg instanceof ParameterizedType) arg = ((ParameterizedType) arg).getRawType();
				if (arg instanceof Class) generic = (Class<?>) arg;
			}
			m.setAccessible(true);
			Object owner = isClass ? null : target;
			add(new Listener(m.getParameterTypes()[0], generic, sub.priority(), sub.receiveCanceled(), e -> {
				try {
					m.invoke(owner, e);
				} catch (InvocationTargetException ex) {
					throw ex.getCause() instanceof RuntimeException ? (RuntimeException) ex.getCause() : new RuntimeException(ex.getCause());
				} catch (IllegalAccessException ex) {
					throw new RuntimeException(ex);
				}
			}));
		}
	}

	@Override
	public boolean post(Event event) {
		for (Listener l : new ArrayList<>(listeners)) {
			if (!l.type.isInstance(event)) continue;
			if (l.generic != null && (!(event instanceof GenericEvent) || ((GenericEvent<?>) event).getGenericType() != l.generic)) continue;
			if (event.isCanceled() && !l.receiveCanceled) continue;
			l.call.accept(event);
		}
		return event.isCancelable() && event.isCanceled();
	}
}
