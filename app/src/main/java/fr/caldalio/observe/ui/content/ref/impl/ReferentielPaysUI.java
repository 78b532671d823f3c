/*
 * Edits one Pays bean through a Swing form made of text fields, an integer code field and a status
 * editor, and keeps the widgets and the bean in step in both directions. User edits go from widget
 * to bean: each key release or item event calls a doKeyReleased__on__ or
 * doItemStateChanged__on__status handler, which writes the current widget value through a Pays
 * setter. Bean changes come back through property-change listeners held by the bindings, which
 * write the new value into the matching widget. Widgets, the model, the validator and the form
 * itself are shared by name through the inherited $objectMap, and the allComponentsCreated flag
 * holds back layout until every widget exists.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.Pays;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ref.ContentReferentielUI;
import fr.caldalio.observe.ui.content.ref.ContentReferentielUIModel;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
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
 * Edit form for a Pays referential entry. All components are built once by $initialize, then laid
 * out, bound to the bean and hooked to validation by $completeSetup. Every BINDING_* constant
 * below must equal the id given to the matching DefaultJAXXBinding in $registerDefaultBindings.
 */
public class ReferentielPaysUI extends ContentReferentielUI<Pays> implements JAXXValidator {

    /**
     * Binding ids follow "component.property". Each names the widget property that the binding
     * writes from the bean.
     */
    public static final String BINDING_CODE_ISO2_TEXT = "codeIso2.text";

    /**
     * Names the binding that refreshes the codeIso3 field from the bean's codeIso3 property. The
     * other direction, field to bean, is handled by doKeyReleased__on__codeIso3.
     */
    public static final String BINDING_CODE_ISO3_TEXT = "codeIso3.text";

    /**
     * This is the only text binding with an Integer on the bean side. doKeyReleased__on__code
     * parses the field back, so text that is not a number never reaches the bean.
     */
    public static final String BINDING_CODE_TEXT = "code.text";

    /**
     * The libelle1 to libelle8 ids each pair one field in editI18nTable with the bean property of
     * the same name.
     */
    public static final String BINDING_LIBELLE1_TEXT = "libelle1.text";

    public static final String BINDING_LIBELLE2_TEXT = "libelle2.text";

    public static final String BINDING_LIBELLE3_TEXT = "libelle3.text";

    public static final String BINDING_LIBELLE4_TEXT = "libelle4.text";

    public static final String BINDING_LIBELLE5_TEXT = "libelle5.text";

    public static final String BINDING_LIBELLE6_TEXT = "libelle6.text";

    public static final String BINDING_LIBELLE7_TEXT = "libelle7.text";

    public static final String BINDING_LIBELLE8_TEXT = "libelle8.text";

    /**
     * The status binding works on the selected index, not the enum value, because the bean stores
     * status as an index.
     */
    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";

    /**
     * Refreshes the uri field from the bean. The matching keyReleased handler writes the field
     * text back into the bean's uri.
     */
    public static final String BINDING_URI_TEXT = "uri.text";

    /**
     * Constant <code>$jaxxObjectDescriptor</code>
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAK2Yz28bRRTHJ06c5kfDj1RJC6TCJTmkQqxT/5aCoFVohCuXVrVTKnyAsXecTLXeXXZmU0dWEX8CfwLcuSBx44Q4cObABfEvIMSBK+LN/vTa653EWR9W1sz7vvc+b3bfW/v7v1CWWejWczwYKJatc9onyoN7z5496jwnXf4RYV2LmtywkPuZy6BMG62qwTrjaLvdEPK8J88fGH3T0Ik+ot5voBXGzzTCTgjhHN2MKrqM5ZvB9v7AtC3fa5BUnNdv//k784369XcZhAYmZJcDlJxMFZIsNFCGqhytQ6RTnNewfgxpWFQ/hnzXxNqBhhn7BPfJl+grdKWBFk1sgTOO3jk/suPD0Q9MjjZ3Dgydg+UT0iPCFyXaUX2Po1LPUqilKkaHEeuUKDZVuq6lYpGeQvumpoxoHuMzdlQ3TcfzIkfLp1ijKobAHL0bKUGwobAXgKY0xfWpvxh6yPYNlWgcVZMTiUv/oVCGnhY6BOsc7Y45EtZgz4QbX6sIjhEKolLewh2NcHQjQuHm7myF5ku2RRu4I7JeF8c18MweOIvCaCOwnQdbKH/ErEUG/BCyUKOmr3aBp8kxt1ng6M2pJo+xPpmAsxiVLAiJ+H5TXHLB+iJz3HC0EwMs6gEnd1+3+/edr1HtmvBZZ0ZhWp5LvkEQeGNCXJSJi3FikVn9Tk13jkQsXg/PZU2j4FEjd6Ke90LPvkHgeW9CXJCJCwniokxcTBCXZOJSgrgsE5cTxBWZuJIgrsrE1QRxTSaujYot9FbkZoUGroQNPOywc22UtWxYhse5Pdnzn8CW2+1vjHV74dDZ/W/z2u8//fnjod/ityH2RqzpyISC1mtahkks0W7gYXX7u82pln+Izf02WmZEg/HmjK+tmMSa3jYkB/FeF3JFyJWPMTsBF9krf/z8y+YXv82jzCFa0QysHmJhX0fL/MSCKhiaOjA/vOtkdPXFElxfE7lBF+DQczjKDd1BI7qzTR71dkXLVI4JP4BHbvf27ZcDKMpWTFGCzDrLv/57rfnDXb8wc5DoG1PNw+JkP0OLVNeoTpzp5w222Gm3ajJiq0Y4wOJGGvI6m+k9/p861/YE+7y4lcQ9dihGVHYI7fhlUI51f0Z0jX7f0BWnV6/0YNS85wSELkk5jKzuwBbeP3d4xTeMRqaALIWw/G8PodTuCTwVBxCU/8iibvUnw4gBIouQiUAuDd3WHnJujHG6+3HRVlk4fy4bdWssqjiue7ranBp8fABeNoHtsQSoKqZ/j8JbQmIemyOGF0gHznnNfcCJWtdVSAGtD/0Tdv3sxp+xN4svxrsy9KdZSHx9jNi3iAsanZbnv4l3pt3EDc/ftDs5mL4zchaknIUkzkLKnAUZZ2FGzqKUs5jEWUyZsyjjLM7IWZJylpI4SylzlmScpRk5y1LOchJnOWXOsoyzPCNnRcpZSeKspMxZkXFWZuSsSjmrSZzVlDmrMs7qjJw1KWctibOWMmdNxlm7KKf/I3U6p28Ryxn5EZwC54HnbyqnH3BGzoS54lskcaY2VzzO6XPFD3iOWFe9/4halIvX9VfeVzHHuQ7VVQj7wYT3OXFdOc+LXNcimJOWYWgtaoLZ3P4lnKnwVpiiM46plo4zeHQYF39HXTapvqHS3lk6Sa0yfJpSsRY1fGbYSXS3wMv/PCgH9Y4WAAA=";

    /**
     * Event handlers log each incoming event only when debug logging is enabled.
     */
    private static final Log log = LogFactory.getLog(ReferentielPaysUI.class);

    /**
     * Fixed serialization id; it stays the same when fields are added or removed.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Flag to know when all ui components was created (says {@link
     * #$completeSetup()} was executed).
     */
    private boolean allComponentsCreated;

    @ValidatorField(
            validatorId = "validator",
            propertyName = "code",
            editorName = "code"
    )
    protected JTextField code;

    /**
     * Edited as free text and copied unchanged into the bean's codeIso2 after each key release.
     */
    @ValidatorField(
            validatorId = "validator",
            propertyName = "codeIso2",
            editorName = "codeIso2"
    )
    protected JTextField codeIso2;

    /**
     * Its text comes from the translation key "observe.common.codeIso2". $completeSetup links it
     * to codeIso2 with setLabelFor.
     */
    protected JLabel codeIso2Label;

    /**
     * Handled the same way as codeIso2, but for the bean's codeIso3, and shown one row lower in
     * editTable.
     */
    @ValidatorField(
            validatorId = "validator",
            propertyName = "codeIso3",
            editorName = "codeIso3"
    )
    protected JTextField codeIso3;

    /**
     * Sits at row 3, column 0 of editTable, directly left of codeIso3.
     */
    protected JLabel codeIso3Label;

    /**
     * A single label for the row that shows both code and status.
     */
    protected JLabel codeStatusLabel;

    /**
     * Holds code and status side by side and fills row 1, column 1 of editTable.
     */
    protected JPanel codeStatusPanel;

    /**
     * First of the eight libelle fields. All eight share the same 15-column setup, the same
     * validator annotation pattern and a keyReleased handler of their own, and differ only in
     * their number.
     */
    @ValidatorField(
            validatorId = "validator",
            propertyName = "libelle1",
            editorName = "libelle1"
    )
    protected JTextField libelle1;

    /**
     * Created just before libelle1 and placed to its left, in column 0 of editI18nTable.
     */
    protected JLabel libelle1Label;

    @ValidatorField(
            validatorId = "validator",
            propertyName = "libelle2",
            editorName = "libelle2"
    )
    protected JTextField libelle2;

    /**
     * Sits in column 2 of editI18nTable, so it begins the second pair on row 0.
     */
    protected JLabel libelle2Label;

    @ValidatorField(
            validatorId = "validator",
            propertyName = "libelle3",
            editorName = "libelle3"
    )
    protected JTextField libelle3;

    protected JLabel libelle3Label;

    @ValidatorField(
            validatorId = "validator",
            propertyName = "libelle4",
            editorName = "libelle4"
    )
    protected JTextField libelle4;

    /**
     * Sits at row 1, column 2, to the right of the libelle3 pair.
     */
    protected JLabel libelle4Label;

    @ValidatorField(
            validatorId = "validator",
            propertyName = "libelle5",
            editorName = "libelle5"
    )
    protected JTextField libelle5;

    protected JLabel libelle5Label;

    @ValidatorField(
            validatorId = "validator",
            propertyName = "libelle6",
            editorName = "libelle6"
    )
    protected JTextField libelle6;

    protected JLabel libelle6Label;

    @ValidatorField(
            validatorId = "validator",
            propertyName = "libelle7",
            editorName = "libelle7"
    )
    protected JTextField libelle7;

    protected JLabel libelle7Label;

    /**
     * Fills the last editor cell of editI18nTable, at row 3, column 3.
     */
    @ValidatorField(
            validatorId = "validator",
            propertyName = "libelle8",
            editorName = "libelle8"
    )
    protected JTextField libelle8;

    /**
     * The last label built in $initialize, just before libelle8 itself.
     */
    protected JLabel libelle8Label;

    /**
     * Status is edited through an enum editor, but the bean receives only its selected index.
     */
    @ValidatorField(
            validatorId = "validator",
            propertyName = "status",
            editorName = "status"
    )
    protected EnumEditor<ReferentielStatusEnum> status;

    /**
     * Row 0 of editTable. Its text goes straight into the bean's uri after each key release.
     */
    @ValidatorField(
            validatorId = "validator",
            propertyName = "uri",
            editorName = "uri"
    )
    protected JTextField uri;

    /**
     * The only label whose font is changed, to an italic style, in createUriLabel.
     */
    protected JLabel uriLabel;

    /**
     * The id "validator" is also the key under which createValidator stores this validator in
     * $objectMap. getValidator looks it up by that id, so the two must stay equal.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<Pays> validator;

    /**
     * Liste des ids des validations definies.
     * <p>
     * Ce champ est rempli automatiquement lors de l'appel de la methode
     * {@link #$completeSetup()}
     */
    protected List<String> validatorIds = new ArrayList<>();

    /**
     * Alias of this instance under the name "$ContentReferentielUI0". It is registered in
     * $objectMap and used as the component that carries the help id.
     */
    private ReferentielPaysUI $ContentReferentielUI0 = this;

    /**
     * Every constructor ends with $initialize, so the form is fully built whichever superclass
     * constructor runs first.
     */
    public ReferentielPaysUI(String id) {
        // $objectMap, editTable and editI18nTable are not declared here, so they come from the
        // superclass. super(id) has to finish before $initialize fills them.
        super(id);
        $initialize();
    }


    /**
     * Same build path, with a parent context passed to the superclass.
     */
    public ReferentielPaysUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    /**
     * Same build path, with a parent container passed to the superclass.
     */
    public ReferentielPaysUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    /**
     * Combines the parent context and parent container variants; the build path stays the same.
     */
    public ReferentielPaysUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Relies on the implicit no-argument superclass constructor.
     */
    public ReferentielPaysUI() {
        // Field initializers run before this line, so validatorIds and $ContentReferentielUI0 are
        // already set when $initialize starts.
        $initialize();
    }

    public ReferentielPaysUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes the same compressed descriptor string held in $jaxxObjectDescriptor. A change to one
     * must be made to both.
     */
    static public JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        // Static, so the descriptor can be read without building a form.
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(
                "H4sIAAAAAAAAAK2Yz28bRRTHJ06c5kfDj1RJC6TCJTmkQqxT/5aCoFVohCuXVrVTKnyAsXecTLXeXXZmU0dWEX8CfwLcuSBx44Q4cObABfEvIMSBK+LN/vTa653EWR9W1sz7vvc+b3bfW/v7v1CWWejWczwYKJatc9onyoN7z5496jwnXf4RYV2LmtywkPuZy6BMG62qwTrjaLvdEPK8J88fGH3T0Ik+ot5voBXGzzTCTgjhHN2MKrqM5ZvB9v7AtC3fa5BUnNdv//k784369XcZhAYmZJcDlJxMFZIsNFCGqhytQ6RTnNewfgxpWFQ/hnzXxNqBhhn7BPfJl+grdKWBFk1sgTOO3jk/suPD0Q9MjjZ3Dgydg+UT0iPCFyXaUX2Po1LPUqilKkaHEeuUKDZVuq6lYpGeQvumpoxoHuMzdlQ3TcfzIkfLp1ijKobAHL0bKUGwobAXgKY0xfWpvxh6yPYNlWgcVZMTiUv/oVCGnhY6BOsc7Y45EtZgz4QbX6sIjhEKolLewh2NcHQjQuHm7myF5ku2RRu4I7JeF8c18MweOIvCaCOwnQdbKH/ErEUG/BCyUKOmr3aBp8kxt1ng6M2pJo+xPpmAsxiVLAiJ+H5TXHLB+iJz3HC0EwMs6gEnd1+3+/edr1HtmvBZZ0ZhWp5LvkEQeGNCXJSJi3FikVn9Tk13jkQsXg/PZU2j4FEjd6Ke90LPvkHgeW9CXJCJCwniokxcTBCXZOJSgrgsE5cTxBWZuJIgrsrE1QRxTSaujYot9FbkZoUGroQNPOywc22UtWxYhse5Pdnzn8CW2+1vjHV74dDZ/W/z2u8//fnjod/ityH2RqzpyISC1mtahkks0W7gYXX7u82pln+Izf02WmZEg/HmjK+tmMSa3jYkB/FeF3JFyJWPMTsBF9krf/z8y+YXv82jzCFa0QysHmJhX0fL/MSCKhiaOjA/vOtkdPXFElxfE7lBF+DQczjKDd1BI7qzTR71dkXLVI4JP4BHbvf27ZcDKMpWTFGCzDrLv/57rfnDXb8wc5DoG1PNw+JkP0OLVNeoTpzp5w222Gm3ajJiq0Y4wOJGGvI6m+k9/p861/YE+7y4lcQ9dihGVHYI7fhlUI51f0Z0jX7f0BWnV6/0YNS85wSELkk5jKzuwBbeP3d4xTeMRqaALIWw/G8PodTuCTwVBxCU/8iibvUnw4gBIouQiUAuDd3WHnJujHG6+3HRVlk4fy4bdWssqjiue7ranBp8fABeNoHtsQSoKqZ/j8JbQmIemyOGF0gHznnNfcCJWtdVSAGtD/0Tdv3sxp+xN4svxrsy9KdZSHx9jNi3iAsanZbnv4l3pt3EDc/ftDs5mL4zchaknIUkzkLKnAUZZ2FGzqKUs5jEWUyZsyjjLM7IWZJylpI4SylzlmScpRk5y1LOchJnOWXOsoyzPCNnRcpZSeKspMxZkXFWZuSsSjmrSZzVlDmrMs7qjJw1KWctibOWMmdNxlm7KKf/I3U6p28Ryxn5EZwC54HnbyqnH3BGzoS54lskcaY2VzzO6XPFD3iOWFe9/4halIvX9VfeVzHHuQ7VVQj7wYT3OXFdOc+LXNcimJOWYWgtaoLZ3P4lnKnwVpiiM46plo4zeHQYF39HXTapvqHS3lk6Sa0yfJpSsRY1fGbYSXS3wMv/PCgH9Y4WAAA=");
    }


    /**
     * Returns null for any id not in validatorIds. That list stays empty until $completeSetup
     * fills it, so every lookup returns null before then.
     */
    @Override
    public SwingValidator<?> getValidator(String validatorId) {
        // Looks up only ids that detectValidators reported. The object found under that id in
        // $objectMap is cast to SwingValidator; for "validator" this is the instance built by
        // createValidator.
        return (SwingValidator) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }


    @Override
    public List<String> getValidatorIds() {
        // Returns the field itself, not a copy. Before $completeSetup it is the empty list from
        // the field initializer. Afterwards it is the list that detectValidators returned.
        return validatorIds;
    }

    public void registerValidatorFields() {
        // Passes the scan of this form's annotated editor fields to
        // SwingValidatorUtil.detectValidatorFields.
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Reads the current selected index rather than the event's state. Every item event, selection
     * or deselection, therefore writes the same current index into the bean.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // The index goes back to the editor through the status.selectedIndex binding. Both
        // directions depend on the same index numbering of the enum editor's entries.
        getBean().setStatus(status.getSelectedIndex());
    }

    /**
     * Runs after every key release in the code field, so it often sees partial or empty text.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // The field text is parsed as a base-10 integer. For example, the text "250" stores the
        // Integer 250.
        try {
            // Empty text, or text such as "25a", makes Integer.valueOf throw and leaves the bean
            // as it was. A leading sign is accepted, so "-7" stores -7. "3000000000" is beyond the
            // int range, so it throws and is ignored in the same way.
            getBean().setCode(Integer.valueOf(code.getText()));
        } catch (NumberFormatException e) {
            // the text is not a number (yet), the bean keeps its previous code
        }
    }

    /**
     * Each keyReleased handler copies the whole field text into the bean after every key release.
     * The bean therefore tracks the field keystroke by keystroke, not only when the field loses
     * focus.
     */
    public void doKeyReleased__on__codeIso2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // The text is stored as is, with no trimming or change of case. So "ab " keeps its
        // trailing space, and clearing the field stores an empty string.
        getBean().setCodeIso2(codeIso2.getText());
    }

    public void doKeyReleased__on__codeIso3(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // Same copy as for codeIso2. keyReleased fires after the keystroke has changed the text,
        // so the stored value includes the key just typed.
        getBean().setCodeIso3(codeIso3.getText());
    }

    public void doKeyReleased__on__libelle1(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // Each libelle handler copies only its own field, so the eight bean properties change
        // independently of one another.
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

    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // Copies the uri text after each key. An empty field stores an empty string, not null.
        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the superclass bean to Pays. The form assumes the bean set on it is always a Pays,
     * which matches the Pays.class model created in createModel.
     */
    @Override
    public Pays getBean() {
        // A bean of any other type makes this cast throw ClassCastException. That error would
        // appear in every handler and binding that reads the bean.
        return (Pays) super.getBean();
    }

    public JTextField getCode() {
        return code;
    }

    public JTextField getCodeIso2() {
        return codeIso2;
    }

    public JLabel getCodeIso2Label() {
        return codeIso2Label;
    }

    public JTextField getCodeIso3() {
        return codeIso3;
    }

    public JLabel getCodeIso3Label() {
        return codeIso3Label;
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

    /**
     * Typed view of the editor that createStatus builds from ReferentielStatusEnum.class.
     */
    public EnumEditor<ReferentielStatusEnum> getStatus() {
        return status;
    }

    public JTextField getUri() {
        return uri;
    }

    public JLabel getUriLabel() {
        return uriLabel;
    }

    @Override
    public SwingValidator<Pays> getValidator() {
        // Returns the field directly. Unlike getValidator(String), it gives the validator as soon
        // as createValidator has run, before validatorIds is filled.
        return validator;
    }

    /**
     * Attaches the help id to the component through the broker.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
        broker.installUI(component, helpId);
    }

    @Override
    public void showHelp(String helpId) {
        // Uses the inherited broker and passes this form as the component the help is shown for.
        getBroker().showHelp(this, helpId);
    }

    /**
     * Does nothing until $completeSetup has set allComponentsCreated. The same guard protects
     * every addChildrenTo* method.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        // BorderLayout gives the code field its preferred width, 15 columns, on the west side. The
        // status editor takes the remaining width in the center.
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * Lays out the eight labels as a 4-column grid with two label/field pairs per row.
     * Odd-numbered labels go in columns 0-1 and even-numbered ones in columns 2-3, across rows 0
     * to 3. For example, libelle5 sits at row 2, columns 0 and 1, and libelle6 at row 2, columns 2
     * and 3.
     */
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Labels have weightx 0 and fields have weightx 1, so all extra width goes to the fields.
        // Every cell has 3-pixel insets on all sides.
        editI18nTable.add(libelle1Label, new GridBagConstraints(0, 0, 1, 1, 0, 0,
                                                                GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                                new Insets(3, 3, 3, 3), 0, 0));
        // The field is added inside the wrapper returned by boxComponentWithJxLayer, not directly.
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle1), new GridBagConstraints(1, 0, 1, 1, 1, 0,
                                                                                             GridBagConstraints.EAST, GridBagConstraints.BOTH,
                                                                                             new Insets(3, 3, 3, 3), 0, 0));
        // Column 2 starts the second label/field pair on each row.
        editI18nTable.add(libelle2Label, new GridBagConstraints(2, 0, 1, 1, 0, 0,
                                                                GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                                new Insets(3, 3, 3, 3), 0, 0));
        // With fill BOTH the wrapper fills its whole cell, so the EAST anchor on editor cells has
        // no visible effect.
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle2), new GridBagConstraints(3, 0, 1, 1, 1, 0,
                                                                                             GridBagConstraints.EAST, GridBagConstraints.BOTH,
                                                                                             new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle3Label, new GridBagConstraints(0, 1, 1, 1, 0, 0,
                                                                GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                                new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle3), new GridBagConstraints(1, 1, 1, 1, 1, 0,
                                                                                             GridBagConstraints.EAST, GridBagConstraints.BOTH,
                                                                                             new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle4Label, new GridBagConstraints(2, 1, 1, 1, 0, 0,
                                                                GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                                new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle4), new GridBagConstraints(3, 1, 1, 1, 1, 0,
                                                                                             GridBagConstraints.EAST, GridBagConstraints.BOTH,
                                                                                             new Insets(3, 3, 3, 3), 0, 0));
        // Row 2 begins here, one row below the libelle3 and libelle4 pair.
        editI18nTable.add(libelle5Label, new GridBagConstraints(0, 2, 1, 1, 0, 0,
                                                                GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                                new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle5), new GridBagConstraints(1, 2, 1, 1, 1, 0,
                                                                                             GridBagConstraints.EAST, GridBagConstraints.BOTH,
                                                                                             new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle6Label, new GridBagConstraints(2, 2, 1, 1, 0, 0,
                                                                GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                                new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle6), new GridBagConstraints(3, 2, 1, 1, 1, 0,
                                                                                             GridBagConstraints.EAST, GridBagConstraints.BOTH,
                                                                                             new Insets(3, 3, 3, 3), 0, 0));
        // Row 3 is the last row. A ninth libelle pair would need row 4 here, a new pair of create
        // calls in $initialize and a setLabelFor call in $completeSetup.
        editI18nTable.add(libelle7Label, new GridBagConstraints(0, 3, 1, 1, 0, 0,
                                                                GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                                new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle7), new GridBagConstraints(1, 3, 1, 1, 1, 0,
                                                                                             GridBagConstraints.EAST, GridBagConstraints.BOTH,
                                                                                             new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle8Label, new GridBagConstraints(2, 3, 1, 1, 0, 0,
                                                                GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                                new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle8), new GridBagConstraints(3, 3, 1, 1, 1, 0,
                                                                                             GridBagConstraints.EAST, GridBagConstraints.BOTH,
                                                                                             new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Two-column grid with labels in column 0 and editors in column 1. Rows 0 to 3 hold uri, code
     * with status, codeIso2 and codeIso3.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        // weighty is 0 in every cell of both grids. Rows therefore keep their preferred heights,
        // and spare vertical space stays outside the grid.
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0, 0,
                                                       GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                       new Insets(3, 3, 3, 3), 0, 0));
        // Only column 1 has weightx 1, so widening the form widens the editors and never the
        // labels.
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1, 0,
                                                                                     GridBagConstraints.EAST, GridBagConstraints.BOTH,
                                                                                     new Insets(3, 3, 3, 3), 0, 0));
        // The label in column 0 of the row whose editor cell holds the whole codeStatusPanel
        // rather than a single field.
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0, 0,
                                                              GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                              new Insets(3, 3, 3, 3), 0, 0));
        // The panel is placed here empty. addChildrenToCodeStatusPanel fills it later in
        // $completeSetup.
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1, 0,
                                                              GridBagConstraints.EAST, GridBagConstraints.BOTH,
                                                              new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeIso2Label, new GridBagConstraints(0, 2, 1, 1, 0, 0,
                                                            GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                            new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(codeIso2), new GridBagConstraints(1, 2, 1, 1, 1, 0,
                                                                                          GridBagConstraints.EAST, GridBagConstraints.BOTH,
                                                                                          new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeIso3Label, new GridBagConstraints(0, 3, 1, 1, 0, 0,
                                                            GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                            new Insets(3, 3, 3, 3), 0, 0));
        // codeIso3 ends the grid on row 3. A new row would need gridy 4 here and a matching
        // setLabelFor in $completeSetup.
        editTable.add(SwingUtil.boxComponentWithJxLayer(codeIso3), new GridBagConstraints(1, 3, 1, 1, 1, 0,
                                                                                          GridBagConstraints.EAST, GridBagConstraints.BOTH,
                                                                                          new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Sends validation errors to the error table model obtained from getErrorTableModel. Invalid
     * fields are decorated by ImageValidationUI.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        // getErrorTableModel is inherited. The validator reports its messages into that model
        // instead of showing them itself.
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Each editor is stored in $objectMap under its own field name, and the same name is set as
     * the component name. Its keyReleased event is routed by name to the matching
     * doKeyReleased__on__ method, so renaming either side breaks the link.
     */
    protected void createCode() {
        // The assignment inside put both sets the field and registers that same instance. So the
        // code field and the "code" entry in $objectMap are one object.
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        // setColumns only sets the preferred width. It does not limit how many characters can be
        // typed.
        code.setColumns(15);
        // Only keyReleased is routed, so the handler runs after the keystroke has already changed
        // the text.
        code.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    protected void createCodeIso2() {
        $objectMap.put("codeIso2", codeIso2 = new JTextField());
        codeIso2.setName("codeIso2");
        codeIso2.setColumns(15);
        codeIso2.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__codeIso2"));
    }

    protected void createCodeIso2Label() {
        $objectMap.put("codeIso2Label", codeIso2Label = new JLabel());
        codeIso2Label.setName("codeIso2Label");
        // I18n.t translates the key once, when the label is created. If the locale changes later,
        // the label text is not refreshed on its own.
        codeIso2Label.setText(I18n.t("observe.common.codeIso2"));
    }

    protected void createCodeIso3() {
        $objectMap.put("codeIso3", codeIso3 = new JTextField());
        codeIso3.setName("codeIso3");
        codeIso3.setColumns(15);
        codeIso3.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__codeIso3"));
    }

    protected void createCodeIso3Label() {
        $objectMap.put("codeIso3Label", codeIso3Label = new JLabel());
        codeIso3Label.setName("codeIso3Label");
        codeIso3Label.setText(I18n.t("observe.common.codeIso3"));
    }

    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        // One label names a row that holds two editors, code and status.
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        // BorderLayout is needed for the WEST and CENTER constraints used in
        // addChildrenToCodeStatusPanel.
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * The table itself is built by the superclass. This override only names it.
     */
    @Override
    protected void createEditI18nTable() {
        // Calling super first means editI18nTable already exists when it is named.
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    @Override
    protected void createEditTable() {
        // Same pattern as createEditI18nTable: super creates editTable, and then it is named.
        super.createEditTable();
        editTable.setName("editTable");
    }

    protected void createLibelle1() {
        $objectMap.put("libelle1", libelle1 = new JTextField());
        libelle1.setName("libelle1");
        libelle1.setColumns(15);
        libelle1.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle1"));
    }

    protected void createLibelle1Label() {
        $objectMap.put("libelle1Label", libelle1Label = new JLabel());
        libelle1Label.setName("libelle1Label");
        // The number in each libelle key matches the field it labels, from 1 to 8.
        libelle1Label.setText(I18n.t("observe.common.libelle1"));
    }

    protected void createLibelle2() {
        $objectMap.put("libelle2", libelle2 = new JTextField());
        libelle2.setName("libelle2");
        libelle2.setColumns(15);
        libelle2.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle2"));
    }

    protected void createLibelle2Label() {
        $objectMap.put("libelle2Label", libelle2Label = new JLabel());
        libelle2Label.setName("libelle2Label");
        libelle2Label.setText(I18n.t("observe.common.libelle2"));
    }

    protected void createLibelle3() {
        $objectMap.put("libelle3", libelle3 = new JTextField());
        libelle3.setName("libelle3");
        libelle3.setColumns(15);
        libelle3.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle3"));
    }

    protected void createLibelle3Label() {
        $objectMap.put("libelle3Label", libelle3Label = new JLabel());
        libelle3Label.setName("libelle3Label");
        libelle3Label.setText(I18n.t("observe.common.libelle3"));
    }

    protected void createLibelle4() {
        $objectMap.put("libelle4", libelle4 = new JTextField());
        libelle4.setName("libelle4");
        libelle4.setColumns(15);
        libelle4.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle4"));
    }

    protected void createLibelle4Label() {
        $objectMap.put("libelle4Label", libelle4Label = new JLabel());
        libelle4Label.setName("libelle4Label");
        libelle4Label.setText(I18n.t("observe.common.libelle4"));
    }

    protected void createLibelle5() {
        $objectMap.put("libelle5", libelle5 = new JTextField());
        libelle5.setName("libelle5");
        libelle5.setColumns(15);
        libelle5.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle5"));
    }

    protected void createLibelle5Label() {
        $objectMap.put("libelle5Label", libelle5Label = new JLabel());
        libelle5Label.setName("libelle5Label");
        libelle5Label.setText(I18n.t("observe.common.libelle5"));
    }

    protected void createLibelle6() {
        $objectMap.put("libelle6", libelle6 = new JTextField());
        libelle6.setName("libelle6");
        libelle6.setColumns(15);
        libelle6.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle6"));
    }

    protected void createLibelle6Label() {
        $objectMap.put("libelle6Label", libelle6Label = new JLabel());
        libelle6Label.setName("libelle6Label");
        libelle6Label.setText(I18n.t("observe.common.libelle6"));
    }

    protected void createLibelle7() {
        $objectMap.put("libelle7", libelle7 = new JTextField());
        libelle7.setName("libelle7");
        libelle7.setColumns(15);
        libelle7.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle7"));
    }

    protected void createLibelle7Label() {
        $objectMap.put("libelle7Label", libelle7Label = new JLabel());
        libelle7Label.setName("libelle7Label");
        libelle7Label.setText(I18n.t("observe.common.libelle7"));
    }

    protected void createLibelle8() {
        $objectMap.put("libelle8", libelle8 = new JTextField());
        libelle8.setName("libelle8");
        libelle8.setColumns(15);
        libelle8.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle8"));
    }

    protected void createLibelle8Label() {
        $objectMap.put("libelle8Label", libelle8Label = new JLabel());
        libelle8Label.setName("libelle8Label");
        libelle8Label.setText(I18n.t("observe.common.libelle8"));
    }

    /**
     * The model is typed with Pays.class, the bean type that getBean casts to.
     */
    @Override
    protected void createModel() {
        // The model field is inherited. This method also adds it to $objectMap under "model".
        $objectMap.put("model", model = new ContentReferentielUIModel<>(Pays.class));
    }

    /**
     * Raw EnumEditor built from ReferentielStatusEnum.class. Its item events are routed to
     * doItemStateChanged__on__status.
     */
    protected void createStatus() {
        // The raw constructor result is assigned to the typed field. The class argument decides
        // which enum constants the editor offers.
        $objectMap.put("status", status = new EnumEditor(ReferentielStatusEnum.class));
        status.setName("status");
        ((EnumEditor) status).addItemListener(JAXXUtil.getEventListener(java.awt.event.ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    protected void createUri() {
        $objectMap.put("uri", uri = new JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        // The last text field created. Like the others, it routes keyReleased to its handler by
        // method name.
        uri.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        // Skipped when no font is set. OR-ing ITALIC keeps any existing style. For example, BOLD
        // | ITALIC gives bold italic.
        if (uriLabel.getFont() != null) {
            // deriveFont(int) keeps the font's family and size and changes only its style.
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | java.awt.Font.ITALIC));
        }
    }

    /**
     * Creates the Pays validator for the "n1-create" context with an empty scope array.
     */
    protected void createValidator() {
        // The same Pays.class appears in createModel. Bean, model and validator must all agree on
        // that type.
        $objectMap.put("validator", validator = ObserveValidator.newValidator(Pays.class, "n1-create", new NuitonValidatorScope[0]));
    }

    /**
     * Runs once, at the end of $initialize. The flag must be set first, because every
     * addChildrenTo* call below returns early while it is false.
     */
    private void $completeSetup() {

        allComponentsCreated = true;

        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The validator receives its error model and UI class before the containers are filled and
        // bindings applied.
        addChildrenToValidator();
        addChildrenToEditTable();
        // Fills codeStatusPanel after it is already in editTable. Its children show up there
        // because the panel is added by reference.
        addChildrenToCodeStatusPanel();
        // The last layout step, which puts the eight libelle pairs into editI18nTable.
        addChildrenToEditI18nTable();
        // Starts every binding registered by $registerDefaultBindings. Each one only attaches to
        // the bean when a bean is already set.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());

        // n_ only marks these keys for translation. The setters receive the key itself, whereas
        // the labels built earlier receive translated text from __.
        setContentTitle(I18n.n_("observe.title.content.pays"));
        setCreateToolTip(I18n.n_("observe.action.pays.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.pays.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.pays.detail.tip"));
        setListText(I18n.n_("observe.list.pays"));
        setModifyToolTip(I18n.n_("observe.action.pays.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.pays.save.tip"));
        // setLabelFor links each label to its editor. A label mnemonic, if one is set, then moves
        // focus to that editor, and assistive tools read the label as the editor's name.
        uriLabel.setLabelFor(uri);
        // The code-and-status label points to the status editor, not the code field.
        codeStatusLabel.setLabelFor(status);
        // Each remaining label points at the field created right after it in $initialize.
        codeIso2Label.setLabelFor(codeIso2);
        codeIso3Label.setLabelFor(codeIso3);
        libelle1Label.setLabelFor(libelle1);
        libelle2Label.setLabelFor(libelle2);
        libelle3Label.setLabelFor(libelle3);
        libelle4Label.setLabelFor(libelle4);
        libelle5Label.setLabelFor(libelle5);
        libelle6Label.setLabelFor(libelle6);
        libelle7Label.setLabelFor(libelle7);
        libelle8Label.setLabelFor(libelle8);
        JAXXHelpBroker _broker = getBroker();
        // The help id here must equal the "help" client property set in $initialize.
        registerHelpId(_broker, $ContentReferentielUI0, "ui.main.body.db.view.content.referentiel.pays");
        // Runs after the help id is installed on $ContentReferentielUI0, which is this same form.
        _broker.prepareUI(this);


        // init validators
        validatorIds = SwingValidatorUtil.detectValidators(this);


        // install validation ui
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Builds every component once per instance. After $completeSetup has set allComponentsCreated,
     * a further call returns at once.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }

        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Registers the form itself under its alias, so a lookup by id can return the form as well
        // as its children.
        $objectMap.put("$ContentReferentielUI0", $ContentReferentielUI0);
        // The validator is created before any editor. This keeps it ready in $objectMap before the
        // fields that it validates exist.
        createValidator();
        // Labels are created just before their editors, in display order. createCodeStatusPanel
        // runs before createCode and createStatus, but the panel receives those two only in
        // $completeSetup.
        createUriLabel();
        createUri();
        createCodeStatusLabel();
        createCodeStatusPanel();
        createCode();
        createStatus();
        createCodeIso2Label();
        createCodeIso2();
        createCodeIso3Label();
        createCodeIso3();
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
        // The form's component name matches the alias key put in $objectMap above.
        setName("$ContentReferentielUI0");
        $ContentReferentielUI0.putClientProperty("help", "ui.main.body.db.view.content.referentiel.pays");
        // Bindings must be registered before $completeSetup applies them by key.
        $registerDefaultBindings();
        // Must run last, because it needs every component created above and the bindings just
        // registered.
        $completeSetup();
    }

    /**
     * Registers one binding per bound property. Each binding listens to that property on the bean
     * and writes the bean value into the matching widget. Every step is skipped while the bean is
     * null.
     */
    private void $registerDefaultBindings() {
        // Each anonymous binding checks this form's bean field for null and reads the typed value
        // through getBean(). Both refer to the same bean.
        registerDataBinding(new DefaultJAXXBinding(this, "uri.text", true) {
            @Override
            public void applyDataBinding() {
                // Listens only to "uri", so a change to any other bean property never refreshes
                // this field.
                if (ReferentielPaysUI.this.bean != null) {
                    ReferentielPaysUI.this.bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielPaysUI.this.bean != null) {
                    // Typing calls setUri, which may fire the "uri" change that brings control
                    // back here. When it does, this line writes the bean's current uri into the
                    // same field the handler just read from.
                    SwingUtil.setText(ReferentielPaysUI.this.uri, UIHelper.getStringValue(ReferentielPaysUI.this.getBean().getUri()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielPaysUI.this.bean != null) {
                    // Removes the listener from whichever bean is current, so it must run while
                    // the old bean is still set.
                    ReferentielPaysUI.this.bean.removePropertyChangeListener("uri", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "code.text", true) {
            @Override
            public void applyDataBinding() {
                // Listens to "code", the property that doKeyReleased__on__code writes after a
                // successful parse.
                if (ReferentielPaysUI.this.bean != null) {
                    ReferentielPaysUI.this.bean.addPropertyChangeListener("code", this);
                }
            }

            @Override
            public void processDataBinding() {
                // For typed text "007", the handler stores 7. If the bean then reports the change,
                // this writes "7" back and replaces the text in the field.
                if (ReferentielPaysUI.this.bean != null) {
                    // Unlike the other text bindings, code is converted with String.valueOf
                    // because it is an integer.
                    SwingUtil.setText(ReferentielPaysUI.this.code, String.valueOf(ReferentielPaysUI.this.getBean().getCode()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielPaysUI.this.bean != null) {
                    ReferentielPaysUI.this.bean.removePropertyChangeListener("code", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "status.selectedIndex", true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielPaysUI.this.bean != null) {
                    // Listens to "status", which doItemStateChanged__on__status writes, so a
                    // selection can come back here as an index.
                    ReferentielPaysUI.this.bean.addPropertyChangeListener("status", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielPaysUI.this.bean != null) {
                    // Writes the stored status index straight into the editor's selected index.
                    ReferentielPaysUI.this.status.setSelectedIndex(ReferentielPaysUI.this.getBean().getStatus());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielPaysUI.this.bean != null) {
                    ReferentielPaysUI.this.bean.removePropertyChangeListener("status", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "codeIso2.text", true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielPaysUI.this.bean != null) {
                    // Same listener pattern as uri, keyed on the bean's "codeIso2" property.
                    ReferentielPaysUI.this.bean.addPropertyChangeListener("codeIso2", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielPaysUI.this.bean != null) {
                    // Reads only the codeIso2 value, so the other fields are left untouched by
                    // this refresh.
                    SwingUtil.setText(ReferentielPaysUI.this.codeIso2, UIHelper.getStringValue(ReferentielPaysUI.this.getBean().getCodeIso2()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielPaysUI.this.bean != null) {
                    ReferentielPaysUI.this.bean.removePropertyChangeListener("codeIso2", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "codeIso3.text", true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielPaysUI.this.bean != null) {
                    ReferentielPaysUI.this.bean.addPropertyChangeListener("codeIso3", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielPaysUI.this.bean != null) {
                    // codeIso3 follows codeIso2 step for step; only the property name and the
                    // target field differ.
                    SwingUtil.setText(ReferentielPaysUI.this.codeIso3, UIHelper.getStringValue(ReferentielPaysUI.this.getBean().getCodeIso3()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielPaysUI.this.bean != null) {
                    ReferentielPaysUI.this.bean.removePropertyChangeListener("codeIso3", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "libelle1.text", true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielPaysUI.this.bean != null) {
                    // From here to the end, eight bindings repeat the same shape for libelle1 to
                    // libelle8. A change to one of them usually needs the same change in all
                    // eight.
                    ReferentielPaysUI.this.bean.addPropertyChangeListener("libelle1", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielPaysUI.this.bean != null) {
                    // Refreshes only libelle1. libelle2 to libelle8 each have their own binding
                    // below.
                    SwingUtil.setText(ReferentielPaysUI.this.libelle1, UIHelper.getStringValue(ReferentielPaysUI.this.getBean().getLibelle1()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielPaysUI.this.bean != null) {
                    ReferentielPaysUI.this.bean.removePropertyChangeListener("libelle1", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "libelle2.text", true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielPaysUI.this.bean != null) {
                    ReferentielPaysUI.this.bean.addPropertyChangeListener("libelle2", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielPaysUI.this.bean != null) {
                    SwingUtil.setText(ReferentielPaysUI.this.libelle2, UIHelper.getStringValue(ReferentielPaysUI.this.getBean().getLibelle2()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielPaysUI.this.bean != null) {
                    ReferentielPaysUI.this.bean.removePropertyChangeListener("libelle2", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "libelle3.text", true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielPaysUI.this.bean != null) {
                    ReferentielPaysUI.this.bean.addPropertyChangeListener("libelle3", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielPaysUI.this.bean != null) {
                    SwingUtil.setText(ReferentielPaysUI.this.libelle3, UIHelper.getStringValue(ReferentielPaysUI.this.getBean().getLibelle3()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielPaysUI.this.bean != null) {
                    ReferentielPaysUI.this.bean.removePropertyChangeListener("libelle3", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "libelle4.text", true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielPaysUI.this.bean != null) {
                    ReferentielPaysUI.this.bean.addPropertyChangeListener("libelle4", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielPaysUI.this.bean != null) {
                    SwingUtil.setText(ReferentielPaysUI.this.libelle4, UIHelper.getStringValue(ReferentielPaysUI.this.getBean().getLibelle4()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielPaysUI.this.bean != null) {
                    ReferentielPaysUI.this.bean.removePropertyChangeListener("libelle4", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "libelle5.text", true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielPaysUI.this.bean != null) {
                    ReferentielPaysUI.this.bean.addPropertyChangeListener("libelle5", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielPaysUI.this.bean != null) {
                    SwingUtil.setText(ReferentielPaysUI.this.libelle5, UIHelper.getStringValue(ReferentielPaysUI.this.getBean().getLibelle5()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielPaysUI.this.bean != null) {
                    ReferentielPaysUI.this.bean.removePropertyChangeListener("libelle5", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "libelle6.text", true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielPaysUI.this.bean != null) {
                    ReferentielPaysUI.this.bean.addPropertyChangeListener("libelle6", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielPaysUI.this.bean != null) {
                    SwingUtil.setText(ReferentielPaysUI.this.libelle6, UIHelper.getStringValue(ReferentielPaysUI.this.getBean().getLibelle6()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielPaysUI.this.bean != null) {
                    ReferentielPaysUI.this.bean.removePropertyChangeListener("libelle6", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "libelle7.text", true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielPaysUI.this.bean != null) {
                    ReferentielPaysUI.this.bean.addPropertyChangeListener("libelle7", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielPaysUI.this.bean != null) {
                    SwingUtil.setText(ReferentielPaysUI.this.libelle7, UIHelper.getStringValue(ReferentielPaysUI.this.getBean().getLibelle7()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielPaysUI.this.bean != null) {
                    ReferentielPaysUI.this.bean.removePropertyChangeListener("libelle7", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "libelle8.text", true) {
            @Override
            public void applyDataBinding() {
                // The last binding registered. $registerDefaultBindings adds nothing after
                // libelle8.
                if (ReferentielPaysUI.this.bean != null) {
                    ReferentielPaysUI.this.bean.addPropertyChangeListener("libelle8", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielPaysUI.this.bean != null) {
                    // libelle8 is the field in the last cell of editI18nTable, at row 3, column 3.
                    SwingUtil.setText(ReferentielPaysUI.this.libelle8, UIHelper.getStringValue(ReferentielPaysUI.this.getBean().getLibelle8()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielPaysUI.this.bean != null) {
                    // With a null bean nothing is removed, the same rule as for the add and
                    // refresh steps of every binding.
                    ReferentielPaysUI.this.bean.removePropertyChangeListener("libelle8", this);
                }
            }
        });
    }
} //ReferentielPaysUI
