/*
 * Builds a Swing editor form for one VesselActivityLongline reference. It has text fields for uri,
 * code and eight labels, a ReferenceStatus selector and a needComment check box. Each constructor
 * calls $initialize, which creates every component in a fixed order, registers the bean bindings
 * and then runs $completeSetup to lay the components out, apply the bindings and install the
 * validation UI. Data flows both ways: key-release and item handlers copy component values into
 * the bean, while each registered binding listens for one bean property and pushes its value back
 * into the matching component. Fields marked with ValidatorField tie each editor to a bean
 * property checked by the validator.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.longline.VesselActivityLongline;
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
import org.nuiton.validator.NuitonValidatorScope;

@SuppressWarnings({"all"})
public class VesselActivityLonglineUI extends ContentReferenceUI<VesselActivityLongline> implements JAXXValidator {

    // Binding ids follow the "component.property" pattern. $registerDefaultBindings registers a
    // binding under each id, and $completeSetup applies every registered key at once.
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

    // Compressed descriptor of this form, decoded only by $getJAXXObjectDescriptor; it is not read
    // anywhere else in this class.
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfuLGTOB/9IqEtLbRpD62qboidOJaKoPkydXDSKHarqkEK692xM+16Zzs7m9iyivgTuHOBOxckbpwQB84cuCD+BYQ4cEW8mbV37WTX67oGH9bWzHu/935v37w3z9/+geI2Qzeeq/W6whyTkxpWtlafPn1Ufo41voFtjRGLU4bcz0gMxfbRpO6t2xzd3C8I9YWW+sI6rVnUxGaH9v0CStq8YWD7EGPO0bVuDc22F4re9v265bA2qudUEOrXf/0Z+1L/4psYQnULvLsGVK5HaflMRgsoRnSOLoClI3XBUM0quMGIWQV/p8XauqHa9o5awy/R52isgBKWygCMo/n+KUsMqV+3OHrr1jo1OUju4QoGLA0/zr/P0UaFKYTpCi3bmB1hxSGK5sopDFcUUrMMxaBm1SAmVp5g28bGqsbJEeGNQmv5cd6ypJ0ERxNHqkF0Fdzg6G5XQLwNxT4GokpRPJ+0F32EeI3q2OAoPwzHtgWWjz1axqrJ0foJaMAknGBbAIvQwO9I7A7KWCe8pJYNzNGlLsouUbnli487jBTUsqB4QbzpektsSy4KoVlP9gzIcjTXJVbCdZ4DB/Vu0bMaUC1ylTu2B3QlVGRXNU87IBe7VUaFivh9TTyue+sJW8JwdCuAsIgHvOZN06ltyp/dupMmxjrkbU3m82yXC+uHWHuxRuvdXkwLxPxi1pShFItv+/GcNATdxW7Sd31P3W2Pw90TiqneiqlQxXRvxXSo4lJvxaVQxeXeisuhipneiplQxZXeiiuhitneitlORYbe6UoiqMmKX5P9ojmyj+LMgWU4Zvuny/gebLkF/NKJAi4A5e4/cxd//eH373Ptqq2A7dlA0Y6mA9XUYtTCTFQIOERuyXY4MRa2Vev+PpqA6gAdS3akqwGOFVvb4BzYOy/UFaGuPFTtQ4CIj/32409zn/1yBsVyKGlQVc+pQj6PJvghgyhQQ69bHz2QHk0dj8PznPDNK2eJpvh+VQfqVwOoe/bLEz//fbH43YM2/RFw53KouB+C+DOUIKYoerJttTpSYJuatGzs6NTvPEG9CIlulCMGx0yc5w3qwLNAbN461Hvy+eQU4zNQaysQH+7W2nhFNWz4TlBLfel0LEyXKdMx21UJtAu9vV53BOozyVv8+lS4Mb5VotRYU1mEaQj21IFJ+ZpBtRdQqSD2nDnBmJNbUKbKWBflNBp2rEJZTeWQOzPNeV1f2N5eaMBn/lUg9tTW0w2V412ivcBRPkO4ktBbcU4aOIUP7wBS67gE792t0kVoxZDl6EYT+myFVBViFwMEbt8B1ZkDN+kfmTmqiT4QHo4Z4bAPEuF07P9yK9m3SyLtVIfTXWo5oDjv+7HaXt1xamXMXDTpyITgsIdtceWUPkDhEEtSes3hHG4y6GY3o04QVwSggrOgUzQ6xRKVVgakmpRVFdMBNVORB/+Y6FXMbaVKbLixwrEhppcxil6zg+2f90XtvpyIw6EU9DewRpl7OWwf1mTFKwT+YtBZg3uQgHDLk4zjpim0dG//VNADnR+k8oz0Cz61BpUY7jZlCpeYaNA5VdOwxeV1yL3GlxqW6DLvNruuRUWNUUOUKUUTdTT4rZxtB6ygNjDzLuVh5kdFNRWnJKKaJqEZEWrmxeUbzWiCW5nW7zE3FJclRImpR5jZqvEJbtjeawmtu5aokhLAzfOoME2bMt93IYcxAy8Wm6dng8f5h3DTx0zJ75QOMgcb+Y/zpeLB7mqptLm3ExQw4cSY6BBV8Pw1HbjXy4GNzfX89mohHWU8LnvZf2E6FWU6IU2nomyPcpg1ODon7xcKFIp1mAYCi1JrUrCiS+m4vADmZAlownjzyjNzoc0IcqwGBUrOPskKpN09eYUAtwmHeVELMu9NVVEu+LTeawIjd+qGMdTBt9ssHzNy+04wSzGQRVmIdZEcb7qjks9z9gRPdz/I2qTtz3NvavXqCavida2aejHU+MmBso/ATrndF+t5jmvwQr28cWFCMqc1S/ZDsI0PldPFJvaOP0zKztuie+UE3Y6ZMzDSHfuvG2l3wAx/v+5+oNWO0bX/vJ0Py1uJsxiWuq1BeCB2qQh2qXB2qaGyS/VmlxqIXTqCXTqcXXqo7NK92aUHYrcUwW4pnN3SUNkt9Wa3NBC75Qh2y+HslofKbrk3u+WB2GUi2GXC2WWGyi7Tm11mIHYrEexWwtmtDJXdSm92KwOxy0awy4azyw6VXbY3u2w/jb31z3uJcHEPm/lAV7l6vUxMGAKrH57CHhHPZB+40xrD4t8BSo0SsUBs5Ks3ANPhdjBEMK4SYzhg4waMmOJ/+zd1qkZ1UmkMx6lJG2a24UBBIjWo04vdDUD5F24xIj3yGwAA";

    // Used only for debug logging of events and of this instance during setup.
    private static final Log log = LogFactory.getLog(VesselActivityLonglineUI.class);

    private static final long serialVersionUID = 1L;

    // Stays false while $initialize creates components, and $completeSetup sets it before laying
    // them out. Every addChildrenTo method returns early while it is false. $initialize returns
    // early once it is true, so the components are never created twice.
    private boolean allComponentsCreated;

    // The ValidatorField annotation links this editor to property "code" of the validator
    // registered as "validator". SwingValidatorUtil.detectValidatorFields reads these annotations,
    // so propertyName must match the bean property exactly.
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code") protected JTextField code;

    // Labels the shared row in editTable that holds both code and status.
    protected JLabel codeStatusLabel;

    // Holds code and status side by side in the second row of editTable.
    protected JPanel codeStatusPanel;

    @ValidatorField(validatorId = "validator", propertyName = "label1", editorName = "label1") protected JTextField label1;

    protected JLabel label1Label;

    @ValidatorField(validatorId = "validator", propertyName = "label2", editorName = "label2") protected JTextField label2;

    protected JLabel label2Label;

    @ValidatorField(validatorId = "validator", propertyName = "label3", editorName = "label3") protected JTextField label3;

    protected JLabel label3Label;

    @ValidatorField(validatorId = "validator", propertyName = "label4", editorName = "label4") protected JTextField label4;

    protected JLabel label4Label;

    @ValidatorField(validatorId = "validator", propertyName = "label5", editorName = "label5") protected JTextField label5;

    protected JLabel label5Label;

    @ValidatorField(validatorId = "validator", propertyName = "label6", editorName = "label6") protected JTextField label6;

    protected JLabel label6Label;

    @ValidatorField(validatorId = "validator", propertyName = "label7", editorName = "label7") protected JTextField label7;

    protected JLabel label7Label;

    @ValidatorField(validatorId = "validator", propertyName = "label8", editorName = "label8") protected JTextField label8;

    protected JLabel label8Label;

    @ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment") protected JCheckBox needComment;

    // Offers the constants of ReferenceStatus. The selected item is copied into the bean's status
    // by doItemStateChanged__on__status.
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status") protected EnumEditor<ReferenceStatus> status;

    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri") protected JTextField uri;

    protected JLabel uriLabel;

    // Created by createValidator before any editor exists. It uses the id "validator" that every
    // ValidatorField annotation in this class refers to.
    @Validator(validatorId = "validator") protected SwingValidator<VesselActivityLongline> validator;

    // Empty until $completeSetup replaces it with the ids found by
    // SwingValidatorUtil.detectValidators. Until then getValidator(String) returns null for every
    // id.
    protected List<String> validatorIds = new ArrayList<>();

    // Self reference stored in the object map under "$ContentReferenceUI0", the same string
    // $initialize sets as the component name.
    private VesselActivityLonglineUI $ContentReferenceUI0;

    // Every constructor follows the same pattern: forward to the matching superclass constructor,
    // set the self reference, then call $initialize. The self reference must be set first because
    // $initialize puts it into the object map.
    public VesselActivityLonglineUI(String id) {
        super(id);
        $ContentReferenceUI0 = this;
        $initialize();
    }

    // Passes the parent JAXX context up, so lookups made through the superclass can reach it.
    public VesselActivityLonglineUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $ContentReferenceUI0 = this;
        $initialize();
    }

    // Same sequence as the other constructors, with a parent container forwarded to the
    // superclass.
    public VesselActivityLonglineUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $ContentReferenceUI0 = this;
        $initialize();
    }

    // Combines the parent context and parent container variants; initialization is unchanged.
    public VesselActivityLonglineUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $ContentReferenceUI0 = this;
        $initialize();
    }

    // No-argument form; the superclass chooses its own defaults for id and context.
    public VesselActivityLonglineUI() {
        super();
        $ContentReferenceUI0 = this;
        $initialize();
    }

    // Context-only form; initialization still runs in full here.
    public VesselActivityLonglineUI(JAXXContext parentContext) {
        super(parentContext);
        $ContentReferenceUI0 = this;
        $initialize();
    }

    // Decodes the compressed string on every call; nothing is cached in this class.
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    // Returns null when validatorId is not in validatorIds. Otherwise it returns the object
    // registered under that id, cast to SwingValidator. For example, after setup
    // getValidator("validator") returns the field validator, and any unknown id returns null
    // without a lookup.
    public SwingValidator<?> getValidator(String validatorId) {
        return (SwingValidator) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    // Returns the list itself, not a copy, so changes made by a caller change what
    // getValidator(String) accepts.
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    // Scans this instance for ValidatorField annotations so each annotated editor is linked to its
    // bean property.
    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    // Runs on every item event of the check box, for both select and deselect. Each time it writes
    // the box's current state, so the bean ends up matching the box.
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setNeedComment(needComment.isSelected());
    }

    // Runs for every item event of the selector and writes whatever item is selected at that
    // moment. When a change fires several events, the last one leaves the bean holding the current
    // selection.
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // The cast is needed because getSelectedItem is typed Object; a selection
        // that is not a ReferenceStatus would throw ClassCastException.
        getBean().setStatus((ReferenceStatus) status.getSelectedItem());
    }

    // Copies the whole field text into the bean after each key release, so the bean follows typing
    // one keystroke at a time. Text set by the code binding through setText fires no key event, so
    // pushing bean values into the field does not call this method.
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setCode(code.getText());
    }

    // Same pattern for label1: a key release copies the full text, and the binding registered
    // under BINDING_LABEL1_TEXT carries changes the other way.
    public void doKeyReleased__on__label1(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel1(label1.getText());
    }

    // Copies label2's text into the bean; the label2 binding writes it back when the property
    // changes.
    public void doKeyReleased__on__label2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel2(label2.getText());
    }

    // Copies label3's text into the bean on each key release.
    public void doKeyReleased__on__label3(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel3(label3.getText());
    }

    // Copies label4's text into the bean on each key release.
    public void doKeyReleased__on__label4(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel4(label4.getText());
    }

    // Copies label5's text into the bean on each key release.
    public void doKeyReleased__on__label5(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel5(label5.getText());
    }

    // Copies label6's text into the bean on each key release.
    public void doKeyReleased__on__label6(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel6(label6.getText());
    }

    // Copies label7's text into the bean on each key release.
    public void doKeyReleased__on__label7(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel7(label7.getText());
    }

    // Copies label8's text into the bean on each key release.
    public void doKeyReleased__on__label8(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel8(label8.getText());
    }

    // Copies the uri text into the bean. As with code, only key releases trigger it, not setText
    // calls from the uri binding.
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    // Narrows the superclass bean to VesselActivityLongline. The cast throws ClassCastException if
    // a bean of another type was set.
    @Override
	public VesselActivityLongline getBean() {
        return (VesselActivityLongline) super.getBean();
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

    // Narrows the superclass model to VesselActivityLonglineUIModel with the same cast rule as
    // getBean.
    @Override
	public VesselActivityLonglineUIModel getModel() {
        return (VesselActivityLonglineUIModel) super.getModel();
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

    // Returns the validator built by createValidator, which runs first in $initialize, so it is
    // set for any fully constructed instance.
    @Override
	public SwingValidator<VesselActivityLongline> getValidator() {
        return validator;
    }

    // Under BorderLayout, code in "West" keeps its preferred width of 15 columns and status in
    // "Center" takes the remaining width. Each is added as the wrapper from
    // SwingUtil.boxComponentWithJxLayer, not as the raw editor.
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), "West");
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), "Center");
    }

    // Lays out a four-column grid: label, field, label, field. Pairs fill rows in order, odd
    // labels on the left and even labels on the right. For example, label5 has index 5, so it
    // lands on row (5-1)/2 = 2, left half, with its label at gridx 0 and its field at gridx 1.
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Label cells: weightx 0, anchor WEST, fill NONE and 3-pixel
        // insets, so labels keep their natural size.
        editI18nTable.add(label1Label, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // Field cells: weightx 1, anchor EAST and fill BOTH. Columns 1 and 3 share any
        // extra width equally.
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label1), new GridBagConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Even-numbered labels go in columns 2 and 3 of the same row as the preceding odd label.
        editI18nTable.add(label2Label, new GridBagConstraints(2, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label2), new GridBagConstraints(3, 0, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Row 1 holds label3 and label4, following the same column pattern as row 0.
        editI18nTable.add(label3Label, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label3), new GridBagConstraints(1, 1, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label4Label, new GridBagConstraints(2, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label4), new GridBagConstraints(3, 1, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Row 2 holds label5 and label6.
        editI18nTable.add(label5Label, new GridBagConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label5), new GridBagConstraints(1, 2, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label6Label, new GridBagConstraints(2, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label6), new GridBagConstraints(3, 2, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Row 3, the last row, holds label7 and label8.
        editI18nTable.add(label7Label, new GridBagConstraints(0, 3, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label7), new GridBagConstraints(1, 3, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label8Label, new GridBagConstraints(2, 3, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label8), new GridBagConstraints(3, 3, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    // Lays out a two-column grid of label and editor. Row 0 holds uri, row 1 holds the combined
    // code and status panel, and row 2 holds needComment. Only the editors are wrapped by
    // boxComponentWithJxLayer; codeStatusPanel is added as is, because its children were wrapped
    // when they were added to it.
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // gridwidth 2 lets the check box, which carries its own text, span both columns instead of
        // sitting under a separate label.
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    // Connects the validator to the error table model from the superclass and sets
    // ImageValidationUI as its UI class. $completeSetup calls this before
    // SwingValidatorUtil.installUI, so the UI class is already chosen when the UI is installed.
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    // Registers the field in the object map under "code", the same string as its component name.
    // setColumns(15) fixes its preferred width. The handler is named by a string, so renaming
    // doKeyReleased__on__code requires changing this string too.
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    // I18n.t translates the key when the label is created, so the text follows the locale active
    // at that moment.
    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    // BorderLayout is required because addChildrenToCodeStatusPanel places its children with the
    // "West" and "Center" constraints.
    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    // The superclass builds editI18nTable; this override only gives it a component name after that
    // call.
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    // The superclass builds editTable; the name is set after it exists.
    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    // Same setup as code: object-map entry, 15 columns, and a key listener bound by method name to
    // doKeyReleased__on__label1.
    protected void createLabel1() {
        $objectMap.put("label1", label1 = new JTextField());
        label1.setName("label1");
        label1.setColumns(15);
        label1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label1"));
    }

    // The translated text for label1Label is fixed at creation, like the other label texts.
    protected void createLabel1Label() {
        $objectMap.put("label1Label", label1Label = new JLabel());
        label1Label.setName("label1Label");
        label1Label.setText(I18n.t("observe.common.label1"));
    }

    // label2 field, bound by name to doKeyReleased__on__label2.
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

    // label3 field, bound by name to doKeyReleased__on__label3.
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

    // label4 field, bound by name to doKeyReleased__on__label4.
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

    // label5 field, bound by name to doKeyReleased__on__label5.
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

    // label6 field, bound by name to doKeyReleased__on__label6.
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

    // label7 field, bound by name to doKeyReleased__on__label7.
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

    // label8 field, bound by name to doKeyReleased__on__label8.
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

    // The check box carries its own translated text, so it needs no separate label in editTable.
    // Its item listener is bound by name to doItemStateChanged__on__needComment.
    protected void createNeedComment() {
        $objectMap.put("needComment", needComment = new JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    // EnumEditor is built from ReferenceStatus.class, so its choices are that enum's constants.
    // Its item listener is bound by name to doItemStateChanged__on__status.
    protected void createStatus() {
        $objectMap.put("status", status = new EnumEditor<>(ReferenceStatus.class));
        status.setName("status");
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    protected void createUri() {
        $objectMap.put("uri", uri = new JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    // Builds the uri label and renders it in italics.
    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        // deriveFont needs an existing font; the null check skips restyling when the label has
        // none.
        if (uriLabel.getFont() != null) {
            // OR-ing Font.ITALIC keeps any bold already set, so a bold label becomes
            // bold italic.
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    // Builds the validator for VesselActivityLongline with the context "n1-create" and an empty
    // scope array. It is stored under "validator", the id that getValidator(String) looks up.
    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(VesselActivityLongline.class, "n1-create", new NuitonValidatorScope[0]));
    }

    // Lays out the form and activates it.
    private void $completeSetup() {
        // The flag is set first; otherwise every addChildrenTo call below would return without
        // adding anything.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Order matters: the validator is configured first, then editTable, then the panel inside
        // it, then the i18n table. Data binding runs only after every component is in place, so
        // each processDataBinding finds its target component.
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        addChildrenToEditI18nTable();
        // Applies every binding registered by $registerDefaultBindings; each one attaches its
        // property listener to the bean when a bean is present.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These setters receive I18n.n keys, which are passed as the keys themselves rather than
        // translations, unlike the I18n.t texts used for the component labels.
        setContentTitle(I18n.n("observe.title.content.vesselActivityLonglines"));
        setCreateToolTip(I18n.n("observe.action.vesselActivityLongline.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.vesselActivityLongline.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.vesselActivityLongline.detail.tip"));
        setListText(I18n.n("observe.list.vesselActivityLongline"));
        setModifyToolTip(I18n.n("observe.action.vesselActivityLongline.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.vesselActivityLongline.save.tip"));
        // setLabelFor links each label to its editor for mnemonics and accessibility.
        uriLabel.setLabelFor(uri);
        // codeStatusLabel is linked to status, not code, although the row shows both.
        codeStatusLabel.setLabelFor(status);
        label1Label.setLabelFor(label1);
        label2Label.setLabelFor(label2);
        label3Label.setLabelFor(label3);
        label4Label.setLabelFor(label4);
        label5Label.setLabelFor(label5);
        label6Label.setLabelFor(label6);
        label7Label.setLabelFor(label7);
        label8Label.setLabelFor(label8);
        // Validators are detected only after every annotated field exists; installUI runs last so
        // it sees the UI class set in addChildrenToValidator.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    // Creates every component, names the form, registers bindings and then finishes setup.
    private void $initialize() {
        // Guard against running twice; $completeSetup sets the flag at the end of the first run.
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The self reference goes in before any component, so lookups by "$ContentReferenceUI0"
        // work from the start.
        $objectMap.put("$ContentReferenceUI0", $ContentReferenceUI0);
        // The validator comes first; the creation order of the other components does not affect
        // layout, which happens later in $completeSetup.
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
        // Bindings must be registered before $completeSetup, which applies only the keys already
        // present in $bindings.
        $registerDefaultBindings();
        $completeSetup();
    }

    // Registers twelve bindings, one per bean property shown in the form: uri, code, status,
    // needComment and label1 to label8. In each binding, applyDataBinding adds a listener for one
    // bean property, processDataBinding copies that property into its component, and
    // removeDataBinding removes the listener. Each step does nothing while bean is null.
    private void $registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {

            @Override
            public void applyDataBinding() {
                // With no bean, no listener is added, so the binding stays inactive until it is
                // applied again with a bean.
                if (bean != null) {
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // The bean's uri goes through UIHelper.getStringValue before it reaches
                    // setText.
                    SwingUtil.setText(uri, UIHelper.getStringValue(getBean().getUri()));
                }
            }

            @Override
            public void removeDataBinding() {
                // Removes the same "uri" listener that applyDataBinding added; the property name
                // must match in both methods.
                if (bean != null) {
                    bean.removePropertyChangeListener("uri", this);
                }
            }
        });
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
                    // Passes getCode() straight to setText, without the UIHelper.getStringValue
                    // step used for uri and the labels.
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
                    // Changing the selection from code fires the item listener added in
                    // createStatus, which writes the current selection back into the bean's
                    // status.
                    status.setSelectedItem(getBean().getStatus());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    // Detaches the status listener so later status changes no longer update the
                    // selector.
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
                    // setSelected fires the check box's item listener when the state changes,
                    // which copies the same value back into the bean.
                    needComment.setSelected(getBean().isNeedComment());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    // Detaches the needComment listener added in applyDataBinding.
                    bean.removePropertyChangeListener("needComment", this);
                }
            }
        });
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
                    // Shows the bean's label1 through UIHelper.getStringValue, like the other
                    // label bindings.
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
                    // Same pattern for label2, keyed on property "label2".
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
                    // Same pattern for label3, keyed on property "label3".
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
                    // Same pattern for label4, keyed on property "label4".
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
                    // Same pattern for label5, keyed on property "label5".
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
                    // Same pattern for label6, keyed on property "label6".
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
                    // Same pattern for label7, keyed on property "label7".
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
                    // Same pattern for label8, the last binding registered; it is keyed on
                    // property "label8".
                    SwingUtil.setText(label8, UIHelper.getStringValue(getBean().getLabel8()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    // Removes the label8 listener, using the same property name as its
                    // applyDataBinding.
                    bean.removePropertyChangeListener("label8", this);
                }
            }
        });
    }
}
