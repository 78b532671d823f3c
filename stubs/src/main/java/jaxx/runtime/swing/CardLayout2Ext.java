/*
 * Stand-in for the JAXX runtime, which no registry serves: a CardLayout2 that knows its
 * container by id in the screen's objects, so that the screen can choose the shown card with
 * setSelected(cardName).
 */
package jaxx.runtime.swing;

import jaxx.runtime.JAXXObject;

import java.awt.Container;
import java.util.function.Function;

public class CardLayout2Ext extends CardLayout2 {

    private static final long serialVersionUID = 1L;

    private final transient Function<String, Object> objectsById;

    private final String containerName;

    private String selected;

    public CardLayout2Ext(JAXXObject ui, String containerName) {
        this(ui::getObjectById, containerName);
    }

    protected CardLayout2Ext(Function<String, Object> objectsById, String containerName) {
        this.objectsById = objectsById;
        this.containerName = containerName;
    }

    public String getSelected() {
        return selected;
    }

    /** Shows the card {@code selected} in the container. */
    public void setSelected(String selected) {
        this.selected = selected;
        Object container = objectsById.apply(containerName);
        if (selected != null && container instanceof Container) {
            show((Container) container, selected);
        }
    }
}
