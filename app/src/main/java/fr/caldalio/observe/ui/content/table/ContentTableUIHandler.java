/*
 * Drives a table screen on top of ContentDataUIHandler. afterLoad fills the table model with the
 * owner's accepted rows, and each selection change copies the chosen row, or a blank one, into the
 * shared edit bean and rebinds the row validator. saveUI copies the bean onto the entity loaded in
 * a transaction. saveRows then matches table rows to the entity's children by topiaId: it updates
 * matches, creates the other rows under the owner and deletes accepted children left unmatched.
 * Subclasses narrow the rows through the model's acceptRow and add nested writes in
 * saveRowChildren.
 */
package fr.caldalio.observe.ui.content.table;

import fr.caldalio.observe.AbstractObserveTopiaPersistenceContext;
import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.ui.content.impl.ContentDataUIHandler;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;

import jaxx.runtime.validator.swing.SwingValidator;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Runs a table screen: loads the rows the bean holds, copies the selected row into the edit bean
 * (and back on "save row"), and on save writes the rows into the entity: rows changed, made or
 * removed.
 */
public class ContentTableUIHandler<E extends TopiaEntity, D extends TopiaEntity> extends ContentDataUIHandler<E> {

    public ContentTableUIHandler(ContentTableUI<E, D> ui) {
        super(ui);
    }

    @SuppressWarnings("unchecked")
    public ContentTableUI<E, D> getUi() {
        return (ContentTableUI<E, D>) ui;
    }

    @Override
    public ContentTableUIModel<E, D> getModel() {
        return (ContentTableUIModel<E, D>) super.getModel();
    }

    protected ContentTableModel<E, D> getTableModel() {
        return getModel().getTableModel();
    }

    @SuppressWarnings("unchecked")
    protected Collection<D> getRows(TopiaEntity entity) {
        for (PropertyDescriptor descriptor : getProperties(entity.getClass())) {
            if (descriptor.getName().equals(getTableModel().getRowsProperty())) {
                Collection<D> rows = (Collection<D>) read(descriptor, entity);
                // A null collection is read as an empty list not attached to the entity, so
                // callers can iterate without checking for null.
                return rows == null ? new ArrayList<>() : rows;
            }
        }
        // Reached when the entity class has no property named by the table model's rows property,
        // so a misnamed property fails here rather than showing an empty table.
        throw new IllegalStateException("no property " + getTableModel().getRowsProperty() + " on " + entity.getClass().getName());
    }

    @Override
    protected void afterLoad(AbstractObserveTopiaPersistenceContext context, E entity) {
        List<D> rows = new ArrayList<>();
        if (entity != null) {
            for (D row : getRows(entity)) {
                // Only rows the model accepts are shown; with no entity the table is emptied, and
                // setRows also clears the selection and the create and modified flags.
                if (getModel().acceptRow(row)) {
                    rows.add(row);
                }
            }
        }
        getTableModel().setRows(rows);
    }

    @Override
    public void startEditUI(E bean) {
        super.startEditUI(bean);
        // The screen starts with no row selected, so the editor holds a blank row and the row
        // validator is detached.
        updateEditBean(-1);
    }

    /** Shows the newly selected row in the editor. */
    public void updateEditor(ListSelectionEvent event) {
        // Skips the intermediate events of a drag, so the edit bean is overwritten once, when the
        // selection settles.
        if (!event.getValueIsAdjusting()) {
            updateEditBean(getTableModel().getSelectedRow());
        }
    }

    /** Shows the selected row again in the editor, its changes dropped. */
    public void resetEditBean() {
        updateEditBean(getTableModel().getSelectedRow());
    }

    protected void updateEditBean(int index) {
        D editBean = getModel().getTableEditBean();
        copy(index == -1 ? getTableModel().newRow() : getTableModel().getRows().get(index), editBean, true);
        SwingValidator<D> validator = getUi().getValidatorTable();
        if (validator != null) {
            // with no row selected, no row is checked
            validator.setBean(null);
            validator.setBean(index == -1 ? null : editBean);
            validator.setChanged(false);
        }
    }

    /** Removes the row, once the user agrees. */
    public void removeSelectedRow(int index) {
        if (index == -1) {
            return;
        }
        String extra = getTableModel().getDeleteExtraMessage();
        // The table's extra message, if set, goes on a new line after the standard prompt; any
        // answer but Yes leaves the row in place.
        if (JOptionPane.showConfirmDialog(ui,
                I18n.t("observe.message.delete.row") + (extra == null ? "" : "\n" + extra), I18n.t("observe.title.delete"),
                JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return;
        }
        getTableModel().doRemoveRow(index, false);
    }

    @Override
    public void saveUI(boolean autoSave) {
        E bean = getModel().getBean();
        touch(bean);
        doInTransaction(context -> {
            E entity = loadEntity(context);
            // The bean's copied properties go onto the entity loaded in this context before its
            // rows are reconciled, and the owner is updated once afterwards.
            copy(bean, entity, false);
            saveRows(context, entity, getRows(entity));
            getDao(context, getModel().getBeanType()).update(entity);
            return null;
        });
        load();
    }

    /** Writes into the saved entity of a row what the row holds below it; nothing here. */
    protected void saveRowChildren(AbstractObserveTopiaPersistenceContext context, D row, D child) {
    }

    /** Writes the rows into the owner's rows (children): changed, made (under the owner) or removed. */
    protected void saveRows(AbstractObserveTopiaPersistenceContext context, TopiaEntity entity, Collection<D> children) {
        Set<String> kept = new HashSet<>();
        Class<?> entityType = ObserveEntityEnum.valueOf(entity).getContract();
        // Names the row's property that points back to the owner; an owner contract named Calee
        // gives calee.
        String backReference = Introspector.decapitalize(entityType.getSimpleName());
        for (D row : getTableModel().getRows()) {
            touch(row);
            D child = null;
            for (D existing : children) {
                // A row with no matching id falls through to creation below.
                if (existing.getTopiaId().equals(row.getTopiaId())) {
                    child = existing;
                }
            }
            if (child != null) {
                copy(row, child, false);
                saveRowChildren(context, row, child);
                kept.add(child.getTopiaId());
                continue;
            }
            List<Object> values = new ArrayList<>();
            for (PropertyDescriptor descriptor : getProperties(row.getClass())) {
                Object value = read(descriptor, row);
                // Builds name/value pairs for the DAO from each copied, non-null, non-collection
                // property, plus the back-reference, which is set to the owner instead of the
                // row's own value.
                if ((isCopied(descriptor) && value != null && !(value instanceof Collection)) || descriptor.getName().equals(backReference)) {
                    values.add(descriptor.getName());
                    values.add(descriptor.getName().equals(backReference) ? entity : value);
                }
            }
            D created = getDao(context, getTableModel().getRowType()).create(values.toArray());
            // the collections of referentials (left out above) too
            copy(row, created, false);
            invokeOnParent(entity, created, "add");
            saveRowChildren(context, row, created);
            kept.add(created.getTopiaId());
        }
        // Iterates over a copy because remove on the owner may change children. Children the model
        // rejects are never deleted: with children A, B and C, C rejected and B removed from the
        // table, only B is deleted.
        for (D existing : new ArrayList<>(children)) {
            if (!kept.contains(existing.getTopiaId()) && getModel().acceptRow(existing)) {
                invokeOnParent(entity, existing, "remove");
                getDao(context, getTableModel().getRowType()).delete(existing);
            }
        }
    }
}
