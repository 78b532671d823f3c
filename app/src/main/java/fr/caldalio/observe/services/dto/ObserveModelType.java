/*
 * Declares two constants, PS then LL, so PS has ordinal zero and LL has ordinal one.
 */
package fr.caldalio.observe.services.dto;

public enum ObserveModelType {

    PS,
    LL
}
