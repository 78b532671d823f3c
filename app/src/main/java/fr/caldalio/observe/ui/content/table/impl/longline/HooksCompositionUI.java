/*
 * Builds the Swing screen that edits the hook compositions of a longline set. A row editor (hook
 * type, hook size, hook offset, proportion) edits one HooksComposition, and an extra zone shows
 * the set's proportion sum. Every constructor runs $initialize, which creates the validators and
 * widgets and registers property-change bindings. It then runs $completeSetup, which lays out the
 * widgets, applies the bindings, points each editor at tableEditBean and installs the validation
 * UI. Row fields are checked by validatorTable against HooksComposition; the table and the sum are
 * checked by validator against the SetLongline bean.
 */
package fr.caldalio.observe.ui.content.table.impl.longline;

import fr.caldalio.observe.entities.longline.HooksComposition;
import fr.caldalio.observe.entities.longline.SetLongline;
import fr.caldalio.observe.entities.referentiel.longline.HookSize;
import fr.caldalio.observe.entities.referentiel.longline.HookType;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.table.ContentTableUI;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.NumberEditor;
import jaxx.runtime.swing.editor.bean.BeanComboBox;
import jaxx.runtime.validator.swing.SwingValidator;
import jaxx.runtime.validator.swing.SwingValidatorUtil;
import jaxx.runtime.validator.swing.meta.Validator;
import jaxx.runtime.validator.swing.meta.ValidatorField;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import static org.nuiton.i18n.I18n.n;
import static org.nuiton.i18n.I18n.t;

public class HooksCompositionUI extends ContentTableUI<SetLongline, HooksComposition> implements JAXXValidator {
    /**
     * Keys of the five bindings registered in $registerDefaultBindings, each naming a target
     * component and the property it sets; $completeSetup applies them all through
     * $bindings.keySet().
     */
    public static final String BINDING_HOOKS_COMPOSITION_PROPORTION_SUM_TEXT = "hooksCompositionProportionSum.text";
    public static final String BINDING_HOOK_OFFSET_MODEL = "hookOffset.model";
    public static final String BINDING_HOOK_SIZE_SELECTED_ITEM = "hookSize.selectedItem";
    public static final String BINDING_HOOK_TYPE_SELECTED_ITEM = "hookType.selectedItem";
    public static final String BINDING_PROPORTION_MODEL = "proportion.model";
    /**
     * The same compressed literal is decoded by $getJAXXObjectDescriptor.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfpPl0vvpF1IoWWvcrhWbTBlEJFUHzYTdO7diKt6htDmbtHTvbrne2s7OJg1XEn8CfAHcuSNw4IQ6cOXBB/AsIceCKeG/W3rWdtddOUiLFsmfe+7037715H/Pdn2TU4eTqC61WU7hrCaNKlc2Vp0+zxRe0JNapU+KGLRgn3t/QMBneIVO6v+4Icm0njexLDfalNVa1mUWtFu4HaRJzxIFJnV1KhSCX2zlKjrOU97cf1GyXN1F9pcJQv/n7r+Gv9a++HSakZoN25+EoV6K4gpOMpMmwoQtyFiTtaUumZlVADW5YFdB3BtfWTM1xtrQqfUW+JONpMmZrHMAEifd/ZIkh+Wu2IKevrzFLAKWqFU36JHVXkIdlrhhcV1jRoXyPKq6hlDwaRSCRYlRtUzGZVTENiyobjL10pEDHEAaznqRsW+KPCTK+q1m6Sbkgj44LuuEhBdijVaZTU5DEcZEziBPgjhSpZglypwMW8ICeOgFSnop043vAPSNlJnRDrEqYe5EwnQoFWDGJlfGO2Ql06Jitfuw40uSeZhq6BlEgyPtt8ehvKM4+xJmSx8/PmosBwqxPKPFx9XKwO0XhvIznNAs1vdAmwcOVXC1W2oVDqwc2TWtFZDmLwV1r0G7KRaS84jNMNBk6D+CxePIV9JyCdgdzFtkqq7WDSKl54wvqC7gRIgUJ8PdC+94c7mXLZQe83oU9FpAIcrO7mltutUh5Qv7oEGJzZoOXIAy6CglIcOVe++4krQmuPYe7jwvxwOLx3Y4wy/kwebfaLuy+z3W5J1crAydvtx0YUqgSpNAgxw3tkFHuwjLEyc7hrLsNW16+vdCRbxFQ7v47f+63H//4IdlMstdB9luhpC01Iu3ZDTKRgaLnvAzrCsNcymj2gx0y6VATCowsIJdCFMs3tkE5kHcG2RVkVzY0ZxcgRsd//+nn+c9/PUWGkyRmMk1PakifIpNil4MVmKnX7E8fSo2m9yfg8zT8nwKXlYFaXmHIaWXNhOghY8zWXrktCzNFxnUKN8yAS64312tgp0shdvKVLU7+8s+5/PcPm7YaAt0vdiUP7DX6nIwZFqYnWZIa1Sa0BE3ZDnV1FlSVsDpDoNJMbKqMmataM6usyM/EIZMM+Sl4rt6WTF/XXOTIyHPgtyzCTrfeppOFnl3XBFXBSm8C/HzSMAXlSLjOXPhMG444YdO0psII6OMGYoj4ARw+XbCYWDVZ6SWkSTik4G445tQmVJIi1bHURMOOlxmvagKu9Gw9rutLmczSAfzFu5hr8yk6PGeUXtIoncFcMSiHNCkFHMIH98KN3w9iJw/VE9ugq3Uo2mWjohhOPoRg4Tawzha8XJS1kqzkOr3MMViEDv9fasX6VgnDTnMFyzHbBcZ4oMdKc7X1fktFJvEM21RWWakDXAdcktSrrhDQCJFr7SdqBfFIAOok8slYuREBy3XGK4rlApulyBS7b+gVKhylYjjQnMG1MSw/YhS96oTLPxOQOn0pMQqXEo+/TkuMez1e87LGyn6OCRbD7pog8wjhFQJpx4SFXLq/f8joJ5nU+gMfJJ0B6LxWKlEbkpQ/DGH/CHH7Tr2t28yXODMxTSklrFjhXplrGiytHVDujzjdxI9gNsVbEpFNY9AjQC+Vwk6ezJbwbEVWW+SeKS5KCJVre5Q7mvmYHji+W7rmXRuzpATw4jzKTDOWjPccxDDlOLDUDw8aMH3BOEG5ktpSC/cL66lHKTVfyK2oamJ7K8xgqMQ4VogKaD6gAou9FFhPrKUyK+kPooSPylr2JkQvR4kek6KXo2RPVQ3LqLpVHDcgWOsW3b+yDmnTciAgFu7dvfPh3bAMBXaFMAEyuFaR2X6m0Gh6D7BhE+R6fc3jlb0DTqIHSm47m0tsq88Ka9lMJrGlvsYrCFMEplBIX977A0yELl2Q4xWsNUAWbocrONFQcLkPDSdMnDySmLRi9eaMF6hwtemIzjlEadKGKdA+XUZpASVo2qtsVE8JWoWpp725wiNvNBBlAZpoWlWQG/XO8T0w6EY2+7igPsslgGWu4A/QjZF3oS4W4pHHi3cxcXP/KCbGiOvXxEjb1cT+KH1iJkbEgU2cTz0/qolRXi8T4/5gJp6uB48ALVeppxYedZgSnY8OUbqMBM9i74Zb2AOTNj5+5m/z060oP2WTyXxCDfXUe5Ge8vTu4quWh5dBvRW8pvTjrYA61FsdrzfH81bw1PImvHWzh7fwS3ZbTWW3juCswAbdnBVQDOasd+s9X6MC/93sQzlgCFOuj2eyPpJdQ4+PuhXQTtO3CcGyCu1BGVrCxX1qVHaxKS4yUw/zxWKfvgDcLu7o/cQXdVic3RvP0KohsNed/Rj0064UDQuGmMonh0QO4WesD9zTDvS9W3Qf+hR+oIJBgXKocnS8uTY8wz4m3AQ6E0twD5xbkTjIvNcD4Q4g/Aeb35pcFBsAAA==";
    private static final Log log = LogFactory.getLog(HooksCompositionUI.class);
    private static final long serialVersionUID = 1L;
    /**
     * Becomes true at the start of $completeSetup. Each addChildrenTo... method returns early
     * while it is false, and $initialize returns early once it is true, so a repeated $initialize
     * call does nothing.
     */
    private boolean allComponentsCreated;
    @ValidatorField(validatorId = "validatorTable", propertyName = "hookOffset", editorName = "hookOffset")
    protected NumberEditor hookOffset;
    protected JLabel hookOffsetLabel;
    @ValidatorField(validatorId = "validatorTable", propertyName = "hookSize", editorName = "hookSize")
    protected BeanComboBox<HookSize> hookSize;
    protected JLabel hookSizeLabel;
    @ValidatorField(validatorId = "validatorTable", propertyName = "hookType", editorName = "hookType")
    protected BeanComboBox<HookType> hookType;
    protected JLabel hookTypeLabel;
    /**
     * Unlike the row editors, this label is tied to "validator" rather than "validatorTable",
     * because the proportion sum is read from the SetLongline bean, not from one HooksComposition.
     */
    @ValidatorField(validatorId = "validator", propertyName = "hooksCompositionProportionSum", editorName = "hooksCompositionProportionSum")
    protected JLabel hooksCompositionProportionSum;
    protected JLabel hooksCompositionProportionSumLabel;
    @ValidatorField(validatorId = "validatorTable", propertyName = "proportion", editorName = "proportion")
    protected NumberEditor proportion;
    protected JLabel proportionLabel;
    /**
     * Validates the SetLongline bean under the context "n1-update-hooksComposition"; it is created
     * in createValidator.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<SetLongline> validator;
    /**
     * Starts empty and is replaced near the end of $completeSetup, so getValidator returns null
     * for every id until setup has finished.
     */
    protected List<String> validatorIds = new ArrayList<>();
    /**
     * Validates the HooksComposition row being edited, under the context "n1-update"; it is
     * created in createValidatorTable.
     */
    @Validator(validatorId = "validatorTable")
    protected SwingValidator<HooksComposition> validatorTable;
    /**
     * Self reference stored in $objectMap under "$ContentTableUI0", the same name given to the
     * panel by setName, so the root can be looked up by id like its children.
     */
    private HooksCompositionUI contentTableUI = this;

    /**
     * Each constructor forwards to the matching ContentTableUI constructor and then runs
     * $initialize, so all widgets, bindings and validators exist once construction returns.
     */
    public HooksCompositionUI(String id) {
        super(id);
        $initialize();
    }

    public HooksCompositionUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public HooksCompositionUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public HooksCompositionUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Relies on the implicit no-argument ContentTableUI constructor before building the widgets.
     */
    public HooksCompositionUI() {
        $initialize();
    }

    public HooksCompositionUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes the descriptor from the same compressed string held in $jaxxObjectDescriptor.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor("H4sIAAAAAAAAAL1YzW8bRRSfpPl0vvpF1IoWWvcrhWbTBlEJFUHzYTdO7diKt6htDmbtHTvbrne2s7OJg1XEn8CfAHcuSNw4IQ6cOXBB/AsIceCKeG/W3rWdtddOUiLFsmfe+7037715H/Pdn2TU4eTqC61WU7hrCaNKlc2Vp0+zxRe0JNapU+KGLRgn3t/QMBneIVO6v+4Icm0njexLDfalNVa1mUWtFu4HaRJzxIFJnV1KhSCX2zlKjrOU97cf1GyXN1F9pcJQv/n7r+Gv9a++HSakZoN25+EoV6K4gpOMpMmwoQtyFiTtaUumZlVADW5YFdB3BtfWTM1xtrQqfUW+JONpMmZrHMAEifd/ZIkh+Wu2IKevrzFLAKWqFU36JHVXkIdlrhhcV1jRoXyPKq6hlDwaRSCRYlRtUzGZVTENiyobjL10pEDHEAaznqRsW+KPCTK+q1m6Sbkgj44LuuEhBdijVaZTU5DEcZEziBPgjhSpZglypwMW8ICeOgFSnop043vAPSNlJnRDrEqYe5EwnQoFWDGJlfGO2Ql06Jitfuw40uSeZhq6BlEgyPtt8ehvKM4+xJmSx8/PmosBwqxPKPFx9XKwO0XhvIznNAs1vdAmwcOVXC1W2oVDqwc2TWtFZDmLwV1r0G7KRaS84jNMNBk6D+CxePIV9JyCdgdzFtkqq7WDSKl54wvqC7gRIgUJ8PdC+94c7mXLZQe83oU9FpAIcrO7mltutUh5Qv7oEGJzZoOXIAy6CglIcOVe++4krQmuPYe7jwvxwOLx3Y4wy/kwebfaLuy+z3W5J1crAydvtx0YUqgSpNAgxw3tkFHuwjLEyc7hrLsNW16+vdCRbxFQ7v47f+63H//4IdlMstdB9luhpC01Iu3ZDTKRgaLnvAzrCsNcymj2gx0y6VATCowsIJdCFMs3tkE5kHcG2RVkVzY0ZxcgRsd//+nn+c9/PUWGkyRmMk1PakifIpNil4MVmKnX7E8fSo2m9yfg8zT8nwKXlYFaXmHIaWXNhOghY8zWXrktCzNFxnUKN8yAS64312tgp0shdvKVLU7+8s+5/PcPm7YaAt0vdiUP7DX6nIwZFqYnWZIa1Sa0BE3ZDnV1FlSVsDpDoNJMbKqMmataM6usyM/EIZMM+Sl4rt6WTF/XXOTIyHPgtyzCTrfeppOFnl3XBFXBSm8C/HzSMAXlSLjOXPhMG444YdO0psII6OMGYoj4ARw+XbCYWDVZ6SWkSTik4G445tQmVJIi1bHURMOOlxmvagKu9Gw9rutLmczSAfzFu5hr8yk6PGeUXtIoncFcMSiHNCkFHMIH98KN3w9iJw/VE9ugq3Uo2mWjohhOPoRg4Tawzha8XJS1kqzkOr3MMViEDv9fasX6VgnDTnMFyzHbBcZ4oMdKc7X1fktFJvEM21RWWakDXAdcktSrrhDQCJFr7SdqBfFIAOok8slYuREBy3XGK4rlApulyBS7b+gVKhylYjjQnMG1MSw/YhS96oTLPxOQOn0pMQqXEo+/TkuMez1e87LGyn6OCRbD7pog8wjhFQJpx4SFXLq/f8joJ5nU+gMfJJ0B6LxWKlEbkpQ/DGH/CHH7Tr2t28yXODMxTSklrFjhXplrGiytHVDujzjdxI9gNsVbEpFNY9AjQC+Vwk6ezJbwbEVWW+SeKS5KCJVre5Q7mvmYHji+W7rmXRuzpATw4jzKTDOWjPccxDDlOLDUDw8aMH3BOEG5ktpSC/cL66lHKTVfyK2oamJ7K8xgqMQ4VogKaD6gAou9FFhPrKUyK+kPooSPylr2JkQvR4kek6KXo2RPVQ3LqLpVHDcgWOsW3b+yDmnTciAgFu7dvfPh3bAMBXaFMAEyuFaR2X6m0Gh6D7BhE+R6fc3jlb0DTqIHSm47m0tsq88Ka9lMJrGlvsYrCFMEplBIX977A0yELl2Q4xWsNUAWbocrONFQcLkPDSdMnDySmLRi9eaMF6hwtemIzjlEadKGKdA+XUZpASVo2qtsVE8JWoWpp725wiNvNBBlAZpoWlWQG/XO8T0w6EY2+7igPsslgGWu4A/QjZF3oS4W4pHHi3cxcXP/KCbGiOvXxEjb1cT+KH1iJkbEgU2cTz0/qolRXi8T4/5gJp6uB48ALVeppxYedZgSnY8OUbqMBM9i74Zb2AOTNj5+5m/z060oP2WTyXxCDfXUe5Ge8vTu4quWh5dBvRW8pvTjrYA61FsdrzfH81bw1PImvHWzh7fwS3ZbTWW3juCswAbdnBVQDOasd+s9X6MC/93sQzlgCFOuj2eyPpJdQ4+PuhXQTtO3CcGyCu1BGVrCxX1qVHaxKS4yUw/zxWKfvgDcLu7o/cQXdVic3RvP0KohsNed/Rj0064UDQuGmMonh0QO4WesD9zTDvS9W3Qf+hR+oIJBgXKocnS8uTY8wz4m3AQ6E0twD5xbkTjIvNcD4Q4g/Aeb35pcFBsAAA==");
    }

    /**
     * Returns a validator only when its id was detected during setup. For example,
     * "validatorTable" yields the object that createValidatorTable put in $objectMap, while any
     * unknown id yields null.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        return (SwingValidator<?>) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * Links the annotated editor fields to their validators so that errors can be shown on the
     * matching widgets.
     */
    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    @Override
    public SetLongline getBean() {
        return super.getBean();
    }

    /**
     * The annotation on this override binds the whole editor table to the "hooksComposition"
     * property of the SetLongline validator, so errors on the list of compositions are reported
     * against the table.
     */
    @Override
    @ValidatorField(validatorId = "validator", propertyName = "hooksComposition", editorName = "editorPanel")
    public Table getEditorPanel() {
        return super.getEditorPanel();
    }

    /**
     * Narrows the inherited handler by a cast, which throws ClassCastException if the superclass
     * holds a handler of another type.
     */
    @Override
    public HooksCompositionUIHandler getHandler() {
        return (HooksCompositionUIHandler) super.getHandler();
    }

    public NumberEditor getHookOffset() {
        return hookOffset;
    }

    public JLabel getHookOffsetLabel() {
        return hookOffsetLabel;
    }

    public BeanComboBox<HookSize> getHookSize() {
        return hookSize;
    }

    public JLabel getHookSizeLabel() {
        return hookSizeLabel;
    }

    public BeanComboBox<HookType> getHookType() {
        return hookType;
    }

    public JLabel getHookTypeLabel() {
        return hookTypeLabel;
    }

    public JLabel getHooksCompositionProportionSum() {
        return hooksCompositionProportionSum;
    }

    public JLabel getHooksCompositionProportionSumLabel() {
        return hooksCompositionProportionSumLabel;
    }

    /**
     * Narrows the inherited model by a cast, with the same ClassCastException risk as getHandler.
     */
    @Override
    public HooksCompositionUIModel getModel() {
        return (HooksCompositionUIModel) super.getModel();
    }

    public NumberEditor getProportion() {
        return proportion;
    }

    public JLabel getProportionLabel() {
        return proportionLabel;
    }

    /**
     * The row currently in the editor. The bindings and the editor setup in $completeSetup use the
     * tableEditBean field directly, not this getter.
     */
    @Override
    public HooksComposition getTableEditBean() {
        return (HooksComposition) super.getTableEditBean();
    }

    @Override
    public SwingValidator<SetLongline> getValidator() {
        return validator;
    }

    @Override
    public SwingValidator<HooksComposition> getValidatorTable() {
        return validatorTable;
    }

    /**
     * Builds a four-row, two-column GridBag for type, size, offset and proportion. Labels go in
     * column 0 with weight 0, and editors go in column 1 with weight 1 so they take any extra
     * width. Each editor is wrapped by SwingUtil.boxComponentWithJxLayer, giving it the layer on
     * which the ImageValidationUI chosen for the validators can paint.
     */
    protected void addChildrenToEditorPanel() {
        if (!allComponentsCreated) {
            return;
        }
        editorPanel.add(hookTypeLabel, new GridBagConstraints(0, 0, 1, 1, 0d, 0d, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(hookType), new GridBagConstraints(1, 0, 1, 1, 1d, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(hookSizeLabel, new GridBagConstraints(0, 1, 1, 1, 0d, 0d, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(hookSize), new GridBagConstraints(1, 1, 1, 1, 1d, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(hookOffsetLabel, new GridBagConstraints(0, 2, 1, 1, 0d, 0d, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(hookOffset), new GridBagConstraints(1, 2, 1, 1, 1d, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(proportionLabel, new GridBagConstraints(0, 3, 1, 1, 0d, 0d, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(proportion), new GridBagConstraints(1, 3, 1, 1, 1d, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    }

    /**
     * Places the sum label and its value side by side on row 0, using 3-pixel insets instead of
     * the 1-pixel insets of the row editor.
     */
    protected void addChildrenToExtraZone() {
        if (!allComponentsCreated) {
            return;
        }
        extraZone.add(hooksCompositionProportionSumLabel, new GridBagConstraints(0, 0, 1, 1, 0d, 0d, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        extraZone.add(SwingUtil.boxComponentWithJxLayer(hooksCompositionProportionSum), new GridBagConstraints(1, 0, 1, 1, 1d, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Both validators share the error table model from getErrorTableModel, so set-level and
     * row-level messages are listed together, and both use ImageValidationUI to decorate fields.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Mirrors addChildrenToValidator for the row validator; it is skipped until all components are
     * created.
     */
    protected void addChildrenToValidatorTable() {
        if (!allComponentsCreated) {
            return;
        }
        validatorTable.setErrorTableModel(getErrorTableModel());
        validatorTable.setUiClass(ImageValidationUI.class);
    }

    /**
     * Names the inherited editor panel so it can be found by name after the superclass creates it.
     */
    @Override
    protected void createEditorPanel() {
        super.createEditorPanel();
        editorPanel.setName("editorPanel");
    }

    @Override
    protected void createExtraZone() {
        super.createExtraZone();
        extraZone.setName("extraZone");
    }

    /**
     * Each row editor receives, under the client property "validatorLabel", the same translated
     * text as its visible label. The editor's bean and property are set later, in $completeSetup.
     */
    protected void createHookOffset() {
        $objectMap.put("hookOffset", hookOffset = new NumberEditor(this));
        hookOffset.setName("hookOffset");
        hookOffset.setShowReset(true);
        hookOffset.putClientProperty("validatorLabel", t("observe.hooksComposition.hookOffset"));
    }

    protected void createHookOffsetLabel() {
        $objectMap.put("hookOffsetLabel", hookOffsetLabel = new JLabel());
        hookOffsetLabel.setName("hookOffsetLabel");
        hookOffsetLabel.setText(t("observe.hooksComposition.hookOffset"));
    }

    /**
     * The concrete bean type HookSize is set later, in $completeSetup.
     */
    protected void createHookSize() {
        $objectMap.put("hookSize", hookSize = new BeanComboBox<HookSize>(this));
        hookSize.setName("hookSize");
        hookSize.setShowReset(true);
        hookSize.putClientProperty("validatorLabel", t("observe.hooksComposition.hookSize"));
    }

    protected void createHookSizeLabel() {
        $objectMap.put("hookSizeLabel", hookSizeLabel = new JLabel());
        hookSizeLabel.setName("hookSizeLabel");
        hookSizeLabel.setText(t("observe.hooksComposition.hookSize"));
    }

    protected void createHookType() {
        $objectMap.put("hookType", hookType = new BeanComboBox<HookType>(this));
        hookType.setName("hookType");
        hookType.setShowReset(true);
        hookType.putClientProperty("validatorLabel", t("observe.hooksComposition.hookType"));
    }

    protected void createHookTypeLabel() {
        $objectMap.put("hookTypeLabel", hookTypeLabel = new JLabel());
        hookTypeLabel.setName("hookTypeLabel");
        hookTypeLabel.setText(t("observe.hooksComposition.hookType"));
    }

    /**
     * Bolds the sum value only when the label has a font, avoiding a NullPointerException. The
     * existing style is OR-ed with BOLD, so an italic font becomes bold italic rather than plain
     * bold.
     */
    protected void createHooksCompositionProportionSum() {
        $objectMap.put("hooksCompositionProportionSum", hooksCompositionProportionSum = new JLabel());
        hooksCompositionProportionSum.setName("hooksCompositionProportionSum");
        if (hooksCompositionProportionSum.getFont() != null) {
            hooksCompositionProportionSum.setFont(hooksCompositionProportionSum.getFont().deriveFont(hooksCompositionProportionSum.getFont().getStyle() | Font.BOLD));
        }
        hooksCompositionProportionSum.putClientProperty("validatorLabel", t("observe.hooksComposition.proportionSum"));
    }

    protected void createHooksCompositionProportionSumLabel() {
        $objectMap.put("hooksCompositionProportionSumLabel", hooksCompositionProportionSumLabel = new JLabel());
        hooksCompositionProportionSumLabel.setName("hooksCompositionProportionSumLabel");
        hooksCompositionProportionSumLabel.setText(t("observe.hooksComposition.proportionSum"));
    }

    protected void createProportion() {
        $objectMap.put("proportion", proportion = new NumberEditor(this));
        proportion.setName("proportion");
        proportion.setShowReset(true);
        proportion.putClientProperty("validatorLabel", t("observe.hooksComposition.proportion"));
    }

    protected void createProportionLabel() {
        $objectMap.put("proportionLabel", proportionLabel = new JLabel());
        proportionLabel.setName("proportionLabel");
        proportionLabel.setText(t("observe.hooksComposition.proportion"));
    }

    /**
     * The SetLongline validator uses the context name "n1-update-hooksComposition", distinct from
     * the row validator's "n1-update".
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(SetLongline.class, "n1-update-hooksComposition"));
    }

    protected void createValidatorTable() {
        $objectMap.put("validatorTable", validatorTable = ObserveValidator.newValidator(HooksComposition.class, "n1-update"));
    }

    /**
     * Order matters here. The flag is set first so the addChildrenTo... methods stop returning
     * early. Bindings are applied only after every widget exists, because processDataBinding
     * writes into them. Validators are detected and the UI is installed last, after all editors
     * are wired.
     */
    private void $completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToValidator();
        addChildrenToValidatorTable();
        addChildrenToEditorPanel();
        addChildrenToExtraZone();
        // Applying the bindings attaches listeners to whatever tableEditBean and bean hold now;
        // while a bean is null, its bindings add no listener and copy no value.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        setContentTitle(n("observe.hooksComposition.title"));
        setSaveNewEntryText(n("observe.hooksComposition.action.create"));
        setSaveNewEntryTip(n("observe.hooksComposition.action.create.tip"));
        // The bean type must be set on each combo box before it is pointed at the bean and the
        // property it edits.
        hookType.setBeanType(HookType.class);
        hookSize.setBeanType(HookSize.class);
        hookTypeLabel.setLabelFor(hookType);
        hookType.setBean(tableEditBean);
        hookType.setProperty("hookType");
        hookSizeLabel.setLabelFor(hookSize);
        hookSize.setBean(tableEditBean);
        hookSize.setProperty("hookSize");
        hookOffsetLabel.setLabelFor(hookOffset);
        hookOffset.setBean(tableEditBean);
        // Both number editors take their popup behaviour and popup-button visibility from config,
        // so they follow the same user settings.
        hookOffset.setAutoPopup(config.isAutoPopupNumberEditor());
        // The pattern matches zero to six digits only, for example "0" or "123456", but not
        // "1234567", "-1" or "1.5".
        hookOffset.setNumberPattern("\\d{0,6}");
        hookOffset.setProperty("hookOffset");
        hookOffset.setShowPopupButton(config.isShowNumberEditorButton());
        proportionLabel.setLabelFor(proportion);
        proportion.setBean(tableEditBean);
        proportion.setAutoPopup(config.isAutoPopupNumberEditor());
        proportion.setNumberPattern("\\d{0,6}");
        proportion.setProperty("proportion");
        proportion.setShowPopupButton(config.isShowNumberEditorButton());
        hooksCompositionProportionSumLabel.setLabelFor(hooksCompositionProportionSum);
        // Replaces the initial empty list with the ids of the @Validator fields, which makes
        // getValidator answer for "validator" and "validatorTable".
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Creates the validators first, then each label before its editor, and registers the bindings
     * before $completeSetup, because $completeSetup applies every key already in $bindings.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        $objectMap.put("$ContentTableUI0", contentTableUI);
        createValidator();
        createValidatorTable();
        createHookTypeLabel();
        createHookType();
        createHookSizeLabel();
        createHookSize();
        createHookOffsetLabel();
        createHookOffset();
        createProportionLabel();
        createProportion();
        createHooksCompositionProportionSumLabel();
        createHooksCompositionProportionSum();
        setName("$ContentTableUI0");
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Registers five bindings. Four watch properties of tableEditBean (the row being edited), and
     * the last watches the hooksCompositionProportionSum property of bean (the set). In each
     * binding, applyDataBinding adds a property-change listener for one property,
     * processDataBinding copies that property into its widget, and removeDataBinding removes the
     * listener. Every step does nothing while its bean field is null.
     */
    private void $registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_HOOK_TYPE_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("hookType", this);
                }
            }

            // Copies the row's hook type into the combo box selection.
            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    hookType.setSelectedItem(getTableEditBean().getHookType());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("hookType", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_HOOK_SIZE_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("hookSize", this);
                }
            }

            // Copies the row's hook size into the combo box selection.
            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    hookSize.setSelectedItem(getTableEditBean().getHookSize());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("hookSize", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_HOOK_OFFSET_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("hookOffset", this);
                }
            }

            // Hands the row's hook offset to the number editor as its model value.
            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    hookOffset.setModel(getTableEditBean().getHookOffset());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("hookOffset", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_PROPORTION_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("proportion", this);
                }
            }

            // Hands the row's proportion to the number editor as its model value.
            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    proportion.setModel(getTableEditBean().getProportion());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("proportion", this);
                }
            }
        });
        // This binding watches the set bean, not the row, so the displayed sum refreshes when the
        // set reports a change to hooksCompositionProportionSum.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_HOOKS_COMPOSITION_PROPORTION_SUM_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("hooksCompositionProportionSum", this);
                }
            }

            // Turns the sum into text with UIHelper.getStringValue and passes the result through
            // t() before showing it in the bold label.
            @Override
            public void processDataBinding() {
                if (bean != null) {
                    hooksCompositionProportionSum.setText(t(UIHelper.getStringValue(getBean().getHooksCompositionProportionSum())));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("hooksCompositionProportionSum", this);
                }
            }
        });
    }
}
