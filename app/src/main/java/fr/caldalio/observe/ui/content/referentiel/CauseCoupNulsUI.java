/*
 * Builds the Swing edit form for CauseCoupNul reference entries on top of
 * ObserveContentReferentielUI. The form has a code field with a unique-keys toolbar, a URI field,
 * a status selector, a needs-comment checkbox and a titled panel of three labels. Edits flow both
 * ways: key and item listeners copy each field into refEditBean, and data bindings listen for the
 * bean's property changes and write the values back into the fields. A validator watches the same
 * bean, and its valid and changed properties drive the inherited editionValid and modified flags.
 * Both constructors run initialize, which registers bindings, creates every component, then calls
 * completeSetup to lay them out, apply bindings and install the validator, in that order.
 */
package fr.caldalio.observe.ui.content.referentiel;

import fr.caldalio.observe.entities.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.CauseCoupNul;
import fr.caldalio.observe.entities.referentiel.CauseCoupNulImpl;
import fr.caldalio.observe.services.validation.ObserveValidator;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ObserveContentReferentielUI;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.border.TitledBorder;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.binding.SimpleJAXXObjectBinding;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.EnumEditor;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.swing.help.JAXXHelpUI;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.nuiton.i18n.I18n;

/**
 * Implements JAXXHelpUI and JAXXValidator, so help ids and validators are reached through
 * registerHelpId, showHelp and the getValidator methods below.
 */
public class CauseCoupNulsUI extends ObserveContentReferentielUI implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {

    /**
     * Compressed object descriptor that $getJAXXObjectDescriptor hands to JAXXUtil; it is opaque
     * data and is kept exactly as is.
     */
    private static final String objectDescriptorData = "H4sIAAAAAAAAAK1Wz28bRRSeuInTxEmBpDFBDShQSwihrlOHCqGUtsTEwqnbSI2DKnxh7H2up6x3tjOzyeaC6KUXLvwJcOeCxI0T4sCZAxfEv4AQB66ob2ZtbzZd/wibHNabmfd98733Zr7Z7/8iM1KQNx/TILCE7yrWBWv3o4cP95qPoaU+BtkSzFNckPBvKkMyDZKzB+NSkauNmoYXe/BimXc97oJ7Ar1VI/NSHTsgOwBKkdfjiJaUxf3B9Fbg+aLPOhCVxPrtP39nvrG/+i5DSOChujymsj4OFWUyXSMZZiuyhCsd0qJD3UcoQzD3Eepd1GNlh0p5n3bhCfmSzNZI1qMCyRR5a/KUDYfBBx5mXthrShCHUOauQsADaIOmZOAcVDcUudEWFhO2xcMoy2dWK4y0RBRqlakvkcL37vuOPKh6nlkhq8jcIXWYTVGAIpunuPSTtUBavRjGXaun5tM+KmLK4Xo7NlPbQF1F3jvFpXWgEjlUVbXrOSdkATLVadMBRVZjHZJHWG/LTEXhFwu7NdoEBwuypPsQ9MLCUR20FFErjS1z2zTpcnxyuoXjiuRjJHUIVAX12jpodRC7Ijv86MBlT3y4C8eyzrmzTbGMl+PgcDgOvRSHKrIcw2z7SnE3Sm+hsLsPuJV0wTdOqxvMxDPpl+S6/v/V+NwFXzD9upYMKSVAslJR5aPSQkI3dLO4sHZcv7tjXuPYnAtg45bvmqOwElNf7kDri20exBGzBdPgjYQOLToMJTpwfdBao7QUZdEPGGRYegFcGgcujQBvjgNvngQLciVWMfQuK/KuyFymGmRG+DiMG77xot09wKnQ6FZPGZ0mNLP/5Zd//+nPHyt9d7uKa68khp4wZ3QdT3APhD6cirwUWpuvmFO8R72tBpmT4KCzG+deSxC235tGcbjeKxpuabj1CZUdpJiZ/ePnX/Kf/3aBZCpk3uHUrlAdX8WD2BFYBe7YgXf7jlG0cHQRny9rbbjre0ZWZ0rbwKWbaDh0vclcG3fOrQBLsZZQioGe5tyv/y7v/3CnX44plPfa0PCoJDOfkSxzHeaCsfuekyfae86T4Ns8cuwkD5/Sv/Ne7zTvmGc1Kd/FlgCqQBtGnXk6rBb4+ueeUa/f9iYnszGxcyRTlDnnQ7ag3QKvEnOFpBXGcIcIlzqDgqcgw+Mrlfb6tDxdbrM2g9TJGZ7j86l6TtLDc9oN8208l9fMPsfr9mZ4Vtapwi+hpq/gVjJzfqIOaGethPfHEIWT8EyrXhef/n+OWXD1FTSqiVfG0ujhr1Mx4PdKG03TfLOMyOiNCYiy3KP4wZGKRQ8/G5HQ25OXZIiGMzAM0fBO6izeTZ3FeAY83+HNCnbVtSEYIefaJEenTzaCZyN1WuMZcJs1ubBh1BHeTN2gG6kzOQPDEA3vp87ig9RZnIFhiIat1Fl8mDqLMzAM0XAbGZ4DxdcSd5sQAAA=";

    private static final long serialVersionUID = 1L;

    /**
     * Binding ids follow "component.property"; each constant equals the id string registered in
     * registerDefaultBindings, so changing one without the other breaks the match.
     */
    public static final String BINDING_CODE_ENABLED = "code.enabled";

    public static final String BINDING_CODE_TEXT = "code.text";

    public static final String BINDING_LIBELLE1_TEXT = "libelle1.text";

    public static final String BINDING_LIBELLE2_TEXT = "libelle2.text";

    public static final String BINDING_LIBELLE3_TEXT = "libelle3.text";

    public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";

    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";

    public static final String BINDING_URI_TEXT = "uri.text";

    /**
     * Ids of the two bindings that push validator state onto this content UI, which initialize
     * registers in $objectMap as "$ObserveContentReferentielUI0".
     */
    private static final String BINDING_CONTENT_EDITION_VALID = "$ObserveContentReferentielUI0.editionValid";

    private static final String BINDING_CONTENT_MODIFIED = "$ObserveContentReferentielUI0.modified";

    /**
     * Decodes the compressed descriptor on every call; nothing is cached here.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(objectDescriptorData);
    }

    /**
     * Set true at the start of completeSetup; until then the addChildrenTo* methods return without
     * doing anything, and once it is true initialize becomes a no-op.
     */
    private boolean allComponentsCreated;

    /**
     * Starts true and is not changed anywhere in this class, so here initialize is guarded only by
     * allComponentsCreated.
     */
    private boolean contextInitialized = true;

    protected JTextField code;

    protected JTextField libelle1;

    protected JLabel libelle1Label;

    protected JTextField libelle2;

    protected JLabel libelle2Label;

    protected JTextField libelle3;

    protected JLabel libelle3Label;

    protected JCheckBox needComment;

    /**
     * Working copy edited by the form: listeners write user input into it and bindings mirror its
     * properties back into the fields.
     */
    protected CauseCoupNulImpl refEditBean;

    protected JToolBar showUniqueKeysToolBar;

    protected EnumEditor status;

    protected Table tableCode;

    protected JTextField uri;

    /**
     * Validator for the CauseCoupNul type, created with context "n1-create"; its valid and changed
     * properties feed editionValid and modified through two bindings.
     */
    protected ObserveValidator<CauseCoupNul> validator;

    /**
     * Ids of validators reachable through getValidator(String); completeSetup fills it and then
     * replaces it with an unmodifiable view, so any later add throws
     * UnsupportedOperationException.
     */
    protected List<String> validatorIds = new ArrayList<String>();

    /**
     * Alias of this, used where the help id, name and client property are set on the content UI
     * itself.
     */
    private CauseCoupNulsUI contentUI = this;

    private JLabel codeLabel;

    private JSeparator separator;

    private JLabel uriLabel;

    private JLabel statusLabel;

    private Table libellesTable;

    /**
     * Narrows the inherited handler; a handler that is not a CauseCoupNulsHandler gives a
     * ClassCastException here.
     */
    @Override
    public CauseCoupNulsHandler getHandler() {
        return (CauseCoupNulsHandler)super.getHandler();
    }

    /**
     * Reads the selection from the inherited list component and narrows it to CauseCoupNul.
     */
    @Override
    public CauseCoupNul getSelectedBean() {
        return (CauseCoupNul)getSelectedBean(list);}

    /**
     * initialize runs only after super() returns, so none of this class's components exist while
     * the superclass is being constructed.
     */
    public CauseCoupNulsUI() {
        super();
        initialize();
    }

    /**
     * Same setup as the no-arg constructor, but the parent JAXX context is passed to the
     * superclass first.
     */
    public CauseCoupNulsUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    @Override
    public ObserveValidator<CauseCoupNul> getValidator() {
        return validator;
    }

    /**
     * Looks the validator up by its $objectMap id only when the id is listed in validatorIds; any
     * other id returns null, and so does "validator" itself before completeSetup adds it. After
     * setup, getValidator("validator") yields the same object as getValidator().
     */
    @Override
    public ObserveValidator<?> getValidator(String validatorId) {
        return validatorIds.contains(validatorId) ? (ObserveValidator<?>)getObjectById(validatorId) : null;
    }

    /**
     * Returns the live field; after completeSetup this is the unmodifiable view.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * Fires on both select and deselect, copying the checkbox's current state into the bean.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        refEditBean.setNeedComment(needComment.isSelected());
    }

    /**
     * Stores the position in the ReferentielStatusEnum editor, so the bean holds an int index; the
     * status binding turns it back into a selection with setSelectedIndex.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        refEditBean.setStatus(status.getSelectedIndex());
    }

    /**
     * Runs on every key release: "12" sets code to 12, while "", "-" or "12a" throw
     * NumberFormatException, so the field can show text the bean does not hold.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        try {
            refEditBean.setCode(Integer.valueOf(code.getText()));
        } catch (NumberFormatException e) {
            // not a number yet: keep the previous code
        }
    }

    /**
     * Copies the text exactly as getText returns it, on each key release; the libelle1, libelle3
     * and uri handlers work the same way.
     */
    public void doKeyReleased__on__libelle2(KeyEvent event) {
        refEditBean.setLibelle2(libelle2.getText());
    }

    public void doKeyReleased__on__libelle1(KeyEvent event) {
        refEditBean.setLibelle1(libelle1.getText());
    }

    public void doKeyReleased__on__libelle3(KeyEvent event) {
        refEditBean.setLibelle3(libelle3.getText());
    }

    public void doKeyReleased__on__uri(KeyEvent event) {
        refEditBean.setUri(uri.getText());
    }

    public JTextField getCode() {
        return code;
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

    public JCheckBox getNeedComment() {
        return needComment;
    }

    /**
     * Covariant override exposing the concrete CauseCoupNulImpl instance the bindings listen to.
     */
    @Override
    public CauseCoupNulImpl getRefEditBean() {
        return refEditBean;
    }

    @Override
    public JToolBar getShowUniqueKeysToolBar() {
        return showUniqueKeysToolBar;
    }

    public EnumEditor getStatus() {
        return status;
    }

    public Table getTableCode() {
        return tableCode;
    }

    public JTextField getUri() {
        return uri;
    }

    /**
     * Attaches the help id to the given component through the broker; completeSetup calls it for
     * the content UI.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component c, String helpId) {
        broker.installUI(c, helpId);
    }

    /**
     * Delegates to the inherited broker, showing the help page in the context of this UI.
     */
    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    /**
     * These get$ accessors return the inline components under their $objectMap ids "$JLabel0",
     * "$JSeparator0", "$JLabel1", "$JLabel2" and "$Table0", overriding superclass accessors where
     * marked.
     */
    @Override
    protected JLabel get$JLabel0() {
        return codeLabel;
    }

    protected JSeparator get$JSeparator0() {
        return separator;
    }

    protected JLabel get$JLabel1() {
        return uriLabel;
    }

    protected JLabel get$JLabel2() {
        return statusLabel;
    }

    @Override
    protected Table get$Table0() {
        return libellesTable;
    }

    /**
     * Lays out editTable as a two-column GridBag form. Labels take weightx 0 and values weightx 1,
     * so extra width goes to the fields.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Row 0 holds the code label and the tableCode panel, which carries the code field plus
        // the unique-keys toolbar.
        editTable.add(codeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(tableCode, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // The row 1 separator spans both columns with gridwidth 2.
        editTable.add(separator, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(uriLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // Each editable input is added through SwingUtil.boxComponentWithJxLayer, so the parent
        // holds the wrapper rather than the field; labels and panels are added directly.
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(statusLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(status), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Row 4: the checkbox spans both columns because it carries its own text and has no
        // separate label.
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 4, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Row 5: the titled libelles panel spans both columns, and completeSetup fills its own
        // rows.
        editTable.add(libellesTable, new GridBagConstraints(0, 5, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Puts the growing code field (weightx 1) and the non-growing toolbar side by side with zero
     * insets, so together they fill editTable's value column like a single field.
     */
    protected void addChildrenToTableCode() {
        if (!allComponentsCreated) {
            return;
        }
        tableCode.add(SwingUtil.boxComponentWithJxLayer(code), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        tableCode.add(showUniqueKeysToolBar, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Wires the validator to this form; it must run after every mapped field exists, which the
     * allComponentsCreated guard ensures.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        // Validation messages go into the error table model inherited from the superclass.
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
        // Each string is a bean property name mapped to the editor that shows it; the names must
        // match CauseCoupNul property names exactly.
        validator.setFieldRepresentation("code", code);
        validator.setFieldRepresentation("libelle1", libelle1);
        validator.setFieldRepresentation("libelle2", libelle2);
        validator.setFieldRepresentation("libelle3", libelle3);
        validator.setFieldRepresentation("needComment", needComment);
        validator.setFieldRepresentation("status", status);
        validator.setFieldRepresentation("uri", uri);
    }

    /**
     * The createX methods share one pattern: build the component, store it in $objectMap under its
     * id, set its name to that id, then attach a listener that calls the matching doX__on__Y
     * method on this by name.
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        // 15 columns sets only the preferred width; the GridBag fill still stretches the field.
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this, "doKeyReleased__on__code"));
    }

    /**
     * Keeps the editTable the superclass creates and only gives it a name.
     */
    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    protected void createLibelle1() {
        $objectMap.put("libelle1", libelle1 = new JTextField());
        libelle1.setName("libelle1");
        libelle1.setColumns(15);
        libelle1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this, "doKeyReleased__on__libelle1"));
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
        libelle2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this, "doKeyReleased__on__libelle2"));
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
        libelle3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this, "doKeyReleased__on__libelle3"));
    }

    protected void createLibelle3Label() {
        $objectMap.put("libelle3Label", libelle3Label = new JLabel());
        libelle3Label.setName("libelle3Label");
        libelle3Label.setText(I18n.t("observe.common.libelle3"));
    }

    protected void createNeedComment() {
        $objectMap.put("needComment", needComment = new JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        // An item listener also fires when the needComment binding calls setSelected, which writes
        // back the value the bean already has.
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class,"itemStateChanged",this, "doItemStateChanged__on__needComment"));
    }

    /**
     * Creates the empty working bean; the bindings add their listeners to whichever instance
     * refEditBean holds at the moment they are applied.
     */
    protected void createRefEditBean() {
        $objectMap.put("refEditBean", refEditBean = new CauseCoupNulImpl());
    }

    /**
     * Names the superclass's showUniqueKeys component; createShowUniqueKeysToolBar needs it to
     * exist already.
     */
    @Override
    protected void createShowUniqueKeys() {
        super.createShowUniqueKeys();
        showUniqueKeys.setName("showUniqueKeys");
    }

    protected void createShowUniqueKeysToolBar() {
        $objectMap.put("showUniqueKeysToolBar", showUniqueKeysToolBar = new JToolBar());
        showUniqueKeysToolBar.setName("showUniqueKeysToolBar");
        // Not floatable and transparent, so the toolbar sits inside the code row with no drag
        // handle and no background of its own.
        showUniqueKeysToolBar.setFloatable(false);
        showUniqueKeysToolBar.setOpaque(false);
        showUniqueKeysToolBar.add(showUniqueKeys);
    }

    protected void createStatus() {
        // The editor lists the ReferentielStatusEnum values; the selected index is what gets
        // stored in the bean.
        $objectMap.put("status", status = new EnumEditor(ReferentielStatusEnum.class));
        status.setName("status");
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class,"itemStateChanged",this, "doItemStateChanged__on__status"));
    }

    protected void createTableCode() {
        $objectMap.put("tableCode", tableCode = new Table());
        tableCode.setName("tableCode");
    }

    protected void createUri() {
        $objectMap.put("uri", uri = new JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this, "doKeyReleased__on__uri"));
    }

    protected void createValidator() {
        $objectMap.put("validator", validator = new ObserveValidator<CauseCoupNul>(CauseCoupNul.class, "n1-create"));
    }

    /**
     * Order matters here: set the flag first so the addChildren methods run, then do the layout,
     * then apply bindings so the fields receive the bean's values, and install the validator last.
     */
    private void completeSetup() {
        // Must come before the addChildrenTo* calls, which return early while it is false.
        allComponentsCreated = true;

        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToTableCode();
        // Fills libellesTable with three label/field rows; labels take weightx 0 and fields
        // weightx 1.
        libellesTable.add(libelle1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(libelle2Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle2), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(libelle3Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle3), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        // Attaches every binding registered in registerDefaultBindings; from here on, bean and
        // validator property changes update the form.
        JAXXUtil.applyDataBinding(CauseCoupNulsUI.this, $bindings.keySet());

        // Init i18n stuff
        setContentTitle(I18n.n_("observe.title.content.causeCoupNuls"));

        // Init i18n stuff
        setCreateToolTip(I18n.n_("observe.action.causeCoupNul.create.tip"));

        // Init i18n stuff
        setDeleteToolTip(I18n.n_("observe.action.causeCoupNul.delete.tip"));

        // Init i18n stuff
        setDetailToolTip(I18n.n_("observe.action.causeCoupNul.detail.tip"));

        // Tells the superclass which entity type this content edits.
        setInternalClass(CauseCoupNul.class);

        // Init i18n stuff
        setListText(I18n.n_("observe.list.causeCoupNul"));

        // Init i18n stuff
        setModifyToolTip(I18n.n_("observe.action.causeCoupNul.modify.tip"));

        // Init i18n stuff
        setSaveToolTip(I18n.n_("observe.action.causeCoupNul.save.tip"));

        // $Label for property
        codeLabel.setLabelFor(code);

        // $Label for property
        uriLabel.setLabelFor(uri);

        // $Label for property
        statusLabel.setLabelFor(status);

        // $TitledBorder for libellesTable
        libellesTable.setBorder(new TitledBorder(I18n.t("observe.common.libelles")));

        // $Label for property
        libelle1Label.setLabelFor(libelle1);

        // $Label for property
        libelle2Label.setLabelFor(libelle2);

        // $Label for property
        libelle3Label.setLabelFor(libelle3);



        // register help id to help broker
        JAXXHelpBroker broker = getBroker();
        // The same id is stored as the "help" client property in initialize.
        registerHelpId(broker, contentUI, "ui.main.body.db.view.content.referentiel.causeCoupNul");

        broker.prepareUI(this);

        /* -- initializing validator:validator -- */
        validatorIds.add("validator");
        // Works only because "validator" was just added to validatorIds; before that add,
        // getValidator("validator") returns null and this call would throw NullPointerException.
        getValidator("validator").installUIs();
        // Called after installUIs, as the last validator step before the id list is frozen.
        getValidator("validator").reloadBean();

        // Freezes the id list; the getValidator(String) lookups keep working because contains
        // still reads the view.
        validatorIds = Collections.unmodifiableList(validatorIds);
    }

    /**
     * Runs once per instance. Bindings are registered before any component exists, which is why
     * each binding null-checks its target; then the validator and bean are created, then the
     * widgets in layout order, then completeSetup.
     */
    private void initialize() {
        // Makes a second call a no-op once setup has finished.
        if (allComponentsCreated || !contextInitialized) {
            return;
        }
        // Only registers the bindings; nothing listens until JAXXUtil.applyDataBinding runs in
        // completeSetup.
        registerDefaultBindings();
        // Registers this instance under the id that the two validator bindings use.
        $objectMap.put("$ObserveContentReferentielUI0", this);

        // The validator comes first so addChildrenToValidator and the editionValid and modified
        // bindings find it.
        createValidator();

        createRefEditBean();

        // codeLabel is built inline under id "$JLabel0" rather than through a create method.
        $objectMap.put("$JLabel0", codeLabel = new JLabel());
        codeLabel.setName("$JLabel0");
        // deriveFont keeps the existing style bits and adds italic, so a BOLD (1) font becomes
        // style 3, BOLD|ITALIC; the null check skips this when no font is set.
        if (codeLabel.getFont() != null) {codeLabel.setFont(codeLabel.getFont().deriveFont(codeLabel.getFont().getStyle() | Font.ITALIC));}
        codeLabel.setText(I18n.t("observe.common.code"));

        // tableCode must exist before completeSetup adds the code field and toolbar to it.
        createTableCode();

        createCode();

        // Needs showUniqueKeys from the superclass, because the toolbar adds it right away.
        createShowUniqueKeysToolBar();

        $objectMap.put("$JSeparator0", separator = new JSeparator());
        separator.setName("$JSeparator0");

        $objectMap.put("$JLabel1", uriLabel = new JLabel());
        uriLabel.setName("$JLabel1");
        uriLabel.setText(I18n.t("observe.common.uri"));

        createUri();

        $objectMap.put("$JLabel2", statusLabel = new JLabel());
        statusLabel.setName("$JLabel2");
        statusLabel.setText(I18n.t("observe.common.status"));

        createStatus();

        createNeedComment();

        $objectMap.put("$Table0", libellesTable = new Table());
        libellesTable.setName("$Table0");

        createLibelle1Label();

        createLibelle1();

        createLibelle2Label();

        createLibelle2();

        createLibelle3Label();

        createLibelle3();
        // contentUI is this, so the UI itself takes the name and the help client property.
        contentUI.setName("$ObserveContentReferentielUI0");
        contentUI.putClientProperty("help", "ui.main.body.db.view.content.referentiel.causeCoupNul");

        // The last step; every component exists by now.
        completeSetup();
    }

    /**
     * Registers nine bindings: two copy validator state onto this UI, one toggles code editability
     * from updatingMode, and six mirror bean properties into fields.
     */
    private void registerDefaultBindings() {
        // Listens to the validator's "valid" property and copies its value into editionValid.
        registerDataBinding(new DefaultJAXXBinding(this, "$ObserveContentReferentielUI0.editionValid", true) {

            public void applyDataBinding() {
                if (validator != null) {
                    validator.addPropertyChangeListener("valid", this);
                }
            }

            public void processDataBinding() {
                if (validator != null) {
                    setEditionValid(validator.isValid());
                }
            }

            public void removeDataBinding() {
                if (validator != null) {
                    validator.removePropertyChangeListener("valid", this);
                }
            }
        });

        // Same pattern for the validator's "changed" property, which sets modified.
        registerDataBinding(new DefaultJAXXBinding(this, "$ObserveContentReferentielUI0.modified", true) {

            public void applyDataBinding() {
                if (validator != null) {
                    validator.addPropertyChangeListener("changed", this);
                }
            }

            public void processDataBinding() {
                if (validator != null) {
                    setModified(validator.isChanged());
                }
            }

            public void removeDataBinding() {
                if (validator != null) {
                    validator.removePropertyChangeListener("changed", this);
                }
            }
        });

        // Depends on "updatingMode": code is editable only when not updating, so updatingMode true
        // gives code.setEnabled(false).
        registerDataBinding(new SimpleJAXXObjectBinding(this, "code.enabled", true, new String[] {"updatingMode"}) {

            public void processDataBinding() {
                code.setEnabled(!isUpdatingMode());
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, "code.text", true) {

            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("code", this);
                }
            }

            public void processDataBinding() {
                if (refEditBean != null) {
                    // String.valueOf renders the code as decimal text, so 42 gives "42";
                    // doKeyReleased__on__code parses typed text back into the bean.
                    SwingUtil.setText(code, String.valueOf(refEditBean.getCode()));
                }
            }

            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("code", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, "uri.text", true) {

            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("uri", this);
                }
            }

            public void processDataBinding() {
                if (refEditBean != null) {
                    // Text properties pass through UIHelper.getStringValue before reaching the
                    // field, unlike code, which uses String.valueOf.
                    SwingUtil.setText(uri, UIHelper.getStringValue(refEditBean.getUri()));
                }
            }

            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("uri", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, "status.selectedIndex", true) {

            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("status", this);
                }
            }

            public void processDataBinding() {
                if (refEditBean != null) {
                    // The int status is used directly as the editor index, matching what
                    // doItemStateChanged__on__status stores.
                    status.setSelectedIndex(refEditBean.getStatus());
                }
            }

            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("status", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, "needComment.selected", true) {

            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("needComment", this);
                }
            }

            public void processDataBinding() {
                if (refEditBean != null) {
                    // Setting the checkbox fires its item listener, which writes the same value
                    // back into the bean.
                    needComment.setSelected(refEditBean.getNeedComment());
                }
            }

            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("needComment", this);
                }
            }
        });

        // The libelle1, libelle2 and libelle3 bindings share one pattern: listen to the bean
        // property and write its string value into the matching field.
        registerDataBinding(new DefaultJAXXBinding(this, "libelle1.text", true) {

            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("libelle1", this);
                }
            }

            public void processDataBinding() {
                if (refEditBean != null) {
                    SwingUtil.setText(libelle1, UIHelper.getStringValue(refEditBean.getLibelle1()));
                }
            }

            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("libelle1", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, "libelle2.text", true) {

            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("libelle2", this);
                }
            }

            public void processDataBinding() {
                if (refEditBean != null) {
                    SwingUtil.setText(libelle2, UIHelper.getStringValue(refEditBean.getLibelle2()));
                }
            }

            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("libelle2", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, "libelle3.text", true) {

            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("libelle3", this);
                }
            }

            public void processDataBinding() {
                if (refEditBean != null) {
                    SwingUtil.setText(libelle3, UIHelper.getStringValue(refEditBean.getLibelle3()));
                }
            }

            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("libelle3", this);
                }
            }
        });
    }
}
