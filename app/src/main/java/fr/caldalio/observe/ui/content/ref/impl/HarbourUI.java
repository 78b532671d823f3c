/*
 * Builds a Swing form that edits one Harbour bean: text fields for uri, code, locode and name, a
 * status enum editor, a country combo box, a coordinates editor and a need-comment checkbox, all
 * placed in the inherited editTable grid. Every constructor calls $initialize, which creates each
 * component and stores it in $objectMap, registers the bean-to-widget bindings, then calls
 * $completeSetup to lay out, apply bindings and set up the validator. Values move both ways:
 * key-release and item listeners write widget values into the bean through its setters, and the
 * bindings listen for bean property changes and copy them back into the widgets.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.Country;
import fr.caldalio.observe.entities.referentiel.Harbour;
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
import org.nuiton.jaxx.widgets.gis.CoordinateFormat;
import org.nuiton.jaxx.widgets.gis.absolute.CoordinatesEditor;
import org.nuiton.validator.NuitonValidatorScope;

/**
 * Also serves as a JAXXValidator, exposing its single validator by id through getValidatorIds and
 * getValidator.
 */
public class HarbourUI extends ContentReferenceUI<Harbour> implements JAXXValidator {

    /**
     * Keys for the bindings registered in $registerDefaultBindings, written as widget.property;
     * the widget part is the target the binding writes to.
     */
    public static final String BINDING_CODE_TEXT = "code.text";

    public static final String BINDING_COORDINATES_LATITUDE = "coordinates.latitude";

    public static final String BINDING_COORDINATES_LONGITUDE = "coordinates.longitude";

    public static final String BINDING_COORDINATES_QUADRANT = "coordinates.quadrant";

    public static final String BINDING_COUNTRY_SELECTED_ITEM = "country.selectedItem";

    public static final String BINDING_HARBOUR_NAME_TEXT = "harbourName.text";

    public static final String BINDING_LOCODE_TEXT = "locode.text";

    public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";

    public static final String BINDING_STATUS_SELECTED_ITEM = "status.selectedItem";

    public static final String BINDING_URI_TEXT = "uri.text";

    /**
     * Compressed descriptor that only $getJAXXObjectDescriptor reads, decoding it on each call.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfpLGT2En6lUT9SCENlWgF3dBW6qUI6sQxODiJGzuokEMY746dadc729nZxJZVxJ/AnwB3LkjcOCEOnDlwQfwLCHHgingzu95d2+usQwM5bKyZ937vY978Zt588ztKORzdfIZbLY27lqBNom3mnj7dqT0jusgTR+fUFowj729sHI3vo6wRjDsCvbFfkuqrvvrqOmvazCJWRPtRCWUc0TaJc0iIEOhGr4buOKuVYPpRy3Z5FzVwKg71qz//GP/S+OLrcYRaNng3D6EsJ2mFkUyU0Dg1BLoElo7wqomtBrjBqdUAf2fl2LqJHWcbN8kL9DmaLKG0jTmACbQyesgKQ+m3bIHmb60zS4DkLqkTwNLJXvEdgd6uc41yQ2M1h/AjorlU0z05jZO6Rpu2qX2IeY25fK9o2wovLdD0ETapgcGcQG/1BB5MaM4xBKRV5Pfj7mCIkGoyg5gC3TuNA1tSJ8SYqBFsgQN9EKBLBSWOBJChwu8AIxICMaio4ppJBLrSE4LnuJoKxadcTku4Jl2+JFeo5YttqkEptBDIngNZgRZ7xKqkJQrgiNErel6HkCoCC9cJgK4NFSlja9ABNdirMiFV5O8b8rMcjKcdBSPQrZiAZT5g2TYst7mhfvbqZk0mUYd5mfamA6PhzIVDL/WynIdpZyMyMRAzOgNXeXuY+qQ/31+MPYHJYtHW4AObpsbWWKvPTZ0xblALCzJ0KbIRGYEeMt7QLBfALU2ZPaZGgwhHa1BHwzWHma6QTBCohGmNQFqEGOBRU23vhZ6VXT8k+vPQUY6u90QH7KWF7BXSy9g+SnHXlC5e2R8kvF2Y8qjuSh/VSUA1+/fi5V++/+27Qpff3gTbC7GiEXoG3rE5swmXew/K1iM3V1BzdQvbj/bRtENM4HbF3UsxjlX8aXAO7F2U6ppUh73rHAJEavLXH35c/Oznc2i8gDImw0YBS/kimhaHHLLATKNlv/9YeTRzPAXfC9K3gCjSHfn/ZQtCX4oJPbBfm/7pr8uVbx93wx8Dd64OFQ9TkPoUpallUosogve5O5bQs7ZDXIOFHB3H2kjydoGagnBJRnnmwrdEHeHT0pr6FgYiPgfsVof8CI/dUnVsOvA/zWz8wo0MzNagNAkvYwqEa3THW65E3VRxy18l6cbUZpUxcw3zBNOQ7JkDi4k1oIPnUMSQe8HdeMzsJnBsjRiSwJJhJ+uMN7GA2pnrrBjG6tbWahv+Vl7GYs9sPs3DlitT/TlJ8hnSlYHTiRSUgQF8WAMoreMqrLu3gStwmEGVo5sdOKnqtKFRpxIjcPsOqM4deEW/YxWYLpl3eDrmpMMhSILT4/+XW5mRXZJlh13Bysx2QXEl9CPXHd12mzXCPTTlyLSMYZc48nKmfADikENKes0VwK1w0euNKAriiQBUfBVERZNLLF33K+B+5yRqDxndqxjNaDrx9i8OkH+CEynYlDL8PNEZ965X3c2aqQdEEA7G7TW4eUgIj55UHjcsqWUE8wNJj3X+3zDP2KjgM9GDOBl0Ees6sYU6Kb0Lb7Vty1PmtU7PiVnROTMlTWm65NH4VTnfTVgJt0l4rR1mfkKyqdwlCWyagcOIMqsor69oTpex1VjrLvdScVVBVDk+ItzB5kek7QTLMpR3bcmSCsCr86Q0zVqq3stQw4SDF/c6g7frveKHcIcmXCtuVw8eHuSLHxSrlYNyrlrd2N2OS5h0YlKeEA3w/JQO3D3JgfzGenErV3qQZDylzrL/wvT9JNNpZfp+ku0JAbd7uEKq+4UGRLEOV+FYUvLv5nYylU6Z8hJaUBTQgYbiZWDmUjciqLEmEJTqNjJ1KLu76goBblMBHZceZz7oY5JcCMN6vQMRef0pNHIuud2Nco/T23fio5QtUJKF8Z4gpzpecxLGudAXpzcfZy3rhB3Uq1pd6rMqlytnGZWhxvtbuBESO+OdvsQoCtKEBQ3qxoMZUjl+9zZKgF18YE4PmzrbYZ+hTl4/3Gt94UbakdhMR+ZPl+npjt+khbYXB1KtBOLs9nSASYYn+m/8Axm/HNmpClelZMrvX9rRjjJ6nqU78kCLXZyuwumSMtuJNL5hYua7ifFnNQum46wO9Naj7+rlYbtaYg3b1tE+/bQbzXsgiFn9bpCeQKzZyNvD6BGuDIuwpNCGxei/ZJx2ISNPA2GM1/tjjEjFrmf/I0SSF2m4ZHartsSsBhWuAQfAUsd/79LKuzvljd3qJwelnW046ffyG+DdhUAFC1/jeoxGrtpVmDZD7IVOmEd/0Ns9ZgA2H4r4Y57ECxcbHMuHjlDiiT+mJALHngSSMY492cvld3Pb1fgSjaRwFCr2XxurVMiTc+5d6ATxco1aANF4b8DAmPxmRsCd1TmR/Rx0zVVqg9jY/iuAGcBeZwgmMDXPBmzKhKZAvm2+qlNNZtB6+2ycyjpwyz4bqLSJ28w9Kbqbo2RJFrvsWE7AeQA4/wAePGWYFhkAAA==";

    private static final Log log = LogFactory.getLog(HarbourUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * Set to true at the start of $completeSetup. The addChildrenTo methods return early while it
     * is false, and $initialize returns early once it is true, so components are not created a
     * second time.
     */
    private boolean allComponentsCreated;

    /**
     * Pairs the editor named code with property code of the validator whose id is validator; the
     * other annotated fields follow the same pattern.
     */
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;

    protected JLabel codeStatusLabel;

    protected JPanel codeStatusPanel;

    /**
     * One editor carries three validated properties, so messages for longitude, latitude and
     * quadrant all land on the coordinates editor.
     */
    @ValidatorField(validatorId = "validator", propertyName = {"longitude", "latitude", "quadrant"}, editorName = "coordinates")
    protected CoordinatesEditor coordinates;

    protected JLabel coordinatesLabel;

    @ValidatorField(validatorId = "validator", propertyName = "country", editorName = "country")
    protected BeanComboBox<Country> country;

    protected JLabel countryLabel;

    /**
     * The widget is named harbourName but it validates and edits the bean property name.
     */
    @ValidatorField(validatorId = "validator", propertyName = "name", editorName = "harbourName")
    protected JTextField harbourName;

    protected JLabel harbourNameLabel;

    @ValidatorField(validatorId = "validator", propertyName = "locode", editorName = "locode")
    protected JTextField locode;

    protected JLabel locodeLabel;

    @ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment")
    protected JCheckBox needComment;

    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferenceStatus> status;

    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;

    protected JLabel uriLabel;

    @Validator(validatorId = "validator")
    protected SwingValidator<Harbour> validator;

    /**
     * Starts empty and is replaced in $completeSetup by SwingValidatorUtil.detectValidators, so
     * getValidator returns null for every id until setup has finished.
     */
    protected List<String> validatorIds = new ArrayList<String>();

    /**
     * Alias of this, stored in $objectMap under $ContentReferenceUI0, which $initialize also sets
     * as the component name.
     */
    private HarbourUI contentReferenceUI = this;

    /**
     * Each constructor runs the superclass constructor first, so $objectMap, bean and editTable
     * from the superclass exist before $initialize uses them.
     */
    public HarbourUI(String id) {
        super(id);
        $initialize();
    }

    public HarbourUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public HarbourUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public HarbourUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    public HarbourUI() {
        super();
        $initialize();
    }

    public HarbourUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes the compressed string on every call; the result is not cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    @Override
    public SwingValidator<?> getValidator(String validatorId) {
        // Two-step lookup: the id must be listed in validatorIds, then the object is fetched by
        // that id; for example getValidator("validator") after setup returns the Harbour
        // validator, and any other id returns null.
        return (SwingValidator) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    @Override
    public List<String> getValidatorIds() {
        // Returns the field itself rather than a copy, so a caller that edits this list changes
        // what getValidator accepts.
        return validatorIds;
    }

    @Override
    public void registerValidatorFields() {
        // Hands this form to SwingValidatorUtil, which scans it for the @ValidatorField
        // annotations on the fields above.
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Called by name through the listener built in createNeedComment. It fires on both select and
     * deselect and reads the checkbox's current state rather than the event, so the bean always
     * ends up matching the box. A bean must already be set.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * A combo selection change fires one event for the old item and one for the new; both write
     * the currently selected item, so the bean ends at the new status. A selected item that is not
     * a ReferenceStatus would fail the cast.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setStatus((ReferenceStatus) status.getSelectedItem());
    }

    /**
     * Runs on every key release, arrow and modifier keys included, and copies the whole text each
     * time, so the bean tracks the field as the user types. A bean must already be set.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setCode(code.getText());
    }

    /**
     * Copies the field text into the bean's name property, the name the validator and binding also
     * use for this field.
     */
    public void doKeyReleased__on__harbourName(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setName(harbourName.getText());
    }

    public void doKeyReleased__on__locode(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setLocode(locode.getText());
    }

    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setUri(uri.getText());
    }

    @Override
    public Harbour getBean() {
        // Narrows the superclass bean to Harbour; the key and item handlers depend on this to
        // reach the typed setters.
        return (Harbour) super.getBean();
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

    public CoordinatesEditor getCoordinates() {
        return coordinates;
    }

    public JLabel getCoordinatesLabel() {
        return coordinatesLabel;
    }

    public BeanComboBox<Country> getCountry() {
        return country;
    }

    public JLabel getCountryLabel() {
        return countryLabel;
    }

    public JTextField getHarbourName() {
        return harbourName;
    }

    public JLabel getHarbourNameLabel() {
        return harbourNameLabel;
    }

    public JTextField getLocode() {
        return locode;
    }

    public JLabel getLocodeLabel() {
        return locodeLabel;
    }

    @Override
    public HarbourUIModel getModel() {
        // Narrows the superclass model; a model of any other class would throw ClassCastException
        // here.
        return (HarbourUIModel) super.getModel();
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

    @Override
    public SwingValidator<Harbour> getValidator() {
        return validator;
    }

    /**
     * Does nothing until $completeSetup sets allComponentsCreated, because it needs both code and
     * status to exist.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        // With BorderLayout, code at WEST keeps its preferred 15-column width and status at CENTER
        // takes the rest of the row. Each is wrapped with SwingUtil.boxComponentWithJxLayer, like
        // the other editors.
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * Two-column grid with one row per field: labels in column 0 and editors in column 1.
     * Only column 1 has weightx 1.0, so it takes all extra width while labels keep their
     * preferred size.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0d, 0.0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0d, 0.0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0d, 0.0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // Column 1 of row 1 holds the panel, which carries two editors behind the single
        // codeStatusLabel.
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0d, 0.0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(locodeLabel, new GridBagConstraints(0, 2, 1, 1, 0.0d, 0.0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(locode), new GridBagConstraints(1, 2, 1, 1, 1.0d, 0.0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(harbourNameLabel, new GridBagConstraints(0, 3, 1, 1, 0.0d, 0.0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(harbourName), new GridBagConstraints(1, 3, 1, 1, 1.0d, 0.0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(countryLabel, new GridBagConstraints(0, 4, 1, 1, 0.0d, 0.0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(country), new GridBagConstraints(1, 4, 1, 1, 1.0d, 0.0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(coordinatesLabel, new GridBagConstraints(0, 5, 1, 1, 0.0d, 0.0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(coordinates), new GridBagConstraints(1, 5, 1, 1, 1.0d, 0.0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // The checkbox has no separate label: gridwidth 2 stretches it over both columns of row 6,
        // and its own text serves as the label.
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 6, 2, 1, 1.0d, 0.0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Runs after all components exist. It links the validator to the superclass error table model
     * and selects ImageValidationUI as the class used to mark the editors.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        // The listener calls doKeyReleased__on__code by its string name, so renaming that method
        // without changing this string breaks the link only when a key event arrives; the other
        // create methods bind their handlers the same way.
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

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

    protected void createCoordinates() {
        // Built with this form passed in, and gets its property names and format in
        // $completeSetup.
        $objectMap.put("coordinates", coordinates = new CoordinatesEditor(this));
        coordinates.setName("coordinates");
    }

    protected void createCoordinatesLabel() {
        $objectMap.put("coordinatesLabel", coordinatesLabel = new JLabel());
        coordinatesLabel.setName("coordinatesLabel");
        coordinatesLabel.setText(I18n.t("observe.harbour.coordinates"));
    }

    protected void createCountry() {
        // setProperty names the bean property this combo edits; its bean type and the bean itself
        // are set later in $completeSetup.
        $objectMap.put("country", country = new BeanComboBox(this));
        country.setName("country");
        country.setProperty("country");
    }

    protected void createCountryLabel() {
        $objectMap.put("countryLabel", countryLabel = new JLabel());
        countryLabel.setName("countryLabel");
        countryLabel.setText(I18n.t("observe.common.country"));
    }

    @Override
    protected void createEditTable() {
        // Keeps the superclass construction of editTable and only adds a component name.
        super.createEditTable();
        editTable.setName("editTable");
    }

    protected void createHarbourName() {
        $objectMap.put("harbourName", harbourName = new JTextField());
        harbourName.setName("harbourName");
        harbourName.setColumns(15);
        harbourName.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__harbourName"));
    }

    protected void createHarbourNameLabel() {
        $objectMap.put("harbourNameLabel", harbourNameLabel = new JLabel());
        harbourNameLabel.setName("harbourNameLabel");
        harbourNameLabel.setText(I18n.t("observe.harbour.name"));
    }

    protected void createLocode() {
        $objectMap.put("locode", locode = new JTextField());
        locode.setName("locode");
        locode.setColumns(15);
        locode.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__locode"));
    }

    protected void createLocodeLabel() {
        $objectMap.put("locodeLabel", locodeLabel = new JLabel());
        locodeLabel.setName("locodeLabel");
        locodeLabel.setText(I18n.t("observe.harbour.locode"));
    }

    protected void createNeedComment() {
        $objectMap.put("needComment", needComment = new JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    protected void createStatus() {
        // Built from ReferenceStatus.class, so its items are that enum's constants; the binding
        // and the item handler exchange values of that type.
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

    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        // OR-ing ITALIC into the current style keeps any bold already there. For example BOLD
        // | ITALIC gives bold italic. The null check skips this when the look and feel provides
        // no font.
        if (uriLabel.getFont() != null) {
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    protected void createValidator() {
        // Stored under the key validator, the same id getValidator passes to getObjectById once
        // validatorIds lists it. Receives the Harbour class, the context string n1-create and an
        // empty scope array.
        $objectMap.put("validator", validator = ObserveValidator.newValidator(Harbour.class, "n1-create", new NuitonValidatorScope[0]));
    }

    /**
     * Order matters here. The flag is set first, or the three addChildrenTo methods would return
     * early. Layout happens before the bindings are applied, and validators are detected and their
     * UI installed last, once every annotated editor and its container exist.
     */
    private void $completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        // Applies every binding that $registerDefaultBindings has just put in $bindings; each
        // apply subscribes to one bean property when a bean is present.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These setters get their text through I18n.n, while the labels in the create methods get
        // theirs through I18n.t.
        setContentTitle(I18n.n("observe.title.content.harbours"));
        setCreateToolTip(I18n.n("observe.action.harbour.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.harbour.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.harbour.detail.tip"));
        setListText(I18n.n("observe.list.harbour"));
        setModifyToolTip(I18n.n("observe.action.harbour.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.harbour.save.tip"));
        country.setBeanType(Country.class);
        uriLabel.setLabelFor(uri);
        // The shared label points at the status editor, the second of the two editors in
        // codeStatusPanel.
        codeStatusLabel.setLabelFor(status);
        locodeLabel.setLabelFor(locode);
        harbourNameLabel.setLabelFor(harbourName);
        countryLabel.setLabelFor(country);
        // Gives the combo the bean held at setup time; setShowReset adds the combo's reset
        // control.
        country.setBean(bean);
        country.setShowReset(true);
        coordinatesLabel.setLabelFor(coordinates);
        // Tells the editor which bean properties hold latitude, longitude and quadrant, matching
        // the names used by the coordinate bindings and the @ValidatorField on coordinates.
        coordinates.setPropertyLatitude("latitude");
        coordinates.setPropertyLongitude("longitude");
        coordinates.setFormat(CoordinateFormat.dms);
        coordinates.setPropertyQuadrant("quadrant");
        // Replaces the empty list; from here on getValidator can find the validator created in
        // $initialize.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    private void $initialize() {
        // Repeated calls do nothing, so a component is never created twice.
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The validator is created first. Each label is then created right after or just before
        // the editor it describes, and the pairs are linked by setLabelFor only in $completeSetup,
        // once both sides exist.
        $objectMap.put("$ContentReferenceUI0", contentReferenceUI);
        createValidator();
        createUriLabel();
        createUri();
        createCodeStatusLabel();
        createCodeStatusPanel();
        createCode();
        createStatus();
        createLocodeLabel();
        createLocode();
        createHarbourNameLabel();
        createHarbourName();
        createCountryLabel();
        createCountry();
        createCoordinatesLabel();
        createCoordinates();
        createNeedComment();
        setName("$ContentReferenceUI0");
        // Bindings are registered before $completeSetup, because that method applies only the keys
        // already present in $bindings.
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Registers ten bindings with the same three-part shape. applyDataBinding subscribes to one
     * named bean property, processDataBinding copies that property into its widget, and
     * removeDataBinding unsubscribes. Each part does nothing while bean is null. A property name
     * string must match the name the bean uses when it fires its change event, or the widget stops
     * refreshing.
     */
    private void $registerDefaultBindings() {
        // The text is converted with UIHelper.getStringValue before SwingUtil.setText; locode and
        // name are handled the same way.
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
        // Setting the selected item from the bean can fire the status item listener, which writes
        // the same status back to the bean.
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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LOCODE_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("locode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(locode, UIHelper.getStringValue(getBean().getLocode()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("locode", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_HARBOUR_NAME_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("name", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(harbourName, UIHelper.getStringValue(getBean().getName()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("name", this);
                }
            }
        });
        // Keeps the combo's selection in step with the bean's country.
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
        // Longitude, latitude and quadrant each have their own binding and listener, so a change
        // to one property refreshes only that part of the coordinates editor.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_COORDINATES_LONGITUDE, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("longitude", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    coordinates.setLongitude(getBean().getLongitude());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("longitude", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_COORDINATES_LATITUDE, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("latitude", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    coordinates.setLatitude(getBean().getLatitude());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("latitude", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_COORDINATES_QUADRANT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("quadrant", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    coordinates.setQuadrant(getBean().getQuadrant());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("quadrant", this);
                }
            }
        });
        // Mirrors the bean's needComment flag into the checkbox. Like status, setSelected can fire
        // the checkbox's item listener, which writes the same value back.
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
    }
}
