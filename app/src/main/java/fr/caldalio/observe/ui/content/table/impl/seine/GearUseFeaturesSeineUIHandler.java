package fr.caldalio.observe.ui.content.table.impl.seine;

import fr.caldalio.observe.entities.seine.TripSeine;
import fr.caldalio.observe.AbstractObserveTopiaPersistenceContext;
import fr.caldalio.observe.entities.seine.GearUseFeaturesMeasurementSeine;
import fr.caldalio.observe.entities.seine.GearUseFeaturesSeine;
import fr.caldalio.observe.ui.content.table.ContentTableUIHandler;

import java.util.ArrayList;
import java.util.Date;

import org.nuiton.topia.persistence.TopiaDao;

/**
 * Runs the table of the gears used on a seine trip, and the measurements of each.
 */
public class GearUseFeaturesSeineUIHandler extends ContentTableUIHandler<TripSeine, GearUseFeaturesSeine> {

    public GearUseFeaturesSeineUIHandler(GearUseFeaturesSeineUI ui) {
        super(ui);
        getModel().getTableEditBean().addPropertyChangeListener("gear", evt -> getModel().getMeasurementsTableModel().setBean(getModel().getTableEditBean()));
        // a value typed or dropped (not the rows shown again) changes the row edited
        getModel().getMeasurementsTableModel().addTableModelListener(evt -> {
            if (evt.getLastRow() != Integer.MAX_VALUE && getUi().getValidatorTable() != null) {
                getUi().getValidatorTable().setChanged(true);
            }
        });
    }

    @Override
    public GearUseFeaturesSeineUIModel getModel() {
        return (GearUseFeaturesSeineUIModel) super.getModel();
    }

    @Override
    protected void updateEditBean(int index) {
        super.updateEditBean(index);
        getModel().getMeasurementsTableModel().setBean(getModel().getTableEditBean());
        getModel().setGeneralTabValid(getUi().getValidatorTable() == null || getUi().getValidatorTable().isValid());
    }

    /** Reads the characteristics of the rows' gears, which the measurements table shows. */
    @Override
    protected void afterLoad(AbstractObserveTopiaPersistenceContext context, TripSeine entity) {
        super.afterLoad(context, entity);
        for (GearUseFeaturesSeine row : getTableModel().getRows()) {
            if (row.getGear() != null) {
                readCollections(row.getGear());
            }
        }
    }

    /** Drops the value of the measurement selected in the measurements table. */
    public void deleteSelectedMeasurement() {
        getModel().getMeasurementsTableModel().removeRow(((GearUseFeaturesSeineUI) getUi()).getMeasurementsTable().getSelectedRow());
    }

    /** Writes the measurements of the row (those with a value) into its saved entity. */
    @Override
    protected void saveRowChildren(AbstractObserveTopiaPersistenceContext context, GearUseFeaturesSeine row, GearUseFeaturesSeine child) {
        TopiaDao<GearUseFeaturesMeasurementSeine> dao = getDao(context, GearUseFeaturesMeasurementSeine.class);
        if (child.getGearUseFeaturesMeasurement() != null) {
            for (GearUseFeaturesMeasurementSeine old : new ArrayList<>(child.getGearUseFeaturesMeasurement())) {
                child.removeGearUseFeaturesMeasurement(old);
                dao.delete(old);
            }
        }
        if (row.getGearUseFeaturesMeasurement() != null) {
            for (GearUseFeaturesMeasurementSeine measurement : row.getGearUseFeaturesMeasurement()) {
                if (measurement.getMeasurementValue() != null) {
                    touch(measurement);
                    child.addGearUseFeaturesMeasurement(dao.create("gearCaracteristic", measurement.getGearCaracteristic(),
                            "measurementValue", measurement.getMeasurementValue(), "lastUpdateDate", new Date()));
                }
            }
        }
    }
}
