package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.referentiel.Vessel;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUI;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIHandler;

import java.util.List;

/**
 * Handler of {@link VesselUI}: marks which of its two tabs holds errors.
 */
public class VesselUIHandler extends ContentReferenceUIHandler<Vessel> {

    /** The properties edited in the second tab; the general tab holds the others. */
    protected static final List<String> OTHER_TAB_PROPERTIES = List.of(
            "length",
            "capacity",
            "power",
            "searchMaximum",
            "yearService",
            "changeDate");

    public VesselUIHandler(ContentReferenceUI<Vessel> ui) {
        super(ui);
    }

    @Override
    protected void updateTabsValidity() {
        VesselUIModel model = (VesselUIModel) getModel();
        model.setOtherTabValid(isValid(OTHER_TAB_PROPERTIES.toArray(new String[0])));
        model.setGeneralTabValid(isValidBut(OTHER_TAB_PROPERTIES));
    }
}
