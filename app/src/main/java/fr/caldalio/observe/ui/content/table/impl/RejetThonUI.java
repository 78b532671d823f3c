/*
 * Builds the Swing form for editing one tuna-reject row (a CaptureThon) inside a table view whose
 * parent bean is a Calee. It covers species, weight category, reject reason, weight, an on-deck
 * flag and a free-text comment. Every constructor ends in $initialize, which creates the
 * validators and widgets, registers the data bindings and then calls $completeSetup to lay out the
 * panel, apply the bindings and attach the editors and validators to tableEditBean. Bindings copy
 * properties from tableEditBean into the widgets, while the surLePont item listener and the
 * commentaire2 key listener write user edits back. All of this state is shared through the
 * inherited $objectMap, model, tableModel and tableEditBean.
 */
package fr.caldalio.observe.ui.content.table.impl;

import fr.caldalio.observe.entities.Calee;
import fr.caldalio.observe.entities.CaptureThon;
import fr.caldalio.observe.entities.referentiel.CategoriePoids;
import fr.caldalio.observe.entities.referentiel.EspeceThon;
import fr.caldalio.observe.entities.referentiel.RaisonRejet;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.table.ContentTableUI;
import fr.caldalio.observe.ui.util.BooleanEditor;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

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
import javax.swing.SwingConstants;

public class RejetThonUI extends ContentTableUI<Calee, CaptureThon> implements JAXXValidator {

    private static final long serialVersionUID = 1L;

    /**
     * Keys of the data bindings registered in $registerDefaultBindings, written as
     * widget-name.property; each key identifies one DefaultJAXXBinding in the inherited binding
     * registry.
     */
    final static public String BINDING_CATEGORIE_POIDS_ENABLED = "categoriePoids.enabled";

    final static public String BINDING_CATEGORIE_POIDS_SELECTED_ITEM = "categoriePoids.selectedItem";

    final static public String BINDING_COMMENTAIRE2_TEXT = "commentaire2.text";

    final static public String BINDING_ESPECE_ENABLED = "espece.enabled";

    final static public String BINDING_ESPECE_SELECTED_ITEM = "espece.selectedItem";

    final static public String BINDING_POIDS_MODEL = "poids.model";

    final static public String BINDING_RAISON_REJET_ENABLED = "raisonRejet.enabled";

    final static public String BINDING_RAISON_REJET_SELECTED_ITEM = "raisonRejet.selectedItem";

    final static public String BINDING_SUR_LE_PONT_BOOLEAN_VALUE = "surLePont.booleanValue";

    /**
     * Compressed descriptor of this UI; it is only read by $getJAXXObjectDescriptor, which decodes
     * it through JAXXUtil.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAM1YS3MbRRAeK5Ff8isvkyel2CGRIVnb5ABV4RHbkctKycYlKakUPoSRdmxPandnmZ21ZJRQ/AR+Aty5UMWNE8WBMwcuFH+BonLgStEzK+3urFaRTC74sPbOdH/T3V9vd4+/+xNlPY6uP8OtlsF9R1CbGA/Xnjz5pP6MNMQD4jU4dQXjKPgZyaDMHsqZ4bon0OJeWaovd9SXN5jtMoc4Me17ZTTpiWOLeIeECIGu6RoNz1uuhtv3Wq7Pu6ihUWmo37z8K/O1+dW3GYRaLlg3D67kB2lFnpwuoww1BToLJx3hZQs7B2AGp84B2Dst1zYs7Hk72Cafoy/RWBmNupgDmEALw7usMJR+yxVo7sYGcwRI1nDdIo9KKwKt7HODctNgdY/wI2L41GgEMoaQQga1XcuokGdE1A6Z86jkugpvVKCxQ+yYFuECvXdSkK1AM8LK2swklkB3ByHpDmxLrQjldJ1gBwhOgIA8FZR4xga2CInEpxVk0aRiXekt9tdzhc+JtD3SnlTa24HdqyexO2H1xBG2qImBNoHe0RIo3DC8JiSGUZXPx93FCGEmFFT4cvVatJsj4CHju9iRll7UTghwlVZcwXNJg5RxXSqclbnY6kg+VItSLh+KjwbiSeMDheBsQxJjyChDstbZOmvpEOcaWJADxinZZdT0wkPe0sVmdDG5WtAl5jimHnNUqvVDycVkUiAm3VeZkFW7At3s7+uOb9cJL6oXXfm85/My2O6IkrPPuI0FZU6an6FcPzMmQgmBbvTmni+oZawzZkHE0wzJNZhtQzpiyoG3NzSGqw3OLEtmi64zFdN5V6ALmlKNtMQaJ1jKfuhCJbyixQdqrBHV2KgIjuyhLPdhGfJyr7csV2ArKMgXEwVZAqrdf+bP/fbjHz9sdqvweTj7QqporIlAdXQ5c6F0UXn0bFCCZdCWt7F7bw/CSyzoQKrDXE0xrNrZBuPgvDNSPYj5FvYOASI79vtPP89/9usplNlEkxbD5iaW8iU0IQ45RIFZZsv9+L6yaKo5Ds85aRt8bVAaiCDFluB4m3gePoB4rbafFha69Ab1hHeLqdGrsLD0ogUxu5oSs9Dw+sQvf5+rfn+/G7cR8ONSX/EodtlP0Sh1LOoQ1b86rSm1X+Vcj/gmi1pQWlNCWiF1O0VoSz3LPQE6JdC4JT+JTVksx9tB5XkBlV9AAgp0qRskmasQm2BfhglyXsD3UKNuTUne7BfOSMUQ1G350pBdFSD5VwXp5XGQwVlok8SRR5iSxuuRqwb15Jcp3wtL+efP89ftznKFNav4iJiFpRdhS5tta70KNqaCFCVmSRBboCu6gAFpU1RmKpTxTrofx6r1BGRhs0I8ORKdFtwnab52pE/Gy1xbr9MRP9cS/OhySY7e7seRrtaPp7Sm8r/ha7GXrw3N3CRvM8lYDcVfQutkPE63Y50yIvFygsSYUJLBW/0YjOn0o6+nlf9vuMv3cleJbE0Sl9PiMxRrcZVBXmc0ysbarv7FnU+QpbbTzoyNPYOOHIvm9cu9oYiyt288J7Av2C5zfbiTLLRhUN6nB0DGWnc1PkEppGlHrexiIQgHyDvt3pkHbhVgOuHGg+JGaXutfPfp7lqtVqzsSDp8j2xCG+4GXSOoO9LNSmrU+eu+ELJlLEa2VWEvblYgUpCdtjeWAeIQ+XrmSM4gDWytWfTAsdXtbrQBv+StKtnTwpHP6ExiEMh9eL3j0S/Ao8zqKrAIYwbMlKWG6ng0mjKTX2Z/1DSHUgfXk2Vmrh1iRNl5MZGdoUhqLdOn4kHHwzA1VQ9GYLgySc7f7E3WaheyD5PRnD2Et3MNZvm2s0WwSfhjSppwM247pJkPbk2F2BDX7X/RSB0Vx4UlmfI5mzrU9u2qInde4TyAuczxIPSF1ZXb76+kmxyf7YeIUYeJlbaMhvr/g4pWobc9RbCFpfSjtSvCMPx07sg1KmCGRTMfwB0W5+vUMcGMj3pOGJHPySFw5zyo6TukWXQEP5b5LiVf/ne8WQ2Puq8JNy7rYu3YJa/AuTUQB5ZH0CsQbr82wgog/AszzmwppBMAAA==";

    private static final Log log = LogFactory.getLog(RejetThonUI.class);

    /**
     * Stays false while $initialize creates the widgets, so every addChildrenTo* call made before
     * $completeSetup returns without doing anything; once it is true, a second $initialize call
     * returns at once.
     */
    private boolean allComponentsCreated;

    /**
     * Ties this combo to the "categoriePoids" property checked by validatorTable, so an error on
     * that property is drawn on this editor.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "categoriePoids", editorName = "categoriePoids")
    protected BeanComboBox<CategoriePoids> categoriePoids;

    protected JLabel categoriePoidsLabel;

    /**
     * The validation mark goes on the scroll pane, but the text is typed in commentaire2, which
     * sits in this pane's viewport.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "commentaire", editorName = "commentaire")
    protected JScrollPane commentaire;

    protected JTextArea commentaire2;

    @ValidatorField(validatorId = "validatorTable", propertyName = "espece", editorName = "espece")
    protected BeanComboBox<EspeceThon> espece;

    protected JLabel especeLabel;

    @ValidatorField(validatorId = "validatorTable", propertyName = "poids", editorName = "poids")
    protected NumberEditor poids;

    protected JLabel poidsLabel;

    @ValidatorField(validatorId = "validatorTable", propertyName = "raisonRejet", editorName = "raisonRejet")
    protected BeanComboBox<RaisonRejet> raisonRejet;

    protected JLabel raisonRejetLabel;

    @ValidatorField(validatorId = "validatorTable", propertyName = "surLePont", editorName = "surLePont")
    protected BooleanEditor surLePont;

    protected JLabel surLePontInformation;

    protected JLabel surLePontLabel;

    /**
     * Validates the parent Calee; getEditorPanel carries its field annotation, so its errors are
     * drawn on the whole editor panel.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<Calee> validator;

    /**
     * Empty until the end of $completeSetup, where it is replaced by the validators detected on
     * this UI; until then getValidator returns null for every id.
     */
    protected List<String> validatorIds = new ArrayList<>();

    /**
     * Validates the row being edited (tableEditBean); each editor field annotated with validatorId
     * "validatorTable" reports through it.
     */
    @Validator(validatorId = "validatorTable")
    protected SwingValidator<CaptureThon> validatorTable;

    /**
     * Self reference, stored in $objectMap under "$ContentTableUI0" and used as the component for
     * the help id.
     */
    private RejetThonUI contentTableUI;

    /**
     * Each constructor sets contentTableUI before $initialize, because $initialize puts it in
     * $objectMap and sets a client property on it; a null value there would fail.
     */
    public RejetThonUI(String id) {
        super(id);
        contentTableUI = this;
        $initialize();
    }

    public RejetThonUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        contentTableUI = this;
        $initialize();
    }

    public RejetThonUI(String id, Container parentContainer) {
        super(id, parentContainer);
        contentTableUI = this;
        $initialize();
    }

    public RejetThonUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        contentTableUI = this;
        $initialize();
    }

    /**
     * Uses the superclass no-argument constructor implicitly, then runs the same setup as the
     * other constructors.
     */
    public RejetThonUI() {
        contentTableUI = this;
        $initialize();
    }

    public RejetThonUI(JAXXContext parentContext) {
        super(parentContext);
        contentTableUI = this;
        $initialize();
    }

    /**
     * Decodes the compressed descriptor again on each call; nothing is cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Looks the id up in $objectMap only when it is listed in validatorIds; for example
     * "validatorTable" returns the row validator once setup is done, while an unknown id or any
     * call before $completeSetup returns null.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        return validatorIds.contains(validatorId) ? (SwingValidator<?>) getObjectById(validatorId) : null;
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * The scroll pane can take focus itself, so focus is moved on to the text area to put the
     * caret where the user types.
     */
    public void doFocusGained__on__commentaire(FocusEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        commentaire2.requestFocus();
    }

    /**
     * DESELECTED events are ignored, so the bean is written only from a SELECTED event, using the
     * editor's current boolean value.
     */
    public void doItemStateChanged__on__surLePont(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        if (event.getStateChange() == ItemEvent.SELECTED) {
            getTableEditBean().setSurLePont(((BooleanEditor) event.getSource()).getBooleanValue());
        }
    }

    /**
     * Copies the whole text into the bean's commentaire on each key release; the bean's change
     * event then fires the commentaire2.text binding, which writes the same text back to the area.
     */
    public void doKeyReleased__on__commentaire2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getTableEditBean().setCommentaire(((JTextArea) event.getSource()).getText());
    }

    @Override
    public Calee getBean() {
        return super.getBean();
    }

    public BeanComboBox<CategoriePoids> getCategoriePoids() {
        return categoriePoids;
    }

    public JLabel getCategoriePoidsLabel() {
        return categoriePoidsLabel;
    }

    public JScrollPane getCommentaire() {
        return commentaire;
    }

    public JTextArea getCommentaire2() {
        return commentaire2;
    }

    /**
     * The annotation binds the whole editor panel to the "captureThon" property of the Calee
     * validator, so errors on the list of rows show on the panel.
     */
    @Override
    @ValidatorField(validatorId = "validator", propertyName = "captureThon", editorName = "editorPanel")
    public Table getEditorPanel() {
        return super.getEditorPanel();
    }

    public BeanComboBox<EspeceThon> getEspece() {
        return espece;
    }

    public JLabel getEspeceLabel() {
        return especeLabel;
    }

    /**
     * The cast holds because createHandler always installs a RejetThonUIHandler.
     */
    @Override
    public RejetThonUIHandler getHandler() {
        return (RejetThonUIHandler) super.getHandler();
    }

    public NumberEditor getPoids() {
        return poids;
    }

    public JLabel getPoidsLabel() {
        return poidsLabel;
    }

    public BeanComboBox<RaisonRejet> getRaisonRejet() {
        return raisonRejet;
    }

    public JLabel getRaisonRejetLabel() {
        return raisonRejetLabel;
    }

    public BooleanEditor getSurLePont() {
        return surLePont;
    }

    public JLabel getSurLePontInformation() {
        return surLePontInformation;
    }

    public JLabel getSurLePontLabel() {
        return surLePontLabel;
    }

    /**
     * Narrows the inherited row bean to CaptureThon; both the event handlers and the bindings read
     * the row through this method.
     */
    @Override
    public CaptureThon getTableEditBean() {
        return (CaptureThon) super.getTableEditBean();
    }

    @Override
    public SwingValidator<Calee> getValidator() {
        return validator;
    }

    @Override
    public SwingValidator<CaptureThon> getValidatorTable() {
        return validatorTable;
    }

    /**
     * Installs the help id on the component through the broker; $completeSetup calls it for this
     * UI before broker.prepareUI.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
        broker.installUI(component, helpId);
    }

    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    /**
     * Puts the text area inside the scroll pane's viewport; like the other addChildrenTo* methods
     * it only acts once allComponentsCreated is true.
     */
    protected void addChildrenToCommentaire() {
        if (!allComponentsCreated) {
            return;
        }
        commentaire.getViewport().add(commentaire2);
    }

    /**
     * Lays out a two-column grid: rows 0 to 3 hold label and editor pairs, row 4 is the
     * information label spanning both columns, row 5 is the on-deck pair, and row 6 is the comment
     * pane spanning both columns. Editors get weightx 1.0 so they take the extra width, and the
     * comment pane gets weighty 1.0 so it takes the extra height. Each editor is wrapped by
     * SwingUtil.boxComponentWithJxLayer before it is added.
     */
    protected void addChildrenToEditorPanel() {
        if (!allComponentsCreated) {
            return;
        }
        editorPanel.add(especeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(espece), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(categoriePoidsLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(categoriePoids), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(raisonRejetLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(raisonRejet), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(poidsLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(poids), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(surLePontInformation, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(surLePontLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(surLePont), new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(commentaire), new GridBagConstraints(0, 6, 2, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    }

    /**
     * Both validators are given the same inherited error table model, so Calee errors and row
     * errors are listed in one table.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    protected void addChildrenToValidatorTable() {
        if (!allComponentsCreated) {
            return;
        }
        validatorTable.setErrorTableModel(getErrorTableModel());
        validatorTable.setUiClass(ImageValidationUI.class);
    }

    /**
     * The combo is created with this UI as its context and bound to the "categoriePoids" property,
     * with a reset button; its bean type and bean are only set later, in $completeSetup.
     */
    protected void createCategoriePoids() {
        $objectMap.put("categoriePoids", categoriePoids = new BeanComboBox(this));
        categoriePoids.setName("categoriePoids");
        categoriePoids.setProperty("categoriePoids");
        categoriePoids.setShowReset(true);
    }

    protected void createCategoriePoidsLabel() {
        $objectMap.put("categoriePoidsLabel", categoriePoidsLabel = new JLabel());
        categoriePoidsLabel.setName("categoriePoidsLabel");
        categoriePoidsLabel.setText(I18n.t("observe.common.categoriePoids"));
        categoriePoidsLabel.setToolTipText(I18n.t("observe.table.rejetThon.categoriePoids.tip"));
    }

    /**
     * The focus listener is attached by method name through JAXXUtil, so renaming
     * doFocusGained__on__commentaire breaks the forwarding without a compile error.
     */
    protected void createCommentaire() {
        $objectMap.put("commentaire", commentaire = new JScrollPane());
        commentaire.setName("commentaire");
        commentaire.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__commentaire"));
    }

    /**
     * Fifteen columns with word wrap; keyReleased is routed by name to
     * doKeyReleased__on__commentaire2.
     */
    protected void createCommentaire2() {
        $objectMap.put("commentaire2", commentaire2 = new JTextArea());
        commentaire2.setName("commentaire2");
        commentaire2.setColumns(15);
        commentaire2.setLineWrap(true);
        commentaire2.setWrapStyleWord(true);
        commentaire2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__commentaire2"));
    }

    /**
     * The superclass creates editorPanel; only its name is set here.
     */
    @Override
    protected void createEditorPanel() {
        super.createEditorPanel();
        editorPanel.setName("editorPanel");
    }

    protected void createEspece() {
        $objectMap.put("espece", espece = new BeanComboBox(this));
        espece.setName("espece");
        espece.setProperty("espece");
        espece.setShowReset(true);
    }

    protected void createEspeceLabel() {
        $objectMap.put("especeLabel", especeLabel = new JLabel());
        especeLabel.setName("especeLabel");
        especeLabel.setText(I18n.t("observe.common.especeThon"));
        especeLabel.setToolTipText(I18n.t("observe.table.rejetThon.especeThon.tip"));
    }

    @Override
    protected void createHandler() {
        // The handler is stored in $objectMap under "handler"; getHandler relies on it being a
        // RejetThonUIHandler.
        $objectMap.put("handler", handler = new RejetThonUIHandler(this));
    }

    @Override
    protected void createModel() {
        // The model comes from the handler's static factory, built from this UI; the three enabled
        // bindings listen to its "rowSaved" property.
        $objectMap.put("model", model = RejetThonUIHandler.newModel(this));
    }

    /**
     * A float number editor for the "poids" property; its input pattern and popup options are set
     * in $completeSetup.
     */
    protected void createPoids() {
        $objectMap.put("poids", poids = new NumberEditor(this));
        poids.setName("poids");
        poids.setProperty("poids");
        poids.setUseFloat(true);
    }

    protected void createPoidsLabel() {
        $objectMap.put("poidsLabel", poidsLabel = new JLabel());
        poidsLabel.setName("poidsLabel");
        poidsLabel.setText(I18n.t("observe.common.poids"));
    }

    protected void createRaisonRejet() {
        $objectMap.put("raisonRejet", raisonRejet = new BeanComboBox(this));
        raisonRejet.setName("raisonRejet");
        raisonRejet.setProperty("raisonRejet");
        raisonRejet.setShowReset(true);
    }

    protected void createRaisonRejetLabel() {
        $objectMap.put("raisonRejetLabel", raisonRejetLabel = new JLabel());
        raisonRejetLabel.setName("raisonRejetLabel");
        raisonRejetLabel.setText(I18n.t("observe.common.raisonRejet"));
        raisonRejetLabel.setToolTipText(I18n.t("observe.table.rejetThon.raisonRejet.tip"));
    }

    /**
     * The item listener is wired by method name, like the other event hooks in this class.
     */
    protected void createSurLePont() {
        $objectMap.put("surLePont", surLePont = new BooleanEditor());
        surLePont.setName("surLePont");
        surLePont.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__surLePont"));
    }

    /**
     * The font is shrunk to 11 only when one is set, which avoids calling deriveFont on null. The
     * tooltip repeats the text so that it can still be read when the label is truncated.
     */
    protected void createSurLePontInformation() {
        $objectMap.put("surLePontInformation", surLePontInformation = new JLabel());
        surLePontInformation.setName("surLePontInformation");
        surLePontInformation.setText(I18n.t("observe.surLePont.comment"));
        surLePontInformation.setVerticalAlignment(SwingConstants.CENTER);
        if (surLePontInformation.getFont() != null) {
            surLePontInformation.setFont(surLePontInformation.getFont().deriveFont(11f));
        }
        surLePontInformation.setToolTipText(I18n.t("observe.surLePont.comment"));
    }

    protected void createSurLePontLabel() {
        $objectMap.put("surLePontLabel", surLePontLabel = new JLabel());
        surLePontLabel.setName("surLePontLabel");
        surLePontLabel.setText(I18n.t("observe.common.surLePont"));
    }

    protected void createValidator() {
        // Both validators use the context "n1-update-rejetThon" with an empty scope array; this
        // one checks the Calee and the next one checks each CaptureThon row.
        $objectMap.put("validator", validator = ObserveValidator.newValidator(Calee.class, "n1-update-rejetThon", new NuitonValidatorScope[0]));
    }

    protected void createValidatorTable() {
        $objectMap.put("validatorTable", validatorTable = ObserveValidator.newValidator(CaptureThon.class, "n1-update-rejetThon", new NuitonValidatorScope[0]));
    }

    /**
     * The flag is set first, so the following addChildrenTo* calls really attach children; the
     * bindings are applied only after the widgets are placed.
     */
    private void $completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToValidator();
        addChildrenToValidatorTable();
        addChildrenToEditorPanel();
        addChildrenToCommentaire();
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These use I18n.n_, which only marks the keys; the untranslated key is what is passed to
        // the setters.
        setContentTitle(I18n.n_("observe.common.rejetThon"));
        setSaveNewEntryText(I18n.n_("observe.action.create.rejetThon"));
        setSaveNewEntryTip(I18n.n_("observe.action.create.rejetThon.tip"));
        // The bean type of each combo is set before it is pointed at tableEditBean.
        espece.setBeanType(EspeceThon.class);
        categoriePoids.setBeanType(CategoriePoids.class);
        raisonRejet.setBeanType(RaisonRejet.class);
        tableModel.setDeleteExtraMessage(I18n.t("observe.table.rejetThon.deleteExtraMessage"));
        especeLabel.setLabelFor(espece);
        // Each editor is attached to the current tableEditBean, using the property name set in its
        // create method.
        espece.setBean(tableEditBean);
        categoriePoidsLabel.setLabelFor(categoriePoids);
        categoriePoids.setBean(tableEditBean);
        raisonRejetLabel.setLabelFor(raisonRejet);
        raisonRejet.setBean(tableEditBean);
        poidsLabel.setLabelFor(poids);
        poids.setBean(tableEditBean);
        poids.setAutoPopup(config.isAutoPopupNumberEditor());
        // Allows up to six integer digits, or one to six digits followed by a dot and up to three
        // decimals: "123456.789" and "12." match, while "1234567" and ".5" do not, and the empty
        // string matches the first branch.
        poids.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,3}");
        poids.setShowPopupButton(config.isShowNumberEditorButton());
        surLePontInformation.setIcon(SwingUtil.getUIManagerActionIcon("information"));
        surLePontLabel.setLabelFor(surLePont);
        commentaire.setColumnHeaderView(new JLabel(I18n.t("observe.common.commentaire.rejetThon")));
        // Keeps the comment area at least 80 pixels high in the grid.
        commentaire.setMinimumSize(new Dimension(10, 80));
        JAXXHelpBroker broker = getBroker();
        // Registers the help id on this UI before broker.prepareUI processes it.
        registerHelpId(broker, contentTableUI, "ui.main.body.db.view.content.data.rejetThon");
        broker.prepareUI(this);
        // Detecting validators only now fills validatorIds, which getValidator depends on;
        // installUI then runs on the finished component tree.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * The early return stops a second run from recreating widgets after setup has completed.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Registered first so that the self reference is in $objectMap before any widget is
        // created.
        $objectMap.put("$ContentTableUI0", contentTableUI);
        // The validators are created before the widgets, and each label before its editor; all
        // creation must finish before the bindings are registered and $completeSetup runs.
        createValidator();
        createValidatorTable();
        createEspeceLabel();
        createEspece();
        createCategoriePoidsLabel();
        createCategoriePoids();
        createRaisonRejetLabel();
        createRaisonRejet();
        createPoidsLabel();
        createPoids();
        createSurLePontInformation();
        createSurLePontLabel();
        createSurLePont();
        createCommentaire();
        createCommentaire2();
        setName("$ContentTableUI0");
        // The same help id is also registered through the broker in $completeSetup.
        contentTableUI.putClientProperty("help", "ui.main.body.db.view.content.data.rejetThon");
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * The three enabled bindings (espece, categoriePoids, raisonRejet) share one rule: enabled =
     * !editable || !rowSaved. With an editable table and a saved row the combo is disabled; with a
     * non-editable table it is enabled; with an editable table and an unsaved row it is enabled.
     * Each rule is re-evaluated whenever tableModel fires "editable" or model fires "rowSaved".
     */
    private void $registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, RejetThonUI.BINDING_ESPECE_ENABLED, true, true) {

            @Override
            public void applyDataBinding() {
                if (tableModel != null) {
                    tableModel.addPropertyChangeListener("editable", this);
                }
                if (model != null) {
                    model.addPropertyChangeListener("rowSaved", this);
                }
            }

            @Override
            public void processDataBinding() {
                // Both objects are needed to evaluate the rule; if either is null the enabled
                // state is left as it is.
                if (model != null && tableModel != null) {
                    espece.setEnabled(!getTableModel().isEditable() || !getModel().isRowSaved());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableModel != null) {
                    tableModel.removePropertyChangeListener("editable", this);
                }
                if (model != null) {
                    model.removePropertyChangeListener("rowSaved", this);
                }
            }
        });
        // Each selected-item binding listens to one property of tableEditBean and copies that
        // value into its widget; when tableEditBean is null, no listener is added and nothing is
        // copied.
        registerDataBinding(new DefaultJAXXBinding(this, RejetThonUI.BINDING_ESPECE_SELECTED_ITEM, true) {

            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("espece", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    espece.setSelectedItem(getTableEditBean().getEspece());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("espece", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, RejetThonUI.BINDING_CATEGORIE_POIDS_ENABLED, true, true) {

            @Override
            public void applyDataBinding() {
                if (tableModel != null) {
                    tableModel.addPropertyChangeListener("editable", this);
                }
                if (model != null) {
                    model.addPropertyChangeListener("rowSaved", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null && tableModel != null) {
                    categoriePoids.setEnabled(!getTableModel().isEditable() || !getModel().isRowSaved());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableModel != null) {
                    tableModel.removePropertyChangeListener("editable", this);
                }
                if (model != null) {
                    model.removePropertyChangeListener("rowSaved", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, RejetThonUI.BINDING_CATEGORIE_POIDS_SELECTED_ITEM, true) {

            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("categoriePoids", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    categoriePoids.setSelectedItem(getTableEditBean().getCategoriePoids());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("categoriePoids", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, RejetThonUI.BINDING_RAISON_REJET_ENABLED, true, true) {

            @Override
            public void applyDataBinding() {
                if (tableModel != null) {
                    tableModel.addPropertyChangeListener("editable", this);
                }
                if (model != null) {
                    model.addPropertyChangeListener("rowSaved", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null && tableModel != null) {
                    raisonRejet.setEnabled(!getTableModel().isEditable() || !getModel().isRowSaved());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableModel != null) {
                    tableModel.removePropertyChangeListener("editable", this);
                }
                if (model != null) {
                    model.removePropertyChangeListener("rowSaved", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, RejetThonUI.BINDING_RAISON_REJET_SELECTED_ITEM, true) {

            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("raisonRejet", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    raisonRejet.setSelectedItem(getTableEditBean().getRaisonRejet());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("raisonRejet", this);
                }
            }
        });
        // Feeds the row's poids value into the number editor's model whenever the bean fires
        // "poids".
        registerDataBinding(new DefaultJAXXBinding(this, RejetThonUI.BINDING_POIDS_MODEL, true) {

            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("poids", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    poids.setModel(getTableEditBean().getPoids());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("poids", this);
                }
            }
        });
        // Mirrors the row's surLePont into the editor; a change made in the editor goes back
        // through doItemStateChanged__on__surLePont.
        registerDataBinding(new DefaultJAXXBinding(this, RejetThonUI.BINDING_SUR_LE_PONT_BOOLEAN_VALUE, true) {

            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("surLePont", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    surLePont.setBooleanValue(getTableEditBean().getSurLePont());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("surLePont", this);
                }
            }
        });
        // Pushes the row's commentaire into the text area through UIHelper.getStringValue and
        // SwingUtil.setText; it is the reverse of doKeyReleased__on__commentaire2.
        registerDataBinding(new DefaultJAXXBinding(this, RejetThonUI.BINDING_COMMENTAIRE2_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("commentaire", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    SwingUtil.setText(commentaire2, UIHelper.getStringValue(getTableEditBean().getCommentaire()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("commentaire", this);
                }
            }
        });
    }
}
