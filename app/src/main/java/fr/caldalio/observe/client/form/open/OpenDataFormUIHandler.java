package fr.caldalio.observe.client.form.open;

/**
 * What a form of openable data does; each concrete form gives its own.
 */
public interface OpenDataFormUIHandler {

    void startEdit();

    void stopEdit();

    void resetEdit();

    void saveEdit();

    void createData();

    void deleteData();

    void openData();

    void closeData();
}
