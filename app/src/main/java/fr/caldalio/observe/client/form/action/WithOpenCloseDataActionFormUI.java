package fr.caldalio.observe.client.form.action;

/**
 * A form whose actions open and close data.
 */
public interface WithOpenCloseDataActionFormUI {

    void openData();

    void closeData();
}
