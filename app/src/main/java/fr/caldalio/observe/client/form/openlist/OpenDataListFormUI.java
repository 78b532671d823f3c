/*
 * Abstract Swing screen that shows a list of data references above a grid of action buttons,
 * leaving the handler and model to subclasses. Components are built in ordered phases: create the
 * widgets, register bindings, attach the widgets to their parents, apply the bindings, then set
 * the final properties. The bindings listen to model properties (layoutName, emptyListMessage,
 * empty, listText, oneSelectedData) and to the form's own "model" property, and push each value
 * into a widget. User input goes the other way: finished selection changes are written to the
 * model's selected data, list clicks go to the handler's onDataSelected, and the create, open and
 * close actions are delegated to the handler.
 */
package fr.caldalio.observe.client.form.openlist;

import fr.caldalio.observe.client.form.FormUI;
import fr.caldalio.observe.client.form.action.WithCreateActionFormUI;
import fr.caldalio.observe.client.form.action.WithOpenCloseDataActionFormUI;
import fr.caldalio.observe.dto.data.DataDto;
import fr.caldalio.observe.dto.reference.DataDtoReference;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.List;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.TreeNode;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import org.nuiton.jaxx.runtime.JAXXContext;
import org.nuiton.jaxx.runtime.JAXXObjectDescriptor;
import org.nuiton.jaxx.runtime.JAXXUtil;
import org.nuiton.jaxx.runtime.binding.DefaultJAXXBinding;
import org.nuiton.jaxx.runtime.binding.SimpleJAXXObjectBinding;
import org.nuiton.jaxx.runtime.swing.CardLayout2Ext;
import org.nuiton.jaxx.widgets.select.BeanListHeader;

/**
 * Elle représente le contenu de la zone d'une liste de données.
 * <p>
 * Les seules choses variables entre ces listes sont :
 * <ul>
 * <li>{@link OpenDataListFormUIModel#getEmptyListMessage()}</li>
 * <li>{@link OpenDataListFormUIModel#getBeanType()}</li>
 * <li>le type de bean et le libellé de {@link #getListHeader()}</li>
 * </ul>
 * <p>
 * Toutes les listes propagent la sélection des données dans le model.
 * <pre>
 * listSelectionModel.valueChanged -> model.selectedData
 * </pre>
 * <p>
 * Une classe de ce type doit avoir :
 * <ul>
 * <li>une attribut {@link #listHeader} de type {@link BeanListHeader} ayant dans
 * {@link #listHeader}.list pour référence l'attribut {@link #list}
 * </li>
 * <li>une attribut {@link #list} de type {@link JList}
 * </li>
 * </ul>
 * 
 * @param <D> le type de data géré par cette écran
 * @param <R> le type de reference géré par cette écran
 */
public abstract class OpenDataListFormUI<D extends DataDto, R extends DataDtoReference<D, R>> extends FormUI implements WithOpenCloseDataActionFormUI, WithCreateActionFormUI {

    /** Le binding sur la propriété oneSelectedData du model. */
    public static final String BINDING_SHOW_TECHNICAL_INFORMATIONS_ENABLED = "showTechnicalInformations.enabled";
    /** Le binding sur la proriété empty du model. */
    public static final String BINDING_LIST_ENABLED = "list.enabled";
    /** Le binding suur les propriété listXXX du modèle. */
    public static final String BINDING_LIST_HEADER_LABEL_TEXT = "listHeader.labelText";
    /**
     * Unlike the other binding ids, this one is driven by the form's "model" property, not by a
     * model property, so the header's bean type is refreshed whenever the model object is
     * replaced.
     */
    public static final String BINDING_LIST_HEADER_BEAN_TYPE = "listHeader.beanType";
    /** binding sur la propriété layoutName du model */
    public static final String BINDING_LIST_PANEL_LAYOUT_SELECTED = "listPanelLayout.selected";
    /**
     * The text comes from the model's emptyListMessage, which is passed through I18n.t before
     * display, so the model holds a translation key rather than the final text.
     */
    public static final String BINDING_EMPTY_LABEL_TEXT = "emptyLabel.text";
    /**
     * Pour obtenir le noeud d'ouverture.
     * 
     * @return le noeud d'ouverture
     */
    public TreeNode getOpenNode() {
        // The open node is not held by the form; it is read through the model's type on each call,
        // so it depends on the model that is currently set.
        return getModel().getType().getOpenNode();
    }

    /** Un logger. */
    private static final Log log = LogFactory.getLog(OpenDataListFormUI.class);

    /**
     * Obtenir la donnée selectionnée unique.
     *
     * A utiliser si la liste d'avoir qu'une seule sélection possible.
     *
     * @return la donnée sélectionné
     */
    public final R getSelectedData() {
        // The selected bean is read from the shared list and cast to R without a check, so the
        // list must only ever hold R values; a foreign element would fail where the caller uses
        // the result.
        return (R) getSelectedBean(list);
    }

    /**
     * Obtenir les données selectionnées (la liste peut autoriser multi-selection).
     *
     * @return la liste des données sélectionnés
     */
    public final List<R> getSelectedDataList() {
        // JList returns the selected values in increasing index order, and an empty list when
        // nothing is selected, so callers need no null check.
        return list.getSelectedValuesList();
    }

    /**
     * The create, open and close actions hold no logic here; each call goes to the handler that
     * the subclass returns.
     */
    @Override
    public final void createData() {
        getHandler().createData();
    }

    @Override
    public final void openData() {
        getHandler().openData();
    }

    @Override
    public final void closeData() {
        getHandler().closeData();
    }

    @Override
    public abstract OpenDataListFormUIHandler getHandler();

    @Override
    public OpenDataListFormUIModel<D, R> getModel() {
        // The stored model is cast without a check, so any model given to this form must be an
        // OpenDataListFormUIModel, or the first access fails with a ClassCastException.
        return (OpenDataListFormUIModel) super.getModel();
    }

    /**
     * Each constructor only passes its arguments to FormUI; the components are built by the
     * $initialize phases below.
     */
    public OpenDataListFormUI(String id) {
        super(id);
    }

    public OpenDataListFormUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
    }

    public OpenDataListFormUI(String id, Container container) {
        super(id, container);
    }

    public OpenDataListFormUI(JAXXContext parentContext, String id, Container container) {
        super(parentContext, id, container);
    }

    /**
     * The six buttons are placed in a two-column grid by addChildrenToActions; their text and
     * actions are not set in this class.
     */
    protected JButton closeAndCreate;
    protected JButton closeData;
    protected JLabel emptyLabel;
    protected JButton gotoOpen;
    protected JButton gotoSelected;

    /** JList contenant les données. */
    protected JList<R> list;
    /** Boutons d'actions de la liste. */
    protected BeanListHeader<R> listHeader;

    /** ScrollPane de la liste. */
    protected JScrollPane listPane;
    /** Panel contenant le CardLayout. */
    protected JPanel listPanel;
    /**
     * Le cardLayout de {@link #listPanel} permettant de selectionner
     * le panel visible suivant si la liste est vide ou non.
     */
    protected CardLayout2Ext listPanelLayout;
    /** Le modèle de sélection de la liste des données. */
    protected ListSelectionModel listSelectionModel;
    protected JButton move;
    protected JButton openData;
    /**
     * Holds a reference to this form. It is set before the parent initialisation runs, so it is
     * available when component creation stores it in the object map under "$FormUI0".
     */
    private OpenDataListFormUI<D, R> formUI;
    /**
     * Compressed descriptor, read only by $getJAXXObjectDescriptor; its content is opaque to this
     * class.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAANVYW3MbRRZuG1uOryEhEC61bAg3U4SRbLJhi7AsvsggM76UrUCKPGhbM225k1b30N0Ty6jCAw+88Qd44HVftvgPFE9btS/7mv+wVfwEzumRNJI9Y8kUVWFdlYndc/rrr78+5/SZ86//kUmjyQ2lG56MuVXSu09bLU/H0vIm8zZX7t7dqd9ngV1nJtA8skqT5GdsnIzfI7Nhb9xY4t3zAamYIBURqdhBKq6pZqQkk31At30yY+yxYOaQMWvJYu7kwJjifs/ydiuKdWetTNZZa/3n26XHY2z9+3FCWhHQvwzbfvscAOmuJ3wyzkNLLvv36UNaFFQ2gJzmsgEbmsexNUGN2aZN9iX5mkz5pBBRDWCWvPOb5HFwDqoVWXLhtQ2lm3cqJUtuHWiP69BTdcP0Q+YFggOCdwDvPRUxKbix3g78sk4t9eGPZGYUObSCJZNNFTJhye3fBrSFs1O0y2i2zwR4C1dyK4F+GQVpeeYI9PH8Uwbp7Is4e5dKJnx6rGJQK9crE7A1qsPEdLncsinQRF2Fx8Cmf+FNB5zaXOguZsnVAbv9QCsh8A1aPtubMN1jhwNX8fF87+UMa0b22Kd13PDgum4QzV5K+SGUJZcG7WBs0GwGzT5hNGQaHOekFEc8bDBrPOPU9FYZlX7PPt3nFHVSQ2i+eraYVVoXLJ0311BWJSfFwNWfGeC6CoejJFq+kQqKE9BD8O+3T7xTHc/JeDcdCGVYzsuJpnrIMsYX3KQVGa5pRm2WxQvmUB1VWXAoeUBFRaInU6eEM4aNavJGniKQbbw026SBP3aPTOoYhkHN/ESHuWoPrJIs9Wp+lsJlnOE3P36t/3n0y+NuaroG5K4Nm9WXhSFPRBo01pYjt4tJXootF8UtGt2+R6YTL3Ep+s2zme93LIE9sHA+6iGS9wk1h4A2OfX4p5+f+8d/nyLjG+CiioYbFO0rZNoealBMibAV/f0jR27u6AI8n4Z/T1kyX1cafHOXcul8avKACgPyFlREv4xZOjB9ALAW/bE71gIh3zxbyB7vH3d++fcP373+U1fMMdjGa6PMTAWd/IIUOOQ8yVym7yTxzMw+GxkWhyrN0Fk5m2DW3qwqJVZpNzb/5p4rp4Qag9irSWVXhQoeQLRBEFgdgwJoXnH7wd8+RczZTYjaOgsxLQ2HnUpiAFxgoX09DItbW8Vj+Ln+KBN7bvMuBCXb5cEDNgLnhVriYjtyQwWxOYv1AuJWQf1yCAfy+2LPnAd3GnPEHjNYeuRDzm3HzTrTI4GClxcSlS1Zbuel7AY3UGBAMHAJSmw4ey9smkew2AEX4nNuD79gWnVYQfYNuYkEPcbBzw+Z3I6FSEMjg/OlFN6MRHwy2+sgaFGjdRYoTQEljdEZIGqZ7g9SS55D4yScdlUUR2WJ78Me2GiCX9noQa+rGJ54r/1up4kXJdRadbWqWsNPcyo2rBIo2bdHGgQsggTWK9iqxxFm3ZfbGXUExDvUUpAJHmH+64i7pgRKuTIwAYopKmmDaQ98xFksXu+eBhQ5TN+peAMA19/KDtyLJ2YNV242gK3EllWW/gobnTAPeJSBHGESw3dodj5IkgM3wYdBTcBNfoBBX9X0IdOGik/Zsen5Ve4VMpOUPcnRLQR43nXVekcn7jHtIAcvmEyCs25CUu6cyXMclpQuT6A3wCG0K3DJ4Wn2Tj95vQupgWkg9eGp9DBYj+3j8w5evJXtau1Wbb3ycaW6X9tdqVbLe9tZR4+Ep3iy7P8F2Qkge+uJMn3vHEzfOxfTubavYLk8mh+NTNPf2f64tlQakWhBwKpLpXNRnW9vYL2Vy/X9kbmul9cqWyv+u8NYTroC78mSXBoqpSO59GRZLo/GcvkPfuAJy3efLMubo7G8OexuK4hOe+JKW7Kja6vuqybpQyxm3cmdhkQ0wkXc5JI34+Y+/wr7Eg5+HXYkDdxli0ulG0t/KWWv0GtnjLDKBdP7rL/adv0fLDmSDeCXTc4mTrZnRlipp9Sl9onJmSukLZZh2FCZPXOoNP8KrncqVgRvyKbrrxUC+A/7JfORZgdMaxYmYj5/QszlUunGzRKoicUia8HUP6ValF03B8hsMWOgJstRpK/rM4xwAQ63htvbVj58MqcVscDZVUfg2b7DAEscXER+U7VQVSQHixfb8M51zRbfQjOsZTFYnFmnq1RwUj/KqIfh5OudCZb8+QTUHqrFZMA6eJn7FX0NpqGHP2/6+3yWlNqnm3/e1h2/Wtn1yzW4jct7n634tf2yX16rVnayojSzwziMCuSVBXOiJ3mlfRoHlWbdwvJy+5XkMLhxzpAX2MJ9mgz/9O4Bv9Tu4u5I1u2vYfcrZ4X8PtYIyz4dKBE3ZXJkn3F2BFJ8EMJi1+pcwudh48NTS47h8wXA/hXkgk9QGRgAAA==";

    public void doFocusGained__on__listPane(FocusEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // The scroll pane itself has nothing to edit, so focus is forwarded to the list, letting
        // keyboard navigation work as soon as the pane is reached.
        list.requestFocus();
    }

    public void doMouseClicked__on__list(MouseEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // The raw event is passed on unfiltered; this method does not check the button or the
        // click count.
        getHandler().onDataSelected(event);
    }

    public void doValueChanged__on__listSelectionModel(ListSelectionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Events fired while a selection is still being dragged are skipped, so the model is
        // updated once per finished change. It receives the whole selection, which is empty after
        // a clear.
        if (!event.getValueIsAdjusting()) {
            getModel().setSelectedData(getSelectedDataList());
        }
    }

    public JButton getCloseAndCreate() {
        return closeAndCreate;
    }

    public JButton getCloseData() {
        return closeData;
    }

    public JLabel getEmptyLabel() {
        return emptyLabel;
    }

    public JButton getGotoOpen() {
        return gotoOpen;
    }

    public JButton getGotoSelected() {
        return gotoSelected;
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

    public ListSelectionModel getListSelectionModel() {
        return listSelectionModel;
    }

    public JButton getMove() {
        return move;
    }

    public JButton getOpenData() {
        return openData;
    }

    /**
     * Two columns by three rows: gotoSelected and gotoOpen, then openData and closeData, then move
     * and closeAndCreate. Each cell has weightx 1.0 and fill BOTH, so both columns share the width
     * equally and buttons stretch to fill their cells.
     */
    protected void addChildrenToActions() {
        actions.add(gotoSelected, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(gotoOpen, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(openData, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(closeData, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(move, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(closeAndCreate, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    protected void addChildrenToBody() {
        // Relies on the BorderLayout set in createBody; the list pane takes the whole centre of
        // the body.
        body.add(listPane, BorderLayout.CENTER);
    }

    protected void addChildrenToListPane() {
        // The card panel becomes the viewport's view, so the scroll pane scrolls either the empty
        // label or the list, whichever card is shown.
        listPane.getViewport().add(listPanel);
    }

    protected void addChildrenToListPanel() {
        // These card names are the values the model's layoutName must take for the layout binding
        // to switch between the empty message and the list.
        listPanel.add(emptyLabel, "empty");
        listPanel.add(list, "list");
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
        // BorderLayout is required because addChildrenToBody adds the list pane with the CENTER
        // constraint.
        body.setLayout(new BorderLayout());
    }

    protected void createCloseAndCreate() {
        $objectMap.put("closeAndCreate", closeAndCreate = new JButton());
        closeAndCreate.setName("closeAndCreate");
    }

    protected void createCloseData() {
        $objectMap.put("closeData", closeData = new JButton());
        closeData.setName("closeData");
    }

    protected void createEmptyLabel() {
        $objectMap.put("emptyLabel", emptyLabel = new JLabel());
        emptyLabel.setName("emptyLabel");
        emptyLabel.setHorizontalAlignment(SwingConstants.CENTER);
    }

    protected void createGotoOpen() {
        $objectMap.put("gotoOpen", gotoOpen = new JButton());
        gotoOpen.setName("gotoOpen");
    }

    protected void createGotoSelected() {
        $objectMap.put("gotoSelected", gotoSelected = new JButton());
        gotoSelected.setName("gotoSelected");
    }

    protected void createList() {
        $objectMap.put("list", list = new JList<R>());
        list.setName("list");
        // The listener finds its target by the method name given as a string, so renaming
        // doMouseClicked__on__list breaks the wiring with no compile error.
        list.addMouseListener(JAXXUtil.getEventListener(MouseListener.class, "mouseClicked", this, "doMouseClicked__on__list"));
    }

    protected void createListHeader() {
        // Reads the model's bean type while the components are being created, so a model must
        // already be available at that stage or this line throws a NullPointerException.
        $objectMap.put("listHeader", listHeader = new BeanListHeader());
        listHeader.setName("listHeader");
        listHeader.setShowReset(true);
        listHeader.putClientProperty("listNoLoad", true);
        listHeader.putClientProperty("doInit", getModel().getBeanType());
    }

    protected void createListPane() {
        $objectMap.put("listPane", listPane = new JScrollPane());
        listPane.setName("listPane");
        // Bound by method name, like the list's mouse listener; the target method must keep
        // exactly this name.
        listPane.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__listPane"));
    }

    protected void createListPanel() {
        $objectMap.put("listPanel", listPanel = new JPanel());
        listPanel.setName("listPanel");
        // Uses the layout field as it stands, so createListPanelLayout must run before this
        // method, which the order in $initialize_01_createComponents ensures.
        listPanel.setLayout(listPanelLayout);
    }

    protected void createListPanelLayout() {
        // The layout is given this form and the id "listPanel", the same name under which the
        // panel is stored in the object map.
        $objectMap.put("listPanelLayout", listPanelLayout = new CardLayout2Ext(this, "listPanel"));
    }

    protected void createListSelectionModel() {
        $objectMap.put("listSelectionModel", listSelectionModel = new DefaultListSelectionModel());
        // Bound by method name; this listener is the only place where the list selection reaches
        // the model.
        listSelectionModel.addListSelectionListener(JAXXUtil.getEventListener(ListSelectionListener.class, "valueChanged", this, "doValueChanged__on__listSelectionModel"));
    }

    protected void createMove() {
        $objectMap.put("move", move = new JButton());
        move.setName("move");
    }

    protected void createOpenData() {
        $objectMap.put("openData", openData = new JButton());
        openData.setName("openData");
    }

    @Override
    protected void createShowTechnicalInformations() {
        super.createShowTechnicalInformations();
        showTechnicalInformations.setName("showTechnicalInformations");
    }

    @Override
    protected void $initialize() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Must run before the parent initialisation, because component creation stores this field
        // in the object map.
        formUI = this;
        super.$initialize();
    }

    @Override
    protected void $initialize_01_createComponents() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        super.$initialize_01_createComponents();
        $objectMap.put("$FormUI0", formUI);
        // Order matters: the layout must exist before the list panel that uses it. Every widget
        // must also exist before the bindings are registered and before the phases that link them
        // together.
        createListSelectionModel();
        createListPanelLayout();
        createListPane();
        createListPanel();
        createEmptyLabel();
        createList();
        createListHeader();
        createGotoSelected();
        createGotoOpen();
        createOpenData();
        createCloseData();
        createMove();
        createCloseAndCreate();
        // The form is named with the same id under which it was just stored in the object map.
        setName("$FormUI0");
    }

    @Override
    protected void $initialize_02_registerDataBindings() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        super.$initialize_02_registerDataBindings();
        // Each binding below follows the same pattern: apply subscribes to one model property,
        // process copies its value into a widget, and remove unsubscribes. Every step is skipped
        // while the model field is null.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIST_PANEL_LAYOUT_SELECTED, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("layoutName", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // Shows the card whose name equals the model's layoutName, either "empty" or
                    // "list".
                    listPanelLayout.setSelected(getModel().getLayoutName());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("layoutName", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_EMPTY_LABEL_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("emptyListMessage", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // Re-translated each time emptyListMessage changes; a blank or missing key is
                    // shown as whatever I18n.t returns for it.
                    emptyLabel.setText(I18n.t(getModel().getEmptyListMessage()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("emptyListMessage", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIST_ENABLED, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("empty", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // The list is disabled while the model reports it is empty and re-enabled when
                    // data arrives.
                    list.setEnabled(!getModel().isEmpty());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("empty", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIST_HEADER_LABEL_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("listText", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    listHeader.setLabelText(getModel().getListText());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("listText", this);
                }
            }
        });
        // This binding watches the form's "model" property itself, so it needs no apply or remove
        // code for model-level listeners.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_LIST_HEADER_BEAN_TYPE, true, "model") {

            @Override
            public void processDataBinding() {
                if (getModel() != null) {
                    listHeader.setBeanType(getModel().getReferenceType());
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SHOW_TECHNICAL_INFORMATIONS_ENABLED, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("oneSelectedData", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // The technical information button follows the model's isOneSelectedData,
                    // which the model updates from the selection pushed by
                    // doValueChanged__on__listSelectionModel.
                    showTechnicalInformations.setEnabled(getModel().isOneSelectedData());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("oneSelectedData", this);
                }
            }
        });
    }

    @Override
    protected void $initialize_03_finalizeCreateComponents() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        super.$initialize_03_finalizeCreateComponents();
        // Children are attached only after every component exists, so no add call here can receive
        // a null widget.
        addChildrenToBody();
        addChildrenToListPane();
        addChildrenToListPanel();
        addChildrenToActions();
    }

    @Override
    protected void $initialize_04_applyDataBindings() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        super.$initialize_04_applyDataBindings();
        // Applies every registered binding by its id, including any registered by the parent;
        // until this runs, model changes do not reach the widgets.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
    }

    @Override
    protected void $initialize_05_setProperties() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        super.$initialize_05_setProperties();
        // Placed as the column header view, the header stays fixed at the top while the list
        // scrolls beneath it.
        listPane.setColumnHeaderView(listHeader);
        // Multiple-interval mode allows any set of rows, so getSelectedDataList may return several
        // items, and the single-value getSelectedData may not show the whole selection.
        listSelectionModel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // A minimum of 10 by 150 pixels keeps the list area from collapsing when the form is
        // squeezed.
        listPane.setMinimumSize(new Dimension(10, 150));
        emptyLabel.setPreferredSize(new Dimension(200, 400));
        // The list must use the shared selection model, because only that model carries the
        // listener that pushes the selection into the form model; the header is then linked to
        // that same list.
        list.setSelectionModel(listSelectionModel);
        listHeader.setList(list);
    }

    @Override
    protected void $initialize_06_finalizeInitialize() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        super.$initialize_06_finalizeInitialize();
    }

    public OpenDataListFormUI() {
        super();
    }

    public OpenDataListFormUI(JAXXContext parentContext) {
        super(parentContext);
    }

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        // The descriptor is decoded again on every call; the result is not cached here.
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }
}
