package fr.caldalio.observe.ui.actions.shared;

import fr.caldalio.observe.ui.ObserveMainUI;
import fr.caldalio.observe.ui.content.impl.ContentDataUIHandler;
import fr.caldalio.observe.ui.tree.ObserveNode;
import fr.caldalio.observe.ui.tree.ObserveTreeHelper;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;

import org.nuiton.i18n.I18n;

/**
 * Moves the navigation tree selection to the node of the open trip, route or activity, as the
 * type in the clicked component's {@code "type"} client property names (of either gear: the open
 * trip of another program may be of the other gear).
 */
public class SelectOpenUIAction extends AbstractUIAction {

    private static final long serialVersionUID = 1L;

    public final static String ACTION_NAME = "selectOpen";

    public final static String TYPE = "type";

    public SelectOpenUIAction(ObserveMainUI mainUI) {
        super(mainUI, ACTION_NAME,
              I18n.n("observe.action.selectOpen"),
              I18n.n("observe.action.selectOpen.tip"),
              "go-jump");
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        JComponent source = (JComponent) e.getSource();
        Class<?> type = (Class<?>) source.getClientProperty(TYPE);
        if (type == null) {
            throw new IllegalStateException("could not find client property type on component" + source);
        }
        String id = ContentDataUIHandler.getOpenId(getMainUI().getDataContext(), type);
        ObserveTreeHelper treeHelper = getMainUI().getTreeHelper();
        ObserveNode node = id == null ? null : treeHelper.findNode(null, id);
        if (node != null) {
            treeHelper.selectNode(node);
        }
    }
}
