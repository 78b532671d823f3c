/*
 * Swing editor panel for one DevenirFaune referential record. It holds a code and status row, a
 * URI field, a needs-comment checkbox and eight libelle text fields laid out in a two-column grid.
 * Construction runs through $initialize, which creates the validator and every component,
 * registers one property binding per editor, and then calls $completeSetup. $completeSetup lays
 * the components out, applies the bindings, sets titles and tooltips, and installs help and
 * validation. Data moves both ways: key-release and item listeners copy each editor's value into
 * the bean from getBean, and the bindings listen for bean property changes and push values back
 * into the editors. The allComponentsCreated flag is the shared state that makes repeated
 * $initialize calls return early and keeps the addChildrenTo methods from placing components
 * before they exist.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.DevenirFaune;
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
 * Implements JAXXValidator so that validation helpers can reach this panel's validators by id
 * through getValidator and getValidatorIds, and can find its annotated editor fields through
 * registerValidatorFields.
 */
public class ReferentielDevenirFauneUI extends ContentReferentielUI<DevenirFaune> implements JAXXValidator {
    /**
     * Binding ids follow the pattern "component name dot property". $registerDefaultBindings
     * registers one binding under each of these ids, and $completeSetup applies all of them by
     * iterating the keys of $bindings.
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
    public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";
    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";
    public static final String BINDING_URI_TEXT = "uri.text";
    /**
     * Compressed object descriptor kept as a string constant; $getJAXXObjectDescriptor decodes its
     * own literal and does not read this field.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAK2YS2/bRhDHV7Ll2HLchwPbaWojSuODA6N0ojfgoE3qRKgDJSks2wjiHroSV/amFMmSS4eGkKIfoR+hvfdSoLeeih567qGXol+hKHrotcgsKb4kmqvI9IEQduc/M79Z7gzhH/5GOdNAN15g25YMS2W0R6RH9589e9p+QTrsATE7BtWZZiD3L5NF2SM0L/vrJkM3j5pcvjWQb+1oPV1TiRpSbzdR3mRnCjFPCGEMrUUVHdPcavnb27ZuGZ5XP6k4r9/9+0/2W/mb77MI2TpktwYoBZEqIJluoiyVGVqESKd4S8HqMaRhUPUY8l3gazsKNs0nuEe+Ql+jS000o2MDnDH0wfjIjg9Hb+sMLa/vaCoDyz3SJdwXJcrB7m2G7nYNiRqypLVNYpwSyaJSx7WUDNKVaE9XpJDmATklKjUa2FLJwa6uOxFmGJo7xQqVMSTA0GakFP6GZL4ERKnFn4feYuAh19NkojBUS04oDuMxVwaeptsEqwzdHnLErcHe5G48rRTmCdEQmbJ93FYIQ1cjNC6DsxWYz1oGbeI2z36RH589MHvkLHKjJd92CmzhOCJm+8RmDchGjpq+3QGuFsPMMn1H1841+Qyrowk4i1HJNJfw32v8UfDXZ0zHDUPrMcC8HnCCD1Wr99D5GdXOq4TI8DL2nJd0KZLCzgnpfPmJZkezWOAed+/UVaeUfHElqOeCQgFXIXei2JtBwT0Dn2NzRFwUiYsJ4pJIXEoQl0XicoK4IhJXEsRVkbiaIK6JxLUEcV0krofFBno/8pJBI5aCRhx0yswRyhkWLMM1PBrt3Xuw5Xbtq0Ndmzt0dv9fvvLHz3/91PBadQFiL8WahiYNtFDd0HRi8HYBl8zt0xajytZjrG8foTmTKDCmnDG0GpNYa7ANyUG8d7lc4nLpU2yegIvcpT9/+XX5i9+nULaB8oqG5Qbm9rtojp0YUAVNkW3943tORpdfzsLzHZ4b3F4GvYKhQt8dGLy7WuRpd4O3POmYsB243Bu3br2yoSirMUXxM2vP/fbfldaP97zCZCDR9841D4qTe45mqKpQlThTbDCgYqfWvG4SS9aCQRQ3mtCgI+mD67/nPA9H2Kf4q8TfsQYfMbk+tNFXfjkWvR7fgR6kqZLTY/NdGBUfOgGhu1EGI6djW9z7c4eX//ochbq3KIWg/Nf7UGr3BA75AfjlPzCoW/3RMLzxiyJkI5CzfbclB5xLQ5zufly0eTOYGxeNujoUlR/XfVVunRt8eHBdNIGbQwlQmU/vLoUpn5jHcsjwDdKBc15wLziRd1UZUkCLfe+EXT8b8Wc8mKHj8HoBGFrxfT8JpigE8PGvDeGHhm3s0Yf236zy+b43V4PgK0PBPYu4yNG5Pf51Wj/vOjUH/s67U/53wIScRSFnMYmzmDJnUcRZnJCzJOQsJXGWUuYsiThLE3KWhZzlJM5yypxlEWd5Qs6KkLOSxFlJmbMi4qxMyFkVclaTOKspc1ZFnNUJOWtCzloSZy1lzpqIszYhZ13IWU/irKfMWRdx1seIdXnw34l9yviH5lt3ZcxwoU1VGcJ+NOI9w5/5cT5BOgbBjOxrmrJPdTDLXL+AMxk+N1J0xjBV0nEGpTYZ/wfIRZPqaTLtnqWT1LyJT1Mq1oyCzzQrie4GeHkNVVjvaBAVAAA=";
    private static final Log log = LogFactory.getLog(ReferentielDevenirFauneUI.class);
    private static final long serialVersionUID = 1L;
    /**
     * Set to true at the start of $completeSetup. Until then every addChildrenTo method returns at
     * once; after that, any further $initialize call returns without recreating components.
     */
    private boolean allComponentsCreated;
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
    @ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment")
    protected JCheckBox needComment;
    /**
     * The status editor exchanges only its selected index with the bean. The item handler stores
     * getSelectedIndex and the status binding restores it with setSelectedIndex, so the bean holds
     * whatever index the editor reports.
     */
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferentielStatusEnum> status;
    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;
    protected JLabel uriLabel;
    /**
     * The id "validator" matches the key createValidator uses when it puts this object into
     * $objectMap.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<DevenirFaune> validator;
    /**
     * Ids of all validators in ui
     */
    protected List<String> validatorIds = new ArrayList<>();
    /**
     * Alias of this, assigned by the field initializer after the superclass constructor returns.
     * $initialize registers it in $objectMap under its own name, and it is the component that
     * receives the panel's help id.
     */
    private ReferentielDevenirFauneUI $ContentReferentielUI0 = this;

    /**
     * Every constructor delegates to the matching superclass constructor and then calls
     * $initialize. Field initializers run in between, so validatorIds and the alias are set before
     * components are created. The no-argument constructor relies on the implicit super().
     */
    public ReferentielDevenirFauneUI(String id) {
        super(id);
        $initialize();
    }

    public ReferentielDevenirFauneUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public ReferentielDevenirFauneUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public ReferentielDevenirFauneUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    public ReferentielDevenirFauneUI() {
        $initialize();
    }

    public ReferentielDevenirFauneUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes the compressed descriptor literal on every call; nothing is cached here.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor("H4sIAAAAAAAAAK2YS2/bRhDHV7Ll2HLchwPbaWojSuODA6N0ojfgoE3qRKgDJSks2wjiHroSV/amFMmSS4eGkKIfoR+hvfdSoLeeih567qGXol+hKHrotcgsKb4kmqvI9IEQduc/M79Z7gzhH/5GOdNAN15g25YMS2W0R6RH9589e9p+QTrsATE7BtWZZiD3L5NF2SM0L/vrJkM3j5pcvjWQb+1oPV1TiRpSbzdR3mRnCjFPCGEMrUUVHdPcavnb27ZuGZ5XP6k4r9/9+0/2W/mb77MI2TpktwYoBZEqIJluoiyVGVqESKd4S8HqMaRhUPUY8l3gazsKNs0nuEe+Ql+jS000o2MDnDH0wfjIjg9Hb+sMLa/vaCoDyz3SJdwXJcrB7m2G7nYNiRqypLVNYpwSyaJSx7WUDNKVaE9XpJDmATklKjUa2FLJwa6uOxFmGJo7xQqVMSTA0GakFP6GZL4ERKnFn4feYuAh19NkojBUS04oDuMxVwaeptsEqwzdHnLErcHe5G48rRTmCdEQmbJ93FYIQ1cjNC6DsxWYz1oGbeI2z36RH589MHvkLHKjJd92CmzhOCJm+8RmDchGjpq+3QGuFsPMMn1H1841+Qyrowk4i1HJNJfw32v8UfDXZ0zHDUPrMcC8HnCCD1Wr99D5GdXOq4TI8DL2nJd0KZLCzgnpfPmJZkezWOAed+/UVaeUfHElqOeCQgFXIXei2JtBwT0Dn2NzRFwUiYsJ4pJIXEoQl0XicoK4IhJXEsRVkbiaIK6JxLUEcV0krofFBno/8pJBI5aCRhx0yswRyhkWLMM1PBrt3Xuw5Xbtq0Ndmzt0dv9fvvLHz3/91PBadQFiL8WahiYNtFDd0HRi8HYBl8zt0xajytZjrG8foTmTKDCmnDG0GpNYa7ANyUG8d7lc4nLpU2yegIvcpT9/+XX5i9+nULaB8oqG5Qbm9rtojp0YUAVNkW3943tORpdfzsLzHZ4b3F4GvYKhQt8dGLy7WuRpd4O3POmYsB243Bu3br2yoSirMUXxM2vP/fbfldaP97zCZCDR9841D4qTe45mqKpQlThTbDCgYqfWvG4SS9aCQRQ3mtCgI+mD67/nPA9H2Kf4q8TfsQYfMbk+tNFXfjkWvR7fgR6kqZLTY/NdGBUfOgGhu1EGI6djW9z7c4eX//ochbq3KIWg/Nf7UGr3BA75AfjlPzCoW/3RMLzxiyJkI5CzfbclB5xLQ5zufly0eTOYGxeNujoUlR/XfVVunRt8eHBdNIGbQwlQmU/vLoUpn5jHcsjwDdKBc15wLziRd1UZUkCLfe+EXT8b8Wc8mKHj8HoBGFrxfT8JpigE8PGvDeGHhm3s0Yf236zy+b43V4PgK0PBPYu4yNG5Pf51Wj/vOjUH/s67U/53wIScRSFnMYmzmDJnUcRZnJCzJOQsJXGWUuYsiThLE3KWhZzlJM5yypxlEWd5Qs6KkLOSxFlJmbMi4qxMyFkVclaTOKspc1ZFnNUJOWtCzloSZy1lzpqIszYhZ13IWU/irKfMWRdx1seIdXnw34l9yviH5lt3ZcxwoU1VGcJ+NOI9w5/5cT5BOgbBjOxrmrJPdTDLXL+AMxk+N1J0xjBV0nEGpTYZ/wfIRZPqaTLtnqWT1LyJT1Mq1oyCzzQrie4GeHkNVVjvaBAVAAA=");
    }

    /**
     * Returns null for any id absent from validatorIds. That holds for every id until
     * $completeSetup replaces the initial empty list with the detected ids; otherwise the object
     * registered under that id is fetched and cast.
     */
    @Override
    public SwingValidator<?> getValidator(String validatorId) {
        return (SwingValidator<?>) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    /**
     * Returns the field itself, not a copy. $completeSetup replaces the field at its end, so a
     * reference taken earlier keeps pointing at the old empty list.
     */
    @Override
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    @Override
    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * handler for on needComment itemStateChanged
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        // The guard skips the debug call entirely when debug output is off; every handler below
        // opens the same way.
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // A checkbox fires item events on both select and deselect, so each change writes the
        // current state. The needComment binding later pushes the bean value back with
        // setSelected, which fires this handler again with the same value.
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * handler for on status itemStateChanged
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Stores an index, not an enum constant. The status binding reads it back through
        // setSelectedIndex, so both directions use the same numbering.
        getBean().setStatus(status.getSelectedIndex());
    }

    /**
     * handler for on code keyReleased
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Parses the whole field on every key release, so the bean only changes when the text is a
        // valid int. Typing 1, 2, a stores 1, then 12, and on "12a" the exception is caught and
        // the bean keeps 12. Empty text and out-of-range input such as 3000000000 also leave the
        // previous code. A leading sign is accepted, so "-7" stores -7.
        try {
            getBean().setCode(Integer.valueOf(code.getText()));
        } catch (NumberFormatException e) {
            // The parse failure is only logged at debug level and nothing is shown to the user
            // here. The field can therefore display text the bean does not hold until the next
            // valid parse.
            if (log.isDebugEnabled()) {
                log.debug(e);
            }
        }
    }

    /**
     * handler for on libelle1 keyReleased
     */
    public void doKeyReleased__on__libelle1(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Copies the full field text, including empty text, into the bean on every key release;
        // the libelle2 to libelle8 handlers below follow the same pattern for their own field and
        // property.
        getBean().setLibelle1(libelle1.getText());
    }

    /**
     * handler for on libelle2 keyReleased
     */
    public void doKeyReleased__on__libelle2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle2(libelle2.getText());
    }

    /**
     * handler for on libelle3 keyReleased
     */
    public void doKeyReleased__on__libelle3(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle3(libelle3.getText());
    }

    /**
     * handler for on libelle4 keyReleased
     */
    public void doKeyReleased__on__libelle4(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle4(libelle4.getText());
    }

    /**
     * handler for on libelle5 keyReleased
     */
    public void doKeyReleased__on__libelle5(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle5(libelle5.getText());
    }

    /**
     * handler for on libelle6 keyReleased
     */
    public void doKeyReleased__on__libelle6(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle6(libelle6.getText());
    }

    /**
     * handler for on libelle7 keyReleased
     */
    public void doKeyReleased__on__libelle7(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle7(libelle7.getText());
    }

    /**
     * handler for on libelle8 keyReleased
     */
    public void doKeyReleased__on__libelle8(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle8(libelle8.getText());
    }

    /**
     * handler for on uri keyReleased
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // The text is stored exactly as typed, with no trimming or format check in this handler.
        getBean().setUri(uri.getText());
    }

    @Override
    public DevenirFaune getBean() {
        // Narrows the superclass bean with an unchecked cast. Handlers and bindings call
        // DevenirFaune getters and setters through it, so any other bean type would fail here with
        // ClassCastException.
        return (DevenirFaune) super.getBean();
    }

    /**
     * Plain accessors for the components built in $initialize; each returns null if called before
     * its create method has run.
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

    public JCheckBox getNeedComment() {
        return needComment;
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
     * Returns the field directly, so the result is null until createValidator runs at the start of
     * $initialize.
     */
    @Override
    public SwingValidator<DevenirFaune> getValidator() {
        return validator;
    }

    /**
     * Delegates straight to the broker. $completeSetup calls it once with this panel and the same
     * help id it also stores in the "help" client property.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component c, String helpId) {
        broker.installUI(c, helpId);
    }

    @Override
    public void showHelp(String helpId) {
        // Asks getBroker() again on each call rather than reusing the broker captured in
        // $completeSetup, and names this panel as the component the help is shown for.
        getBroker().showHelp(this, helpId);
    }

    /**
     * BorderLayout gives code its preferred width at WEST, derived from its 15 columns, and lets
     * status take the remaining width at CENTER. Every editor in this class is wrapped by
     * boxComponentWithJxLayer before being added, while labels and the panel are added unwrapped.
     */
    protected void addChildrenToCodeStatusPanel() {
        // Returns early while components are still being created, so a call before $completeSetup
        // cannot add null children; the other addChildrenTo methods guard the same way.
        if (!allComponentsCreated) {
            return;
        }
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * Lays the eight libelle pairs out two per row over four columns. Labels sit in columns 0 and
     * 2 with weightx 0, and fields sit in columns 1 and 3 with weightx 1.0, so the two fields in a
     * row split all extra width equally. libelleN lands in row (N-1)/2, with its field in column 1
     * for odd N and column 3 for even N; libelle5 gives row 2, column 1, and libelle6 gives row 2,
     * column 3.
     */
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Every cell uses 3-pixel insets on all sides and no internal padding. Labels anchor WEST
        // without filling, and fields fill BOTH, which makes their EAST anchor have no visible
        // effect.
        editI18nTable.add(libelle1Label, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle1), new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle2Label, new GridBagConstraints(2, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle2), new GridBagConstraints(3, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle3Label, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle3), new GridBagConstraints(1, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle4Label, new GridBagConstraints(2, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle4), new GridBagConstraints(3, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle5Label, new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle5), new GridBagConstraints(1, 2, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle6Label, new GridBagConstraints(2, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle6), new GridBagConstraints(3, 2, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle7Label, new GridBagConstraints(0, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle7), new GridBagConstraints(1, 3, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle8Label, new GridBagConstraints(2, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle8), new GridBagConstraints(3, 3, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Three rows in two columns: uri in row 0, the code-and-status panel in row 1, and needComment
     * in row 2.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // The panel itself goes into the grid here; addChildrenToCodeStatusPanel runs after this
        // in $completeSetup and fills it.
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // gridwidth 2 lets the checkbox span both columns, since it has no separate label of its
        // own.
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Runs first in $completeSetup, before any editor is placed, so the validator already has its
     * error table model and UI class when installUI runs at the end.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * The key listener is resolved from the handler's name given as a string, so renaming
     * doKeyReleased__on__code requires changing this literal too. keyReleased fires after the
     * keystroke has changed the text, so the handler sees the new content.
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    /**
     * Label text is translated once at creation with I18n.t, so this method does not refresh it
     * afterwards.
     */
    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    /**
     * Only the BorderLayout is set here; the code and status editors are added later by
     * addChildrenToCodeStatusPanel.
     */
    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * Lets the superclass build editI18nTable and then only names it; createEditTable below does
     * the same for editTable. Their children come from the addChildrenTo methods.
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
     * Same construction as createCode: 15 columns and a keyReleased listener resolved from the
     * handler-name string. libelle2 to libelle8 repeat this pattern.
     */
    protected void createLibelle1() {
        $objectMap.put("libelle1", libelle1 = new JTextField());
        libelle1.setName("libelle1");
        libelle1.setColumns(15);
        libelle1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle1"));
    }

    protected void createLibelle1Label() {
        $objectMap.put("libelle1Label", libelle1Label = new JLabel());
        libelle1Label.setName("libelle1Label");
        libelle1Label.setText(I18n.t("observe.common.libelle1"));
    }

    protected void createLibelle2() {
        $objectMap.put("libelle2", libelle2 = new JTextField());
        libelle2.setName("libelle2");
        libelle2.setColumns(15);
        libelle2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle2"));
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
        libelle3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle3"));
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
        libelle4.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle4"));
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
        libelle5.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle5"));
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
        libelle6.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle6"));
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
        libelle7.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle7"));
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
        libelle8.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle8"));
    }

    protected void createLibelle8Label() {
        $objectMap.put("libelle8Label", libelle8Label = new JLabel());
        libelle8Label.setName("libelle8Label");
        libelle8Label.setText(I18n.t("observe.common.libelle8"));
    }

    /**
     * Overrides the superclass factory so the model is typed for DevenirFaune and stored under
     * "model" in $objectMap.
     */
    @Override
    protected void createModel() {
        $objectMap.put("model", model = new ContentReferentielUIModel<>(DevenirFaune.class));
    }

    /**
     * An ItemListener runs on both selection and deselection, including changes made by the
     * needComment binding's setSelected.
     */
    protected void createNeedComment() {
        $objectMap.put("needComment", needComment = new JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    /**
     * Has no key listener; editor changes reach the bean only through itemStateChanged.
     */
    protected void createStatus() {
        $objectMap.put("status", status = new EnumEditor<>(ReferentielStatusEnum.class));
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
        // Component.getFont can return null when no font is set on the label or inherited from a
        // parent, and the italic derivation is skipped in that case.
        if (uriLabel.getFont() != null) {
            // OR keeps the existing style bits: a BOLD font becomes BOLD|ITALIC, and a
            // PLAIN one becomes ITALIC.
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(DevenirFaune.class, "n1-create", new NuitonValidatorScope[0]));
    }

    /**
     * Second half of construction, run from $initialize once every component and binding exists.
     * The flag is set first so the addChildrenTo calls below actually lay out. Layout and binding
     * come before help and validator installation, and validatorIds is only filled at the very
     * end.
     */
    private void $completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The order is validator, outer edit table, the code-and-status panel inside it, then the
        // libelle grid; each method expects its target container and components to exist already.
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        addChildrenToEditI18nTable();
        // Applies every binding registered by $registerDefaultBindings, passing their ids as the
        // key set of $bindings.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // I18n.n_ hands these setters the key itself rather than text translated here, unlike the
        // labels built with I18n.t.
        setContentTitle(I18n.n_("observe.title.content.devenirFaunes"));
        setCreateToolTip(I18n.n_("observe.action.devenirFaune.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.devenirFaune.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.devenirFaune.detail.tip"));
        setListText(I18n.n_("observe.list.devenirFaune"));
        setModifyToolTip(I18n.n_("observe.action.devenirFaune.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.devenirFaune.save.tip"));
        // setLabelFor pairs each label with its editor, so the label's mnemonic and accessibility
        // relation point at that editor.
        uriLabel.setLabelFor(uri);
        // The combined code-and-status label is tied to status, not to code.
        codeStatusLabel.setLabelFor(status);
        libelle1Label.setLabelFor(libelle1);
        libelle2Label.setLabelFor(libelle2);
        libelle3Label.setLabelFor(libelle3);
        libelle4Label.setLabelFor(libelle4);
        libelle5Label.setLabelFor(libelle5);
        libelle6Label.setLabelFor(libelle6);
        libelle7Label.setLabelFor(libelle7);
        libelle8Label.setLabelFor(libelle8);
        // The broker is fetched once and used for both registering this panel's help id and
        // prepareUI.
        JAXXHelpBroker _broker = getBroker();
        registerHelpId(_broker, $ContentReferentielUI0, "ui.main.body.db.view.content.referentiel.devenirFaune");
        _broker.prepareUI(this);
        // init all validators
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // Runs after validatorIds is replaced; before that replacement, getValidator returns null
        // for every id.
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Shared by all constructors, and the flag check makes a second call return immediately.
     * Components are created before $registerDefaultBindings, whose bindings read those fields,
     * and $completeSetup comes last because it lays out and binds them.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The panel itself is registered in $objectMap under the same name later given to setName.
        $objectMap.put("$ContentReferentielUI0", $ContentReferentielUI0);
        createValidator();
        createUriLabel();
        createUri();
        createCodeStatusLabel();
        // createCodeStatusPanel runs before createCode and createStatus, but nothing depends on
        // that order because the panel is filled only in $completeSetup.
        createCodeStatusPanel();
        createCode();
        createStatus();
        createNeedComment();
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
        // The "help" client property carries the same help id that $completeSetup later registers
        // with the broker.
        $ContentReferentielUI0.putClientProperty("help", "ui.main.body.db.view.content.referentiel.devenirFaune");
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Registers twelve bindings, one per binding id constant. Each one listens on a single bean
     * property in applyDataBinding, copies that property into its editor in processDataBinding,
     * and detaches in removeDataBinding; every step does nothing while bean is null.
     */
    private void $registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {
            @Override
            public void applyDataBinding() {
                // Listens only to "uri", so changes to other bean properties do not refresh this
                // field.
                if (bean != null)
                    bean.addPropertyChangeListener("uri", this);
            }

            @Override
            public void processDataBinding() {
                // Together with doKeyReleased__on__uri this forms a loop from text to bean to
                // change event to text, so a uri change made elsewhere on the bean also refreshes
                // the field.
                if (bean != null)
                    SwingUtil.setText(uri, UIHelper.getStringValue(getBean().getUri()));
            }

            @Override
            public void removeDataBinding() {
                // Removal uses the same property name as applyDataBinding, so it detaches the
                // listener that applyDataBinding added.
                if (bean != null)
                    bean.removePropertyChangeListener("uri", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null)
                    bean.addPropertyChangeListener("code", this);
            }

            @Override
            public void processDataBinding() {
                // Unlike the uri and libelle bindings, code is formatted with String.valueOf
                // rather than UIHelper.getStringValue, so the field shows exactly String.valueOf
                // of getCode().
                if (bean != null)
                    SwingUtil.setText(code, String.valueOf(getBean().getCode()));
            }

            @Override
            public void removeDataBinding() {
                if (bean != null)
                    bean.removePropertyChangeListener("code", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_STATUS_SELECTED_INDEX, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null)
                    bean.addPropertyChangeListener("status", this);
            }

            @Override
            public void processDataBinding() {
                // Restores the editor from the stored index, the same numbering that
                // doItemStateChanged__on__status writes.
                if (bean != null)
                    status.setSelectedIndex(getBean().getStatus());
            }

            @Override
            public void removeDataBinding() {
                if (bean != null)
                    bean.removePropertyChangeListener("status", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_NEED_COMMENT_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null)
                    bean.addPropertyChangeListener("needComment", this);
            }

            @Override
            public void processDataBinding() {
                // Drives the checkbox from the bean; the resulting item event makes
                // doItemStateChanged__on__needComment write the same value back.
                if (bean != null)
                    needComment.setSelected(getBean().getNeedComment());
            }

            @Override
            public void removeDataBinding() {
                if (bean != null)
                    bean.removePropertyChangeListener("needComment", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE1_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null)
                    bean.addPropertyChangeListener("libelle1", this);
            }

            @Override
            public void processDataBinding() {
                // Same shape as the uri binding; the libelle2 to libelle8 bindings below differ
                // only in property name and target field.
                if (bean != null)
                    SwingUtil.setText(libelle1, UIHelper.getStringValue(getBean().getLibelle1()));
            }

            @Override
            public void removeDataBinding() {
                if (bean != null)
                    bean.removePropertyChangeListener("libelle1", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE2_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null)
                    bean.addPropertyChangeListener("libelle2", this);
            }

            @Override
            public void processDataBinding() {
                if (bean != null)
                    SwingUtil.setText(libelle2, UIHelper.getStringValue(getBean().getLibelle2()));
            }

            @Override
            public void removeDataBinding() {
                if (bean != null)
                    bean.removePropertyChangeListener("libelle2", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE3_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null)
                    bean.addPropertyChangeListener("libelle3", this);
            }

            @Override
            public void processDataBinding() {
                if (bean != null)
                    SwingUtil.setText(libelle3, UIHelper.getStringValue(getBean().getLibelle3()));
            }

            @Override
            public void removeDataBinding() {
                if (bean != null)
                    bean.removePropertyChangeListener("libelle3", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE4_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null)
                    bean.addPropertyChangeListener("libelle4", this);
            }

            @Override
            public void processDataBinding() {
                if (bean != null)
                    SwingUtil.setText(libelle4, UIHelper.getStringValue(getBean().getLibelle4()));
            }

            @Override
            public void removeDataBinding() {
                if (bean != null)
                    bean.removePropertyChangeListener("libelle4", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE5_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null)
                    bean.addPropertyChangeListener("libelle5", this);
            }

            @Override
            public void processDataBinding() {
                if (bean != null)
                    SwingUtil.setText(libelle5, UIHelper.getStringValue(getBean().getLibelle5()));
            }

            @Override
            public void removeDataBinding() {
                if (bean != null)
                    bean.removePropertyChangeListener("libelle5", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE6_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null)
                    bean.addPropertyChangeListener("libelle6", this);
            }

            @Override
            public void processDataBinding() {
                if (bean != null)
                    SwingUtil.setText(libelle6, UIHelper.getStringValue(getBean().getLibelle6()));
            }

            @Override
            public void removeDataBinding() {
                if (bean != null)
                    bean.removePropertyChangeListener("libelle6", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE7_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null)
                    bean.addPropertyChangeListener("libelle7", this);
            }

            @Override
            public void processDataBinding() {
                if (bean != null)
                    SwingUtil.setText(libelle7, UIHelper.getStringValue(getBean().getLibelle7()));
            }

            @Override
            public void removeDataBinding() {
                if (bean != null)
                    bean.removePropertyChangeListener("libelle7", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE8_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null)
                    bean.addPropertyChangeListener("libelle8", this);
            }

            @Override
            public void processDataBinding() {
                if (bean != null)
                    SwingUtil.setText(libelle8, UIHelper.getStringValue(getBean().getLibelle8()));
            }

            @Override
            public void removeDataBinding() {
                if (bean != null)
                    bean.removePropertyChangeListener("libelle8", this);
            }
        });
    }

}
