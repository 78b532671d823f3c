package fr.caldalio.observe.entities.longline;

/**
 * Place for the hand-written queries of {@link TdrRecord}, above the generated ones.
 */
public abstract class AbstractTdrRecordTopiaDao<E extends TdrRecord> extends GeneratedTdrRecordTopiaDao<E> {

}
