/*
 * Specialises ContentReferenceUIModel for Person by passing Person.class up to the superclass, and
 * declares no further state or logic.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.referentiel.Person;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link PersonUI}.
 */
public class PersonUIModel extends ContentReferenceUIModel<Person> {

    private static final long serialVersionUID = 1L;

    public PersonUIModel() {
        super(Person.class);
    }
}
