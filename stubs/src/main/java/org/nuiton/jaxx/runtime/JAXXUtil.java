/*
 * Stand-in for the JAXX runtime (org.nuiton.jaxx), which no registry serves: the static helpers of
 * jaxx.runtime.JAXXUtil, for this package's screens.
 */
package org.nuiton.jaxx.runtime;

import java.util.Collection;

import jaxx.runtime.context.DefaultJAXXContext;

public class JAXXUtil extends jaxx.runtime.JAXXUtil {

    protected JAXXUtil() {
    }

    public static JAXXObjectDescriptor decodeCompressedJAXXObjectDescriptor(String compressed) {
        return new JAXXObjectDescriptor(compressed);
    }

    /** Makes the values of the parent context visible through the screen's own context. */
    public static void initContext(JAXXObject ui, JAXXContext parentContext) {
        ((DefaultJAXXContext) ui.getDelegateContext()).setParentContext(parentContext);
    }

    public static void applyDataBinding(JAXXObject ui, Collection<String> bindings) {
        bindings.forEach(ui::applyDataBinding);
    }
}
