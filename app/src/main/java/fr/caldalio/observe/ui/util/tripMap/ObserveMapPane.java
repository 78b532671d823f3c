/*
 * Draws a trip as blue segments joining red dots over a grid of meridians and parallels, scaled so
 * the window rectangle, in degrees, fills the pane. setPositions and setWindow store their value
 * and repaint. paintComponent passes every degree value through toScreen, so the grid and the
 * track share one projection.
 */
package fr.caldalio.observe.ui.util.tripMap;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * The map of a trip: its positions (longitude, latitude in degrees) in their order, drawn on a
 * grid of meridians and parallels, in the window of the map (the whole world until zoomed).
 */
public class ObserveMapPane extends JPanel {

    private static final long serialVersionUID = 1L;

    public static final Rectangle2D WORLD = new Rectangle2D.Double(-180, -90, 360, 180);

    protected List<Point2D> positions = new ArrayList<>();

    protected Rectangle2D window = WORLD;

    public ObserveMapPane() {
        setBackground(new Color(210, 230, 250));
    }

    public List<Point2D> getPositions() {
        return positions;
    }

    public void setPositions(List<Point2D> positions) {
        // The list is copied, so later changes to the caller's list do not reach the painted
        // track; getPositions returns this internal copy.
        this.positions = new ArrayList<>(positions);
        repaint();
    }

    public Rectangle2D getWindow() {
        return window;
    }

    public void setWindow(Rectangle2D window) {
        this.window = window;
        repaint();
    }

    /** @return the point of the pane where a position is drawn */
    public Point2D toScreen(Point2D position) {
        double x = (position.getX() - window.getMinX()) / window.getWidth() * getWidth();
        // Y is flipped because screen y grows downward: with the WORLD window on a 360 by 180
        // pane, latitude 90 gives y 0, latitude -90 gives y 180 and longitude 0 gives x 180.
        double y = (window.getMaxY() - position.getY()) / window.getHeight() * getHeight();
        return new Point2D.Double(x, y);
    }

    @Override
    protected void paintComponent(Graphics graphics) {
        super.paintComponent(graphics);
        Graphics2D g = (Graphics2D) graphics;
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.GRAY);
        // Grid spacing in degrees: a window wider than 60 gives 30, wider than 10 gives 5,
        // otherwise 1.
        double step = window.getWidth() > 60 ? 30 : window.getWidth() > 10 ? 5 : 1;
        // Starts at the first multiple of step at or after the left edge; for example minX -7.5
        // with step 5 gives ceil(-1.5) * 5 = -5.
        for (double longitude = Math.ceil(window.getMinX() / step) * step; longitude <= window.getMaxX(); longitude += step) {
            int x = (int) toScreen(new Point2D.Double(longitude, 0)).getX();
            g.drawLine(x, 0, x, getHeight());
        }
        for (double latitude = Math.ceil(window.getMinY() / step) * step; latitude <= window.getMaxY(); latitude += step) {
            int y = (int) toScreen(new Point2D.Double(0, latitude)).getY();
            g.drawLine(0, y, getWidth(), y);
        }
        g.setStroke(new BasicStroke(1.5f));
        Point2D previous = null;
        for (Point2D position : positions) {
            Point2D point = toScreen(position);
            g.setColor(Color.BLUE);
            // The first position has no predecessor, so it gets only a dot; each later one is
            // joined to the one before it, in list order.
            if (previous != null) {
                g.drawLine((int) previous.getX(), (int) previous.getY(), (int) point.getX(), (int) point.getY());
            }
            g.setColor(Color.RED);
            g.fillOval((int) point.getX() - 3, (int) point.getY() - 3, 6, 6);
            previous = point;
        }
    }
}
