package fr.caldalio.observe.ui.content.impl.seine;

import fr.caldalio.observe.entities.seine.ActivitySeine;
import fr.caldalio.observe.ui.content.impl.ContentDataUIHandler;

/**
 * Runs the screen of the systems observed at a seine activity (and their distance).
 */
public class ActivitySeineObservedSystemUIHandler extends ContentDataUIHandler<ActivitySeine> {

    public ActivitySeineObservedSystemUIHandler(ActivitySeineObservedSystemUI ui) {
        super(ui);
    }
}
