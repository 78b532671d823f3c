/*
 * Builds the Swing screen that edits the operations recorded on an ObjetFlottant: one operation
 * type selector, two BaliseLue editors and a comment area. Both constructors call initialize,
 * which registers property bindings, creates every component into $objectMap and then hands over
 * to completeSetup. completeSetup lays the components out, starts the bindings, attaches the
 * BaliseLue beans to their combo boxes and installs three validators. Bindings copy bean values
 * into the widgets, while key and item listeners push edits back into editBean, baliseLue1 and
 * baliseLue2. The validators' valid and changed states feed editionValid and modified, which drive
 * whether save and reset are enabled and visible.
 */
package fr.caldalio.observe.ui.content.data;

import fr.caldalio.observe.entities.BaliseLue;
import fr.caldalio.observe.entities.BaliseLueImpl;
import fr.caldalio.observe.entities.ObjetFlottant;
import fr.caldalio.observe.entities.ObjetFlottantImpl;
import fr.caldalio.observe.entities.TypeOperationBaliseEnum;
import fr.caldalio.observe.entities.referentiel.OperationBalise;
import fr.caldalio.observe.entities.referentiel.TypeBalise;
import fr.caldalio.observe.services.validation.ObserveValidator;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ObserveContentUI;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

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
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.swing.help.JAXXHelpUI;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.nuiton.i18n.I18n;
import javax.swing.SwingConstants;

/**
 * Content screen typed on ObjetFlottant. It is also its own help UI, and as a JAXXValidator it
 * exposes its validators by id through getValidator(String).
 */
public class OperationBaliseUI extends ObserveContentUI<ObjetFlottant> implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {

    private static final long serialVersionUID = 1L;

    /**
     * Binding ids follow the pattern component.property. Each names the widget and the property
     * that the matching binding in registerDefaultBindings writes.
     */
    public static final String BINDING_BALISE_LUES_VISIBLE = "baliseLues.visible";

    public static final String BINDING_CODE1_TEXT = "code1.text";

    public static final String BINDING_CODE2_TEXT = "code2.text";

    public static final String BINDING_COMMENTAIRE2_TEXT = "commentaire2.text";

    public static final String BINDING_OPERATION_BALISE1_SELECTED_ITEM = "operationBalise1.selectedItem";

    public static final String BINDING_OPERATION_BALISE2_SELECTED_ITEM = "operationBalise2.selectedItem";

    public static final String BINDING_RESET_ENABLED = "reset.enabled";

    public static final String BINDING_RESET_VISIBLE = "reset.visible";

    public static final String BINDING_SAVE_ENABLED = "save.enabled";

    public static final String BINDING_SAVE_VISIBLE = "save.visible";

    public static final String BINDING_TYPE_BALISE1_SELECTED_ITEM = "typeBalise1.selectedItem";

    public static final String BINDING_TYPE_BALISE2_SELECTED_ITEM = "typeBalise2.selectedItem";

    public static final String BINDING_TYPE_OPERATION_SELECTED_INDEX = "typeOperation.selectedIndex";

    /**
     * These three target the screen itself, which initialize registers in $objectMap under
     * $ObserveContentUI0 and names the same way with setName.
     */
    private static final String BINDING_CONTENT_UI_EDITION_VALID = "$ObserveContentUI0.editionValid";

    private static final String BINDING_CONTENT_UI_ENABLED = "$ObserveContentUI0.enabled";

    private static final String BINDING_CONTENT_UI_MODIFIED = "$ObserveContentUI0.modified";

    /**
     * Compressed object descriptor that $getJAXXObjectDescriptor decodes again on every call.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAKWXz2/cRBTHJ0t+/yI0aghqg5IQBEXCmx+lAqXQZkNWSbQ0pUlKIQeYtSfJVGOPsceJ0wPixoUDJ85w54LEDQkJceiFSw+9IP4FhDhwRbyxd+31xjs7jXNwdmfe+8z3vTczz/vDX6jP99DcQxyGhhc4gtrE2F578GCn/pCY4n3imx51BfdQ/NdTQqUDNGIl475ArxzUpHu54V5e57bLHeK0eK/W0LAvzhjxjwkRAs1kPUzfL+8m06uhG3hNaiIqj/rdP3+XvrG+/L6EUOiCunkIZbabVxpJbw2VqCXQJVjpBJcZdo5AhkedI9A7JsfWGfb9O9gmn6Mv0EAN9bvYA5hA8/ohR4zIP3RhrYWduk+8E7LOHQEO+1uLAi0eegb1LIPHU0ZADTOeNiwssLHjEg8Lyp0KZtQn+1uuGxH7BRo6gSEw4p5AK20Y+aQm8Y2GDQCMxur3m14paSIhxassyfHxzvPLbfODxKKiQrAj0LU2IRAIFRSEyF0lqowLAWZbtstS9+F6RK0FZEmgVzsBKk2jTs6Rqul0prfOrTOBpjO7wj+FGht7uM5IajmwEA0syq8z8nElDW1hu4brhEGpLsltETYI8ag0ejmxHRNnLkkKJtBCzsoyU9wzNpzA3og+ZhFpNH77gnex077giMltGxKEqUcEejFjvmt6nDHplPUZbfFZFuhyxmmPhGLNI1jaXmvNQbR4lJ/Xs/kZd3hcmDSaefkop5snrW5qM5O1aWZ5KfFfSf159gjAHpnLSeyG3CdncBrrvMLDLKKJX87Bj8iitWz7d/JdV3Jc+0xuSTlT53JYpYRZbWGk+7RrGq4ni613TMNyInb9nP9bOf4tcapcb+S4RnFGTpXsxAA2paDo60x6nEoB3HaTmaRUAiG4I+c/TLEe8YmQX/azE70+PiGt4x66kqk4NA0jbRrprd5zANCAybMzfXC+z9yDqbjDTLd1GAmMZv+bmnz6858/VZtt5TqsfTnXtKUrwnXverI88p4S6Pm4pwSCsvIH2F09QEM+YdBSo5Z5NUfYbmMaxMF6L0h3Q7obm9g/BkTfwB+//jb12ZPnUKmKhhnHVhVL+y00JI4hi8ecWaF763akaPR0EJ4TUlt02qNmskcFg0yN35RNZbZOHQvK8l4Iqbiak4pET33o8b+Tuz/ebqajB+S91NE8TUnfJ6ifOow6JOqzjRaa21dHXJ8EFk9bZV7z7JH/h93GFvs0epp58UadSN7lcHvejBXMYgGNvR4IAvFKx6MoEPmJanNHJRe2etQ8pdXhxVkDxJEKi2LGKFTWczBLElUANmhzix7SwqIGmbxEqvHt1oEzp8HpFXCLylnn4oyx+NQRa8uxSKgQtKBTtBPqU6iaAvOaBmbC5CywnU2CLeLdp+RUwXtDgzdiU4fagb1LH6mkdUfJ4a8VhDe1CN8qSraoEc7kMffoI7iyMFtj9MiRLyoK5LJ+WIUIXykSc6Owhu4E+S4Lb9cKFW9rqQgVKroT4HQ32txZQc5ocjIFsQtFBb+CoPud3mu+SVxYVLcyrxYusx7hF4WGd7UIjxUa9Ai/F9bwpLAGVS1uFa7FMxA6aFgrHEW1cBR6BNWO2ix8begRVHtSj6Dak3oE1Z7UI6iquV24mnoEVTVrhWuhR1DVQo+gqoUeQVWLO4Vr8QyEDhru6p+sDoSP9N+4ChFUGj4urEES/geCMClPahYAAA==";

    /**
     * Stays false until completeSetup begins. Every addChildrenTo method returns at once while it
     * is false, and initialize runs only while it is false, so a second initialize call does
     * nothing.
     */
    private boolean allComponentsCreated;

    /**
     * Set to true here and never assigned again in this class, so the initialize guard in practice
     * depends only on allComponentsCreated.
     */
    private boolean contextInitialized = true;

    /**
     * the list of ui validator ids.
     */
    protected List<String> validatorIds = new ArrayList<>();

    /**
     * First BaliseLue under edit. operationBalise1 and typeBalise1 get it as their bean in
     * completeSetup, and code1 writes its code into it on each key release.
     */
    protected BaliseLueImpl baliseLue1;

    protected Table baliseLue1Editor;

    /**
     * Second BaliseLue under edit, wired to operationBalise2, typeBalise2 and code2 in the same
     * way as baliseLue1.
     */
    protected BaliseLueImpl baliseLue2;

    protected Table baliseLue2Editor;

    /**
     * Panel that the baliseLues.visible binding shows only while typeOperation has a selected
     * item.
     */
    protected JPanel baliseLues;

    protected JTextField code1;

    protected JTextField code2;

    /**
     * Scroll pane around commentaire2. It passes focus on to the text area, and the main validator
     * marks commentaire errors on it.
     */
    protected JScrollPane commentaire;

    protected JTextArea commentaire2;

    /**
     * Floating object under edit. Its typeOperationBalise and commentaire properties feed the
     * bindings, and it receives the comment text typed in commentaire2.
     */
    protected ObjetFlottantImpl editBean;

    /**
     * Centered label placed first in baliseLuesEditors, ahead of the two BaliseLue editors.
     */
    protected JLabel noBaliseEditor;

    /**
     * Created disabled, unlike the typeBalise combos.
     */
    protected EntityComboBox<OperationBalise> operationBalise1;

    protected EntityComboBox<OperationBalise> operationBalise2;

    protected JButton reset;

    protected JButton save;

    protected EntityComboBox<TypeBalise> typeBalise1;

    protected EntityComboBox<TypeBalise> typeBalise2;

    protected EnumEditor typeOperation;

    protected JButton up;

    /**
     * Validator for editBean under the n1-update-operationBalise context. It is set as parent of
     * validatorBalise1 and validatorBalise2.
     */
    protected ObserveValidator<ObjetFlottant> validator;

    /**
     * One validator per BaliseLue editor. Both use the n1-update context but are separate
     * instances.
     */
    protected ObserveValidator<BaliseLue> validatorBalise1;

    protected ObserveValidator<BaliseLue> validatorBalise2;

    /**
     * Alias of this, used when registering the help id and setting the help client property.
     */
    private OperationBaliseUI contentUI = this;

    /**
     * Grid holding the operation type row, the baliseLues panel and the comment area. It sits in
     * the first row of body.
     */
    private Table editionTable;

    private JLabel typeOperationLabel;

    /**
     * Starts hidden at creation. It holds noBaliseEditor and the two BaliseLue editors.
     */
    private JPanel baliseLuesEditors;

    private JLabel operationBalise1Label;

    private JLabel typeBalise1Label;

    private JLabel code1Label;

    private JLabel operationBalise2Label;

    private JLabel typeBalise2Label;

    private JLabel code2Label;

    /**
     * Narrows the handler held by the parent class. Any handler of another type makes this cast
     * throw ClassCastException.
     */
    @Override
    public OperationBaliseHandler getHandler() {
        return (OperationBaliseHandler) super.getHandler();
    }

    /**
     * Decodes the compressed descriptor constant each time it is called; nothing is cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /**
     * Both constructors end in initialize, so the screen is fully built once construction returns.
     * This one passes no parent context.
     */
    public OperationBaliseUI() {
        initialize();
    }

    /**
     * Hands parentContext to the parent class before initialize builds the components.
     */
    public OperationBaliseUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    public ObserveValidator<ObjetFlottant> getValidator() {
        return validator;
    }

    /**
     * Returns a validator only when its id is already in validatorIds, looked up with
     * getObjectById. Before completeSetup adds the ids the list is empty, so every lookup returns
     * null, and an unknown id also gives null.
     */
    @Override
    public ObserveValidator<?> getValidator(String validatorId) {
        return validatorIds.contains(validatorId) ? (ObserveValidator<?>) getObjectById(validatorId) : null;
    }

    /**
     * After completeSetup this is an unmodifiable list of exactly validator, validatorBalise1 and
     * validatorBalise2, so callers cannot add to it.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * When the scroll pane gains focus, focus moves on to commentaire2 so that typing lands in the
     * text area.
     */
    public void doFocusGained__on__commentaire(FocusEvent event) {
        commentaire2.requestFocus();
    }

    /**
     * A selection change fires a DESELECTED event for the old value and a SELECTED event for the
     * new one. Only SELECTED is handled, so the handler runs once per change, and only while
     * editing is true. Selection set by the typeOperation.selectedIndex binding while editing is
     * false therefore neither calls the handler nor marks the screen modified.
     */
    public void doItemStateChanged__on__typeOperation(ItemEvent event) {
        if (event.getStateChange() == ItemEvent.SELECTED && editing) {
            // The handler receives the newly selected enum value with true as its last argument,
            // and the screen is marked modified after it returns.
            getHandler().changeTypeOperation(this, (TypeOperationBaliseEnum) typeOperation.getSelectedItem(), true);

            setModified(true);
        }
    }

    /**
     * Copies the full text on every key release, so the bean matches what was typed. A text change
     * that comes without a key release is not copied by this listener.
     */
    public void doKeyReleased__on__commentaire2(KeyEvent event) {
        editBean.setCommentaire(commentaire2.getText());
    }

    /**
     * Same copy-on-release rule for the second code field, writing into baliseLue2.
     */
    public void doKeyReleased__on__code2(KeyEvent event) {
        baliseLue2.setCode(code2.getText());
    }

    /**
     * Same copy-on-release rule for the first code field, writing into baliseLue1.
     */
    public void doKeyReleased__on__code1(KeyEvent event) {
        baliseLue1.setCode(code1.getText());
    }

    public EntityComboBox<OperationBalise> getOperationBalise1() {
        return this.operationBalise1;
    }

    public EntityComboBox<TypeBalise> getTypeBalise1() {
        return this.typeBalise1;
    }

    public JTextArea getCommentaire2() {
        return this.commentaire2;
    }

    public BaliseLueImpl getBaliseLue1() {
        return this.baliseLue1;
    }

    public Table getBaliseLue1Editor() {
        return this.baliseLue1Editor;
    }

    public BaliseLueImpl getBaliseLue2() {
        return this.baliseLue2;
    }

    public Table getBaliseLue2Editor() {
        return this.baliseLue2Editor;
    }

    public JPanel getBaliseLues() {
        return this.baliseLues;
    }

    public JTextField getCode1() {
        return this.code1;
    }

    public JTextField getCode2() {
        return this.code2;
    }

    public JScrollPane getCommentaire() {
        return this.commentaire;
    }

    /**
     * Narrows the return type to ObjetFlottantImpl. It returns the instance made in
     * createEditBean, the one the bindings read.
     */
    @Override
    public ObjetFlottantImpl getEditBean() {
        return this.editBean;
    }

    public JLabel getNoBaliseEditor() {
        return this.noBaliseEditor;
    }

    public EntityComboBox<OperationBalise> getOperationBalise2() {
        return this.operationBalise2;
    }

    public JButton getReset() {
        return this.reset;
    }

    public JButton getSave() {
        return this.save;
    }

    public EntityComboBox<TypeBalise> getTypeBalise2() {
        return this.typeBalise2;
    }

    public EnumEditor getTypeOperation() {
        return this.typeOperation;
    }

    public JButton getUp() {
        return this.up;
    }

    public ObserveValidator<BaliseLue> getValidatorBalise1() {
        return this.validatorBalise1;
    }

    public ObserveValidator<BaliseLue> getValidatorBalise2() {
        return this.validatorBalise2;
    }

    /**
     * Installs help for one component through the broker. completeSetup calls it with contentUI
     * and the screen's help id.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
        broker.installUI(component, helpId);
    }

    /**
     * Opens help for the given id through the broker from getBroker, with this screen as the
     * source.
     */
    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    protected Table getEditionTable() {
        return this.editionTable;
    }

    protected JLabel getTypeOperationLabel() {
        return this.typeOperationLabel;
    }

    protected JPanel getBaliseLuesEditors() {
        return this.baliseLuesEditors;
    }

    protected JLabel getOperationBalise1Label() {
        return this.operationBalise1Label;
    }

    protected JLabel getTypeBalise1Label() {
        return this.typeBalise1Label;
    }

    protected JLabel getCode1Label() {
        return this.code1Label;
    }

    protected JLabel getOperationBalise2Label() {
        return this.operationBalise2Label;
    }

    protected JLabel getTypeBalise2Label() {
        return this.typeBalise2Label;
    }

    protected JLabel getCode2Label() {
        return this.code2Label;
    }

    /**
     * Places the three buttons in one row of the actions panel inherited from the parent class.
     */
    protected void addChildrenToActions() {
        if (!allComponentsCreated) {
            return;
        }
        // Each button has weightx 0.5, so spare width is
        // split equally among up, reset and save.
        actions.add(up, new GridBagConstraints(0, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(reset, new GridBagConstraints(1, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(save, new GridBagConstraints(2, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Lays out the first BaliseLue editor as three label and field rows: operation in row 0, type
     * in row 1 and code in row 2.
     */
    protected void addChildrenToBaliseLue1Editor() {
        if (!allComponentsCreated) {
            return;
        }
        // Labels sit in column 0
        // with no weight, and fields take all spare width in column 1. Fields are wrapped in a
        // JXLayer so the validation UI can draw over them.
        baliseLue1Editor.add(operationBalise1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        baliseLue1Editor.add(SwingUtil.boxComponentWithJxLayer(operationBalise1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        baliseLue1Editor.add(typeBalise1Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        baliseLue1Editor.add(SwingUtil.boxComponentWithJxLayer(typeBalise1), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        baliseLue1Editor.add(code1Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        baliseLue1Editor.add(SwingUtil.boxComponentWithJxLayer(code1), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Same three-row layout as addChildrenToBaliseLue1Editor, built from the second set of
     * widgets.
     */
    protected void addChildrenToBaliseLue2Editor() {
        if (!allComponentsCreated) {
            return;
        }
        baliseLue2Editor.add(operationBalise2Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        baliseLue2Editor.add(SwingUtil.boxComponentWithJxLayer(operationBalise2), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        baliseLue2Editor.add(typeBalise2Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        baliseLue2Editor.add(SwingUtil.boxComponentWithJxLayer(typeBalise2), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        baliseLue2Editor.add(code2Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        baliseLue2Editor.add(SwingUtil.boxComponentWithJxLayer(code2), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Stacks editionTable above baliseLuesEditors. Both have weighty 1.0, so spare height is split
     * evenly; for example, 200 extra pixels give 100 to each row.
     */
    protected void addChildrenToBody() {
        if (!allComponentsCreated) {
            return;
        }
        body.add(editionTable, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        body.add(baliseLuesEditors, new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Adding to the viewport makes the text area the scroll pane's view, so long comments scroll
     * instead of growing the screen.
     */
    protected void addChildrenToCommentaire() {
        if (!allComponentsCreated) {
            return;
        }
        commentaire.getViewport().add(commentaire2);
    }

    /**
     * Connects the main validator to the shared error table and to image-based field decoration.
     * The commentaire property is mapped to the scroll pane, so errors are drawn on the visible
     * container rather than on the inner text area.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
        validator.setFieldRepresentation("commentaire", commentaire);
    }

    /**
     * Fifteen columns set the preferred width. Word-boundary line wrap keeps the comment within
     * the viewport width, so no horizontal scrolling is needed.
     */
    protected void createCommentaire2() {
        $objectMap.put("commentaire2", commentaire2 = new JTextArea());
        commentaire2.setName("commentaire2");
        commentaire2.setColumns(15);
        commentaire2.setLineWrap(true);
        commentaire2.setWrapStyleWord(true);
        // The listener method is given by name, so renaming doKeyReleased__on__commentaire2 breaks
        // the link without any compile error.
        commentaire2.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__commentaire2"));
    }

    /**
     * Maps code, operationBalise and typeBalise to the first editor's widgets and reports to the
     * same error table as the main validator. The parent link ties it to validator.
     */
    protected void addChildrenToValidatorBalise1() {
        if (!allComponentsCreated) {
            return;
        }
        validatorBalise1.setErrorTableModel(getErrorTableModel());
        validatorBalise1.setUiClass(ImageValidationUI.class);
        validatorBalise1.setFieldRepresentation("code", code1);
        validatorBalise1.setFieldRepresentation("operationBalise", operationBalise1);
        validatorBalise1.setFieldRepresentation("typeBalise", typeBalise1);
        validatorBalise1.setParentValidator(validator);
    }

    /**
     * Mirror of addChildrenToValidatorBalise1 for the second editor's widgets.
     */
    protected void addChildrenToValidatorBalise2() {
        if (!allComponentsCreated) {
            return;
        }
        validatorBalise2.setErrorTableModel(getErrorTableModel());
        validatorBalise2.setUiClass(ImageValidationUI.class);
        validatorBalise2.setFieldRepresentation("code", code2);
        validatorBalise2.setFieldRepresentation("operationBalise", operationBalise2);
        validatorBalise2.setFieldRepresentation("typeBalise", typeBalise2);
        validatorBalise2.setParentValidator(validator);
    }

    /**
     * Keeps the parent's action panel and only names it. Its children are added later in
     * addChildrenToActions.
     */
    @Override
    protected void createActions() {
        super.createActions();
        actions.setName("actions");
    }

    /**
     * Starts as an empty BaliseLueImpl. completeSetup makes it the bean of both combos of the
     * first editor.
     */
    protected void createBaliseLue1() {
        $objectMap.put("baliseLue1", baliseLue1 = new BaliseLueImpl());
    }

    protected void createBaliseLue1Editor() {
        $objectMap.put("baliseLue1Editor", baliseLue1Editor = new Table());
        baliseLue1Editor.setName("baliseLue1Editor");
    }

    /**
     * Empty bean for the second editor, wired the same way as baliseLue1.
     */
    protected void createBaliseLue2() {
        $objectMap.put("baliseLue2", baliseLue2 = new BaliseLueImpl());
    }

    protected void createBaliseLue2Editor() {
        $objectMap.put("baliseLue2Editor", baliseLue2Editor = new Table());
        baliseLue2Editor.setName("baliseLue2Editor");
    }

    protected void createBaliseLues() {
        $objectMap.put("baliseLues", baliseLues = new JPanel());
        baliseLues.setName("baliseLues");
    }

    /**
     * Keeps the parent's body panel and names it. addChildrenToBody fills it.
     */
    @Override
    protected void createBody() {
        super.createBody();
        body.setName("body");
    }

    /**
     * Fifteen columns set the preferred width, as for code1. The key listener copies the text into
     * baliseLue2.
     */
    protected void createCode2() {
        $objectMap.put("code2", code2 = new JTextField());
        code2.setName("code2");
        code2.setColumns(15);
        code2.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__code2"));
    }

    /**
     * Shows the translated observe.common.no.balise text, centered in the label.
     */
    protected void createNoBaliseEditor() {
        $objectMap.put("noBaliseEditor", noBaliseEditor = new JLabel());
        noBaliseEditor.setName("noBaliseEditor");
        noBaliseEditor.setHorizontalAlignment(SwingConstants.CENTER);
        noBaliseEditor.setText(I18n.t("observe.common.no.balise"));
    }

    /**
     * Created with this screen as context and disabled. setProperty names operationBalise, the
     * same property name validatorBalise1 maps to this widget.
     */
    protected void createOperationBalise1() {
        $objectMap.put("operationBalise1", operationBalise1 = new EntityComboBox(this));
        operationBalise1.setName("operationBalise1");
        operationBalise1.setEnabled(false);
        operationBalise1.setProperty("operationBalise");
        operationBalise1.setShowReset(true);
    }

    /**
     * Same setup as operationBalise1, for the second BaliseLue.
     */
    protected void createOperationBalise2() {
        $objectMap.put("operationBalise2", operationBalise2 = new EntityComboBox(this));
        operationBalise2.setName("operationBalise2");
        operationBalise2.setEnabled(false);
        operationBalise2.setProperty("operationBalise");
        operationBalise2.setShowReset(true);
    }

    /**
     * Fifteen columns set the preferred width. The key listener copies the text into baliseLue1.
     */
    protected void createCode1() {
        $objectMap.put("code1", code1 = new JTextField());
        code1.setName("code1");
        code1.setColumns(15);
        code1.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__code1"));
    }

    /**
     * The focus listener is what hands focus from the scroll pane to commentaire2.
     */
    protected void createCommentaire() {
        $objectMap.put("commentaire", commentaire = new JScrollPane());
        commentaire.setName("commentaire");
        commentaire.addFocusListener(JAXXUtil.getEventListener(java.awt.event.FocusListener.class, "focusGained", this, "doFocusGained__on__commentaire"));
    }

    /**
     * The only ObjetFlottantImpl this screen creates. The bindings on typeOperationBalise and
     * commentaire listen to it.
     */
    protected void createEditBean() {
        $objectMap.put("editBean", editBean = new ObjetFlottantImpl());
    }

    protected void createReset() {
        $objectMap.put("reset", reset = new JButton());
        reset.setName("reset");
    }

    protected void createSave() {
        $objectMap.put("save", save = new JButton());
        save.setName("save");
    }

    /**
     * Unlike the operation combos, the type combos stay enabled at creation. The property name
     * typeBalise matches the validator mapping.
     */
    protected void createTypeBalise1() {
        $objectMap.put("typeBalise1", typeBalise1 = new EntityComboBox(this));
        typeBalise1.setName("typeBalise1");
        typeBalise1.setProperty("typeBalise");
        typeBalise1.setShowReset(true);
    }

    protected void createTypeBalise2() {
        $objectMap.put("typeBalise2", typeBalise2 = new EntityComboBox(this));
        typeBalise2.setName("typeBalise2");
        typeBalise2.setProperty("typeBalise");
        typeBalise2.setShowReset(true);
    }

    /**
     * The editor lists the TypeOperationBaliseEnum constants. This item listener drives the
     * handler call, and the baliseLues.visible binding adds a second item listener once bindings
     * are applied.
     */
    protected void createTypeOperation() {
        $objectMap.put("typeOperation", typeOperation = new EnumEditor(TypeOperationBaliseEnum.class));
        typeOperation.setName("typeOperation");
        typeOperation.addItemListener(JAXXUtil.getEventListener(java.awt.event.ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__typeOperation"));
    }

    protected void createUp() {
        $objectMap.put("up", up = new JButton());
        up.setName("up");
    }

    /**
     * Main validator on ObjetFlottant under the n1-update-operationBalise context name.
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = new ObserveValidator(ObjetFlottant.class, "n1-update-operationBalise"));
    }

    /**
     * Separate validator instance for the first editor, under the n1-update context.
     */
    protected void createValidatorBalise1() {
        $objectMap.put("validatorBalise1", validatorBalise1 = new ObserveValidator(BaliseLue.class, "n1-update"));
    }

    /**
     * Separate validator instance for the second editor, under the same n1-update context as
     * validatorBalise1.
     */
    protected void createValidatorBalise2() {
        $objectMap.put("validatorBalise2", validatorBalise2 = new ObserveValidator(BaliseLue.class, "n1-update"));
    }

    /**
     * Runs once, after initialize has created every component. The flag is set first so the
     * addChildrenTo methods below actually add anything.
     */
    private void completeSetup() {
        allComponentsCreated = true;

        addChildrenToValidator();

        addChildrenToValidatorBalise1();

        addChildrenToValidatorBalise2();

        addChildrenToBody();

        // Rows of editionTable: weighty 1.0 for baliseLues and 0.5 for the comment split spare
        // height 2 to 1. For example, 90 extra pixels become 60 for the BaliseLue panel and 30 for
        // the comment, while the type row keeps its preferred height.
        editionTable.add(typeOperationLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editionTable.add(typeOperation, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editionTable.add(baliseLues, new GridBagConstraints(0, 1, 2, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editionTable.add(SwingUtil.boxComponentWithJxLayer(commentaire), new GridBagConstraints(0, 2, 2, 1, 0.0, 0.5, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        // Fills the scroll pane's viewport only after the pane has been placed in editionTable.
        addChildrenToCommentaire();

        // The panel keeps JPanel's default FlowLayout, so the three children sit side by side in
        // the order added.
        baliseLuesEditors.add(noBaliseEditor);
        baliseLuesEditors.add(baliseLue1Editor);
        baliseLuesEditors.add(baliseLue2Editor);

        addChildrenToBaliseLue1Editor();

        addChildrenToBaliseLue2Editor();

        addChildrenToActions();

        // Bindings start listening and writing only here, after every widget they write to has
        // been created and placed.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());

        // Uses n_ rather than t, so the key is passed on without being translated here.
        setContentTitle(I18n.n_("observe.common.operationBalises"));
        setInternalClass(ObjetFlottant.class);
        typeOperationLabel.setLabelFor(typeOperation);
        commentaire.setColumnHeaderView(new JLabel(I18n.t("observe.common.commentaire.objetFlottant")));
        // Minimum size keeps at least 50 pixels of height for the comment area when the screen
        // shrinks.
        commentaire.setMinimumSize(new java.awt.Dimension(10, 50));
        operationBalise1Label.setLabelFor(operationBalise1);
        // The combo boxes receive their beans only after the bindings are started. baliseLue1
        // serves both combos of the first editor and baliseLue2 those of the second.
        operationBalise1.setBean(baliseLue1);
        typeBalise1Label.setLabelFor(typeBalise1);
        typeBalise1.setBean(baliseLue1);
        code1Label.setLabelFor(code1);
        operationBalise2Label.setLabelFor(operationBalise2);
        operationBalise2.setBean(baliseLue2);
        typeBalise2Label.setLabelFor(typeBalise2);
        typeBalise2.setBean(baliseLue2);
        code2Label.setLabelFor(code2);
        // The help id is registered on the screen itself before the broker prepares it.
        JAXXHelpBroker broker = getBroker();
        registerHelpId(broker, contentUI, "ui.main.body.db.view.content.data.operationBalise");
        broker.prepareUI(this);
        // Each id is added before getValidator is called with it, since getValidator returns null
        // for ids not yet in the list. installUIs and then reloadBean run for each of the three
        // validators in turn.
        validatorIds.add("validator");
        getValidator("validator").installUIs();
        getValidator("validator").reloadBean();
        validatorIds.add("validatorBalise1");
        getValidator("validatorBalise1").installUIs();
        getValidator("validatorBalise1").reloadBean();
        validatorIds.add("validatorBalise2");
        getValidator("validatorBalise2").installUIs();
        getValidator("validatorBalise2").reloadBean();
        // Freezing the list last means any later add throws UnsupportedOperationException.
        validatorIds = Collections.unmodifiableList(validatorIds);
    }

    /**
     * Builds everything once. Bindings are registered first, then validators and beans, then
     * widgets in layout order, and completeSetup runs last.
     */
    private void initialize() {
        if (!allComponentsCreated && contextInitialized) {
            registerDefaultBindings();
            // Registers the screen under the id that the private $ObserveContentUI0 binding
            // constants use as their prefix.
            $objectMap.put("$ObserveContentUI0", this);
            createValidator();
            createValidatorBalise1();
            createValidatorBalise2();
            createEditBean();
            createBaliseLue1();
            createBaliseLue2();
            // editionTable and its type label have no create method of their own and are built
            // inline under generated-style ids.
            $objectMap.put("$Table0", editionTable = new Table());
            editionTable.setName("$Table0");
            $objectMap.put("$JLabel0", typeOperationLabel = new JLabel());
            typeOperationLabel.setName("$JLabel0");
            typeOperationLabel.setText(I18n.t("observe.common.typeOperationBalise"));
            createTypeOperation();
            createBaliseLues();
            createCommentaire();
            createCommentaire2();
            $objectMap.put("$JPanel0", baliseLuesEditors = new JPanel());
            baliseLuesEditors.setName("$JPanel0");
            // The editors panel is hidden at creation. The baliseLues panel is governed separately
            // by its own visibility binding.
            baliseLuesEditors.setVisible(false);
            createNoBaliseEditor();
            createBaliseLue1Editor();
            $objectMap.put("$JLabel1", operationBalise1Label = new JLabel());
            operationBalise1Label.setName("$JLabel1");
            operationBalise1Label.setText(I18n.t("observe.common.operationBalise"));
            createOperationBalise1();
            $objectMap.put("$JLabel2", typeBalise1Label = new JLabel());
            typeBalise1Label.setName("$JLabel2");
            typeBalise1Label.setText(I18n.t("observe.common.typeBalise"));
            createTypeBalise1();
            $objectMap.put("$JLabel3", code1Label = new JLabel());
            code1Label.setName("$JLabel3");
            code1Label.setText(I18n.t("observe.common.codeBalise"));
            createCode1();
            createBaliseLue2Editor();
            $objectMap.put("$JLabel4", operationBalise2Label = new JLabel());
            operationBalise2Label.setName("$JLabel4");
            operationBalise2Label.setText(I18n.t("observe.common.operationBalise"));
            createOperationBalise2();
            $objectMap.put("$JLabel5", typeBalise2Label = new JLabel());
            typeBalise2Label.setName("$JLabel5");
            typeBalise2Label.setText(I18n.t("observe.common.typeBalise"));
            createTypeBalise2();
            $objectMap.put("$JLabel6", code2Label = new JLabel());
            code2Label.setName("$JLabel6");
            code2Label.setText(I18n.t("observe.common.codeBalise"));
            createCode2();
            createUp();
            createReset();
            createSave();
            // The screen's name matches its $objectMap key.
            setName("$ObserveContentUI0");
            setEditable(true);
            // The help id is also stored as the screen's help client property.
            contentUI.putClientProperty("help", "ui.main.body.db.view.content.data.operationBalise");
            completeSetup();
        }
    }

    /**
     * Registers the bindings but does not start them. They begin listening when completeSetup
     * applies every registered key.
     */
    private void registerDefaultBindings() {
        // editionValid is true only when all three validators are valid. For example, validator
        // valid with validatorBalise1 invalid gives false, which then disables save.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CONTENT_UI_EDITION_VALID, true) {
                @Override
                public void applyDataBinding() {
                    if (validator != null) {
                        validator.addPropertyChangeListener("valid", this);
                    }
                    if (validatorBalise1 != null) {
                        validatorBalise1.addPropertyChangeListener("valid", this);
                    }
                    if (validatorBalise2 != null) {
                        validatorBalise2.addPropertyChangeListener("valid", this);
                    }
                }

                @Override
                public void processDataBinding() {
                    // If any validator is still null, nothing is written and editionValid keeps
                    // its previous value.
                    if (validator != null && validatorBalise1 != null && validatorBalise2 != null) {
                        setEditionValid(validator.isValid() && validatorBalise1.isValid() && validatorBalise2.isValid());
                    }
                }

                @Override
                public void removeDataBinding() {
                    if (validator != null) {
                        validator.removePropertyChangeListener("valid", this);
                    }
                    if (validatorBalise1 != null) {
                        validatorBalise1.removePropertyChangeListener("valid", this);
                    }
                    if (validatorBalise2 != null) {
                        validatorBalise2.removePropertyChangeListener("valid", this);
                    }
                }
            });
        // The screen is enabled exactly when it is not in reading mode. reset and save take their
        // visibility from enabled.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_CONTENT_UI_ENABLED, true, new String []{"readingMode"}) {
                @Override
                public void processDataBinding() {
                    setEnabled(!isReadingMode());
                }
            });
        // modified becomes true as soon as any one of the three validators reports a change, and
        // false only when none does.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CONTENT_UI_MODIFIED, true) {
                @Override
                public void applyDataBinding() {
                    if (validator != null) {
                        validator.addPropertyChangeListener("changed", this);
                    }
                    if (validatorBalise1 != null) {
                        validatorBalise1.addPropertyChangeListener("changed", this);
                    }
                    if (validatorBalise2 != null) {
                        validatorBalise2.addPropertyChangeListener("changed", this);
                    }
                }

                @Override
                public void processDataBinding() {
                    if (validator != null && validatorBalise1 != null && validatorBalise2 != null) {
                        setModified(validator.isChanged() || validatorBalise1.isChanged() || validatorBalise2.isChanged());
                    }
                }

                @Override
                public void removeDataBinding() {
                    if (validator != null) {
                        validator.removePropertyChangeListener("changed", this);
                    }
                    if (validatorBalise1 != null) {
                        validatorBalise1.removePropertyChangeListener("changed", this);
                    }
                    if (validatorBalise2 != null) {
                        validatorBalise2.removePropertyChangeListener("changed", this);
                    }
                }
            });
        // The bean's typeOperationBalise value is used directly as an index into the enum editor's
        // items.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_TYPE_OPERATION_SELECTED_INDEX, true) {
                @Override
                public void applyDataBinding() {
                    if (editBean != null) {
                        editBean.addPropertyChangeListener("typeOperationBalise", this);
                    }
                }

                @Override
                public void processDataBinding() {
                    if (editBean != null) {
                        // Changing the index can fire item events.
                        // doItemStateChanged__on__typeOperation acts on them only while editing is
                        // true.
                        typeOperation.setSelectedIndex(editBean.getTypeOperationBalise());
                    }
                }

                @Override
                public void removeDataBinding() {
                    if (editBean != null) {
                        editBean.removePropertyChangeListener("typeOperationBalise", this);
                    }
                }
            });
        // baliseLues is visible whenever typeOperation has any selection. An empty selection hides
        // it.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_BALISE_LUES_VISIBLE, true) {
                @Override
                public void applyDataBinding() {
                    if (typeOperation != null) {
                        $bindingSources.put("typeOperation", typeOperation);
                        // The item listener calls $pr$u0, which re-runs this binding through
                        // propertyChange(null).
                        typeOperation.addItemListener(JAXXUtil.getEventListener(java.awt.event.ItemListener.class, this, "$pr$u0"));
                    }
                }

                @Override
                public void processDataBinding() {
                    if (typeOperation != null) {
                        baliseLues.setVisible(typeOperation.getSelectedItem() != null);
                    }
                }

                @Override
                public void removeDataBinding() {
                    if (typeOperation != null) {
                        // The listener is removed from the editor recorded in $bindingSources, the
                        // same one it was added to.
                        EnumEditor $target = (EnumEditor) $bindingSources.remove("typeOperation");
                        if ($target != null) {
                            $target.removeItemListener(JAXXUtil.getEventListener(java.awt.event.ItemListener.class, this, "$pr$u0"));
                        }
                    }
                }

                public void $pr$u0(java.awt.event.ItemEvent event) {
                    propertyChange(null);
                }
            });
        // Copies the bean's comment into the text area only. The reverse direction is
        // doKeyReleased__on__commentaire2.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_COMMENTAIRE2_TEXT, true) {
                @Override
                public void applyDataBinding() {
                    if (editBean != null) {
                        editBean.addPropertyChangeListener("commentaire", this);
                    }
                }

                @Override
                public void processDataBinding() {
                    if (editBean != null) {
                        SwingUtil.setText(commentaire2, UIHelper.getStringValue(editBean.getCommentaire()));
                    }
                }

                @Override
                public void removeDataBinding() {
                    if (editBean != null) {
                        editBean.removePropertyChangeListener("commentaire", this);
                    }
                }
            });
        // Keeps operationBalise1 in step with baliseLue1 whenever the bean fires an
        // operationBalise change.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OPERATION_BALISE1_SELECTED_ITEM, true) {
                @Override
                public void applyDataBinding() {
                    if (baliseLue1 != null) {
                        baliseLue1.addPropertyChangeListener("operationBalise", this);
                    }
                }

                @Override
                public void processDataBinding() {
                    if (baliseLue1 != null) {
                        operationBalise1.setSelectedItem(baliseLue1.getOperationBalise());
                    }
                }

                @Override
                public void removeDataBinding() {
                    if (baliseLue1 != null) {
                        baliseLue1.removePropertyChangeListener("operationBalise", this);
                    }
                }
            });
        // Keeps typeBalise1 in step with baliseLue1 whenever the bean fires a typeBalise change.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_TYPE_BALISE1_SELECTED_ITEM, true) {
                @Override
                public void applyDataBinding() {
                    if (baliseLue1 != null) {
                        baliseLue1.addPropertyChangeListener("typeBalise", this);
                    }
                }

                @Override
                public void processDataBinding() {
                    if (baliseLue1 != null) {
                        typeBalise1.setSelectedItem(baliseLue1.getTypeBalise());
                    }
                }

                @Override
                public void removeDataBinding() {
                    if (baliseLue1 != null) {
                        baliseLue1.removePropertyChangeListener("typeBalise", this);
                    }
                }
            });
        // code1 shows the bean's code. Typed text goes back through doKeyReleased__on__code1.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE1_TEXT, true) {
                @Override
                public void applyDataBinding() {
                    if (baliseLue1 != null) {
                        baliseLue1.addPropertyChangeListener("code", this);
                    }
                }

                @Override
                public void processDataBinding() {
                    if (baliseLue1 != null) {
                        SwingUtil.setText(code1, UIHelper.getStringValue(baliseLue1.getCode()));
                    }
                }

                @Override
                public void removeDataBinding() {
                    if (baliseLue1 != null) {
                        baliseLue1.removePropertyChangeListener("code", this);
                    }
                }
            });
        // The next three bindings repeat the first editor's operation, type and code bindings for
        // baliseLue2 and its widgets.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OPERATION_BALISE2_SELECTED_ITEM, true) {
                @Override
                public void applyDataBinding() {
                    if (baliseLue2 != null) {
                        baliseLue2.addPropertyChangeListener("operationBalise", this);
                    }
                }

                @Override
                public void processDataBinding() {
                    if (baliseLue2 != null) {
                        operationBalise2.setSelectedItem(baliseLue2.getOperationBalise());
                    }
                }

                @Override
                public void removeDataBinding() {
                    if (baliseLue2 != null) {
                        baliseLue2.removePropertyChangeListener("operationBalise", this);
                    }
                }
            });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_TYPE_BALISE2_SELECTED_ITEM, true) {
                @Override
                public void applyDataBinding() {
                    if (baliseLue2 != null) {
                        baliseLue2.addPropertyChangeListener("typeBalise", this);
                    }
                }

                @Override
                public void processDataBinding() {
                    if (baliseLue2 != null) {
                        typeBalise2.setSelectedItem(baliseLue2.getTypeBalise());
                    }
                }

                @Override
                public void removeDataBinding() {
                    if (baliseLue2 != null) {
                        baliseLue2.removePropertyChangeListener("typeBalise", this);
                    }
                }
            });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE2_TEXT, true) {
                @Override
                public void applyDataBinding() {
                    if (baliseLue2 != null) {
                        baliseLue2.addPropertyChangeListener("code", this);
                    }
                }

                @Override
                public void processDataBinding() {
                    if (baliseLue2 != null) {
                        SwingUtil.setText(code2, UIHelper.getStringValue(baliseLue2.getCode()));
                    }
                }

                @Override
                public void removeDataBinding() {
                    if (baliseLue2 != null) {
                        baliseLue2.removePropertyChangeListener("code", this);
                    }
                }
            });
        // reset is enabled only while there are unsaved changes.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_RESET_ENABLED, true, new String []{"modified"}) {
                @Override
                public void processDataBinding() {
                    reset.setEnabled(isModified());
                }
            });
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_RESET_VISIBLE, true, new String []{"enabled"}) {
                @Override
                public void processDataBinding() {
                    reset.setVisible(isEnabled());
                }
            });
        // save needs both a change and a valid edition. For instance, modified true with
        // editionValid false keeps it disabled.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_SAVE_ENABLED, true, new String []{"modified", "editionValid"}) {
                @Override
                public void processDataBinding() {
                    save.setEnabled(isModified() && isEditionValid());
                }
            });
        // Both buttons are hidden, not merely disabled, whenever the screen is disabled, which
        // includes reading mode.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_SAVE_VISIBLE, true, new String []{"enabled"}) {
                @Override
                public void processDataBinding() {
                    save.setVisible(isEnabled());
                }
            });
    }
}
