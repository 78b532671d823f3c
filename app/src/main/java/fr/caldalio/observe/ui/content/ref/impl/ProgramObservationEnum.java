package fr.caldalio.observe.ui.content.ref.impl;

/**
 * How a program observes one kind of data: the values of the {@code *Observation} properties of
 * a program (their index) that {@link ProgramUI} chooses from.
 */
public enum ProgramObservationEnum {

    notObserved,
    observed
}
