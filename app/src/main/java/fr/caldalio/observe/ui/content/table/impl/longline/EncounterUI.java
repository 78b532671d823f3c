/*
 * Builds the Swing form that edits one Encounter row in a longline activity's encounter table,
 * along with a free-text comment that belongs to the activity itself. Every constructor runs
 * initialize(), which creates two validators and all editors, stores each under its id in the
 * object map and registers property bindings. completeSetup() then lays the widgets out, applies
 * the bindings, points the four row editors at the table edit bean and installs the validation UI.
 * The type, species, distance and count editors follow the table edit bean and report to
 * validatorTable, while the comment area follows the activity bean and reports to validator.
 */
package fr.caldalio.observe.ui.content.table.impl.longline;

import fr.caldalio.observe.entities.longline.ActivityLongline;
import fr.caldalio.observe.entities.longline.Encounter;
import fr.caldalio.observe.entities.referentiel.Species;
import fr.caldalio.observe.entities.referentiel.longline.EncounterType;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.table.ContentTableUI;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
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
 * The JAXXValidator methods below let the validation support find the two validators by id and
 * find the fields annotated for each of them.
 */
public class EncounterUI extends ContentTableUI<ActivityLongline, Encounter> implements JAXXValidator {
    public static final String BINDING_COMMENT2_TEXT = "comment2.text";
    public static final String BINDING_COUNT_MODEL = "count.model";
    public static final String BINDING_DISTANCE_MODEL = "distance.model";
    public static final String BINDING_ENCOUNTER_TYPE_SELECTED_ITEM = "encounterType.selectedItem";
    public static final String BINDING_SPECIES_SELECTED_ITEM = "species.selectedItem";
    /**
     * Compressed descriptor that $getJAXXObjectDescriptor decodes anew on every call; nothing else
     * in this class reads it.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YS3MbRRAeO/FLfuXpPIjBcQI4kKyTUKSgQkFsSU5kZFlYSiqJD2a0O5YnWe1sdmdtCVUofgI/Ae5cqOLGieLAmQMXir9AURy4UnTPrna11tqyEgdXWbZmur/u+Wbm65n57k8y4Drk4hNar2uOZ0leY9rywsOHq5UnTJcZ5uoOt6VwiP/T10/618moEba7klxaz6P7fOA+nxY1W1jMavO+nScpVzZM5m4xJiWZjnvorjtfCrtv123PaaGGSSWhfvP3X/1fG199209I3YbsTsFQZrp5RSM5mif93JDkBETapvMmtaqQhsOtKuQ7jm1pk7pugdbYM/IlGcqTQZs6ACbJ7MGHrDCUf92W5NjltLAkWJZpxWT3c9cl+XDT0bhjaKLiMmebaR7XdN9Gk2ik8Zptaqawqia3mJa1dAFhmXM/Z9sKeFCSoS1qGSZzJLnzwmj3fIgIdKAmDGZK8vELQ64gQAR4tMKoJcmNXXgAxCVnbgSxoEu+zWUjHzREEOMqYtbgclFhvdMVK0wnAkkpkBV/dLuz6Rhd+4TtGtDINjW5QWG6JXk3tvDCDs3dgQWllfDzQasxQpgIDRU+tk5HvaMMBiqcIrUw07OxCD6u8oocTrDWaMsNm+VpBf1O4FKuBw7LqhHNZyJSY167h+L7+ZloOIMaUg9LviIWRT2ONObaTAf6wyBvxvuHgn78OrcrCYO7klo628t3uGUgyVt7J1jwahXmZNWXuH9KjXEv9AHVi19uxDtGWF069DFsb2yYbdtzuqjVlBqciRFc0h1hmjhnaHgryj+wvynJ6ZhDGSIsOIyi3Qc2aNhrseGBOmqROkby1bdOBhwPmmFlrHcK6hp0+VJ6dpeUIqDq/Xfq5G8//vHDUks/L0Hs04mmbfIPumY7wgat4Rh60hdPT3JzfoXat9fJiMtMqB2qNlxISKwUdENyEO84umvort2j7hZADAz9/tPPU5//eoT0L5GUKaixRNE+R0bklgMsCNOo25/cURmN7QzD5zH4PQJTtQnWatPCfG5S04W/g8Kmz7y2hvGKcAwGe4rDgjda7XXg6UICT2GylZFf/jlZ+v5Oi6s+yP3cnuYRXwOPySC3UIlUtQkKSWJ1GbVd5hkiKhhJJYRAERleLgthLtKWjqTV590OSvpCyZ1sxnTzed1Dj1U1DvzvM4Qda987hws9kaGSlYGlVwF+aomboF1omBEefOZBKA6ZmnbJ6wL9sgsxIXwPEz62YQm5aAr9KWgLDFI6XjLm6DLUjgozUKi6ww5tCqdGJWzpieasYcyvrMw34Gd2D7qWH+KEF7n+lHXLGehKQQFkSypABz5ML+z4nWjtlKBe4kHnYhPK9CavatwtJRjMXQHXiQ1fi1atJaF77n509LZC+/+vtFIHTgmXHfWkKArbA8fZKI+FVmv7/laJjOAY1piLZ3KVA2wHbFLWi56UcPQhl+IjagfxTQDqMPRkcDNYATebwqlqlgdulqYkdocbVSZdrcpdOI7BtuFWuGI0o+Ymxz8emboHSmIANiUOP8N04finutZmTW2GGhM1Ju01SaYQwi8EiseshV5G2N9B+mGK2sHAe5EzAJ2ius5sEKnwnoPnRFi3rzcTTj4gU5qOFSt5ViZbhOVpo+0Ss1f4o6imuEu6qGkKzghcWDk8u5MJHcdWEfVrjk/FOQVRdug2c1xqfsoabjgte+qujSqpAPx13o2mcUut9yKsYebgPafZebWAaxZcIJij5QrljVsbmdzdXLm0UVwol7NrhSTCMIkhrBBVyLzHBK7tl0Amm86tLOTf6xZ8QNWyVxH6ZrfQgyr0zW6xR2vc4jWvVuJf4PZrWmxnJgOyabmwIOZuXL/6/vUkhYpO8HZ3tR/fCA69DTywSXK5mfZ91dkBL50Nrbi2WsyulR9tpFdXVrKF8nPcgnC2RwkF+fKfFuAO6LE5dY2CtgBk7kpyguGV4QAZDpt4s1lC0Zpsxi50UR5vRNfkoF+LWSblkHClPEA2Y36FY0ZOshpWo9ghC4eebYdV1Wi4RTESFnZHtGYL6dX7BVgwG+VHxWwiYfGbbG+sjTSDy2nE17lOvgKbpOCxy2/vHF3o5KjkA+5m50ISO6Ui7KpsKXmhB5n1RshQUwWJ6DjTSYf6mxSy7bbdLeqR6KnpfCcHacRRDLy8vsZYPJ/EolphiRz6DwS9MZhqtt4sIhLPd5LYMkpc0bFnkR6onO6kMhNAJbLZW7GIMTmdxGQmVyovFNLJ+zR8y+k2IJD3Y7owvZp1j1E4Pz/gbAdPiKjx/lPWnJybbaWMcglnxkA1NRo8I87uIa8H1X+8VgVvgmUu8Rgy8RFcWehMhVtwvqx+3AHeh5+pgwzOhSNJge1ACXEa+BAEln3lF8ebjOFx+yXhhrFQoZTug/N2Vxx01vdBuAoI/wFnfgUOihgAAA==";
    private static final Log log = LogFactory.getLog(EncounterUI.class);
    private static final long serialVersionUID = 1L;
    /**
     * Stays false until completeSetup starts, so the addChildrenTo methods do nothing if called
     * earlier; once true, a second initialize() call returns at once.
     */
    private boolean allComponentsCreated;
    /**
     * The annotation sits on the scroll pane rather than the text area, so errors on the
     * activity's comment property are shown on the whole pane.
     */
    @ValidatorField(validatorId = "validator", propertyName = "comment", editorName = "comment")
    protected JScrollPane comment;
    protected JTextArea comment2;
    @ValidatorField(validatorId = "validatorTable", propertyName = "count", editorName = "count")
    protected NumberEditor count;
    protected JLabel countLabel;
    @ValidatorField(validatorId = "validatorTable", propertyName = "distance", editorName = "distance")
    protected NumberEditor distance;
    protected JLabel distanceLabel;
    @ValidatorField(validatorId = "validatorTable", propertyName = "encounterType", editorName = "encounterType")
    protected BeanComboBox<EncounterType> encounterType;
    protected JLabel encounterTypeLabel;
    @ValidatorField(validatorId = "validatorTable", propertyName = "species", editorName = "species")
    protected BeanComboBox<Species> species;
    protected JLabel speciesLabel;
    @Validator(validatorId = "validator")
    protected SwingValidator<ActivityLongline> validator;
    /**
     * Starts empty and is replaced in completeSetup; until then getValidator(String) returns null
     * for every id.
     */
    protected List<String> validatorIds = new ArrayList<>();
    @Validator(validatorId = "validatorTable")
    protected SwingValidator<Encounter> validatorTable;
    /**
     * Self reference, stored in the object map under "$ContentTableUI0" by initialize().
     */
    private EncounterUI contentTableUI = this;

    public EncounterUI(String id) {
        super(id);
        initialize();
    }

    public EncounterUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        initialize();
    }

    public EncounterUI(String id, Container parentContainer) {
        super(id, parentContainer);
        initialize();
    }

    public EncounterUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        initialize();
    }

    public EncounterUI() {
        initialize();
    }

    public EncounterUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    public SwingValidator<?> getValidator(String validatorId) {
        // Only ids listed in validatorIds are looked up. For example, "validatorTable" resolves to
        // the object stored by createValidatorTable, while an unlisted id gives null even if the
        // object map holds something under that key. The cast is unchecked.
        return (SwingValidator) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        // Scans the @ValidatorField annotations: four editors belong to validatorTable and only
        // the comment pane to validator.
        SwingValidatorUtil.detectValidatorFields(this);
    }

    // Invoked by name through the focus listener installed in createComment()
    public void doFocusGained__on__comment(FocusEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Passes focus from the scroll pane to the text area inside it, so typing lands in the
        // editable component.
        comment2.requestFocus();
    }

    @Override
    public ActivityLongline getBean() {
        // The bean here is the activity, whose comment feeds comment2, not the encounter row being
        // edited.
        return super.getBean();
    }

    public JScrollPane getComment() {
        return comment;
    }

    public JTextArea getComment2() {
        return comment2;
    }

    public NumberEditor getCount() {
        return count;
    }

    public JLabel getCountLabel() {
        return countLabel;
    }

    public NumberEditor getDistance() {
        return distance;
    }

    public JLabel getDistanceLabel() {
        return distanceLabel;
    }

    public BeanComboBox<EncounterType> getEncounterType() {
        return encounterType;
    }

    public JLabel getEncounterTypeLabel() {
        return encounterTypeLabel;
    }

    @Override
    public EncounterUIHandler getHandler() {
        // Plain cast: a handler of any other type set in the superclass causes a
        // ClassCastException here.
        return (EncounterUIHandler) super.getHandler();
    }

    @Override
    public EncounterUIModel getModel() {
        // Same cast rule as getHandler: the model must be an EncounterUIModel.
        return (EncounterUIModel) super.getModel();
    }

    public BeanComboBox<Species> getSpecies() {
        return species;
    }

    public JLabel getSpeciesLabel() {
        return speciesLabel;
    }

    @Override
    public Encounter getTableEditBean() {
        // The table edit bean is the Encounter that the four row editors and their bindings read
        // and write.
        return (Encounter) super.getTableEditBean();
    }

    @Override
    public SwingValidator<ActivityLongline> getValidator() {
        return validator;
    }

    @Override
    public SwingValidator<Encounter> getValidatorTable() {
        return validatorTable;
    }

    protected void addChildrenToComment() {
        if (!allComponentsCreated) {
            return;
        }
        // The text area becomes the viewport's view. This needs comment2 to exist, which the order
        // in initialize guarantees, because createComment2 runs before completeSetup.
        comment.getViewport().add(comment2);
    }

    protected void addChildrenToEditorPanel() {
        if (!allComponentsCreated) {
            return;
        }
        // Labels sit in
        // column 0 with no horizontal weight; editors in column 1 take weight 1.0, so they absorb
        // all extra width. Rows 0 to 3 fix the order type, species, distance, count.
        editorPanel.add(encounterTypeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        // Each editor is added wrapped by SwingUtil.boxComponentWithJxLayer instead of directly,
        // so the panel holds the wrapper rather than the editor itself.
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(encounterType), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(speciesLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(species), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(distanceLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(distance), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(countLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(count), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    }

    protected void addChildrenToExtraZone() {
        if (!allComponentsCreated) {
            return;
        }
        // With weight 1.0 on both axes and BOTH fill, the comment pane takes all the free space of
        // the extra zone.
        extraZone.add(SwingUtil.boxComponentWithJxLayer(comment), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    }

    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        // Both validators write to the same error table model, so row errors and activity errors
        // appear in one list, each drawn on its widgets through ImageValidationUI.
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

    protected void createComment() {
        $objectMap.put("comment", comment = new JScrollPane());
        comment.setName("comment");
        // Only focusGained is routed to the handler method; other focus events reach no code of
        // this class.
        comment.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__comment"));
    }

    protected void createComment2() {
        $objectMap.put("comment2", comment2 = new JTextArea());
        comment2.setName("comment2");
        // Fifteen columns set the preferred width, and line wrapping breaks at word boundaries, so
        // long comments grow downward inside the scroll pane instead of sideways.
        comment2.setColumns(15);
        comment2.setLineWrap(true);
        comment2.setWrapStyleWord(true);
        // Tags the text area with the activity property it shows, the same name "comment" that the
        // annotation on the pane uses.
        comment2.putClientProperty("propertyName", "comment");
    }

    protected void createCount() {
        $objectMap.put("count", count = new NumberEditor(this));
        count.setName("count");
        // The reset button lets the user clear the count; the same setting is used for distance
        // and both combo boxes.
        count.setShowReset(true);
    }

    protected void createCountLabel() {
        $objectMap.put("countLabel", countLabel = new JLabel());
        countLabel.setName("countLabel");
        countLabel.setText(I18n.t("observe.encounter.count"));
    }

    protected void createDistance() {
        $objectMap.put("distance", distance = new NumberEditor(this));
        distance.setName("distance");
        distance.setShowReset(true);
    }

    protected void createDistanceLabel() {
        $objectMap.put("distanceLabel", distanceLabel = new JLabel());
        distanceLabel.setName("distanceLabel");
        distanceLabel.setText(I18n.t("observe.encounter.distance"));
    }

    @Override
    protected void createEditorPanel() {
        super.createEditorPanel();
        editorPanel.setName("editorPanel");
    }

    protected void createEncounterType() {
        // Created without a bean type; completeSetup sets EncounterType as the type before giving
        // it a bean and property.
        $objectMap.put("encounterType", encounterType = new BeanComboBox<>(this));
        encounterType.setName("encounterType");
        encounterType.setShowReset(true);
    }

    protected void createEncounterTypeLabel() {
        $objectMap.put("encounterTypeLabel", encounterTypeLabel = new JLabel());
        encounterTypeLabel.setName("encounterTypeLabel");
        encounterTypeLabel.setText(I18n.t("observe.encounter.encounterType"));
    }

    @Override
    protected void createExtraZone() {
        super.createExtraZone();
        extraZone.setName("extraZone");
    }

    protected void createSpecies() {
        $objectMap.put("species", species = new BeanComboBox<>(this));
        species.setName("species");
        species.setShowReset(true);
    }

    protected void createSpeciesLabel() {
        $objectMap.put("speciesLabel", speciesLabel = new JLabel());
        speciesLabel.setName("speciesLabel");
        speciesLabel.setText(I18n.t("observe.encounter.species"));
    }

    protected void createValidator() {
        // Validator for the activity under context "n1-update-encounter"; the empty array passes
        // no scopes.
        $objectMap.put("validator", validator = ObserveValidator.newValidator(ActivityLongline.class, "n1-update-encounter", new NuitonValidatorScope[0]));
    }

    protected void createValidatorTable() {
        // Validator for the edited Encounter row under context "n1-update", also with no scopes.
        $objectMap.put("validatorTable", validatorTable = ObserveValidator.newValidator(Encounter.class, "n1-update", new NuitonValidatorScope[0]));
    }

    private void completeSetup() {
        // Set first so the guarded addChildrenTo calls that follow actually run.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToValidator();
        addChildrenToValidatorTable();
        addChildrenToEditorPanel();
        addChildrenToExtraZone();
        addChildrenToComment();
        // Applies every binding registered in registerDefaultBindings. Each binding's methods do
        // nothing while its bean field is null.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // I18n.n marks the keys without translating them, so the title and the create action texts
        // are passed as keys, unlike the labels, which use I18n.t.
        setContentTitle(I18n.n("observe.encounter.title"));
        setSaveNewEntryText(I18n.n("observe.encounter.action.create"));
        setSaveNewEntryTip(I18n.n("observe.encounter.action.create.tip"));
        // The bean type is set before setBean and setProperty, so each combo box knows what kind
        // of items it holds when it is tied to the row property.
        encounterType.setBeanType(EncounterType.class);
        species.setBeanType(Species.class);
        encounterTypeLabel.setLabelFor(encounterType);
        // Each editor is given the current tableEditBean and the name of the property it edits,
        // which match the names used by the bindings and annotations.
        encounterType.setBean(tableEditBean);
        encounterType.setProperty("encounterType");
        speciesLabel.setLabelFor(species);
        species.setBean(tableEditBean);
        species.setProperty("species");
        distanceLabel.setLabelFor(distance);
        distance.setBean(tableEditBean);
        // Whether the number popup opens on its own and whether its button shows come from the
        // configuration, the same for distance and count.
        distance.setAutoPopup(config.isAutoPopupNumberEditor());
        // Up to six integer digits, optionally followed by a point and up to three decimals:
        // 123456.789 and 42 are accepted, 1234567 is not. An empty entry also matches.
        distance.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,3}");
        distance.setProperty("distance");
        distance.setShowPopupButton(config.isShowNumberEditorButton());
        countLabel.setLabelFor(count);
        count.setBean(tableEditBean);
        count.setAutoPopup(config.isAutoPopupNumberEditor());
        // Whole numbers of at most six digits, with no decimal point: 42 and 999999 match, 4.2 and
        // 1234567 do not, and an empty entry matches too.
        count.setNumberPattern("\\d{0,6}");
        count.setProperty("count");
        count.setShowPopupButton(config.isShowNumberEditorButton());
        // The header label gives the pane its caption, and the minimum size keeps it at least 50
        // pixels tall when space is short.
        comment.setColumnHeaderView(new JLabel(I18n.t("observe.common.comment.activity")));
        comment.setMinimumSize(new Dimension(10, 50));
        // Detection runs only after every validator and annotated field exists, and installUI
        // comes after it so the UI is installed for the detected validators.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    private void initialize() {
        // Guards against building the components twice.
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The form registers itself under the same id it is given as its name below.
        $objectMap.put("$ContentTableUI0", contentTableUI);
        // The validators are created before any editor, and every label before its editor. The
        // pane is created before the text area, because addChildrenToComment later places the text
        // area inside the pane.
        createValidator();
        createValidatorTable();
        createEncounterTypeLabel();
        createEncounterType();
        createSpeciesLabel();
        createSpecies();
        createDistanceLabel();
        createDistance();
        createCountLabel();
        createCount();
        createComment();
        createComment2();
        setName("$ContentTableUI0");
        // Bindings are registered before completeSetup, because completeSetup applies only what is
        // registered at that moment.
        registerDefaultBindings();
        completeSetup();
    }

    private void registerDefaultBindings() {
        // Listens to the edit bean's "encounterType" property and, on each change, pushes the new
        // value into the combo box selection.
        registerDataBinding(new DefaultJAXXBinding(this, "encounterType.selectedItem", true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("encounterType", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    // Reads through getTableEditBean, so the value is typed as an Encounter.
                    encounterType.setSelectedItem(getTableEditBean().getEncounterType());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("encounterType", this);
                }
            }
        });
        // Same pattern as the type binding, for the "species" property and the species combo box.
        registerDataBinding(new DefaultJAXXBinding(this, "species.selectedItem", true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("species", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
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
        // Keeps the distance editor's model equal to the edit bean's distance value, refreshed on
        // each "distance" property change.
        registerDataBinding(new DefaultJAXXBinding(this, "distance.model", true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("distance", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    distance.setModel(getTableEditBean().getDistance());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("distance", this);
                }
            }
        });
        // Same pattern for "count": the count editor's model follows the bean's count.
        registerDataBinding(new DefaultJAXXBinding(this, "count.model", true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("count", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    count.setModel(getTableEditBean().getCount());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("count", this);
                }
            }
        });
        // Unlike the four row bindings, this one listens on the activity bean and its "comment"
        // property, not on the edited encounter.
        registerDataBinding(new DefaultJAXXBinding(this, "comment2.text", true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("comment", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // The comment goes through UIHelper.getStringValue before SwingUtil.setText
                    // puts it into the text area.
                    SwingUtil.setText(comment2, UIHelper.getStringValue(getBean().getComment()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("comment", this);
                }
            }
        });
    }
}
