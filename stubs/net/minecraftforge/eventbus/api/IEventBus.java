// Stand-in for Forge's event bus: static @SubscribeEvent methods get each posted event of their type.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.registries.DeferredRegister;

public class IEventBus {
    private final List<Method> listeners = new ArrayList<>();
    public final List<DeferredRegister<?>> registers = new ArrayList<>();

    /**
     * Only static one-parameter methods declared on the class itself are kept, in reflection
     * order, with no priorities, unlike Forge, which sorts listeners by EventPriority.
     */
    public void register(Class<?> subscriber) {
        for (Method method : subscriber.getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())
                && method.getParameterCount() == 1) {
                listeners.add(method);
            }
        }
    }

    public void post(Object event) {
        for (Method listener : listeners) {
            if (listener.getParameterTypes()[0].isInstance(event)) {
                try {
                    listener.invoke(null, event);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
