/*
 * Builds a Swing form that edits one CauseNonCoupSenne bean: a numeric code with a status choice,
 * a needComment check box, a uri field and eight libelle text fields. Every constructor ends in
 * $initialize, which creates each widget into $objectMap, registers one binding per bean property
 * and then calls $completeSetup to lay the widgets out, apply the bindings and install validation.
 * Edits flow from widget to bean through the doKeyReleased__on__ and doItemStateChanged__on__
 * handlers. Bean property changes flow back to the widgets through the registered bindings. The
 * bean, the model, $objectMap and the edit tables are inherited state shared with
 * ContentReferentielUI.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.CauseNonCoupSenne;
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

public class ReferentielCauseNonCoupSenneUI extends ContentReferentielUI<CauseNonCoupSenne> implements JAXXValidator {
    /**
     * Binding ids, each written as widget.property. $registerDefaultBindings registers one binding
     * under each id, and $completeSetup applies every registered key in one call, so a new binding
     * needs both a constant here and a registration there.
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
     * Compressed descriptor text for this form; the same literal is what $getJAXXObjectDescriptor
     * hands to JAXXUtil for decoding.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAK2Yz2/cRBTHJ5tsmh8NP1IlKSVRU5pDqgiH7m8pCBqWrki1TVF2E1UNB2bXs8kUr20849TRqog/gT8B7lyQuHFCHDhz4IL4FxDiwBXxxl7b613Hk26cg7Waed/33ueN5z0r3/+FssxCd55jx1EsW+e0S5RHu0+fPmk9J23+MWFti5rcsJD3N5FBmWM0rwbrjKO7x3Uh3+7Lt6tG1zR0og+od+pojvFzjbBTQjhHa1FFm7HtRrC945i25XsNkorz+u0/f2e+Ub/+LoOQY0J2a4CyLlOFJFN1lKEqR4sQ6Qxva1g/gTQsqp9AvgtiraphxvZxl3yJvkLX6mjaxBY44+idyyO7Ply9Y3K0vFE1dA6WB6RDhC9KtMO99zja7VgKtVTFaDFinRHFpkrbs1Qs0lFo19SUAU0V24zsG3rVsM0G0XVyuGeabphpjmbPsEZVDFlwtBWpR7ChsBfAqTTE88hfDD1ku4ZKNI7KyVnFsTwWytDTVItgnaPikCNhDfZMuPG1ygjUABJRKW/ilkY4uhlB8kDcrdB8xrZoHbcEwqI4SKdv9shdFEZLge0k2MLBRMyaxOE1SEmNmr7eBrgGx9xmgaNbF5p8ivXRBNzFqGRKSMTvNfFYD9anmeuGo40YYFEPOMaHut196P6Maud1QlR4Lbvu67oUSaF6StpffGQ40SwWhMe9+xXdLaVYXAnruaBRwNXI/Sj2Vlhw3yDg2BoR52TiXII4LxPnE8QFmbiQIC7KxMUEcUkmLiWIyzJxOUFckYkrg2ILvR15yaAlK2FLDnvmxDHKWjYswzU8Hu3iB7Dl9e+bQ/1bOHR3/1u+8ftPf/5Y85v2OsReijUdmDnQTE3LMIklegZcMq9j25xq24+xuXOMZhnRYGC5A2k1JrFGfxuSg3hvCrki5MonmJ2Ci+y1P37+Zfnz3yZRpobmNAOrNSzs99AsP7WgCoamOuaHD9yMrr+YgecbIje4vRx6BUfrPW90iBZrkyedTdH3lBPCq3C5N+/de+lAUVZjihJk1pr99d8bjR8e+IWZgETfutA8LE72GZqmukZ14s6z/qiKnV/zJiO2aoQjKW5IoX5HMvvX/8B9Ho2wT4pXSbxjNTFnsj1ooy+Dciz6jb4NPcjQFbfHznVgXrzrBoTuRjnMnbZjC+/PXF7x6zM00L1lKYTlv92DUnsncCQOICj/oUW96o+GEY1fFiETgZzpeS055Fwa4vT246LNs3BuXDXq6lBUcVy7utq4MPjw4LpqAneHEqCqGOEdCqM+MY/lAcNXSAfOecG74ETd01VIAS32/BP2/GzGn3F/hl6G1w/A0Urgez+cohAgwL81hD8wbGOPfmD/1So/1/Pnahh8ZSi4bxEXOTq3L3+dNi66TvW+v4vuVPAdMCZnTsqZS+LMpcyZk3HmxuTMSznzSZz5lDnzMs78mJwFKWchibOQMmdBxlkYk7Mo5SwmcRZT5izKOItjcpaknKUkzlLKnCUZZ2lMzrKUs5zEWU6ZsyzjLI/JWZFyVpI4KylzVmSclUvEut7/F0WTcvGh+dr7KuZ4vUV1FcJ+MOJ9QjznLvMJ0rYI5qRpGFqTmmA2cfsKzlT43EjRGcdUS8cZlJpx8Q+QqybVNVTaOU8nqXmGz1Iq1rSGzw07ie4OePkfkWz0iRoVAAA=";
    private static final Log log = LogFactory.getLog(ReferentielCauseNonCoupSenneUI.class);
    private static final long serialVersionUID = 1L;
    /**
     * Stays false while $initialize creates the widgets and turns true as the first step of
     * $completeSetup. While false, every addChildrenTo method returns early; once true,
     * $initialize returns at once. Because $initialize is only reached from the constructors, the
     * whole setup runs once per instance.
     */
    private boolean allComponentsCreated;
    /**
     * Ties this field to the property code of the validator with id validator, with this widget as
     * its editor; SwingValidatorUtil.detectValidatorFields reads these annotations, so the
     * propertyName strings must match the bean's property names.
     */
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;
    /**
     * One label serves the whole code and status row; $completeSetup points it at the status
     * editor, not at the code field.
     */
    protected JLabel codeStatusLabel;
    /**
     * Holds code on the West side and status in the Center of a BorderLayout, so status takes
     * whatever width the code field leaves over.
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
    /**
     * Exchanges status with the bean as an index, not as a ReferentielStatusEnum constant: the
     * handler stores getSelectedIndex and the binding calls setSelectedIndex, so both directions
     * count positions the same way.
     */
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferentielStatusEnum> status;
    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;
    protected JLabel uriLabel;
    /**
     * Carries the id validator that detectValidators finds in $completeSetup; createValidator is
     * what assigns it.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<CauseNonCoupSenne> validator;
    /**
     * Starts as an empty list and is replaced by $completeSetup with the detected ids. Before that
     * replacement, getValidator(String) returns null for every id.
     */
    protected List<String> validatorIds = new ArrayList<String>();
    /**
     * Alias of this, stored in $objectMap under its own name and passed as the component that
     * receives the form's help id.
     */
    private ReferentielCauseNonCoupSenneUI $ContentReferentielUI0 = this;

    /**
     * Each constructor hands its arguments to the matching base constructor and then runs
     * $initialize. Java runs the field initializers, such as validatorIds and
     * $ContentReferentielUI0, after the base constructor returns and before $initialize starts.
     */
    public ReferentielCauseNonCoupSenneUI(String id) {
        super(id);
        $initialize();
    }

    public ReferentielCauseNonCoupSenneUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public ReferentielCauseNonCoupSenneUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public ReferentielCauseNonCoupSenneUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * The base no-argument constructor runs implicitly here before $initialize.
     */
    public ReferentielCauseNonCoupSenneUI() {
        $initialize();
    }

    public ReferentielCauseNonCoupSenneUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes the compressed literal through JAXXUtil on every call; this class keeps no decoded
     * copy of the descriptor.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor("H4sIAAAAAAAAAK2Yz2/cRBTHJ5tsmh8NP1IlKSVRU5pDqgiH7m8pCBqWrki1TVF2E1UNB2bXs8kUr20849TRqog/gT8B7lyQuHFCHDhz4IL4FxDiwBXxxl7b613Hk26cg7Waed/33ueN5z0r3/+FssxCd55jx1EsW+e0S5RHu0+fPmk9J23+MWFti5rcsJD3N5FBmWM0rwbrjKO7x3Uh3+7Lt6tG1zR0og+od+pojvFzjbBTQjhHa1FFm7HtRrC945i25XsNkorz+u0/f2e+Ub/+LoOQY0J2a4CyLlOFJFN1lKEqR4sQ6Qxva1g/gTQsqp9AvgtiraphxvZxl3yJvkLX6mjaxBY44+idyyO7Ply9Y3K0vFE1dA6WB6RDhC9KtMO99zja7VgKtVTFaDFinRHFpkrbs1Qs0lFo19SUAU0V24zsG3rVsM0G0XVyuGeabphpjmbPsEZVDFlwtBWpR7ChsBfAqTTE88hfDD1ku4ZKNI7KyVnFsTwWytDTVItgnaPikCNhDfZMuPG1ygjUABJRKW/ilkY4uhlB8kDcrdB8xrZoHbcEwqI4SKdv9shdFEZLge0k2MLBRMyaxOE1SEmNmr7eBrgGx9xmgaNbF5p8ivXRBNzFqGRKSMTvNfFYD9anmeuGo40YYFEPOMaHut196P6Maud1QlR4Lbvu67oUSaF6StpffGQ40SwWhMe9+xXdLaVYXAnruaBRwNXI/Sj2Vlhw3yDg2BoR52TiXII4LxPnE8QFmbiQIC7KxMUEcUkmLiWIyzJxOUFckYkrg2ILvR15yaAlK2FLDnvmxDHKWjYswzU8Hu3iB7Dl9e+bQ/1bOHR3/1u+8ftPf/5Y85v2OsReijUdmDnQTE3LMIklegZcMq9j25xq24+xuXOMZhnRYGC5A2k1JrFGfxuSg3hvCrki5MonmJ2Ci+y1P37+Zfnz3yZRpobmNAOrNSzs99AsP7WgCoamOuaHD9yMrr+YgecbIje4vRx6BUfrPW90iBZrkyedTdH3lBPCq3C5N+/de+lAUVZjihJk1pr99d8bjR8e+IWZgETfutA8LE72GZqmukZ14s6z/qiKnV/zJiO2aoQjKW5IoX5HMvvX/8B9Ho2wT4pXSbxjNTFnsj1ooy+Dciz6jb4NPcjQFbfHznVgXrzrBoTuRjnMnbZjC+/PXF7x6zM00L1lKYTlv92DUnsncCQOICj/oUW96o+GEY1fFiETgZzpeS055Fwa4vT246LNs3BuXDXq6lBUcVy7utq4MPjw4LpqAneHEqCqGOEdCqM+MY/lAcNXSAfOecG74ETd01VIAS32/BP2/GzGn3F/hl6G1w/A0Urgez+cohAgwL81hD8wbGOPfmD/1So/1/Pnahh8ZSi4bxEXOTq3L3+dNi66TvW+v4vuVPAdMCZnTsqZS+LMpcyZk3HmxuTMSznzSZz5lDnzMs78mJwFKWchibOQMmdBxlkYk7Mo5SwmcRZT5izKOItjcpaknKUkzlLKnCUZZ2lMzrKUs5zEWU6ZsyzjLI/JWZFyVpI4KylzVmSclUvEut7/F0WTcvGh+dr7KuZ4vUV1FcJ+MOJ9QjznLvMJ0rYI5qRpGFqTmmA2cfsKzlT43EjRGcdUS8cZlJpx8Q+QqybVNVTaOU8nqXmGz1Iq1rSGzw07ie4OePkfkWz0iRoVAAA=");
    }

    /**
     * Only ids listed in validatorIds are looked up through getObjectById and cast to
     * SwingValidator. An unknown id, or any id asked for before $completeSetup has filled the
     * list, yields null instead.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        return validatorIds.contains(validatorId) ? (SwingValidator<?>) getObjectById(validatorId) : null;
    }

    /**
     * Returns the field itself, so a caller that kept the list from before $completeSetup still
     * holds the old empty list rather than the detected one.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Item events arrive on both selection and deselection; reading isSelected instead of the
     * event's state means the bean always ends with the box's current value, whatever the event
     * kind.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * Stores the selected position: choosing the third entry calls setStatus(2). The
     * status.selectedIndex binding later writes the same number back with setSelectedIndex, so the
     * bean's status value only makes sense against the editor's entry order.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setStatus(status.getSelectedIndex());
    }

    /**
     * Runs on every key release, so the bean's code follows each keystroke that leaves a number:
     * typing 4 and then 2 sets 4 and then 42. Text with a space, such as " 42", or one past the
     * int range, such as 2147483648, fails to parse and leaves the bean's code as it was.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // The text is parsed as a decimal int: "042" sets code 42. Empty or non-numeric text such
        // as "4a" makes Integer.valueOf throw NumberFormatException, which is caught here, and
        // setCode is then not called.
        try {
            getBean().setCode(Integer.valueOf(code.getText()));
        } catch (NumberFormatException e) {
            if (log.isDebugEnabled()) {
                log.debug(e);
            }
        }
    }

    /**
     * Copies the whole text into libelle1 after every key release. Clearing the field stores an
     * empty string; the text is neither trimmed nor turned into null.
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

    /**
     * Like the other libelle handlers, this one writes on each key release with no check, so the
     * bean always holds the last text the field showed at the latest key release.
     */
    public void doKeyReleased__on__libelle8(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle8(libelle8.getText());
    }

    /**
     * Stores uri exactly as typed; this handler checks no format and never rejects text.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the base bean to CauseNonCoupSenne by cast. Every handler calls a setter on the
     * result without a null check, so those handlers need a bean to be set before the user edits
     * the form.
     */
    @Override
    public CauseNonCoupSenne getBean() {
        return (CauseNonCoupSenne) super.getBean();
    }

    /**
     * These accessors return the widgets created in $initialize. Each one returns null only if it
     * is called before its create method has run.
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
     * Returns the field directly, without the validatorIds check that getValidator(String)
     * applies.
     */
    @Override
    public SwingValidator<CauseNonCoupSenne> getValidator() {
        return validator;
    }

    /**
     * Delegates to broker.installUI. $completeSetup calls it once for the whole form with its help
     * id and only afterwards asks the broker to prepare the UI.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
        broker.installUI(component, helpId);
    }

    /**
     * Asks the broker from getBroker to show the given help id, with this form as the owner.
     */
    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    /**
     * Both editors are wrapped by boxComponentWithJxLayer before they are added, while plain
     * labels elsewhere are added unwrapped. The flag check keeps this method from filling the
     * panel before $completeSetup has started.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), "West");
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), "Center");
    }

    /**
     * Lays the eight libelle fields out two per row in a four-column grid: labels in columns 0 and
     * 2 with no stretch, fields in columns 1 and 3 with weightx 1.0 and fill BOTH, all with
     * 3-pixel insets. Row r holds libelle(2r+1) and libelle(2r+2); for example libelle5 sits at
     * gridx 1, gridy 2, and libelle6 at gridx 3, gridy 2. Extra width is shared by the two field
     * columns.
     */
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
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
     * Builds three rows in two columns: uri in row 0, the code and status panel in row 1, and
     * needComment in row 2 with gridwidth 2, so it spans both columns. Only the right-hand column
     * and the spanning box have weightx 1.0, so extra width goes to them and the labels keep their
     * natural size.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Sends the validator's messages to the error table model from the base class and sets
     * ImageValidationUI as the UI class the validator uses. Both steps need the validator that
     * createValidator built, which exists by the time the flag lets this run.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Each create method stores its widget in $objectMap under the same string it gives as the
     * component name, so the map key and getName agree. The listener is tied to
     * doKeyReleased__on__code only by that method name string through JAXXUtil.getEventListener,
     * so renaming the handler also means changing the string. setColumns(15) sets the field's
     * preferred width.
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    /**
     * The text is translated through I18n.t once, when the label is created.
     */
    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    /**
     * The BorderLayout set here is what lets addChildrenToCodeStatusPanel place its children with
     * the West and Center constraints.
     */
    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * Keeps the base construction of the table and only sets its component name;
     * addChildrenToEditI18nTable fills it later.
     */
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    /**
     * Same pattern as for editI18nTable: the base builds the table, this sets its name, and
     * addChildrenToEditTable fills it.
     */
    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * Built like code, but its handler stores the text as is, with no parsing.
     */
    protected void createLibelle1() {
        $objectMap.put("libelle1", libelle1 = new JTextField());
        libelle1.setName("libelle1");
        libelle1.setColumns(15);
        libelle1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle1"));
    }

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
     * Creates the model for the CauseNonCoupSenne class and registers it in $objectMap under the
     * key model.
     */
    @Override
    protected void createModel() {
        $objectMap.put("model", model = new ContentReferentielUIModel<CauseNonCoupSenne>(CauseNonCoupSenne.class));
    }

    /**
     * An ItemListener instead of a key listener means mouse clicks and keyboard toggles both reach
     * doItemStateChanged__on__needComment.
     */
    protected void createNeedComment() {
        $objectMap.put("needComment", needComment = new JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    /**
     * Item events from the editor reach doItemStateChanged__on__status, found by method name
     * through JAXXUtil.getEventListener.
     */
    protected void createStatus() {
        $objectMap.put("status", status = new EnumEditor<ReferentielStatusEnum>(ReferentielStatusEnum.class));
        status.setName("status");
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    protected void createUri() {
        $objectMap.put("uri", uri = new JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    /**
     * Only the uri label gets the italic style; every other label keeps the font it was created
     * with.
     */
    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        // deriveFont is only called on an existing font. OR-ing the style keeps its other bits: a
        // bold font becomes bold and italic.
        if (uriLabel.getFont() != null) {
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    /**
     * Built first in $initialize, before any widget exists, for the CauseNonCoupSenne class with
     * the context string "n1-create" and an empty scope array. addChildrenToValidator completes
     * its setup later, once the flag is true.
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(fr.caldalio.observe.entities.referentiel.CauseNonCoupSenne.class, "n1-create", new NuitonValidatorScope[0]));
    }

    /**
     * The flag is set first, so the four addChildrenTo calls below do their work instead of
     * returning early. Widgets are laid out before the bindings are applied, and validators are
     * detected and installed last, after labels and help are in place.
     */
    private void $completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        addChildrenToEditI18nTable();
        // Applies every binding registered in $registerDefaultBindings. Each one attaches a
        // listener only if a bean is already set at this point.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These setters receive keys passed through I18n.n_, not text translated with I18n.t as
        // the labels are, so they are handed the keys themselves.
        setContentTitle(I18n.n_("observe.title.content.causeNonCoupSennes"));
        setCreateToolTip(I18n.n_("observe.action.causeNonCoupSenne.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.causeNonCoupSenne.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.causeNonCoupSenne.detail.tip"));
        setListText(I18n.n_("observe.list.causeNonCoupSenne"));
        setModifyToolTip(I18n.n_("observe.action.causeNonCoupSenne.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.causeNonCoupSenne.save.tip"));
        // Pairs each label with its editor; codeStatusLabel is paired with status rather than with
        // code.
        uriLabel.setLabelFor(uri);
        codeStatusLabel.setLabelFor(status);
        libelle1Label.setLabelFor(libelle1);
        libelle2Label.setLabelFor(libelle2);
        libelle3Label.setLabelFor(libelle3);
        libelle4Label.setLabelFor(libelle4);
        libelle5Label.setLabelFor(libelle5);
        libelle6Label.setLabelFor(libelle6);
        libelle7Label.setLabelFor(libelle7);
        libelle8Label.setLabelFor(libelle8);
        // Registers the whole form under its help id and then lets the broker prepare the form.
        // The same id was already set as the help client property in $initialize.
        JAXXHelpBroker _broker = getBroker();
        registerHelpId(_broker, $ContentReferentielUI0, "ui.main.body.db.view.content.referentiel.causeNonCoupSenne");
        _broker.prepareUI(this);
        // Replaces the initial empty validatorIds with the ids found on this form, then installs
        // the validation UI over the editors.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Returns at once if setup already ran. The validator is created first, then the edit table
     * widgets, then the eight libelle label and field pairs. Every widget exists before
     * $registerDefaultBindings and $completeSetup, which both read the widget fields.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Registers the form itself in $objectMap, so it can be looked up by name like any child
        // widget.
        $objectMap.put("$ContentReferentielUI0", $ContentReferentielUI0);
        createValidator();
        createUriLabel();
        createUri();
        createCodeStatusLabel();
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
        // Names the form and stores its help id as a client property; registerHelpId in
        // $completeSetup uses the same id.
        setName("$ContentReferentielUI0");
        $ContentReferentielUI0.putClientProperty("help", "ui.main.body.db.view.content.referentiel.causeNonCoupSenne");
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Registers twelve bindings, one per edited bean property. In each binding, applyDataBinding
     * adds a property change listener for one property, removeDataBinding removes it, and
     * processDataBinding copies the bean value into the widget. All three do nothing while the
     * bean field is null, so bindings applied before a bean is set attach nothing.
     */
    private void $registerDefaultBindings() {
        // UIHelper.getStringValue converts the bean's uri before SwingUtil.setText puts it in the
        // field.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {

            @Override
            public void applyDataBinding() {
                // Listens to uri changes only, so changes to other properties never refresh this
                // field.
                if (ReferentielCauseNonCoupSenneUI.this.bean != null) {
                    ReferentielCauseNonCoupSenneUI.this.bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielCauseNonCoupSenneUI.this.bean != null) {
                    SwingUtil.setText(ReferentielCauseNonCoupSenneUI.this.uri, UIHelper.getStringValue(ReferentielCauseNonCoupSenneUI.this.getBean().getUri()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielCauseNonCoupSenneUI.this.bean != null) {
                    ReferentielCauseNonCoupSenneUI.this.bean.removePropertyChangeListener("uri", this);
                }
            }
        });
        // Unlike the text bindings, code is shown through String.valueOf: a code of 42 appears as
        // "42", which doKeyReleased__on__code then parses back with Integer.valueOf.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (ReferentielCauseNonCoupSenneUI.this.bean != null) {
                    ReferentielCauseNonCoupSenneUI.this.bean.addPropertyChangeListener("code", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielCauseNonCoupSenneUI.this.bean != null) {
                    SwingUtil.setText(ReferentielCauseNonCoupSenneUI.this.code, String.valueOf(ReferentielCauseNonCoupSenneUI.this.getBean().getCode()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielCauseNonCoupSenneUI.this.bean != null) {
                    ReferentielCauseNonCoupSenneUI.this.bean.removePropertyChangeListener("code", this);
                }
            }
        });
        // Writes the bean's status into the editor as an index through setSelectedIndex, the
        // reverse of what doItemStateChanged__on__status stores.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_STATUS_SELECTED_INDEX, true) {

            @Override
            public void applyDataBinding() {
                if (ReferentielCauseNonCoupSenneUI.this.bean != null) {
                    ReferentielCauseNonCoupSenneUI.this.bean.addPropertyChangeListener("status", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielCauseNonCoupSenneUI.this.bean != null) {
                    ReferentielCauseNonCoupSenneUI.this.status.setSelectedIndex(ReferentielCauseNonCoupSenneUI.this.getBean().getStatus());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielCauseNonCoupSenneUI.this.bean != null) {
                    ReferentielCauseNonCoupSenneUI.this.bean.removePropertyChangeListener("status", this);
                }
            }
        });
        // Reflects the bean's needComment flag in the check box. When setSelected changes the
        // box's state, Swing fires an item event, which runs doItemStateChanged__on__needComment
        // and writes the same value back to the bean.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_NEED_COMMENT_SELECTED, true) {

            @Override
            public void applyDataBinding() {
                if (ReferentielCauseNonCoupSenneUI.this.bean != null) {
                    ReferentielCauseNonCoupSenneUI.this.bean.addPropertyChangeListener("needComment", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielCauseNonCoupSenneUI.this.bean != null) {
                    ReferentielCauseNonCoupSenneUI.this.needComment.setSelected(ReferentielCauseNonCoupSenneUI.this.getBean().getNeedComment());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielCauseNonCoupSenneUI.this.bean != null) {
                    ReferentielCauseNonCoupSenneUI.this.bean.removePropertyChangeListener("needComment", this);
                }
            }
        });
        // The eight libelle bindings differ only in the property name and the target field; here
        // libelle1 of the bean goes to the libelle1 field.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE1_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (ReferentielCauseNonCoupSenneUI.this.bean != null) {
                    ReferentielCauseNonCoupSenneUI.this.bean.addPropertyChangeListener("libelle1", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielCauseNonCoupSenneUI.this.bean != null) {
                    SwingUtil.setText(ReferentielCauseNonCoupSenneUI.this.libelle1, UIHelper.getStringValue(ReferentielCauseNonCoupSenneUI.this.getBean().getLibelle1()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielCauseNonCoupSenneUI.this.bean != null) {
                    ReferentielCauseNonCoupSenneUI.this.bean.removePropertyChangeListener("libelle1", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE2_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (ReferentielCauseNonCoupSenneUI.this.bean != null) {
                    ReferentielCauseNonCoupSenneUI.this.bean.addPropertyChangeListener("libelle2", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielCauseNonCoupSenneUI.this.bean != null) {
                    SwingUtil.setText(ReferentielCauseNonCoupSenneUI.this.libelle2, UIHelper.getStringValue(ReferentielCauseNonCoupSenneUI.this.getBean().getLibelle2()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielCauseNonCoupSenneUI.this.bean != null) {
                    ReferentielCauseNonCoupSenneUI.this.bean.removePropertyChangeListener("libelle2", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE3_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (ReferentielCauseNonCoupSenneUI.this.bean != null) {
                    ReferentielCauseNonCoupSenneUI.this.bean.addPropertyChangeListener("libelle3", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielCauseNonCoupSenneUI.this.bean != null) {
                    SwingUtil.setText(ReferentielCauseNonCoupSenneUI.this.libelle3, UIHelper.getStringValue(ReferentielCauseNonCoupSenneUI.this.getBean().getLibelle3()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielCauseNonCoupSenneUI.this.bean != null) {
                    ReferentielCauseNonCoupSenneUI.this.bean.removePropertyChangeListener("libelle3", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE4_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (ReferentielCauseNonCoupSenneUI.this.bean != null) {
                    ReferentielCauseNonCoupSenneUI.this.bean.addPropertyChangeListener("libelle4", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielCauseNonCoupSenneUI.this.bean != null) {
                    SwingUtil.setText(ReferentielCauseNonCoupSenneUI.this.libelle4, UIHelper.getStringValue(ReferentielCauseNonCoupSenneUI.this.getBean().getLibelle4()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielCauseNonCoupSenneUI.this.bean != null) {
                    ReferentielCauseNonCoupSenneUI.this.bean.removePropertyChangeListener("libelle4", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE5_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (ReferentielCauseNonCoupSenneUI.this.bean != null) {
                    ReferentielCauseNonCoupSenneUI.this.bean.addPropertyChangeListener("libelle5", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielCauseNonCoupSenneUI.this.bean != null) {
                    SwingUtil.setText(ReferentielCauseNonCoupSenneUI.this.libelle5, UIHelper.getStringValue(ReferentielCauseNonCoupSenneUI.this.getBean().getLibelle5()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielCauseNonCoupSenneUI.this.bean != null) {
                    ReferentielCauseNonCoupSenneUI.this.bean.removePropertyChangeListener("libelle5", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE6_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (ReferentielCauseNonCoupSenneUI.this.bean != null) {
                    ReferentielCauseNonCoupSenneUI.this.bean.addPropertyChangeListener("libelle6", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielCauseNonCoupSenneUI.this.bean != null) {
                    SwingUtil.setText(ReferentielCauseNonCoupSenneUI.this.libelle6, UIHelper.getStringValue(ReferentielCauseNonCoupSenneUI.this.getBean().getLibelle6()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielCauseNonCoupSenneUI.this.bean != null) {
                    ReferentielCauseNonCoupSenneUI.this.bean.removePropertyChangeListener("libelle6", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE7_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (ReferentielCauseNonCoupSenneUI.this.bean != null) {
                    ReferentielCauseNonCoupSenneUI.this.bean.addPropertyChangeListener("libelle7", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielCauseNonCoupSenneUI.this.bean != null) {
                    SwingUtil.setText(ReferentielCauseNonCoupSenneUI.this.libelle7, UIHelper.getStringValue(ReferentielCauseNonCoupSenneUI.this.getBean().getLibelle7()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielCauseNonCoupSenneUI.this.bean != null) {
                    ReferentielCauseNonCoupSenneUI.this.bean.removePropertyChangeListener("libelle7", this);
                }
            }
        });
        // Last of the eight libelle bindings, tying the bean's libelle8 to the libelle8 field.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE8_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (ReferentielCauseNonCoupSenneUI.this.bean != null) {
                    ReferentielCauseNonCoupSenneUI.this.bean.addPropertyChangeListener("libelle8", this);
                }
            }

            // If setLibelle8 fires a libelle8 change, this method also runs after each keystroke
            // handled by doKeyReleased__on__libelle8 and sets the field text again from the bean.
            @Override
            public void processDataBinding() {
                if (ReferentielCauseNonCoupSenneUI.this.bean != null) {
                    SwingUtil.setText(ReferentielCauseNonCoupSenneUI.this.libelle8, UIHelper.getStringValue(ReferentielCauseNonCoupSenneUI.this.getBean().getLibelle8()));
                }
            }

            // Detaches from the current bean's libelle8 property; nothing happens when no bean is
            // set.
            @Override
            public void removeDataBinding() {
                if (ReferentielCauseNonCoupSenneUI.this.bean != null) {
                    ReferentielCauseNonCoupSenneUI.this.bean.removePropertyChangeListener("libelle8", this);
                }
            }
        });
    }
}
