/*
 * HashMap from IdDto subclasses to sets of AbstractReference, adding no behaviour of its own.
 */
package fr.caldalio.observe.services.dto;

import java.util.HashMap;
import java.util.Set;

public class ReferenceMap extends HashMap<Class<? extends IdDto>, Set<? extends AbstractReference>> {

    private static final long serialVersionUID = 1L;

}
