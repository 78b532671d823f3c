/*
 * Builds a three-tab editing screen for a longline set's composition and wires it to one shared UI
 * model and four validators. Any constructor runs $initialize. It creates the components in a
 * fixed order, registers each under its id in $objectMap, registers the property bindings, and
 * then hands over to $completeSetup. That method nests the components, applies the bindings,
 * attaches the table models, icons and titles, and detects the validators. After setup, state
 * travels outward from the UI model: flags such as canGenerate, readingMode, updatingMode,
 * modified and the per-tab validity flags fire property changes, and the bindings turn these into
 * enabled, visible, editable and icon states on the widgets. User input travels the other way,
 * from menu items, buttons and the checkbox, through listeners resolved by method name, either to
 * the handler or straight into the model.
 */
package fr.caldalio.observe.ui.content.impl.longline;

import fr.caldalio.observe.ObserveContext;
import fr.caldalio.observe.entities.longline.Basket;
import fr.caldalio.observe.entities.longline.Branchline;
import fr.caldalio.observe.entities.longline.Section;
import fr.caldalio.observe.entities.longline.SetLongline;
import fr.caldalio.observe.ui.content.ContentUI;
import fr.caldalio.observe.ui.util.JVetoableTabbedPane;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.TabInfo;
import jaxx.runtime.swing.TabInfoPropertyChangeListener;
import jaxx.runtime.swing.Table;
import jaxx.runtime.validator.swing.SwingValidator;
import jaxx.runtime.validator.swing.SwingValidatorUtil;
import jaxx.runtime.validator.swing.meta.Validator;
import jaxx.runtime.validator.swing.meta.ValidatorField;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdesktop.swingx.JXTable;

import static org.nuiton.i18n.I18n.n;
import static org.nuiton.i18n.I18n.t;

/**
 * Content screen for a SetLongline with three tabs. The first generates sections from templates,
 * the second edits the sections, baskets and branchlines tables, and the third shows the selected
 * branchline in an embedded BranchlineUI. Actions go to LonglineDetailCompositionUIHandler. The
 * tabs' state is driven from LonglineDetailCompositionUIModel through the bindings below.
 */
public class LonglineDetailCompositionUI extends ContentUI<SetLongline> implements JAXXValidator {

    /**
     * Each BINDING_* constant holds the id of one binding registered in $registerDefaultBindings.
     * Those registrations spell the ids as literal strings and do not read these constants, so an
     * id has to be changed in both places to keep them equal.
     */
    public static final String BINDING_BASKETS_TABLE_EDITABLE = "basketsTable.editable";

    public static final String BINDING_BASKETS_TABLE_MODEL_EDITABLE = "basketsTableModel.editable";

    public static final String BINDING_BRANCHLINES_TABLE_EDITABLE = "branchlinesTable.editable";

    public static final String BINDING_BRANCHLINES_TABLE_MODEL_EDITABLE = "branchlinesTableModel.editable";

    /**
     * Id of the only binding that listens on a TabInfo, compositionTab, besides the UI model and a
     * table model.
     */
    public static final String BINDING_BRANCHLINE_DETAIL_TAB_ENABLED = "branchlineDetailTab.enabled";

    public static final String BINDING_BRANCHLINE_DETAIL_TAB_ICON = "branchlineDetailTab.icon";

    /**
     * Id of the binding that copies model.canGenerate onto the checkbox. The opposite direction
     * goes through doItemStateChanged__on__canGenerate, not through a binding.
     */
    public static final String BINDING_CAN_GENERATE_SELECTED = "canGenerate.selected";

    public static final String BINDING_COMPOSITION_TAB_ENABLED = "compositionTab.enabled";

    public static final String BINDING_COMPOSITION_TAB_ICON = "compositionTab.icon";

    public static final String BINDING_DELETE_ALL_ENABLED = "deleteAll.enabled";

    public static final String BINDING_DELETE_ALL_VISIBLE = "deleteAll.visible";

    public static final String BINDING_GENERATE_ALL_ENABLED = "generateAll.enabled";

    public static final String BINDING_GENERATE_ALL_VISIBLE = "generateAll.visible";

    public static final String BINDING_GENERATE_TAB_ICON = "generateTab.icon";

    /**
     * Id of the binding that copies the embedded BranchlineUI model's valid flag into this
     * screen's model.
     */
    public static final String BINDING_MODEL_BRANCHLINE_DETAIL_TAB_VALID = "model.branchlineDetailTabValid";

    /**
     * Id of the binding that derives model.enabled from readingMode. Six editable bindings listen
     * on its result.
     */
    public static final String BINDING_MODEL_ENABLED = "model.enabled";

    public static final String BINDING_MODEL_GENERATE_TAB_VALID = "model.generateTabValid";

    public static final String BINDING_MODEL_MODIFIED = "model.modified";

    /**
     * Id of the binding that combines the composition and branchline detail validity flags into
     * model.valid.
     */
    public static final String BINDING_MODEL_VALID = "model.valid";

    public static final String BINDING_RESET_ENABLED = "reset.enabled";

    public static final String BINDING_RESET_VISIBLE = "reset.visible";

    public static final String BINDING_SAVE_ENABLED = "save.enabled";

    public static final String BINDING_SAVE_VISIBLE = "save.visible";

    public static final String BINDING_SECTIONS_TABLE_EDITABLE = "sectionsTable.editable";

    public static final String BINDING_SECTIONS_TABLE_MODEL_EDITABLE = "sectionsTableModel.editable";

    public static final String BINDING_SECTION_TEMPLATES_TABLE_ENABLED = "sectionTemplatesTable.enabled";

    public static final String BINDING_SECTION_TEMPLATES_TABLE_MODEL_EDITABLE = "sectionTemplatesTableModel.editable";

    /**
     * Compressed object descriptor. It is decoded afresh on each call to $getJAXXObjectDescriptor,
     * never stored decoded.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1azXMbSRWfeGPZ8UfWWSdOspvsOk5qcZZknA0Els0mxJKlWI4tuyzZZGMob0vTsiYZzUxmWrG8s6Go4kzVcqA4UQWcuVDFjRPFgTMHLhT/AkVx4Erxuns+pR7NjK2Qg5L0dL/369fv/fr16/7dP6VR25KuPUfdrmx1dKK2sby2/PTpZv05bpAVbDcs1SSGJfE/p0akkT1pUvHbbSJd31unw5fc4UsFo20aOtZDo++vSxM2OdKw3cKYEOlqdETDtpeq/uf7XbNjeVJ9UCKpv/73v0a+Vn7ymxFJ6pqA7h5MZT5pVDCT0+vSiKoQ6R3Q9AotaUg/ABiWqh8A3mnaVtCQbVdQG7+UfiyNrUs5E1kgjEgL6afMZLDxXZNIkzcKhk6g5075DpEKTUtWLUU26ja2XmG5o8oN/llW26Yma4Z+oKk6ltfdf6xgglSNqbNVohr6Ttk0mfQckcZaSFc0bBFpbQhyV7mwQPxo21CwRqTVIQjfoKIC0e/a4GzwoYZBACLYrqG6hje4vnxafdVYIYGmd1xNEQ2fZtQglHyujuwXmEQEfy+t4Hzv2EDuhbqF9EaLdovIfpBatmh8IP90HSOdSLd6xIEcWCtshydPvBUNRp95hTRVQeDwRPpmJPT8D7J9CCElV+nvrtcYSJhxV8T/RNuvB9/f5naN+zwbmCeuy4Ve79oyzA7E4hwN8a4Lb401bmC9Ewy8CobCBFfht0Gw0uNfIDgigI4tE9ymgz/yZUx7Dsfk08ZbIWRCBfTjEv2543d8T9VhWUgeNw0rRfd3efflJsFWcu8p13NFCM9HEXI/9WV80qsxCjC292UBvtjOM6EAEEG81APR7+3LeuT3fV8Ic9CIqyKogwacrhvKERBN1LmQHo65i03VbsGHTRNbiPkUqtMuRPqoP6o7RNXktV1MDBq90LOOFdqZyloNwuQA61QY7VAyrDbYJRKOHAgjADriiT9wsoH0x+7YXpcutHDjRd7o0q6VwCf64olBvxgZWm1YhqZ5OCvxwcgggYcb1oH8HBKLF8QwuZCuvPbUB1zzJYzf4Oa8Q/+/Fp3MXCPYZZaZHtbV7/ksmLZnr2UNyHQ2gj3fIYRHyg8DouNeBr1pwxfRj2G1DLEdp3bKpwPXMrv0p9FPF/7EP6c/OMDtBat4/FR4F/KHqyE2DQWTWMRM74bji2mLNiW+u0fnGyzI2A0mgq3VFv15GWzFvTJ2ykT6dvZdbadMBdqBSsQtyFSG0hcL25xf2OJ1g4C10SssaL/Yjy/zth4C2bPtTobiFehTHKtlvWkEQ85GvYy2/lS4EXK4oS6W9F5EASTccpBwBxnxqT0wUweagT32+nP0bfjEs/NLPdk5Fci+/ndu9m9//McfSl5Kfh90XxB2DZ0oIFU2LQO4kCYc4KM8H6e8t7SBzPt70hmbMS87blwRAKu6nwEc6DtHh3PaXEV2C0SMjv39T3+e++Kvb0kjJWlCM5BSQrR/WTpDWuAXLUNTuub3HzFEU4fj8DtDsfnZUc6hf7/uwtSvCKbu66+f+ct/Zqu/f+RN/xTAuRzbPTDB6DMpp+p07diZxD1uCM8gk6aNO4oRHCtEBw0J0puJGugrKmqQbf2M/f48zTxpx1+wCdB//ZLKO7tCvTWtzJFemeChimoD5x89w5bxgxbWKx1KvaeJ1cFChecKhmEpqk53iSHOY6rSadexNUyJefgE55u6AXtlgsS3YCtpggcSvu2NNpEGtCTlDBO97IQapuswd2xtIRWIRfHaherH12qGoeVRislM7esGyWtG4wUwzCDbT64FiUay2DFIp9qIQHSedRYUZWljY+kI/izEmGvtKXWlLbXxAidhBnNNQE6PS0xBn3yajLSMw8Arq3AEoCfgaw4wclM9kFW7KuiweBOGnt3ntLKpl4xGxx5kjsy+//+BlT7EqduhDjHco89CgGPZaw2HBQNyhs5hm+6aLgagZtrEevMciUjXozMKC+FdQNQwwjDXdD3grkMzRb0Dw3SZUeuhqhxAyiMfqLYcUAb3GFlp22L9mdlllGZnMMUV3DAsfuL1gnWiqWpwPoiGtCjWIFWkIvgGwOxY1Okoxf/eZ3Qh+PMlX+GK0YHfddUmyUZMJzwLnYHQOdRoYBNIyq+C1Y5Muo+/7whOBEBTcoPuVOJVedsz2Do6wpZf3YpTf5qyKY2SBDad4DlhmaZpLI+qG3Wje9viprjMRNQsyAMtG2lP8JHtL0ss75qUJZkA7udJZprWmb9vgQ9jC1B87PRnkTvlVcgRsSWXK7X97+yvlB+Xa9X9reVarbhdERmMghijO8QBIM8I4PYgACvFQnljef1bScpH2V72JlTfTVKdY6rvJjHxTMPQOm19FSMg2F0VHxLppqPjw/m1dVTH2iJZXPBQgF+0gVToX+DFCzcpCU62VV1td9pV9UsavWzkCrCuboM/LX5859a9OyKCg2VxxZjJm8X0vpv+HtE8j0g3nAIfS32wSAtxR/LW9uZWcbv2+X5hc2OjWKm9phGMu4QyMLAfr1vvIq2DF2miIkObK2TxphjguAvwbgqEY69UW2UhdslhZWCg+4KFEQGl9GDjblyuIfnJm+4yBTiSYI31hCMQb5eXC7XyZmW/srxRFALLNdioJFiwpY1hL0zP+7AAjtpUscIgiXDvmEoC7g8cxpF0V0gNmh8vM2H+hgDz/IcfznutrJ7ZN41r3udt8OiB03jfqQKjZZoFOwtnmsQ5ZzDc9Fafd1ZYiQVSLZTeV3hZJglyLgx5gA1HWdWaSMXAyyNnbneO4VXK9x+7A0tcEhzKd7mK605MfSFiyplQmcAd+CiAXwhKdwDqq6/m4+9RIlLHMTgF3zLdtGO87bogkS46QekeVLSQfsCiSej1bV7VSD4LqmzrfUi5yr1ZWrxJSapoWXAOh4/lZonutIve3B73THyR0fEokCGFfc8J8bYWd9EkwyRlz4IL4imECzEpPH/cdovA1FDCdQiY+XYywEjxda5lWOqXYCek1UDAltsJvMDxS7HyerFUE08kJCvFRFyMpWSMPHeSEy5DIimWG5YAisDRtKaaNaZsbTjKZKKaIgsMvq9JssmpSFzELa5I74DryzR7q09M8Q7l3b1eceJVCaGJy+2ZGP6KEx+Sr/3IXk4f2UJKDQf3J+mDO1QSjYnvnqpp0tRHw1P/rnhBKP333yNDr2LbJEdhBvgstcOHriO8W+aUG2kk8MYPfDaJht6jkyCJC7jwJUomw37gXEtnwE8zMsYJzRfDWw+PjyLOdMF9UgqKuLSvGBWDwAlVt2kUl1SsKfys4O7fOV4uJFKBnVBqNJCUPGtbTBVM3nIsxJwWIhdX6beXrJbr4e50y5M/mZK4JRLfzqef+0pqWANu93ssMM273q6zvr2GWB2GxjhzDHqDkN4ohYwQRW8Yemwy5doE0a69Jnk8BH1xFhnwzCJbsjHr05Nbd4pJNASvl1JY3ksezjv9w1/H1SmPgS56dz1cWssfk9bc6/A4Vgvfpqf34QfH5Bv+xCUdpy2fSEecxwqf87y54BU9B8pEaFmjV6QwIXpFQ9JbJP3WE/vkKQubpT+txaqLM0f8m6w3w2X97yUzUNms0zd6mEwWeUUzXCIrHZfIgkc5cWTW+7YnvRcfm2x8helIrXhiPXHeG/sIML0RTsg1caYYTHBPhqQ0zi4JDx7fRJ1o4IPJLGSXvlo0UGVstWjgqDdDeuLH3BmI76IjlDBM8ut7/5epWvTcidZbwurCZfPYuvo14QTp8wK2RtA/VCTgtadS+tpTfLU+XIB6kL4A1VvEj6lCiV7npXCxKfddYY3jOvuZggiar6s6vbV42KfoFP2dSCE3p6Ejo0NfQ478SiylnCiFDv7tAAl7J5bwoxNLUE4swQIJ/wM7vlSiJjUAAA==";

    /**
     * Shared by all instances. The action methods, the item listener, $initialize and
     * $completeSetup log through it only when debug level is enabled.
     */
    private static final Log log = LogFactory.getLog(LonglineDetailCompositionUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * Set once at the start of $completeSetup and never reset. It blocks every addChildrenTo*
     * method until all fields exist, and it makes a second $initialize call a no-op.
     */
    private boolean allComponentsCreated;

    /**
     * Validates Basket rows of the baskets table. It is created with the n1-update-table context
     * and given the content's error table model in addChildrenToBasketValidator. detectValidators
     * finds it through this annotation under the id basketValidator.
     */
    @Validator(validatorId = "basketValidator")
    protected SwingValidator<Basket> basketValidator;

    /**
     * Ties the Basket properties branchline, floatline1Length and floatline2Length to this scroll
     * pane as their editor, so installUI decorates the pane as a whole when one of them is in
     * error. registerValidatorFields reads this annotation.
     */
    @ValidatorField(validatorId = "basketValidator", propertyName = {"branchline", "floatline1Length", "floatline2Length"}, editorName = "basketsPane")
    protected JScrollPane basketsPane;

    /**
     * Holds delete, insert before and insert after for baskets, in that order. The order of the
     * add calls in addChildrenToBasketsPopup is the order of the menu.
     */
    protected JPopupMenu basketsPopup;

    /**
     * Its model is set only in $completeSetup, after the bindings have been applied. Its editable
     * flag follows model.enabled.
     */
    protected JXTable basketsTable;

    /**
     * Belongs to the UI model. This field keeps only the reference read from getModel() during
     * $initialize, so a table model swapped into the UI model later is not seen here.
     */
    protected BasketsTableModel basketsTableModel;

    /**
     * Content of the third tab. Its BorderLayout puts branchlineDetailTable at North, so the
     * embedded branchline form keeps its preferred height and spans the full width of the tab.
     */
    protected JPanel branchlineDetailPanel;

    /**
     * Describes tab index 2 of the tab pane. The listener added in
     * addChildrenToFishingOperationTabPane copies each of its property changes onto that tab.
     */
    protected TabInfo branchlineDetailTab;

    /**
     * Form shown in the third tab. It is placed in branchlineDetailTable at grid cell 0,0 during
     * $completeSetup.
     */
    protected BranchlineUI branchlineDetailUI;

    /**
     * Read from branchlineDetailUI, not created here. Its valid property is the only source of
     * model.branchlineDetailTabValid in this class.
     */
    protected BranchlineUIModel branchlineDetailUIModel;

    /**
     * Validates Branchline rows. Like the section and basket validators, it shares the content's
     * error table model and the ImageValidationUI decoration.
     */
    @Validator(validatorId = "branchlineValidator")
    protected SwingValidator<Branchline> branchlineValidator;

    /**
     * Maps the Branchline properties settingIdentifier, tracelineLength and branchlineLength to
     * this pane, which is the component installUI decorates for them.
     */
    @ValidatorField(validatorId = "branchlineValidator", propertyName = {"settingIdentifier", "tracelineLength", "branchlineLength"}, editorName = "branchlinesPane")
    protected JScrollPane branchlinesPane;

    /**
     * Filled with delete, insert before and insert after for branchlines. Each item reaches the
     * handler through its own doActionPerformed__on__* method.
     */
    protected JPopupMenu branchlinesPopup;

    /**
     * Editable only while model.enabled is true. The model set on it in $completeSetup is
     * branchlinesTableModel.
     */
    protected JXTable branchlinesTable;

    /**
     * Belongs to the UI model. The branchlineDetailTab.enabled binding watches its selectionEmpty
     * property, so selecting or clearing a branchline row can switch the third tab on or off.
     */
    protected BranchlinesTableModel branchlinesTableModel;

    /**
     * Besides being written back to itself, model.canGenerate drives four other bindings: the
     * template table's enabled flag, the template table model's editable flag, generateTabValid
     * and generateAll.enabled.
     */
    protected JCheckBox canGenerate;

    /**
     * Top strip of the composition tab. It holds generateAll and deleteAll.
     */
    protected JPanel compositionActionPanel;

    /**
     * Describes tab index 1. Its enabled flag follows generateTabValid, and a change to its
     * enabled property is one of the triggers of the branchline detail tab binding.
     */
    protected TabInfo compositionTab;

    protected JPanel compositionTablesPanel;

    /**
     * Enabled whenever the sections table model is not empty, and visible only in updating mode. A
     * click asks the handler to delete all sections.
     */
    protected JButton deleteAll;

    protected JMenuItem deleteSelectedBasket;

    protected JMenuItem deleteSelectedBranchline;

    protected JMenuItem deleteSelectedSection;

    protected JMenuItem deleteSelectedSectionTemplate;

    /**
     * Filled in addChildrenToFishingOperationTabPane and placed in the centre of body, so it
     * occupies the whole content area.
     */
    protected JVetoableTabbedPane fishingOperationTabPane;

    /**
     * Enabled only while canGenerate is set and there are no sections yet. Visible only in
     * updating mode.
     */
    protected JButton generateAll;

    /**
     * Describes tab index 0. This class sets only its title and its icon, and the icon follows
     * generateTabValid. No binding touches its enabled flag.
     */
    protected TabInfo generateTab;

    /**
     * Content of the first tab: the checkbox in row 0 and the template pane in row 1.
     */
    protected Table generateTabForm;

    protected JMenuItem insertAfterSelectedBasket;

    protected JMenuItem insertAfterSelectedBranchline;

    protected JMenuItem insertAfterSelectedSection;

    protected JMenuItem insertBeforeSelectedBasket;

    protected JMenuItem insertBeforeSelectedBranchline;

    protected JMenuItem insertBeforeSelectedSection;

    /**
     * Only a name and the observeAction client property are set on it here. Its enabled flag
     * follows model.modified and its visibility follows updatingMode.
     */
    protected JButton reset;

    /**
     * Enabled only when the model is both modified and valid, and hidden while readingMode is
     * true.
     */
    protected JButton save;

    protected JScrollPane sectionTemplatesPane;

    protected JPopupMenu sectionTemplatesPopup;

    /**
     * Enabled only while canGenerate is set. Its model is assigned in $completeSetup.
     */
    protected JXTable sectionTemplatesTable;

    /**
     * Its valid property feeds generateTabValid, and its editable flag follows canGenerate.
     */
    protected SectionTemplatesTableModel sectionTemplatesTableModel;

    /**
     * Validates Section rows under the n1-update-table context, registered by detectValidators
     * under sectionValidator.
     */
    @Validator(validatorId = "sectionValidator")
    protected SwingValidator<Section> sectionValidator;

    /**
     * Maps the single Section property basket to this pane, which installUI then decorates.
     */
    @ValidatorField(validatorId = "sectionValidator", propertyName = "basket", editorName = "sectionsPane")
    protected JScrollPane sectionsPane;

    protected JPopupMenu sectionsPopup;

    /**
     * Editable only while model.enabled is true, like the baskets and branchlines tables.
     */
    protected JXTable sectionsTable;

    /**
     * Belongs to the UI model. The generateAll.enabled and deleteAll.enabled bindings both watch
     * its empty property.
     */
    protected SectionsTableModel sectionsTableModel;

    /**
     * Validates the SetLongline itself. Its changed flag is the sole source of model.modified, and
     * through it of the reset and save enabled states.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<SetLongline> validator;

    /**
     * Starts empty and is replaced, not appended to, by detectValidators at the end of
     * $completeSetup.
     */
    protected List<String> validatorIds = new ArrayList<>();

    /**
     * Refers to this instance and is registered in $objectMap as $ContentUI0, the same name
     * setName gives the component at the end of $initialize.
     */
    private LonglineDetailCompositionUI contentUI = this;

    /**
     * Content of the composition tab, registered as $JPanel0. It has no create or addChildrenTo
     * method, so $initialize builds it inline and $completeSetup fills it.
     */
    private JPanel mainPanel;

    /**
     * Grid that holds the embedded branchline form, registered as $Table0 and placed at North of
     * branchlineDetailPanel.
     */
    private Table branchlineDetailTable;

    /**
     * Every constructor ends with $initialize, so a fully built component tree exists once
     * construction returns.
     */
    public LonglineDetailCompositionUI(String id) {
        // Each constructor lets the superclass set the context and id first. $initialize then
        // reads the table models through getModel(), so the superclass construction has to leave a
        // model in place or construction fails.
        super(id);
        $initialize();
    }

    public LonglineDetailCompositionUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public LonglineDetailCompositionUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public LonglineDetailCompositionUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Relies on the implicit no-argument superclass constructor, which still has to provide the
     * model that $initialize reads.
     */
    public LonglineDetailCompositionUI() {
        $initialize();
    }

    public LonglineDetailCompositionUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Static, so the descriptor can be obtained without building a screen.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    @Override
    public SwingValidator<?> getValidator(String validatorId) {
        // Returns null for any id not found by detectValidators, even if $objectMap holds an
        // object under that id. This keeps the cast limited to validator ids. Until $completeSetup
        // has run, validatorIds is empty and every lookup returns null.
        return (SwingValidator<?>) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    /**
     * Returns the field itself, not a copy. Because $completeSetup replaces the field instead of
     * filling it, a reference obtained before then stays the empty initial list.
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
     * Each menu and button action logs the event at debug level and then delegates straight to the
     * handler. Nothing is checked here.
     */
    public void doActionPerformed__on__deleteAll(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Wired to the deleteAll button in createDeleteAll.
        getHandler().deleteAllSections();
    }

    /**
     * Wired to the first item of the baskets popup.
     */
    public void doActionPerformed__on__deleteSelectedBasket(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().deleteSelectedBasket();
    }

    /**
     * Wired to the first item of the branchlines popup.
     */
    public void doActionPerformed__on__deleteSelectedBranchline(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().deleteSelectedBranchline();
    }

    /**
     * Wired to the first item of the sections popup.
     */
    public void doActionPerformed__on__deleteSelectedSection(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().deleteSelectedSection();
    }

    /**
     * Wired to the only item of the section templates popup.
     */
    public void doActionPerformed__on__deleteSelectedSectionTemplate(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().deleteSelectedSectionTemplate();
    }

    /**
     * Wired to the generateAll button, which the bindings enable only when canGenerate is set and
     * the sections table is empty.
     */
    public void doActionPerformed__on__generateAll(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().generateAllSections();
    }

    /**
     * Wired to the third item of the baskets popup.
     */
    public void doActionPerformed__on__insertAfterSelectedBasket(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().insertAfterSelectedBasket();
    }

    /**
     * Wired to the third item of the branchlines popup.
     */
    public void doActionPerformed__on__insertAfterSelectedBranchline(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().insertAfterSelectedBranchline();
    }

    /**
     * Wired to the third item of the sections popup.
     */
    public void doActionPerformed__on__insertAfterSelectedSection(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().insertAfterSelectedSection();
    }

    /**
     * Wired to the second item of the baskets popup.
     */
    public void doActionPerformed__on__insertBeforeSelectedBasket(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().insertBeforeSelectedBasket();
    }

    /**
     * Wired to the second item of the branchlines popup.
     */
    public void doActionPerformed__on__insertBeforeSelectedBranchline(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().insertBeforeSelectedBranchline();
    }

    /**
     * Wired to the second item of the sections popup.
     */
    public void doActionPerformed__on__insertBeforeSelectedSection(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().insertBeforeSelectedSection();
    }

    /**
     * Runs on both selection and deselection, since it reads isSelected() from the source and
     * ignores the event's state change. When the binding later sets the same value on the box, the
     * button model does not fire again, so the exchange stops after one pass.
     */
    public void doItemStateChanged__on__canGenerate(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Writes the checkbox state into the model. The canGenerate.selected binding copies the
        // model value back to the checkbox, so the two stay in step in both directions.
        getModel().setCanGenerate((((JCheckBox) event.getSource()).isSelected()));
    }

    public SwingValidator<Basket> getBasketValidator() {
        return basketValidator;
    }

    public JScrollPane getBasketsPane() {
        return basketsPane;
    }

    public JPopupMenu getBasketsPopup() {
        return basketsPopup;
    }

    public JXTable getBasketsTable() {
        return basketsTable;
    }

    public BasketsTableModel getBasketsTableModel() {
        return basketsTableModel;
    }

    @Override
    public SetLongline getBean() {
        return super.getBean();
    }

    public JPanel getBranchlineDetailPanel() {
        return branchlineDetailPanel;
    }

    public TabInfo getBranchlineDetailTab() {
        return branchlineDetailTab;
    }

    public BranchlineUI getBranchlineDetailUI() {
        return branchlineDetailUI;
    }

    public BranchlineUIModel getBranchlineDetailUIModel() {
        return branchlineDetailUIModel;
    }

    public SwingValidator<Branchline> getBranchlineValidator() {
        return branchlineValidator;
    }

    public JScrollPane getBranchlinesPane() {
        return branchlinesPane;
    }

    public JPopupMenu getBranchlinesPopup() {
        return branchlinesPopup;
    }

    public JXTable getBranchlinesTable() {
        return branchlinesTable;
    }

    public BranchlinesTableModel getBranchlinesTableModel() {
        return branchlinesTableModel;
    }

    public JCheckBox getCanGenerate() {
        return canGenerate;
    }

    public JPanel getCompositionActionPanel() {
        return compositionActionPanel;
    }

    public TabInfo getCompositionTab() {
        return compositionTab;
    }

    public JPanel getCompositionTablesPanel() {
        return compositionTablesPanel;
    }

    public JButton getDeleteAll() {
        return deleteAll;
    }

    public JMenuItem getDeleteSelectedBasket() {
        return deleteSelectedBasket;
    }

    public JMenuItem getDeleteSelectedBranchline() {
        return deleteSelectedBranchline;
    }

    public JMenuItem getDeleteSelectedSection() {
        return deleteSelectedSection;
    }

    public JMenuItem getDeleteSelectedSectionTemplate() {
        return deleteSelectedSectionTemplate;
    }

    public JVetoableTabbedPane getFishingOperationTabPane() {
        return fishingOperationTabPane;
    }

    public JButton getGenerateAll() {
        return generateAll;
    }

    public TabInfo getGenerateTab() {
        return generateTab;
    }

    public Table getGenerateTabForm() {
        return generateTabForm;
    }

    /**
     * Casts the inherited handler. A handler of any other type makes each action method, and each
     * tab icon binding, fail with a ClassCastException.
     */
    @Override
    public LonglineDetailCompositionUIHandler getHandler() {
        return (LonglineDetailCompositionUIHandler) super.getHandler();
    }

    public JMenuItem getInsertAfterSelectedBasket() {
        return insertAfterSelectedBasket;
    }

    public JMenuItem getInsertAfterSelectedBranchline() {
        return insertAfterSelectedBranchline;
    }

    public JMenuItem getInsertAfterSelectedSection() {
        return insertAfterSelectedSection;
    }

    public JMenuItem getInsertBeforeSelectedBasket() {
        return insertBeforeSelectedBasket;
    }

    public JMenuItem getInsertBeforeSelectedBranchline() {
        return insertBeforeSelectedBranchline;
    }

    public JMenuItem getInsertBeforeSelectedSection() {
        return insertBeforeSelectedSection;
    }

    /**
     * Casts the inherited model. The bindings go through this cast to reach the
     * composition-specific flags, while createModel casts the raw model field directly.
     */
    @Override
    public LonglineDetailCompositionUIModel getModel() {
        return (LonglineDetailCompositionUIModel) super.getModel();
    }

    public JButton getReset() {
        return reset;
    }

    public JButton getSave() {
        return save;
    }

    public JScrollPane getSectionTemplatesPane() {
        return sectionTemplatesPane;
    }

    public JPopupMenu getSectionTemplatesPopup() {
        return sectionTemplatesPopup;
    }

    public JXTable getSectionTemplatesTable() {
        return sectionTemplatesTable;
    }

    public SectionTemplatesTableModel getSectionTemplatesTableModel() {
        return sectionTemplatesTableModel;
    }

    public SwingValidator<Section> getSectionValidator() {
        return sectionValidator;
    }

    public JScrollPane getSectionsPane() {
        return sectionsPane;
    }

    public JPopupMenu getSectionsPopup() {
        return sectionsPopup;
    }

    public JXTable getSectionsTable() {
        return sectionsTable;
    }

    public SectionsTableModel getSectionsTableModel() {
        return sectionsTableModel;
    }

    public SwingValidator<SetLongline> getValidator() {
        return validator;
    }

    /**
     * Protected, like getBranchlineDetailTable, so only subclasses and the package can reach these
     * two containers.
     */
    protected JPanel getMainPanel() {
        return mainPanel;
    }

    protected Table getBranchlineDetailTable() {
        return branchlineDetailTable;
    }

    /**
     * Places reset in column 0 and save in column 1 of row 0 in the inherited actions container.
     */
    protected void addChildrenToActions() {
        if (!allComponentsCreated) {
            return;
        }
        // Reset and save share one row with weightx 0.5 each, so they split any extra width
        // equally.
        actions.add(reset, new GridBagConstraints(0, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(save, new GridBagConstraints(1, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Like the other three validator variants, it runs first in $completeSetup, before any
     * container is filled.
     */
    protected void addChildrenToBasketValidator() {
        if (!allComponentsCreated) {
            return;
        }
        // All four validators feed the same error table model from the content and use the same
        // ImageValidationUI decoration.
        basketValidator.setErrorTableModel(getErrorTableModel());
        basketValidator.setUiClass(ImageValidationUI.class);
    }

    protected void addChildrenToBasketsPane() {
        if (!allComponentsCreated) {
            return;
        }
        // Adding to the viewport makes the table the scroll pane's view.
        basketsPane.getViewport().add(basketsTable);
    }

    /**
     * The add order sets the menu order: delete, then insert before, then insert after.
     */
    protected void addChildrenToBasketsPopup() {
        if (!allComponentsCreated) {
            return;
        }
        basketsPopup.add(deleteSelectedBasket);
        basketsPopup.add(insertBeforeSelectedBasket);
        basketsPopup.add(insertAfterSelectedBasket);
    }

    /**
     * Uses the Center constraint of the BorderLayout set in createBody, so the tab pane takes all
     * of body's space.
     */
    protected void addChildrenToBody() {
        if (!allComponentsCreated) {
            return;
        }
        body.add(fishingOperationTabPane, "Center");
    }

    protected void addChildrenToBranchlineDetailPanel() {
        if (!allComponentsCreated) {
            return;
        }
        branchlineDetailPanel.add(branchlineDetailTable, "North");
    }

    protected void addChildrenToBranchlineValidator() {
        if (!allComponentsCreated) {
            return;
        }
        branchlineValidator.setErrorTableModel(getErrorTableModel());
        branchlineValidator.setUiClass(ImageValidationUI.class);
    }

    protected void addChildrenToBranchlinesPane() {
        if (!allComponentsCreated) {
            return;
        }
        branchlinesPane.getViewport().add(branchlinesTable);
    }

    /**
     * Same menu order as the sections and baskets popups: delete, insert before, insert after.
     */
    protected void addChildrenToBranchlinesPopup() {
        if (!allComponentsCreated) {
            return;
        }
        branchlinesPopup.add(deleteSelectedBranchline);
        branchlinesPopup.add(insertBeforeSelectedBranchline);
        branchlinesPopup.add(insertAfterSelectedBranchline);
    }

    /**
     * Added left to right, so generateAll sits before deleteAll in the single GridLayout row.
     */
    protected void addChildrenToCompositionActionPanel() {
        if (!allComponentsCreated) {
            return;
        }
        compositionActionPanel.add(generateAll);
        compositionActionPanel.add(deleteAll);
    }

    protected void addChildrenToCompositionTablesPanel() {
        if (!allComponentsCreated) {
            return;
        }
        // Each pane is wrapped in a JXLayer box before it is added, and the panes go in top to
        // bottom in the order sections, baskets, branchlines.
        compositionTablesPanel.add(SwingUtil.boxComponentWithJxLayer(sectionsPane));
        compositionTablesPanel.add(SwingUtil.boxComponentWithJxLayer(basketsPane));
        compositionTablesPanel.add(SwingUtil.boxComponentWithJxLayer(branchlinesPane));
    }

    protected void addChildrenToFishingOperationTabPane() {
        if (!allComponentsCreated) {
            return;
        }
        fishingOperationTabPane.add(generateTabForm);
        fishingOperationTabPane.add(mainPanel);
        fishingOperationTabPane.add(branchlineDetailPanel);
        generateTab.addPropertyChangeListener(new TabInfoPropertyChangeListener(fishingOperationTabPane, 0));
        compositionTab.addPropertyChangeListener(new TabInfoPropertyChangeListener(fishingOperationTabPane, 1));
        // The indexes given to TabInfoPropertyChangeListener (0, 1, 2) must match the order in
        // which the three tabs are added above: generate form, composition panel, branchline
        // detail panel. If the add order changes without updating these indexes, titles, icons and
        // enabled flags land on the wrong tab.
        branchlineDetailTab.addPropertyChangeListener(new TabInfoPropertyChangeListener(fishingOperationTabPane, 2));
    }

    protected void addChildrenToGenerateTabForm() {
        if (!allComponentsCreated) {
            return;
        }
        // The checkbox sits at row 0, anchored WEST with no extra space. The template pane
        // spans two columns at row 1 and takes all extra width and height (weights 1.0).
        generateTabForm.add(canGenerate, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        generateTabForm.add(sectionTemplatesPane, new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    }

    protected void addChildrenToSectionTemplatesPane() {
        if (!allComponentsCreated) {
            return;
        }
        sectionTemplatesPane.getViewport().add(sectionTemplatesTable);
    }

    /**
     * The templates popup offers deletion only. It has no insert items.
     */
    protected void addChildrenToSectionTemplatesPopup() {
        if (!allComponentsCreated) {
            return;
        }
        sectionTemplatesPopup.add(deleteSelectedSectionTemplate);
    }

    protected void addChildrenToSectionValidator() {
        if (!allComponentsCreated) {
            return;
        }
        sectionValidator.setErrorTableModel(getErrorTableModel());
        sectionValidator.setUiClass(ImageValidationUI.class);
    }

    protected void addChildrenToSectionsPane() {
        if (!allComponentsCreated) {
            return;
        }
        sectionsPane.getViewport().add(sectionsTable);
    }

    protected void addChildrenToSectionsPopup() {
        if (!allComponentsCreated) {
            return;
        }
        sectionsPopup.add(deleteSelectedSection);
        sectionsPopup.add(insertBeforeSelectedSection);
        sectionsPopup.add(insertAfterSelectedSection);
    }

    /**
     * Gives the SetLongline validator the same error table and decoration as the three row
     * validators.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Keeps the superclass setup and only names the container. reset and save are placed into it
     * by addChildrenToActions.
     */
    @Override
    protected void createActions() {
        super.createActions();
        actions.setName("actions");
    }

    protected void createBasketValidator() {
        // The section, basket and branchline validators use the "n1-update-table" context. Only
        // the SetLongline validator uses "n1-update-longlineDetailComposition".
        $objectMap.put("basketValidator", basketValidator = ObserveValidator.newValidator(Basket.class, "n1-update-table"));
    }

    protected void createBasketsPane() {
        $objectMap.put("basketsPane", basketsPane = new JScrollPane());
        basketsPane.setName("basketsPane");
        basketsPane.putClientProperty("doNotTranslateFieldName", true);
    }

    protected void createBasketsPopup() {
        $objectMap.put("basketsPopup", basketsPopup = new JPopupMenu());
        basketsPopup.setName("basketsPopup");
    }

    /**
     * notBlocking is set on the three composition tables and on the tab pane, but not on the
     * templates table.
     */
    protected void createBasketsTable() {
        $objectMap.put("basketsTable", basketsTable = new JXTable());
        basketsTable.setName("basketsTable");
        basketsTable.putClientProperty("notBlocking", true);
    }

    protected void createBasketsTableModel() {
        // The table models belong to the UI model. This method only stores and registers them, and
        // the same holds for the other three *TableModel methods. Each one requires getModel() to
        // be non-null.
        $objectMap.put("basketsTableModel", basketsTableModel = getModel().getBasketsTableModel());
    }

    /**
     * The BorderLayout is needed because addChildrenToBody adds the tab pane with the Center
     * constraint.
     */
    @Override
    protected void createBody() {
        super.createBody();
        body.setName("body");
        body.setLayout(new BorderLayout());
    }

    protected void createBranchlineDetailPanel() {
        $objectMap.put("branchlineDetailPanel", branchlineDetailPanel = new JPanel());
        branchlineDetailPanel.setName("branchlineDetailPanel");
        branchlineDetailPanel.setLayout(new BorderLayout());
    }

    /**
     * A bare TabInfo. Its title is set near the end of $completeSetup, and its icon and enabled
     * flag come from bindings.
     */
    protected void createBranchlineDetailTab() {
        $objectMap.put("branchlineDetailTab", branchlineDetailTab = new TabInfo());
    }

    protected void createBranchlineDetailUI() {
        // The branchline UI is attached to the main UI taken from ObserveContext, so that context
        // must already be populated when this content is built.
        $objectMap.put("branchlineDetailUI", branchlineDetailUI = new BranchlineUI(ObserveContext.get().getObserveMainUI()));
        branchlineDetailUI.setName("branchlineDetailUI");
    }

    protected void createBranchlineDetailUIModel() {
        // Reads the model from branchlineDetailUI, so createBranchlineDetailUI must have run
        // first. $initialize calls it three steps earlier.
        $objectMap.put("branchlineDetailUIModel", branchlineDetailUIModel = branchlineDetailUI.getModel());
    }

    protected void createBranchlineValidator() {
        $objectMap.put("branchlineValidator", branchlineValidator = ObserveValidator.newValidator(Branchline.class, "n1-update-table"));
    }

    protected void createBranchlinesPane() {
        $objectMap.put("branchlinesPane", branchlinesPane = new JScrollPane());
        branchlinesPane.setName("branchlinesPane");
        branchlinesPane.putClientProperty("doNotTranslateFieldName", true);
    }

    protected void createBranchlinesPopup() {
        $objectMap.put("branchlinesPopup", branchlinesPopup = new JPopupMenu());
        branchlinesPopup.setName("branchlinesPopup");
    }

    protected void createBranchlinesTable() {
        $objectMap.put("branchlinesTable", branchlinesTable = new JXTable());
        branchlinesTable.setName("branchlinesTable");
        branchlinesTable.putClientProperty("notBlocking", true);
    }

    protected void createBranchlinesTableModel() {
        $objectMap.put("branchlinesTableModel", branchlinesTableModel = getModel().getBranchlinesTableModel());
    }

    /**
     * Its label is translated at once with t(). $completeSetup later moves the text to the left of
     * the box.
     */
    protected void createCanGenerate() {
        $objectMap.put("canGenerate", canGenerate = new JCheckBox());
        canGenerate.setName("canGenerate");
        canGenerate.setText(t("observe.longlineDetailComposition.canGenerate"));
        // The listener finds its target by method name through reflection. Renaming
        // doItemStateChanged__on__canGenerate still compiles but leaves the checkbox without a
        // handler. The same holds for every doActionPerformed__on__* name passed below.
        canGenerate.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__canGenerate"));
    }

    protected void createCompositionActionPanel() {
        $objectMap.put("compositionActionPanel", compositionActionPanel = new JPanel());
        compositionActionPanel.setName("compositionActionPanel");
        // The default GridLayout puts generateAll and deleteAll side by side in one row at equal
        // width.
        compositionActionPanel.setLayout(new GridLayout());
    }

    protected void createCompositionTab() {
        $objectMap.put("compositionTab", compositionTab = new TabInfo());
    }

    protected void createCompositionTablesPanel() {
        $objectMap.put("compositionTablesPanel", compositionTablesPanel = new JPanel());
        compositionTablesPanel.setName("compositionTablesPanel");
        // One column with any number of rows, so the sections, baskets and branchlines panes stack
        // vertically with equal heights.
        compositionTablesPanel.setLayout(new GridLayout(0, 1));
    }

    /**
     * The label and tooltip keys differ only by the .tip suffix. Every action button and menu item
     * in this class follows that pattern.
     */
    protected void createDeleteAll() {
        $objectMap.put("deleteAll", deleteAll = new JButton());
        deleteAll.setName("deleteAll");
        deleteAll.setText(t("observe.longlineDetailComposition.action.deleteAllSections"));
        deleteAll.setToolTipText(t("observe.longlineDetailComposition.action.deleteAllSections.tip"));
        deleteAll.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__deleteAll"));
    }

    protected void createDeleteSelectedBasket() {
        $objectMap.put("deleteSelectedBasket", deleteSelectedBasket = new JMenuItem());
        deleteSelectedBasket.setName("deleteSelectedBasket");
        deleteSelectedBasket.setText(t("observe.longlineDetailComposition.action.deleteSelectedBasket"));
        deleteSelectedBasket.setToolTipText(t("observe.longlineDetailComposition.action.deleteSelectedBasket.tip"));
        deleteSelectedBasket.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__deleteSelectedBasket"));
    }

    protected void createDeleteSelectedBranchline() {
        $objectMap.put("deleteSelectedBranchline", deleteSelectedBranchline = new JMenuItem());
        deleteSelectedBranchline.setName("deleteSelectedBranchline");
        deleteSelectedBranchline.setText(t("observe.longlineDetailComposition.action.deleteSelectedBranchline"));
        deleteSelectedBranchline.setToolTipText(t("observe.longlineDetailComposition.action.deleteSelectedBranchline.tip"));
        deleteSelectedBranchline.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__deleteSelectedBranchline"));
    }

    protected void createDeleteSelectedSection() {
        $objectMap.put("deleteSelectedSection", deleteSelectedSection = new JMenuItem());
        deleteSelectedSection.setName("deleteSelectedSection");
        deleteSelectedSection.setText(t("observe.longlineDetailComposition.action.deleteSelectedSection"));
        deleteSelectedSection.setToolTipText(t("observe.longlineDetailComposition.action.deleteSelectedSection.tip"));
        deleteSelectedSection.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__deleteSelectedSection"));
    }

    protected void createDeleteSelectedSectionTemplate() {
        $objectMap.put("deleteSelectedSectionTemplate", deleteSelectedSectionTemplate = new JMenuItem());
        deleteSelectedSectionTemplate.setName("deleteSelectedSectionTemplate");
        deleteSelectedSectionTemplate.setText(t("observe.longlineDetailComposition.action.deleteSelectedSectionTemplate"));
        deleteSelectedSectionTemplate.setToolTipText(t("observe.longlineDetailComposition.action.deleteSelectedSectionTemplate.tip"));
        deleteSelectedSectionTemplate.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__deleteSelectedSectionTemplate"));
    }

    /**
     * A JVetoableTabbedPane instead of a plain JTabbedPane. Like the three composition tables, it
     * gets the notBlocking client property.
     */
    protected void createFishingOperationTabPane() {
        $objectMap.put("fishingOperationTabPane", fishingOperationTabPane = new JVetoableTabbedPane());
        fishingOperationTabPane.setName("fishingOperationTabPane");
        fishingOperationTabPane.putClientProperty("notBlocking", true);
    }

    /**
     * Label and tooltip are translated at construction. The generate icon is added in
     * $completeSetup.
     */
    protected void createGenerateAll() {
        $objectMap.put("generateAll", generateAll = new JButton());
        generateAll.setName("generateAll");
        generateAll.setText(t("observe.longlineDetailComposition.action.generateAllSections"));
        generateAll.setToolTipText(t("observe.longlineDetailComposition.action.generateAllSections.tip"));
        generateAll.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__generateAll"));
    }

    protected void createGenerateTab() {
        $objectMap.put("generateTab", generateTab = new TabInfo());
    }

    /**
     * The generate form is a Table. addChildrenToGenerateTabForm places its two children with
     * GridBagConstraints.
     */
    protected void createGenerateTabForm() {
        $objectMap.put("generateTabForm", generateTabForm = new Table());
        generateTabForm.setName("generateTabForm");
    }

    protected void createInsertAfterSelectedBasket() {
        $objectMap.put("insertAfterSelectedBasket", insertAfterSelectedBasket = new JMenuItem());
        insertAfterSelectedBasket.setName("insertAfterSelectedBasket");
        insertAfterSelectedBasket.setText(t("observe.longlineDetailComposition.action.insertAfterSelectedBasket"));
        insertAfterSelectedBasket.setToolTipText(t("observe.longlineDetailComposition.action.insertAfterSelectedBasket.tip"));
        insertAfterSelectedBasket.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__insertAfterSelectedBasket"));
    }

    protected void createInsertAfterSelectedBranchline() {
        $objectMap.put("insertAfterSelectedBranchline", insertAfterSelectedBranchline = new JMenuItem());
        insertAfterSelectedBranchline.setName("insertAfterSelectedBranchline");
        insertAfterSelectedBranchline.setText(t("observe.longlineDetailComposition.action.insertAfterSelectedBranchline"));
        insertAfterSelectedBranchline.setToolTipText(t("observe.longlineDetailComposition.action.insertAfterSelectedBranchline.tip"));
        insertAfterSelectedBranchline.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__insertAfterSelectedBranchline"));
    }

    protected void createInsertAfterSelectedSection() {
        $objectMap.put("insertAfterSelectedSection", insertAfterSelectedSection = new JMenuItem());
        insertAfterSelectedSection.setName("insertAfterSelectedSection");
        insertAfterSelectedSection.setText(t("observe.longlineDetailComposition.action.insertAfterSelectedSection"));
        insertAfterSelectedSection.setToolTipText(t("observe.longlineDetailComposition.action.insertAfterSelectedSection.tip"));
        insertAfterSelectedSection.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__insertAfterSelectedSection"));
    }

    protected void createInsertBeforeSelectedBasket() {
        $objectMap.put("insertBeforeSelectedBasket", insertBeforeSelectedBasket = new JMenuItem());
        insertBeforeSelectedBasket.setName("insertBeforeSelectedBasket");
        insertBeforeSelectedBasket.setText(t("observe.longlineDetailComposition.action.insertBeforeSelectedBasket"));
        insertBeforeSelectedBasket.setToolTipText(t("observe.longlineDetailComposition.action.insertBeforeSelectedBasket.tip"));
        insertBeforeSelectedBasket.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__insertBeforeSelectedBasket"));
    }

    protected void createInsertBeforeSelectedBranchline() {
        $objectMap.put("insertBeforeSelectedBranchline", insertBeforeSelectedBranchline = new JMenuItem());
        insertBeforeSelectedBranchline.setName("insertBeforeSelectedBranchline");
        insertBeforeSelectedBranchline.setText(t("observe.longlineDetailComposition.action.insertBeforeSelectedBranchline"));
        insertBeforeSelectedBranchline.setToolTipText(t("observe.longlineDetailComposition.action.insertBeforeSelectedBranchline.tip"));
        insertBeforeSelectedBranchline.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__insertBeforeSelectedBranchline"));
    }

    protected void createInsertBeforeSelectedSection() {
        $objectMap.put("insertBeforeSelectedSection", insertBeforeSelectedSection = new JMenuItem());
        insertBeforeSelectedSection.setName("insertBeforeSelectedSection");
        insertBeforeSelectedSection.setText(t("observe.longlineDetailComposition.action.insertBeforeSelectedSection"));
        insertBeforeSelectedSection.setToolTipText(t("observe.longlineDetailComposition.action.insertBeforeSelectedSection.tip"));
        insertBeforeSelectedSection.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__insertBeforeSelectedSection"));
    }

    @Override
    protected void createModel() {
        // The model is switched to editable immediately after the parent creates it.
        super.createModel();
        ((LonglineDetailCompositionUIModel) model).setEditable(true);
    }

    /**
     * Sets only a name and the observeAction value reset. Everything else about the button comes
     * from the reset bindings.
     */
    protected void createReset() {
        $objectMap.put("reset", reset = new JButton());
        reset.setName("reset");
        reset.putClientProperty("observeAction", "reset");
    }

    /**
     * Same shape as createReset, with observeAction set to save.
     */
    protected void createSave() {
        $objectMap.put("save", save = new JButton());
        save.setName("save");
        save.putClientProperty("observeAction", "save");
    }

    /**
     * Plain scroll pane with no client property, unlike the three composition panes.
     */
    protected void createSectionTemplatesPane() {
        $objectMap.put("sectionTemplatesPane", sectionTemplatesPane = new JScrollPane());
        sectionTemplatesPane.setName("sectionTemplatesPane");
    }

    protected void createSectionTemplatesPopup() {
        $objectMap.put("sectionTemplatesPopup", sectionTemplatesPopup = new JPopupMenu());
        sectionTemplatesPopup.setName("sectionTemplatesPopup");
    }

    /**
     * Has no notBlocking property, unlike the other three tables.
     */
    protected void createSectionTemplatesTable() {
        $objectMap.put("sectionTemplatesTable", sectionTemplatesTable = new JXTable());
        sectionTemplatesTable.setName("sectionTemplatesTable");
    }

    protected void createSectionTemplatesTableModel() {
        $objectMap.put("sectionTemplatesTableModel", sectionTemplatesTableModel = getModel().getSectionTemplatesTableModel());
    }

    protected void createSectionValidator() {
        $objectMap.put("sectionValidator", sectionValidator = ObserveValidator.newValidator(Section.class, "n1-update-table"));
    }

    protected void createSectionsPane() {
        $objectMap.put("sectionsPane", sectionsPane = new JScrollPane());
        sectionsPane.setName("sectionsPane");
        sectionsPane.putClientProperty("doNotTranslateFieldName", true);
    }

    protected void createSectionsPopup() {
        $objectMap.put("sectionsPopup", sectionsPopup = new JPopupMenu());
        sectionsPopup.setName("sectionsPopup");
    }

    protected void createSectionsTable() {
        $objectMap.put("sectionsTable", sectionsTable = new JXTable());
        sectionsTable.setName("sectionsTable");
        sectionsTable.putClientProperty("notBlocking", true);
    }

    protected void createSectionsTableModel() {
        $objectMap.put("sectionsTableModel", sectionsTableModel = getModel().getSectionsTableModel());
    }

    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(SetLongline.class, "n1-update-longlineDetailComposition"));
    }

    /**
     * Finishes construction once every field exists. allComponentsCreated must be set before
     * anything else, because every addChildrenTo* method returns immediately while it is false.
     * Containers are filled first, then bindings are applied, then the table models and titles are
     * set, and validators are detected last. Moving the detection earlier would leave validatorIds
     * empty when installUI runs.
     */
    private void $completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The four validators are connected to the error table before any container is filled.
        addChildrenToValidator();
        addChildrenToSectionValidator();
        addChildrenToBasketValidator();
        addChildrenToBranchlineValidator();
        // Each popup receives its menu items here. All of the items already exist by this point.
        addChildrenToSectionTemplatesPopup();
        addChildrenToSectionsPopup();
        addChildrenToBasketsPopup();
        addChildrenToBranchlinesPopup();
        addChildrenToBody();
        // Adds the three tab components and hooks each TabInfo listener to its index.
        addChildrenToFishingOperationTabPane();
        addChildrenToGenerateTabForm();
        addChildrenToSectionTemplatesPane();
        // mainPanel has no addChildrenTo method, so its action bar and tables panel are placed
        // here: actions at the top, tables filling the centre.
        mainPanel.add(compositionActionPanel, "North");
        mainPanel.add(compositionTablesPanel, "Center");
        // The action buttons and the three stacked panes go into the two regions of mainPanel
        // filled just above.
        addChildrenToCompositionActionPanel();
        addChildrenToCompositionTablesPanel();
        addChildrenToSectionsPane();
        addChildrenToBasketsPane();
        addChildrenToBranchlinesPane();
        addChildrenToBranchlineDetailPanel();
        // Fills all space in its cell: weights 1.0 in both directions, anchor CENTER, fill
        // BOTH, with a 3-pixel inset on each side.
        branchlineDetailTable.add(branchlineDetailUI, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // reset and save go into the inherited actions container last, just before the bindings
        // are applied.
        addChildrenToActions();
        // Applies every binding registered by $registerDefaultBindings. This has to follow the
        // container filling above and the $registerDefaultBindings call in $initialize, or there
        // would be nothing to apply.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // n() returns the key untranslated, so the key itself is passed here. The t() calls below
        // translate their text at once.
        setContentTitle(n("observe.longlineDetailComposition.title"));
        // Icons are looked up by action name through the UIManager: delete, insert-before and
        // insert-after here, and generate for generateAll further down.
        deleteSelectedSectionTemplate.setIcon(SwingUtil.getUIManagerActionIcon("delete"));
        deleteSelectedSection.setIcon(SwingUtil.getUIManagerActionIcon("delete"));
        insertBeforeSelectedSection.setIcon(SwingUtil.getUIManagerActionIcon("insert-before"));
        insertAfterSelectedSection.setIcon(SwingUtil.getUIManagerActionIcon("insert-after"));
        deleteSelectedBasket.setIcon(SwingUtil.getUIManagerActionIcon("delete"));
        insertBeforeSelectedBasket.setIcon(SwingUtil.getUIManagerActionIcon("insert-before"));
        insertAfterSelectedBasket.setIcon(SwingUtil.getUIManagerActionIcon("insert-after"));
        deleteSelectedBranchline.setIcon(SwingUtil.getUIManagerActionIcon("delete"));
        insertBeforeSelectedBranchline.setIcon(SwingUtil.getUIManagerActionIcon("insert-before"));
        insertAfterSelectedBranchline.setIcon(SwingUtil.getUIManagerActionIcon("insert-after"));
        // With LEFT, the label is drawn to the left of the check box.
        canGenerate.setHorizontalTextPosition(SwingConstants.LEFT);
        // Tables receive their models only after the bindings have been applied.
        sectionTemplatesTable.setModel(sectionTemplatesTableModel);
        generateAll.setIcon(SwingUtil.getUIManagerActionIcon("generate"));
        deleteAll.setIcon(SwingUtil.getUIManagerActionIcon("delete"));
        // Pane titles are translated once here. No binding changes them afterwards.
        sectionsPane.setBorder(new TitledBorder(t("observe.longlineDetailComposition.sections")));
        sectionsTable.setModel(sectionsTableModel);
        basketsPane.setBorder(new TitledBorder(t("observe.longlineDetailComposition.baskets")));
        basketsTable.setModel(basketsTableModel);
        branchlinesPane.setBorder(new TitledBorder(t("observe.longlineDetailComposition.branchlines")));
        branchlinesTable.setModel(branchlinesTableModel);
        // Tab titles set here reach the tab pane through the TabInfo listeners, which were
        // attached earlier in addChildrenToFishingOperationTabPane.
        generateTab.setTitle(t("observe.longlineDetailComposition.tab.generate"));
        compositionTab.setTitle(t("observe.longlineDetailComposition.tab.composition"));
        branchlineDetailTab.setTitle(t("observe.longlineDetailComposition.tab.branchlineDetail"));
        // Detection scans the @Validator fields. This runs after every validator field has been
        // assigned in $initialize.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // Installs the validation UI on the @ValidatorField scroll panes. Their tables must
        // already be inside the panes, as they are by this point.
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Builds every component in dependency order and registers each one in $objectMap under its
     * id. If all components were already created it returns at once, so calling it again never
     * rebuilds the tree. The four table models come first because they are read from getModel(),
     * which must return the model at this point or an exception is thrown. The branchline UI is
     * created before its model is read from it.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Registers this instance first, under $ContentUI0. setName at the end gives the component
        // the same name.
        $objectMap.put("$ContentUI0", contentUI);
        createSectionTemplatesTableModel();
        createSectionsTableModel();
        createBasketsTableModel();
        createBranchlinesTableModel();
        // All four validators exist before any editor, so they are in place when the tables and
        // panes are built.
        createValidator();
        createSectionValidator();
        createBasketValidator();
        createBranchlineValidator();
        // Each popup is created just before its menu items. The items are added to it only in
        // $completeSetup.
        createSectionTemplatesPopup();
        createDeleteSelectedSectionTemplate();
        createSectionsPopup();
        createDeleteSelectedSection();
        createInsertBeforeSelectedSection();
        createInsertAfterSelectedSection();
        createBasketsPopup();
        createDeleteSelectedBasket();
        createInsertBeforeSelectedBasket();
        createInsertAfterSelectedBasket();
        createBranchlinesPopup();
        createDeleteSelectedBranchline();
        createInsertBeforeSelectedBranchline();
        createInsertAfterSelectedBranchline();
        // The tab pane, the generate form and its children come next, followed by the composition
        // tab's panels and the detail panel.
        createFishingOperationTabPane();
        createGenerateTabForm();
        createCanGenerate();
        createSectionTemplatesPane();
        createSectionTemplatesTable();
        // mainPanel is built inline with a BorderLayout, because $completeSetup adds to it with
        // the North and Center constraints.
        $objectMap.put("$JPanel0", mainPanel = new JPanel());
        mainPanel.setName("$JPanel0");
        mainPanel.setLayout(new BorderLayout());
        createCompositionActionPanel();
        createGenerateAll();
        createDeleteAll();
        createCompositionTablesPanel();
        createSectionsPane();
        createSectionsTable();
        createBasketsPane();
        createBasketsTable();
        createBranchlinesPane();
        createBranchlinesTable();
        createBranchlineDetailPanel();
        // The table that holds the embedded branchline UI is registered under "$Table0" and filled
        // in $completeSetup.
        $objectMap.put("$Table0", branchlineDetailTable = new Table());
        branchlineDetailTable.setName("$Table0");
        // The branchline UI is built after the table that will hold it. It depends on
        // ObserveContext, not on any component built here.
        createBranchlineDetailUI();
        createReset();
        createSave();
        createBranchlineDetailUIModel();
        // The three TabInfo objects are built last. They have to exist before $completeSetup
        // attaches their listeners and before the bindings that read them are applied.
        createGenerateTab();
        createCompositionTab();
        createBranchlineDetailTab();
        setName("$ContentUI0");
        // Bindings are only registered here. They take effect when $completeSetup applies them.
        $registerDefaultBindings();
        $completeSetup();
    }

    private void $registerDefaultBindings() {
        // model.valid is compositionTabValid && branchlineDetailTabValid, and it is recomputed
        // when either flag changes. generateTabValid does not enter this value. It only gates the
        // composition tab, through the compositionTab.enabled binding.
        registerDataBinding(new DefaultJAXXBinding(this, "model.valid", true, true) {

            // Passes the binding itself as the listener for both flags, so a change to either one
            // triggers a new evaluation.
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("compositionTabValid", this);
                }
                if (model != null) {
                    model.addPropertyChangeListener("branchlineDetailTabValid", this);
                }
            }

            @Override
            public void processDataBinding() {
                // Example: compositionTabValid true and branchlineDetailTabValid false give valid
                // false, which keeps save disabled however much is modified.
                if (model != null) {
                    ((LonglineDetailCompositionUIModel) model).setValid((getModel().isCompositionTabValid() && getModel().isBranchlineDetailTabValid()));
                }
            }

            @Override
            public void removeDataBinding() {
                // Removes the same listeners that applyDataBinding added, under the same null
                // checks. Every binding in this method follows this pairing.
                if (model != null) {
                    model.removePropertyChangeListener("compositionTabValid", this);
                }
                if (model != null) {
                    model.removePropertyChangeListener("branchlineDetailTabValid", this);
                }
            }
        });
        // model.enabled is the negation of readingMode. The editable flags of the three
        // composition tables and their models are driven from it, so reading mode makes all of
        // them read-only.
        registerDataBinding(new DefaultJAXXBinding(this, "model.enabled", true) {

            // Only readingMode is watched. updatingMode plays no part in enabled.
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("readingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                // Example: readingMode true sets enabled false. Through the six editable bindings,
                // this makes the three composition tables and their models read-only.
                if (model != null) {
                    ((LonglineDetailCompositionUIModel) model).setEnabled(!getModel().isReadingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("readingMode", this);
                }
            }
        });
        // The branchline detail tab's validity is copied from the embedded BranchlineUI model's
        // "valid" property. That property is only read here and never written back.
        registerDataBinding(new DefaultJAXXBinding(this, "model.branchlineDetailTabValid", true) {

            // Listens on the embedded form's model, not on this screen's model, so validity
            // changes in the branchline form reach this screen's model through this listener.
            @Override
            public void applyDataBinding() {
                if (branchlineDetailUIModel != null) {
                    branchlineDetailUIModel.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                // The copied value flows on to model.valid and to the branchline detail tab icon,
                // since both listen on branchlineDetailTabValid.
                if (branchlineDetailUIModel != null) {
                    ((LonglineDetailCompositionUIModel) model).setBranchlineDetailTabValid(branchlineDetailUIModel.isValid());
                }
            }

            @Override
            public void removeDataBinding() {
                if (branchlineDetailUIModel != null) {
                    branchlineDetailUIModel.removePropertyChangeListener("valid", this);
                }
            }
        });
        // generateTabValid is (!canGenerate || templatesValid). With canGenerate off, the tab is
        // valid whatever the templates hold. With it on, the tab is valid only when the template
        // table model reports valid. It listens on both the model and the template table model.
        registerDataBinding(new DefaultJAXXBinding(this, "model.generateTabValid", true, true) {

            // Watches two different objects: canGenerate on the UI model and valid on the template
            // table model.
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("canGenerate", this);
                }
                if (sectionTemplatesTableModel != null){
                    sectionTemplatesTableModel.addPropertyChangeListener("valid", this);
                }
            }

            // Its result drives two bindings further down: the generate tab icon and the
            // composition tab's enabled flag.
            @Override
            public void processDataBinding() {
                // Both sources must be present, otherwise the flag is left unchanged.
                if (model != null && sectionTemplatesTableModel != null) {
                    ((LonglineDetailCompositionUIModel) model).setGenerateTabValid((!getModel().isCanGenerate() || sectionTemplatesTableModel.isValid()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("canGenerate", this);
                }
                if (sectionTemplatesTableModel != null){
                    sectionTemplatesTableModel.removePropertyChangeListener("valid", this);
                }
            }
        });
        // model.modified mirrors the "changed" flag of the SetLongline validator. It does not
        // follow the section, basket or branchline validators, so the reset and save buttons react
        // only to that one validator.
        registerDataBinding(new DefaultJAXXBinding(this, "model.modified", true) {

            @Override
            public void applyDataBinding() {
                if (validator != null) {
                    validator.addPropertyChangeListener("changed", this);
                }
            }

            @Override
            public void processDataBinding() {
                // The result feeds reset.enabled and save.enabled, which both listen on modified.
                if (validator != null) {
                    ((LonglineDetailCompositionUIModel) model).setModified(validator.isChanged());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validator != null) {
                    validator.removePropertyChangeListener("changed", this);
                }
            }
        });
        // The template table model accepts edits only while canGenerate is on. The template
        // table's enabled flag below follows the same property.
        registerDataBinding(new DefaultJAXXBinding(this, "sectionTemplatesTableModel.editable", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("canGenerate", this);
                }
            }

            @Override
            public void processDataBinding() {
                // Example: with canGenerate false, template cells cannot be edited, and the
                // sectionTemplatesTable.enabled binding disables the table itself as well.
                if (model != null) {
                    sectionTemplatesTableModel.setEditable(getModel().isCanGenerate());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("canGenerate", this);
                }
            }
        });
        // The sections, baskets and branchlines table models, and their JXTables further down, all
        // become editable exactly when model.enabled is true.
        registerDataBinding(new DefaultJAXXBinding(this, "sectionsTableModel.editable", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("enabled", this);
                }
            }

            @Override
            public void processDataBinding() {
                // enabled here is model.enabled, which the model.enabled binding derives from
                // readingMode.
                if (model != null) {
                    sectionsTableModel.setEditable(getModel().isEnabled());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("enabled", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "basketsTableModel.editable", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("enabled", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    basketsTableModel.setEditable(getModel().isEnabled());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("enabled", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "branchlinesTableModel.editable", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("enabled", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    branchlinesTableModel.setEditable(getModel().isEnabled());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("enabled", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "canGenerate.selected", true) {

            // Watches canGenerate, so any change to the model flag, whether from the checkbox or
            // from elsewhere, shows on the box.
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("canGenerate", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    canGenerate.setSelected((getModel().isCanGenerate()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("canGenerate", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "sectionTemplatesTable.enabled", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("canGenerate", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    sectionTemplatesTable.setEnabled((getModel().isCanGenerate()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("canGenerate", this);
                }
            }
        });
        // Generating all sections is allowed only when canGenerate is on and the sections table is
        // empty. Delete-all below requires a non-empty table. So at most one of the two buttons is
        // enabled at any time.
        registerDataBinding(new DefaultJAXXBinding(this, "generateAll.enabled", true, true) {

            @Override
            public void applyDataBinding() {
                // Listens on both canGenerate and the sections table model's empty flag, since
                // either one can flip the result.
                if (model != null) {
                    model.addPropertyChangeListener("canGenerate", this);
                }
                if (sectionsTableModel != null) {
                    sectionsTableModel.addPropertyChangeListener("empty", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null && sectionsTableModel != null) {
                    // Example: canGenerate true with no sections enables the button. Once sections
                    // exist, empty turns false, this button is disabled and deleteAll becomes
                    // enabled.
                    generateAll.setEnabled((getModel().isCanGenerate() && sectionsTableModel.isEmpty()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("canGenerate", this);
                }
                if (sectionsTableModel != null) {
                    sectionsTableModel.removePropertyChangeListener("empty", this);
                }
            }
        });
        // Generate-all, delete-all and reset are shown only in updating mode.
        registerDataBinding(new DefaultJAXXBinding(this, "generateAll.visible", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("updatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // Visibility and enabled are separate bindings, so a hidden button still has
                    // its enabled flag kept up to date.
                    generateAll.setVisible((getModel().isUpdatingMode()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("updatingMode", this);
                }
            }
        });
        // Delete-all follows only the sections table's emptiness. Its visibility comes separately
        // from updatingMode.
        registerDataBinding(new DefaultJAXXBinding(this, "deleteAll.enabled", true) {

            @Override
            public void applyDataBinding() {
                if (sectionsTableModel != null) {
                    sectionsTableModel.addPropertyChangeListener("empty", this);
                }
            }

            @Override
            public void processDataBinding() {
                // Unlike generateAll, canGenerate plays no part here.
                if (sectionsTableModel != null) {
                    deleteAll.setEnabled((!sectionsTableModel.isEmpty()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (sectionsTableModel != null) {
                    sectionsTableModel.removePropertyChangeListener("empty", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "deleteAll.visible", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("updatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    deleteAll.setVisible((getModel().isUpdatingMode()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("updatingMode", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "sectionsTable.editable", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("enabled", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // The JXTable's editable flag and its table model's editable flag are set by
                    // separate bindings that read the same source.
                    sectionsTable.setEditable((getModel().isEnabled()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("enabled", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "basketsTable.editable", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("enabled", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    basketsTable.setEditable((getModel().isEnabled()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("enabled", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "branchlinesTable.editable", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("enabled", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    branchlinesTable.setEditable((getModel().isEnabled()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("enabled", this);
                }
            }
        });
        // Reset becomes available as soon as anything is modified, whether or not the content is
        // valid.
        registerDataBinding(new DefaultJAXXBinding(this, "reset.enabled", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("modified", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    reset.setEnabled((getModel().isModified()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("modified", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "reset.visible", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("updatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    reset.setVisible((getModel().isUpdatingMode()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("updatingMode", this);
                }
            }
        });
        // Save is enabled only when the model is both modified and valid. It is re-evaluated on a
        // change to either property. For example, modified=true with valid=false keeps save
        // disabled.
        registerDataBinding(new DefaultJAXXBinding(this, "save.enabled", true, true) {

            @Override
            public void applyDataBinding() {
                // modified comes from the SetLongline validator and valid from the composition and
                // branchline flags, so save waits on both.
                if (model != null) {
                    model.addPropertyChangeListener("modified", this);
                }
                if (model != null) {
                    model.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    save.setEnabled((getModel().isModified() && getModel().isValid()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("modified", this);
                }
                if (model != null) {
                    model.removePropertyChangeListener("valid", this);
                }
            }
        });
        // Save's visibility is tied to readingMode, unlike reset, generateAll and deleteAll, which
        // follow updatingMode.
        registerDataBinding(new DefaultJAXXBinding(this, "save.visible", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("readingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // Hidden exactly when readingMode is true.
                    save.setVisible((!getModel().isReadingMode()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("readingMode", this);
                }
            }
        });
        // Each tab icon becomes the handler's error icon when its validity flag is false.
        registerDataBinding(new DefaultJAXXBinding(this, "generateTab.icon", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("generateTabValid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // getErrorIconIfFalse is called whether the flag is true or false. The handler
                    // decides what it returns in each case.
                    generateTab.setIcon(getHandler().getErrorIconIfFalse(getModel().isGenerateTabValid()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("generateTabValid", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "compositionTab.icon", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("compositionTabValid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // Same pattern as the generate tab icon, keyed on compositionTabValid.
                    compositionTab.setIcon(getHandler().getErrorIconIfFalse(getModel().isCompositionTabValid()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("compositionTabValid", this);
                }
            }
        });
        // The composition tab can be used only while the generate tab is valid. For example, with
        // canGenerate ticked and an invalid template row, generateTabValid is false, so the
        // composition tab is disabled. Through the branchline detail binding, that tab is disabled
        // too.
        registerDataBinding(new DefaultJAXXBinding(this, "compositionTab.enabled", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("generateTabValid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // The branchlineDetailTab.enabled binding listens on this TabInfo's enabled
                    // property and reads its value.
                    compositionTab.setEnabled((getModel().isGenerateTabValid()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("generateTabValid", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "branchlineDetailTab.icon", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("branchlineDetailTabValid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // Keyed on branchlineDetailTabValid, which is set from the embedded form's
                    // valid flag.
                    branchlineDetailTab.setIcon(getHandler().getErrorIconIfFalse(getModel().isBranchlineDetailTabValid()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("branchlineDetailTabValid", this);
                }
            }
        });
        // The branchline detail tab is enabled only when three things hold together: the
        // composition tab is enabled, the composition is valid, and at least one branchline row is
        // selected. It listens on the composition tab itself and on the branchlines table model as
        // well as on the UI model, so any of the three can re-evaluate it.
        registerDataBinding(new DefaultJAXXBinding(this, "branchlineDetailTab.enabled", true, true) {


            @Override
            public void applyDataBinding() {
                // The only binding that listens on a TabInfo, besides the model and a table model.
                if (compositionTab != null) {
                    compositionTab.addPropertyChangeListener("enabled", this);
                }
                if (model != null) {
                    model.addPropertyChangeListener("compositionTabValid", this);
                }
                if (branchlinesTableModel != null) {
                    branchlinesTableModel.addPropertyChangeListener("selectionEmpty", this);
                }
            }

            // Example: composition tab enabled, composition valid and one branchline selected give
            // enabled. Clearing the selection sets selectionEmpty and disables the tab.
            @Override
            public void processDataBinding() {
                if (compositionTab != null && model != null && branchlinesTableModel != null) {
                    // If any of the three sources is null, the tab's enabled state is left as it
                    // was rather than switched off.
                    branchlineDetailTab.setEnabled(compositionTab.isEnabled() && getModel().isCompositionTabValid() && !branchlinesTableModel.isSelectionEmpty());
                }
            }

            @Override
            public void removeDataBinding() {
                if (compositionTab != null) {
                    compositionTab.removePropertyChangeListener("enabled", this);
                }
                if (model != null) {
                    model.removePropertyChangeListener("compositionTabValid", this);
                }
                if (branchlinesTableModel != null) {
                    branchlinesTableModel.removePropertyChangeListener("selectionEmpty", this);
                }
            }
        });
    }
}
