package fr.caldalio.observe.ui.content.open.impl.longline;

import fr.caldalio.observe.entities.longline.ActivityLongline;
import fr.caldalio.observe.ui.content.open.ContentOpenableUIHandler;

import java.util.Date;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Runs the screen {@link ActivityLonglineUI}: an activity of a longline trip, opened once made,
 * to which a set is added when the activity is a set operation.
 */
public class ActivityLonglineUIHandler extends ContentOpenableUIHandler<ActivityLongline> {

    public ActivityLonglineUIHandler(ActivityLonglineUI ui) {
        super(ui);
    }

    /**
     * Makes a new entity of that type (the set) under the activity, and goes to it.
     */
    @SuppressWarnings("unchecked")
    public void addChild(Class<?> type) {
        String childId = doInTransaction(context -> {
            ActivityLongline activity = loadEntity(context);
            TopiaEntity child = getDao(context, (Class<TopiaEntity>) type).create("lastUpdateDate", new Date());
            invokeOnParent(activity, child, "add", "set");
            getDao(context, ActivityLongline.class).update(activity);
            return child.getTopiaId();
        });
        load();
        refreshTree(childId);
    }
}
