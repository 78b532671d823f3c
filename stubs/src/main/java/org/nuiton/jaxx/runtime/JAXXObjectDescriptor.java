/*
 * Stand-in for the JAXX runtime (org.nuiton.jaxx), which no registry serves: the newer name of jaxx.runtime.JAXXObjectDescriptor,
 * which keeps the compressed descriptor and never decodes it.
 */
package org.nuiton.jaxx.runtime;

public class JAXXObjectDescriptor extends jaxx.runtime.JAXXObjectDescriptor {

    public JAXXObjectDescriptor(String compressed) {
        super(compressed);
    }
}
