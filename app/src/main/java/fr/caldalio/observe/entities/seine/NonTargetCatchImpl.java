/*
 * Derives the four computed flags from whether the matching source field in NonTargetCatchAbstract
 * is set.
 */
package fr.caldalio.observe.entities.seine;

/**
 * Non-target catch: a value is computed when its computed source is set.
 */
public class NonTargetCatchImpl extends NonTargetCatchAbstract {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean isCatchWeightComputed() {
        // Reads the field directly rather than through the getter, so no read events fire; a null
        // source gives false.
        return catchWeightComputedSource != null;
    }

    @Override
    public boolean isMeanWeightComputed() {
        return meanWeightComputedSource != null;
    }

    @Override
    public boolean isTotalCountComputed() {
        return totalCountComputedSource != null;
    }

    @Override
    public boolean isMeanLengthComputed() {
        return meanLengthComputedSource != null;
    }
}
