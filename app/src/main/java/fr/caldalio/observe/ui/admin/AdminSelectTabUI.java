/*
 * Declares what an admin tab built around a selection tree exposes: the tree, its selection model
 * and cell renderer, the data selection model behind it, a tree helper, and the tab's admin model
 * and step.
 */
package fr.caldalio.observe.ui.admin;

import fr.caldalio.observe.db.model.DataSelectionModel;
import fr.caldalio.observe.ui.tree.DataSelectionTreeCellRenderer;
import fr.caldalio.observe.ui.tree.DataSelectionTreeSelectionModel;
import fr.caldalio.observe.ui.tree.ObserveTreeHelper;

import javax.swing.JTree;

import jaxx.runtime.JAXXContext;

/**
 * Interface of an admin tab UI using a select tree.
 *
 */
public interface AdminSelectTabUI extends JAXXContext {

    DataSelectionTreeSelectionModel getSelectionModel();

    DataSelectionModel getSelectDataModel();

    DataSelectionTreeCellRenderer getSelectionRenderer();

    JTree getSelectTree();

    ObserveTreeHelper getTreeHelper();

    AdminUIModel getModel();

    AdminStep getStep();

}
