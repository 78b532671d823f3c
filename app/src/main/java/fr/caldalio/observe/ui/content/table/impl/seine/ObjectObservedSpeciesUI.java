/*
 * Builds the Swing editing screen for the species observed on a floating object. A table editor
 * edits one ObjectObservedSpecies row (species, status, count), and an extra zone edits the
 * comment of the parent FloatingObject. Each constructor calls $initialize, which creates the two
 * validators and every label and editor, registers them by name in $objectMap, registers four
 * property bindings, then runs $completeSetup to lay components out, apply the bindings and point
 * editors at the table edit bean. The allComponentsCreated flag keeps the addChildrenTo methods
 * inert until every component exists. Row fields reach the editors through bindings on the table
 * edit bean, while comment text is written back to the bean on each key release.
 */
package fr.caldalio.observe.ui.content.table.impl.seine;

import fr.caldalio.observe.entities.referentiel.Species;
import fr.caldalio.observe.entities.referentiel.seine.SpeciesStatus;
import fr.caldalio.observe.entities.seine.FloatingObject;
import fr.caldalio.observe.entities.seine.ObjectObservedSpecies;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.table.ContentTableUI;
import fr.caldalio.observe.validation.ObserveValidator;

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

/**
 * The parent bean type is FloatingObject and the edited row type is ObjectObservedSpecies, which
 * is why there are two validators, one per type; JAXXValidator exposes them by id through
 * getValidator(String) and getValidatorIds.
 */
public class ObjectObservedSpeciesUI extends ContentTableUI<FloatingObject, ObjectObservedSpecies>
        implements JAXXValidator
{

    /**
     * These four constants equal the ids given to the DefaultJAXXBinding instances in
     * $registerDefaultBindings, so callers can refer to a binding by constant instead of repeating
     * the string.
     */
    public static final String BINDING_COMMENT2_TEXT = "comment2.text";
    public static final String BINDING_COUNT_MODEL = "count.model";
    public static final String BINDING_SPECIES_SELECTED_ITEM = "species.selectedItem";
    public static final String BINDING_SPECIES_STATUS_SELECTED_ITEM = "speciesStatus.selectedItem";
    /**
     * Only consumed by $getJAXXObjectDescriptor, which hands it to JAXXUtil for decoding.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1Yz28TRxSeBJwfzk8CpFBoFQylRoU1hLZCoiokjg0OdhLFC6Lk4I53x87CenfZmU3sWlT9E/ontPdeKvXWU9VDzz30UvVfqKoeeq363qzt9cab2GkCkbKQ2fe+9+abed/M2+/+JDHukkvPab2uuJ4ljBpTVpeePl0vP2eaWGFccw1H2C7xf4aGyfAWmdA741yQy1t5dE+13FNpu+bYFrO6vO/mSZyLhsn4NmNCkHfCHhrnqWLn9d2647lt1E5SUajf/P3X8Nf6V98OE1J3ILs5mMpCP69gJifzZNjQBZmDSDs0ZVKrCmm4hlWFfKdwLG1Sztdojb0kX5LRPBlxqAtggiQGn7LEkP51R5DZK2nbEmCp0rLJHuduCrJccRXD1RW7zJm7wxTPUDTfRhFopBg1x1Q4Myym+Muy7lvqRYdpBuOPc44jI4wIMrpNLd1kriC5o8M+9LEC9FjN1pkpyIOjYxcQKUA+WWbUEuT6HmBANATYt7Cypk0FrI+PGXhPyagZ3RDLEub2wTCRKQVocYlW8Kd6q99Uu9dzz6TGd6hp6BR2gyAfhPZl54XCd2E+ShGfT9qDAcJ0x1Di4+g7wdsJBjO23Q1qYabnQhF8XOkVOExyf655WkaPOdzj9ZbpqhxEw4VgN7Xs96bve/jRFVw5BXmHKijby3Y9jDHXwigKKjzeCfJe2GoqZIWDybBBXLMh+H7uMflWkKv7p7nm1crMzcg/ws7jrC5c+gwKGAcSXcWk2bWarPe3QkwVNdc2TaQdDRc79mMt+0VBzoYcVIiw5DKKdh86oFIXQnmC/imB/gUCNbRFYq5nIv/ntnolcxNe+WJ5bo9YIqB8++/86d9+/OOHbFshExD7bKRpl8CDcjmu7YCIyKWf8eXRE4aZKlDn7hYZ58yEApLqfzEisWLrNSQH8U6hu4LuykPKtwEiNvr7Tz/Pf/7rCTKcJXGoaT1L0T5HxsW2CyzYpl537t2XGU3ujsFzFn5PwFJVUAFwU8OaV6jJ4d8R26Evva6BqbLt6gzKwoDK1NvjdeDpYgRPnWTL47/8c7r4/f02V0OQ+/l9zQO+Ys/IiGGZICzyPGkdFZHnx4TDmafbwZEQdUgQOCbGVlXbNpdpWwruyWe6h5KhjnLONEMa+KruoccjOQ/8XwFhJ7uL4Hihp1eoYCqw9DrAz2QNUzAXDVdsD555g4tjpqZbwfpAH3UjRoQ/xIJPlixbLJu29gK0BSYpXC8ac2IV5L/MdBSq/rCjFdutUQElPd1M6HqqUEg14CexD12rT3HBNwztBeuXM9AVhzOMZWWAHnxYXqj43WDvFOHIwxvMpSactBWjqhi8GGGQvAau0yVfi9atrK15/CA6DrdDh99UWvGBU8JtRz1hb9iOB46JII+l9mh3fctExnEOm4zjrVvmAOWAQ9J62RMCbi/kcnhG3SC+CUAdh56MVFo7YLFpu1XF8sDNUqTE7hp6lQmuVA0ONyooG8Pq7BhFr/Ho+KcCUz5QEjG8acAUV5hmu/7FrF2s8UpHY4LBqFoTZB4h/INA8pix0EvvvO8h/ThFbTDww8gZgM5TTWMOiFSnk1EbDh7+7zYjbj4gU4qGJ1b0qsy0CcvTBnM73cl+4U+immKV9FHTONwRDNvK4fWbTGs4t7Jdv+H6VJyXEKpLd5jLqfmINXhnWfbVXQdVUgL4+7wfTVOW3O8bsIeZC1ncavZ2B9A2QQ/AXCW3ppY+Lq3kHuTUYmljSVUzm2tRhGESo3hCVCHzQyZw46AEVjLpXGEpf7tf8Jg8y15H6MV+oUdk6MV+sSdqhmXUvFrR+ALLr2mx3YUVkE2Lw4ZI3rp5/aObUQoV3OCd/mo/VWpdeht4YRPkSjPt+8q7AzaQDWVjc30js6l+VkqvFwqZNfUVliDc7VFCQb78jwfQxnksKbsiGGuBJK9FJ9hpGQbIcMzE7ieLojXebPVLQQYX2uuAiCCrLYMs9ayIrb+nFxwg+qR/ojE9J1gN7v3hSxVOtdVIy3NnrE2mIMlmZL8dkFncgN2SKUYvIG9354ehZ6YZaicDki5Gk+SbRcWP6F4Pz1ViX6582L2MpQZkrFRUl9TH0cSFG+rD0TfalO10QNuZPbTJ11FRu7r0fiFPBJ+T3u7lJ404kpeja26I26v9uE2vP4bCjpqc/5FhACpnNdv0atZDRuE++MRgu4LckZrlf2NJimSih1CpAkol9IErcQ0J6Ct+d44ofkNvTsWwfWl9PlMNgcf99CfQGtCFsmHBPa76aQ/6ED7jA+DOcjj619guSLXbwA8uYDmU+f94MyE8wzki3BhSiZeqA3De74uDzuoBCNcB4T8luYqQ1BcAAA==";

    /**
     * Logger.
     */
    private static final Log log = LogFactory.getLog(ObjectObservedSpeciesUI.class);

    /**
     * Flag to set when we are sure all ui sub-components are full created.
     */
    private boolean allComponentsCreated;

    private static final long serialVersionUID = 1L;

    /** In edit comment. */
    @ValidatorField(validatorId = "validator", propertyName = "comment", editorName = "comment")
    protected JScrollPane comment;
    /** In edit comment. */
    protected JTextArea comment2;
    /** In edit count. */
    @ValidatorField(validatorId = "validatorTable", propertyName = "count", editorName = "count")
    protected NumberEditor count;
    /** Label of the count editor in edition. */
    protected JLabel countLabel;
    /** In edit species. */
    @ValidatorField(validatorId = "validatorTable", propertyName = "species", editorName = "species")
    protected BeanComboBox<Species> species;
    /** Label of the species selector in edition. */
    protected JLabel speciesLabel;
    /** In edit speciesStatus. */
    @ValidatorField(validatorId = "validatorTable", propertyName = "speciesStatus", editorName = "speciesStatus")
    protected BeanComboBox<SpeciesStatus> speciesStatus;
    /** Label of the speciesStatus selector in edition. */
    protected JLabel speciesStatusLabel;
    /** Validator of the bean. */
    @Validator(validatorId = "validator")
    protected SwingValidator<FloatingObject> validator;
    /** All validator ids declared in the UI. */
    protected java.util.List<String> validatorIds = new ArrayList<>();
    /** Validator of the table edit bean. */
    @Validator(validatorId = "validatorTable")
    protected SwingValidator<ObjectObservedSpecies> validatorTable;

    /**
     * Every constructor variant forwards to the matching ContentTableUI constructor and then calls
     * $initialize, so components exist as soon as construction returns.
     */
    public ObjectObservedSpeciesUI(String id) {
        super(id);
        $initialize();
    }

    public ObjectObservedSpeciesUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public ObjectObservedSpeciesUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public ObjectObservedSpeciesUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Decodes the compressed descriptor string on each call; nothing is cached in this class.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Only ids present in validatorIds are looked up in the object map, so an unknown id yields
     * null instead of casting an unrelated component; after setup "validator" and "validatorTable"
     * resolve to the two SwingValidator fields, and before setup the list is empty so every id
     * yields null.
     */
    public SwingValidator<?> getValidator(String id) {
        return validatorIds.contains(id) ? (SwingValidator<?>) getObjectById(id) : null;
    }

    @Override
    public java.util.List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Calls the no-argument ContentTableUI constructor implicitly before building components.
     */
    public ObjectObservedSpeciesUI() {
        $initialize();
    }

    public ObjectObservedSpeciesUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * The scroll pane itself can gain focus, so focus is handed on to the wrapped text area to let
     * typing land in the comment field.
     */
    public void doFocusGained__on__comment(FocusEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        comment2.requestFocus();
    }

    /**
     * This is the only path from the text area to the bean: every key release copies the whole
     * text into the FloatingObject comment, while the comment2.text binding handles the reverse
     * direction.
     */
    public void doKeyReleased__on__comment2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setComment(comment2.getText());
    }

    /**
     * Self-reference stored in $objectMap under the same name that $initialize gives this
     * component, so lookups by that id return this screen.
     */
    private ObjectObservedSpeciesUI $ContentTableUI0 = this;

    @Override
    public FloatingObject getBean() {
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

    /**
     * The cast holds because createHandler stores an ObjectObservedSpeciesUIHandler in the handler
     * field.
     */
    @Override
    public ObjectObservedSpeciesUIHandler getHandler() {
        return (ObjectObservedSpeciesUIHandler) super.getHandler();
    }

    /**
     * The cast holds because createModel stores an ObjectObservedSpeciesUIModel in the model
     * field.
     */
    @Override
    public ObjectObservedSpeciesUIModel getModel() {
        return (ObjectObservedSpeciesUIModel) super.getModel();
    }

    public BeanComboBox<Species> getSpecies() {
        return species;
    }

    public JLabel getSpeciesLabel() {
        return speciesLabel;
    }

    public BeanComboBox<SpeciesStatus> getSpeciesStatus() {
        return speciesStatus;
    }

    public JLabel getSpeciesStatusLabel() {
        return speciesStatusLabel;
    }

    /**
     * Narrows the inherited table edit bean to ObjectObservedSpecies; the bindings call it to read
     * species, status and count.
     */
    @Override
    public ObjectObservedSpecies getTableEditBean() {
        return (ObjectObservedSpecies) super.getTableEditBean();
    }

    @Override
    public SwingValidator<FloatingObject> getValidator() {
        return validator;
    }

    @Override
    public SwingValidator<ObjectObservedSpecies> getValidatorTable() {
        return validatorTable;
    }

    /**
     * Places the text area inside the scroll pane viewport; the guard returns early until
     * $completeSetup has set the flag.
     */
    protected void addChildrenToComment() {
        if (!allComponentsCreated) {
            return;
        }
        comment.getViewport().add(comment2);
    }

    /**
     * GridBag layout with labels in column 0 (weightx 0) and editors in column 1 (weightx 1.0) so
     * editors absorb extra width; rows 0, 1 and 2 hold species, status and count. Each editor is
     * boxed with a JXLayer so the validation UI can decorate it.
     */
    protected void addChildrenToEditorPanel() {
        if (!allComponentsCreated) {
            return;
        }
        editorPanel.add(speciesLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(species), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH,
                new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(speciesStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(speciesStatus), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH,
                new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(countLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(count), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH,
                new Insets(1, 1, 1, 1), 0, 0));
    }

    /**
     * The comment scroll pane takes weight 1.0 in both directions, so it fills all of the extra
     * zone with no insets.
     */
    protected void addChildrenToExtraZone() {
        if (!allComponentsCreated) {
            return;
        }
        extraZone.add(SwingUtil.boxComponentWithJxLayer(comment), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Both validators report into the same error table model and decorate editors with
     * ImageValidationUI, so bean and row errors appear together.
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
     * The focus handler is bound by method name as a string, so renaming
     * doFocusGained__on__comment requires changing this literal too.
     */
    protected void createComment() {
        $objectMap.put("comment", comment = new JScrollPane());
        comment.setName("comment");
        comment.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__comment"));
    }

    /**
     * Wraps lines at word boundaries with 15 columns as preferred width; the propertyName client
     * property links the area to the bean's comment property, and key releases are routed by
     * method name to doKeyReleased__on__comment2.
     */
    protected void createComment2() {
        $objectMap.put("comment2", comment2 = new JTextArea());
        comment2.setName("comment2");
        comment2.setColumns(15);
        comment2.setLineWrap(true);
        comment2.setWrapStyleWord(true);
        comment2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__comment2"));
        comment2.putClientProperty("propertyName", "comment");
    }

    /**
     * Only creation and the reset button happen here; bean, property, number pattern and popup
     * options are set in $completeSetup.
     */
    protected void createCount() {
        $objectMap.put("count", count = new NumberEditor(this));
        count.setName("count");
        count.setShowReset(true);
    }

    protected void createCountLabel() {
        $objectMap.put("countLabel", countLabel = new JLabel());
        countLabel.setName("countLabel");
        countLabel.setText(I18n.t("observe.common.count"));
    }

    /**
     * Reuses the inherited panel creation and only assigns the component name used for lookups.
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
     * Registering the handler in $objectMap makes it reachable by the id "handler", and getHandler
     * relies on this concrete type.
     */
    @Override
    protected void createHandler() {
        $objectMap.put("handler", handler = new ObjectObservedSpeciesUIHandler(this));
    }

    @Override
    protected void createModel() {
        $objectMap.put("model", model = new ObjectObservedSpeciesUIModel(this));
    }

    /**
     * Created without a bean type; $completeSetup later sets Species.class, the table edit bean
     * and the "species" property.
     */
    protected void createSpecies() {
        $objectMap.put("species", species = new BeanComboBox<Species>(this));
        species.setName("species");
        species.setShowReset(true);
    }

    protected void createSpeciesLabel() {
        $objectMap.put("speciesLabel", speciesLabel = new JLabel());
        speciesLabel.setName("speciesLabel");
        speciesLabel.setText(I18n.t("observe.common.speciesFaune"));
    }

    protected void createSpeciesStatus() {
        $objectMap.put("speciesStatus", speciesStatus = new BeanComboBox<SpeciesStatus>(this));
        speciesStatus.setName("speciesStatus");
        speciesStatus.setShowReset(true);
    }

    protected void createSpeciesStatusLabel() {
        $objectMap.put("speciesStatusLabel", speciesStatusLabel = new JLabel());
        speciesStatusLabel.setName("speciesStatusLabel");
        speciesStatusLabel.setText(I18n.t("observe.common.speciesStatus"));
    }

    /**
     * Validates the parent FloatingObject under the context string passed to
     * ObserveValidator.newValidator.
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(FloatingObject.class, "n1-update-objectObservedSpecies"));
    }

    /**
     * Validates the edited ObjectObservedSpecies row under its own context string, separate from
     * the bean validator.
     */
    protected void createValidatorTable() {
        $objectMap.put("validatorTable", validatorTable = ObserveValidator.newValidator(ObjectObservedSpecies.class, "n1-update"));
    }

    /**
     * The flag must be set first, otherwise every addChildrenTo call below would return without
     * doing anything; layout and binding happen before editors receive the table edit bean, and
     * validator detection and UI installation come last so they see fully configured components.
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
        addChildrenToComment();
        // Applies all four bindings registered earlier; a binding whose bean or table edit bean is
        // still null attaches no listener at this point.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // I18n.n returns the key itself rather than a translation, unlike the I18n.t calls used
        // for the labels, so these setters receive message keys.
        setContentTitle(I18n.n("observe.common.objectObservedSpecies"));
        setSaveNewEntryText(I18n.n("observe.action.create.objectObservedSpecies"));
        setSaveNewEntryTip(I18n.n("observe.action.create.objectObservedSpecies.tip"));
        species.setBeanType(Species.class);
        speciesStatus.setBeanType(SpeciesStatus.class);
        speciesLabel.setLabelFor(species);
        // The species, speciesStatus and count editors all point at the same table edit bean, with
        // property names matching the ones the bindings listen to.
        species.setBean(tableEditBean);
        species.setProperty("species");
        speciesStatusLabel.setLabelFor(speciesStatus);
        speciesStatus.setBean(tableEditBean);
        speciesStatus.setProperty("speciesStatus");
        countLabel.setLabelFor(count);
        count.setBean(tableEditBean);
        // Popup behaviour of the number editor follows the application configuration rather than
        // fixed values.
        count.setAutoPopup(config.isAutoPopupNumberEditor());
        // The regex accepts zero to six digits with no sign or decimal point, so "123456" matches
        // while "1234567" and "-1" do not.
        count.setNumberPattern("\\d{0,6}");
        count.setProperty("count");
        count.setShowPopupButton(config.isShowNumberEditorButton());
        comment.setColumnHeaderView(new JLabel(I18n.t("observe.common.comment.floatingObject")));
        // Keeps the comment area at least 80 pixels high so the extra zone layout cannot collapse
        // it.
        comment.setMinimumSize(new Dimension(10, 80));
        // Replaces the initial empty list with the ids of the @Validator fields found on this
        // screen, which is what getValidator(String) checks against.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Order matters: validators are created first, each label before its editor, the scroll pane
     * before its text area, and bindings are registered before $completeSetup applies them. The
     * early return stops a second run once setup has completed.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        $objectMap.put("$ContentTableUI0", $ContentTableUI0);
        createValidator();
        createValidatorTable();
        createSpeciesLabel();
        createSpecies();
        createSpeciesStatusLabel();
        createSpeciesStatus();
        createCountLabel();
        createCount();
        createComment();
        createComment2();
        setName("$ContentTableUI0");
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Three bindings follow the row properties species, speciesStatus and count on the table edit
     * bean and push values into the matching editors; the fourth follows the bean's comment and
     * pushes it into the text area. Every method null-checks its source bean because either bean
     * may be absent when bindings are applied or removed.
     */
    private void $registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, "species.selectedItem", true) {

            @Override
            public void applyDataBinding() {
                // Listens only to the species property, so changes to other row properties do not
                // refresh this combo box.
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("species", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    // Reads the current table edit bean through getTableEditBean each time, so the
                    // combo box shows whatever species the row holds when the change fires.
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
        registerDataBinding(new DefaultJAXXBinding(this, "speciesStatus.selectedItem", true) {

            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("speciesStatus", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    // Mirrors the species binding for the status combo box, driven by the
                    // speciesStatus property.
                    speciesStatus.setSelectedItem(getTableEditBean().getSpeciesStatus());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("speciesStatus", this);
                }
            }
        });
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
                    // The row's count value is passed to the number editor as its model.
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
                    // UIHelper.getStringValue converts the comment before SwingUtil.setText writes
                    // it into the area, completing the bean-to-text direction that
                    // doKeyReleased__on__comment2 reverses.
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
