/*
 * Ties the shared reference-screen model to the ObservedSystem entity by handing its class to
 * ContentReferenceUIModel, adding no state or behaviour.
 */
package fr.caldalio.observe.ui.content.ref.impl.seine;

import fr.caldalio.observe.entities.referentiel.seine.ObservedSystem;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link ObservedSystemUI}.
 */
public class ObservedSystemUIModel extends ContentReferenceUIModel<ObservedSystem> {

    private static final long serialVersionUID = 1L;

    public ObservedSystemUIModel() {
        super(ObservedSystem.class);
    }
}
