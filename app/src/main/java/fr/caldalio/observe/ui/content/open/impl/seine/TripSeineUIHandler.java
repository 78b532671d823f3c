/*
 * Feeds the trip map with the positions of its activities and opens links in the desktop browser.
 * afterLoad walks the routes, then each route's activities, both sorted by the tree's data order,
 * so the map gets the points in that order. openLink shows any failure in an error dialog instead
 * of throwing.
 */
package fr.caldalio.observe.ui.content.open.impl.seine;

import fr.caldalio.observe.AbstractObserveTopiaPersistenceContext;
import fr.caldalio.observe.entities.seine.ActivitySeine;
import fr.caldalio.observe.entities.seine.Route;
import fr.caldalio.observe.entities.seine.TripSeine;
import fr.caldalio.observe.ui.content.open.ContentOpenableUIHandler;
import fr.caldalio.observe.ui.tree.ObserveTreeHelper;

import java.awt.Desktop;
import java.awt.geom.Point2D;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import org.nuiton.i18n.I18n;

/**
 * Runs the screen of a seine trip: besides editing, opening and closing it, shows its activities
 * on the map and opens the links of its forms and reports.
 */
public class TripSeineUIHandler extends ContentOpenableUIHandler<TripSeine> {

    public TripSeineUIHandler(TripSeineUI ui) {
        super(ui);
    }

    @Override
    protected void afterLoad(AbstractObserveTopiaPersistenceContext context, TripSeine entity) {
        List<Point2D> positions = new ArrayList<>();
        // Routes and activities are copied into new lists before sorting, so the trip's own
        // collections keep their order; a null trip gives the map an empty list.
        List<Route> routes = new ArrayList<>(entity == null ? List.of() : entity.getRoute());
        routes.sort(ObserveTreeHelper.DATA_ORDER);
        for (Route route : routes) {
            List<ActivitySeine> activities = new ArrayList<>(route.getActivitySeine());
            activities.sort(ObserveTreeHelper.DATA_ORDER);
            for (ActivitySeine activity : activities) {
                // An activity lacking either coordinate is left out, so the map may get fewer
                // points than there are activities.
                if (activity.getLatitude() != null && activity.getLongitude() != null) {
                    // Point2D takes x then y, so longitude goes first: latitude 5, longitude -20
                    // becomes the point (-20, 5).
                    positions.add(new Point2D.Float(activity.getLongitude(), activity.getLatitude()));
                }
            }
        }
        ((TripSeineUI) ui).getTripMap().getHandler().setPositions(positions);
    }

    /** Opens the link in the desktop's browser. */
    public void openLink(String url) {
        if (url == null || url.trim().isEmpty()) {
            return;
        }
        try {
            Desktop.getDesktop().browse(new URI(url.trim()));
        } catch (Exception e) {
            // Any failure ends here, such as a malformed URI or a desktop with no browse support;
            // the dialog shows the url untrimmed.
            JOptionPane.showMessageDialog(ui, I18n.t("observe.message.cant.open.link", url), I18n.t("observe.title.error"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }
}
