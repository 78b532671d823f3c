/*
 * Declares the table of species observed around a floating object by giving the base model the
 * parent and row types and the property names "objectObservedSpecies", "species", "speciesStatus"
 * and "count".
 */
package fr.caldalio.observe.ui.content.table.impl.seine;

import fr.caldalio.observe.entities.seine.FloatingObject;
import fr.caldalio.observe.entities.seine.ObjectObservedSpecies;
import fr.caldalio.observe.ui.content.table.ContentTableUIModel;

/**
 * State of the table of the species observed around a floating object.
 */
public class ObjectObservedSpeciesUIModel extends ContentTableUIModel<FloatingObject, ObjectObservedSpecies> {

    private static final long serialVersionUID = 1L;

    public ObjectObservedSpeciesUIModel(ObjectObservedSpeciesUI ui) {
        super(FloatingObject.class, ObjectObservedSpecies.class, "objectObservedSpecies", "species", "speciesStatus", "count");
    }
}
