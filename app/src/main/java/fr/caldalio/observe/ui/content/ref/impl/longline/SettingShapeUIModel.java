/*
 * Specialises the shared reference model for SettingShape through its constructor argument, and
 * declares no fields, methods or listeners of its own.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.referentiel.longline.SettingShape;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link SettingShapeUI}.
 */
public class SettingShapeUIModel extends ContentReferenceUIModel<SettingShape> {

    private static final long serialVersionUID = 1L;

    public SettingShapeUIModel() {
        super(SettingShape.class);
    }
}
