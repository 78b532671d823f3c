/*
 * Stand-in for the JAXX runtime (org.nuiton.jaxx), which no registry serves: the context of
 * jaxx.runtime.context.DefaultJAXXContext (values by type and name, a parent context).
 */
package org.nuiton.jaxx.runtime.context;

import org.nuiton.jaxx.runtime.JAXXContext;

public class DefaultJAXXContext extends jaxx.runtime.context.DefaultJAXXContext implements JAXXContext {
}
