package fr.caldalio.observe.ui.content.impl.longline;

import fr.caldalio.observe.entities.longline.SetLongline;
import fr.caldalio.observe.ui.content.ContentUI;
import fr.caldalio.observe.ui.content.impl.ContentDataUIHandler;

import java.util.List;

/**
 * Runs the global composition of a longline set: its mitigation types and comment, and the four
 * composition tables (floatlines, branchlines, hooks, baits) shown in its tabs, which load and
 * save the rows of the same set.
 */
public class LonglineGlobalCompositionUIHandler extends ContentDataUIHandler<SetLongline> {

    public LonglineGlobalCompositionUIHandler(LonglineGlobalCompositionUI ui) {
        super(ui);
    }

    public LonglineGlobalCompositionUI getUi() {
        return (LonglineGlobalCompositionUI) ui;
    }

    protected List<ContentUI<SetLongline>> getCompositionUIs() {
        LonglineGlobalCompositionUI ui = getUi();
        return List.of(ui.getFloatlinesCompositionUI(), ui.getBranchlinesCompositionUI(), ui.getHooksCompositionUI(), ui.getBaitsCompositionUI());
    }

    @Override
    public void openUI() throws Exception {
        for (ContentUI<SetLongline> compositionUI : getCompositionUIs()) {
            compositionUI.open();
        }
        super.openUI();
    }

    @Override
    public boolean closeUI() {
        boolean close = super.closeUI();
        if (close) {
            // the user agreed to lose the changes: the tables do not ask again
            for (ContentUI<SetLongline> compositionUI : getCompositionUIs()) {
                compositionUI.getModel().setModified(false);
            }
        }
        return close;
    }

    @Override
    public void resetEditUI() {
        for (ContentUI<SetLongline> compositionUI : getCompositionUIs()) {
            compositionUI.resetEdit();
        }
        super.resetEditUI();
    }

    /** Saves the rows of each table, then the set's own values (last, so that they are kept). */
    @Override
    public void saveUI(boolean autoSave) {
        for (ContentUI<SetLongline> compositionUI : getCompositionUIs()) {
            compositionUI.save(autoSave);
        }
        super.saveUI(autoSave);
    }
}
