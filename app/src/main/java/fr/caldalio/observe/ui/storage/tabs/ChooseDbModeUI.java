/*
 * Builds the storage step panel where the user picks a database mode, a creation mode when a local
 * database is being created, and migration display options, above a scrolling HTML summary.
 * $initialize creates every component and records it in $objectMap, registers one binding per
 * BINDING_* key, then hands over to $completeSetup, which assembles the component tree, attaches
 * the radio buttons to their two JAXXButtonGroups and applies the bindings. User input leaves
 * through the doStateChanged__on__* handlers, which write the chosen enum value or checkbox state
 * into the inherited model. Model and config property changes come back through the bindings,
 * which reselect buttons, toggle enabled and visible flags, switch the creation-mode card and set
 * the migration text. Components must exist before assembly: every addChildrenTo* method returns
 * without effect until allComponentsCreated is set.
 */
package fr.caldalio.observe.ui.storage.tabs;

import fr.caldalio.observe.ObserveConfig;
import fr.caldalio.observe.db.constants.CreationMode;
import fr.caldalio.observe.db.constants.DbMode;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.storage.StorageStep;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.CardLayout2Ext;
import jaxx.runtime.swing.JAXXButtonGroup;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;

/**
 * Panel for the StorageStep.CHOOSE_DB_MODE step. It shares its model, handler, content and
 * description pane with StorageTabUI and adds the mode radio buttons, the migration checkboxes and
 * the summary pane.
 */
public class ChooseDbModeUI extends StorageTabUI {

    /**
     * Binding keys, each written as component.property to name the widget property it drives; each
     * key is registered once in $registerDefaultBindings, and the whole key set is applied at the
     * end of $completeSetup.
     */
    public static final String BINDING_CREATE_LOCAL_MODE_ENABLED = "createLocalMode.enabled";

    public static final String BINDING_CREATE_LOCAL_MODE_SELECTED = "createLocalMode.selected";

    /**
     * Selects the card shown in creationModeContent, recomputed from the model's dbMode through
     * updateCreationModeContent.
     */
    public static final String BINDING_CREATION_MODE_LAYOUT_SELECTED = "creationModeLayout.selected";

    public static final String BINDING_IMPORT_EXTERNAL_DUMP_MODE_SELECTED = "importExternalDumpMode.selected";

    public static final String BINDING_IMPORT_INTERNAL_DUMP_MODE_SELECTED = "importInternalDumpMode.selected";

    /**
     * This key and the visibility key below follow the config's initialDumpExist property rather
     * than a model property.
     */
    public static final String BINDING_IMPORT_INTERNAL_DUMP_MODE_TEXT = "importInternalDumpMode.text";

    public static final String BINDING_IMPORT_INTERNAL_DUMP_MODE_VISIBLE = "importInternalDumpMode.visible";

    public static final String BINDING_IMPORT_LOCAL_STORAGE_MODE_SELECTED = "importLocalStorageMode.selected";

    public static final String BINDING_IMPORT_REMOTE_STORAGE_MODE_SELECTED = "importRemoteStorageMode.selected";

    /**
     * Text computed by updateMigrationPolicy from the model's canMigrate flag.
     */
    public static final String BINDING_MIGRATION_POLICY_TEXT = "migrationPolicy.text";

    public static final String BINDING_SHOW_MIGRATION_PROGRESSION_SELECTED = "showMigrationProgression.selected";

    public static final String BINDING_SHOW_MIGRATION_PROGRESSION_VISIBLE = "showMigrationProgression.visible";

    public static final String BINDING_SHOW_MIGRATION_SQL_SELECTED = "showMigrationSql.selected";

    public static final String BINDING_SHOW_MIGRATION_SQL_VISIBLE = "showMigrationSql.visible";

    public static final String BINDING_USE_LOCAL_MODE_ENABLED = "useLocalMode.enabled";

    public static final String BINDING_USE_LOCAL_MODE_SELECTED = "useLocalMode.selected";
    public static final String BINDING_USE_REMOTE_MODE_ENABLED = "useRemoteMode.enabled";
    public static final String BINDING_USE_REMOTE_MODE_SELECTED = "useRemoteMode.selected";

    /**
     * Compressed object descriptor; it is read only by $getJAXXObjectDescriptor, which passes it
     * to JAXXUtil for decoding.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1ZS28byREeydZblr2yrfVibS/NtQMasUaSA+QQ78MURclUSIsRqcSIAijDmRbV6+H0uKdHokJskJ+Qn5DccwmQW05BDjnnsJcgfyEIcsg1SHX3cJ5NDbmbjQBTcndVdVV1VX3Vxd/9Q5vxqPboC6Pf16nvMNxD+n75zZuDzhfIZDvIMyl2GaGa/Jma1qaPtSUrXPeY9vFxnbNvBOwbFdJziYOcGPeLurbosUsbeWcIMaY9SHKYnrfRCrdf9F2fDqWGSqmk/uZf/5z+tfWr305rWt8F7T4EUwp5XJEl1+vaNLaYtgonnRsbtuF0QQ2KnS7oe4OvVWzD814bPfRO+6U2V9dmXYOCMKYVxzdZyBD8fZdpK49bsGl0UdvoHNU2mbZ+SnVMLZ10PETPke5j3ZMUOjM6nl45I8RDO50GsdBRzXWFqFmmXfcYAnlPRrMHB7WALmKb6YEcm2mlXL6jGj/SjlhnTeKc4i7T7qd4D+TvitiO0VtCaXBW4kq8C3CwiLFtnzHi7FHixxRcNikyGCYO5+Vr70d7q/G9unFJQEAqdqX0ikEtuf+82meRgDkwgYkLXOXX2x8q0zScuKXzj+XKJv//R/zjQbh3Q1pVkYJCgkJkgO+hOjENWxp/L3HQoWFhIu3m5MXQS6F44D5EPcLQ0P7vqAlvCl9EJ11BejvuttGK86MrQuhQniDQQ4I1DFFOWQ0EUMewd/yemzh5M3V7KT64ia/FJ0wMgnIsvvcln3TjJIzLDokckI6RutFBdtIht3q4S4WU0V69GdI0iY3NS778kn+UIzHeGbloDMla7yA97yaOrpwh8+026SfZ7iXYmpR0KfI8LCNrL0m7CFt+D/GoBv8khLdMSmyb7yQDfVaypHVpoz4bEu9HVg4RgWsS7NYhoaj2YSI9odLrUaWPSvHUsTZDfVgGs46z4HAIWxIW7qVggQsUu/9Zu/3VH//+h90hFjyBs+8qSWNQBjXapcRFlGF+9E0JBD7D9kbDcF8cawsesgEHBc7dVyjWCrZBOTjvPc6uc3b9leGdgYiZub/96c9rP//rNW16V1u0iWHtGpy+pi2wM3DwGbGtvvv5S6HR8sU8fN6Cf9eYtnAK1IAANrhp5tSwPfg9S1zjnR9buNEh1EK0aWAIP2u43gc/3Vf4KVS2s/CXf99u/f7l0FdToPsHI8kjf838VJvFjo0dJJAzAEUlUi65HvItEoGfCg41ALD5/TYh9rZBg/L7E/F5nHHJFKTniUPYtk3MtxCJgICM+mArJzeFEfwvxGUu7QO6dpDFIzFf7NwpoT2DwQ2vDIqWtdFobFzCT/FLpezl/Tc7UCGa2HyL8nSGa1y0gHhXHJCRz7Q7PIXb4PCqhcHTLRvDbQKkDSTU6thrKQhKT4F15USG5oGzS0zfu8odK1zhSEiO0tP/L7UWx1aJp4PhM9Ikrg+MxUiP8nD1td/rICqlCUUWuA2HyOPtptAB0psvCWqJwNC6Ji2KC5EkIEodBXHS/BCbPQ0i4PmA0K7u+MDm6CLjLrDVRczTuxh6PQLpjJ0wYnSr56nPfy8i9cZSYgaKBTd/B5mAh0AfFZHFU2wDMidLjSrXAJG5CFkXhB+rDueywv2M05XK39kND9whPnzWscfynTie8OVtZAAc9zoEADNf6JphmtBHIyts4duXLseChwMFSkKZ0k1ewNS3cnPoMOg9EQ279SuOX+pEPXDYtylku26yqxtbZKLPGSE42wuNEn+d4xLP6xxcWgSQA3k13m5rKya/jQ7pr1N5eR8IEW1qnCPqGfYP0aUXBtIQwZSKLgkBMjPz3HDDERnahKyDrpNpW4Psi+eo9grafkT12uv2yfdPdmp7tXbrpFlut6uHr1VXzJWY41jbBc0nVGD9KgV2qpVao1z/Xt7hM6Ir+DaOfp539Kw4+nluqbODd9mdgYMuCtuiQZFvMWUxjR5lbk66QPDNoWGcPByIhywU7orhHAUvrhYYh00k6v+8xCFOWwpooc7Kd3TpaeHTTwsF+R/9qFU9qR9UyvUveV2B9pZpDwbpPc4sXgBC+My5YfN4X83QKS1MPAknMvNR3MxK9OIbYel3r7a0clgttzPGFgaKbbW9d1WkSpPTz9OJrP4odbnBS05t89P82z2sNg7a1cjih4PMptre21lCpbXJV3uerdOxLLkrsmSP4mBeUdp8tsU1mJWdPdNeCII2ZuAZmUwlVioOE3k4s+HDIF3igw5PVwPbxafqbEvOL/JUnUq4Wh/4Lu9nK9l5QilzCerjFSOcSdx1Z5Dlj3vrB+N7Ky5olLNUk5MxXJZzu6MiKJo9jHFGEMpP0rZRxGcfukOkgUjvKYE/NewYIz1jcfB5lHLxUAgSL76k1xrNg8P2CQAsQEu5frJz1GhGifizAYh4ZTiWzZ8Puoyu9HxJpmVyDqqzM+w9K4Tde83BDEuWah+6SR5+UFHOsYdFp/JOdVAlE0oTn/KsoJ6JxYvIx4N8j6guaMS4Le+qrn3Dq6q+UV6VrrQiQayuoWrzk6dcYX56avhtR6qAtJNW++CwvFfNMz9BnDQ/ir3jbxJ7oh0eRll6Eprv5qQ1V7g5LXqyKHs5sZslmGb9vKE0I0mtjrPHY3AqPTBqXPw/hfHPxgKmoHjL15MuJ8cjwSkzfR4fNdYDIG8kZ9OlWNslt0bieHqsPVm83A8bvFZq9C2udNiYZnA7MyePsmxtoFJe7bi0nMmUf6xWPjaAjxtRutKIGNPXNGbktwBjFErVWx7WHLbu4V/A39NbW/DoDp5nfC4C29yqjTPWA+fPIwsnJtQq/YKvEcaIzVsmsf2e8woZkB0/xuiC9wc8a+RXL/F8MUmvBwkiRRcBhcPXLJSGo1rDcMDTtBwOIUpF7MgRHCxw+q1NtTdj35NM0uetfALZZBQ62LGw0/0sI3mKfz4aQ2IUAqufyEl7AR7xFHd8hkaI/RGI/S/bYzgaxx8AAA==";
    /**
     * Used only for debug-level tracing, and every call is guarded by isDebugEnabled so the event
     * and panel are not formatted otherwise.
     */
    private static final Log log = LogFactory.getLog(ChooseDbModeUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * Stays false until $completeSetup starts. It makes every addChildrenTo* method a no-op before
     * all components exist, and makes a second $initialize call return at once.
     */
    private boolean allComponentsCreated;

    protected JPanel creationModeContent;
    /**
     * Fixed to StorageStep.CHOOSE_DB_MODE by createStep and returned by getStep.
     */
    protected StorageStep step;
    protected JRadioButton useLocalMode;
    protected JRadioButton useRemoteMode;
    protected JCheckBox showMigrationSql;
    protected JPanel dbModeContent;
    /**
     * Read from the JAXX context by createConfig. If the context yields null, the three bindings
     * that listen to config never attach and never update importInternalDumpMode.
     */
    protected ObserveConfig config;
    protected JCheckBox showMigrationProgression;
    protected JPanel migrationContent;
    protected JPanel useCreateMode;
    protected JLabel noCreateMode;
    /**
     * Card layout of creationModeContent, holding the cards "createMode" (the import buttons) and
     * "noCreateMode" (a label).
     */
    protected CardLayout2Ext creationModeLayout;
    protected JScrollPane resumePane;
    /**
     * Exclusive group for the four import radio buttons; its selected value is the CreationMode
     * stored in the selected button's "$value" client property.
     */
    protected JAXXButtonGroup creationMode;
    protected JRadioButton importExternalDumpMode;
    protected JRadioButton importLocalStorageMode;
    protected JRadioButton importRemoteStorageMode;
    /**
     * Exclusive group for useLocalMode, useRemoteMode and createLocalMode; its selected value is
     * the matching DbMode.
     */
    protected JAXXButtonGroup dbMode;
    protected JRadioButton createLocalMode;
    protected JTextPane resume;
    protected JRadioButton importInternalDumpMode;
    protected JLabel migrationPolicy;
    /**
     * Self reference, stored in $objectMap under "$StorageTabUI0", the same name given to the
     * panel in $initialize.
     */
    private ChooseDbModeUI storageTabUI;
    /**
     * North part of content, stacking the db mode, creation mode and migration sections; exposed
     * to the superclass through get$JPanel0.
     */
    private JPanel mainPanel;

    /**
     * Setup of behaviour is left to the handler, which receives this panel. The constructors do
     * not call this method, so the caller must run it after construction.
     */
    @Override
    public void init() {
        getHandler().initUI(this);
    }

    /**
     * Gérer le modèle d'affichage de la migration de schema.
     *
     * @return le texte de migration
     */
    protected String updateMigrationPolicy(boolean canMigrate) {

        // When migration is possible, the message takes the configured database version as its
        // argument, so config must be set for this branch.
        if (canMigrate) {
            return I18n.t("observe.storage.report.can.migrate", config.getDbVersion());
        }

        // Without migration the fixed message has no argument and config is not read. The binding
        // at BINDING_MIGRATION_POLICY_TEXT passes either result through I18n.t once more before
        // setting it.
        return I18n.t("observe.storage.report.can.not.migrate");
    }

    /**
     * Returns the card name to show, and it must match the names given in
     * addChildrenToCreationModeContent. Only CREATE_LOCAL yields "createMode"; USE_LOCAL,
     * USE_REMOTE or a null dbMode all yield "noCreateMode", which shows the label.
     */
    protected String updateCreationModeContent(DbMode dbMode) {
        return dbMode == DbMode.CREATE_LOCAL ? "createMode" : "noCreateMode";
    }

    /**
     * Decodes the compressed descriptor anew on each call; nothing is cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Every constructor forwards its arguments to the matching StorageTabUI constructor and then
     * runs $initialize. The panel is therefore fully built whichever one is used, but init still
     * has to be called separately.
     */
    public ChooseDbModeUI(LayoutManager layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
        $initialize();
    }

    public ChooseDbModeUI(JAXXContext parentContext, LayoutManager layout, boolean isDoubleBuffered) {
        super(parentContext, layout, isDoubleBuffered);
        $initialize();
    }

    public ChooseDbModeUI() {
        super();
        $initialize();
    }

    public ChooseDbModeUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    public ChooseDbModeUI(LayoutManager layout) {
        super(layout);
        $initialize();
    }

    public ChooseDbModeUI(JAXXContext parentContext, LayoutManager layout) {
        super(parentContext, layout);
        $initialize();
    }

    public ChooseDbModeUI(boolean isDoubleBuffered) {
        super(isDoubleBuffered);
        $initialize();
    }

    public ChooseDbModeUI(JAXXContext parentContext, boolean isDoubleBuffered) {
        super(parentContext, isDoubleBuffered);
        $initialize();
    }

    /**
     * Called for each change event of the creationMode group. The selected value is the "$value"
     * client property of the selected button, set in $completeSetup, so the cast to CreationMode
     * holds for the four buttons of this group.
     */
    public void doStateChanged__on__creationMode(ChangeEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getModel().setCreationMode((CreationMode) creationMode.getSelectedValue());
    }

    /**
     * Pushes the selected DbMode into the model. The bindings that listen for the model's dbMode
     * property then reselect the radio buttons and switch the creation-mode card, for example to
     * "createMode" when CREATE_LOCAL is picked.
     */
    public void doStateChanged__on__dbMode(ChangeEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getModel().setDbMode((DbMode) dbMode.getSelectedValue());
    }

    /**
     * The event source is always the showMigrationProgression checkbox, since this handler is
     * registered only on it. A ChangeListener also fires on rollover and press, so the same
     * selected state may be written to the model several times.
     */
    public void doStateChanged__on__showMigrationProgression(ChangeEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getModel().setShowMigrationProgression(((JCheckBox) event.getSource()).isSelected());
    }

    /**
     * Same pattern as the progression handler. Together with BINDING_SHOW_MIGRATION_SQL_SELECTED
     * it forms a round trip between the checkbox and the model's showMigrationSql.
     */
    public void doStateChanged__on__showMigrationSql(ChangeEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getModel().setShowMigrationSql(((JCheckBox) event.getSource()).isSelected());
    }

    /**
     * Plain accessors. After construction all of them return the created components, except that
     * config may be null when the context holds no ObserveConfig.
     */
    public ObserveConfig getConfig() {
        return config;
    }

    public JRadioButton getCreateLocalMode() {
        return createLocalMode;
    }

    public JAXXButtonGroup getCreationMode() {
        return creationMode;
    }

    public JPanel getCreationModeContent() {
        return creationModeContent;
    }

    public CardLayout2Ext getCreationModeLayout() {
        return creationModeLayout;
    }

    public JAXXButtonGroup getDbMode() {
        return dbMode;
    }

    public JPanel getDbModeContent() {
        return dbModeContent;
    }

    public JRadioButton getImportExternalDumpMode() {
        return importExternalDumpMode;
    }

    public JRadioButton getImportInternalDumpMode() {
        return importInternalDumpMode;
    }

    public JRadioButton getImportLocalStorageMode() {
        return importLocalStorageMode;
    }

    public JRadioButton getImportRemoteStorageMode() {
        return importRemoteStorageMode;
    }

    public JPanel getMigrationContent() {
        return migrationContent;
    }

    public JLabel getMigrationPolicy() {
        return migrationPolicy;
    }

    public JLabel getNoCreateMode() {
        return noCreateMode;
    }

    public JTextPane getResume() {
        return resume;
    }

    public JScrollPane getResumePane() {
        return resumePane;
    }

    public JCheckBox getShowMigrationProgression() {
        return showMigrationProgression;
    }

    public JCheckBox getShowMigrationSql() {
        return showMigrationSql;
    }

    /**
     * Overrides StorageTabUI so the superclass can tell which wizard step this tab represents.
     */
    @Override
    public StorageStep getStep() {
        return step;
    }

    public JPanel getUseCreateMode() {
        return useCreateMode;
    }

    public JRadioButton getUseLocalMode() {
        return useLocalMode;
    }

    public JRadioButton getUseRemoteMode() {
        return useRemoteMode;
    }

    /**
     * Lets the superclass reach the panel it knows as $JPanel0, which here is mainPanel.
     */
    @Override
    protected JPanel get$JPanel0() {
        return mainPanel;
    }

    /**
     * Relies on createContent having set a BorderLayout. The mode sections sit at NORTH at their
     * preferred height, while the summary pane at CENTER takes all the remaining space.
     */
    protected void addChildrenToContent() {
        if (!allComponentsCreated) {
            return;
        }
        content.add(mainPanel, BorderLayout.NORTH);
        content.add(resumePane, BorderLayout.CENTER);
    }

    /**
     * Records the group in the "$buttonGroup" client property so that $completeSetup can find it
     * again when it sets the button's value. Adding the button to the ButtonGroup makes its
     * selection exclusive with the other db mode buttons.
     */
    protected void addChildrenToCreateLocalMode() {
        if (!allComponentsCreated) {
            return;
        }
        ButtonGroup $buttonGroup0 = dbMode;
        createLocalMode.putClientProperty("$buttonGroup", $buttonGroup0);
        $buttonGroup0.add(createLocalMode);
    }

    /**
     * The card names here are the only values updateCreationModeContent may return; renaming one
     * without the other leaves the layout unable to find the card.
     */
    protected void addChildrenToCreationModeContent() {
        if (!allComponentsCreated) {
            return;
        }
        creationModeContent.add(useCreateMode, "createMode");
        creationModeContent.add(noCreateMode, "noCreateMode");
    }

    /**
     * The buttons are shown top to bottom in this order, one per row of the single-column grid.
     */
    protected void addChildrenToDbModeContent() {
        if (!allComponentsCreated) {
            return;
        }
        dbModeContent.add(useLocalMode);
        dbModeContent.add(useRemoteMode);
        dbModeContent.add(createLocalMode);
    }

    /**
     * Joins the creationMode group, exclusive with the other three import buttons.
     */
    protected void addChildrenToImportExternalDumpMode() {
        if (!allComponentsCreated) {
            return;
        }
        ButtonGroup $buttonGroup1 = creationMode;
        importExternalDumpMode.putClientProperty("$buttonGroup", $buttonGroup1);
        $buttonGroup1.add(importExternalDumpMode);
    }

    /**
     * Joins the creationMode group. Its text and visibility come from the config-driven bindings
     * instead of $completeSetup.
     */
    protected void addChildrenToImportInternalDumpMode() {
        if (!allComponentsCreated) {
            return;
        }
        ButtonGroup $buttonGroup2 = creationMode;
        importInternalDumpMode.putClientProperty("$buttonGroup", $buttonGroup2);
        $buttonGroup2.add(importInternalDumpMode);
    }

    /**
     * Joins the creationMode group.
     */
    protected void addChildrenToImportLocalStorageMode() {
        if (!allComponentsCreated) {
            return;
        }
        ButtonGroup $buttonGroup3 = creationMode;
        importLocalStorageMode.putClientProperty("$buttonGroup", $buttonGroup3);
        $buttonGroup3.add(importLocalStorageMode);
    }

    /**
     * Joins the creationMode group.
     */
    protected void addChildrenToImportRemoteStorageMode() {
        if (!allComponentsCreated) {
            return;
        }
        ButtonGroup $buttonGroup4 = creationMode;
        importRemoteStorageMode.putClientProperty("$buttonGroup", $buttonGroup4);
        $buttonGroup4.add(importRemoteStorageMode);
    }

    /**
     * Stacked top to bottom as the policy text, then the SQL checkbox, then the progression
     * checkbox. Both checkboxes are hidden while canMigrate is false.
     */
    protected void addChildrenToMigrationContent() {
        if (!allComponentsCreated) {
            return;
        }
        migrationContent.add(migrationPolicy);
        migrationContent.add(showMigrationSql);
        migrationContent.add(showMigrationProgression);
    }

    /**
     * The text pane goes into the viewport so that long HTML summaries scroll rather than stretch
     * the panel.
     */
    protected void addChildrenToResumePane() {
        if (!allComponentsCreated) {
            return;
        }
        resumePane.getViewport().add(resume);
    }

    /**
     * Adding order fixes the on-screen order of the import options in the one-column grid.
     */
    protected void addChildrenToUseCreateMode() {
        if (!allComponentsCreated) {
            return;
        }
        useCreateMode.add(importInternalDumpMode);
        useCreateMode.add(importExternalDumpMode);
        useCreateMode.add(importLocalStorageMode);
        useCreateMode.add(importRemoteStorageMode);
    }

    /**
     * Joins the dbMode group.
     */
    protected void addChildrenToUseLocalMode() {
        if (!allComponentsCreated) {
            return;
        }
        ButtonGroup $buttonGroup7 = dbMode;
        useLocalMode.putClientProperty("$buttonGroup", $buttonGroup7);
        $buttonGroup7.add(useLocalMode);
    }

    /**
     * Joins the dbMode group.
     */
    protected void addChildrenToUseRemoteMode() {
        if (!allComponentsCreated) {
            return;
        }
        ButtonGroup $buttonGroup6 = dbMode;
        useRemoteMode.putClientProperty("$buttonGroup", $buttonGroup6);
        $buttonGroup6.add(useRemoteMode);
    }

    /**
     * Must run before $registerDefaultBindings, because the config-driven bindings test config
     * when they attach and skip it if it is null.
     */
    protected void createConfig() {
        $objectMap.put("config", config = (getContextValue(ObserveConfig.class)));
    }

    /**
     * The BorderLayout is what addChildrenToContent's NORTH and CENTER constraints require.
     */
    @Override
    protected void createContent() {
        super.createContent();
        content.setName("content");
        content.setLayout(new BorderLayout());
    }

    protected void createCreateLocalMode() {
        $objectMap.put("createLocalMode", createLocalMode = new JRadioButton());
        createLocalMode.setName("createLocalMode");
    }

    /**
     * The listener is built by method name, so renaming doStateChanged__on__creationMode silently
     * breaks the link between the group and the model.
     */
    protected void createCreationMode() {
        $objectMap.put("creationMode", creationMode = new JAXXButtonGroup());
        creationMode.addChangeListener(JAXXUtil.getEventListener(ChangeListener.class, "stateChanged", this, "doStateChanged__on__creationMode"));
    }

    /**
     * Uses creationModeLayout, so createCreationModeLayout must run first, as it does in
     * $initialize; otherwise the panel would get a null layout and the cards would never switch.
     */
    protected void createCreationModeContent() {
        $objectMap.put("creationModeContent", creationModeContent = new JPanel());
        creationModeContent.setName("creationModeContent");
        creationModeContent.setLayout(creationModeLayout);
    }

    /**
     * The layout is told its owner and the name of the container it manages, which must match the
     * name set on creationModeContent.
     */
    protected void createCreationModeLayout() {
        $objectMap.put("creationModeLayout", creationModeLayout = new CardLayout2Ext(this, "creationModeContent"));
    }

    /**
     * Wired by method name like the creationMode group.
     */
    protected void createDbMode() {
        $objectMap.put("dbMode", dbMode = new JAXXButtonGroup());
        dbMode.addChangeListener(JAXXUtil.getEventListener(ChangeListener.class, "stateChanged", this, "doStateChanged__on__dbMode"));
    }

    /**
     * Zero rows with one column means the grid grows one row per added component.
     */
    protected void createDbModeContent() {
        $objectMap.put("dbModeContent", dbModeContent = new JPanel());
        dbModeContent.setName("dbModeContent");
        dbModeContent.setLayout(new GridLayout(0, 1));
    }

    /**
     * This step does not use the superclass's description pane and keeps it hidden.
     */
    @Override
    protected void createDescriptionPane() {
        super.createDescriptionPane();
        descriptionPane.setName("descriptionPane");
        descriptionPane.setVisible(false);
    }

    protected void createImportExternalDumpMode() {
        $objectMap.put("importExternalDumpMode", importExternalDumpMode = new JRadioButton());
        importExternalDumpMode.setName("importExternalDumpMode");
    }

    protected void createImportInternalDumpMode() {
        $objectMap.put("importInternalDumpMode", importInternalDumpMode = new JRadioButton());
        importInternalDumpMode.setName("importInternalDumpMode");
    }

    protected void createImportLocalStorageMode() {
        $objectMap.put("importLocalStorageMode", importLocalStorageMode = new JRadioButton());
        importLocalStorageMode.setName("importLocalStorageMode");
    }

    protected void createImportRemoteStorageMode() {
        $objectMap.put("importRemoteStorageMode", importRemoteStorageMode = new JRadioButton());
        importRemoteStorageMode.setName("importRemoteStorageMode");
    }

    /**
     * One-column grid, the same as the other sections.
     */
    protected void createMigrationContent() {
        $objectMap.put("migrationContent", migrationContent = new JPanel());
        migrationContent.setName("migrationContent");
        migrationContent.setLayout(new GridLayout(0, 1));
    }

    protected void createMigrationPolicy() {
        $objectMap.put("migrationPolicy", migrationPolicy = new JLabel());
        migrationPolicy.setName("migrationPolicy");
    }

    /**
     * Shown through the "noCreateMode" card whenever the db mode is not CREATE_LOCAL.
     */
    protected void createNoCreateMode() {
        $objectMap.put("noCreateMode", noCreateMode = new JLabel());
        noCreateMode.setName("noCreateMode");
        noCreateMode.setText(I18n.t("observe.storage.report.no.create.mode"));
    }

    /**
     * The summary is read-only HTML. It is kept out of focus traversal, and when a font is present
     * it is resized to 11 points with family and style kept.
     */
    protected void createResume() {
        $objectMap.put("resume", resume = new JTextPane());
        resume.setName("resume");
        resume.setFocusable(false);
        if (resume.getFont() != null) {
            resume.setFont(resume.getFont().deriveFont(11.0f));
        }
        // With the HTML content type, any text later set on the pane is rendered as markup.
        resume.setContentType("text/html");
        resume.setEditable(false);
    }

    protected void createResumePane() {
        $objectMap.put("resumePane", resumePane = new JScrollPane());
        resumePane.setName("resumePane");
    }

    /**
     * Wired by method name to its handler, so the checkbox pushes each state change into the
     * model.
     */
    protected void createShowMigrationProgression() {
        $objectMap.put("showMigrationProgression", showMigrationProgression = new JCheckBox());
        showMigrationProgression.setName("showMigrationProgression");
        showMigrationProgression.setText(I18n.t("observe.storage.showMigrationProgression"));
        showMigrationProgression.addChangeListener(JAXXUtil.getEventListener(ChangeListener.class, "stateChanged", this, "doStateChanged__on__showMigrationProgression"));
    }

    /**
     * Wired by method name in the same way.
     */
    protected void createShowMigrationSql() {
        $objectMap.put("showMigrationSql", showMigrationSql = new JCheckBox());
        showMigrationSql.setName("showMigrationSql");
        showMigrationSql.setText(I18n.t("observe.storage.showMigrationSql"));
        showMigrationSql.addChangeListener(JAXXUtil.getEventListener(ChangeListener.class, "stateChanged", this, "doStateChanged__on__showMigrationSql"));
    }

    protected void createStep() {
        $objectMap.put("step", step = StorageStep.CHOOSE_DB_MODE);
    }

    /**
     * The "createMode" card, holding the four import buttons in a single column.
     */
    protected void createUseCreateMode() {
        $objectMap.put("useCreateMode", useCreateMode = new JPanel());
        useCreateMode.setName("useCreateMode");
        useCreateMode.setLayout(new GridLayout(0, 1));
    }

    protected void createUseLocalMode() {
        $objectMap.put("useLocalMode", useLocalMode = new JRadioButton());
        useLocalMode.setName("useLocalMode");
    }

    protected void createUseRemoteMode() {
        $objectMap.put("useRemoteMode", useRemoteMode = new JRadioButton());
        useRemoteMode.setName("useRemoteMode");
    }

    /**
     * The flag must be set first, or every addChildrenTo* call below would return without doing
     * anything.
     */
    private void $completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToContent();
        // Places the three sections in mainPanel: db mode on top, creation-mode cards in the
        // middle, migration options at the bottom.
        mainPanel.add(dbModeContent, BorderLayout.NORTH);
        mainPanel.add(creationModeContent, BorderLayout.CENTER);
        mainPanel.add(migrationContent, BorderLayout.SOUTH);
        addChildrenToDbModeContent();
        addChildrenToUseLocalMode();
        addChildrenToUseRemoteMode();
        addChildrenToCreateLocalMode();
        addChildrenToCreationModeContent();
        addChildrenToUseCreateMode();
        addChildrenToImportInternalDumpMode();
        addChildrenToImportExternalDumpMode();
        addChildrenToImportLocalStorageMode();
        addChildrenToImportRemoteStorageMode();
        addChildrenToMigrationContent();
        addChildrenToResumePane();
        // Bindings are applied only after the whole tree is assembled and the groups are
        // populated, so the widgets they touch are already in place.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        dbModeContent.setBorder(new TitledBorder(I18n.t("observe.storage.step.dbMode.detail")));
        // The label comes from the enum's key and the value from the enum constant. That value is
        // what dbMode.getSelectedValue returns, and doStateChanged__on__dbMode casts it to DbMode.
        useLocalMode.setText(I18n.t(DbMode.USE_LOCAL.getLabel()));
        useLocalMode.putClientProperty("$value", DbMode.USE_LOCAL);
        // The group was recorded by addChildrenToUseLocalMode; updateSelectedValue lets it refresh
        // its selected value now that this button carries one. The instanceof test also skips the
        // call if no group was recorded.
        Object $ancestor0 = useLocalMode.getClientProperty("$buttonGroup");
        if ($ancestor0 instanceof JAXXButtonGroup) {
            ((JAXXButtonGroup) $ancestor0).updateSelectedValue();
        }
        useRemoteMode.setText(I18n.t(DbMode.USE_REMOTE.getLabel()));
        useRemoteMode.putClientProperty("$value", DbMode.USE_REMOTE);
        Object $ancestor1 = useRemoteMode.getClientProperty("$buttonGroup");
        if ($ancestor1 instanceof JAXXButtonGroup) {
            ((JAXXButtonGroup) $ancestor1).updateSelectedValue();
        }
        createLocalMode.setText(I18n.t(DbMode.CREATE_LOCAL.getLabel()));
        createLocalMode.putClientProperty("$value", DbMode.CREATE_LOCAL);
        Object $ancestor2 = createLocalMode.getClientProperty("$buttonGroup");
        if ($ancestor2 instanceof JAXXButtonGroup) {
            ((JAXXButtonGroup) $ancestor2).updateSelectedValue();
        }
        creationModeContent.setBorder(new TitledBorder(I18n.t("observe.storage.step.creationMode")));
        // No text is set here for the internal dump button; BINDING_IMPORT_INTERNAL_DUMP_MODE_TEXT
        // sets it from the handler and config.initialDumpExist.
        importInternalDumpMode.putClientProperty("$value", CreationMode.IMPORT_INTERNAL_DUMP);
        Object $ancestor3 = importInternalDumpMode.getClientProperty("$buttonGroup");
        if ($ancestor3 instanceof JAXXButtonGroup) {
            ((JAXXButtonGroup) $ancestor3).updateSelectedValue();
        }
        importExternalDumpMode.setText(I18n.t(CreationMode.IMPORT_EXTERNAL_DUMP.getLabel()));
        importExternalDumpMode.putClientProperty("$value", CreationMode.IMPORT_EXTERNAL_DUMP);
        Object $ancestor4 = importExternalDumpMode.getClientProperty("$buttonGroup");
        if ($ancestor4 instanceof JAXXButtonGroup) {
            ((JAXXButtonGroup) $ancestor4).updateSelectedValue();
        }
        importLocalStorageMode.setText(I18n.t(CreationMode.IMPORT_LOCAL_STORAGE.getLabel()));
        // Visibility is computed once by the handler with false as the flag, and, unlike the
        // internal dump button, no binding recomputes it later.
        importLocalStorageMode.setVisible(getHandler().updateCreationModeLayout(this, false, importLocalStorageMode));
        importLocalStorageMode.putClientProperty("$value", CreationMode.IMPORT_LOCAL_STORAGE);
        Object $ancestor5 = importLocalStorageMode.getClientProperty("$buttonGroup");
        if ($ancestor5 instanceof JAXXButtonGroup) {
            ((JAXXButtonGroup) $ancestor5).updateSelectedValue();
        }
        importRemoteStorageMode.setText(I18n.t(CreationMode.IMPORT_REMOTE_STORAGE.getLabel()));
        importRemoteStorageMode.putClientProperty("$value", CreationMode.IMPORT_REMOTE_STORAGE);
        Object $ancestor6 = importRemoteStorageMode.getClientProperty("$buttonGroup");
        if ($ancestor6 instanceof JAXXButtonGroup) {
            ((JAXXButtonGroup) $ancestor6).updateSelectedValue();
        }
        // Titled border naming the migration section.
        migrationContent.setBorder(new TitledBorder(I18n.t("observe.storage.report.action.migrate")));
        // Header fixed above the scrolling summary, showing a translated title with the
        // information action icon on its leading side.
        resumePane.setColumnHeaderView(new JLabel(I18n.t("observe.common.resume"), UIHelper.getUIManagerActionIcon("information"), JLabel.LEADING));
    }

    /**
     * Builds everything in an order the later steps depend on. The button groups exist before any
     * button joins them, the card layout exists before its container, config exists before the
     * bindings, and all bindings are registered before $completeSetup applies them.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Registers the panel under the same id as the name set just below.
        $objectMap.put("$StorageTabUI0", storageTabUI = this);
        createStep();
        createConfig();
        createDbMode();
        createCreationMode();
        createCreationModeLayout();
        // Created inline rather than through a create method; it is exposed as $JPanel0.
        $objectMap.put("$JPanel0", mainPanel = new JPanel());
        mainPanel.setName("$JPanel0");
        mainPanel.setLayout(new BorderLayout());
        createDbModeContent();
        createUseLocalMode();
        createUseRemoteMode();
        createCreateLocalMode();
        createCreationModeContent();
        createUseCreateMode();
        createImportInternalDumpMode();
        createImportExternalDumpMode();
        createImportLocalStorageMode();
        createImportRemoteStorageMode();
        createNoCreateMode();
        createMigrationContent();
        createMigrationPolicy();
        createShowMigrationSql();
        createShowMigrationProgression();
        createResumePane();
        createResume();
        // Sets the panel's name to the id it is registered under in $objectMap.
        setName("$StorageTabUI0");
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Each binding has three parts. applyDataBinding listens to one property of model or config,
     * processDataBinding recomputes one widget property, and removeDataBinding detaches that same
     * listener. All three test the source for null, so a missing model or config leaves the
     * binding inert. When editing, keep the property name in apply and remove identical.
     */
    private void $registerDefaultBindings() {
        // Example: when the model's dbMode becomes CREATE_LOCAL, updateCreationModeContent returns
        // "createMode" and the import buttons appear; any other mode shows the label.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CREATION_MODE_LAYOUT_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("dbMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    creationModeLayout.setSelected(updateCreationModeContent(getModel().getDbMode()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("dbMode", this);
                }
            }
        });
        // The local mode button is enabled only while the model reports canUseLocalService.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_USE_LOCAL_MODE_ENABLED, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("canUseLocalService", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    useLocalMode.setEnabled(getModel().isCanUseLocalService());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("canUseLocalService", this);
                }
            }
        });
        // The three dbMode selection bindings all listen to the same property. For example,
        // setting USE_REMOTE makes useRemoteMode true and the other two false, which keeps the
        // radio buttons in step with model changes that do not come from the user.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_USE_LOCAL_MODE_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("dbMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    useLocalMode.setSelected(getModel().getDbMode() == DbMode.USE_LOCAL);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("dbMode", this);
                }
            }
        });
        // The remote mode button is enabled only while the model reports canUseRemoteService.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_USE_REMOTE_MODE_ENABLED, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("canUseRemoteService", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    useRemoteMode.setEnabled(getModel().isCanUseRemoteService());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("canUseRemoteService", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_USE_REMOTE_MODE_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("dbMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    useRemoteMode.setSelected(getModel().getDbMode() == DbMode.USE_REMOTE);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("dbMode", this);
                }
            }
        });
        // The create mode button is enabled only while the model reports canCreateLocalService.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CREATE_LOCAL_MODE_ENABLED, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("canCreateLocalService", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    createLocalMode.setEnabled(getModel().isCanCreateLocalService());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("canCreateLocalService", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CREATE_LOCAL_MODE_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("dbMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    createLocalMode.setSelected(getModel().getDbMode() == DbMode.CREATE_LOCAL);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("dbMode", this);
                }
            }
        });
        // Listens to config, not model. The handler picks a label key from initialDumpExist, and
        // this binding translates it.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_IMPORT_INTERNAL_DUMP_MODE_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (config != null) {
                    config.addPropertyChangeListener("initialDumpExist", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    importInternalDumpMode.setText(I18n.t(getHandler().updateInternalDumpModeLabel(ChooseDbModeUI.this, config.isInitialDumpExist())));
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) {
                    config.removePropertyChangeListener("initialDumpExist", this);
                }
            }
        });
        // The four creationMode selection bindings mirror the model's creationMode onto the import
        // buttons, one button true at a time.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_IMPORT_INTERNAL_DUMP_MODE_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("creationMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    importInternalDumpMode.setSelected(getModel().getCreationMode() == CreationMode.IMPORT_INTERNAL_DUMP);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("creationMode", this);
                }
            }
        });
        // Visibility is decided by the handler from initialDumpExist and the button itself,
        // recomputed each time that config property changes.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_IMPORT_INTERNAL_DUMP_MODE_VISIBLE, true) {
            @Override
            public void applyDataBinding() {
                if (config != null) {
                    config.addPropertyChangeListener("initialDumpExist", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    importInternalDumpMode.setVisible(getHandler().updateCreationModeLayout(ChooseDbModeUI.this, config.isInitialDumpExist(), importInternalDumpMode));
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) {
                    config.removePropertyChangeListener("initialDumpExist", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_IMPORT_EXTERNAL_DUMP_MODE_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("creationMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    importExternalDumpMode.setSelected(getModel().getCreationMode() == CreationMode.IMPORT_EXTERNAL_DUMP);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("creationMode", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_IMPORT_LOCAL_STORAGE_MODE_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("creationMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    importLocalStorageMode.setSelected(getModel().getCreationMode() == CreationMode.IMPORT_LOCAL_STORAGE);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("creationMode", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_IMPORT_REMOTE_STORAGE_MODE_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("creationMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    importRemoteStorageMode.setSelected(getModel().getCreationMode() == CreationMode.IMPORT_REMOTE_STORAGE);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("creationMode", this);
                }
            }
        });
        // updateMigrationPolicy already returns translated text, which is passed through I18n.t
        // once more here.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MIGRATION_POLICY_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("canMigrate", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    migrationPolicy.setText(I18n.t(updateMigrationPolicy(getModel().isCanMigrate())));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("canMigrate", this);
                }
            }
        });
        // Mirrors the model flag onto the checkbox; the reverse direction is
        // doStateChanged__on__showMigrationSql.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SHOW_MIGRATION_SQL_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("showMigrationSql", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    showMigrationSql.setSelected(getModel().isShowMigrationSql());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("showMigrationSql", this);
                }
            }
        });
        // The SQL checkbox is shown only while migration is possible.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SHOW_MIGRATION_SQL_VISIBLE, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("canMigrate", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    showMigrationSql.setVisible(getModel().isCanMigrate());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("canMigrate", this);
                }
            }
        });
        // Mirrors the model flag onto the checkbox; the reverse direction is
        // doStateChanged__on__showMigrationProgression.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SHOW_MIGRATION_PROGRESSION_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("showMigrationProgression", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    showMigrationProgression.setSelected(getModel().isShowMigrationProgression());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("showMigrationProgression", this);
                }
            }
        });
        // The progression checkbox is likewise shown only while canMigrate is true.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SHOW_MIGRATION_PROGRESSION_VISIBLE, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("canMigrate", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    showMigrationProgression.setVisible(getModel().isCanMigrate());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("canMigrate", this);
                }
            }
        });
    }
}
