/*
 * Stand-in for the JAXX runtime (jaxx.runtime), which no registry serves: the static helpers the
 * generated screens call (context, data bindings, event listeners, descriptor).
 */
package jaxx.runtime;

import java.beans.PropertyChangeListener;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import jaxx.runtime.context.DefaultJAXXContext;

public class JAXXUtil {

    /**
     * The listeners made for each target, so that equal arguments give the same instance: AWT
     * removes a listener only by identity. The listeners are held weakly: one that nothing has
     * registered any more is made again on demand.
     */
    private static final Map<Object, Map<List<Object>, WeakReference<Object>>> LISTENERS = new WeakHashMap<>();

    protected JAXXUtil() {
    }

    /**
     * Keeps the compressed descriptor of a screen as it is; nothing reads it, so it is not decoded.
     */
    public static JAXXObjectDescriptor decodeCompressedJAXXObjectDescriptor(String compressed) {
        return new JAXXObjectDescriptor(compressed);
    }

    /** Makes the values of the parent context visible through the screen's own context. */
    public static void initContext(JAXXObject ui, JAXXContext parentContext) {
        ((DefaultJAXXContext) ui.getDelegateContext()).setParentContext(parentContext);
    }

    public static void applyDataBinding(JAXXObject ui, Collection<String> bindings) {
        for (String binding : bindings) {
            ui.applyDataBinding(binding);
        }
    }

    /** Announces that the screen's property {@code name} was given a value. */
    public static <T> T assignment(T value, String name, JAXXObject ui) {
        ui.firePropertyChange(name, null, value);
        return value;
    }

    /** @return a listener that processes the binding {@code bindingId} of the screen */
    public static PropertyChangeListener getDataBindingUpdateListener(JAXXObject ui, String bindingId) {
        return listener(PropertyChangeListener.class, ui, Arrays.asList(PropertyChangeListener.class, bindingId),
                        (proxy, method, args) -> {
                            ui.processDataBinding(bindingId);
                            return null;
                        });
    }

    /**
     * @return a listener whose method {@code listenerMethodName} calls the method
     * {@code methodName} of the target with the event
     */
    public static <L> L getEventListener(Class<L> listenerClass, String listenerMethodName, Object target, String methodName) {
        return listener(listenerClass, target, Arrays.asList(listenerClass, listenerMethodName, methodName),
                        new Dispatcher(listenerMethodName, target, methodName));
    }

    /** @return a listener whose every method calls the method {@code methodName} of the target */
    public static <L> L getEventListener(Class<L> listenerClass, Object target, String methodName) {
        return getEventListener(listenerClass, null, target, methodName);
    }

    private static <L> L listener(Class<L> listenerClass, Object target, List<Object> key, InvocationHandler handler) {
        synchronized (LISTENERS) {
            Map<List<Object>, WeakReference<Object>> made = LISTENERS.computeIfAbsent(target, t -> new HashMap<>());
            WeakReference<Object> ref = made.get(key);
            Object listener = ref == null ? null : ref.get();
            if (listener == null) {
                listener = Proxy.newProxyInstance(target.getClass().getClassLoader(), new Class<?>[]{listenerClass}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "equals":
                            return proxy == args[0];
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "toString":
                            return listenerClass.getSimpleName() + key;
                        default:
                            return handler.invoke(proxy, method, args);
                    }
                });
                made.put(key, new WeakReference<>(listener));
            }
            return listenerClass.cast(listener);
        }
    }

    /** Calls a method of the target, found by name, whatever its visibility. */
    private static class Dispatcher implements InvocationHandler {

        private final String listenerMethodName;

        private final Object target;

        private final String methodName;

        private Method targetMethod;

        Dispatcher(String listenerMethodName, Object target, String methodName) {
            this.listenerMethodName = listenerMethodName;
            this.target = target;
            this.methodName = methodName;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (listenerMethodName != null && !listenerMethodName.equals(method.getName())) {
                return null;
            }
            if (targetMethod == null) {
                targetMethod = findMethod(target.getClass(), methodName);
            }
            try {
                return targetMethod.getParameterCount() == 0 ? targetMethod.invoke(target) : targetMethod.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
    }

    private static Method findMethod(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() <= 1) {
                    m.setAccessible(true);
                    return m;
                }
            }
        }
        throw new IllegalArgumentException("no method " + name + " in " + type.getName());
    }
}
