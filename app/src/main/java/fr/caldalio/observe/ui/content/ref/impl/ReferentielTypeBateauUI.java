/*
 * Builds a Swing form for editing one TypeBateau referentiel entry on top of ContentReferentielUI,
 * and keeps its text fields and status selector in step with the bean in both directions. Each
 * constructor runs initialize, which creates the validator and every label and editor and stores
 * each in $objectMap under its id. It then registers one property binding per edited property and
 * calls completeSetup to lay the components out, apply the bindings and set titles, tooltips, help
 * and the validator UI. Key-released and item-changed handlers push user edits into the bean
 * through its setters, while each binding listens for the bean's property change and writes the
 * value back into its editor. The allComponentsCreated flag orders the steps: the layout methods
 * do nothing until completeSetup sets it, and initialize does nothing once it is set.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.TypeBateau;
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

/**
 * Typed to TypeBateau, so getBean and getValidator return that entity type. Implementing
 * JAXXValidator exposes the validators by id through getValidator(String) and getValidatorIds.
 */
public class ReferentielTypeBateauUI
        extends ContentReferentielUI<TypeBateau>
        implements JAXXValidator
{
    /**
     * Binding ids of the form "editorId.property". Each is the key of one binding built in
     * registerDefaultBindings, and completeSetup applies every registered key at once. Changing a
     * constant's value changes only the key, not the bean property name the binding listens to,
     * which is written separately inside each binding.
     */
    public static final String BINDING_CODE_TEXT =
            "code.text";
    public static final String BINDING_LIBELLE1_TEXT =
            "libelle1.text";
    public static final String BINDING_LIBELLE2_TEXT =
            "libelle2.text";
    public static final String BINDING_LIBELLE3_TEXT =
            "libelle3.text";
    public static final String BINDING_LIBELLE4_TEXT =
            "libelle4.text";
    public static final String BINDING_LIBELLE5_TEXT =
            "libelle5.text";
    public static final String BINDING_LIBELLE6_TEXT =
            "libelle6.text";
    public static final String BINDING_LIBELLE7_TEXT =
            "libelle7.text";
    public static final String BINDING_LIBELLE8_TEXT =
            "libelle8.text";
    /**
     * Unlike the other ids, this one targets the editor's selected index rather than a text,
     * because the bean's status is read and written as a position in the status editor.
     */
    public static final String BINDING_STATUS_SELECTED_INDEX =
            "status.selectedIndex";
    public static final String BINDING_URI_TEXT =
            "uri.text";
    /**
     * Opaque compressed descriptor. $getJAXXObjectDescriptor decodes it again on every call, and
     * nothing in this class caches the decoded result or reads the string elsewhere.
     */
    private static final String jaxxObjectDescriptor =
            "H4sIAAAAAAAAAK2Yz28bRRTHx07sJk7Dj0RJC6RqSnNwhVhT/xZB0BJq4colqHZKwRfG3nEy1Xp32Z1NN7KK+BP4E+DOBYkbJ8SBMwcuiH8BIQ5cK97sene99nondTaHlTXzvu+9z5ud9+z88DfKmAa68QTbtmRYKqNDIt2/+/jxYe8J6bOPiNk3qM40A7l/qTRKd9Ga7K+bDN3stri8MJYXDrShrqlEnVDvt1DOZGcKMU8IYQxdCyv6pllo+9v7tm4Znlc/qSiv3/37T/pb+Zvv0wjZOmS3Ayi7IlVAstxCaSoztAGRTnFBweoxpGFQ9RjyXedrBwo2zU/wkHyFvkaXWiirYwOcMfTm+ZEdH47e1hna3jvQVAaWD8mAcF+UKEfNdxh6d2BI1JAlrWcS45RIFpX6rqVkkIFEh7oiTWg6Zzr5EDOCraOmrjv+swytnmKFyhjCM/RWqBD+hmQ+BUCpzZ+PvMXAQ2aoyURhqBafThTEA64MPC33CFYZkqYccWuwN7kbTysFNBMsRKasg3sKYehqiMUlcLYC8xXLoC3c47lv8KOzx2b3nUVutOXbLoEtHEXIrENs1oBc5LDpy32gajPMLNN39Ppck0+xOpuAsxiWLHMJ/3yNP3b99azpuGFoLwKY1wPO755qDe85H8Padb7fvF1XncLwxStBddYVCskr5HYYIh+UzzPws8rPiIsicTFGXBKJSzHiskhcjhFXROJKjLgqEldjxDWRuBYjrovE9Umxgd4IvTLQUqWgpQY9L9VFGcOCZbhU3dku/BC23P57dar/cofO7vPtzT9+/uunhtd0r0PsrUjTiZkBzVA3NJ0Y/OrDlXE7rsWoUniA9f0uWjWJAgPHGSg7EYm1x9uQHMR7lcslLpc+xuYJuMhc+vOXX7e//H0JpRsop2hYbmBu30Sr7MSAKmiKbOsf3HEyuvx0BZ6v8NzgLjK4+QztjtzWzzulRQ4Hed6+pGPCDuCq5m/demZDUXYiiuJn1lv97b/N9o93vMKkINHX5poHxcl8gbJUVahKnHk0HjWR82dNN4kla8FIiRoyaNxf9PH1P3Se7Rn2Jf4q8XeswcdFZgRN8Zlfjg2vX/e14VBTJadj5gbQ9t92AkKvogzGR9+2uPfPHF7+6XM00YtFKQTlvz6CUrsn8IgfgF/+I4O61Z8Nw9u4KEI6BLkychtswLk1xenuR0VbM4MpcNGoO1NR+XHdVeX23ODTY+iiCdycSoDKfBIPKEzs2Dy2JwxfIB0453X3ghO5qcqQAtoYeSfs+slHn/F4Ir4Yb27kTbOA+MoUsWcRFTQ8Lc//Eu/Ne4lbY3/z3mR/+i7IWRRyFuM4iwlzFkWcxQU5S0LOUhxnKWHOkoiztCBnWchZjuMsJ8xZFnGWF+SsCDkrcZyVhDkrIs7KgpxVIWc1jrOaMGdVxFldkLMm5KzFcdYS5qyJOGsLctaFnPU4znrCnHURZ/0csS6Pf993KONf7156T8YM7/aoKkPY92e8p/gzd57B3zcI/LTvaJrSoTqYpTYv4EyGbxEJOmOYKsk4g1KbjP8T4aJJDTWZDs6SSWrNxKcJFSur4DPNiqO7AV7+B8TndsZQFAAA";

    //CHECKSTYLE:OFF
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor()
    {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    public SwingValidator<?> getValidator(String id)
    {
        // Checks validatorIds before the lookup, so an id missing from that list returns null
        // without reaching the cast. Until completeSetup replaces the list it is the empty list
        // created with the field, so every id returns null before then.
        return validatorIds.contains(id) ? (SwingValidator<?>) getObjectById(id) : null;
    }

    public List<String> getValidatorIds()
    {
        // Returns the field itself, not a copy. completeSetup replaces the list rather than
        // filling it, so a reference taken before completeSetup still points to the old empty
        // list.
        return validatorIds;
    }
//CHECKSTYLE:ON
    private static final Log log = LogFactory.getLog(ReferentielTypeBateauUI.class);
    private static final long serialVersionUID = 1L;
    //CHECKSTYLE:OFF
    private boolean allComponentsCreated;

    /**
     * Every constructor passes its arguments to the matching ContentReferentielUI constructor and
     * then calls initialize. Java runs field initializers such as the one for validatorIds after
     * super returns and before initialize, so that list already exists when initialize starts.
     */
    public ReferentielTypeBateauUI()
    {
        super();
        initialize();
    }

    public ReferentielTypeBateauUI(JAXXContext parentContext)
    {
        super(parentContext);
        initialize();
    }

    public ReferentielTypeBateauUI(JAXXContext parentContext,
                                   String id)
    {
        super(parentContext, id);
        initialize();
    }

    public ReferentielTypeBateauUI(String id)
    {
        super(id);
        initialize();
    }

    // --------------------------------------------------------------------------
    //  Objects Variables :
    // --------------------------------------------------------------------------
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;
    /**
     * Label for the row holding both the code field and the status editor; completeSetup links it
     * to status, not to code, with setLabelFor.
     */
    protected JLabel codeStatusLabel;
    /**
     * BorderLayout panel that holds code at WEST and status at CENTER, itself placed in the second
     * row of editTable.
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
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferentielStatusEnum> status;
    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;
    protected JLabel uriLabel;
    @Validator(validatorId = "validator")
    protected SwingValidator<TypeBateau> validator;
    /**
     * Replaced in completeSetup by the result of SwingValidatorUtil.detectValidators(this).
     * getValidator(String) accepts only ids found in it.
     */
    protected List<String> validatorIds = new ArrayList<String>();
    /**
     * Refers to this same object once initialize runs. It is stored under "$ContentReferentielUI0"
     * and is the target of the help id and the "help" client property.
     */
    private ReferentielTypeBateauUI contentReferentielUI;

    /**
     * The two constructors that take a parent container follow the same pattern: superclass first,
     * then initialize.
     */
    public ReferentielTypeBateauUI(String id,
                                   Container parentContainer)
    {
        super(id, parentContainer);
        initialize();
    }

    public ReferentielTypeBateauUI(JAXXContext parentContext,
                                   String id,
                                   Container parentContainer)
    {
        super(parentContext, id, parentContainer);
        initialize();
    }

    public void registerValidatorFields()
    {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Stores the editor's selected position as the bean's status, so the bean holds an index and
     * not an enum constant. The status binding does the reverse with setSelectedIndex. Example:
     * picking the second item sets status 1.
     */
    public void doItemStateChanged__on__status(ItemEvent event)
    {
        if (log.isDebugEnabled())
        {
            log.debug(event);
        }
        getBean().setStatus(status.getSelectedIndex());
    }

    /**
     * Runs on each key release rather than on focus loss, so the bean's code follows the typing.
     * Typing 1 and then 2 sets 1 and then 12.
     */
    public void doKeyReleased__on__code(KeyEvent event)
    {
        if (log.isDebugEnabled())
        {
            log.debug(event);
        }
        // Integer.valueOf accepts only an optional sign followed by decimal digits. For an empty
        // field or any other text it throws NumberFormatException, caught here, and the bean keeps
        // its previous code. Example: "42" sets 42, while "" and "4a" both throw.
        try
        {
            getBean().setCode(Integer.valueOf(code.getText()));
        }
        catch (NumberFormatException e)
        {
            // the text is not a number (yet), the bean keeps its previous code
        }
    }

    /**
     * Copies the whole field text into libelle1 on every key release, with no parsing or trimming.
     * An empty field therefore sets the empty string that JTextField.getText returns.
     */
    public void doKeyReleased__on__libelle1(KeyEvent event)
    {
        if (log.isDebugEnabled())
        {
            log.debug(event);
        }
        getBean().setLibelle1(libelle1.getText());
    }

    /**
     * Same pattern for libelle2. The binding listening to "libelle2" is what carries bean-side
     * changes back into this field.
     */
    public void doKeyReleased__on__libelle2(KeyEvent event)
    {
        if (log.isDebugEnabled())
        {
            log.debug(event);
        }
        getBean().setLibelle2(libelle2.getText());
    }

    /**
     * Text for libelle3 goes to the bean unchanged. The grid places this field in row 1, column 1.
     */
    public void doKeyReleased__on__libelle3(KeyEvent event)
    {
        if (log.isDebugEnabled())
        {
            log.debug(event);
        }
        getBean().setLibelle3(libelle3.getText());
    }

    /**
     * Text for libelle4 goes to the bean unchanged. It pairs with libelle3 on the same grid row.
     */
    public void doKeyReleased__on__libelle4(KeyEvent event)
    {
        if (log.isDebugEnabled())
        {
            log.debug(event);
        }
        getBean().setLibelle4(libelle4.getText());
    }

    /**
     * Text for libelle5 goes to the bean unchanged; its binding listens on "libelle5".
     */
    public void doKeyReleased__on__libelle5(KeyEvent event)
    {
        if (log.isDebugEnabled())
        {
            log.debug(event);
        }
        getBean().setLibelle5(libelle5.getText());
    }

    /**
     * Text for libelle6 goes to the bean unchanged; its binding listens on "libelle6".
     */
    public void doKeyReleased__on__libelle6(KeyEvent event)
    {
        if (log.isDebugEnabled())
        {
            log.debug(event);
        }
        getBean().setLibelle6(libelle6.getText());
    }

    /**
     * Text for libelle7 goes to the bean unchanged. The field sits in the last grid row.
     */
    public void doKeyReleased__on__libelle7(KeyEvent event)
    {
        if (log.isDebugEnabled())
        {
            log.debug(event);
        }
        getBean().setLibelle7(libelle7.getText());
    }

    /**
     * Text for libelle8 goes to the bean unchanged. It is the last libelle handler.
     */
    public void doKeyReleased__on__libelle8(KeyEvent event)
    {
        if (log.isDebugEnabled())
        {
            log.debug(event);
        }
        getBean().setLibelle8(libelle8.getText());
    }

    public void doKeyReleased__on__uri(KeyEvent event)
    {
        if (log.isDebugEnabled())
        {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the superclass bean to TypeBateau with a cast. The handlers and bindings rely on it
     * for the typed getters and setters, and a bean of another class would fail here with
     * ClassCastException.
     */
    @Override
    public TypeBateau getBean()
    {
        return (TypeBateau) super.getBean();
    }

    /**
     * Accessors return the component fields directly. Each is null until initialize has run its
     * create method.
     */
    public JTextField getCode()
    {
        return code;
    }

    public JLabel getCodeStatusLabel()
    {
        return codeStatusLabel;
    }

    public JPanel getCodeStatusPanel()
    {
        return codeStatusPanel;
    }

    public JTextField getLibelle1()
    {
        return libelle1;
    }

    public JLabel getLibelle1Label()
    {
        return libelle1Label;
    }

    public JTextField getLibelle2()
    {
        return libelle2;
    }

    public JLabel getLibelle2Label()
    {
        return libelle2Label;
    }

    public JTextField getLibelle3()
    {
        return libelle3;
    }

    public JLabel getLibelle3Label()
    {
        return libelle3Label;
    }

    public JTextField getLibelle4()
    {
        return libelle4;
    }

    public JLabel getLibelle4Label()
    {
        return libelle4Label;
    }

    public JTextField getLibelle5()
    {
        return libelle5;
    }

    public JLabel getLibelle5Label()
    {
        return libelle5Label;
    }

    public JTextField getLibelle6()
    {
        return libelle6;
    }

    public JLabel getLibelle6Label()
    {
        return libelle6Label;
    }

    public JTextField getLibelle7()
    {
        return libelle7;
    }

    public JLabel getLibelle7Label()
    {
        return libelle7Label;
    }

    public JTextField getLibelle8()
    {
        return libelle8;
    }

    public JLabel getLibelle8Label()
    {
        return libelle8Label;
    }

    public EnumEditor<ReferentielStatusEnum> getStatus()
    {
        return status;
    }

    public JTextField getUri()
    {
        return uri;
    }

    public JLabel getUriLabel()
    {
        return uriLabel;
    }

    /**
     * Returns the typed validator built by createValidator. Once completeSetup has detected it,
     * getValidator(String) can reach it by id as well.
     */
    @Override
    public SwingValidator<TypeBateau> getValidator()
    {
        return validator;
    }

    /**
     * Delegates to broker.installUI. completeSetup calls it for this panel with its help id.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component c, String helpId)
    {
        broker.installUI(c, helpId);
    }

    /**
     * Uses the broker from getBroker to show the given help id, with this panel as the component.
     */
    @Override
    public void showHelp(String helpId)
    {
        getBroker().showHelp(this, helpId);
    }

    /**
     * Does nothing until allComponentsCreated is set, so an earlier call leaves the panel empty
     * instead of adding null components. Under BorderLayout, code keeps its preferred width (15
     * columns) at WEST, and status takes the rest of the width at CENTER.
     */
    protected void addChildrenToCodeStatusPanel()
    {
        if (!allComponentsCreated)
        {
            return;
        }
        // Both editors go in wrapped by SwingUtil.boxComponentWithJxLayer, the same wrapping every
        // editor in this form gets. Plain labels are not wrapped.
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * Lays the eight libelle fields out in a grid of 4 rows and 4 columns, two label/field pairs
     * per row. For libelleN the row is (N-1)/2 with integer division, the label goes in column 0
     * when N is odd and column 2 when N is even, and the field goes one column to its right.
     * Example: libelle6 gives row 2, label in column 2, field in column 3.
     */
    protected void addChildrenToEditI18nTable()
    {
        if (!allComponentsCreated)
        {
            return;
        }
        // Labels use weightx 0 and fill NONE, while fields use weightx 1.0 and fill BOTH. Extra
        // width is therefore shared equally by the two field columns, and every cell has 3-pixel
        // insets on all sides.
        editI18nTable.add(libelle1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                                                GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                                new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                                                                                             GridBagConstraints.EAST,
                                                                                             GridBagConstraints.BOTH,
                                                                                             new Insets(3, 3, 3, 3),
                                                                                             0, 0));
        editI18nTable.add(libelle2Label, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
                                                                GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                                new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle2), new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0,
                                                                                             GridBagConstraints.EAST,
                                                                                             GridBagConstraints.BOTH,
                                                                                             new Insets(3, 3, 3, 3),
                                                                                             0, 0));
        // Second row: libelle3 and libelle4, following the same column rule.
        editI18nTable.add(libelle3Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                                                GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                                new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle3), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
                                                                                             GridBagConstraints.EAST,
                                                                                             GridBagConstraints.BOTH,
                                                                                             new Insets(3, 3, 3, 3),
                                                                                             0, 0));
        editI18nTable.add(libelle4Label, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0,
                                                                GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                                new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle4), new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0,
                                                                                             GridBagConstraints.EAST,
                                                                                             GridBagConstraints.BOTH,
                                                                                             new Insets(3, 3, 3, 3),
                                                                                             0, 0));
        editI18nTable.add(libelle5Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                                                                GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                                new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle5), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
                                                                                             GridBagConstraints.EAST,
                                                                                             GridBagConstraints.BOTH,
                                                                                             new Insets(3, 3, 3, 3),
                                                                                             0, 0));
        editI18nTable.add(libelle6Label, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0,
                                                                GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                                new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle6), new GridBagConstraints(3, 2, 1, 1, 1.0, 0.0,
                                                                                             GridBagConstraints.EAST,
                                                                                             GridBagConstraints.BOTH,
                                                                                             new Insets(3, 3, 3, 3),
                                                                                             0, 0));
        // Last row, row 3: libelle7 in columns 0 and 1, libelle8 in columns 2 and 3.
        editI18nTable.add(libelle7Label, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
                                                                GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                                new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle7), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0,
                                                                                             GridBagConstraints.EAST,
                                                                                             GridBagConstraints.BOTH,
                                                                                             new Insets(3, 3, 3, 3),
                                                                                             0, 0));
        editI18nTable.add(libelle8Label, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0,
                                                                GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                                new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle8), new GridBagConstraints(3, 3, 1, 1, 1.0, 0.0,
                                                                                             GridBagConstraints.EAST,
                                                                                             GridBagConstraints.BOTH,
                                                                                             new Insets(3, 3, 3, 3),
                                                                                             0, 0));
    }

    /**
     * Two rows: the uri label and field in row 0, then codeStatusLabel and codeStatusPanel in row
     * 1. The panel goes in unwrapped and still empty, because completeSetup calls this method
     * before addChildrenToCodeStatusPanel fills and wraps its two editors.
     */
    protected void addChildrenToEditTable()
    {
        if (!allComponentsCreated)
        {
            return;
        }
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                                       GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                       new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                                                                                    GridBagConstraints.EAST,
                                                                                    GridBagConstraints.BOTH,
                                                                                    new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                                              GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                              new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
                                                              GridBagConstraints.EAST, GridBagConstraints.BOTH,
                                                              new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Gives the validator the error table model from getErrorTableModel and ImageValidationUI as
     * its UI class. It runs first in completeSetup, before SwingValidatorUtil.installUI at the
     * end.
     */
    protected void addChildrenToValidator()
    {
        if (!allComponentsCreated)
        {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    protected void createCode()
    {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    /**
     * The text is translated once with I18n.t when the label is created, so it stays fixed
     * afterwards.
     */
    protected void createCodeStatusLabel()
    {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    /**
     * addChildrenToCodeStatusPanel depends on this BorderLayout for its WEST and CENTER
     * placements.
     */
    protected void createCodeStatusPanel()
    {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * Calls the superclass creation first so that editI18nTable exists, then names it.
     * addChildrenToEditI18nTable fills it later.
     */
    @Override
    protected void createEditI18nTable()
    {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    /**
     * Same for editTable: created by the superclass, named here, filled by addChildrenToEditTable.
     */
    @Override
    protected void createEditTable()
    {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * Same wiring as code: 15 columns, a key-released handler named by a string, and the component
     * stored under its own id.
     */
    protected void createLibelle1()
    {
        $objectMap.put("libelle1", libelle1 = new JTextField());
        libelle1.setName("libelle1");
        libelle1.setColumns(15);
        libelle1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle1"));
    }

    /**
     * Each libelle label gets its own translated key and is linked to its field in completeSetup.
     */
    protected void createLibelle1Label()
    {
        $objectMap.put("libelle1Label", libelle1Label = new JLabel());
        libelle1Label.setName("libelle1Label");
        libelle1Label.setText(I18n.t("observe.common.libelle1"));
    }

    protected void createLibelle2()
    {
        $objectMap.put("libelle2", libelle2 = new JTextField());
        libelle2.setName("libelle2");
        libelle2.setColumns(15);
        libelle2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle2"));
    }

    protected void createLibelle2Label()
    {
        $objectMap.put("libelle2Label", libelle2Label = new JLabel());
        libelle2Label.setName("libelle2Label");
        libelle2Label.setText(I18n.t("observe.common.libelle2"));
    }

    protected void createLibelle3()
    {
        $objectMap.put("libelle3", libelle3 = new JTextField());
        libelle3.setName("libelle3");
        libelle3.setColumns(15);
        libelle3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle3"));
    }

    protected void createLibelle3Label()
    {
        $objectMap.put("libelle3Label", libelle3Label = new JLabel());
        libelle3Label.setName("libelle3Label");
        libelle3Label.setText(I18n.t("observe.common.libelle3"));
    }

    protected void createLibelle4()
    {
        $objectMap.put("libelle4", libelle4 = new JTextField());
        libelle4.setName("libelle4");
        libelle4.setColumns(15);
        libelle4.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle4"));
    }

    protected void createLibelle4Label()
    {
        $objectMap.put("libelle4Label", libelle4Label = new JLabel());
        libelle4Label.setName("libelle4Label");
        libelle4Label.setText(I18n.t("observe.common.libelle4"));
    }

    protected void createLibelle5()
    {
        $objectMap.put("libelle5", libelle5 = new JTextField());
        libelle5.setName("libelle5");
        libelle5.setColumns(15);
        libelle5.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle5"));
    }

    protected void createLibelle5Label()
    {
        $objectMap.put("libelle5Label", libelle5Label = new JLabel());
        libelle5Label.setName("libelle5Label");
        libelle5Label.setText(I18n.t("observe.common.libelle5"));
    }

    protected void createLibelle6()
    {
        $objectMap.put("libelle6", libelle6 = new JTextField());
        libelle6.setName("libelle6");
        libelle6.setColumns(15);
        libelle6.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle6"));
    }

    protected void createLibelle6Label()
    {
        $objectMap.put("libelle6Label", libelle6Label = new JLabel());
        libelle6Label.setName("libelle6Label");
        libelle6Label.setText(I18n.t("observe.common.libelle6"));
    }

    protected void createLibelle7()
    {
        $objectMap.put("libelle7", libelle7 = new JTextField());
        libelle7.setName("libelle7");
        libelle7.setColumns(15);
        libelle7.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle7"));
    }

    protected void createLibelle7Label()
    {
        $objectMap.put("libelle7Label", libelle7Label = new JLabel());
        libelle7Label.setName("libelle7Label");
        libelle7Label.setText(I18n.t("observe.common.libelle7"));
    }

    protected void createLibelle8()
    {
        $objectMap.put("libelle8", libelle8 = new JTextField());
        libelle8.setName("libelle8");
        libelle8.setColumns(15);
        libelle8.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle8"));
    }

    protected void createLibelle8Label()
    {
        $objectMap.put("libelle8Label", libelle8Label = new JLabel());
        libelle8Label.setName("libelle8Label");
        libelle8Label.setText(I18n.t("observe.common.libelle8"));
    }

    /**
     * Builds the model for TypeBateau.class and stores it under "model". Because this is an
     * override, the superclass decides when it runs.
     */
    @Override
    protected void createModel()
    {
        $objectMap.put("model", model = new ContentReferentielUIModel<TypeBateau>(TypeBateau.class));
    }

    /**
     * The EnumEditor is built for ReferentielStatusEnum. Its item listener calls
     * doItemStateChanged__on__status, which copies the selected index into the bean.
     */
    protected void createStatus()
    {
        $objectMap.put("status", status = new EnumEditor(ReferentielStatusEnum.class));
        status.setName("status");
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    /**
     * The uri field is wired like the others, and addChildrenToEditTable places it in the first
     * row of editTable.
     */
    protected void createUri()
    {
        $objectMap.put("uri", uri = new JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    protected void createUriLabel()
    {
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        // getFont may return null. In that case the label keeps its default and the italic step is
        // skipped instead of failing.
        if (uriLabel.getFont() != null)
        {
            // ORs ITALIC into the existing style, so other style bits are kept. Example: BOLD
            // | ITALIC is bold italic.
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    /**
     * Created first in initialize. The validator is built for TypeBateau.class with the context
     * name passed as it stands and an empty scope array.
     */
    protected void createValidator()
    {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(TypeBateau.class, "n1-create", new NuitonValidatorScope[0]));
    }

    //CHECKSTYLE:OFF
    private void completeSetup()
    {
        // Setting the flag first is what lets the four addChildrenTo calls below pass their
        // guards. It also makes initialize return at once from then on.
        allComponentsCreated = true;
        if (log.isDebugEnabled())
        {
            log.debug(this);
        }
        // Order: the validator is configured, then editTable receives codeStatusPanel, then the
        // panel gets its own children, then the libelle grid. Every component used here was
        // created by initialize before this call.
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        addChildrenToEditI18nTable();

        // Applies every binding that registerDefaultBindings registered, keyed by the BINDING_
        // constants. Each binding attaches its property listener only when a bean is present.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());

        // These setters receive keys marked with I18n.n_, while the labels above got text already
        // translated by I18n.t.
        setContentTitle(I18n.n_("observe.title.content.typeBateaux"));

        setCreateToolTip(I18n.n_("observe.action.typeBateau.create.tip"));

        setDeleteToolTip(I18n.n_("observe.action.typeBateau.delete.tip"));

        setDetailToolTip(I18n.n_("observe.action.typeBateau.detail.tip"));

        setListText(I18n.n_("observe.list.typeBateau"));

        setModifyToolTip(I18n.n_("observe.action.typeBateau.modify.tip"));

        setSaveToolTip(I18n.n_("observe.action.typeBateau.save.tip"));
        // Each label is tied to its editor. codeStatusLabel points at status, so its accessibility
        // target is the status editor rather than code.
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

        // The help id is installed on contentReferentielUI, which is this panel and already
        // carries the same id as its "help" client property; prepareUI then runs on the whole
        // panel.
        JAXXHelpBroker _broker = getBroker();
        registerHelpId(_broker, contentReferentielUI, "ui.main.body.db.view.content.referentiel.typeBateau");
        _broker.prepareUI(this);

        // Detection must come before installUI, and its result replaces the empty list, so
        // getValidator(String) resolves ids only from this point on.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    //CHECKSTYLE:ON
    private void initialize()
    {
        // Once completeSetup has run, a repeated call returns without rebuilding or re-registering
        // anything.
        if (allComponentsCreated)
        {
            return;
        }
        if (log.isDebugEnabled())
        {
            log.debug(this);
        }
        // Registers this panel under "$ContentReferentielUI0" before any component, and setName
        // below gives it the same name.
        $objectMap.put("$ContentReferentielUI0", contentReferentielUI = this);

        // Creation order: the validator first, each label just before its editor, and
        // codeStatusPanel before the code and status editors it will hold.
        createValidator();
        createUriLabel();
        createUri();
        createCodeStatusLabel();
        createCodeStatusPanel();
        createCode();
        createStatus();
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
        contentReferentielUI.putClientProperty("help", "ui.main.body.db.view.content.referentiel.typeBateau");
        // Bindings are registered before completeSetup because it applies exactly the registered
        // set, read from $bindings.keySet().
        registerDefaultBindings();

        completeSetup();
    }

    /**
     * Registers eleven bindings, one each for uri, code, status and libelle1 to libelle8. In each,
     * applyDataBinding adds the binding as a listener for one bean property name,
     * processDataBinding copies the bean's value into the editor, and removeDataBinding detaches
     * the listener. All three do nothing while bean is null.
     */
    private void registerDefaultBindings()
    {

        // Closes the loop with doKeyReleased__on__uri: typing calls setUri, and a "uri" property
        // change on the bean comes back here and is written through UIHelper.getStringValue into
        // the field.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true)
        {

            @Override
            public void applyDataBinding()
            {
                if (bean != null)
                {
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding()
            {
                if (bean != null)
                {
                    SwingUtil.setText(uri, UIHelper.getStringValue(getBean().getUri()));
                }
            }

            @Override
            public void removeDataBinding()
            {
                if (bean != null)
                {
                    bean.removePropertyChangeListener("uri", this);
                }
            }
        });

        // Converts the code with String.valueOf, where the text properties use
        // UIHelper.getStringValue. Example: code 42 shows "42", which the key handler parses back
        // with Integer.valueOf.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE_TEXT, true)
        {

            @Override
            public void applyDataBinding()
            {
                if (bean != null)
                {
                    bean.addPropertyChangeListener("code", this);
                }
            }

            @Override
            public void processDataBinding()
            {
                if (bean != null)
                {
                    SwingUtil.setText(code, String.valueOf(getBean().getCode()));
                }
            }

            @Override
            public void removeDataBinding()
            {
                if (bean != null)
                {
                    bean.removePropertyChangeListener("code", this);
                }
            }
        });

        // Listens on "status" and sets the selected index from getStatus, the reverse of
        // doItemStateChanged__on__status. Example: status 0 selects the first item.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_STATUS_SELECTED_INDEX, true)
        {

            @Override
            public void applyDataBinding()
            {
                if (bean != null)
                {
                    bean.addPropertyChangeListener("status", this);
                }
            }

            @Override
            public void processDataBinding()
            {
                if (bean != null)
                {
                    status.setSelectedIndex(getBean().getStatus());
                }
            }

            @Override
            public void removeDataBinding()
            {
                if (bean != null)
                {
                    bean.removePropertyChangeListener("status", this);
                }
            }
        });

        // libelle1 binding: listens on "libelle1" and writes the value through
        // UIHelper.getStringValue into the libelle1 field.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE1_TEXT, true)
        {

            @Override
            public void applyDataBinding()
            {
                if (bean != null)
                {
                    bean.addPropertyChangeListener("libelle1", this);
                }
            }

            @Override
            public void processDataBinding()
            {
                if (bean != null)
                {
                    SwingUtil.setText(libelle1, UIHelper.getStringValue(getBean().getLibelle1()));
                }
            }

            @Override
            public void removeDataBinding()
            {
                if (bean != null)
                {
                    bean.removePropertyChangeListener("libelle1", this);
                }
            }
        });

        // libelle2 binding, same pattern with the "libelle2" property name and field.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE2_TEXT, true)
        {

            @Override
            public void applyDataBinding()
            {
                if (bean != null)
                {
                    bean.addPropertyChangeListener("libelle2", this);
                }
            }

            @Override
            public void processDataBinding()
            {
                if (bean != null)
                {
                    SwingUtil.setText(libelle2, UIHelper.getStringValue(getBean().getLibelle2()));
                }
            }

            @Override
            public void removeDataBinding()
            {
                if (bean != null)
                {
                    bean.removePropertyChangeListener("libelle2", this);
                }
            }
        });

        // libelle3 binding, same pattern.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE3_TEXT, true)
        {

            @Override
            public void applyDataBinding()
            {
                if (bean != null)
                {
                    bean.addPropertyChangeListener("libelle3", this);
                }
            }

            @Override
            public void processDataBinding()
            {
                if (bean != null)
                {
                    SwingUtil.setText(libelle3, UIHelper.getStringValue(getBean().getLibelle3()));
                }
            }

            @Override
            public void removeDataBinding()
            {
                if (bean != null)
                {
                    bean.removePropertyChangeListener("libelle3", this);
                }
            }
        });

        // libelle4 binding, same pattern.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE4_TEXT, true)
        {

            @Override
            public void applyDataBinding()
            {
                if (bean != null)
                {
                    bean.addPropertyChangeListener("libelle4", this);
                }
            }

            @Override
            public void processDataBinding()
            {
                if (bean != null)
                {
                    SwingUtil.setText(libelle4, UIHelper.getStringValue(getBean().getLibelle4()));
                }
            }

            @Override
            public void removeDataBinding()
            {
                if (bean != null)
                {
                    bean.removePropertyChangeListener("libelle4", this);
                }
            }
        });

        // libelle5 binding, same pattern.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE5_TEXT, true)
        {

            @Override
            public void applyDataBinding()
            {
                if (bean != null)
                {
                    bean.addPropertyChangeListener("libelle5", this);
                }
            }

            @Override
            public void processDataBinding()
            {
                if (bean != null)
                {
                    SwingUtil.setText(libelle5, UIHelper.getStringValue(getBean().getLibelle5()));
                }
            }

            @Override
            public void removeDataBinding()
            {
                if (bean != null)
                {
                    bean.removePropertyChangeListener("libelle5", this);
                }
            }
        });

        // libelle6 binding, same pattern.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE6_TEXT, true)
        {

            @Override
            public void applyDataBinding()
            {
                if (bean != null)
                {
                    bean.addPropertyChangeListener("libelle6", this);
                }
            }

            @Override
            public void processDataBinding()
            {
                if (bean != null)
                {
                    SwingUtil.setText(libelle6, UIHelper.getStringValue(getBean().getLibelle6()));
                }
            }

            @Override
            public void removeDataBinding()
            {
                if (bean != null)
                {
                    bean.removePropertyChangeListener("libelle6", this);
                }
            }
        });

        // libelle7 binding, same pattern.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE7_TEXT, true)
        {

            @Override
            public void applyDataBinding()
            {
                if (bean != null)
                {
                    bean.addPropertyChangeListener("libelle7", this);
                }
            }

            @Override
            public void processDataBinding()
            {
                if (bean != null)
                {
                    SwingUtil.setText(libelle7, UIHelper.getStringValue(getBean().getLibelle7()));
                }
            }

            @Override
            public void removeDataBinding()
            {
                if (bean != null)
                {
                    bean.removePropertyChangeListener("libelle7", this);
                }
            }
        });

        // libelle8 binding, the last one registered. Adding a property means adding a binding
        // here, a constant, a create method and a handler.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE8_TEXT, true)
        {

            @Override
            public void applyDataBinding()
            {
                if (bean != null)
                {
                    bean.addPropertyChangeListener("libelle8", this);
                }
            }

            @Override
            public void processDataBinding()
            {
                if (bean != null)
                {
                    SwingUtil.setText(libelle8, UIHelper.getStringValue(getBean().getLibelle8()));
                }
            }

            @Override
            public void removeDataBinding()
            {
                if (bean != null)
                {
                    bean.removePropertyChangeListener("libelle8", this);
                }
            }
        });
    }
}
