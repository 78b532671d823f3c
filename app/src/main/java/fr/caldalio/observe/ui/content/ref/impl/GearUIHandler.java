package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.referentiel.Gear;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUI;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIHandler;

import java.util.List;

/**
 * Handler of {@link GearUI}: marks which of its two tabs holds errors.
 */
public class GearUIHandler extends ContentReferenceUIHandler<Gear> {

    /** The properties edited in the second tab; the general tab holds the others. */
    protected static final List<String> GEAR_CARACTERISTIC_TAB_PROPERTIES = List.of(
            "gearCaracteristic");

    public GearUIHandler(ContentReferenceUI<Gear> ui) {
        super(ui);
    }

    @Override
    protected void updateTabsValidity() {
        GearUIModel model = (GearUIModel) getModel();
        model.setGearCaracteristicTabValid(isValid(GEAR_CARACTERISTIC_TAB_PROPERTIES.toArray(new String[0])));
        model.setGeneralTabValid(isValidBut(GEAR_CARACTERISTIC_TAB_PROPERTIES));
    }
}
