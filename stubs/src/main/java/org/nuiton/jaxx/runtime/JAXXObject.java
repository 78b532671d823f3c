/*
 * Stand-in for the JAXX runtime (org.nuiton.jaxx), which no registry serves: the contract of a
 * generated screen, as jaxx.runtime.JAXXObject, on this package's bindings.
 */
package org.nuiton.jaxx.runtime;

import java.awt.Container;
import java.util.Map;

public interface JAXXObject extends JAXXContext {

    Object getObjectById(String id);

    Map<String, Object> get$objectMap();

    JAXXContext getDelegateContext();

    void registerDataBinding(JAXXBinding binding);

    JAXXBinding[] getDataBindings();

    void applyDataBinding(String id);

    void processDataBinding(String id);

    void processDataBinding(String id, boolean force);

    void removeDataBinding(String id);

    void firePropertyChange(String propertyName, Object oldValue, Object newValue);

    <O extends Container> O getParentContainer(Class<O> clazz);

    <O extends Container> O getParentContainer(Object source, Class<O> clazz);
}
