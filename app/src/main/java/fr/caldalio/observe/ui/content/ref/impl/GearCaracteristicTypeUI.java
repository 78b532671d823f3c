/*
 * Builds and wires a Swing form for editing a GearCaracteristicType reference entity: URI, code
 * and status, a needComment check box and eight label text fields, each annotated for the
 * validator with id "validator". Every constructor calls initialize(), which creates each
 * component into $objectMap, registers one data binding per edited property, then runs
 * completeSetup() to place the components into editTable, codeStatusPanel and editI18nTable and to
 * apply the bindings. Data moves both ways: bindings listen for property changes on the bean and
 * write values into the components, while key-release and item listeners copy component values
 * back through the bean's setters. The allComponentsCreated flag orders this: the addChildrenTo*
 * methods do nothing until it is set, and initialize() does nothing once it is.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.GearCaracteristicType;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUI;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Container;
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

public class GearCaracteristicTypeUI extends ContentReferenceUI<GearCaracteristicType> implements JAXXValidator {

    /**
     * Binding ids, each made of a component name and the component property that binding writes.
     * registerDefaultBindings registers exactly one binding under each of these twelve ids, and
     * completeSetup applies them by iterating the registered ids, so a new edited property needs
     * both a constant here and a registration there.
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
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfuLGTOB/9IqEtLbRpD62qboidOIYi2ny5dXDSKHarqkEK492xM+16dzs7mziyivgTuHOBOxckbpwQB84cuCD+BYQ4cEW8mbV37WTX67oGH9bWzLzfe7+3b96Hv/0DxW2Grj3H9brCHIPTGlE2lp8+fVR+TlS+RmyVUYubDLmfoRiK7aJxzVu3Obq+WxDic03xuVWzZpkGMdqk7xZQ0uZHOrH3CeEcXemUUG17ruht361bDmuhekYFoX7915+xL7UvvokhVLfAuitA5WqUlM9kuIBiVOPoHGg6wHM6NqpgBqNGFeydFGurOrbtLVwjL9HnaKSAEhZmAMbRbO+UJYaUr1scvXVj1TQ4nNwhFQJYKnmcf5+jDytMoUxTzLJN2AFRHKqo7jmFkYpCa5auPCCYrWKGVU4YtTlVS0cWSFuWRE9wNHaAdaphUM7R7Q43eBuKfQj0lKJ4Pmkt+gjxmqkRnaN7/ZuzKRB8xOEywQZHHxwDBCTKKbEFnHAD/A5BbKNHNMpLuKwTji500HNJyS3/+KjDaAGXBZ1z4l3Wm8c25KI4NO2dPQVnOZrpOFYidZ4Ds7TOo6dVIFjkmDu2B3Qp9Mg2Nk4aIBc7RYaFiPh9RTyueusJW8JwdCOAsPAHvNJ1w6mty5+dsuMGIRpEZk1G7HSHCav7RH2xYtY7rZgUiPn5rCFdKRbf9v05rgu6852kb/uWutseh9vHBFPdBVOhgunugulQwYXugguhgovdBRdDBTPdBTOhgkvdBZdCBbPdBbPtggy90xFEkHUVP+v6aXFoF8WZA8twzXZPJuod2HJT9IVjKVoAyt1/Zs7/+sPv3+daeVkB3dOBR9vKCuRLi5kWYSIvwCVyk7LDqT63ia27u2jMJjrUJFlzLgcYVmxug3Gg76wQV4S48hDb+wARH/ntx59mPvvlFIrlUFI3sZbD4nwejfF9Bl4wda1u3bsvLZo4HIXnGWGbl8QSDfH9qg7ULwdQ9/SXx37++3zxu/st+kNgzsXQ474L4s9Qgho6NYgsTM2aE1iIxi2bOJrp15agaoNEvclRHdKpuM9rpgPPAmTW5qXekc8nJxifglxbAf9wN9fGK1i34TthWvil07YwWTaZRtg2plAatNZ63RGozyRv8etTYcboRsk09RXMIlSDsyf2DJOv6Kb6AjIV+J4zJxhzfAPSVJloIp1Gw45UTFbDHGJnqjGraXObm3NH8Jl9FYg9sfF0DXOyTdUXJMpmcFcS6ijJSQUn8OEdQGgdluC9u1m6CGUXohxda0BNrdCqQu1iwIGbt0B0as8N+kdGzlRFHQh3x5Qw2AeJMDr2f5mV7NkkEXbY4ea2aTkgOOvbsdxa3XJqZcJcNGnImOCwQ2zRVEobIHGIJXl6xeEcuhZ0vZNRO4h7BKCCo6D9aHSIJSrNCEg1TFZVDAfEDEVe/EOqVQm3lSq1oSeFa0MNL2IUrWYH6z/rH7V7MiIOl1LQXyOqydxGsHVZkxUvEfiLQXcN+iAB4aYn6cd1Q0hp3v4Jpwca30/mGeoVfGIFMjH0NmUTmpho0BmsqsTish1yG3XRWkLcvtvoaIuKKjN1kaYUVeTR4LdyuuWwAj4izGvAw9QPi2wqbklENk1CMaKmkReNNppSBbeyWb/DXFdclBAlhg8Is7H+CTmyvdcSmnctkSUlgBvnUW6aNGS8b0MMEwZWzDdOzgGP8w+hvydMyW+V9jJ7a/kH+VJxb3u5VFrf2QpymDBiRFSIKlj+mgbc6WbA2vpqfnO5kI5SHpe17L9QnYpSnZCqU1G6hznMGhydkf2FAoliFaaBwKTUnBSs6FQ6KhvAnEwBDRhvXnlqzrUYQYzVIEHJ2SdZgbC7I1sIMJtymA3VIPXeVBVlgk/rvQYwcudqGDkdcrPF8jGjN28FsxQDWZSGWAfJ0YY7Kvk8p4/xdPeDtI3b/jz3plovH9MqXteyoRVDlR8fKHtw7IRbfYmW56QGL9SLGxcmJHKas2QvBFv4kDldbGpv+cOkrLxNupeO0W2bOQM93bb/up52B8zw9+vuB2ptG117j9vZsLiVOPNhodschPtil4pglwpnlxoou1R3dqm+2KUj2KXD2aUHyi7dnV26L3YLEewWwtktDJTdQnd2C32xW4xgtxjObnGg7Ba7s1vsi10mgl0mnF1moOwy3dll+mK3FMFuKZzd0kDZLXVnt9QXu2wEu2w4u+xA2WW7s8v2Utib/7KXKBd92NRHGub4apkaMARWPz6BPSSeyR5wJ1VGxL8DpqmXqAXHhr56AzANuoMBgnFM9cGAjeowYor/7d/UqJqp0crRYIwat2FmGwwUBNKR6XRjdw1Q/gVRiqzj1BsAAA==";

    /** Logger */
    private static final Log log = LogFactory.getLog(GearCaracteristicTypeUI.class);
    private static final long serialVersionUID = 1L;

    /**
     * Decodes the compressed descriptor text on every call; the result is not cached in this
     * class, so repeated callers pay for decoding each time.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /**
     * Set to true only as the first step of completeSetup(). Until then every addChildrenTo*
     * method returns without adding anything; afterwards initialize() returns at once, so a second
     * call cannot create or add duplicate components.
     */
    private boolean allComponentsCreated;

    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;
    /**
     * Label for the combined code-and-status row; completeSetup points it at status, not at code.
     */
    protected JLabel codeStatusLabel;
    /**
     * Uses BorderLayout: code sits at West at its preferred width and status fills Center, so any
     * extra width the editTable cell gives this panel goes to status.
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
     * Built from ReferenceStatus.class; its selected item is cast back to ReferenceStatus when
     * copied into the bean.
     */
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferenceStatus> status;

    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;
    protected JLabel uriLabel;
    @Validator(validatorId = "validator")
    protected SwingValidator<GearCaracteristicType> validator;
    /**
     * Empty until completeSetup() replaces it with the list returned by detectValidators, so
     * getValidator(String) returns null for every id before setup ends.
     */
    protected List<String> validatorIds = new ArrayList<>();
    /**
     * Refers to this instance; initialize() stores it in $objectMap under "$ContentReferenceUI0",
     * the same name later given to the component with setName.
     */
    private GearCaracteristicTypeUI contentReferenceUI = this;

    /**
     * Each constructor hands its arguments to the matching ContentReferenceUI constructor and then
     * calls initialize(). Field initializers such as validatorIds and contentReferenceUI run
     * between those two steps, after super returns, so they are in place before any component is
     * created.
     */
    public GearCaracteristicTypeUI(String id) {
        super(id);
        initialize();
    }

    public GearCaracteristicTypeUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        initialize();
    }

    public GearCaracteristicTypeUI(String id, Container parentContainer) {
        super(id, parentContainer);
        initialize();
    }

    public GearCaracteristicTypeUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        initialize();
    }

    /**
     * Relies on the superclass no-argument constructor before initialize().
     */
    public GearCaracteristicTypeUI() {
        initialize();
    }

    public GearCaracteristicTypeUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    /**
     * Checks validatorIds before calling getObjectById, so an id not found by detectValidators
     * yields null without a lookup. Because validatorIds is filled only at the end of
     * completeSetup(), a call made earlier returns null even for "validator".
     */
    public SwingValidator<?> getValidator(String id) {
        return validatorIds.contains(id) ? (SwingValidator) getObjectById(id) : null;
    }

    /**
     * Returns the live list, not a copy. completeSetup() assigns a new list to the field, so a
     * reference obtained before that keeps pointing at the old empty list.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Reads isSelected() instead of the event, so every item event, selected or deselected, writes
     * the box's current state into the bean. When the needComment binding calls setSelected with a
     * new value, this handler also runs and writes that same value back. A bean must be set: the
     * setter is called on whatever getBean() returns.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * Ignores the event's state change and item and copies the editor's current selection each
     * time, so every item event leaves the bean holding the value now shown. A null selection
     * passes the cast and reaches setStatus as null.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setStatus((ReferenceStatus) status.getSelectedItem());
    }

    /**
     * Copies the whole field text into the bean on each key release, so the bean tracks the field
     * keystroke by keystroke. Text put into the field without a key event, for example by the code
     * binding, does not run this method. A bean must be set, since the setter is called on
     * getBean()'s result.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setCode(code.getText());
    }

    /**
     * Each labelN handler below repeats the code handler's pattern, copying field labelN into the
     * bean property with the same number.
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
     * Same keystroke copy for uri; when the uri binding writes the value back, it formats it
     * through UIHelper.getStringValue first.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the superclass bean with a cast so the handlers and bindings can reach the
     * GearCaracteristicType accessors; the cast throws ClassCastException if the superclass holds
     * a bean of another type.
     */
    @Override
    public GearCaracteristicType getBean() {
        return (GearCaracteristicType) super.getBean();
    }

    /**
     * These getters return the bare components; the containers hold whatever
     * SwingUtil.boxComponentWithJxLayer returned for each editor, not the editor itself.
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

    public JTextField getLabel1() {
        return label1;
    }

    public JLabel getLabel1Label() {
        return label1Label;
    }

    public JTextField getLabel2() {
        return label2;
    }

    public JLabel getLabel2Label() {
        return label2Label;
    }

    public JTextField getLabel3() {
        return label3;
    }

    public JLabel getLabel3Label() {
        return label3Label;
    }

    public JTextField getLabel4() {
        return label4;
    }

    public JLabel getLabel4Label() {
        return label4Label;
    }

    public JTextField getLabel5() {
        return label5;
    }

    public JLabel getLabel5Label() {
        return label5Label;
    }

    public JTextField getLabel6() {
        return label6;
    }

    public JLabel getLabel6Label() {
        return label6Label;
    }

    public JTextField getLabel7() {
        return label7;
    }

    public JLabel getLabel7Label() {
        return label7Label;
    }

    public JTextField getLabel8() {
        return label8;
    }

    public JLabel getLabel8Label() {
        return label8Label;
    }

    /**
     * Same narrowing cast as getBean, applied to the superclass model.
     */
    @Override
    public GearCaracteristicTypeUIModel getModel() {
        return (GearCaracteristicTypeUIModel) super.getModel();
    }

    public JCheckBox getNeedComment() {
        return needComment;
    }

    public EnumEditor<ReferenceStatus> getStatus() {
        return status;
    }

    public JTextField getUri() {
        return uri;
    }

    public JLabel getUriLabel() {
        return uriLabel;
    }

    /**
     * Returns the field directly, unlike getValidator(String), which answers only for ids already
     * listed in validatorIds.
     */
    @Override
    public SwingValidator<GearCaracteristicType> getValidator() {
        return validator;
    }

    /**
     * Returns early until completeSetup() has set allComponentsCreated. Each child is wrapped by
     * SwingUtil.boxComponentWithJxLayer before it goes into its BorderLayout slot.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), "West");
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), "Center");
    }

    /**
     * Fills the editI18nTable created by the superclass with the eight label and field pairs; the
     * fields go in wrapped, the labels bare.
     */
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Only fields get weightx 1.0, so they take all the extra width. Each row holds two
        // pairs: labelN goes in row (N-1)/2, with odd N in columns 0–1 and even N in columns 2–3.
        // For example, label5 lands in row 2, columns 0 and 1, and label8 in row 3, columns 2 and
        // 3.
        editI18nTable.add(label1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // Fields anchor EAST and fill their cell in both directions; labels anchor WEST at their
        // preferred size. Every cell has 3-pixel insets on all four sides.
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label2Label, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label2), new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label3Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label3), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label4Label, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label4), new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label5Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label5), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label6Label, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label6), new GridBagConstraints(3, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label7Label, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label7), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label8Label, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label8), new GridBagConstraints(3, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Builds a two-column grid: row 0 holds uriLabel and uri, row 1 codeStatusLabel and
     * codeStatusPanel, and row 2 needComment alone across both columns (gridwidth 2). Column 0
     * labels have weightx 0.0, so that column stays as wide as its widest label and the rest goes
     * to column 1.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // codeStatusPanel goes in unwrapped; its code and status children are wrapped one by one
        // in addChildrenToCodeStatusPanel, which completeSetup calls right after this method.
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Connects the validator to the error table model from getErrorTableModel() and sets
     * ImageValidationUI as its UI class. This runs after createValidator and before
     * SwingValidatorUtil.installUI at the end of completeSetup().
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Each createX method builds one component, stores it in $objectMap under its name so
     * getObjectById can find it, and gives it the matching Swing name. Listeners are attached by
     * method name through JAXXUtil.getEventListener, so renaming a doKeyReleased__on__ method
     * without changing the string here would leave the field unlinked from the bean.
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        // Fifteen columns set the field's preferred width; in codeStatusPanel's West slot that
        // preferred width is the width code keeps.
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        // Translated once, at creation, with I18n.t; nothing in this class refreshes the text
        // later.
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * Lets the superclass create the table, then names it; its contents are added later in
     * addChildrenToEditI18nTable.
     */
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    @Override
    protected void createEditTable() {
        // Same pattern as createEditI18nTable: the superclass creates editTable, this names it,
        // and addChildrenToEditTable fills it.
        super.createEditTable();
        editTable.setName("editTable");
    }

    protected void createLabel1() {
        $objectMap.put("label1", label1 = new JTextField());
        label1.setName("label1");
        label1.setColumns(15);
        label1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label1"));
    }

    protected void createLabel1Label() {
        $objectMap.put("label1Label", label1Label = new JLabel());
        label1Label.setName("label1Label");
        label1Label.setText(I18n.t("observe.common.label1"));
    }

    protected void createLabel2() {
        $objectMap.put("label2", label2 = new JTextField());
        label2.setName("label2");
        label2.setColumns(15);
        label2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label2"));
    }

    protected void createLabel2Label() {
        $objectMap.put("label2Label", label2Label = new JLabel());
        label2Label.setName("label2Label");
        label2Label.setText(I18n.t("observe.common.label2"));
    }

    protected void createLabel3() {
        $objectMap.put("label3", label3 = new JTextField());
        label3.setName("label3");
        label3.setColumns(15);
        label3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label3"));
    }

    protected void createLabel3Label() {
        $objectMap.put("label3Label", label3Label = new JLabel());
        label3Label.setName("label3Label");
        label3Label.setText(I18n.t("observe.common.label3"));
    }

    protected void createLabel4() {
        $objectMap.put("label4", label4 = new JTextField());
        label4.setName("label4");
        label4.setColumns(15);
        label4.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label4"));
    }

    protected void createLabel4Label() {
        $objectMap.put("label4Label", label4Label = new JLabel());
        label4Label.setName("label4Label");
        label4Label.setText(I18n.t("observe.common.label4"));
    }

    protected void createLabel5() {
        $objectMap.put("label5", label5 = new JTextField());
        label5.setName("label5");
        label5.setColumns(15);
        label5.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label5"));
    }

    protected void createLabel5Label() {
        $objectMap.put("label5Label", label5Label = new JLabel());
        label5Label.setName("label5Label");
        label5Label.setText(I18n.t("observe.common.label5"));
    }

    protected void createLabel6() {
        $objectMap.put("label6", label6 = new JTextField());
        label6.setName("label6");
        label6.setColumns(15);
        label6.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label6"));
    }

    protected void createLabel6Label() {
        $objectMap.put("label6Label", label6Label = new JLabel());
        label6Label.setName("label6Label");
        label6Label.setText(I18n.t("observe.common.label6"));
    }

    protected void createLabel7() {
        $objectMap.put("label7", label7 = new JTextField());
        label7.setName("label7");
        label7.setColumns(15);
        label7.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label7"));
    }

    protected void createLabel7Label() {
        $objectMap.put("label7Label", label7Label = new JLabel());
        label7Label.setName("label7Label");
        label7Label.setText(I18n.t("observe.common.label7"));
    }

    protected void createLabel8() {
        $objectMap.put("label8", label8 = new JTextField());
        label8.setName("label8");
        label8.setColumns(15);
        label8.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label8"));
    }

    protected void createLabel8Label() {
        $objectMap.put("label8Label", label8Label = new JLabel());
        label8Label.setName("label8Label");
        label8Label.setText(I18n.t("observe.common.label8"));
    }

    protected void createNeedComment() {
        $objectMap.put("needComment", needComment = new JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        // Routes the box's item events to doItemStateChanged__on__needComment, which fires both on
        // user clicks and on setSelected from the needComment binding.
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    protected void createStatus() {
        // Builds the editor from ReferenceStatus.class and sends its item events to
        // doItemStateChanged__on__status.
        $objectMap.put("status", status = new EnumEditor(ReferenceStatus.class));
        status.setName("status");
        ((EnumEditor) status).addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    protected void createUri() {
        $objectMap.put("uri", uri = new JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        // Adds ITALIC to the existing style with bitwise OR, so other style bits survive: a BOLD
        // label (1) becomes BOLD|ITALIC (3), a PLAIN one (0) becomes ITALIC (2). The null check
        // skips the change when the label has no font yet.
        if (uriLabel.getFont() != null) {
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | java.awt.Font.ITALIC));
        }
    }

    protected void createValidator() {
        // Runs first in initialize(), so the validator exists before any editor; it stays
        // unconfigured until addChildrenToValidator() runs inside completeSetup().
        $objectMap.put("validator", validator = ObserveValidator.newValidator(GearCaracteristicType.class, "n1-create"));
    }

    private void completeSetup() {
        // Set before anything else, because every addChildrenTo* call below returns early while it
        // is false.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        addChildrenToEditI18nTable();
        // Applies every binding that registerDefaultBindings() put into $bindings just before this
        // method ran. Each binding's own methods check bean for null, so with no bean yet they
        // neither listen nor write.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These setters receive message keys marked with I18n.n, whereas the component texts
        // created earlier were already translated with I18n.t.
        setContentTitle(I18n.n("observe.title.content.gearCaracteristicTypes"));
        setCreateToolTip(I18n.n("observe.action.gearCaracteristicType.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.gearCaracteristicType.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.gearCaracteristicType.detail.tip"));
        setListText(I18n.n("observe.list.gearCaracteristicType"));
        setModifyToolTip(I18n.n("observe.action.gearCaracteristicType.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.gearCaracteristicType.save.tip"));
        // Pairs each label with the component it describes; codeStatusLabel points at status
        // rather than code.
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
        // Replaces the empty validatorIds list with the ids found on this object, then installs
        // the validation UI; getValidator(String) can only return a validator after this line.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    private void initialize() {
        // Guard against running twice; once completeSetup() has set the flag, a further call
        // creates nothing.
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Registers this instance under "$ContentReferenceUI0" before any child exists; setName
        // below gives the component that same name.
        $objectMap.put("$ContentReferenceUI0", contentReferenceUI);
        // Creation order is validator, then the editTable components, then the eight label pairs;
        // each create step only builds and stores a component, and placement waits for
        // completeSetup().
        createValidator();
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
        setName("$ContentReferenceUI0");
        // Bindings must be registered before completeSetup(), whose applyDataBinding call covers
        // only the ids already in $bindings.
        registerDefaultBindings();
        completeSetup();
    }

    /**
     * Registers one binding per edited property. Each listens on the bean for that property's
     * change event in applyDataBinding, writes the bean value into its component in
     * processDataBinding, and stops listening in removeDataBinding. Every method checks bean for
     * null first, so with no bean the component keeps whatever it currently shows.
     */
    private void registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // The uri and label bindings pass the bean value through
                    // UIHelper.getStringValue before SwingUtil.setText; the code binding below
                    // passes getCode() directly.
                    SwingUtil.setText(uri, UIHelper.getStringValue(getBean().getUri()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("uri", this);
                }
            }
        });
        // When doKeyReleased__on__code sets the code and the bean reports a "code" change, this
        // binding writes the same text back into the field.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("code", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(code, getBean().getCode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("code", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_STATUS_SELECTED_ITEM, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("status", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // setSelectedItem can fire item events on status when the selection changes;
                    // they run doItemStateChanged__on__status, which sets the same value on the
                    // bean again.
                    status.setSelectedItem(getBean().getStatus());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("status", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_NEED_COMMENT_SELECTED, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("needComment", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // setSelected fires an item event only when the state actually changes; that
                    // event runs doItemStateChanged__on__needComment, which writes the same value
                    // back.
                    needComment.setSelected(getBean().isNeedComment());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("needComment", this);
                }
            }
        });
        // The label1 through label8 bindings share one pattern, each listening on its own property
        // name and writing only its own field.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL1_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label1", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label1, UIHelper.getStringValue(getBean().getLabel1()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label1", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL2_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label2", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label2, UIHelper.getStringValue(getBean().getLabel2()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label2", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL3_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label3", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label3, UIHelper.getStringValue(getBean().getLabel3()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label3", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL4_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label4", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label4, UIHelper.getStringValue(getBean().getLabel4()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label4", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL5_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label5", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label5, UIHelper.getStringValue(getBean().getLabel5()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label5", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL6_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label6", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label6, UIHelper.getStringValue(getBean().getLabel6()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label6", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL7_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label7", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label7, UIHelper.getStringValue(getBean().getLabel7()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label7", this);
                }
            }
        });
        // Last of the twelve bindings; each BINDING_ constant now has exactly one registration.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL8_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label8", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label8, UIHelper.getStringValue(getBean().getLabel8()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label8", this);
                }
            }
        });
    }
}
