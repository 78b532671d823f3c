/*
 * Builds and runs a Swing form for editing one Maree: observer, boat, ocean and seine combo boxes,
 * start and end date pickers, two URL fields with reset and open-link buttons, a comment area, and
 * rows of action and move buttons. Construction goes constructor → initialize →
 * registerDefaultBindings, then a create step for each widget (each registered in $objectMap under
 * its id), then completeSetup, which lays everything out, applies the bindings, installs the
 * validator and locks the validator id list. Input flows from widget listeners into editBean.
 * Property changes on editBean and on the validator flow back through the registered bindings to
 * refresh widget values and button states. editBean, validator and the mode flags inherited from
 * ObserveContentUI are the shared state that every binding reads.
 */
package fr.caldalio.observe.ui.content.data;

import fr.caldalio.observe.entities.Maree;
import fr.caldalio.observe.entities.MareeImpl;
import fr.caldalio.observe.entities.Route;
import fr.caldalio.observe.entities.referentiel.Bateau;
import fr.caldalio.observe.entities.referentiel.Observateur;
import fr.caldalio.observe.entities.referentiel.Ocean;
import fr.caldalio.observe.entities.referentiel.Senne;
import fr.caldalio.observe.services.validation.ObserveValidator;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ObserveContentUI;

import java.awt.BorderLayout;
import java.awt.Component;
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
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.binding.SimpleJAXXObjectBinding;
import jaxx.runtime.swing.EntityComboBox;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.swing.help.JAXXHelpUI;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.apache.commons.lang.StringUtils;
import org.jdesktop.swingx.JXDatePicker;
import org.nuiton.i18n.I18n;

/**
 * Form for a single Maree. The inherited mode flags (readingMode, creatingMode, updatingMode,
 * mode), together with validator state, decide which buttons are shown or enabled. The handler
 * carries out link opening.
 */
public class MareeUI extends ObserveContentUI<Maree> implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {
    /**
     * Each public constant is the key under which a binding is registered in
     * registerDefaultBindings, named "component.property" after the widget property it drives.
     * completeSetup applies every key found in $bindings, so a new binding needs both a constant
     * and a registerDataBinding call.
     */
    public static final String BINDING_BATEAU_SELECTED_ITEM = "bateau.selectedItem";
    public static final String BINDING_CANCEL_VISIBLE = "cancel.visible";
    public static final String BINDING_CLOSE_ENABLED = "close.enabled";
    public static final String BINDING_CLOSE_VISIBLE = "close.visible";
    public static final String BINDING_COMMENTAIRE2_TEXT = "commentaire2.text";
    public static final String BINDING_DATE_DEBUT_DATE = "dateDebut.date";
    public static final String BINDING_DATE_FIN_DATE = "dateFin.date";
    public static final String BINDING_DATE_FIN_ENABLED = "dateFin.enabled";
    public static final String BINDING_DELETE_VISIBLE = "delete.visible";
    public static final String BINDING_DOWN_ENABLED = "down.enabled";
    public static final String BINDING_FORMULAIRES_URL_TEXT = "formulairesUrl.text";
    public static final String BINDING_OBSERVATEUR_SELECTED_ITEM = "observateur.selectedItem";
    public static final String BINDING_OCEAN_ENABLED = "ocean.enabled";
    public static final String BINDING_OCEAN_SELECTED_ITEM = "ocean.selectedItem";
    public static final String BINDING_OPEN_LINK_FORMULAIRES_URL_ENABLED = "openLinkFormulairesUrl.enabled";
    public static final String BINDING_OPEN_LINK_RAPPORTS_URL_ENABLED = "openLinkRapportsUrl.enabled";
    public static final String BINDING_RAPPORTS_URL_TEXT = "rapportsUrl.text";
    public static final String BINDING_REOPEN_VISIBLE = "reopen.visible";
    public static final String BINDING_RESET_ENABLED = "reset.enabled";
    public static final String BINDING_RESET_VISIBLE = "reset.visible";
    public static final String BINDING_SAVE_ENABLED = "save.enabled";
    public static final String BINDING_SAVE_VISIBLE = "save.visible";
    public static final String BINDING_SENNE_SELECTED_ITEM = "senne.selectedItem";
    /**
     * These keys start with "$ObserveContentUI0", the id under which initialize stores this
     * instance in $objectMap and the name it gives itself. "$Table2" is the id of moveTable.
     */
    private static final String BINDING_CONTENT_UI_EDITION_VALID = "$ObserveContentUI0.editionValid";
    private static final String BINDING_CONTENT_UI_ENABLED = "$ObserveContentUI0.enabled";
    private static final String BINDING_CONTENT_UI_MODIFIED = "$ObserveContentUI0.modified";
    private static final String BINDING_MOVE_TABLE_VISIBLE = "$Table2.visible";
    /**
     * Compressed object descriptor, passed unchanged to
     * JAXXUtil.decodeCompressedJAXXObjectDescriptor by $getJAXXObjectDescriptor. No other code
     * here reads it.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAKWYz28cNRTHvUuy+dlSkja0akFpiSqEyqRN+gul9EfSbpuQtiFJq0CQwDvjJG4946nHk2yKQIgzB+5cyoELQkJIvXFCHHrmwAXxLyDEgSvieWZ3JpNOvFadwyZj+33e973nsd/mh79QdyTQ8Qe42XREHEjqE2fu2srK3cYD4srrJHIFDSUXKP2pVFF1FQ142Xgk0Rur88p8vGU+PsP9kAck2GE9NY/6I7nNSLRBiJTotaKFG0XjS9n0VDOMRZuaiSqjPvnn7+rX3hffVhFqhqDuFIQy2skqj6RrHlWpJ9EQeNrE4wwH6yBD0GAd9O5TYzMMR9Ed7JNH6HPUM49qIRYAk+iEecgJI7FvhuBr7G4jImKTzPBAgsG92dMSnVwTDhWew9MpJ6aOm047HpbYuQ1eyb3ZMEw4NYn6NjGjMMWFRJO7jNUndUnktNZQHjgtn/fbVjmpl3hUThMcSHR8FwjcU0kBlLif9UOWm3U1uLct0eFCsqMtSJ2zjBuM5Ct7xpKB0+rxoPoYyn2Pzc3jBmGQgSGV7WaLkI6qRYeytQOpKixJDDEfL/F7Q8ndhko0+DRvFq3bns6o5yPFuVoDoDhWT8fKrSZKrLq5C0nTGE2WGUUkCIjG6GyJUR9UjFwnjRi23SgX684DePseSh6mcTeduZXrsGKBug+JKMeeK8H2KGydJiG8XW52vsQM5hZwUFKzZLS4tn9sbplzNo0FrD5YWN0aVwvPZuuHBYmIrHPhxwxTeLgnGIwWDKchDTwRfSGz27+2y2Sk6Is0ZZ0S5hW95eqSXfFOcXaEhySYp8HDohw1e0l9XH0uWxc02Uo8nN8rOxOZ/3o2eyDJxSIOQ3jHC55v5e+EKE5fKSJyB5MlDobbAZb5uJP7cLnvw0mgEiDRq4XELrmCM6YCLEY2uMNmQqJDz1XjmiBYrV3MdyN21UGVPB7MD4+aIEpmpmtl97FyJjtW8qmaiwOX5MF8lL9/SVJLJroivEnKDFzGo7KJmkcYkWUzLWETJcKqcZgZbOS+Pb4V7BwX6GjheIPb0clvx/z6qqxCQDEMwzm8+vyFughT6VV6eNdVqoDJ7H8jw7///OfTevv+/AB8HypduuP6h3stFFAVoe4GiV5OL89YUjZ+G4dTq6gvgty4aW9wrETYUmsaxIG/V5S5o8ydWzjaAER3zx+//DryyW8voWod9TOOvTpW62dRn9yACm5w5jXDK1cTRYNbvfB5QGlLNl5yay5TCdVB+y+p23O0QQMPtt7lJqTiWEkqMj2Nvmf/Di/9dLWdjgrIO7Ln8jwl3R+iGg0YDUjSULR6hdIGYiCMSOzxvCco6xIq6nd/2HoN0uGtsniTy1vtNjiML6UKRrGEDgYuCwLxKsNPk0DUX58ZcwcVF17HpF9Qqx6/OKuHBEqhLWYfhcqKALMsURawXp97dI1ai+pl6uCHG0LDOWzA6ZJwKKrZLy0YjVY/soeOoybxtF7sbY0WE85gegIQb1YS31JTH7zvW4vtc/uFRanhbzRSXjciPNFoMCN8p9EwakT4XqPBjPCjtYan1hp0tThhXQszgq4WY0aEr6wJumqaEXTVNCPoqmlG0FXzpHU1zQi6ar5pXQszgq4WZgRdLcwIulq8ZV2LzgTV0eK0Nd5DxSmTtkF9p8NSd9N3xnRKx7h1OowIlX0aDWesDxojQmXIWoMuk5PWmexMgG9dDG/zWGp0nDNpJRtceEQsYNVSehpJF03akzX4gpL04JagGg/xo9iW0kVdrusCp4z2yrRGRWeCRAOSc7ZMw2V9W2skJt00e4Rz2SicixoN14wI71oTdCk1I9zU5GHG+hAxImijMCMs2BK0x9AN62PIiFCZ1Gi4ab0nZ633pBlBV00zgm5PvmetwYyg21FGBO0Jc9u6mnetq2lG0GXSjKCr5vvWJ4wRQRuFGUG3HzoTJDrgchb7wS2CoUm4T8mWJqYlk8vQpwH1Y3+JPtY1xZ1RnbbqfZO2epNGtNWs7IFZNcryMw3hY+u9gg1CGdnggj7mgcRM9RkLPEr+Z2lF7RSZEUEbmWutwYig1UCsNdgT1q0J1DoPPhD+B7OY9HABIQAA";
    private static final long serialVersionUID = 1L;
    /** Set once all components have been created. */
    private boolean allComponentsCreated;
    /** Whether the component may be initialized. */
    private boolean contextInitialized = true;
    protected EntityComboBox<Bateau> bateau;
    protected JButton cancel;
    protected JButton close;
    protected JScrollPane commentaire;
    protected JTextArea commentaire2;
    protected JXDatePicker dateDebut;
    protected JXDatePicker dateFin;
    protected JButton delete;
    protected JButton down;
    /**
     * The bean every field widget reads from and writes to. Bindings attach their property
     * listeners to whatever instance this field holds when they are applied, so replacing it after
     * completeSetup would leave them listening on the old instance.
     */
    protected MareeImpl editBean;
    protected JTextField formulairesUrl;
    protected EntityComboBox<Observateur> observateur;
    protected EntityComboBox<Ocean> ocean;
    protected JButton openLinkFormulairesUrl;
    protected JButton openLinkRapportsUrl;
    protected JTextField rapportsUrl;
    protected JButton reopen;
    protected JButton reset;
    protected JButton resetFormulairesUrl;
    protected JButton resetRapportsUrl;
    protected JButton save;
    protected EntityComboBox<Senne> senne;
    protected JButton up;
    /**
     * Validates editBean for Maree under the "n1-update" context. Its "valid" and "changed"
     * properties feed editionValid and modified through two bindings.
     */
    protected ObserveValidator<Maree> validator;
    /**
     * Ids of validators reachable through getValidator(String). completeSetup adds "validator" and
     * then wraps the list as unmodifiable, so any later add throws UnsupportedOperationException.
     */
    protected List<String> validatorIds = new ArrayList<>();
    /**
     * Alias of this, so the anonymous binding classes can reach this form's mode flags and setters
     * without qualifying them.
     */
    private MareeUI contentUI = this;
    /**
     * Grid of label/field rows that completeSetup places as the single child of body.
     */
    private Table bodyTable;
    private JLabel observateurLabel;
    private JLabel bateauLabel;
    private JLabel oceanLabel;
    private JLabel senneLabel;
    private JLabel dateDebutLabel;
    private JLabel dateFinLabel;
    private JLabel formulairesUrlLabel;
    private JPanel formulairesUrlPanel;
    private JToolBar resetFormulairesUrlToolBar;
    private JToolBar openLinkFormulairesUrlToolBar;
    private JLabel rapportsUrlLabel;
    private JPanel rapportsUrlPanel;
    private JToolBar resetRapportsUrlToolBar;
    private JToolBar openLinkRapportsUrlToolBar;
    /**
     * Row of five buttons: cancel, reset, save, close and delete.
     */
    private Table buttonsTable;
    /**
     * Row holding the up and down buttons. It is hidden while creating (see
     * BINDING_MOVE_TABLE_VISIBLE).
     */
    private Table moveTable;

    @Override
    public MareeHandler getHandler() {
        // Narrows the inherited handler. If the handler installed in the superclass is not a
        // MareeHandler, this cast throws ClassCastException.
        return (MareeHandler) super.getHandler();
    }

    /**
     * True when the maree has no routes, whether the list is null or empty. For example, a maree
     * with one route gives false, and the ocean binding then disables the ocean combo box so the
     * ocean cannot change once routes exist.
     */
    protected boolean canEditOcean(List<Route> routes) {
        return routes == null || routes.isEmpty();
    }

    /**
     * Passes the ids of the two open-link buttons to blockLayerUI as accepted component names. It
     * runs as the final step of completeSetup, when both buttons already exist.
     */
    void afterCompleteSetup() {
        blockLayerUI.setAcceptedComponentNames("openLinkFormulairesUrl", "openLinkRapportsUrl");
    }

    /**
     * Decodes the compressed descriptor again on every call. Nothing is cached here.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /**
     * Builds the form with no parent context. All setup happens in initialize.
     */
    public MareeUI() {
        initialize();
    }

    /**
     * Hands the parent context to the superclass before initialize runs, so the context is in
     * place before any widget is created.
     */
    public MareeUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    public ObserveValidator<Maree> getValidator() {
        return validator;
    }

    /**
     * Looks the id up in $objectMap only if it is in validatorIds. Before completeSetup adds
     * "validator" the call returns null for every id. After that, "validator" returns the
     * validator field and any other id still returns null.
     */
    @Override
    public ObserveValidator<?> getValidator(String validatorId) {
        return validatorIds.contains(validatorId) ? (ObserveValidator<?>) getObjectById(validatorId) : null;
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * Copies the picker's date into the bean. The dateDebut binding listens on the bean's
     * "dateDebut" property and writes that value back into this picker.
     */
    public void doActionPerformed__on__dateDebut(ActionEvent event) {
        editBean.setDateDebut(dateDebut.getDate());
    }

    public void doActionPerformed__on__dateFin(ActionEvent event) {
        editBean.setDateFin(dateFin.getDate());
    }

    /**
     * Opens whatever URL the bean currently holds. The button is enabled only while that value is
     * neither null nor empty (BINDING_OPEN_LINK_FORMULAIRES_URL_ENABLED).
     */
    public void doActionPerformed__on__openLinkFormulairesUrl(ActionEvent event) {
        getHandler().openLink(editBean.getFormulairesUrl());
    }

    public void doActionPerformed__on__openLinkRapportsUrl(ActionEvent event) {
        getHandler().openLink(editBean.getRapportsUrl());
    }

    /**
     * Skips the setter when the value is already null. Clearing it makes the formulairesUrl
     * bindings refresh the text field and disable the open-link button, because
     * StringUtils.isEmpty(null) is true.
     */
    public void doActionPerformed__on__resetFormulairesUrl(ActionEvent event) {
        if (editBean.getFormulairesUrl() != null) {
            editBean.setFormulairesUrl(null);
        }
    }

    /**
     * Same as the forms URL reset, applied to rapportsUrl and its two bindings.
     */
    public void doActionPerformed__on__resetRapportsUrl(ActionEvent event) {
        if (editBean.getRapportsUrl() != null) {
            editBean.setRapportsUrl(null);
        }
    }

    /**
     * The scroll pane itself can gain focus. Passing focus to the inner text area makes typing
     * land in the editable component.
     */
    public void doFocusGained__on__commentaire(FocusEvent event) {
        commentaire2.requestFocus();
    }

    /**
     * Copies the whole text on every key release, so the bean's comment matches the area after
     * each keystroke.
     */
    public void doKeyReleased__on__commentaire2(KeyEvent event) {
        editBean.setCommentaire(commentaire2.getText());
    }

    /**
     * Stores the raw text. Deleting every character stores "" rather than null, and the open-link
     * button still ends up disabled because StringUtils.isEmpty("") is true.
     */
    public void doKeyReleased__on__formulairesUrl(KeyEvent event) {
        editBean.setFormulairesUrl(formulairesUrl.getText());
    }

    /**
     * Same key-release copy as formulairesUrl, into the bean's rapportsUrl.
     */
    public void doKeyReleased__on__rapportsUrl(KeyEvent event) {
        editBean.setRapportsUrl(rapportsUrl.getText());
    }

    public EntityComboBox<Bateau> getBateau() {
        return bateau;
    }

    public JButton getCancel() {
        return cancel;
    }

    public JButton getClose() {
        return close;
    }

    public JScrollPane getCommentaire() {
        return commentaire;
    }

    public JTextArea getCommentaire2() {
        return commentaire2;
    }

    public JXDatePicker getDateDebut() {
        return dateDebut;
    }

    public JXDatePicker getDateFin() {
        return dateFin;
    }

    public JButton getDelete() {
        return delete;
    }

    public JButton getDown() {
        return down;
    }

    @Override
    public MareeImpl getEditBean() {
        return editBean;
    }

    public JTextField getFormulairesUrl() {
        return formulairesUrl;
    }

    public EntityComboBox<Observateur> getObservateur() {
        return observateur;
    }

    public EntityComboBox<Ocean> getOcean() {
        return ocean;
    }

    public JButton getOpenLinkFormulairesUrl() {
        return openLinkFormulairesUrl;
    }

    public JButton getOpenLinkRapportsUrl() {
        return openLinkRapportsUrl;
    }

    public JTextField getRapportsUrl() {
        return rapportsUrl;
    }

    public JButton getReopen() {
        return reopen;
    }

    public JButton getReset() {
        return reset;
    }

    public JButton getResetFormulairesUrl() {
        return resetFormulairesUrl;
    }

    public JButton getResetRapportsUrl() {
        return resetRapportsUrl;
    }

    public JButton getSave() {
        return save;
    }

    public EntityComboBox<Senne> getSenne() {
        return senne;
    }

    public JButton getUp() {
        return up;
    }

    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
        broker.installUI(component, helpId);
    }

    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    protected Table getBodyTable() {
        return bodyTable;
    }

    protected JLabel getObservateurLabel() {
        return observateurLabel;
    }

    protected JLabel getBateauLabel() {
        return bateauLabel;
    }

    protected JLabel getOceanLabel() {
        return oceanLabel;
    }

    protected JLabel getSenneLabel() {
        return senneLabel;
    }

    protected JLabel getDateDebutLabel() {
        return dateDebutLabel;
    }

    protected JLabel getDateFinLabel() {
        return dateFinLabel;
    }

    protected JLabel getFormulairesUrlLabel() {
        return formulairesUrlLabel;
    }

    protected JPanel getFormulairesUrlPanel() {
        return formulairesUrlPanel;
    }

    protected JToolBar getResetFormulairesUrlToolBar() {
        return resetFormulairesUrlToolBar;
    }

    protected JToolBar getOpenLinkFormulairesUrlToolBar() {
        return openLinkFormulairesUrlToolBar;
    }

    protected JLabel getRapportsUrlLabel() {
        return rapportsUrlLabel;
    }

    protected JPanel getRapportsUrlPanel() {
        return rapportsUrlPanel;
    }

    protected JToolBar getResetRapportsUrlToolBar() {
        return resetRapportsUrlToolBar;
    }

    protected JToolBar getOpenLinkRapportsUrlToolBar() {
        return openLinkRapportsUrlToolBar;
    }

    protected Table getButtonsTable() {
        return buttonsTable;
    }

    protected Table getMoveTable() {
        return moveTable;
    }

    /**
     * Does nothing until completeSetup sets allComponentsCreated. It then stacks three rows in
     * column 0: reopen, buttonsTable and moveTable, each with weightx 1 and BOTH fill so they
     * stretch across the actions panel.
     */
    protected void addChildrenToActions() {
        if (!allComponentsCreated) {
            return;
        }
        actions.add(reopen, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                                                   GridBagConstraints.CENTER,
                                                   GridBagConstraints.BOTH,
                                                   new Insets(0, 0, 0, 0), 0, 0));
        actions.add(buttonsTable, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
                                                         GridBagConstraints.CENTER,
                                                         GridBagConstraints.BOTH,
                                                         new Insets(0, 0, 0, 0), 0, 0));
        actions.add(moveTable, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0,
                                                      GridBagConstraints.CENTER,
                                                      GridBagConstraints.BOTH,
                                                      new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Puts bodyTable as body's only child, with weights 1 and 1 so the form grid takes all extra
     * space, and 3-pixel insets all round.
     */
    protected void addChildrenToBody() {
        if (!allComponentsCreated) {
            return;
        }
        body.add(bodyTable, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                                                   GridBagConstraints.CENTER,
                                                   GridBagConstraints.BOTH,
                                                   new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Places the text area inside the scroll pane's viewport. Until then, typing into commentaire2
     * shows nothing on screen.
     */
    protected void addChildrenToCommentaire() {
        if (!allComponentsCreated) {
            return;
        }
        commentaire.getViewport().add(commentaire2);
    }

    /**
     * Links each validated field name to the widget that shows its errors, and routes errors to
     * the superclass error table model. "route" has no field of its own and is shown on the down
     * button. "commentaire" is shown on the scroll pane, not on the text area. These must be set
     * before installUIs runs in completeSetup.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
        validator.setFieldRepresentation("bateau", bateau);
        validator.setFieldRepresentation("commentaire", commentaire);
        validator.setFieldRepresentation("dateDebut", dateDebut);
        validator.setFieldRepresentation("dateFin", dateFin);
        validator.setFieldRepresentation("formulairesUrl", formulairesUrl);
        validator.setFieldRepresentation("observateur", observateur);
        validator.setFieldRepresentation("ocean", ocean);
        validator.setFieldRepresentation("rapportsUrl", rapportsUrl);
        validator.setFieldRepresentation("route", down);
        validator.setFieldRepresentation("senne", senne);
    }

    /**
     * Keeps the superclass setup and names the actions panel "actions".
     */
    @Override
    protected void createActions() {
        super.createActions();
        actions.setName("actions");
    }

    /**
     * The combo box is given this form as its context, the bean property name "bateau" and a reset
     * control. completeSetup gives it editBean with setBean.
     */
    protected void createBateau() {
        $objectMap.put("bateau", bateau = new EntityComboBox<Bateau>(this));
        bateau.setName("bateau");
        bateau.setProperty("bateau");
        bateau.setShowReset(true);
    }

    @Override
    protected void createBody() {
        super.createBody();
        body.setName("body");
    }

    protected void createCancel() {
        $objectMap.put("cancel", cancel = new JButton());
        cancel.setName("cancel");
    }

    /**
     * Stores the tooltip as the "toolTipText" client property, not through setToolTipText as the
     * open-link and reset-URL buttons do.
     */
    protected void createClose() {
        $objectMap.put("close", close = new JButton());
        close.setName("close");
        close.putClientProperty("toolTipText", I18n.t("observe.action.close.maree.tip"));
    }

    /**
     * Registers a focusGained listener that forwards focus to commentaire2 through
     * doFocusGained__on__commentaire.
     */
    protected void createCommentaire() {
        $objectMap.put("commentaire", commentaire = new JScrollPane());
        commentaire.setName("commentaire");
        commentaire.addFocusListener(
                JAXXUtil.getEventListener(FocusListener.class,
                                     "focusGained",
                                     this,
                                     "doFocusGained__on__commentaire"));
    }

    /**
     * Sets 15 columns of preferred width, wrapped at word boundaries. Each key release is copied
     * into the bean.
     */
    protected void createCommentaire2() {
        $objectMap.put("commentaire2", commentaire2 = new JTextArea());
        commentaire2.setName("commentaire2");
        commentaire2.setColumns(15);
        commentaire2.setLineWrap(true);
        commentaire2.setWrapStyleWord(true);
        commentaire2.addKeyListener(
                JAXXUtil.getEventListener(KeyListener.class,
                                     "keyReleased",
                                     this,
                                     "doKeyReleased__on__commentaire2"));
    }

    /**
     * Picker whose action events push its date into editBean. Its display format is set later in
     * completeSetup.
     */
    protected void createDateDebut() {
        $objectMap.put("dateDebut", dateDebut = new JXDatePicker());
        dateDebut.setName("dateDebut");
        dateDebut.addActionListener(
                JAXXUtil.getEventListener(ActionListener.class,
                                     "actionPerformed",
                                     this,
                                     "doActionPerformed__on__dateDebut"));
    }

    /**
     * Same as dateDebut for the end date. A binding disables this picker while the form is in
     * creating mode.
     */
    protected void createDateFin() {
        $objectMap.put("dateFin", dateFin = new JXDatePicker());
        dateFin.setName("dateFin");
        dateFin.addActionListener(
                JAXXUtil.getEventListener(ActionListener.class,
                                     "actionPerformed",
                                     this,
                                     "doActionPerformed__on__dateFin"));
    }

    protected void createDelete() {
        $objectMap.put("delete", delete = new JButton());
        delete.setName("delete");
        delete.putClientProperty("toolTipText", I18n.t("observe.action.delete.maree.tip"));
    }

    protected void createDown() {
        $objectMap.put("down", down = new JButton());
        down.setName("down");
    }

    /**
     * A fresh MareeImpl is created on each initialize. This is the instance the bindings and combo
     * boxes attach to.
     */
    protected void createEditBean() {
        $objectMap.put("editBean", editBean = new MareeImpl());
    }

    /**
     * Forms URL text field, 15 columns wide. Key releases copy its text into the bean.
     */
    protected void createFormulairesUrl() {
        $objectMap.put("formulairesUrl", formulairesUrl = new JTextField());
        formulairesUrl.setName("formulairesUrl");
        formulairesUrl.setColumns(15);
        formulairesUrl.addKeyListener(
                JAXXUtil.getEventListener(KeyListener.class,
                                     "keyReleased",
                                     this,
                                     "doKeyReleased__on__formulairesUrl"));
    }

    /**
     * Observer combo box bound to the bean property "observateur", with a reset control.
     */
    protected void createObservateur() {
        $objectMap.put("observateur", observateur = new EntityComboBox<Observateur>(this));
        observateur.setName("observateur");
        observateur.setProperty("observateur");
        observateur.setShowReset(true);
    }

    /**
     * Ocean combo box bound to "ocean". Its enabled state is driven by canEditOcean.
     */
    protected void createOcean() {
        $objectMap.put("ocean", ocean = new EntityComboBox<Ocean>(this));
        ocean.setName("ocean");
        ocean.setProperty("ocean");
        ocean.setShowReset(true);
    }

    /**
     * Non-opaque link button. Its tooltip comes from I18n, and a click calls the handler's
     * openLink with the bean's forms URL.
     */
    protected void createOpenLinkFormulairesUrl() {
        $objectMap.put("openLinkFormulairesUrl", openLinkFormulairesUrl = new JButton());
        openLinkFormulairesUrl.setName("openLinkFormulairesUrl");
        openLinkFormulairesUrl.setOpaque(false);
        openLinkFormulairesUrl.setToolTipText(I18n.t("observe.action.openLink.formulairesUrl.tip"));
        openLinkFormulairesUrl.addActionListener(
                JAXXUtil.getEventListener(ActionListener.class,
                                     "actionPerformed",
                                     this,
                                     "doActionPerformed__on__openLinkFormulairesUrl"));
    }

    protected void createOpenLinkRapportsUrl() {
        $objectMap.put("openLinkRapportsUrl", openLinkRapportsUrl = new JButton());
        openLinkRapportsUrl.setName("openLinkRapportsUrl");
        openLinkRapportsUrl.setOpaque(false);
        openLinkRapportsUrl.setToolTipText(I18n.t("observe.action.openLink.rapportsUrl.tip"));
        openLinkRapportsUrl.addActionListener(
                JAXXUtil.getEventListener(ActionListener.class,
                                     "actionPerformed",
                                     this,
                                     "doActionPerformed__on__openLinkRapportsUrl"));
    }

    /**
     * Reports URL text field, configured the same way as formulairesUrl.
     */
    protected void createRapportsUrl() {
        $objectMap.put("rapportsUrl", rapportsUrl = new JTextField());
        rapportsUrl.setName("rapportsUrl");
        rapportsUrl.setColumns(15);
        rapportsUrl.addKeyListener(
                JAXXUtil.getEventListener(KeyListener.class,
                                     "keyReleased",
                                     this,
                                     "doKeyReleased__on__rapportsUrl"));
    }

    /**
     * Its visibility depends on readingMode and on whether the data context has an open maree.
     */
    protected void createReopen() {
        $objectMap.put("reopen", reopen = new JButton());
        reopen.setName("reopen");
        reopen.putClientProperty("toolTipText", I18n.t("observe.action.reopen.maree.tip"));
    }

    protected void createReset() {
        $objectMap.put("reset", reset = new JButton());
        reset.setName("reset");
    }

    /**
     * Non-opaque button that sets the bean's forms URL to null when clicked. completeSetup gives
     * it the "combobox-reset" icon.
     */
    protected void createResetFormulairesUrl() {
        $objectMap.put("resetFormulairesUrl", resetFormulairesUrl = new JButton());
        resetFormulairesUrl.setName("resetFormulairesUrl");
        resetFormulairesUrl.setOpaque(false);
        resetFormulairesUrl.setToolTipText(I18n.t("observe.action.reset.formulairesUrl.tip"));
        resetFormulairesUrl.addActionListener(
                JAXXUtil.getEventListener(ActionListener.class,
                                     "actionPerformed",
                                     this,
                                     "doActionPerformed__on__resetFormulairesUrl"));
    }

    protected void createResetRapportsUrl() {
        $objectMap.put("resetRapportsUrl", resetRapportsUrl = new JButton());
        resetRapportsUrl.setName("resetRapportsUrl");
        resetRapportsUrl.setOpaque(false);
        resetRapportsUrl.setToolTipText(I18n.t("observe.action.reset.rapportsUrl.tip"));
        resetRapportsUrl.addActionListener(
                JAXXUtil.getEventListener(ActionListener.class,
                                     "actionPerformed",
                                     this,
                                     "doActionPerformed__on__resetRapportsUrl"));
    }

    protected void createSave() {
        $objectMap.put("save", save = new JButton());
        save.setName("save");
    }

    protected void createSenne() {
        $objectMap.put("senne", senne = new EntityComboBox<Senne>(this));
        senne.setName("senne");
        senne.setProperty("senne");
        senne.setShowReset(true);
    }

    protected void createUp() {
        $objectMap.put("up", up = new JButton());
        up.setName("up");
    }

    /**
     * Built before editBean. It receives its bean only through the installUIs and reloadBean calls
     * in completeSetup.
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = new ObserveValidator<>(Maree.class, "n1-update"));
    }

    /**
     * Order matters here. allComponentsCreated is set first, because every addChildrenTo* method
     * returns at once while it is false. Field representations are mapped before installUIs.
     * Layout completes before applyDataBinding, because process steps touch widgets. "validator"
     * is added to the ids before getValidator looks it up.
     */
    private void completeSetup() {
        this.allComponentsCreated = true;
        this.addChildrenToValidator();
        this.addChildrenToBody();
        // bodyTable is a two-column grid: labels in column 0 with weight 0, fields in column 1.
        // Boat, ocean, seine and both URL panels take weightx 1, the two dates take 0.5 and the
        // observer takes 0. Rows 0 to 7 hold fields.
        this.bodyTable.add(this.observateurLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                                                         GridBagConstraints.WEST,
                                                                         GridBagConstraints.BOTH,
                                                                         new Insets(3, 3, 3, 3), 0, 0));
        // Field widgets are wrapped by SwingUtil.boxComponentWithJxLayer before being added, so
        // the component placed in the grid is the wrapper, not the combo box itself.
        this.bodyTable.add(SwingUtil.boxComponentWithJxLayer(this.observateur), new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                                                                                                       GridBagConstraints.EAST,
                                                                                                       GridBagConstraints.BOTH,
                                                                                                       new Insets(3, 3, 3, 3), 0, 0));
        this.bodyTable.add(this.bateauLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                                                    GridBagConstraints.WEST,
                                                                    GridBagConstraints.BOTH,
                                                                    new Insets(3, 3, 3, 3), 0, 0));
        this.bodyTable.add(SwingUtil.boxComponentWithJxLayer(this.bateau), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
                                                                                                  GridBagConstraints.EAST,
                                                                                                  GridBagConstraints.BOTH,
                                                                                                  new Insets(3, 3, 3, 3), 0, 0));
        this.bodyTable.add(this.oceanLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                                                                   GridBagConstraints.WEST,
                                                                   GridBagConstraints.BOTH,
                                                                   new Insets(3, 3, 3, 3), 0, 0));
        this.bodyTable.add(SwingUtil.boxComponentWithJxLayer(this.ocean), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
                                                                                                 GridBagConstraints.EAST,
                                                                                                 GridBagConstraints.BOTH,
                                                                                                 new Insets(3, 3, 3, 3), 0, 0));
        this.bodyTable.add(this.senneLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
                                                                   GridBagConstraints.WEST,
                                                                   GridBagConstraints.BOTH,
                                                                   new Insets(3, 3, 3, 3), 0, 0));
        this.bodyTable.add(SwingUtil.boxComponentWithJxLayer(this.senne), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0,
                                                                                                 GridBagConstraints.EAST,
                                                                                                 GridBagConstraints.BOTH,
                                                                                                 new Insets(3, 3, 3, 3), 0, 0));
        this.bodyTable.add(this.dateDebutLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0,
                                                                       GridBagConstraints.WEST,
                                                                       GridBagConstraints.BOTH,
                                                                       new Insets(3, 3, 3, 3), 0, 0));
        this.bodyTable.add(SwingUtil.boxComponentWithJxLayer(this.dateDebut), new GridBagConstraints(1, 4, 1, 1, 0.5, 0.0,
                                                                                                     GridBagConstraints.WEST,
                                                                                                     GridBagConstraints.BOTH,
                                                                                                     new Insets(3, 3, 3, 3), 0, 0));
        this.bodyTable.add(this.dateFinLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0,
                                                                     GridBagConstraints.WEST,
                                                                     GridBagConstraints.BOTH,
                                                                     new Insets(3, 3, 3, 3), 0, 0));
        this.bodyTable.add(SwingUtil.boxComponentWithJxLayer(this.dateFin), new GridBagConstraints(1, 5, 1, 1, 0.5, 0.0,
                                                                                                   GridBagConstraints.WEST,
                                                                                                   GridBagConstraints.BOTH,
                                                                                                   new Insets(3, 3, 3, 3), 0, 0));
        this.bodyTable.add(this.formulairesUrlLabel, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0,
                                                                            GridBagConstraints.WEST,
                                                                            GridBagConstraints.BOTH,
                                                                            new Insets(3, 3, 3, 3), 0, 0));
        this.bodyTable.add(this.formulairesUrlPanel, new GridBagConstraints(1, 6, 1, 1, 1.0, 0.0,
                                                                            GridBagConstraints.EAST,
                                                                            GridBagConstraints.BOTH,
                                                                            new Insets(3, 3, 3, 3), 0, 0));
        this.bodyTable.add(this.rapportsUrlLabel, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0,
                                                                         GridBagConstraints.WEST,
                                                                         GridBagConstraints.BOTH,
                                                                         new Insets(3, 3, 3, 3), 0, 0));
        this.bodyTable.add(this.rapportsUrlPanel, new GridBagConstraints(1, 7, 1, 1, 1.0, 0.0,
                                                                         GridBagConstraints.EAST,
                                                                         GridBagConstraints.BOTH,
                                                                         new Insets(3, 3, 3, 3), 0, 0));
        // The comment area spans both columns in row 8 and is the only row with weighty 1, so it
        // takes all the extra vertical space.
        this.bodyTable.add(SwingUtil.boxComponentWithJxLayer(this.commentaire), new GridBagConstraints(0, 8, 2, 1, 0.0, 1.0,
                                                                                                       GridBagConstraints.CENTER,
                                                                                                       GridBagConstraints.BOTH,
                                                                                                       new Insets(3, 3, 3, 3), 0, 0));
        // Each URL panel uses BorderLayout: the reset toolbar on the west, the wrapped text field
        // in the centre, the open-link toolbar on the east.
        this.formulairesUrlPanel.add(this.resetFormulairesUrlToolBar, BorderLayout.WEST);
        this.formulairesUrlPanel.add(SwingUtil.boxComponentWithJxLayer(this.formulairesUrl), BorderLayout.CENTER);
        this.formulairesUrlPanel.add(this.openLinkFormulairesUrlToolBar, BorderLayout.EAST);
        this.resetFormulairesUrlToolBar.add(this.resetFormulairesUrl, BorderLayout.WEST);
        this.openLinkFormulairesUrlToolBar.add(this.openLinkFormulairesUrl);
        this.rapportsUrlPanel.add(this.resetRapportsUrlToolBar, BorderLayout.WEST);
        this.rapportsUrlPanel.add(SwingUtil.boxComponentWithJxLayer(this.rapportsUrl), BorderLayout.CENTER);
        this.rapportsUrlPanel.add(this.openLinkRapportsUrlToolBar, BorderLayout.EAST);
        this.resetRapportsUrlToolBar.add(this.resetRapportsUrl, BorderLayout.WEST);
        this.openLinkRapportsUrlToolBar.add(this.openLinkRapportsUrl, BorderLayout.EAST);
        this.addChildrenToCommentaire();
        this.addChildrenToActions();
        // Five buttons in one row, columns 0 to 4, each with weightx 0.5, so extra width is shared
        // equally among the visible ones.
        this.buttonsTable.add(this.cancel, new GridBagConstraints(0, 0, 1, 1, 0.5, 0.0,
                                                                  GridBagConstraints.CENTER,
                                                                  GridBagConstraints.BOTH,
                                                                  new Insets(2, 2, 2, 2), 0, 0));
        this.buttonsTable.add(this.reset, new GridBagConstraints(1, 0, 1, 1, 0.5, 0.0,
                                                                 GridBagConstraints.CENTER,
                                                                 GridBagConstraints.BOTH,
                                                                 new Insets(2, 2, 2, 2), 0, 0));
        this.buttonsTable.add(this.save, new GridBagConstraints(2, 0, 1, 1, 0.5, 0.0,
                                                                GridBagConstraints.CENTER,
                                                                GridBagConstraints.BOTH,
                                                                new Insets(2, 2, 2, 2), 0, 0));
        this.buttonsTable.add(this.close, new GridBagConstraints(3, 0, 1, 1, 0.5, 0.0,
                                                                 GridBagConstraints.CENTER,
                                                                 GridBagConstraints.BOTH,
                                                                 new Insets(2, 2, 2, 2), 0, 0));
        this.buttonsTable.add(this.delete, new GridBagConstraints(4, 0, 1, 1, 0.5, 0.0,
                                                                  GridBagConstraints.CENTER,
                                                                  GridBagConstraints.BOTH,
                                                                  new Insets(2, 2, 2, 2), 0, 0));
        // Up and down share the move row equally. Only down is wrapped, since the validator shows
        // route errors on it.
        this.moveTable.add(this.up, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                                                           GridBagConstraints.CENTER,
                                                           GridBagConstraints.BOTH,
                                                           new Insets(2, 2, 2, 2), 0, 0));
        this.moveTable.add(SwingUtil.boxComponentWithJxLayer(this.down), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                                                                                                GridBagConstraints.CENTER,
                                                                                                GridBagConstraints.BOTH,
                                                                                                new Insets(2, 2, 2, 2), 0, 0));
        // Applies every binding registered in registerDefaultBindings, now that every widget and
        // bean they touch exists.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // n_ marks the key for translation without translating it, so setContentTitle receives the
        // key itself.
        this.setContentTitle(I18n.n_("observe.common.maree"));
        this.setInternalClass(Maree.class);
        observateurLabel.setLabelFor(observateur);
        // Each combo box gets editBean after setProperty has set its property name in its create
        // method.
        observateur.setBean(editBean);
        bateauLabel.setLabelFor(bateau);
        bateau.setBean(editBean);
        oceanLabel.setLabelFor(ocean);
        ocean.setBean(editBean);
        senneLabel.setLabelFor(senne);
        senne.setBean(editBean);
        dateDebutLabel.setLabelFor(dateDebut);
        // Dates display and parse as two-digit day, two-digit month and four-digit year, separated
        // by slashes.
        dateDebut.setFormats("dd/MM/yyyy");
        dateFinLabel.setLabelFor(dateFin);
        dateFin.setFormats("dd/MM/yyyy");
        formulairesUrlLabel.setLabelFor(formulairesUrl);
        resetFormulairesUrl.setIcon(SwingUtil.getUIManagerActionIcon("combobox-reset"));
        openLinkFormulairesUrl.setIcon(SwingUtil.getUIManagerActionIcon("openLink"));
        rapportsUrlLabel.setLabelFor(rapportsUrl);
        resetRapportsUrl.setIcon(SwingUtil.getUIManagerActionIcon("combobox-reset"));
        openLinkRapportsUrl.setIcon(SwingUtil.getUIManagerActionIcon("openLink"));
        commentaire.setColumnHeaderView(new JLabel(I18n.t("observe.common.commentaire")));
        // Keeps the comment area at least 50 pixels high, so the wrapping area stays visible when
        // the window is short.
        commentaire.setMinimumSize(new Dimension(10, 50));
        reset.setHorizontalTextPosition(SwingConstants.RIGHT);
        // Registers this form under the maree help id, then lets the broker prepare the whole
        // component tree.
        JAXXHelpBroker helpBroker = getBroker();
        registerHelpId(helpBroker, contentUI, "ui.main.body.db.view.content.data.maree");
        helpBroker.prepareUI(this);
        {
            // The id must be in the list before getValidator runs. Otherwise the lookup returns
            // null and installUIs throws a NullPointerException.
            validatorIds.add("validator");
            getValidator("validator").installUIs();
            getValidator("validator").reloadBean();
        }
        // From here on the id list is fixed. Callers of getValidatorIds get a view that rejects
        // changes.
        validatorIds = Collections.unmodifiableList(validatorIds);
        // Runs last, once every component exists.
        afterCompleteSetup();
    }

    /**
     * Runs at most once: later calls return when allComponentsCreated is already true, and it is
     * skipped when contextInitialized is false. Bindings are registered first, then each widget is
     * created and stored in $objectMap under its id, in an order where each label precedes its
     * field and each toolbar its button, and completeSetup runs last.
     */
    private void initialize() {
        // in case of sub-class call initialize, don't do it again
        if (allComponentsCreated || !contextInitialized) {
            return;
        }
        // Only registers binding objects. Their null checks on validator and editBean matter
        // because neither field exists yet at this point.
        registerDefaultBindings();
        // Stores this form under the id the private binding keys refer to.
        $objectMap.put("$ObserveContentUI0", this);
        createValidator();
        createEditBean();
        $objectMap.put("$Table0", bodyTable = new Table());
        bodyTable.setName("$Table0");
        $objectMap.put("$JLabel0", observateurLabel = new JLabel());
        observateurLabel.setName("$JLabel0");
        observateurLabel.setText(I18n.t("observe.common.observateur"));
        createObservateur();
        $objectMap.put("$JLabel1", bateauLabel = new JLabel());
        bateauLabel.setName("$JLabel1");
        bateauLabel.setText(I18n.t("observe.common.bateau"));
        createBateau();
        $objectMap.put("$JLabel2", oceanLabel = new JLabel());
        oceanLabel.setName("$JLabel2");
        oceanLabel.setText(I18n.t("observe.common.ocean"));
        createOcean();
        $objectMap.put("$JLabel3", senneLabel = new JLabel());
        senneLabel.setName("$JLabel3");
        senneLabel.setText(I18n.t("observe.common.senne"));
        createSenne();
        $objectMap.put("$JLabel4", dateDebutLabel = new JLabel());
        dateDebutLabel.setName("$JLabel4");
        dateDebutLabel.setText(I18n.t("observe.common.dateDebut"));
        createDateDebut();
        $objectMap.put("$JLabel5", dateFinLabel = new JLabel());
        dateFinLabel.setName("$JLabel5");
        dateFinLabel.setText(I18n.t("observe.common.dateFin"));
        createDateFin();
        $objectMap.put("$JLabel6", formulairesUrlLabel = new JLabel());
        formulairesUrlLabel.setName("$JLabel6");
        formulairesUrlLabel.setText(I18n.t("observe.common.formulairesUrl"));
        $objectMap.put("$JPanel0", formulairesUrlPanel = new JPanel());
        formulairesUrlPanel.setName("$JPanel0");
        formulairesUrlPanel.setLayout(new BorderLayout());
        $objectMap.put("$JToolBar0", resetFormulairesUrlToolBar = new JToolBar());
        resetFormulairesUrlToolBar.setName("$JToolBar0");
        resetFormulairesUrlToolBar.setBorderPainted(false);
        resetFormulairesUrlToolBar.setFloatable(false);
        resetFormulairesUrlToolBar.setOpaque(false);
        createResetFormulairesUrl();
        createFormulairesUrl();
        $objectMap.put("$JToolBar1", openLinkFormulairesUrlToolBar = new JToolBar());
        openLinkFormulairesUrlToolBar.setName("$JToolBar1");
        openLinkFormulairesUrlToolBar.setBorderPainted(false);
        openLinkFormulairesUrlToolBar.setFloatable(false);
        openLinkFormulairesUrlToolBar.setOpaque(false);
        createOpenLinkFormulairesUrl();
        $objectMap.put("$JLabel7", rapportsUrlLabel = new JLabel());
        rapportsUrlLabel.setName("$JLabel7");
        rapportsUrlLabel.setText(I18n.t("observe.common.rapportsUrl"));
        $objectMap.put("$JPanel1", rapportsUrlPanel = new JPanel());
        rapportsUrlPanel.setName("$JPanel1");
        rapportsUrlPanel.setLayout(new BorderLayout());
        $objectMap.put("$JToolBar2", resetRapportsUrlToolBar = new JToolBar());
        resetRapportsUrlToolBar.setName("$JToolBar2");
        resetRapportsUrlToolBar.setBorderPainted(false);
        resetRapportsUrlToolBar.setFloatable(false);
        resetRapportsUrlToolBar.setOpaque(false);
        createResetRapportsUrl();
        createRapportsUrl();
        $objectMap.put("$JToolBar3", openLinkRapportsUrlToolBar = new JToolBar());
        openLinkRapportsUrlToolBar.setName("$JToolBar3");
        openLinkRapportsUrlToolBar.setBorderPainted(false);
        openLinkRapportsUrlToolBar.setFloatable(false);
        openLinkRapportsUrlToolBar.setOpaque(false);
        createOpenLinkRapportsUrl();
        createCommentaire();
        createCommentaire2();
        createReopen();
        $objectMap.put("$Table1", buttonsTable = new Table());
        buttonsTable.setName("$Table1");
        createCancel();
        createReset();
        createSave();
        createClose();
        createDelete();
        $objectMap.put("$Table2", moveTable = new Table());
        moveTable.setName("$Table2");
        createUp();
        createDown();
        // Gives the form the same name as its $objectMap id.
        setName("$ObserveContentUI0");
        setEditable(true);
        // Stores the same help id that completeSetup registers with the broker.
        this.contentUI.putClientProperty("help", "ui.main.body.db.view.content.data.maree");
        completeSetup();
    }

    /**
     * Two binding shapes are used. DefaultJAXXBinding subclasses attach a listener for one
     * property of validator or editBean and copy its value into a widget. SimpleJAXXObjectBinding
     * subclasses recompute a widget state when any listed property of this form changes. Every
     * validator or bean access is null-guarded.
     */
    private void registerDefaultBindings() {
        // Mirrors the validator's "valid" property into editionValid, which save.enabled and
        // close.enabled both depend on.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CONTENT_UI_EDITION_VALID, true) {
            @Override
            public void applyDataBinding() {
                if (validator != null) {
                    validator.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validator != null) {
                    contentUI.setEditionValid(validator.isValid());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validator != null) {
                    validator.removePropertyChangeListener("valid", this);
                }
            }
        });
        // The whole form is disabled while it is in reading mode and enabled otherwise.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_CONTENT_UI_ENABLED, true,
                                                        new String[]{"readingMode"}) {
            @Override
            public void processDataBinding() {
                contentUI.setEnabled(!contentUI.isReadingMode());
            }
        });
        // Mirrors the validator's "changed" property into modified, which drives reset, save and
        // close.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CONTENT_UI_MODIFIED, true) {
            @Override
            public void applyDataBinding() {
                if (validator != null) {
                    validator.addPropertyChangeListener("changed", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validator != null) {
                    contentUI.setModified(validator.isChanged());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validator != null) {
                    validator.removePropertyChangeListener("changed", this);
                }
            }
        });
        // Refreshes the observer selection whenever the bean's "observateur" property changes. The
        // boat, ocean and seine bindings below follow the same pattern.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVATEUR_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (editBean != null) {
                    editBean.addPropertyChangeListener("observateur", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (editBean != null) {
                    observateur.setSelectedItem(editBean.getObservateur());
                }
            }

            @Override
            public void removeDataBinding() {
                if (editBean != null) {
                    editBean.removePropertyChangeListener("observateur", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_BATEAU_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (editBean != null) {
                    editBean.addPropertyChangeListener("bateau", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (editBean != null) {
                    bateau.setSelectedItem(editBean.getBateau());
                }
            }

            @Override
            public void removeDataBinding() {
                if (editBean != null) {
                    editBean.removePropertyChangeListener("bateau", this);
                }
            }
        });
        // Listens on the bean's "route" property, not "ocean". Each change recomputes
        // canEditOcean: an empty or null route list enables the combo box, one or more routes
        // disable it.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OCEAN_ENABLED, true) {
            @Override
            public void applyDataBinding() {
                if (editBean != null) {
                    editBean.addPropertyChangeListener("route", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (editBean != null) {
                    ocean.setEnabled(canEditOcean(editBean.getRoute()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (editBean != null) {
                    editBean.removePropertyChangeListener("route", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OCEAN_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (editBean != null) {
                    editBean.addPropertyChangeListener("ocean", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (editBean != null) {
                    ocean.setSelectedItem(editBean.getOcean());
                }
            }

            @Override
            public void removeDataBinding() {
                if (editBean != null) {
                    editBean.removePropertyChangeListener("ocean", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SENNE_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (editBean != null) {
                    editBean.addPropertyChangeListener("senne", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (editBean != null) {
                    senne.setSelectedItem(editBean.getSenne());
                }
            }

            @Override
            public void removeDataBinding() {
                if (editBean != null) {
                    editBean.removePropertyChangeListener("senne", this);
                }
            }
        });
        // Pushes the bean's start date into the picker. The picker's action listener does the
        // reverse, so the value flows both ways.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_DATE_DEBUT_DATE, true) {
            @Override
            public void applyDataBinding() {
                if (editBean != null) {
                    editBean.addPropertyChangeListener("dateDebut", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (editBean != null) {
                    dateDebut.setDate(editBean.getDateDebut());
                }
            }

            @Override
            public void removeDataBinding() {
                if (editBean != null) {
                    editBean.removePropertyChangeListener("dateDebut", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_DATE_FIN_DATE, true) {
            @Override
            public void applyDataBinding() {
                if (editBean != null) {
                    editBean.addPropertyChangeListener("dateFin", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (editBean != null) {
                    dateFin.setDate(editBean.getDateFin());
                }
            }

            @Override
            public void removeDataBinding() {
                if (editBean != null) {
                    editBean.removePropertyChangeListener("dateFin", this);
                }
            }
        });
        // The end date is locked while creating and editable in other modes. It updates whenever
        // creatingMode changes.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_DATE_FIN_ENABLED, true,
                                                        new String[]{"creatingMode"}) {
            @Override
            public void processDataBinding() {
                dateFin.setEnabled(!contentUI.isCreatingMode());
            }
        });
        // UIHelper.getStringValue converts the bean's URL to text before SwingUtil.setText writes
        // it into the field.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_FORMULAIRES_URL_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (editBean != null) {
                    editBean.addPropertyChangeListener("formulairesUrl", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (editBean != null) {
                    SwingUtil.setText(formulairesUrl, UIHelper.getStringValue(editBean.getFormulairesUrl()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (editBean != null) {
                    editBean.removePropertyChangeListener("formulairesUrl", this);
                }
            }
        });
        // A second listener on the same "formulairesUrl" property. A null or "" value disables the
        // open-link button, and any other value, even a single character, enables it.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OPEN_LINK_FORMULAIRES_URL_ENABLED, true) {
            @Override
            public void applyDataBinding() {
                if (editBean != null) {
                    editBean.addPropertyChangeListener("formulairesUrl", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (editBean != null) {
                    openLinkFormulairesUrl.setEnabled(!StringUtils.isEmpty(editBean.getFormulairesUrl()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (editBean != null) {
                    editBean.removePropertyChangeListener("formulairesUrl", this);
                }
            }
        });
        // Reports URL counterpart of the forms URL text binding.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_RAPPORTS_URL_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (editBean != null) {
                    editBean.addPropertyChangeListener("rapportsUrl", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (editBean != null) {
                    SwingUtil.setText(rapportsUrl, UIHelper.getStringValue(editBean.getRapportsUrl()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (editBean != null) {
                    editBean.removePropertyChangeListener("rapportsUrl", this);
                }
            }
        });
        // Reports URL counterpart of the open-link enablement: it is disabled on null or "".
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OPEN_LINK_RAPPORTS_URL_ENABLED, true) {
            @Override
            public void applyDataBinding() {
                if (editBean != null) {
                    editBean.addPropertyChangeListener("rapportsUrl", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (editBean != null) {
                    openLinkRapportsUrl.setEnabled(!StringUtils.isEmpty(editBean.getRapportsUrl()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (editBean != null) {
                    editBean.removePropertyChangeListener("rapportsUrl", this);
                }
            }
        });
        // Refreshes the comment text from the bean's "commentaire" property. The text area's key
        // listener writes it back.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_COMMENTAIRE2_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (editBean != null) {
                    editBean.addPropertyChangeListener("commentaire", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (editBean != null) {
                    SwingUtil.setText(commentaire2, UIHelper.getStringValue(editBean.getCommentaire()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (editBean != null) {
                    editBean.removePropertyChangeListener("commentaire", this);
                }
            }
        });
        // Visible only in reading mode when the data context has no open maree. While
        // getDataContext() is null, visibility is left as it was.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_REOPEN_VISIBLE, true,
                                                        new String[]{"readingMode", "dataContext"}) {
            @Override
            public void processDataBinding() {
                if (contentUI.getDataContext() != null) {
                    reopen.setVisible(contentUI.isReadingMode() && contentUI.getDataContext().getOpenMaree() == null);
                }
            }
        });
        // Cancel is shown only while creating.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_CANCEL_VISIBLE, true,
                                                        new String[]{"creatingMode"}) {
            @Override
            public void processDataBinding() {
                cancel.setVisible(contentUI.isCreatingMode());
            }
        });
        // Reset is enabled only once the validator reports unsaved changes.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_RESET_ENABLED, true,
                                                        new String[]{"modified"}) {
            @Override
            public void processDataBinding() {
                reset.setEnabled(contentUI.isModified());
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_RESET_VISIBLE, true,
                                                        new String[]{"updatingMode"}) {
            @Override
            public void processDataBinding() {
                reset.setVisible(contentUI.isUpdatingMode());
            }
        });
        // Both flags are required. For example, modified true with editionValid false leaves save
        // disabled until the errors are corrected.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_SAVE_ENABLED, true,
                                                        new String[]{"modified", "editionValid"}) {
            @Override
            public void processDataBinding() {
                save.setEnabled(contentUI.isModified() && contentUI.isEditionValid());
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_SAVE_VISIBLE, true,
                                                        new String[]{"readingMode"}) {
            @Override
            public void processDataBinding() {
                save.setVisible(!contentUI.isReadingMode());
            }
        });
        // Needs no pending changes, a valid edition and no open route. With an open route the
        // button stays disabled even when the other two conditions hold. With a null data context
        // the state is not updated.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_CLOSE_ENABLED, true,
                                                        new String[]{"modified", "editionValid", "dataContext"}) {
            @Override
            public void processDataBinding() {
                if (contentUI.getDataContext() != null) {
                    close.setEnabled(!contentUI.isModified() && contentUI.isEditionValid() && contentUI.getDataContext().getOpenRoute() == null);
                }
            }
        });
        // Close, like reset and delete, is shown only in updating mode.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_CLOSE_VISIBLE, true,
                                                        new String[]{"updatingMode"}) {
            @Override
            public void processDataBinding() {
                close.setVisible(contentUI.isUpdatingMode());
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_DELETE_VISIBLE, true,
                                                        new String[]{"updatingMode"}) {
            @Override
            public void processDataBinding() {
                delete.setVisible(contentUI.isUpdatingMode());
            }
        });
        // The up/down row is hidden while creating and shown in every other mode.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_MOVE_TABLE_VISIBLE, true,
                                                        new String[]{"creatingMode"}) {
            @Override
            public void processDataBinding() {
                moveTable.setVisible(!contentUI.isCreatingMode());
            }
        });
        // Recomputed each time "mode" changes, from the superclass's isNodeHasChild for the
        // current mode.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_DOWN_ENABLED, true,
                                                        new String[]{"mode"}) {
            @Override
            public void processDataBinding() {
                down.setEnabled(contentUI.isNodeHasChild(contentUI.getMode()));
            }
        });
    }
} //MareeUI
