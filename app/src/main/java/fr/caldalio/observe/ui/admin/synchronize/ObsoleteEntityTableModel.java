/*
 * Table of the entities that use one obsolete entry, with a tick column, a type column and a text
 * column. initEntity loads the users in one transaction of the context's data source. Three
 * parallel lists are indexed by row, so they must always have the same length. getSelectedRefs
 * gives the ticked users to the synchronization handler.
 */
package fr.caldalio.observe.ui.admin.synchronize;

import fr.caldalio.observe.ObserveContext;
import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIHandler;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.persistence.TopiaEntity;

import static org.nuiton.i18n.I18n.n;

/**
 * The entities of the open database that use an obsolete referential entry, each with a box
 * telling whether its use is to be replaced (all ticked at first).
 */
public class ObsoleteEntityTableModel extends AbstractTableModel {

    private static final long serialVersionUID = 1L;

    /**
     * These are kept as keys and translated each time getColumnName is called.
     */
    protected static final String[] COLUMNS = {n("observe.synchro.obsolete.ref.selected"), n("observe.synchro.obsolete.ref.type"), n("observe.synchro.obsolete.ref.id")};

    protected final List<TopiaEntity> refs = new ArrayList<>();

    protected final List<Boolean> selected = new ArrayList<>();

    /** The users as the tree (data) or the referential screens (referential) show them. */
    protected final List<String> texts = new ArrayList<>();

    /** Lists the users of the entity (none for null). */
    public void initEntity(TopiaEntity entity) {
        // The three lists are cleared first, so a null entity leaves an empty table.
        refs.clear();
        selected.clear();
        texts.clear();
        if (entity != null) {
            ObserveContext.get().getDataSource().doInTransaction(context -> {
                // distinct only removes repeats within one group of usages, so an entity found in
                // two groups gets two rows.
                context.getDao(entity.getClass()).findAllUsages(entity).values().forEach(users -> users.stream().distinct().forEach(refs::add));
                // The texts are built while the transaction is still open.
                refs.forEach(ref -> texts.add(ContentReferenceUIHandler.getText(ref)));
                return null;
            });
            // Every row starts ticked.
            refs.forEach(ref -> selected.add(Boolean.TRUE));
        }
        fireTableDataChanged();
    }

    public List<TopiaEntity> getSelectedRefs() {
        List<TopiaEntity> result = new ArrayList<>();
        for (int i = 0; i < refs.size(); i++) {
            // Each element is TRUE from initEntity or a Boolean set by the check box, so unboxing
            // gets a value.
            if (selected.get(i)) {
                result.add(refs.get(i));
            }
        }
        return result;
    }

    @Override
    public int getRowCount() {
        return refs.size();
    }

    @Override
    public int getColumnCount() {
        return COLUMNS.length;
    }

    @Override
    public String getColumnName(int column) {
        return I18n.t(COLUMNS[column]);
    }

    @Override
    public Class<?> getColumnClass(int column) {
        // The Boolean class of column 0 makes a JTable draw and edit it as a check box.
        return column == 0 ? Boolean.class : String.class;
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        // Only the tick column can be edited.
        return column == 0;
    }

    @Override
    public Object getValueAt(int row, int column) {
        TopiaEntity ref = refs.get(row);
        switch (column) {
            case 0:
                return selected.get(row);
            case 1:
                return ObserveEntityEnum.valueOf(ref).getContract().getSimpleName();
            default:
                return texts.get(row);
        }
    }

    @Override
    public void setValueAt(Object value, int row, int column) {
        // Only column 0 is editable, so the value is always the check box's Boolean.
        selected.set(row, (Boolean) value);
        fireTableCellUpdated(row, column);
    }
}
