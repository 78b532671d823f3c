/* Stand-in for ToPIA 3 (org.nuiton.topia), which no registry serves: only the members the project calls. */
package org.nuiton.topia.persistence.util;

import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityEnum;

/** The operator of one entity type, handed out by {@link EntityOperatorStore}. */
public class EntityOperator<T extends TopiaEntity> {

    protected final TopiaEntityEnum entityEnum;

    public EntityOperator(TopiaEntityEnum entityEnum) {
        this.entityEnum = entityEnum;
    }
}
