/* Stand-in for ToPIA 3 (org.nuiton.topia), which no registry serves: only the members the project calls. */
package org.nuiton.topia.persistence.util;

import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.util.beans.Binder;

/** A binder copying the properties of an entity into another of the same type. */
public class TopiaEntityBinder<E extends TopiaEntity> extends Binder<E, E> {

    private static final long serialVersionUID = 1L;
}
