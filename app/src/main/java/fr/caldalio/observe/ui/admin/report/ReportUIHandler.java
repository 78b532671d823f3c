/*
 * Builds the trip report from one list of trip types, taken from the entity enum. That list feeds
 * the selection tree, which is read from the local database in one transaction and read again
 * whenever the wizard comes back to the selection step. It also feeds the report, which walks
 * every trip again and keeps those whose id was picked. The lines are joined with a semicolon and
 * written as UTF-8, replacing any earlier contents of the file.
 */
package fr.caldalio.observe.ui.admin.report;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.Trip;
import fr.caldalio.observe.ui.admin.AdminSelectTabUI;
import fr.caldalio.observe.ui.admin.AdminStep;
import fr.caldalio.observe.ui.admin.AdminTabUI;
import fr.caldalio.observe.ui.admin.AdminTabUIHandler;
import fr.caldalio.observe.ui.admin.AdminUI;
import fr.caldalio.observe.ui.admin.AdminUIModel;
import fr.caldalio.observe.ui.tree.ObserveNode;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Behaviour of the report: the trips of the local database offered in the selection step, the
 * report file, and the report itself: one line a picked trip (type, program, vessel, dates,
 * observer), after a header line.
 */
public class ReportUIHandler extends AdminTabUIHandler {

    /**
     * Values are joined as they stand, with no quoting.
     */
    protected static final String SEPARATOR = ";";

    /** The handler of the selection step. */
    public ReportUIHandler(SelectReportDataUI ui) {
        super(ui);
    }

    /** The handler of the report's configuration panel and of its step. */
    public ReportUIHandler(AdminUIModel model) {
        super(model, AdminStep.REPORT);
    }

    protected ReportModel getReportModel() {
        return model.getReportModel();
    }

    /** Fills the selection tree with the trips of the local database. */
    @Override
    public void initTabUI(AdminUI adminUI, AdminTabUI tabUI) {
        super.initTabUI(adminUI, tabUI);
        // Only the selection tab gets the trip tree; the configuration panel shares this handler
        // and is left as it is.
        if (tabUI instanceof AdminSelectTabUI) {
            fillTripTree(model, (AdminSelectTabUI) tabUI);
        }
    }

    /**
     * Offers the trips of the local database in the tree of the selection step, read again each
     * time the step is reached (an operation before it may have changed them).
     */
    public static void fillTripTree(AdminUIModel model, AdminSelectTabUI ui) {
        // Without a local database nothing is listed and no listener is added.
        if (model.getLocalSource() == null) {
            return;
        }
        readTrips(model, ui);
        // The step is compared by identity with the tab's own step, so only coming back to this
        // step rebuilds the tree.
        model.addPropertyChangeListener("step", e -> {
            if (e.getNewValue() == ui.getStep()) {
                readTrips(model, ui);
            }
        });
        // Any change of the picked nodes runs the model's validation again.
        ui.getSelectTree().addTreeSelectionListener(e -> model.validate());
    }

    protected static void readTrips(AdminUIModel model, AdminSelectTabUI ui) {
        // The root shows the database label and every trip is a direct child, ordered by trip type
        // and then by findAll.
        DefaultMutableTreeNode root = new DefaultMutableTreeNode(model.getLocalSource().getLabel());
        List<String> ids = new ArrayList<>();
        // The labels are built inside the transaction because getLabel reads each trip's program
        // while it is open.
        model.getLocalSource().doInTransaction(context -> {
            for (Class<? extends TopiaEntity> tripType : getTripTypes()) {
                for (TopiaEntity entity : context.getDao(tripType).findAll()) {
                    Trip trip = (Trip) entity;
                    ids.add(entity.getTopiaId());
                    root.add(new ObserveNode(tripType, entity.getTopiaId(), getLabel(trip), null));
                }
            }
            return null;
        });
        // The selection model gets every trip id as its data before the new tree model replaces
        // the old one.
        ui.getSelectDataModel().setData(ids);
        ui.getSelectTree().setModel(new DefaultTreeModel(root));
    }

    /** The trip types of the entity model (seine and longline). */
    public static List<Class<? extends TopiaEntity>> getTripTypes() {
        List<Class<? extends TopiaEntity>> result = new ArrayList<>();
        for (ObserveEntityEnum entityEnum : ObserveEntityEnum.values()) {
            // A type counts when its contract extends Trip and its implementation class is not
            // abstract.
            if (Trip.class.isAssignableFrom(entityEnum.getContract()) && !Modifier.isAbstract(entityEnum.getImplementation().getModifiers())) {
                result.add(entityEnum.getContract());
            }
        }
        return result;
    }

    protected static String getLabel(Trip trip) {
        // A missing program or date gives an empty part, so a trip with none of them is labelled
        // with spaces around a dash only.
        return format(trip.getProgram() == null ? null : trip.getProgram().getLabel1()) + " " + format(trip.getStartDate()) + " - " + format(trip.getEndDate());
    }

    public void chooseReportFile() {
        // A null result from the chooser leaves the current file unchanged.
        File file = chooseFile(null, getReportModel().getReportFile(), true);
        if (file != null) {
            getReportModel().setReportFile(file);
        }
    }

    @Override
    protected void doAction() throws IOException {
        Set<String> selected = getReportModel().getSelectReportDataModel().getSelectedData();
        List<String> lines = new ArrayList<>();
        lines.add(String.join(SEPARATOR, I18n.t("observe.admin.report.type"), I18n.t("observe.admin.report.program"),
                I18n.t("observe.admin.report.vessel"), I18n.t("observe.admin.report.startDate"),
                I18n.t("observe.admin.report.endDate"), I18n.t("observe.admin.report.observer")));
        model.getLocalSource().doInTransaction(context -> {
            for (Class<? extends TopiaEntity> tripType : getTripTypes()) {
                for (TopiaEntity entity : context.getDao(tripType).findAll()) {
                    // Trips that were not picked are skipped, and rows follow the order of the
                    // types and of findAll, not the order in which trips were picked.
                    if (selected.contains(entity.getTopiaId())) {
                        Trip trip = (Trip) entity;
                        // The first column is the contract's simple class name, not a translated
                        // label.
                        lines.add(String.join(SEPARATOR, tripType.getSimpleName(),
                                format(trip.getProgram() == null ? null : trip.getProgram().getLabel1()),
                                format(trip.getVessel() == null ? null : trip.getVessel().getLabel1()),
                                format(trip.getStartDate()), format(trip.getEndDate()), format(trip.getObserverLabel())));
                    }
                }
            }
            return null;
        });
        File file = getReportModel().getReportFile();
        // The absolute form gives even a bare file name a parent directory; any missing
        // directories are created before the write.
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) {
            Files.createDirectories(parent.toPath());
        }
        Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        // The header is left out of the count: with three picked trips, lines holds four entries
        // and three is reported.
        model.sendMessage(I18n.t("observe.admin.report.written") + " " + (lines.size() - 1) + " " + file);
    }

    /**
     * Dates use the default locale's short date format, null becomes an empty cell, and any other
     * value is written with String.valueOf.
     */
    protected static String format(Object value) {
        if (value instanceof Date) {
            return DateFormat.getDateInstance(DateFormat.SHORT).format((Date) value);
        }
        return value == null ? "" : String.valueOf(value);
    }
}
