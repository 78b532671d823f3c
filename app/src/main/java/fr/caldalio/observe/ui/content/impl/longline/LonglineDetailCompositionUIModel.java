/*
 * Holds the state of the detail-composition screen of a longline set. It has four table models,
 * created once and reached only through getters, and four boolean flags. Each flag's setter
 * reports the change under the flag's own name with its old and new value, so bound views can
 * follow it. The three tab-validity flags start true and canGenerate starts false until a caller
 * sets them.
 */
package fr.caldalio.observe.ui.content.impl.longline;

import fr.caldalio.observe.entities.longline.SetLongline;
import fr.caldalio.observe.ui.content.ContentUIModel;

/**
 * State of the detail composition of a longline set: the tables of its section templates,
 * sections, baskets (of the selected section) and branchlines (of the selected basket), and the
 * validity of each tab.
 */
public class LonglineDetailCompositionUIModel extends ContentUIModel<SetLongline> {

    private static final long serialVersionUID = 1L;

    /**
     * The table models are final, so the same instances live as long as this model. Listeners
     * attached to them never need re-attaching, and callers change a table's content through its
     * setRows instead.
     */
    protected final SectionTemplatesTableModel sectionTemplatesTableModel = new SectionTemplatesTableModel();

    protected final SectionsTableModel sectionsTableModel = new SectionsTableModel();

    protected final BasketsTableModel basketsTableModel = new BasketsTableModel();

    protected final BranchlinesTableModel branchlinesTableModel = new BranchlinesTableModel();

    /**
     * Defaults to false, so generation stays off until a caller enables it.
     */
    protected boolean canGenerate;

    /**
     * The tab flags default to true, so a fresh screen shows no invalid tab before any check has
     * run.
     */
    protected boolean generateTabValid = true;

    protected boolean compositionTabValid = true;

    protected boolean branchlineDetailTabValid = true;

    public LonglineDetailCompositionUIModel() {
        super(SetLongline.class);
    }

    public SectionTemplatesTableModel getSectionTemplatesTableModel() {
        return sectionTemplatesTableModel;
    }

    public SectionsTableModel getSectionsTableModel() {
        return sectionsTableModel;
    }

    public BasketsTableModel getBasketsTableModel() {
        return basketsTableModel;
    }

    public BranchlinesTableModel getBranchlinesTableModel() {
        return branchlinesTableModel;
    }

    public boolean isCanGenerate() {
        return canGenerate;
    }

    public void setCanGenerate(boolean canGenerate) {
        // The old value is read before the assignment so the event carries both the previous and
        // the new state.
        boolean oldValue = this.canGenerate;
        this.canGenerate = canGenerate;
        firePropertyChange("canGenerate", oldValue, canGenerate);
    }

    public boolean isGenerateTabValid() {
        return generateTabValid;
    }

    public void setGenerateTabValid(boolean generateTabValid) {
        boolean oldValue = this.generateTabValid;
        this.generateTabValid = generateTabValid;
        firePropertyChange("generateTabValid", oldValue, generateTabValid);
    }

    public boolean isCompositionTabValid() {
        return compositionTabValid;
    }

    public void setCompositionTabValid(boolean compositionTabValid) {
        boolean oldValue = this.compositionTabValid;
        this.compositionTabValid = compositionTabValid;
        firePropertyChange("compositionTabValid", oldValue, compositionTabValid);
    }

    public boolean isBranchlineDetailTabValid() {
        return branchlineDetailTabValid;
    }

    public void setBranchlineDetailTabValid(boolean branchlineDetailTabValid) {
        boolean oldValue = this.branchlineDetailTabValid;
        this.branchlineDetailTabValid = branchlineDetailTabValid;
        firePropertyChange("branchlineDetailTabValid", oldValue, branchlineDetailTabValid);
    }
}
