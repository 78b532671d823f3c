/* Stand-in for ToPIA 3 (org.nuiton.topia), which no registry serves: only the members the project calls. */
package org.nuiton.topia.persistence.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityEnum;

/** Keeps one operator per entity type. */
public class EntityOperatorStore {

    private static final Map<TopiaEntityEnum, EntityOperator<?>> OPERATORS = new ConcurrentHashMap<>();

    public static <T extends TopiaEntity> EntityOperator<T> getOperator(TopiaEntityEnum entityEnum) {
        return (EntityOperator<T>) OPERATORS.computeIfAbsent(entityEnum, EntityOperator::new);
    }

    public static void clear() {
        OPERATORS.clear();
    }
}
