/*
 * Builds a Swing editor for the school estimate rows of a floating object: a species combo box and
 * a total-weight number editor edit the current row bean (tableEditBean), while a wrapped text
 * area edits the comment of the parent FloatingObject bean. Every constructor runs $initialize,
 * which creates the two validators and the widgets, registers three data bindings and then calls
 * $completeSetup. $completeSetup lays the widgets into the inherited editorPanel and extraZone,
 * applies the bindings and attaches beans, labels and validators. Bindings copy bean values into
 * widgets when the bean fires a property change, and comment edits flow back to the bean through a
 * key listener.
 */
package fr.caldalio.observe.ui.content.table.impl.seine;

import fr.caldalio.observe.entities.referentiel.Species;
import fr.caldalio.observe.entities.seine.FloatingObject;
import fr.caldalio.observe.entities.seine.ObjectSchoolEstimate;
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
import org.nuiton.validator.NuitonValidatorScope;

/**
 * Parent bean type is FloatingObject and row bean type is ObjectSchoolEstimate; the JAXXValidator
 * methods getValidator(String) and getValidatorIds read the ids detected at the end of
 * $completeSetup.
 */
public class ObjectSchoolEstimateUI
        extends ContentTableUI<FloatingObject, ObjectSchoolEstimate>
        implements JAXXValidator {

    /**
     * Decodes the compressed descriptor string anew on each call; nothing is cached here.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor("H4sIAAAAAAAAAL1YzW8bRRSfpM2X89mWhhZaSNNCU9Gu0yBQpSDafNiNg51Y8dKW5mDWu2Nn2vXOdnY2sbGK+BP4E+DOBYkbJ8SBMwcuiH8BIQ5cEe/N2rt2vIkT0tZSnGT2vd/7mPd+82a/+5MMeIJceWLUaprwHcmqVFtfevRos/SEmnKVeqZgruSCBJ++ftK/TUatcN2T5Op2FtWTTfXkCq+63KFOm/ZiliQ8Wbept0OplORyp4bpeclC+Hix5vqihRo6FYf6zd9/9X9tffVtPyE1F7ybglBmemlFkZzOkn5mSXIWLO0aSdtwKuCGYE4F/B3HtRXb8LwNo0qfkS/JUJYMuoYAMElmjx6ywlD6NVeSqWsr3JEgqRslm36amZdkqSw0JiyNlzwqdqnmM80MZDSJQhqrurbmUeZQLdiWgrnDuZ3ywLYhAcR1lYFBSYZ2DMeyqZBk7cSoawFUBD5Q5Ra1JUmfGDqHQBHw6RI1HElu7sMFQCYZ9ZpQaZsbEjYngIy0x5XRlMXksoJZOBwmzqMILKHAckGgt3sF2r6X+2Ia2TVsZhlQCZK811GT4QPN24NwtAJ+P2gtRggToaDCx9XL0dNRCgFzkTcc9PRCh4UAV2lFCmOeS01IQ9YoocZZrO9aU3RdLaLgTFRKTfn97gcagXUNN07DtEMHlPgyr3ViTEkuDfshZZUdGZp4p1NmtE1GkncPtrXhV0tUpNQ/nRAjtCaF8Rg6EBdm29rB5NWqatjXO8ItmILbNuYOBbVQfrgpvyDJ+Q4FHSwsCWqg3LwLNPNmh59AYFpEYBHD9G2TAeHbmMQL292ctwWPAra7sI/tEFA9/Xf63G8//vFDukVxb4Pt87GibQwN1OMK7gINqP2bDPjNl8xO5gx3cZuMeNSGJlD0fSnGsULzMTgH9s6guobq2prh7QDEwNDvP/08/fmvp0h/miSgL620gfIZMiJ3BGSB21bNvXtPeTS2N4zcDD+nYKvK2MVYmcAnZcP24Pcgd41nftvCeIkLi0JtM2gvq7VegzxdislT6Gxp5Jd/zhW+v9fKVR/4fvFA8ShfA4/JIHNsIAd1IDS5PvYAGHU96ls84vQ4lifA88PrOvDLstHq50X1fbcrJX0h+002Onjsec1HjfsqDvwrg7Bj7U3wYqEnVoEIdcjSywB/Lc1sSQUKrnIfvrPMky84Ne001AP6pIUYY/4YGz5WdLhctrn5FLgFgpTCj8ccXQcOL1ELiao37FCZCzjMoKUnGrOWlczlknX4zB6QrvVHuOF5Zj6lvXyGdCXgIKJpZaALH7YXOn4vqp0CnFs4g1xpwHFZZhWNeYUYgbkboDpRDLho00lz0/cOS8fxKrT/VbmVOLJLWHaGL3meuz4ozkZ+LLVW2/tbOTKCMWxRD8dm5QO0Ay4p6WVfShhByNXOiNpBAhGAehF8MlhuVsBCg4uK5vig5miKYveYVaHS0yrMg7EI2oY5YcVoVtWLt38mEvWO5MQANCWGv0pNLoLpqtWsiXLIMdFiXK9JMo0QwUGg8phyUMsKn3cl/UWS2tHAj0NnADptmCZ1gaTCq4hed/Hwf6sRM/kATWkmnljxuzLZSljWqFMR3i8OMn8a2RS7pAebJmBGYNzJ4AxNJkyMrcRrt0SQiosKQhfGLhWeYX9C6164LQfyrossqQCCOu+VpnFH1XseapgK8OJ2o3vEh5sPDPJUaJkNvfhhcTVzP6MXivklXU9tbcQlDJ0YwhOiAp4f04FbhzmwmlrJ5Jay7/cyPqDOspdheqGX6UFleqGX7dEqc1jVrxbYF9h+DYfuzawCbToeFMTc7fmbH8zHMVQ0wbu92X682Bx66ziwSXKtsRLoqtkBL4F1Lb+1mU9t6Z8VVzZzudSG/hxbEGZ7pFCgr+D2D3cxn86pqw2sNUHmbsQ7GF4ZjuDhsI13oDSS1kijeb2KPHijtQ+ICLTaFNB3uBNnuOM+dwTjY8GBRq2MpFUY+ztnKoy0EACqY2e4lUtJrjfirsxRKgt5qJVUIX77mk4eLznjjbY74cEJahOKs911+ezlxKnoFcdMd3b0CE1l6ORU0pHlmz2yrG/qS9niw1Tm/poem+r2e/QR0j1lctuvOmvUgJHnAaN7ktxRbRm8C5iTc7P70t0sdK3c8R5m9gYmo2d/3zlhf/e9ukbFCb35mkdnEk+0iY9g+jVmSsyBUaXycRd6H34njoA75cHptkH3gI1EHd8pgGRf8v/jTXbgMfeEcMOYSpwbDsG5Djj/AVMQTUo2FgAA");
    }

    /**
     * Set to true at the start of $completeSetup; every addChildrenTo* method returns without
     * effect while it is false, and $initialize returns at once once it is true, so a second
     * $initialize call does nothing.
     */
    private boolean allComponentsCreated;

    /** Clé du binding interne pour l'état du modèle */
    public static final String BINDING_COMMENT2_TEXT = "comment2.text";

    /** Clé du binding interne pour l'état du modèle */
    public static final String BINDING_SPECIES_SELECTED_ITEM = "species.selectedItem";

    /** Clé du binding interne pour l'état du modèle */
    public static final String BINDING_TOTAL_WEIGHT_MODEL = "totalWeight.model";

    private static final Log log = LogFactory.getLog(ObjectSchoolEstimateUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * Self reference, stored in $objectMap under "$ContentTableUI0", the same name that
     * $initialize gives this panel through setName.
     */
    private ObjectSchoolEstimateUI $ContentTableUI0 = this;

    /*
     * Les sous-contrôles contenus dans cette vue
     */

    @ValidatorField(validatorId = "validator", propertyName = "comment", editorName = "comment")
    protected JScrollPane comment;

    /**
     * Holds the comment text; each key release copies it into FloatingObject.comment, and the
     * comment2.text binding writes the bean value back into it.
     */
    protected JTextArea comment2;

    @ValidatorField(validatorId = "validatorTable", propertyName = "species", editorName = "species")
    protected BeanComboBox<Species> species;

    protected JLabel speciesLabel;

    @ValidatorField(validatorId = "validatorTable", propertyName = "totalWeight", editorName = "totalWeight")
    protected NumberEditor totalWeight;

    protected JLabel totalWeightLabel;

    @Validator(validatorId = "validator")
    protected SwingValidator<FloatingObject> validator;

    /**
     * Empty until $completeSetup replaces it with the detected ids, so before then
     * getValidator(String) returns null for any id.
     */
    protected List<String> validatorIds = new ArrayList<String>();

    @Validator(validatorId = "validatorTable")
    protected SwingValidator<ObjectSchoolEstimate> validatorTable;

    /**
     * Each constructor passes its arguments to the matching parent constructor and then builds the
     * view through $initialize.
     */
    public ObjectSchoolEstimateUI(String id) {
        super(id);
        $initialize();
    }

    public ObjectSchoolEstimateUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    public ObjectSchoolEstimateUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public ObjectSchoolEstimateUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public ObjectSchoolEstimateUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    public ObjectSchoolEstimateUI() {
        $initialize();
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Moves focus from the scroll pane to the inner text area, so typing reaches comment2, where
     * the key listener records it.
     */
    public void doFocusGained__on__comment(FocusEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        comment2.requestFocus();
    }

    /**
     * Copies the whole text on every key release; it calls getBean() without a null check, so it
     * expects the parent bean to be set while the user types.
     */
    public void doKeyReleased__on__comment2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setComment(comment2.getText());
    }

    /**
     * Same result as the parent method, declared with the FloatingObject type.
     */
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

    @Override
    public ObjectSchoolEstimateUIHandler getHandler() {
        // The cast matches the object that createHandler stores.
        return (ObjectSchoolEstimateUIHandler) super.getHandler();
    }

    @Override
    public ObjectSchoolEstimateUIModel getModel() {
        // The cast matches the object that createModel stores.
        return (ObjectSchoolEstimateUIModel) super.getModel();
    }

    public BeanComboBox<Species> getSpecies() {
        return species;
    }

    public JLabel getSpeciesLabel() {
        return speciesLabel;
    }

    @Override
    public ObjectSchoolEstimate getTableEditBean() {
        // Narrows the parent's row bean to ObjectSchoolEstimate, the type the species and
        // totalWeight bindings read from.
        return (ObjectSchoolEstimate) super.getTableEditBean();
    }

    public NumberEditor getTotalWeight() {
        return totalWeight;
    }

    public JLabel getTotalWeightLabel() {
        return totalWeightLabel;
    }

    /**
     * Looks up the object only for ids found by detection; for example "validatorTable" returns
     * that validator once setup is done, while an unknown id returns null.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        return validatorIds.contains(validatorId) ? (SwingValidator<?>) getObjectById(validatorId) : null;
    }

    @Override
    public SwingValidator<FloatingObject> getValidator() {
        return validator;
    }

    @Override
    public SwingValidator<ObjectSchoolEstimate> getValidatorTable() {
        return validatorTable;
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * Puts comment2 inside the viewport so that the scroll pane scrolls the text area; skipped
     * until all components exist.
     */
    protected void addChildrenToComment() {
        if (!allComponentsCreated) {
            return;
        }
        comment.getViewport().add(comment2);
    }

    /**
     * Two rows of label and editor: labels sit in column 0 with zero horizontal weight, and
     * editors in column 1 with weight 1.0 take all extra width; each editor is wrapped by
     * boxComponentWithJxLayer before it is added.
     */
    protected void addChildrenToEditorPanel() {
        if (!allComponentsCreated) {
            return;
        }
        editorPanel.add(speciesLabel, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(species), new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(totalWeightLabel, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(totalWeight), new GridBagConstraints(1, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    }

    protected void addChildrenToExtraZone() {
        if (!allComponentsCreated) {
            return;
        }
        // Weights of 1.0 in both directions let the comment pane fill the whole extra zone.
        extraZone.add(SwingUtil.boxComponentWithJxLayer(comment), new GridBagConstraints(0, 0, 1, 1, 1.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    }

    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        // Both validators write to the same error table model from the parent, so comment errors
        // and row field errors appear in one table.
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
        comment = new JScrollPane();
        $objectMap.put("comment", comment);
        comment.setName("comment");
        // The listener is built by method name, so renaming doFocusGained__on__comment without
        // changing this string stops the focus handoff.
        comment.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__comment"));
    }

    protected void createComment2() {
        comment2 = new JTextArea();
        $objectMap.put("comment2", comment2);
        comment2.setName("comment2");
        // Fifteen columns with line wrapping at word boundaries; the key listener is again bound
        // by method name.
        comment2.setColumns(15);
        comment2.setLineWrap(true);
        comment2.setWrapStyleWord(true);
        comment2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__comment2"));
        // Tags the text area with the bean property name "comment".
        comment2.putClientProperty("propertyName", "comment");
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

    @Override
    protected void createHandler() {
        // Replaces the parent's handler factory so that getHandler's cast holds; the handler is
        // also registered in $objectMap under "handler".
        handler = new ObjectSchoolEstimateUIHandler(this);
        $objectMap.put("handler", handler);
    }

    @Override
    protected void createModel() {
        // Same pattern for the model, which getModel casts to ObjectSchoolEstimateUIModel.
        model = new ObjectSchoolEstimateUIModel(this);
        $objectMap.put("model", model);
    }

    protected void createSpecies() {
        // Bean type, bean and property are set later in $completeSetup, after all widgets exist.
        species = new BeanComboBox<Species>(this);
        $objectMap.put("species", species);
        species.setName("species");
        species.setShowReset(true);
    }

    protected void createSpeciesLabel() {
        speciesLabel = new JLabel();
        $objectMap.put("speciesLabel", speciesLabel);
        speciesLabel.setName("speciesLabel");
        // I18n.t translates the label when it is created, unlike the I18n.n keys passed to the
        // title setters in $completeSetup.
        speciesLabel.setText(I18n.t("observe.common.speciesThon"));
    }

    protected void createTotalWeight() {
        totalWeight = new NumberEditor(this);
        $objectMap.put("totalWeight", totalWeight);
        totalWeight.setName("totalWeight");
        totalWeight.setShowReset(true);
    }

    protected void createTotalWeightLabel() {
        totalWeightLabel = new JLabel();
        $objectMap.put("totalWeightLabel", totalWeightLabel);
        totalWeightLabel.setName("totalWeightLabel");
        totalWeightLabel.setText(I18n.t("observe.common.totalWeight"));
    }

    protected void createValidator() {
        // Validator for the parent bean in the "n1-update-schoolEstimate" context, created with an
        // empty scope array.
        validator = ObserveValidator.newValidator(FloatingObject.class, "n1-update-schoolEstimate", new NuitonValidatorScope[0]);
        $objectMap.put("validator", validator);
    }

    protected void createValidatorTable() {
        // Validator for each row bean in the "n1-update" context, also with an empty scope array.
        validatorTable = ObserveValidator.newValidator(ObjectSchoolEstimate.class, "n1-update", new NuitonValidatorScope[0]);
        $objectMap.put("validatorTable", validatorTable);
    }

    /**
     * The order matters: the flag goes first so that the addChildrenTo* methods act, layout
     * happens before bindings are applied, beans are attached once the editors exist, and
     * validator detection and UI install come last, when every annotated field is set.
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
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // I18n.n returns its key unchanged, so these three setters receive i18n keys rather than
        // translated text.
        setContentTitle(I18n.n("observe.common.schoolEstimate"));
        setSaveNewEntryText(I18n.n("observe.action.create.schoolEstimate"));
        setSaveNewEntryTip(I18n.n("observe.action.create.schoolEstimate.tip"));
        species.setBeanType(Species.class);
        speciesLabel.setLabelFor(species);
        // Both editors work on the row bean held at this point; the species binding separately
        // pushes later changes of its species into the combo box.
        species.setBean(tableEditBean);
        species.setProperty("species");
        totalWeightLabel.setLabelFor(totalWeight);
        totalWeight.setBean(tableEditBean);
        totalWeight.setAutoPopup(config.isAutoPopupNumberEditor());
        // The pattern matches zero to six digits and nothing else, for example "123456" but
        // neither "1234567" nor "12.5".
        totalWeight.setNumberPattern("\\d{0,6}");
        totalWeight.setProperty("totalWeight");
        // Auto popup and popup button visibility come from the shared config, so every number
        // editor reading it behaves alike.
        totalWeight.setShowPopupButton(config.isShowNumberEditorButton());
        comment.setColumnHeaderView(new JLabel(I18n.t("observe.common.comment.floatingObject")));
        // Keeps the comment pane at least 80 pixels tall when the layout shrinks.
        comment.setMinimumSize(new Dimension(10, 80));
        // Detection runs after every @Validator field is set, so validatorIds can list both
        // "validator" and "validatorTable".
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    private void $initialize() {
        // Guard that makes repeated calls harmless once setup has completed.
        if (allComponentsCreated) return;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        $objectMap.put("$ContentTableUI0", $ContentTableUI0);
        // Validators come first, and each label is created before its editor and the scroll pane
        // before its text area; none is added to a container until $completeSetup.
        createValidator();
        createValidatorTable();
        createSpeciesLabel();
        createSpecies();
        createTotalWeightLabel();
        createTotalWeight();
        createComment();
        createComment2();
        setName("$ContentTableUI0");
        // Bindings are only registered here; $completeSetup applies them once all widgets exist.
        $registerDefaultBindings();
        $completeSetup();
    }

    @SuppressWarnings({"unchecked"})
    private void $registerDefaultBindings() {
        // Listens for "species" changes on the row bean and sets the combo selection from them;
        // when tableEditBean is null at apply time, no listener is attached and processing does
        // nothing.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SPECIES_SELECTED_ITEM, true) {
            @Override
            @SuppressWarnings({"unchecked", "rawtypes"})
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
        // Same scheme for "totalWeight": the row bean's number becomes the editor's model value on
        // each change.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_TOTAL_WEIGHT_MODEL, true) {
            @Override
            @SuppressWarnings({"unchecked", "rawtypes"})
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("totalWeight", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    totalWeight.setModel(getTableEditBean().getTotalWeight());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("totalWeight", this);
                }
            }
        });
        // Unlike the other two bindings, this one watches the parent FloatingObject bean, and
        // UIHelper.getStringValue turns its comment into the text shown in comment2.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_COMMENT2_TEXT, true) {
            @Override
            @SuppressWarnings({"unchecked", "rawtypes"})
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("comment", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(comment2, UIHelper.getStringValue(getBean().getComment()));
                }
            }

            @Override
            public void removeDataBinding() {
                // Removal checks the current bean, so it only detaches the listener if a bean is
                // still set when the binding is removed.
                if (bean != null) {
                    bean.removePropertyChangeListener("comment", this);
                }
            }
        });
    }
}
