/*
 * Builds and wires a Swing editor for one non-target catch row of a seine set, on top of the
 * ContentTableUI table framework. Each constructor calls $initialize, which creates the two
 * validators and every label, editor, toolbar and button here, registers the property bindings,
 * and then runs completeSetup. completeSetup places the components with GridBagConstraints,
 * applies the bindings, points every editor at the shared tableEditBean and installs the
 * validation UI. Values flow from the edit bean to the widgets through the bindings, typed comment
 * text flows back through a key listener, and the four computed-value buttons call reset methods
 * on the handler. The component fields, $objectMap and $bindings are shared state, filled in a
 * fixed order: create methods, then bindings, then completeSetup.
 */
package fr.caldalio.observe.ui.content.table.impl.seine;

import fr.caldalio.observe.entities.referentiel.Species;
import fr.caldalio.observe.entities.referentiel.seine.ReasonForDiscard;
import fr.caldalio.observe.entities.referentiel.seine.SpeciesFate;
import fr.caldalio.observe.entities.seine.NonTargetCatch;
import fr.caldalio.observe.entities.seine.SetSeine;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.table.ContentTableUI;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;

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
import org.nuiton.i18n.I18n;
import org.nuiton.validator.NuitonValidatorScope;

/**
 * Table-style editor for the NonTargetCatch rows of a SetSeine. It covers species, fate, discard
 * reason, four numeric values each with a computed-value reset button, and a comment. Two
 * validators run: one on the parent set and one on the row under edit.
 */
public class NonTargetCatchUI extends ContentTableUI<SetSeine, NonTargetCatch> implements JAXXValidator {
    /**
     * These names match the ids passed to DefaultJAXXBinding in registerDefaultBindings.
     */
    public static final String BINDING_CATCH_WEIGHT_COMPUTED_INFORMATION_ENABLED = "catchWeightComputedInformation.enabled";
    /**
     * Each computed-value button has two bindings, one for enabled and one for toolTipText, and
     * both are driven by the same ComputedSource property of the row under edit.
     */
    public static final String BINDING_CATCH_WEIGHT_COMPUTED_INFORMATION_TOOL_TIP_TEXT = "catchWeightComputedInformation.toolTipText";
    /**
     * Ids ending in .model name the bindings that replace a NumberEditor's model with the matching
     * number from the edit bean whenever that bean property changes.
     */
    public static final String BINDING_CATCH_WEIGHT_MODEL = "catchWeight.model";
    /**
     * The comment2.text binding refreshes the text area from the bean comment, passing it through
     * UIHelper.getStringValue before the text is set.
     */
    public static final String BINDING_COMMENT2_TEXT = "comment2.text";
    public static final String BINDING_MEAN_LENGTH_COMPUTED_INFORMATION_ENABLED = "meanLengthComputedInformation.enabled";
    public static final String BINDING_MEAN_LENGTH_COMPUTED_INFORMATION_TOOL_TIP_TEXT = "meanLengthComputedInformation.toolTipText";
    public static final String BINDING_MEAN_LENGTH_MODEL = "meanLength.model";
    public static final String BINDING_MEAN_WEIGHT_COMPUTED_INFORMATION_ENABLED = "meanWeightComputedInformation.enabled";
    public static final String BINDING_MEAN_WEIGHT_COMPUTED_INFORMATION_TOOL_TIP_TEXT = "meanWeightComputedInformation.toolTipText";
    public static final String BINDING_MEAN_WEIGHT_MODEL = "meanWeight.model";
    /**
     * The three .selectedItem ids drive the combo boxes from the edit bean's referential values,
     * one combo per bean property of the same name.
     */
    public static final String BINDING_REASON_FOR_DISCARD_SELECTED_ITEM = "reasonForDiscard.selectedItem";
    public static final String BINDING_SPECIES_FATE_SELECTED_ITEM = "speciesFate.selectedItem";
    public static final String BINDING_SPECIES_SELECTED_ITEM = "species.selectedItem";
    public static final String BINDING_TOTAL_COUNT_COMPUTED_INFORMATION_ENABLED = "totalCountComputedInformation.enabled";
    public static final String BINDING_TOTAL_COUNT_COMPUTED_INFORMATION_TOOL_TIP_TEXT = "totalCountComputedInformation.toolTipText";
    public static final String BINDING_TOTAL_COUNT_MODEL = "totalCount.model";
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAMVaS3PbyBGGZOtFPW3vOnZ2vSsr641c0UKyUna5SnmYokiLDkmxSNjrRAdmCIwkrEEACwwkKqxN5SfkJyT3XFKVW06pHHLOIZdU/kIqySHXJN0DEi8O+DC1jqtMyUDPN9/0fNPd0/Rv/i7NuI50/wvSbsuOZzK9ReUX2devj5pfUJUdUFd1dJtZjuT/mZqWpo+lRS147jLpW8clHL7dHb6ds1q2ZVIzMnqvJGVcdmlQ94xSxqR78RGq627Xg9d7bdtzeqgBKRHqr/71j+lfar/49bQktW1gdx+Wsj5sVLiS6yVpWteYdBNmOifbBjFPgYajm6fAdxmf5QziuhXSol9KP5fmStKsTRwAY9LG6EvmGHx822bS2ic5y2RgqZCmQV8Wd5i0d+LIuqPJVtOlzjmVPV1WfRuZoZGst2xDdqluUrlimQpxTinLEaaevSzaNoeeZdLcGTE1gzpM2p8A79AHCWFnWpZGDSY9mwC0jBAh5PUmJSaTPk0gApTOdOp2QeqU1fGXcNwynyiv6WyfA2wNBoizCGEyHKbsL+vRsGVFdyuxjoVzYugagb1m0ndiqgteyO4FqEmu4+er3sMQYSUw5Pj49F74dpHCUi2nSkxkeic2g4/LR4UDllybquCAEmniiJuo4HbX9AV/iIbroWS69kn6/gh/dhk3S0aHg8ab1r7VjmOsdTEKhNFgigdxm8WIDT7ajL9+36HEtcyC5RzorkocLQ1nLWkoAFtTcbc/p/rpGUvlE7EBHaavveK1mtTJ83/EIe5GIPDwe4xqWZXpoBbpvZjfFcsy9kli+EeC4UXzxHJaxMe4FcPY9xizTBz7JIBYZRYjRs4C3mnrzIQm+ORx/O2d8G18Bfj+adz2Xr9thC4a7eHHs5BdCxQzeBcyoYmIXfh2OLt+WxG7wzi7EjVP2dlAdr5JGjv/7Wjs4rYidtXwWKpWq8WzzDdiKqirjmUYGA7iE8x37XfhKMWlR9ssC2cG7RQbcuMHMalD1pXDrBumxaljacbxDIwLd477E3UNXvkp+k4iRSMgf/uf27f+8vu//a7Qy8s7MPf7QtNIWQH50nYsGzIYD0mrflL2mG5sl4m9dywtuNSAmoTXHB8KiNW7r4EczHcDh8s4XD4k7hlAzMz99Q9/vP3TP1+TpgtSxrCIViBoX5QW2JkDXrAMrW3/8BlntHQxD59r8PcaRPoTsOb5ABLiCTFc+Dlr2eRLL/JguWk5GoVwrUPG0HrP2+CnDwV+Csg2F/7071v13z7r+WoKuN9NNQ/9NfMTaVY3Dch0vIrpFijCqmXRdqmnWWEhIipNJChO5nvRqptTGvxT7XPJVJDEVzuxpPxV28MRb/g68LcWwi5F4+jVQq8cQE5RwEtfB/h7Bd1g1EHDA8uDz5Lusit2TTSzDoGeVIiC6cfY8KWGabF9w1LfQGyBRTLHE2MuvoCypEk1DFTDYef8SAhHeqWzoWnb5fL2JfzZSHHXi9e44VVdfUOHcQZ3ZaC2ogU+QR8+bC+c+ItQO3UoxbB8vt+BCvBEP5V1ty4w2HwIQ1cafiw6gmJE9dxB7hhPodPvilZmZEooO+Ixq2rZHgzcCHlke0+j55sTWcA11KiLdz3OAY4DPuLWfjUD98b4iqIgvglAXUU8mT3pKmC3YzmnsunBMFPmIfZC1+CC4MqnuguVPhwb3QwUI2stVzz/jdDUHYnEDBxKXP4BVS3HvzD0DmvmJIgx4UPRWWPSbYTwEwH3Y97EUVrwvs/pVxnURgMfJ5wB6G2iqtSGIBXcn5VLG5P/Rx1B5QNhSlYxY4l3ZbXnsBK5pE5wNU6b/jpGUzwlQ6JphvDCrojXQmlFxbU1rfZnju+KuxxCccg5dVxi/IheusG2pMZdG6MkB/B1PsxNyybXexU0TB1g8ajTf2uFqzvcTakjFytK40njoPi8qNQb1ayi5GsVkcOQxBxmiFNgPiaBzwYROMjniuVs6bvDJp/huezrmHp32NSzfOrdYXMvtnRTb3mtuv4zPH4dk16sH0DYNF0QxOajna3HO6IIFVbw9vBov9zoFr2XWLAx6ZNOzh/LawfsaFzK1dpRNV9TftzIHZXL+YryFR5BqO0xhEL48ltWr4jh0U1+W8eehw+y+VBMMLgyDGMIXripQchhNN9mDilT1yUALz3psM2N3haYsU5Lt3HSP2pDzCXSjxnBX/MGXtgKGEIXOt2+QuiPD3qUcH0Q5IPGg2cKDmKiYzLC7Et+foUbHKMtuIXESzx0fN0H5Flwvre1mL3j7ahwT+tVEG2+LtZRl954flnuRPotoW++meYbJnRNX2NnfPesp7oHQZMu+nSYixqFrJIX+inaYBrPVzc7yZ5S6LCPEw5LWoqYiHtZ47vuQb/ragnkpP+2Uv1Xy2frR5VG4agGeaGey9YOhF7sa6+NK7tIUytddhEjIYlk/24Yiethj1qgt1yIxv01WSaD9XouLWDyCKqukRScyyq5w8bn+eLzQ0Ws4MiyR1jxHO0VGU8GrrnXcKpbnqPCiVu///110zMM3B6dVzQ3OvgT7igkRwzVMzBgLGk6r4q0YsLkyHcSmCwyuDcquq3wPa5hGup+dbD5MMEBB4Ll5jg8xZliSNd0PLkudcKeZqjWuwm1hjYiQske7DAG10Ktfty/b0oAJpTq+FVfTJwPUsWpHCnZEtQWLytibUbayGNJ8/GgJb4jZVb7lBlSSBVmOkuxLgd3x8eVZdjMTpdlaCOUZaL5PpksywHYW0fQ3XElWc5nK4PCZeS7g0klWe777uCdSzKkkCrJdJYpkhz4lcjbSNL/BmOwJH2bVElGvnGZXJI+2LuNlFyWpXzluXKYLkuf2FXIMv6l0f9Flj6FgbIUsxwgy9TvwkaQ5ZpqGV7LPKREo84rnV4w6Sm/l/vfb29GbqW9etO/6SYuqRsPUThDL/hPJ7zgTwXHZSt5U+8vh67uyr7U/T8Mis6wt7XyPQ02cL2pmxpM/4M+9Cn8zIyAu+aSc1qhF3mTOZcoG7Cc+ufb463G8HR7Qrh57H5gB3EAzreH4uDg/w5A2JoYYQcQ/geeWYgyeSUAAA==";
    /**
     * Shared by all instances. Every event handler and both setup steps log only when debug is
     * enabled, so events and this object are not turned into log text otherwise.
     */
    private static final Log log = LogFactory.getLog(NonTargetCatchUI.class);
    private static final long serialVersionUID = 1L;
    /**
     * False until completeSetup starts. It makes $initialize run only once and stops each
     * addChildrenTo method from touching fields that may not exist yet.
     */
    private boolean allComponentsCreated;
    /**
     * Ties the catchWeight property of validatorTable to this editor, so that row errors on the
     * catch weight are reported against it. The other editor fields carry the same kind of
     * annotation for their own property.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "catchWeight", editorName = "catchWeight")
    protected NumberEditor catchWeight;
    /**
     * Toolbar that holds only the catchWeightComputedInformation button. It sits in column 2 of
     * row 3, beside the catch weight editor.
     */
    protected JToolBar catchWeightComputedAction;
    /**
     * Enabled state and tool tip both follow catchWeightComputedSource through two bindings. A
     * click goes to doActionPerformed__on__catchWeightComputedInformation, which asks the handler
     * for the reset.
     */
    protected JButton catchWeightComputedInformation;
    protected JLabel catchWeightLabel;
    /**
     * The validator field for comment is the scroll pane, not the text area inside it, so errors
     * on the comment property are shown on the pane as it is placed in the grid.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "comment", editorName = "comment")
    protected JScrollPane comment;
    /**
     * Text area that holds the comment text. It carries the client property propertyName set to
     * comment, and each key release writes its whole text into the bean comment.
     */
    protected JTextArea comment2;
    /**
     * Mean length editor, checked by validatorTable under the meanLength property. Its pattern
     * admits digits only.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "meanLength", editorName = "meanLength")
    protected NumberEditor meanLength;
    protected JToolBar meanLengthComputedAction;
    protected JButton meanLengthComputedInformation;
    protected JLabel meanLengthLabel;
    /**
     * Mean weight editor, checked by validatorTable under the meanWeight property. It accepts up
     * to two decimal places.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "meanWeight", editorName = "meanWeight")
    protected NumberEditor meanWeight;
    protected JToolBar meanWeightComputedAction;
    protected JButton meanWeightComputedInformation;
    protected JLabel meanWeightLabel;
    /**
     * Reason-for-discard combo, typed as ReasonForDiscard only once completeSetup calls
     * setBeanType.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "reasonForDiscard", editorName = "reasonForDiscard")
    protected BeanComboBox<ReasonForDiscard> reasonForDiscard;
    protected JLabel reasonForDiscardLabel;
    /**
     * Species combo in row 0. Focus reaching the editor panel is redirected here.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "species", editorName = "species")
    protected BeanComboBox<Species> species;
    /**
     * Species fate combo in row 1, bound to the speciesFate property of the row.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "speciesFate", editorName = "speciesFate")
    protected BeanComboBox<SpeciesFate> speciesFate;
    protected JLabel speciesFateLabel;
    protected JLabel speciesLabel;
    /**
     * Total count editor. Its pattern allows whole numbers of up to six digits.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "totalCount", editorName = "totalCount")
    protected NumberEditor totalCount;
    protected JToolBar totalCountComputedAction;
    protected JButton totalCountComputedInformation;
    protected JLabel totalCountLabel;
    /**
     * Validates the parent SetSeine. Its errors on the nonTargetCatch property are tied to the
     * whole editor panel through the annotation on getEditorPanel.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<SetSeine> validator;
    /**
     * Empty until completeSetup replaces it with the ids that SwingValidatorUtil.detectValidators
     * finds.
     */
    protected List<String> validatorIds = new ArrayList<>();
    /**
     * Validates the row under edit, and every editor field of this class is annotated against it.
     * It shares the error table model with validator.
     */
    @Validator(validatorId = "validatorTable")
    protected SwingValidator<NonTargetCatch> validatorTable;
    /**
     * Stored in the object map under "$ContentTableUI0", which is also the name given to this
     * component in $initialize.
     */
    private NonTargetCatchUI contentTableUI = this;

    /**
     * Every constructor runs $initialize after its super constructor. The field initializers,
     * validatorIds and contentTableUI, run in between, so both are set before any component is
     * built.
     */
    public NonTargetCatchUI(String id) {
        super(id);
        // $initialize must follow the super call: it uses $objectMap, config, the icons,
        // editorPanel and tableModel, none of which this class declares.
        $initialize();
    }

    public NonTargetCatchUI(JAXXContext parentContext, String id) {
        // Same sequence as the id-only constructor, with a parent context handed to the superclass
        // first.
        super(parentContext, id);
        $initialize();
    }

    public NonTargetCatchUI(String id, Container parentContainer) {
        // Same sequence, with a parent container handed to the superclass.
        super(id, parentContainer);
        $initialize();
    }

    public NonTargetCatchUI(JAXXContext parentContext, String id, Container parentContainer) {
        // Same sequence, with both a parent context and a parent container.
        super(parentContext, id, parentContainer);
        $initialize();
    }

    public NonTargetCatchUI() {
        // The no-argument super constructor runs implicitly before $initialize.
        $initialize();
    }

    public NonTargetCatchUI(JAXXContext parentContext) {
        // Same sequence, with only a parent context.
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes the compressed descriptor string on each call; nothing is cached here.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor("H4sIAAAAAAAAAMVaS3PbyBGGZOtFPW3vOnZ2vSsr641c0UKyUna5SnmYokiLDkmxSNjrRAdmCIwkrEEACwwkKqxN5SfkJyT3XFKVW06pHHLOIZdU/kIqySHXJN0DEi8O+DC1jqtMyUDPN9/0fNPd0/Rv/i7NuI50/wvSbsuOZzK9ReUX2devj5pfUJUdUFd1dJtZjuT/mZqWpo+lRS147jLpW8clHL7dHb6ds1q2ZVIzMnqvJGVcdmlQ94xSxqR78RGq627Xg9d7bdtzeqgBKRHqr/71j+lfar/49bQktW1gdx+Wsj5sVLiS6yVpWteYdBNmOifbBjFPgYajm6fAdxmf5QziuhXSol9KP5fmStKsTRwAY9LG6EvmGHx822bS2ic5y2RgqZCmQV8Wd5i0d+LIuqPJVtOlzjmVPV1WfRuZoZGst2xDdqluUrlimQpxTinLEaaevSzaNoeeZdLcGTE1gzpM2p8A79AHCWFnWpZGDSY9mwC0jBAh5PUmJSaTPk0gApTOdOp2QeqU1fGXcNwynyiv6WyfA2wNBoizCGEyHKbsL+vRsGVFdyuxjoVzYugagb1m0ndiqgteyO4FqEmu4+er3sMQYSUw5Pj49F74dpHCUi2nSkxkeic2g4/LR4UDllybquCAEmniiJuo4HbX9AV/iIbroWS69kn6/gh/dhk3S0aHg8ab1r7VjmOsdTEKhNFgigdxm8WIDT7ajL9+36HEtcyC5RzorkocLQ1nLWkoAFtTcbc/p/rpGUvlE7EBHaavveK1mtTJ83/EIe5GIPDwe4xqWZXpoBbpvZjfFcsy9kli+EeC4UXzxHJaxMe4FcPY9xizTBz7JIBYZRYjRs4C3mnrzIQm+ORx/O2d8G18Bfj+adz2Xr9thC4a7eHHs5BdCxQzeBcyoYmIXfh2OLt+WxG7wzi7EjVP2dlAdr5JGjv/7Wjs4rYidtXwWKpWq8WzzDdiKqirjmUYGA7iE8x37XfhKMWlR9ssC2cG7RQbcuMHMalD1pXDrBumxaljacbxDIwLd477E3UNXvkp+k4iRSMgf/uf27f+8vu//a7Qy8s7MPf7QtNIWQH50nYsGzIYD0mrflL2mG5sl4m9dywtuNSAmoTXHB8KiNW7r4EczHcDh8s4XD4k7hlAzMz99Q9/vP3TP1+TpgtSxrCIViBoX5QW2JkDXrAMrW3/8BlntHQxD59r8PcaRPoTsOb5ABLiCTFc+Dlr2eRLL/JguWk5GoVwrUPG0HrP2+CnDwV+Csg2F/7071v13z7r+WoKuN9NNQ/9NfMTaVY3Dch0vIrpFijCqmXRdqmnWWEhIipNJChO5nvRqptTGvxT7XPJVJDEVzuxpPxV28MRb/g68LcWwi5F4+jVQq8cQE5RwEtfB/h7Bd1g1EHDA8uDz5Lusit2TTSzDoGeVIiC6cfY8KWGabF9w1LfQGyBRTLHE2MuvoCypEk1DFTDYef8SAhHeqWzoWnb5fL2JfzZSHHXi9e44VVdfUOHcQZ3ZaC2ogU+QR8+bC+c+ItQO3UoxbB8vt+BCvBEP5V1ty4w2HwIQ1cafiw6gmJE9dxB7hhPodPvilZmZEooO+Ixq2rZHgzcCHlke0+j55sTWcA11KiLdz3OAY4DPuLWfjUD98b4iqIgvglAXUU8mT3pKmC3YzmnsunBMFPmIfZC1+CC4MqnuguVPhwb3QwUI2stVzz/jdDUHYnEDBxKXP4BVS3HvzD0DmvmJIgx4UPRWWPSbYTwEwH3Y97EUVrwvs/pVxnURgMfJ5wB6G2iqtSGIBXcn5VLG5P/Rx1B5QNhSlYxY4l3ZbXnsBK5pE5wNU6b/jpGUzwlQ6JphvDCrojXQmlFxbU1rfZnju+KuxxCccg5dVxi/IheusG2pMZdG6MkB/B1PsxNyybXexU0TB1g8ajTf2uFqzvcTakjFytK40njoPi8qNQb1ayi5GsVkcOQxBxmiFNgPiaBzwYROMjniuVs6bvDJp/huezrmHp32NSzfOrdYXMvtnRTb3mtuv4zPH4dk16sH0DYNF0QxOajna3HO6IIFVbw9vBov9zoFr2XWLAx6ZNOzh/LawfsaFzK1dpRNV9TftzIHZXL+YryFR5BqO0xhEL48ltWr4jh0U1+W8eehw+y+VBMMLgyDGMIXripQchhNN9mDilT1yUALz3psM2N3haYsU5Lt3HSP2pDzCXSjxnBX/MGXtgKGEIXOt2+QuiPD3qUcH0Q5IPGg2cKDmKiYzLC7Et+foUbHKMtuIXESzx0fN0H5Flwvre1mL3j7ahwT+tVEG2+LtZRl954flnuRPotoW++meYbJnRNX2NnfPesp7oHQZMu+nSYixqFrJIX+inaYBrPVzc7yZ5S6LCPEw5LWoqYiHtZ47vuQb/ragnkpP+2Uv1Xy2frR5VG4agGeaGey9YOhF7sa6+NK7tIUytddhEjIYlk/24Yiethj1qgt1yIxv01WSaD9XouLWDyCKqukRScyyq5w8bn+eLzQ0Ws4MiyR1jxHO0VGU8GrrnXcKpbnqPCiVu///110zMM3B6dVzQ3OvgT7igkRwzVMzBgLGk6r4q0YsLkyHcSmCwyuDcquq3wPa5hGup+dbD5MMEBB4Ll5jg8xZliSNd0PLkudcKeZqjWuwm1hjYiQske7DAG10Ktfty/b0oAJpTq+FVfTJwPUsWpHCnZEtQWLytibUbayGNJ8/GgJb4jZVb7lBlSSBVmOkuxLgd3x8eVZdjMTpdlaCOUZaL5PpksywHYW0fQ3XElWc5nK4PCZeS7g0klWe777uCdSzKkkCrJdJYpkhz4lcjbSNL/BmOwJH2bVElGvnGZXJI+2LuNlFyWpXzluXKYLkuf2FXIMv6l0f9Flj6FgbIUsxwgy9TvwkaQ5ZpqGV7LPKREo84rnV4w6Sm/l/vfb29GbqW9etO/6SYuqRsPUThDL/hPJ7zgTwXHZSt5U+8vh67uyr7U/T8Mis6wt7XyPQ02cL2pmxpM/4M+9Cn8zIyAu+aSc1qhF3mTOZcoG7Cc+ufb463G8HR7Qrh57H5gB3EAzreH4uDg/w5A2JoYYQcQ/geeWYgyeSUAAA==");
    }

    /**
     * Returns null for any id not in validatorIds. Before completeSetup fills that list, every id
     * gives null.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        // The lookup uses getObjectById. The two validators are registered in $objectMap as
        // validator and validatorTable, the same ids their Validator annotations give.
        return (SwingValidator) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    public List<String> getValidatorIds() {
        // Returns the field itself, not a copy. Before completeSetup this is the empty initial
        // list, and afterwards it is the list from detectValidators.
        return validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Reached only through the catchWeightComputedInformation button. That button is enabled only
     * while catchWeightComputedSource is non-null, and a disabled JButton fires no action. So this
     * reset runs only while the row has a catchWeightComputedSource.
     */
    public void doActionPerformed__on__catchWeightComputedInformation(ActionEvent event) {
        // The debug check skips building a log message for the event when debug logging is off.
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // The reset logic lives in the handler, and this method only forwards the click.
        getHandler().resetCatchWeightComputed();
    }

    /**
     * Same rule as the catch weight reset: the button is enabled only while
     * meanLengthComputedSource is non-null.
     */
    public void doActionPerformed__on__meanLengthComputedInformation(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Forwards to the handler's mean length reset.
        getHandler().resetMeanLengthComputed();
    }

    /**
     * Same rule as the catch weight reset: the button is enabled only while
     * meanWeightComputedSource is non-null.
     */
    public void doActionPerformed__on__meanWeightComputedInformation(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Forwards to the handler's mean weight reset.
        getHandler().resetMeanWeightComputed();
    }

    /**
     * Same rule as the catch weight reset: the button is enabled only while
     * totalCountComputedSource is non-null.
     */
    public void doActionPerformed__on__totalCountComputedInformation(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Forwards to the handler's total count reset.
        getHandler().resetTotalCountComputed();
    }

    /**
     * Whenever the scroll pane gains focus, it hands the focus to the text area inside, so typing
     * lands in the comment.
     */
    public void doFocusGained__on__comment(FocusEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Focus is requested on the area itself, not the pane, so the caret lands where text is
        // typed.
        comment2.requestFocus();
    }

    /**
     * Focus reaching the editor panel goes to species, the field in row 0 of the layout.
     */
    public void doFocusGained__on__editorPanel(FocusEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        species.requestFocus();
    }

    /**
     * Copies the text area into the bean's comment on every key release. Text set without a key
     * event is not written back to the bean; this includes text set by the comment2.text binding.
     * The cast holds because this listener is registered only on comment2.
     */
    public void doKeyReleased__on__comment2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // The whole text is written on every release, including keys that change nothing, such as
        // arrows. If setComment fires a comment property change, the comment2.text binding then
        // writes the same text back into the area.
        getTableEditBean().setComment(((JTextArea) event.getSource()).getText());
    }

    @Override
    public SetSeine getBean() {
        // Returns the parent SetSeine held by the superclass. The row under edit comes from
        // getTableEditBean instead.
        return super.getBean();
    }

    public NumberEditor getCatchWeight() {
        return catchWeight;
    }

    public JToolBar getCatchWeightComputedAction() {
        return catchWeightComputedAction;
    }

    public JButton getCatchWeightComputedInformation() {
        return catchWeightComputedInformation;
    }

    public JLabel getCatchWeightLabel() {
        return catchWeightLabel;
    }

    public JScrollPane getComment() {
        return comment;
    }

    public JTextArea getComment2() {
        return comment2;
    }

    /**
     * Ties errors on the SetSeine property nonTargetCatch, reported by the "validator" validator,
     * to the whole editor panel.
     */
    @Override
    @ValidatorField(validatorId = "validator", propertyName = "nonTargetCatch", editorName = "editorPanel")
    public Table getEditorPanel() {
        return super.getEditorPanel();
    }

    /**
     * The cast relies on createHandler storing a NonTargetCatchUIHandler. An override of
     * createHandler must keep that type, or the reset actions and tool tip bindings throw
     * ClassCastException.
     */
    @Override
    public NonTargetCatchUIHandler getHandler() {
        return (NonTargetCatchUIHandler) super.getHandler();
    }

    public NumberEditor getMeanLength() {
        return meanLength;
    }

    public JToolBar getMeanLengthComputedAction() {
        return meanLengthComputedAction;
    }

    public JButton getMeanLengthComputedInformation() {
        return meanLengthComputedInformation;
    }

    public JLabel getMeanLengthLabel() {
        return meanLengthLabel;
    }

    public NumberEditor getMeanWeight() {
        return meanWeight;
    }

    public JToolBar getMeanWeightComputedAction() {
        return meanWeightComputedAction;
    }

    public JButton getMeanWeightComputedInformation() {
        return meanWeightComputedInformation;
    }

    public JLabel getMeanWeightLabel() {
        return meanWeightLabel;
    }

    /**
     * The cast relies on createModel storing a NonTargetCatchUIModel.
     */
    @Override
    public NonTargetCatchUIModel getModel() {
        return (NonTargetCatchUIModel) super.getModel();
    }

    public BeanComboBox<ReasonForDiscard> getReasonForDiscard() {
        return reasonForDiscard;
    }

    public JLabel getReasonForDiscardLabel() {
        return reasonForDiscardLabel;
    }

    public BeanComboBox<Species> getSpecies() {
        return species;
    }

    public BeanComboBox<SpeciesFate> getSpeciesFate() {
        return speciesFate;
    }

    public JLabel getSpeciesFateLabel() {
        return speciesFateLabel;
    }

    public JLabel getSpeciesLabel() {
        return speciesLabel;
    }

    /**
     * The bindings and the comment listener read the edit bean through this cast.
     */
    @Override
    public NonTargetCatch getTableEditBean() {
        return (NonTargetCatch) super.getTableEditBean();
    }

    public NumberEditor getTotalCount() {
        return totalCount;
    }

    public JToolBar getTotalCountComputedAction() {
        return totalCountComputedAction;
    }

    public JButton getTotalCountComputedInformation() {
        return totalCountComputedInformation;
    }

    public JLabel getTotalCountLabel() {
        return totalCountLabel;
    }

    @Override
    public SwingValidator<SetSeine> getValidator() {
        // Returns the SetSeine-typed field made in createValidator, matching the superclass
        // accessor.
        return validator;
    }

    @Override
    public SwingValidator<NonTargetCatch> getValidatorTable() {
        // Returns the NonTargetCatch-typed field made in createValidatorTable.
        return validatorTable;
    }

    protected void addChildrenToCatchWeightComputedAction() {
        if (!allComponentsCreated) {
            return;
        }
        // The toolbar's only child is its information button.
        catchWeightComputedAction.add(catchWeightComputedInformation);
    }

    protected void addChildrenToComment() {
        if (!allComponentsCreated) {
            return;
        }
        // Adding to the viewport makes the text area the pane's view, so long comments scroll
        // inside the comment cell.
        comment.getViewport().add(comment2);
    }

    protected void addChildrenToEditorPanel() {
        if (!allComponentsCreated) {
            return;
        }
        // Layout grid: column 0 holds the labels and columns 1–2 hold the editors. Combo boxes
        // span both editor columns (gridwidth 2). Each number editor takes column 1, and its
        // computed-value toolbar takes column 2. With fill
        // BOTH, every component fills its cell. Only the editors, with weightx 1.0, take extra
        // width. Rows 0–6 hold one field each.
        editorPanel.add(speciesLabel, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        // Editors are wrapped by SwingUtil.boxComponentWithJxLayer, and the wrapper, not the bare
        // combo, is the component that occupies the grid cell.
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(species), new GridBagConstraints(1, 0, 2, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        // Row 1: label and species fate combo, laid out exactly like row 0.
        editorPanel.add(speciesFateLabel, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(speciesFate), new GridBagConstraints(1, 1, 2, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        // Row 2: label and reason-for-discard combo, again spanning both editor columns.
        editorPanel.add(reasonForDiscardLabel, new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(reasonForDiscard), new GridBagConstraints(1, 2, 2, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(catchWeightLabel, new GridBagConstraints(0, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        // Row 3 starts the number editors: gridwidth 1 leaves column 2 free for the computed-value
        // toolbar.
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(catchWeight), new GridBagConstraints(1, 3, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        // The toolbar is not wrapped and has weightx 0, so column 2 gets none of the extra width.
        editorPanel.add(catchWeightComputedAction, new GridBagConstraints(2, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(totalCountLabel, new GridBagConstraints(0, 4, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        // totalCount is anchored CENTER rather than EAST, but with fill BOTH the editor fills its
        // cell, so the anchor does not move it.
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(totalCount), new GridBagConstraints(1, 4, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(totalCountComputedAction, new GridBagConstraints(2, 4, 1, 1, 0.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        // Row 5: mean weight editor and its toolbar, same shape as row 3.
        editorPanel.add(meanWeightLabel, new GridBagConstraints(0, 5, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(meanWeight), new GridBagConstraints(1, 5, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(meanWeightComputedAction, new GridBagConstraints(2, 5, 1, 1, 0.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        // Row 6: mean length editor and its toolbar, the last numeric row before the comment.
        editorPanel.add(meanLengthLabel, new GridBagConstraints(0, 6, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(meanLength), new GridBagConstraints(1, 6, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(meanLengthComputedAction, new GridBagConstraints(2, 6, 1, 1, 0.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        // The comment spans all three columns and is the only cell with weighty 1.0, so row 7
        // receives all the extra height.
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(comment), new GridBagConstraints(0, 7, 3, 1, 0.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    }

    protected void addChildrenToMeanLengthComputedAction() {
        if (!allComponentsCreated) {
            return;
        }
        // Puts the mean length button into its toolbar, which is already placed in row 6.
        meanLengthComputedAction.add(meanLengthComputedInformation);
    }

    protected void addChildrenToMeanWeightComputedAction() {
        if (!allComponentsCreated) {
            return;
        }
        // Puts the mean weight button into its toolbar in row 5.
        meanWeightComputedAction.add(meanWeightComputedInformation);
    }

    protected void addChildrenToTotalCountComputedAction() {
        if (!allComponentsCreated) {
            return;
        }
        // Puts the total count button into its toolbar in row 4.
        totalCountComputedAction.add(totalCountComputedInformation);
    }

    /**
     * Both validators report into the same error table model and use ImageValidationUI.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        // ImageValidationUI is the UI class this validator uses to show its errors.
        validator.setUiClass(ImageValidationUI.class);
    }

    protected void addChildrenToValidatorTable() {
        if (!allComponentsCreated) {
            return;
        }
        // getErrorTableModel comes from the superclass, the same model given to validator.
        validatorTable.setErrorTableModel(getErrorTableModel());
        validatorTable.setUiClass(ImageValidationUI.class);
    }

    /**
     * catchWeight and meanWeight are the only number editors here that call setUseFloat(true).
     */
    protected void createCatchWeight() {
        // Registered in $objectMap under the same string as its component name, so lookups by id
        // and by name agree. Every other create method follows this rule.
        $objectMap.put("catchWeight", catchWeight = new NumberEditor(this));
        catchWeight.setName("catchWeight");
        // Float mode matches the decimal part that the catchWeight number pattern in completeSetup
        // admits.
        catchWeight.setUseFloat(true);
        // Turns on the editor's own reset control, which is separate from the computed-value
        // button beside it.
        catchWeight.setShowReset(true);
    }

    protected void createCatchWeightComputedAction() {
        $objectMap.put("catchWeightComputedAction", catchWeightComputedAction = new JToolBar());
        catchWeightComputedAction.setName("catchWeightComputedAction");
        // Not floatable, not opaque and without a border: it cannot be dragged out, and the panel
        // background shows through.
        catchWeightComputedAction.setFloatable(false);
        catchWeightComputedAction.setOpaque(false);
        catchWeightComputedAction.setBorderPainted(false);
    }

    protected void createCatchWeightComputedInformation() {
        $objectMap.put("catchWeightComputedInformation", catchWeightComputedInformation = new JButton());
        catchWeightComputedInformation.setName("catchWeightComputedInformation");
        // JAXXUtil.getEventListener finds the target method by this string, so it must match the
        // doActionPerformed method name exactly. The same holds for every listener built this way
        // in this class.
        catchWeightComputedInformation.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__catchWeightComputedInformation"));
    }

    protected void createCatchWeightLabel() {
        $objectMap.put("catchWeightLabel", catchWeightLabel = new JLabel());
        catchWeightLabel.setName("catchWeightLabel");
        // The text is translated once, here. A later locale change does not update the label.
        catchWeightLabel.setText(I18n.t("observe.common.catchWeight"));
    }

    protected void createComment() {
        $objectMap.put("comment", comment = new JScrollPane());
        comment.setName("comment");
        comment.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__comment"));
    }

    protected void createComment2() {
        $objectMap.put("comment2", comment2 = new JTextArea());
        comment2.setName("comment2");
        // Fifteen columns set the preferred width. With line and word wrap on, long comments break
        // at word boundaries instead of widening the area.
        comment2.setColumns(15);
        comment2.setLineWrap(true);
        comment2.setWrapStyleWord(true);
        // Only keyReleased is routed. Pasting with the mouse or other changes that raise no key
        // event do not reach the bean.
        comment2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__comment2"));
        // Names the bean property this area edits: comment, the same property
        // doKeyReleased__on__comment2 writes.
        comment2.putClientProperty("propertyName", "comment");
    }

    /**
     * Keeps the superclass panel creation and only adds a name and a focus listener.
     */
    @Override
    protected void createEditorPanel() {
        super.createEditorPanel();
        editorPanel.setName("editorPanel");
        editorPanel.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__editorPanel"));
    }

    @Override
    protected void createHandler() {
        // Stored as a NonTargetCatchUIHandler, the type getHandler casts to.
        $objectMap.put("handler", handler = new NonTargetCatchUIHandler(this));
    }

    protected void createMeanLength() {
        $objectMap.put("meanLength", meanLength = new NumberEditor(this));
        meanLength.setName("meanLength");
        // Neither setUseFloat nor a decimal pattern is applied to meanLength.
        meanLength.setShowReset(true);
    }

    protected void createMeanLengthComputedAction() {
        $objectMap.put("meanLengthComputedAction", meanLengthComputedAction = new JToolBar());
        meanLengthComputedAction.setName("meanLengthComputedAction");
        meanLengthComputedAction.setFloatable(false);
        meanLengthComputedAction.setOpaque(false);
        meanLengthComputedAction.setBorderPainted(false);
    }

    protected void createMeanLengthComputedInformation() {
        $objectMap.put("meanLengthComputedInformation", meanLengthComputedInformation = new JButton());
        meanLengthComputedInformation.setName("meanLengthComputedInformation");
        meanLengthComputedInformation.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__meanLengthComputedInformation"));
    }

    protected void createMeanLengthLabel() {
        $objectMap.put("meanLengthLabel", meanLengthLabel = new JLabel());
        meanLengthLabel.setName("meanLengthLabel");
        meanLengthLabel.setText(I18n.t("observe.common.meanLength"));
    }

    protected void createMeanWeight() {
        $objectMap.put("meanWeight", meanWeight = new NumberEditor(this));
        meanWeight.setName("meanWeight");
        // Float mode again, matching the two-decimal pattern set on meanWeight in completeSetup.
        meanWeight.setUseFloat(true);
        meanWeight.setShowReset(true);
    }

    protected void createMeanWeightComputedAction() {
        $objectMap.put("meanWeightComputedAction", meanWeightComputedAction = new JToolBar());
        meanWeightComputedAction.setName("meanWeightComputedAction");
        meanWeightComputedAction.setFloatable(false);
        meanWeightComputedAction.setOpaque(false);
        meanWeightComputedAction.setBorderPainted(false);
    }

    protected void createMeanWeightComputedInformation() {
        $objectMap.put("meanWeightComputedInformation", meanWeightComputedInformation = new JButton());
        meanWeightComputedInformation.setName("meanWeightComputedInformation");
        meanWeightComputedInformation.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__meanWeightComputedInformation"));
    }

    protected void createMeanWeightLabel() {
        $objectMap.put("meanWeightLabel", meanWeightLabel = new JLabel());
        meanWeightLabel.setName("meanWeightLabel");
        meanWeightLabel.setText(I18n.t("observe.common.meanWeight"));
    }

    @Override
    protected void createModel() {
        // Stored as a NonTargetCatchUIModel, the type getModel casts to.
        $objectMap.put("model", model = new NonTargetCatchUIModel(this));
    }

    protected void createReasonForDiscard() {
        // Created as a raw BeanComboBox. Its element type comes only from setBeanType in
        // completeSetup.
        $objectMap.put("reasonForDiscard", reasonForDiscard = new BeanComboBox(this));
        reasonForDiscard.setName("reasonForDiscard");
        reasonForDiscard.setShowReset(true);
    }

    protected void createReasonForDiscardLabel() {
        $objectMap.put("reasonForDiscardLabel", reasonForDiscardLabel = new JLabel());
        reasonForDiscardLabel.setName("reasonForDiscardLabel");
        reasonForDiscardLabel.setText(I18n.t("observe.common.reasonForDiscard"));
    }

    protected void createSpecies() {
        $objectMap.put("species", species = new BeanComboBox(this));
        species.setName("species");
        species.setShowReset(true);
    }

    protected void createSpeciesFate() {
        $objectMap.put("speciesFate", speciesFate = new BeanComboBox(this));
        speciesFate.setName("speciesFate");
        speciesFate.setShowReset(true);
    }

    protected void createSpeciesFateLabel() {
        $objectMap.put("speciesFateLabel", speciesFateLabel = new JLabel());
        speciesFateLabel.setName("speciesFateLabel");
        speciesFateLabel.setText(I18n.t("observe.common.speciesFate"));
    }

    protected void createSpeciesLabel() {
        $objectMap.put("speciesLabel", speciesLabel = new JLabel());
        speciesLabel.setName("speciesLabel");
        speciesLabel.setText(I18n.t("observe.common.speciesFaune"));
    }

    protected void createTotalCount() {
        $objectMap.put("totalCount", totalCount = new NumberEditor(this));
        totalCount.setName("totalCount");
        // Has the reset control like every other editor here, but no float mode.
        totalCount.setShowReset(true);
    }

    protected void createTotalCountComputedAction() {
        $objectMap.put("totalCountComputedAction", totalCountComputedAction = new JToolBar());
        totalCountComputedAction.setName("totalCountComputedAction");
        totalCountComputedAction.setFloatable(false);
        totalCountComputedAction.setOpaque(false);
        totalCountComputedAction.setBorderPainted(false);
    }

    protected void createTotalCountComputedInformation() {
        $objectMap.put("totalCountComputedInformation", totalCountComputedInformation = new JButton());
        totalCountComputedInformation.setName("totalCountComputedInformation");
        totalCountComputedInformation.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__totalCountComputedInformation"));
    }

    protected void createTotalCountLabel() {
        $objectMap.put("totalCountLabel", totalCountLabel = new JLabel());
        totalCountLabel.setName("totalCountLabel");
        totalCountLabel.setText(I18n.t("observe.common.totalCount"));
    }

    /**
     * Validates the parent SetSeine in the "n1-update-nonTargetCatch" context, with no scopes
     * given.
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(SetSeine.class, "n1-update-nonTargetCatch", new NuitonValidatorScope[0]));
    }

    protected void createValidatorTable() {
        // Same factory as createValidator, but for the row type and the n1-update context, again
        // with an empty scope array.
        $objectMap.put("validatorTable", this.validatorTable = ObserveValidator.newValidator(NonTargetCatch.class, "n1-update", new NuitonValidatorScope[0]));
    }

    /**
     * Finishes construction once every component field is set. The flag is raised first because
     * each addChildrenTo method returns early while it is false. Children are placed before
     * JAXXUtil.applyDataBinding runs. Validator detection and SwingValidatorUtil.installUI come
     * last, after every editor has been placed and both validators exist.
     */
    private void completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Validators get their error model before any component is placed.
        addChildrenToValidator();
        addChildrenToValidatorTable();
        // The panel is laid out while the four toolbars are still empty. They receive their
        // buttons in the next four calls, once they are already in the grid.
        addChildrenToEditorPanel();
        addChildrenToCatchWeightComputedAction();
        addChildrenToTotalCountComputedAction();
        addChildrenToMeanWeightComputedAction();
        addChildrenToMeanLengthComputedAction();
        // comment2 enters the scroll pane viewport after the pane itself is in the panel.
        addChildrenToComment();
        // Applies every binding registered so far. Each binding's own applyDataBinding adds its
        // listener only if tableEditBean is non-null at this point.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // I18n.n passes the key itself without translating it, unlike the I18n.t calls used for
        // labels.
        setContentTitle(I18n.n("observe.common.nonTargetCatch"));
        setSaveNewEntryText(I18n.n("observe.action.create.nonTargetCatch"));
        setSaveNewEntryTip(I18n.n("observe.action.create.nonTargetCatch.tip"));
        // The three combos get their bean types here, before they are bound to tableEditBean
        // below.
        species.setBeanType(Species.class);
        speciesFate.setBeanType(SpeciesFate.class);
        reasonForDiscard.setBeanType(ReasonForDiscard.class);
        // This delete message is translated here with I18n.t, unlike the three I18n.n keys just
        // above.
        tableModel.setDeleteExtraMessage(I18n.t("observe.nonTargetCatch.table.deleteExtraMessage"));
        // setLabelFor ties the label to the combo for accessibility and label mnemonics. Each
        // label below is paired the same way.
        speciesLabel.setLabelFor(species);
        // Each editor receives the tableEditBean instance present at this point, together with the
        // name of the property it edits.
        species.setBean(tableEditBean);
        species.setProperty("species");
        speciesFateLabel.setLabelFor(speciesFate);
        speciesFate.setBean(tableEditBean);
        speciesFate.setProperty("speciesFate");
        reasonForDiscardLabel.setLabelFor(reasonForDiscard);
        reasonForDiscard.setBean(tableEditBean);
        reasonForDiscard.setProperty("reasonForDiscard");
        catchWeightLabel.setLabelFor(catchWeight);
        catchWeight.setBean(tableEditBean);
        // The popup options are read from config once, at setup. Later config changes do not reach
        // these editors.
        catchWeight.setAutoPopup(config.isAutoPopupNumberEditor());
        // The pattern admits up to six digits alone, or one to six digits followed by up to three
        // more after the separator. For example, 123456 and 12.345 match, while 1234567 does not.
        catchWeight.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,3}");
        // Names the bean property the editor reads and writes, the same catchWeight property the
        // catchWeight.model binding listens to.
        catchWeight.setProperty("catchWeight");
        catchWeight.setShowPopupButton(config.isShowNumberEditorButton());
        // The enabled state comes from the catchWeightComputedInformation.enabled binding. The
        // button shows iconDataCalcule while a computed source is set and iconDataObserve
        // otherwise.
        catchWeightComputedInformation.setIcon(iconDataCalcule);
        catchWeightComputedInformation.setDisabledIcon(iconDataObserve);
        totalCountLabel.setLabelFor(totalCount);
        // Bound to the same tableEditBean instance as the other editors.
        totalCount.setBean(tableEditBean);
        totalCount.setAutoPopup(config.isAutoPopupNumberEditor());
        // Digits only, zero to six of them, so 999999 is the largest count that can be typed. No
        // sign or decimal part is admitted.
        totalCount.setNumberPattern("\\d{0,6}");
        totalCount.setProperty("totalCount");
        totalCount.setShowPopupButton(config.isShowNumberEditorButton());
        // Same icon pair as catch weight: the calculated icon while enabled, the observed icon
        // while disabled.
        totalCountComputedInformation.setIcon(iconDataCalcule);
        totalCountComputedInformation.setDisabledIcon(iconDataObserve);
        meanWeightLabel.setLabelFor(meanWeight);
        meanWeight.setBean(tableEditBean);
        meanWeight.setAutoPopup(config.isAutoPopupNumberEditor());
        // Like catchWeight but with at most two digits after the separator: 12.34 matches, 12.345
        // does not.
        meanWeight.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
        // Property name matching the meanWeight.model binding.
        meanWeight.setProperty("meanWeight");
        meanWeight.setShowPopupButton(config.isShowNumberEditorButton());
        // Same calculated and observed icon pair for mean weight.
        meanWeightComputedInformation.setIcon(iconDataCalcule);
        meanWeightComputedInformation.setDisabledIcon(iconDataObserve);

        meanLengthLabel.setLabelFor(meanLength);
        meanLength.setBean(tableEditBean);
        meanLength.setAutoPopup(config.isAutoPopupNumberEditor());
        // Digits only, zero to six of them, so no decimal part can be typed.
        meanLength.setNumberPattern("\\d{0,6}");
        // Property name matching the meanLength.model binding.
        meanLength.setProperty("meanLength");
        meanLength.setShowPopupButton(config.isShowNumberEditorButton());

        // Same icon pair for mean length. Its enabled state follows meanLengthComputedSource.
        meanLengthComputedInformation.setIcon(iconDataCalcule);
        meanLengthComputedInformation.setDisabledIcon(iconDataObserve);
        // A column header stays above the text inside the scroll pane and does not scroll away
        // with long comments.
        comment.setColumnHeaderView(new JLabel(I18n.t("observe.common.comment.nonTargetCatch")));
        // Keeps the comment area at least 80 pixels high when the panel is squeezed.
        comment.setMinimumSize(new Dimension(10, 80));
        // Replaces the empty initial list. From here on, getValidator answers only for the ids
        // detected here.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Builds all components, registers the bindings and finishes setup. Every constructor calls
     * this, and the allComponentsCreated guard makes any second call return at once. All create
     * calls must run before completeSetup, which dereferences every component field without a null
     * check.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }

        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Registered before any component is created, under the same name passed to setName below.
        $objectMap.put("$ContentTableUI0", contentTableUI);
        // Validators are created first, so both exist before completeSetup gives them an error
        // model and detectValidators looks for them.
        createValidator();
        createValidatorTable();
        // Labels are created just before the editor they name, and this order is followed for
        // every field.
        createSpeciesLabel();
        createSpecies();
        createSpeciesFateLabel();
        createSpeciesFate();
        createReasonForDiscardLabel();
        createReasonForDiscard();
        createCatchWeightLabel();
        // Each number field is created as editor, then toolbar, then button. The toolbar must
        // exist before the button is added to it in completeSetup.
        createCatchWeight();
        createCatchWeightComputedAction();
        createCatchWeightComputedInformation();
        createTotalCountLabel();
        createTotalCount();
        createTotalCountComputedAction();
        createTotalCountComputedInformation();
        createMeanWeightLabel();
        createMeanWeight();
        createMeanWeightComputedAction();
        createMeanWeightComputedInformation();
        createMeanLengthLabel();
        createMeanLength();
        createMeanLengthComputedAction();
        createMeanLengthComputedInformation();
        // The scroll pane is created before the text area that later becomes its view.
        createComment();
        createComment2();
        setName("$ContentTableUI0");
        // Bindings must be registered before completeSetup. completeSetup applies only the keys
        // present in $bindings at that moment, so a binding registered later is not applied by it.
        registerDefaultBindings();
        // From here on allComponentsCreated is true, so a second $initialize call returns at once.
        completeSetup();
    }

    /**
     * Registers one-way bindings from the table edit bean to the widgets. Each binding listens for
     * one named property change and copies the bean value into its widget. While tableEditBean is
     * null, nothing is listened to or copied. Text typed into the comment travels the other way
     * through doKeyReleased__on__comment2.
     */
    private void registerDefaultBindings() {
        // Listens only on the species property. processDataBinding reads through getTableEditBean,
        // so the NonTargetCatch cast applies.
        registerDataBinding(new DefaultJAXXBinding(this, "species.selectedItem", true) {
            @Override
            public void applyDataBinding() {
                // removeDataBinding must run while tableEditBean still refers to the bean the
                // listener was added to, since apply and remove both read the field at call time.
                // The same holds for every binding below.
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("species", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    // Copies from bean to combo only. The combo's selected item is replaced with
                    // the bean's current species.
                    species.setSelectedItem(getTableEditBean().getSpecies());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("species", this);
                }
            }
        });
        // Same shape as the species binding, for speciesFate.
        registerDataBinding(new DefaultJAXXBinding(this, "speciesFate.selectedItem", true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("speciesFate", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    // Selected fate is replaced with the bean's current value on each speciesFate
                    // change.
                    speciesFate.setSelectedItem(getTableEditBean().getSpeciesFate());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("speciesFate", this);
                }
            }
        });
        // Same shape again, for reasonForDiscard.
        registerDataBinding(new DefaultJAXXBinding(this, "reasonForDiscard.selectedItem", true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("reasonForDiscard", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    // Selected reason is replaced with the bean's current value on each
                    // reasonForDiscard change.
                    reasonForDiscard.setSelectedItem(getTableEditBean().getReasonForDiscard());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("reasonForDiscard", this);
                }
            }
        });
        // Replaces the catch weight editor's model with the bean value on each catchWeight change.
        registerDataBinding(new DefaultJAXXBinding(this, "catchWeight.model", true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("catchWeight", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    // setModel receives the current catchWeight read through getTableEditBean.
                    catchWeight.setModel(getTableEditBean().getCatchWeight());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("catchWeight", this);
                }
            }
        });
        // The reset button is enabled exactly while catchWeightComputedSource is non-null. When
        // disabled it shows the disabled icon set in completeSetup. This binding and the tool tip
        // binding below each add their own listener on the same property.
        registerDataBinding(new DefaultJAXXBinding(this, "catchWeightComputedInformation.enabled", true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("catchWeightComputedSource", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    // For example, a null source gives setEnabled(false), so the button shows
                    // iconDataObserve and fires no action. Any non-null source enables it and
                    // shows iconDataCalcule.
                    catchWeightComputedInformation.setEnabled(getTableEditBean().getCatchWeightComputedSource() != null);
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("catchWeightComputedSource", this);
                }
            }
        });
        // Second listener on catchWeightComputedSource. Order between the two does not matter,
        // since each sets a different button property.
        registerDataBinding(new DefaultJAXXBinding(this, "catchWeightComputedInformation.toolTipText", true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("catchWeightComputedSource", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    // The handler maps the computed source, which may be null, to an i18n key that
                    // is translated here. The enabled state and the tool tip both follow
                    // catchWeightComputedSource, so they change together.
                    catchWeightComputedInformation.setToolTipText(I18n.t(getHandler().getCatchWeightDataTip(getTableEditBean().getCatchWeightComputedSource())));
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("catchWeightComputedSource", this);
                }
            }
        });
        // Model binding for totalCount, the same shape as the catch weight one.
        registerDataBinding(new DefaultJAXXBinding(this, "totalCount.model", true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("totalCount", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    // The editor's model becomes the bean's current totalCount.
                    totalCount.setModel(getTableEditBean().getTotalCount());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("totalCount", this);
                }
            }
        });
        // Same pairing as for catch weight: enabled state and tool tip both listen on
        // totalCountComputedSource.
        registerDataBinding(new DefaultJAXXBinding(this, "totalCountComputedInformation.enabled", true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("totalCountComputedSource", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    // Null totalCountComputedSource disables the button, and any non-null value
                    // enables it.
                    totalCountComputedInformation.setEnabled(getTableEditBean().getTotalCountComputedSource() != null);
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("totalCountComputedSource", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "totalCountComputedInformation.toolTipText", true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("totalCountComputedSource", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    // getTotalCountDataTip returns a key, and I18n.t translates it each time the
                    // source changes.
                    totalCountComputedInformation.setToolTipText(I18n.t(getHandler().getTotalCountDataTip(getTableEditBean().getTotalCountComputedSource())));
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("totalCountComputedSource", this);
                }
            }
        });
        // Model binding for meanWeight, the same shape as the catch weight one.
        registerDataBinding(new DefaultJAXXBinding(this, "meanWeight.model", true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("meanWeight", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    // The editor's model becomes the bean's current meanWeight.
                    meanWeight.setModel(getTableEditBean().getMeanWeight());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("meanWeight", this);
                }
            }
        });
        // Same pairing as for catch weight: enabled state and tool tip both listen on
        // meanWeightComputedSource.
        registerDataBinding(new DefaultJAXXBinding(this, "meanWeightComputedInformation.enabled", true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("meanWeightComputedSource", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    // Null meanWeightComputedSource disables the button, and any non-null value
                    // enables it.
                    meanWeightComputedInformation.setEnabled(getTableEditBean().getMeanWeightComputedSource() != null);
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("meanWeightComputedSource", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "meanWeightComputedInformation.toolTipText", true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("meanWeightComputedSource", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    // The handler maps the mean weight source to a key, and I18n.t translates it.
                    meanWeightComputedInformation.setToolTipText(I18n.t(getHandler().getMeanWeightDataTip(getTableEditBean().getMeanWeightComputedSource())));
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("meanWeightComputedSource", this);
                }
            }
        });
        // Model binding for meanLength, the same shape as the other number editors.
        registerDataBinding(new DefaultJAXXBinding(this, "meanLength.model", true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("meanLength", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    // The editor's model becomes the bean's current meanLength.
                    meanLength.setModel(getTableEditBean().getMeanLength());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("meanLength", this);
                }
            }
        });
        // Same pairing as for catch weight: enabled state and tool tip both listen on
        // meanLengthComputedSource.
        registerDataBinding(new DefaultJAXXBinding(this, "meanLengthComputedInformation.enabled", true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("meanLengthComputedSource", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    // Null meanLengthComputedSource disables the button, and any non-null value
                    // enables it.
                    meanLengthComputedInformation.setEnabled(getTableEditBean().getMeanLengthComputedSource() != null);
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("meanLengthComputedSource", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "meanLengthComputedInformation.toolTipText", true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("meanLengthComputedSource", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    // The handler maps the mean length source to a key, and I18n.t translates it.
                    meanLengthComputedInformation.setToolTipText(I18n.t(getHandler().getMeanLengthDataTip(getTableEditBean().getMeanLengthComputedSource())));
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("meanLengthComputedSource", this);
                }
            }
        });
        // Listens on "comment", the property that doKeyReleased__on__comment2 writes.
        registerDataBinding(new DefaultJAXXBinding(this, "comment2.text", true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("comment", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    // The bean comment goes through UIHelper.getStringValue, then
                    // SwingUtil.setText replaces the whole text of the area with it.
                    SwingUtil.setText(comment2, UIHelper.getStringValue(getTableEditBean().getComment()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    // Removes the comment listener from the current tableEditBean, mirroring
                    // applyDataBinding.
                    tableEditBean.removePropertyChangeListener("comment", this);
                }
            }
        });
    }
}
