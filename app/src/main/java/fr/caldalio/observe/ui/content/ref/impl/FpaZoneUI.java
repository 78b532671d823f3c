/*
 * Builds and runs the Swing edit form for one FpaZone reference entry: a uri field, a code field
 * beside a ReferenceStatus selector, a needComment checkbox, start and end date pickers and eight
 * label fields. Data moves both ways. Key, item and action handlers copy each widget's value into
 * getBean(), while the property-change bindings registered in $registerDefaultBindings push bean
 * values back into the widgets. Every constructor ends in $initialize, which creates the validator
 * and widgets, registers the bindings and then calls $completeSetup to lay out the widgets, apply
 * the bindings and install the validator UI. The allComponentsCreated flag keeps the layout
 * methods idle until that last step.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.FpaZone;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUI;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
import org.jdesktop.swingx.JXDatePicker;
import org.nuiton.i18n.I18n;
import org.nuiton.validator.NuitonValidatorScope;

/**
 * Editor panel typed on FpaZone. The inherited getBean and getModel are narrowed by cast to
 * FpaZone and FpaZoneUIModel, and the JAXXValidator methods expose the single validator declared
 * under the id "validator".
 */
public class FpaZoneUI extends ContentReferenceUI<FpaZone> implements JAXXValidator
{

    /** Logger */
    private static final Log log = LogFactory.getLog(FpaZoneUI.class);

    /**
     * Answers only for ids present in validatorIds and returns null for any other id, so
     * getObjectById is never reached for an unknown id. Before $completeSetup replaces
     * validatorIds the list is empty, so every id gives null. Afterwards "validator" resolves to
     * the object stored under that key by createValidator, provided detectValidators listed it.
     */
    public SwingValidator<?> getValidator( String validatorId ) {
        return validatorIds.contains( validatorId ) ? (SwingValidator<?>) getObjectById( validatorId ) : null;
    }

    /**
     * Returns the list itself, not a copy. $completeSetup assigns a new list from
     * detectValidators, so a reference obtained before then keeps pointing at the empty list made
     * by the field initializer.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Runs when the end-date picker fires an action, wired by method name in createEndDate. It
     * reads the picker's current date, which is null when the picker is empty, and writes it
     * straight to the bean. getBean() must already return a bean, otherwise this call throws a
     * NullPointerException.
     */
    public void doActionPerformed__on__endDate( ActionEvent event ) {
        if ( log.isDebugEnabled() ) {
            log.debug( event );
        }

        getBean().setEndDate( endDate.getDate() );
    }

    /**
     * Same path as the end-date handler, applied to the start date, with the same need for a
     * non-null bean.
     */
    public void doActionPerformed__on__startDate( ActionEvent event ) {
        if ( log.isDebugEnabled() ) {
            log.debug( event );
        }

        getBean().setStartDate( startDate.getDate() );
    }

    /**
     * Item events fire on both selection and deselection. The handler ignores the event's own
     * state and reads isSelected(), so the bean always ends up with the box's current state. It
     * also runs when the needComment binding calls setSelected with a changed value, which then
     * writes that same value back.
     */
    public void doItemStateChanged__on__needComment( ItemEvent event ) {
        if ( log.isDebugEnabled() ) {
            log.debug( event );
        }

        getBean().setNeedComment( needComment.isSelected() );
    }

    /**
     * Reads the current selection instead of the event's item, so the deselect and select events
     * of one change both write the final status. The cast relies on the editor being built for
     * ReferenceStatus in createStatus; a null selection passes the cast and is stored as null.
     */
    public void doItemStateChanged__on__status( ItemEvent event ) {
        if ( log.isDebugEnabled() ) {
            log.debug( event );
        }

        getBean().setStatus( (ReferenceStatus)status.getSelectedItem() );
    }

    /**
     * Copies the whole text on every key release, including keys such as arrows that leave the
     * text unchanged. A programmatic text update, as done by the code binding, is not a key
     * release, so updates from the bean to the field do not loop back here. By the same rule, a
     * text change made without a key release reaches the bean only at the next key release.
     */
    public void doKeyReleased__on__code( KeyEvent event ) {
        if ( log.isDebugEnabled() ) {
            log.debug( event );
        }

        getBean().setCode( code.getText() );
    }

    /**
     * The label1 to label8 handlers repeat this key-release pattern, each writing its own field
     * into the matching bean property. createLabel1 through createLabel8 wire them by method name
     * string.
     */
    public void doKeyReleased__on__label1( KeyEvent event ) {
        if ( log.isDebugEnabled() ) {
            log.debug( event );
        }

        getBean().setLabel1( label1.getText() );
    }

    public void doKeyReleased__on__label2( KeyEvent event ) {
        if ( log.isDebugEnabled() ) {
            log.debug( event );
        }

        getBean().setLabel2( label2.getText() );
    }

    public void doKeyReleased__on__label3( KeyEvent event ) {
        if ( log.isDebugEnabled() ) {
            log.debug( event );
        }

        getBean().setLabel3( label3.getText() );
    }

    public void doKeyReleased__on__label4( KeyEvent event ) {
        if ( log.isDebugEnabled() ) {
            log.debug( event );
        }

        getBean().setLabel4( label4.getText() );
    }

    public void doKeyReleased__on__label5( KeyEvent event ) {
        if ( log.isDebugEnabled() ) {
            log.debug( event );
        }

        getBean().setLabel5( label5.getText() );
    }

    public void doKeyReleased__on__label6( KeyEvent event ) {
        if ( log.isDebugEnabled() ) {
            log.debug( event );
        }

        getBean().setLabel6( label6.getText() );
    }

    public void doKeyReleased__on__label7( KeyEvent event ) {
        if ( log.isDebugEnabled() ) {
            log.debug( event );
        }

        getBean().setLabel7( label7.getText() );
    }

    public void doKeyReleased__on__label8( KeyEvent event ) {
        if ( log.isDebugEnabled() ) {
            log.debug( event );
        }

        getBean().setLabel8( label8.getText() );
    }

    /**
     * Uri follows the same pattern; its field is the first row of editTable in
     * addChildrenToEditTable.
     */
    public void doKeyReleased__on__uri( KeyEvent event ) {
        if ( log.isDebugEnabled() ) {
            log.debug( event );
        }

        getBean().setUri( uri.getText() );
    }

    /**
     * Packed descriptor text read only by $getJAXXObjectDescriptor. It is kept as an opaque
     * string, and nothing in this class interprets it.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1ZzW8bRRSfpPl0PvpFQltaSNIeWkE2je0kloqg+TJ1SNIodlDVHMJ6d5xMs97Zzs4mjqwi/gT+BLhzQeLGASEOnDlwQZy4I8SBK+LNrL1rx/vhuIYcHGdm3u/9fjNv35u3+foP1G8zNP1CrVQU5piclLGysfzs2dPiC6zxNWxrjFicMuT+9PSi3n00onvjNkd39zeF+VzNfG6Vli1qYrPB+tEmStj8zMD2EcacozvNFpptz+W96UcVy2F1VI9UEOqXf/3Z+4X++Ve9CFUsYDcNUqbirHwlfZuol+gcXQNPJ+qcoZqHQIMR8xD4jomxVUO17W21jF+iz9DgJhqwVAZgHM20L1liSPuKxdEb91apyWHlLi5hwNLwXu4hR++VmEKYrtCijdkJVhyiaO46heGSQsqWoWQt9Tk42ctZlsQb4Gj4RDWIroI7jt5tEu5NKPYpCFLy4vOT+qCP0F+mOjY4mr8IgS1h42P0FbFqAoFzEGBLOMG2ABBS4buH0SAB64QX1KKBObrRJMElLqf85UMOI5tqUVC+Jk6oUlu2IQfFoglv7SVYy9Fk07ICrvAsENGbl17WQFKeq9yxPaBboUt2VLOVgBxsNukTJuL7HfEx5Y0P2BKGo3sBgsV+wLGtm055XX5tth0xMdYh3soyDieaKKweYe14hVaaWdwEb4yvqRxniSlDgHAcpnLonivkofh7pnlu2APiaIqyQ+UF5IFjTi3Xf0XZeCYmd4h2jCXrWc90EJu6mBN/zjdPjQnBufmMKU9aDL7pH/eIIXjON7NN+xvpTntbnD5nmIw2TIYapqINU6GG6WjDdKjhQrThQqjhYrThYqjhUrThUqhhJtow02jI0FtNMQ6pXvFTvZ+Le/ZRP3NgGLLAfmt12IUpty7cOFcXBKCc/Wfy+i/f/fZttl4MkuB7InBpQy2DJG0xamEmEhU8424lcDgx5rZU69E+xDw2oBDKQnc7gFi+Ng3kwN9VYa4Ic+WJah8BRP/grz/8OPnpz5dQbxYlDKrqWVWsz6FhfsRgF6ihV6wPH0tGo6dD8HlFcPOy6kBV/H5VAem3A6R7/ovDP/19Pf/N47r8HqBzM3S5vwX9z9EAMQ1iYlkNa4UusPqNWDZ2dOoXtKASh0SRyxKDYyae5zXqwOcmsXntod6Xnwctii9BfinB/nC3FPSXVMOG3wPUUl86DQNjRcp0zHZUAtVJr49XHIGqSd3iGxY0hjYKlBorKotxDZs9emBSvmJQ7RgSGew9Z04w5sgGpKki1kWSjIcdLFFWVjnEznh1RtfntrbmzuBn5lUg9mhj/ozfroQuUrp00IIPZwChdVqAc3eLSB7SPkQ5mq5CWS+RQ4XY+YAF9x+A6fiBG/RPzSzVRJkK345xQdgHiSHd+3/RSrRNSYSd6nC6Qy0HDGd8Hsv10W2nXMTMRZNEhoWGXWyLm6zkAIlDDMnVKw7ncHFCd5sVNYK4SwAqOAoal8aH2ECpFgHJqijJpgNmpiIf/FOiH2JuK4fEhoswPDbE9CJG0ct2sP+r/lK7LRL98FAK+WtYo8y9i9Yf1kTJSwT+YNCzBtc0AeGmJ7mP66aw0r35lk0PJN9J5ulpF3x0BTIxXL2KFO5Y8aCTqqZhi8vbmtsdFM4sUWXerjbd2vIao4ZIU4om8mjwqVyub9imeoaZ1wOEue8T2VQ8JTHZNAHFiFAzJ+76aFwT2oq0MsvcrbgpIQpMPcHMVo2P8ZntHUto3rVElpQAbpzHbdOYKeN9B2IYM2AxX21tRfZyT6DhwEzJbRcOFg/Wch/lCvmDneVCYX13O2jDBIlBUSEOgfkFCcxGEVhbX81tLW+m4pz3y1r2X7hOxrkekK6Tcb77OLRCHF2R9wsFEsUqNCuBSanWyFjxqXRIXgCzMgVUoft65bm5VlcEMVaGBCVbs0QJwm5WXiGANuHQm2hB7r2mL46CL+udKihym3loeRx8v65yj5H7D4JVin4xzkNvk8ihqtvJ+Tonzul054O8jdh+u/m6Xm+f8yqOa9nU86HOz/e7bWzsqFt9sZ7juAwH6sWNCxMSObVWtx2BdXzInC42sbf9XldW3prcW+fkNrTEgTvdMH/RnXYbzPDzdecDvTa0ru3H7UxY3Eqc+bDQrTXCHalLxqhLhqtLdlVdMlpdsiN1qRh1qXB1qa6qS0WrS3WkLh2jLh2uLt1VdelodemO1C3EqFsIV7fQVXUL0eoWOlK3GKNuMVzdYlfVLUarW+xI3VKMuqVwdUtdVbcUrW6pI3WZGHWZcHWZrqrLRKvLtKGu5udu682l5a1x+1e28JfO7TDS5TvmicYrhgsmbwEXeKvS+NK6fcfXPcfr7mvri7utv/Bu52JV+0dLgXCxqePvAwl1qkhMaMIPP2gB7xGfiTZwxzSGxdsZSo0CsWBZz/evAabD7ayLYFwlRnfAhgxo8cW/dV6XVJnqpHTWHVIjNvTM3YGCB/mMOlHqpmNRhPHvEQgKIPwLUSEXeQseAAA=";

    /**
     * Decodes the packed descriptor through JAXXUtil on each call. Nothing here caches the result,
     * so every call repeats the decoding.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor()
    {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Definition of binding {@code code.text} (binding-id = {@code code.text}).
     *
     * @see FpaZoneUI#getCode()
     */
    public static final String BINDING_CODE_TEXT = "code.text";

    /**
     * Definition of binding {@code endDate.date} (binding-id = {@code endDate.date}).
     *
     * @see FpaZoneUI#getEndDate()
     */
    public static final String BINDING_END_DATE_DATE = "endDate.date";

    /**
     * Definition of binding {@code label1.text} (binding-id = {@code label1.text}).
     *
     * @see FpaZoneUI#getLabel1()
     */
    public static final String BINDING_LABEL1_TEXT = "label1.text";

    /**
     * Definition of binding {@code label2.text} (binding-id = {@code label2.text}).
     *
     * @see FpaZoneUI#getLabel2()
     */
    public static final String BINDING_LABEL2_TEXT = "label2.text";

    /**
     * Definition of binding {@code label3.text} (binding-id = {@code label3.text}).
     *
     * @see FpaZoneUI#getLabel3()
     */
    public static final String BINDING_LABEL3_TEXT = "label3.text";

    /**
     * Definition of binding {@code label4.text} (binding-id = {@code label4.text}).
     *
     * @see FpaZoneUI#getLabel4()
     */
    public static final String BINDING_LABEL4_TEXT = "label4.text";

    /**
     * Definition of binding {@code label5.text} (binding-id = {@code label5.text}).
     *
     * @see FpaZoneUI#getLabel5()
     */
    public static final String BINDING_LABEL5_TEXT = "label5.text";

    /**
     * Definition of binding {@code label6.text} (binding-id = {@code label6.text}).
     *
     * @see FpaZoneUI#getLabel6()
     */
    public static final String BINDING_LABEL6_TEXT = "label6.text";

    /**
     * Definition of binding {@code label7.text} (binding-id = {@code label7.text}).
     *
     * @see FpaZoneUI#getLabel7()
     */
    public static final String BINDING_LABEL7_TEXT = "label7.text";

    /**
     * Definition of binding {@code label8.text} (binding-id = {@code label8.text}).
     *
     * @see FpaZoneUI#getLabel8()
     */
    public static final String BINDING_LABEL8_TEXT = "label8.text";

    /**
     * Definition of binding {@code needComment.selected} (binding-id = {@code needComment.selected}).
     *
     * @see FpaZoneUI#getNeedComment()
     */
    public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";

    /**
     * Definition of binding {@code startDate.date} (binding-id = {@code startDate.date}).
     *
     * @see FpaZoneUI#getStartDate()
     */
    public static final String BINDING_START_DATE_DATE = "startDate.date";

    /**
     * Definition of binding {@code status.selectedItem} (binding-id = {@code status.selectedItem}).
     *
     * @see FpaZoneUI#getStatus()
     */
    public static final String BINDING_STATUS_SELECTED_ITEM = "status.selectedItem";

    /**
     * Definition of binding {@code uri.text} (binding-id = {@code uri.text}).
     *
     * @see FpaZoneUI#getUri()
     */
    public static final String BINDING_URI_TEXT = "uri.text";

    private static final long serialVersionUID = 1L;

    /** Boolean trigger (to use with jaxxb binding to know when all UI components are created) */
    private boolean allComponentsCreated;
    /**
     * All registred keys in {@link SwingValidator} with {@link #validator} id
     * (via {@link #getValidatorIds()}
     */
    protected List<String> validatorIds = new ArrayList<String>();
    /**
     * All declared validators (can be access by his {@link #validatorIds}
     * via {@link #getValidator()}
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<FpaZone> validator;

    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;

    /**
     * Caption of the code and status row. $completeSetup attaches it to status with setLabelFor,
     * not to code.
     */
    protected JLabel codeStatusLabel;

    /**
     * Holds code and status side by side. createCodeStatusPanel gives it the BorderLayout that the
     * WEST and CENTER constraints in addChildrenToCodeStatusPanel need.
     */
    protected JPanel codeStatusPanel;

    @ValidatorField(validatorId = "validator", propertyName = "endDate", editorName = "endDate")
    protected JXDatePicker endDate;

    @ValidatorField(validatorId = "validator", propertyName = "label1", editorName = "label1")
    protected JTextField label1;

    protected JLabel label1Label;

    @ValidatorField(validatorId = "validator", propertyName = "label2", editorName = "label2")
    protected JTextField label2;

    protected JLabel label2Label;

    @ValidatorField(validatorId = "validator", propertyName = "label3", editorName = "label3")
    protected JTextField label3;

    protected JLabel label3Label;

    @ValidatorField(validatorId = "validator", propertyName = "label4", editorName = "label4")
    protected JTextField label4;

    protected JLabel label4Label;

    @ValidatorField(validatorId = "validator", propertyName = "label5", editorName = "label5")
    protected JTextField label5;

    protected JLabel label5Label;

    @ValidatorField(validatorId = "validator", propertyName = "label6", editorName = "label6")
    protected JTextField label6;

    protected JLabel label6Label;

    @ValidatorField(validatorId = "validator", propertyName = "label7", editorName = "label7")
    protected JTextField label7;

    protected JLabel label7Label;

    @ValidatorField(validatorId = "validator", propertyName = "label8", editorName = "label8")
    protected JTextField label8;

    protected JLabel label8Label;

    @ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment")
    protected JCheckBox needComment;

    @ValidatorField(validatorId = "validator", propertyName = "startDate", editorName = "startDate")
    protected JXDatePicker startDate;

    /**
     * Caption of the dates row in editTable, shown in italic by createStartDateFinValiditeLabel.
     */
    protected JLabel startDateFinValiditeLabel;

    /**
     * Typed on ReferenceStatus so that doItemStateChanged__on__status can cast its selection.
     */
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferenceStatus> status;

    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;

    protected JLabel uriLabel;

    /**
     * Alias of this, stored in $objectMap under "$ContentReferenceUI0", the same name that
     * $initialize gives the panel.
     */
    private FpaZoneUI contentReferenceUI = this;

    /**
     * One-row GridLayout panel holding startDate then endDate at equal widths. It is created
     * inside $initialize rather than by a create method and is reachable only through
     * getDatesPanel.
     */
    private JPanel datesPanel;

    /**
     * Each constructor passes its arguments to the matching superclass constructor and then calls
     * $initialize, so the form is fully built when any of them returns.
     */
    public FpaZoneUI(String id)
    {
        super(id);
        $initialize();
    }

    public FpaZoneUI(JAXXContext parentContext, String id)
    {
        super(parentContext, id);
        $initialize();
    }

    public FpaZoneUI(String id, Container parentContainer)
    {
        super(id, parentContainer);
        $initialize();
    }

    public FpaZoneUI(JAXXContext parentContext, String id, Container parentContainer)
    {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Relies on the implicit no-argument superclass constructor before building the form.
     */
    public FpaZoneUI()
    {
        $initialize();
    }

    public FpaZoneUI(JAXXContext parentContext)
    {
        super(parentContext);
        $initialize();
    }

    /**
     * Narrows the inherited bean by cast. A null bean stays null, and a bean of another type
     * throws ClassCastException here. Every widget handler goes through this method.
     */
    @Override
    public FpaZone getBean() {
        return (FpaZone)super.getBean();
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

    public JXDatePicker getEndDate() {
        return endDate;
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
     * Same narrowing for the model, to FpaZoneUIModel.
     */
    @Override
    public FpaZoneUIModel getModel() {
        return (FpaZoneUIModel)super.getModel();
    }

    public JCheckBox getNeedComment() {
        return needComment;
    }

    public JXDatePicker getStartDate() {
        return startDate;
    }

    public JLabel getStartDateFinValiditeLabel() {
        return startDateFinValiditeLabel;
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
     * Returns the validator field directly. It stays null until createValidator runs, which is the
     * first creation step in $initialize.
     */
    @Override
    public SwingValidator<FpaZone> getValidator() {
        return validator;
    }

    protected JPanel getDatesPanel() {
        return datesPanel;
    }

    /**
     * Does nothing until $completeSetup has set allComponentsCreated, so an earlier call cannot
     * add half-built widgets. Each editor is added inside the wrapper returned by
     * SwingUtil.boxComponentWithJxLayer, so the wrapper, not the editor, becomes the panel's
     * child. Under BorderLayout, code keeps its preferred width at WEST while status fills the
     * rest at CENTER.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);

        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);


    }

    /**
     * Lays out the eight label fields in a grid of four columns and four rows, two caption-field
     * pairs per row. labelN goes to row (N-1)/2, with its caption in column 0 for odd N and column
     * 2 for even N, and the field one column to the right. For label5 that is row 2, caption
     * column 0, field column 1; label6 lands on row 2, columns 2 and 3. Captions get weightx 0 and
     * fields 1.0, so extra width is shared between columns 1 and 3.
     */
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
        editI18nTable.add(label1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        editI18nTable.add(label2Label, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label2), new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        editI18nTable.add(label3Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label3), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        editI18nTable.add(label4Label, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label4), new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        editI18nTable.add(label5Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label5), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        editI18nTable.add(label6Label, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label6), new GridBagConstraints(3, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        editI18nTable.add(label7Label, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label7), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        editI18nTable.add(label8Label, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label8), new GridBagConstraints(3, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));


    }

    /**
     * Builds a two-column table in editTable. Row 0 holds uriLabel and uri, row 1 holds
     * codeStatusLabel and codeStatusPanel, row 2 holds the needComment box and row 3 holds the
     * dates caption and datesPanel. Captions have weightx 0 and no fill, so column 1 absorbs all
     * extra width. editTable comes from the superclass through createEditTable and must exist
     * before $completeSetup calls this.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));


        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));


        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));


        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));


        // gridwidth 2 lets the checkbox start at column 0 and run under both the caption column
        // and the field column.
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));


        editTable.add(startDateFinValiditeLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));


        editTable.add(datesPanel, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));


    }

    /**
     * Connects the validator to the error table model supplied by the superclass and selects
     * ImageValidationUI as its display class. $completeSetup calls this before
     * SwingValidatorUtil.installUI, so the display class is already set when the UI is installed.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel( getErrorTableModel() );

        validator.setUiClass( ImageValidationUI.class );


    }

    /**
     * Creates the code field and stores it in $objectMap under its own name, as every create
     * method does. The key-release listener is bound by a method-name string, so renaming
     * doKeyReleased__on__code without changing that string breaks the link with no compile error.
     * setColumns(15) sets the preferred width that BorderLayout keeps at WEST.
     */
    protected void createCode() {
        code = new JTextField();
        $objectMap.put("code", code);

        code.setName("code");
        code.setColumns(15);

        code.addKeyListener( JAXXUtil.getEventListener( KeyListener.class, "keyReleased", this, "doKeyReleased__on__code" ));

    }

    /**
     * I18n.t translates the key at creation time, so the caption reflects the locale active when
     * the form is built.
     */
    protected void createCodeStatusLabel() {
        codeStatusLabel = new JLabel();
        $objectMap.put("codeStatusLabel", codeStatusLabel);

        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));

    }

    protected void createCodeStatusPanel() {
        codeStatusPanel = new JPanel();
        $objectMap.put("codeStatusPanel", codeStatusPanel);

        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());

    }

    /**
     * Lets the superclass create editI18nTable and only sets its name; addChildrenToEditI18nTable
     * fills it later.
     */
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");

    }

    /**
     * Same for editTable, which addChildrenToEditTable fills later.
     */
    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");

    }

    /**
     * JXDatePicker fires its action when a date is committed, and the listener, bound by method
     * name, then copies the date to the bean. The display format is set later, in $completeSetup.
     */
    protected void createEndDate() {
        endDate = new JXDatePicker();
        $objectMap.put("endDate", endDate);

        endDate.setName("endDate");

        endDate.addActionListener( JAXXUtil.getEventListener( ActionListener.class, "actionPerformed", this, "doActionPerformed__on__endDate" ));

    }

    /**
     * Every labelN field follows this shape. It is stored in $objectMap, made fifteen columns wide
     * and wired by method name to doKeyReleased__on__labelN.
     */
    protected void createLabel1() {
        label1 = new JTextField();
        $objectMap.put("label1", label1);

        label1.setName("label1");
        label1.setColumns(15);

        label1.addKeyListener( JAXXUtil.getEventListener( KeyListener.class, "keyReleased", this, "doKeyReleased__on__label1" ));

    }

    /**
     * Caption for label1, translated from observe.common.label1. $completeSetup links it to label1
     * with setLabelFor.
     */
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

        label2.addKeyListener( JAXXUtil.getEventListener( KeyListener.class, "keyReleased", this, "doKeyReleased__on__label2" ));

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

        label3.addKeyListener( JAXXUtil.getEventListener( KeyListener.class, "keyReleased", this, "doKeyReleased__on__label3" ));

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

        label4.addKeyListener( JAXXUtil.getEventListener( KeyListener.class, "keyReleased", this, "doKeyReleased__on__label4" ));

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

        label5.addKeyListener( JAXXUtil.getEventListener( KeyListener.class, "keyReleased", this, "doKeyReleased__on__label5" ));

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

        label6.addKeyListener( JAXXUtil.getEventListener( KeyListener.class, "keyReleased", this, "doKeyReleased__on__label6" ));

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

        label7.addKeyListener( JAXXUtil.getEventListener( KeyListener.class, "keyReleased", this, "doKeyReleased__on__label7" ));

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

        label8.addKeyListener( JAXXUtil.getEventListener( KeyListener.class, "keyReleased", this, "doKeyReleased__on__label8" ));

    }

    protected void createLabel8Label() {
        label8Label = new JLabel();
        $objectMap.put("label8Label", label8Label);

        label8Label.setName("label8Label");
        label8Label.setText(I18n.t("observe.common.label8"));

    }

    /**
     * Only the item listener moves the checkbox state into the bean; the caption is translated at
     * creation.
     */
    protected void createNeedComment() {
        needComment = new JCheckBox();
        $objectMap.put("needComment", needComment);

        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));

        needComment.addItemListener( JAXXUtil.getEventListener( ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment" ));

    }

    /**
     * Mirrors createEndDate for the start date, binding actions to
     * doActionPerformed__on__startDate.
     */
    protected void createStartDate() {
        startDate = new JXDatePicker();
        $objectMap.put("startDate", startDate);

        startDate.setName("startDate");

        startDate.addActionListener( JAXXUtil.getEventListener( ActionListener.class, "actionPerformed", this, "doActionPerformed__on__startDate" ));

    }

    /**
     * Italic caption for the dates row.
     */
    protected void createStartDateFinValiditeLabel() {
        startDateFinValiditeLabel = new JLabel();
        $objectMap.put("startDateFinValiditeLabel", startDateFinValiditeLabel);

        startDateFinValiditeLabel.setName("startDateFinValiditeLabel");
        startDateFinValiditeLabel.setText(I18n.t("observe.common.startDateFinValidite"));

        // getFont can return null, and then the label keeps no font change. OR-ing with ITALIC
        // keeps any existing style: BOLD | ITALIC gives bold italic.
        if (startDateFinValiditeLabel.getFont() != null) {
            startDateFinValiditeLabel.setFont(startDateFinValiditeLabel.getFont().deriveFont(startDateFinValiditeLabel.getFont().getStyle() | Font.ITALIC));
        }


    }

    /**
     * Built for ReferenceStatus.class, the type that the cast in the status handler depends on.
     * Item events are wired by method name, like the listeners on the text fields.
     */
    protected void createStatus() {
        status = new EnumEditor<ReferenceStatus>(ReferenceStatus.class);
        $objectMap.put("status", status);

        status.setName("status");

        status.addItemListener( JAXXUtil.getEventListener( ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status" ));

    }

    protected void createUri() {
        uri = new JTextField();
        $objectMap.put("uri", uri);

        uri.setName("uri");
        uri.setColumns(15);

        uri.addKeyListener( JAXXUtil.getEventListener( KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri" ));

    }

    /**
     * Italic like the dates caption, with the same null check on getFont before deriving the
     * style.
     */
    protected void createUriLabel() {
        uriLabel = new JLabel();
        $objectMap.put("uriLabel", uriLabel);

        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));

        if (uriLabel.getFont() != null) {
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }


    }

    protected void createValidator() {
        validator = ObserveValidator.newValidator(FpaZone.class,"n1-create", new NuitonValidatorScope[0]);
        $objectMap.put("validator", validator);

    }

    /**
     * Final setup step, and its order matters. allComponentsCreated must be set first, otherwise
     * every addChildrenTo method returns at once. Widgets are placed before
     * JAXXUtil.applyDataBinding starts the bindings for every key in $bindings, and the validator
     * is configured before installUI. validatorIds is filled only here, so getValidator returns
     * null for every id until this point.
     */
    private void $completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        // The pickers go into datesPanel in this order, so its one-row GridLayout puts startDate
        // to the left of endDate.
        datesPanel.add(SwingUtil.boxComponentWithJxLayer(startDate));
        datesPanel.add(SwingUtil.boxComponentWithJxLayer(endDate));
        addChildrenToEditI18nTable();
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        
            // I18n.n hands each key to its setter untranslated, unlike the I18n.t calls in the
            // create methods, which translate at once.
            setContentTitle(I18n.n("observe.title.content.fpaZones"));
        
            setCreateToolTip(I18n.n("observe.action.fpaZone.create.tip"));
        
            setDeleteToolTip(I18n.n("observe.action.fpaZone.delete.tip"));
        
            setDetailToolTip(I18n.n("observe.action.fpaZone.detail.tip"));
        
            setListText(I18n.n("observe.list.fpaZone"));
        
            setModifyToolTip(I18n.n("observe.action.fpaZone.modify.tip"));
        
            setSaveToolTip(I18n.n("observe.action.fpaZone.save.tip"));
        
        // setLabelFor ties each caption to its editor, so a mnemonic on the caption or assistive
        // technology refers to that editor.
        uriLabel.setLabelFor(uri);
        codeStatusLabel.setLabelFor(status);
        // Both pickers display and parse dates as day, month and four-digit year separated by
        // slashes.
        startDate.setFormats(new String[] {"dd/MM/yyyy"});
        endDate.setFormats(new String[] {"dd/MM/yyyy"});
        label1Label.setLabelFor(label1);
        label2Label.setLabelFor(label2);
        label3Label.setLabelFor(label3);
        label4Label.setLabelFor(label4);
        label5Label.setLabelFor(label5);
        label6Label.setLabelFor(label6);
        label7Label.setLabelFor(label7);
        label8Label.setLabelFor(label8);
        // Replaces the initial empty list with the ids found by detectValidators. installUI then
        // runs last, once every editor is placed and the validator has its display class.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Builds the whole form once. The guard returns at once if allComponentsCreated is already
     * true, which happens only after $completeSetup has run. Widgets are created before
     * $registerDefaultBindings, whose bindings act on the widget fields, and the bindings are
     * registered before $completeSetup applies them by key.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        $objectMap.put("$ContentReferenceUI0", contentReferenceUI);
        createValidator();
        createUriLabel();
        createUri();
        createCodeStatusLabel();
        createCodeStatusPanel();
        createCode();
        createStatus();
        createNeedComment();
        createStartDateFinValiditeLabel();
        // datesPanel has no create method. It is made, registered as "$JPanel0" and given that
        // name here, before the pickers it will hold are created.
        $objectMap.put("$JPanel0", datesPanel = new JPanel());
        datesPanel.setName("$JPanel0");
        datesPanel.setLayout(new GridLayout());
        createStartDate();
        createEndDate();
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
        // The panel's own name matches the $objectMap key used for contentReferenceUI.
        this.setName("$ContentReferenceUI0");
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Registers one binding per bean property shown in a widget, fourteen in all, each keyed by a
     * BINDING_ constant. Every binding follows the same three steps: applyDataBinding subscribes
     * to that property's change events on bean, processDataBinding copies the bean value into the
     * widget, and removeDataBinding unsubscribes. Each step does nothing while bean is null.
     */
    private void $registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {

            @Override
            public void applyDataBinding() {

                // Listens only to the uri property, so changes to other properties do not refresh
                // this field.
                if (bean != null) {
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                 if (bean != null) {
                    // The uri value goes through UIHelper.getStringValue before SwingUtil.setText.
                    // A programmatic text update is not a key release, so doKeyReleased__on__uri
                    // does not write the value back.
                    SwingUtil.setText( uri, UIHelper.getStringValue(getBean().getUri()) );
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
                    // Unlike uri and the label fields, code is passed to SwingUtil.setText without
                    // going through UIHelper.getStringValue.
                    SwingUtil.setText( code, getBean().getCode() );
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
                    // A change of selection here can fire item events, which run
                    // doItemStateChanged__on__status and write the same status back to the bean.
                    status.setSelectedItem( getBean().getStatus() );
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
                    bean.addPropertyChangeListener("needComment", this);
                }
            }

            @Override
            public void processDataBinding() {
                 if (bean != null) {
                    // setSelected with a changed value fires an item event, so
                    // doItemStateChanged__on__needComment writes the same value back to the bean.
                    needComment.setSelected( getBean().isNeedComment() );
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("needComment", this);
                }

            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_START_DATE_DATE, true) {

            @Override
            public void applyDataBinding() {

                if (bean != null) {
                    bean.addPropertyChangeListener("startDate", this);
                }
            }

            @Override
            public void processDataBinding() {
                 if (bean != null) {
                    // A null start date is passed to the picker as it is.
                    startDate.setDate( getBean().getStartDate() );
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("startDate", this);
                }

            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_END_DATE_DATE, true) {

            @Override
            public void applyDataBinding() {

                if (bean != null) {
                    bean.addPropertyChangeListener("endDate", this);
                }
            }

            @Override
            public void processDataBinding() {
                 if (bean != null) {
                    endDate.setDate( getBean().getEndDate() );
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("endDate", this);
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
                    // The eight label bindings share this shape. The value passes through
                    // UIHelper.getStringValue and is set on the matching field without a key
                    // release, so the labelN key handler does not echo it back.
                    SwingUtil.setText( label1, UIHelper.getStringValue(getBean().getLabel1()) );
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
                    SwingUtil.setText( label2, UIHelper.getStringValue(getBean().getLabel2()) );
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
                    SwingUtil.setText( label3, UIHelper.getStringValue(getBean().getLabel3()) );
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
                    SwingUtil.setText( label4, UIHelper.getStringValue(getBean().getLabel4()) );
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
                    SwingUtil.setText( label5, UIHelper.getStringValue(getBean().getLabel5()) );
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
                    SwingUtil.setText( label6, UIHelper.getStringValue(getBean().getLabel6()) );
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
                    SwingUtil.setText( label7, UIHelper.getStringValue(getBean().getLabel7()) );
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
                    // label8 is the last binding. Adding a new bound property takes a new BINDING_
                    // constant, a registration here and a handler wired by name in its create
                    // method.
                    SwingUtil.setText( label8, UIHelper.getStringValue(getBean().getLabel8()) );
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
}
