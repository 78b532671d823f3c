package fr.caldalio.observe.ui.content.impl.longline;

import fr.caldalio.observe.entities.longline.Branchline;
import fr.caldalio.observe.ui.content.impl.ContentDataUIHandler;

import jaxx.runtime.validator.swing.SwingValidator;

import org.nuiton.validator.NuitonValidatorScope;

/**
 * Runs the detail screen of a branchline, shown inside the detail composition of its set: the
 * branchline chosen there is copied into the screen's bean ({@link #edit(Branchline)}), and each
 * tab shows whether it holds errors.
 */
public class BranchlineUIHandler extends ContentDataUIHandler<Branchline> {

    public BranchlineUIHandler(BranchlineUI ui) {
        super(ui);
    }

    public BranchlineUI getUi() {
        return (BranchlineUI) ui;
    }

    @Override
    public BranchlineUIModel getModel() {
        return (BranchlineUIModel) super.getModel();
    }

    /** Binds the editors and fills the combo boxes: the branchline shown is given by {@link #edit(Branchline)}. */
    @Override
    public void openUI() {
        getUi().getValidator().addPropertyChangeListener("valid", evt -> updateTabsValidity());
        bindEditors();
        loadReferentials();
    }

    /** Shows the branchline in the editor; none leaves the editor empty, and checked by no rule. */
    public void edit(Branchline branchline) {
        copy(branchline == null ? getModel().newBean() : branchline, getModel().getBean(), true);
        startEditUI(getModel().getBean());
        if (branchline == null) {
            getUi().getValidator().setBean(null);
        }
        updateTabsValidity();
    }

    protected void updateTabsValidity() {
        BranchlineUIModel model = getModel();
        model.setGeneralTabValid(isValid("topType", "tracelineType", "depthRecorder", "timer", "timeSinceContact", "timerTimeOnBoard",
                                         "weightedSnap", "snapWeight", "weightedSwivel", "swivelWeight", "comment"));
        model.setHookAndBaitTabValid(isValid("hookType", "hookSize", "hookOffset", "baitType", "baitSettingStatus", "baitHaulingStatus",
                                             "hookLost", "traceCutOff"));
    }

    protected boolean isValid(String... properties) {
        SwingValidator<Branchline> validator = getUi().getValidator();
        for (String property : properties) {
            if (validator.getFieldScope(property) == NuitonValidatorScope.ERROR) {
                return false;
            }
        }
        return true;
    }
}
