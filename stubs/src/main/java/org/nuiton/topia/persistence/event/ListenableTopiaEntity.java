/* Stand-in for ToPIA 3 (org.nuiton.topia), which no registry serves: only the members the project calls. */
package org.nuiton.topia.persistence.event;

import org.nuiton.topia.persistence.TopiaEntity;

/** Marks the contracts whose entities fire property changes. */
public interface ListenableTopiaEntity extends TopiaEntity {
}
