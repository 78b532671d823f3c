package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.referentiel.Species;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUI;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIHandler;

import java.util.List;

/**
 * Handler of {@link SpeciesUI}: marks which of its two tabs holds errors.
 */
public class SpeciesUIHandler extends ContentReferenceUIHandler<Species> {

    /** The properties edited in the second tab; the general tab holds the others. */
    protected static final List<String> OTHER_TAB_PROPERTIES = List.of(
            "lengthMeasureType",
            "minLength",
            "maxLength",
            "minWeight",
            "maxWeight",
            "ocean");

    public SpeciesUIHandler(ContentReferenceUI<Species> ui) {
        super(ui);
    }

    @Override
    protected void updateTabsValidity() {
        SpeciesUIModel model = (SpeciesUIModel) getModel();
        model.setOtherTabValid(isValid(OTHER_TAB_PROPERTIES.toArray(new String[0])));
        model.setGeneralTabValid(isValidBut(OTHER_TAB_PROPERTIES));
    }
}
