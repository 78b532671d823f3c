/*
 * Holds the screen state for a longline activity, binding the shared openable-content model to
 * ActivityLongline by passing that entity class to its constructor.
 */
package fr.caldalio.observe.ui.content.open.impl.longline;

import fr.caldalio.observe.entities.longline.ActivityLongline;
import fr.caldalio.observe.ui.content.open.ContentOpenableUIModel;

/**
 * State of the screen of a longline activity.
 */
public class ActivityLonglineUIModel extends ContentOpenableUIModel<ActivityLongline> {

    private static final long serialVersionUID = 1L;

    public ActivityLonglineUIModel() {
        super(ActivityLongline.class);
    }
}
