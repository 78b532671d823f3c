package fr.caldalio.observe.ui.content.open;

import fr.caldalio.observe.entities.OpenableEntity;
import fr.caldalio.observe.ui.content.impl.ContentDataUIHandler;
import fr.caldalio.observe.ui.tree.ObserveNode;
import fr.caldalio.observe.ui.tree.ObserveTreeHelper;

import javax.swing.JOptionPane;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Runs the screen of a trip, route or activity: besides editing it, opens (reopens) and closes
 * it. Only one trip, one route of the open trip and one activity of the open route are open at a
 * time; a new one is opened once saved.
 */
public class ContentOpenableUIHandler<E extends TopiaEntity & OpenableEntity> extends ContentDataUIHandler<E> {

    public ContentOpenableUIHandler(ContentOpenableUI<E> ui) {
        super(ui);
    }

    @Override
    public ContentOpenableUIModel<E> getModel() {
        return (ContentOpenableUIModel<E>) super.getModel();
    }

    protected Class<E> getType() {
        return getModel().getBeanType();
    }

    /**
     * @return true when the data above (the trip of a route, the route of an activity) is open,
     * or there is none
     */
    protected boolean isParentOpen() {
        ObserveNode parent = getParentNode();
        return parent == null || !OpenableEntity.class.isAssignableFrom(parent.getInternalClass()) || isOpen(parent);
    }

    @Override
    protected void updateModes() {
        super.updateModes();
        getModel().setCanReopen(canWrite() && getDataContext() != null && canOpenData());
    }

    /**
     * @return true when the data may be opened: no other of its kind is open, and the data above
     * is open
     */
    public boolean canOpenData() {
        return entityId != null && getOpenId(getDataContext(), getType()) == null && isParentOpen();
    }

    /** Reopens the data; refused while another of its kind is open, or the data above is closed. */
    public void openDataUI() {
        if (entityId == null || entityId.equals(getOpenId(getDataContext(), getType()))) {
            return;
        }
        if (!canOpenData()) {
            JOptionPane.showMessageDialog(ui, I18n.t("observe.message.close.open.data.first"),
                    I18n.t("observe.action.reopen"), JOptionPane.WARNING_MESSAGE);
            return;
        }
        setOpenId(getDataContext(), getType(), entityId);
        updateModes();
        refreshTree(entityId);
    }

    /** Closes the data, and what is open below it. */
    public void closeDataUI() {
        if (entityId != null && entityId.equals(getOpenId(getDataContext(), getType()))) {
            setOpenId(getDataContext(), getType(), null);
        }
        updateModes();
        refreshTree(entityId);
    }

    /** Closes the data and goes to a new one beside it. */
    public void closeAndCreateDataUI() {
        closeDataUI();
        ObserveTreeHelper treeHelper = ui.getTreeHelper();
        ObserveNode parent = treeHelper == null || entityId == null ? null : treeHelper.findNode(null, entityId);
        if (parent != null) {
            treeHelper.selectNewNode((ObserveNode) parent.getParent(), getType(), ui.getClass());
        }
    }

    @Override
    protected void afterSave(boolean created) {
        if (created) {
            setOpenId(getDataContext(), getType(), entityId);
        }
    }
}
