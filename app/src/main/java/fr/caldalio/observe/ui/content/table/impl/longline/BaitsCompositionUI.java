/*
 * Builds a Swing screen for editing the bait compositions of a longline set. It has five editors
 * for the row being edited (bait type, bait setting status, individual size, individual weight,
 * proportion) and a bold label that shows the set's proportion sum. Every constructor calls
 * initialize, which creates two validators and each label and editor, registers six data bindings,
 * then calls completeSetup to lay out the components, apply the bindings and point the editors at
 * tableEditBean. The row editors and validatorTable work on the BaitsComposition held in
 * tableEditBean, while the sum label and validator work on the SetLongline held in bean. The
 * allComponentsCreated flag gates the layout methods and makes a second initialize call do
 * nothing.
 */
package fr.caldalio.observe.ui.content.table.impl.longline;

import fr.caldalio.observe.entities.longline.BaitsComposition;
import fr.caldalio.observe.entities.longline.SetLongline;
import fr.caldalio.observe.entities.referentiel.longline.BaitSettingStatus;
import fr.caldalio.observe.entities.referentiel.longline.BaitType;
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
import org.nuiton.i18n.I18n;

public class BaitsCompositionUI
    extends ContentTableUI<SetLongline, BaitsComposition>
    implements JAXXValidator {

    /** Constant <code>BINDING_BAITS_COMPOSITION_PROPORTION_SUM_TEXT="baitsCompositionProportionSum.text"</code> */
    public static final String BINDING_BAITS_COMPOSITION_PROPORTION_SUM_TEXT = "baitsCompositionProportionSum.text";
    /** Constant <code>BINDING_BAIT_SETTING_STATUS_SELECTED_ITEM="baitSettingStatus.selectedItem"</code> */
    public static final String BINDING_BAIT_SETTING_STATUS_SELECTED_ITEM = "baitSettingStatus.selectedItem";
    /** Constant <code>BINDING_BAIT_TYPE_SELECTED_ITEM="baitType.selectedItem"</code> */
    public static final String BINDING_BAIT_TYPE_SELECTED_ITEM = "baitType.selectedItem";
    /** Constant <code>BINDING_INDIVIDUAL_SIZE_MODEL="individualSize.model"</code> */
    public static final String BINDING_INDIVIDUAL_SIZE_MODEL = "individualSize.model";
    /** Constant <code>BINDING_INDIVIDUAL_WEIGHT_MODEL="individualWeight.model"</code> */
    public static final String BINDING_INDIVIDUAL_WEIGHT_MODEL = "individualWeight.model";
    /** Constant <code>BINDING_PROPORTION_MODEL="proportion.model"</code> */
    public static final String BINDING_PROPORTION_MODEL = "proportion.model";
    /**
     * Compressed object descriptor; it is read only through $getJAXXObjectDescriptor, which passes
     * it to JAXXUtil for decoding.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAL1ZzXPbRBTfpPl0PtvQTDu00KZtmn5E+WBgBspAk9hJFRzHREq/cjCytXa2lSVVWiU2njLwH/RPgDsXZrhxYjhw5sCF4V9gGA5cGd6ubMmyJcsmKZ6J4qze+72377f73r7Nt3+gQdtCV58plYpgOTolZSxsrz1+vJt/hgs0ie2CRUxqWMj99PWj/gM0pnrjNkXXDtJMfamuvrRhlE1Dx3qT9r00Sti0qmH7EGNK0eWgRsG2lyTv9b2K6VgNVM+pMNSv//qz/5X65Tf9CFVM8G4WpnIlTsufyUAa9ROVonNg6UhZ0hS9BG5YRC+BvxNsbENTbDujlPEL9AUaTqMhU7EAjKK57qfMMbh+xaRo+vqGoVOQlJW8hvfFZYruFy2BWKpg5G1sHWHBIULBlREoExJI2dQEzdBLGtGxsK4QanODNqHE0PdF0+T4QxQNHyq6qmGLoq2Tgj5wkXzswbKhYo2i1EmRdxiOjzuQx4pO0d0WWMADeWz7SBKm6fp3X3uC20yphK5zmJVYmFaHfKwEx9pxp9kK1DbNZh5bpjR6pGhEVWAVUHQnsB69F4J9DOtMkNjzYWPQR5j0BDk+G73svx3DMF/Dyio68/RCwIKLy7WaopSHSctVE6eVPFM5xxZ3pS67zQeZ5BVPYaSh0DoBV8W1LzDmBBZ3CGfeWDcqQZBZBgKsUVCRqEId27N0Iyh5tk2SvVgICs0QXSVHRHUUTSKf4yisyaAYRfPRE8g45Ty2UvyPIMp5H+URJqVDGmVuulWQja8EZaZMyzBhMcBqi4JJ+CIhAKO4Qi3lKaQYNjDnEzuXb1nNWQ9GcspBYx94Wpc7ajUrWOjNQPQgUwt+pvZTad8BGrQcGIbleNCe3PfglZvWL7SkdQbI3/4zO/PrD79/v9nI5fNg+3yoaFMpSrtxg4RHmOkpN5E7lGhLO4p57wCN2liDOsbr1KUQx6T6a3AO7J1l6gJTFx4o9iFADA7/9uNPs5/9cgb1b6KEZijqpsLkRTRKDy2IgqGpFfPj+9yj8eMReE7DzxmgrAjSPFNA6iwqmg2/hwxTeeE0DUzkDUvFsJEJ5BK1MV6BOF0KiZPnbH70579npO/uN2LVB75fjBT34zX4FA0RnWVBXvnqRS200o2ZNnZUwy9eYeUMQUEb2ZYNQ1tXGskrxZ9iW0j6vEw/VQvk7JcVh2l8yufBvkkMdrx5a54u9GRSoViGKL0O8Dc2iUaxxQSThgPPNLHpKYemOePGQJ90IYaY74Hw8Zxu0HXNKDyHnAuTpJYTjjm2DQUrj1VW0eJhh4uGVVYobOnJ2pyqLu3sLFXhMxcRru3HjPAsKTzHcT5DuBJQdfEmN9CGD/TCjj/2144ERZqdtq7W4GxQJCWB2FKIwMItUJ3MubloV980Co7dKRy9rdD+/8utRNcusWWnONTIGqYDinO+H2uN0eb9zR0ZZXPYwzbrD7gPsB3YEJdedyiF8xa6FpxRM4grAlCnkU+GivUVsFozrJKgO6CmCzzFHhO1hKktlIgNZ0DYNkT3Voyglu1w+2d9UbsrJwZhU7LpJ3HBsNyjZGOzJopejvEHw/YaHMEYhFsIeBxTOtNSvfdtQT/NpNYdeC/pDEBnlUIBm5CkvJ6LHVNh3b5VCxxqpYJlaCxNCQVWscJZmWoELK1UseV1UlHmB1g2ZbskJpsm4IwAZymRNQxossDmljcqi5YbioscQraUI2zZivYJrtoeLZF512RZkgO46zwuTBM6X+9ZWMPYYn1Rrb2fgSYPuhZsCWJGzr2XS4pboizlsmuynNrLhAWMOTHMKkQJPO/RgcVODiRTG+LOWvqdOOODvJa9DtOrcaaHuOnVONtjZaKTslN2W4/Zmo6PryQhbeo2LIiFleW77y6HZSiIKywTEINtFZvtJ3L1Q2+VHdgoul7bcHX52YE1vFUhu7ebTe3JT3Ibuzs7qYz8km1B6CJYCoX05V5zQOPp4AXexcFYHWThVriDI3UHV7vwcERjnccmS1qJWqOV9F242iCitQ8RGrJhDgSb2DgvoASNu5UNqyLFZeh6gocrNuX1OiIvQCONqFJ0o9Z6S+AHdH1NlHPyk2wKVKZyXp9e76wXanRhLnZ6cxEhbrzvLcQztbb22Y/17Y7OBJTCXIro4XuP/nx49APQrTQsxdEgpWRZzGzlJHlN3pdCCVmJJSTgQgQz7RcUvVE0XQveSvj83Iz0LagR5lXYjUicXwP+Td61dkrEACDn4+SVJMDpnQ6cipmk+FBM7q+lc5L4NHyDCR35DAYkgsyWG6LemDxXa73w8bm81YVfrk6YW+FXTj3weaMTny5kKKO9leYAm4vdsfkoJW49kEP5XO6ST9f/CEbbLuF643S85t++NRXKSK986TBnWm/7emDw7XYG/au517Eb5zvwx77s7snibiaUuNsdifNjEEFZ04Vnb2S9Xet4e+nzN9+Fc6AQ5lwX16pdVMC6H+9HHbhaQx8wwo5hcJwsQguxeMzXNLslMjQ1jIvFLrkA3Ag6Ol8Jx02W3fXU/zsiE8p6o8kPwT/lSp5tTL30UZvJPvZMdIE7bUOflMHHcK61qjIEFCT7vvrveFMBPGKeEG6EkcmObB1wbsbiMOVXHRDuAsK/LYfg9qsdAAA=";
    /**
     * Used only at debug level, to log this screen when initialize and completeSetup start.
     */
    private static final Log log = LogFactory.getLog(BaitsCompositionUI.class);
    private static final long serialVersionUID = 1L;
    /**
     * Stays false until completeSetup sets it. While it is false the four addChildrenTo methods
     * return at once, and once it is true initialize returns at once, so a repeated call creates
     * no second set of components.
     */
    private boolean allComponentsCreated;
    /**
     * The validatorId "validatorTable" ties this combo to the row validator and to the row
     * property baitSettingStatus; the other row editors below follow the same pattern with their
     * own property names.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "baitSettingStatus", editorName = "baitSettingStatus")
    protected BeanComboBox<BaitSettingStatus> baitSettingStatus;
    protected JLabel baitSettingStatusLabel;
    @ValidatorField(validatorId = "validatorTable", propertyName = "baitType", editorName = "baitType")
    protected BeanComboBox<BaitType> baitType;
    protected JLabel baitTypeLabel;
    /**
     * Unlike the row editors, this label is tied to the set-level "validator", so errors on the
     * set's proportion sum are reported against it.
     */
    @ValidatorField(validatorId = "validator", propertyName = "baitsCompositionProportionSum", editorName = "baitsCompositionProportionSum")
    protected JLabel baitsCompositionProportionSum;
    protected JLabel baitsCompositionProportionSumLabel;
    @ValidatorField(validatorId = "validatorTable", propertyName = "individualSize", editorName = "individualSize")
    protected NumberEditor individualSize;
    protected JLabel individualSizeLabel;
    @ValidatorField(validatorId = "validatorTable", propertyName = "individualWeight", editorName = "individualWeight")
    protected NumberEditor individualWeight;
    protected JLabel individualWeightLabel;
    @ValidatorField(validatorId = "validatorTable", propertyName = "proportion", editorName = "proportion")
    protected NumberEditor proportion;
    protected JLabel proportionLabel;
    /**
     * Validates the SetLongline; it is built in createValidator with its own context name, which
     * differs from the row validator's.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<SetLongline> validator;
    /**
     * Starts empty and is replaced in completeSetup by the list from
     * SwingValidatorUtil.detectValidators. Until then getValidator returns null for every id.
     */
    protected List<String> validatorIds = new ArrayList<String>();
    /**
     * Validates the single BaitsComposition row that is being edited; it shares its error table
     * model with validator.
     */
    @Validator(validatorId = "validatorTable")
    protected SwingValidator<BaitsComposition> validatorTable;
    /**
     * Holds this screen so that initialize can register it in $objectMap under "$ContentTableUI0",
     * the same string later passed to setName. The screen can then be looked up by id in the same
     * way as its children.
     */
    private BaitsCompositionUI contentTableUI = this;

    /**
     * <p>Constructor for BaitsCompositionUI.</p>
     *
     * @param id a {@link java.lang.String} object.
     */
    public BaitsCompositionUI(String id) {
        super(id);
        // initialize runs only after the superclass constructor returns, because it fills
        // $objectMap and relies on fields inherited from ContentTableUI; the same is true of every
        // constructor below.
        initialize();
    }

    /**
     * <p>Constructor for BaitsCompositionUI.</p>
     *
     * @param parentContext a {@link jaxx.runtime.JAXXContext} object.
     * @param id      a {@link java.lang.String} object.
     */
    public BaitsCompositionUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        initialize();
    }

    /**
     * <p>Constructor for BaitsCompositionUI.</p>
     *
     * @param id              a {@link java.lang.String} object.
     * @param parentContainer a {@link java.awt.Container} object.
     */
    public BaitsCompositionUI(String id, Container parentContainer) {
        super(id, parentContainer);
        initialize();
    }

    /**
     * <p>Constructor for BaitsCompositionUI.</p>
     *
     * @param parentContext   a {@link jaxx.runtime.JAXXContext} object.
     * @param id              a {@link java.lang.String} object.
     * @param parentContainer a {@link java.awt.Container} object.
     */
    public BaitsCompositionUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        initialize();
    }

    /**
     * <p>Constructor for BaitsCompositionUI.</p>
     */
    public BaitsCompositionUI() {
        // There is no explicit super call, so the superclass no-argument constructor runs before
        // initialize.
        initialize();
    }

    /**
     * <p>Constructor for BaitsCompositionUI.</p>
     *
     * @param parentContext a {@link jaxx.runtime.JAXXContext} object.
     */
    public BaitsCompositionUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    /**
     * <p>Decodes the compressed <code>jaxxObjectDescriptor</code>.</p>
     *
     * @return a {@link jaxx.runtime.JAXXObjectDescriptor} object.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        // Each call decodes the string again; nothing here caches the result.
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /** {@inheritDoc} */
    @Override
    public SwingValidator<?> getValidator(String validatorId) {
        // An id is resolved only if it is in validatorIds. For example, after setup
        // "validatorTable" returns the object registered under that id in $objectMap, while an
        // unknown id, or any id before completeSetup, returns null.
        return validatorIds.contains(validatorId) ? (SwingValidator<?>) getObjectById(validatorId) : null;
    }

    /** {@inheritDoc} */
    @Override
    public List<String> getValidatorIds() {
        // Returns the field itself rather than a copy, so a caller that changes the list also
        // changes which ids getValidator accepts.
        return validatorIds;
    }

    /** {@inheritDoc} */
    @Override
    public void registerValidatorFields() {
        // Relies on the @ValidatorField annotations in this class to link each editor to the
        // validator id and bean property named there.
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Obtient le champs baitSettingStatus.
     *
     * @return a {@link jaxx.runtime.swing.editor.bean.BeanComboBox} object.
     */
    public BeanComboBox<BaitSettingStatus> getBaitSettingStatus() {
        return baitSettingStatus;
    }

    /**
     * Obtient le champs baitSettingStatusLabel.
     *
     * @return a {@link javax.swing.JLabel} object.
     */
    public JLabel getBaitSettingStatusLabel() {
        return baitSettingStatusLabel;
    }

    /**
     * <p>Getter for the field <code>baitType</code>.</p>
     *
     * @return a {@link jaxx.runtime.swing.editor.bean.BeanComboBox} object.
     */
    public BeanComboBox<BaitType> getBaitType() {
        return baitType;
    }

    /**
     * <p>Getter for the field <code>baitTypeLabel</code>.</p>
     *
     * @return a {@link javax.swing.JLabel} object.
     */
    public JLabel getBaitTypeLabel() {
        return baitTypeLabel;
    }

    /**
     * <p>Getter for the field <code>baitsCompositionProportionSum</code>.</p>
     *
     * @return a {@link javax.swing.JLabel} object.
     */
    public JLabel getBaitsCompositionProportionSum() {
        return baitsCompositionProportionSum;
    }

    /**
     * <p>Getter for the field <code>baitsCompositionProportionSumLabel</code>.</p>
     *
     * @return a {@link javax.swing.JLabel} object.
     */
    public JLabel getBaitsCompositionProportionSumLabel() {
        return baitsCompositionProportionSumLabel;
    }

    /** {@inheritDoc} */
    @Override
    public SetLongline getBean() {
        // Narrows the return type to SetLongline so that the proportion-sum binding can call
        // getBaitsCompositionProportionSum without a cast.
        return super.getBean();
    }

    /** {@inheritDoc} */
    @Override
    @ValidatorField(validatorId = "validator", propertyName = "baitsComposition", editorName = "editorPanel")
    public Table getEditorPanel() {
        // The annotation on this override links the set validator's baitsComposition property to
        // the editor panel as a whole, while each row editor has its own field annotation.
        return super.getEditorPanel();
    }

    /** {@inheritDoc} */
    @Override
    public BaitsCompositionUIHandler getHandler() {
        // The cast throws ClassCastException if the handler held by the superclass is not a
        // BaitsCompositionUIHandler.
        return (BaitsCompositionUIHandler) super.getHandler();
    }

    /**
     * <p>Getter for the field <code>individualSize</code>.</p>
     *
     * @return a {@link jaxx.runtime.swing.editor.NumberEditor} object.
     */
    public NumberEditor getIndividualSize() {
        return individualSize;
    }

    /**
     * <p>Getter for the field <code>individualSizeLabel</code>.</p>
     *
     * @return a {@link javax.swing.JLabel} object.
     */
    public JLabel getIndividualSizeLabel() {
        return individualSizeLabel;
    }

    /**
     * <p>Getter for the field <code>individualWeight</code>.</p>
     *
     * @return a {@link jaxx.runtime.swing.editor.NumberEditor} object.
     */
    public NumberEditor getIndividualWeight() {
        return individualWeight;
    }

    /**
     * <p>Getter for the field <code>individualWeightLabel</code>.</p>
     *
     * @return a {@link javax.swing.JLabel} object.
     */
    public JLabel getIndividualWeightLabel() {
        return individualWeightLabel;
    }

    /** {@inheritDoc} */
    @Override
    public BaitsCompositionUIModel getModel() {
        // Same cast rule as getHandler: the model held by the superclass must be a
        // BaitsCompositionUIModel.
        return (BaitsCompositionUIModel) super.getModel();
    }

    /**
     * <p>Getter for the field <code>proportion</code>.</p>
     *
     * @return a {@link jaxx.runtime.swing.editor.NumberEditor} object.
     */
    public NumberEditor getProportion() {
        return proportion;
    }

    /**
     * <p>Getter for the field <code>proportionLabel</code>.</p>
     *
     * @return a {@link javax.swing.JLabel} object.
     */
    public JLabel getProportionLabel() {
        return proportionLabel;
    }

    /** {@inheritDoc} */
    @Override
    public BaitsComposition getTableEditBean() {
        // The bindings read row values through this typed getter; a row bean of another class
        // would make the cast fail.
        return (BaitsComposition) super.getTableEditBean();
    }

    /** {@inheritDoc} */
    @Override
    public SwingValidator<SetLongline> getValidator() {
        return validator;
    }

    /** {@inheritDoc} */
    @Override
    public SwingValidator<BaitsComposition> getValidatorTable() {
        return validatorTable;
    }

    /**
     * Lays the row editors out in a two-column GridBag: labels in column 0 with weightx 0, editors
     * in column 1 with weightx 1.0, so only the editors take extra width. Rows 0 to 4 hold bait
     * type, setting status, size, weight and proportion, in that order.
     */
    protected void addChildrenToEditorPanel() {
        // Returns early while components are missing, since each add below dereferences a field
        // set by a create method.
        if (!allComponentsCreated) { return; }
        editorPanel.add(baitTypeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        // The wrapper returned by boxComponentWithJxLayer is what is added to the panel, not the
        // combo itself; every editor in this method is added the same way.
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(baitType), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(baitSettingStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(baitSettingStatus), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(individualSizeLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(individualSize), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(individualWeightLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(individualWeight), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(proportionLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(proportion), new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    }

    /**
     * A single row holding the proportion-sum caption and its value, with 3-pixel insets where the
     * editor panel uses 1 pixel.
     */
    protected void addChildrenToExtraZone() {
        if (!allComponentsCreated) { return; }
        extraZone.add(baitsCompositionProportionSumLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        extraZone.add(SwingUtil.boxComponentWithJxLayer(baitsCompositionProportionSum), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    protected void addChildrenToValidator() {
        if (!allComponentsCreated) { return; }
        // Both validators are given the same getErrorTableModel(), so set-level and row-level
        // errors go into one table model.
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    protected void addChildrenToValidatorTable() {
        if (!allComponentsCreated) { return; }
        validatorTable.setErrorTableModel(getErrorTableModel());
        validatorTable.setUiClass(ImageValidationUI.class);
    }

    protected void createBaitSettingStatus() {
        // Each create method stores its component in $objectMap and sets its Swing name to the
        // same string, so a lookup by id and a lookup by component name give the same component.
        $objectMap.put("baitSettingStatus", baitSettingStatus = new BeanComboBox(this));
        baitSettingStatus.setName("baitSettingStatus");
        baitSettingStatus.setShowReset(true);
        // The validatorLabel client property gives the validator the same translated text that the
        // visible label shows.
        baitSettingStatus.putClientProperty("validatorLabel", I18n.t("observe.baitsComposition.baitSettingStatus"));
    }

    protected void createBaitSettingStatusLabel() {
        $objectMap.put("baitSettingStatusLabel", baitSettingStatusLabel = new JLabel());
        baitSettingStatusLabel.setName("baitSettingStatusLabel");
        baitSettingStatusLabel.setText(I18n.t("observe.baitsComposition.baitSettingStatus"));
    }

    protected void createBaitType() {
        $objectMap.put("baitType", baitType = new BeanComboBox(this));
        baitType.setName("baitType");
        baitType.setShowReset(true);
        baitType.putClientProperty("validatorLabel", I18n.t("observe.baitsComposition.baitType"));
    }

    protected void createBaitTypeLabel() {
        $objectMap.put("baitTypeLabel", baitTypeLabel = new JLabel());
        baitTypeLabel.setName("baitTypeLabel");
        baitTypeLabel.setText(I18n.t("observe.baitsComposition.baitType"));
    }

    protected void createBaitsCompositionProportionSum() {
        $objectMap.put("baitsCompositionProportionSum", baitsCompositionProportionSum = new JLabel());
        baitsCompositionProportionSum.setName("baitsCompositionProportionSum");
        // The null check skips the bold styling when the label has no font. OR-ing Font.BOLD into
        // the current style keeps any existing style bits: PLAIN (0) becomes 1 and ITALIC (2)
        // becomes 3.
        if (baitsCompositionProportionSum.getFont() != null) {
            baitsCompositionProportionSum.setFont(                    baitsCompositionProportionSum.getFont()
                                                             .deriveFont(                    baitsCompositionProportionSum.getFont().getStyle() | Font.BOLD)
            );
        }
        // Uses the same i18n key as the caption label, so the validator names this value as the
        // user sees it.
        baitsCompositionProportionSum.putClientProperty("validatorLabel", I18n.t("observe.baitsComposition.proportionSum"));
    }

    protected void createBaitsCompositionProportionSumLabel() {
        $objectMap.put("baitsCompositionProportionSumLabel", baitsCompositionProportionSumLabel = new JLabel());
        baitsCompositionProportionSumLabel.setName("baitsCompositionProportionSumLabel");
        baitsCompositionProportionSumLabel.setText(I18n.t("observe.baitsComposition.proportionSum"));
    }

    /** {@inheritDoc} */
    @Override
    protected void createEditorPanel() {
        // The superclass builds the panel; this override only names it, and the children are added
        // later by addChildrenToEditorPanel.
        super.createEditorPanel();
        editorPanel.setName("editorPanel");
    }

    /** {@inheritDoc} */
    @Override
    protected void createExtraZone() {
        // As with the editor panel, the superclass builds the zone, and its content is added later
        // by addChildrenToExtraZone.
        super.createExtraZone();
        extraZone.setName("extraZone");
    }

    protected void createIndividualSize() {
        // NumberEditor gets this screen as its context, like the combos do; the bean, property and
        // pattern are set only in completeSetup.
        $objectMap.put("individualSize", individualSize = new NumberEditor(this));
        individualSize.setName("individualSize");
        individualSize.setShowReset(true);
        individualSize.putClientProperty("validatorLabel", I18n.t("observe.baitsComposition.individualSize"));
    }

    protected void createIndividualSizeLabel() {
        $objectMap.put("individualSizeLabel", individualSizeLabel = new JLabel());
        individualSizeLabel.setName("individualSizeLabel");
        individualSizeLabel.setText(I18n.t("observe.baitsComposition.individualSize"));
    }

    protected void createIndividualWeight() {
        $objectMap.put("individualWeight", individualWeight = new NumberEditor(this));
        individualWeight.setName("individualWeight");
        individualWeight.setShowReset(true);
        individualWeight.putClientProperty("validatorLabel", I18n.t("observe.baitsComposition.individualWeight"));
    }

    protected void createIndividualWeightLabel() {
        $objectMap.put("individualWeightLabel", individualWeightLabel = new JLabel());
        individualWeightLabel.setName("individualWeightLabel");
        individualWeightLabel.setText(I18n.t("observe.baitsComposition.individualWeight"));
    }

    protected void createProportion() {
        $objectMap.put("proportion", proportion = new NumberEditor(this));
        proportion.setName("proportion");
        proportion.setShowReset(true);
        proportion.putClientProperty("validatorLabel", I18n.t("observe.baitsComposition.proportion"));
    }

    protected void createProportionLabel() {
        $objectMap.put("proportionLabel", proportionLabel = new JLabel());
        proportionLabel.setName("proportionLabel");
        proportionLabel.setText(I18n.t("observe.baitsComposition.proportion"));
    }

    protected void createValidator() {
        // The context name passed here selects which SetLongline rules ObserveValidator applies;
        // the row validator uses "n1-update" instead.
        $objectMap.put("validator", validator = ObserveValidator.newValidator(SetLongline.class, "n1-update-baitsComposition"));
    }

    protected void createValidatorTable() {
        $objectMap.put("validatorTable", validatorTable = ObserveValidator.newValidator(BaitsComposition.class, "n1-update"));
    }

    /** Achève la construction de l'ui. */
    private void completeSetup() {
        // Must be set before the addChildren calls, since each of them returns at once while the
        // flag is false.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) { log.debug(this); }
        addChildrenToValidator();
        addChildrenToValidatorTable();
        addChildrenToEditorPanel();
        addChildrenToExtraZone();
        // Only bindings already in $bindings are applied, which is why registerDefaultBindings
        // runs before this method. Each apply adds a listener only to the bean present at this
        // moment; if tableEditBean or bean is null here, no listener is added.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These setters receive i18n keys from I18n.n, not the translated text that I18n.t gives
        // the labels.
        setContentTitle(I18n.n("observe.baitsComposition.title"));
        setSaveNewEntryText(I18n.n("observe.baitsComposition.action.create"));
        setSaveNewEntryTip(I18n.n("observe.baitsComposition.action.create.tip"));
        // The bean type is set on both combos before setBean and setProperty below.
        baitType.setBeanType(BaitType.class);
        baitSettingStatus.setBeanType(BaitSettingStatus.class);
        // setLabelFor links the label to its editor, so the label's mnemonic and accessibility
        // information point at that editor.
        baitTypeLabel.setLabelFor(baitType);
        // Each editor is pointed at the tableEditBean current at this point and told which of its
        // properties to edit.
        baitType.setBean(tableEditBean);
        baitType.setProperty("baitType");
        baitSettingStatusLabel.setLabelFor(baitSettingStatus);
        baitSettingStatus.setBean(tableEditBean);
        baitSettingStatus.setProperty("baitSettingStatus");
        individualSizeLabel.setLabelFor(individualSize);
        individualSize.setBean(tableEditBean);
        // The popup behaviour of every number editor comes from the shared config, so all three
        // act alike.
        individualSize.setAutoPopup(config.isAutoPopupNumberEditor());
        // Whole numbers of up to six digits only: "123456" matches, while "1234567" and "12.5" do
        // not.
        individualSize.setNumberPattern("\\d{0,6}");
        individualSize.setProperty("individualSize");
        individualSize.setShowPopupButton(config.isShowNumberEditorButton());
        individualWeightLabel.setLabelFor(individualWeight);
        individualWeight.setBean(tableEditBean);
        individualWeight.setAutoPopup(config.isAutoPopupNumberEditor());
        // The first branch takes up to six whole digits. The second takes one to six digits, a
        // decimal point and up to three more digits, so "12.345" matches and "12.3456" does
        // not.
        individualWeight.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,3}");
        individualWeight.setProperty("individualWeight");
        individualWeight.setShowPopupButton(config.isShowNumberEditorButton());
        proportionLabel.setLabelFor(proportion);
        proportion.setBean(tableEditBean);
        proportion.setAutoPopup(config.isAutoPopupNumberEditor());
        // Same rule as individual size: "75" matches and "75.5" does not, so a proportion cannot
        // be entered with decimals.
        proportion.setNumberPattern("\\d{0,6}");
        proportion.setProperty("proportion");
        proportion.setShowPopupButton(config.isShowNumberEditorButton());
        // The sum has no editor; the label is linked to a read-only JLabel that the last binding
        // fills.
        baitsCompositionProportionSumLabel.setLabelFor(baitsCompositionProportionSum);
        // From here on, getValidator resolves the ids found through the @Validator annotations
        // instead of returning null.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /** Initialise l'ui. */
    private void initialize() {
        // Makes repeated calls harmless once completeSetup has run.
        if (allComponentsCreated) { return; }
        if (log.isDebugEnabled()) { log.debug(this); }
        // The screen registers itself before its children, under the same name setName gives it
        // below.
        $objectMap.put("$ContentTableUI0", contentTableUI);

        // Every create method must run before completeSetup, which dereferences each of these
        // fields and would throw NullPointerException on any that is missing.
        createValidator();
        createValidatorTable();
        createBaitTypeLabel();
        createBaitType();
        createBaitSettingStatusLabel();
        createBaitSettingStatus();
        createIndividualSizeLabel();
        createIndividualSize();
        createIndividualWeightLabel();
        createIndividualWeight();
        createProportionLabel();
        createProportion();
        createBaitsCompositionProportionSumLabel();
        createBaitsCompositionProportionSum();

        // Keeps the component name in line with the "$ContentTableUI0" key stored in $objectMap
        // above.
        setName("$ContentTableUI0");
        // Registration must come before completeSetup, which applies only the bindings present in
        // $bindings at that moment.
        registerDefaultBindings();
        completeSetup();
    }

    /** Enregistre les bindings par défaut. */
    private void registerDefaultBindings() {
        // Every binding in this method follows one scheme: apply listens for a single property on
        // the bean, process copies that property into the widget, and remove detaches the
        // listener. Each step does nothing while the bean is null.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_BAIT_TYPE_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("baitType", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    // The null test reads the tableEditBean field while the value is read through
                    // the typed getter; both refer to the same row bean.
                    baitType.setSelectedItem(getTableEditBean().getBaitType());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("baitType", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_BAIT_SETTING_STATUS_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("baitSettingStatus", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    // Each change to the row's baitSettingStatus property selects the matching
                    // item in the combo.
                    baitSettingStatus.setSelectedItem(getTableEditBean().getBaitSettingStatus());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("baitSettingStatus", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_INDIVIDUAL_SIZE_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("individualSize", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    // setModel receives the row's numeric value, so a property change on the row
                    // bean refreshes what the editor shows.
                    individualSize.setModel(getTableEditBean().getIndividualSize());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("individualSize", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_INDIVIDUAL_WEIGHT_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("individualWeight", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    // Same as individual size: the row's weight is pushed into the editor whenever
                    // the row fires a change for it.
                    individualWeight.setModel(getTableEditBean().getIndividualWeight());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("individualWeight", this);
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

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    // The proportion shown follows the row bean's proportion property through this
                    // listener.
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
        // This binding watches bean, the SetLongline, not tableEditBean, so it follows the set's
        // sum rather than the row being edited.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_BAITS_COMPOSITION_PROPORTION_SUM_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("baitsCompositionProportionSum", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // The sum is turned into text by UIHelper.getStringValue, and that text is
                    // then passed through I18n.t before display.
                    baitsCompositionProportionSum.setText(I18n.t(UIHelper.getStringValue(getBean().getBaitsCompositionProportionSum())));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    // Detaches from the same SetLongline the listener was added to, provided bean
                    // is still non-null when removal runs.
                    bean.removePropertyChangeListener("baitsCompositionProportionSum", this);
                }
            }
        });
    }

}
