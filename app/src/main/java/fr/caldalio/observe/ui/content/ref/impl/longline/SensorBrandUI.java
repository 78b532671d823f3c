/*
 * Builds a Swing edit form for one SensorBrand reference entry, with fields for a URI, a code with
 * its reference status, a brand name and a needs-comment flag. Every constructor ends in
 * $initialize, which creates the validator and each widget, registers five bean-to-widget bindings
 * and then calls $completeSetup to lay out the widgets, apply the bindings and install validation.
 * Data moves both ways: key-release and item listeners copy widget values into the bean from
 * getBean, while each binding listens for its bean property and pushes changes back into its
 * widget. Widgets are also stored in $objectMap under their names, and getValidator looks the
 * validator up there by id.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.longline.SensorBrand;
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
 * Edit form typed to SensorBrand, so the inherited bean and model accessors are narrowed to that
 * entity; implementing JAXXValidator lets the SwingValidatorUtil calls find the validators and
 * annotated editors.
 */
public class SensorBrandUI extends ContentReferenceUI<SensorBrand> implements JAXXValidator {

    /**
     * Binding keys take the form widget.property. Each key is registered once in
     * $registerDefaultBindings and applied in $completeSetup through the keys of $bindings.
     */
    public static final String BINDING_BRAND_NAME_TEXT = "brandName.text";

    public static final String BINDING_CODE_TEXT = "code.text";

    public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";

    /**
     * The status key targets selectedItem rather than text because status is a selection editor
     * over ReferenceStatus values.
     */
    public static final String BINDING_STATUS_SELECTED_ITEM = "status.selectedItem";

    public static final String BINDING_URI_TEXT = "uri.text";

    /**
     * Compressed object descriptor, read only by $getJAXXObjectDescriptor.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfuLGTOB/9IlFbWmjTIrVC3bTOJ2pVmk/q4KRR7KKKHMJ4d+xMu97Zzs4mjqwi/gEk/gS4c0Hixglx4MyBC+JfQIgDV8SbWXvXdna9jmvwYb2aefN77/fmvTdv9ts/UNLh6MYLXK1q3LUErRBtc/n586fFF0QXa8TRObUF48j7DSRQYg+NGv64I9DNvZxcPlNfPrPKKjaziNW0+kEOpR1xbBLngBAh0LXWFbrjzOT96QdV2+UNVN+oMNSv//oz8ZXxxTcJhKo2WDcBVK7HrQqYDOZQghoCXQBNh3jGxFYZzODUKoO943Js1cSOs40r5BX6HA3lUMrGHMAEmu6essJQ66u2QG/dWmWWAMldUiKApZNn2XsCfVDiGuWGxooO4YdEc6mme3IaJyWNVmxTM5lVNqlFtDyxHMZXOLaMZ1nbVuApgUYOsUkNDLoFer/FC/6E5hwBOy0vn580BgOEZIUZxBToUc/WbEmAAHCwSLAl0FIbHgBRQYkj0aQT4D0csIkcMago4KJJBLrUQs6jpKYC8WGX0xwuSjIX5EZW62KbalAKTfqyZ0BWoKkWsQKpig2wymgVPasDv7zAwnV8oCuRIjvYOmmAGmxdMiiXyPdr8nHdH085CkagWyGEpT9gQ9ctt7KuXlvXThSl/2ToRhk64kv4qoPJUYsQA6K6oqJ9soXB6gHRX66wan0FR2+3mAfJrAXJHGTbwB5KcheGYQP3Tub/Lkx5mX+pLfMloJr9Z+rirz/8/v1GI93vge7JUNGmagVpaHNmEy4DDrbHy3VXUHNmC9sP9tCIQ0wodaqUXQ0xLF+fBuNA33m5XJPLtSfYOQCI5NBvP/409dkvZ1BiA6VNho0NLOWzaEQccPACM42q/eFjZdHY0TA8z0nb/OxI1eT/6ypQvxpC3ddfHPn574v57x436A+AOZcjxQMXJD9FKWrJ1FL1rl7KQuvbqO0Q12BByQorYkiWsQ1qCsJl0q0xF5456oh6+s2p59IJxmcg5krgH+FlcbKETQf+U8zGr9ymgfEi4wbhO5hCyTEa41VXoj5UvOXbI2nG8GaBMXMF8xjV4OyxfYuJFZPpLyGIwfeCu+GYo5tQS4rEkIkaDztUYryCBcTORG3aMGa2tmaO4Tf9OhR7bPP5GhZkh+ovSZzN4K401GeyoRScwIc9gNA6KsC+e/mfh3IOUY5u1KBWl2hZo04+ROD2HVg6se8F/VNrg+mywkS7Y0IaHIDEGJ34v8xKd22SDDvsCrbDbBcWTgd2LDdGt91KkXAPTRkyIjnsEkf2KsoGKBxySEmvuELAaYhutjJqBvFEACo8CppF40MsVapHQKbGeFmzXFhmaSrxj6hRJsLRytSBVgfShlp+xGhGxQnXfz4QdboyIglJKemvEZ1xr8FoJGu65BeCYDAs1+CElRBeeVJ+XLfkKsOfP+H0UON7qTwD3YKPrUAlhmOvyOB8iwedwrpObKFOSq//Kxzb8pR5p9ZyYuZ1zkxZpjRd1tHwXTnbcFgOHxPuN3ZR6gdlNZVZElNN03AYUWZlZQOHJnTJrciqd7nnissKosDxIeEONj8mx46/LZF115ZVUgF4cR7npnFLxfsOxDDhYMX92sn+8ln2CTSOhGvZ7cL+wv5a9qNsIb+/s1worO9uhzlMGjEkT4gyWH5KA+52MmBtfTW7tZybjVOeVGfZf6E6E6c6pVRn4nQPCuhiBTqn+gsNCsUq9JmhRaneg9rxpXTYlO3khioBNWicX/tqLjQYQYxVoECprjpdgrC7q1oIMJsKuHPoYer9fj3OhIDWuzVg5F3X4CrjktsNls84vX0nnKVs9eM0JFpIDte8JjzgOdnG05sP0zbqBDeFN9V6tU2r3K5ly8hHKm+/qnTh2DHv9CVGVpAKbKgfNx5MROTUbyndEGzgQ+X0sKmzHdwz1Mlbp3uljW7TdSTU003zp/W0er8fvb/efKhWb+qUcTsdFbcK535U6KY8ZT2xy8Swy0Szy/SVXaYzu0xP7GZj2M1Gs5vtK7vZzuxme2I3F8NuLprdXF/ZzXVmN9cTu/kYdvPR7Ob7ym6+M7v5ntgtxLBbiGa30Fd2C53ZLfTEbjGG3WI0u8W+slvszG6xJ3ZLMeyWotkt9ZXdUmd2S6djN1rzP/sFBC+1EfRFwtS2fVnsnuZ7UTRXGoBRTINPld10MfVP1QUqZNM58dDAAl8vUgtuvOVHJ+AH5DPdBe64zon8FMKYWaA2iA18+QZgBrRCfQQTmJr9ARs24T4tP3+/qVEVZtDScX+MGnXggtofKMiaY+Z2YncDUP4FIaq8LRgbAAA=";

    private static final Log log = LogFactory.getLog(SensorBrandUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * Stays false until $completeSetup sets it. Before then the addChildrenTo methods return
     * without doing anything. Once it is true, $initialize returns at once, so widget creation
     * runs only once per instance.
     */
    private boolean allComponentsCreated;

    /**
     * Each ValidatorField annotation ties an editor to a bean property checked by the validator
     * whose id is validator. registerValidatorFields hands this instance to
     * SwingValidatorUtil.detectValidatorFields, which scans it for these annotations.
     */
    @ValidatorField(
            validatorId = "validator",
            propertyName = "brandName",
            editorName = "brandName")
    protected JTextField brandName;

    protected JLabel brandNameLabel;

    @ValidatorField(
            validatorId = "validator",
            propertyName = "code",
            editorName = "code")
    protected JTextField code;

    /**
     * A single label serves the combined row holding both the code field and the status editor.
     */
    protected JLabel codeStatusLabel;

    protected JPanel codeStatusPanel;

    @ValidatorField(
            validatorId = "validator",
            propertyName = "needComment",
            editorName = "needComment")
    protected JCheckBox needComment;

    @ValidatorField(
            validatorId = "validator",
            propertyName = "status",
            editorName = "status")
    protected EnumEditor<ReferenceStatus> status;

    @ValidatorField(
            validatorId = "validator",
            propertyName = "uri",
            editorName = "uri")
    protected JTextField uri;

    protected JLabel uriLabel;

    /**
     * Created in createValidator and stored in $objectMap under the same id as the annotation, so
     * getValidator("validator") can find it.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<SensorBrand> validator;

    /**
     * Empty until $completeSetup replaces it with the list from detectValidators. Until then,
     * getValidator returns null for every id.
     */
    protected List<String> validatorIds = new ArrayList<>();

    /**
     * Self reference. $initialize stores it in $objectMap under the same name it gives this
     * component with setName.
     */
    private SensorBrandUI $ContentReferenceUI0 = this;

    /**
     * Each constructor passes its arguments to the matching superclass constructor and then runs
     * the same $initialize sequence.
     */
    public SensorBrandUI(final String id) {
        super(id);
        $initialize();
    }

    public SensorBrandUI(final JAXXContext parentContext, final String id) {
        super(parentContext, id);
        $initialize();
    }

    public SensorBrandUI(final String id, final Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public SensorBrandUI(final JAXXContext parentContext, final String id, final Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Relies on the implicit no-argument superclass constructor before $initialize runs.
     */
    public SensorBrandUI() {
        $initialize();
    }

    public SensorBrandUI(final JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes the compressed descriptor again on every call; the result is not cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    @Override
    public SwingValidator<?> getValidator(final String validatorId) {
        // The membership check comes first, so an id not found by detectValidators returns null
        // rather than an object from $objectMap under that key.
        return validatorIds.contains(validatorId)
                ? (SwingValidator<?>) getObjectById(validatorId)
                : null;
    }

    @Override
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    @Override
    public void registerValidatorFields() {
        // Fields are found from their ValidatorField annotations, so a new validated editor needs
        // the annotation to take part.
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Reads isSelected instead of the event's state change. Both checking and unchecking therefore
     * leave the bean equal to the box.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * The event type is ignored, so deselection and selection events both write the item that is
     * currently selected. The last event of a change leaves the new value in the bean.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setStatus((ReferenceStatus) status.getSelectedItem());
    }

    /**
     * Copies the whole field text into the bean after every key release. The resulting brandName
     * property change reaches the brandName binding, which writes the text back into this field.
     */
    public void doKeyReleased__on__brandName(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setBrandName(brandName.getText());
    }

    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setCode(code.getText());
    }

    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    @Override
    public SensorBrand getBean() {
        // Narrows the inherited bean. It throws ClassCastException if the superclass holds a bean
        // that is not a SensorBrand.
        return (SensorBrand) super.getBean();
    }

    public JTextField getBrandName() {
        return brandName;
    }

    public JLabel getBrandNameLabel() {
        return brandNameLabel;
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

    @Override
    public SensorBrandUIModel getModel() {
        // Narrows the inherited model to SensorBrandUIModel with the same cast rule as getBean.
        return (SensorBrandUIModel) super.getModel();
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
    public SwingValidator<SensorBrand> getValidator() {
        return validator;
    }

    /**
     * code sits WEST at its preferred width from 15 columns, and status fills the CENTER with the
     * remaining width. Both are wrapped with boxComponentWithJxLayer, as every validated editor
     * is, while labels and panels are added directly.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * Column 0 holds the labels with weightx 0, and column 1 holds the editors with weightx 1.0,
     * so extra width goes only to the editors. Rows are 0 for uri, 1 for code with status, 2 for
     * the brand name and 3 for needComment, which spans both columns. Every cell has a 3-pixel
     * inset.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(brandNameLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(brandName), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 3, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Sends validation messages to the superclass error table model and selects ImageValidationUI
     * as the decoration class. $completeSetup calls this before the editors are laid out.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Fifteen columns set the preferred width. The listener dispatches keyReleased by method name
     * given as a string, so renaming doKeyReleased__on__brandName without changing this string
     * breaks the link silently.
     */
    protected void createBrandName() {
        $objectMap.put("brandName", brandName = new JTextField());
        brandName.setName("brandName");
        brandName.setColumns(15);
        brandName.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__brandName"));
    }

    /**
     * The text is translated with I18n.t when the label is created.
     */
    protected void createBrandNameLabel() {
        $objectMap.put("brandNameLabel", brandNameLabel = new JLabel());
        brandNameLabel.setName("brandNameLabel");
        brandNameLabel.setText(I18n.t("observe.common.brandName"));
    }

    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    /**
     * A BorderLayout lets addChildrenToCodeStatusPanel place code WEST and status CENTER.
     */
    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * itemStateChanged is routed by name to doItemStateChanged__on__needComment, under the same
     * renaming rule as the key listeners.
     */
    protected void createNeedComment() {
        $objectMap.put("needComment", needComment = new JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    /**
     * The editor's choices come from the ReferenceStatus enum class passed to EnumEditor.
     */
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

    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        // The check skips restyling when no font is set. ORing with ITALIC keeps the existing
        // style bits, so BOLD becomes BOLD|ITALIC.
        if (uriLabel.getFont() != null) {
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    protected void createValidator() {
        // Builds a SensorBrand validator with the context name n1-create and an empty scope array.
        // It is stored under validator, the id used by the annotations and by getValidator.
        $objectMap.put("validator", validator = ObserveValidator.newValidator(SensorBrand.class, "n1-create", new NuitonValidatorScope[0]));
    }

    /**
     * The order matters. The flag is set first, or the three addChildrenTo calls would return
     * early. Bindings are applied only after the widgets are laid out. Detecting validators and
     * installing the UI come last, once the boxed editors exist.
     */
    private void $completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();

        JAXXUtil.applyDataBinding(this, $bindings.keySet());

        // These setters get raw keys from I18n.n, unlike the labels, which hold text already
        // translated by I18n.t.
        setContentTitle(I18n.n("observe.title.content.sensorBrands"));
        setCreateToolTip(I18n.n("observe.action.sensorBrand.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.sensorBrand.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.sensorBrand.detail.tip"));
        setListText(I18n.n("observe.list.sensorBrand"));
        setModifyToolTip(I18n.n("observe.action.sensorBrand.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.sensorBrand.save.tip"));
        // The combined label points to status, not code, so a mnemonic on that label moves focus
        // to the status editor.
        uriLabel.setLabelFor(uri);
        codeStatusLabel.setLabelFor(status);
        brandNameLabel.setLabelFor(brandName);
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Creates the validator before any editor, and creates codeStatusPanel before code and status,
     * which are added to it only in $completeSetup. Bindings are registered here but not applied
     * until $completeSetup.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        $objectMap.put("$ContentReferenceUI0", $ContentReferenceUI0);
        createValidator();
        createUriLabel();
        createUri();
        createCodeStatusLabel();
        createCodeStatusPanel();
        createCode();
        createStatus();
        createBrandNameLabel();
        createBrandName();
        createNeedComment();
        setName("$ContentReferenceUI0");
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Each binding's apply step adds a listener for one bean property, its process step copies
     * that property into the widget, and its remove step detaches the listener. All three do
     * nothing while bean is null.
     */
    private void $registerDefaultBindings() {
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
                    // The URI goes through UIHelper.getStringValue before reaching the text field,
                    // as the brand name does.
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
                    // Unlike uri and brandName, the code is passed to SwingUtil.setText as is,
                    // without UIHelper.getStringValue.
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
                    // Selecting the item here can fire item events on status, which run
                    // doItemStateChanged__on__status and write the selection back into the bean.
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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_BRAND_NAME_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("brandName", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(brandName, UIHelper.getStringValue(getBean().getBrandName()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("brandName", this);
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
                    // JCheckBox.setSelected fires an ItemEvent when the state changes, so
                    // doItemStateChanged__on__needComment writes the same value back into the
                    // bean.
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
