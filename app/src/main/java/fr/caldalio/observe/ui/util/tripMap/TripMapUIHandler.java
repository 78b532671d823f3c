package fr.caldalio.observe.ui.util.tripMap;

import java.awt.CardLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import org.nuiton.i18n.I18n;

/**
 * Runs the map of a trip: shows its positions (the waiting label until it has them), zooms on
 * them, and saves the map as a PNG image.
 */
public class TripMapUIHandler {

    /** Margin around the positions when zoomed on them, in degrees. */
    public static final double ZOOM_MARGIN = 1;

    protected final TripMapUI ui;

    protected TripMapUIHandler(TripMapUI ui) {
        this.ui = ui;
    }

    public static TripMapUIHandler newHandler(TripMapUI ui) {
        return new TripMapUIHandler(ui);
    }

    public void initUI() {
        ui.getObserveMapPane().setComponentPopupMenu(ui.getMapPopupMenu());
        ui.getObserveMapPane().addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 2) {
                    zoomIt();
                }
            }
        });
        ((CardLayout) ui.getLayout()).show(ui, "");
    }

    /** Shows the positions of the trip (longitude, latitude), zoomed on them. */
    public void setPositions(List<Point2D> positions) {
        ui.getObserveMapPane().setPositions(positions);
        zoomIt();
        ((CardLayout) ui.getLayout()).show(ui, "Center");
    }

    /** Zooms on the positions (the whole world when there are none). */
    public void zoomIt() {
        List<Point2D> positions = ui.getObserveMapPane().getPositions();
        Rectangle2D window = null;
        for (Point2D position : positions) {
            if (window == null) {
                window = new Rectangle2D.Double(position.getX(), position.getY(), 0, 0);
            } else {
                window.add(position);
            }
        }
        ui.getObserveMapPane().setWindow(window == null ? ObserveMapPane.WORLD : new Rectangle2D.Double(
                window.getMinX() - ZOOM_MARGIN, window.getMinY() - ZOOM_MARGIN,
                window.getWidth() + 2 * ZOOM_MARGIN, window.getHeight() + 2 * ZOOM_MARGIN));
    }

    /** Saves the map, as shown, to a PNG file the user chooses. */
    public void exportPng() {
        JFileChooser chooser = new JFileChooser();
        if (chooser.showSaveDialog(ui) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        File file = chooser.getSelectedFile();
        if (!file.getName().toLowerCase().endsWith(".png")) {
            file = new File(file.getParentFile(), file.getName() + ".png");
        }
        ObserveMapPane pane = ui.getObserveMapPane();
        BufferedImage image = new BufferedImage(Math.max(1, pane.getWidth()), Math.max(1, pane.getHeight()), BufferedImage.TYPE_INT_RGB);
        pane.paint(image.getGraphics());
        try {
            ImageIO.write(image, "png", file);
        } catch (IOException e) {
            JOptionPane.showMessageDialog(ui, e.getMessage(), I18n.t("observe.map.action.exportPng"), JOptionPane.ERROR_MESSAGE);
        }
    }
}
