package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.referentiel.Program;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUI;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Handler of {@link ProgramUI}: marks which of its two tabs holds errors.
 */
public class ProgramUIHandler extends ContentReferenceUIHandler<Program> {

    /** The properties edited in the second tab; the general tab holds the others. */
    protected static final List<String> OBSERVATIONS_TAB_PROPERTIES = List.of(
            "nonTargetObservation",
            "targetDiscardsObservation",
            "samplesObservation",
            "objectsObservation",
            "detailledActivitiesObservation",
            "mammalsObservation",
            "birdsObservation",
            "baitObservation");

    public ProgramUIHandler(ContentReferenceUI<Program> ui) {
        super(ui);
    }

    @Override
    protected void updateTabsValidity() {
        ProgramUIModel model = (ProgramUIModel) getModel();
        model.setObservationsTabValid(isValid(OBSERVATIONS_TAB_PROPERTIES.toArray(new String[0])));
        List<String> excluded = new ArrayList<>(OBSERVATIONS_TAB_PROPERTIES);
        // the comment lies below the tabs
        excluded.add("comment");
        model.setGeneralTabValid(isValidBut(excluded));
    }
}
