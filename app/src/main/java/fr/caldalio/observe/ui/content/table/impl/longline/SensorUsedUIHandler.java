package fr.caldalio.observe.ui.content.table.impl.longline;

import fr.caldalio.observe.entities.longline.ActivityLongline;
import fr.caldalio.observe.entities.longline.SensorUsed;
import fr.caldalio.observe.ui.content.table.ContentTableUIHandler;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.sql.Blob;
import java.sql.SQLException;

import javax.sql.rowset.serial.SerialBlob;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import org.nuiton.i18n.I18n;

/**
 * Runs the screen {@link SensorUsedUI}: the rows are the {@code sensorUsed} of the activity; the
 * data file of the sensor of the row being edited is imported into it, exported, or deleted.
 */
public class SensorUsedUIHandler extends ContentTableUIHandler<ActivityLongline, SensorUsed> {

    public SensorUsedUIHandler(SensorUsedUI ui) {
        super(ui);
    }

    public void importData() {
        File file = chooseFile(ui, false);
        if (file != null) {
            SensorUsed bean = getModel().getTableEditBean();
            Blob data = readData(ui, file);
            if (data != null) {
                bean.setData(data);
                bean.setDataFilename(file.getName());
            }
        }
    }

    public void exportData() {
        SensorUsed bean = getModel().getTableEditBean();
        File file = bean.getData() == null ? null : chooseFile(ui, true);
        if (file != null) {
            writeData(ui, bean.getData(), file);
        }
    }

    public void deleteData() {
        SensorUsed bean = getModel().getTableEditBean();
        bean.setData(null);
        bean.setDataFilename(null);
    }

    /** @return the file chosen to read (or write) a data file, or null */
    static File chooseFile(Component parent, boolean save) {
        JFileChooser chooser = new JFileChooser();
        int answer = save ? chooser.showSaveDialog(parent) : chooser.showOpenDialog(parent);
        return answer == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : null;
    }

    /** @return the content of the file, or null when it could not be read (the user is told) */
    static Blob readData(Component parent, File file) {
        try {
            return new SerialBlob(Files.readAllBytes(file.toPath()));
        } catch (IOException | SQLException e) {
            JOptionPane.showMessageDialog(parent, e.getMessage(), I18n.t("observe.title.error"), JOptionPane.ERROR_MESSAGE);
            return null;
        }
    }

    static void writeData(Component parent, Blob data, File file) {
        try (InputStream in = data.getBinaryStream()) {
            Files.copy(in, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException | SQLException e) {
            JOptionPane.showMessageDialog(parent, e.getMessage(), I18n.t("observe.title.error"), JOptionPane.ERROR_MESSAGE);
        }
    }
}
