/*
 * Backs the measurement table of a gear use with one row per characteristic of the gear. Each row
 * reuses the measurement the bean already holds for that characteristic, or a fresh empty one when
 * there is none. setBean rebuilds the rows and writes them back into the bean, while setValueAt
 * and removeRow change a row's value in place. Each of these ends with updateValid, which
 * recomputes whether every row has a value and fires a "valid" property change to the listeners
 * registered here.
 */
package fr.caldalio.observe.ui.content.table.impl.seine;

import fr.caldalio.observe.entities.referentiel.GearCaracteristic;
import fr.caldalio.observe.entities.seine.GearUseFeaturesMeasurementSeine;
import fr.caldalio.observe.entities.seine.GearUseFeaturesMeasurementSeineImpl;
import fr.caldalio.observe.entities.seine.GearUseFeaturesSeine;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import org.nuiton.i18n.I18n;

/**
 * The measurements of the gear being edited: one row per characteristic of its gear, whose value
 * the user types. Valid when every characteristic has a value.
 */
public class GearUseFeaturesMeasurementSeinesTableModel extends AbstractTableModel {

    private static final long serialVersionUID = 1L;

    /**
     * Carries only the "valid" property; listeners are added and removed through the two methods
     * at the end.
     */
    protected final PropertyChangeSupport pcs = new PropertyChangeSupport(this);

    /**
     * Holds the same measurement objects the bean is given in setBean, so a value set on a row is
     * set on that measurement object.
     */
    protected final List<GearUseFeaturesMeasurementSeine> rows = new ArrayList<>();

    protected GearUseFeaturesSeine bean;

    /**
     * Starts true and is recomputed only by updateValid; it is also true when there are no rows.
     */
    protected boolean valid = true;

    /**
     * Shows the measurements of the bean, one per characteristic of its gear (the values it has
     * kept), and writes them back into it.
     */
    public void setBean(GearUseFeaturesSeine bean) {
        this.bean = bean;
        List<GearUseFeaturesMeasurementSeine> measurements = new ArrayList<>();
        // A bean without a gear gets no rows, and its measurement list is replaced by an empty one
        // below.
        if (bean.getGear() != null) {
            for (GearCaracteristic caracteristic : bean.getGear().getGearCaracteristic()) {
                GearUseFeaturesMeasurementSeine measurement = null;
                if (bean.getGearUseFeaturesMeasurement() != null) {
                    for (GearUseFeaturesMeasurementSeine existing : bean.getGearUseFeaturesMeasurement()) {
                        // There is no break, so if several kept measurements share the
                        // characteristic, the last one wins; measurements of characteristics the
                        // gear no longer has are left out.
                        if (caracteristic.equals(existing.getGearCaracteristic())) {
                            measurement = existing;
                        }
                    }
                }
                if (measurement == null) {
                    measurement = new GearUseFeaturesMeasurementSeineImpl();
                    measurement.setGearCaracteristic(caracteristic);
                }
                measurements.add(measurement);
            }
        }
        rows.clear();
        rows.addAll(measurements);
        // Gives the bean a new list rather than rows itself; setValueAt copies the rows into the
        // bean again after each edit.
        bean.setGearUseFeaturesMeasurement(new ArrayList<>(measurements));
        fireTableDataChanged();
        updateValid();
    }

    public List<GearUseFeaturesMeasurementSeine> getRows() {
        return rows;
    }

    /** Forgets the row (its value is dropped). */
    public void removeRow(int index) {
        // An index outside the rows, such as -1 from a table with no selection, is ignored. The
        // row stays shown and only its value goes, which makes the model invalid.
        if (index >= 0 && index < rows.size()) {
            rows.get(index).setMeasurementValue(null);
            fireTableRowsUpdated(index, index);
            updateValid();
        }
    }

    @Override
    public int getRowCount() {
        return rows.size();
    }

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public String getColumnName(int column) {
        return I18n.t(column == 0 ? "observe.common.gearCaracteristic" : "observe.common.measurementValue");
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        GearUseFeaturesMeasurementSeine row = rows.get(rowIndex);
        if (columnIndex == 1) {
            return row.getMeasurementValue();
        }
        GearCaracteristic caracteristic = row.getGearCaracteristic();
        // Shows the first label, falling back to the code when that label is null.
        return caracteristic == null ? null : caracteristic.getLabel1() == null ? caracteristic.getCode() : caracteristic.getLabel1();
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return columnIndex == 1;
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        // Trims the typed text, and an empty or blank entry such as "  " is stored as null, so
        // that row counts as having no value.
        String text = value == null ? null : value.toString().trim();
        rows.get(rowIndex).setMeasurementValue(text == null || text.isEmpty() ? null : text);
        fireTableCellUpdated(rowIndex, columnIndex);
        updateValid();
        if (bean != null) {
            bean.setGearUseFeaturesMeasurement(new ArrayList<>(rows));
        }
    }

    protected void updateValid() {
        boolean oldValue = valid;
        // allMatch is true on an empty list, so a gear with no characteristics leaves the model
        // valid.
        valid = rows.stream().allMatch(row -> row.getMeasurementValue() != null);
        // PropertyChangeSupport fires nothing when the old and new values are equal, so listeners
        // hear only real changes.
        pcs.firePropertyChange("valid", oldValue, valid);
    }

    public boolean isValid() {
        return valid;
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        pcs.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        pcs.removePropertyChangeListener(propertyName, listener);
    }
}
