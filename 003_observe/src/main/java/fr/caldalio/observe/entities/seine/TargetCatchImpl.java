package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.referentiel.Species;

/**
 * Target catch, whose species is the one of its weight category.
 */
public class TargetCatchImpl extends TargetCatchAbstract {

    private static final long serialVersionUID = 1L;

    @Override
    public Species getSpecies() {
        return weightCategory == null ? null : weightCategory.getSpecies();
    }
}
