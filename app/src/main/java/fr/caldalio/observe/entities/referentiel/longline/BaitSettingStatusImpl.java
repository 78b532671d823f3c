/*
 * Instantiable BaitSettingStatus; its state and visiting behaviour all come from
 * BaitSettingStatusAbstract.
 */
package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Implementation of {@link BaitSettingStatus}.
 */
public class BaitSettingStatusImpl extends BaitSettingStatusAbstract {

    private static final long serialVersionUID = 1L;

}
