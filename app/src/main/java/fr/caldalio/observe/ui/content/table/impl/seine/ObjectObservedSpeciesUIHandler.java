package fr.caldalio.observe.ui.content.table.impl.seine;

import fr.caldalio.observe.entities.seine.FloatingObject;
import fr.caldalio.observe.entities.seine.ObjectObservedSpecies;
import fr.caldalio.observe.ui.content.table.ContentTableUIHandler;

/**
 * Runs the table of the species observed around a floating object.
 */
public class ObjectObservedSpeciesUIHandler extends ContentTableUIHandler<FloatingObject, ObjectObservedSpecies> {

    public ObjectObservedSpeciesUIHandler(ObjectObservedSpeciesUI ui) {
        super(ui);
    }
}
