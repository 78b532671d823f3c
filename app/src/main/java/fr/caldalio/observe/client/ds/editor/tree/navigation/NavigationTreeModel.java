/*
 * Extends a Swing tree model, rooted in an empty node, with four boolean flags for seine,
 * longline, referential and empty-program data. Each flag is a bound property. Its changes go only
 * to listeners registered by property name through the model's own change support. They are apart
 * from the tree-structure events of the base model.
 */
package fr.caldalio.observe.client.ds.editor.tree.navigation;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * The model of the navigation tree, with what the tree shows: seine trips, longline trips, the
 * referential, and programs without trips.
 */
public class NavigationTreeModel extends DefaultTreeModel {

    private static final long serialVersionUID = 1L;

    /**
     * DefaultTreeModel has no property change support of its own, so this instance carries the
     * events for the four flags below.
     */
    protected final PropertyChangeSupport pcs = new PropertyChangeSupport(this);

    protected boolean loadSeine = true;

    protected boolean loadLongline = true;

    protected boolean loadReferential = true;

    /**
     * Defaults to false, unlike the three flags above, which start true.
     */
    protected boolean loadEmptyProgram;

    public NavigationTreeModel() {
        super(new DefaultMutableTreeNode());
    }

    public boolean isLoadSeine() {
        return loadSeine;
    }

    /**
     * Setting a flag to the value it already has fires nothing, because PropertyChangeSupport
     * drops events whose old and new values are equal.
     */
    public void setLoadSeine(boolean loadSeine) {
        boolean oldValue = this.loadSeine;
        this.loadSeine = loadSeine;
        pcs.firePropertyChange("loadSeine", oldValue, loadSeine);
    }

    public boolean isLoadLongline() {
        return loadLongline;
    }

    public void setLoadLongline(boolean loadLongline) {
        boolean oldValue = this.loadLongline;
        this.loadLongline = loadLongline;
        pcs.firePropertyChange("loadLongline", oldValue, loadLongline);
    }

    public boolean isLoadReferential() {
        return loadReferential;
    }

    public void setLoadReferential(boolean loadReferential) {
        boolean oldValue = this.loadReferential;
        this.loadReferential = loadReferential;
        pcs.firePropertyChange("loadReferential", oldValue, loadReferential);
    }

    public boolean isLoadEmptyProgram() {
        return loadEmptyProgram;
    }

    public void setLoadEmptyProgram(boolean loadEmptyProgram) {
        boolean oldValue = this.loadEmptyProgram;
        this.loadEmptyProgram = loadEmptyProgram;
        pcs.firePropertyChange("loadEmptyProgram", oldValue, loadEmptyProgram);
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        pcs.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        pcs.removePropertyChangeListener(propertyName, listener);
    }
}
