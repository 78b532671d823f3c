/*
 * Declares the by-catch table of a seine set by giving the base model the set and catch types, the
 * property name "nonTargetCatch" and six row property names.
 */
package fr.caldalio.observe.ui.content.table.impl.seine;

import fr.caldalio.observe.entities.seine.SetSeine;
import fr.caldalio.observe.entities.seine.NonTargetCatch;
import fr.caldalio.observe.ui.content.table.ContentTableUIModel;

/**
 * State of the table of the by-catches of a seine set.
 */
public class NonTargetCatchUIModel extends ContentTableUIModel<SetSeine, NonTargetCatch> {

    private static final long serialVersionUID = 1L;

    public NonTargetCatchUIModel(NonTargetCatchUI ui) {
        super(SetSeine.class, NonTargetCatch.class, "nonTargetCatch", "species", "speciesFate", "catchWeight", "totalCount", "meanWeight", "meanLength");
    }
}
