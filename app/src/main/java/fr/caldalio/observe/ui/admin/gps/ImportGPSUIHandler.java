package fr.caldalio.observe.ui.admin.gps;

import fr.caldalio.observe.entities.seine.ActivitySeine;
import fr.caldalio.observe.entities.seine.Route;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.admin.AdminStep;
import fr.caldalio.observe.ui.admin.AdminTabUIHandler;
import fr.caldalio.observe.ui.admin.AdminUIModel;

import java.io.File;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

import org.nuiton.i18n.I18n;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Behaviour of the GPS import: the choice of its GPX file, and its run: the track points of the
 * file, less those reached from the previous kept point faster than the greatest speed, give
 * their position and speed to each seine activity of the local database whose moment (its
 * route's date and its time, in this machine's time zone) lies within the greatest delay of one.
 */
public class ImportGPSUIHandler extends AdminTabUIHandler {

    /** Mean radius of the earth, in nautical miles. */
    protected static final double EARTH_RADIUS = 3440.065;

    public ImportGPSUIHandler(AdminUIModel model) {
        super(model, AdminStep.IMPORT_GPS);
    }

    public void chooseImportGPSFile() {
        ImportGPSModel gpsModel = model.getImportGPSModel();
        File f = UIHelper.chooseFile(null, I18n.t("observe.title.choose.importGPS"),
                                     I18n.t("observe.action.choose.importGPS"), gpsModel.getImportGPSFile(),
                                     "^.+\\.gpx$", I18n.t("observe.action.choose.importGPS.description"));
        gpsModel.setImportGPSFile(f);
    }

    @Override
    protected void doAction() throws Exception {
        ImportGPSModel gpsModel = model.getImportGPSModel();
        List<GPSPoint> points = keepReachablePoints(readTrack(gpsModel.getImportGPSFile()), gpsModel.getImportGPSMaxSpeed());
        model.sendMessage(I18n.t("observe.admin.importGps.points") + " " + points.size());
        Duration maxDelay = Duration.ofMinutes(gpsModel.getImportGPSMaxDelay());
        int[] counts = new int[2];
        model.getLocalSource().doInTransaction(context -> {
            for (Route route : context.getRouteDao().findAll()) {
                for (ActivitySeine activity : route.getActivitySeine()) {
                    LocalDateTime moment = route.getDate() == null || activity.getTime() == null ? null
                            : toLocal(route.getDate()).toLocalDate().atTime(toLocal(activity.getTime()).toLocalTime());
                    Instant instant = moment == null ? null : moment.atZone(ZoneId.systemDefault()).toInstant();
                    GPSPoint point = instant == null ? null : nearest(points, instant);
                    if (point == null || Duration.between(point.time, instant).abs().compareTo(maxDelay) > 0) {
                        counts[1]++;
                        continue;
                    }
                    String oldValues = activity.getLatitude() + " " + activity.getLongitude() + " " + activity.getVesselSpeed();
                    activity.setLatitude((float) point.latitude);
                    activity.setLongitude((float) point.longitude);
                    if (point.speed != null) {
                        activity.setVesselSpeed(point.speed);
                    }
                    model.sendMessage(I18n.t("observe.admin.importGps.activity") + " " + moment + " : " + oldValues + " -> "
                            + activity.getLatitude() + " " + activity.getLongitude() + " " + activity.getVesselSpeed());
                    counts[0]++;
                }
            }
            return null;
        });
        model.sendMessage(I18n.t("observe.admin.importGps.changed") + " " + counts[0]);
        model.sendMessage(I18n.t("observe.admin.importGps.unchanged") + " " + counts[1]);
    }

    /** The track points (trkpt) of the GPX file that have a time, in time order. */
    protected List<GPSPoint> readTrack(File file) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        NodeList trackPoints = factory.newDocumentBuilder().parse(file).getElementsByTagNameNS("*", "trkpt");
        List<GPSPoint> points = new ArrayList<>();
        for (int i = 0; i < trackPoints.getLength(); i++) {
            Element trackPoint = (Element) trackPoints.item(i);
            NodeList time = trackPoint.getElementsByTagNameNS("*", "time");
            if (time.getLength() > 0) {
                points.add(new GPSPoint(OffsetDateTime.parse(time.item(0).getTextContent().trim()).toInstant(),
                                        Double.parseDouble(trackPoint.getAttribute("lat")), Double.parseDouble(trackPoint.getAttribute("lon"))));
            }
        }
        points.sort(Comparator.comparing(point -> point.time));
        return points;
    }

    /**
     * The points less those reached from the previous kept point faster than the greatest speed,
     * each rejected interval told; a kept point gets the speed it was reached at (the first, the
     * speed it is left at).
     */
    protected List<GPSPoint> keepReachablePoints(List<GPSPoint> points, float maxSpeed) {
        List<GPSPoint> kept = new ArrayList<>();
        for (GPSPoint point : points) {
            GPSPoint previous = kept.isEmpty() ? null : kept.get(kept.size() - 1);
            double speed = previous == null ? 0 : speed(previous, point);
            if (speed > maxSpeed) {
                model.sendMessage(I18n.t("observe.admin.importGps.rejected") + " " + previous + " -> " + point
                        + " : " + String.format(Locale.ROOT, "%.1f", speed));
                continue;
            }
            if (previous != null) {
                point.speed = (float) speed;
            }
            kept.add(point);
        }
        if (kept.size() > 1) {
            kept.get(0).speed = kept.get(1).speed;
        }
        return kept;
    }

    /** The speed from a point to another, in knots. */
    protected static double speed(GPSPoint from, GPSPoint to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(Math.toRadians(to.longitude - from.longitude) / 2), 2);
        double distance = 2 * EARTH_RADIUS * Math.asin(Math.sqrt(a));
        return distance == 0 ? 0 : distance * 3600000 / Duration.between(from.time, to.time).toMillis();
    }

    /** The point nearest in time to the moment, null when there is none. */
    protected static GPSPoint nearest(List<GPSPoint> points, Instant moment) {
        return points.stream().min(Comparator.comparing(point -> Duration.between(point.time, moment).abs())).orElse(null);
    }

    protected static LocalDateTime toLocal(Date date) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(date.getTime()), ZoneId.systemDefault());
    }

    /** A track point: its time, position (degrees) and the speed it was reached at (knots). */
    protected static class GPSPoint {

        protected final Instant time;

        protected final double latitude;

        protected final double longitude;

        protected Float speed;

        protected GPSPoint(Instant time, double latitude, double longitude) {
            this.time = time;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @Override
        public String toString() {
            return time + " " + latitude + " " + longitude;
        }
    }
}
