/*
 * Ties the shared reference-screen model to the Wind entity by handing its class to
 * ContentReferenceUIModel, adding nothing else.
 */
package fr.caldalio.observe.ui.content.ref.impl.seine;

import fr.caldalio.observe.entities.referentiel.seine.Wind;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link WindUI}.
 */
public class WindUIModel extends ContentReferenceUIModel<Wind> {

    private static final long serialVersionUID = 1L;

    public WindUIModel() {
        super(Wind.class);
    }
}
