package fr.caldalio.observe.entities.longline;

import java.util.Collection;
import java.util.Collections;

/**
 * Longline set, with the sums of the proportions of its compositions that the composition
 * screens check against 100.
 */
public class SetLonglineImpl extends SetLonglineAbstract {

    private static final long serialVersionUID = 1L;

    @Override
    public Integer getBaitsCompositionProportionSum() {
        int sum = 0;
        for (BaitsComposition composition : nonNull(getBaitsComposition())) {
            sum += composition.getProportion() == null ? 0 : composition.getProportion();
        }
        return sum;
    }

    @Override
    public Integer getBranchlinesCompositionProportionSum() {
        int sum = 0;
        for (BranchlinesComposition composition : nonNull(getBranchlinesComposition())) {
            sum += composition.getProportion() == null ? 0 : composition.getProportion();
        }
        return sum;
    }

    @Override
    public Integer getFloatlinesCompositionProportionSum() {
        int sum = 0;
        for (FloatlinesComposition composition : nonNull(getFloatlinesComposition())) {
            sum += composition.getProportion() == null ? 0 : composition.getProportion();
        }
        return sum;
    }

    @Override
    public Integer getHooksCompositionProportionSum() {
        int sum = 0;
        for (HooksComposition composition : nonNull(getHooksComposition())) {
            sum += composition.getProportion() == null ? 0 : composition.getProportion();
        }
        return sum;
    }

    private static <T> Collection<T> nonNull(Collection<T> collection) {
        return collection == null ? Collections.<T>emptyList() : collection;
    }
}
