/*
 * Stand-in for the JAXX runtime (org.nuiton.jaxx), which no registry serves: the newer name of jaxx.runtime.JAXXBinding.
 */
package org.nuiton.jaxx.runtime;

public interface JAXXBinding extends jaxx.runtime.JAXXBinding {
}
