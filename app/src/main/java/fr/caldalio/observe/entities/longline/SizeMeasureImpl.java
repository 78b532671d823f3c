package fr.caldalio.observe.entities.longline;

/**
 * Implementation of {@link SizeMeasure}.
 */
public class SizeMeasureImpl extends SizeMeasureAbstract {

    private static final long serialVersionUID = 1L;

}
