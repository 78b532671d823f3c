package fr.caldalio.observe.client.form.action;

/**
 * A form whose actions delete data.
 */
public interface WithDeleteActionFormUI {

    void deleteData();
}
