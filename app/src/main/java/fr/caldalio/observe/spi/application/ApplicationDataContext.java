/*
 * Joins the selected-id, open-id and selected-data contracts into one type.
 */
package fr.caldalio.observe.spi.application;

public interface ApplicationDataContext extends
        ApplicationSelectedDataIdContext,
        ApplicationOpenDataIdContext,
        ApplicationSelectedDataContext {

}
