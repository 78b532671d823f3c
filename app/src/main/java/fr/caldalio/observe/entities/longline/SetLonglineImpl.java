/*
 * Totals the proportions of the rows in each of the four compositions of a longline set: baits,
 * branchlines, floatlines and hooks. Each composition setter is overridden so that replacing a
 * collection is followed by a post-write event for the matching sum property. A null collection
 * sums to 0, and a row with no proportion adds nothing, so a sum is never null.
 */
package fr.caldalio.observe.entities.longline;

import java.util.Collection;
import java.util.Collections;

/**
 * Longline set, with the sums of the proportions of its compositions that the composition
 * screens check against 100. Each change of a composition tells its sum's listeners, with no
 * old value: the rows of a composition may change in place before it is set again.
 */
public class SetLonglineImpl extends SetLonglineAbstract {

    private static final long serialVersionUID = 1L;

    @Override
    public Integer getBaitsCompositionProportionSum() {
        // Rows without a proportion add 0. Proportions 40, null and 60 give 100, and an empty or
        // null composition gives 0.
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

    @Override
    public void setBaitsComposition(Collection<BaitsComposition> baitsComposition) {
        // The sum is read only after super has stored the new collection, so the event carries the
        // total of the new rows. Swapping these two lines would report the previous total.
        super.setBaitsComposition(baitsComposition);
        fireOnPostWrite("baitsCompositionProportionSum", null, getBaitsCompositionProportionSum());
    }

    @Override
    public void setBranchlinesComposition(Collection<BranchlinesComposition> branchlinesComposition) {
        super.setBranchlinesComposition(branchlinesComposition);
        fireOnPostWrite("branchlinesCompositionProportionSum", null, getBranchlinesCompositionProportionSum());
    }

    @Override
    public void setFloatlinesComposition(Collection<FloatlinesComposition> floatlinesComposition) {
        super.setFloatlinesComposition(floatlinesComposition);
        fireOnPostWrite("floatlinesCompositionProportionSum", null, getFloatlinesCompositionProportionSum());
    }

    @Override
    public void setHooksComposition(Collection<HooksComposition> hooksComposition) {
        super.setHooksComposition(hooksComposition);
        fireOnPostWrite("hooksCompositionProportionSum", null, getHooksCompositionProportionSum());
    }

    /**
     * Returns the given collection itself, not a copy, or a shared immutable empty list in place
     * of null, so the sum loops need no null check.
     */
    private static <T> Collection<T> nonNull(Collection<T> collection) {
        return collection == null ? Collections.<T>emptyList() : collection;
    }
}
