/*
 * Builds and wires the Swing form that edits one floating object: a multi-select list of
 * operations, type and outcome combo boxes, a day-count number editor, a supply-name field, an
 * ownership enum editor and a comment area, plus cancel, reset, save, delete, up and down buttons.
 * Both constructors call initialize, which records the data bindings, creates every component and
 * then runs completeSetup to lay them out, apply the bindings and install the validator. Bindings
 * carry values from the shared editBean and config into the widgets, and derive button visibility
 * and enablement from the panel's mode, modified and editionValid properties. Key, item and
 * selection handlers carry user edits back into editBean or on to the handler. Component creation
 * must finish before completeSetup, because each layout method does nothing until
 * allComponentsCreated is set.
 */
package fr.caldalio.observe.ui.content.data;

import fr.caldalio.observe.entities.AppartenanceEnum;
import fr.caldalio.observe.entities.ObjetFlottant;
import fr.caldalio.observe.entities.ObjetFlottantImpl;
import fr.caldalio.observe.entities.referentiel.DevenirObjet;
import fr.caldalio.observe.entities.referentiel.OperationObjet;
import fr.caldalio.observe.entities.referentiel.TypeObjet;
import fr.caldalio.observe.services.validation.ObserveValidator;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ObserveContentUI;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.binding.SimpleJAXXObjectBinding;
import jaxx.runtime.swing.EntityComboBox;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.EnumEditor;
import jaxx.runtime.swing.editor.NumberEditor;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.swing.help.JAXXHelpUI;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.nuiton.i18n.I18n;
import javax.swing.ListSelectionModel;

/**
 * Content panel typed on ObjetFlottant. As a help UI it registers its help id with the broker, and
 * as a JAXXValidator it exposes its single validator by id.
 */
public class ObjetFlottantUI extends ObserveContentUI<ObjetFlottant> implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {

    /* ---------------------------------------------------------------------- */
    /* binding declaration                                                    */
    /* ---------------------------------------------------------------------- */
    public static final String BINDING_APPARTENANCE_SELECTED_INDEX = "appartenance.selectedIndex";
    public static final String BINDING_CANCEL_VISIBLE = "cancel.visible";
    public static final String BINDING_COMMENTAIRE2_TEXT = "commentaire2.text";
    public static final String BINDING_DELETE_VISIBLE = "delete.visible";
    public static final String BINDING_DEVENIR_SELECTED_ITEM = "devenir.selectedItem";
    public static final String BINDING_DOWN_VISIBLE = "down.visible";
    public static final String BINDING_NB_JOUR_EAU_AUTO_POPUP = "nbJourEau.autoPopup";
    public static final String BINDING_NB_JOUR_EAU_MODEL = "nbJourEau.model";
    public static final String BINDING_NB_JOUR_EAU_SHOW_POPUP_BUTTON = "nbJourEau.showPopupButton";
    public static final String BINDING_NOM_SUPPLY_TEXT = "nomSupply.text";
    public static final String BINDING_OPERATION_SELECTED_INDICES = "operation.selectedIndices";
    public static final String BINDING_RESET_ENABLED = "reset.enabled";
    public static final String BINDING_RESET_VISIBLE = "reset.visible";
    public static final String BINDING_SAVE_ENABLED = "save.enabled";
    public static final String BINDING_SAVE_VISIBLE = "save.visible";
    public static final String BINDING_TYPE_SELECTED_ITEM = "type.selectedItem";
    public static final String BINDING_UP_VISIBLE = "up.visible";
    /**
     * These private ids target the panel itself, which initialize names $ObserveContentUI0, and
     * feed its editionValid, enabled and modified properties.
     */
    private static final String BINDING_OBSERVE_CONTENT_UI0_EDITION_VALID = "$ObserveContentUI0.editionValid";
    private static final String BINDING_OBSERVE_CONTENT_UI0_ENABLED = "$ObserveContentUI0.enabled";
    private static final String BINDING_OBSERVE_CONTENT_UI0_MODIFIED = "$ObserveContentUI0.modified";
    /**
     * Compressed descriptor that only $getJAXXObjectDescriptor reads, decoding it on demand.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAKWWz28cNRTHnSXZZPODhoaEFlKRlqgCISYhLRIipaRJs0pW2zbqhjZqDuCZcRtXnvHg8WxmOSDEXwAXLlzKgQvigsSNE+LAmQOXin8BIQ5cEc+e3Z1MOpmd1j1sM/Z7H3/9/Pyef/gLjYQCnX+I49gSkS+pR6zGtb29W/ZD4sjrJHQEDSQXKPk3VEGVfTTh9sdDiV7bbyr3pa770gb3Au4T/4j3ahONh7LDSHhAiJToXNbDCcOlVn96NQ4i0aP2ReVRH/3zd+VL9/NvKwjFAah7GbayMMgr3clwE1WoK9FpWKmNlxj2H4AMQf0HoHdKjW0wHIY3sUc+QZ+h0SaqBlgATKIL5besGdo/DmCtxVt2SESbbHBfgsOH28sSWfeFRYVr8WTKiqjlJNOWiyW21GHIOuNSYuURBJpXlajWxoyCCRcSXToGUb/UIaHVtaHct7pr3+l5paQx4lK5ToCP3jgGAhlUUgBlZGx7AUvdh23udiQ6kwl+eAihtHaxzUhqOcUDIrSaHewTCIiKc9y1bagxpixPp3vsO0j0Qsa4SUOpjGbTXSw2mtgmbPk4V49mucOyE8D653Mkb6odd+BQbb7O46xbb4m31fe57NyoS9rEp0J9LuS7reS41Xy7wSOxiSOJLubIUUfDhXUz8mwiNvVHPvxSLpx7rSgIGBzPXCYmuySWdUqYmw+7nAObxAHcAEhM7DsQu8WTxW76kZcndcLhngcZhakAwEsZQS1HcMZUChxb9YjPikSzT+zimiBY2V5OTwI7KmP054tp8lUdJZxJNJNhrEdScl/ZvNc3HREkJDq9rmYnhkPcJjnjVZcwIvNmRhf1HVjWYrJTlSjoO2ymS7j80D86LtArmVBDwbTSgplWtKF90B3BMFzF/Sdr7G2YSqrrmWPVVQH17H9zM3/8/OdP9V5JXYa1Z3NNj3QEKHWBUNdUlQmJTiX1NJKULd3Aweo+qoUQGydpF/M5wlrdaRAH6+lbbil3awuHB4AYGX38y69zH//+HKrU0Tjj2K1jZb+NavIADuqAMzcOPljTiiYPx+B3WmnTuaML6S6VcDro+SuqoC7Y1Hfh5K/GEIr5nFD09di13/6daf241gvHEMg7e6J5GpKRe6hKfUZ9ontMt33k9pSJICSRy9M2kdc4htT/40E3k3f0727efnUdV9kGFfBKomABS2hqdiQJ7Fc57umNqL/uleZOKi7cKN06lNXdZ2eNQv0AhaaYKQonK3zM+oEygI153KX3qbGoqs2FS0QBZa4MheEOj6QhZQT2lHS9EyBnS0BOJVeXuNtwZeA5YYibSnCQSTdAnCFsjKlGVedF4Z4vwRmW0ETU7EcGDBseTwU6Xi2zn24V7RRoKcOZ7J+ZJJ6hphoU18PbvV74zKLU8FcFUi6UInxdoKEc4ZsCDYulCI8KNJQjfGes4XtjDUVncdH4LAYTILHguct3eJC8gE6Q8rrxoZYjfGFMKEqLwQRVZ+Ge6XCkr1EjQUU5Uo5QlCNvGufIUxBO0PCW8S6WjXcxmNDvebqFkrhAzkoJ2LTDWeT5WwTDM+MOJYcFvHdK8CY86lMv8lr006J2PBg16LTeLfMybNOQwtOwAPN+KSG0gLBWhjA0bUoo1LBurMGccN2YsGVMaADhf4afntCEFAAA";
    private static final long serialVersionUID = 1L;
    /**
     * Stays false while initialize creates components. Every addChildrenTo* method returns early
     * until completeSetup sets it, so layout only runs once all component fields are non-null.
     */
    private boolean allComponentsCreated;

    /**
     * Always true here, so the guard in initialize depends only on allComponentsCreated.
     */
    private boolean contextInitialized = true;

    protected EnumEditor appartenance;
    protected JButton cancel;
    protected JScrollPane commentaire;
    protected JTextArea commentaire2;
    protected JButton delete;
    protected EntityComboBox<DevenirObjet> devenir;
    protected JButton down;
    /**
     * The single bean that the bindings read from and the key and item handlers write into. It is
     * created once in initialize, and nothing in this class replaces it.
     */
    protected ObjetFlottantImpl editBean;
    protected NumberEditor nbJourEau;
    protected JTextField nomSupply;
    protected JList operation;
    protected JPanel operationPane;
    protected JButton reset;
    protected JButton save;
    protected EntityComboBox<TypeObjet> type;
    protected JButton up;
    protected ObserveValidator<ObjetFlottant> validator;
    /**
     * Receives the one id "validator" during completeSetup and is then replaced by an unmodifiable
     * view, so any later add call throws UnsupportedOperationException.
     */
    protected List<String> validatorIds = new ArrayList<>();
    /**
     * Alias of this, used when the panel itself is registered for help.
     */
    private ObjetFlottantUI observeContentUI = this;
    private JLabel typeLabel;
    private JLabel devenirLabel;
    private JLabel nbJourEauLabel;
    private JLabel nomSupplyLabel;
    private JLabel appartenanceLabel;
    /**
     * Holds the up and down buttons side by side and occupies the second row of the actions panel.
     */
    private Table upDownTable;

    @Override
    public ObjetFlottantHandler getHandler() {
        return (ObjetFlottantHandler) super.getHandler();
    }

    /**
     * Turns the bean's operation collection into the list rows to select. It walks every model row
     * and keeps the rows whose element the collection contains, so the order follows the model,
     * not the collection. With model [A, B, C, D] and collection {D, B}, the result is [1, 3]. A
     * null or empty collection, or one whose items are absent from the model, gives an empty
     * array, which clears the selection. Model elements must be OperationObjet, or the cast fails.
     */
    protected int[] updateIndices(Collection<OperationObjet> list) {
        if (log.isDebugEnabled()) {
            log.debug(list == null ? 0 : list.size());
        }

        List<Integer> indices = new ArrayList<>();

        if (list != null && !list.isEmpty()) {
            ListModel model = operation.getModel();
            int max = model.getSize();
            for (int i = 0; i < max; i++) {
                OperationObjet element = (OperationObjet) model.getElementAt(i);
                if (list.contains(element)) {
                    indices.add(i);
                }
            }
        }

        // Unboxes into a primitive array, because JList.setSelectedIndices takes an int[].
        int[] result = new int[indices.size()];
        int i = 0;
        for (Integer indice : indices) {
            result[i++] = indice;
        }
        indices.clear();
        return result;
    }

    /**
     * Decodes the compressed string on every call; the result is not cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /**
     * Both constructors funnel into initialize, which builds the whole form; the second one first
     * hands the parent context to the superclass.
     */
    public ObjetFlottantUI() {
        initialize();
    }

    public ObjetFlottantUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    public ObserveValidator<ObjetFlottant> getValidator() {
        return validator;
    }

    @Override
    public ObserveValidator<?> getValidator(String validatorId) {
        // Only ids listed in validatorIds are looked up, so this returns null until completeSetup
        // adds "validator". That id matches the key under which createValidator stored the
        // validator in $objectMap.
        return validatorIds.contains(validatorId) ? (ObserveValidator<?>) getObjectById(validatorId) : null;
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * Focus that lands on the scroll pane, which the validator uses to represent commentaire, is
     * passed to the text area inside it so typing reaches the field.
     */
    public void doFocusGained__on__commentaire(FocusEvent event) {
        commentaire2.requestFocus();
    }

    /**
     * Focus that lands on the titled pane, which the validator uses to represent operation, moves
     * to the list it wraps.
     */
    public void doFocusGained__on__operationPane(FocusEvent event) {
        operation.requestFocus();
    }

    /**
     * Copies the enum editor's selected index into the bean on every item event. This is the
     * reverse of the appartenance.selectedIndex binding, which pushes the bean value back into the
     * editor.
     */
    public void doItemStateChanged__on__appartenance(ItemEvent event) {
        editBean.setAppartenance(appartenance.getSelectedIndex());
    }

    /**
     * Writes the whole text on each key release, so the bean follows the area keystroke by
     * keystroke. The resulting commentaire change fires the commentaire2.text binding, which
     * rewrites the area from the bean.
     */
    public void doKeyReleased__on__commentaire2(KeyEvent event) {
        editBean.setCommentaire(commentaire2.getText());
    }

    /**
     * Same keystroke-level copy for the supply name. The nomSupply.text binding then reflects the
     * bean value back into the field.
     */
    public void doKeyReleased__on__nomSupply(KeyEvent event) {
        editBean.setNomSupply(nomSupply.getText());
    }

    /**
     * Ignores events while the selection is still adjusting, for example during a mouse drag. The
     * handler therefore gets one call with the final set of selected values, together with this
     * panel and the edit bean.
     */
    public void doValueChanged__on__operation(ListSelectionEvent event) {
        if (!event.getValueIsAdjusting()) {
            getHandler().selectOperations(this, editBean, ((JList) event.getSource()).getSelectedValues());
        }
    }

    public EnumEditor getAppartenance() {
        return appartenance;
    }

    public JButton getCancel() {
        return cancel;
    }

    public JScrollPane getCommentaire() {
        return commentaire;
    }

    public JTextArea getCommentaire2() {
        return commentaire2;
    }

    public JButton getDelete() {
        return delete;
    }

    public EntityComboBox<DevenirObjet> getDevenir() {
        return devenir;
    }

    public JButton getDown() {
        return down;
    }

    @Override
    public ObjetFlottantImpl getEditBean() {
        return editBean;
    }

    public NumberEditor getNbJourEau() {
        return nbJourEau;
    }

    public JTextField getNomSupply() {
        return nomSupply;
    }

    public JList getOperation() {
        return operation;
    }

    public JPanel getOperationPane() {
        return operationPane;
    }

    public JButton getReset() {
        return reset;
    }

    public JButton getSave() {
        return save;
    }

    public EntityComboBox<TypeObjet> getType() {
        return type;
    }

    public JButton getUp() {
        return up;
    }

    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
        broker.installUI(component, helpId);
    }

    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    protected JLabel getTypeLabel() {
        return typeLabel;
    }

    protected JLabel getDevenirLabel() {
        return devenirLabel;
    }

    protected JLabel getNbJourEauLabel() {
        return nbJourEauLabel;
    }

    protected JLabel getNomSupplyLabel() {
        return nomSupplyLabel;
    }

    protected JLabel getAppartenanceLabel() {
        return appartenanceLabel;
    }

    protected Table getUpDownTable() {
        return upDownTable;
    }

    /**
     * Places the four action buttons in row 0 with equal horizontal weight, and stretches the
     * up/down table across all four columns in row 1.
     */
    protected void addChildrenToActions() {
        if (!allComponentsCreated) {
            return;
        }
        actions.add(cancel, new GridBagConstraints(0, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(reset, new GridBagConstraints(1, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(save, new GridBagConstraints(2, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(delete, new GridBagConstraints(3, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(upDownTable, new GridBagConstraints(0, 1, 4, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Uses a two-column grid. Labels sit in column 0 with no horizontal weight, and editors sit in
     * column 1 with weightx 1.0, so the editors take the extra width. The operation pane in row 0
     * and the comment area in row 6 span both columns, and the comment area's weighty of 0.7 gives
     * it the spare height. Each editor is wrapped by boxComponentWithJxLayer first, so the
     * wrapper, not the bare editor, is the child of body.
     */
    protected void addChildrenToBody() {
        if (!allComponentsCreated) {
            return;
        }
        body.add(SwingUtil.boxComponentWithJxLayer(operationPane), new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        body.add(typeLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        body.add(SwingUtil.boxComponentWithJxLayer(type), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        body.add(devenirLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        body.add(SwingUtil.boxComponentWithJxLayer(devenir), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        body.add(nbJourEauLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        body.add(SwingUtil.boxComponentWithJxLayer(nbJourEau), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        body.add(nomSupplyLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        body.add(SwingUtil.boxComponentWithJxLayer(nomSupply), new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        body.add(appartenanceLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        body.add(SwingUtil.boxComponentWithJxLayer(appartenance), new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        body.add(SwingUtil.boxComponentWithJxLayer(commentaire), new GridBagConstraints(0, 6, 2, 1, 0.0, 0.7, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * The text area becomes the scroll pane's viewport view.
     */
    protected void addChildrenToCommentaire() {
        if (!allComponentsCreated) {
            return;
        }
        commentaire.getViewport().add(commentaire2);
    }

    /**
     * The pane's 1x1 GridLayout makes the single list fill it.
     */
    protected void addChildrenToOperationPane() {
        if (!allComponentsCreated) {
            return;
        }
        operationPane.add(operation);
    }

    /**
     * Maps each bean property name to the component that displays its errors. commentaire and
     * operation point at their scroll pane and panel rather than the inner text area and list, and
     * those containers forward focus to their children. Errors go to the panel's error table model
     * and are drawn with ImageValidationUI.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
        validator.setFieldRepresentation("appartenance", appartenance);
        validator.setFieldRepresentation("commentaire", commentaire);
        validator.setFieldRepresentation("devenir", devenir);
        validator.setFieldRepresentation("nbJourEau", nbJourEau);
        validator.setFieldRepresentation("nomSupply", nomSupply);
        validator.setFieldRepresentation("operation", operationPane);
        validator.setFieldRepresentation("type", type);
    }

    /**
     * The actions and body panels are created by the superclass; these overrides only name them.
     */
    @Override
    protected void createActions() {
        super.createActions();
        actions.setName("actions");
    }

    protected void createAppartenance() {
        // The editor lists the AppartenanceEnum constants. The bean and this editor exchange the
        // selected index, not the constant itself.
        $objectMap.put("appartenance", appartenance = new EnumEditor(AppartenanceEnum.class));
        appartenance.setName("appartenance");
        appartenance.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__appartenance"));
    }

    @Override
    protected void createBody() {
        super.createBody();
        body.setName("body");
    }

    protected void createCancel() {
        $objectMap.put("cancel", cancel = new JButton());
        cancel.setName("cancel");
    }

    /**
     * The focus listener here lets the scroll pane hand focus to the text area it wraps.
     */
    protected void createCommentaire() {
        $objectMap.put("commentaire", commentaire = new JScrollPane());
        commentaire.setName("commentaire");
        commentaire.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__commentaire"));
    }

    protected void createCommentaire2() {
        $objectMap.put("commentaire2", commentaire2 = new JTextArea());
        commentaire2.setName("commentaire2");
        commentaire2.setColumns(15);
        commentaire2.setLineWrap(true);
        commentaire2.setWrapStyleWord(true);
        commentaire2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__commentaire2"));
    }

    protected void createDelete() {
        $objectMap.put("delete", delete = new JButton());
        delete.setName("delete");
        delete.putClientProperty("toolTipText", I18n.t("observe.action.delete.objetFlottant.tip"));
    }

    protected void createDevenir() {
        // Takes this panel as context and the bean property name "devenir"; completeSetup attaches
        // the bean itself.
        $objectMap.put("devenir", devenir = new EntityComboBox<>(this));
        devenir.setName("devenir");
        devenir.setProperty("devenir");
        devenir.setShowReset(true);
    }

    protected void createDown() {
        $objectMap.put("down", down = new JButton());
        down.setName("down");
    }

    protected void createEditBean() {
        // A fresh, empty bean. Later edits and bindings all go through this one instance.
        $objectMap.put("editBean", editBean = new ObjetFlottantImpl());
    }

    protected void createNbJourEau() {
        // Bound to property "nbJourEau"; its model, auto-popup and popup-button settings come from
        // bindings, and completeSetup attaches the bean.
        $objectMap.put("nbJourEau", nbJourEau = new NumberEditor(this));
        nbJourEau.setName("nbJourEau");
        nbJourEau.setProperty("nbJourEau");
        nbJourEau.setShowReset(true);
    }

    protected void createNomSupply() {
        $objectMap.put("nomSupply", nomSupply = new JTextField());
        nomSupply.setName("nomSupply");
        nomSupply.setColumns(15);
        nomSupply.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__nomSupply"));
    }

    /**
     * The doInit and addToogleListSelectionModel client properties are only stored here; nothing
     * in this class reads them.
     */
    protected void createOperation() {
        $objectMap.put("operation", operation = new JList<>());
        operation.setName("operation");
        operation.addListSelectionListener(JAXXUtil.getEventListener(ListSelectionListener.class, "valueChanged", this, "doValueChanged__on__operation"));
        operation.putClientProperty("doInit", OperationObjet.class);
        operation.putClientProperty("addToogleListSelectionModel", true);
    }

    protected void createOperationPane() {
        $objectMap.put("operationPane", operationPane = new JPanel());
        operationPane.setName("operationPane");
        // A one-cell GridLayout, so the single list child fills the titled pane.
        operationPane.setLayout(new GridLayout(1, 1));
        operationPane.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__operationPane"));
    }

    protected void createReset() {
        $objectMap.put("reset", reset = new JButton());
        reset.setName("reset");
    }

    protected void createSave() {
        $objectMap.put("save", save = new JButton());
        save.setName("save");
    }

    protected void createType() {
        // Same setup as devenir, with the bean property "type".
        $objectMap.put("type", type = new EntityComboBox<>(this));
        type.setName("type");
        type.setProperty("type");
        type.setShowReset(true);
    }

    protected void createUp() {
        $objectMap.put("up", up = new JButton());
        up.setName("up");
    }

    protected void createValidator() {
        // Validator built for ObjetFlottant.class with the "n1-create" key, and stored under the
        // id that getValidator later looks up.
        $objectMap.put("validator", validator = new ObserveValidator<>(ObjetFlottant.class, "n1-create"));
    }

    /**
     * Runs once, at the end of initialize. allComponentsCreated is set first, because each
     * addChildrenTo* call is skipped otherwise. The validator field mappings are set before
     * layout, and the bindings are applied only after every component exists, since their process
     * steps touch the widgets.
     */
    private void completeSetup() {
        allComponentsCreated = true;
        addChildrenToValidator();
        addChildrenToBody();
        addChildrenToOperationPane();
        addChildrenToCommentaire();
        addChildrenToActions();
        upDownTable.add(up, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        upDownTable.add(down, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        // Attaches the listener of every binding that registerDefaultBindings recorded.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        setContentTitle(I18n.n_("observe.common.objetFlottant"));
        setInternalClass(ObjetFlottant.class);
        operationPane.setBorder(new TitledBorder(I18n.t("observe.common.operationObjet")));
        // Starts with an empty model, so updateIndices finds nothing to select until rows are
        // added to it.
        operation.setModel(new DefaultListModel<>());
        // Several operations can be selected
        // at once, matching selectOperations receiving an array of values.
        operation.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // Label links give keyboard mnemonics and accessibility a target. Only the two combo boxes
        // and the number editor also receive the bean; nomSupply and appartenance are synchronised
        // through the key and item handlers instead.
        typeLabel.setLabelFor(type);
        type.setBean(editBean);
        devenirLabel.setLabelFor(devenir);
        devenir.setBean(editBean);
        nbJourEauLabel.setLabelFor(nbJourEau);
        nbJourEau.setBean(editBean);
        nomSupplyLabel.setLabelFor(nomSupply);
        appartenanceLabel.setLabelFor(appartenance);
        commentaire.setColumnHeaderView(new JLabel(I18n.t("observe.common.commentaire.objetFlottant")));
        // The minimum height keeps the comment area visible when body is squeezed.
        commentaire.setMinimumSize(new Dimension(10, 50));
        JAXXHelpBroker broker = getBroker();
        registerHelpId(broker, observeContentUI, "ui.main.body.db.view.content.data.objetFlottant");
        broker.prepareUI(this);
        // The id must be in validatorIds before getValidator runs, or the lookup returns null and
        // the next call fails. The list is frozen right after.
        validatorIds.add("validator");
        getValidator("validator").installUIs();
        getValidator("validator").reloadBean();
        validatorIds = Collections.unmodifiableList(validatorIds);
    }

    /**
     * The guard lets the build happen at most once. registerDefaultBindings only records the
     * bindings, which completeSetup applies later. createValidator and createEditBean run before
     * the widgets, and createOperationPane runs before createOperation, so each object a later
     * step needs already exists.
     */
    private void initialize() {
        if (!allComponentsCreated && contextInitialized) {
            registerDefaultBindings();
            $objectMap.put("$ObserveContentUI0", this);
            createValidator();
            createEditBean();
            createOperationPane();
            createOperation();
            $objectMap.put("$JLabel0", typeLabel = new JLabel());
            typeLabel.setName("$JLabel0");
            typeLabel.setText(I18n.t("observe.common.typeObjet"));
            createType();
            $objectMap.put("$JLabel1", devenirLabel = new JLabel());
            devenirLabel.setName("$JLabel1");
            devenirLabel.setText(I18n.t("observe.common.devenirObjet"));
            createDevenir();
            $objectMap.put("$JLabel2", nbJourEauLabel = new JLabel());
            nbJourEauLabel.setName("$JLabel2");
            nbJourEauLabel.setText(I18n.t("observe.common.nbJourEau"));
            createNbJourEau();
            $objectMap.put("$JLabel3", nomSupplyLabel = new JLabel());
            nomSupplyLabel.setName("$JLabel3");
            nomSupplyLabel.setText(I18n.t("observe.common.nomSupply"));
            createNomSupply();
            $objectMap.put("$JLabel4", appartenanceLabel = new JLabel());
            appartenanceLabel.setName("$JLabel4");
            appartenanceLabel.setText(I18n.t("observe.common.appartenance"));
            createAppartenance();
            createCommentaire();
            createCommentaire2();
            createCancel();
            createReset();
            createSave();
            createDelete();
            $objectMap.put("$Table0", upDownTable = new Table());
            upDownTable.setName("$Table0");
            createUp();
            createDown();
            setName("$ObserveContentUI0");
            setEditable(true);
            // Same help id that completeSetup registers with the broker.
            observeContentUI.putClientProperty("help", "ui.main.body.db.view.content.data.objetFlottant");
            completeSetup();
        }
    }

    /**
     * Each DefaultJAXXBinding attaches a listener to its source (validator, editBean or config) in
     * applyDataBinding, copies the source value into its target in processDataBinding, and
     * detaches in removeDataBinding. All three steps skip silently when the source is null. Each
     * SimpleJAXXObjectBinding instead reacts to the listed properties of this panel.
     */
    private void registerDefaultBindings() {
        // editionValid mirrors the validator's valid flag and, together with modified, decides
        // whether save is enabled.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVE_CONTENT_UI0_EDITION_VALID, true) {

            @Override
            public void applyDataBinding() {
                if (ObjetFlottantUI.this.validator != null) {
                    ObjetFlottantUI.this.validator.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ObjetFlottantUI.this.validator != null) {
                    ObjetFlottantUI.this.setEditionValid(ObjetFlottantUI.this.validator.isValid());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ObjetFlottantUI.this.validator != null) {
                    ObjetFlottantUI.this.validator.removePropertyChangeListener("valid", this);
                }
            }
        });
        // The whole panel is disabled while it is in reading mode.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_OBSERVE_CONTENT_UI0_ENABLED, true, new String[]{"readingMode"}) {

            @Override
            public void processDataBinding() {
                ObjetFlottantUI.this.setEnabled(!ObjetFlottantUI.this.isReadingMode());
            }
        });
        // modified mirrors the validator's changed flag, and drives both reset.enabled and
        // save.enabled.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVE_CONTENT_UI0_MODIFIED, true) {

            @Override
            public void applyDataBinding() {
                if (ObjetFlottantUI.this.validator != null) {
                    ObjetFlottantUI.this.validator.addPropertyChangeListener("changed", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ObjetFlottantUI.this.validator != null) {
                    ObjetFlottantUI.this.setModified(ObjetFlottantUI.this.validator.isChanged());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ObjetFlottantUI.this.validator != null) {
                    ObjetFlottantUI.this.validator.removePropertyChangeListener("changed", this);
                }
            }
        });
        // Bean to list: each change of the bean's operation property reselects the matching rows
        // through updateIndices. The reverse path is doValueChanged__on__operation, which hands
        // the selection to the handler.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OPERATION_SELECTED_INDICES, true) {

            @Override
            public void applyDataBinding() {
                if (ObjetFlottantUI.this.editBean != null) {
                    ObjetFlottantUI.this.editBean.addPropertyChangeListener("operation", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ObjetFlottantUI.this.editBean != null) {
                    ObjetFlottantUI.this.operation.setSelectedIndices(ObjetFlottantUI.this.updateIndices(ObjetFlottantUI.this.editBean.getOperation()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ObjetFlottantUI.this.editBean != null) {
                    ObjetFlottantUI.this.editBean.removePropertyChangeListener("operation", this);
                }
            }
        });
        // The combo box shows the bean's current type; devenir below follows the same pattern.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_TYPE_SELECTED_ITEM, true) {

            @Override
            public void applyDataBinding() {
                if (ObjetFlottantUI.this.editBean != null) {
                    ObjetFlottantUI.this.editBean.addPropertyChangeListener("type", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ObjetFlottantUI.this.editBean != null) {
                    ObjetFlottantUI.this.type.setSelectedItem(ObjetFlottantUI.this.editBean.getType());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ObjetFlottantUI.this.editBean != null) {
                    ObjetFlottantUI.this.editBean.removePropertyChangeListener("type", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_DEVENIR_SELECTED_ITEM, true) {

            @Override
            public void applyDataBinding() {
                if (ObjetFlottantUI.this.editBean != null) {
                    ObjetFlottantUI.this.editBean.addPropertyChangeListener("devenir", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ObjetFlottantUI.this.editBean != null) {
                    ObjetFlottantUI.this.devenir.setSelectedItem(ObjetFlottantUI.this.editBean.getDevenir());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ObjetFlottantUI.this.editBean != null) {
                    ObjetFlottantUI.this.editBean.removePropertyChangeListener("devenir", this);
                }
            }
        });
        // The auto-popup and popup-button settings of the day-count editor follow the shared
        // config, not the bean.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_NB_JOUR_EAU_AUTO_POPUP, true) {

            @Override
            public void applyDataBinding() {
                if (ObjetFlottantUI.this.config != null) {
                    ObjetFlottantUI.this.config.addPropertyChangeListener("autoPopupNumberEditor", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ObjetFlottantUI.this.config != null) {
                    ObjetFlottantUI.this.nbJourEau.setAutoPopup(ObjetFlottantUI.this.config.isAutoPopupNumberEditor());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ObjetFlottantUI.this.config != null) {
                    ObjetFlottantUI.this.config.removePropertyChangeListener("autoPopupNumberEditor", this);
                }
            }
        });
        // The number editor's model is replaced by the bean's nbJourEau value whenever that
        // property changes.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_NB_JOUR_EAU_MODEL, true) {

            @Override
            public void applyDataBinding() {
                if (ObjetFlottantUI.this.editBean != null) {
                    ObjetFlottantUI.this.editBean.addPropertyChangeListener("nbJourEau", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ObjetFlottantUI.this.editBean != null) {
                    ObjetFlottantUI.this.nbJourEau.setModel(ObjetFlottantUI.this.editBean.getNbJourEau());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ObjetFlottantUI.this.editBean != null) {
                    ObjetFlottantUI.this.editBean.removePropertyChangeListener("nbJourEau", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_NB_JOUR_EAU_SHOW_POPUP_BUTTON, true) {

            @Override
            public void applyDataBinding() {
                if (ObjetFlottantUI.this.config != null) {
                    ObjetFlottantUI.this.config.addPropertyChangeListener("showNumberEditorButton", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ObjetFlottantUI.this.config != null) {
                    ObjetFlottantUI.this.nbJourEau.setShowPopupButton(ObjetFlottantUI.this.config.isShowNumberEditorButton());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ObjetFlottantUI.this.config != null) {
                    ObjetFlottantUI.this.config.removePropertyChangeListener("showNumberEditorButton", this);
                }
            }
        });
        // The bean's supply name passes through UIHelper.getStringValue before it is set as the
        // field text. Typing flows back through doKeyReleased__on__nomSupply.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_NOM_SUPPLY_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (ObjetFlottantUI.this.editBean != null) {
                    ObjetFlottantUI.this.editBean.addPropertyChangeListener("nomSupply", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ObjetFlottantUI.this.editBean != null) {
                    SwingUtil.setText(ObjetFlottantUI.this.nomSupply, UIHelper.getStringValue(ObjetFlottantUI.this.editBean.getNomSupply()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ObjetFlottantUI.this.editBean != null) {
                    ObjetFlottantUI.this.editBean.removePropertyChangeListener("nomSupply", this);
                }
            }
        });
        // Copies the bean's index into the editor; doItemStateChanged__on__appartenance performs
        // the reverse copy.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_APPARTENANCE_SELECTED_INDEX, true) {

            @Override
            public void applyDataBinding() {
                if (ObjetFlottantUI.this.editBean != null) {
                    ObjetFlottantUI.this.editBean.addPropertyChangeListener("appartenance", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ObjetFlottantUI.this.editBean != null) {
                    ObjetFlottantUI.this.appartenance.setSelectedIndex(ObjetFlottantUI.this.editBean.getAppartenance());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ObjetFlottantUI.this.editBean != null) {
                    ObjetFlottantUI.this.editBean.removePropertyChangeListener("appartenance", this);
                }
            }
        });
        // Same bean-to-text path as nomSupply, targeting the comment text area.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_COMMENTAIRE2_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (ObjetFlottantUI.this.editBean != null) {
                    ObjetFlottantUI.this.editBean.addPropertyChangeListener("commentaire", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ObjetFlottantUI.this.editBean != null) {
                    SwingUtil.setText(ObjetFlottantUI.this.commentaire2, UIHelper.getStringValue(ObjetFlottantUI.this.editBean.getCommentaire()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ObjetFlottantUI.this.editBean != null) {
                    ObjetFlottantUI.this.editBean.removePropertyChangeListener("commentaire", this);
                }
            }
        });
        // Cancel is shown only while creating.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_CANCEL_VISIBLE, true, new String[]{"creatingMode"}) {

            @Override
            public void processDataBinding() {
                ObjetFlottantUI.this.cancel.setVisible(ObjetFlottantUI.this.isCreatingMode());
            }
        });
        // Reset is enabled once the validator reports changes, and is shown only in updating mode.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_RESET_ENABLED, true, new String[]{"modified"}) {

            @Override
            public void processDataBinding() {
                ObjetFlottantUI.this.reset.setEnabled(ObjetFlottantUI.this.isModified());
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_RESET_VISIBLE, true, new String[]{"updatingMode"}) {

            @Override
            public void processDataBinding() {
                ObjetFlottantUI.this.reset.setVisible(ObjetFlottantUI.this.isUpdatingMode());
            }
        });
        // Save needs both a change and a valid edit: modified true with editionValid false keeps
        // it disabled. It is hidden in reading mode.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_SAVE_ENABLED, true, new String[]{"modified", "editionValid"}) {

            @Override
            public void processDataBinding() {
                ObjetFlottantUI.this.save.setEnabled(ObjetFlottantUI.this.isModified() && ObjetFlottantUI.this.isEditionValid());
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_SAVE_VISIBLE, true, new String[]{"readingMode"}) {

            @Override
            public void processDataBinding() {
                ObjetFlottantUI.this.save.setVisible(!ObjetFlottantUI.this.isReadingMode());
            }
        });
        // Delete is shown only when an existing object is being updated.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_DELETE_VISIBLE, true, new String[]{"updatingMode"}) {

            @Override
            public void processDataBinding() {
                ObjetFlottantUI.this.delete.setVisible(ObjetFlottantUI.this.isUpdatingMode());
            }
        });
        // Up is hidden while creating. Down visibility is recomputed from isNodeHasChild for the
        // current mode whenever mode changes.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_UP_VISIBLE, true, new String[]{"creatingMode"}) {

            @Override
            public void processDataBinding() {
                ObjetFlottantUI.this.up.setVisible(!ObjetFlottantUI.this.isCreatingMode());
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_DOWN_VISIBLE, true, new String[]{"mode"}) {

            @Override
            public void processDataBinding() {
                ObjetFlottantUI.this.down.setVisible(ObjetFlottantUI.this.isNodeHasChild(ObjetFlottantUI.this.getMode()));
            }
        });
    }
}
