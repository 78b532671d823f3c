/*
 * Builds a Swing form for editing the branchline composition rows of a longline set: two line-type
 * combo boxes and two number editors edit the current row, and a bold read-only label shows the
 * set's proportion sum. Every constructor runs $initialize, which creates the validators and then
 * each label and its editor, registers the bindings and ends with $completeSetup. $completeSetup
 * lays out the panels, attaches both validators to the shared error table, applies the bindings
 * and points each editor at tableEditBean. Row editors follow tableEditBean (a
 * BranchlinesComposition) and are checked by validatorTable, while the sum label follows bean (the
 * SetLongline) and is checked by validator.
 */
package fr.caldalio.observe.ui.content.table.impl.longline;

import fr.caldalio.observe.entities.longline.BranchlinesComposition;
import fr.caldalio.observe.entities.longline.SetLongline;
import fr.caldalio.observe.entities.referentiel.longline.LineType;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.table.ContentTableUI;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.Container;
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
import org.nuiton.i18n.I18n;

/**
 * Implementing JAXXValidator lets callers look up either validator by its id through
 * getValidator(String) and list the ids through getValidatorIds.
 */
public class BranchlinesCompositionUI extends ContentTableUI<SetLongline, BranchlinesComposition> implements JAXXValidator {
    /**
     * Ids of the five data bindings registered in $registerDefaultBindings. Each one names the
     * component property that its binding writes, such as the text of the sum label or the
     * selected item of a combo box.
     */
    public static final String BINDING_BRANCHLINES_COMPOSITION_PROPORTION_SUM_TEXT = "branchlinesCompositionProportionSum.text";
    public static final String BINDING_LENGTH_MODEL = "length.model";
    public static final String BINDING_PROPORTION_MODEL = "proportion.model";
    public static final String BINDING_TOP_TYPE_SELECTED_ITEM = "topType.selectedItem";
    public static final String BINDING_TRACELINE_TYPE_SELECTED_ITEM = "tracelineType.selectedItem";
    /**
     * Compressed descriptor for this UI. It is read only by $getJAXXObjectDescriptor, which
     * decodes it again on each call.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YS3MbRRAeO37Kr7xwJZUEEuWBAvb6kSIcQpH4ISVy9CprQyXxQay0I3mT1c5mdtaWUIXiJ/AT4M6FKm6cKA6cOXCh+AsUxYErRc/saldrrbKrxMFVluWZ7q+/6e7pnpnv/kTjFkVXnimtlkRtg2lNLO1sPH5crD7DNbaNrRrVTEYocn5GRtHoHppRvXGLoat7Oa6+4qqvbJGmSQxs9GjfyaGExdo6tvYxZgxdCmrULGul7E3faZk27aJ6pMJQv/n7r9Gv1a++HUWoZQK7s7CUy1Fa/krGcmhUUxk6DZYOlBVdMRpAg2pGA/jO8bEtXbGsgtLEL9CXaDKHJkyFAhhDyfhLFhhCv2UydPLaFjEYSMpKVcePsqsMZepU0qgqkaqF6QGWbE2qOTIS40KS1jR1SSdGQ9cMLG1Sxajt86+WMGtpTCPGo6xpCisTDE3uK4aqY8pQ/nigHzh4voXxJlGxztDD48HPczQffayKFYOhpSPggAry2PLxypjl3O++9pywnFY1tilgPo6ECaflIyYEYt5Z8lrUknvje2Rh0weKrqkKZAdDHwby1JuQrEPIP6nMPz/rDvoI856gwOejl/zZGQyrJrSkGJzpuYAFB1do+QqzjJhy28Q5pco1TvOcb7miO2KQC172M8uVP0rf0XCsSzx6Evc9OLNKNkkriHGaUaWGubc9y3zmelBqLiDFB1NBgRkdGw22P0h/wplm6MZgogW7WcU0Lf4Jai+YlJgQJUiDQQYSvggfWQvOTuMWLOAp1AQ+kPQ9nqqGJlvJAyvbzaDJ257u1Ri6vWoUXQgsHsqs5JdZvw6O7KFxasMw5Mxef2XehSmnJp87UpM5oJj9d/HMbz/+8UOmW4ivge13QkV7+kjO8SHUKY2bXnCqsM00fSWvmHf20LSFdWhCoslcDCFWdqeBHNg7xdUlri49UKx9gBif/P2nnxc///UEGs2ghE4UNaNw+SyaZvsUvEB0tWXevScYzR5OwedJ+D0B4auDtNjOUOvqim7B3wliKi/snoG5KqEqht2mwYZXu+Mt8NPFED95ZKvTv/xzpvz9va6vRoD7+YHivr/Gn6IJzeDBF23L7UihbWrGtLCtEr/zhPUiBN1oakcmRN9UuhVmQ3ym+1wy4hXlhU6gvL5s2VwjL9bBvxU57Gzvzjpe6PlthWEZvPQ2wM9mNJ1hygW3iQ2fOc1ix+ya3sIYAf2miRhifoiAz1YMwjZ1UnsOJRMWyagdjjmzA12lilXedqJhJ+uENhUGW3q+k1TVlXx+pQ0/yQHu2nnMA17Sas9xFGdwVwJaI84IA334EF7Y8Yd+7pShk/JD0pUONPC61pA0qxwikLoJqvMVpxYVjQyp2dar3DFcho7+X7QSsSnxtFNsRkrEtEEx6fPY6I727m9BZJqvYRdb/HAvOMB24ENCetNmDA5F6GpwRb0gjghAHUc9mai7GbDeIbQhGTaoGZIosYea2sDMkhqaBQc12Daa4WWMpDatcPunfFErFolx2JR8+du4Rqhz3utu1kTdqzH+YNheY2iRQziNQPgxbXAt1Zvvc/pxFrV44MOUMwBdVGo1bEKR8i5M/HQHeftuJ3D0LNco0XmZkmq8Y4VHZaHrsJzSxtS7AA0yP8arKd8lEdU0AWcEOEtl+akezdf42qqktUwdV5wXEDJVDjC1FP0hblteWAbWXZNXSQHg5HmUm+YMke8lyGFMgcVap//SAbcyuFpgKmULcuV2ZTt7PyuXK6UNWU7vFsIcxklM8g7RAOZDElh+FYHt9FY2v5G7FWV8XPSyt2F6Pcr0hDC9HmV7pqkZWtNulrUv+PbrGPjw8jaUTcOChEitrS59tBpWocCvkCYgBtsqstrPVdxDb5sf2Bi61tlydMXZgd9N21Jpt1hK78pPKlvFfD5dkF/yLQg3Cl5CoXw5bxRwO7RxSly2YMwFSd0MJzjlElyPwXBK5/ePDC9a0x33wuczuNGNQ/hlRHIVwkgEbptRRKALzTrNDatZhptwBQier/iqZQdQtKCprl8Z+qATfqX3HSsXSxX5SSkNegsV707tXoOXOyyVjLfM5IB8cKeH8zYcIHsvvb7Pl6LI9KqF8Qm5cw/v/2SI/3thj0ZhNToKuxtb6Vy2kB4ci1txYtHLYkBEgu8Jw8VlquM8JvgBuR7ByJEP49H7bBHFYsx/aLvQ7/ucABJOf7NyHQhaKjJouXThvvwgNFhLMYLlrH9AlNxXm+HCM9vxn2L8EN2M4OHrhBE5+gA0RKje6w+V/0ITGq7h23sgZEuRIeNfirtytlgIDdtqjLD5/hgQup73sOHCd70T41krfi00e9XCiMZ+gYtRIV1Odwd15fDABEzxjg1loQ6nzeVDrDX2+Xm7SnT1dathwAEDghXnJTFq+fyJwH35ljXGj9TznwBX5XJVM+Cu1Pi0z/AI/0zEwD1pwfG6gA/hOETbMrgYJEcar4+3EMDTzDeEm+LhdZ+lB+G8H4nDlQ9egbAECP8B0AuPSp8bAAA=";
    private static final Log log = LogFactory.getLog(BranchlinesCompositionUI.class);
    private static final long serialVersionUID = 1L;

    /**
     * Each constructor passes its arguments to the matching superclass constructor and then runs
     * $initialize, so all components, validators and bindings exist before the constructor
     * returns.
     */
    public BranchlinesCompositionUI(String id) {
        super(id);
        $initialize();
    }

    public BranchlinesCompositionUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public BranchlinesCompositionUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public BranchlinesCompositionUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    public BranchlinesCompositionUI() {
        super();
        $initialize();
    }

    public BranchlinesCompositionUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        // Nothing is cached here: each call decodes the whole descriptor string again and returns
        // a new descriptor object.
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * The sum label is tied to the set-level validator, not validatorTable, so errors on the set's
     * proportion sum are shown against this label.
     */
    @ValidatorField(validatorId = "validator", propertyName = "branchlinesCompositionProportionSum", editorName = "branchlinesCompositionProportionSum")
    protected JLabel branchlinesCompositionProportionSum;
    protected JLabel branchlinesCompositionProportionSumLabel;
    /**
     * Starts empty and is replaced in $completeSetup by the ids that SwingValidatorUtil detects.
     * Until then getValidator returns null for every id.
     */
    protected List<String> validatorIds = new ArrayList<>();

    /** @return le jLabel ayant l'id = branchlinesCompositionProportionSum */
    public JLabel getBranchlinesCompositionProportionSum() {
        return branchlinesCompositionProportionSum;
    }

    /** @return le jLabel ayant l'id = branchlinesCompositionProportionSumLabel */
    public JLabel getBranchlinesCompositionProportionSumLabel() {
        return branchlinesCompositionProportionSumLabel;
    }

    /**
     * The override exists only to carry the annotation: it ties editorPanel to the set's
     * branchlinesComposition property, so set-level errors on the composition list mark the whole
     * editor panel.
     */
    @Override
    @ValidatorField(validatorId = "validator", propertyName = "branchlinesComposition", editorName = "editorPanel")
    public Table getEditorPanel() {
        return super.getEditorPanel();
    }

    @Override
    public BranchlinesCompositionUIHandler getHandler() {
        // Narrows the handler type by a cast. It throws ClassCastException if the superclass holds
        // a handler of another type.
        return (BranchlinesCompositionUIHandler)super.getHandler();
    }

    public NumberEditor getLength() {
        return length;
    }

    public JLabel getLengthLabel() {
        return lengthLabel;
    }

    @Override
    public BranchlinesCompositionUIModel getModel() {
        // Same narrowing cast for the model, with the same failure if the superclass holds a model
        // of another type.
        return (BranchlinesCompositionUIModel)super.getModel();
    }

    public NumberEditor getProportion() {
        return proportion;
    }

    public JLabel getProportionLabel() {
        return proportionLabel;
    }

    @Override
    public BranchlinesComposition getTableEditBean() {
        // Narrows the row being edited to a BranchlinesComposition. The bindings below read
        // through this getter after checking the tableEditBean field for null.
        return (BranchlinesComposition) super.getTableEditBean();
    }

    public BeanComboBox<LineType> getTopType() {
        return topType;
    }

    public JLabel getTopTypeLabel() {
        return topTypeLabel;
    }

    public BeanComboBox<LineType> getTracelineType() {
        return tracelineType;
    }

    public JLabel getTracelineTypeLabel() {
        return tracelineTypeLabel;
    }

    public SwingValidator<?> getValidator(String id) {
        // Only ids found by SwingValidatorUtil.detectValidators are looked up in the object map.
        // Any other id, including one registered in the map under another name, gives null.
        return validatorIds.contains(id) ? (SwingValidator<?>) getObjectById(id) : null;
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        // Hands this whole UI to SwingValidatorUtil, which works from the @ValidatorField
        // annotations on the fields and getters of this class.
        SwingValidatorUtil.detectValidatorFields(this);
    }


    @Override
    public SetLongline getBean() {
        return super.getBean();
    }


    /**
     * The four row editors all report to validatorTable. The propertyName values must match the
     * BranchlinesComposition properties that each editor is bound to in $completeSetup.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "length", editorName = "length")
    protected NumberEditor length;

    @ValidatorField(validatorId = "validatorTable", propertyName = "proportion", editorName = "proportion")
    protected NumberEditor proportion;

    @ValidatorField(validatorId = "validatorTable", propertyName = "topType", editorName = "topType")
    protected BeanComboBox<LineType> topType;

    @ValidatorField(validatorId = "validatorTable", propertyName = "tracelineType", editorName = "tracelineType")
    protected BeanComboBox<LineType> tracelineType;

    protected JLabel lengthLabel;
    protected JLabel proportionLabel;
    protected JLabel topTypeLabel;
    protected JLabel tracelineTypeLabel;

    /**
     * Two validators split the work: validator checks the SetLongline as a whole, and
     * validatorTable checks the single row being edited.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<SetLongline> validator;
    @Validator(validatorId = "validatorTable")
    protected SwingValidator<BranchlinesComposition> validatorTable;
    /**
     * This field is initialised before $initialize runs, because field initialisers run right
     * after the superclass constructor. $initialize then stores it in the object map as
     * "$ContentTableUI0".
     */
    private BranchlinesCompositionUI contentTableUI = this;

    @Override
    public SwingValidator<SetLongline> getValidator() {
        return validator;
    }

    @Override
    public SwingValidator<BranchlinesComposition> getValidatorTable() {
        return validatorTable;
    }

    /**
     * Has no initialiser, so it stays false until $completeSetup sets it. It lets $initialize run
     * only once and makes each addChildrenTo* method do nothing if it is called earlier.
     */
    private boolean allComponentsCreated;

    /**
     * Rows 0 to 3 hold top type, traceline type, length and proportion in that order. Each editor
     * is wrapped by boxComponentWithJxLayer, so the wrapper, and not the editor itself, becomes
     * the child of editorPanel.
     */
    protected void addChildrenToEditorPanel() {
        if (!allComponentsCreated) {
            return;
        }
        // Labels sit in column 0 with no extra weight. Editors sit in column 1 with weightx 1.0
        // and take all spare width.
        editorPanel.add(topTypeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(topType), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(tracelineTypeLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(tracelineType), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(lengthLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(length), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(proportionLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(proportion), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    }
    /**
     * The extra zone holds a single row: the sum caption in column 0 and the wrapped sum label in
     * column 1, which takes the spare width. Its insets of 3 are wider than the editor panel's
     * insets of 1.
     */
    protected void addChildrenToExtraZone() {
        if (!allComponentsCreated) {
            return;
        }
        extraZone.add(branchlinesCompositionProportionSumLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        extraZone.add(SwingUtil.boxComponentWithJxLayer(branchlinesCompositionProportionSum), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }
    /**
     * Both validators write to the same getErrorTableModel(), so set-level and row-level errors
     * appear in one list. Both use ImageValidationUI as the class for their component decoration.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }
    protected void addChildrenToValidatorTable() {
        if (!allComponentsCreated) {
            return;
        }
        validatorTable.setErrorTableModel(getErrorTableModel());
        validatorTable.setUiClass(ImageValidationUI.class);
    }
    /**
     * The bold style is added to the label's current style with a bitwise OR, so any italic is
     * kept. The null check skips the change if no font is set yet.
     */
    protected void createBranchlinesCompositionProportionSum() {
        branchlinesCompositionProportionSum = new JLabel();
        $objectMap.put("branchlinesCompositionProportionSum", branchlinesCompositionProportionSum);

        branchlinesCompositionProportionSum.setName("branchlinesCompositionProportionSum");
        if (branchlinesCompositionProportionSum.getFont() != null) {
            branchlinesCompositionProportionSum.setFont(branchlinesCompositionProportionSum.getFont().deriveFont(branchlinesCompositionProportionSum.getFont().getStyle() | java.awt.Font.BOLD));
        }
        // The validatorLabel client property uses the same translated key as the caption label's
        // text, so the name shown with an error matches the caption on screen.
        branchlinesCompositionProportionSum.putClientProperty("validatorLabel", I18n.t("observe.branchlinesComposition.proportionSum"));
    }
    /**
     * Each caption label is created and put into $objectMap under the same string it gets as its
     * component name, so lookups by id and by name agree.
     */
    protected void createBranchlinesCompositionProportionSumLabel() {
        branchlinesCompositionProportionSumLabel = new JLabel();
        $objectMap.put("branchlinesCompositionProportionSumLabel", branchlinesCompositionProportionSumLabel);

        branchlinesCompositionProportionSumLabel.setName("branchlinesCompositionProportionSumLabel");
        branchlinesCompositionProportionSumLabel.setText(I18n.t("observe.branchlinesComposition.proportionSum"));
    }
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
     * The number editor receives this UI as its constructor argument. setShowReset(true) lets the
     * user clear the value from the editor.
     */
    protected void createLength() {
        length = new NumberEditor(this);
        $objectMap.put("length", length);

        length.setName("length");
        length.setShowReset(true);
        length.putClientProperty("validatorLabel", I18n.t("observe.branchlinesComposition.length"));
    }
    protected void createLengthLabel() {
        lengthLabel = new JLabel();
        $objectMap.put("lengthLabel", lengthLabel);

        lengthLabel.setName("lengthLabel");
        lengthLabel.setText(I18n.t("observe.branchlinesComposition.length"));
    }
    /**
     * Built like length. The only difference is the digit pattern that $completeSetup sets later.
     */
    protected void createProportion() {
        proportion = new NumberEditor(this);
        $objectMap.put("proportion", proportion);

        proportion.setName("proportion");
        proportion.setShowReset(true);
        proportion.putClientProperty("validatorLabel", I18n.t("observe.branchlinesComposition.proportion"));
    }
    protected void createProportionLabel() {
        proportionLabel = new JLabel();
        $objectMap.put("proportionLabel", proportionLabel);

        proportionLabel.setName("proportionLabel");
        proportionLabel.setText(I18n.t("observe.branchlinesComposition.proportion"));
    }
    /**
     * Both combo boxes are created here without a bean type. $completeSetup later sets LineType as
     * the bean type, together with the bean and the property to edit.
     */
    protected void createTopType() {
        topType = new BeanComboBox(this);
        $objectMap.put("topType", topType);

        topType.setName("topType");
        topType.setShowReset(true);
        topType.putClientProperty("validatorLabel", I18n.t("observe.branchlinesComposition.topType"));
    }
    protected void createTopTypeLabel() {
        topTypeLabel = new JLabel();
        $objectMap.put("topTypeLabel", topTypeLabel);

        topTypeLabel.setName("topTypeLabel");
        topTypeLabel.setText(I18n.t("observe.branchlinesComposition.topType"));
    }
    protected void createTracelineType() {
        tracelineType = new BeanComboBox(this);
        $objectMap.put("tracelineType", tracelineType);

        tracelineType.setName("tracelineType");
        tracelineType.setShowReset(true);
        tracelineType.putClientProperty("validatorLabel", I18n.t("observe.branchlinesComposition.tracelineType"));
    }
    protected void createTracelineTypeLabel() {
        tracelineTypeLabel = new JLabel();
        $objectMap.put("tracelineTypeLabel", tracelineTypeLabel);

        tracelineTypeLabel.setName("tracelineTypeLabel");
        tracelineTypeLabel.setText(I18n.t("observe.branchlinesComposition.tracelineType"));
    }
    /**
     * Built for the SetLongline class with the context name "n1-update-branchlinesComposition",
     * while the row validator below uses "n1-update" for BranchlinesComposition.
     */
    protected void createValidator() {
        validator = ObserveValidator.newValidator(SetLongline.class, "n1-update-branchlinesComposition");
        $objectMap.put("validator", validator);
    }
    protected void createValidatorTable() {
        validatorTable = ObserveValidator.newValidator(BranchlinesComposition.class, "n1-update");
        $objectMap.put("validatorTable", validatorTable);
    }
    /**
     * Every component field is dereferenced here, so each create method must already have run. The
     * flag is set first so that the four addChildrenTo* guards let them through.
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
        // Applying a binding adds its property listener only if tableEditBean or bean is non-null
        // at this moment, because each applyDataBinding checks for null.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());

        // I18n.n passes the key itself, not a translation, to these setters.
        setContentTitle(I18n.n("observe.branchlinesComposition.title"));
        setSaveNewEntryText(I18n.n("observe.branchlinesComposition.action.create"));
        setSaveNewEntryTip(I18n.n("observe.branchlinesComposition.action.create.tip"));
        topType.setBeanType(LineType.class);
        tracelineType.setBeanType(LineType.class);
        topTypeLabel.setLabelFor(topType);
        // Each editor is handed the tableEditBean object present at this point, together with the
        // name of the property it edits on that bean.
        topType.setBean(tableEditBean);
        topType.setProperty("topType");
        tracelineTypeLabel.setLabelFor(tracelineType);
        tracelineType.setBean(tableEditBean);
        tracelineType.setProperty("tracelineType");
        lengthLabel.setLabelFor(length);
        length.setBean(tableEditBean);
        // Whether the number popup opens on its own and whether its button is shown both come from
        // config.
        length.setAutoPopup(config.isAutoPopupNumberEditor());
        // Up to six digits, optionally followed by a dot and up to three digits. For
        // example "123456.789" matches, "1234567" does not, and the empty string matches the first
        // branch.
        length.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,3}");
        length.setProperty("length");
        length.setShowPopupButton(config.isShowNumberEditorButton());
        proportionLabel.setLabelFor(proportion);
        proportion.setBean(tableEditBean);
        proportion.setAutoPopup(config.isAutoPopupNumberEditor());
        // Whole numbers of up to six digits only, with no decimal point: "50" matches, while
        // "12.5" and "1234567" do not, and the empty string matches.
        proportion.setNumberPattern("\\d{0,6}");
        proportion.setProperty("proportion");
        proportion.setShowPopupButton(config.isShowNumberEditorButton());
        branchlinesCompositionProportionSumLabel.setLabelFor(branchlinesCompositionProportionSum);

        // Replaces the empty initial list, so getValidator can only return a validator from this
        // point on.
        validatorIds = SwingValidatorUtil.detectValidators(this);

        // Runs after detection so that the detected validators are in place when the UI is
        // installed.
        SwingValidatorUtil.installUI(this);
    }
    /**
     * Order matters: validators come first, then each caption label just before its editor, and
     * the sum label and its caption last. Bindings are registered before $completeSetup applies
     * them.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The object map entry for this UI matches the name set on it below.
        $objectMap.put("$ContentTableUI0", contentTableUI);

        createValidator();
        createValidatorTable();
        createTopTypeLabel();
        createTopType();
        createTracelineTypeLabel();
        createTracelineType();
        createLengthLabel();
        createLength();
        createProportionLabel();
        createProportion();
        createBranchlinesCompositionProportionSumLabel();
        createBranchlinesCompositionProportionSum();
        setName("$ContentTableUI0");
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Each binding follows the same pattern. processDataBinding copies one bean property into a
     * component, applyDataBinding adds a listener for that property, and removeDataBinding removes
     * it, and all three do nothing while their bean is null.
     */
    private void $registerDefaultBindings() {
        // binding _${topType.selectedItem} on this

        registerDataBinding(new DefaultJAXXBinding(this, BINDING_TOP_TYPE_SELECTED_ITEM, true) {

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    // Reads through getTableEditBean(), whose cast fails if tableEditBean holds a
                    // row of another type.
                    topType.setSelectedItem(getTableEditBean().getTopType());
                }
            }

            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    // Registers the binding itself as a listener for topType changes only, so
                    // changes to other properties of the row do not refresh this combo box.
                    tableEditBean.addPropertyChangeListener("topType", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("topType", this);
                }
            }
        });

        // binding _${tracelineType.selectedItem} on this

        registerDataBinding(new DefaultJAXXBinding(this, BINDING_TRACELINE_TYPE_SELECTED_ITEM, true) {

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    tracelineType.setSelectedItem(getTableEditBean().getTracelineType());
                }
            }

            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("tracelineType", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("tracelineType", this);
                }
            }
        });

        // binding _${length.model} on this

        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LENGTH_MODEL, true) {

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    // The row's length value is set as the editor's model, so the number shown
                    // follows the bean property.
                    length.setModel(getTableEditBean().getLength());
                }
            }

            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("length", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("length", this);
                }
            }
        });

        // binding _${proportion.model} on this

        registerDataBinding(new DefaultJAXXBinding(this, BINDING_PROPORTION_MODEL, true) {

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    // Same as length, but for the proportion property and its editor.
                    proportion.setModel(getTableEditBean().getProportion());
                }
            }

            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("proportion", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("proportion", this);
                }
            }
        });

        // binding _${branchlinesCompositionProportionSum.text} on this

        registerDataBinding(new DefaultJAXXBinding(this, BINDING_BRANCHLINES_COMPOSITION_PROPORTION_SUM_TEXT, true) {

            // This binding reads bean, the SetLongline, instead of the row being edited, so it
            // follows set-level sum changes rather than row edits.
            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // The sum is turned into a string by UIHelper.getStringValue and then passed
                    // through I18n.t before it is set as the label's text.
                    branchlinesCompositionProportionSum.setText(I18n.t(UIHelper.getStringValue(getBean().getBranchlinesCompositionProportionSum())));
                }
            }

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    // Listens for branchlinesCompositionProportionSum changes on the set only. Row
                    // edits refresh this label only if the set fires that property change.
                    bean.addPropertyChangeListener("branchlinesCompositionProportionSum", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("branchlinesCompositionProportionSum", this);
                }
            }
        });
    }

}
