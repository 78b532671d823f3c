/*
 * Declares a commentable, listenable entity that holds a set of NonTargetLength records, with
 * methods to add, replace, remove, clear, count and test members.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.CommentableEntity;

import java.util.Set;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity NonTargetSample; the PROPERTY_ constants name its properties.
 */
public interface NonTargetSample extends CommentableEntity, ListenableTopiaEntity {

    /**
     * Equals the literal that NonTargetSampleAbstract passes to its write events and to the
     * visitor, so renaming one means renaming the other.
     */
    String PROPERTY_NON_TARGET_LENGTH = "nonTargetLength";

    void addNonTargetLength(NonTargetLength nonTargetLength);

    void addAllNonTargetLength(Iterable<NonTargetLength> nonTargetLength);

    void setNonTargetLength(Set<NonTargetLength> nonTargetLength);

    void removeNonTargetLength(NonTargetLength nonTargetLength);

    void clearNonTargetLength();

    Set<NonTargetLength> getNonTargetLength();

    int sizeNonTargetLength();

    boolean isNonTargetLengthEmpty();

    boolean containsNonTargetLength(NonTargetLength nonTargetLength);
}
