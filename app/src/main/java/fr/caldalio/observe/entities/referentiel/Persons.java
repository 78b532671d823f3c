package fr.caldalio.observe.entities.referentiel;

import java.util.function.Predicate;

/**
 * Filters of the persons a data screen offers for each role.
 */
public class Persons {

    public static Predicate<Person> newCaptainPredicate() {
        return Person::isCaptain;
    }

    public static Predicate<Person> newDataEntryOperatorPredicate() {
        return Person::isDataEntryOperator;
    }

    public static Predicate<Person> newObserverPredicate() {
        return Person::isObserver;
    }
}
