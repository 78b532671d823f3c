/*
 * Stand-in for the JAXX runtime (org.nuiton.jaxx), which no registry serves: the base of the
 * generated data bindings, as jaxx.runtime.binding.DefaultJAXXBinding.
 */
package org.nuiton.jaxx.runtime.binding;

import org.nuiton.jaxx.runtime.JAXXBinding;
import org.nuiton.jaxx.runtime.JAXXObject;

public abstract class DefaultJAXXBinding extends jaxx.runtime.binding.DefaultJAXXBinding implements JAXXBinding {

    public DefaultJAXXBinding(JAXXObject source, String id, boolean defaultBinding) {
        super(id, source::processDataBinding);
    }

    public DefaultJAXXBinding(JAXXObject source, String id, boolean defaultBinding, boolean severalSources) {
        super(id, source::processDataBinding);
    }
}
