/*
 * Stand-in for the JAXX runtime (org.nuiton.jaxx), which no registry serves: a data binding whose
 * sources are properties of the screen itself, as jaxx.runtime.binding.SimpleJAXXObjectBinding.
 */
package org.nuiton.jaxx.runtime.binding;

import java.awt.Component;

import org.nuiton.jaxx.runtime.JAXXBinding;
import org.nuiton.jaxx.runtime.JAXXObject;

public abstract class SimpleJAXXObjectBinding extends jaxx.runtime.binding.SimpleJAXXObjectBinding implements JAXXBinding {

    public SimpleJAXXObjectBinding(JAXXObject source, String id, boolean defaultBinding, String... properties) {
        super((Component) source, id, source::processDataBinding, properties);
    }
}
