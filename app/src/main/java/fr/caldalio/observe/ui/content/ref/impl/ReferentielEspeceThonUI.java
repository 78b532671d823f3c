/*
 * Builds a Swing form that edits one EspeceThon reference entry and keeps its editors and the bean
 * in step in both directions. Every constructor calls $initialize, which creates each component
 * and stores it in the shared object map, registers one property binding per BINDING_* key, and
 * ends in $completeSetup. $completeSetup lays the components into the superclass tables and the
 * local row panels, applies the bindings, configures the number editors and the ocean list,
 * registers help and detects validators. After construction, key, item, selection and focus events
 * reach the do*__on__* handlers, which write into getBean() or the handler, while bean property
 * changes flow back through the bindings into the editors.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.EspeceThon;
import fr.caldalio.observe.entities.referentiel.Ocean;
import fr.caldalio.observe.ui.content.ref.ContentReferentielUI;
import fr.caldalio.observe.ui.content.ref.ContentReferentielUIModel;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

import jaxx.runtime.JAXXValidator;
import jaxx.runtime.swing.Table;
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
 * Edit form for EspeceThon reference entries, covering code and status, three external codes, size
 * and weight limits, oceans, a scientific label and eight further labels. Every editor is bound
 * both ways. Key, item and selection listeners write user input into the bean, and property-change
 * bindings write bean values back into the editors.
 */
public class ReferentielEspeceThonUI extends ContentReferentielUI<EspeceThon> implements JAXXValidator {
    /**
     * Binding keys follow "component.property" and must match the ids given to registerDataBinding
     * in $registerDefaultBindings.
     */
    public static final String BINDING_CODE3_L_TEXT = "code3L.text";
    /**
     * The suffix of each key names the setter its binding calls: keys ending in text go through
     * SwingUtil.setText, keys ending in model through NumberEditor.setModel, and the selected,
     * selectedIndex and selectedIndices keys through the matching Swing setter.
     */
    public static final String BINDING_CODE_FAO_TEXT = "codeFAO.text";
    public static final String BINDING_CODE_TEXT = "code.text";
    public static final String BINDING_LIBELLE1_TEXT = "libelle1.text";
    public static final String BINDING_LIBELLE2_TEXT = "libelle2.text";
    public static final String BINDING_LIBELLE3_TEXT = "libelle3.text";
    public static final String BINDING_LIBELLE4_TEXT = "libelle4.text";
    public static final String BINDING_LIBELLE5_TEXT = "libelle5.text";
    public static final String BINDING_LIBELLE6_TEXT = "libelle6.text";
    public static final String BINDING_LIBELLE7_TEXT = "libelle7.text";
    public static final String BINDING_LIBELLE8_TEXT = "libelle8.text";
    public static final String BINDING_LIBELLE_SCIENTIFIQUE_TEXT = "libelleScientifique.text";
    /**
     * Only three keys drive non-text state: needComment.selected writes a boolean,
     * status.selectedIndex writes an int index, and ocean.selectedIndices writes the index array
     * that the handler computes from the bean's oceans.
     */
    public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";
    public static final String BINDING_OCEAN_SELECTED_INDICES = "ocean.selectedIndices";
    /**
     * The four model keys (poidsMax, poidsMin, tailleMax, tailleMin) replace the value held by a
     * NumberEditor, so those editors never receive text through UIHelper.getStringValue.
     */
    public static final String BINDING_POIDS_MAX_MODEL = "poidsMax.model";
    public static final String BINDING_POIDS_MIN_MODEL = "poidsMin.model";
    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";
    public static final String BINDING_TAILLE_MAX_MODEL = "tailleMax.model";
    public static final String BINDING_TAILLE_MIN_MODEL = "tailleMin.model";
    public static final String BINDING_TYPE_TAILLE_TEXT = "typeTaille.text";
    public static final String BINDING_URI_TEXT = "uri.text";
    public static final String BINDING_WORMS_ID_TEXT = "wormsId.text";

    /**
     * Compressed descriptor read only by $getJAXXObjectDescriptor.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAANVaTW8bxxke0xJFSVbl2pXtxA6qyEYgN/XKJiWRiIvEEk1BDKgPmJQTVAd1uDuUJlnubnZnJQqEi6KHHooe+hPaey8Feuup6KHnHnIJ+heKIIdei74zy/0i90sSG8A+LKh5P593Znaefcd/+jeatEz0/he415NMW2O0S6RPNz7/fK/9BZHZS2LJJjWYbiLn37Ucyh2iWcUbtxh6eNjg5isD85Wq3jV0jWgB6+cNNGOxc5VYJ4Qwht4LW8iWtdL0xM97hm26Xr2korz+4btvc79XfvXHHEI9A7IrAZTFNCsfyUQD5ajC0C2IdIpXVKwdQxom1Y4h3zk+VlWxZe3iLvkK/RJNNVDewCY4Y2gpO2ThQ9j3DIbuPKrqGgPNV6RDuC9K1IP6U4Y+6pgSNRVJb1vEPCWSTSXZ0ZRM0pFo11ClgE3NMohMWie6dlA3DOE/z9D0KVapgiE8Qx+GCuEJJOsMAEpN/nztDvoeJru6QlSGysnpRIHY4Za+p4k2wRpD0pAjrg36Fnfj2ko+mgAWolDWwm2VMHQvhMVBIES+esE2aQO3ee63+NT1BmqfikGutODpXgddmIqQWov02BbkooRV52VA1WSY2Zbn6N1YlX2sjSYgBsMmE9yE/36PPxa98bwl3DD0KAIwrwfMX02zuzXxM2y7wH2WGlsbe5/pZteqK3H5Fh45KT3lfy+FZXnHiZfaTzzJFJeA8yjRmRMwQjSrEaLA7uiKXbMQqkv1hMhfbuq9cAY/4DBrPWZiMcF89K4/y/POoqCqSvZ1qojhu/yx5quwc4M4KuEKlD2VGV/Fy9mX/pAJyQ7VdnAvzoVbxGdeEX3ZtOeAoQ/iJ3LX7raJ6U/lJyMOsKhNNSy8aXDg2bIrRmRXcO0939vDskBcXzaty7ChuVuG7oYmsimbuqpySXgmJoUFFDS8H6nFuMKuv0iE3jbBCoH31pP4ivE3irQJD+7D0feXxhxXqj+raFHr5p5KoVIqacqUv3I69Ct7aHV85unejtD1lomvNjdQexbnp+AqJBgX04yLCcalNONSgvFqmvFqgvFamvFagvF6mvF6gnE5zbicYFxJM64EjU10P7QUgaVIPkvxacS1QzRp2jAMy+xwlNi8ApFDae4NURruUEj/e+f213/911+2XB5TgdgLkaoBGgb8wjB1A7YM5aHnHRJjM6qu7GDj+SGatogKHE5wtAcRiTUHYkgO4olNKnFzaRtbJ+Bicuqbv/39zi/+eR3lttCMqmNlC3P9OryfTkyogq4qPeOTFyKjG2cFeN7kucHxxuAwZWix77ApTj5sstdZFvv3mLAqHCXLjx+/6UFRHkQUxcusPf2P/9xu/vmFW5hrkOg7sep+cSZ/jvJUU6lGBMXjEzoVQ+lmDYvYiu6ztCjehgZHtjF4o/xaPH8zgv06X0p8jW1xBjbZB57xxivHLZcCyXAe6pokSMhMB5jUExEQTl/KgJHJPZt7/63Ay3/9DgXoTVoKfvl/3IdSOzPwmk+AV/4DkzrVHw3DmVFahFwIZKHvcBYf58IQTkceFW3W8onVVaM+GIrKp2tDU5qxwYeZ3VUTeDiUAFWc0wNOwMQ87gQUL5AOzPOcs8GJUtcUSAHd6rsz7PhZjp7jAcnMgtcNACe+53vXZ3QQwIP/7hD8APGLnPqA/GKVn+m756of/O5QcFcjKnL43M6+nR7FbafGwF/cnvJ4wCVxFlNxFpNwFseMs5iGs3hJnKVUnKUknKUx4yyl4SxdEudqKs7VJJyrY8a5moZz9ZI411JxriXhXBszzrU0nGuXxLmeinM9Cef6mHGup+FcvyTOcirOchLO8phxltNwli+Js5KKs5KEszJmnJU0nJUMsaZOqUVFK22CmTaJcjfUeMngNN/WTfHJvtnXyNliizKVKJtibPloeWmodszv2kgyNuFTgpjwGU9laykG4HCz52LzeaPvd3n8GX1nOCtPJzKDoV5S9ln9IG5WW57HuHkNdKeyx7sfWW2nSxQVZLTJlT3WMNULNKSiQo00rNIiFfw29IJHO1tuvg7pdJrLeSGGv6exzfR93bANhpb6sq516LFErQ13NNhrEw7mNDGyjxksQ/D0pD/a8D6ob0OyxJRe1qr1nY1G8Wh/o9Wqvdp9w7/HLLIF38RssKN478z5Gj8PNwCn4Tv57BWx+LVHvs9VwXqeD4rENm3G4AsQPfSTboIsmK+jEkPm/VBXqSruvUVVxb3vraq4d4Gq/sir6v5gwb8FRfW6wf/3mnqRrlDSt2Kdek3076uk6as05zeFItokwUuj7B2p6Pum7KfIUtwJWRV+407HwQ1V9jgPk+JA9nGB3AuvMUQaFCg20uD+7GL8ZsHlq8F7Cp/oDNOvCOWoXGIvSrIvsZUUQht0zUuSfclF3cyk5TUBu1AUreXwpP4oMxXXT0s8kQJPlTM0eEX09/iwJPM2MC+rCmQV5qovtN+E93YsqQ5ebaVlOum/9+4JQv2SdLCtMn7ZJe7WnVeX05OjusbHGHra5/JmcFCVdg4arfp+o3ZU34U31uuNxlGz1qhVW/U9/vZ6cIQVpaXrx8BqR2y9N9rUkaLXNcpGSzEf6DtSmV8+rPIp38aaogL1fyzZhoIZGUiXRQl+uuiuAuErbis4V4YZttyNwf9GEB8d8PHyM4iIF9sUYmrHH4+4vsafM1l6qrJJIHeojtqiBqjl7l/BGdSTjNEZZyXjcVbgq5nviKsmBQuWds7Hk9SshU/HVKy8is91Ownd+6leuPHHCR4+vLKHF1f2UM9Qi5uyrtrdwUvoNSVnCf7ST7u0jLKcl95rNsHPAfj5H9UwYMeeJgAA";

    /**
     * Explicit serial id for a class that is Serializable through its Swing ancestors; changing it
     * makes instances serialized with the current value unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * One logger for all instances; each event handler and both setup methods log only when debug
     * is enabled, so String.valueOf on the event or the form is skipped otherwise.
     */
    private static final Log log = LogFactory.getLog(ReferentielEspeceThonUI.class);
    /**
     * Stays false until $completeSetup starts. It gates every addChildrenTo* method and makes
     * $initialize run only once.
     */
    private boolean allComponentsCreated;

     @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected javax.swing.JTextField code;

     @ValidatorField(validatorId = "validator", propertyName = "code3L", editorName = "code3L")
    protected javax.swing.JTextField code3L;

    /**
     * Shared caption for the row that holds code3L, codeFAO and wormsId side by side;
     * createCode3LFAOWormsIdLabel gives it an italic font.
     */
    protected JLabel code3LFAOWormsIdLabel;

     @ValidatorField(validatorId = "validator", propertyName = "codeFAO", editorName = "codeFAO")
    protected javax.swing.JTextField codeFAO;

    /**
     * Caption for the code and status row; $completeSetup points it at status through setLabelFor,
     * so assistive technology and any label mnemonic treat it as the label of status, not of code.
     */
    protected JLabel codeStatusLabel;

    /**
     * Holds code at WEST and status in CENTER, and is itself placed in editTable at column 1, row
     * 1.
     */
    protected javax.swing.JPanel codeStatusPanel;

    /**
     * Titled sub-table for the size type, the size range and the weight range; it sits in row 0 of
     * editExtraTable, above the ocean list.
     */
    protected Table editTaillePoids;

     /**
      * First of the eight label fields; it takes the left pair of columns in row 1 of
      * editI18nTable.
      */
     @ValidatorField(validatorId = "validator", propertyName = "libelle1", editorName = "libelle1")
    protected javax.swing.JTextField libelle1;

    protected JLabel libelle1Label;

     @ValidatorField(validatorId = "validator", propertyName = "libelle2", editorName = "libelle2")
    protected javax.swing.JTextField libelle2;

    protected JLabel libelle2Label;

     @ValidatorField(validatorId = "validator", propertyName = "libelle3", editorName = "libelle3")
    protected javax.swing.JTextField libelle3;

    protected JLabel libelle3Label;

     @ValidatorField(validatorId = "validator", propertyName = "libelle4", editorName = "libelle4")
    protected javax.swing.JTextField libelle4;

    protected JLabel libelle4Label;

     @ValidatorField(validatorId = "validator", propertyName = "libelle5", editorName = "libelle5")
    protected javax.swing.JTextField libelle5;

    protected JLabel libelle5Label;

     @ValidatorField(validatorId = "validator", propertyName = "libelle6", editorName = "libelle6")
    protected javax.swing.JTextField libelle6;

    protected JLabel libelle6Label;

     @ValidatorField(validatorId = "validator", propertyName = "libelle7", editorName = "libelle7")
    protected javax.swing.JTextField libelle7;

    protected JLabel libelle7Label;

     @ValidatorField(validatorId = "validator", propertyName = "libelle8", editorName = "libelle8")
    protected javax.swing.JTextField libelle8;

    protected JLabel libelle8Label;

     /**
      * The field text itself is shown in italics, and the field spans three grid columns so it is
      * wider than any of the eight numbered label fields.
      */
     @ValidatorField(validatorId = "validator", propertyName = "libelleScientifique", editorName = "libelleScientifique")
    protected javax.swing.JTextField libelleScientifique;

    protected JLabel libelleScientifiqueLabel;

     /**
      * A checkbox whose own translated text serves as its caption; it spans both columns of
      * editTable row 3.
      */
     @ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment")
    protected javax.swing.JCheckBox needComment;

     /**
      * Raw JList whose selection is the edited value: selected entries go to the handler's
      * selectOceans, and the bean's oceans come back as indices through updateIndices. Its model
      * is an empty DefaultListModel set in $completeSetup.
      */
     @ValidatorField(validatorId = "validator", propertyName = "ocean", editorName = "ocean")
    protected javax.swing.JList ocean;

    /**
     * Placed as the column header of oceanPane; $completeSetup gives it the bean type Ocean, a
     * caption and the list, and createOceanHeader turns on its reset control.
     */
    protected jaxx.runtime.swing.editor.bean.BeanListHeader<fr.caldalio.observe.entities.referentiel.Ocean> oceanHeader;

    /**
     * Scroll pane around the ocean list, placed in row 1 of editExtraTable; focus on the pane
     * itself is handed to the list by doFocusGained__on__oceanPane.
     */
    protected javax.swing.JScrollPane oceanPane;

     /**
      * Float editor for the maximum weight, shown in $JPanel2 to the right of poidsMin; its
      * pattern, reset and popup settings are made in $completeSetup.
      */
     @ValidatorField(validatorId = "validator", propertyName = "poidsMax", editorName = "poidsMax")
    protected jaxx.runtime.swing.editor.NumberEditor poidsMax;

     @ValidatorField(validatorId = "validator", propertyName = "poidsMin", editorName = "poidsMin")
    protected jaxx.runtime.swing.editor.NumberEditor poidsMin;

    protected JLabel poidsMinMaxLabel;

     /**
      * Combo editor built from ReferentielStatusEnum.class in createStatus and placed in the
      * CENTER of codeStatusPanel, where it takes the width that code leaves.
      */
     @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected jaxx.runtime.swing.editor.EnumEditor<fr.caldalio.observe.entities.constants.ReferentielStatusEnum> status;

     /**
      * Float editor for the maximum size, the right-hand cell of $JPanel1.
      */
     @ValidatorField(validatorId = "validator", propertyName = "tailleMax", editorName = "tailleMax")
    protected jaxx.runtime.swing.editor.NumberEditor tailleMax;

     /**
      * Float editor for the minimum size, the left-hand cell of $JPanel1.
      */
     @ValidatorField(validatorId = "validator", propertyName = "tailleMin", editorName = "tailleMin")
    protected jaxx.runtime.swing.editor.NumberEditor tailleMin;

    protected JLabel tailleMinMaxLabel;

     /**
      * Free-text field for the size type and the only text field inside editTaillePoids; no number
      * pattern or parse is applied to it.
      */
     @ValidatorField(validatorId = "validator", propertyName = "typeTaille", editorName = "typeTaille")
    protected javax.swing.JTextField typeTaille;

    protected JLabel typeTailleLabel;

     /**
      * Text field in row 0 of editTable, next to its italic caption; its text is stored on the
      * bean as typed.
      */
     @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected javax.swing.JTextField uri;

    protected JLabel uriLabel;

     @Validator(validatorId = "validator")
    protected SwingValidator<EspeceThon> validator;

    /**
     * Starts empty and is replaced in $completeSetup by the ids that detectValidators finds.
     */
    protected List<String> validatorIds = new ArrayList<String>();

     /**
      * Text editor for the numeric wormsId; it is the third cell of $JPanel0, after code3L and
      * codeFAO.
      */
     @ValidatorField(validatorId = "validator", propertyName = "wormsId", editorName = "wormsId")
    protected javax.swing.JTextField wormsId;

    /**
     * Always this form; being final, it is assigned exactly once in each constructor, right after
     * the superclass constructor returns.
     */
    private final ReferentielEspeceThonUI $ContentReferentielUI0;
    /**
     * One-row panel placed in editTable at column 1, row 2; $completeSetup fills it with code3L,
     * codeFAO and wormsId in that order.
     */
    private javax.swing.JPanel $JPanel0;

    /**
     * One-row panel in editTaillePoids at column 1, row 1, holding tailleMin then tailleMax.
     */
    private javax.swing.JPanel $JPanel1;

    /**
     * One-row panel in editTaillePoids at column 1, row 2, holding poidsMin then poidsMax.
     */
    private javax.swing.JPanel $JPanel2;

    /**
     * Every constructor runs the superclass constructor first, then $initialize. Superclass state
     * such as the object map and the edit tables therefore exists before components are stored in
     * it or added to it.
     */
    public ReferentielEspeceThonUI(String id) {
        super(id);
        // Self-reference under the name used for the root component. $initialize stores it in the
        // object map, and $completeSetup uses it for help registration, so it must be set before
        // $initialize is called.
        this.$ContentReferentielUI0 = this;
        this.$initialize();
    }

    /**
     * Passes a parent JAXX context to the superclass; the self-reference and $initialize then
     * follow as in the id constructor.
     */
    public ReferentielEspeceThonUI(jaxx.runtime.JAXXContext parentContext, String id) {
        super(parentContext, id);
        this.$ContentReferentielUI0 = this;
        this.$initialize();
    }

    /**
     * Passes a parent container to the superclass; the remaining two steps match every other
     * constructor.
     */
    public ReferentielEspeceThonUI(String id, java.awt.Container parentContainer) {
        super(id, parentContainer);
        this.$ContentReferentielUI0 = this;
        this.$initialize();
    }

    /**
     * Takes both a parent context and a parent container; construction otherwise follows the same
     * two steps.
     */
    public ReferentielEspeceThonUI(jaxx.runtime.JAXXContext parentContext, String id, java.awt.Container parentContainer) {
        super(parentContext, id, parentContainer);
        this.$ContentReferentielUI0 = this;
        this.$initialize();
    }

    /**
     * Passes nothing to the superclass; the self-reference and $initialize then run as in every
     * constructor.
     */
    public ReferentielEspeceThonUI() {
        super();
        this.$ContentReferentielUI0 = this;
        this.$initialize();
    }

    /**
     * Context-only variant; as in the others, $ContentReferentielUI0 is set before $initialize
     * reads it.
     */
    public ReferentielEspeceThonUI(jaxx.runtime.JAXXContext parentContext) {
        super(parentContext);
        this.$ContentReferentielUI0 = this;
        this.$initialize();
    }

    /**
     * Decodes the compressed descriptor again on every call, so callers that need it repeatedly
     * should keep the result.
     */
    public static jaxx.runtime.JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return jaxx.runtime.JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Returns null for any id that detectValidators did not report, which includes every id before
     * $completeSetup has run. Only listed ids are looked up in the object map.
     */
    public SwingValidator<?> getValidator(String id) {
        // Example: after construction, getValidator("validator") looks up "validator" in the
        // object map and returns the SwingValidator stored there by createValidator, provided
        // detectValidators listed that id; an id that is not listed, such as "other", returns null
        // without any lookup.
        return (SwingValidator<?>) (this.validatorIds.contains(id) ? this.getObjectById(id) : null);
    }

    public java.util.List<String> getValidatorIds() {
        // Returns the list itself, not a copy, so changes made through it change which ids
        // getValidator(String) accepts.
        return this.validatorIds;
    }

    public void registerValidatorFields() {
        // Reads the @ValidatorField annotations on this form's fields through SwingValidatorUtil,
        // matching each annotated editor to the validator id it names.
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * The scroll pane can receive focus itself. Focus is passed on to the list so the user can
     * move through the oceans with the keyboard at once.
     */
    public void doFocusGained__on__oceanPane(java.awt.event.FocusEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((String.valueOf(event)));
        }
        this.ocean.requestFocus();
    }

    public void doItemStateChanged__on__needComment(java.awt.event.ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((String.valueOf(event)));
        }
        // The item listener fires on both selection and deselection. The bean always takes the
        // checkbox's current state.
        getBean().setNeedComment(needComment.isSelected());
    }

    public void doItemStateChanged__on__status(java.awt.event.ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((String.valueOf(event)));
        }
        // The bean receives the combo's selected index, not an enum constant. The status binding
        // feeds that number straight back through setSelectedIndex, so the stored value and the
        // editor's item order must stay in step.
        getBean().setStatus(status.getSelectedIndex());
    }

    /**
     * Every text handler is wired to keyReleased only, so text changed without a key release in
     * the field, such as a mouse paste, reaches the bean only at the next key release there.
     */
    public void doKeyReleased__on__code(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((String.valueOf(event)));
        }
        // code is held as an Integer on the bean, so the text is parsed on every key release.
        // wormsId is handled the same way with Long.valueOf; the other text fields are copied as
        // is.
        try {
            // Examples: "12" sets code to 12 and "007" sets 7. An empty field, " 12" with a
            // leading space, or "3000000000" beyond the int range all throw, so emptying the field
            // leaves the previous code in place, whereas an emptied wormsId becomes null.
            getBean().setCode(Integer.valueOf(code.getText()));
        } catch (NumberFormatException e) {
            // Not a whole number: the bean keeps its current code.
        }
    }

    /**
     * Copies the text into the bean on every key release, so the bean follows typing without
     * waiting for focus loss or Enter. The binding for the same property then writes the value
     * back into the field.
     */
    public void doKeyReleased__on__code3L(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((String.valueOf(event)));
        }
        getBean().setCode3L(code3L.getText());
    }

    public void doKeyReleased__on__codeFAO(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((String.valueOf(event)));
        }
        // Copied as typed, so an emptied field stores an empty string rather than null; the same
        // holds for code3L, the label fields, typeTaille and uri.
        getBean().setCodeFAO(codeFAO.getText());
    }

    /**
     * The eight libelle handlers and the scientific label handler differ only in field and setter;
     * each pairs with the binding of the same property in $registerDefaultBindings, which writes
     * the text back once the bean reports the change.
     */
    public void doKeyReleased__on__libelle1(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((String.valueOf(event)));
        }
        getBean().setLibelle1(libelle1.getText());
    }

    public void doKeyReleased__on__libelle2(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((String.valueOf(event)));
        }
        getBean().setLibelle2(libelle2.getText());
    }

    public void doKeyReleased__on__libelle3(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((String.valueOf(event)));
        }
        getBean().setLibelle3(libelle3.getText());
    }

    public void doKeyReleased__on__libelle4(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((String.valueOf(event)));
        }
        getBean().setLibelle4(libelle4.getText());
    }

    public void doKeyReleased__on__libelle5(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((String.valueOf(event)));
        }
        getBean().setLibelle5(libelle5.getText());
    }

    public void doKeyReleased__on__libelle6(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((String.valueOf(event)));
        }
        getBean().setLibelle6(libelle6.getText());
    }

    public void doKeyReleased__on__libelle7(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((String.valueOf(event)));
        }
        getBean().setLibelle7(libelle7.getText());
    }

    public void doKeyReleased__on__libelle8(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((String.valueOf(event)));
        }
        getBean().setLibelle8(libelle8.getText());
    }

    public void doKeyReleased__on__libelleScientifique(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((String.valueOf(event)));
        }
        getBean().setLibelleScientifique(libelleScientifique.getText());
    }

    /**
     * typeTaille is copied as text like the labels, even though it sits in the size and weight
     * block next to the numeric editors.
     */
    public void doKeyReleased__on__typeTaille(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((String.valueOf(event)));
        }
        getBean().setTypeTaille(typeTaille.getText());
    }

    /**
     * The uri text goes to the bean without any format check here; its row is the first one in
     * editTable.
     */
    public void doKeyReleased__on__uri(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((String.valueOf(event)));
        }
        getBean().setUri(uri.getText());
    }

    public void doKeyReleased__on__wormsId(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((String.valueOf(event)));
        }
        // Read once so the empty check and the parse see the same string.
        String text = wormsId.getText();
        try {
            // Examples: "" sets wormsId to null and "127345" sets 127345L. "12a", "-" or
            // "9223372036854775808", one past Long.MAX_VALUE, throws and keeps the previous id. A
            // field holding only spaces is not empty, so it throws as well.
            getBean().setWormsId(text.isEmpty() ? null : Long.valueOf(text));
        } catch (NumberFormatException e) {
            // Not a whole number: the bean keeps its current wormsId.
        }
    }

    /**
     * Wired in createOcean as the list's selection listener; it runs for user clicks and for
     * selections set by the ocean binding.
     */
    public void doValueChanged__on__ocean(javax.swing.event.ListSelectionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((String.valueOf(event)));
        }
        // Selection events fire repeatedly while the user drags or extends a selection. Only the
        // settled event is passed to the handler, so the bean's oceans are updated once per change
        // rather than once per intermediate step.
        if (!event.getValueIsAdjusting()) {
            // The source is the ocean list, the only list this listener is added to;
            // getSelectedValues returns the selected entries in ascending index order, and
            // getBean() supplies the entity the handler updates.
            getHandler().selectOceans(getBean(), (javax.swing.JList) event.getSource(), ((javax.swing.JList) event.getSource()).getSelectedValues());
        }
    }

    @Override
    public EspeceThon getBean() {
        // Narrows the superclass bean; the cast fails with ClassCastException if the form holds a
        // bean of another type, which would stop every handler and binding that calls it.
        return (EspeceThon) super.getBean();
    }

    /**
     * The accessors below return the fields set by the create* methods and the row panels made in
     * $initialize; since every constructor runs $initialize, none of them returns null once
     * construction has finished.
     */
    public javax.swing.JTextField getCode() {
        return code;
    }

    public javax.swing.JTextField getCode3L() {
        return code3L;
    }

    public JLabel getCode3LFAOWormsIdLabel() {
        return code3LFAOWormsIdLabel;
    }

    public javax.swing.JTextField getCodeFAO() {
        return codeFAO;
    }

    public JLabel getCodeStatusLabel() {
        return codeStatusLabel;
    }

    public javax.swing.JPanel getCodeStatusPanel() {
        return codeStatusPanel;
    }

    public Table getEditTaillePoids() {
        return editTaillePoids;
    }

    public javax.swing.JTextField getLibelle1() {
        return libelle1;
    }

    public JLabel getLibelle1Label() {
        return libelle1Label;
    }

    public javax.swing.JTextField getLibelle2() {
        return libelle2;
    }

    public JLabel getLibelle2Label() {
        return libelle2Label;
    }

    public javax.swing.JTextField getLibelle3() {
        return libelle3;
    }

    public JLabel getLibelle3Label() {
        return libelle3Label;
    }

    public javax.swing.JTextField getLibelle4() {
        return libelle4;
    }

    public JLabel getLibelle4Label() {
        return libelle4Label;
    }

    public javax.swing.JTextField getLibelle5() {
        return libelle5;
    }

    public JLabel getLibelle5Label() {
        return libelle5Label;
    }

    public javax.swing.JTextField getLibelle6() {
        return libelle6;
    }

    public JLabel getLibelle6Label() {
        return libelle6Label;
    }

    public javax.swing.JTextField getLibelle7() {
        return libelle7;
    }

    public JLabel getLibelle7Label() {
        return libelle7Label;
    }

    public javax.swing.JTextField getLibelle8() {
        return libelle8;
    }

    public JLabel getLibelle8Label() {
        return libelle8Label;
    }

    public javax.swing.JTextField getLibelleScientifique() {
        return libelleScientifique;
    }

    public JLabel getLibelleScientifiqueLabel() {
        return libelleScientifiqueLabel;
    }

    public javax.swing.JCheckBox getNeedComment() {
        return needComment;
    }

    public javax.swing.JList getOcean() {
        return ocean;
    }

    public jaxx.runtime.swing.editor.bean.BeanListHeader<fr.caldalio.observe.entities.referentiel.Ocean> getOceanHeader() {
        return oceanHeader;
    }

    public javax.swing.JScrollPane getOceanPane() {
        return oceanPane;
    }

    public jaxx.runtime.swing.editor.NumberEditor getPoidsMax() {
        return poidsMax;
    }

    public jaxx.runtime.swing.editor.NumberEditor getPoidsMin() {
        return poidsMin;
    }

    public JLabel getPoidsMinMaxLabel() {
        return poidsMinMaxLabel;
    }

    public jaxx.runtime.swing.editor.EnumEditor<fr.caldalio.observe.entities.constants.ReferentielStatusEnum> getStatus() {
        return status;
    }

    public jaxx.runtime.swing.editor.NumberEditor getTailleMax() {
        return tailleMax;
    }

    public jaxx.runtime.swing.editor.NumberEditor getTailleMin() {
        return tailleMin;
    }

    public JLabel getTailleMinMaxLabel() {
        return tailleMinMaxLabel;
    }

    public javax.swing.JTextField getTypeTaille() {
        return typeTaille;
    }

    public JLabel getTypeTailleLabel() {
        return typeTailleLabel;
    }

    public javax.swing.JTextField getUri() {
        return uri;
    }

    public JLabel getUriLabel() {
        return uriLabel;
    }

    @Override
    public SwingValidator<EspeceThon> getValidator() {
        // Narrows the superclass return type to SwingValidator<EspeceThon>; this is the same
        // object that getValidator("validator") returns once validatorIds lists that id.
        return validator;
    }

    public javax.swing.JTextField getWormsId() {
        return wormsId;
    }

    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component c, String helpId) {
        // Installs the help id on the given component through the broker; $completeSetup calls it
        // once, for this form under its help id.
        broker.installUI(c, helpId);
    }

    @Override
    public void showHelp(String id) {
        // Shows help for an id through the broker returned by getBroker, with this form passed as
        // the component.
        this.getBroker().showHelp(this, id);
    }

    /**
     * Protected access to the three row panels for subclasses; unlike the named components they
     * have no public getter.
     */
    protected javax.swing.JPanel get$JPanel0() {
        return $JPanel0;
    }

    protected javax.swing.JPanel get$JPanel1() {
        return $JPanel1;
    }

    protected javax.swing.JPanel get$JPanel2() {
        return $JPanel2;
    }

    protected void addChildrenToCodeStatusPanel() {
        // Skipped until $completeSetup has set allComponentsCreated, so the children are never
        // added to a panel that is only partly built. Every addChildrenTo* method below uses the
        // same guard.
        if (!allComponentsCreated) {
            return;
            }
        // BorderLayout: code at WEST keeps its preferred width, and status in CENTER takes the
        // rest of the row.
        codeStatusPanel.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(code), java.awt.BorderLayout.WEST);
        // Editors go in through boxComponentWithJxLayer while labels and container panels go in
        // directly; across this form every editor annotated with @ValidatorField is added in that
        // wrapped form.
        codeStatusPanel.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(status), java.awt.BorderLayout.CENTER);
    }

    protected void addChildrenToEditExtraTable() {
        if (!allComponentsCreated) {
            return;
            }
        // weightx 1.0 lets both blocks
        // take extra width, while weighty 0 keeps them at preferred height. The size and weight
        // block sits in row 0 and the ocean list in row 1.
        editExtraTable.add(editTaillePoids, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        // Screen order comes from gridy, not from call order: editTaillePoids at row 0 is shown
        // above oceanPane at row 1 whatever order the two add calls run in.
        editExtraTable.add(oceanPane, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
            }
        // Labels use anchor WEST, no fill and weight 0. Fields use anchor EAST, fill
        // BOTH and weight 1.0, so only the fields grow. The scientific label spans columns 1 to 3.
        // The eight label fields sit two per row in columns 1 and 3, with their captions in
        // columns 0 and 2; for example, libelle4 is at column 3, row 2.
        editI18nTable.add(libelleScientifiqueLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(libelleScientifique), new GridBagConstraints(1, 0, 3, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle1Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // Odd-numbered labels take columns 0 and 1 and even-numbered ones columns 2 and 3, with
        // libelle n in row (n + 1) / 2 by integer division; for example libelle7 gives 8 / 2 = row
        // 4, column 1.
        editI18nTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(libelle1), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle2Label, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(libelle2), new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle3Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(libelle3), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle4Label, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(libelle4), new GridBagConstraints(3, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle5Label, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(libelle5), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle6Label, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(libelle6), new GridBagConstraints(3, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle7Label, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(libelle7), new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle8Label, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(libelle8), new GridBagConstraints(3, 4, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
            }
        // Rows 0 to 3 hold uri, code and status, the three external codes, and needComment.
        // needComment spans both columns (gridwidth 2) because its text sits on the checkbox
        // itself and needs no separate label.
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // uri takes row 0, with weight 1.0 on the field and 0 on its caption, so widening the form
        // widens only the field.
        editTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // codeStatusPanel goes in unwrapped; code and status inside it are each wrapped separately
        // in addChildrenToCodeStatusPanel.
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(code3LFAOWormsIdLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // $JPanel0 is still empty when it is added here; $completeSetup adds its three fields
        // right after addChildrenToCodeStatusPanel returns.
        editTable.add($JPanel0, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // needComment starts at column 0 with fill BOTH, so the checkbox stretches across both
        // columns even though its anchor is EAST.
        editTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 3, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    protected void addChildrenToEditTaillePoids() {
        if (!allComponentsCreated) {
            return;
            }
        // In this block labels also fill BOTH, and insets are 1 pixel instead of the 3
        // pixels used in the other tables.
        editTaillePoids.add(typeTailleLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editTaillePoids.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(typeTaille), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editTaillePoids.add(tailleMinMaxLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        // $JPanel1 and $JPanel2 are added empty; their editors follow in $completeSetup just after
        // this method returns.
        editTaillePoids.add($JPanel1, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editTaillePoids.add(poidsMinMaxLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editTaillePoids.add($JPanel2, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    }

    protected void addChildrenToOceanPane() {
        if (!allComponentsCreated) {
            return;
            }
        // The viewport is given the boxed list, not the bare list; createOceanPane has already set
        // a one-cell GridLayout on this viewport.
        oceanPane.getViewport().add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(ocean));
    }

    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
            }
        // Attaches the form's error table model, so validation messages appear there, and sets the
        // UI class used on validated editors. It runs from $completeSetup rather than
        // createValidator, so it happens only once every component exists.
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    protected void createCode() {
        // The assignment inside put stores the new component in both the field and $objectMap
        // under the same id, the one that getObjectById resolves; every create* method follows
        // this pattern.
        $objectMap.put("code", code = new javax.swing.JTextField());
        code.setName("code");
        // Fifteen columns set the preferred width, and in the code and status row that preferred
        // width is what BorderLayout.WEST keeps for code.
        code.setColumns(15);
        // The handler is named by a string and bound at runtime, so renaming
        // doKeyReleased__on__code also needs this string changed; the compiler does not catch a
        // mismatch.
        code.addKeyListener(jaxx.runtime.JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    protected void createCode3L() {
        $objectMap.put("code3L", code3L = new javax.swing.JTextField());
        code3L.setName("code3L");
        code3L.setColumns(15);
        code3L.addKeyListener(jaxx.runtime.JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__code3L"));
    }

    protected void createCode3LFAOWormsIdLabel() {
        $objectMap.put("code3LFAOWormsIdLabel", code3LFAOWormsIdLabel = new JLabel());
        code3LFAOWormsIdLabel.setName("code3LFAOWormsIdLabel");
        // Translated with I18n.t when the label is created, unlike the n_ keys passed to the
        // setters in $completeSetup.
        code3LFAOWormsIdLabel.setText(I18n.t("observe.common.code3LFAOWormsId"));
        if (code3LFAOWormsIdLabel.getFont() != null) {
            // OR-ing ITALIC into the current style keeps a bold font bold. The null check skips
            // the change when the label has no font yet.
            code3LFAOWormsIdLabel.setFont(code3LFAOWormsIdLabel.getFont().deriveFont(code3LFAOWormsIdLabel.getFont().getStyle() | java.awt.Font.ITALIC));
        }
    }

    protected void createCodeFAO() {
        $objectMap.put("codeFAO", codeFAO = new javax.swing.JTextField());
        codeFAO.setName("codeFAO");
        codeFAO.setColumns(15);
        codeFAO.addKeyListener(jaxx.runtime.JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__codeFAO"));
    }

    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new javax.swing.JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        // BorderLayout is what gives effect to the WEST and CENTER constraints used in
        // addChildrenToCodeStatusPanel.
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * Made visible explicitly, because this form puts the size and weight block and the ocean list
     * into editExtraTable.
     */
    @Override
    protected void createEditExtraTable() {
        // The superclass creates editExtraTable, so the name and visibility can only be set after
        // that call returns.
        super.createEditExtraTable();
        editExtraTable.setName("editExtraTable");
        editExtraTable.setVisible(true);
    }

    @Override
    protected void createEditI18nTable() {
        // Same pattern: the superclass builds the table, then this form names it; the label
        // captions and fields are added to it in addChildrenToEditI18nTable.
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    @Override
    protected void createEditTable() {
        super.createEditTable();
        // editTable later receives uri, code and status, the external codes and needComment in
        // addChildrenToEditTable.
        editTable.setName("editTable");
    }

    protected void createEditTaillePoids() {
        // A JAXX Table filled with GridBagConstraints in addChildrenToEditTaillePoids; its titled
        // border is set in $completeSetup.
        $objectMap.put("editTaillePoids", editTaillePoids = new Table());
        editTaillePoids.setName("editTaillePoids");
    }

    /**
     * The libelle fields share the 15-column width and the keyReleased wiring; only the handler,
     * and so the bean setter it reaches, differs.
     */
    protected void createLibelle1() {
        $objectMap.put("libelle1", libelle1 = new javax.swing.JTextField());
        libelle1.setName("libelle1");
        libelle1.setColumns(15);
        libelle1.addKeyListener(jaxx.runtime.JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle1"));
    }

    protected void createLibelle1Label() {
        $objectMap.put("libelle1Label", libelle1Label = new JLabel());
        libelle1Label.setName("libelle1Label");
        libelle1Label.setText(I18n.t("observe.common.libelle1"));
    }

    protected void createLibelle2() {
        $objectMap.put("libelle2", libelle2 = new javax.swing.JTextField());
        libelle2.setName("libelle2");
        libelle2.setColumns(15);
        libelle2.addKeyListener(jaxx.runtime.JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle2"));
    }

    protected void createLibelle2Label() {
        $objectMap.put("libelle2Label", libelle2Label = new JLabel());
        libelle2Label.setName("libelle2Label");
        libelle2Label.setText(I18n.t("observe.common.libelle2"));
    }

    protected void createLibelle3() {
        $objectMap.put("libelle3", libelle3 = new javax.swing.JTextField());
        libelle3.setName("libelle3");
        libelle3.setColumns(15);
        libelle3.addKeyListener(jaxx.runtime.JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle3"));
    }

    protected void createLibelle3Label() {
        $objectMap.put("libelle3Label", libelle3Label = new JLabel());
        libelle3Label.setName("libelle3Label");
        libelle3Label.setText(I18n.t("observe.common.libelle3"));
    }

    protected void createLibelle4() {
        $objectMap.put("libelle4", libelle4 = new javax.swing.JTextField());
        libelle4.setName("libelle4");
        libelle4.setColumns(15);
        libelle4.addKeyListener(jaxx.runtime.JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle4"));
    }

    protected void createLibelle4Label() {
        $objectMap.put("libelle4Label", libelle4Label = new JLabel());
        libelle4Label.setName("libelle4Label");
        libelle4Label.setText(I18n.t("observe.common.libelle4"));
    }

    protected void createLibelle5() {
        $objectMap.put("libelle5", libelle5 = new javax.swing.JTextField());
        libelle5.setName("libelle5");
        libelle5.setColumns(15);
        libelle5.addKeyListener(jaxx.runtime.JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle5"));
    }

    protected void createLibelle5Label() {
        $objectMap.put("libelle5Label", libelle5Label = new JLabel());
        libelle5Label.setName("libelle5Label");
        libelle5Label.setText(I18n.t("observe.common.libelle5"));
    }

    protected void createLibelle6() {
        $objectMap.put("libelle6", libelle6 = new javax.swing.JTextField());
        libelle6.setName("libelle6");
        libelle6.setColumns(15);
        libelle6.addKeyListener(jaxx.runtime.JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle6"));
    }

    protected void createLibelle6Label() {
        $objectMap.put("libelle6Label", libelle6Label = new JLabel());
        libelle6Label.setName("libelle6Label");
        libelle6Label.setText(I18n.t("observe.common.libelle6"));
    }

    protected void createLibelle7() {
        $objectMap.put("libelle7", libelle7 = new javax.swing.JTextField());
        libelle7.setName("libelle7");
        libelle7.setColumns(15);
        libelle7.addKeyListener(jaxx.runtime.JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle7"));
    }

    protected void createLibelle7Label() {
        $objectMap.put("libelle7Label", libelle7Label = new JLabel());
        libelle7Label.setName("libelle7Label");
        libelle7Label.setText(I18n.t("observe.common.libelle7"));
    }

    protected void createLibelle8() {
        $objectMap.put("libelle8", libelle8 = new javax.swing.JTextField());
        libelle8.setName("libelle8");
        libelle8.setColumns(15);
        libelle8.addKeyListener(jaxx.runtime.JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle8"));
    }

    protected void createLibelle8Label() {
        $objectMap.put("libelle8Label", libelle8Label = new JLabel());
        libelle8Label.setName("libelle8Label");
        libelle8Label.setText(I18n.t("observe.common.libelle8"));
    }

    protected void createLibelleScientifique() {
        $objectMap.put("libelleScientifique", libelleScientifique = new javax.swing.JTextField());
        libelleScientifique.setName("libelleScientifique");
        libelleScientifique.setColumns(15);
        // Same italic derivation as the combined code caption, applied here to the scientific
        // label field's own text.
        if (libelleScientifique.getFont() != null) {
            libelleScientifique.setFont(libelleScientifique.getFont().deriveFont(libelleScientifique.getFont().getStyle() | java.awt.Font.ITALIC));
        }
        libelleScientifique.addKeyListener(jaxx.runtime.JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelleScientifique"));
    }

    protected void createLibelleScientifiqueLabel() {
        $objectMap.put("libelleScientifiqueLabel", libelleScientifiqueLabel = new JLabel());
        libelleScientifiqueLabel.setName("libelleScientifiqueLabel");
        libelleScientifiqueLabel.setText(I18n.t("observe.common.libelleScientifique"));
    }

    @Override
    protected void createModel() {
        // The model is typed with EspeceThon.class, matching the cast in getBean().
        $objectMap.put("model", model = new ContentReferentielUIModel<EspeceThon>(EspeceThon.class));
    }

    protected void createNeedComment() {
        $objectMap.put("needComment", needComment = new javax.swing.JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        // The checkbox text comes from a translation key, which is why needComment has no separate
        // JLabel or setLabelFor call.
        needComment.addItemListener(jaxx.runtime.JAXXUtil.getEventListener(java.awt.event.ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    protected void createOcean() {
        // Created as JList<Object> and held in the raw JList field.
        $objectMap.put("ocean", ocean = new javax.swing.JList<Object>());
        ocean.setName("ocean");
        ocean.addListSelectionListener(jaxx.runtime.JAXXUtil.getEventListener(javax.swing.event.ListSelectionListener.class, "valueChanged", this, "doValueChanged__on__ocean"));
        // Client property keys are looked up by exact name, so they must stay spelled as they are
        // here, including "addToogleListSelectionModel".
        ocean.putClientProperty("doInit", fr.caldalio.observe.entities.referentiel.Ocean.class);
        ocean.putClientProperty("addToogleListSelectionModel", true);
    }

    protected void createOceanHeader() {
        $objectMap.put("oceanHeader", oceanHeader = new jaxx.runtime.swing.editor.bean.BeanListHeader<Ocean>());
        oceanHeader.setName("oceanHeader");
        // Shows a reset control on the header, next to the list it is linked to in $completeSetup.
        oceanHeader.setShowReset(true);
    }

    protected void createOceanPane() {
        $objectMap.put("oceanPane", oceanPane = new javax.swing.JScrollPane());
        oceanPane.setName("oceanPane");
        // A one-cell GridLayout makes the single list fill the whole viewport.
        oceanPane.getViewport().setLayout(new GridLayout(1, 1));
        // Focus on the pane itself triggers doFocusGained__on__oceanPane, which moves it on to the
        // list.
        oceanPane.addFocusListener(jaxx.runtime.JAXXUtil.getEventListener(java.awt.event.FocusListener.class, "focusGained", this, "doFocusGained__on__oceanPane"));
    }

    protected void createPoidsMax() {
        // Each NumberEditor receives this form in its constructor; setBean in $completeSetup later
        // gives it the bean.
        $objectMap.put("poidsMax", poidsMax = new jaxx.runtime.swing.editor.NumberEditor(this));
        poidsMax.setName("poidsMax");
        poidsMax.setProperty("poidsMax");
        // Edits the value as a float. The property name given here matches the bean property that
        // the tailleMin, tailleMax, poidsMin and poidsMax bindings push into each editor's model.
        poidsMax.setUseFloat(true);
    }

    protected void createPoidsMin() {
        $objectMap.put("poidsMin", poidsMin = new jaxx.runtime.swing.editor.NumberEditor(this));
        poidsMin.setName("poidsMin");
        poidsMin.setProperty("poidsMin");
        poidsMin.setUseFloat(true);
    }

    protected void createPoidsMinMaxLabel() {
        $objectMap.put("poidsMinMaxLabel", poidsMinMaxLabel = new JLabel());
        poidsMinMaxLabel.setName("poidsMinMaxLabel");
        poidsMinMaxLabel.setText(I18n.t("observe.common.poidsMinMax"));
    }

    protected void createStatus() {
        // Built from the enum class; the item listener below feeds doItemStateChanged__on__status
        // with each selection change.
        $objectMap.put("status", status = new jaxx.runtime.swing.editor.EnumEditor<ReferentielStatusEnum>(ReferentielStatusEnum.class));
        status.setName("status");
        status.addItemListener(jaxx.runtime.JAXXUtil.getEventListener(java.awt.event.ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    protected void createTailleMax() {
        // tailleMin and tailleMax are set up like the two weight editors: property named after the
        // field, float values, and every further setting made in $completeSetup.
        $objectMap.put("tailleMax", tailleMax = new jaxx.runtime.swing.editor.NumberEditor(this));
        tailleMax.setName("tailleMax");
        tailleMax.setProperty("tailleMax");
        tailleMax.setUseFloat(true);
    }

    protected void createTailleMin() {
        $objectMap.put("tailleMin", tailleMin = new jaxx.runtime.swing.editor.NumberEditor(this));
        tailleMin.setName("tailleMin");
        tailleMin.setProperty("tailleMin");
        tailleMin.setUseFloat(true);
    }

    protected void createTailleMinMaxLabel() {
        $objectMap.put("tailleMinMaxLabel", tailleMinMaxLabel = new JLabel());
        tailleMinMaxLabel.setName("tailleMinMaxLabel");
        tailleMinMaxLabel.setText(I18n.t("observe.common.tailleMinMax"));
    }

    protected void createTypeTaille() {
        // typeTaille is wired like the other plain text fields, to doKeyReleased__on__typeTaille
        // on key release.
        $objectMap.put("typeTaille", typeTaille = new javax.swing.JTextField());
        typeTaille.setName("typeTaille");
        typeTaille.setColumns(15);
        typeTaille.addKeyListener(jaxx.runtime.JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__typeTaille"));
    }

    protected void createTypeTailleLabel() {
        $objectMap.put("typeTailleLabel", typeTailleLabel = new JLabel());
        typeTailleLabel.setName("typeTailleLabel");
        typeTailleLabel.setText(I18n.t("observe.common.typeTaille"));
    }

    protected void createUri() {
        $objectMap.put("uri", uri = new javax.swing.JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(jaxx.runtime.JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        if (uriLabel.getFont() != null) {
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | java.awt.Font.ITALIC));
        }
    }

    protected void createValidator() {
        // Validator for EspeceThon in the "n1-create" context, with an empty scope array. It is
        // created first in $initialize so that it exists before the fields annotated for validator
        // id "validator" are detected.
        $objectMap.put("validator", validator = ObserveValidator.newValidator(EspeceThon.class, "n1-create", new NuitonValidatorScope[0]));
    }

    protected void createWormsId() {
        $objectMap.put("wormsId", wormsId = new javax.swing.JTextField());
        wormsId.setName("wormsId");
        wormsId.setColumns(15);
        // Same keyReleased wiring as the other text fields, but its handler parses a Long and maps
        // empty text to null.
        wormsId.addKeyListener(jaxx.runtime.JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__wormsId"));
    }

    /**
     * Sets allComponentsCreated before anything else, because every addChildrenTo* method returns
     * at once while the flag is false. Moving this line down would leave every panel empty. Data
     * binding is applied only after the layout is built. Validators are detected and their UI
     * installed last, once every annotated field holds its component.
     */
    private void $completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug((String.valueOf(this)));
        }
        // The validator gets its error table model and UI class before any table is filled.
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        // Insertion order sets left-to-right order in the GridLayout row: code3L, then codeFAO,
        // then wormsId, each a third of the row width.
        $JPanel0.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(code3L));
        $JPanel0.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(codeFAO));
        $JPanel0.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(wormsId));
        addChildrenToEditExtraTable();
        addChildrenToEditTaillePoids();
        // tailleMin goes left and tailleMax right, each taking half of the row.
        $JPanel1.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(tailleMin));
        $JPanel1.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(tailleMax));
        // poidsMin goes left and poidsMax right, in the same half-and-half split.
        $JPanel2.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(poidsMin));
        $JPanel2.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(poidsMax));
        // The list goes into the viewport here, before the header is set on the pane further down.
        addChildrenToOceanPane();
        // The label table is the last one filled before the bindings are applied.
        addChildrenToEditI18nTable();
        // Bindings are applied only after every table is filled; the key set includes each of the
        // 22 bindings registered in $registerDefaultBindings, and with a null bean their
        // applyDataBinding methods add no listener.
        jaxx.runtime.JAXXUtil.applyDataBinding(ReferentielEspeceThonUI.this, $bindings.keySet());
        // n_ marks these keys for translation and passes them on unchanged, so the setters receive
        // keys. The labels and border below call __ and receive translated text instead.
        setContentTitle(I18n.n_("observe.title.content.especeThons"));
        setCreateToolTip(I18n.n_("observe.action.especeThon.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.especeThon.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.especeThon.detail.tip"));
        setListText(I18n.n_("observe.list.especeThon"));
        setModifyToolTip(I18n.n_("observe.action.especeThon.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.especeThon.save.tip"));
        // The header is shown above the list inside the scroll pane, so it scrolls with the list's
        // columns but not with its rows.
        oceanPane.setColumnHeaderView(oceanHeader);
        // Gives the header the element type of the list before setList is called below.
        oceanHeader.setBeanType(fr.caldalio.observe.entities.referentiel.Ocean.class);
        // setLabelFor links each caption to its editor for accessibility and for focus through any
        // label mnemonic.
        uriLabel.setLabelFor(uri);
        codeStatusLabel.setLabelFor(status);
        // The border title is translated now with I18n.t, unlike the n_ keys above.
        editTaillePoids.setBorder(new javax.swing.border.TitledBorder(I18n.t("observe.common.taillePoids.caracteristics")));
        typeTailleLabel.setLabelFor(typeTaille);
        // The editor receives the bean held at setup time. After that, the tailleMin binding
        // updates the editor's model from the bean.
        tailleMin.setBean(ReferentielEspeceThonUI.this.bean);
        // Auto-popup and the popup button both follow the configuration, and all four number
        // editors read the same two settings.
        tailleMin.setAutoPopup(ReferentielEspeceThonUI.this.config.isAutoPopupNumberEditor());
        // Accepts either up to six digits, or one to six digits followed by a decimal
        // point and at most two more digits. For example, "150" and "150.25" match, while
        // "150.255" does not. The same pattern is set on all four size and weight editors and
        // should be kept identical across them.
        tailleMin.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
        // Each of the four number editors shows a reset control.
        tailleMin.setShowReset(true);
        tailleMin.setShowPopupButton(ReferentielEspeceThonUI.this.config.isShowNumberEditorButton());
        // The other three number editors repeat the tailleMin settings line for line, with
        // identical values and in the same order.
        tailleMax.setBean(ReferentielEspeceThonUI.this.bean);
        tailleMax.setAutoPopup(ReferentielEspeceThonUI.this.config.isAutoPopupNumberEditor());
        // The pattern also accepts an empty text through \d{0,6}, and "150." through the second
        // branch with zero decimals; ".5" fails because one digit must precede the point, and
        // "1234567" fails with seven digits.
        tailleMax.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
        tailleMax.setShowReset(true);
        tailleMax.setShowPopupButton(ReferentielEspeceThonUI.this.config.isShowNumberEditorButton());
        poidsMin.setBean(ReferentielEspeceThonUI.this.bean);
        poidsMin.setAutoPopup(ReferentielEspeceThonUI.this.config.isAutoPopupNumberEditor());
        poidsMin.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
        poidsMin.setShowReset(true);
        poidsMin.setShowPopupButton(ReferentielEspeceThonUI.this.config.isShowNumberEditorButton());
        poidsMax.setBean(ReferentielEspeceThonUI.this.bean);
        poidsMax.setAutoPopup(ReferentielEspeceThonUI.this.config.isAutoPopupNumberEditor());
        poidsMax.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
        poidsMax.setShowReset(true);
        poidsMax.setShowPopupButton(ReferentielEspeceThonUI.this.config.isShowNumberEditorButton());
        // The list starts with an empty model. Multiple interval selection lets several oceans be
        // chosen at once, and those values are what doValueChanged__on__ocean passes to the
        // handler.
        ocean.setModel(new javax.swing.DefaultListModel<Object>());
        ocean.setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // The header caption is translated now with I18n.t.
        oceanHeader.setLabelText(I18n.t("observe.common.ocean"));
        // The header is pointed at the list only after the list's model and selection mode are
        // set.
        oceanHeader.setList(ocean);
        libelleScientifiqueLabel.setLabelFor(libelleScientifique);
        libelle1Label.setLabelFor(libelle1);
        libelle2Label.setLabelFor(libelle2);
        libelle3Label.setLabelFor(libelle3);
        libelle4Label.setLabelFor(libelle4);
        libelle5Label.setLabelFor(libelle5);
        libelle6Label.setLabelFor(libelle6);
        libelle7Label.setLabelFor(libelle7);
        libelle8Label.setLabelFor(libelle8);
        // Help is registered on this form itself under the same id as the "help" client property
        // set in $initialize; the two strings must be kept in step.
        JAXXHelpBroker _broker = this.$ContentReferentielUI0.getBroker();
        this.$ContentReferentielUI0.registerHelpId(_broker, ReferentielEspeceThonUI.this.$ContentReferentielUI0, "ui.main.body.db.view.content.referentiel.especeThon");
        // prepareUI runs after the help id is registered on this form.
        _broker.prepareUI(ReferentielEspeceThonUI.this);
        // Until this line validatorIds is still the empty list from the field initializer. During
        // construction, getValidator(String) therefore returns null for every id.
        validatorIds = jaxx.runtime.validator.swing.SwingValidatorUtil.detectValidators(this);
        // installUI runs last, after validatorIds has been filled.
        jaxx.runtime.validator.swing.SwingValidatorUtil.installUI(ReferentielEspeceThonUI.this);
    }
    /**
     * Builds the whole form once; if the flag is already set, a second call does nothing. The
     * order matters: components are created first, bindings are registered next, and
     * $completeSetup runs last. The add-children steps and the bindings read fields that only
     * exist after the create* calls.
     */
    private void $initialize() {
        // Guards against a second build; the constructors each call $initialize once, so this
        // returns early only if it is called again after construction.
        if (allComponentsCreated) {
            return ;
            }
        if (log.isDebugEnabled()) {
            log.debug((String.valueOf(this)));
        }
        // Registers the form itself in the object map under "$ContentReferentielUI0", the name it
        // is given further down.
        $objectMap.put("$ContentReferentielUI0", this.$ContentReferentielUI0);
        createValidator();
        createUriLabel();
        createUri();
        createCodeStatusLabel();
        // The code and status panel is created before code and status, though they are only added
        // to it in $completeSetup.
        createCodeStatusPanel();
        createCode();
        createStatus();
        createCode3LFAOWormsIdLabel();
        // GridLayout() with no arguments puts all children in one row of equal-width cells. Here
        // that row holds code3L, codeFAO and wormsId under one combined label.
        $objectMap.put("$JPanel0", $JPanel0 = new javax.swing.JPanel());
        $JPanel0.setName("$JPanel0");
        $JPanel0.setLayout(new GridLayout());
        createCode3L();
        createCodeFAO();
        createWormsId();
        // needComment is created without a caption label because its own text acts as one.
        createNeedComment();
        // The size and weight block, its captions and editors are created in the top-to-bottom
        // order they take on screen.
        createEditTaillePoids();
        createTypeTailleLabel();
        createTypeTaille();
        createTailleMinMaxLabel();
        // One row of equal cells for tailleMin and tailleMax, filled in $completeSetup.
        $objectMap.put("$JPanel1", $JPanel1 = new javax.swing.JPanel());
        $JPanel1.setName("$JPanel1");
        $JPanel1.setLayout(new GridLayout());
        createTailleMin();
        createTailleMax();
        createPoidsMinMaxLabel();
        // One row of equal cells for poidsMin and poidsMax, filled in $completeSetup.
        $objectMap.put("$JPanel2", $JPanel2 = new javax.swing.JPanel());
        $JPanel2.setName("$JPanel2");
        $JPanel2.setLayout(new GridLayout());
        createPoidsMin();
        createPoidsMax();
        // The pane, list and header are created here and joined only in $completeSetup.
        createOceanPane();
        createOcean();
        createOceanHeader();
        createLibelleScientifiqueLabel();
        createLibelleScientifique();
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
        // Names the form itself after its object map id, so lookups by component name find it.
        this.$ContentReferentielUI0.setName("$ContentReferentielUI0");
        // Must equal the help id registered in $completeSetup.
        this.$ContentReferentielUI0.putClientProperty("help", "ui.main.body.db.view.content.referentiel.especeThon");
        // Bindings are registered only after every component exists, because their
        // processDataBinding methods write into those fields.
        this.$registerDefaultBindings();
        // Layout, binding application, help registration and validator detection all happen inside
        // this call.
        $completeSetup();
    }

    /**
     * Registers one binding per BINDING_* key. $completeSetup later applies every registered key
     * at once through $bindings.keySet(), so a binding missing here is never applied.
     */
    private void $registerDefaultBindings() {
        // Each binding listens to one bean property and pushes its value into one component.
        // applyDataBinding and removeDataBinding must name the same property, otherwise the
        // listener is never removed. All three methods skip a null bean, so nothing is copied
        // until a bean is present.
        registerDataBinding(new jaxx.runtime.binding.DefaultJAXXBinding(ReferentielEspeceThonUI.this, BINDING_URI_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    // Listens only to the uri property, so changes to other bean properties never
                    // reach this binding.
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // When the user types, doKeyReleased__on__uri sets the bean's uri; if the bean
                    // reports the change, this method writes the same text back into the uri
                    // field.
                    jaxx.runtime.SwingUtil.setText(ReferentielEspeceThonUI.this.uri, fr.caldalio.observe.ui.UIHelper.getStringValue(getBean().getUri()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    // Removes exactly the listener that applyDataBinding added under "uri".
                    bean.removePropertyChangeListener("uri", this);
                }
            }});
        // The code binding converts back from the Integer on the bean, so digits typed with
        // leading zeros, as in "007", return to the field as the text for 7 once the bean reports
        // the change.
        registerDataBinding(new jaxx.runtime.binding.DefaultJAXXBinding(ReferentielEspeceThonUI.this, BINDING_CODE_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("code", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // code goes through UIHelper.getStringValue, like the other text bindings.
                    jaxx.runtime.SwingUtil.setText(ReferentielEspeceThonUI.this.code, fr.caldalio.observe.ui.UIHelper.getStringValue(getBean().getCode()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("code", this);
                }
            }});
        // setSelectedIndex here can fire the combo's item listener, which calls
        // doItemStateChanged__on__status and sets the same index on the bean again.
        registerDataBinding(new jaxx.runtime.binding.DefaultJAXXBinding(ReferentielEspeceThonUI.this, BINDING_STATUS_SELECTED_INDEX, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("status", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Uses the stored status directly as a combo index; see
                    // doItemStateChanged__on__status for the write side.
                    status.setSelectedIndex(getBean().getStatus());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("status", this);
                }
            }});
        // code3L, codeFAO and wormsId share one row on screen but have three separate bindings of
        // identical structure.
        registerDataBinding(new jaxx.runtime.binding.DefaultJAXXBinding(ReferentielEspeceThonUI.this, BINDING_CODE3_L_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("code3L", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    jaxx.runtime.SwingUtil.setText(ReferentielEspeceThonUI.this.code3L, fr.caldalio.observe.ui.UIHelper.getStringValue(getBean().getCode3L()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("code3L", this);
                }
            }});
        registerDataBinding(new jaxx.runtime.binding.DefaultJAXXBinding(ReferentielEspeceThonUI.this, BINDING_CODE_FAO_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("codeFAO", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    jaxx.runtime.SwingUtil.setText(ReferentielEspeceThonUI.this.codeFAO, fr.caldalio.observe.ui.UIHelper.getStringValue(getBean().getCodeFAO()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("codeFAO", this);
                }
            }});
        // The bean holds wormsId as a Long, which is null after an emptied field; the text written
        // back comes from UIHelper.getStringValue on that value.
        registerDataBinding(new jaxx.runtime.binding.DefaultJAXXBinding(ReferentielEspeceThonUI.this, BINDING_WORMS_ID_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("wormsId", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    jaxx.runtime.SwingUtil.setText(ReferentielEspeceThonUI.this.wormsId, fr.caldalio.observe.ui.UIHelper.getStringValue(getBean().getWormsId()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("wormsId", this);
                }
            }});
        registerDataBinding(new jaxx.runtime.binding.DefaultJAXXBinding(ReferentielEspeceThonUI.this, BINDING_NEED_COMMENT_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("needComment", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Writes the bean's flag into the checkbox. That can fire the item listener,
                    // which then sets the same value on the bean again.
                    needComment.setSelected(getBean().getNeedComment());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("needComment", this);
                }
            }});
        // typeTaille is the only text binding whose field sits inside the size and weight block.
        registerDataBinding(new jaxx.runtime.binding.DefaultJAXXBinding(ReferentielEspeceThonUI.this, BINDING_TYPE_TAILLE_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("typeTaille", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    jaxx.runtime.SwingUtil.setText(ReferentielEspeceThonUI.this.typeTaille, fr.caldalio.observe.ui.UIHelper.getStringValue(getBean().getTypeTaille()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("typeTaille", this);
                }
            }});
        // applyDataBinding for this key runs in $completeSetup before tailleMin.setBean is called
        // there, so the editor's model is set by this binding before the editor is given the bean.
        registerDataBinding(new jaxx.runtime.binding.DefaultJAXXBinding(ReferentielEspeceThonUI.this, BINDING_TAILLE_MIN_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("tailleMin", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Replaces the editor's model with the bean's current tailleMin whenever that
                    // property changes.
                    tailleMin.setModel(getBean().getTailleMin());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("tailleMin", this);
                }
            }});
        // The tailleMax, poidsMin and poidsMax bindings follow the tailleMin binding exactly, each
        // with its own property name and editor.
        registerDataBinding(new jaxx.runtime.binding.DefaultJAXXBinding(ReferentielEspeceThonUI.this, BINDING_TAILLE_MAX_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("tailleMax", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    tailleMax.setModel(getBean().getTailleMax());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("tailleMax", this);
                }
            }});
        registerDataBinding(new jaxx.runtime.binding.DefaultJAXXBinding(ReferentielEspeceThonUI.this, BINDING_POIDS_MIN_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("poidsMin", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    poidsMin.setModel(getBean().getPoidsMin());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("poidsMin", this);
                }
            }});
        registerDataBinding(new jaxx.runtime.binding.DefaultJAXXBinding(ReferentielEspeceThonUI.this, BINDING_POIDS_MAX_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("poidsMax", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    poidsMax.setModel(getBean().getPoidsMax());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("poidsMax", this);
                }
            }});
        registerDataBinding(new jaxx.runtime.binding.DefaultJAXXBinding(ReferentielEspeceThonUI.this, BINDING_OCEAN_SELECTED_INDICES, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    // Fires on any change of the bean's ocean property; processDataBinding then
                    // asks the handler for the full index array to select.
                    bean.addPropertyChangeListener("ocean", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Turns the bean's oceans back into list positions. The opposite direction
                    // goes through doValueChanged__on__ocean, which hands the selected values to
                    // the same handler. The two paths must agree on how oceans map to list
                    // entries.
                    ocean.setSelectedIndices(getHandler().updateIndices(ocean, getBean().getOcean()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("ocean", this);
                }
            }});
        // The scientific label and the eight numbered labels below use the same text binding
        // shape; each listens to its own property and writes only its own field.
        registerDataBinding(new jaxx.runtime.binding.DefaultJAXXBinding(ReferentielEspeceThonUI.this, BINDING_LIBELLE_SCIENTIFIQUE_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelleScientifique", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    jaxx.runtime.SwingUtil.setText(ReferentielEspeceThonUI.this.libelleScientifique, fr.caldalio.observe.ui.UIHelper.getStringValue(getBean().getLibelleScientifique()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelleScientifique", this);
                }
            }});
        registerDataBinding(new jaxx.runtime.binding.DefaultJAXXBinding(ReferentielEspeceThonUI.this, BINDING_LIBELLE1_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle1", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // The key handler passes getText() to setLibelle1, so the value coming back
                    // here is the same string the user typed.
                    jaxx.runtime.SwingUtil.setText(ReferentielEspeceThonUI.this.libelle1, fr.caldalio.observe.ui.UIHelper.getStringValue(getBean().getLibelle1()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle1", this);
                }
            }});
        registerDataBinding(new jaxx.runtime.binding.DefaultJAXXBinding(ReferentielEspeceThonUI.this, BINDING_LIBELLE2_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle2", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    jaxx.runtime.SwingUtil.setText(ReferentielEspeceThonUI.this.libelle2, fr.caldalio.observe.ui.UIHelper.getStringValue(getBean().getLibelle2()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle2", this);
                }
            }});
        registerDataBinding(new jaxx.runtime.binding.DefaultJAXXBinding(ReferentielEspeceThonUI.this, BINDING_LIBELLE3_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle3", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    jaxx.runtime.SwingUtil.setText(ReferentielEspeceThonUI.this.libelle3, fr.caldalio.observe.ui.UIHelper.getStringValue(getBean().getLibelle3()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle3", this);
                }
            }});
        registerDataBinding(new jaxx.runtime.binding.DefaultJAXXBinding(ReferentielEspeceThonUI.this, BINDING_LIBELLE4_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle4", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    jaxx.runtime.SwingUtil.setText(ReferentielEspeceThonUI.this.libelle4, fr.caldalio.observe.ui.UIHelper.getStringValue(getBean().getLibelle4()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle4", this);
                }
            }});
        registerDataBinding(new jaxx.runtime.binding.DefaultJAXXBinding(ReferentielEspeceThonUI.this, BINDING_LIBELLE5_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle5", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // libelle5 sits in row 3, column 1 of editI18nTable; its binding, like every
                    // label binding, writes nothing when the form has no bean.
                    jaxx.runtime.SwingUtil.setText(ReferentielEspeceThonUI.this.libelle5, fr.caldalio.observe.ui.UIHelper.getStringValue(getBean().getLibelle5()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle5", this);
                }
            }});
        registerDataBinding(new jaxx.runtime.binding.DefaultJAXXBinding(ReferentielEspeceThonUI.this, BINDING_LIBELLE6_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle6", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    jaxx.runtime.SwingUtil.setText(ReferentielEspeceThonUI.this.libelle6, fr.caldalio.observe.ui.UIHelper.getStringValue(getBean().getLibelle6()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle6", this);
                }
            }});
        registerDataBinding(new jaxx.runtime.binding.DefaultJAXXBinding(ReferentielEspeceThonUI.this, BINDING_LIBELLE7_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle7", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    jaxx.runtime.SwingUtil.setText(ReferentielEspeceThonUI.this.libelle7, fr.caldalio.observe.ui.UIHelper.getStringValue(getBean().getLibelle7()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle7", this);
                }
            }});
        registerDataBinding(new jaxx.runtime.binding.DefaultJAXXBinding(ReferentielEspeceThonUI.this, BINDING_LIBELLE8_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle8", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    jaxx.runtime.SwingUtil.setText(ReferentielEspeceThonUI.this.libelle8, fr.caldalio.observe.ui.UIHelper.getStringValue(getBean().getLibelle8()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    // A new edited property needs a key constant and a binding registered in this
                    // method, because $completeSetup applies only the keys registered here.
                    bean.removePropertyChangeListener("libelle8", this);
                }
            }});
    }
}
