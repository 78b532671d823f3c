/*
 * Declares a sample entity that carries a nature label, a nullable discarded flag and a set of
 * TargetLength records, with listenable property events. The constants hold the property names
 * that the implementation uses in events and visits.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.CommentableEntity;

import java.util.Set;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Un échantillonnage des thonidés.
 */
public interface TargetSample extends CommentableEntity, ListenableTopiaEntity {

    String PROPERTY_NATURE = "nature";

    String PROPERTY_DISCARDED = "discarded";

    String PROPERTY_TARGET_LENGTH = "targetLength";

    void setNature(String nature);

    String getNature();

    /**
     * Boxed Boolean, so discarded may be null as well as true or false.
     */
    void setDiscarded(Boolean discarded);

    Boolean getDiscarded();

    void addTargetLength(TargetLength targetLength);

    /**
     * Bulk and single-element methods let callers change and query the lengths without handling
     * the set directly.
     */
    void addAllTargetLength(Iterable<TargetLength> targetLength);

    void setTargetLength(Set<TargetLength> targetLength);

    void removeTargetLength(TargetLength targetLength);

    void clearTargetLength();

    Set<TargetLength> getTargetLength();

    TargetLength getTargetLengthByTopiaId(String topiaId);

    Set<String> getTargetLengthTopiaIds();

    int sizeTargetLength();

    boolean isTargetLengthEmpty();

    boolean isTargetLengthNotEmpty();

    boolean containsTargetLength(TargetLength targetLength);
}
