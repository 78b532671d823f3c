package fr.caldalio.observe.client.form.action;

/**
 * A form whose actions edit their data.
 */
public interface WithEditActionFormUI {

    void startEdit();

    void stopEdit();

    void resetEdit();

    void saveEdit();
}
