/*
 * Stand-in for the JAXX runtime (org.nuiton.jaxx), which no registry serves: applies the
 * component initializers found with java.util.ServiceLoader to the objects of a screen.
 */
package org.nuiton.jaxx.runtime.spi.init;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

import org.nuiton.jaxx.runtime.JAXXObject;

public class ComponentInitializerManager {

    private static ComponentInitializerManager instance;

    private final List<ComponentInitializer<?>> initializers = new ArrayList<>();

    protected ComponentInitializerManager() {
        ServiceLoader.load(ComponentInitializer.class).forEach(initializers::add);
    }

    public static synchronized ComponentInitializerManager get() {
        if (instance == null) {
            instance = new ComponentInitializerManager();
        }
        return instance;
    }

    /** Has each initializer set up the objects of the screen of its type. */
    public void apply(JAXXObject ui) {
        for (ComponentInitializer<?> initializer : initializers) {
            ui.get$objectMap().values().forEach(o -> init(initializer, o));
        }
    }

    private static <C> void init(ComponentInitializer<C> initializer, Object o) {
        if (initializer.getComponentType().isInstance(o)) {
            initializer.init(initializer.getComponentType().cast(o));
        }
    }
}
