/*
 * Specialises ContentReferenceUIModel for BaitSettingStatus by handing its class to the superclass
 * constructor; the subclass adds no fields or methods of its own.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.referentiel.longline.BaitSettingStatus;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link BaitSettingStatusUI}.
 */
public class BaitSettingStatusUIModel extends ContentReferenceUIModel<BaitSettingStatus> {

    private static final long serialVersionUID = 1L;

    public BaitSettingStatusUIModel() {
        super(BaitSettingStatus.class);
    }
}
