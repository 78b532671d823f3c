package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.referentiel.Species;
import fr.caldalio.observe.entities.referentiel.seine.WeightCategory;

/**
 * Target catch, whose species is the one of its weight category.
 */
public class TargetCatchImpl extends TargetCatchAbstract {

    private static final long serialVersionUID = 1L;

    @Override
    public Species getSpecies() {
        return weightCategory == null ? null : weightCategory.getSpecies();
    }

    /** The species changes with the weight category: its listeners are told so. */
    @Override
    public void setWeightCategory(WeightCategory weightCategory) {
        Species oldSpecies = getSpecies();
        super.setWeightCategory(weightCategory);
        fireOnPostWrite("species", oldSpecies, getSpecies());
    }
}
