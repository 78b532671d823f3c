/*
 * Builds a Swing editing form for one ItemHorizontalPosition reference entity and keeps its fields
 * and the entity in step in both directions. Each constructor calls initialize(), which creates
 * the validator, labels and editors, registers them in $objectMap, registers one data binding per
 * edited property and then calls completeSetup(). completeSetup() lays out the components, applies
 * the bindings, sets the screen's title and tooltip keys, and installs the validation UI. Key and
 * item listeners copy user input into the bean held by the superclass. Property change listeners
 * attached by the bindings push bean changes back into the widgets.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.longline.ItemHorizontalPosition;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUI;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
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
import jaxx.runtime.validator.swing.SwingValidator;
import jaxx.runtime.validator.swing.SwingValidatorUtil;
import jaxx.runtime.validator.swing.meta.Validator;
import jaxx.runtime.validator.swing.meta.ValidatorField;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;

/**
 * The form edits one ItemHorizontalPosition: a uri, a code, a ReferenceStatus, a needComment flag
 * and eight label texts. It also exposes its single validator through the JAXXValidator contract.
 */
@SuppressWarnings("all")
public class ItemHorizontalPositionUI extends ContentReferenceUI<ItemHorizontalPosition> implements JAXXValidator {
    /**
     * Binding ids use the form component.property, for example "uri.text" for the uri field's
     * text. registerDefaultBindings() registers one binding under each id, and completeSetup()
     * applies every key of $bindings.
     */
    public static final String BINDING_CODE_TEXT = "code.text";

    public static final String BINDING_LABEL1_TEXT = "label1.text";

    public static final String BINDING_LABEL2_TEXT = "label2.text";

    public static final String BINDING_LABEL3_TEXT = "label3.text";

    public static final String BINDING_LABEL4_TEXT = "label4.text";

    public static final String BINDING_LABEL5_TEXT = "label5.text";

    public static final String BINDING_LABEL6_TEXT = "label6.text";

    public static final String BINDING_LABEL7_TEXT = "label7.text";

    public static final String BINDING_LABEL8_TEXT = "label8.text";

    public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";

    public static final String BINDING_STATUS_SELECTED_ITEM = "status.selectedItem";

    public static final String BINDING_URI_TEXT = "uri.text";

    /**
     * Compressed descriptor string that $getJAXXObjectDescriptor() hands to JAXXUtil for decoding;
     * it is never read anywhere else in the class.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfuHE+nI9+kdCWFtq0h1ZVN8ROHEtFQL5MHZw0it2qapDCenfsTLve2c7OJg5WEX8Cdy5w54LEjRPiwJkDF8S/gBAHrog3s/auneyH6xp8WFsz7/3e+7198948f/sHStoM3XimNhoKc0xO6ljZXHny5GHlGdb4OrY1RixOGXI/QwmU2EMTurduc3RzryjU51vq82u0blETmx3a94soZfNjA9sHGHOOrnVraLY9X/K27zcsh7VRPaeCUL/+68/El/oX3yQQaljg3TWgcj1Oy2cyXEQJonN0ASwdqvOGatbADUbMGvg7JdbWDNW2t9U6foE+R6NFNGKpDMA4muudssSQ+g2LozdurVGTg+QurmLA0vCjwrscrVeZQpiu0IqN2SFWHKJorpzCcFUhdctQDGrWDGJipcBx/QFl5DOQUI0dahNOqPmoYFnSzghH44eqQXQV3ODobldAvA3FPgKiSkk8H7cXfYRknerY4KgwCMe2BJaPPVzBqsnR2glowAR5bAtgERr4HYvdQRnrhJfVioE5utRF2SUqt3zxMYeRoloRFC+IN91oiW3KRSE048meAVmOZrvEyrjB8+Cg3i16VgOqJa5yx/aAroSK7KjmaQfkYrfKsFARv6+Jx3VvfcSWMBzdCiAs4gGvecN06hvyZ7fuhImxDnlbl/k80+XC2gHWnq/SRrcXUwKxsJAzZSjF4pt+PCcMQXehm/Rd31N32+Nw94RiOloxHaqYiVbMhCouRisuhiouRSsuhSpmoxWzoYrL0YrLoYq5aMVcpyJDb3UlEdRkxa/JftEc2kNJ5sAyHLO902V8F7bcAn7pRAEXgHL3n9mLv/7w+/f5dtVWwPZMoGhH04FqajFqYSYqBBwit2Q7nBjzW6p1fw+N29iAjiU70tUAx0qtbXAO7J0X6opQVx6o9gFAJEd/+/Gn2U9/OYMSeZQyqKrnVSFfQOP8gEEUqKE3rA8+lB5NHo3B85zwzStnI03x/bIB1K8GUPfsV8Z//vti6bsP2/SHwJ3LoeJ+CJJP0QgxRS2UbavVkQLb1IRlY0enfucJ6kVIdKM8MThm4jyvUweeRWLz1qHelc/HpxifgVpbhfhwt9Ymq6phw/cItdQXTsfCVIUyHbMdlUC70NvrDUegPpW8xa9PhBtjm2VKjVWVxZiGYE/um5SvGlR7DpUKYs+ZE4w5sQllqoJ1UU7jYUerlNVVDrkz3ZzT9fmtrflj+My9DMSe3HyyrnK8Q7TnOM5nCFcKeivOSwOn8OEdQGodleG9u1W6BK0YshzdaEKfrZKaQuxSgMDtO6A6ve8m/UMzTzXRB8LDMS0c9kFinE78X26lenZJpJ3qcLpDLQcU53w/Vtqr2069gpmLJh0ZFxx2sS2unNIHKBxiSUqvOpzDXQLd7GbUCeKKAFRwFnSKxqfYSLWVAekmZTXFdEDNVOTBPyJ6DXNbqREbbqxwbIjpZYyi1+1g++d9UbsnJ5JwKAX9daxR5l4O24c1VfUKgb8YdNbgHiQg3PIk47hhCi3d2z8V9EDn+6k8Q72CT65CJYa7TYXCJSYedFbVNGxxeR1yr/HlY0t0mbebXdeiksaoIcqUook6GvxWzrYDVlSPMfMu5WHmh0U1FackppqmoBnBfbcgLt9oWhPcKrRxj7mhuCwhykw9xMxWjY/xse29ltC6a4kqKQHcPI8L05Qp830Hchgz8GKheXo2eFR4ADd9zJTCdnk/u79e+KhQLu3vrJTLG7vbQQETToyKDlEDz1/RgXtRDqxvrBW2VoqZOONJ2cv+C9PpONMj0nQ6zvYwh1mDo3PyfqFAoViDaSCwKLUmBSu+lI7JC2BeloAmjDcvPTMX2owgx+pQoOTsk6pC2t2TVwhwm8AARrQg895UFeeCT+udJjByp24YQx18u83yESO37wSzFANZnIVEF8mxpjsq+TxnTvB094OsTdj+PPe6Vq+esCpe14qpl0KNnxwoewjspNt9sS5GZnihXt64MCGZ05oleyHYxofK6WITe9sfJmXnbdG9coJux8wZGOmO/VeNtDtghr9fdz/Qasfo2nvezoXlrcRZCEvd1iDcF7t0DLt0OLv0QNmlo9ml+2KXiWGXCWeXGSi7TDS7TF/sFmPYLYazWxwou8Vodot9sVuKYbcUzm5poOyWotkt9cUuG8MuG84uO1B22Wh22b7YLcewWw5ntzxQdsvR7Jb7YpeLYZcLZ5cbKLtcNLtcL4299c97mXBxD5t+T1e5er1CTBgCa++fwh4Sz1QPuFMaw+LfAUqNMrFAbOir1wDT4XYwQDCuEmMwYGMGjJjif/vXdapOdVI9HoxTEzbMbIOBgkQ6pk4UuxuA8i9rwdPD8hsAAA==";

    private static final Log log = LogFactory.getLog(ItemHorizontalPositionUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * Starts false, and completeSetup() sets it to true before anything is laid out. While it is
     * false, every addChildrenTo method returns without adding anything. Once it is true,
     * initialize() refuses to run a second time.
     */
    private boolean allComponentsCreated;

    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;

    protected JLabel codeStatusLabel;

    /**
     * BorderLayout panel that puts the code field and the status editor on a single form row.
     * addChildrenToCodeStatusPanel() fills it.
     */
    protected JPanel codeStatusPanel;

    @ValidatorField(validatorId = "validator", propertyName = "label1", editorName = "label1")
    protected JTextField label1;

    protected JLabel label1Label;

    @ValidatorField(validatorId = "validator", propertyName = "label2", editorName = "label2")
    protected JTextField label2;

    protected JLabel label2Label;

    @ValidatorField(validatorId = "validator", propertyName = "label3", editorName = "label3")
    protected JTextField label3;

    protected JLabel label3Label;

    @ValidatorField(validatorId = "validator", propertyName = "label4", editorName = "label4")
    protected JTextField label4;

    protected JLabel label4Label;

    @ValidatorField(validatorId = "validator", propertyName = "label5", editorName = "label5")
    protected JTextField label5;

    protected JLabel label5Label;

    @ValidatorField(validatorId = "validator", propertyName = "label6", editorName = "label6")
    protected JTextField label6;

    protected JLabel label6Label;

    @ValidatorField(validatorId = "validator", propertyName = "label7", editorName = "label7")
    protected JTextField label7;

    protected JLabel label7Label;

    @ValidatorField(validatorId = "validator", propertyName = "label8", editorName = "label8")
    protected JTextField label8;

    protected JLabel label8Label;

    @ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment")
    protected JCheckBox needComment;

    /**
     * Combo-style editor built over the ReferenceStatus enum. Its current selection is written to
     * the bean's status property.
     */
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferenceStatus> status;

    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;

    protected JLabel uriLabel;

    @Validator(validatorId = "validator")
    protected SwingValidator<ItemHorizontalPosition> validator;

    /**
     * Holds an empty list until completeSetup() replaces it with the ids found by
     * SwingValidatorUtil.detectValidators. Before that, getValidator(String) returns null for
     * every id.
     */
    protected List<String> validatorIds = new ArrayList<String>();

    /**
     * A second reference to this instance, stored in $objectMap under "$ContentReferenceUI0",
     * which is also the name given to the component.
     */
    private ItemHorizontalPositionUI contentReferenceUI = this;

    /**
     * Each constructor passes its arguments to the matching superclass constructor and then runs
     * initialize(). The superclass constructor therefore runs before any of this class's
     * components exist.
     */
    public ItemHorizontalPositionUI(String id) {
        super(id);
        initialize();
    }

    public ItemHorizontalPositionUI(JAXXContext parentContext, String id) {
        super(parentContext,id);
        initialize();
    }

    public ItemHorizontalPositionUI(String id, Container parentContainer) {
        super(id,parentContainer);
        initialize();
    }

    public ItemHorizontalPositionUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext,id,parentContainer);
        initialize();
    }

    /**
     * Uses the superclass no-argument constructor implicitly, then builds the form the same way as
     * the other constructors.
     */
    public ItemHorizontalPositionUI() {
        initialize();
    }

    public ItemHorizontalPositionUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    /**
     * Decodes the compressed descriptor on every call. Nothing is cached, so each caller gets a
     * freshly decoded descriptor.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /**
     * Looks the id up in $objectMap through getObjectById, but only when the id is in
     * validatorIds. For example, "validator" resolves after completeSetup(). Any other id, or any
     * id asked for before setup finishes, yields null.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        return (SwingValidator<?>)(validatorIds.contains(validatorId)?getObjectById(validatorId):null);
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Runs on every item event of the checkbox. It reads isSelected() rather than the event's
     * state, so both SELECTED and DESELECTED events store the box's current value. Like every
     * handler here, it needs getBean() to return a bean.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * Copies the editor's current selection into the bean, cast to ReferenceStatus. If nothing is
     * selected, the status becomes null.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setStatus((ReferenceStatus)status.getSelectedItem());
    }

    /**
     * Called on each key release. The bean's code therefore follows the field keystroke by
     * keystroke, not just when focus leaves the field.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setCode(code.getText());
    }

    /**
     * This handler and the seven after it are identical except for the field and setter: each
     * copies one labelN field's whole text into the bean's matching labelN property on every key
     * release.
     */
    public void doKeyReleased__on__label1(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel1(label1.getText());
    }

    public void doKeyReleased__on__label2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel2(label2.getText());
    }

    public void doKeyReleased__on__label3(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel3(label3.getText());
    }

    public void doKeyReleased__on__label4(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel4(label4.getText());
    }

    public void doKeyReleased__on__label5(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel5(label5.getText());
    }

    public void doKeyReleased__on__label6(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel6(label6.getText());
    }

    public void doKeyReleased__on__label7(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel7(label7.getText());
    }

    public void doKeyReleased__on__label8(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel8(label8.getText());
    }

    /**
     * Same keystroke-level copy as the other text handlers, here for the uri property.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the superclass bean to ItemHorizontalPosition. The handlers and the binding
     * callbacks all reach the entity through this method.
     */
    public ItemHorizontalPosition getBean() {
        return (ItemHorizontalPosition)super.getBean();
    }

    public JTextField getCode() {
        return this.code;
    }

    public JLabel getCodeStatusLabel() {
        return this.codeStatusLabel;
    }

    public JPanel getCodeStatusPanel() {
        return this.codeStatusPanel;
    }

    public JTextField getLabel1() {
        return this.label1;
    }

    public JLabel getLabel1Label() {
        return this.label1Label;
    }

    public JTextField getLabel2() {
        return this.label2;
    }

    public JLabel getLabel2Label() {
        return this.label2Label;
    }

    public JTextField getLabel3() {
        return this.label3;
    }

    public JLabel getLabel3Label() {
        return this.label3Label;
    }

    public JTextField getLabel4() {
        return this.label4;
    }

    public JLabel getLabel4Label() {
        return this.label4Label;
    }

    public JTextField getLabel5() {
        return this.label5;
    }

    public JLabel getLabel5Label() {
        return this.label5Label;
    }

    public JTextField getLabel6() {
        return this.label6;
    }

    public JLabel getLabel6Label() {
        return this.label6Label;
    }

    public JTextField getLabel7() {
        return this.label7;
    }

    public JLabel getLabel7Label() {
        return this.label7Label;
    }

    public JTextField getLabel8() {
        return this.label8;
    }

    public JLabel getLabel8Label() {
        return this.label8Label;
    }

    /**
     * Casts the superclass model. If the model set on the superclass is not an
     * ItemHorizontalPositionUIModel, this throws ClassCastException.
     */
    public ItemHorizontalPositionUIModel getModel() {
        return (ItemHorizontalPositionUIModel)super.getModel();
    }

    public JCheckBox getNeedComment() {
        return this.needComment;
    }

    public EnumEditor<ReferenceStatus> getStatus() {
        return this.status;
    }

    public JTextField getUri() {
        return this.uri;
    }

    public JLabel getUriLabel() {
        return this.uriLabel;
    }

    public SwingValidator<ItemHorizontalPosition> getValidator() {
        return this.validator;
    }

    /**
     * Puts the code field at West, where it keeps its preferred 15-column width, and the status
     * editor at Center, where it takes the rest of the row. Both editors are wrapped by
     * SwingUtil.boxComponentWithJxLayer.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        this.codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), "West");
        this.codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), "Center");
    }

    /**
     * Lays out the eight labels as a four-column grid: caption, field, caption, field. Each row
     * holds two pairs, and only field columns get weightx 1.0, so extra width goes to the fields.
     */
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
        // For example, label5 falls on row 2 with its caption at gridx 0 and field at gridx 1, and
        // label6 shares that row at gridx 2 and 3. Every cell has 3-pixel insets on all sides.
        this.editI18nTable.add(label1Label,new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3,3,3,3), 0, 0));
        this.editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label1),new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3,3,3,3), 0, 0));
        this.editI18nTable.add(label2Label,new GridBagConstraints(2, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3,3,3,3), 0, 0));
        this.editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label2),new GridBagConstraints(3, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3,3,3,3), 0, 0));
        this.editI18nTable.add(label3Label,new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3,3,3,3), 0, 0));
        this.editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label3),new GridBagConstraints(1, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3,3,3,3), 0, 0));
        this.editI18nTable.add(label4Label,new GridBagConstraints(2, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3,3,3,3), 0, 0));
        this.editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label4),new GridBagConstraints(3, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3,3,3,3), 0, 0));
        this.editI18nTable.add(label5Label,new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3,3,3,3), 0, 0));
        this.editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label5),new GridBagConstraints(1, 2, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3,3,3,3), 0, 0));
        this.editI18nTable.add(label6Label,new GridBagConstraints(2, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3,3,3,3), 0, 0));
        this.editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label6),new GridBagConstraints(3, 2, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3,3,3,3), 0, 0));
        this.editI18nTable.add(label7Label,new GridBagConstraints(0, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3,3,3,3), 0, 0));
        this.editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label7),new GridBagConstraints(1, 3, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3,3,3,3), 0, 0));
        this.editI18nTable.add(label8Label,new GridBagConstraints(2, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3,3,3,3), 0, 0));
        this.editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label8),new GridBagConstraints(3, 3, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3,3,3,3), 0, 0));
    }

    /**
     * Adds three rows: uri on row 0, the combined code-and-status row on row 1, and needComment on
     * row 2. The editable components are wrapped with SwingUtil.boxComponentWithJxLayer, while the
     * codeStatusPanel is added as is.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        this.editTable.add(uriLabel,new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3,3,3,3), 0, 0));
        this.editTable.add(SwingUtil.boxComponentWithJxLayer(uri),new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3,3,3,3), 0, 0));
        this.editTable.add(codeStatusLabel,new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3,3,3,3), 0, 0));
        this.editTable.add(codeStatusPanel,new GridBagConstraints(1, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3,3,3,3), 0, 0));
        // gridwidth 2 makes the checkbox span both the caption and field columns, because it has
        // no separate caption label.
        this.editTable.add(SwingUtil.boxComponentWithJxLayer(needComment),new GridBagConstraints(0, 2, 2, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3,3,3,3), 0, 0));
    }

    /**
     * Hands the validator the superclass's error table model and selects ImageValidationUI as its
     * UI class. installUI() at the end of completeSetup() then applies that UI class.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        this.validator.setErrorTableModel(getErrorTableModel());
        this.validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Each create method stores its component in $objectMap under the same id it gives the
     * component as its name. getObjectById and the validator's editorName lookups use those ids.
     */
    protected void createCode() {
        $objectMap.put("code", this.code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        // Through JAXXUtil.getEventListener, keyReleased is routed by method name to
        // doKeyReleased__on__code. If that handler is renamed, the string here must change with
        // it.
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__code"));
    }

    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", this.codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        // Captions are translated at creation time through I18n.t, so the text reflects the locale
        // that is active when the form is built.
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", this.codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * Extends the superclass's creation of editI18nTable by only naming it. Its children are added
     * later by addChildrenToEditI18nTable().
     */
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    /**
     * Same as createEditI18nTable(): the superclass builds editTable and this override only names
     * it.
     */
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * label1 to label8 are built the same way, each 15 columns wide with its own keyReleased
     * handler named after the field.
     */
    protected void createLabel1() {
        $objectMap.put("label1", this.label1 = new JTextField());
        label1.setName("label1");
        label1.setColumns(15);
        label1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label1"));
    }

    protected void createLabel1Label() {
        $objectMap.put("label1Label", this.label1Label = new JLabel());
        label1Label.setName("label1Label");
        label1Label.setText(I18n.t("observe.common.label1"));
    }

    protected void createLabel2() {
        $objectMap.put("label2", this.label2 = new JTextField());
        label2.setName("label2");
        label2.setColumns(15);
        label2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label2"));
    }

    protected void createLabel2Label() {
        $objectMap.put("label2Label", this.label2Label = new JLabel());
        label2Label.setName("label2Label");
        label2Label.setText(I18n.t("observe.common.label2"));
    }

    protected void createLabel3() {
        $objectMap.put("label3", this.label3 = new JTextField());
        label3.setName("label3");
        label3.setColumns(15);
        label3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label3"));
    }

    protected void createLabel3Label() {
        $objectMap.put("label3Label", this.label3Label = new JLabel());
        label3Label.setName("label3Label");
        label3Label.setText(I18n.t("observe.common.label3"));
    }

    protected void createLabel4() {
        $objectMap.put("label4", this.label4 = new JTextField());
        label4.setName("label4");
        label4.setColumns(15);
        label4.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label4"));
    }

    protected void createLabel4Label() {
        $objectMap.put("label4Label", this.label4Label = new JLabel());
        label4Label.setName("label4Label");
        label4Label.setText(I18n.t("observe.common.label4"));
    }

    protected void createLabel5() {
        $objectMap.put("label5", this.label5 = new JTextField());
        label5.setName("label5");
        label5.setColumns(15);
        label5.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label5"));
    }

    protected void createLabel5Label() {
        $objectMap.put("label5Label", this.label5Label = new JLabel());
        label5Label.setName("label5Label");
        label5Label.setText(I18n.t("observe.common.label5"));
    }

    protected void createLabel6() {
        $objectMap.put("label6", this.label6 = new JTextField());
        label6.setName("label6");
        label6.setColumns(15);
        label6.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label6"));
    }

    protected void createLabel6Label() {
        $objectMap.put("label6Label", this.label6Label = new JLabel());
        label6Label.setName("label6Label");
        label6Label.setText(I18n.t("observe.common.label6"));
    }

    protected void createLabel7() {
        $objectMap.put("label7", this.label7 = new JTextField());
        label7.setName("label7");
        label7.setColumns(15);
        label7.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label7"));
    }

    protected void createLabel7Label() {
        $objectMap.put("label7Label", this.label7Label = new JLabel());
        label7Label.setName("label7Label");
        label7Label.setText(I18n.t("observe.common.label7"));
    }

    protected void createLabel8() {
        $objectMap.put("label8", this.label8 = new JTextField());
        label8.setName("label8");
        label8.setColumns(15);
        label8.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label8"));
    }

    protected void createLabel8Label() {
        $objectMap.put("label8Label", this.label8Label = new JLabel());
        label8Label.setName("label8Label");
        label8Label.setText(I18n.t("observe.common.label8"));
    }

    protected void createNeedComment() {
        $objectMap.put("needComment", this.needComment = new JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class,"itemStateChanged",this,"doItemStateChanged__on__needComment"));
    }

    protected void createStatus() {
        // Builds the editor over every ReferenceStatus constant, and routes its item events to
        // doItemStateChanged__on__status.
        $objectMap.put("status", this.status = new EnumEditor(ReferenceStatus.class));
        status.setName("status");
        this.status.addItemListener(JAXXUtil.getEventListener(ItemListener.class,"itemStateChanged",this,"doItemStateChanged__on__status"));
    }

    protected void createUri() {
        $objectMap.put("uri", this.uri = new JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__uri"));
    }

    /**
     * The uri caption is the only caption whose font is changed; it is made italic.
     */
    protected void createUriLabel() {
        $objectMap.put("uriLabel", this.uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        // The guard skips the style change when the label has no font, because deriveFont would
        // otherwise be called on null.
        if (uriLabel.getFont() != null) {
            // The style bits are ORed so that any existing style is kept. For example, a BOLD font
            // becomes BOLD|ITALIC, and a PLAIN font becomes ITALIC.
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle()|Font.ITALIC));
        }
    }

    protected void createValidator() {
        // Builds the validator for ItemHorizontalPosition through ObserveValidator.newValidator,
        // with "n1-create" as the second argument. It is created first in initialize() so it
        // exists before any editor is made.
        $objectMap.put("validator", this.validator = ObserveValidator.newValidator(ItemHorizontalPosition.class, "n1-create"));
    }

    /**
     * Runs once, at the end of initialize(), after every component exists. The order matters:
     * layout first, then the bindings fill the widgets from the bean, and only then are validators
     * detected and their UI installed over the boxed editors.
     */
    private void completeSetup() {
        // Must be set before the addChildrenTo calls below, since each of them returns early while
        // the flag is false.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The validator is configured before any layout so its error table and UI class are in
        // place before installUI() runs.
        addChildrenToValidator();
        
        addChildrenToEditTable();
        
        addChildrenToCodeStatusPanel();
        
        addChildrenToEditI18nTable();
        
        // Applies every binding registered by registerDefaultBindings(). Each one attaches its
        // property change listener to the bean, if a bean is present.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        
        // These setters receive keys passed through I18n.n rather than text translated by I18n.t,
        // unlike the captions built in the create methods.
        setContentTitle(I18n.n("observe.title.content.itemHorizontalPositions"));
        
        setCreateToolTip(I18n.n("observe.action.itemHorizontalPosition.create.tip"));
        
        setDeleteToolTip(I18n.n("observe.action.itemHorizontalPosition.delete.tip"));
        
        setDetailToolTip(I18n.n("observe.action.itemHorizontalPosition.detail.tip"));
        
        setListText(I18n.n("observe.list.itemHorizontalPosition"));
        
        setModifyToolTip(I18n.n("observe.action.itemHorizontalPosition.modify.tip"));
        
        setSaveToolTip(I18n.n("observe.action.itemHorizontalPosition.save.tip"));
        
        // setLabelFor links each caption to its editor; the code-and-status caption points at the
        // status editor, not the code field.
        uriLabel.setLabelFor(uri);
        
        codeStatusLabel.setLabelFor(status);
        
        label1Label.setLabelFor(label1);
        
        label2Label.setLabelFor(label2);
        
        label3Label.setLabelFor(label3);
        
        label4Label.setLabelFor(label4);
        
        label5Label.setLabelFor(label5);
        
        label6Label.setLabelFor(label6);
        
        label7Label.setLabelFor(label7);
        
        label8Label.setLabelFor(label8);
        
        // Replaces the initial empty list, so getValidator(String) can only resolve ids from this
        // point on.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Idempotent: a second call returns at once because completeSetup() has already set
     * allComponentsCreated.
     */
    private void initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Registers this instance in $objectMap first, so the "$ContentReferenceUI0" id resolves
        // like any child component.
        $objectMap.put("$ContentReferenceUI0", contentReferenceUI);
        createValidator();
        
        // The create calls only build and register components; none adds a child to a container.
        // Their order therefore affects only the order of $objectMap entries and listener
        // registration, not the layout.
        createUriLabel();
        
        createUri();
        
        createCodeStatusLabel();
        
        createCodeStatusPanel();
        
        createCode();
        
        createStatus();
        
        createNeedComment();
        
        createLabel1Label();
        
        createLabel1();
        
        createLabel2Label();
        
        createLabel2();
        
        createLabel3Label();
        
        createLabel3();
        
        createLabel4Label();
        
        createLabel4();
        
        createLabel5Label();
        
        createLabel5();
        
        createLabel6Label();
        
        createLabel6();
        
        createLabel7Label();
        
        createLabel7();
        
        createLabel8Label();
        
        createLabel8();
        
        // The name given here matches the $objectMap key used at the start of initialize().
        setName("$ContentReferenceUI0");
        
        // Bindings must be registered before completeSetup(), which applies every key of
        // $bindings. A binding registered later would not be applied by that call.
        registerDefaultBindings();
        completeSetup();
    }

    /**
     * Registers twelve bindings, one per edited property, each the reverse of a handler above.
     * applyDataBinding listens for the bean property by name, processDataBinding copies the bean
     * value into the widget, and removeDataBinding detaches the listener. All three do nothing
     * when bean is null.
     */
    private void registerDefaultBindings() {
        // The property name passed to addPropertyChangeListener must match the name the bean fires
        // in its change events for "uri". Otherwise processDataBinding is not triggered when the
        // bean changes.
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_URI_TEXT,true) {

            // Listens only for the "uri" property, not every bean change, so other property
            // changes do not refresh this field.
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            // The bean's uri goes through UIHelper.getStringValue before SwingUtil.setText places
            // it in the field.
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(uri,UIHelper.getStringValue(getBean().getUri()));
                }
            }

            // Removes the same listener that applyDataBinding added, using the same property name.
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("uri", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_CODE_TEXT,true) {

            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("code", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    // Unlike the uri and label bindings, code is passed to SwingUtil.setText
                    // directly, without UIHelper.getStringValue.
                    SwingUtil.setText(code,getBean().getCode());
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("code", this);
                }
            }
        });
        // Selects the bean's status in the enum editor. Changing the selection also fires the
        // editor's item listener, which writes the same status back to the bean.
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_STATUS_SELECTED_ITEM,true) {

            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("status", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    status.setSelectedItem(getBean().getStatus());
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("status", this);
                }
            }
        });
        // Sets the checkbox from isNeedComment(). As with status, changing the selection fires the
        // item handler, which stores the same value in the bean.
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_NEED_COMMENT_SELECTED,true) {

            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("needComment", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    needComment.setSelected(getBean().isNeedComment());
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("needComment", this);
                }
            }
        });
        // label1 to label8 use eight identical bindings, each tied to its own property name and
        // text field and each converting through UIHelper.getStringValue.
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LABEL1_TEXT,true) {

            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label1", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label1,UIHelper.getStringValue(getBean().getLabel1()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label1", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LABEL2_TEXT,true) {

            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label2", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label2,UIHelper.getStringValue(getBean().getLabel2()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label2", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LABEL3_TEXT,true) {

            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label3", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label3,UIHelper.getStringValue(getBean().getLabel3()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label3", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LABEL4_TEXT,true) {

            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label4", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label4,UIHelper.getStringValue(getBean().getLabel4()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label4", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LABEL5_TEXT,true) {

            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label5", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label5,UIHelper.getStringValue(getBean().getLabel5()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label5", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LABEL6_TEXT,true) {

            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label6", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label6,UIHelper.getStringValue(getBean().getLabel6()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label6", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LABEL7_TEXT,true) {

            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label7", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label7,UIHelper.getStringValue(getBean().getLabel7()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label7", this);
                }
            }
        });
        // This is the last registered binding. Any new property binding must be registered in this
        // method, before completeSetup() applies the set.
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LABEL8_TEXT,true) {

            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label8", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label8,UIHelper.getStringValue(getBean().getLabel8()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label8", this);
                }
            }
        });
    }
}
