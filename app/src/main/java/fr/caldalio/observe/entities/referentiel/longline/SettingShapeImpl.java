/*
 * Concrete SettingShape entity; it adds nothing but its serialVersionUID.
 */
package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Implementation of {@link SettingShape}.
 */
public class SettingShapeImpl extends SettingShapeAbstract {

    private static final long serialVersionUID = 1L;

}
