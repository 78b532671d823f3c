package fr.caldalio.observe.entities;

/**
 * Implementation of {@link LastUpdateDate}.
 */
public class LastUpdateDateImpl extends LastUpdateDateAbstract {

    private static final long serialVersionUID = 1L;

}
