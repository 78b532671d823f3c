/*
 * Builds a Swing screen for editing the target catches of a seine set. A table of catch rows sits
 * above a form whose species, weight category, catch weight, well and comment editors all act on
 * one row bean, tableEditBean. Every constructor ends in $initialize, which creates each component
 * and records it in $objectMap by name, registers the bindings and then calls $completeSetup to
 * lay out the form, attach the editors to the row bean and install validation. Enablement bindings
 * lock some editors once a row is saved in an editable table. Value bindings copy bean property
 * changes into the editors, while comment text goes back to the bean through a key listener.
 */
package fr.caldalio.observe.ui.content.table.impl.seine;

import fr.caldalio.observe.entities.referentiel.Species;
import fr.caldalio.observe.entities.referentiel.seine.WeightCategory;
import fr.caldalio.observe.entities.seine.SetSeine;
import fr.caldalio.observe.entities.seine.TargetCatch;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.table.ContentTableUI;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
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

/** Pour gere rles captures cibles dans une calée. */
public class TargetCatchUI extends ContentTableUI<SetSeine, TargetCatch> implements JAXXValidator {

    /**
     * Logger.
     */
    private static final Log log = LogFactory.getLog(TargetCatchUI.class);

    /**
     * Each constant names one binding registered in $registerDefaultBindings, in the form
     * component.property; the same strings identify the bindings applied at the end of setup.
     */
    public final static String BINDING_CATCH_WEIGHT_MODEL = "catchWeight.model";

    public final static String BINDING_COMMENT2_TEXT = "comment2.text";

    public final static String BINDING_RESET_WELL_ENABLED = "resetWell.enabled";

    public final static String BINDING_SPECIES_ENABLED = "species.enabled";

    public final static String BINDING_SPECIES_SELECTED_ITEM = "species.selectedItem";

    public final static String BINDING_WEIGHT_CATEGORY_ENABLED = "weightCategory.enabled";

    public final static String BINDING_WEIGHT_CATEGORY_SELECTED_ITEM = "weightCategory.selectedItem";

    public final static String BINDING_WELL_ENABLED = "well.enabled";

    public final static String BINDING_WELL_TEXT = "well.text";

    /**
     * Compressed descriptor that is read only by $getJAXXObjectDescriptor, which decodes it on
     * each call.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1ZS3MbxxEe0uL7IVqyaTm2UhQl22RFXkpylLhKSWwSBEQwAIki1pZsHpDB7hAce7Gz3p0VgMBO5ZAfkKr8geSeS6pyy8nlQ8455JLKX0ilcvDVle7ZxT6ABQGKlFklFDno/qane/rr7tGf/0OmPJfc+oy225rr25I3mba//fTpYf0zZshd5hkud6RwSfAzMUkmj8mCGa17ktw+LqH6Vqi+lRNNR9jMTmg/KpF5T3Ys5p0yJiW5mdYwPG+rGn39qO34bg81MioL9Y//++/k783f/mmSkLYD1q3CUdZGacUnuVIik9yU5Brs9IxuWdRugBkutxtg7xKu5SzqeQe0yb4gvyEzJTLtUBfAJFkf/8gKQ+m3HUlW7uSELUFSp3WLfVS8J8n7J67GXVMTdY+5z5jmc80IZDSJQhpvOpbmMW4zTadug8kclcbpR0XHUbjTksycUtu0mCvJB88LthcgxJhTTWEyS5KfPy9iGfVjvCt1Rm1J3u6DAxwuOfNChCqTVfwl1ltSu+RNLncUwObZAAkTYox5hVEODnR/1IGSEeo7xNwzanGTQnwl+VHqpkVfaF4LbpBWxc+Pe4sxwnIkqPBx9Wb87QKDcwq3Qm209EZqhwBXacUKi57DDDh9idZR4xre2nYouq8WUXAtvimhfL/5gUawu4aR0tDbcK/rYke00xjXW4w3TtHHrCHcTrTLW2mx5bQYrm6kJVYMDNMTJTYMZSEhA7dnuNEHfrPO3Lz6Iw0x12KWNQx/9s6+8va9fuep1T5bEEgXwqpTiP8rKXFc3qFq5x/HO7vMY/IJaIHXUuI7vpTCRrGfAq4SC5aidGkprdX0JqwtC5xZZnqbGUM0m4qXXkuJVw1XWBYepO/MofwDSV4dwN92GUW5bQfY9I2Uv4GntZinYyKdOCZTrm/hrbpxPEjtR/BVQOo3+kgdAdW3361e/+ff/v3XQo/J34G9X80UTRQiYFjHFQ7QnrrQVwMa9yW3tsrUeXRM5jxmQRVTVerNDMOq4ddgHOz3MqprqK7tUe8UIKZm/vX1N6u/+sdLZLJA5i1BzQJF+SKZk6cQs1NhmW3ngw+VRYutWfhcgX8vQeBPQFqxCRDpCbUgvGRaOPQLP7GwVBeuySDZOfCN2Vtvg5/ezPBTZGx97u/fXq/+5cOerybA9teHisf+mvqUTHPbApJUdS8saZl1bsHxmG+KuHRlFTMC5Wy2d+9DRiqpz8qASyYi/r/aTfH5V20fNZ6qc+BvnyLsYjKZLxd6eRf4SAcvvQjwVwrcksxFwV3hw2eJe/KSXZPk5RHQF72IGdufI+CLNVvIHUsYnwO3wCGl62djLuxDUaszE4lqNOzMiXCbVEJKL3fXTXOrXN7qwM/6EHftP8WAV7jxORtlM7hrHiozK6gNBvAhvJDxrfjuVKGQY891qwv9wwlvaNyrZghsbILqci3gokO7IAzfO8sd57uhk9+XWfNjm4TXjvpSVITjg+J6bMd2bzWZ38qQOTzDEZbB0AZIB1xS0kFlhEkjfaIkSCACUJfBJ9Mn4Q140BVuQ7N9ULM1RbEtbkJ76WkN7kGfCGnD7ejGaGbTy97/5VjUG8uIKUhKPP4uM4QbtJu9ZJ0/iTgmXszKNWgeECIoBMqPeRu1zOj7AadfJqmNB34eOgPQVWoYzAGSiiYuveNg8f9hN6PzAZrSDKxY2VG52nNYiXaYG81Tw7a/gmyKWTKCTeehR+DCLuJQQZYNPFtdtN91A1e8riB0lz5jrketX7KOF4VlKO86TkaTeIablmx13ytwh5kLVtzvDs48MPLBZMNcrXig135S2y0+LurVWmVb1/NHB1kOQyNmsEI0wPJzGvDuWQbs5nPF8nbpvVGbT6la9iK2fjBq62m19YNRey80uc2bfrPKf43p17VZa20XaNP24EJs3L939+G9LIaKO3hnNNsv1cKmt4MNmyR3urlAV/UOOAx3tMrRYSV/pH9Syx2Wy/kD/StMQejtkUKBvoJHDhhOfbahZj2cmAOQjc1sA6ORYZSF4IVrMDIzyfJt6dIy8zwK8OS9rtxY74VAxkN6OHMPqqxnG5IY5UeZAnVo1sKxr4D8OdcNR9/YGW8NtyeU1U8xiRck9Dw6d3SltTmWlia5k2V/amAf4wQzrMcO97u34rNDCcRCgn9vbK59+eXarWa4fASUD+RiqrK6GJR3ZhYla8IQlO4wMe7VwBwlPdu7WfE7QeZlDb87n/9Xuun3gDgMN3sOxTsGnkvL9bv/7nD3pxWHRSDr+eL7DsTtwUA8SVnVH4+3u4mHrTi/n+SLj/f0Wm5bzz8+PPokM2P63mHGoJhE1Ja6ifeXOGQ/6AtZQijLhIGHnlFGXInfH9cGXZWL0ZSfLlZt4Ly+xwpI8FFnlPD87WzPg8tze6H/M92efLg6X6ZMd/HtJ3b29YH8wJehdFacQa0oPiwX4qexF54BaXujnA+aJU01N5GpkrxWUyvqtbOSqndvDMuEUikzDvEb3BhHvFaT59vxol4JQ7zZX5Yz6MGyhhVn9VY4Rl6vGMLym/YeozD/fcxZS5KHqkcJXoo3EhW6l9dB1U/eqvVNFc1Rnc77F+x0JiLf3B3pm0vsXRbD/wrQucQmf/lnJpV0rc5tmN4avxhAn8DP+TFwVzwI+QFrQYPmdjAFQHLid8+PdzWFx50Lws1iG4ij1Bk474zEQeU/nIFwdwxLpi3aEf5Z7nkIKP8H8GEqxLgcAAA=";

    private static final long serialVersionUID = 1L;

    /**
     * Links this editor to the catchWeight property of the row validator, so errors on that
     * property are shown on this editor.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "catchWeight", editorName = "catchWeight")
    protected NumberEditor catchWeight;

    protected JLabel catchWeightLabel;

    /**
     * The annotation is on the scroll pane rather than on the text area inside it, so error
     * decoration surrounds the whole scrolled comment box.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "comment", editorName = "comment")
    protected JScrollPane comment;

    /**
     * The text area that actually holds the comment; it sits in the viewport of comment, and its
     * key releases copy the text into the row bean.
     */
    protected JTextArea comment2;

    /**
     * Sits in the well toolbar beside the well field and follows the same enablement rule as the
     * field itself.
     */
    protected JButton resetWell;

    /**
     * Edits the species of the current row; its bean, property and bean type are set partly at
     * creation and partly in $completeSetup.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "species", editorName = "species")
    protected BeanComboBox<Species> species;

    protected JLabel speciesLabel;

    @ValidatorField(validatorId = "validatorTable", propertyName = "weightCategory", editorName = "weightCategory")
    protected BeanComboBox<WeightCategory> weightCategory;

    protected JLabel weightCategoryLabel;

    @ValidatorField(validatorId = "validatorTable", propertyName = "well", editorName = "well")
    protected JTextField well;

    protected JLabel wellLabel;

    protected JToolBar wellToolbar;


    /**
     * Validates the whole seine set; getEditorPanel ties its targetCatch property to the form
     * panel.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<SetSeine> validator;

    /**
     * Validates the single row being edited; the four annotated editor fields above report to it.
     */
    @Validator(validatorId = "validatorTable")
    protected SwingValidator<TargetCatch> validatorTable;

    /**
     * Stays empty until $completeSetup replaces it with the detected validator ids; until then
     * getValidator returns null for every id.
     */
    protected List<String> validatorIds = new ArrayList<>();

    /**
     * Looks the id up in the list of detected ids, then fetches the object registered under that
     * name and casts it; any unknown id gives null instead of a failed cast.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        return validatorIds.contains(validatorId) ? (SwingValidator<?>) getObjectById(validatorId) : null;
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Guard shared by setup: the addChildrenTo methods do nothing while it is false, and
     * $initialize returns at once when it is true, so a second call cannot rebuild the components.
     */
    private boolean allComponentsCreated = false;

    /**
     * Alias of this, registered in $objectMap so the root can be looked up by name like any child.
     */
    private TargetCatchUI $ContentTableUI0;

    /**
     * BorderLayout panel that combines the well toolbar and the well field into one cell of the
     * form grid.
     */
    private JPanel $JPanel0;

    /**
     * Every constructor passes its arguments to the matching superclass constructor and only then
     * calls $initialize, so the components are built after the superclass is set up.
     */
    public TargetCatchUI(String id) {
        super(id);
        $initialize();
    }

    public TargetCatchUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public TargetCatchUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public TargetCatchUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Relies on the superclass default constructor before building the components.
     */
    public TargetCatchUI() {
        $initialize();
    }

    public TargetCatchUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes the descriptor afresh on every call; nothing is cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Focus that reaches the scroll pane is handed on to the text area inside it, so typing goes
     * into the comment.
     */
    public void doFocusGained__on__comment(FocusEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        comment2.requestFocus();
    }

    /**
     * Focus that reaches the form panel is handed on to species, the editor in its first row.
     */
    public void doFocusGained__on__editorPanel(FocusEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        species.requestFocus();
    }

    /**
     * Copies the whole text of the source area into the row bean on each key release. The cast
     * holds because this listener is attached only to comment2, in createComment2.
     */
    public void doKeyReleased__on__comment2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getTableEditBean().setComment(((JTextArea) event.getSource()).getText());
    }

    @Override
    public SetSeine getBean() {
        return super.getBean();
    }

    public NumberEditor getCatchWeight() {
        return catchWeight;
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
     * Maps the set validator's targetCatch property onto the form panel, so errors about the set's
     * catches are shown on the form as a whole.
     */
    @Override
    @ValidatorField(validatorId = "validator", propertyName = "targetCatch", editorName = "editorPanel")
    public Table getEditorPanel() {
        return super.getEditorPanel();
    }

    /**
     * The cast holds as long as the handler field is filled by createHandler, which always stores
     * a TargetCatchUIHandler.
     */
    @Override
    public TargetCatchUIHandler getHandler() {
        return (TargetCatchUIHandler) super.getHandler();
    }

    /**
     * The cast holds as long as the model field is filled by createModel.
     */
    @Override
    public TargetCatchUIModel getModel() {
        return (TargetCatchUIModel) super.getModel();
    }

    public JButton getResetWell() {
        return resetWell;
    }

    public BeanComboBox<Species> getSpecies() {
        return species;
    }

    public JLabel getSpeciesLabel() {
        return speciesLabel;
    }

    /**
     * The row bean that the editors write into and that the value bindings read from.
     */
    @Override
    public TargetCatch getTableEditBean() {
        return (TargetCatch) super.getTableEditBean();
    }

    @Override
    public SwingValidator<SetSeine> getValidator() {
        return validator;
    }

    @Override
    public SwingValidator<TargetCatch> getValidatorTable() {
        return validatorTable;
    }

    public BeanComboBox<WeightCategory> getWeightCategory() {
        return weightCategory;
    }

    public JLabel getWeightCategoryLabel() {
        return weightCategoryLabel;
    }

    public JTextField getWell() {
        return well;
    }

    public JLabel getWellLabel() {
        return wellLabel;
    }

    public JToolBar getWellToolbar() {
        return wellToolbar;
    }

    protected JPanel get$JPanel0() {
        return $JPanel0;
    }

    /**
     * Called from $completeSetup once the flag is set; it places the text area in the scroll pane
     * viewport.
     */
    protected void addChildrenToComment() {
        if (!allComponentsCreated) {
            return;
        }
        comment.getViewport().add(comment2);
    }

    /**
     * Lays out a two-column grid: rows 0 to 3 hold a label in column 0 and its editor in column 1,
     * and row 4 holds the comment.
     */
    protected void addChildrenToEditorPanel() {
        if (!allComponentsCreated) {
            return;
        }
        // Labels get no extra width or height (weights 0) and fill their cell.
        editorPanel.add(speciesLabel, new GridBagConstraints(0, 0, 1, 1, 0d, 0d, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        // Column 1 holds the editors with horizontal weight 1, so they take the extra width while
        // the labels in column 0 do not.
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(species), new GridBagConstraints(1, 0, 1, 1, 1d, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(weightCategoryLabel, new GridBagConstraints(0, 1, 1, 1, 0d, 0d, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(weightCategory), new GridBagConstraints(1, 1, 1, 1, 1d, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(catchWeightLabel, new GridBagConstraints(0, 2, 1, 1, 0d, 0d, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(catchWeight), new GridBagConstraints(1, 2, 1, 1, 1d, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(wellLabel, new GridBagConstraints(0, 3, 1, 1, 0d, 0d, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        // Row 3 holds the combined well panel, not the bare field, so the reset button stays next
        // to the field.
        editorPanel.add($JPanel0, new GridBagConstraints(1, 3, 1, 1, 1d, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        // The comment spans both columns (gridwidth 2) and is the only cell with vertical weight
        // 1, so it takes all extra height.
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(comment), new GridBagConstraints(0, 4, 2, 1, 0d, 1d, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    }

    /**
     * Both validators report into the same error table model from the superclass, so set errors
     * and row errors appear in one list, decorated with ImageValidationUI.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Mirrors addChildrenToValidator for the row validator.
     */
    protected void addChildrenToValidatorTable() {
        if (!allComponentsCreated) {
            return;
        }
        validatorTable.setErrorTableModel(getErrorTableModel());
        validatorTable.setUiClass(ImageValidationUI.class);
    }

    /**
     * Puts the reset button on the west side of the toolbar.
     */
    protected void addChildrenToWellToolbar() {
        if (!allComponentsCreated) {
            return;
        }
        wellToolbar.add(resetWell, "West");
    }

    /**
     * The editor accepts decimal values (useFloat) and shows a reset control; its pattern, bean
     * and property are set in $completeSetup.
     */
    protected void createCatchWeight() {
        catchWeight = new NumberEditor(this);
        $objectMap.put("catchWeight", catchWeight);

        catchWeight.setName("catchWeight");
        catchWeight.setUseFloat(true);
        catchWeight.setShowReset(true);
    }

    protected void createCatchWeightLabel() {
        catchWeightLabel = new JLabel();
        $objectMap.put("catchWeightLabel", catchWeightLabel);

        catchWeightLabel.setName("catchWeightLabel");
        catchWeightLabel.setText(I18n.t("observe.common.catchWeight"));
    }

    /**
     * The focus handler is looked up by the method name string, so renaming
     * doFocusGained__on__comment also requires changing this string.
     */
    protected void createComment() {
        comment = new JScrollPane();
        $objectMap.put("comment", comment);

        comment.setName("comment");
        comment.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__comment"));
    }

    /**
     * Fifteen columns wide and wraps at word boundaries. The client property tags it with the bean
     * property name comment.
     */
    protected void createComment2() {
        comment2 = new JTextArea();
        $objectMap.put("comment2", comment2);

        comment2.setName("comment2");
        comment2.setColumns(15);
        comment2.setLineWrap(true);
        comment2.setWrapStyleWord(true);
        comment2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__comment2"));
        comment2.putClientProperty("propertyName", "comment");
    }

    /**
     * The superclass creates the panel; this adds only its name and the focus forwarding to
     * species.
     */
    @Override
    protected void createEditorPanel() {
        super.createEditorPanel();
        editorPanel.setName("editorPanel");
        editorPanel.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__editorPanel"));
    }

    /**
     * Registered as "handler" in $objectMap, which is where getObjectById finds it.
     */
    @Override
    protected void createHandler() {
        handler = new TargetCatchUIHandler(this);
        $objectMap.put("handler", handler);
    }

    /**
     * Registered as "model" in $objectMap, the same way as the handler.
     */
    @Override
    protected void createModel() {
        model = new TargetCatchUIModel(this);
        $objectMap.put("model", model);
    }

    /**
     * Not focusable, and its focus traversal keys are disabled, so tabbing through the form skips
     * it. The client property names the table property it acts on, well.
     */
    protected void createResetWell() {
        resetWell = new JButton();
        $objectMap.put("resetWell", resetWell);

        resetWell.setName("resetWell");
        resetWell.setFocusable(false);
        resetWell.setOpaque(false);
        resetWell.setToolTipText(I18n.t("observe.action.reset.well.tip"));
        resetWell.setFocusTraversalKeysEnabled(false);
        resetWell.putClientProperty("resetTablePropertyName", "well");
    }

    /**
     * Its property is set here, while weightCategory gets its property only in $completeSetup;
     * both receive their bean type and bean there.
     */
    protected void createSpecies() {
        species = new BeanComboBox(this);
        $objectMap.put("species", species);

        species.setName("species");
        species.setProperty("species");
        species.setShowReset(true);
    }

    protected void createSpeciesLabel() {
        speciesLabel = new JLabel();
        $objectMap.put("speciesLabel", speciesLabel);

        speciesLabel.setName("speciesLabel");
        speciesLabel.setText(I18n.t("observe.targetCatch.table.speciesThon"));
        speciesLabel.setToolTipText(I18n.t("observe.targetCatch.table.speciesThon.tip"));
    }

    /**
     * Both validators use the same context name; one checks SetSeine and the other TargetCatch.
     */
    protected void createValidator() {
        validator = ObserveValidator.newValidator(SetSeine.class, "n1-update-targetCatch");
        $objectMap.put("validator", validator);
    }

    /**
     * Row validator, built with the same context as the set validator but for TargetCatch beans.
     */
    protected void createValidatorTable() {
        validatorTable = ObserveValidator.newValidator(TargetCatch.class, "n1-update-targetCatch");
        $objectMap.put("validatorTable", validatorTable);
    }

    protected void createWeightCategory() {
        weightCategory = new BeanComboBox(this);
        $objectMap.put("weightCategory", weightCategory);

        weightCategory.setName("weightCategory");
        weightCategory.setShowReset(true);
    }

    protected void createWeightCategoryLabel() {
        weightCategoryLabel = new JLabel();
        $objectMap.put("weightCategoryLabel", weightCategoryLabel);

        weightCategoryLabel.setName("weightCategoryLabel");
        weightCategoryLabel.setText(I18n.t("observe.common.weightCategory"));
        weightCategoryLabel.setToolTipText(I18n.t("observe.targetCatch.table.weightCategory.tip"));
    }

    /**
     * Fifteen columns wide; the client property tags it with the table property name well, the
     * same name the reset button carries.
     */
    protected void createWell() {
        well = new JTextField();
        $objectMap.put("well", well);

        well.setName("well");
        well.setColumns(15);
        well.putClientProperty("tablePropertyName", "well");
    }

    protected void createWellLabel() {
        wellLabel = new JLabel();
        $objectMap.put("wellLabel", wellLabel);

        wellLabel.setName("wellLabel");
        wellLabel.setText(I18n.t("observe.common.well"));
        wellLabel.setToolTipText(I18n.t("observe.targetCatch.table.well.tip"));
    }

    /**
     * Not floatable, transparent and without a border, so the reset button blends in beside the
     * well field.
     */
    protected void createWellToolbar() {
        wellToolbar = new JToolBar();
        $objectMap.put("wellToolbar", wellToolbar);

        wellToolbar.setName("wellToolbar");
        wellToolbar.setFloatable(false);
        wellToolbar.setOpaque(false);
        wellToolbar.setBorderPainted(false);
    }

    /**
     * Runs after every component exists. The flag is set first so the addChildrenTo methods
     * actually add their children. Layout comes before the bindings are applied, and validator
     * detection comes last, once every annotated editor is in place.
     */
    private void $completeSetup() {
        allComponentsCreated = true;


        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToValidator();
        addChildrenToValidatorTable();
        addChildrenToEditorPanel();
        // The toolbar goes west and the boxed well field takes the center, so the field gets all
        // the remaining width of the cell.
        $JPanel0.add(wellToolbar, "West");
        $JPanel0.add(SwingUtil.boxComponentWithJxLayer(well), "Center");
        addChildrenToWellToolbar();
        addChildrenToComment();
        // Applies every binding registered by $registerDefaultBindings; registration has to happen
        // before this call, or nothing is applied.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // I18n.n only marks these keys for translation and returns them unchanged, so the setters
        // receive keys, not translated text.
        setContentTitle(I18n.n("observe.common.targetCatch"));
        setSaveNewEntryText(I18n.n("observe.action.create.targetCatch"));
        setSaveNewEntryTip(I18n.n("observe.action.create.targetCatch.tip"));

        species.setBeanType(Species.class);

        weightCategory.setBeanType(WeightCategory.class);

        // Unlike the titles above, this message is translated right away with I18n.t.
        tableModel.setDeleteExtraMessage(I18n.t("observe.targetCatch.table.deleteExtraMessage"));

        speciesLabel.setLabelFor(species);

        // Species, weight category and catch weight are all attached to the row bean that the
        // value bindings also read, so editing and display share one instance.
        species.setBean(tableEditBean);

        weightCategoryLabel.setLabelFor(weightCategory);

        weightCategory.setBean(tableEditBean);

        weightCategory.setProperty("weightCategory");

        catchWeightLabel.setLabelFor(catchWeight);

        catchWeight.setBean(tableEditBean);

        // Whether the number editor pops up on its own and whether it shows a popup button both
        // come from the configuration.
        catchWeight.setAutoPopup(config.isAutoPopupNumberEditor());
        // Accepts up to six digits, or one to six digits, a dot and up to three more
        // digits. For example "123456" and "12.5" match, while "1234567" and "12.5678" do not.
        catchWeight.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,3}");

        // The editor writes to the bean's catchWeight property, the same property whose changes
        // the catchWeight.model binding watches.
        catchWeight.setProperty("catchWeight");

        catchWeight.setShowPopupButton(config.isShowNumberEditorButton());

        wellLabel.setLabelFor(well);



        // The reset icon comes from the UIManager action icon key combobox-reset.
        resetWell.setIcon(SwingUtil.getUIManagerActionIcon("combobox-reset"));

        comment.setColumnHeaderView(new JLabel(I18n.t("observe.common.comment.targetCatch")));
        // A minimum height of 80 keeps the comment box usable when the form is squeezed.
        comment.setMinimumSize(new Dimension(10, 80));

        // Replaces the empty id list with the ids of the @Validator fields, validator and
        // validatorTable; installUI then decorates the annotated editors. This runs last so that
        // every editor already exists and sits in the layout.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Creates the components in form order, validators first and comment2 last. It adds nothing to
     * any container; all assembly happens in $completeSetup. If the components were already built,
     * it returns at once.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }

        if (log.isDebugEnabled()) {
            log.debug(this);
        }

        // inline component $ContentTableUI0
        $ContentTableUI0 = this;

        // Registered under the same name that setName gives the root below.
        $objectMap.put("$ContentTableUI0", $ContentTableUI0);

        // inline component validator
        createValidator();
        // inline component validatorTable
        createValidatorTable();
        // inline component speciesLabel
        createSpeciesLabel();
        // inline component species
        createSpecies();
        // inline component weightCategoryLabel
        createWeightCategoryLabel();
        // inline component weightCategory
        createWeightCategory();
        // inline component catchWeightLabel
        createCatchWeightLabel();
        // inline component catchWeight
        createCatchWeight();
        // inline component wellLabel
        createWellLabel();
        // inline component $JPanel0
        $JPanel0 = new JPanel();
        // Registered so it can be found by name, even though it has no create method of its own.
        $objectMap.put("$JPanel0", $JPanel0);

        $JPanel0.setName("$JPanel0");
        // BorderLayout is needed for the West and Center placement done in $completeSetup.
        $JPanel0.setLayout(new BorderLayout());
        // inline component wellToolbar
        createWellToolbar();
        // inline component resetWell
        createResetWell();
        // inline component well
        createWell();
        // inline component comment
        createComment();
        // inline component comment2
        createComment2();

        // Matches the key under which the root was put in $objectMap.
        setName("$ContentTableUI0");

        // Bindings must be registered before $completeSetup, which applies every registered
        // binding by id.
        $registerDefaultBindings();

        $completeSetup();
    }

    /**
     * Two kinds of binding are registered here. Enablement bindings listen to the table model's
     * editable flag and the model's rowSaved flag. Value bindings listen to one row bean property
     * and copy it into an editor. Every step checks its source for null because the fields may not
     * be set when a binding is applied or removed.
     */
    private void $registerDefaultBindings() {
        // Sets species enabled to !editable || !rowSaved. For example, editable true and rowSaved
        // true gives false; editable true and rowSaved false gives true; editable false gives true
        // whatever rowSaved is. Catch weight and comment have no such binding, so they stay
        // enabled.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SPECIES_ENABLED, true, true) {
            @Override
            public void applyDataBinding() {
                if (tableModel != null) {
                    tableModel.addPropertyChangeListener("editable", this);
                }
                if (model != null) {
                    model.addPropertyChangeListener("rowSaved", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model == null || tableModel == null) {
                    return;
                }
                species.setEnabled(!getTableModel().isEditable() || !getModel().isRowSaved());
            }

            @Override
            public void removeDataBinding() {
                if (tableModel != null) {
                    tableModel.removePropertyChangeListener("editable", this);
                }
                if (model != null) {
                    model.removePropertyChangeListener("rowSaved", this);
                }
            }
        });
        // One-way from bean to editor: every species change on the row bean selects that species
        // in the combo box.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SPECIES_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("species", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean == null) {
                    return;
                }
                species.setSelectedItem(getTableEditBean().getSpecies());
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("species", this);
                }
            }
        });
        // Same enablement rule as species, applied to the weight category combo box.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_WEIGHT_CATEGORY_ENABLED, true, true) {
            @Override
            public void applyDataBinding() {
                if (tableModel != null) {
                    tableModel.addPropertyChangeListener("editable", this);
                }
                if (model != null) {
                    model.addPropertyChangeListener("rowSaved", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model == null || tableModel == null) {
                    return;
                }
                weightCategory.setEnabled(!getTableModel().isEditable() || !getModel().isRowSaved());
            }

            @Override
            public void removeDataBinding() {
                if (tableModel != null) {
                    tableModel.removePropertyChangeListener("editable", this);
                }
                if (model != null) {
                    model.removePropertyChangeListener("rowSaved", this);
                }
            }
        });
        // One-way from bean to editor: a weightCategory change on the row bean selects it in the
        // combo box.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_WEIGHT_CATEGORY_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("weightCategory", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean == null) {
                    return;
                }
                weightCategory.setSelectedItem(getTableEditBean().getWeightCategory());
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("weightCategory", this);
                }
            }
        });
        // Sets the number editor's model to the bean's current catch weight each time the
        // catchWeight property changes.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CATCH_WEIGHT_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("catchWeight", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean == null) {
                    return;
                }
                catchWeight.setModel(getTableEditBean().getCatchWeight());
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("catchWeight", this);
                }
            }
        });
        // Same enablement rule as species, so the reset button locks together with the well field.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_RESET_WELL_ENABLED, true, true) {
            @Override
            public void applyDataBinding() {
                if (tableModel != null) {
                    tableModel.addPropertyChangeListener("editable", this);
                }
                if (model != null) {
                    model.addPropertyChangeListener("rowSaved", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model == null || tableModel == null) {
                    return;
                }
                resetWell.setEnabled(!getTableModel().isEditable() || !getModel().isRowSaved());
            }

            @Override
            public void removeDataBinding() {
                if (tableModel != null) {
                    tableModel.removePropertyChangeListener("editable", this);
                }
                if (model != null) {
                    model.removePropertyChangeListener("rowSaved", this);
                }
            }
        });
        // Same enablement rule as species, applied to the well field.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_WELL_ENABLED, true, true) {
            @Override
            public void applyDataBinding() {
                if (tableModel != null) {
                    tableModel.addPropertyChangeListener("editable", this);
                }
                if (model != null) {
                    model.addPropertyChangeListener("rowSaved", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model == null || tableModel == null) {
                    return;
                }
                well.setEnabled(!getTableModel().isEditable() || !getModel().isRowSaved());
            }

            @Override
            public void removeDataBinding() {
                if (tableModel != null) {
                    tableModel.removePropertyChangeListener("editable", this);
                }
                if (model != null) {
                    model.removePropertyChangeListener("rowSaved", this);
                }
            }
        });
        // The well value is turned into text by UIHelper.getStringValue before it is put in the
        // field.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_WELL_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("well", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean == null) {
                    return;
                }
                SwingUtil.setText(well, UIHelper.getStringValue(getTableEditBean().getWell()));
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("well", this);
                }
            }
        });
        // Writes the bean comment into the text area. Key releases in that area write the text
        // back through doKeyReleased__on__comment2.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_COMMENT2_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("comment", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean == null) {
                    return;
                }
                SwingUtil.setText(comment2, UIHelper.getStringValue(getTableEditBean().getComment()));
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("comment", this);
                }
            }
        });
    }

}
