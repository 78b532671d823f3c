package fr.caldalio.observe.client.form.action;

/**
 * A form whose actions create data.
 */
public interface WithCreateActionFormUI {

    void createData();
}
