/*
 * Builds and runs a Swing editing form for one Organism reference entity. All six constructors end
 * in $initialize, which creates every widget and the validator, registers one data binding per
 * edited property and then calls $completeSetup. $completeSetup lays the widgets out, applies the
 * bindings and installs validation. Data moves both ways through the shared bean. Key-release and
 * item listeners copy widget values into the bean, and each binding listens for the bean's
 * property changes and copies the value back into its widget. The allComponentsCreated flag makes
 * the layout steps do nothing until every widget exists.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.Country;
import fr.caldalio.observe.entities.referentiel.Organism;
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
import jaxx.runtime.swing.editor.bean.BeanComboBox;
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
 * Implements JAXXValidator so that code looking up validators can find the one validator declared
 * here through getValidator(String) and getValidatorIds.
 */
public class OrganismUI extends ContentReferenceUI<Organism> implements JAXXValidator {
    /**
     * Each binding id has the form "widget.property" and names one binding registered in
     * $registerDefaultBindings. The ids are keys of $bindings, which $completeSetup passes to
     * JAXXUtil.applyDataBinding.
     */
    public static final String BINDING_CODE_TEXT = "code.text";
    public static final String BINDING_COUNTRY_SELECTED_ITEM = "country.selectedItem";
    public static final String BINDING_DESCRIPTION_TEXT = "description.text";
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
     * Compressed form of this UI's JAXX descriptor. It is never read directly;
     * $getJAXXObjectDescriptor decodes it through JAXXUtil when asked.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1ZzW8bRRSfuInznX6R0JYCTVqJViUbYjsfUhE0n9QhSaPYQRU5hPXuOJl2vbOdnU1tWUX8CfwJcOeCxI0T4oDEjQMXxL+AEAeuiDez9u7a3g8nNeSwiWbe+733m3n7Pjbf/IEGbIamn6rVqsIck5MKVrZWnjx5XHqKNb6ObY0Ri1OG3J++FEodolHdW7c5un24LdTnGupza7RiURObAe0H22jE5jUD2ycYc47ebNXQbHuu4G0/qFoOa6J6ToWhfvXXn6kv9S++TiFUtcC7aaByK0nLZ9K/jVJE5+gKWDpV5wzVPAY3GDGPwd9xsbZmqLa9q1bwc/Q5GtxGaUtlAMbRTPeUJYbUr1ocvXZnjZocJPdxGQOWhg/y73E0W2YKYbpCSzZmp1hxiKK5cgrDZYVULEN5zI5Vk9iVg7xlScA0R8OnqkF0FexxdL+Fubeh2C+AkVIQz0+aiz7CQIXq2OAocyYPdoSSD9JfwqrJ0bttGKBMOMG2QBBk4W8fJEAC64QX1ZKBObrWQsJ1XW754kMOI9tqSTh9RVxStSG2JReF0KQnewFkOZpqESviKt8ET/RW0YsacCpwlTu2B3QjUmRPNTsdkIutKv1CRfz9pnjc8tbTtoTh6E4IYXEecHEbplPZkH+26o5pFMRZLcrNwcZ+e0i0gIsbU1bhAbFboqu02opxqfmKE2pG2RkNyHgUA9smxjqgV+QbM9lyUmsnWHvWYXRc+JafXzbljYvF1/1rHzWEG/OtzuT8A3W3PT9ybYqZeMVMpGI2XjEbqZiLV8xFKi7EKy5EKi7GKy5GKi7FKy5FKi7HKy4HFRl6oyUcIesrftb303LfIRpgDixDNjjsLBT7sOWWiGttJUIAyt1/pq7++v3v320260IWbE+GigbKGuRri1ELM5Gx4F13i4LDiTG3o1oPDtGwjQ2oibLm3QxxrNDYBufA3mWhrgh15ZFqnwDEwOBvP/w49dkvF1BqE40YVNU3VSGfR8P8hMEpUEOvWh8+lB6NvRiC5yXhm5de03Xx+2UVqN8Moe7ZLw3/9PfVwrcPm/T7wJ3rkeL+EQx8itLENIiJZWFs1LzQQjhq2djRqV/bwqodEvVukxgcM/E+r1MHntvE5o2X+lA+jzoYX4CSUIbz4W5JGCirhg2/09RSnzuBhfESZTpmeyqBOqU316uOQNUkb/EXFm4MbRUpNVZVlmAaDnvsyKR81aDaM8hUcPacOeGYo1uQpkpYF1k/GXawTFlF5RA7E/UZXZ/b2Zmrwc/My1Dssa0n6yrHe0R7hpN8huMagaKON6WBDny4AwitF0W4d7eYFKAHgChH03Uo8GVyrBC7ECJw9x6oThy5Qf/Y3KSaKFfRxzEhHPZBEpxO/V9ujXTtkgg71eF0j1oOKM74fqw0V3edSgkzF006Miw47GNbNLXSB0gcYklKrzqcQwuFbrcyCoK4IgAVHgVB0eQQS5cbEZCpU3asmA6omYp88V8Q/RhzWzkmNvTE8NoQ04sYRa/Y4fYv+6J2V04MwEsp6K9jjTK3K22+rCNlLxH4i2HvGrRrAsJNT/IcN0yhpXv7HYce6vx5Mk9ft+Bjwc4pGXRK1TRscdkOuYNCsWaJKvNWvaUtKmiMGiJNKZrIo+G3crF5YNtqDTNvGogy3y+yqXhLErLpCBQjaOTyoutHE5rgVqLVWeYexXUJUWTqKWa2anyMa7Z3LZF51xJZUgK4cZ50TOOmjPc9iGHMwIv5eudQcpB/BJMHZkp+t3i0eLSe/yhfLBztrRSLG/u7YQcmnBgUFeIYPD+jA7NxDqxvrOV3VrazScYHZC37L0xnkkynpelMku1+DiMR9Pyyv1AgUazB0BKalBoDjZWcSodkA7gpU0AdprCXnpkrTUYQYxVIUHJEGylD2M3KFgLcJhwGVS3MvDf8Jbng03q7DozcuR7mXwffbbI8YOTuvXCWYm5MspBqITlUdyc6n+dkG093P8zaqO2Pna9q9WabVXFdK6ZeiDTePvd2cbBjbvXFep7jClyoFzcuTETkNEbebgg28SFzutjE3vWHSVl5G3RvtNENzJyhJx3YP+tJuwNm9P26+6FWA6Nr93E7ExW3Emc+KnQbg/C52GUS2GWi2WV6yi4Tzy5zLnbZBHbZaHbZnrLLxrPLnotdLoFdLppdrqfscvHscudit5DAbiGa3UJP2S3Es1s4F7vFBHaL0ewWe8puMZ7d4rnYLSWwW4pmt9RTdkvx7JbOxW45gd1yNLvlnrJbjme3fDZ2w/XGV2Sf3lRHayEFwky2fKJOMtzf/oWro8O4GuhMJa5sAYYa3+tqwU/ewfktXRcDXOiZNBXOdijj9cAn7+gmJCAUZrvj23r3EfBOVASs+5BRYRD8XN9Nk9f490+RcNGTT7yvq1y9VSKmDsY/6DDQJ54jXeCOawyLL0WUGkVigVjfz68ApkOc9BCMq8ToDdiQQWwu/tX0qk5VqE7Ktd44NWrD/N4bKEgqNerEsZvu5pRE/IpvITE49wHnX/MZo9ioHgAA";

    private final static Log log = LogFactory.getLog(OrganismUI.class);
    private static final long serialVersionUID = 1L;
    /**
     * Set to true only at the start of $completeSetup. Until then, every addChildrenTo* method
     * returns at once, so none of them can add a widget that has not been created yet. A second
     * call to $initialize also returns early once this flag is set.
     */
    private boolean allComponentsCreated;
    /**
     * Links this field to the validator whose id is "validator", for the bean property "code".
     * SwingValidatorUtil.detectValidatorFields, called from registerValidatorFields, reads these
     * annotations to know which widget shows which property's errors.
     */
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;
    protected JLabel codeStatusLabel;
    protected JPanel codeStatusPanel;
    @ValidatorField(validatorId = "validator", propertyName = "country", editorName = "country")
    protected BeanComboBox<Country> country;
    protected JLabel countryLabel;
    @ValidatorField(validatorId = "validator", propertyName = "description", editorName = "description")
    protected JTextField description;
    protected JLabel descriptionLabel;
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
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferenceStatus> status;
    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;
    protected JLabel uriLabel;
    /**
     * Marks this field as the validator with id "validator". In $completeSetup,
     * SwingValidatorUtil.detectValidators finds it through this annotation and returns its id.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<Organism> validator;
    /**
     * Starts empty, so getValidator(String) returns null for any id until $completeSetup replaces
     * the list with the ids that detectValidators found.
     */
    protected List<String> validatorIds = new ArrayList<>();
    /**
     * Holds a reference to this form. $initialize stores it in $objectMap under
     * "$ContentReferenceUI0", the same name setName later gives the panel, so a lookup by that id
     * returns the form itself.
     */
    private OrganismUI contentReferenceUI = this;

    /**
     * Passes the id to the superclass, then builds the whole form. The other constructors follow
     * the same pattern, each with a different superclass constructor.
     */
    public OrganismUI(String id) {
        super(id);
        $initialize();
    }

    public OrganismUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public OrganismUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public OrganismUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Uses the implicit no-argument superclass constructor before building the form.
     */
    public OrganismUI() {
        $initialize();
    }

    public OrganismUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes the compressed descriptor string again on every call; the result is not cached in
     * this class.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Looks the id up in validatorIds first, so only ids found by detectValidators reach
     * getObjectById. For example, "validator" returns the SwingValidator after setup, and any
     * other id, or any id asked for before setup, returns null.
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
     * Runs for every item event on the checkbox, selection and deselection alike. It stores
     * isSelected() rather than the event's state, so the bean always ends up with the box's
     * current value. The handler calls getBean() without a null check, so a bean must be set
     * before the user can click.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * Stores the editor's current selection rather than the event's item. Any item event, a
     * deselection included, therefore writes whatever is selected at that moment, and the bean
     * ends up with the newest choice.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setStatus((ReferenceStatus) status.getSelectedItem());
    }

    /**
     * Copies the whole field text into the bean after each key release, including keys that do not
     * change the text. Only keyboard input reaches the bean this way. Text set from code, such as
     * the code binding calling SwingUtil.setText, fires no key event, so the binding does not echo
     * back into the bean.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setCode(code.getText());
    }

    /**
     * Same key-release pattern as code: the description text is copied to the bean on every key
     * release.
     */
    public void doKeyReleased__on__description(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setDescription(description.getText());
    }

    /**
     * label1 to label8 each use the same key-release pattern, and each writes only its own
     * setLabelN on the bean. A change to one label's handler does not affect the other seven.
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
     * Copies the uri text into the bean. The uri field is the first row of editTable.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the superclass bean to Organism with a cast. A ClassCastException is thrown only if
     * the superclass holds a bean of another type. Every handler and every processDataBinding
     * reads the bean through this method.
     */
    @Override
    public Organism getBean() {
        return (Organism) super.getBean();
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

    public BeanComboBox<Country> getCountry() {
        return country;
    }

    public JLabel getCountryLabel() {
        return countryLabel;
    }

    public JTextField getDescription() {
        return description;
    }

    public JLabel getDescriptionLabel() {
        return descriptionLabel;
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
     * Casts the superclass model to OrganismUIModel, so the model installed in the superclass must
     * be of that type.
     */
    @Override
    public OrganismUIModel getModel() {
        return (OrganismUIModel) super.getModel();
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
     * Returns the field that createValidator fills as the first creation step, so it is non-null
     * once any constructor has returned.
     */
    @Override
    public SwingValidator<Organism> getValidator() {
        return validator;
    }

    /**
     * The panel uses BorderLayout, so code keeps its preferred width, set by its 15 columns, on
     * the WEST side, and status fills all the remaining width in the CENTER. Each widget is
     * wrapped by boxComponentWithJxLayer so the validation UI installed later can draw over it.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * Lays the eight label fields out in a 4-column, 4-row grid, two pairs per row. Captions sit
     * in columns 0 and 2 with weightx 0 and fill NONE. Fields sit in columns 1 and 3 with weightx
     * 1 and fill BOTH, so they share the extra width. For example, label5 has its caption at (0,2)
     * and its field at (1,2), and label6 has its caption at (2,2) and its field at (3,2).
     */
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
        editI18nTable.add(label1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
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
     * Fills a two-column grid. Captions go in column 0 with weight 0, and widgets go in column 1
     * with weight 1, on rows 0 to 3 in the order uri, code and status, country, description. The
     * needComment checkbox on row 4 has gridwidth 2, so it spans both columns and has no separate
     * caption.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // codeStatusPanel is added without a JxLayer wrapper because addChildrenToCodeStatusPanel
        // already wraps its two children one by one.
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(countryLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(country), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(descriptionLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(description), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 4, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Gives the validator the superclass's error table model and the ImageValidationUI decoration
     * class. This runs before SwingValidatorUtil.installUI at the end of $completeSetup, which
     * needs them in place.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Each create method stores its widget in $objectMap under the same string it passes to
     * setName, so getObjectById and the widget name agree. The listener is linked to its handler
     * by the method name passed as a string. Renaming doKeyReleased__on__code without changing
     * this string disconnects the field from the bean.
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    /**
     * The text comes from I18n.t, which translates at creation time. This one caption sits beside
     * the panel that holds both code and status.
     */
    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    /**
     * The BorderLayout set here is needed by addChildrenToCodeStatusPanel, which places its
     * children at WEST and CENTER.
     */
    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * The combo is told which bean property it edits here. Its bean type, bean and reset button
     * are only set in $completeSetup, after every widget exists.
     */
    protected void createCountry() {
        $objectMap.put("country", country = new BeanComboBox(this));
        country.setName("country");
        country.setProperty("country");
    }

    protected void createCountryLabel() {
        $objectMap.put("countryLabel", countryLabel = new JLabel());
        countryLabel.setName("countryLabel");
        countryLabel.setText(I18n.t("observe.common.country"));
    }

    /**
     * The 15 columns set the field's preferred width. Row 3 of editTable gives the field extra
     * horizontal space through weightx 1.
     */
    protected void createDescription() {
        $objectMap.put("description", description = new JTextField());
        description.setName("description");
        description.setColumns(15);
        description.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__description"));
    }

    protected void createDescriptionLabel() {
        $objectMap.put("descriptionLabel", descriptionLabel = new JLabel());
        descriptionLabel.setName("descriptionLabel");
        descriptionLabel.setText(I18n.t("observe.common.description"));
    }

    /**
     * The superclass creates editI18nTable, and this override only names it.
     * addChildrenToEditI18nTable later fills it.
     */
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    /**
     * The superclass creates editTable, and this override only names it. addChildrenToEditTable
     * later fills it.
     */
    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * label1 to label8 are built the same way: a 15-column field whose key-release handler is
     * found by the name string doKeyReleased__on__labelN.
     */
    protected void createLabel1() {
        $objectMap.put("label1", label1 = new JTextField());
        label1.setName("label1");
        label1.setColumns(15);
        label1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label1"));
    }

    /**
     * Each labelN caption text comes from its own observe.common.labelN key, translated when the
     * caption is created.
     */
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

    /**
     * label8 is the last label field created, and it ends up in the bottom-right cell (3,3) of
     * editI18nTable.
     */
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

    /**
     * The checkbox carries its own translated text. That is why it has no separate caption and
     * spans both columns of editTable.
     */
    protected void createNeedComment() {
        $objectMap.put("needComment", needComment = new JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    /**
     * Unlike the text fields, status listens for item events, so a new selection is written to the
     * bean at once through doItemStateChanged__on__status.
     */
    protected void createStatus() {
        $objectMap.put("status", status = new EnumEditor(ReferenceStatus.class));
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
     * Its translated text is set before the font is changed, so the italic style applies to that
     * text.
     */
    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        // OR-ing ITALIC into the existing style keeps any bold. For example, BOLD | ITALIC
        // gives bold italic. With no font set, the label is left as is.
        if (uriLabel.getFont() != null) {
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    /**
     * Builds the validator for the Organism class with the "n1-create" context and an empty scope
     * array. It is the first widget-level object created, so later steps can rely on the validator
     * field.
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(Organism.class, "n1-create", new NuitonValidatorScope[0]));
    }

    /**
     * The steps run in order. The flag is set first so the addChildrenTo* calls actually lay the
     * widgets out. The validator gets its table model before any layout. Bindings are applied only
     * after every widget exists and is laid out. Validator detection and UI installation come
     * last, after the JxLayer wrappers exist.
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
        // Applies every binding that $registerDefaultBindings put in $bindings. Each one attaches
        // its listener only if a bean is set at this point.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // I18n.n passes the key through, unlike I18n.t used for the captions, so these superclass
        // setters receive the keys themselves.
        setContentTitle(I18n.n("observe.title.content.organisms"));
        setCreateToolTip(I18n.n("observe.action.organism.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.organism.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.organism.detail.tip"));
        setListText(I18n.n("observe.list.organism"));
        setModifyToolTip(I18n.n("observe.action.organism.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.organism.save.tip"));
        // The combo's bean type is set before its bean and reset button.
        country.setBeanType(Country.class);
        uriLabel.setLabelFor(uri);
        // The shared caption is linked to status, not to code, even though it sits beside the
        // panel that holds both.
        codeStatusLabel.setLabelFor(status);
        countryLabel.setLabelFor(country);
        // Hands the combo the bean field as it is when setup runs. It may be null at construction
        // time.
        country.setBean(bean);
        country.setShowReset(true);
        descriptionLabel.setLabelFor(description);
        label1Label.setLabelFor(label1);
        label2Label.setLabelFor(label2);
        label3Label.setLabelFor(label3);
        label4Label.setLabelFor(label4);
        label5Label.setLabelFor(label5);
        label6Label.setLabelFor(label6);
        label7Label.setLabelFor(label7);
        label8Label.setLabelFor(label8);
        // Replaces the empty initial list with the ids found through the @Validator annotation.
        // From this point, getValidator("validator") returns the validator.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // Runs after the widgets are wrapped by boxComponentWithJxLayer and after the validator
        // has its UI class.
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Returns at once if setup has already completed. Otherwise the validator is created first,
     * and each caption is created just before its field. Bindings are registered before
     * $completeSetup applies them, which is why $registerDefaultBindings comes before
     * $completeSetup.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Registers the form itself in the object map before any widget is created.
        $objectMap.put("$ContentReferenceUI0", contentReferenceUI);
        createValidator();
        createUriLabel();
        createUri();
        createCodeStatusLabel();
        createCodeStatusPanel();
        createCode();
        createStatus();
        createCountryLabel();
        createCountry();
        createDescriptionLabel();
        createDescription();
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
        // Gives the panel the same name as its $objectMap key.
        setName("$ContentReferenceUI0");
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Every binding follows the same pattern. applyDataBinding listens for one bean property,
     * processDataBinding copies that property's value into the widget, and removeDataBinding stops
     * listening. Each step checks the bean field for null, so with no bean set all three do
     * nothing.
     */
    private void $registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {
            @Override
            public void applyDataBinding() {
                // A binding applied while bean is null attaches no listener and stays inactive
                // until it is applied again.
                if (bean != null) {
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // The null check uses the bean field, while the value is read through
                    // getBean(), which casts to Organism. The value goes through
                    // UIHelper.getStringValue before SwingUtil.setText.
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
        // Unlike the other text bindings, this one passes getCode() to SwingUtil.setText directly,
        // with no UIHelper.getStringValue step.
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
        // Pushes the bean's status into the editor's selection. Any item events this fires run
        // doItemStateChanged__on__status, which stores the editor's current selection in the bean.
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
        // Sets the combo's selected item from the bean's country. The combo also receives the bean
        // directly in $completeSetup through setBean.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_COUNTRY_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("country", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    country.setSelectedItem(getBean().getCountry());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("country", this);
                }
            }
        });
        // Same text pattern as uri: the description goes through UIHelper.getStringValue before
        // being set in the field.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_DESCRIPTION_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("description", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(description, UIHelper.getStringValue(getBean().getDescription()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("description", this);
                }
            }
        });
        // Copies the bean's boolean needComment flag into the checkbox. setSelected fires an item
        // event only if the state actually changes.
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
        // First of the eight label bindings. Each listens only to its own labelN property, so
        // changing one label updates one field.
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
        // Last of the eight label bindings. It drives the field in the bottom-right cell (3,3) of
        // editI18nTable, and like the others it does nothing while bean is null.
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
