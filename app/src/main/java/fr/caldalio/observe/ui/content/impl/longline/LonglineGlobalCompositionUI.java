/*
 * Builds and wires a Swing editing screen for one longline set: a tab pane that holds four
 * composition sub-screens and a mitigation type list, a comment area below it, and reset and save
 * buttons. Every constructor runs $initialize. It creates each component in a fixed order, stores
 * each one in the object map under its name, and registers thirteen data bindings. It then calls
 * $completeSetup, which assembles the component tree, applies the bindings, sets labels and
 * titles, and detects validators. The bindings listen to the set validator and the four sub-models
 * and fold their valid, changed and modified flags into the screen model. That model's modified,
 * valid, readingMode and updatingMode properties then drive the reset and save buttons, while the
 * bean's mitigationType and comment properties feed the list selection and the text area.
 */
package fr.caldalio.observe.ui.content.impl.longline;

import fr.caldalio.observe.ObserveContext;
import fr.caldalio.observe.entities.longline.SetLongline;
import fr.caldalio.observe.entities.referentiel.longline.MitigationType;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ContentUI;
import fr.caldalio.observe.ui.content.table.impl.longline.BaitsCompositionUI;
import fr.caldalio.observe.ui.content.table.impl.longline.BaitsCompositionUIModel;
import fr.caldalio.observe.ui.content.table.impl.longline.BranchlinesCompositionUI;
import fr.caldalio.observe.ui.content.table.impl.longline.BranchlinesCompositionUIModel;
import fr.caldalio.observe.ui.content.table.impl.longline.FloatlinesCompositionUI;
import fr.caldalio.observe.ui.content.table.impl.longline.FloatlinesCompositionUIModel;
import fr.caldalio.observe.ui.content.table.impl.longline.HooksCompositionUI;
import fr.caldalio.observe.ui.content.table.impl.longline.HooksCompositionUIModel;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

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
import org.nuiton.i18n.I18n;
import org.nuiton.jaxx.widgets.select.FilterableDoubleList;
import org.nuiton.validator.NuitonValidatorScope;

/**
 * Content screen for the global composition of a SetLongline. It holds four composition
 * sub-screens and a mitigation type selector in tabs, with a comment field under them. Save and
 * reset follow the combined validity and modification state of the set validator and the four
 * sub-models.
 */
public class LonglineGlobalCompositionUI extends ContentUI<SetLongline> implements JAXXValidator {
    /**
     * Binding ids, each naming a target as component.property. $registerDefaultBindings registers
     * exactly one binding under each of these thirteen ids, and $completeSetup applies all of them
     * through the keys of $bindings.
     */
    public static final String BINDING_BAITS_COMPOSITION_TAB_ICON = "baitsCompositionTab.icon";
    public static final String BINDING_BRANCHLINES_COMPOSITION_TAB_ICON = "branchlinesCompositionTab.icon";
    public static final String BINDING_COMMENT2_TEXT = "comment2.text";
    public static final String BINDING_FLOATLINES_COMPOSITION_TAB_ICON = "floatlinesCompositionTab.icon";
    public static final String BINDING_HOOKS_COMPOSITION_TAB_ICON = "hooksCompositionTab.icon";
    public static final String BINDING_MITIGATION_TYPE_SELECTED = "mitigationType.selected";
    public static final String BINDING_MODEL_ENABLED = "model.enabled";
    public static final String BINDING_MODEL_MODIFIED = "model.modified";
    public static final String BINDING_MODEL_VALID = "model.valid";
    public static final String BINDING_RESET_ENABLED = "reset.enabled";
    public static final String BINDING_RESET_VISIBLE = "reset.visible";
    public static final String BINDING_SAVE_ENABLED = "save.enabled";
    public static final String BINDING_SAVE_VISIBLE = "save.visible";
    /**
     * Compressed descriptor, decoded only when $getJAXXObjectDescriptor is called.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1ZS3MbxxEe0nxTpCxLVijJUkhGJZNleUnJZbsqcmKRICiCJkgWAcqyeWAG2AEx1mJnvTtLAoGdyk/IMZdUJXdfUpVTckrlkHMOuaTyF1KpHHJNpXt2sYvHALuQmPAAkjM9X389093T0/juH2Tcc8nSV7ReN1zflrzGjN2NFy8OSl+xstxiXtnljhQuCX5GRsnoCZk1o3FPkh+c7OHytXD5WkbUHGEzu231kz0y48mGxbwqY1KSu50ryp63Voimn9Qd322hRqR0qL/+1z9Hf2H+/DejhNQdYLcEpiwmrYotGdsjo9yU5C3QdE7XLGqfAQ2X22fAdw7HMhb1vH1aY1+Tn5HJPTLhUBfAJFlOb7LCUOvrjiSz9zPCliB5nFuXJFNxDe6ahih5zD1nhs+NcjBt8JpjGZawzyxuM2Mv/OOZJUrUUuo8Lrmwj3OOo9AnJJmsUtu0mCvJ7iXg7gRgMfx4TZjMkmTnEsDzCBVDj5UYtSV52IUMkCDPvBiywGQLNV49fU4tblLYdEne6zj+aMLwLuBYjQJ+Pm8NtusXZgMcAc+8HsruHlK7nePk/SItWQxObaFDRyCt5lByIVrwvQr3qjB34DCXotkgg5gw06EHhkvMxBlceCdaf7tiCSrRVK9t7xQrlLiNH/fatOmkj3OSZPufl0TWXae2rcdBNUuRtjsll9rlalpyC3pxZLc9HLvNPkCo6EGk7+2qEC/TEHurWxApPR2O0k4PBIK/F5MpUS5TkekWfAUymz0QCL4e6Zi6H/j1ukZ/6OGP8N+7+PFhNDVfA7SzwIsbDrjwB8I9M2yfS2EbKhwuuHnGpGd4zIKLw9jmlgS3B7gt4cPnHvckYn0cayuLWk0l085wKJRdYVm94TAVyj+GHe2MH1aXGy6jKPdJDE/LyFb9e7ctibnMwxvoegfEpi/BEBTZjHOCR88Vhe3OcX1Y5oPcOCDxDhFrXdmxT7CFKj+7nADq0tkTQaG2IZNJb2x06+n2+VfT0+v2XXoWtKcG/g4Hqk/nObsi4vW39GcAcijweSx4vXvjNCLdNveKXOuMtzYBl9zp4Au1kxHXTnFxM3ICvu7DMNh+0ltuHcFUUGgtdBVaCKhm/3Pz+l//8PffbbeqqxXQ/bZWtK04hKrHcQXceHhvS3I1KK18ya21PHWenJDpIEGoyvEdDbFCOA3kQN81XG7gcmOHelWAGJ/82x//dPMnf3mDjG6TGThUc5uifI5MyyoEd1VYZt359KlidOViCj7fRG5RkTHRxN/f1sH0dzSmR/pL03/+9/XCb5+2zB8BOrf6isdbMP4lmeA2OooqL8PKUVtOzjoe800RV4i6mpFA1ThTBH1Zk8dFC1OfPI2dKFhTBuBfAvHmt6hkqTFHuzHBhU3uORZtfMlc8XmV2fu+BUE7Jl2faRVeywjhmtwGtd4l2nFl36+VmHuZiJswBaFZEpuinoD4BpSeKq1gQoKrpUItuFvIhHDo137bwFwJbGfuIeWQwMzWuFb91G5RCGuTpjDmyqkt5KYlyi8hYQ3a+9m2CjMZdrIi3BqVEJ3zzWXTXMvn1xrws9xnu3ZfoCsd8vJLlsQZtmsG6m62rRT04EtyA4L3IvbKApTp+JhZakLmr/Azg3sFjcDKKiydPw3SyoG9Lcq+N2g7hvb9/w+t9CGObkd9KQ6F48PC5ZjHRmu0PSwUkWm04SgofRQHSM04pKSD6gce8p0WtYMEIgB1GWE4UQk94HGzXxV5xj0jThmBxxhmzdPrHzq7jENQovlbrCzc4OHYCtaZSlS5xoO6WJPkJkIEF4Dax6yNq8xovmfTteRv6Erl5E1MBz5MOgPQm7RcZg4kqaihgdUH+O29pqZGhzRllPGm0p/K1daG7dEGc6NGRT/1Y5hNMUoSsulMUNjnsBwk82W0rSTq74d1/S0FUXShdnc9an3GGl50LH3zroNZUgEEfp60TXO28vdD8GHmAotHzd5q9Ti3A/Unc43cfvH0o9Ot3LNcsXB6uFEsZo/2dRuGJCbxhjgD5kMSeH8Qga1sJpff2PsgSfm4usv+F6ofJ6meUKofJ2XiN8vC8mv2DqOQYJ9zdiHJatNmF4u7e7TErBW5stxigY9FSCrhm3F5FZPgbI3bvObXCvynGL1q5RZkXdsDf1p5tP7ww3Vdgoufqk7yZTF3Gpa/DazzJLnfzARr0Qez2M9qGIdHB4fZo+IXp5mDfD67X/wWIxgesZiBIfsFLcjn1PLZChYqBoyFICureoLR2zgFw8lz7nEVYgtN1dGDdJ+B57MEpfhoCi+ucCM3VLDhLZOB9w+zlCQ7zgXjxkammDvYP93fyGe1xCbKalUSLbjSJlkrTG9EtIAOr3BmKko63seOmcD7+02VI/FWSE066BEMxfldDefFBw8WW6Oq59hjxlJr+gg8eqAZ95oFyGhDWaH6F0MZca05mG76XV9sbsG1KBmUWjS9r5hqTRLlsXbKA/ZwXDV/JfmuGXeBI8vwbPr3cTrlBnRfOgW1LZMuLF23o2PDpxgccnAFhmXEVC10KUl+32FLpkrtM+Vp33wz2Jo2pwTRwQZ1yvazqQuxj1ltAawNtFrQpEl+fnJ12+9gegy/l1hZxbyYdV14+sNkrrKNl/tKmkNV3gGZGPd4s9l2aVj9vrDAnpOhhV7WW9a33ZTe2Fyysak8s93aTHpr9dh9zO3fHUtvbybZ3oQAa7f0R+kt7UbtY6OusXep1iXkhle0rhu1n3WanmSSdSMxoSfpCXV2NvvQ6e1/JpGZhEQZPLYxUd5utiqnfAeQSrHdzaw53+b4XGCqipTkaTpj4EHELczU+W6LgEqrCpTkQbPtS8u49svnirlnG+pGLH5xmEUaLfohjU/T0Wit0rC4ehpdFyHmx+kwe84ofC/j0zRE6vPm7PmqKIUTXQk7+8XAl+Y/AcZ0scRtvM9/3KNjBD9nUuBOWLQhfPzaaeSXepRbiSi4+FcDEJZfG+Hd10Z4+NoIj14b4aMU5zGF8YY+MQDnh4DzX6QqE5+VIgAA";

    /**
     * Resolves the id through getObjectById, which reads the object map filled during $initialize,
     * where createValidator stores the set validator under the key "validator".
     */
    public SwingValidator<?> getValidator(String validatorId) {
        // Returns null for any id not found by SwingValidatorUtil.detectValidators in
        // $completeSetup.
        return (SwingValidator<?>) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    /**
     * Hands out the field itself rather than a copy, so a caller sees the list that $completeSetup
     * last assigned.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * Not created here. It is read from baitsCompositionUI, and its valid and modified flags feed
     * both the screen model and the icon of the baits tab.
     */
    protected BaitsCompositionUIModel baitsCompositionModel;

    /**
     * BorderLayout holder for baitsCompositionUI. It becomes the fourth tab, at index 3 of
     * fishingOperationTabPane.
     */
    protected JPanel baitsCompositionPanel;

    /**
     * Carries the title and icon of the baits tab. A listener added in
     * addChildrenToFishingOperationTabPane passes its changes to tab index 3.
     */
    protected TabInfo baitsCompositionTab;

    /**
     * Sub-screen that edits the baits composition. Its model is read once, in
     * createBaitsCompositionModel.
     */
    protected BaitsCompositionUI baitsCompositionUI;

    /**
     * Read from branchlinesCompositionUI. It takes part in the combined valid and modified flags
     * and drives the branchlines tab icon.
     */
    protected BranchlinesCompositionUIModel branchlinesCompositionModel;

    /**
     * BorderLayout holder for branchlinesCompositionUI, added as the second tab, at index 1.
     */
    protected JPanel branchlinesCompositionPanel;

    /**
     * Title and icon holder for tab index 1, linked by a TabInfoPropertyChangeListener.
     */
    protected TabInfo branchlinesCompositionTab;

    /**
     * Sub-screen that edits the branchlines composition. It is built against the main UI taken
     * from ObserveContext.
     */
    protected BranchlinesCompositionUI branchlinesCompositionUI;
    /**
     * The validator field for the comment property is the scroll pane, not the text area inside
     * it.
     */
    @ValidatorField(validatorId = "validator", propertyName = "comment", editorName = "comment")
    protected JScrollPane comment;
    /**
     * The editable comment field. It is shown inside the viewport of the comment scroll pane, and
     * the comment2.text binding fills it from the bean.
     */
    protected JTextArea comment2;
    /**
     * Holds five tabs in the order floatlines, branchlines, hooks, baits and mitigation type. It
     * sits in the top row of fishingOperationTable, above the comment area.
     */
    protected JTabbedPane fishingOperationTabPane;

    /**
     * Read from floatlinesCompositionUI. Its flags feed the combined validity and modification and
     * the floatlines tab icon.
     */
    protected FloatlinesCompositionUIModel floatlinesCompositionModel;

    /**
     * BorderLayout holder for floatlinesCompositionUI. It is added first, so it is tab index 0.
     */
    protected JPanel floatlinesCompositionPanel;

    /**
     * Title and icon holder for tab index 0.
     */
    protected TabInfo floatlinesCompositionTab;

    /**
     * Sub-screen that edits the floatlines composition.
     */
    protected FloatlinesCompositionUI floatlinesCompositionUI;

    /**
     * Read from hooksCompositionUI. Its flags feed the combined validity and modification and the
     * hooks tab icon.
     */
    protected HooksCompositionUIModel hooksCompositionModel;

    /**
     * BorderLayout holder for hooksCompositionUI, added third, so it is tab index 2.
     */
    protected JPanel hooksCompositionPanel;

    /**
     * Title and icon holder for tab index 2.
     */
    protected TabInfo hooksCompositionTab;

    /**
     * Sub-screen that edits the hooks composition.
     */
    protected HooksCompositionUI hooksCompositionUI;
    /**
     * Ties this list to the mitigationType property of the set validator, under the editor name
     * mitigationType.
     */
    @ValidatorField(validatorId = "validator", propertyName = "mitigationType", editorName = "mitigationType")
    protected FilterableDoubleList<MitigationType> mitigationType;

    /**
     * Title holder for the fifth tab, at index 4. No binding sets its icon, unlike the four
     * composition tabs.
     */
    protected TabInfo mitigationTypeTab;

    /**
     * Button tagged with the client property observeAction set to reset. Its visible and enabled
     * states come only from bindings on the screen model.
     */
    protected JButton reset;

    /**
     * Button tagged with observeAction set to save. It is visible unless the model is in reading
     * mode, and enabled only when the model is both modified and valid.
     */
    protected JButton save;
    @Validator(validatorId = "validator")
    protected SwingValidator<SetLongline> validator;
    /**
     * Starts empty and is replaced in $completeSetup by the detected validator ids.
     */
    protected List<String> validatorIds = new ArrayList<>();
    /**
     * Used only for debug output in $initialize, $completeSetup and the focus handler.
     */
    private static final Log log = LogFactory.getLog(LonglineGlobalCompositionUI.class);
    private static final long serialVersionUID = 1L;
    /**
     * Stays false until $completeSetup runs. It guards the addChildrenTo methods and a repeated
     * $initialize.
     */
    private boolean allComponentsCreated;
    /**
     * Registered in the object map as "$ContentUI0", the same name $initialize gives this
     * component.
     */
    private LonglineGlobalCompositionUI contentUi = this;
    /**
     * Fifth tab. It holds mitigationTypeTable at BorderLayout.NORTH, so the table keeps its
     * preferred height instead of stretching to the tab's full height.
     */
    private JPanel mitigationTypePanel;
    /**
     * Layout table placed at the centre of body. Row 0 holds the tab pane and row 1 holds the
     * boxed comment area.
     */
    private Table fishingOperationTable;
    /**
     * Layout table holding the boxed mitigationType list with a 3-pixel inset on each side.
     */
    private Table mitigationTypeTable;

    /**
     * Each constructor passes its arguments to the matching ContentUI constructor and then calls
     * $initialize. By then Java has run the field initializers, so validatorIds, contentUi and
     * allComponentsCreated hold their initial values.
     */
    public LonglineGlobalCompositionUI(String id) {
        super(id);
        $initialize();
    }

    public LonglineGlobalCompositionUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public LonglineGlobalCompositionUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public LonglineGlobalCompositionUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Like every constructor, this one ends in $initialize, so all components exist once it
     * returns.
     */
    public LonglineGlobalCompositionUI() {
        // The ContentUI no-argument constructor runs implicitly before this call.
        $initialize();
    }

    public LonglineGlobalCompositionUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes the compressed descriptor on every call. Nothing here caches the result.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Focus given to the scroll pane is passed on to the text area inside it, so the editable
     * field receives it. It is wired by name in createComment.
     */
    public void doFocusGained__on__comment(FocusEvent event) {
        // The event is logged only at debug level and plays no part in the forwarding.
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        comment2.requestFocus();
    }

    /**
     * Passes this object to SwingValidatorUtil.detectValidatorFields. The fields annotated here
     * are comment and mitigationType.
     */
    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    public BaitsCompositionUIModel getBaitsCompositionModel() {
        return baitsCompositionModel;
    }

    public JPanel getBaitsCompositionPanel() {
        return baitsCompositionPanel;
    }

    public TabInfo getBaitsCompositionTab() {
        return baitsCompositionTab;
    }

    public BaitsCompositionUI getBaitsCompositionUI() {
        return baitsCompositionUI;
    }

    /**
     * Delegates to ContentUI. The mitigationType.selected and comment2.text bindings read the bean
     * through this method.
     */
    public SetLongline getBean() {
        return super.getBean();
    }

    public BranchlinesCompositionUIModel getBranchlinesCompositionModel() {
        return branchlinesCompositionModel;
    }

    public JPanel getBranchlinesCompositionPanel() {
        return branchlinesCompositionPanel;
    }

    public TabInfo getBranchlinesCompositionTab() {
        return branchlinesCompositionTab;
    }

    public BranchlinesCompositionUI getBranchlinesCompositionUI() {
        return branchlinesCompositionUI;
    }

    /**
     * Returns the scroll pane. The text itself lives in the JTextArea returned by getComment2.
     */
    public JScrollPane getComment() {
        return comment;
    }

    public JTextArea getComment2() {
        return comment2;
    }

    public JTabbedPane getFishingOperationTabPane() {
        return fishingOperationTabPane;
    }

    public FloatlinesCompositionUIModel getFloatlinesCompositionModel() {
        return floatlinesCompositionModel;
    }

    public JPanel getFloatlinesCompositionPanel() {
        return floatlinesCompositionPanel;
    }

    public TabInfo getFloatlinesCompositionTab() {
        return floatlinesCompositionTab;
    }

    public FloatlinesCompositionUI getFloatlinesCompositionUI() {
        return floatlinesCompositionUI;
    }

    /**
     * The four tab icon bindings call getErrorIconIfFalse on the handler returned here.
     */
    public LonglineGlobalCompositionUIHandler getHandler() {
        // The cast throws ClassCastException if a handler of another type is installed.
        return (LonglineGlobalCompositionUIHandler) super.getHandler();
    }

    public HooksCompositionUIModel getHooksCompositionModel() {
        return hooksCompositionModel;
    }

    public JPanel getHooksCompositionPanel() {
        return hooksCompositionPanel;
    }

    public TabInfo getHooksCompositionTab() {
        return hooksCompositionTab;
    }

    public HooksCompositionUI getHooksCompositionUI() {
        return hooksCompositionUI;
    }

    public FilterableDoubleList<MitigationType> getMitigationType() {
        return mitigationType;
    }

    public TabInfo getMitigationTypeTab() {
        return mitigationTypeTab;
    }

    /**
     * Every binding that reads the reading mode, updating mode, modified or valid flag goes
     * through this cast.
     */
    public LonglineGlobalCompositionUIModel getModel() {
        // The cast throws ClassCastException if the model is not a
        // LonglineGlobalCompositionUIModel.
        return (LonglineGlobalCompositionUIModel) super.getModel();
    }

    /**
     * Reset button, placed in column 0 of actions.
     */
    public JButton getReset() {
        return reset;
    }

    /**
     * Save button, placed in column 1 of actions.
     */
    public JButton getSave() {
        return save;
    }

    /**
     * The set validator whose valid and changed properties the model.valid and model.modified
     * bindings listen to.
     */
    public SwingValidator<SetLongline> getValidator() {
        return validator;
    }

    /**
     * The panel of the fifth tab.
     */
    protected JPanel getMitigationTypePanel() {
        return mitigationTypePanel;
    }

    /**
     * The table that lays out the tab pane and the comment area.
     */
    protected Table getFishingOperationTable() {
        return fishingOperationTable;
    }

    /**
     * The table that hosts the mitigation type list.
     */
    protected Table getMitigationTypeTable() {
        return mitigationTypeTable;
    }

    /**
     * Puts reset and save side by side in row 0 of the actions container, which
     * ContentUI.createActions supplies.
     */
    protected void addChildrenToActions() {
        // Skipped until $completeSetup has marked all components as created.
        if (!allComponentsCreated) {
            return;
        }
        // Equal weights of 0.5 split extra width evenly
        // between reset and save.
        actions.add(reset, new GridBagConstraints(0, 0, 1, 1, 0.5D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        // Save takes column 1, to the right of reset, and fills its cell with no insets.
        actions.add(save, new GridBagConstraints(1, 0, 1, 1, 0.5D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Runs only from $completeSetup, after both the panel and the sub-screen exist.
     */
    protected void addChildrenToBaitsCompositionPanel() {
        if (!allComponentsCreated) {
            return;
        }
        //noinspection ResultOfMethodCallIgnored
        baitsCompositionPanel.add(baitsCompositionUI);
    }

    /**
     * Puts the layout table at the centre of the BorderLayout that createBody gives to body.
     */
    protected void addChildrenToBody() {
        if (!allComponentsCreated) {
            return;
        }
        //noinspection ResultOfMethodCallIgnored
        body.add(fishingOperationTable, "Center");
    }

    /**
     * Same pattern as the baits panel: adds the sub-screen at CENTER once all components exist.
     */
    protected void addChildrenToBranchlinesCompositionPanel() {
        if (!allComponentsCreated) {
            return;
        }
        //noinspection ResultOfMethodCallIgnored
        branchlinesCompositionPanel.add(branchlinesCompositionUI);
    }

    /**
     * Adding the text area to the viewport makes it the scrolled view, which is the component the
     * focus handler forwards to.
     */
    protected void addChildrenToComment() {
        if (!allComponentsCreated) {
            return;
        }
        //noinspection ResultOfMethodCallIgnored
        comment.getViewport().add(comment2);
    }

    /**
     * Adds the five panels, then links each TabInfo to its tab index.
     */
    protected void addChildrenToFishingOperationTabPane() {
        if (!allComponentsCreated) {
            return;
        }
        //noinspection ResultOfMethodCallIgnored
        fishingOperationTabPane.add(floatlinesCompositionPanel);
        //noinspection ResultOfMethodCallIgnored
        fishingOperationTabPane.add(branchlinesCompositionPanel);
        //noinspection ResultOfMethodCallIgnored
        fishingOperationTabPane.add(hooksCompositionPanel);
        //noinspection ResultOfMethodCallIgnored
        fishingOperationTabPane.add(baitsCompositionPanel);
        //noinspection ResultOfMethodCallIgnored
        fishingOperationTabPane.add(mitigationTypePanel);
        // Each listener's index must equal the position at which its panel was added above:
        // floatlines is 0 and mitigation type is 4. Reordering the add calls without renumbering
        // ties a TabInfo to the wrong tab.
        floatlinesCompositionTab.addPropertyChangeListener(new TabInfoPropertyChangeListener(fishingOperationTabPane, 0));
        branchlinesCompositionTab.addPropertyChangeListener(new TabInfoPropertyChangeListener(fishingOperationTabPane, 1));
        hooksCompositionTab.addPropertyChangeListener(new TabInfoPropertyChangeListener(fishingOperationTabPane, 2));
        baitsCompositionTab.addPropertyChangeListener(new TabInfoPropertyChangeListener(fishingOperationTabPane, 3));
        mitigationTypeTab.addPropertyChangeListener(new TabInfoPropertyChangeListener(fishingOperationTabPane, 4));
    }

    /**
     * Adds the floatlines sub-screen at CENTER of its panel.
     */
    protected void addChildrenToFloatlinesCompositionPanel() {
        if (!allComponentsCreated) {
            return;
        }
        //noinspection ResultOfMethodCallIgnored
        floatlinesCompositionPanel.add(floatlinesCompositionUI);
    }

    /**
     * Adds the hooks sub-screen at CENTER of its panel.
     */
    protected void addChildrenToHooksCompositionPanel() {
        if (!allComponentsCreated) {
            return;
        }
        //noinspection ResultOfMethodCallIgnored
        hooksCompositionPanel.add(hooksCompositionUI);
    }

    /**
     * Called first among the assembly steps in $completeSetup, before any child is placed.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        // Validation messages go to the shared error table model, and fields show their state
        // through ImageValidationUI.
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * ContentUI creates the container; this override names it "actions", the container that
     * addChildrenToActions fills.
     */
    @Override
    protected void createActions() {
        super.createActions();
        actions.setName("actions");
    }

    /**
     * Needs baitsCompositionUI to be non-null, which the order of calls in $initialize ensures.
     */
    protected void createBaitsCompositionModel() {
        $objectMap.put("baitsCompositionModel", baitsCompositionModel = baitsCompositionUI.getModel());
    }

    /**
     * The panel gets a BorderLayout so that the sub-screen added without constraints fills it.
     */
    protected void createBaitsCompositionPanel() {
        $objectMap.put("baitsCompositionPanel", baitsCompositionPanel = new JPanel());
        baitsCompositionPanel.setName("baitsCompositionPanel");
        baitsCompositionPanel.setLayout(new BorderLayout());
    }

    /**
     * The TabInfo starts empty. Its title is set in $completeSetup and its icon by the baits icon
     * binding.
     */
    protected void createBaitsCompositionTab() {
        $objectMap.put("baitsCompositionTab", baitsCompositionTab = new TabInfo());
    }

    protected void createBaitsCompositionUI() {
        // The sub-UI is built against the main UI held by ObserveContext, so that context must be
        // available before this screen is constructed.
        $objectMap.put("baitsCompositionUI", baitsCompositionUI = new BaitsCompositionUI(ObserveContext.get().getObserveMainUI()));
        // The component name matches its key in the object map.
        baitsCompositionUI.setName("baitsCompositionUI");
    }

    /**
     * Keeps ContentUI's body and only sets its name and layout.
     */
    @Override
    protected void createBody() {
        super.createBody();
        // Uses BorderLayout so that fishingOperationTable, added at Center, fills the body.
        body.setName("body");
        body.setLayout(new BorderLayout());
    }

    /**
     * Reads the model from branchlinesCompositionUI, so it must run after
     * createBranchlinesCompositionUI.
     */
    protected void createBranchlinesCompositionModel() {
        $objectMap.put("branchlinesCompositionModel", branchlinesCompositionModel = branchlinesCompositionUI.getModel());
    }

    /**
     * BorderLayout so the branchlines sub-screen fills its tab.
     */
    protected void createBranchlinesCompositionPanel() {
        $objectMap.put("branchlinesCompositionPanel", branchlinesCompositionPanel = new JPanel());
        branchlinesCompositionPanel.setName("branchlinesCompositionPanel");
        branchlinesCompositionPanel.setLayout(new BorderLayout());
    }

    /**
     * Empty TabInfo for tab index 1, titled later in $completeSetup.
     */
    protected void createBranchlinesCompositionTab() {
        $objectMap.put("branchlinesCompositionTab", branchlinesCompositionTab = new TabInfo());
    }

    /**
     * Like the baits sub-screen, this one needs ObserveContext to supply a main UI when it is
     * constructed.
     */
    protected void createBranchlinesCompositionUI() {
        $objectMap.put("branchlinesCompositionUI", branchlinesCompositionUI = new BranchlinesCompositionUI(ObserveContext.get().getObserveMainUI()));
        branchlinesCompositionUI.setName("branchlinesCompositionUI");
    }

    /**
     * The scroll pane is the component registered with the validator for the comment property,
     * while the text area does the editing.
     */
    protected void createComment() {
        $objectMap.put("comment", comment = new JScrollPane());
        comment.setName("comment");
        // The handler is looked up by its method name as a string. Renaming
        // doFocusGained__on__comment breaks this forwarding without any compile error.
        comment.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__comment"));
    }

    /**
     * Creates the text area. It is attached to the scroll pane's viewport later, in
     * addChildrenToComment.
     */
    protected void createComment2() {
        $objectMap.put("comment2", comment2 = new JTextArea());
        comment2.setName("comment2");
        // Fifteen columns set the preferred width, and lines wrap at word boundaries.
        comment2.setColumns(15);
        comment2.setLineWrap(true);
        comment2.setWrapStyleWord(true);
        // Links the text area to the bean's comment property by name. The validator field
        // annotation sits on the enclosing scroll pane.
        comment2.putClientProperty("propertyName", "comment");
    }

    /**
     * The tab pane and the mitigationType list both carry the client property notBlocking set to
     * true.
     */
    protected void createFishingOperationTabPane() {
        $objectMap.put("fishingOperationTabPane", fishingOperationTabPane = new JTabbedPane());
        fishingOperationTabPane.setName("fishingOperationTabPane");
        fishingOperationTabPane.putClientProperty("notBlocking", true);
    }

    /**
     * Reads the model from floatlinesCompositionUI, so it must run after
     * createFloatlinesCompositionUI.
     */
    protected void createFloatlinesCompositionModel() {
        $objectMap.put("floatlinesCompositionModel", floatlinesCompositionModel = floatlinesCompositionUI.getModel());
    }

    /**
     * BorderLayout so the floatlines sub-screen fills its tab.
     */
    protected void createFloatlinesCompositionPanel() {
        $objectMap.put("floatlinesCompositionPanel", floatlinesCompositionPanel = new JPanel());
        floatlinesCompositionPanel.setName("floatlinesCompositionPanel");
        floatlinesCompositionPanel.setLayout(new BorderLayout());
    }

    /**
     * Empty TabInfo for tab index 0, titled in $completeSetup.
     */
    protected void createFloatlinesCompositionTab() {
        $objectMap.put("floatlinesCompositionTab", floatlinesCompositionTab = new TabInfo());
    }

    /**
     * Built against the main UI held by ObserveContext, like the other three sub-screens.
     */
    protected void createFloatlinesCompositionUI() {
        $objectMap.put("floatlinesCompositionUI", floatlinesCompositionUI = new FloatlinesCompositionUI(ObserveContext.get().getObserveMainUI()));
        floatlinesCompositionUI.setName("floatlinesCompositionUI");
    }

    /**
     * Reads the model from hooksCompositionUI, so it must run after createHooksCompositionUI.
     */
    protected void createHooksCompositionModel() {
        $objectMap.put("hooksCompositionModel", hooksCompositionModel = hooksCompositionUI.getModel());
    }

    /**
     * BorderLayout so the hooks sub-screen fills its tab.
     */
    protected void createHooksCompositionPanel() {
        $objectMap.put("hooksCompositionPanel", hooksCompositionPanel = new JPanel());
        hooksCompositionPanel.setName("hooksCompositionPanel");
        hooksCompositionPanel.setLayout(new BorderLayout());
    }

    /**
     * Empty TabInfo for tab index 2, titled in $completeSetup.
     */
    protected void createHooksCompositionTab() {
        $objectMap.put("hooksCompositionTab", hooksCompositionTab = new TabInfo());
    }

    /**
     * Built against the main UI held by ObserveContext.
     */
    protected void createHooksCompositionUI() {
        $objectMap.put("hooksCompositionUI", hooksCompositionUI = new HooksCompositionUI(ObserveContext.get().getObserveMainUI()));
        hooksCompositionUI.setName("hooksCompositionUI");
    }

    /**
     * Sets only display options here: no decorator, a select popup, a reset control, a list label
     * and no filter field. The bean, property, element type and list labels are set later, in
     * $completeSetup.
     */
    protected void createMitigationType() {
        $objectMap.put("mitigationType", mitigationType = new FilterableDoubleList<>());
        mitigationType.setName("mitigationType");
        mitigationType.setShowDecorator(false);
        mitigationType.setShowSelectPopupEnabled(true);
        mitigationType.setShowReset(true);
        mitigationType.setShowListLabel(true);
        mitigationType.setFilterable(false);
        mitigationType.putClientProperty("notBlocking", true);
        // The translated field name is stored under the client property validatorLabel.
        mitigationType.putClientProperty("validatorLabel", I18n.t("observe.longlineGlobalComposition.mitigationType"));
    }

    /**
     * Title holder for tab index 4. It is the last object that $initialize creates.
     */
    protected void createMitigationTypeTab() {
        $objectMap.put("mitigationTypeTab", mitigationTypeTab = new TabInfo());
    }

    /**
     * The cast assumes ContentUI.createModel produced a LonglineGlobalCompositionUIModel. Any
     * other type would throw ClassCastException.
     */
    @Override
    protected void createModel() {
        super.createModel();
        ((LonglineGlobalCompositionUIModel) model).setEditable(true);
    }

    /**
     * No action listener is attached here. The button only carries the observeAction client
     * property with the value reset.
     */
    protected void createReset() {
        $objectMap.put("reset", reset = new JButton());
        reset.setName("reset");
        reset.putClientProperty("observeAction", "reset");
    }

    /**
     * Like reset, the button carries only its observeAction client property, here with the value
     * save.
     */
    protected void createSave() {
        $objectMap.put("save", save = new JButton());
        save.setName("save");
        save.putClientProperty("observeAction", "save");
    }

    /**
     * The first creation step in $initialize, so the validator exists before any binding that
     * listens to it is registered.
     */
    protected void createValidator() {
        // Validator for SetLongline in the "n1-update-globalComposition" context, with an empty
        // scope array.
        $objectMap.put("validator", validator = ObserveValidator.newValidator(SetLongline.class, "n1-update-globalComposition", new NuitonValidatorScope[0]));
    }

    /**
     * Assembles the tree in a fixed order, then applies bindings, sets texts and detects
     * validators. Running it twice would add children again, which $initialize prevents through
     * allComponentsCreated.
     */
    private void $completeSetup() {
        // This must be set before the addChildrenTo calls below, since each of them returns early
        // while the flag is false.
        allComponentsCreated = true;

        // Debug trace only.
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The validator gets its error table model and validation UI class before the fields are
        // placed or installUI runs.
        addChildrenToValidator();
        // Body receives the layout table. The table then takes the tab pane in row 0 with zero
        // weights and the boxed comment in row 1 with weights of 1.0, so extra height goes to the
        // comment area.
        addChildrenToBody();
        //noinspection ResultOfMethodCallIgnored
        fishingOperationTable.add(fishingOperationTabPane, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        //noinspection ResultOfMethodCallIgnored
        fishingOperationTable.add(SwingUtil.boxComponentWithJxLayer(comment), new GridBagConstraints(0, 1, 1, 1, 1.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        // Must precede the TabInfo setTitle calls below, since the titles reach the tabs only
        // through the listeners added here.
        addChildrenToFishingOperationTabPane();
        // Each of these four calls fills one composition panel with its sub-screen.
        addChildrenToFloatlinesCompositionPanel();
        addChildrenToBranchlinesCompositionPanel();
        addChildrenToHooksCompositionPanel();
        addChildrenToBaitsCompositionPanel();
        //noinspection ResultOfMethodCallIgnored
        mitigationTypePanel.add(mitigationTypeTable, BorderLayout.NORTH);
        //noinspection ResultOfMethodCallIgnored
        mitigationTypeTable.add(SwingUtil.boxComponentWithJxLayer(mitigationType), new GridBagConstraints(0, 0, 1, 1, 1.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Puts the text area into the comment viewport. The boxed scroll pane was placed in the
        // table earlier.
        addChildrenToComment();
        // The buttons are added last among the children.
        addChildrenToActions();
        // Bindings are applied only once every component and sub-model has been created. The null
        // guards in the bindings then find their targets and register their listeners.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // I18n.n passes the key itself, marked for extraction, whereas the I18n.t calls below
        // translate.
        setContentTitle(I18n.n("observe.longlineGlobalComposition.title"));
        // Points the list at the mitigationType property of the current bean, with MitigationType
        // as the element type.
        mitigationType.setBeanType(MitigationType.class);
        // Passes the bean field as it stands when setup runs.
        mitigationType.setBean(bean);
        // Names the bean property the list edits. This is the same property that the
        // mitigationType.selected binding listens to.
        mitigationType.setProperty("mitigationType");
        mitigationType.setUniverseLabel(I18n.t("observe.longlineGlobalComposition.availableMitigationType"));
        mitigationType.setSelectedLabel(I18n.t("observe.longlineGlobalComposition.selectedMitigationType"));
        // A translated header label appears above the comment text inside the scroll pane.
        comment.setColumnHeaderView(new JLabel(I18n.t("observe.common.comment")));
        // Keeps the comment area at least 50 pixels high when vertical space is short.
        comment.setMinimumSize(new Dimension(10, 50));
        // Titles are set only after addChildrenToFishingOperationTabPane has attached the TabInfo
        // listeners, so each title reaches its tab through them.
        floatlinesCompositionTab.setTitle(I18n.t("observe.longlineGlobalComposition.tab.floatlinesComposition"));
        // Through listener index 1, this title replaces the panel name that the tab showed until
        // now.
        branchlinesCompositionTab.setTitle(I18n.t("observe.longlineGlobalComposition.tab.branchlinesComposition"));
        hooksCompositionTab.setTitle(I18n.t("observe.longlineGlobalComposition.tab.hooksComposition"));
        baitsCompositionTab.setTitle(I18n.t("observe.longlineGlobalComposition.tab.baitsComposition"));
        mitigationTypeTab.setTitle(I18n.t("observe.longlineGlobalComposition.tab.mitigationType"));
        // Replaces the initial empty list. Before this point getValidator returns null for every
        // id.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // Installs the validation UI on the fields detected from the annotations.
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Builds every component once. The guard below makes later calls do nothing.
     */
    private void $initialize() {
        // A second call does nothing once $completeSetup has set the flag.
        if (allComponentsCreated) {
            return;
        }
        // Debug trace only.
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Registers this screen under the same name that setName gives it below.
        $objectMap.put("$ContentUI0", contentUi);
        // Creation order matters here. Every component exists before any child is added, each
        // sub-UI exists before its model is read, and every TabInfo exists before $completeSetup
        // attaches its listener.
        createValidator();
        // The layout tables and the mitigation panel have no create methods. They are built inline
        // and stored under the keys $Table0, $Table1 and $JPanel0.
        $objectMap.put("$Table0", fishingOperationTable = new Table());
        fishingOperationTable.setName("$Table0");
        // The tab pane and each composition panel exist before their sub-screens, and every
        // container exists before any child is added in $completeSetup.
        createFishingOperationTabPane();
        createFloatlinesCompositionPanel();
        createFloatlinesCompositionUI();
        createBranchlinesCompositionPanel();
        createBranchlinesCompositionUI();
        createHooksCompositionPanel();
        createHooksCompositionUI();
        createBaitsCompositionPanel();
        createBaitsCompositionUI();
        // BorderLayout lets the mitigation table sit at NORTH inside this panel.
        $objectMap.put("$JPanel0", mitigationTypePanel = new JPanel());
        mitigationTypePanel.setName("$JPanel0");
        mitigationTypePanel.setLayout(new BorderLayout());
        // Table that will host the boxed mitigationType list.
        $objectMap.put("$Table1", mitigationTypeTable = new Table());
        mitigationTypeTable.setName("$Table1");
        // The list is created with display options only. Its bean is attached in $completeSetup.
        createMitigationType();
        // The scroll pane is created before the text area. They are joined only in
        // addChildrenToComment.
        createComment();
        createComment2();
        // The buttons are created here and placed in the actions container later, in
        // addChildrenToActions.
        createReset();
        createSave();
        // Each composition model is read from its sub-UI. These calls must stay after the matching
        // createXxxCompositionUI calls, or they dereference a null field.
        createFloatlinesCompositionModel();
        // Every sub-screen was created above, so each getModel call has a target.
        createBranchlinesCompositionModel();
        createHooksCompositionModel();
        createBaitsCompositionModel();
        // The TabInfo objects are created after the panels. Their listeners are added in
        // addChildrenToFishingOperationTabPane.
        createFloatlinesCompositionTab();
        createBranchlinesCompositionTab();
        createHooksCompositionTab();
        createBaitsCompositionTab();
        createMitigationTypeTab();

        // Matches the $ContentUI0 key used for contentUi in the object map.
        setName("$ContentUI0");
        // Bindings are registered before $completeSetup applies them. Applying them earlier would
        // find null models and register no listeners.
        $registerDefaultBindings();
        // Runs the assembly, binding application and validator detection.
        $completeSetup();
    }

    /**
     * Each binding has three parts. applyDataBinding adds listeners, processDataBinding computes
     * and sets the target, and removeDataBinding detaches the same listeners. Each part checks its
     * sources for null first.
     */
    private void $registerDefaultBindings() {
        // Listens to the valid property of the set validator and of all four composition models.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MODEL_VALID, true, true) {
            @Override
            public void applyDataBinding() {
                // Each listener is added only if its source exists when the binding is applied.
                if (validator != null) {
                    validator.addPropertyChangeListener("valid", this);
                }
                if (floatlinesCompositionModel != null) {
                    floatlinesCompositionModel.addPropertyChangeListener("valid", this);
                }
                if (branchlinesCompositionModel != null) {
                    branchlinesCompositionModel.addPropertyChangeListener("valid", this);
                }
                if (hooksCompositionModel != null) {
                    hooksCompositionModel.addPropertyChangeListener("valid", this);
                }
                if (baitsCompositionModel != null) {
                    baitsCompositionModel.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                // Overall validity is the AND of the set validator and the four composition
                // models. For example, a valid set with an invalid hooks model gives false, and
                // the save button is then disabled. Until all five sources exist, the flag is left
                // unchanged.
                if (validator != null && hooksCompositionModel != null
                        && baitsCompositionModel != null && floatlinesCompositionModel != null && branchlinesCompositionModel != null) {
                    ((LonglineGlobalCompositionUIModel) model).setValid(
                            (validator.isValid()) && (floatlinesCompositionModel.isValid()) &&
                                    (branchlinesCompositionModel.isValid()) && (hooksCompositionModel.isValid()) &&
                                    (baitsCompositionModel.isValid()));
                }
            }

            // Mirrors applyDataBinding with the same property names, so exactly the listeners
            // added there are detached.
            @Override
            public void removeDataBinding() {
                if (validator != null) {
                    validator.removePropertyChangeListener("valid", this);
                }
                if (floatlinesCompositionModel != null) {
                    floatlinesCompositionModel.removePropertyChangeListener("valid", this);
                }
                if (branchlinesCompositionModel != null) {
                    branchlinesCompositionModel.removePropertyChangeListener("valid", this);
                }
                if (hooksCompositionModel != null) {
                    hooksCompositionModel.removePropertyChangeListener("valid", this);
                }
                if (baitsCompositionModel != null) {
                    baitsCompositionModel.removePropertyChangeListener("valid", this);
                }
            }
        });
        // Listens to readingMode on the screen model and derives its enabled flag.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MODEL_ENABLED, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("readingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                // Enabled is the inverse of reading mode, the same condition that makes save
                // visible.
                if (model != null) {
                    ((LonglineGlobalCompositionUIModel) model).setEnabled(!getModel().isReadingMode());
                }
            }

            // Detaches the readingMode listener.
            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("readingMode", this);
                }
            }
        });
        // The validator property is changed, while the four models use modified.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MODEL_MODIFIED, true, true) {
            @Override
            public void applyDataBinding() {
                if (validator != null) {
                    validator.addPropertyChangeListener("changed", this);
                }
                if (floatlinesCompositionModel != null) {
                    floatlinesCompositionModel.addPropertyChangeListener("modified", this);
                }
                if (branchlinesCompositionModel != null) {
                    branchlinesCompositionModel.addPropertyChangeListener("modified", this);
                }
                if (hooksCompositionModel != null) {
                    hooksCompositionModel.addPropertyChangeListener("modified", this);
                }
                if (baitsCompositionModel != null) {
                    baitsCompositionModel.addPropertyChangeListener("modified", this);
                }
            }

            @Override
            public void processDataBinding() {
                // Modified is the OR of the validator's changed flag and each model's modified
                // flag, so one edited tab is enough to enable reset. The validator fires "changed"
                // while the models fire "modified", which is why the listeners above use different
                // property names.
                if (validator != null && hooksCompositionModel != null
                        && baitsCompositionModel != null && floatlinesCompositionModel != null && branchlinesCompositionModel != null) {
                    ((LonglineGlobalCompositionUIModel) model).setModified(
                            (validator.isChanged()) || (floatlinesCompositionModel.isModified()) ||
                                    (branchlinesCompositionModel.isModified()) ||
                                    (hooksCompositionModel.isModified()) || (baitsCompositionModel.isModified()));
                }
            }

            // Removes the same five listeners that applyDataBinding added.
            @Override
            public void removeDataBinding() {
                if (validator != null) {
                    validator.removePropertyChangeListener("changed", this);
                }
                if (floatlinesCompositionModel != null) {
                    floatlinesCompositionModel.removePropertyChangeListener("modified", this);
                }
                if (branchlinesCompositionModel != null) {
                    branchlinesCompositionModel.removePropertyChangeListener("modified", this);
                }
                if (hooksCompositionModel != null) {
                    hooksCompositionModel.removePropertyChangeListener("modified", this);
                }
                if (baitsCompositionModel != null) {
                    baitsCompositionModel.removePropertyChangeListener("modified", this);
                }
            }
        });
        // Listens to mitigationType on the bean and copies it into the list's selection.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MITIGATION_TYPE_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                // If no bean is set when bindings are applied, no listener is registered here.
                if (bean != null) {
                    bean.addPropertyChangeListener("mitigationType", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Refreshes the list's selection from the bean whenever the bean fires
                    // mitigationType.
                    mitigationType.setSelected(getBean().getMitigationType());
                }
            }

            @Override
            public void removeDataBinding() {
                // Detaches from the bean field as it is now, which is the object the listener was
                // added to only if the bean was not replaced in between.
                if (bean != null) {
                    bean.removePropertyChangeListener("mitigationType", this);
                }
            }
        });
        // Listens to the bean's comment property and copies it into the text area.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_COMMENT2_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("comment", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Refreshes the text area from the bean's comment whenever the bean fires
                    // comment.
                    SwingUtil.setText(comment2,
                            UIHelper.getStringValue(getBean().getComment()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("comment", this);
                }
            }
        });
        // Listens to modified on the screen model, the flag that model.modified computes.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_RESET_ENABLED, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("modified", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // Reset depends only on modified, not on validity, so an invalid edit can
                    // still be discarded.
                    reset.setEnabled(getModel().isModified());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("modified", this);
                }
            }
        });
        // Listens to updatingMode on the screen model.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_RESET_VISIBLE, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("updatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // Reset is shown only in updating mode.
                    reset.setVisible(getModel().isUpdatingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("updatingMode", this);
                }
            }
        });
        // Listens to both modified and valid, because either one can flip the save button.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SAVE_ENABLED, true, true) {
            @Override
            public void applyDataBinding() {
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
                    // Save needs both a pending change and a valid state. Modified true with valid
                    // false keeps it disabled, and so does valid true with nothing modified.
                    save.setEnabled(getModel().isModified() && getModel().isValid());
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
        // Listens to readingMode, the same property that model.enabled uses.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SAVE_VISIBLE, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("readingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // Save is hidden in reading mode.
                    save.setVisible(!getModel().isReadingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("readingMode", this);
                }
            }
        });
        // The icon is recomputed each time the floatlines model fires valid.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_FLOATLINES_COMPOSITION_TAB_ICON, true) {
            @Override
            public void applyDataBinding() {
                if (floatlinesCompositionModel != null) {
                    floatlinesCompositionModel.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (floatlinesCompositionModel != null) {
                    // The icon comes from getErrorIconIfFalse with the floatlines model's valid
                    // flag. The other three composition tabs repeat this pattern with their own
                    // models.
                    floatlinesCompositionTab.setIcon(getHandler().getErrorIconIfFalse(floatlinesCompositionModel.isValid()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (floatlinesCompositionModel != null) {
                    floatlinesCompositionModel.removePropertyChangeListener("valid", this);
                }
            }
        });
        // Tab index 1 shows the error icon while the branchlines model is not valid.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_BRANCHLINES_COMPOSITION_TAB_ICON, true) {
            @Override
            public void applyDataBinding() {
                if (branchlinesCompositionModel != null) {
                    branchlinesCompositionModel.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (branchlinesCompositionModel != null) {
                    branchlinesCompositionTab.setIcon(getHandler().getErrorIconIfFalse(branchlinesCompositionModel.isValid()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (branchlinesCompositionModel != null) {
                    branchlinesCompositionModel.removePropertyChangeListener("valid", this);
                }
            }
        });
        // Tab index 2 shows the error icon while the hooks model is not valid.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_HOOKS_COMPOSITION_TAB_ICON, true) {
            @Override
            public void applyDataBinding() {
                if (hooksCompositionModel != null) {
                    hooksCompositionModel.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (hooksCompositionModel != null) {
                    hooksCompositionTab.setIcon(getHandler().getErrorIconIfFalse(hooksCompositionModel.isValid()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (hooksCompositionModel != null) {
                    hooksCompositionModel.removePropertyChangeListener("valid", this);
                }
            }
        });
        // Tab index 3 shows the error icon while the baits model is not valid.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_BAITS_COMPOSITION_TAB_ICON, true) {
            @Override
            public void applyDataBinding() {
                if (baitsCompositionModel != null) {
                    baitsCompositionModel.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (baitsCompositionModel != null) {
                    // The icon goes to baitsCompositionTab, and its listener passes it on to tab
                    // index 3.
                    baitsCompositionTab.setIcon(getHandler().getErrorIconIfFalse(baitsCompositionModel.isValid()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (baitsCompositionModel != null) {
                    baitsCompositionModel.removePropertyChangeListener("valid", this);
                }
            }
        });
    }

}
