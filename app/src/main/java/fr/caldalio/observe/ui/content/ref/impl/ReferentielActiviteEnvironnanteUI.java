/*
 * Builds a Swing editing form for one ActiviteEnvironnante reference entry: a URI field, a code
 * text field paired with a status picker, and eight label fields laid out two per row. Every
 * constructor runs $initialize, which creates the validator and every widget, registers the
 * property bindings and then calls $completeSetup. $completeSetup places the widgets into
 * containers inherited from ContentReferentielUI and switches on bindings, help and validation.
 * Data moves both ways: key-release and item listeners copy widget values into the bean's setters,
 * and each binding listens for one named bean property and writes its value back into the matching
 * widget. The allComponentsCreated flag orders these steps, keeping the addChildrenTo methods
 * inert until all widgets exist.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.ActiviteEnvironnante;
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

public class ReferentielActiviteEnvironnanteUI extends ContentReferentielUI<ActiviteEnvironnante> implements JAXXValidator {

    /**
     * Keys under which $registerDefaultBindings registers its eleven bindings; each names the
     * widget and the widget property that binding writes, such as the text of uri or the selected
     * index of status.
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
    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";
    public static final String BINDING_URI_TEXT = "uri.text";
    /**
     * The handlers below pass the incoming event to this log only when debug logging is enabled.
     */
    private static final Log log = LogFactory.getLog(ReferentielActiviteEnvironnanteUI.class);
    private static final long serialVersionUID = 1L;
    /**
     * Encoded descriptor string. $getJAXXObjectDescriptor decodes it on each call, and nothing
     * else in this class reads it.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAK2Yz28bRRTHx07sJk4DJVHSAqma0hxcIdbUv6UgaJTGwpVLUO20BV8Ye8fJVOvdZXfWdWQV8SfwJ8CdCxI3TogDZw5cEP8CQhy4It7sene99nondTaHlTXzvu+9z5ud9+x8/xdKmQa6/RwPh5JhqYz2ifTw4Nmz485z0mUPiNk1qM40Azl/iSRKttGa7K2bDN1pN7g8N5bnDrW+rqlEnVDvN1DGZOcKMc8IYQzdDCq6pplretv7Q90yXK9eUmFev/3n7+Q38tffJREa6pDdDqDsilQ+yXIDJanM0AZEGuCcgtVTSMOg6inku87XDhVsmp/gPvkSfYWuNFBaxwY4Y+idiyPbPmz9UGdoe+9QUxlYPiY9wn1RopzU32foQc+QqCFLWsckxoBIFpW6jqVkkJ5E+7oiTWgOuowOKCNH6oAamqpiMD2p67odKc3Q6gArVMaQCEPvBkribUjmC0CVmvz5xF30PaT6mkwUhirRiYXhPOJK39Nyh0B6qDrliFuDvcnduFopjGuCisiUtXBHIQzdCFA5LPaWb75iGbSBO5xigx/ncGz20F7kRlue7RLYwvEEzFpkyGqQlRw0fb0LfE2GmWV6jt6aa/IpVmcTsBeDkmUu4Z9v8seut542bTcM7YUA83rASR6pVv/I/hjUrvP9+r2qaheGL173q7OuUEheIfeCEFm/fK6Bl1V2RpwXifMR4oJIXIgQF0XiYoS4JBKXIsRlkbgcIa6IxJUIcVUkrk6KDfR24JWBNiv5bdbvg4k2ShkWLMOlas925sew5fTkG1M9mTu0d//b3vz9pz9/rLmN+BbE3go1nZgj0CB1Q9OJwZsAXBmnC1uMKrlHWN9vo1WTKDCE7CGzE5JYc7wNyUG8N7hc4nLpY2yegYvUlT9+/mX7i9+WULKGMoqG5Rrm9nW0ys4MqIKmyEP9o/t2RldfrMDzGs8N7iKDm8/Q7sgZB7xnWuS4l+WNTDol7BCuavbu3ZdDKMpOSFG8zDqrv/672fzhvluYBCT65lxzvzipz1GaqgpViT2jxuMndCat6SaxZM0fM2GDB437iz6+/sf2sznDvsRfJf6O1fjgSI2gKb70yrHhdu6u1u9rqmR3zEwPBsB7dkDoVZTBIOkOLe79qc3LP32GJnqxKAW//LdGUGrnBJ7wA/DKf2JQp/qzYXgbF0VIBiBXRk6D9Tm3pjid/bBoa6Y/BS4bdWcqKj+uA1Vuzg0+PYYum8CdqQSozGdyj8IIjsxje8LwFdKBc153LjiR66oMKaCNkXvCjp9s+BmPJ+Kr8WZG7jTzia9PEbsWYUGD0/LiL/HevJe4MfY37032pu+CnHkhZz6KMx8zZ17EmV+QsyDkLERxFmLmLIg4CwtyFoWcxSjOYsycRRFncUHOkpCzFMVZipmzJOIsLchZFnKWozjLMXOWRZzlBTkrQs5KFGclZs6KiLOyIGdVyFmN4qzGzFkVcVYvEOvq+Jd+izL+9e61D2TM8G6HqjKE/XDGe4I/MxcZ/F2DYEZamqa0qA5mic1LOJPhW0SMzhimSjzOoNQm4/9EuGxSfU2mvfN4kloz8SCmYqUVfK5ZUXS3wcv/17JD0mQUAAA=";

    /**
     * Starts empty and is replaced in $completeSetup by the ids that
     * SwingValidatorUtil.detectValidators returns. getValidator(String) consults it, so before
     * that point every id lookup returns null.
     */
    protected List<String> validatorIds = new ArrayList<String>();
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;
    protected JLabel codeStatusLabel;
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
    /**
     * The bean's status goes through this picker as an int index, both in the item handler and in
     * its binding, not as a ReferentielStatusEnum value.
     */
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferentielStatusEnum> status;
    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;
    protected JLabel uriLabel;
    @Validator(validatorId = "validator")
    protected SwingValidator<ActiviteEnvironnante> validator;
    /**
     * Alias for this. The field initializer runs before any constructor body, so the alias is set
     * before $initialize stores it under "$ContentReferentielUI0" and uses it as the component for
     * the help id.
     */
    private ReferentielActiviteEnvironnanteUI contentReferentielUI = this;
    /**
     * Stays false until $completeSetup starts. While it is false, the addChildrenTo methods return
     * at once; once it is true, $initialize returns at once, so a second call creates nothing
     * twice.
     */
    private boolean allComponentsCreated;

    /**
     * Each of the six constructors hands its arguments to the matching ContentReferentielUI
     * constructor and then runs $initialize, so any of them yields a fully wired form.
     */
    public ReferentielActiviteEnvironnanteUI(String id) {
        super(id);
        $initialize();
    }

    public ReferentielActiviteEnvironnanteUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    public ReferentielActiviteEnvironnanteUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public ReferentielActiviteEnvironnanteUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public ReferentielActiviteEnvironnanteUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    public ReferentielActiviteEnvironnanteUI() {
        super();
        $initialize();
    }

    /**
     * Decodes the compressed descriptor again on every call; the result is not cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Returns the object stored under the id through getObjectById, cast to SwingValidator, but
     * only if validatorIds contains that id. An id that is not in the list, such as "other",
     * returns null without a map lookup.
     */
    public SwingValidator<?> getValidator(String id) {
        return this.validatorIds.contains(id) ? ((SwingValidator<?>) (getObjectById(id))) : null;
    }

    public List<String> getValidatorIds() {
        return this.validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * The event's state-change type is never checked, so every item event from the picker writes
     * the picker's current index into the bean.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setStatus(status.getSelectedIndex());
    }

    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        try {
            // Integer.valueOf parses the whole text on each key release. For example, "42" sets
            // code 42 and "-7" sets -7, while "", "4a" or "3000000000" (above Integer.MAX_VALUE)
            // throw NumberFormatException.
            getBean().setCode(Integer.valueOf(code.getText()));
        } catch (NumberFormatException e) {
            // Text that is not a whole number leaves the bean's code as it was.
        }
    }

    /**
     * Copies the field's full text into the bean on every key release, including an empty string
     * when the field is cleared. The other libelle handlers and the uri handler follow the same
     * pattern with their own setter.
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
     * The URI text is stored exactly as typed, with no parsing or trimming.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the inherited bean to ActiviteEnvironnante with a cast. The handlers and bindings
     * rely on this typed view to reach the entity's setters and getters.
     */
    @Override
    public ActiviteEnvironnante getBean() {
        return (ActiviteEnvironnante) super.getBean();
    }

    /**
     * These getters expose the widgets created in $initialize; each one returns null until its
     * create method has run.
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
     * Returns the validator field directly, without checking validatorIds as getValidator(String)
     * does.
     */
    @Override
    public SwingValidator<ActiviteEnvironnante> getValidator() {
        return validator;
    }

    /**
     * Delegates to the broker, which installs help id helpId on component c.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component c, String helpId) {
        broker.installUI(c, helpId);
    }

    /**
     * Asks the inherited broker to show the help page for helpId, with this form as the source
     * component.
     */
    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    /**
     * With BorderLayout, code in WEST keeps its preferred width and status in CENTER takes the
     * remaining width of the panel. Both are added as their JXLayer boxes, not as bare widgets.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Two label/field pairs per row: labels in columns 0 and 2, fields in columns 1 and 3.
        // libelleN sits on row (N-1)/2, in columns 0-1 when N is odd and 2-3 when even. For
        // example, libelle5 lands on row 2, columns 0-1.
        // Only the fields have weightx 1.0, so any extra
        // width is shared by the two field columns.
        editI18nTable.add(libelle1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // Labels are added as they are, while each field goes in through its JXLayer box, so the
        // boxes are the table's children and the fields sit inside them.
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
     * Fills the inherited editTable with two label/editor rows: uri on row 0 and the
     * code-and-status panel on row 1. Only column 1 has weightx 1.0 and fills BOTH, so it takes
     * any spare width while the labels stay WEST at their preferred size. The panel itself is
     * added unboxed, because its two editors are boxed inside it.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Connects the validator to the table model from getErrorTableModel and sets ImageValidationUI
     * as its UI class. This is the first step of $completeSetup, well before
     * SwingValidatorUtil.installUI runs at its end.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * setColumns(15) sizes the preferred width for 15 columns. JAXXUtil.getEventListener finds the
     * handler by its method name string, so renaming doKeyReleased__on__code without changing the
     * string breaks the link, and that only shows up at run time.
     */
    protected void createCode() {
        code = new JTextField();
        $objectMap.put("code", code);
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    /**
     * The text is translated once here with I18n.t; nothing in this class sets it again.
     */
    protected void createCodeStatusLabel() {
        codeStatusLabel = new JLabel();
        $objectMap.put("codeStatusLabel", codeStatusLabel);
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    /**
     * The BorderLayout set here decides where addChildrenToCodeStatusPanel puts code and status.
     * The panel is still empty when it is created.
     */
    protected void createCodeStatusPanel() {
        codeStatusPanel = new JPanel();
        $objectMap.put("codeStatusPanel", codeStatusPanel);
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * Lets the superclass build editI18nTable and only adds a component name; the override changes
     * nothing else.
     */
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    /**
     * Same as createEditI18nTable: the superclass builds editTable and this override only names
     * it.
     */
    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * Same setup as createCode: 15 columns and a key listener bound by method name. The libelle
     * creators below differ only in their number.
     */
    protected void createLibelle1() {
        libelle1 = new JTextField();
        $objectMap.put("libelle1", libelle1);
        libelle1.setName("libelle1");
        libelle1.setColumns(15);
        libelle1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle1"));
    }

    /**
     * The label key follows the field number; libelle2Label to libelle8Label use
     * observe.common.libelle2 to observe.common.libelle8.
     */
    protected void createLibelle1Label() {
        libelle1Label = new JLabel();
        $objectMap.put("libelle1Label", libelle1Label);
        libelle1Label.setName("libelle1Label");
        libelle1Label.setText(I18n.t("observe.common.libelle1"));
    }

    protected void createLibelle2() {
        libelle2 = new JTextField();
        $objectMap.put("libelle2", libelle2);
        libelle2.setName("libelle2");
        libelle2.setColumns(15);
        libelle2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle2"));
    }

    protected void createLibelle2Label() {
        libelle2Label = new JLabel();
        $objectMap.put("libelle2Label", libelle2Label);
        libelle2Label.setName("libelle2Label");
        libelle2Label.setText(I18n.t("observe.common.libelle2"));
    }

    protected void createLibelle3() {
        libelle3 = new JTextField();
        $objectMap.put("libelle3", libelle3);
        libelle3.setName("libelle3");
        libelle3.setColumns(15);
        libelle3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle3"));
    }

    protected void createLibelle3Label() {
        libelle3Label = new JLabel();
        $objectMap.put("libelle3Label", libelle3Label);
        libelle3Label.setName("libelle3Label");
        libelle3Label.setText(I18n.t("observe.common.libelle3"));
    }

    protected void createLibelle4() {
        libelle4 = new JTextField();
        $objectMap.put("libelle4", libelle4);
        libelle4.setName("libelle4");
        libelle4.setColumns(15);
        libelle4.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle4"));
    }

    protected void createLibelle4Label() {
        libelle4Label = new JLabel();
        $objectMap.put("libelle4Label", libelle4Label);
        libelle4Label.setName("libelle4Label");
        libelle4Label.setText(I18n.t("observe.common.libelle4"));
    }

    protected void createLibelle5() {
        libelle5 = new JTextField();
        $objectMap.put("libelle5", libelle5);
        libelle5.setName("libelle5");
        libelle5.setColumns(15);
        libelle5.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle5"));
    }

    protected void createLibelle5Label() {
        libelle5Label = new JLabel();
        $objectMap.put("libelle5Label", libelle5Label);
        libelle5Label.setName("libelle5Label");
        libelle5Label.setText(I18n.t("observe.common.libelle5"));
    }

    protected void createLibelle6() {
        libelle6 = new JTextField();
        $objectMap.put("libelle6", libelle6);
        libelle6.setName("libelle6");
        libelle6.setColumns(15);
        libelle6.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle6"));
    }

    protected void createLibelle6Label() {
        libelle6Label = new JLabel();
        $objectMap.put("libelle6Label", libelle6Label);
        libelle6Label.setName("libelle6Label");
        libelle6Label.setText(I18n.t("observe.common.libelle6"));
    }

    protected void createLibelle7() {
        libelle7 = new JTextField();
        $objectMap.put("libelle7", libelle7);
        libelle7.setName("libelle7");
        libelle7.setColumns(15);
        libelle7.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle7"));
    }

    protected void createLibelle7Label() {
        libelle7Label = new JLabel();
        $objectMap.put("libelle7Label", libelle7Label);
        libelle7Label.setName("libelle7Label");
        libelle7Label.setText(I18n.t("observe.common.libelle7"));
    }

    protected void createLibelle8() {
        libelle8 = new JTextField();
        $objectMap.put("libelle8", libelle8);
        libelle8.setName("libelle8");
        libelle8.setColumns(15);
        libelle8.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle8"));
    }

    protected void createLibelle8Label() {
        libelle8Label = new JLabel();
        $objectMap.put("libelle8Label", libelle8Label);
        libelle8Label.setName("libelle8Label");
        libelle8Label.setText(I18n.t("observe.common.libelle8"));
    }

    /**
     * Replaces the inherited model with one typed for ActiviteEnvironnante and publishes it in
     * $objectMap under "model".
     */
    @Override
    protected void createModel() {
        model = new ContentReferentielUIModel<ActiviteEnvironnante>(ActiviteEnvironnante.class);
        $objectMap.put("model", model);
    }

    /**
     * Built from ReferentielStatusEnum.class with the raw EnumEditor type, so the assignment to
     * the typed field is unchecked. The item listener is bound by method name, like the key
     * listeners.
     */
    protected void createStatus() {
        status = new EnumEditor(ReferentielStatusEnum.class);
        $objectMap.put("status", status);
        status.setName("status");
        ((EnumEditor) status).addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    /**
     * The URI field gets the same 15-column width and name-bound key listener as the other text
     * fields.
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
        // OR-ing Font.ITALIC into the current style keeps any existing style. For example, PLAIN
        // (0) becomes 2 (italic) and BOLD (1) becomes 3 (bold italic). A label with no font is
        // left as it is.
        if (uriLabel.getFont() != null) {
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    /**
     * Creates the validator for ActiviteEnvironnante with context name "n1-create" and an empty
     * scope array. This happens first in $initialize, so it already exists when $completeSetup
     * connects it.
     */
    protected void createValidator() {
        validator = ObserveValidator.newValidator(ActiviteEnvironnante.class, "n1-create", new NuitonValidatorScope[0]);
        $objectMap.put("validator", validator);
    }

    /**
     * Runs once, at the end of $initialize. It sets the flag before calling the addChildrenTo
     * methods so that their guards let them through.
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
        // Walks $bindings.keySet(), so it relies on $registerDefaultBindings having already
        // registered all eleven bindings in $initialize.
        JAXXUtil.applyDataBinding(ReferentielActiviteEnvironnanteUI.this, $bindings.keySet());
        // I18n.n_ passes the i18n keys themselves, not translated text, to these setters.
        setContentTitle(I18n.n_("observe.title.content.activiteEnvironnantes"));
        setCreateToolTip(I18n.n_("observe.action.activiteEnvironnante.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.activiteEnvironnante.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.activiteEnvironnante.detail.tip"));
        setListText(I18n.n_("observe.list.activiteEnvironnante"));
        setModifyToolTip(I18n.n_("observe.action.activiteEnvironnante.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.activiteEnvironnante.save.tip"));
        // codeStatusLabel points to status rather than code, so activating that label focuses the
        // picker.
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
        // Registers the form's help id with the broker, then lets the broker prepare this whole
        // component tree.
        JAXXHelpBroker _broker = getBroker();
        registerHelpId(_broker, contentReferentielUI, "ui.main.body.db.view.content.referentiel.activiteEnvironnante");
        _broker.prepareUI(this);
        // Detecting the validators here fills validatorIds before installUI runs, which is the
        // last setup step.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Shared body of every constructor. It creates the validator, then the edit-table widgets,
     * then code and status, and finally the label/field pairs in numeric order. It then registers
     * bindings and finishes in $completeSetup. A repeated call returns immediately.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Stores the form itself in $objectMap under the same name that setName gives it below.
        $objectMap.put("$ContentReferentielUI0", contentReferentielUI);
        {
            createValidator();
        }
        {
            createUriLabel();
            createUri();
            createCodeStatusLabel();
            createCodeStatusPanel();
        }
        {
            createCode();
            createStatus();
        }
        {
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
        }
        // The "help" client property repeats the help id that $completeSetup registers with the
        // broker.
        setName("$ContentReferentielUI0");
        contentReferentielUI.putClientProperty("help", "ui.main.body.db.view.content.referentiel.activiteEnvironnante");
        // Bindings must be registered before $completeSetup, because that method applies exactly
        // the keys present in $bindings.
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Each binding has three parts: applyDataBinding attaches the binding as a listener for one
     * named bean property, processDataBinding copies that property into its widget, and
     * removeDataBinding detaches it. All three do nothing while the bean is null.
     */
    private void $registerDefaultBindings() {
        DefaultJAXXBinding $binding;
        $binding = new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // UIHelper.getStringValue turns the bean's uri into the text placed in the
                    // field.
                    SwingUtil.setText(uri, UIHelper.getStringValue(((ActiviteEnvironnante) getBean()).getUri()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("uri", this);
                }
            }
        };
        registerDataBinding($binding);
        // Unlike the text properties, code is converted with String.valueOf, so a code of 42 is
        // shown as "42". This is the reverse of the Integer.valueOf parse in the code handler.
        $binding = new DefaultJAXXBinding(this, BINDING_CODE_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("code", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(code, String.valueOf(((ActiviteEnvironnante) getBean()).getCode()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("code", this);
                }
            }
        };
        registerDataBinding($binding);
        // Listens for "status" and moves the picker to the bean's int index. The item handler then
        // copies that same index back to the bean.
        $binding = new DefaultJAXXBinding(this, BINDING_STATUS_SELECTED_INDEX, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("status", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    status.setSelectedIndex(((ActiviteEnvironnante) getBean()).getStatus());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("status", this);
                }
            }
        };
        registerDataBinding($binding);
        // The eight libelle bindings repeat the uri pattern, each on its own property name and
        // field, through UIHelper.getStringValue.
        $binding = new DefaultJAXXBinding(this, BINDING_LIBELLE1_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle1", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle1, UIHelper.getStringValue(((ActiviteEnvironnante) getBean()).getLibelle1()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle1", this);
                }
            }
        };
        registerDataBinding($binding);
        $binding = new DefaultJAXXBinding(this, BINDING_LIBELLE2_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle2", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle2, UIHelper.getStringValue(((ActiviteEnvironnante) getBean()).getLibelle2()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle2", this);
                }
            }
        };
        registerDataBinding($binding);
        $binding = new DefaultJAXXBinding(this, BINDING_LIBELLE3_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle3", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle3, UIHelper.getStringValue(((ActiviteEnvironnante) getBean()).getLibelle3()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle3", this);
                }
            }
        };
        registerDataBinding($binding);
        $binding = new DefaultJAXXBinding(this, BINDING_LIBELLE4_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle4", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle4, UIHelper.getStringValue(((ActiviteEnvironnante) getBean()).getLibelle4()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle4", this);
                }
            }
        };
        registerDataBinding($binding);
        $binding = new DefaultJAXXBinding(this, BINDING_LIBELLE5_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle5", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle5, UIHelper.getStringValue(((ActiviteEnvironnante) getBean()).getLibelle5()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle5", this);
                }
            }
        };
        registerDataBinding($binding);
        $binding = new DefaultJAXXBinding(this, BINDING_LIBELLE6_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle6", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle6, UIHelper.getStringValue(((ActiviteEnvironnante) getBean()).getLibelle6()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle6", this);
                }
            }
        };
        registerDataBinding($binding);
        $binding = new DefaultJAXXBinding(this, BINDING_LIBELLE7_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle7", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle7, UIHelper.getStringValue(((ActiviteEnvironnante) getBean()).getLibelle7()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle7", this);
                }
            }
        };
        registerDataBinding($binding);
        $binding = new DefaultJAXXBinding(this, BINDING_LIBELLE8_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle8", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle8, UIHelper.getStringValue(((ActiviteEnvironnante) getBean()).getLibelle8()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle8", this);
                }
            }
        };
        // This is the eleventh and last binding to be registered; $completeSetup applies all of
        // them together.
        registerDataBinding($binding);
    }

}
