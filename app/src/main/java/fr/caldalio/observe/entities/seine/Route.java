/*
 * Declares an openable, commentable entity with a date, start and end Float log values, an int
 * check level and a collection of ActivitySeine. The collection methods add, replace, remove,
 * clear, count and test membership, while the scalars have plain getters and setters.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.CommentableEntity;
import fr.caldalio.observe.entities.OpenableEntity;

import java.util.Collection;
import java.util.Date;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity Route; the PROPERTY_ constants name its properties.
 */
public interface Route extends OpenableEntity, CommentableEntity, ListenableTopiaEntity {

    String PROPERTY_DATE = "date";

    String PROPERTY_START_LOG_VALUE = "startLogValue";

    String PROPERTY_END_LOG_VALUE = "endLogValue";

    String PROPERTY_CHECK_LEVEL = "checkLevel";

    String PROPERTY_ACTIVITY_SEINE = "activitySeine";

    void setDate(Date date);

    Date getDate();

    void setStartLogValue(Float startLogValue);

    Float getStartLogValue();

    void setEndLogValue(Float endLogValue);

    Float getEndLogValue();

    /**
     * Unlike the other scalars this is a primitive int, so it can never be null and reads 0 until
     * set.
     */
    void setCheckLevel(int checkLevel);

    int getCheckLevel();

    void addActivitySeine(ActivitySeine activitySeine);

    void addAllActivitySeine(Iterable<ActivitySeine> activitySeine);

    void setActivitySeine(Collection<ActivitySeine> activitySeine);

    void removeActivitySeine(ActivitySeine activitySeine);

    void clearActivitySeine();

    Collection<ActivitySeine> getActivitySeine();

    int sizeActivitySeine();

    boolean isActivitySeineEmpty();

    boolean containsActivitySeine(ActivitySeine activitySeine);
}
