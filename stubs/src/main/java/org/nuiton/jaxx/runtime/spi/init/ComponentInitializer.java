/*
 * Stand-in for the JAXX runtime (org.nuiton.jaxx), which no registry serves: sets up the
 * components of one type when a screen is initialised. Initializers are found with
 * java.util.ServiceLoader.
 */
package org.nuiton.jaxx.runtime.spi.init;

public interface ComponentInitializer<C> {

    Class<C> getComponentType();

    void init(C component);
}
