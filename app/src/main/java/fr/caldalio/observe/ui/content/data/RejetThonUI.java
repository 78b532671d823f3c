/*
 * Builds a Swing editor panel for the CaptureThon rows of a Calee, on top of
 * ObserveContentTableUI. Both constructors end in initialize(). It registers the bindings without
 * applying them, creates the two beans and two validators, then the labels and editors, and hands
 * off to completeSetup(). completeSetup() wires the validators to the widgets, lays out
 * editorPanel, applies every binding and installs the validators. Bindings copy tableEditBean
 * values into the widgets and validator state into the panel's row flags. Writes go back to
 * tableEditBean through setBean on the combo and number editors, and through listener methods for
 * the checkbox and text area.
 */
package fr.caldalio.observe.ui.content.data;

import fr.caldalio.observe.entities.Calee;
import fr.caldalio.observe.entities.CaptureThon;
import fr.caldalio.observe.entities.referentiel.CategoriePoids;
import fr.caldalio.observe.entities.referentiel.EspeceThon;
import fr.caldalio.observe.entities.referentiel.RaisonRejet;
import fr.caldalio.observe.services.validation.ObserveValidator;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ObserveContentTableUI;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.binding.SimpleJAXXObjectBinding;
import jaxx.runtime.swing.EntityComboBox;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.NumberEditor;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.swing.help.JAXXHelpUI;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.nuiton.i18n.I18n;
import javax.swing.SwingConstants;

/**
 * Editor for one CaptureThon row at a time, plus the parent Calee. It serves help ids through a
 * JAXXHelpBroker and exposes its validators by id through JAXXValidator.
 */
public class RejetThonUI extends ObserveContentTableUI<Calee, CaptureThon> implements JAXXHelpUI<JAXXHelpBroker>,JAXXValidator {

    private static final long serialVersionUID = 1L;

    /**
     * Each binding id has the form component.property. registerDefaultBindings uses it as the key
     * of one binding, and completeSetup applies every registered key.
     */
    public static final String BINDING_CATEGORIE_POIDS_ENABLED = "categoriePoids.enabled";

    public static final String BINDING_CATEGORIE_POIDS_SELECTED_ITEM = "categoriePoids.selectedItem";

    public static final String BINDING_COMMENTAIRE2_TEXT = "commentaire2.text";

    public static final String BINDING_ESPECE_ENABLED = "espece.enabled";

    public static final String BINDING_ESPECE_SELECTED_ITEM = "espece.selectedItem";

    public static final String BINDING_POIDS_AUTO_POPUP = "poids.autoPopup";

    public static final String BINDING_POIDS_MODEL = "poids.model";

    public static final String BINDING_POIDS_SHOW_POPUP_BUTTON = "poids.showPopupButton";

    public static final String BINDING_RAISON_REJET_ENABLED = "raisonRejet.enabled";

    public static final String BINDING_RAISON_REJET_SELECTED_ITEM = "raisonRejet.selectedItem";

    public static final String BINDING_SUR_LE_PONT_SELECTED = "surLePont.selected";

    /**
     * These ids target the panel itself, which initialize stores in $objectMap under
     * "$ObserveContentTableUI0". Their bindings drive the base-class flags canResetRow,
     * canSaveRow, editionValid, enabled and modified.
     */
    private static final String BINDING_$_OBSERVE_CONTENT_TABLE_UI_0_CAN_RESET_ROW = "$ObserveContentTableUI0.canResetRow";

    private static final String BINDING_$_OBSERVE_CONTENT_TABLE_UI_0_CAN_SAVE_ROW = "$ObserveContentTableUI0.canSaveRow";

    private static final String BINDING_$_OBSERVE_CONTENT_TABLE_UI_0_EDITION_VALID = "$ObserveContentTableUI0.editionValid";

    private static final String BINDING_$_OBSERVE_CONTENT_TABLE_UI_0_ENABLED = "$ObserveContentTableUI0.enabled";

    private static final String BINDING_$_OBSERVE_CONTENT_TABLE_UI_0_MODIFIED = "$ObserveContentTableUI0.modified";

    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAKVXv28cRRgdH/59dpw4JA4QwEmsCEWwJjYBJEchtvEpts6O5XOiiGuY2/1sj9ndWWZm7TUFQqKhQUK0NKGgo0Gio0IU1BQ0iH8BIYq0Ed/s3g+fs54bZV3c+WbmvXnft2/f7P74DxmQglzZp0niiDhULABnbfHRo/uNfXDVhyBdwSLFBcn++kqkVCdlrz0uFblWr2r4bBM+u8yDiIcQHkMvVMmoVEc+yD0Apcir3QhXytlae3ohiWLRYm2LymN9/N+/pW+8L74vEZJEqO5FLGW6F6pTSX+VlJinyCTudEBnfRruogzBwl3UO67Hln0q5QYN4FPyORmqksGICiRT5Kp9ySlHik8iRaZm7jckiANY5qFCwDZt+PBg9W1FbuwIhwnP4dm8EzPHzdY4HlXU2YJ9UNt7PHywGkUp4aAio0rj17kHviJzpzPkbJqCOkzD4DG1BDTEq3OCBxFMMZDOMvUBOpDxdPOVNu7a6bhIxQK0+A565ID6DCvjQpH5E0j9yVxENtcwHrZKeNhCdZjOtJnSwvToVGe2rAvjYpOGukeXuuwhD/FiOynqWCdm1qq0AT5ek0ltgqS5LBvVi15urx0EGYEL6sQdlAFWdP1H6I0GX+JJN7C1yU39+/XuuTMuVbDLBYNNzrx09Go+ei4HXRaUSR6mdjFA53OgA5HeT5HrOcVkXXQ24qABYiX9kU/8Tg5xa+5WztyIjEUVK9W31YWufi/vgfvJM50ruzwI0FqUCez7VBei5gru+/pSd2PGjmHmTm6zDYlaFED12vcijJBXusrHcHI64dRJj746GRAxDqOp6s/m2RZOZUl26USSacJ09unF83/+8vfPlVZ8vYt7X8hdeix9MVYiwSMQ+s5SZCLLrlgxf3adRgt17Cf4GN1pNF/OEVZrTqM43O+chjsa7tyjcg8pBob++vW3ix//8QIpVcioz6lXoXr9KhlRewK7wH0viT64myoaOxzGz7Nam74yFG0nQW3xQ3TxbR1b0w0WetjmOwl24nJOJ9pyGiO/Pzlf++luqxt9qO6lU5d3OjLwERlkoc9CSOO8mdS58V2OJMQe7yRyXkb36e/RqJkHS+lnJa/cUSy3Rg8Aq9VrVpNYf62l0vV/VWumsWZMbzOVxVcBrjTHdaBhet3O+jJNFZ5qjVjBnQIaNS/mcJq/BTUOQagVFqUZZ9g1EVK/ffmK9C3gHtthhUWdlWiJDTjE8BdHOloK8k108bGoIN0kHvqgYCVRgq6DlHTXZLhxm8b5Otkr2XFwCs9rFjz9qtms+vNzlBXnPjZpuzhVfwOfaQwlXenJoYdNze3NgM1tZv2RoRobnrHsUABvVUFQUNMIHgGHac4XEqWHvzRImbFi+MqgwY7h68IM3xqquF7YJnYM3xmqsGN4XFjDD4U1mPzwRmE/2DGY/GDHYPLDjcJ+sGMw+cGOweQHOwaTH+wYTH54s7AfejNg2NFY8U0exaaD1ylsi94M+HYW6Df2wjJMzrCRMaHjP+3IUqwUN52RNnTDsYQKvmWYDhMbnn7mGrXctLnYO/gc/pZkn4FBTG+iXr6zYzDlkE0x5w70O6JL/UWf7Yb67bewJNPtOF+4Lb0Z0C2t5xiDkls2T+ku9+MgvAfUA/GQgekN7n2bB8+AhSyIg1rTO89N1W7SKQwLyPA/CbEzl7UVAAA=";
    /**
     * Stays false until completeSetup sets it. While it is false, every addChildrenTo* method
     * returns at once. Once it is true, initialize returns at once, so a second initialize call
     * does nothing.
     */
    private boolean allComponentsCreated;

    /**
     * Narrows the base-class handler by cast. A handler of another type would throw
     * ClassCastException here, including during construction through createEditBean.
     */
    @Override
    public RejetThonHandler getHandler() {
        return (RejetThonHandler)super.getHandler();
    }

    /**
     * Decodes the compressed descriptor literal through JAXXUtil on every call; nothing in this
     * class caches the result.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {

        return JAXXUtil.decodeCompressedJAXXObjectDescriptor("H4sIAAAAAAAAAKVXv28cRRgdH/59dpw4JA4QwEmsCEWwJjYBJEchtvEpts6O5XOiiGuY2/1sj9ndWWZm7TUFQqKhQUK0NKGgo0Gio0IU1BQ0iH8BIYq0Ed/s3g+fs54bZV3c+WbmvXnft2/f7P74DxmQglzZp0niiDhULABnbfHRo/uNfXDVhyBdwSLFBcn++kqkVCdlrz0uFblWr2r4bBM+u8yDiIcQHkMvVMmoVEc+yD0Apcir3QhXytlae3ohiWLRYm2LymN9/N+/pW+8L74vEZJEqO5FLGW6F6pTSX+VlJinyCTudEBnfRruogzBwl3UO67Hln0q5QYN4FPyORmqksGICiRT5Kp9ySlHik8iRaZm7jckiANY5qFCwDZt+PBg9W1FbuwIhwnP4dm8EzPHzdY4HlXU2YJ9UNt7PHywGkUp4aAio0rj17kHviJzpzPkbJqCOkzD4DG1BDTEq3OCBxFMMZDOMvUBOpDxdPOVNu7a6bhIxQK0+A565ID6DCvjQpH5E0j9yVxENtcwHrZKeNhCdZjOtJnSwvToVGe2rAvjYpOGukeXuuwhD/FiOynqWCdm1qq0AT5ek0ltgqS5LBvVi15urx0EGYEL6sQdlAFWdP1H6I0GX+JJN7C1yU39+/XuuTMuVbDLBYNNzrx09Go+ei4HXRaUSR6mdjFA53OgA5HeT5HrOcVkXXQ24qABYiX9kU/8Tg5xa+5WztyIjEUVK9W31YWufi/vgfvJM50ruzwI0FqUCez7VBei5gru+/pSd2PGjmHmTm6zDYlaFED12vcijJBXusrHcHI64dRJj746GRAxDqOp6s/m2RZOZUl26USSacJ09unF83/+8vfPlVZ8vYt7X8hdeix9MVYiwSMQ+s5SZCLLrlgxf3adRgt17Cf4GN1pNF/OEVZrTqM43O+chjsa7tyjcg8pBob++vW3ix//8QIpVcioz6lXoXr9KhlRewK7wH0viT64myoaOxzGz7Nam74yFG0nQW3xQ3TxbR1b0w0WetjmOwl24nJOJ9pyGiO/Pzlf++luqxt9qO6lU5d3OjLwERlkoc9CSOO8mdS58V2OJMQe7yRyXkb36e/RqJkHS+lnJa/cUSy3Rg8Aq9VrVpNYf62l0vV/VWumsWZMbzOVxVcBrjTHdaBhet3O+jJNFZ5qjVjBnQIaNS/mcJq/BTUOQagVFqUZZ9g1EVK/ffmK9C3gHtthhUWdlWiJDTjE8BdHOloK8k108bGoIN0kHvqgYCVRgq6DlHTXZLhxm8b5Otkr2XFwCs9rFjz9qtms+vNzlBXnPjZpuzhVfwOfaQwlXenJoYdNze3NgM1tZv2RoRobnrHsUABvVUFQUNMIHgGHac4XEqWHvzRImbFi+MqgwY7h68IM3xqquF7YJnYM3xmqsGN4XFjDD4U1mPzwRmE/2DGY/GDHYPLDjcJ+sGMw+cGOweQHOwaTH+wYTH54s7AfejNg2NFY8U0exaaD1ylsi94M+HYW6Df2wjJMzrCRMaHjP+3IUqwUN52RNnTDsYQKvmWYDhMbnn7mGrXctLnYO/gc/pZkn4FBTG+iXr6zYzDlkE0x5w70O6JL/UWf7Yb67bewJNPtOF+4Lb0Z0C2t5xiDkls2T+ku9+MgvAfUA/GQgekN7n2bB8+AhSyIg1rTO89N1W7SKQwLyPA/CbEzl7UVAAA=");
    }

    /**
     * Field initializers such as contextInitialized, contentTableUI and validatorIds run after
     * super() returns, so they are already set when initialize runs.
     */
    public RejetThonUI() {
        super();

        initialize();
    }

    /**
     * Same as the no-argument constructor, except that the parent context goes to the superclass
     * first.
     */
    public RejetThonUI(JAXXContext parentContext) {
        super(parentContext);

        initialize();
    }
    /**
     * Set true by its initializer and never changed in this class. The initialize guard therefore
     * depends only on allComponentsCreated.
     */
    private boolean contextInitialized = true;

    protected EntityComboBox<CategoriePoids> categoriePoids;

    protected JScrollPane commentaire;

    protected JTextArea commentaire2;

    /**
     * Calee bean from handler.newEditBean(). The Calee-level validator is paired with it, and
     * getEditBean returns it.
     */
    protected Calee editBean;

    protected EntityComboBox<EspeceThon> espece;

    protected NumberEditor poids;

    protected EntityComboBox<RaisonRejet> raisonRejet;

    protected JCheckBox surLePont;

    /**
     * The CaptureThon row being edited. Every field binding listens to it, and espece,
     * categoriePoids, raisonRejet and poids receive it through setBean in completeSetup.
     */
    protected CaptureThon tableEditBean;

    /**
     * Validates at Calee level. Its "valid" and "changed" states feed editionValid and modified.
     */
    protected ObserveValidator<Calee> validator;

    /**
     * completeSetup fills this with "validator" and "validatorTable" and then swaps in an
     * unmodifiable view. Any later add throws UnsupportedOperationException.
     */
    protected List<String> validatorIds = new ArrayList<String>();

    /**
     * Validates the current CaptureThon row. It drives canResetRow, canSaveRow and, together with
     * validator, editionValid.
     */
    protected ObserveValidator<CaptureThon> validatorTable;

    @Override
    public ObserveValidator<Calee> getValidator() {
        return validator;
    }

    /**
     * Looks the id up in $objectMap only if completeSetup has already listed it. Before that, or
     * for any other key such as "editBean", the result is null.
     */
    @Override
    public ObserveValidator<?> getValidator(String validatorId) {
        return validatorIds.contains(validatorId) ? (ObserveValidator<?>)getObjectById(validatorId) : null;
    }

    /**
     * Returns the list itself, not a copy. After setup it is the unmodifiable view.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * The scroll pane can take focus, but only the text area inside it is editable. Focus is
     * passed on so that tabbing into the comment box lands where typing works.
     */
    public void doFocusGained__on__commentaire(FocusEvent event) {
        commentaire2.requestFocus();
    }

    /**
     * Copies the checkbox state into the row bean. It also fires when the surLePont binding calls
     * setSelected and the state changes, which writes back the value just read from the bean.
     */
    public void doItemStateChanged__on__surLePont(ItemEvent event) {
        tableEditBean.setSurLePont(((JCheckBox)event.getSource()).isSelected());
    }

    /**
     * Writes the whole text into the row bean on every key release. Text placed by the
     * commentaire2 binding through SwingUtil.setText raises no key event, so the two never feed
     * each other.
     */
    public void doKeyReleased__on__commentaire2(KeyEvent event) {
        tableEditBean.setCommentaire(((JTextArea)event.getSource()).getText());
    }

    public EntityComboBox<CategoriePoids> getCategoriePoids() {
        return categoriePoids;
    }

    public JScrollPane getCommentaire() {
        return commentaire;
    }

    public JTextArea getCommentaire2() {
        return commentaire2;
    }

    @Override
    public Calee getEditBean() {
        return editBean;
    }

    public EntityComboBox<EspeceThon> getEspece() {
        return espece;
    }

    public NumberEditor getPoids() {
        return poids;
    }

    public EntityComboBox<RaisonRejet> getRaisonRejet() {
        return raisonRejet;
    }

    public JCheckBox getSurLePont() {
        return surLePont;
    }

    @Override
    public CaptureThon getTableEditBean() {
        return tableEditBean;
    }
    /**
     * Alias for this panel, used when registering the help id and setting the "help" client
     * property.
     */
    private RejetThonUI contentTableUI = this;

    /**
     * Labels are created in initialize and are visible only through the protected getters below.
     */
    private JLabel labelEspece;

    private JLabel labelCategoriePoids;

    private JLabel labelRaisonRejet;

    private JLabel labelPoids;

    private JLabel labelSurLePontComment;

    private JLabel labelSurLePont;

    @Override
    public ObserveValidator<CaptureThon> getValidatorTable() {
        return validatorTable;
    }

    /**
     * Delegates to the broker, which attaches helpId to component.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
        broker.installUI(component, helpId);
    }

    /**
     * Uses the broker from the base class and opens the help for helpId, anchored on this panel.
     */
    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    protected JLabel getLabelEspece() {
        return labelEspece;
    }

    protected JLabel getLabelCategoriePoids() {
        return labelCategoriePoids;
    }

    protected JLabel getLabelRaisonRejet() {
        return labelRaisonRejet;
    }

    protected JLabel getLabelPoids() {
        return labelPoids;
    }

    protected JLabel getLabelSurLePontComment() {
        return labelSurLePontComment;
    }

    protected JLabel getLabelSurLePont() {
        return labelSurLePont;
    }

    /**
     * Puts the text area into the scroll pane's viewport. The guard keeps this from running before
     * both components exist.
     */
    protected void addChildrenToCommentaire() {

        if (!allComponentsCreated) {
            return;
        }
        commentaire.getViewport().add(commentaire2);
    }

    /**
     * Called only from completeSetup. Each editor is added in its
     * SwingUtil.boxComponentWithJxLayer wrapper, not directly, and the wrapper is what occupies
     * the grid cell.
     */
    protected void addChildrenToEditorPanel() {

        if (!allComponentsCreated) {
            return;
        }
        // Labels go in column 0 and editors in column 1, in rows 0 to 6.
        // Only column 1 has weightx 1.0, so it takes the extra width.
        editorPanel.add(labelEspece, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(espece), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(labelCategoriePoids, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(categoriePoids), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(labelRaisonRejet, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(raisonRejet), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(labelPoids, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(poids), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        // The note label takes row 4 alone, spanning both columns, just above the surLePont row.
        editorPanel.add(labelSurLePontComment, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(labelSurLePont, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(surLePont), new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        // The comment box spans both columns. It is the only cell with weighty 1.0, so all extra
        // height goes to it.
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(commentaire), new GridBagConstraints(0, 6, 2, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    }

    /**
     * Errors from the Calee validator for field "captureThon" are shown on the espece combo. Both
     * validators write to the same error table model.
     */
    protected void addChildrenToValidator() {

        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
        validator.setFieldRepresentation("captureThon", espece);
    }

    /**
     * Maps each CaptureThon property to the widget that shows its error. "commentaire" maps to the
     * scroll pane, not the inner text area.
     */
    protected void addChildrenToValidatorTable() {

        if (!allComponentsCreated) {
            return;
        }
        validatorTable.setErrorTableModel(getErrorTableModel());
        validatorTable.setUiClass(ImageValidationUI.class);
        validatorTable.setFieldRepresentation("categoriePoids", categoriePoids);
        validatorTable.setFieldRepresentation("commentaire", commentaire);
        validatorTable.setFieldRepresentation("espece", espece);
        validatorTable.setFieldRepresentation("poids", poids);
        validatorTable.setFieldRepresentation("raisonRejet", raisonRejet);
        validatorTable.setFieldRepresentation("surLePont", surLePont);
    }

    /**
     * The property name given here is the one the combo uses on the bean passed to setBean in
     * completeSetup. Until then the combo has no bean.
     */
    protected void createCategoriePoids() {
        $objectMap.put("categoriePoids", categoriePoids = new  EntityComboBox(this));
        categoriePoids.setName("categoriePoids");
        categoriePoids.setProperty("categoriePoids");
        categoriePoids.setShowReset(true);
    }

    /**
     * Only a focus listener is attached here. The viewport child is added later by
     * addChildrenToCommentaire.
     */
    protected void createCommentaire() {
        $objectMap.put("commentaire", commentaire = new JScrollPane());
        commentaire.setName("commentaire");
        commentaire.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__commentaire"));
    }

    /**
     * With 15 columns, preferred width is set by character count, and long lines wrap at word
     * boundaries instead of widening the panel.
     */
    protected void createCommentaire2() {
        $objectMap.put("commentaire2", commentaire2 = new JTextArea());
        commentaire2.setName("commentaire2");
        commentaire2.setColumns(15);
        commentaire2.setLineWrap(true);
        commentaire2.setWrapStyleWord(true);
        commentaire2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__commentaire2"));
    }

    /**
     * Runs from the constructors through initialize, so getHandler() must already return a
     * RejetThonHandler at that point.
     */
    protected void createEditBean() {
        $objectMap.put("editBean", editBean = getHandler().newEditBean());
    }

    @Override
    protected void createEditorPanel() {
        $objectMap.put("editorPanel", editorPanel = new Table());
        editorPanel.setName("editorPanel");
    }

    protected void createEspece() {
        $objectMap.put("espece", espece = new  EntityComboBox(this));
        espece.setName("espece");
        espece.setProperty("espece");
        espece.setShowReset(true);
    }

    /**
     * setUseFloat(true) lets the editor accept decimal weights. Its model is set later by the
     * poids.model binding from tableEditBean.getPoids().
     */
    protected void createPoids() {
        $objectMap.put("poids", poids = new  NumberEditor(this));
        poids.setName("poids");
        poids.setProperty("poids");
        poids.setUseFloat(true);
    }

    protected void createRaisonRejet() {
        $objectMap.put("raisonRejet", raisonRejet = new  EntityComboBox(this));
        raisonRejet.setName("raisonRejet");
        raisonRejet.setProperty("raisonRejet");
        raisonRejet.setShowReset(true);
    }

    protected void createSurLePont() {
        $objectMap.put("surLePont", surLePont = new JCheckBox());
        surLePont.setName("surLePont");
        surLePont.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__surLePont"));
    }

    /**
     * Must exist before completeSetup applies the bindings and calls setBean; otherwise the null
     * checks in the bindings skip every update.
     */
    protected void createTableEditBean() {
        $objectMap.put("tableEditBean", tableEditBean = getHandler().newTableEditBean());
    }

    /**
     * Adds nothing to the base implementation.
     */
    @Override
    protected void createTableModel() {
        super.createTableModel();
    }

    /**
     * Both validators use the context "n1-update-rejetThon" but validate different bean classes,
     * Calee here and CaptureThon below.
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = new  ObserveValidator(Calee.class, "n1-update-rejetThon"));
    }

    protected void createValidatorTable() {
        $objectMap.put("validatorTable", validatorTable = new  ObserveValidator(CaptureThon.class, "n1-update-rejetThon"));
    }

    /**
     * The order matters. The flag is set first so the addChildrenTo* calls do not return early,
     * and field representations are set before installUIs. Ids are added to validatorIds before
     * each getValidator call, because getValidator returns null for an id not yet listed.
     */
    private void completeSetup() {
        allComponentsCreated = true;

        addChildrenToValidator();

        addChildrenToValidatorTable();

        addChildrenToEditorPanel();

        addChildrenToCommentaire();

        // Applies every binding registered in registerDefaultBindings. Each one attaches its
        // listeners and then, when its source objects are non-null, pushes the current values into
        // the widgets.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());

        // I18n.n_ passes the key through untranslated, while I18n.t at 398 translates immediately.
        setContentTitle(I18n.n_("observe.common.rejetThon"));
        setInternalClass(Calee.class);
        setSaveNewEntryText(I18n.n_("observe.action.create.rejetThon"));
        setSaveNewEntryTip(I18n.n_("observe.action.create.rejetThon.tip"));
        tableModel.setDeleteExtraMessage(I18n.t("observe.table.rejetThon.deleteExtraMessage"));
        labelEspece.setLabelFor(espece);
        // Pairs the combo with the row bean. Together with the property set in createEspece, this
        // tells the combo which bean property it works on.
        espece.setBean(tableEditBean);
        labelCategoriePoids.setLabelFor(categoriePoids);
        categoriePoids.setBean(tableEditBean);
        labelRaisonRejet.setLabelFor(raisonRejet);
        raisonRejet.setBean(tableEditBean);
        labelPoids.setLabelFor(poids);
        poids.setBean(tableEditBean);
        labelSurLePontComment.setIcon(SwingUtil.getUIManagerActionIcon("information"));
        labelSurLePont.setLabelFor(surLePont);
        commentaire.setColumnHeaderView(new JLabel(I18n.t("observe.common.commentaire.rejetThon")));
        // Keeps the comment box at least 80 pixels tall, even though the weighty in the layout
        // already gives it spare height.
        commentaire.setMinimumSize(new Dimension(10, 80));
        JAXXHelpBroker broker = getBroker();
        registerHelpId(broker, contentTableUI, "ui.main.body.db.view.content.data.rejetThon");
        broker.prepareUI(this);
        // The id must be listed before getValidator("validator") runs. Otherwise the lookup
        // returns null and the installUIs call throws NullPointerException.
        validatorIds.add("validator");
        getValidator("validator").installUIs();
        getValidator("validator").reloadBean();

        validatorIds.add("validatorTable");
        getValidator("validatorTable").installUIs();
        getValidator("validatorTable").reloadBean();
        // Freezes the id list; from here on getValidatorIds returns a read-only view.
        validatorIds = Collections.unmodifiableList(validatorIds);
    }

    /**
     * Exits if setup already finished. Bindings are only registered at this point, because the
     * beans, validators and widgets they read are created afterwards, and completeSetup applies
     * them once everything exists.
     */
    private void initialize() {

        if (allComponentsCreated || (!contextInitialized)) {
            return;
        }
        registerDefaultBindings();

        $objectMap.put("$ObserveContentTableUI0", this);

        createEditBean();

        createTableEditBean();

        createValidator();

        createValidatorTable();

        // Labels go into $objectMap under "$JLabel0" to "$JLabel5", in layout order from espece
        // down to surLePont.
        $objectMap.put("$JLabel0", labelEspece = new JLabel());
        labelEspece.setName("$JLabel0");
        labelEspece.setText(I18n.t("observe.common.especeThon"));
        labelEspece.setToolTipText(I18n.t("observe.table.rejetThon.especeThon.tip"));
        createEspece();

        $objectMap.put("$JLabel1", labelCategoriePoids = new JLabel());
        labelCategoriePoids.setName("$JLabel1");
        labelCategoriePoids.setText(I18n.t("observe.common.categoriePoids"));
        labelCategoriePoids.setToolTipText(I18n.t("observe.table.rejetThon.categoriePoids.tip"));
        createCategoriePoids();

        $objectMap.put("$JLabel2", labelRaisonRejet = new JLabel());
        labelRaisonRejet.setName("$JLabel2");
        labelRaisonRejet.setText(I18n.t("observe.common.raisonRejet"));
        labelRaisonRejet.setToolTipText(I18n.t("observe.table.rejetThon.raisonRejet.tip"));
        createRaisonRejet();

        $objectMap.put("$JLabel3", labelPoids = new JLabel());
        labelPoids.setName("$JLabel3");
        labelPoids.setText(I18n.t("observe.common.poids"));
        createPoids();

        $objectMap.put("$JLabel4", labelSurLePontComment = new JLabel());
        labelSurLePontComment.setName("$JLabel4");
        // The note text is shrunk to an 11-point font when the label has one; with a null font the
        // size is left as is.
        if (labelSurLePontComment.getFont() != null) {
            labelSurLePontComment.setFont(labelSurLePontComment.getFont().deriveFont(11.0F));
        }
        labelSurLePontComment.setText(I18n.t("observe.surLePont.comment"));
        labelSurLePontComment.setToolTipText(I18n.t("observe.surLePont.comment"));
        labelSurLePontComment.setVerticalAlignment(SwingConstants.CENTER);

        $objectMap.put("$JLabel5", labelSurLePont = new JLabel());
        labelSurLePont.setName("$JLabel5");
        labelSurLePont.setText(I18n.t("observe.common.surLePont"));
        createSurLePont();

        createCommentaire();

        createCommentaire2();

        setName("$ObserveContentTableUI0");

        // Marks the panel editable. The client property that follows carries the same help id that
        // completeSetup registers with the broker.
        setEditable(true);
        contentTableUI.putClientProperty("help", "ui.main.body.db.view.content.data.rejetThon");

        completeSetup();
    }

    /**
     * Each binding has three parts: applyDataBinding attaches property listeners,
     * processDataBinding copies the source value into the target, and removeDataBinding detaches
     * the listeners. The null checks make a binding do nothing while its source is missing.
     */
    private void registerDefaultBindings() {

        // canResetRow follows validatorTable's "changed" state, so a row can be reset only after
        // it has been edited.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_$_OBSERVE_CONTENT_TABLE_UI_0_CAN_RESET_ROW, true) {

            @Override
            public void applyDataBinding() {
                if (validatorTable!=null) {
                    validatorTable.addPropertyChangeListener("changed", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validatorTable!=null) {
                    setCanResetRow(validatorTable.isChanged());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validatorTable!=null) {
                    validatorTable.removePropertyChangeListener("changed", this);
                }
            }
        });

        // Saving needs both states. For example, changed=true with valid=false gives
        // canSaveRow=false, and changed=false with valid=true also gives false.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_$_OBSERVE_CONTENT_TABLE_UI_0_CAN_SAVE_ROW, true) {

            @Override
            public void applyDataBinding() {
                if (validatorTable!=null) {
                    validatorTable.addPropertyChangeListener("changed", this);
                }
                if (validatorTable!=null) {
                    validatorTable.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validatorTable!=null) {
                    setCanSaveRow((validatorTable.isChanged() && validatorTable.isValid()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (validatorTable!=null) {
                    validatorTable.removePropertyChangeListener("changed", this);
                }
                if (validatorTable!=null) {
                    validatorTable.removePropertyChangeListener("valid", this);
                }
            }
        });

        // editionValid is true only when both validators are valid. If either validator is null,
        // the flag is left unchanged.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_$_OBSERVE_CONTENT_TABLE_UI_0_EDITION_VALID, true) {

            @Override
            public void applyDataBinding() {
                if (validator!=null) {
                    validator.addPropertyChangeListener("valid", this);
                }
                if (validatorTable!=null) {
                    validatorTable.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validator!=null && validatorTable!=null) {
                    setEditionValid((validator.isValid() && validatorTable.isValid()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (validator!=null) {
                    validator.removePropertyChangeListener("valid", this);
                }
                if (validatorTable!=null) {
                    validatorTable.removePropertyChangeListener("valid", this);
                }
            }
        });

        // SimpleJAXXObjectBinding listens for "readingMode" on the panel and sets enabled to its
        // inverse, so reading mode disables the panel.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_$_OBSERVE_CONTENT_TABLE_UI_0_ENABLED, true, new String[]{"readingMode"}) {

            @Override
            public void processDataBinding() {
                RejetThonUI.this.setEnabled(!RejetThonUI.this.isReadingMode());
            }
        });

        // modified becomes true if the table model reports a change or the Calee validator reports
        // one. This binding watches validator, not validatorTable.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_$_OBSERVE_CONTENT_TABLE_UI_0_MODIFIED, true) {

            @Override
            public void applyDataBinding() {
                if (tableModel!=null) {
                    tableModel.addPropertyChangeListener("modified", this);
                }
                if (validator!=null) {
                    validator.addPropertyChangeListener("changed", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validator!=null && tableModel!=null) {
                    setModified((tableModel.isModified() || validator.isChanged()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableModel!=null) {
                    tableModel.removePropertyChangeListener("modified", this);
                }
                if (validator!=null) {
                    validator.removePropertyChangeListener("changed", this);
                }
            }
        });

        // espece is disabled only when the table is editable and the current row has been saved.
        // For example, editable=true with rowSaved=true gives false, while editable=false gives
        // true whatever rowSaved is. The same rule holds for categoriePoids and raisonRejet.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_ESPECE_ENABLED, true) {

            @Override
            public void applyDataBinding() {
                if (tableModel!=null) {
                    tableModel.addPropertyChangeListener("editable", this);
                }
                RejetThonUI.this.addPropertyChangeListener("rowSaved", this);
            }

            @Override
            public void processDataBinding() {
                if (tableModel!=null) {
                    espece.setEnabled(!tableModel.isEditable() || !RejetThonUI.this.isRowSaved());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableModel!=null) {
                    tableModel.removePropertyChangeListener("editable", this);
                }
                RejetThonUI.this.removePropertyChangeListener("rowSaved", this);
            }
        });

        // Keeps the selection equal to the row bean's espece whenever the bean fires "espece",
        // including after the row bean is loaded with another row's values.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_ESPECE_SELECTED_ITEM, true) {

            @Override
            public void applyDataBinding() {
                if (tableEditBean!=null) {
                    tableEditBean.addPropertyChangeListener("espece", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean!=null) {
                    espece.setSelectedItem(tableEditBean.getEspece());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean!=null) {
                    tableEditBean.removePropertyChangeListener("espece", this);
                }
            }
        });

        // Same enable rule as espece: locked once the row is saved in an editable table.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CATEGORIE_POIDS_ENABLED, true) {

            @Override
            public void applyDataBinding() {
                if (tableModel!=null) {
                    tableModel.addPropertyChangeListener("editable", this);
                }
                RejetThonUI.this.addPropertyChangeListener("rowSaved", this);
            }

            @Override
            public void processDataBinding() {
                if (tableModel!=null) {
                    categoriePoids.setEnabled(!tableModel.isEditable() || !RejetThonUI.this.isRowSaved());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableModel!=null) {
                    tableModel.removePropertyChangeListener("editable", this);
                }
                RejetThonUI.this.removePropertyChangeListener("rowSaved", this);
            }
        });

        // Keeps the categoriePoids selection equal to the bean value whenever the bean fires
        // "categoriePoids".
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CATEGORIE_POIDS_SELECTED_ITEM, true) {

            @Override
            public void applyDataBinding() {
                if (tableEditBean!=null) {
                    tableEditBean.addPropertyChangeListener("categoriePoids", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean!=null) {
                    categoriePoids.setSelectedItem(tableEditBean.getCategoriePoids());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean!=null) {
                    tableEditBean.removePropertyChangeListener("categoriePoids", this);
                }
            }
        });

        // Same enable rule as espece and categoriePoids.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_RAISON_REJET_ENABLED, true) {

            @Override
            public void applyDataBinding() {
                if (tableModel!=null) {
                    tableModel.addPropertyChangeListener("editable", this);
                }
                RejetThonUI.this.addPropertyChangeListener("rowSaved", this);
            }

            @Override
            public void processDataBinding() {
                if (tableModel!=null) {
                    raisonRejet.setEnabled(!tableModel.isEditable() || !RejetThonUI.this.isRowSaved());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableModel!=null) {
                    tableModel.removePropertyChangeListener("editable", this);
                }
                RejetThonUI.this.removePropertyChangeListener("rowSaved", this);
            }
        });

        // Keeps the raisonRejet selection equal to the bean value whenever the bean fires
        // "raisonRejet".
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_RAISON_REJET_SELECTED_ITEM, true) {

            @Override
            public void applyDataBinding() {
                if (tableEditBean!=null) {
                    tableEditBean.addPropertyChangeListener("raisonRejet", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean!=null) {
                    raisonRejet.setSelectedItem(tableEditBean.getRaisonRejet());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean!=null) {
                    tableEditBean.removePropertyChangeListener("raisonRejet", this);
                }
            }
        });

        // config comes from the base class. Changes to "autoPopupNumberEditor" there are applied
        // to the poids editor at runtime.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_POIDS_AUTO_POPUP, true) {

            @Override
            public void applyDataBinding() {
                if (config!=null) {
                    config.addPropertyChangeListener("autoPopupNumberEditor", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (config!=null) {
                    poids.setAutoPopup(config.isAutoPopupNumberEditor());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config!=null) {
                    config.removePropertyChangeListener("autoPopupNumberEditor", this);
                }
            }
        });

        // Replaces the editor's model with the bean's poids each time the bean fires "poids", so
        // the editor shows the value of the row being edited.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_POIDS_MODEL, true) {

            @Override
            public void applyDataBinding() {
                if (tableEditBean!=null) {
                    tableEditBean.addPropertyChangeListener("poids", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean!=null) {
                    poids.setModel(tableEditBean.getPoids());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean!=null) {
                    tableEditBean.removePropertyChangeListener("poids", this);
                }
            }
        });

        // Shows or hides the popup button of poids according to the config setting
        // "showNumberEditorButton".
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_POIDS_SHOW_POPUP_BUTTON, true) {

            @Override
            public void applyDataBinding() {
                if (config!=null) {
                    config.addPropertyChangeListener("showNumberEditorButton", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (config!=null) {
                    poids.setShowPopupButton(config.isShowNumberEditorButton());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config!=null) {
                    config.removePropertyChangeListener("showNumberEditorButton", this);
                }
            }
        });

        // Setting the checkbox here can fire doItemStateChanged__on__surLePont, which writes the
        // same value back to the bean.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SUR_LE_PONT_SELECTED, true) {

            @Override
            public void applyDataBinding() {
                if (tableEditBean!=null) {
                    tableEditBean.addPropertyChangeListener("surLePont", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean!=null) {
                    surLePont.setSelected(tableEditBean.getSurLePont());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean!=null) {
                    tableEditBean.removePropertyChangeListener("surLePont", this);
                }
            }
        });

        // UIHelper.getStringValue turns the bean's comment into the text shown. Because
        // SwingUtil.setText raises no key event, doKeyReleased__on__commentaire2 does not echo it
        // back.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_COMMENTAIRE2_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (tableEditBean!=null) {
                    tableEditBean.addPropertyChangeListener("commentaire", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean!=null) {
                    SwingUtil.setText(commentaire2, UIHelper.getStringValue(tableEditBean.getCommentaire()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean!=null) {
                    tableEditBean.removePropertyChangeListener("commentaire", this);
                }
            }
        });
    }
}
