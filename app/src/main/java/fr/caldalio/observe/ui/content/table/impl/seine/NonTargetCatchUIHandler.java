package fr.caldalio.observe.ui.content.table.impl.seine;

import fr.caldalio.observe.entities.seine.SetSeine;
import fr.caldalio.observe.entities.constants.seine.NonTargetCatchComputedValueSourcePersist;
import fr.caldalio.observe.entities.seine.NonTargetCatch;
import fr.caldalio.observe.ui.content.table.ContentTableUIHandler;

/**
 * Runs the table of the by-catches of a seine set. A value of a row may be computed (from the
 * samples, or from the length-weight parameters) rather than observed: its source is kept, shown
 * in a tip, and dropped when the user resets it to an observed value.
 */
public class NonTargetCatchUIHandler extends ContentTableUIHandler<SetSeine, NonTargetCatch> {

    public NonTargetCatchUIHandler(NonTargetCatchUI ui) {
        super(ui);
    }

    /** @return the i18n key telling where a value comes from */
    protected String getDataTip(NonTargetCatchComputedValueSourcePersist source) {
        return source == null ? "observe.nonTargetCatch.observedValue" : "observe.nonTargetCatch.computedValue." + source.name();
    }

    public String getCatchWeightDataTip(NonTargetCatchComputedValueSourcePersist source) {
        return getDataTip(source);
    }

    public String getMeanLengthDataTip(NonTargetCatchComputedValueSourcePersist source) {
        return getDataTip(source);
    }

    public String getMeanWeightDataTip(NonTargetCatchComputedValueSourcePersist source) {
        return getDataTip(source);
    }

    public String getTotalCountDataTip(NonTargetCatchComputedValueSourcePersist source) {
        return getDataTip(source);
    }

    public void resetCatchWeightComputed() {
        getModel().getTableEditBean().setCatchWeightComputedSource(null);
    }

    public void resetMeanLengthComputed() {
        getModel().getTableEditBean().setMeanLengthComputedSource(null);
    }

    public void resetMeanWeightComputed() {
        getModel().getTableEditBean().setMeanWeightComputedSource(null);
    }

    public void resetTotalCountComputed() {
        getModel().getTableEditBean().setTotalCountComputedSource(null);
    }
}
