package fr.caldalio.observe.ui.content.impl.seine;

import fr.caldalio.observe.entities.seine.ActivitySeine;
import fr.caldalio.observe.ui.content.ContentUIModel;

/**
 * State of the screen of the systems observed at a seine activity.
 */
public class ActivitySeineObservedSystemUIModel extends ContentUIModel<ActivitySeine> {

    private static final long serialVersionUID = 1L;

    public ActivitySeineObservedSystemUIModel() {
        super(ActivitySeine.class);
    }
}
