/*
 * Swing form for editing one VentBeaufort reference record. It holds a uri field, a code field
 * paired with a status selector, and four text fields for wind and sea descriptions, laid out in a
 * two-column grid inside the inherited edit table. Every constructor runs $initialize, which
 * creates each component, registers one binding per field and then calls $completeSetup to lay the
 * components out, attach the validator and apply the bindings. Data flows both ways: key and item
 * listeners copy each edited value into the bean from getBean, and the bindings copy bean property
 * changes back into the components. The allComponentsCreated flag gates layout and turns a repeat
 * $initialize into a no-op.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.VentBeaufort;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ref.ContentReferentielUI;
import fr.caldalio.observe.ui.content.ref.ContentReferentielUIModel;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.editor.EnumEditor;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.validator.swing.SwingValidator;
import jaxx.runtime.validator.swing.SwingValidatorUtil;
import jaxx.runtime.validator.swing.meta.Validator;
import jaxx.runtime.validator.swing.meta.ValidatorField;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;

/**
 * Implements JAXXValidator through getValidator, getValidatorIds and registerValidatorFields, all
 * keyed by the id validator that createValidator registers.
 */
public class ReferentielVentBeaufortUI extends ContentReferentielUI<VentBeaufort> implements JAXXValidator {

    /**
     * Binding ids in the form component.property, each equal to the id given to the matching
     * DefaultJAXXBinding in $registerDefaultBindings; keep each constant and its binding in step.
     */
    public static final String BINDING_CODE_TEXT = "code.text";

    public static final String BINDING_LIBELLE_DESCRIPTIF_MER_TEXT = "libelleDescriptifMer.text";

    public static final String BINDING_LIBELLE_DESCRIPTIF_VENT_TEXT = "libelleDescriptifVent.text";

    public static final String BINDING_LIBELLE_HAUTEUR_MOYENNE_VAGUES_TEXT = "libelleHauteurMoyenneVagues.text";

    public static final String BINDING_LIBELLE_VITESSE_VENT_TEXT = "libelleVitesseVent.text";

    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";

    public static final String BINDING_URI_TEXT = "uri.text";

    /**
     * Compressed, encoded object descriptor for this form; only $getJAXXObjectDescriptor reads it,
     * through JAXXUtil.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAK1XTW8bRRieOLGbjxao0zj9SERCc0hBrMOphxRoCDFN5VBUO1aFLx17Z5OpxrvLzGy6kVXET+AnwJ0LEjdOFQfOHLgg/gJCHLgi3tld767tWX8oyWFjzbzv8z7vMzPP7P7wF8oLjjZfYN83uGdL2iHG471nz560XpC2/JSINqeudDgK/2ZyKNdES2Y8LiS626yq9HKUXt53Oq5jEzuVvVtFi0KeMyJOCZESrfdntIUo1+LpXd/1eA81JqVD/e6fv3Pfmt98n0PId4HdMrSyMS4r6WSuinLUlKgIlc5wmWH7BGhwap8A32tqbJ9hIT7HHfIV+hpdqaKCizmASfTO5C0HGEG+70pU2tp3bAmRT4lFFBYl7PhwR6IHFjcoNw2nJQg/I4ZHjXYYaXBiGbTjMiOV04B/nxDsWQ6Xx4euG1QoSLRwhhk1MRCQ6L0+KeIJQ7yEFo2aejZ6gwlCvuOYhEl0fzQhXRtHKjNBmmsRbEu0MwCkoiFeKJherpHuJ9UNMams4xYjEt3s6ybsIZhKwuc9Tqu4pdgX1fL5UdjjYFAFrcSxsxALy9EXVie+rAAbsz/0zTb0VZNYeiIGup0Z8gW2hwkEg/0pcypF/V5Xj414vCACGIm2NA0rPWAFD2yvcxD87M+9zSjwY6S3DamldM0ivaKNjiklgatRYINKIgQZhVkcDtUA3hqqfER4FuQNXbAGdCOKe4Q9STx+5JwT2yYNfOKRzHW7MyInXYKjO32rAY5lJI6VWMpME+W5B8OwX5vDJvcUpkJ7uzlgbwowmP2vtPz7z3/+VOl52irUXtGGpiwZvMbljku4OlewG0ND8yRl5SPs7jbRgiAM/Dzw6zUNsVo0DeSg3nWVbqh04xEWpwCRv/LH619Kz3+bRbkKWmQONitYxR+iBXnKQQWHmb778cOA0dWX8/B8S3GDbS7hUMHidENnVTbkkSfWtvIG44TIfTgF2/fuvfJBlDWNKDGz1sKv/y7XfnzYE2YGiN7KDE/EyX+JCtRm1CaB3UdOrrX3JVcQz3QSx9Z5OIqOrhv5zofBc2+o91nwI6a2XUV5cb4LfvMqlqPYM8O20+k4thGY0aIFnvp+UBBsgErw5rbvKfSDoF/16zOUsrlxFBL53+6C1OEKNNQCxPIfcxqqP1xGOeS4Crm+Jue7oXclfa4M9BnO66oticRgL1p1baCqWq4926xlFh90+IsSuDtAgJrqmrMoXIcjeZRSgVPQgXW+Fh5wYh7aJlBAxW5vhUOcbf0aR5fNdP2udrUXR9L+1kD72nAdnRH31+R7/YOsvV7VgWftfv3lOJ1QN7rDt2Gi0qZepVSsjlfWXTy5PsYYfVLIWeJobvnplCkNbyG41LMPkC5aRyz7xWJyfXYm3j+AnaWQ9qVlOo3WuyNeThKp3tVLpUvSER371jS5cPfHCKcrkaXfqBezCRhdjT5V6lSqy/SNB/CRgzda1DaB3EdDBWfUc3ESm21zgiWpOw6rU1eFvb4AGHwtkUsEk5iyywGbZ1RI9TV0UVLwLUmt88shtSTw2SWJVWD43PFGdbcJKP8DZKjTFh0RAAA=";

    private static final Log log = LogFactory.getLog(ReferentielVentBeaufortUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * Stays false until $completeSetup starts. While it is false, the addChildrenTo methods return
     * early; once it is true, $initialize returns at once. Components are therefore laid out only
     * after all of them exist, and they are created only once.
     */
    private boolean allComponentsCreated;

    /**
     * Text field for the integer code. Its text is parsed on each key release and written back
     * with String.valueOf by the code binding. The annotation ties it to the code property of the
     * validator registered under the id validator.
     */
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;

    protected JLabel codeStatusLabel;

    /**
     * BorderLayout panel that puts the code field and the status editor side by side in one grid
     * cell of the edit table.
     */
    protected JPanel codeStatusPanel;

    @ValidatorField(validatorId = "validator", propertyName = "libelleDescriptifMer", editorName = "libelleDescriptifMer")
    protected JTextField libelleDescriptifMer;

    protected JLabel libelleDescriptifMerLabel;

    @ValidatorField(validatorId = "validator", propertyName = "libelleDescriptifVent", editorName = "libelleDescriptifVent")
    protected JTextField libelleDescriptifVent;

    protected JLabel libelleDescriptifVentLabel;

    @ValidatorField(validatorId = "validator", propertyName = "libelleHauteurMoyenneVagues", editorName = "libelleHauteurMoyenneVagues")
    protected JTextField libelleHauteurMoyenneVagues;

    protected JLabel libelleHauteurMoyenneVaguesLabel;

    @ValidatorField(validatorId = "validator", propertyName = "libelleVitesseVent", editorName = "libelleVitesseVent")
    protected JTextField libelleVitesseVent;

    protected JLabel libelleVitesseVentLabel;

    /**
     * Selector over ReferentielStatusEnum values; the bean stores the selected index as its
     * status, not the enum constant itself.
     */
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferentielStatusEnum> status;

    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;

    protected JLabel uriLabel;

    /**
     * Validator for the VentBeaufort bean, built in createValidator and stored in $objectMap under
     * validator. Every ValidatorField annotation in this form uses that same id.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<VentBeaufort> validator;

    /**
     * Ids that getValidator(String) will resolve. Each constructor starts it empty, and the end of
     * $completeSetup replaces it with what SwingValidatorUtil.detectValidators finds.
     */
    protected List<String> validatorIds;

    /**
     * Reference to this instance under the name used for the root component; $initialize stores it
     * in $objectMap and sets the help client property on it, and $completeSetup registers help on
     * it.
     */
    private ReferentielVentBeaufortUI $ContentReferentielUI0;

    /**
     * Each constructor passes its arguments to the matching superclass constructor, then sets
     * validatorIds and the self reference before $initialize, which reads the self reference
     * straight away.
     */
    public ReferentielVentBeaufortUI(String id) {
        super(id);
        this.validatorIds = new ArrayList<>();
        $ContentReferentielUI0 = ReferentielVentBeaufortUI.this;
        $initialize();
    }

    public ReferentielVentBeaufortUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        this.validatorIds = new ArrayList<>();
        $ContentReferentielUI0 = ReferentielVentBeaufortUI.this;
        $initialize();
    }

    public ReferentielVentBeaufortUI(String id, Container parentContainer) {
        super(id, parentContainer);
        this.validatorIds = new ArrayList<>();
        $ContentReferentielUI0 = ReferentielVentBeaufortUI.this;
        $initialize();
    }

    public ReferentielVentBeaufortUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        this.validatorIds = new ArrayList<>();
        $ContentReferentielUI0 = ReferentielVentBeaufortUI.this;
        $initialize();
    }

    public ReferentielVentBeaufortUI() {
        super();
        this.validatorIds = new ArrayList<>();
        $ContentReferentielUI0 = ReferentielVentBeaufortUI.this;
        $initialize();
    }

    public ReferentielVentBeaufortUI(JAXXContext parentContext) {
        super(parentContext);
        this.validatorIds = new ArrayList<>();
        $ContentReferentielUI0 = ReferentielVentBeaufortUI.this;
        $initialize();
    }

    /**
     * Decodes the stored string through JAXXUtil on every call; nothing is cached here.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Returns null for any id not in validatorIds, and so for every id before $completeSetup fills
     * that list. Otherwise it fetches the object registered under that id with getObjectById and
     * casts it to a SwingValidator.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        return validatorIds.contains(validatorId)?(SwingValidator<?>)getObjectById(validatorId):null;
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Writes the editor's selected index straight into the bean's status, so the stored status is
     * an index into the editor's list; the status binding reads it back the same way.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setStatus(status.getSelectedIndex());
    }

    /**
     * Parses the whole text on every key release, so the bean follows the field while the user
     * types: typing 4 and then 2 sets the code to 4 and then to 42.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Integer.valueOf also throws for values outside the int range, such as 3000000000, so
        // such input leaves the bean's code unchanged as well.
        try {
            getBean().setCode(Integer.valueOf(code.getText()));
        } catch (NumberFormatException e) {
            // Text is empty or not a number: the bean keeps its current code.
            if (log.isDebugEnabled()) {
                log.debug(e);
            }
        }
    }

    /**
     * Copies the text on each key release. Unlike the code handler, any text is accepted,
     * including an empty string.
     */
    public void doKeyReleased__on__libelleDescriptifMer(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelleDescriptifMer(libelleDescriptifMer.getText());
    }

    public void doKeyReleased__on__libelleDescriptifVent(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelleDescriptifVent(libelleDescriptifVent.getText());
    }

    public void doKeyReleased__on__libelleHauteurMoyenneVagues(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelleHauteurMoyenneVagues(libelleHauteurMoyenneVagues.getText());
    }

    public void doKeyReleased__on__libelleVitesseVent(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelleVitesseVent(libelleVitesseVent.getText());
    }

    /**
     * Same pattern for uri: the raw text goes to the bean as typed, with no trimming or checks
     * here.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the inherited bean to VentBeaufort; the cast throws ClassCastException if the base
     * class holds a bean of another type.
     */
    @Override
    public VentBeaufort getBean() {
        return (VentBeaufort)super.getBean();
    }

    public JTextField getCode() {
        return code;
    }

    public JLabel getCodeStatusLabel() {
        return codeStatusLabel;
    }

    public JPanel getCodeStatusPanel() {
        return codeStatusPanel;
    }

    public JTextField getLibelleDescriptifMer() {
        return libelleDescriptifMer;
    }

    public JLabel getLibelleDescriptifMerLabel() {
        return libelleDescriptifMerLabel;
    }

    public JTextField getLibelleDescriptifVent() {
        return libelleDescriptifVent;
    }

    public JLabel getLibelleDescriptifVentLabel() {
        return libelleDescriptifVentLabel;
    }

    public JTextField getLibelleHauteurMoyenneVagues() {
        return libelleHauteurMoyenneVagues;
    }

    public JLabel getLibelleHauteurMoyenneVaguesLabel() {
        return libelleHauteurMoyenneVaguesLabel;
    }

    public JTextField getLibelleVitesseVent() {
        return libelleVitesseVent;
    }

    public JLabel getLibelleVitesseVentLabel() {
        return libelleVitesseVentLabel;
    }

    public EnumEditor<ReferentielStatusEnum> getStatus() {
        return status;
    }

    public JTextField getUri() {
        return uri;
    }

    public JLabel getUriLabel() {
        return uriLabel;
    }

    @Override
    public SwingValidator<VentBeaufort> getValidator() {
        return validator;
    }

    /**
     * Installs help for the given component through the broker; $completeSetup calls it with this
     * form and the same id that is stored in the form's help client property.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component c, String helpId) {
        broker.installUI(c, helpId);
    }

    /**
     * Asks the inherited broker to show help for helpId, with this form as the context.
     */
    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    /**
     * Puts the code field in the WEST slot, where it keeps its preferred 15-column width, and the
     * status editor in CENTER, which takes the rest of the width. Both are added through
     * SwingUtil.boxComponentWithJxLayer, so the panel holds the wrappers rather than the editors
     * themselves.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * Builds a two-column grid. Column 0 holds labels anchored WEST with weight 0; column 1 holds
     * editors with weightx 1.0 and fill BOTH, so extra width goes only to the editors. Rows 0 to 5
     * are uri, code and status, wind description, wind speed, sea description and wave height, and
     * every cell has 3-pixel insets on each side.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(libelleDescriptifVentLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(libelleDescriptifVent), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(libelleVitesseVentLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(libelleVitesseVent), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(libelleDescriptifMerLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(libelleDescriptifMer), new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(libelleHauteurMoyenneVaguesLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(libelleHauteurMoyenneVagues), new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Sends the validator's errors to the error table model from the base class and sets
     * ImageValidationUI as its display class. $completeSetup runs this before the editors are laid
     * out.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Creates the code field, registers it in $objectMap under code, and links keyReleased to
     * doKeyReleased__on__code. The handler is named by a string here, so renaming the method means
     * updating this string too.
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__code"));
    }

    /**
     * The label text comes from I18n.t when the label is created, so it is translated once at that
     * point.
     */
    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * Lets the base class create editTable, then names it; addChildrenToEditTable fills it later.
     */
    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    protected void createLibelleDescriptifMer() {
        $objectMap.put("libelleDescriptifMer", libelleDescriptifMer = new JTextField());
        libelleDescriptifMer.setName("libelleDescriptifMer");
        libelleDescriptifMer.setColumns(15);
        libelleDescriptifMer.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__libelleDescriptifMer"));
    }

    protected void createLibelleDescriptifMerLabel() {
        $objectMap.put("libelleDescriptifMerLabel", libelleDescriptifMerLabel = new JLabel());
        libelleDescriptifMerLabel.setName("libelleDescriptifMerLabel");
        libelleDescriptifMerLabel.setText(I18n.t("observe.common.libelleDescriptifMer"));
    }

    protected void createLibelleDescriptifVent() {
        $objectMap.put("libelleDescriptifVent", libelleDescriptifVent = new JTextField());
        libelleDescriptifVent.setName("libelleDescriptifVent");
        libelleDescriptifVent.setColumns(15);
        libelleDescriptifVent.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__libelleDescriptifVent"));
    }

    protected void createLibelleDescriptifVentLabel() {
        $objectMap.put("libelleDescriptifVentLabel", libelleDescriptifVentLabel = new JLabel());
        libelleDescriptifVentLabel.setName("libelleDescriptifVentLabel");
        libelleDescriptifVentLabel.setText(I18n.t("observe.common.libelleDescriptifVent"));
    }

    protected void createLibelleHauteurMoyenneVagues() {
        $objectMap.put("libelleHauteurMoyenneVagues", libelleHauteurMoyenneVagues = new JTextField());
        libelleHauteurMoyenneVagues.setName("libelleHauteurMoyenneVagues");
        libelleHauteurMoyenneVagues.setColumns(15);
        libelleHauteurMoyenneVagues.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__libelleHauteurMoyenneVagues"));
    }

    protected void createLibelleHauteurMoyenneVaguesLabel() {
        $objectMap.put("libelleHauteurMoyenneVaguesLabel", libelleHauteurMoyenneVaguesLabel = new JLabel());
        libelleHauteurMoyenneVaguesLabel.setName("libelleHauteurMoyenneVaguesLabel");
        libelleHauteurMoyenneVaguesLabel.setText(I18n.t("observe.common.libelleHauteurMoyenneVagues"));
    }

    protected void createLibelleVitesseVent() {
        $objectMap.put("libelleVitesseVent", libelleVitesseVent = new JTextField());
        libelleVitesseVent.setName("libelleVitesseVent");
        libelleVitesseVent.setColumns(15);
        libelleVitesseVent.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__libelleVitesseVent"));
    }

    protected void createLibelleVitesseVentLabel() {
        $objectMap.put("libelleVitesseVentLabel", libelleVitesseVentLabel = new JLabel());
        libelleVitesseVentLabel.setName("libelleVitesseVentLabel");
        libelleVitesseVentLabel.setText(I18n.t("observe.common.libelleVitesseVent"));
    }

    /**
     * Builds the model for the VentBeaufort class and stores it in $objectMap under model, in
     * place of the base class's own creation step.
     */
    @Override
    protected void createModel() {
        $objectMap.put("model", model = new ContentReferentielUIModel<VentBeaufort>(VentBeaufort.class));
    }

    /**
     * Builds the editor over the ReferentielStatusEnum values and routes itemStateChanged to
     * doItemStateChanged__on__status, so the bean is written whenever the selection changes.
     */
    protected void createStatus() {
        $objectMap.put("status", status =  new EnumEditor(ReferentielStatusEnum.class));
        status.setName("status");
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class,"itemStateChanged",this,"doItemStateChanged__on__status"));
    }

    protected void createUri() {
        $objectMap.put("uri", uri = new JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__uri"));
    }

    /**
     * Makes the label italic while keeping its existing style bits: a plain font (0) becomes
     * ITALIC (2), and a bold one (1) becomes bold italic (3). The null check skips the change when
     * no font is set.
     */
    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        if (uriLabel.getFont() != null) {
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    /**
     * Builds the VentBeaufort validator through ObserveValidator with the context n1-create. It
     * must exist before $completeSetup calls addChildrenToValidator.
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(VentBeaufort.class, "n1-create"));
    }

    /**
     * Runs once, at the end of $initialize. The flag must be set first, because the three
     * addChildrenTo calls below return early without it. Bindings are applied after layout;
     * titles, label targets and help follow, and validators are detected last so that validatorIds
     * reflects the finished form.
     */
    private void $completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        // Applies every binding id that $registerDefaultBindings put into $bindings.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These setters receive keys from I18n.n_ rather than text translated here, unlike the
        // label creators, which call I18n.t.
        setContentTitle(I18n.n_("observe.title.content.ventBeauforts"));
        setCreateToolTip(I18n.n_("observe.action.ventBeaufort.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.ventBeaufort.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.ventBeaufort.detail.tip"));
        setListText(I18n.n_("observe.list.ventBeaufort"));
        setModifyToolTip(I18n.n_("observe.action.ventBeaufort.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.ventBeaufort.save.tip"));
        // Links each label to its editor; the code-and-status label points at the status editor,
        // not at the code field.
        uriLabel.setLabelFor(uri);
        codeStatusLabel.setLabelFor(status);
        libelleDescriptifVentLabel.setLabelFor(libelleDescriptifVent);
        libelleVitesseVentLabel.setLabelFor(libelleVitesseVent);
        libelleDescriptifMerLabel.setLabelFor(libelleDescriptifMer);
        libelleHauteurMoyenneVaguesLabel.setLabelFor(libelleHauteurMoyenneVagues);
        // The help id registered here matches the help client property set in $initialize, and
        // prepareUI then runs on the whole form.
        JAXXHelpBroker _broker = getBroker();
        registerHelpId(_broker, $ContentReferentielUI0, "ui.main.body.db.view.content.referentiel.ventBeaufort");
        _broker.prepareUI(this);
        // Replaces the empty list set by the constructor; from here on, getValidator(String) can
        // resolve the detected ids.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Creates components before anything uses them. The validator comes first, each label comes
     * before its editor, and codeStatusPanel comes before the code and status editors placed in
     * it. Bindings are registered only once all components exist, and $completeSetup runs last.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        $objectMap.put("$ContentReferentielUI0", $ContentReferentielUI0);
        createValidator();
        createUriLabel();
        createUri();
        createCodeStatusLabel();
        createCodeStatusPanel();
        createCode();
        createStatus();
        createLibelleDescriptifVentLabel();
        createLibelleDescriptifVent();
        createLibelleVitesseVentLabel();
        createLibelleVitesseVent();
        createLibelleDescriptifMerLabel();
        createLibelleDescriptifMer();
        createLibelleHauteurMoyenneVaguesLabel();
        createLibelleHauteurMoyenneVagues();
        this.setName("$ContentReferentielUI0");
        $ContentReferentielUI0.putClientProperty("help", "ui.main.body.db.view.content.referentiel.ventBeaufort");
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Registers one binding per edited bean property. Each binding listens on the bean for changes
     * to that property name and, on a change, writes the bean value into the component. Listeners
     * are added or removed only while a bean is present.
     */
    private void $registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, "uri.text", true) {
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("uri", this);
            }
            // UIHelper.getStringValue turns the bean value into text, and SwingUtil.setText puts
            // it in the field.
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(uri, UIHelper.getStringValue(getBean().getUri()));
                }
            }
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("uri", this);
            }
        });
        // The code is shown with String.valueOf, so the field shows the decimal form of whatever
        // getCode returns; together with doKeyReleased__on__code, this binding round-trips plain
        // integers.
        registerDataBinding(new DefaultJAXXBinding(this, "code.text", true) {
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("code", this);
            }
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(code, String.valueOf(getBean().getCode()));
                }
            }
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("code", this);
            }
        });
        // Selects the editor entry whose index equals the bean's status, the reverse of
        // doItemStateChanged__on__status.
        registerDataBinding(new DefaultJAXXBinding(this, "status.selectedIndex", true) {
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("status", this);
            }
            public void processDataBinding() {
                if (bean != null) status.setSelectedIndex(getBean().getStatus());
            }
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("status", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "libelleDescriptifVent.text", true) {
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("libelleDescriptifVent", this);
            }
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelleDescriptifVent, UIHelper.getStringValue(getBean().getLibelleDescriptifVent()));
                }
            }
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("libelleDescriptifVent", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "libelleVitesseVent.text", true) {
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("libelleVitesseVent", this);
            }
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelleVitesseVent, UIHelper.getStringValue(getBean().getLibelleVitesseVent()));
                }
            }
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("libelleVitesseVent", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "libelleDescriptifMer.text", true) {
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("libelleDescriptifMer", this);
            }
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelleDescriptifMer, UIHelper.getStringValue(getBean().getLibelleDescriptifMer()));
                }
            }
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("libelleDescriptifMer", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "libelleHauteurMoyenneVagues.text", true) {
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("libelleHauteurMoyenneVagues", this);
            }
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelleHauteurMoyenneVagues, UIHelper.getStringValue(getBean().getLibelleHauteurMoyenneVagues()));
                }
            }
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("libelleHauteurMoyenneVagues", this);
            }
        });
    }
}
