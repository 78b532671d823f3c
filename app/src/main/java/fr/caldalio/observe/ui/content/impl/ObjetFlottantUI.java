/*
 * Builds a Swing form for editing one ObjetFlottant: five labeled editors (operation, type,
 * devenir, nbJourEau, nomSupply) and a wrapping comment area sit in a two-column grid, with
 * cancel, reset, save and delete buttons in an actions row. Every constructor runs initialize,
 * which creates each component and stores it in $objectMap under its name, registers the data
 * bindings, then calls completeSetup to lay components out, apply the bindings, attach editors to
 * the bean and install validation and help. Bindings copy bean properties into editors and turn
 * validator and model state into model flags and button visibility or enablement. Typed text
 * reaches the bean through key-released handlers that call its setters.
 */
package fr.caldalio.observe.ui.content.impl;

import fr.caldalio.observe.entities.ObjetFlottant;
import fr.caldalio.observe.entities.referentiel.DevenirObjet;
import fr.caldalio.observe.entities.referentiel.OperationObjet;
import fr.caldalio.observe.entities.referentiel.TypeObjet;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ContentUI;
import fr.caldalio.observe.ui.content.ContentUIModel;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.NumberEditor;
import jaxx.runtime.swing.editor.bean.BeanComboBox;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.validator.swing.SwingValidator;
import jaxx.runtime.validator.swing.SwingValidatorUtil;
import jaxx.runtime.validator.swing.meta.Validator;
import jaxx.runtime.validator.swing.meta.ValidatorField;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import org.nuiton.validator.NuitonValidatorScope;

/**
 * Implements JAXXValidator so that validators found at the end of completeSetup can be fetched by
 * id through getValidator(String) and their editor fields detected through
 * registerValidatorFields.
 */
public class ObjetFlottantUI
        extends ContentUI<ObjetFlottant>
        implements JAXXValidator {


    /**
     * Each constant names the "component.property" target that one binding in
     * registerDefaultBindings writes; these names are the keys that completeSetup passes to
     * JAXXUtil.applyDataBinding through $bindings.keySet().
     */
    public static final String BINDING_OPERATION_SELECTED_ITEM = "operation.selectedItem";
    public static final String BINDING_CANCEL_VISIBLE = "cancel.visible";
    public static final String BINDING_COMMENTAIRE2_TEXT = "commentaire2.text";
    public static final String BINDING_DELETE_VISIBLE = "delete.visible";
    public static final String BINDING_DEVENIR_SELECTED_ITEM = "devenir.selectedItem";
    public static final String BINDING_MODEL_ENABLED = "model.enabled";
    public static final String BINDING_MODEL_MODIFIED = "model.modified";
    public static final String BINDING_MODEL_VALID = "model.valid";
    public static final String BINDING_NB_JOUR_EAU_MODEL = "nbJourEau.model";
    public static final String BINDING_NOM_SUPPLY_TEXT = "nomSupply.text";
    public static final String BINDING_RESET_ENABLED = "reset.enabled";
    public static final String BINDING_RESET_VISIBLE = "reset.visible";
    public static final String BINDING_SAVE_ENABLED = "save.enabled";
    public static final String BINDING_SAVE_VISIBLE = "save.visible";
    public static final String BINDING_TYPE_SELECTED_ITEM = "type.selectedItem";
    /**
     * Compressed descriptor consumed only by $getJAXXObjectDescriptor, which decodes it again on
     * every call.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAKVYzW8bRRSfuImd1GkIDQ0pbcF1v1IVbVqk9pIK6uaDukrdKHarihzM2DtNptrdWWZnE4dVEX8CfwLcuSBx44Q4cObABfEvIMShFw6IN7Pf9m5st5Gysee993uf897bfP8XmnI4uvgC93oady1BTaI9rD179rjzgnTFOnG6nNqCceT/TBRQYReV9ejcEejS7pYUXwnEV9aYaTOLWAnp1S100hFHBnH2CRECXUhLdB1npRmRV3u2y0PUyKgs1G//+bvwjf71dwWEejZYtwSuVIZJxZ5MbqEC1QU6DZoO8IqBrT0wg1NrD+w9Jc/WDOw4DWySL9BXqLSFijbmACZQdXSXFYaS79kClS+vMUsA55P6TYG051yjXNdYxyH8gGgu1bo+WaOmbWgyC2LTYEJgKWHbCqgoUGkfW7pBuEC3x4N44MvFSFMm04kh0HI+TmTxI8kai052CGCiK32SwEoFJU5adSw2c4ANqmOIkUA3UtmKCJpzCFnQmvL5NDxMKmb6EeRNpqgX8D7cxlbSuNLlFu4YBIK8lNLhcyua5FyKBOaYTTgWlFlbuCMjkoZXh5L1XOxIJNHviC9DdCp9kVHS7sMDqqTD7rNeH4o4skmEXkkTJyVRfr6UPp/VyQGxKM+TKwX0DNE5q/OQuXwDu3nCMxGHQFfz/Wq4ZofwDfWlXwUzm65tG0f5KkIOgRZTcW6RntikxNDTAuUuM02oLEw5EejdlEizy5lhyPz3BSkh85FAZwb01DjBkvdOHDfclflUXy/ExVTsYqsra2IhhXHfFYJZkudufJ84cYiQX+6lCZMOPiAZ50W4U0SkKBydS4Ud+qMW98e4gU3sgjoXjqHIdwdb6g6Q/Ga61NdMJaCi/re48PtPf/64GXbQ90D3mUzWxACAzmZzWfvylgv0lt8+XUGNlUfYXt1FMw641PWnw/kMw5oBGYwDfW9LcU2Kaw+wsw8QU6U/fv5l8fPfTqDCJjppMKxvYslfh8uyD/HdZ4besz+5pyyaPZyG5zz8FqKWVPTk35dQZ8B7uCMzIu8Sd0kPonE+IxqRSZ2ZX18tNH+4F0ZkAiw8m8seR2XqM1SklkEtoqZKMDAyp0jZdoirs3gwZI0KBMNiNtk1gmrcUs/tLOenDXnbNmVfLXtRb3opPYdihxoJO7S8F8zSIpaeKzGfKm/lp2dooB3aw9XP+lknel0QE66byoG2R8TjEGn5OhgzHdTOUbKBZlkQU0dQnvC96Mmmme+2pKrRlKk06sbjezwfedwCkH5nVSvPUqkI47k44wX9PfbyXJ+XAUOuo6kJMr6vC5Gv6z5Ov7vhBMrSHdLGc7rsRXMpP7kRS2ZNp0ffMPWleDuKi7kRQiiHB/oNzEy2zWwXbm/VgwXqOd3TqFMLT5MzUwGcstTJNhaCcEC65Q3uYbC1gbGEa/VGq32nvV7/tN5qtrdrrdbGTqPvRiVG90Dvg1Ytj5Qh/uiC5T02sgm0pH0+C1iZeU8iRWMnMZz8xyQxZMlOYmq5GKZ+ItJyxYP0+fs97JQuWY5SGgIuX89zNuQYwdn5LjNc03pAsE74U0oOBVr1LHJY8VfI5fZytc/dxJoCaU/szNXrskTKJrWo6ZpN+iWkcFFhrcMgshzZUm/d/PD2zWyzkzvT6GG6lhemtRgtL1CpjWuEWJUOqENhE4cS8NRNgzJcg6VMgHL5sqGuyFw7iFet6+/aVW9NrWOKkzyp++daba1Vf9xoN2qPNjKNC5a4YWadALOIJd8P4NXwncgsMIc+p0RXJmXZ/cTWh9j9gaduo7xdIxvtr5Nj2Xwtw+bK1auV8FS9UA24cTEk70DhHuvG+14TNtmxvFC77yhOvFZcK966WqHXscCZJkFhtgVjRovaLVXjmpe4hf7Kr/lrePoCaoLa1exSD9b2Ee7VbPAe3aJCejZ3F/zBlQ61ZJg/HsCekM+TI+BOy/cwrKJ1+q6/elZgjHDacQXJwZ0fATesJMnw7+vDTJtB9b0hzpT6r8AbghQNfMRccQzK2VFckq2wFbyR5+BUh+LA8cTZYxCuvTHCDUD4HyyM9aHaEwAA";
    private static final Log log = LogFactory.getLog(ObjetFlottantUI.class);
    private static final long serialVersionUID = 1L;

    /**
     * Stays false until completeSetup starts. While it is false the addChildrenTo methods return
     * without doing anything; once it is true, initialize returns at once.
     */
    private boolean allComponentsCreated;


    protected JButton cancel;

    /**
     * The validation annotation is on the scroll pane, not on the text area inside it, so
     * validation marks for the commentaire property decorate the whole scrolled region while the
     * text itself is typed into commentaire2.
     */
    @ValidatorField(validatorId = "validator", propertyName = "commentaire", editorName = "commentaire")
    protected JScrollPane commentaire;

    /**
     * Editable text area for the comment; it becomes visible only after addChildrenToCommentaire
     * places it in the commentaire viewport.
     */
    protected JTextArea commentaire2;

    protected JButton delete;

    @ValidatorField(validatorId = "validator", propertyName = "devenir", editorName = "devenir")
    protected BeanComboBox<DevenirObjet> devenir;
    protected JLabel devenirLabel;

    @ValidatorField(validatorId = "validator", propertyName = "nbJourEau", editorName = "nbJourEau")
    protected NumberEditor nbJourEau;
    protected JLabel nbJourEauLabel;

    @ValidatorField(validatorId = "validator", propertyName = "nomSupply", editorName = "nomSupply")
    protected JTextField nomSupply;
    protected JLabel nomSupplyLabel;

    @ValidatorField(validatorId = "validator", propertyName = "operation", editorName = "operation")
    protected BeanComboBox<OperationObjet> operation;
    protected JLabel operationLabel;
    protected JButton reset;
    protected JButton save;

    @ValidatorField(validatorId = "validator", propertyName = "type", editorName = "type")
    protected BeanComboBox<TypeObjet> type;
    protected JLabel typeLabel;

    @Validator(validatorId = "validator")
    protected SwingValidator<ObjetFlottant> validator;
    /**
     * Starts empty and is replaced by the list from SwingValidatorUtil.detectValidators near the
     * end of completeSetup; until then getValidator(String) returns null for every id.
     */
    protected List<String> validatorIds = new ArrayList<>();
    /**
     * Alias of this, registered in $objectMap as "$ContentUI0" and used as the component that
     * receives the form's help id.
     */
    private ObjetFlottantUI contentUI = this;
    /**
     * Grid panel holding every label and editor; addChildrenToBody puts it in the center of body.
     */
    private Table table;

    /**
     * Like each constructor below, hands its arguments to ContentUI and then calls initialize, so
     * every form is fully built and bound when construction returns.
     */
    public ObjetFlottantUI(String id) {
        super(id);
        initialize();
    }

    public ObjetFlottantUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        initialize();
    }

    public ObjetFlottantUI(String id, Container parentContainer) {
        super(id, parentContainer);
        initialize();
    }

    public ObjetFlottantUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        initialize();
    }

    public ObjetFlottantUI() {
        initialize();
    }

    public ObjetFlottantUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    /**
     * Decodes the compressed descriptor string on each call; nothing is cached, so callers that
     * need it repeatedly should keep the result.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /**
     * Answers null for any id that detectValidators did not report. For a known id it fetches the
     * object registered under that id with getObjectById and casts it, so "validator" yields the
     * field created by createValidator.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        return validatorIds.contains(validatorId) ? (SwingValidator) getObjectById(validatorId) : null;
    }

    public List<String> getValidatorIds() {
        return this.validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * A focus listener created in createCommentaire calls this when the scroll pane gains focus;
     * moving focus on to the inner text area makes typed keys land in the comment text.
     */
    public void doFocusGained__on__commentaire(FocusEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        commentaire2.requestFocus();
    }

    /**
     * Copies the full area text into the bean after every key release. The commentaire2.text
     * binding listens for "commentaire" changes on the bean and rewrites the area from the bean
     * value, so the two stay in step.
     */
    public void doKeyReleased__on__commentaire2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setCommentaire(commentaire2.getText());
    }

    /**
     * Copies the full field text into the bean's nomSupply on every key release; the
     * nomSupply.text binding writes bean changes back into the field.
     */
    public void doKeyReleased__on__nomSupply(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setNomSupply(nomSupply.getText());
    }

    @Override
    public ObjetFlottant getBean() {
        return super.getBean();
    }

    public JButton getCancel() {
        return this.cancel;
    }

    public JScrollPane getCommentaire() {
        return this.commentaire;
    }

    public JTextArea getCommentaire2() {
        return this.commentaire2;
    }

    public JButton getDelete() {
        return this.delete;
    }

    public BeanComboBox<DevenirObjet> getDevenir() {
        return this.devenir;
    }

    public JLabel getDevenirLabel() {
        return this.devenirLabel;
    }

    /**
     * The cast holds because createHandler installs an ObjetFlottantUIHandler as the handler.
     */
    @Override
    public ObjetFlottantUIHandler getHandler() {
        return (ObjetFlottantUIHandler) super.getHandler();
    }

    public NumberEditor getNbJourEau() {
        return this.nbJourEau;
    }

    public JLabel getNbJourEauLabel() {
        return this.nbJourEauLabel;
    }

    public JTextField getNomSupply() {
        return this.nomSupply;
    }

    public JLabel getNomSupplyLabel() {
        return this.nomSupplyLabel;
    }

    public BeanComboBox<OperationObjet> getOperation() {
        return this.operation;
    }

    public JLabel getOperationLabel() {
        return this.operationLabel;
    }

    public JButton getReset() {
        return this.reset;
    }

    public JButton getSave() {
        return this.save;
    }

    public BeanComboBox<TypeObjet> getType() {
        return this.type;
    }

    public JLabel getTypeLabel() {
        return this.typeLabel;
    }

    public SwingValidator<ObjetFlottant> getValidator() {
        return this.validator;
    }

    /**
     * Attaches the help id to the given component through the broker; completeSetup uses it to
     * give this form its help id.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
        broker.installUI(component, helpId);
    }

    /**
     * Asks the broker to display the given help id with this form as the source.
     */
    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    protected Table get$Table0() {
        return this.table;
    }

    /**
     * Does nothing until completeSetup has set allComponentsCreated, because the buttons may not
     * exist before then.
     */
    protected void addChildrenToActions() {
        if (!allComponentsCreated) {
            return;
        }
        // The four buttons occupy columns 0 to 3 of one row, each with weightx 0.5, so they share
        // the row's width equally.
        actions.add(cancel, new GridBagConstraints(0, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(reset, new GridBagConstraints(1, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(save, new GridBagConstraints(2, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(delete, new GridBagConstraints(3, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Relies on createBody having given body a BorderLayout; "Center" lets the grid take all of
     * the body's free space.
     */
    protected void addChildrenToBody() {
        if (!allComponentsCreated) {
            return;
        }
        body.add(table, "Center");
    }

    /**
     * Placing the text area in the viewport makes it scroll inside commentaire instead of growing
     * the form.
     */
    protected void addChildrenToCommentaire() {
        if (!allComponentsCreated) {
            return;
        }
        commentaire.getViewport().add(commentaire2);
    }

    /**
     * Sends validation messages to the table model from getErrorTableModel and uses
     * ImageValidationUI to mark invalid editors.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    @Override
    protected void createActions() {
        super.createActions();
        actions.setName("actions");
    }

    /**
     * The BorderLayout set here is what the "Center" constraint in addChildrenToBody expects.
     */
    @Override
    protected void createBody() {
        super.createBody();
        body.setName("body");
        body.setLayout(new BorderLayout());
    }

    /**
     * The button carries its action key in the "observeAction" client property; no listener is
     * attached here.
     */
    protected void createCancel() {
        $objectMap.put("cancel", cancel = new JButton());
        cancel.setName("cancel");
        cancel.putClientProperty("observeAction", "cancelCreate");
    }

    /**
     * JAXXUtil.getEventListener builds a FocusListener that invokes doFocusGained__on__commentaire
     * by name, so renaming that method breaks the link at run time rather than at compile time.
     */
    protected void createCommentaire() {
        $objectMap.put("commentaire", commentaire = new JScrollPane());
        commentaire.setName("commentaire");
        commentaire.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained",
                this, "doFocusGained__on__commentaire"));
    }

    /**
     * Fifteen columns set the preferred width; line wrapping at word boundaries means long
     * comments grow downward and never scroll sideways.
     */
    protected void createCommentaire2() {
        $objectMap.put("commentaire2", commentaire2 = new JTextArea());
        commentaire2.setName("commentaire2");
        commentaire2.setColumns(15);
        commentaire2.setLineWrap(true);
        commentaire2.setWrapStyleWord(true);
        // The listener calls doKeyReleased__on__commentaire2 by its name, which is how typed text
        // reaches the bean.
        commentaire2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased",
                this, "doKeyReleased__on__commentaire2"));
    }

    /**
     * Holds both the action key and a localized tooltip text in client properties.
     */
    protected void createDelete() {
        $objectMap.put("delete", delete = new JButton());
        delete.setName("delete");
        delete.putClientProperty("observeAction", "deleteData");
        delete.putClientProperty("toolTipText", I18n.t("observe.action.delete.objetFlottant.tip"));
    }

    /**
     * The combo box is tied to the bean's "devenir" property and shows a reset button; its bean
     * type and bean are set later in completeSetup, after the layout is built.
     */
    protected void createDevenir() {
        $objectMap.put("devenir", devenir = new BeanComboBox(this));
        devenir.setName("devenir");
        devenir.setProperty("devenir");
        devenir.setShowReset(true);
    }

    protected void createDevenirLabel() {
        $objectMap.put("devenirLabel", devenirLabel = new JLabel());
        devenirLabel.setName("devenirLabel");
        devenirLabel.setText(I18n.t("observe.common.devenirObjet"));
    }

    /**
     * Stored under "handler"; getHandler depends on this concrete type for its cast.
     */
    @Override
    protected void createHandler() {
        $objectMap.put("handler", handler = new ObjetFlottantUIHandler(this));
    }

    /**
     * The model for ObjetFlottant starts editable; the bindings later set its enabled, modified
     * and valid flags.
     */
    @Override
    protected void createModel() {
        $objectMap.put("model", model = new ContentUIModel<>(ObjetFlottant.class));
        model.setEditable(true);
    }

    /**
     * The editor is tied to the "nbJourEau" property; completeSetup adds its digit pattern and the
     * popup options read from config.
     */
    protected void createNbJourEau() {
        $objectMap.put("nbJourEau", nbJourEau = new NumberEditor(this));
        nbJourEau.setName("nbJourEau");
        nbJourEau.setProperty("nbJourEau");
        nbJourEau.setShowReset(true);
    }

    protected void createNbJourEauLabel() {
        $objectMap.put("nbJourEauLabel", nbJourEauLabel = new JLabel());
        nbJourEauLabel.setName("nbJourEauLabel");
        nbJourEauLabel.setText(I18n.t("observe.common.nbJourEau"));
    }

    protected void createNomSupply() {
        $objectMap.put("nomSupply", nomSupply = new JTextField());
        nomSupply.setName("nomSupply");
        nomSupply.setColumns(15);
        // Invokes doKeyReleased__on__nomSupply by name on each key release, which pushes the text
        // into the bean.
        nomSupply.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this,
                "doKeyReleased__on__nomSupply"));
    }

    protected void createNomSupplyLabel() {
        $objectMap.put("nomSupplyLabel", nomSupplyLabel = new JLabel());
        nomSupplyLabel.setName("nomSupplyLabel");
        nomSupplyLabel.setText(I18n.t("observe.common.nomSupply"));
    }

    protected void createOperation() {
        $objectMap.put("operation", operation = new BeanComboBox(this));
        operation.setName("operation");
        operation.setProperty("operation");
        operation.setShowReset(true);
    }

    protected void createOperationLabel() {
        $objectMap.put("operationLabel", operationLabel = new JLabel());
        operationLabel.setName("operationLabel");
        operationLabel.setText(I18n.t("observe.common.operation"));
    }

    protected void createReset() {
        $objectMap.put("reset", reset = new JButton());
        reset.setName("reset");
        reset.putClientProperty("observeAction", "reset");
    }

    protected void createSave() {
        $objectMap.put("save", save = new JButton());
        save.setName("save");
        save.putClientProperty("observeAction", "save");
    }

    protected void createType() {
        $objectMap.put("type", type = new BeanComboBox(this));
        type.setName("type");
        type.setProperty("type");
        type.setShowReset(true);
    }

    protected void createTypeLabel() {
        $objectMap.put("typeLabel", typeLabel = new JLabel());
        typeLabel.setName("typeLabel");
        typeLabel.setText(I18n.t("observe.common.typeObjet"));
    }

    /**
     * Built for ObjetFlottant with the "n1-create" context and an empty scope array. initialize
     * creates it before anything else so the model.modified and model.valid bindings find it
     * non-null.
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(ObjetFlottant.class, "n1-create", new NuitonValidatorScope[0]));
    }

    /**
     * Sets the flag first so that the addChildrenTo calls below actually run, then fills the grid,
     * applies the bindings once every component is in place, and finally sets up bean links, help
     * and validation.
     */
    private void completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToValidator();
        addChildrenToBody();
        // Labels sit in column 0 with weightx 0 and anchor WEST. Editors sit in column 1 with
        // weightx 1.0 and anchor EAST, so the editors absorb extra width. All cells have
        // 3-pixel insets.
        table.add(operationLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Each editor is wrapped by SwingUtil.boxComponentWithJxLayer before it is added, and the
        // wrapper, not the bare editor, becomes the grid cell.
        table.add(SwingUtil.boxComponentWithJxLayer(operation), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(typeLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(SwingUtil.boxComponentWithJxLayer(type), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(devenirLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(SwingUtil.boxComponentWithJxLayer(devenir), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(nbJourEauLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(SwingUtil.boxComponentWithJxLayer(nbJourEau), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(nomSupplyLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(SwingUtil.boxComponentWithJxLayer(nomSupply), new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // The comment area spans both columns (gridwidth 2). It is the only row with vertical
        // weight (0.7), so it takes any extra height.
        table.add(SwingUtil.boxComponentWithJxLayer(commentaire), new GridBagConstraints(0, 5, 2, 1, 0.0, 0.7, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Must follow the creation of both commentaire and commentaire2, which initialize
        // guarantees by creating them first.
        addChildrenToCommentaire();
        addChildrenToActions();
        // Applies every binding registered in registerDefaultBindings, using the keys of
        // $bindings, so each one starts listening to its bean, model or validator source.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // I18n.n_ only marks the key for translation and passes the raw key on to setContentTitle.
        setContentTitle(I18n.n_("observe.common.objetFlottant"));
        // Bean types are set on all three combo boxes before setBean is called on any of them, so
        // each box knows its item type when it is given the bean.
        operation.setBeanType(OperationObjet.class);
        type.setBeanType(TypeObjet.class);
        devenir.setBeanType(DevenirObjet.class);
        operationLabel.setLabelFor(operation);
        // Each editor receives the bean field as it stands at this point in construction.
        operation.setBean(bean);
        typeLabel.setLabelFor(type);
        type.setBean(bean);
        devenirLabel.setLabelFor(devenir);
        devenir.setBean(bean);
        nbJourEauLabel.setLabelFor(nbJourEau);
        nbJourEau.setBean(bean);
        // Whether the number popup opens on its own and whether its button is shown are read from
        // config.
        nbJourEau.setAutoPopup(config.isAutoPopupNumberEditor());
        // The regular expression accepts zero to six digits and nothing else: "42" and "123456"
        // match, while "1234567", "-3" and "2.5" do not.
        nbJourEau.setNumberPattern("\\d{0,6}");
        nbJourEau.setShowPopupButton(config.isShowNumberEditorButton());
        nomSupplyLabel.setLabelFor(nomSupply);
        // A localized label becomes the column header of the scroll pane, and the minimum size
        // keeps the comment area at least 50 pixels tall when space is short.
        commentaire.setColumnHeaderView(new JLabel(I18n.t("observe.common.commentaire.objetFlottant")));
        commentaire.setMinimumSize(new Dimension(10, 50));
        JAXXHelpBroker broker = getBroker();
        // Registers the help id on this form itself, through the contentUI alias, before the
        // broker prepares the UI.
        registerHelpId(broker, this.contentUI, "ui.main.body.db.view.content.data.objetFlottant");
        broker.prepareUI(this);
        // Replaces the empty list with the validators found on this form, then installs their
        // visual decoration; getValidator(String) only works after this point.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Returns at once if construction has already finished. Otherwise it creates the validator,
     * then the grid, then each label before its editor, then the comment pane before its text
     * area, then the four buttons. Bindings are registered before completeSetup applies them, and
     * the help id stored in the "help" client property matches the one completeSetup registers.
     */
    private void initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        $objectMap.put("$ContentUI0", contentUI);
        createValidator();
        $objectMap.put("$Table0", table = new Table());
        table.setName("$Table0");
        createOperationLabel();
        createOperation();
        createTypeLabel();
        createType();
        createDevenirLabel();
        createDevenir();
        createNbJourEauLabel();
        createNbJourEau();
        createNomSupplyLabel();
        createNomSupply();
        createCommentaire();
        createCommentaire2();
        createCancel();
        createReset();
        createSave();
        createDelete();
        setName("$ContentUI0");
        contentUI.putClientProperty("help", "ui.main.body.db.view.content.data.objetFlottant");
        registerDefaultBindings();
        completeSetup();
    }

    /**
     * Each binding below has three parts: applyDataBinding adds a property listener,
     * processDataBinding copies the current value into its target, and removeDataBinding drops the
     * listener. The null checks skip any part whose source is not yet set.
     */
    private void registerDefaultBindings() {
        // Model enabled is the opposite of readingMode: readingMode true gives enabled false.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MODEL_ENABLED, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("readingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    getModel().setEnabled(!getModel().isReadingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("readingMode", this);
                }
            }
        });
        // Model modified follows the validator's "changed" property. That flag in turn drives
        // reset.enabled and save.enabled below, so an edit that sets changed to true enables
        // reset.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MODEL_MODIFIED, true) {

            @Override
            public void applyDataBinding() {
                if (validator != null) {
                    validator.addPropertyChangeListener("changed", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validator != null) {
                    model.setModified(validator.isChanged());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validator != null) {
                    validator.removePropertyChangeListener("changed", this);
                }
            }
        });
        // Model valid follows the validator's "valid" property, which feeds save.enabled.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MODEL_VALID, true) {

            @Override
            public void applyDataBinding() {
                if (validator != null) {
                    validator.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validator != null) {
                    model.setValid(validator.isValid());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validator != null) {
                    validator.removePropertyChangeListener("valid", this);
                }
            }
        });
        // When the bean fires an "operation" change, the bean's current operation is shown as the
        // selected item; the type and devenir bindings below work the same way.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OPERATION_SELECTED_ITEM, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("operation", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    operation.setSelectedItem(getBean().getOperation());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("operation", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_TYPE_SELECTED_ITEM, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("type", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    type.setSelectedItem(getBean().getType());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("type", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_DEVENIR_SELECTED_ITEM, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("devenir", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    devenir.setSelectedItem(getBean().getDevenir());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("devenir", this);
                }
            }
        });
        // Hands the bean's nbJourEau value to the number editor as its model whenever the bean
        // fires a "nbJourEau" change.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_NB_JOUR_EAU_MODEL, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("nbJourEau", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    nbJourEau.setModel(getBean().getNbJourEau());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("nbJourEau", this);
                }
            }
        });
        // UIHelper.getStringValue turns the bean value into the text shown in the field, and
        // SwingUtil.setText writes it.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_NOM_SUPPLY_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("nomSupply", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(nomSupply, UIHelper.getStringValue(getBean().getNomSupply()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("nomSupply", this);
                }
            }
        });
        // Listens for "commentaire" on the bean but writes into commentaire2, the text area inside
        // the scroll pane.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_COMMENTAIRE2_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("commentaire", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(commentaire2, UIHelper.getStringValue(getBean().getCommentaire()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("commentaire", this);
                }
            }
        });
        // The cancel button is visible only while the model is in creating mode.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CANCEL_VISIBLE, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("creatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    cancel.setVisible(getModel().isCreatingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("creatingMode", this);
                }
            }
        });
        // Reset is enabled exactly when the model is modified.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_RESET_ENABLED, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("modified", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    reset.setEnabled(getModel().isModified());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("modified", this);
                }
            }
        });
        // Reset is visible only in updating mode; combined with the binding above, in creating
        // mode it stays hidden even when enabled.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_RESET_VISIBLE, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("updatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    reset.setVisible(getModel().isUpdatingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("updatingMode", this);
                }
            }
        });
        // This binding listens to both "modified" and "valid" because its result depends on both.
        // With modified true and valid false the button is disabled; it is enabled only when both
        // are true.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SAVE_ENABLED, true, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("modified", this);
                }
                if (model != null) {
                    model.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    save.setEnabled(getModel().isModified() && getModel().isValid());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("modified", this);
                }
                if (model != null) {
                    model.removePropertyChangeListener("valid", this);
                }
            }
        });
        // Save is hidden in reading mode and shown otherwise, in step with model.enabled above.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SAVE_VISIBLE, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("readingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    save.setVisible(!getModel().isReadingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("readingMode", this);
                }
            }
        });
        // Delete is visible only in updating mode, so a record still being created offers cancel
        // instead.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_DELETE_VISIBLE, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("updatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    delete.setVisible(getModel().isUpdatingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("updatingMode", this);
                }
            }
        });
    }
}
