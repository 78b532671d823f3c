/*
 * Builds the Swing edit form for a ModeDetection referential entry: a URI field, a numeric code
 * beside a status selector, a needs-comment checkbox, and eight label text fields laid out in a
 * second grid. Construction runs through $initialize, which creates each component and stores it
 * in $objectMap, registers one bean binding per editable widget, then calls $completeSetup to
 * place the components, apply the bindings and wire help and validation. Data moves both ways
 * through the bean returned by getBean: key and item handlers copy widget values into the bean,
 * and the bindings listen for the bean's property changes and write values back into the widgets.
 * The allComponentsCreated flag orders these steps, keeping the layout methods inert until every
 * component exists and stopping $initialize from running a second time.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.ModeDetection;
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

import javax.swing.JCheckBox;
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
import org.nuiton.validator.NuitonValidatorScope;

/**
 * Typed to ModeDetection through ContentReferentielUI, and meets JAXXValidator through
 * getValidator(String), getValidatorIds and registerValidatorFields.
 */
public class ReferentielModeDetectionUI extends ContentReferentielUI<ModeDetection> implements JAXXValidator {

    /**
     * Binding ids in "component.property" form; each one equals the id passed to the matching
     * DefaultJAXXBinding in $registerDefaultBindings, so BINDING_URI_TEXT names the binding built
     * with "uri.text".
     */
    public static final String BINDING_CODE_TEXT = "code.text";
    public static final String BINDING_LIBELLE1_TEXT = "libelle1.text";
    public static final String BINDING_LIBELLE2_TEXT = "libelle2.text";
    public static final String BINDING_LIBELLE3_TEXT = "libelle3.text";
    public static final String BINDING_LIBELLE4_TEXT = "libelle4.text";
    public static final String BINDING_LIBELLE5_TEXT = "libelle5.text";
    public static final String BINDING_LIBELLE6_TEXT = "libelle6.text";
    public static final String BINDING_LIBELLE7_TEXT = "libelle7.text";
    public static final String BINDING_LIBELLE8_TEXT = "libelle8.text";
    public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";
    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";
    public static final String BINDING_URI_TEXT = "uri.text";
    /**
     * Compressed descriptor text that $getJAXXObjectDescriptor decodes; nothing else here reads
     * it.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAK2YS2/bRhDHV7Ll2FbchwPbaWojTuODA6NUrTfgPpI6MapASQpLNoK4h67Elb0pRbLk0qEhpOhH6Edo770U6K2nooeee+il6Fcoih56LTpLiqQoUVxFpg+EsDv/mfnNcmcIf/8XypgGuvUc27ZkWCqjXSI9vPf06ZPWc9Jm94nZNqjONAO5f6k0Sp+grOyvmwzdPqlzea4vz+1rXV1TiTqg3qujRZNdKMQ8I4QxtBFWtE0z1/C392zdMjyvflJRXr/95+/0N/LX36URsnXIbgNQNkWqgGS2jtJUZmgZIp3jnILVU0jDoOop5LvE1/YVbJqPcZd8ib5CV+poTscGOGPoncmRHR+O3tYZWt3a11QGloekQ7gvSpSj2nsMfdAxJGrIktYyiXFOJItKbddSMkhHol1dkQY0jzSZ3CcMzohq6lFN150QcwwtnGOFyhgyYGgnVAt/QzJfAKPU4M9jbzHwkOmCb4WhSnxGURw8KyXwNNsiWGVod8gRtwZ7k7vxtFIIaACHyJQ1cUshDF0P4bgQzlZgPm8ZtI5bPP1lfoB23+yhs8iNVnzbGbCFAwmZNYnNDiAdOWz6ehuyazDMLNN3dGOsyadYHU3AWQxLZrmE/97gj01/fc503DC0FQHM6wFH+EC1ug+cn2FtViVEhtex67ymK6EU9s9I+4uPNTucxRL3WNutqk4p+eJaUM8lhQKuQnbD2DtBwT0Dn2NnRJwXifMx4oJIXIgRF0XiYoy4JBKXYsRlkbgcI66IxJUYcVUkrg6KDfR26CWDViwFrTjolakTlDEsWIZreDLavQ9hy+3b14f6Nnfo7P63eu33n/788cBr1psQeyXSdGDWQBPVDU0nBu8XcMncTm0xquQeYX3vBC2YRIGe4Qyi9YjEGv1tSA7ivcnlEpdLn2DzDFxkrvzx8y+rn/82g9IHaFHRsHyAuX0NLbAzA6qgKbKtf3TXyejqi3l4vsFzg9vLoFcwtNlzRwZvrxZ50tnmPU86JWwfLvf2nTsvbSjKekRR/MxaC7/+e63xw12vMClI9K2x5kFxMs/QHFUVqhJnjvVHVOTcyuomsWQtGEVRwwn1O5Lev/6HzvN4hH2Gv0r8HTvgMybTgzb60i/Hstfk29CDNFVyeuxiB2bFu05A6G6Uwcxp2xb3/szh5b8+QwPdW5RCUP6bPSi1ewLH/AD88h8Z1K3+aBje+EUR0iHI+Z7bkgPOlSFOdz8qWtYM5sZlo64PReXHdU+VG2ODDw+uyyZweygBKvPx3aEw5mPzWB0wfIV04JyX3AtO5JoqQwpoueedsOtnO/qM+zN0El4vAENrvu/HwRSFAD7+jSH8gWEbefQD+69W+cWeN1eD4GtDwT2LqMjhuT35ddoad53qfX/j7pT/HTAlZ17ImY/jzCfMmRdx5qfkLAg5C3GchYQ5CyLOwpScRSFnMY6zmDBnUcRZnJKzJOQsxXGWEuYsiThLU3KWhZzlOM5ywpxlEWd5Ss6KkLMSx1lJmLMi4qxMyVkVclbjOKsJc1ZFnNUJYl3t/3uiSRn/0HztfRkzvNmiqgxhPxzxnuLPxUk+QdoGwYw0NU1pUh3MUjcv4UyGz40EnTFMlWScQalNxv8BctmkuppMOxfJJJU18XlCxZpT8IVmxdHdAi//A2FHzsYSFQAA";
    /**
     * Used only at debug level in this class, and every call is guarded by isDebugEnabled, so
     * event and component strings are built only when debug output is on.
     */
    private static final Log log = LogFactory.getLog(ReferentielModeDetectionUI.class);
    private static final long serialVersionUID = 1L;

    /**
     * Set to true only at the start of $completeSetup. Until then the addChildrenTo methods return
     * at once, and afterwards $initialize returns at once.
     */
    private boolean allComponentsCreated;
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;
    /**
     * Labels the code and status pair as one row; in $completeSetup it is bound with setLabelFor
     * to the status editor, not to the code field.
     */
    protected JLabel codeStatusLabel;
    /**
     * Holds code on its West side and status in its Center, so status takes whatever width the
     * code field leaves.
     */
    protected JPanel codeStatusPanel;
    @ValidatorField(validatorId = "validator", propertyName = "libelle1", editorName = "libelle1")
    protected JTextField libelle1;
    protected JLabel libelle1Label;
    @ValidatorField(validatorId = "validator", propertyName = "libelle2", editorName = "libelle2")
    protected JTextField libelle2;
    protected JLabel libelle2Label;
    @ValidatorField(validatorId = "validator", propertyName = "libelle3", editorName = "libelle3")
    protected JTextField libelle3;
    protected JLabel libelle3Label;
    @ValidatorField(validatorId = "validator", propertyName = "libelle4", editorName = "libelle4")
    protected JTextField libelle4;
    protected JLabel libelle4Label;
    @ValidatorField(validatorId = "validator", propertyName = "libelle5", editorName = "libelle5")
    protected JTextField libelle5;
    protected JLabel libelle5Label;
    @ValidatorField(validatorId = "validator", propertyName = "libelle6", editorName = "libelle6")
    protected JTextField libelle6;
    protected JLabel libelle6Label;
    @ValidatorField(validatorId = "validator", propertyName = "libelle7", editorName = "libelle7")
    protected JTextField libelle7;
    protected JLabel libelle7Label;
    @ValidatorField(validatorId = "validator", propertyName = "libelle8", editorName = "libelle8")
    protected JTextField libelle8;
    protected JLabel libelle8Label;
    @ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment")
    protected JCheckBox needComment;
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferentielStatusEnum> status;
    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;
    protected JLabel uriLabel;
    @Validator(validatorId = "validator")
    protected SwingValidator<ModeDetection> validator;
    /**
     * Empty until the last steps of $completeSetup replace it with the ids that detectValidators
     * finds, so getValidator(String) returns null for any id before then.
     */
    protected List<String> validatorIds = new ArrayList<>();
    /**
     * Alias of this, stored in $objectMap as "$ContentReferentielUI0" and passed to
     * registerHelpId, so help and lookups by id reach the form itself.
     */
    private ReferentielModeDetectionUI contentReferentielUI = this;

    /**
     * All six constructors let the superclass set up context, id and parent container first, then
     * call $initialize, which needs the superclass fields such as $objectMap, editTable and
     * editI18nTable.
     */
    public ReferentielModeDetectionUI(String id) {
        super(id);
        $initialize();
    }

    public ReferentielModeDetectionUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public ReferentielModeDetectionUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public ReferentielModeDetectionUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Relies on the superclass no-argument constructor before building the components.
     */
    public ReferentielModeDetectionUI() {
        $initialize();
    }

    public ReferentielModeDetectionUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes the compressed descriptor on every call; the result is not cached in this class.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Returns a validator only when its id was detected; the object is then fetched from
     * $objectMap by id, where createValidator stored it under "validator". Unknown ids, and every
     * id before setup ends, give null.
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
     * Reached through the ItemListener that createNeedComment attaches by method name; it copies
     * the checkbox state into the bean on each select or deselect.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * Stores the combo's selected index in the bean; the status binding reads the same index back
     * with setSelectedIndex, so the two sides stay in index form.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setStatus(status.getSelectedIndex());
    }

    /**
     * Parses the field text on each key release. For "42" the bean code becomes 42. For "", "4a"
     * or "2147483648" (beyond int range), Integer.valueOf throws NumberFormatException, which is
     * caught and only logged, so the bean keeps its last code.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        try {
            getBean().setCode(Integer.valueOf(code.getText()));
        } catch (NumberFormatException e) {
            if (log.isDebugEnabled()) {
                log.debug(e);
            }
        }
    }

    /**
     * Copies the raw field text into the bean after each key release; the other libelle handlers
     * below follow the same pattern for their own field and property.
     */
    public void doKeyReleased__on__libelle1(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle1(libelle1.getText());
    }

    public void doKeyReleased__on__libelle2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle2(libelle2.getText());
    }

    public void doKeyReleased__on__libelle3(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle3(libelle3.getText());
    }

    public void doKeyReleased__on__libelle4(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle4(libelle4.getText());
    }

    public void doKeyReleased__on__libelle5(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle5(libelle5.getText());
    }

    public void doKeyReleased__on__libelle6(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle6(libelle6.getText());
    }

    public void doKeyReleased__on__libelle7(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle7(libelle7.getText());
    }

    public void doKeyReleased__on__libelle8(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle8(libelle8.getText());
    }

    /**
     * Same key-release copy as the libelle fields, writing the text to the bean's uri property
     * with no parsing.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the superclass bean to ModeDetection so the handlers and bindings can call its typed
     * setters and getters.
     */
    @Override
    public ModeDetection getBean() {
        return (ModeDetection) super.getBean();
    }

    /**
     * Plain accessors for the components built by the create methods; each returns null until
     * $initialize has created it.
     */
    public JTextField getCode() {
        return code;
    }

    public JLabel getCodeStatusLabel() {
        return codeStatusLabel;
    }

    public JPanel getCodeStatusPanel() {
        return codeStatusPanel;
    }

    public JTextField getLibelle1() {
        return libelle1;
    }

    public JLabel getLibelle1Label() {
        return libelle1Label;
    }

    public JTextField getLibelle2() {
        return libelle2;
    }

    public JLabel getLibelle2Label() {
        return libelle2Label;
    }

    public JTextField getLibelle3() {
        return libelle3;
    }

    public JLabel getLibelle3Label() {
        return libelle3Label;
    }

    public JTextField getLibelle4() {
        return libelle4;
    }

    public JLabel getLibelle4Label() {
        return libelle4Label;
    }

    public JTextField getLibelle5() {
        return libelle5;
    }

    public JLabel getLibelle5Label() {
        return libelle5Label;
    }

    public JTextField getLibelle6() {
        return libelle6;
    }

    public JLabel getLibelle6Label() {
        return libelle6Label;
    }

    public JTextField getLibelle7() {
        return libelle7;
    }

    public JLabel getLibelle7Label() {
        return libelle7Label;
    }

    public JTextField getLibelle8() {
        return libelle8;
    }

    public JLabel getLibelle8Label() {
        return libelle8Label;
    }

    public JCheckBox getNeedComment() {
        return needComment;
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

    /**
     * Returns the ModeDetection validator built by createValidator; unlike getValidator(String),
     * it does not check validatorIds.
     */
    @Override
    public SwingValidator<ModeDetection> getValidator() {
        return validator;
    }

    /**
     * Installs the help id on the given component through the broker; $completeSetup calls it for
     * the whole form before prepareUI.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
        broker.installUI(component, helpId);
    }

    /**
     * Asks the superclass broker to show the page for the given help id with this form as the
     * source.
     */
    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    /**
     * Needs both code and status to exist, which the allComponentsCreated guard ensures, since the
     * flag is set only after every create method has run.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        // Each editor is boxed with boxComponentWithJxLayer before being added, as is each editor
        // on the form; the labels are added unboxed.
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), "West");
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), "Center");
    }

    /**
     * Fills the superclass editI18nTable with the eight label fields; skipped until all components
     * exist.
     */
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
        // The labels form a 4-column grid of label and field pairs, with two pairs per row. The
        // label for libelle n sits at column 2*((n-1)%2) and row (n-1)/2. For example, libelle5 is
        // at column 0, row 2, and its field at column 1, row 2. Labels use anchor WEST with fill
        // NONE and weight 0. Fields use anchor EAST, fill BOTH and weight 1.0, so only
        // the field columns take up extra width.
        editI18nTable.add(libelle1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle2Label, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle2), new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle3Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle3), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle4Label, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle4), new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle5Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle5), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle6Label, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle6), new GridBagConstraints(3, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle7Label, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle7), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle8Label, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle8), new GridBagConstraints(3, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Fills editTable with three rows: uri in row 0, the code and status panel in row 1, and the
     * needComment checkbox in row 2.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Labels use anchor WEST, fill NONE and weight 0, while editors use weight 1.0 and fill
        // BOTH, so only column 1 grows when the table widens.
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // The panel itself is not boxed; its two editors were boxed when added to it in
        // addChildrenToCodeStatusPanel.
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Grid width 2 makes the checkbox span both the label and editor columns, starting at
        // column 0.
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Points validation errors at the superclass error table model and sets ImageValidationUI as
     * the validator's UI class, before the layout and bindings are applied.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Each create method follows one pattern: build the component, store it in $objectMap under
     * its name so getObjectById can find it, set its Swing name, then attach listeners.
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        // The listener calls the handler by its method name string, so renaming
        // doKeyReleased__on__code without changing this string would stop bean updates from this
        // field.
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    /**
     * I18n.t translates the key at creation time, so the label text is fixed in the language
     * active when the form is built.
     */
    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    /**
     * BorderLayout is what gives the West and Center positions used when code and status are
     * added.
     */
    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * Lets the superclass create editI18nTable, then only gives it a Swing name.
     */
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    /**
     * Lets the superclass create editTable, then only gives it a Swing name.
     */
    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * Same pattern as createCode, wired to doKeyReleased__on__libelle1; the seven later libelle
     * fields differ only in name, key and handler.
     */
    protected void createLibelle1() {
        $objectMap.put("libelle1", libelle1 = new JTextField());
        libelle1.setName("libelle1");
        libelle1.setColumns(15);
        libelle1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle1"));
    }

    /**
     * Translated with the key for the first label; the label is bound to its field with
     * setLabelFor in $completeSetup.
     */
    protected void createLibelle1Label() {
        $objectMap.put("libelle1Label", libelle1Label = new JLabel());
        libelle1Label.setName("libelle1Label");
        libelle1Label.setText(I18n.t("observe.common.libelle1"));
    }

    protected void createLibelle2() {
        $objectMap.put("libelle2", libelle2 = new JTextField());
        libelle2.setName("libelle2");
        libelle2.setColumns(15);
        libelle2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle2"));
    }

    protected void createLibelle2Label() {
        $objectMap.put("libelle2Label", libelle2Label = new JLabel());
        libelle2Label.setName("libelle2Label");
        libelle2Label.setText(I18n.t("observe.common.libelle2"));
    }

    protected void createLibelle3() {
        $objectMap.put("libelle3", libelle3 = new JTextField());
        libelle3.setName("libelle3");
        libelle3.setColumns(15);
        libelle3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle3"));
    }

    protected void createLibelle3Label() {
        $objectMap.put("libelle3Label", libelle3Label = new JLabel());
        libelle3Label.setName("libelle3Label");
        libelle3Label.setText(I18n.t("observe.common.libelle3"));
    }

    protected void createLibelle4() {
        $objectMap.put("libelle4", libelle4 = new JTextField());
        libelle4.setName("libelle4");
        libelle4.setColumns(15);
        libelle4.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle4"));
    }

    protected void createLibelle4Label() {
        $objectMap.put("libelle4Label", libelle4Label = new JLabel());
        libelle4Label.setName("libelle4Label");
        libelle4Label.setText(I18n.t("observe.common.libelle4"));
    }

    protected void createLibelle5() {
        $objectMap.put("libelle5", libelle5 = new JTextField());
        libelle5.setName("libelle5");
        libelle5.setColumns(15);
        libelle5.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle5"));
    }

    protected void createLibelle5Label() {
        $objectMap.put("libelle5Label", libelle5Label = new JLabel());
        libelle5Label.setName("libelle5Label");
        libelle5Label.setText(I18n.t("observe.common.libelle5"));
    }

    protected void createLibelle6() {
        $objectMap.put("libelle6", libelle6 = new JTextField());
        libelle6.setName("libelle6");
        libelle6.setColumns(15);
        libelle6.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle6"));
    }

    protected void createLibelle6Label() {
        $objectMap.put("libelle6Label", libelle6Label = new JLabel());
        libelle6Label.setName("libelle6Label");
        libelle6Label.setText(I18n.t("observe.common.libelle6"));
    }

    protected void createLibelle7() {
        $objectMap.put("libelle7", libelle7 = new JTextField());
        libelle7.setName("libelle7");
        libelle7.setColumns(15);
        libelle7.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle7"));
    }

    protected void createLibelle7Label() {
        $objectMap.put("libelle7Label", libelle7Label = new JLabel());
        libelle7Label.setName("libelle7Label");
        libelle7Label.setText(I18n.t("observe.common.libelle7"));
    }

    protected void createLibelle8() {
        $objectMap.put("libelle8", libelle8 = new JTextField());
        libelle8.setName("libelle8");
        libelle8.setColumns(15);
        libelle8.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle8"));
    }

    protected void createLibelle8Label() {
        $objectMap.put("libelle8Label", libelle8Label = new JLabel());
        libelle8Label.setName("libelle8Label");
        libelle8Label.setText(I18n.t("observe.common.libelle8"));
    }

    /**
     * Builds a ContentReferentielUIModel typed to ModeDetection and stores it in $objectMap as
     * "model".
     */
    @Override
    protected void createModel() {
        $objectMap.put("model", model = new ContentReferentielUIModel<>(ModeDetection.class));
    }

    /**
     * Item events fire on both select and deselect, and each one calls
     * doItemStateChanged__on__needComment.
     */
    protected void createNeedComment() {
        $objectMap.put("needComment", needComment = new JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    /**
     * The editor lists the constants of ReferentielStatusEnum; its item listener forwards each
     * change to doItemStateChanged__on__status.
     */
    protected void createStatus() {
        $objectMap.put("status", status = new EnumEditor(ReferentielStatusEnum.class));
        status.setName("status");
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    /**
     * Fifteen columns sets the preferred width, as for the other text fields; it does not limit
     * how much text can be typed.
     */
    protected void createUri() {
        $objectMap.put("uri", uri = new JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    /**
     * The italic style is applied only when the label already has a font, so no style is derived
     * from a null font.
     */
    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        if (uriLabel.getFont() != null) {
            // OR-ing Font.ITALIC keeps any existing bold, so PLAIN becomes italic
            // and BOLD becomes bold italic.
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    /**
     * Builds the ModeDetection validator for context "n1-create" with an empty scope array, and
     * stores it under "validator", the id that the field annotations and getValidator(String) use.
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(ModeDetection.class, "n1-create", new NuitonValidatorScope[0]));
    }

    /**
     * Runs once, at the end of $initialize, after every component exists; the order below matters
     * because the layout, bindings and validator detection all read the created fields.
     */
    private void $completeSetup() {
        // Must come first: each addChildrenTo method below returns without doing anything while
        // this flag is false.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The validator is given its error table and UI class before the editors are placed and
        // before the bindings first push bean values into the widgets.
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        addChildrenToEditI18nTable();
        // Applies every binding registered in $registerDefaultBindings; each one adds a property
        // listener to the bean when a bean is present.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // I18n.n_ returns the key itself, so these setters receive i18n keys rather than
        // translated text.
        setContentTitle(I18n.n_("observe.title.content.modeDetections"));
        setCreateToolTip(I18n.n_("observe.action.modeDetection.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.modeDetection.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.modeDetection.detail.tip"));
        setListText(I18n.n_("observe.list.modeDetection"));
        setModifyToolTip(I18n.n_("observe.action.modeDetection.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.modeDetection.save.tip"));
        uriLabel.setLabelFor(uri);
        // The code and status row label points at the status editor, so its label-for link goes to
        // status, not to code.
        codeStatusLabel.setLabelFor(status);
        libelle1Label.setLabelFor(libelle1);
        libelle2Label.setLabelFor(libelle2);
        libelle3Label.setLabelFor(libelle3);
        libelle4Label.setLabelFor(libelle4);
        libelle5Label.setLabelFor(libelle5);
        libelle6Label.setLabelFor(libelle6);
        libelle7Label.setLabelFor(libelle7);
        libelle8Label.setLabelFor(libelle8);
        // The help id given here matches the "help" client property set in $initialize; prepareUI
        // runs only after that registration.
        JAXXHelpBroker _broker = getBroker();
        registerHelpId(_broker, contentReferentielUI, "ui.main.body.db.view.content.referentiel.modeDetection");
        _broker.prepareUI(this);
        // Replaces the empty starting list with the ids of the @Validator fields found on this
        // object, which here is "validator".
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // Installs validation UI on the form only after validators are detected and every editor
        // has been boxed and placed.
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Called by every constructor. The early return means a second call after setup has ended does
     * nothing.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Registers the form itself first so it can be looked up by its id like any child
        // component.
        $objectMap.put("$ContentReferentielUI0", contentReferentielUI);
        // The validator is created before the editors; the layer wrapping and installUI that use
        // it come later, in $completeSetup.
        createValidator();
        createUriLabel();
        createUri();
        createCodeStatusLabel();
        // The panel must exist before addChildrenToCodeStatusPanel adds code and status to it and
        // before addChildrenToEditTable adds it to editTable.
        createCodeStatusPanel();
        createCode();
        createStatus();
        createNeedComment();
        createLibelle1Label();
        createLibelle1();
        createLibelle2Label();
        createLibelle2();
        createLibelle3Label();
        createLibelle3();
        createLibelle4Label();
        createLibelle4();
        createLibelle5Label();
        createLibelle5();
        createLibelle6Label();
        createLibelle6();
        createLibelle7Label();
        createLibelle7();
        createLibelle8Label();
        createLibelle8();
        setName("$ContentReferentielUI0");
        // Uses the same help id that $completeSetup passes to registerHelpId.
        contentReferentielUI.putClientProperty("help", "ui.main.body.db.view.content.referentiel.modeDetection");
        // Bindings are only registered here; they start listening to the bean when $completeSetup
        // applies them.
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Registers twelve bindings, one per editable widget. Each listens on the bean for one
     * property, writes its value into the widget in processDataBinding, and removes the listener
     * in removeDataBinding; all three steps do nothing when there is no bean.
     */
    private void $registerDefaultBindings() {
        // Listens for "uri" changes and shows the bean's uri as text through
        // UIHelper.getStringValue.
        registerDataBinding(new DefaultJAXXBinding(this, "uri.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(uri, UIHelper.getStringValue(getBean().getUri()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("uri", this);
                }
            }
        });
        // Unlike the text bindings, the code is turned into text with String.valueOf, so a bean
        // code of 42 shows as "42".
        registerDataBinding(new DefaultJAXXBinding(this, "code.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("code", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(code, String.valueOf(getBean().getCode()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("code", this);
                }
            }
        });
        // Selects the bean's stored status index, the same int that doItemStateChanged__on__status
        // writes.
        registerDataBinding(new DefaultJAXXBinding(this, "status.selectedIndex", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("status", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    status.setSelectedIndex(getBean().getStatus());
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("status", this);
                }
            }
        });
        // Sets the checkbox from the bean's needComment value whenever that property changes.
        registerDataBinding(new DefaultJAXXBinding(this, "needComment.selected", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("needComment", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    needComment.setSelected(getBean().getNeedComment());
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("needComment", this);
                }
            }
        });
        // The eight libelle bindings share one pattern; each listens for its own property, from
        // "libelle1" to "libelle8", and fills the matching field.
        registerDataBinding(new DefaultJAXXBinding(this, "libelle1.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle1", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle1, UIHelper.getStringValue(getBean().getLibelle1()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle1", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "libelle2.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle2", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle2, UIHelper.getStringValue(getBean().getLibelle2()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle2", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "libelle3.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle3", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle3, UIHelper.getStringValue(getBean().getLibelle3()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle3", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "libelle4.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle4", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle4, UIHelper.getStringValue(getBean().getLibelle4()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle4", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "libelle5.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle5", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle5, UIHelper.getStringValue(getBean().getLibelle5()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle5", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "libelle6.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle6", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle6, UIHelper.getStringValue(getBean().getLibelle6()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle6", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "libelle7.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle7", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle7, UIHelper.getStringValue(getBean().getLibelle7()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle7", this);
                }
            }
        });
        // Last of the twelve bindings; JAXXUtil.applyDataBinding in $completeSetup applies all of
        // them through $bindings.
        registerDataBinding(new DefaultJAXXBinding(this, "libelle8.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle8", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle8, UIHelper.getStringValue(getBean().getLibelle8()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle8", this);
                }
            }
        });
    }
}
