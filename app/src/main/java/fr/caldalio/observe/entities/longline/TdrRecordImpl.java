package fr.caldalio.observe.entities.longline;

/**
 * Implementation of {@link TdrRecord}.
 */
public class TdrRecordImpl extends TdrRecordAbstract {

    private static final long serialVersionUID = 1L;

}
