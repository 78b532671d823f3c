/*
 * Stand-in for the JAXX runtime (org.nuiton.jaxx), which no registry serves: the newer name of jaxx.runtime.JAXXContext.
 */
package org.nuiton.jaxx.runtime;

public interface JAXXContext extends jaxx.runtime.JAXXContext {
}
