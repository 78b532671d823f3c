/*
 * Builds the Swing form that edits a LineType reference entry: a uri field, a code field beside a
 * ReferenceStatus editor, a needComment checkbox and eight labelN text fields, all checked by one
 * SwingValidator. Each constructor calls $initialize, which creates the components, registers one
 * binding per bean property and ends in $completeSetup, where containers are filled, bindings
 * applied, titles set and validators installed. Bindings copy bean properties into components when
 * the bean reports a change, while key-release and item handlers copy component values back
 * through getBean(). The allComponentsCreated flag keeps layout from running before every
 * component exists.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.longline.LineType;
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

/**
 * Typed to LineType, so getBean and the validator both work with that entity. Implementing
 * JAXXValidator exposes the validator through getValidator(String) and getValidatorIds. Every
 * ValidatorField annotation below names validatorId "validator", the same id used by the Validator
 * annotation on the validator field and by its $objectMap key.
 */
public class LineTypeUI extends ContentReferenceUI<LineType> implements JAXXValidator {

    /**
     * Each binding id names the component and the property that binding fills.
     */
    public static final String BINDING_CODE_TEXT = "code.text";

    /**
     * Like the other BINDING_ constants, each labelN id pairs a JTextField with its text property.
     * Each id is passed to the DefaultJAXXBinding that $registerDefaultBindings creates for that
     * field.
     */
    public static final String BINDING_LABEL1_TEXT = "label1.text";

    public static final String BINDING_LABEL2_TEXT = "label2.text";

    public static final String BINDING_LABEL3_TEXT = "label3.text";

    public static final String BINDING_LABEL4_TEXT = "label4.text";

    public static final String BINDING_LABEL5_TEXT = "label5.text";

    public static final String BINDING_LABEL6_TEXT = "label6.text";

    public static final String BINDING_LABEL7_TEXT = "label7.text";

    public static final String BINDING_LABEL8_TEXT = "label8.text";

    /**
     * Ends in selected rather than text because needComment is a checkbox. The binding under this
     * id calls setSelected with the bean's isNeedComment value.
     */
    public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";

    /**
     * Ends in selectedItem because status is an EnumEditor. The binding under this id pushes the
     * bean's ReferenceStatus into the editor's selection.
     */
    public static final String BINDING_STATUS_SELECTED_ITEM = "status.selectedItem";

    public static final String BINDING_URI_TEXT = "uri.text";

    /**
     * The compressed JAXXObjectDescriptor.
     *
     * @see jaxx.runtime.JAXXObjectDescriptor
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfuLGTOB/9IqEtLbRpD62qbogdO5aKoPkydXDSKHarqkEK692xM+16Zzs7mziyivgTuHOBOxckbpwQB84cuCD+BYQ4cEW8mbV37WTX67oGH9bWzLzfe7+3b96Hv/0DxW2GbjxXGw2FOSYndaxsrjx9+qjyHGt8HdsaIxanDLmfkRiK7aFJ3Vu3Obq5VxTiCy3xhTVat6iJzQ7p+0WUtPmxge0DjDlH17olNNteKHnb9xuWw9qonlFBqF//9WfsS/2Lb2IINSyw7hpQuR4l5TMZLaIY0Tm6AJoO1QVDNWtgBiNmDeydFmtrhmrb22odv0Sfo7EiSlgqAzCO5vunLDGkfMPi6K1ba9TkcHIXVzFgafhx4X2OslWmEKYrtGJjdogVhyiae05huKqQumUoBjVrBjGxUoRH+dgCScuSyAmOJg5Vg+gqKObobpcLvA3FPgJqSkk8n7QXfYR4nerY4Oj+YKZsCWkfbbSCVZOjzAkwQCGcYFtACfrwOwCtgxbWCS+rFQNzdKmLlktGbvnHxx1GimpF0Lgg3l+jdWxTLopDs97ZM3CWo7muY2Xc4HkwSe8+elYDciWucsf2gK6EHtlRzdMGyMVukVEhIn5fE4/r3nrCljAc3QogLPwBr3LDdOob8me37KSJsQ7RWJdROttlwtoB1l6s0ka3FdMCsbCYM6UrxeLbvj8nDUF3sZv0Xd9Sd9vjcPeEYKq3YCpUMN1bMB0quNRbcClUMNNbMBMqmO0tmA0VXO4tuBwqmOstmOsUZOidriCCTKv4mdZPhSN7KM4cWIZrtnc6Oe/ClpuWL51IywJQ7v4zd/HXH37/Pt/OxQrong082lFKIEdajFqYiZwAl8hNxA4nxsKWat3fQxM2NqAOyTpzNcCwUmsbjAN954W4IsSVh6p9ABDxsd9+/Gnus1/OoFgeJQ2q6nlVnC+gCX7AwAvU0BvWRw+kRVNH4/A8J2zzEliiKb5fNYD61QDqnv7KxM9/Xyx996BNfwTMuRx63HdB/BlKEFNkP1mMWnUmsPhMWjZ2dOrXk6AKg0SNyRODYybu8zp14FkkNm9d6l35fHKK8RnItVXwD3dzbbyqGjZ8J6ilvnQ6FqYrlOmY7agESoLeXm84AvWZ5C1+fSrMGN8sU2qsqixCNTh7at+kfNWg2gvIVOB7zpxgzMlNSFMVrIt0Gg07VqWsrnKInZnmvK4vbG0tHMNn/lUg9tTm03WV4x2ivcBRNoO7klA/cV4qOIUP7wBC66gM793N0iUotxDl6EYTammV1BRilwIO3L4DojP7btA/MvNUE3Ug3B0zwmAfJMLo2P9lVrJvk0TYqQ6nO9RyQHDet2Olvbrt1CuYuWjSkAnBYRfbopGUNkDiEEvy9KrDOXQr6GY3o04Q9whABUdB59HoEEtUWxGQalJWU0wHxExFXvwjotcwt5UasaEPhWtDTC9iFL1uB+s/7x+1+zIiDpdS0F/HGmVuA9i+rMmqlwj8xaC7Bn2QgHDTk/TjhimkdG//lNMDjR8k84z0Cz61CpkYepsKhSYmGnRO1TRscdkOuc25aC0hbt9tdrVFJY1RQ6QpRRN5NPitnG07rKgeY+Y13mHqR0U2FbckIpsmoRgRahZEg41mNMGtQhv3mOuKyxKizNRDzGzV+AQf295rCc27lsiSEsCN8yg3TZsy3ncghjEDKxabp/v/x4WH0NtjphS2y/vZ/fXCx4VyaX9npVze2N0OcpgwYkxUiBpY/poG3OtlwPrGWmFrpZiOUh6Xtey/UJ2KUp2QqlNRukc5zBocnZP9hQKJYg2mgcCk1JoUrOhUOi4bwLxMAU0Yb155ai60GUGM1SFBydknWYWwuydbCDCbcJgJtSD13lQVZYJP670mMHJnaRg1HXy7zfIxI7fvBLMUA1mUhlgXyfGmOyr5PGdP8HT3g7RN2v4896Zar57QKl7XiqmXQpWfHCj7cOyUW32xXuC4Di/UixsXJiRyWrNkPwTb+JA5XWxib/vDpKy8LbpXTtDtmDkDPd2x/7qedgfM8Pfr7gdq7Rhd+4/b+bC4lTiLYaHbGoQHYpeKYJcKZ5caKrtUb3apgdilI9ilw9mlh8ou3ZtdeiB2SxHslsLZLQ2V3VJvdksDsctEsMuEs8sMlV2mN7vMQOyyEeyy4eyyQ2WX7c0uOxC75Qh2y+HslofKbrk3u+WB2OUi2OXC2eWGyi7Xm12un8Le+ne9TLjow2Y+0FWuXq8QE4bA2oensEfEM9kH7rTGsPh3gFKjTCw4NvLVG4Dp0B0MEYyrxBgO2LgBI6b43/5NjapTnVSPh2PUpA0z23CgIJCOqdOL3Q1A+Rdg1UDoyBsAAA==";

    /**
     * Shared by all instances. Each debug call in this class sits behind isDebugEnabled, so the
     * instance or event is handed to the logger only when debug output is on.
     */
    private static final Log log = LogFactory.getLog(LineTypeUI.class);

    /**
     * A fixed serialVersionUID declares the serialization version as 1, instead of one the JVM
     * would compute from the class structure.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Looks the id up only if validatorIds lists it, then fetches the object registered under that
     * id through getObjectById and casts it to SwingValidator. createValidator registers the
     * validator under "validator", so once that id is listed the result is the same object that
     * getValidator() returns.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        // Returns null for any id that SwingValidatorUtil.detectValidators did not report. Before
        // $completeSetup has filled validatorIds, that means every id.
        return (SwingValidator<?>) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    public List<String> getValidatorIds() {
        // Returns the live list, not a copy. The list is swapped for a new one once during setup,
        // so a reference taken earlier keeps the empty initial list.
        return validatorIds;
    }

    /**
     * Decodes the compressed descriptor on every call; the result is not cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        // JAXXUtil rebuilds the descriptor from the compressed class constant. That string is
        // opaque here and is only ever handed to this decoder. Being static, the method needs no
        // instance.
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Initialized at declaration, so it is already non-null when a constructor body calls
     * $initialize. Because it is protected, a subclass reading it sees whichever list is current:
     * the initial empty one, or the one $completeSetup assigns.
     */
    protected List<String> validatorIds = new ArrayList<>();

    /**
     * Passes this instance to SwingValidatorUtil.detectValidatorFields. Each annotated field it
     * can inspect names a bean property, an editor and validator id "validator".
     */
    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }
    /**
     * Set to true only in $completeSetup and never reset. It gates both $initialize and every
     * addChildrenTo* method.
     */
    private boolean allComponentsCreated;

    /**
     * All twelve ValidatorField annotations in this class follow this shape. propertyName and
     * editorName equal the field name, and validatorId is "validator". Renaming a field without
     * updating its annotation breaks that match between annotation and field.
     */
    @ValidatorField(propertyName = "code",
                    editorName = "code",
                    validatorId = "validator")
    protected JTextField code;

    /**
     * One label serves two editors. It sits in column 0 of editTable row 1, and $completeSetup
     * points it at status through setLabelFor.
     */
    protected JLabel codeStatusLabel;

    /**
     * Lets code and status share one cell of editTable, since each set of GridBagConstraints
     * places a single component.
     */
    protected JPanel codeStatusPanel;

    @ValidatorField(propertyName = "label1",
                    editorName = "label1",
                    validatorId = "validator")
    protected JTextField label1;

    /**
     * Its text comes from I18n.t with the observe.common.label1 key. Each other labelNLabel field
     * uses its own numbered key in the same way.
     */
    protected JLabel label1Label;

    @ValidatorField(propertyName = "label2",
                    editorName = "label2",
                    validatorId = "validator")
    protected JTextField label2;

    protected JLabel label2Label;

    @ValidatorField(propertyName = "label3",
                    editorName = "label3",
                    validatorId = "validator")
    protected JTextField label3;

    protected JLabel label3Label;

    @ValidatorField(propertyName = "label4",
                    editorName = "label4",
                    validatorId = "validator")
    protected JTextField label4;

    protected JLabel label4Label;

    @ValidatorField(propertyName = "label5",
                    editorName = "label5",
                    validatorId = "validator")
    protected JTextField label5;

    protected JLabel label5Label;

    @ValidatorField(propertyName = "label6",
                    editorName = "label6",
                    validatorId = "validator")
    protected JTextField label6;

    protected JLabel label6Label;

    @ValidatorField(propertyName = "label7",
                    editorName = "label7",
                    validatorId = "validator")
    protected JTextField label7;

    protected JLabel label7Label;

    @ValidatorField(propertyName = "label8",
                    editorName = "label8",
                    validatorId = "validator")
    protected JTextField label8;

    protected JLabel label8Label;

    @ValidatorField(propertyName = "needComment",
                    editorName = "needComment",
                    validatorId = "validator")
    protected JCheckBox needComment;

    /**
     * The status binding writes this editor with setSelectedItem, and
     * doItemStateChanged__on__status reads it. Both directions of the status value meet here.
     */
    @ValidatorField(propertyName = "status",
                    editorName = "status",
                    validatorId = "validator")
    protected EnumEditor<ReferenceStatus> status;

    @ValidatorField(propertyName = "uri",
                    editorName = "uri",
                    validatorId = "validator")
    protected JTextField uri;

    /**
     * Shown in italics, because createUriLabel adds Font.ITALIC to whatever style the label's font
     * already has.
     */
    protected JLabel uriLabel;

    /**
     * Typed to LineType to match the bean. createValidator builds it before any component exists,
     * and addChildrenToValidator configures it later, during $completeSetup.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<LineType> validator;
    /**
     * Self reference, used only to register this instance in $objectMap.
     */
    private LineTypeUI contentReferenceUI = this;

    /**
     * Puts code on the west side and lets status take the rest of the row. Both are wrapped by
     * SwingUtil.boxComponentWithJxLayer, while the labels elsewhere are added unwrapped.
     */
    protected void addChildrenToCodeStatusPanel() {
        // children are only added once all components exist
        if (!allComponentsCreated) {
            // Any call made before $completeSetup raises the flag ends here and adds nothing, so
            // the panel stays empty until setup reaches this method.
            return;
        }
        // In BorderLayout, WEST gives code its preferred width, which createCode sets as 15
        // columns, and stretches it only vertically to the panel's height.
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        // CENTER takes all the width left after WEST. For example, if the panel is 400 pixels wide
        // and code prefers 150, status gets the remaining 250, and any extra width goes to status
        // alone.
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * Lays out a 4 by 4 grid, with rows 0 to 3 each holding two label/field pairs. Labels go in
     * columns 0 and 2 with weightx 0, anchor WEST and no fill. Fields go in columns 1 and
     * 3 with weightx 1, anchor EAST and fill BOTH, so only the fields absorb extra width.
     * For example, label5 lands at column 1, row 2, and label6Label at column 2, row 2.
     */
    protected void addChildrenToEditI18nTable() {
        // children are only added once all components exist
        if (!allComponentsCreated) {
            // Same guard as in the other addChildrenTo* methods: before the flag is set,
            // editI18nTable stays empty.
            return;
        }
        // Insets of 3 on every side add up between neighbours. Two adjacent cells end up 6 pixels
        // apart, 3 from each component, and the grid keeps a 3-pixel margin at its outer edges.
        editI18nTable.add(label1Label, new GridBagConstraints(0,
                                                              0,
                                                              1,
                                                              1,
                                                              0,
                                                              0,
                                                              GridBagConstraints.WEST,
                                                              GridBagConstraints.NONE,
                                                              new Insets(3, 3, 3, 3),
                                                              0,
                                                              0));
        // weightx 1 is set only in columns 1 and 3, so extra width is split equally between the
        // two field columns while columns 0 and 2 keep their preferred widths. For example, 200
        // spare pixels give each field column 100. With fill BOTH the field fills its cell, so
        // anchor EAST has no visible effect.
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label1), new GridBagConstraints(1,
                                                                                            0,
                                                                                            1,
                                                                                            1,
                                                                                            1,
                                                                                            0,
                                                                                            GridBagConstraints.EAST,
                                                                                            GridBagConstraints.BOTH,
                                                                                            new Insets(3, 3, 3, 3),
                                                                                            0,
                                                                                            0));
        // Column 2 is as wide as the widest of label2Label, label4Label, label6Label and
        // label8Label, because a GridBag column takes the largest preferred width among the
        // components placed in it.
        editI18nTable.add(label2Label, new GridBagConstraints(2,
                                                              0,
                                                              1,
                                                              1,
                                                              0,
                                                              0,
                                                              GridBagConstraints.WEST,
                                                              GridBagConstraints.NONE,
                                                              new Insets(3, 3, 3, 3),
                                                              0,
                                                              0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label2), new GridBagConstraints(3,
                                                                                            0,
                                                                                            1,
                                                                                            1,
                                                                                            1,
                                                                                            0,
                                                                                            GridBagConstraints.EAST,
                                                                                            GridBagConstraints.BOTH,
                                                                                            new Insets(3, 3, 3, 3),
                                                                                            0,
                                                                                            0));
        // Row 1 repeats row 0's pattern for label3 and label4. Only gridy changes, from 0 to 1.
        editI18nTable.add(label3Label, new GridBagConstraints(0,
                                                              1,
                                                              1,
                                                              1,
                                                              0,
                                                              0,
                                                              GridBagConstraints.WEST,
                                                              GridBagConstraints.NONE,
                                                              new Insets(3, 3, 3, 3),
                                                              0,
                                                              0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label3), new GridBagConstraints(1,
                                                                                            1,
                                                                                            1,
                                                                                            1,
                                                                                            1,
                                                                                            0,
                                                                                            GridBagConstraints.EAST,
                                                                                            GridBagConstraints.BOTH,
                                                                                            new Insets(3, 3, 3, 3),
                                                                                            0,
                                                                                            0));
        editI18nTable.add(label4Label, new GridBagConstraints(2,
                                                              1,
                                                              1,
                                                              1,
                                                              0,
                                                              0,
                                                              GridBagConstraints.WEST,
                                                              GridBagConstraints.NONE,
                                                              new Insets(3, 3, 3, 3),
                                                              0,
                                                              0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label4), new GridBagConstraints(3,
                                                                                            1,
                                                                                            1,
                                                                                            1,
                                                                                            1,
                                                                                            0,
                                                                                            GridBagConstraints.EAST,
                                                                                            GridBagConstraints.BOTH,
                                                                                            new Insets(3, 3, 3, 3),
                                                                                            0,
                                                                                            0));
        // Row 2 holds label5 and label6. Moving a pair to another row means changing gridy on both
        // its label and its field, or the two end up on different rows.
        editI18nTable.add(label5Label, new GridBagConstraints(0,
                                                              2,
                                                              1,
                                                              1,
                                                              0,
                                                              0,
                                                              GridBagConstraints.WEST,
                                                              GridBagConstraints.NONE,
                                                              new Insets(3, 3, 3, 3),
                                                              0,
                                                              0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label5), new GridBagConstraints(1,
                                                                                            2,
                                                                                            1,
                                                                                            1,
                                                                                            1,
                                                                                            0,
                                                                                            GridBagConstraints.EAST,
                                                                                            GridBagConstraints.BOTH,
                                                                                            new Insets(3, 3, 3, 3),
                                                                                            0,
                                                                                            0));
        editI18nTable.add(label6Label, new GridBagConstraints(2,
                                                              2,
                                                              1,
                                                              1,
                                                              0,
                                                              0,
                                                              GridBagConstraints.WEST,
                                                              GridBagConstraints.NONE,
                                                              new Insets(3, 3, 3, 3),
                                                              0,
                                                              0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label6), new GridBagConstraints(3,
                                                                                            2,
                                                                                            1,
                                                                                            1,
                                                                                            1,
                                                                                            0,
                                                                                            GridBagConstraints.EAST,
                                                                                            GridBagConstraints.BOTH,
                                                                                            new Insets(3, 3, 3, 3),
                                                                                            0,
                                                                                            0));
        // Row 3 holds label7 and label8, the last row. weighty is 0 in every constraint of this
        // table, so no row is given extra height.
        editI18nTable.add(label7Label, new GridBagConstraints(0,
                                                              3,
                                                              1,
                                                              1,
                                                              0,
                                                              0,
                                                              GridBagConstraints.WEST,
                                                              GridBagConstraints.NONE,
                                                              new Insets(3, 3, 3, 3),
                                                              0,
                                                              0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label7), new GridBagConstraints(1,
                                                                                            3,
                                                                                            1,
                                                                                            1,
                                                                                            1,
                                                                                            0,
                                                                                            GridBagConstraints.EAST,
                                                                                            GridBagConstraints.BOTH,
                                                                                            new Insets(3, 3, 3, 3),
                                                                                            0,
                                                                                            0));
        editI18nTable.add(label8Label, new GridBagConstraints(2,
                                                              3,
                                                              1,
                                                              1,
                                                              0,
                                                              0,
                                                              GridBagConstraints.WEST,
                                                              GridBagConstraints.NONE,
                                                              new Insets(3, 3, 3, 3),
                                                              0,
                                                              0));
        // After this call the table holds sixteen components: a label and a boxed field for each
        // of the eight labelN properties.
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label8), new GridBagConstraints(3,
                                                                                            3,
                                                                                            1,
                                                                                            1,
                                                                                            1,
                                                                                            0,
                                                                                            GridBagConstraints.EAST,
                                                                                            GridBagConstraints.BOTH,
                                                                                            new Insets(3, 3, 3, 3),
                                                                                            0,
                                                                                            0));
    }

    /**
     * Uses the same column rules as the i18n table, but only two columns wide. Row 0 holds uri,
     * row 1 holds the code-and-status panel, and row 2 holds needComment.
     */
    protected void addChildrenToEditTable() {
        // children are only added once all components exist
        if (!allComponentsCreated) {
            // Before the flag is set, editTable gets none of its five children: uriLabel, uri,
            // codeStatusLabel, codeStatusPanel and needComment.
            return;
        }
        // Row 0 places uriLabel in column 0 with weightx 0 and the boxed uri field in column 1
        // with weightx 1, so only the field column grows.
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // codeStatusPanel is added without boxComponentWithJxLayer. Its two children are boxed one
        // by one in addChildrenToCodeStatusPanel instead.
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // The checkbox carries its own text, so it has no separate label and spans both columns
        // (gridwidth 2).
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Only configures the validator made in createValidator; the error table model comes from the
     * superclass.
     */
    protected void addChildrenToValidator() {
        // children are only added once all components exist
        if (!allComponentsCreated) {
            // Also guarded by the flag, so the validator gets no error table model before
            // $completeSetup sets the flag.
            return;
        }
        // Passes the superclass's error table model to the validator.
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Builds the code field and registers it in $objectMap under "code", the same string given to
     * setName, so lookups by object id and by component name agree. Each create method below
     * follows this registration pattern.
     */
    protected void createCode() {
        code = new JTextField();
        $objectMap.put("code", code);
        code.setName("code");
        // Sets a preferred width of 15 columns; the GridBag fill can still stretch the field
        // wider.
        code.setColumns(15);
        // The handler is looked up by a method name given as a string, so the compiler does not
        // catch a rename of doKeyReleased__on__code. The same holds for every listener attached
        // below.
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    /**
     * I18n.t translates the key when the label is created, so the text reflects the locale active
     * when the form is built. Nothing here updates it if the locale changes later.
     */
    protected void createCodeStatusLabel() {
        codeStatusLabel = new JLabel();
        $objectMap.put("codeStatusLabel", codeStatusLabel);
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    /**
     * Created empty. addChildrenToCodeStatusPanel fills it once allComponentsCreated is true.
     */
    protected void createCodeStatusPanel() {
        codeStatusPanel = new JPanel();
        $objectMap.put("codeStatusPanel", codeStatusPanel);
        codeStatusPanel.setName("codeStatusPanel");
        // BorderLayout is needed for the WEST and CENTER constraints used when code and status are
        // added.
        codeStatusPanel.setLayout(new BorderLayout());
    }

    @Override
    protected void createEditI18nTable() {
        // The superclass creates the table; this override only names it.
        super.createEditI18nTable();
        // Runs after the super call, so it names whichever table that call left in the
        // superclass's editI18nTable field.
        editI18nTable.setName("editI18nTable");
    }

    @Override
    protected void createEditTable() {
        super.createEditTable();
        // Same order as createEditI18nTable: the super call runs first, then setName is applied to
        // whatever editTable holds afterwards.
        editTable.setName("editTable");
    }

    /**
     * Same shape as createCode, except that the key-release handler writes to the bean's label1
     * property. createLabel2 to createLabel8 differ only in their number.
     */
    protected void createLabel1() {
        label1 = new JTextField();
        $objectMap.put("label1", label1);
        label1.setName("label1");
        label1.setColumns(15);
        // SwingUtil.setText from the label1 binding fires no key event, so a bean-to-field update
        // does not come back through this listener. Only keyboard input in the field triggers it.
        label1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label1"));
    }

    protected void createLabel1Label() {
        label1Label = new JLabel();
        $objectMap.put("label1Label", label1Label);
        label1Label.setName("label1Label");
        label1Label.setText(I18n.t("observe.common.label1"));
    }

    protected void createLabel2() {
        label2 = new JTextField();
        $objectMap.put("label2", label2);
        label2.setName("label2");
        label2.setColumns(15);
        label2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label2"));
    }

    protected void createLabel2Label() {
        label2Label = new JLabel();
        $objectMap.put("label2Label", label2Label);
        label2Label.setName("label2Label");
        label2Label.setText(I18n.t("observe.common.label2"));
    }

    protected void createLabel3() {
        label3 = new JTextField();
        $objectMap.put("label3", label3);
        label3.setName("label3");
        label3.setColumns(15);
        label3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label3"));
    }

    protected void createLabel3Label() {
        label3Label = new JLabel();
        $objectMap.put("label3Label", label3Label);
        label3Label.setName("label3Label");
        label3Label.setText(I18n.t("observe.common.label3"));
    }

    protected void createLabel4() {
        label4 = new JTextField();
        $objectMap.put("label4", label4);
        label4.setName("label4");
        label4.setColumns(15);
        label4.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label4"));
    }

    protected void createLabel4Label() {
        label4Label = new JLabel();
        $objectMap.put("label4Label", label4Label);
        label4Label.setName("label4Label");
        label4Label.setText(I18n.t("observe.common.label4"));
    }

    protected void createLabel5() {
        label5 = new JTextField();
        $objectMap.put("label5", label5);
        label5.setName("label5");
        label5.setColumns(15);
        label5.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label5"));
    }

    protected void createLabel5Label() {
        label5Label = new JLabel();
        $objectMap.put("label5Label", label5Label);
        label5Label.setName("label5Label");
        label5Label.setText(I18n.t("observe.common.label5"));
    }

    protected void createLabel6() {
        label6 = new JTextField();
        $objectMap.put("label6", label6);
        label6.setName("label6");
        label6.setColumns(15);
        label6.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label6"));
    }

    protected void createLabel6Label() {
        label6Label = new JLabel();
        $objectMap.put("label6Label", label6Label);
        label6Label.setName("label6Label");
        label6Label.setText(I18n.t("observe.common.label6"));
    }

    protected void createLabel7() {
        label7 = new JTextField();
        $objectMap.put("label7", label7);
        label7.setName("label7");
        label7.setColumns(15);
        label7.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label7"));
    }

    protected void createLabel7Label() {
        label7Label = new JLabel();
        $objectMap.put("label7Label", label7Label);
        label7Label.setName("label7Label");
        label7Label.setText(I18n.t("observe.common.label7"));
    }

    protected void createLabel8() {
        label8 = new JTextField();
        $objectMap.put("label8", label8);
        label8.setName("label8");
        label8.setColumns(15);
        label8.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label8"));
    }

    protected void createLabel8Label() {
        label8Label = new JLabel();
        $objectMap.put("label8Label", label8Label);
        label8Label.setName("label8Label");
        label8Label.setText(I18n.t("observe.common.label8"));
    }

    /**
     * The ItemListener also fires when the needComment binding calls setSelected with a different
     * state. A bean change therefore reaches doItemStateChanged__on__needComment, which writes the
     * same value back to the bean.
     */
    protected void createNeedComment() {
        needComment = new JCheckBox();
        $objectMap.put("needComment", needComment);
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    protected void createStatus() {
        // Offers only ReferenceStatus constants, which is what the cast in
        // doItemStateChanged__on__status relies on.
        status = new EnumEditor<>(ReferenceStatus.class);
        $objectMap.put("status", status);
        status.setName("status");
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    /**
     * Same shape as createCode. The key-release handler writes the text to the bean's uri
     * property.
     */
    protected void createUri() {
        uri = new JTextField();
        $objectMap.put("uri", uri);
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    protected void createUriLabel() {
        uriLabel = new JLabel();
        $objectMap.put("uriLabel", uriLabel);
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        // The font is derived only when one is set. OR-ing with Font.ITALIC keeps any existing
        // style: a BOLD font becomes BOLD|ITALIC.
        if (uriLabel.getFont() != null) {
            // deriveFont(int) keeps the family and size and changes only the style, so the label
            // differs from its default look only by italics.
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    /**
     * Called first in $initialize, before any component is created, so the validator exists when
     * later setup steps reference it.
     */
    protected void createValidator() {
        // Builds a LineType validator for the "n1-create" context, passing an empty scope array.
        validator = ObserveValidator.newValidator(LineType.class, "n1-create", new NuitonValidatorScope[0]);
        // The "validator" key matches the Validator annotation id, which is how
        // getValidator("validator") finds this object through getObjectById.
        $objectMap.put("validator", validator);
    }

    /**
     * Runs once, at the end of $initialize. The flag is raised first because every addChildrenTo*
     * method returns without doing anything while it is false. Moving this assignment below those
     * calls would leave every container empty.
     */
    private void $completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }

        // The validator gets its error table model and overlay class here. This has to happen
        // before SwingValidatorUtil.installUI runs at the end of this method.
        addChildrenToValidator();

        // The edit table receives codeStatusPanel while the panel is still empty. The panel's own
        // children are added on the next step, which works because a Swing container can be filled
        // after it has been added to its parent.
        addChildrenToEditTable();

        addChildrenToCodeStatusPanel();

        // Fills editI18nTable with the eight label rows. It touches no component that the edit
        // table steps above use.
        addChildrenToEditI18nTable();

        // Bindings are applied only after every component exists and is laid out, because each
        // processDataBinding writes straight into a field such as uri or label3.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These setters receive i18n keys marked with I18n.n, not translated text. The labels
        // created earlier get their text through I18n.t instead.
        setContentTitle(I18n.n("observe.title.content.lineTypes"));
        setCreateToolTip(I18n.n("observe.action.lineType.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.lineType.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.lineType.detail.tip"));
        setListText(I18n.n("observe.list.lineType"));
        setModifyToolTip(I18n.n("observe.action.lineType.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.lineType.save.tip"));
        // setLabelFor ties each label to its editor, which Swing uses for label mnemonics and for
        // accessibility.
        uriLabel.setLabelFor(uri);
        // The code-and-status label is attached to the status editor, not to the code field.
        codeStatusLabel.setLabelFor(status);
        // Each labelNLabel points at the labelN field of the same number, matching the pairs laid
        // out side by side in editI18nTable.
        label1Label.setLabelFor(label1);
        label2Label.setLabelFor(label2);
        label3Label.setLabelFor(label3);
        label4Label.setLabelFor(label4);
        label5Label.setLabelFor(label5);
        label6Label.setLabelFor(label6);
        label7Label.setLabelFor(label7);
        label8Label.setLabelFor(label8);
        // validatorIds is replaced here, not added to. Until this line it is the empty list from
        // its initializer, so getValidator returns null for every id.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // Must stay last, since it installs the validation UI on the validators detected by the
        // previous line.
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Every constructor calls this right after its super call. The flag check turns any later call
     * into a no-op, because allComponentsCreated stays true once $completeSetup has run.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // This instance is registered under the same id that setName gives it further down.
        $objectMap.put("$ContentReferenceUI0", contentReferenceUI);

        // All components are created before any binding is registered. The bindings and the
        // addChildrenTo* steps dereference these fields, so they would hit null fields if run
        // earlier.
        createValidator();

        // Each label is created before its field, but no create method reads another component.
        // This order matters only in that every create call comes before the bindings and
        // $completeSetup.
        createUriLabel();

        createUri();

        createCodeStatusLabel();

        createCodeStatusPanel();

        // code is created after codeStatusPanel, but it joins the panel only later, in
        // addChildrenToCodeStatusPanel.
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

        // The name is a constant, so every instance gets the same component name whatever id its
        // constructor received.
        setName("$ContentReferenceUI0");

        // Registered after every create* call and before $completeSetup, which applies all
        // registered bindings at once.
        $registerDefaultBindings();

        // As the last step of $initialize, $completeSetup sees every created component and every
        // registered binding.
        $completeSetup();
    }

    /**
     * Registers twelve bindings, one per editor, each under one of the BINDING_ constants. Nothing
     * here adds a property listener; that happens in each binding's applyDataBinding once
     * $completeSetup applies them.
     */
    private void $registerDefaultBindings() {
        // Every binding below follows one pattern. applyDataBinding listens on the bean property
        // of the same name, processDataBinding copies that value into the component, and
        // removeDataBinding detaches the listener. All three do nothing while bean is null.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    // The listener is added for the named "uri" property only, so changes to other
                    // bean properties do not rerun this binding.
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Unlike code, this value goes through UIHelper.getStringValue before it
                    // reaches the field. All eight label bindings do the same.
                    SwingUtil.setText(uri, UIHelper.getStringValue(getBean().getUri()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    // Uses the same property name as applyDataBinding, so the listener removed is
                    // the one added there.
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
                    // The code value is handed to SwingUtil.setText as is, without
                    // UIHelper.getStringValue.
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
                    // The selection follows the bean's status. Whatever status then reports as
                    // selected is what the item handler writes back to the bean.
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
                    // Listens under the property name needComment, even though the bean's boolean
                    // getter used below is isNeedComment.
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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL1_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    // The eight label bindings are identical apart from the property name and the
                    // target field. Adding a ninth label means a new constant, field, annotation,
                    // create method, grid cell, binding and key handler.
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

    /**
     * Every constructor delegates to the matching superclass constructor and then builds the whole
     * form through $initialize.
     */
    public LineTypeUI() {
        super();
        $initialize();
    }

    /**
     * parentContext and id go to the superclass only; $initialize does not read either of them.
     */
    public LineTypeUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public LineTypeUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    public LineTypeUI(String id) {
        super(id);
        $initialize();
    }

    /**
     * parentContainer goes to the superclass only. The layout steps here add children to this
     * form's own tables and panel, never to that container.
     */
    public LineTypeUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public LineTypeUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Writes the checkbox state to the bean on every item change. A bean must be set, because
     * getBean() is used without a null check.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // isSelected is read when the event arrives, after the change, so the bean receives the
        // new state rather than the one before the click.
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * The event's state change is not checked, so every item event, selected or deselected, writes
     * the editor's current selection to the bean. Like the other handlers, it needs a bean to be
     * set.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // The cast holds because status only offers ReferenceStatus values.
        getBean().setStatus((ReferenceStatus) status.getSelectedItem());
    }

    /**
     * Copies the full field text into the bean after each key release. Changes that reach the
     * field without a key release in it are not copied by this handler. As with the other
     * handlers, a bean must be set.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // getText returns an empty string, not null, for an emptied field, so clearing code stores
        // an empty string in the bean.
        getBean().setCode(code.getText());
    }

    /**
     * Follows the same rule as the code handler. label2 to label8 and uri below do the same.
     */
    public void doKeyReleased__on__label1(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Unlike the item handlers, this runs on every key release, including keys that change no
        // text, such as arrow keys. Each such release writes the unchanged text to label1 again.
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

    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // As with code, the uri text is stored exactly as typed. UIHelper.getStringValue is
        // applied only on the way from bean to field.
        getBean().setUri(uri.getText());
    }

    @Override
    public LineType getBean() {
        // Throws ClassCastException if the superclass holds a bean that is not a LineType.
        return (LineType) super.getBean();
    }

    /**
     * Returns the live component, which the constructor has already created. Changes made through
     * it affect the form directly.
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
     * LineTypeUIModel is the model type this form expects from its superclass; this override adds
     * only the cast.
     */
    @Override
    public LineTypeUIModel getModel() {
        // Throws ClassCastException unless the superclass holds a LineTypeUIModel.
        return (LineTypeUIModel) super.getModel();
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
     * Same object that getValidator("validator") returns once $completeSetup has listed that id.
     */
    @Override
    public SwingValidator<LineType> getValidator() {
        // Returns the field directly; it is null only until createValidator has run.
        return validator;
    }
}
