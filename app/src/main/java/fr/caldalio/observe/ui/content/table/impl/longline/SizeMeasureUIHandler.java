/*
 * Edits the size measures of one longline catch without the generic table handler. The constructor
 * finds the catch id by walking up the tree, and startEditUI loads the catch into the bean and its
 * measures into the table. saveUI merges the rows into the stored measures in one transaction and
 * then reloads. The edit bean mirrors the selected row, or a fresh row when none is selected.
 */
package fr.caldalio.observe.ui.content.table.impl.longline;

import fr.caldalio.observe.entities.longline.CatchLongline;
import fr.caldalio.observe.entities.longline.SizeMeasure;
import fr.caldalio.observe.entities.referentiel.longline.SizeMeasureType;
import fr.caldalio.observe.ui.content.impl.ContentDataUIHandler;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIHandler;
import fr.caldalio.observe.ui.tree.ObserveNode;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.event.ListSelectionEvent;

import jaxx.runtime.validator.swing.SwingValidator;

/**
 * Runs the table of the size measures of a longline catch ({@link SizeMeasureUI}, which is no
 * content screen of its own but holds their parts): the catch is the one of the node given in the
 * screen's context; its size measures are the rows, written back on save.
 */
public class SizeMeasureUIHandler {

    protected final SizeMeasureUI ui;

    /**
     * This is the id of the nearest catch node at or above the screen's node; it stays null when
     * there is none, and then the table opens empty.
     */
    protected String catchId;

    public SizeMeasureUIHandler(SizeMeasureUI ui) {
        this.ui = ui;
        ObserveNode node = ui.getContextValue(ObserveNode.class);
        // The walk stops at the first match, so nodes above the nearest catch are never visited.
        for (ObserveNode n = node; n != null && catchId == null; n = (ObserveNode) n.getParent()) {
            if (n.getId() != null && n.getInternalClass() != null && CatchLongline.class.isAssignableFrom(n.getInternalClass())) {
                catchId = n.getId();
            }
        }
    }

    protected SizeMeasureUIModel getModel() {
        return ui.getModel();
    }

    public void initUI() {
    }

    public void openUI() {
        ui.getSizeMeasureType().setData(ui.getDataSource().doInTransaction(
                context -> new ArrayList<SizeMeasureType>(context.getSizeMeasureTypeDao().findAll())));
        ContentReferenceUIHandler.setRenderers(ui.getSizeMeasureType(), ContentReferenceUIHandler::getText);
        startEditUI();
    }

    public boolean closeUI() {
        return true;
    }

    /** Copies the catch into the bean, and its size measures into the table. */
    public void startEditUI() {
        CatchLongline bean = ui.getBean();
        ui.getDataSource().doInTransaction(context -> {
            // Without a catch id nothing is read: the bean keeps its values and the table gets an
            // empty list.
            CatchLongline entity = catchId == null ? null : context.getCatchLonglineDao().forEquals("topiaId", catchId).findUnique();
            if (entity != null) {
                ContentDataUIHandler.copy(entity, bean, true);
            }
            ui.getTableModel().setRows(entity == null ? new ArrayList<>() : new ArrayList<>(entity.getSizeMeasure()));
            return null;
        });
        // Loading is not an edit, so the modified flag is cleared after the rows are set, and the
        // edit bean is reset to a blank row.
        getModel().setModified(false);
        updateEditBean(-1);
    }

    public void restartEditUI() {
        startEditUI();
    }

    public void stopEditUI() {
    }

    public void resetEditUI() {
        startEditUI();
    }

    /** Writes the rows into the catch's size measures: changed, made or removed. */
    public void saveUI(boolean autoSave) {
        List<SizeMeasure> rows = ui.getTableModel().getRows();
        ui.getDataSource().doInTransaction(context -> {
            CatchLongline entity = context.getCatchLonglineDao().forEquals("topiaId", catchId).findUnique();
            Set<String> kept = new HashSet<>();
            for (SizeMeasure row : rows) {
                // Rows are matched to stored measures by id; a row never saved matches none, so a
                // new measure is created and added to the catch.
                SizeMeasure child = null;
                for (SizeMeasure existing : entity.getSizeMeasure()) {
                    if (existing.getTopiaId().equals(row.getTopiaId())) {
                        child = existing;
                    }
                }
                if (child == null) {
                    child = context.getSizeMeasureDao().create("lastUpdateDate", new Date(), "sizeMeasureType", row.getSizeMeasureType(), "size", row.getSize());
                    entity.addSizeMeasure(child);
                } else {
                    child.setSizeMeasureType(row.getSizeMeasureType());
                    child.setSize(row.getSize());
                }
                // Every stored measure whose id is not gathered here is deleted just below.
                kept.add(child.getTopiaId());
            }
            // The loop walks a copy because removeSizeMeasure changes the catch's collection.
            for (SizeMeasure existing : new ArrayList<>(entity.getSizeMeasure())) {
                if (!kept.contains(existing.getTopiaId())) {
                    entity.removeSizeMeasure(existing);
                    context.getSizeMeasureDao().delete(existing);
                }
            }
            context.getCatchLonglineDao().update(entity);
            return null;
        });
        // Reloading gives the rows the ids of the measures just created, so a second save matches
        // them instead of creating duplicates.
        startEditUI();
    }

    public void deleteUI() {
    }

    public void removeSelectedRow(int index) {
        // An index of -1 means no row is selected, so nothing is removed.
        if (index != -1) {
            ui.getTableModel().doRemoveRow(index, false);
        }
    }

    public void updateEditor(ListSelectionEvent event) {
        // Only the last event of a selection change updates the edit bean.
        if (!event.getValueIsAdjusting()) {
            updateEditBean(ui.getTableModel().getSelectedRow());
        }
    }

    protected void updateEditBean(int index) {
        SizeMeasure editBean = getModel().getTableEditBean();
        // The selected row, or a new row for -1, is copied into the shared edit bean, so edits
        // leave the row itself unchanged until saved.
        ContentDataUIHandler.copy(index == -1 ? ui.getTableModel().newRow() : ui.getTableModel().getRows().get(index), editBean, true);
        SwingValidator<SizeMeasure> validator = ui.getValidatorTable();
        if (validator != null) {
            // The bean is set to null first so the validator drops the old bean and checks the
            // copied values afresh; the loaded values do not count as a change.
            validator.setBean(null);
            validator.setBean(editBean);
            validator.setChanged(false);
        }
    }
}
