/*
 * Builds the Swing form for editing target-catch discard rows of a seine set: species, weight
 * category and discard-reason combos, a catch-weight number editor, a brought-on-deck boolean
 * editor and a comment area. Every constructor calls initialize, which creates each component and
 * registers it by id in $objectMap, registers the data bindings, then hands over to completeSetup
 * to lay the components out, apply the bindings and attach validators. The bindings copy fields of
 * the shared tableEditBean into the editors and enable three of the combos from the table model's
 * editable flag and the model's rowSaved flag. Comment edits flow back to the bean through a key
 * listener, and two SwingValidator instances check the SetSeine and the edited TargetCatch.
 */
package fr.caldalio.observe.ui.content.table.impl.seine;

import fr.caldalio.observe.entities.referentiel.Species;
import fr.caldalio.observe.entities.referentiel.seine.ReasonForDiscard;
import fr.caldalio.observe.entities.referentiel.seine.WeightCategory;
import fr.caldalio.observe.entities.seine.SetSeine;
import fr.caldalio.observe.entities.seine.TargetCatch;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.table.ContentTableUI;
import fr.caldalio.observe.ui.util.BooleanEditor;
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
import javax.swing.SwingConstants;

/**
 * Form for one TargetCatch row of a SetSeine, built on ContentTableUI and exposing its validators
 * through JAXXValidator.
 */
public class TargetDiscardCatchUI extends ContentTableUI<SetSeine, TargetCatch> implements JAXXValidator {

    /**
     * Binding ids, each naming the component and the property that one registered binding writes;
     * registerDefaultBindings registers every one of them.
     */
    public static final String BINDING_BROUGHT_ON_DECK_BOOLEAN_VALUE = "broughtOnDeck.booleanValue";
    public static final String BINDING_CATCH_WEIGHT_MODEL = "catchWeight.model";
    public static final String BINDING_COMMENT2_TEXT = "comment2.text";
    public static final String BINDING_REASON_FOR_DISCARD_ENABLED = "reasonForDiscard.enabled";
    public static final String BINDING_REASON_FOR_DISCARD_SELECTED_ITEM = "reasonForDiscard.selectedItem";
    public static final String BINDING_SPECIES_ENABLED = "species.enabled";
    public static final String BINDING_SPECIES_SELECTED_ITEM = "species.selectedItem";
    public static final String BINDING_WEIGHT_CATEGORY_ENABLED = "weightCategory.enabled";
    public static final String BINDING_WEIGHT_CATEGORY_SELECTED_ITEM = "weightCategory.selectedItem";
    /**
     * Compressed object descriptor, assigned once in the static block and only decoded on demand
     * by $getJAXXObjectDescriptor.
     */
    private static final String jaxxObjectDescriptor;
    private static final Log log = LogFactory.getLog(TargetDiscardCatchUI.class);
    private static final long serialVersionUID = 1L;

    static {
        jaxxObjectDescriptor = "H4sIAAAAAAAAAL1ZSXMjSRVOe9r72m6m6YFucLtnBjvoLi8EWzQwI2tpyyNZDql6GXwQqaq0nNOlqprMLFtCMwQ/gRNnOHDjMhHcOBEcOHPgQvAXCIIDV4KXWVJtKkk29rQjLNtVL798+ZbvvZf+/T/RFGfo4Se43daYZwvaItph5tWrSuMTYogc4QajrnAY8r8mJtHkCVowg+dcoEcnJbl8u7d8O+u0XMcmdmT10xKa56JjEX5GiBDoQXyFwfl2LXj9tO16rI8aKJWG+pt//2vyV+YvfzuJUNsF7e7CUdbHrQpPcquEJqkp0BrsdI63LWw3QQ1G7SbouySfZS3M+RFukU/RL9BMCU27mAGYQBuXP7LCUOvbrkCr72YdW4CkjhsWeV7cEeiDU6ZRZmpOgxN2TjSPaoYvowkppNGWa2mcUJtoOmZNInKUG5iZWSyMs+dF11Xw0wLNnGHbtAgTqHBNzAMfKISeajkmsQTKXRO4LGFC2FsNgm2B3k+gAhwVlPAeUI2ImvwlXLekNsubVOwrgK3RAL4mSoUQY15hlP1z7Y47V9RtiUPMnWOLmhicLtC3Y+EXvND4BYSVVpOfL/oPQ4TlQFDhy6cPwrcLBM7psGNsS03vxXbwcdWqcMEid4kBpy/hhlyxJkO53RM9VA+l4HoYNz35pPr+Cn93TXpKk9aGYG84+047jnHngtDmmbQxaTqsE+zyXlxsOS4mn27GJd5mBHPHLjisFznDoFaTgilgq4b0+Uu15zCchYgMhOJwCxx5rQZhefVHHOJegzkeLK/YOWK8LtqnDmthQR07Zbu1mOwwpZZiUgK9OxifnqCWtu84FvgkTakZw2m1FFt9NRYANYM5liWjKS4/25PfAx/EFuikLTJgbCn3Yxc49usxGwF7ayF7h/Q6cYKmmGfJsLp3Mkj4VXjlU/29BNVLQPX2v3fv/O2P//hDoc/vW7D326mikfIEvOsyxwUWVBG94pO7NNZ2GbtPT9AcJxbUNlW77qcoVuu9BuVgv9tyuW/rA8zPAGJq5u9/+vPdn/31LTRZQPOWg80ClvJFNCfOGFjBscy2+8GHSqPFi1n4XIXvt4AoTkFa0QkQ6im2OPycdlz8qRd5sNRwmEkg2ykQjtl/3gY73U+xU6BsY+4v/7lT++LDvq0mQPd3hoqH9pr6KZqmtgUsqaphr9ClVr8FlxPPdMKCllbiEBS52UMdwnIf9xnuQH2WBkwyERSAlW6M0D9ve3KFrs4hf3shYRejCXiz0Ms5ICQdrPRlgH+lQC1BmBTMOR58ligXN2yaKDGPgb5uIKZsfwWHL9ZtR+xbjvEauAUOKZiXjrlwCFWtQUxJVONhZ3zKhZRe7m6Y5na5vN2Br40h5jp8JR1+TI3XZJzOYK55KM2koDYYwAf3QsZfhLFTg0ouW7CHXWggTmlTo7yWIrC5BUuX6z4XVaCKGR4fZY6rRejkm1Jr/tIqybDDnnCOHdeDhRuhHpn+02h+K0Xm5BmqhMuZQekA6SAfKel9TwhoytCj+ImiIL4IQN0En0yf9iJgr+uwpmZ7sMzWFMVeUBP6S641KYdGEdKG2kHEaGaLp+9/OxTll1JiCpJSHh9aAof5/WY/WedPA44JH6blmoApCSD8QqDsmLflKjN4P2D0myS1y4Ffhc4A9C42DOICSQVzmN5xZfH/Rjel8wGa0gxZsdK9stI3WAl3CAvGq2Hb35JsKrNkDJvOQ48ADWFRThVo2ZBnazjtJ8w3xTsKQmf4nDCOrY9IhwduGcq7rmRJBeDH+TgzLdkq3o8hhgkDLXa7g00ljH4w2hCmFY/0+vfqueKzol6rH2d0PV89SjOYVGJGVogmaH5FBZ6MUiCXzxbLmdJ3xm0+pWrZl7H13ritp9XWe+P2XmhRm7a8Vo3+XKZf1yYX6zmgTZtDQGzu7jz+7k4aQ4UdvDue7Zfqvaa3Ixs2mBe6WX+t6h3kNNzRjquV43xV/7ierZTL+SP9c5mC0NtLCgX68q8+YDr1yKYa9uTI7INsbqUrGIwM4zQEK6zBzEwEybcFw2XCOQZ49P2u2Nzou0BE7wuI2Ru8B5dtpCsTmefHqQO1aNaSk1dBcuhctzf/hgb5Wl8neUBg+Z6Afiazd0FAs6NTV1eiT0arH1mpCeqmKR4b1y+h+gzpU8Nu92F4aKh/sorIvze31j/7bP1hq/e4CnwPzGKqmrro13ZiFgVpwQQUby+l02u+Okp6th9W4S1BaqT23l3N8Kvd+G1AaP8HCfvH5ZIu2BntgvjiYV5Iu8B40854NOiMlzGtkj55vxu52goT/GW++OxAr2czev5ZpfpxarokbmKu5rm1bvLyJfTdNxO+S0omvbc32nvJ5cP8l35v9KY9+N6gB6sJvZI+3Er3YTWfqVWO6oVKFapwLZup5lLdOHALdoliEXHkUjdy+zWc/yJCqUokr9nGKXErvFFeH7RYNkRTxrpe3wDn9TgpyFId9LgR8z9KNz/kTvagl0ipho9eG447LjTut8/ljZSBrYxFm7Z/LzdtwA85lCVZL3b5pwX3eNBo2uIJV23E5O5uoqlcoOG9YzLHRiOnHW/olebV4mulG8MJI+x+IsJiYmkKpdybXkKVtbqKruNYczSENferleeSNiHrIIg+ksnd8K9XVVMkZ9aBUN2PKpU6aCbvci+h9KrhWF7LPiAYJvIXlFwI9EPVNfqX95uRnqmfn74jkxS6sSXTZ2z/+YNr9p8TgVcfJxvJwdy+uY5ysfcfGp0KOXot/8jEAq83qA0zdfMnA+gT8nP+ErirHNj9iFxA28w6Mn9AcuLX/z/eSgyPuteEm5XNuRxwR+B8ayyOXPy7EQiPr42wAwj/A/k9bnlgHgAA";
    }

    /**
     * Set to true at the start of completeSetup; it stops initialize from running twice and keeps
     * the addChildrenTo methods from running before every component exists.
     */
    private boolean allComponentsCreated;

    /**
     * Decodes the compressed descriptor string on every call, so callers get a freshly decoded
     * object each time.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /**
     * Looks the id up in $objectMap only when it appears in validatorIds, so unknown ids give
     * null. validatorIds stays empty until completeSetup fills it, so "validator" or
     * "validatorTable" also give null before then.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        return (SwingValidator) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    /**
     * Returns the live list itself, not a copy, so callers see the value completeSetup assigns.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * Scans this object for the ValidatorField annotations on the editor fields and
     * getEditorPanel, tying each editor to a property of its validator.
     */
    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * The comment scroll pane can take focus itself, so focus is forwarded to the text area inside
     * it, and typing always lands in comment2.
     */
    public void doFocusGained__on__comment(FocusEvent event) {
        if (log.isDebugEnabled())
            log.debug(event);
        comment2.requestFocus();
    }

    /**
     * Writes the whole text of the source area into the edited bean's comment on every key
     * release. This is the only path from the area back to the bean; the comment2.text binding
     * only copies the bean's value into the area.
     */
    public void doKeyReleased__on__comment2(KeyEvent event) {
        if (log.isDebugEnabled())
            log.debug(event);
        getTableEditBean().setComment(((JTextArea) event.getSource()).getText());
    }

    /**
     * Overridden only to narrow the declared type to SetSeine.
     */
    @Override
    public SetSeine getBean() {
        return super.getBean();
    }

    public BooleanEditor getBroughtOnDeck() {
        return broughtOnDeck;
    }

    public JLabel getBroughtOnDeckInformation() {
        return broughtOnDeckInformation;
    }

    public JLabel getBroughtOnDeckLabel() {
        return broughtOnDeckLabel;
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
     * Ties the editor panel to the "targetCatch" property of the SetSeine validator, so that
     * validator's messages for that property are reported against the whole panel.
     */
    @ValidatorField(validatorId = "validator", propertyName = "targetCatch", editorName = "editorPanel")
    @Override
    public Table getEditorPanel() {
        return super.getEditorPanel();
    }

    /**
     * The cast holds because createHandler always installs a TargetDiscardCatchUIHandler; if a
     * subclass creates another handler type, this getter throws ClassCastException.
     */
    @Override
    public TargetDiscardCatchUIHandler getHandler() {
        return (TargetDiscardCatchUIHandler) super.getHandler();
    }

    /**
     * Relies on createModel installing a TargetDiscardCatchUIModel; the processDataBinding methods
     * call isRowSaved through this cast.
     */
    @Override
    public TargetDiscardCatchUIModel getModel() {
        return (TargetDiscardCatchUIModel) super.getModel();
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

    public JLabel getSpeciesLabel() {
        return speciesLabel;
    }

    /**
     * Narrows the superclass's edit bean to TargetCatch. The bindings and the comment key listener
     * read and write the row being edited through it.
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

    /**
     * Puts the text area into the scroll pane's viewport so the comment scrolls when it grows; it
     * is skipped until every component exists.
     */
    protected void addChildrenToComment() {
        if (!allComponentsCreated) {
            return;
        }
        comment.getViewport().add(comment2);
    }

    /**
     * Lays out a two-column GridBag grid on the editor panel: labels in column 0 with no
     * horizontal weight, editors in column 1 with weightx 1.0 so they take all extra width. Rows 0
     * to 3 hold species, weight category, reason and catch weight; row 4 is the information label
     * across both columns; row 5 is brought on deck. Row 6 is the comment across both columns with
     * weighty 1.0, so it alone takes extra height.
     */
    protected void addChildrenToEditorPanel() {
        if (!allComponentsCreated) {
            return;
        }
        // Each editor, but no label, is wrapped by SwingUtil.boxComponentWithJxLayer before it is
        // added.
        editorPanel.add(speciesLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(species), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(weightCategoryLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(weightCategory), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(reasonForDiscardLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(reasonForDiscard), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(catchWeightLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(catchWeight), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(broughtOnDeckInformation, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(broughtOnDeckLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(broughtOnDeck), new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(comment), new GridBagConstraints(0, 6, 2, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    }

    /**
     * Sends the SetSeine validator's messages to the shared error table model and sets
     * ImageValidationUI as its UI class; SwingValidatorUtil.installUI runs later in completeSetup.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Same setup as addChildrenToValidator but for the TargetCatch validator, so both validators
     * report into the same error table model.
     */
    protected void addChildrenToValidatorTable() {
        if (!allComponentsCreated) {
            return;
        }
        validatorTable.setErrorTableModel(getErrorTableModel());
        validatorTable.setUiClass(ImageValidationUI.class);
    }

    /**
     * Each create method builds one component, stores it in $objectMap under the same string as
     * its field name and sets that string as the Swing name; getValidator and getObjectById find
     * components by that id.
     */
    protected void createBroughtOnDeck() {
        broughtOnDeck = new BooleanEditor();
        $objectMap.put("broughtOnDeck", broughtOnDeck);

        broughtOnDeck.setName("broughtOnDeck");
        // Stores the property name as a client property on the editor; nothing shown here reads
        // it.
        broughtOnDeck.putClientProperty("tablePropertyName", "broughtOnDeck");
    }

    protected void createBroughtOnDeckInformation() {
        broughtOnDeckInformation = new JLabel();
        $objectMap.put("broughtOnDeckInformation", broughtOnDeckInformation);

        broughtOnDeckInformation.setName("broughtOnDeckInformation");
        // The same translated text serves as label text and tooltip; the font is shrunk to 11
        // points only when the label already has a font to derive from.
        broughtOnDeckInformation.setText(I18n.t("observe.broughtOnDeck.comment"));
        broughtOnDeckInformation.setVerticalAlignment(SwingConstants.CENTER);
        if (broughtOnDeckInformation.getFont() != null)
            broughtOnDeckInformation.setFont(broughtOnDeckInformation.getFont().deriveFont(11F));
        broughtOnDeckInformation.setToolTipText(I18n.t("observe.broughtOnDeck.comment"));
    }

    protected void createBroughtOnDeckLabel() {
        broughtOnDeckLabel = new JLabel();
        $objectMap.put("broughtOnDeckLabel", broughtOnDeckLabel);

        broughtOnDeckLabel.setName("broughtOnDeckLabel");
        broughtOnDeckLabel.setText(I18n.t("observe.common.broughtOnDeck"));
    }

    /**
     * Passing this gives the editor the form as its context. setUseFloat makes it handle the
     * weight as a float, and setShowReset adds a button to clear it.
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

    protected void createComment() {
        comment = new JScrollPane();
        $objectMap.put("comment", comment);

        comment.setName("comment");
        // The listener is resolved by method name, so renaming doFocusGained__on__comment breaks
        // focus forwarding without a compile error.
        comment.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__comment"));
    }

    /**
     * The area wraps at word boundaries with a preferred width of 15 columns. Like the focus
     * listener, the key listener is found by method name, so doKeyReleased__on__comment2 must keep
     * its name.
     */
    protected void createComment2() {
        comment2 = new JTextArea();
        $objectMap.put("comment2", comment2);

        comment2.setName("comment2");
        comment2.setColumns(15);
        comment2.setLineWrap(true);
        comment2.setWrapStyleWord(true);
        comment2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__comment2"));
        // Records "comment" as the property name on the area; the ValidatorField for comment is on
        // the scroll pane, not on this area.
        comment2.putClientProperty("propertyName", "comment");
    }

    @Override
    protected void createEditorPanel() {
        super.createEditorPanel();
        editorPanel.setName("editorPanel");
    }

    @Override
    protected void createHandler() {
        // Both handler and model receive this form and are registered in $objectMap under
        // "handler" and "model".
        handler = new TargetDiscardCatchUIHandler(this);
        $objectMap.put("handler", handler);

    }

    @Override
    protected void createModel() {
        model = new TargetDiscardCatchUIModel(this);
        $objectMap.put("model", model);

    }

    /**
     * Unlike species, the bound property for this combo is set in completeSetup, together with its
     * bean type.
     */
    protected void createReasonForDiscard() {
        reasonForDiscard = new BeanComboBox(this);
        $objectMap.put("reasonForDiscard", reasonForDiscard);

        reasonForDiscard.setName("reasonForDiscard");
        reasonForDiscard.setShowReset(true);
    }

    protected void createReasonForDiscardLabel() {
        reasonForDiscardLabel = new JLabel();
        $objectMap.put("reasonForDiscardLabel", reasonForDiscardLabel);

        reasonForDiscardLabel.setName("reasonForDiscardLabel");
        reasonForDiscardLabel.setText(I18n.t("observe.common.reasonForDiscard"));
        reasonForDiscardLabel.setToolTipText(I18n.t("observe.targetDiscarded.table.reasonForDiscard.tip"));
    }

    protected void createSpecies() {
        species = new BeanComboBox(this);
        $objectMap.put("species", species);

        species.setName("species");
        // Species is the only combo whose property is set at creation; the others get theirs in
        // completeSetup after setBean.
        species.setProperty("species");
        species.setShowReset(true);
    }

    protected void createSpeciesLabel() {
        speciesLabel = new JLabel();
        $objectMap.put("speciesLabel", speciesLabel);

        speciesLabel.setName("speciesLabel");
        speciesLabel.setText(I18n.t("observe.common.speciesThon"));
        speciesLabel.setToolTipText(I18n.t("observe.targetDiscarded.table.speciesThon.tip"));
    }

    /**
     * Validates the parent SetSeine under the "n1-update-targetDiscarded" context; validatorTable
     * uses the same context for the edited TargetCatch row.
     */
    protected void createValidator() {
        validator = ObserveValidator.newValidator(SetSeine.class, "n1-update-targetDiscarded");
        $objectMap.put("validator", validator);

    }

    protected void createValidatorTable() {
        validatorTable = ObserveValidator.newValidator(TargetCatch.class, "n1-update-targetDiscarded");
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
        weightCategoryLabel.setToolTipText(I18n.t("observe.targetDiscarded.table.weightCategory.tip"));
    }

    /**
     * The flag is set first because each addChildrenTo method returns at once while it is false.
     * The validators and children are wired before the bindings are applied, and validator
     * detection and UI install come last, after every editor has its bean and property.
     */
    private void completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled())
            log.debug(this);
        addChildrenToValidator();
        addChildrenToValidatorTable();
        addChildrenToEditorPanel();
        addChildrenToComment();
        // Applies every binding registered so far. Each one attaches its listeners to the
        // tableModel, model or tableEditBean that exists now and pushes the current value into its
        // editor.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These three setters receive keys through I18n.n, unlike the labels, which get text
        // translated at once through I18n.t.
        setContentTitle(I18n.n("observe.common.targetDiscarded"));
        setSaveNewEntryText(I18n.n("observe.action.create.targetDiscarded"));
        setSaveNewEntryTip(I18n.n("observe.action.create.targetDiscarded.tip"));
        // The bean types must be set on the three combos before they are bound to the edit bean
        // and a property.
        species.setBeanType(Species.class);
        weightCategory.setBeanType(WeightCategory.class);
        reasonForDiscard.setBeanType(ReasonForDiscard.class);
        tableModel.setDeleteExtraMessage(I18n.t("observe.targetDiscarded.table.deleteExtraMessage"));
        speciesLabel.setLabelFor(species);
        // Every editor is bound to the same tableEditBean instance that the bindings listen to. If
        // the superclass later replaces that instance, these editors keep the old one.
        species.setBean(tableEditBean);
        weightCategoryLabel.setLabelFor(weightCategory);
        weightCategory.setBean(tableEditBean);
        weightCategory.setProperty("weightCategory");
        reasonForDiscardLabel.setLabelFor(reasonForDiscard);
        reasonForDiscard.setBean(tableEditBean);
        reasonForDiscard.setProperty("reasonForDiscard");
        catchWeightLabel.setLabelFor(catchWeight);
        catchWeight.setBean(tableEditBean);
        // Whether the number popup opens automatically and whether its button shows come from the
        // shared configuration, read once here.
        catchWeight.setAutoPopup(config.isAutoPopupNumberEditor());
        // The pattern accepts up to six digits, or one to six digits, a decimal point, and up
        // to three digits. For example, "123456" and "12.5" match, but "1234567" does not.
        catchWeight.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,3}");
        // Binds the editor to the catchWeight property only after the number pattern is set, so
        // the pattern applies from the first edit.
        catchWeight.setProperty("catchWeight");
        catchWeight.setShowPopupButton(config.isShowNumberEditorButton());
        broughtOnDeckInformation.setIcon(SwingUtil.getUIManagerActionIcon("information"));
        broughtOnDeckLabel.setLabelFor(broughtOnDeck);
        comment.setColumnHeaderView(new JLabel(I18n.t("observe.common.comment.targetDiscarded")));
        // Keeps the comment area at least 80 pixels high even when the row holding it shrinks.
        comment.setMinimumSize(new Dimension(10, 80));
        // Fills validatorIds from the Validator annotations, so getValidator only starts returning
        // validators after this line.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Called from every constructor after the superclass constructor returns. It returns early
     * when allComponentsCreated is already true, so a second call is harmless.
     */
    private void initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled())
            log.debug(this);
        // Registers the form itself in $objectMap under its own id, and that id is also set as its
        // Swing name below.
        $objectMap.put("$ContentTableUI0", this);
        // Validators are created before the editors, and each label before its editor;
        // completeSetup only runs after all of them exist, because it calls setLabelFor and
        // setBean on them.
        createValidator();
        createValidatorTable();
        createSpeciesLabel();
        createSpecies();
        createWeightCategoryLabel();
        createWeightCategory();
        createReasonForDiscardLabel();
        createReasonForDiscard();
        createCatchWeightLabel();
        createCatchWeight();
        createBroughtOnDeckInformation();
        createBroughtOnDeckLabel();
        createBroughtOnDeck();
        createComment();
        createComment2();
        setName("$ContentTableUI0");
        // Bindings are only registered here; they take effect when completeSetup applies them,
        // after each editor has been bound to the edit bean.
        registerDefaultBindings();
        completeSetup();
    }

    /**
     * Registers two kinds of bindings. Enabled bindings listen to the table model's "editable" and
     * the model's "rowSaved" changes. Value bindings listen to one property of tableEditBean and
     * copy it into an editor. Each apply and remove step skips a source that is null, so no
     * listener is attached to a missing source.
     */
    private void registerDefaultBindings() {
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
                if (model != null && tableModel != null) {
                    // Enabled unless the table is editable and the row is already saved. For
                    // example: editable true and rowSaved true disables the combo; editable true
                    // and rowSaved false enables it; editable false enables it whatever rowSaved
                    // is.
                    species.setEnabled(!getTableModel().isEditable() || !getModel().isRowSaved());
                }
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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SPECIES_SELECTED_ITEM, true) {

            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("species", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    // Copies the bean's species into the combo on each "species" change. It is
                    // one-way from bean to combo; the combo writes back through the bean and
                    // property set in createSpecies and completeSetup.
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
                if (model != null && tableModel != null) {
                    // Same rule as the species combo: disabled only when the table is editable and
                    // the row is already saved.
                    weightCategory.setEnabled(!getTableModel().isEditable() || !getModel().isRowSaved());
                }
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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_WEIGHT_CATEGORY_SELECTED_ITEM, true) {

            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("weightCategory", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    weightCategory.setSelectedItem(getTableEditBean().getWeightCategory());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("weightCategory", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_REASON_FOR_DISCARD_ENABLED, true, true) {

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
                if (model != null && tableModel != null) {
                    // Same rule again, so species, weight category and reason for discard are
                    // always enabled or disabled together.
                    reasonForDiscard.setEnabled(!getTableModel().isEditable() || !getModel().isRowSaved());
                }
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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_REASON_FOR_DISCARD_SELECTED_ITEM, true) {

            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("reasonForDiscard", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CATCH_WEIGHT_MODEL, true) {

            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("catchWeight", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    // The bean's catch weight becomes the editor's model directly, replacing any
                    // value shown before.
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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_BROUGHT_ON_DECK_BOOLEAN_VALUE, true) {

            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("broughtOnDeck", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    // Sets the boolean editor from the bean on each "broughtOnDeck" change;
                    // broughtOnDeck has no setBean call in completeSetup.
                    broughtOnDeck.setBooleanValue(getTableEditBean().getBroughtOnDeck());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("broughtOnDeck", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_COMMENT2_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("comment", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    // Rewrites the area from the bean's comment on each "comment" change, passing
                    // it through UIHelper.getStringValue first. The key listener writes the area's
                    // text into the bean, which fires this binding and sets the same text back.
                    SwingUtil.setText(comment2, UIHelper.getStringValue(getTableEditBean().getComment()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("comment", this);
                }
            }
        });
    }

    /**
     * Each of the six constructors passes its arguments to the matching superclass constructor and
     * then builds the form through initialize.
     */
    public TargetDiscardCatchUI(String id) {
        super(id);
        initialize();
    }

    public TargetDiscardCatchUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        initialize();
    }

    public TargetDiscardCatchUI(String id, Container parentContainer) {
        super(id, parentContainer);
        initialize();
    }

    public TargetDiscardCatchUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        initialize();
    }

    public TargetDiscardCatchUI() {
        super();
        initialize();
    }

    public TargetDiscardCatchUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    protected JLabel broughtOnDeckInformation;

    protected JLabel catchWeightLabel;

    /**
     * The ValidatorField annotations below link each editor to a TargetCatch property of
     * validatorTable by editor name, so messages for that property are shown on that editor.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "catchWeight", editorName = "catchWeight")
    protected NumberEditor catchWeight;

    protected JTextArea comment2;

    /**
     * The comment property is validated on the scroll pane, not on the text area inside it.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "comment", editorName = "comment")
    protected JScrollPane comment;

    @ValidatorField(validatorId = "validatorTable", propertyName = "reasonForDiscard", editorName = "reasonForDiscard")
    protected BeanComboBox<ReasonForDiscard> reasonForDiscard;

    protected JLabel reasonForDiscardLabel;

    @ValidatorField(validatorId = "validatorTable", propertyName = "species", editorName = "species")
    protected BeanComboBox<Species> species;

    protected JLabel speciesLabel;

    /**
     * Validator for the parent SetSeine; getEditorPanel's annotation links its "targetCatch"
     * property to the editor panel.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<SetSeine> validator;

    @Validator(validatorId = "validatorTable")
    protected SwingValidator<TargetCatch> validatorTable;

    @ValidatorField(validatorId = "validatorTable", propertyName = "weightCategory", editorName = "weightCategory")
    protected BeanComboBox<WeightCategory> weightCategory;

    protected JLabel weightCategoryLabel;

    /**
     * Starts empty and is replaced in completeSetup by the ids that
     * SwingValidatorUtil.detectValidators finds.
     */
    protected List<String> validatorIds = new ArrayList<>();

    @ValidatorField(validatorId = "validatorTable", propertyName = "broughtOnDeck", editorName = "broughtOnDeck")
    protected BooleanEditor broughtOnDeck;

    protected JLabel broughtOnDeckLabel;

}
