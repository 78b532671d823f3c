/* Stand-in for ToPIA 3 (org.nuiton.topia), which no registry serves: only the members the project calls. */
package org.nuiton.topia.persistence.util;

import java.util.Collection;

import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityEnum;

/** Lookups over entities and entity descriptions. */
public class TopiaEntityHelper {

    /**
     * @return the most specific contract among {@code entities} that {@code klass} implements,
     *         or {@code null} if it implements none
     */
    public static Class<? extends TopiaEntity> getContractClass(TopiaEntityEnum[] entities, Class<?> klass) {
        Class<? extends TopiaEntity> result = null;
        for (TopiaEntityEnum entity : entities) {
            Class<? extends TopiaEntity> contract = entity.getContract();
            if (contract.isAssignableFrom(klass) && (result == null || result.isAssignableFrom(contract))) {
                result = contract;
            }
        }
        return result;
    }

    /** @return the entity of {@code entities} with the given id, or {@code null} */
    public static <E extends TopiaEntity> E getEntityByTopiaId(Collection<E> entities, String topiaId) {
        for (E entity : entities) {
            if (topiaId.equals(entity.getTopiaId())) {
                return entity;
            }
        }
        return null;
    }
}
