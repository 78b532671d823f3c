package fr.caldalio.observe.ui.content.list;

import fr.caldalio.observe.AbstractObserveTopiaPersistenceContext;
import fr.caldalio.observe.BinderService;
import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.db.DataContext;
import fr.caldalio.observe.entities.OpenableEntity;
import fr.caldalio.observe.ui.content.impl.ContentDataUIHandler;
import fr.caldalio.observe.ui.tree.ObserveNode;
import fr.caldalio.observe.ui.tree.ObserveTreeHelper;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

import jaxx.runtime.swing.editor.bean.BeanListHeader;

import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.util.beans.BinderModelBuilder;

/**
 * Runs a list screen: lists the children of the parent entity (the trips of a program, the
 * activities of a route), goes to the one chosen, and makes a new one while none of its kind is
 * open.
 */
public class ContentListUIHandler<E extends TopiaEntity, C extends TopiaEntity> extends ContentDataUIHandler<E> {

    public ContentListUIHandler(ContentListUI<E, C> ui) {
        super(ui);
    }

    @Override
    public ContentListUIModel<E, C> getModel() {
        return (ContentListUIModel<E, C>) super.getModel();
    }

    @SuppressWarnings("unchecked")
    public ContentListUI<E, C> getUi() {
        return (ContentListUI<E, C>) ui;
    }

    @Override
    public void openUI() throws Exception {
        getModel().addPropertyChangeListener("selectedData", evt -> {
            ObserveTreeHelper treeHelper = ui.getTreeHelper();
            C selected = getModel().getSelectedData();
            getUi().getGotoSelectedChild().putClientProperty("node",
                    treeHelper == null || selected == null ? null : treeHelper.findNode(node, selected.getTopiaId()));
        });
        getUi().getList().setCellRenderer(new DefaultListCellRenderer() {
            private static final long serialVersionUID = 1L;

            @Override
            public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                return super.getListCellRendererComponent(list, ObserveTreeHelper.getDataLabel((TopiaEntity) value), index, isSelected, cellHasFocus);
            }
        });
        super.openUI();
    }

    /**
     * Copies the parent into the bean (with the screen's opening binder when it has one), and
     * lists its children: its collection of the child type, else the children referring to it.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void afterLoad(AbstractObserveTopiaPersistenceContext context, E entity) {
        List<C> children = new ArrayList<>();
        if (entity != null) {
            BinderModelBuilder<E, E> binder = getModel().createOpeningBinder(new BinderService(), getModel().getBeanType().getName() + "-open");
            if (binder != null) {
                binder.toBinder().copy(entity, getModel().getBean());
            }
            Class<C> childType = getModel().getChildType();
            PropertyDescriptor collection = null;
            for (PropertyDescriptor descriptor : getProperties(entity.getClass())) {
                if (Collection.class.isAssignableFrom(descriptor.getPropertyType())
                        && descriptor.getReadMethod().getGenericReturnType() instanceof ParameterizedType
                        && ((ParameterizedType) descriptor.getReadMethod().getGenericReturnType()).getActualTypeArguments()[0] == childType) {
                    collection = descriptor;
                }
            }
            if (collection != null) {
                children.addAll((Collection<C>) read(collection, entity));
            } else {
                String parentProperty = Introspector.decapitalize(ObserveEntityEnum.valueOf(entity).getContract().getSimpleName());
                children.addAll(getDao(context, childType).forEquals(parentProperty, entity).findAll());
            }
            children.sort(ObserveTreeHelper.DATA_ORDER);
        }
        getModel().setData(children);
    }

    /**
     * Creating while no child of the list's kind is open (and the data above is open); updating
     * while the open one is in this list; reading while it is elsewhere.
     */
    @Override
    protected void updateModes() {
        ContentListUIModel<E, C> model = getModel();
        DataContext dataContext = getDataContext();
        String openId = dataContext == null ? null : getOpenId(dataContext, model.getChildType());
        boolean openHere = false;
        for (C child : model.getData()) {
            openHere |= child.getTopiaId().equals(openId);
        }
        ObserveNode entityNode = getEntityNode();
        boolean parentOpen = entityNode == null || !OpenableEntity.class.isAssignableFrom(entityNode.getInternalClass()) || isOpen(entityNode);
        boolean canCreate = canWrite() && openId == null && parentOpen;
        model.setCreatingMode(canCreate);
        model.setUpdatingMode(openHere);
        model.setReadingMode(!canCreate && !openHere);
        model.setCanReopen(canCreate);
    }

    /** @return the children to show in the list */
    public List<C> updateList(BeanListHeader<C> listHeader, List<C> data) {
        return data;
    }

    /** A double click goes to the node of the child chosen. */
    public void onDataSelected(MouseEvent event) {
        C selected = getModel().getSelectedData();
        ObserveTreeHelper treeHelper = ui.getTreeHelper();
        if (event.getClickCount() == 2 && selected != null && treeHelper != null) {
            treeHelper.selectNode(treeHelper.findNode(node, selected.getTopiaId()));
        }
    }

    /** Goes to a new child, made under the parent once saved. */
    public void addChild() {
        ObserveTreeHelper treeHelper = ui.getTreeHelper();
        if (treeHelper != null) {
            treeHelper.selectNewNode(node, getModel().getChildType(), treeHelper.getDataScreen(getModel().getChildType()));
        }
    }
}
