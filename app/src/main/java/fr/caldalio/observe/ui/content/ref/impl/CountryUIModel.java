/*
 * Binds the generic referential screen state to Country by passing Country.class as its bean type;
 * it adds no state.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.referentiel.Country;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link CountryUI}.
 */
public class CountryUIModel extends ContentReferenceUIModel<Country> {

    private static final long serialVersionUID = 1L;

    public CountryUIModel() {
        super(Country.class);
    }
}
