package fr.caldalio.observe.entities.referentiel;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * An entity that a referential screen edits.
 */
public interface ReferenceEntity extends TopiaEntity {
}
