// Stand-in for Minecraft 1.14.4 / Forge 28, which no registry here serves.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
	private final Map<Method, Object> listeners = new LinkedHashMap<>();

	public void register(Object target) {
		// A Class passed in is scanned as a plain object, so its static listeners are missed,
		// unlike Forge, which registers a class's static methods.
		for (Method method : target.getClass().getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class))
				listeners.put(method, target);
	}

	/** Calls each listener of the event's type; a registry event reaches only listeners of its registry's type. */
	public void post(Event event) {
		listeners.forEach((method, target) -> {
			if (method.getParameterTypes()[0].isInstance(event) && registryMatches(method.getGenericParameterTypes()[0], event))
				try {
					method.invoke(target, event);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
		});
	}

	private static boolean registryMatches(Type parameter, Event event) {
		if (!(event instanceof RegistryEvent.Register))
			return true;
		Type type = ((ParameterizedType) parameter).getActualTypeArguments()[0];
		return (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type) == ((RegistryEvent.Register<?>) event).getRegistry().type;
	}
}
