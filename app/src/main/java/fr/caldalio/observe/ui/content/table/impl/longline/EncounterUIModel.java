/*
 * Holds the table state for the encounter rows of a longline activity; its handler adds no
 * write-back of its own.
 */
package fr.caldalio.observe.ui.content.table.impl.longline;

import fr.caldalio.observe.entities.longline.ActivityLongline;
import fr.caldalio.observe.entities.longline.Encounter;
import fr.caldalio.observe.ui.content.table.ContentTableUIModel;

/**
 * State of the table of the encounters of a longline activity.
 */
public class EncounterUIModel extends ContentTableUIModel<ActivityLongline, Encounter> {

    private static final long serialVersionUID = 1L;

    public EncounterUIModel() {
        // The strings after "encounter" are properties of an encounter row: type, species,
        // distance and count.
        super(ActivityLongline.class, Encounter.class, "encounter", "encounterType", "species", "distance", "count");
    }
}
