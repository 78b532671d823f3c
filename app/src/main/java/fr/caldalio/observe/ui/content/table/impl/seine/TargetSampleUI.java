/*
 * Builds the editor panel and validators of a seine set's target-sample screen, whose table rows
 * are lengths. initialize, called by every constructor, creates a validator for the set and one
 * for the row. It adds a species combo and three number editors bound to the edited length and
 * lays them out in a label and editor grid. It then registers a binding that refreshes the editors
 * whenever one of the edited length's four properties changes. The model, handler and bean getters
 * only narrow the base class's types.
 */
package fr.caldalio.observe.ui.content.table.impl.seine;

import fr.caldalio.observe.entities.referentiel.Species;
import fr.caldalio.observe.entities.seine.SetSeine;
import fr.caldalio.observe.entities.seine.TargetLength;
import fr.caldalio.observe.ui.content.table.ContentTableUI;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JLabel;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.editor.NumberEditor;
import jaxx.runtime.swing.editor.bean.BeanComboBox;
import jaxx.runtime.validator.swing.SwingValidator;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.nuiton.i18n.I18n;

/**
 * Base of the two screens of the target sample of a seine set (the fish kept on board, or the
 * discarded ones): a table of the lengths measured, each with its species, length, count and
 * weight. The screen that extends it makes the handler, telling which of the two samples it
 * shows.
 */
public abstract class TargetSampleUI extends ContentTableUI<SetSeine, TargetLength> {

    private static final long serialVersionUID = 1L;

    /**
     * Checks the set as a whole.
     */
    protected SwingValidator<SetSeine> validator;

    /**
     * Checks the length row being edited, and shows its errors on the editors mapped to each
     * field.
     */
    protected SwingValidator<TargetLength> validatorTable;

    protected BeanComboBox<Species> species;

    protected NumberEditor length;

    protected NumberEditor count;

    protected NumberEditor weight;

    /**
     * Makes initialize return at once after its first run, so the components and bindings are
     * built once per instance.
     */
    private boolean allComponentsCreated;

    public TargetSampleUI(String id) {
        super(id);
        initialize();
    }

    public TargetSampleUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        initialize();
    }

    public TargetSampleUI(String id, Container parentContainer) {
        super(id, parentContainer);
        initialize();
    }

    public TargetSampleUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        initialize();
    }

    public TargetSampleUI() {
        initialize();
    }

    public TargetSampleUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    @Override
    protected void createModel() {
        // Registers the model under "model" in the object map, and the model is made editable from
        // the start.
        $objectMap.put("model", model = new TargetSampleUIModel(this));
        getModel().setEditable(true);
    }

    @Override
    public TargetSampleUIModel getModel() {
        return (TargetSampleUIModel) super.getModel();
    }

    @Override
    public TargetSampleUIHandler getHandler() {
        return (TargetSampleUIHandler) super.getHandler();
    }

    @Override
    public SetSeine getBean() {
        return super.getBean();
    }

    @Override
    public TargetLength getTableEditBean() {
        return (TargetLength) super.getTableEditBean();
    }

    @Override
    public SwingValidator<SetSeine> getValidator() {
        return validator;
    }

    @Override
    public SwingValidator<TargetLength> getValidatorTable() {
        return validatorTable;
    }

    public BeanComboBox<Species> getSpecies() {
        return species;
    }

    public NumberEditor getLength() {
        return length;
    }

    public NumberEditor getCount() {
        return count;
    }

    public NumberEditor getWeight() {
        return weight;
    }

    /** Adds a labelled editor of a property of the length edited, on the row given. */
    protected void addEditor(int row, String label, java.awt.Component editor) {
        // The label goes in grid column 0 with no horizontal weight, while the editor in column 1
        // has weight 1 and so takes the panel's extra width.
        editorPanel.add(new JLabel(I18n.t(label)), new GridBagConstraints(0, row, 1, 1, 0d, 0d, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer((javax.swing.JComponent) editor), new GridBagConstraints(1, row, 1, 1, 1d, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    }

    /**
     * Creates a number editor bound to the named property of the edited length and registers it in
     * the object map under that name. useFloat is true for length and weight and false for count.
     */
    protected NumberEditor newNumberEditor(String property, boolean useFloat) {
        NumberEditor editor = new NumberEditor(this);
        $objectMap.put(property, editor);
        editor.setName(property);
        editor.setUseFloat(useFloat);
        editor.setShowReset(true);
        editor.setBean(tableEditBean);
        editor.setProperty(property);
        // Without a configuration the editor keeps its default auto-popup setting.
        if (config != null) {
            editor.setAutoPopup(config.isAutoPopupNumberEditor());
        }
        return editor;
    }

    private void initialize() {
        if (allComponentsCreated) {
            return;
        }
        allComponentsCreated = true;
        // Both validators are created with the context "n1-update-targetSample" and report into
        // the screen's single error table, with image overlays on the components.
        $objectMap.put("validator", validator = ObserveValidator.newValidator(SetSeine.class, "n1-update-targetSample"));
        $objectMap.put("validatorTable", validatorTable = ObserveValidator.newValidator(TargetLength.class, "n1-update-targetSample"));
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
        validatorTable.setErrorTableModel(getErrorTableModel());
        validatorTable.setUiClass(ImageValidationUI.class);
        $objectMap.put("species", species = new BeanComboBox<>(this));
        species.setName("species");
        species.setShowReset(true);
        species.setBeanType(Species.class);
        // Bound to the species property of the edited length, as the number editors are to theirs
        // in newNumberEditor.
        species.setBean(tableEditBean);
        species.setProperty("species");
        length = newNumberEditor("length", true);
        count = newNumberEditor("count", false);
        weight = newNumberEditor("weight", true);
        // These fill grid rows 0 to 3 in the order species, length, count, weight.
        addEditor(0, "observe.common.species", species);
        addEditor(1, "observe.common.length", length);
        addEditor(2, "observe.common.count", count);
        addEditor(3, "observe.common.weight", weight);
        // Ties each row field to its editor, so an error on that field is drawn on that component.
        validatorTable.setFieldRepresentation("species", species);
        validatorTable.setFieldRepresentation("length", length);
        validatorTable.setFieldRepresentation("count", count);
        validatorTable.setFieldRepresentation("weight", weight);
        // Keeps the editors in step with the edited length. Applying the binding adds it as a
        // listener for the four properties, and each change pushes all four values into the
        // editors.
        registerDataBinding(new DefaultJAXXBinding(this, "tableEditBean.values", true) {
            private final String[] properties = {"species", "length", "count", "weight"};

            @Override
            public void applyDataBinding() {
                for (String property : properties) {
                    // Listens on the bean held when the binding is applied, so removing the
                    // binding detaches only from tableEditBean as it is at that time.
                    tableEditBean.addPropertyChangeListener(property, this);
                }
            }

            @Override
            public void processDataBinding() {
                // Refreshes all four editors at once, whichever property changed.
                TargetLength bean = getTableEditBean();
                species.setSelectedItem(bean.getSpecies());
                length.setModel(bean.getLength());
                count.setModel(bean.getCount());
                weight.setModel(bean.getWeight());
            }

            @Override
            public void removeDataBinding() {
                for (String property : properties) {
                    tableEditBean.removePropertyChangeListener(property, this);
                }
            }
        });
        // Applies the value binding first, then the base model bindings for validity, modification
        // and the save and reset row actions.
        applyDataBinding("tableEditBean.values");
        applyDataBinding(BINDING_MODEL_VALID);
        applyDataBinding(BINDING_MODEL_MODIFIED);
        applyDataBinding(BINDING_MODEL_CAN_SAVE_ROW);
        applyDataBinding(BINDING_MODEL_CAN_RESET_ROW);
    }
}
