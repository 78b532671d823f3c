package fr.caldalio.observe.client.form.openlist;

import java.awt.event.MouseEvent;

/**
 * What a list of openable data does; each concrete list gives its own.
 */
public interface OpenDataListFormUIHandler {

    void createData();

    void openData();

    void closeData();

    /** Called on each click in the list. */
    void onDataSelected(MouseEvent event);
}
