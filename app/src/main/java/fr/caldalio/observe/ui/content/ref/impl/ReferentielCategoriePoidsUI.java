/*
 * Builds a Swing form that edits one CategoriePoids bean and keeps the form and the bean in step
 * in both directions. Construction runs through $initialize: each create method builds one
 * component and stores it in $objectMap, $registerDefaultBindings registers one bean-to-component
 * binding per edited property, and $completeSetup lays the components out, applies the bindings
 * and wires labels, help and validation. Edits flow the other way through key and item listeners,
 * whose handlers write the field's text or index straight into the bean returned by getBean. The
 * bean, model, editI18nTable and editTable fields are inherited from ContentReferentielUI. The
 * layout methods act only once allComponentsCreated has been set.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.CategoriePoids;
import fr.caldalio.observe.entities.referentiel.EspeceThon;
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
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellRenderer;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.editor.EnumEditor;
import jaxx.runtime.swing.editor.bean.BeanComboBox;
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

public class ReferentielCategoriePoidsUI extends ContentReferentielUI<CategoriePoids> implements JAXXValidator {

    /**
     * Binding ids take the form component.property. $registerDefaultBindings spells the same
     * strings as literals, so a rename must be made in both places.
     */
    public static final String BINDING_CODE_TEXT = "code.text";
    public static final String BINDING_ESPECE_SELECTED_ITEM = "espece.selectedItem";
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
     * Compressed, encoded descriptor of this UI. It is read only by $getJAXXObjectDescriptor.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAK2Yz28bRRTHJ07s5ic/UiVtIUBIA0qFsmn9WwoqbUMjUrm0ip0qIggx9o6Tqda7y85sspFVxJ/AnwB3LkjcOCEOnDlwQfwLCPXAFfFm194f/rHjOJvDypp53zfv82b2vcn+8DdKMwu9+xw7jmLZOqctojy6f3j4pP6cNPjHhDUsanLDQt7fRAqljtCc6o8zjm4eVYR8qyPf2jFapqETPaTerqBZxs81wk4I4Ry9FVU0GNuq+tPbjmlbXa9+UIO8fvfyn9S36jffpxByTIjubUBZlakCkqkKSlGVo0VY6RRvaVg/hjAsqh9DvAtibEfDjH2KW+Qr9DW6UkEZE1vgjKO10ZFdH67eMTlaXt8xdA6W+6RJhC9KtIO92xzdbVoKtVTFqDNinRLFpkrDs1Qs0lRoy9SUkGYHc3JsWJQ8NajKDvZM010jw9HMKdaoiiEEjj6IJMOfUNgZQCpV8XzWHQw8pFuGSjSOSvEhDQJ5LJSBp6k6wTpH2R5HwhrsmXDT1SpRohAPUSmv4bpGOLoe4fEo3KnAfI4wkzRIBdcFwqLYRadj+cgdFHZLvnnGM+9NlScQK0O2BITyAB6wzXXjgeFEXUzbFvU9vxGdm4Q52PRIFDXi8F0gVqOmrzYgd1WOuc2GeQuZPMV6P587GJVMCYn4vSYe7wXczHXD0fpw7oe63Xro/oxqF8T83p2y7qZeDF4L8r+gUQheI3eiEJtBuroGflSbfeKsTJyNEedk4lyMOC8T52PEBZm4ECMuysTFGHFJJi7FiMsycTksttCbkSMDxVsJindQXSeOUNqyYRhe26P+er8PU16lv95T6YVDd/a/5at//PzXT7vd8r4Gay8NNA11Jyi7pmWYxBIFBl4Zr7bbnGpbj7G5fYRmGNGgtbmta2VAYNXONAQH670u5IqQK59gdgIu0lf+/OXX5S9/n0SpXTSrGVjdxcJ+D83wEwuyYGiqY350z41o/mwanq+J2OBd5PDmc7Ta9pqMqMc2edLccOvLMeE78Kpu3Lr1woGkrAxIih9Zfea3f69Wf7zXTcwEBHpjqHmQnPRnKEN1jerE7Xydpjaw082ZjNiqETSvQe0MdeqL2Xn9a+7zsI99UhwlccZ2RVNKt6EovvDTsdjtCg2j1TJ0xa2Ys01oLpvuglCrKIcm1XBs4f1zl1f8+gKFaq8shCD977Qh1d4OPBMb4Kf/wKJe9vuXEWVctkIqAjnd9gpswLnUw+nND1ptjgVd4LKrrvSsKrbrvq5Why7e24YuG8DNngCoKvp9k8K9IDaO5ZDhBcKBfV7wXnCi7ukqhIAW290d9vxsDN7jTke8GO9su9vNAuJrPcRdi0GLRrvl6Id4fdghrnT8DTvJfvcdkzMr5czGcWYT5szKOLNjcuaknLk4zlzCnDkZZ25MzryUMx/HmU+YMy/jzI/JWZByFuI4CwlzFmSchTE5i1LOYhxnMWHOooyzOCZnScpZiuMsJcxZknGWxuQsSznLcZzlhDnLMs7yxe6C023v/++A8kYPpTdfO4H74Mi3wvA3AFk8U/5Xiox7T4BI5v0LBCet8P3hoesW7g8QeOefjPPQJ4QZuPuf7RMmvnBNccsmA68ZnvUIWzLf+dhSo1zwvvKhijlerVNdhd252+d7QjxnR7kfNSyCOakZhlajJphN3L6EMxVylaAzjqmWjDM4kYyLby2XDaplqLR5nkxQcwyfJpSsaXEqa+cmifGzMoKfjIbPDTsuS++Dl/8BRnRrCSkWAAA=";
    private static final Log log = LogFactory.getLog(ReferentielCategoriePoidsUI.class);
    private static final long serialVersionUID = 1L;
    /**
     * Set to true at the start of $completeSetup. After that $initialize returns early, and each
     * addChildrenTo method does nothing while it is still false, so layout can happen only after
     * every create method has run.
     */
    private boolean allComponentsCreated;
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;
    protected JLabel codeStatusLabel;
    protected JPanel codeStatusPanel;
    /**
     * Combo box over EspeceThon values. It receives its bean type and bean only in $completeSetup.
     * Its selection is pushed from the bean by the espece.selectedItem binding.
     */
    @ValidatorField(validatorId = "validator", propertyName = "espece", editorName = "espece")
    protected BeanComboBox<EspeceThon> espece;
    protected JLabel especeLabel;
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
     * Editor over ReferentielStatusEnum. The bean's status is exchanged with it as a selected
     * index rather than as an enum constant, both in doItemStateChanged__on__status and in the
     * status.selectedIndex binding.
     */
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferentielStatusEnum> status;
    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;
    protected JLabel uriLabel;
    /**
     * Validator for CategoriePoids in the n1-create context. It is stored in $objectMap under the
     * id validator, which is the id getValidator(String) looks up.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<CategoriePoids> validator;
    /**
     * Ids of the validators found on this form. The list is empty until $completeSetup replaces it
     * with the result of SwingValidatorUtil.detectValidators.
     */
    protected List<String> validatorIds = new ArrayList<>();
    /**
     * Alias of this under the id $ContentReferentielUI0. It is used as the $objectMap key, as the
     * component that receives help, and as the form's name.
     */
    private ReferentielCategoriePoidsUI $ContentReferentielUI0 = this;

    /**
     * Gives the first three columns of the unique-key table widths of 240, 60 and 200 through
     * UIHelper.fixTableColumnWidth, 500 in total.
     */
    @Override
    public void decorateUniqueKeyTable(JTable table, TableCellRenderer renderer, JScrollPane pane) {
        UIHelper.fixTableColumnWidth(table, 0, 240);
        UIHelper.fixTableColumnWidth(table, 1, 60);
        UIHelper.fixTableColumnWidth(table, 2, 200);
        // With auto-resize off the table does not redistribute column widths to fill the viewport,
        // so the widths set above are kept.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    }

    /**
     * Each constructor lets the superclass handle id, context or container first and then calls
     * $initialize. Every create method can therefore rely on inherited state such as $objectMap
     * already existing.
     */
    public ReferentielCategoriePoidsUI(String id) {
        super(id);
        $initialize();
    }

    public ReferentielCategoriePoidsUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public ReferentielCategoriePoidsUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public ReferentielCategoriePoidsUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    public ReferentielCategoriePoidsUI() {
        super();
        $initialize();
    }

    public ReferentielCategoriePoidsUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes the compressed descriptor again on every call; the result is not cached here.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Returns the object registered under validatorId only when that id is in validatorIds, and
     * null otherwise. Before $completeSetup fills the list, or for an unknown or misspelled id,
     * the result is null.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        return validatorIds.contains(validatorId) ? (SwingValidator<?>) getObjectById(validatorId) : null;
    }

    @Override
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    @Override
    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * The handler ignores the event's state change. Any item event, selection or deselection,
     * stores the editor's current selected index into the bean.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setStatus(status.getSelectedIndex());
    }

    /**
     * Runs on every key release in the code field, so the bean follows the text as it is typed
     * rather than on focus loss.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        try {
            // Integer.valueOf accepts an optional sign and decimal digits only. For example, "42"
            // sets code to 42 and "-7" sets it to -7, while "", " 42", "4.2" and "3000000000"
            // (beyond int range) throw NumberFormatException.
            getBean().setCode(Integer.valueOf(code.getText()));
        } catch (NumberFormatException e) {
            if (log.isDebugEnabled()) {
                log.debug("Code text is not an int: " + code.getText());
            }
        }
    }

    /**
     * Copies the whole text of libelle1 into the bean on every key release, including an empty
     * string when the field is cleared. The handlers for libelle2 to libelle8 repeat this with
     * their own field and setter.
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
     * The uri text is stored as typed, with no trimming or parsing in this class. Any format
     * checking comes from the validator bound to the uri field.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the inherited bean to CategoriePoids. The cast throws ClassCastException if a bean
     * of another type was set.
     */
    @Override
    public CategoriePoids getBean() {
        return (CategoriePoids) super.getBean();
    }

    /**
     * These accessors return the live components, so changes made through them act on the
     * displayed form.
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

    public BeanComboBox<EspeceThon> getEspece() {
        return espece;
    }

    public JLabel getEspeceLabel() {
        return especeLabel;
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

    @Override
    public SwingValidator<CategoriePoids> getValidator() {
        return validator;
    }

    /**
     * Installs help for one component through the broker. $completeSetup calls it once, for the
     * whole form, with its help id.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component c, String helpId) {
        broker.installUI(c, helpId);
    }

    /**
     * Shows help for helpId through the inherited broker, with this form as the source component.
     */
    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    /**
     * BorderLayout puts code at WEST, where it keeps its preferred width of 15 columns, and status
     * in CENTER, where it takes the remaining width. Each editor is wrapped by
     * SwingUtil.boxComponentWithJxLayer, so the wrapper, not the bare editor, becomes the panel's
     * child.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (allComponentsCreated) {
            // codeStatusPanel at west on code
            codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
            // codeStatusPanel at center on status
            codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
        }
    }

    /**
     * Lays out the eight libelle fields as a 4x4 grid of label and field pairs. Odd-numbered
     * libelles sit in columns 0 and 1 and even-numbered ones in columns 2 and 3, over rows 0 to 3,
     * so libelle1 and libelle2 share row 0 and libelle7 and libelle8 share row 3.
     */
    protected void addChildrenToEditI18nTable() {
        // Labels get weightx 0 and no fill, while fields get weightx 1 and fill BOTH. Extra width
        // is therefore shared between the two field columns only, and every cell keeps a 3-pixel
        // inset.
        if (allComponentsCreated) {
            // editI18nTable at 0,0 on libelle1Label
            editI18nTable.add(libelle1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
            // editI18nTable at 1,0 on libelle1
            editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
            // editI18nTable at 2,0 on libelle2Label
            editI18nTable.add(libelle2Label, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
            // editI18nTable at 3,0 on libelle2
            editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle2), new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
            // editI18nTable at 0,1 on libelle3Label
            editI18nTable.add(libelle3Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
            // editI18nTable at 1,1 on libelle3
            editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle3), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
            // editI18nTable at 2,1 on libelle4Label
            editI18nTable.add(libelle4Label, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
            // editI18nTable at 3,1 on libelle4
            editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle4), new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
            // editI18nTable at 0,2 on libelle5Label
            editI18nTable.add(libelle5Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
            // editI18nTable at 1,2 on libelle5
            editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle5), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
            // editI18nTable at 2,2 on libelle6Label
            editI18nTable.add(libelle6Label, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
            // editI18nTable at 3,2 on libelle6
            editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle6), new GridBagConstraints(3, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
            // editI18nTable at 0,3 on libelle7Label
            editI18nTable.add(libelle7Label, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
            // editI18nTable at 1,3 on libelle7
            editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle7), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
            // editI18nTable at 2,3 on libelle8Label
            editI18nTable.add(libelle8Label, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
            // editI18nTable at 3,3 on libelle8
            editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle8), new GridBagConstraints(3, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        }
    }

    /**
     * Builds three label and field rows in editTable: species, uri, then the code-and-status
     * panel. It uses the same weights and 3-pixel insets as the libelle grid.
     */
    protected void addChildrenToEditTable() {
        // $initialize creates every component before $completeSetup sets the flag, so none of the
        // fields added below can be null once this check passes.
        if (allComponentsCreated) {
            // editTable at 0,0 on especeLabel
            editTable.add(especeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
            // editTable at 1,0 on espece
            editTable.add(SwingUtil.boxComponentWithJxLayer(espece), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
            // editTable at 0,1 on uriLabel
            editTable.add(uriLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
            // editTable at 1,1 on uri
            editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
            // editTable at 0,2 on codeStatusLabel
            editTable.add(codeStatusLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
            // editTable at 1,2 on codeStatusPanel
            editTable.add(codeStatusPanel, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        }
    }

    /**
     * Points the validator at the inherited error table model so its messages are listed there. It
     * also sets ImageValidationUI as the UI class used with the validated editors.
     */
    protected void addChildrenToValidator() {
        if (allComponentsCreated) {
            // validator has no child

            validator.setErrorTableModel(getErrorTableModel());

            // validator constraint uiClass
            validator.setUiClass(ImageValidationUI.class);
        }
    }

    /**
     * Creates the code field at 15 columns and stores it both in $objectMap under code and in the
     * field. The key listener reaches doKeyReleased__on__code by its name as a string through
     * JAXXUtil.getEventListener, so renaming that handler raises no compile error.
     */
    protected void createCode() {
        final JTextField code = new JTextField();
        $objectMap.put("code", code);
        code.setName("code");
        code.setColumns(15);
        this.code = code;
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    /**
     * The label text is translated immediately with I18n.t, so it reflects the locale in force
     * when the form is built.
     */
    protected void createCodeStatusLabel() {
        final JLabel codeStatusLabel = new JLabel();
        $objectMap.put("codeStatusLabel", codeStatusLabel);
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
        this.codeStatusLabel = codeStatusLabel;
    }

    /**
     * The BorderLayout set here is what the WEST and CENTER constraints in
     * addChildrenToCodeStatusPanel rely on.
     */
    protected void createCodeStatusPanel() {
        final JPanel codeStatusPanel = new JPanel();
        $objectMap.put("codeStatusPanel", codeStatusPanel);
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
        this.codeStatusPanel = codeStatusPanel;
    }

    /**
     * Calls the superclass first so that editI18nTable exists before it is named.
     */
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * The combo box is given this form as its context. The property name espece identifies the
     * bean property it is associated with.
     */
    protected void createEspece() {
        final BeanComboBox<EspeceThon> espece = new BeanComboBox<>(this);
        $objectMap.put("espece", espece);
        espece.setName("espece");
        espece.setProperty("espece");
        espece.setShowReset(true);
        this.espece = espece;
    }

    /**
     * The font is derived by OR-ing ITALIC into the current style, so a bold font becomes bold
     * italic rather than losing its weight. The null check skips this when no font is set yet.
     */
    protected void createEspeceLabel() {
        final JLabel especeLabel = new JLabel();
        $objectMap.put("especeLabel", especeLabel);
        especeLabel.setName("especeLabel");
        especeLabel.setText(I18n.t("observe.common.especeThon"));
        if (especeLabel.getFont() != null) {
            especeLabel.setFont(especeLabel.getFont().deriveFont(especeLabel.getFont().getStyle() | java.awt.Font.ITALIC));
        }
        this.especeLabel = especeLabel;
    }

    /**
     * Each libelle field follows the code field pattern: 15 columns, stored in $objectMap under
     * its own name, and a key listener bound by name to its own doKeyReleased__on__ handler.
     */
    protected void createLibelle1() {
        final JTextField libelle1 = new JTextField();
        $objectMap.put("libelle1", libelle1);
        libelle1.setName("libelle1");
        libelle1.setColumns(15);
        this.libelle1 = libelle1;
        libelle1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle1"));
    }

    /**
     * Each libelle label takes its text from its own observe.common.libelle key, translated at
     * creation.
     */
    protected void createLibelle1Label() {
        final JLabel libelle1Label = new JLabel();
        $objectMap.put("libelle1Label", libelle1Label);
        libelle1Label.setName("libelle1Label");
        libelle1Label.setText(I18n.t("observe.common.libelle1"));
        this.libelle1Label = libelle1Label;
    }

    protected void createLibelle2() {
        final JTextField libelle2 = new JTextField();
        $objectMap.put("libelle2", libelle2);
        libelle2.setName("libelle2");
        libelle2.setColumns(15);
        this.libelle2 = libelle2;
        libelle2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle2"));
    }

    protected void createLibelle2Label() {
        final JLabel libelle2Label = new JLabel();
        $objectMap.put("libelle2Label", libelle2Label);
        libelle2Label.setName("libelle2Label");
        libelle2Label.setText(I18n.t("observe.common.libelle2"));
        this.libelle2Label = libelle2Label;
    }

    protected void createLibelle3() {
        final JTextField libelle3 = new JTextField();
        $objectMap.put("libelle3", libelle3);
        libelle3.setName("libelle3");
        libelle3.setColumns(15);
        this.libelle3 = libelle3;
        libelle3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle3"));
    }

    protected void createLibelle3Label() {
        final JLabel libelle3Label = new JLabel();
        $objectMap.put("libelle3Label", libelle3Label);
        libelle3Label.setName("libelle3Label");
        libelle3Label.setText(I18n.t("observe.common.libelle3"));
        this.libelle3Label = libelle3Label;
    }

    protected void createLibelle4() {
        final JTextField libelle4 = new JTextField();
        $objectMap.put("libelle4", libelle4);
        libelle4.setName("libelle4");
        libelle4.setColumns(15);
        this.libelle4 = libelle4;
        libelle4.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle4"));
    }

    protected void createLibelle4Label() {
        final JLabel libelle4Label = new JLabel();
        $objectMap.put("libelle4Label", libelle4Label);
        libelle4Label.setName("libelle4Label");
        libelle4Label.setText(I18n.t("observe.common.libelle4"));
        this.libelle4Label = libelle4Label;
    }

    protected void createLibelle5() {
        final JTextField libelle5 = new JTextField();
        $objectMap.put("libelle5", libelle5);
        libelle5.setName("libelle5");
        libelle5.setColumns(15);
        this.libelle5 = libelle5;
        libelle5.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle5"));
    }

    protected void createLibelle5Label() {
        final JLabel libelle5Label = new JLabel();
        $objectMap.put("libelle5Label", libelle5Label);
        libelle5Label.setName("libelle5Label");
        libelle5Label.setText(I18n.t("observe.common.libelle5"));
        this.libelle5Label = libelle5Label;
    }

    protected void createLibelle6() {
        final JTextField libelle6 = new JTextField();
        $objectMap.put("libelle6", libelle6);
        libelle6.setName("libelle6");
        libelle6.setColumns(15);
        this.libelle6 = libelle6;
        libelle6.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle6"));
    }

    protected void createLibelle6Label() {
        final JLabel libelle6Label = new JLabel();
        $objectMap.put("libelle6Label", libelle6Label);
        libelle6Label.setName("libelle6Label");
        libelle6Label.setText(I18n.t("observe.common.libelle6"));
        this.libelle6Label = libelle6Label;
    }

    protected void createLibelle7() {
        final JTextField libelle7 = new JTextField();
        $objectMap.put("libelle7", libelle7);
        libelle7.setName("libelle7");
        libelle7.setColumns(15);
        this.libelle7 = libelle7;
        libelle7.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle7"));
    }

    protected void createLibelle7Label() {
        final JLabel libelle7Label = new JLabel();
        $objectMap.put("libelle7Label", libelle7Label);
        libelle7Label.setName("libelle7Label");
        libelle7Label.setText(I18n.t("observe.common.libelle7"));
        this.libelle7Label = libelle7Label;
    }

    protected void createLibelle8() {
        final JTextField libelle8 = new JTextField();
        $objectMap.put("libelle8", libelle8);
        libelle8.setName("libelle8");
        libelle8.setColumns(15);
        this.libelle8 = libelle8;
        libelle8.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle8"));
    }

    protected void createLibelle8Label() {
        final JLabel libelle8Label = new JLabel();
        $objectMap.put("libelle8Label", libelle8Label);
        libelle8Label.setName("libelle8Label");
        libelle8Label.setText(I18n.t("observe.common.libelle8"));
        this.libelle8Label = libelle8Label;
    }

    /**
     * Replaces the inherited model with one typed for CategoriePoids, stored under model in
     * $objectMap.
     */
    @Override
    protected void createModel() {
        final ContentReferentielUIModel<CategoriePoids> model = new ContentReferentielUIModel<>(CategoriePoids.class);
        $objectMap.put("model", model);
        this.model = model;
    }

    /**
     * The editor lists the constants of ReferentielStatusEnum. Its item listener is wired by name
     * to doItemStateChanged__on__status, which copies the selected index to the bean.
     */
    protected void createStatus() {
        final EnumEditor<ReferentielStatusEnum> status = new EnumEditor<>(ReferentielStatusEnum.class);
        $objectMap.put("status", status);
        status.setName("status");
        this.status = status;
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    /**
     * Built like the code field, but its handler stores the text without parsing it.
     */
    protected void createUri() {
        final JTextField uri = new JTextField();
        $objectMap.put("uri", uri);
        uri.setName("uri");
        uri.setColumns(15);
        this.uri = uri;
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    /**
     * Made italic like especeLabel, using the same style-preserving derivation and null check.
     */
    protected void createUriLabel() {
        final JLabel uriLabel = new JLabel();
        $objectMap.put("uriLabel", uriLabel);
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        if (uriLabel.getFont() != null) {
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | java.awt.Font.ITALIC));
        }
        this.uriLabel = uriLabel;
    }

    /**
     * Builds the validator for CategoriePoids through ObserveValidator, with the context n1-create
     * and a zero-length scope array.
     */
    protected void createValidator() {
        final SwingValidator<CategoriePoids> validator = ObserveValidator.newValidator(CategoriePoids.class, "n1-create", new NuitonValidatorScope[0]);
        $objectMap.put("validator", validator);
        this.validator = validator;
    }

    /**
     * Second phase of construction. It must run after every create method and after
     * $registerDefaultBindings, because it adds the created components to their containers and
     * applies the registered bindings.
     */
    private void $completeSetup() {
        // Setting the flag first is what lets the four addChildrenTo calls below actually add
        // components.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Order here is validator, then editTable, then codeStatusPanel, then editI18nTable.
        // codeStatusPanel is already a child of editTable when it receives its own children.
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        addChildrenToEditI18nTable();
        // ---- binding actifs ---- //
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // ---- binding i18n ----- //
        setContentTitle(I18n.n_("observe.title.content.categoriePoids"));
        // Title, list text and tooltips are passed as keys marked with I18n.n_ rather than
        // translated here. The component labels, by contrast, were translated with I18n.t at
        // creation.
        setCreateToolTip(I18n.n_("observe.action.categoriePoids.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.categoriePoids.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.categoriePoids.detail.tip"));
        setListText(I18n.n_("observe.list.categoriePoids"));
        setModifyToolTip(I18n.n_("observe.action.categoriePoids.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.categoriePoids.save.tip"));
        // ---- binding finalizer ---- //
        espece.setBeanType(EspeceThon.class);
        especeLabel.setLabelFor(espece);
        espece.setBean(bean);
        uriLabel.setLabelFor(uri);
        // The code-and-status label is attached to the status editor, not to the code field.
        codeStatusLabel.setLabelFor(status);
        libelle1Label.setLabelFor(libelle1);
        libelle2Label.setLabelFor(libelle2);
        libelle3Label.setLabelFor(libelle3);
        libelle4Label.setLabelFor(libelle4);
        libelle5Label.setLabelFor(libelle5);
        libelle6Label.setLabelFor(libelle6);
        libelle7Label.setLabelFor(libelle7);
        libelle8Label.setLabelFor(libelle8);
        // Help is installed on the whole form under a single help id, and prepareUI then runs on
        // the fully built form.
        JAXXHelpBroker _broker = getBroker();
        registerHelpId(_broker, $ContentReferentielUI0, "ui.main.body.db.view.content.referentiel.categoriePoids");
        _broker.prepareUI(this);
        // Validators are detected only here, after everything is built. Until this line
        // getValidator(String) returns null for any id.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // installUI runs last, after validatorIds has been filled and every annotated editor
        // exists.
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Builds every component in a fixed order, then registers the bindings, then runs
     * $completeSetup. The early return stops a second call from building the form twice.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The form itself is stored under its alias before any child, so a lookup by
        // $ContentReferentielUI0 works from the start.
        $objectMap.put("$ContentReferentielUI0", $ContentReferentielUI0);
        // The validator is created first. Each label is created before the field it describes,
        // although setLabelFor links them only in $completeSetup.
        createValidator();
        createEspeceLabel();
        createEspece();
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
        // The name and the help client property both use the alias id; the help key is the same
        // one $completeSetup registers with the broker.
        setName("$ContentReferentielUI0");
        $ContentReferentielUI0.putClientProperty("help", "ui.main.body.db.view.content.referentiel.categoriePoids");
        // Bindings must be registered before $completeSetup, because it applies every key found in
        // $bindings.
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Registers twelve DefaultJAXXBinding objects: species, uri, code, status and the eight
     * libelles. Each listens for bean property changes under its own name and, when processed,
     * copies the bean value into its component, the reverse direction of the key and item
     * handlers.
     */
    private void $registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, "espece.selectedItem", true) {

            @Override
            public void applyDataBinding() {
                // Each binding method checks bean for null first, so with no bean set a binding
                // neither listens nor touches its component.
                if (bean != null) {
                    bean.addPropertyChangeListener("espece", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // bean and getBean() refer to the same object here; getBean() only adds the
                    // CategoriePoids cast.
                    espece.setSelectedItem(getBean().getEspece());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("espece", this);
                }
            }
        });
        // When the bean's uri property changes, this binding rewrites the uri field text.
        registerDataBinding(new DefaultJAXXBinding(this, "uri.text", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // UIHelper.getStringValue converts the bean value to the displayed text; every
                    // libelle binding uses the same conversion.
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
        // The code number is shown through String.valueOf, so 42 appears as "42". Typing then
        // parses the text back in doKeyReleased__on__code.
        registerDataBinding(new DefaultJAXXBinding(this, "code.text", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("code", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(code, String.valueOf(getBean().getCode()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("code", this);
                }
            }
        });
        // The bean's status is used directly as the editor's selected index, the inverse of
        // doItemStateChanged__on__status. Both directions treat the bean value as a position in
        // the editor's list.
        registerDataBinding(new DefaultJAXXBinding(this, "status.selectedIndex", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("status", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Setting the index programmatically can itself fire item events. Those reach
                    // doItemStateChanged__on__status, which writes the same index back to the
                    // bean.
                    status.setSelectedIndex(getBean().getStatus());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("status", this);
                }
            }
        });
        // This libelle1 binding is repeated for libelle2 to libelle8, with only the property name
        // and target field changing.
        registerDataBinding(new DefaultJAXXBinding(this, "libelle1.text", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle1", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle1, UIHelper.getStringValue(getBean().getLibelle1()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle1", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "libelle2.text", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle2", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle2, UIHelper.getStringValue(getBean().getLibelle2()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle2", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "libelle3.text", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle3", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle3, UIHelper.getStringValue(getBean().getLibelle3()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle3", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "libelle4.text", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle4", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle4, UIHelper.getStringValue(getBean().getLibelle4()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle4", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "libelle5.text", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle5", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle5, UIHelper.getStringValue(getBean().getLibelle5()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle5", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "libelle6.text", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle6", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle6, UIHelper.getStringValue(getBean().getLibelle6()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle6", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "libelle7.text", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle7", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle7, UIHelper.getStringValue(getBean().getLibelle7()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle7", this);
                }
            }
        });
        // This is the last of the libelle bindings. A binding alone only shows bean changes in the
        // form; writing edits back also needs the field's key-release handler.
        registerDataBinding(new DefaultJAXXBinding(this, "libelle8.text", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle8", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle8, UIHelper.getStringValue(getBean().getLibelle8()));
                }
            }

            @Override
            public void removeDataBinding() {
                // Removal detaches the listener from whichever bean is set at the moment this
                // method is called.
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle8", this);
                }
            }
        });
    }
}
