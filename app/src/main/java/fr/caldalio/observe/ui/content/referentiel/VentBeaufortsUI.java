/*
 * Builds and wires a Swing edit form for VentBeaufort reference records, on top of the shared
 * referentiel content screen. Each constructor calls initialize, which registers the data bindings
 * and then creates the validator, the edit bean and every label and field; completeSetup then lays
 * them out, applies the bindings, sets titles and tooltips, installs help and starts the
 * validator. Data runs both ways through refEditBean: key-release and item listeners copy field
 * values into the bean, and each binding listens for the bean's property change and writes the
 * value back into its field. The validator's valid and changed properties flow into editionValid
 * and modified, and the allComponentsCreated flag keeps the layout methods idle until every
 * component exists.
 */
package fr.caldalio.observe.ui.content.referentiel;

import fr.caldalio.observe.entities.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.VentBeaufort;
import fr.caldalio.observe.entities.referentiel.VentBeaufortImpl;
import fr.caldalio.observe.services.validation.ObserveValidator;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ObserveContentReferentielUI;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JToolBar;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.binding.SimpleJAXXObjectBinding;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.EnumEditor;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.swing.help.JAXXHelpUI;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.nuiton.i18n.I18n;

/**
 * Implements JAXXHelpUI so the help broker can attach help ids to this form, and JAXXValidator so
 * callers can look up its validator by id through getValidator and getValidatorIds.
 */
public class VentBeaufortsUI extends ObserveContentReferentielUI implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {
    /**
     * Each binding id has the form component.property and keys one binding registered in
     * registerDefaultBindings; completeSetup applies all of them together.
     */
    public static final String BINDING_CODE_ENABLED = "code.enabled";

    public static final String BINDING_CODE_TEXT = "code.text";

    public static final String BINDING_LIBELLE_DESCRIPTIF_MER_TEXT = "libelleDescriptifMer.text";

    public static final String BINDING_LIBELLE_DESCRIPTIF_VENT_TEXT = "libelleDescriptifVent.text";

    public static final String BINDING_LIBELLE_HAUTEUR_MOYENNE_VAGUES_TEXT = "libelleHauteurMoyenneVagues.text";

    public static final String BINDING_LIBELLE_VITESSE_VENT_TEXT = "libelleVitesseVent.text";

    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";

    public static final String BINDING_URI_TEXT = "uri.text";

    /**
     * These two private ids bind this form's own editionValid and modified properties, under its
     * object id $ObserveContentReferentielUI0, to the validator.
     */
    private static final String BINDING_OBSERVE_CONTENT_REFERENTIEL_UI0_EDITION_VALID = "$ObserveContentReferentielUI0.editionValid";

    private static final String BINDING_OBSERVE_CONTENT_REFERENTIEL_UI0_MODIFIED = "$ObserveContentReferentielUI0.modified";

    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAK2Wz28bRRTHJ27i/GyB/DBBCSilkRBCXYc2rRCJQkkaK06dVmqcqMIXxt7nZKrxznZmNtlcUC9cOPEnwJ0LEjdOiANnDlwQ/wJCHLgi3uyuvdl07dhsclhvZt777Pe9mfnufvcnGVGS3HxOfd+SnqNZC6zdT589e1J/Dg39EFRDMlcLScK/oRzJ1cik3RlXmtyqVUx6MUovbomWKxxwzmWvVciE0mcc1DGA1uTtZEZDqeJ+Z3rNdz3ZpnZEpVG/+fuv3Nf2y29zhPguqitgKUuXZcWVDFdIjtmaTOOTTmiRU+cIZUjmHKHe62Zsi1OlHtMWvCBfkNEKybtUIkyTd/svOWAE+b6LlS8/qSuQJ7AlHI0JT6EJBsmAH5RXNLnXlBaTtiXCKMtjViOMtGQcah3i7yZQrymkVgdl1w2ekNdk/IRyZlMUoMndCyxzZQ1QVhTDhGNFag7bWTFpEp+3bTPzGEeT1QssowOVqK6qyi2Xn5MFSKrSOgdN5hMrpE6x31YwFYePLe9WaB04NmTarIMfhYWjJmg6RmuTuyXsYJFmk5PDDRzXpJCAVMHXJdRrm6D5TuycOhanBw574cEjOFNVIfgmxTbOJpPD4WTqjWSqJjOJnE1Pa+HE5U0t7+4DbiXT8JWL6jozyUraLfnQ/P9mcu6aJ5m5XUxPuZOSkleaag+VLqeshlksIa1tx2ttB7fp3Lsp3DnOcIZD+yCwptkUPcStpkCmI8gh06AUXEK4l0KYfUXGHsgejPspjIWIsUM9DZ7cE2fgOHhSjjxQ51GSLCR6iG5mxW4W281QjYxID4fxCNReNcCnOBVa3/wF6zPAYPbfwsxvP/7xQ6ntd7fw2XOpoefsGn3IlcIFaY6rJq+FZudpxot71F2rkXEFHL0+8PLFFGH70TSKw+e9YdItk27tUHWMiJHR33/6ufD5r9dIrkQmuKB2iZr4Mh7NY4ldENz23U8eBIqmTsfw+rrRhucgsrYq08YYbqyjBdGlOnNs3IUbPrZiMaUVHT318V/+mdn//kG7HUMo762u4XFLRj4jeeZw5kDwAoi8PdXwJ10Fni1iD09z9SHzO+FG5/thcN1Jq/d6QwLVYCykylwT9sj3zE8lUG/uHvcPs7GwK4RpyvjVwKaMf+DLJXipZBXGcIdIh/JOwzPAxjhT2rh/Vk5L2KzJIHNxAefsaro+qejJFe2GiSaey9vBPkczXg/PyhLV+G1URy/cSCcX+loB47al8I3SRWE/nGEdreLL/88YBcd8OfRaxIVLMWb4q0wE/IJpomkGXzE9KnqnD1BeuBQ/QTJRzPCXPQp6r/+WdNEwAKGLhvczV/FB5iouJ+D5Dt+sYJcdG/wecm5nLmglc0EDELpouJO5itXMVQxA6KLhfuYqPspcxQCELho+zlzFeuYqBiB00bCBhP8ARBpwGqMQAAA=";

    private static final long serialVersionUID = 1L;

    /**
     * Stays false during initialize, so the addChildrenTo methods return at once; completeSetup
     * sets it true before calling them, and once it is true a further initialize call does
     * nothing.
     */
    private boolean allComponentsCreated;

    /**
     * Second guard read by initialize; it starts true, so construction goes ahead.
     */
    private boolean contextInitialized = true;

    protected JTextField code;

    protected JTextField libelleDescriptifMer;

    protected JTextField libelleDescriptifVent;

    protected JTextField libelleHauteurMoyenneVagues;

    protected JTextField libelleVitesseVent;

    /**
     * Working copy that the form edits: the field listeners write into it and the text bindings
     * listen to its property changes, so the fields and the bean stay in step.
     */
    protected VentBeaufortImpl refEditBean;

    protected JToolBar showUniqueKeysToolBar;

    protected EnumEditor status;

    /**
     * Panel that groups the code field and the unique-keys toolbar into a single cell of the edit
     * grid.
     */
    protected Table tableCode;

    protected JTextField uri;

    /**
     * Checks VentBeaufort beans; its valid and changed properties drive editionValid and modified
     * through the first two bindings.
     */
    protected ObserveValidator<VentBeaufort> validator;

    /**
     * Holds the ids that getValidator accepts; completeSetup adds "validator" and then replaces
     * the list with an unmodifiable view, so any later add throws UnsupportedOperationException.
     */
    protected List<String> validatorIds = new ArrayList<>();

    /**
     * Points at this form; it receives the help id registration and the help client property.
     */
    private VentBeaufortsUI root = this;

    /**
     * Label for the code field; get$JLabel0 also returns it, and it is stored under the id
     * $JLabel0.
     */
    private JLabel codeLabel;

    private JSeparator separator;

    private JLabel uriLabel;

    private JLabel statusLabel;

    private JLabel libelleDescriptifVentLabel;

    private JLabel libelleVitesseVentLabel;

    private JLabel libelleDescriptifMerLabel;

    private JLabel libelleHauteurMoyenneVaguesLabel;

    /**
     * Casts the inherited handler, so that handler must be a VentBeaufortsHandler.
     */
    public VentBeaufortsHandler getHandler() {
        return (VentBeaufortsHandler) super.getHandler();
    }

    /**
     * Takes the selection from the inherited list component and casts it to VentBeaufort.
     */
    public VentBeaufort getSelectedBean() {
        return (VentBeaufort) getSelectedBean(list);
    }

    /**
     * Rebuilds the descriptor on each call by decoding the embedded compressed string through
     * JAXXUtil.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor("H4sIAAAAAAAAAK2Wz28bRRTHJ27i/GyB/DBBCSilkRBCXYc2rRCJQkkaK06dVmqcqMIXxt7nZKrxznZmNtlcUC9cOPEnwJ0LEjdOiANnDlwQ/wJCHLgi3uyuvdl07dhsclhvZt777Pe9mfnufvcnGVGS3HxOfd+SnqNZC6zdT589e1J/Dg39EFRDMlcLScK/oRzJ1cik3RlXmtyqVUx6MUovbomWKxxwzmWvVciE0mcc1DGA1uTtZEZDqeJ+Z3rNdz3ZpnZEpVG/+fuv3Nf2y29zhPguqitgKUuXZcWVDFdIjtmaTOOTTmiRU+cIZUjmHKHe62Zsi1OlHtMWvCBfkNEKybtUIkyTd/svOWAE+b6LlS8/qSuQJ7AlHI0JT6EJBsmAH5RXNLnXlBaTtiXCKMtjViOMtGQcah3i7yZQrymkVgdl1w2ekNdk/IRyZlMUoMndCyxzZQ1QVhTDhGNFag7bWTFpEp+3bTPzGEeT1QssowOVqK6qyi2Xn5MFSKrSOgdN5hMrpE6x31YwFYePLe9WaB04NmTarIMfhYWjJmg6RmuTuyXsYJFmk5PDDRzXpJCAVMHXJdRrm6D5TuycOhanBw574cEjOFNVIfgmxTbOJpPD4WTqjWSqJjOJnE1Pa+HE5U0t7+4DbiXT8JWL6jozyUraLfnQ/P9mcu6aJ5m5XUxPuZOSkleaag+VLqeshlksIa1tx2ttB7fp3Lsp3DnOcIZD+yCwptkUPcStpkCmI8gh06AUXEK4l0KYfUXGHsgejPspjIWIsUM9DZ7cE2fgOHhSjjxQ51GSLCR6iG5mxW4W281QjYxID4fxCNReNcCnOBVa3/wF6zPAYPbfwsxvP/7xQ6ntd7fw2XOpoefsGn3IlcIFaY6rJq+FZudpxot71F2rkXEFHL0+8PLFFGH70TSKw+e9YdItk27tUHWMiJHR33/6ufD5r9dIrkQmuKB2iZr4Mh7NY4ldENz23U8eBIqmTsfw+rrRhucgsrYq08YYbqyjBdGlOnNs3IUbPrZiMaUVHT318V/+mdn//kG7HUMo762u4XFLRj4jeeZw5kDwAoi8PdXwJ10Fni1iD09z9SHzO+FG5/thcN1Jq/d6QwLVYCykylwT9sj3zE8lUG/uHvcPs7GwK4RpyvjVwKaMf+DLJXipZBXGcIdIh/JOwzPAxjhT2rh/Vk5L2KzJIHNxAefsaro+qejJFe2GiSaey9vBPkczXg/PyhLV+G1URy/cSCcX+loB47al8I3SRWE/nGEdreLL/88YBcd8OfRaxIVLMWb4q0wE/IJpomkGXzE9KnqnD1BeuBQ/QTJRzPCXPQp6r/+WdNEwAKGLhvczV/FB5iouJ+D5Dt+sYJcdG/wecm5nLmglc0EDELpouJO5itXMVQxA6KLhfuYqPspcxQCELho+zlzFeuYqBiB00bCBhP8ARBpwGqMQAAA=");
    }

    /**
     * Both constructors run initialize after the parent constructor, so every component and
     * binding exists once construction returns.
     */
    public VentBeaufortsUI() {
        super();
        initialize();
    }

    public VentBeaufortsUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    public ObserveValidator<VentBeaufort> getValidator() {
        return validator;
    }

    /**
     * Returns null for any id not in validatorIds; for a known id it casts whatever getObjectById
     * returns. For example, getValidator("other") yields null.
     */
    public ObserveValidator<?> getValidator(String validatorId) {
        return validatorIds.contains(validatorId) ? (ObserveValidator<?>) getObjectById(validatorId) : null;
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * Copies the editor's selected position, not an enum constant, into the bean's status; the
     * status binding sets the same index back from the bean.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        refEditBean.setStatus(status.getSelectedIndex());
    }

    /**
     * Runs on every key release, so the bean's code follows the text as it is typed.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        try {
            // Integer.valueOf also rejects empty text, a lone minus sign and values beyond int
            // range such as 3000000000; each of these leaves the previous code in place.
            refEditBean.setCode(Integer.valueOf(code.getText()));
        } catch (NumberFormatException e) {
            // Text is not an integer yet; keep the current bean code.
        }
    }

    /**
     * Passes the field's full current text to the bean on each key release; the matching binding
     * then sees the bean's change.
     */
    public void doKeyReleased__on__libelleDescriptifMer(KeyEvent event) {
        refEditBean.setLibelleDescriptifMer(libelleDescriptifMer.getText());
    }

    public void doKeyReleased__on__libelleDescriptifVent(KeyEvent event) {
        refEditBean.setLibelleDescriptifVent(libelleDescriptifVent.getText());
    }

    public void doKeyReleased__on__libelleHauteurMoyenneVagues(KeyEvent event) {
        refEditBean.setLibelleHauteurMoyenneVagues(libelleHauteurMoyenneVagues.getText());
    }

    public void doKeyReleased__on__libelleVitesseVent(KeyEvent event) {
        refEditBean.setLibelleVitesseVent(libelleVitesseVent.getText());
    }

    /**
     * The uri follows the same pattern: the raw text goes to the bean on every key release, with
     * no parsing or trimming here.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        refEditBean.setUri(uri.getText());
    }

    public JTextField getCode() {
        return code;
    }

    public JTextField getLibelleDescriptifMer() {
        return libelleDescriptifMer;
    }

    public JTextField getLibelleDescriptifVent() {
        return libelleDescriptifVent;
    }

    public JTextField getLibelleHauteurMoyenneVagues() {
        return libelleHauteurMoyenneVagues;
    }

    public JTextField getLibelleVitesseVent() {
        return libelleVitesseVent;
    }

    public VentBeaufortImpl getRefEditBean() {
        return refEditBean;
    }

    public JToolBar getShowUniqueKeysToolBar() {
        return showUniqueKeysToolBar;
    }

    public EnumEditor getStatus() {
        return status;
    }

    public Table getTableCode() {
        return tableCode;
    }

    public JTextField getUri() {
        return uri;
    }

    /**
     * Hands the component and id to the broker's installUI; completeSetup calls this once, with
     * root and the ventBeaufort help id.
     */
    public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
        broker.installUI(component, helpId);
    }

    /**
     * Asks the broker returned by getBroker to show the given help id, with this form as the
     * owner.
     */
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    /**
     * Supplies codeLabel wherever the parent form asks for its first label.
     */
    @Override
    protected JLabel get$JLabel0() {
        return codeLabel;
    }

    protected JSeparator getSeparator() {
        return separator;
    }

    protected JLabel getUriLabel() {
        return uriLabel;
    }

    protected JLabel getStatusLabel() {
        return statusLabel;
    }

    protected JLabel getLibelleDescriptifVentLabel() {
        return libelleDescriptifVentLabel;
    }

    protected JLabel getLibelleVitesseVentLabel() {
        return libelleVitesseVentLabel;
    }

    protected JLabel getLibelleDescriptifMerLabel() {
        return libelleDescriptifMerLabel;
    }

    protected JLabel getLibelleHauteurMoyenneVaguesLabel() {
        return libelleHauteurMoyenneVaguesLabel;
    }

    /**
     * Lays out the edit grid with labels in column 0 and editors in column 1 across rows 0 to 7,
     * and the separator in row 1 spanning both columns. Editor cells have weightx 1.0 and labels
     * 0.0, so only the editor column grows when the form widens.
     */
    protected void addChildrenToEditTable() {
        // Returns until completeSetup has flagged every component as created, because the fields
        // below would still be null.
        if (!allComponentsCreated) {
            return;
        }
        // Row 0 holds the code label and the tableCode panel rather than the bare code field,
        // because that panel also carries the unique-keys toolbar.
        editTable.add(codeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(tableCode, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(separator, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(uriLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // Each field is wrapped by SwingUtil.boxComponentWithJxLayer, and the wrapper, not the
        // bare field, goes into the grid.
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(statusLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(status), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(libelleDescriptifVentLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(libelleDescriptifVent), new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(libelleVitesseVentLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(libelleVitesseVent), new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(libelleDescriptifMerLabel, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(libelleDescriptifMer), new GridBagConstraints(1, 6, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(libelleHauteurMoyenneVaguesLabel, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(libelleHauteurMoyenneVagues), new GridBagConstraints(1, 7, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Puts the code field and the unique-keys toolbar side by side in one row with no insets. The
     * field has weightx 1.0, so it takes the spare width while the toolbar keeps its own size.
     */
    protected void addChildrenToTableCode() {
        if (!allComponentsCreated) {
            return;
        }
        tableCode.add(SwingUtil.boxComponentWithJxLayer(code), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        tableCode.add(showUniqueKeysToolBar, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Connects the validator to the inherited error table model, sets ImageValidationUI as its UI
     * class, and pairs each bean property name with the field that edits it.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
        // Each string key names the bean property edited by the field it is paired with.
        validator.setFieldRepresentation("code", code);
        validator.setFieldRepresentation("libelleDescriptifMer", libelleDescriptifMer);
        validator.setFieldRepresentation("libelleDescriptifVent", libelleDescriptifVent);
        validator.setFieldRepresentation("libelleHauteurMoyenneVagues", libelleHauteurMoyenneVagues);
        validator.setFieldRepresentation("libelleVitesseVent", libelleVitesseVent);
        validator.setFieldRepresentation("status", status);
        validator.setFieldRepresentation("uri", uri);
    }

    /**
     * Creates the code field, registers it in $objectMap under "code", and routes its keyReleased
     * events to doKeyReleased__on__code.
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        // The handler is named by a string, so that string must match the public method's name
        // exactly.
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    /**
     * Keeps the inherited editTable and only gives it a name; addChildrenToEditTable adds its rows
     * later.
     */
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    protected void createLibelleDescriptifMer() {
        $objectMap.put("libelleDescriptifMer", libelleDescriptifMer = new JTextField());
        libelleDescriptifMer.setName("libelleDescriptifMer");
        libelleDescriptifMer.setColumns(15);
        libelleDescriptifMer.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelleDescriptifMer"));
    }

    protected void createLibelleDescriptifVent() {
        $objectMap.put("libelleDescriptifVent", libelleDescriptifVent = new JTextField());
        libelleDescriptifVent.setName("libelleDescriptifVent");
        libelleDescriptifVent.setColumns(15);
        libelleDescriptifVent.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelleDescriptifVent"));
    }

    protected void createLibelleHauteurMoyenneVagues() {
        $objectMap.put("libelleHauteurMoyenneVagues", libelleHauteurMoyenneVagues = new JTextField());
        libelleHauteurMoyenneVagues.setName("libelleHauteurMoyenneVagues");
        libelleHauteurMoyenneVagues.setColumns(15);
        libelleHauteurMoyenneVagues.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelleHauteurMoyenneVagues"));
    }

    protected void createLibelleVitesseVent() {
        $objectMap.put("libelleVitesseVent", libelleVitesseVent = new JTextField());
        libelleVitesseVent.setName("libelleVitesseVent");
        libelleVitesseVent.setColumns(15);
        libelleVitesseVent.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelleVitesseVent"));
    }

    /**
     * Creates the bean the form edits and registers it under "refEditBean". It must exist before
     * completeSetup applies the bindings, which attach listeners only when it is non-null.
     */
    protected void createRefEditBean() {
        $objectMap.put("refEditBean", refEditBean = new VentBeaufortImpl());
    }

    /**
     * Keeps the parent's setup of showUniqueKeys and only gives it a name.
     */
    protected void createShowUniqueKeys() {
        super.createShowUniqueKeys();
        showUniqueKeys.setName("showUniqueKeys");
    }

    /**
     * Builds a fixed, transparent toolbar and places the inherited showUniqueKeys component in it,
     * so showUniqueKeys must already be set when this runs.
     */
    protected void createShowUniqueKeysToolBar() {
        $objectMap.put("showUniqueKeysToolBar", showUniqueKeysToolBar = new JToolBar());
        showUniqueKeysToolBar.setName("showUniqueKeysToolBar");
        showUniqueKeysToolBar.setFloatable(false);
        showUniqueKeysToolBar.setOpaque(false);
        showUniqueKeysToolBar.add(showUniqueKeys);
    }

    /**
     * The editor lists the ReferentielStatusEnum constants, and its item changes reach
     * doItemStateChanged__on__status.
     */
    protected void createStatus() {
        $objectMap.put("status", status = new EnumEditor(ReferentielStatusEnum.class));
        status.setName("status");
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    /**
     * Creates the panel that will hold the code field and toolbar; it goes into row 0 of the edit
     * grid.
     */
    protected void createTableCode() {
        $objectMap.put("tableCode", tableCode = new Table());
        tableCode.setName("tableCode");
    }

    protected void createUri() {
        $objectMap.put("uri", uri = new JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    /**
     * Builds the validator for VentBeaufort with the context name "n1-create" and registers it
     * under "validator", the id that completeSetup later adds to validatorIds.
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = new ObserveValidator<>(VentBeaufort.class, "n1-create"));
    }

    /**
     * Runs once, at the end of initialize. It sets the flag first so that the three addChildrenTo
     * methods do their work, then applies every registered binding so that each field shows the
     * bean's current value.
     */
    private void completeSetup() {
        allComponentsCreated = true;

        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToTableCode();
        // The bindings are applied only after the components exist, because their
        // processDataBinding methods write into code, uri, status and the text fields.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // I18n.n_ marks each key for translation and passes the key through, so these setters
        // receive keys rather than translated text.
        setContentTitle(I18n.n_("observe.title.content.ventBeauforts"));
        setCreateToolTip(I18n.n_("observe.action.ventBeaufort.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.ventBeaufort.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.ventBeaufort.detail.tip"));
        setInternalClass(VentBeaufort.class);
        setListText(I18n.n_("observe.list.ventBeaufort"));
        setModifyToolTip(I18n.n_("observe.action.ventBeaufort.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.ventBeaufort.save.tip"));
        // Linking each label to its field lets the label's mnemonic move focus to the field and
        // tells assistive tools how they pair.
        codeLabel.setLabelFor(code);
        uriLabel.setLabelFor(uri);
        statusLabel.setLabelFor(status);
        libelleDescriptifVentLabel.setLabelFor(libelleDescriptifVent);
        libelleVitesseVentLabel.setLabelFor(libelleVitesseVent);
        libelleDescriptifMerLabel.setLabelFor(libelleDescriptifMer);
        libelleHauteurMoyenneVaguesLabel.setLabelFor(libelleHauteurMoyenneVagues);
        // The help id is registered on root before prepareUI runs on this form.
        JAXXHelpBroker _broker = getBroker();
        registerHelpId(_broker, root, "ui.main.body.db.view.content.referentiel.ventBeaufort");
        _broker.prepareUI(this);
        // The id must be added before the two calls below, because getValidator finds only listed
        // ids; in the other order it would return null and installUIs would fail.
        validatorIds.add("validator");
        getValidator("validator").installUIs();
        getValidator("validator").reloadBean();
        // From here on the id list is read-only.
        validatorIds = Collections.unmodifiableList(validatorIds);
    }

    /**
     * Builds every component in a fixed order: the bindings are registered first, then the
     * validator and the bean, then each label followed by its field, and finally completeSetup
     * wires them together.
     */
    private void initialize() {
        // Returns at once if setup has already finished or the context flag is false.
        if (allComponentsCreated || !contextInitialized) {
            return;
        }
        registerDefaultBindings();
        // Registers the form itself under the id that the editionValid and modified binding names
        // refer to.
        $objectMap.put("$ObserveContentReferentielUI0", this);
        createValidator();
        createRefEditBean();
        $objectMap.put("$JLabel0", codeLabel = new JLabel());
        codeLabel.setName("$JLabel0");
        // deriveFont with getStyle() | Font.ITALIC keeps any bold: a BOLD style of 1 ORed with
        // ITALIC 2 gives 3, bold italic, while a plain label goes from 0 to 2. The null check
        // skips styling when no font is set.
        if (codeLabel.getFont() != null) {
            codeLabel.setFont(codeLabel.getFont().deriveFont(codeLabel.getFont().getStyle() | Font.ITALIC));
        }
        // I18n.t translates here and now, unlike the n_ keys in completeSetup, so these label
        // texts are fixed at construction.
        codeLabel.setText(I18n.t("observe.common.code"));
        // The panel is created before the code field and toolbar that sit in it, though they are
        // added to it only in completeSetup.
        createTableCode();
        createCode();
        createShowUniqueKeysToolBar();
        $objectMap.put("$JSeparator0", separator = new JSeparator());
        separator.setName("$JSeparator0");
        $objectMap.put("$JLabel1", uriLabel = new JLabel());
        uriLabel.setName("$JLabel1");
        uriLabel.setText(I18n.t("observe.common.uri"));
        createUri();
        $objectMap.put("$JLabel2", statusLabel = new JLabel());
        statusLabel.setName("$JLabel2");
        statusLabel.setText(I18n.t("observe.common.status"));
        createStatus();
        $objectMap.put("$JLabel3", libelleDescriptifVentLabel = new JLabel());
        libelleDescriptifVentLabel.setName("$JLabel3");
        libelleDescriptifVentLabel.setText(I18n.t("observe.common.libelleDescriptifVent"));
        createLibelleDescriptifVent();
        $objectMap.put("$JLabel4", libelleVitesseVentLabel = new JLabel());
        libelleVitesseVentLabel.setName("$JLabel4");
        libelleVitesseVentLabel.setText(I18n.t("observe.common.libelleVitesseVent"));
        createLibelleVitesseVent();
        $objectMap.put("$JLabel5", libelleDescriptifMerLabel = new JLabel());
        libelleDescriptifMerLabel.setName("$JLabel5");
        libelleDescriptifMerLabel.setText(I18n.t("observe.common.libelleDescriptifMer"));
        createLibelleDescriptifMer();
        $objectMap.put("$JLabel6", libelleHauteurMoyenneVaguesLabel = new JLabel());
        libelleHauteurMoyenneVaguesLabel.setName("$JLabel6");
        libelleHauteurMoyenneVaguesLabel.setText(I18n.t("observe.common.libelleHauteurMoyenneVagues"));
        createLibelleHauteurMoyenneVagues();
        // Names this form with the same id it has in $objectMap.
        setName("$ObserveContentReferentielUI0");
        // Also stores the help id as a client property; completeSetup registers the same id with
        // the broker.
        root.putClientProperty("help", "ui.main.body.db.view.content.referentiel.ventBeaufort");
        completeSetup();
    }

    /**
     * Registers every binding before any component exists. Each binding touches validator or
     * refEditBean only after a null check, and nothing listens until completeSetup applies them.
     */
    private void registerDefaultBindings() {
        // Listens for the validator's valid property and copies isValid into editionValid, so the
        // form's edition state follows validation.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVE_CONTENT_REFERENTIEL_UI0_EDITION_VALID, true) {
            public void applyDataBinding() {
                if (validator != null) {
                    validator.addPropertyChangeListener("valid", this);
                }
            }

            public void processDataBinding() {
                if (validator != null) {
                    setEditionValid(validator.isValid());
                }
            }

            public void removeDataBinding() {
                if (validator != null) {
                    validator.removePropertyChangeListener("valid", this);
                }
            }
        });
        // Same pattern for the changed property: modified mirrors validator.isChanged().
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVE_CONTENT_REFERENTIEL_UI0_MODIFIED, true) {
            public void applyDataBinding() {
                if (validator != null) {
                    validator.addPropertyChangeListener("changed", this);
                }
            }

            public void processDataBinding() {
                if (validator != null) {
                    setModified(validator.isChanged());
                }
            }

            public void removeDataBinding() {
                if (validator != null) {
                    validator.removePropertyChangeListener("changed", this);
                }
            }
        });
        // Re-evaluated whenever updatingMode changes; the code field is enabled only while
        // updatingMode is false.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_CODE_ENABLED, true, new String[] {"updatingMode"}) {
            public void processDataBinding() {
                code.setEnabled(!isUpdatingMode());
            }
        });
        // Writes the bean's code back into the field as text, so a code of 7 shows as "7". It
        // fires on every change to the bean's code, including changes made by
        // doKeyReleased__on__code.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE_TEXT, true) {
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("code", this);
                }
            }

            public void processDataBinding() {
                if (refEditBean != null) {
                    SwingUtil.setText(code, String.valueOf(refEditBean.getCode()));
                }
            }

            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("code", this);
                }
            }
        });
        // The uri and label bindings pass the bean value through UIHelper.getStringValue before
        // SwingUtil.setText, while the code binding uses String.valueOf.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("uri", this);
                }
            }

            public void processDataBinding() {
                if (refEditBean != null) {
                    SwingUtil.setText(uri, UIHelper.getStringValue(refEditBean.getUri()));
                }
            }

            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("uri", this);
                }
            }
        });
        // Moves the bean's status index into the editor, the reverse of
        // doItemStateChanged__on__status.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_STATUS_SELECTED_INDEX, true) {
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("status", this);
                }
            }

            public void processDataBinding() {
                if (refEditBean != null) {
                    status.setSelectedIndex(refEditBean.getStatus());
                }
            }

            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("status", this);
                }
            }
        });
        // Keeps the libelleDescriptifVent field in step with the bean property of the same name.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE_DESCRIPTIF_VENT_TEXT, true) {
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("libelleDescriptifVent", this);
                }
            }

            public void processDataBinding() {
                if (refEditBean != null) {
                    SwingUtil.setText(libelleDescriptifVent, UIHelper.getStringValue(refEditBean.getLibelleDescriptifVent()));
                }
            }

            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("libelleDescriptifVent", this);
                }
            }
        });
        // Keeps the libelleVitesseVent field in step with the bean property of the same name.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE_VITESSE_VENT_TEXT, true) {
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("libelleVitesseVent", this);
                }
            }

            public void processDataBinding() {
                if (refEditBean != null) {
                    SwingUtil.setText(libelleVitesseVent, UIHelper.getStringValue(refEditBean.getLibelleVitesseVent()));
                }
            }

            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("libelleVitesseVent", this);
                }
            }
        });
        // Keeps the libelleDescriptifMer field in step with the bean property of the same name.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE_DESCRIPTIF_MER_TEXT, true) {
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("libelleDescriptifMer", this);
                }
            }

            public void processDataBinding() {
                if (refEditBean != null) {
                    SwingUtil.setText(libelleDescriptifMer, UIHelper.getStringValue(refEditBean.getLibelleDescriptifMer()));
                }
            }

            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("libelleDescriptifMer", this);
                }
            }
        });
        // Keeps the libelleHauteurMoyenneVagues field in step with the bean property of the same
        // name.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE_HAUTEUR_MOYENNE_VAGUES_TEXT, true) {
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("libelleHauteurMoyenneVagues", this);
                }
            }

            public void processDataBinding() {
                if (refEditBean != null) {
                    SwingUtil.setText(libelleHauteurMoyenneVagues, UIHelper.getStringValue(refEditBean.getLibelleHauteurMoyenneVagues()));
                }
            }

            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("libelleHauteurMoyenneVagues", this);
                }
            }
        });
    }
}
