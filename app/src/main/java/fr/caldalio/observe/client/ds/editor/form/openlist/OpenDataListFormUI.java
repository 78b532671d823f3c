/*
 * Builds a Swing form that lists openable data references in a scrollable list, with a card panel
 * that swaps between an empty-list message and the list itself. A handler is created first and
 * brackets the inherited phased initialisation: components are created, model bindings are
 * registered, components are nested, bindings are applied, and properties and button actions are
 * set. Two bindings tie the form to its model: the model's "empty" property chooses the visible
 * card, and its "referenceClass" property sets the header's bean type. Clicks and selection
 * changes on the list are forwarded to the handler's onDataSelected, and seven buttons are each
 * bound to one action class.
 */
package fr.caldalio.observe.client.ds.editor.form.openlist;

import fr.caldalio.observe.client.ClientApplicationContext;
import fr.caldalio.observe.client.ds.editor.form.FormUI;
import fr.caldalio.observe.client.ds.editor.form.actions.ShowFormTechnicalInformation;
import fr.caldalio.observe.client.ds.editor.form.openlist.actions.CloseOpenDataFromList;
import fr.caldalio.observe.client.ds.editor.form.openlist.actions.CreateOpenDataFromList;
import fr.caldalio.observe.client.ds.editor.form.openlist.actions.MoveOpenDataFromList;
import fr.caldalio.observe.client.ds.editor.form.openlist.actions.OpenOpenDataFromList;
import fr.caldalio.observe.client.ds.editor.form.openlist.actions.ShowOpenDataFromList;
import fr.caldalio.observe.client.ds.editor.form.openlist.actions.ShowSelectedOpenDataFromList;
import fr.caldalio.observe.dto.data.OpenableDto;
import fr.caldalio.observe.dto.reference.DataDtoReference;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.jaxx.runtime.JAXXContext;
import org.nuiton.jaxx.runtime.JAXXObjectDescriptor;
import org.nuiton.jaxx.runtime.JAXXUtil;
import org.nuiton.jaxx.runtime.binding.DefaultJAXXBinding;
import org.nuiton.jaxx.runtime.swing.ApplicationAction;
import org.nuiton.jaxx.runtime.swing.CardLayout2Ext;
import org.nuiton.jaxx.widgets.select.BeanListHeader;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * D is the openable DTO type and R the reference type shown in the list; both are carried through
 * to the handler, the model and the JList.
 */
public class OpenDataListFormUI<D extends OpenableDto, R extends DataDtoReference<D, R>> extends FormUI {

    /**
     * Property names passed to firePropertyChange by the two setters below.
     */
    public static final String PROPERTY_EMPTY_LIST_MESSAGE = "emptyListMessage";
    public static final String PROPERTY_LIST_TEXT = "listText";
    /**
     * Keys under which the two model bindings are registered in
     * $initialize_02_registerDataBindings.
     */
    public static final String BINDING_LIST_HEADER_BEAN_TYPE = "listHeader.beanType";
    public static final String BINDING_LIST_PANEL_LAYOUT_SELECTED = "listPanelLayout.selected";
    /**
     * Compressed form descriptor, expanded on each call to $getJAXXObjectDescriptor.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAANVY3W4TRxSehMT5IyEtVYEiqijQ4qhhYwcKFSDAOA6Ybn4aG4Sai3S8O3GWrneWmdnEwYKLXvSuL9CL3vam4h1Qryr1pre8QyUeoefs+jfZtdepRNpIWdszZ77znTNnz+y3v/1NhqUg81yUNcezFHe0Z7Ra1YTnKKvCtEeZp0/XSs+YoZaYNITlKi5I8DcwSAY3yYTZHJeKaJs6IC0ESAuItFBHWsjyissd5rQB3dLJuFT7NpM7jClFkpGLDSkXCk3LW1XXE3VfoazDfP35Y/rtAFv6eZCQqgv0P4Kwv+gDoBX1kE4GLVORD/VndJcu2NQpAzlhOWUIaBLHsjaVcpVW2HPyiozoJOFSAWCKXDlSenw4H6rqKjJ6aZmLyuN8SpF720KzhKnxkmRil2mGbQGCZkqNmeBCaNtgqXGXObYllbYGX5aoojr8CDBc18dNACpaFFkVSE5jCBqGpQVhtaymWcVV+7h+hUlJy36AU6354Qo3ma1I7t8SW0GcFu4pNFunDrN1us89IBlZsXIPGGtZKszAdDFXVS2goRI392HrMMRq3faRD3wgFTimyJkOu4IhuG3jDFqeaS4Ya7LDgXN4+aQ5OR6kjJYwL51+/UE0u9Dih1CKfNBpB2OdZuNo9pBRkwkoqoOp2LPMMlNSk8yGG1e7z6ijN+1bcU4pzu0SFRlDWdzxR8+1Zs/KHb5XZMaOYxnUzju4YxQNFTndwe4+bAd3cFWyuXiEBpiKXOy+T0VasllbfaHTgk+bmVgROD6PlytNm5No06iYkPlRHj03ZthcsqiFFb4bNTduCEbVoVlBPo+KD1qW1mpZre4xsEmGhQfDkJvobokNbwOsglZ3MbrVoRvf8IfXr8Sve+/eNvrbBSA302tVWyuHZuMKSJ1QFnI7FTQ3T1n2wgp1b22SsaCc/D5/uTvzQt0S2AMLv5g1RNIeUrkDaMMjb9/8/vF3f50gg8tQy5yayxTt82RM7QjIGLfNqnv3nk/u5N4oXKfh/4QikyUuoIjXqeVAhUDD2aa2hPQmuEufe6w1MLYNsAqrqzFWhURe7p7IJu/Xa+/++OWnz940kjkAYVyKs7KV0OFvScKC9uYw/7ionwShx8OEK5ln8labD2v8BFv/oyLcsvdp4ybO+NfcoUQNKDJhwIHiKZZPfwV37JD83nKrHlqv+OHgtzXiugiKc2jWHySJgBuyekENKXJumxueLAq6y4Sk9tdsX+Yc3KxuWzoeNJW8gT1oCsiUeIlXr0C94MPDmA/ZueGhBCf8BUHX6spzEFw6XqXERHHfBdRTtTwUXZkJOM5gX15CNQbT61QpJoDUnVr3blfA62O8EfKrxa3rW0v5B/liYWs9UyzmNlZfRhAesQK3/wuyQ0D2+rEyvdEH0xt9MT1Z0zm4i6J5LzZNfW31wVY6FZNowgav6VRfVCdry9j/IrnejM11KZfNr2T0q71YDvsN93hJpnum0ieZPl6Wi/FYLv7HNzxgefV4WV6Lx/Jar7NthDWOnyElvJCjo6Ft3BhHb8VyrIpXKVgvUELUHLY3swQxOBJOr2Q6NZ/+MjUXwrdNecTwMirrj8mKXKr51DRL5lBrJOdm7s7M+rJjdubmzCyCzob6OyirermF7Ty9w4X1Ak5gamdsq+xUfF2bMOADtcikK9g2E4KZQfRnD0S/mErNX0tFhN8mlXoxgWeIcXzQWAd3VlWRjVq44sz6HxnXtUHF4NNDFqiDytVAICXn8AoD21Y5+J5vIibnXjbFWKKGn/B7DJXHRvC44ZcJ7EIJxFVQ2+fruwA4G5gD5hjBA1wyIlq7TZP13O7JYLshApTGityutYswlHeFdgNbW3msF/Prem4LzsTcxpOMvlXI6blsMb8Wdq/Ug41BpP4UFsS83p/Or6tCX+83FNyy4BWkH/SE0LuiIej6ZffN0dhlUSPGp9fSlP3y2zgiP1+KxifYpl37Zfj0aAwLbSo+Ps9D4v89VWOh7X1Cb5Ydrx/eE8MVvtvHfjffY/Ri10VPd7Bei8W6PZ34Ei/s3VFAGpLoi7UDXsNiiXwLFSPzCbv+rnDqtgnZmClZjgnN8s4hPwN4PRsDcdrgtldxgqb9xGJ7YDmQDMc73xMPF1/ugvApIPwD8Y/5VaAXAAA=";
    private static final Log log = LogFactory.getLog(OpenDataListFormUI.class);
    private static final long serialVersionUID = 1L;
    protected JButton closeData;
    protected JButton createData;
    protected JLabel emptyLabel;
    protected String emptyListMessage;
    protected OpenDataListFormUIHandler<D, R> handler;
    protected JList<R> list;
    protected BeanListHeader<R> listHeader;
    protected JScrollPane listPane;
    protected JPanel listPanel;
    /**
     * Card layout of listPanel; its cards are named "empty" and "list", and the first binding
     * selects between them.
     */
    protected CardLayout2Ext listPanelLayout;
    protected String listText;
    protected JButton moveData;
    protected JButton openData;
    protected JButton showOpenData;
    protected JButton showSelectedData;
    protected JButton showTechnicalInformation;
    /**
     * Self-reference set in $initialize and registered in $objectMap under "$FormUI0".
     */
    private OpenDataListFormUI<D, R> formUI;

    public OpenDataListFormUI(LayoutManager layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
    }

    public OpenDataListFormUI(JAXXContext parentContext, LayoutManager layout, boolean isDoubleBuffered) {
        super(parentContext, layout, isDoubleBuffered);
    }

    public OpenDataListFormUI(LayoutManager layout) {
        super(layout);
    }

    public OpenDataListFormUI(JAXXContext parentContext, LayoutManager layout) {
        super(parentContext, layout);
    }

    public OpenDataListFormUI() {
        super();
    }

    public OpenDataListFormUI(JAXXContext parentContext) {
        super(parentContext);
    }

    public OpenDataListFormUI(boolean isDoubleBuffered) {
        super(isDoubleBuffered);
    }

    public OpenDataListFormUI(JAXXContext parentContext, boolean isDoubleBuffered) {
        super(parentContext, isDoubleBuffered);
    }

    /**
     * Decodes the compressed descriptor again on every call; the result is not cached here.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(OpenDataListFormUI.$jaxxObjectDescriptor);
    }

    /**
     * Focus that reaches the scroll pane is handed to the list, so keyboard input lands on the
     * list rather than its container.
     */
    public void doFocusGained__on__listPane(FocusEvent event) {
        if (OpenDataListFormUI.log.isDebugEnabled()) {
            OpenDataListFormUI.log.debug(event);
        }
        list.requestFocus();
    }

    /**
     * A click that leaves the selection unchanged fires no selection event, so clicks are also
     * forwarded; a click that does change the selection can therefore reach onDataSelected more
     * than once.
     */
    public void doMouseClicked__on__list(MouseEvent event) {
        if (OpenDataListFormUI.log.isDebugEnabled()) {
            OpenDataListFormUI.log.debug(event);
        }
        getHandler().onDataSelected(event);
    }

    public void doValueChanged__on__list(ListSelectionEvent event) {
        if (OpenDataListFormUI.log.isDebugEnabled()) {
            OpenDataListFormUI.log.debug(event);
        }
        getHandler().onDataSelected(event);
    }

    public JButton getCloseData() {
        return closeData;
    }

    public JButton getCreateData() {
        return createData;
    }

    public JLabel getEmptyLabel() {
        return emptyLabel;
    }

    public String getEmptyListMessage() {
        return emptyListMessage;
    }

    @Override
    public OpenDataListFormUIHandler<D, R> getHandler() {
        return handler;
    }

    public JList<R> getList() {
        return list;
    }

    public BeanListHeader<R> getListHeader() {
        return listHeader;
    }

    public JScrollPane getListPane() {
        return listPane;
    }

    public JPanel getListPanel() {
        return listPanel;
    }

    public CardLayout2Ext getListPanelLayout() {
        return listPanelLayout;
    }

    public String getListText() {
        return listText;
    }

    @Override
    public OpenDataListFormUIModel<D, R, ?> getModel() {
        return (OpenDataListFormUIModel<D, R, ?>) super.getModel();
    }

    public JButton getMoveData() {
        return moveData;
    }

    public JButton getOpenData() {
        return openData;
    }

    public JButton getShowOpenData() {
        return showOpenData;
    }

    public JButton getShowSelectedData() {
        return showSelectedData;
    }

    public JButton getShowTechnicalInformation() {
        return showTechnicalInformation;
    }

    /**
     * Bound property: listeners registered for "emptyListMessage" are notified with the old and
     * new text.
     */
    public void setEmptyListMessage(String emptyListMessage) {
        String oldValue = this.emptyListMessage;
        this.emptyListMessage = emptyListMessage;
        firePropertyChange(OpenDataListFormUI.PROPERTY_EMPTY_LIST_MESSAGE, oldValue, emptyListMessage);
    }

    /**
     * Bound property, fired under "listText" like emptyListMessage.
     */
    public void setListText(String listText) {
        String oldValue = this.listText;
        this.listText = listText;
        firePropertyChange(OpenDataListFormUI.PROPERTY_LIST_TEXT, oldValue, listText);
    }

    protected void addChildrenToActions() {
        // Buttons sit on a two-column, three-row grid, and a weightx of 1.0 on every cell splits
        // spare width evenly between the two columns.
        actions.add(showSelectedData, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(showOpenData, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(openData, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(closeData, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(moveData, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(createData, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    protected void addChildrenToBody() {
        // body gets a BorderLayout in createBody, so the centre slot gives the scroll pane all the
        // space.
        body.add(listPane, "Center");
    }

    protected void addChildrenToListPane() {
        // The card panel becomes the scrolled view, so either card scrolls under the same header.
        listPane.getViewport().add(listPanel);
    }

    /**
     * These card names must match the strings selected in the "empty" binding; a mismatch leaves
     * the wrong card showing.
     */
    protected void addChildrenToListPanel() {
        listPanel.add(emptyLabel, "empty");
        listPanel.add(list, "list");
    }

    protected void addChildrenToToolbarActions() {
        // The technical-information button is the only child added to the toolbar.
        toolbarActions.add(showTechnicalInformation);
    }

    @Override
    protected void createActions() {
        super.createActions();
        actions.setName("actions");
    }

    @Override
    protected void createBody() {
        super.createBody();
        body.setName("body");
        body.setLayout(new BorderLayout());
    }

    protected void createCloseData() {
        // Each component is registered in $objectMap under the same key as its component name.
        $objectMap.put("closeData", closeData = new JButton());
        closeData.setName("closeData");
    }

    protected void createCreateData() {
        $objectMap.put("createData", createData = new JButton());
        createData.setName("createData");
    }

    protected void createEmptyLabel() {
        $objectMap.put("emptyLabel", emptyLabel = new JLabel());
        emptyLabel.setName("emptyLabel");
        // The message is centred across the card.
        emptyLabel.setHorizontalAlignment(SwingConstants.CENTER);
    }

    protected void createEmptyListMessage() {
        // Default text; nothing in this class applies it to a component.
        $objectMap.put("emptyListMessage", emptyListMessage = "null");
    }

    /**
     * The listeners call the do…__on__list methods by name, so renaming those methods silently
     * breaks the wiring.
     */
    protected void createList() {
        $objectMap.put("list", list = new JList<>());
        list.setName("list");
        list.addMouseListener(JAXXUtil.getEventListener(MouseListener.class, "mouseClicked", this, "doMouseClicked__on__list"));
        list.addListSelectionListener(JAXXUtil.getEventListener(ListSelectionListener.class, "valueChanged", this, "doValueChanged__on__list"));
    }

    protected void createListHeader() {
        // Raw construction; the bean type is set later by the "referenceClass" binding.
        $objectMap.put("listHeader", listHeader = new BeanListHeader());
        listHeader.setName("listHeader");
        // Shows the header's reset control.
        listHeader.setShowReset(true);
    }

    protected void createListPane() {
        $objectMap.put("listPane", listPane = new JScrollPane());
        listPane.setName("listPane");
        // The focus listener is wired by method name like the list listeners.
        listPane.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__listPane"));
    }

    protected void createListPanel() {
        $objectMap.put("listPanel", listPanel = new JPanel());
        listPanel.setName("listPanel");
        // Needs listPanelLayout to exist already, which is why createListPanelLayout runs first
        // during component creation.
        listPanel.setLayout(listPanelLayout);
    }

    protected void createListPanelLayout() {
        // The layout is given this form and the "listPanel" key instead of the panel itself, since
        // the panel is created only afterwards.
        $objectMap.put("listPanelLayout", listPanelLayout = new CardLayout2Ext(this, "listPanel"));
    }

    protected void createListText() {
        // Default value; nothing in this class reads it back.
        $objectMap.put("listText", listText = "null");
    }

    @Override
    protected void createModel() {
        // Starts the model enabled as soon as it is created.
        super.createModel();
        ((OpenDataListFormUIModel) model).setEnabled(true);
    }

    protected void createMoveData() {
        $objectMap.put("moveData", moveData = new JButton());
        moveData.setName("moveData");
    }

    protected void createOpenData() {
        $objectMap.put("openData", openData = new JButton());
        openData.setName("openData");
    }

    protected void createShowOpenData() {
        $objectMap.put("showOpenData", showOpenData = new JButton());
        showOpenData.setName("showOpenData");
    }

    protected void createShowSelectedData() {
        $objectMap.put("showSelectedData", showSelectedData = new JButton());
        showSelectedData.setName("showSelectedData");
    }

    protected void createShowTechnicalInformation() {
        $objectMap.put("showTechnicalInformation", showTechnicalInformation = new JButton());
        showTechnicalInformation.setName("showTechnicalInformation");
        // No border and no focus ring, so the toolbar button draws as a bare icon or label.
        showTechnicalInformation.setBorderPainted(false);
        showTechnicalInformation.setFocusPainted(false);
    }

    @Override
    protected void createToolbarActions() {
        super.createToolbarActions();
        toolbarActions.setName("toolbarActions");
    }

    @Override
    protected void $initialize() {
        if (OpenDataListFormUI.log.isDebugEnabled()) {
            OpenDataListFormUI.log.debug(this);
        }
        formUI = this;
        handler = new OpenDataListFormUIHandler<>();
        handler.beforeInit(this);
        super.$initialize();
        handler.afterInit(this);
    }

    @Override
    protected void $initialize_01_createComponents() {
        if (OpenDataListFormUI.log.isDebugEnabled()) {
            OpenDataListFormUI.log.debug(this);
        }
        super.$initialize_01_createComponents();
        // The form registers itself with the same key it takes as its component name at the end of
        // this method.
        $objectMap.put("$FormUI0", formUI);
        createListText();
        createEmptyListMessage();
        createListPanelLayout();
        createListPane();
        createListPanel();
        createEmptyLabel();
        createList();
        createListHeader();
        createShowTechnicalInformation();
        createShowSelectedData();
        createShowOpenData();
        createOpenData();
        createCloseData();
        createMoveData();
        createCreateData();
        setName("$FormUI0");
    }

    @Override
    protected void $initialize_02_registerDataBindings() {
        if (OpenDataListFormUI.log.isDebugEnabled()) {
            OpenDataListFormUI.log.debug(this);
        }
        super.$initialize_02_registerDataBindings();
        // Keeps the visible card in step with the model's "empty" property.
        registerDataBinding(new DefaultJAXXBinding(this, OpenDataListFormUI.BINDING_LIST_PANEL_LAYOUT_SELECTED, true) {

            @Override
            public void applyDataBinding() {
                // With no model the binding attaches nothing and later does nothing.
                if (model != null) {
                    model.addPropertyChangeListener("empty", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // Example: if the model reports empty as true the "empty" card with emptyLabel
                    // shows; once it turns false the "list" card with the JList shows.
                    listPanelLayout.setSelected((getModel().isEmpty() ? "empty" : "list"));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("empty", this);
                }
            }
        });
        // Keeps the header's bean type equal to the model's reference class.
        registerDataBinding(new DefaultJAXXBinding(this, OpenDataListFormUI.BINDING_LIST_HEADER_BEAN_TYPE, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("referenceClass", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // Each change of "referenceClass" pushes the new class into the header.
                    listHeader.setBeanType(getModel().getReferenceClass());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("referenceClass", this);
                }
            }
        });
    }

    @Override
    protected void $initialize_03_finalizeCreateComponents() {
        if (OpenDataListFormUI.log.isDebugEnabled()) {
            OpenDataListFormUI.log.debug(this);
        }
        super.$initialize_03_finalizeCreateComponents();
        addChildrenToBody();
        addChildrenToListPane();
        addChildrenToListPanel();
        addChildrenToToolbarActions();
        addChildrenToActions();
    }

    @Override
    protected void $initialize_04_applyDataBindings() {
        if (OpenDataListFormUI.log.isDebugEnabled()) {
            OpenDataListFormUI.log.debug(this);
        }
        super.$initialize_04_applyDataBindings();
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
    }

    @Override
    protected void $initialize_05_setProperties() {
        if (OpenDataListFormUI.log.isDebugEnabled()) {
            OpenDataListFormUI.log.debug(this);
        }
        super.$initialize_05_setProperties();
        // As column header the listHeader stays fixed above the viewport while the list scrolls.
        listPane.setColumnHeaderView(listHeader);
        // Minimum size is 10 wide by 150 high, so the list area keeps some height when space is
        // tight.
        listPane.setMinimumSize(new Dimension(10, 150));
        // A 200 by 400 preferred size for the empty card also drives the viewport's preferred size
        // while that card shows.
        emptyLabel.setPreferredSize(new Dimension(200, 400));
        // Several disjoint ranges may be selected at once.
        list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // Reads the i18n prefix from the global client context, which must already be set up when
        // this form is built.
        listHeader.setI18nPrefix(ClientApplicationContext.get().getConfig().getI18nPrefix());
        // Links the header to the list it controls.
        listHeader.setList(list);
        // Binds each button to one action class, with this form passed in as the action's UI.
        ApplicationAction.init(this, showTechnicalInformation, ShowFormTechnicalInformation.class);
        ApplicationAction.init(this, showSelectedData, ShowSelectedOpenDataFromList.class);
        ApplicationAction.init(this, showOpenData, ShowOpenDataFromList.class);
        ApplicationAction.init(this, openData, OpenOpenDataFromList.class);
        ApplicationAction.init(this, closeData, CloseOpenDataFromList.class);
        ApplicationAction.init(this, moveData, MoveOpenDataFromList.class);
        ApplicationAction.init(this, createData, CreateOpenDataFromList.class);
    }

    @Override
    protected void $initialize_06_finalizeInitialize() {
        if (OpenDataListFormUI.log.isDebugEnabled()) {
            OpenDataListFormUI.log.debug(this);
        }
        super.$initialize_06_finalizeInitialize();
    }
}
