/*
 * Moves the navigation tree to a node that the triggering component carries under the NODE client
 * property.
 */
package fr.caldalio.observe.ui.actions.shared;

import fr.caldalio.observe.ui.ObserveMainUI;
import fr.caldalio.observe.ui.tree.ObserveNode;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;

import org.nuiton.i18n.I18n;

public class SelectNodeUIAction extends AbstractUIAction {

    private static final long serialVersionUID = 1L;

    public final static String ACTION_NAME = "selectNode";

    /**
     * Client property key under which callers attach the target ObserveNode to the component.
     */
    public final static String NODE = "node";

    public SelectNodeUIAction(ObserveMainUI mainUI) {
        super(mainUI, ACTION_NAME,
              I18n.n("observe.action.selectNode"),
              I18n.n("observe.action.selectNode.tip"),
              "go-jump");
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        // Runs directly on the calling thread rather than through invokeLater, unlike the other
        // shared actions.
        JComponent source = (JComponent) e.getSource();
        ObserveNode node = (ObserveNode) source.getClientProperty(NODE);
        getMainUI().getTreeHelper().selectNode(node);

    }
}
