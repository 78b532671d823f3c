/*
 * Builds the storage tab where a database mode, a creation mode and migration options are chosen,
 * above a read-only HTML summary pane. $initialize creates the handler, and then the parent's
 * phases run in order. They create and register every component in $objectMap, register model
 * bindings, nest the components and put the radio buttons into two JAXXButtonGroups, apply the
 * bindings, and finally set labels, borders and each button's "$value". Data moves both ways.
 * Change listeners on the two groups and the two checkboxes write user choices into the model, and
 * bindings on model property changes push dbMode, creationMode, availability and migration flags
 * back into the widgets. The handler supplies the card shown in the creation-mode area, the
 * migration policy text, and the internal-dump option's visibility and label.
 */
package fr.caldalio.observe.client.ds.manager.choosedbmode;

import fr.caldalio.observe.client.ClientApplicationConfig;
import fr.caldalio.observe.client.ClientApplicationContext;
import fr.caldalio.observe.client.I18nEnumHelper;
import fr.caldalio.observe.client.ds.manager.StorageTabUI;
import fr.caldalio.observe.client.util.UIHelper;
import fr.caldalio.observe.services.ds.manager.CreationMode;
import fr.caldalio.observe.services.ds.manager.DbMode;
import fr.caldalio.observe.services.ds.manager.StorageStep;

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

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import org.nuiton.jaxx.runtime.JAXXContext;
import org.nuiton.jaxx.runtime.JAXXObjectDescriptor;
import org.nuiton.jaxx.runtime.JAXXUtil;
import org.nuiton.jaxx.runtime.binding.DefaultJAXXBinding;
import org.nuiton.jaxx.runtime.swing.CardLayout2Ext;
import org.nuiton.jaxx.runtime.swing.JAXXButtonGroup;

/**
 * Storage tab for the CHOOSE_DB_MODE step. Every component field stays null until
 * $initialize_01_createComponents fills it, so the getters below return null if read before
 * initialization. The handler stays null until $initialize begins.
 */
public class ChooseDbModeUI extends StorageTabUI {
	/**
	 * Binding ids have the form "component.property". They key the registrations in $bindings, so
	 * each must stay unique.
	 */
	public static final String BINDING_CREATION_MODE_LAYOUT_SELECTED =
			"creationModeLayout.selected";
	/**
	 * Enabled bindings exist only for the four database-mode buttons. Each is tied to its own
	 * availability flag in the model: canUseLocalService, canUseServerService, canUseRemoteService
	 * or canCreateLocalService.
	 */
	public static final String BINDING_USE_LOCAL_MODE_ENABLED =
			"useLocalMode.enabled";
	/**
	 * Each selected id for a database-mode button names a binding that compares the model's dbMode
	 * with one DbMode constant, so ids and constants are paired one to one.
	 */
	public static final String BINDING_USE_LOCAL_MODE_SELECTED =
			"useLocalMode.selected";
	public static final String BINDING_USE_SERVER_MODE_ENABLED =
			"useServerMode.enabled";
	public static final String BINDING_USE_SERVER_MODE_SELECTED =
			"useServerMode.selected";
	public static final String BINDING_USE_REMOTE_MODE_ENABLED =
			"useRemoteMode.enabled";
	public static final String BINDING_USE_REMOTE_MODE_SELECTED =
            "useRemoteMode.selected";
	public static final String BINDING_CREATE_LOCAL_MODE_ENABLED =
            "createLocalMode.enabled";
	public static final String BINDING_CREATE_LOCAL_MODE_SELECTED =
            "createLocalMode.selected";
	/**
	 * The five import ids are selected bindings only. No import button gets an enabled binding,
	 * and two of them have their visibility set once in $initialize_05_setProperties rather than
	 * through a binding.
	 */
	public static final String BINDING_IMPORT_INTERNAL_DUMP_MODE_SELECTED =
            "importInternalDumpMode.selected";
	public static final String BINDING_IMPORT_EXTERNAL_DUMP_MODE_SELECTED =
            "importExternalDumpMode.selected";
	public static final String BINDING_IMPORT_LOCAL_STORAGE_MODE_SELECTED =
            "importLocalStorageMode.selected";
	public static final String BINDING_IMPORT_SERVER_STORAGE_MODE_SELECTED =
            "importServerStorageMode.selected";
	public static final String BINDING_IMPORT_REMOTE_STORAGE_MODE_SELECTED =
            "importRemoteStorageMode.selected";
	/**
	 * The only text binding: the policy label shows whatever the handler derives from canMigrate.
	 */
	public static final String BINDING_MIGRATION_POLICY_TEXT =
            "migrationPolicy.text";
	/**
	 * Each migration checkbox has a visible id driven by canMigrate and a selected id driven by
	 * its own model flag, so hiding a checkbox does not change its selected value.
	 */
	public static final String BINDING_SHOW_MIGRATION_SQL_VISIBLE =
            "showMigrationSql.visible";
	public static final String BINDING_SHOW_MIGRATION_SQL_SELECTED =
            "showMigrationSql.selected";
	public static final String BINDING_SHOW_MIGRATION_PROGRESSION_VISIBLE =
            "showMigrationProgression.visible";
	public static final String BINDING_SHOW_MIGRATION_PROGRESSION_SELECTED =
            "showMigrationProgression.selected";


    private static final long serialVersionUID = 1L;

    /**
     * Shared by all instances. Phase methods and event handlers check isDebugEnabled first, so the
     * instance or the event is turned into log text only when debug logging is on.
     */
    private static final Log log = LogFactory.getLog(ChooseDbModeUI.class);

    /**
     * Created in $initialize before any phase runs, and used without a null check in
     * processDataBinding bodies and in $initialize_05_setProperties. No instance field here has an
     * initializer. If the parent constructor calls the overridden $initialize, an initializer
     * would run after it and overwrite what $initialize stored.
     */
    protected ChooseDbModeUIHandler handler;

    /**
     * Read twice in $initialize_05_setProperties, for the internal-dump option's visibility and
     * for its label. createConfig must run before that phase, or the isInitialDumpExist calls
     * throw a NullPointerException.
     */
    protected ClientApplicationConfig config;

    protected StorageStep step;

    /**
     * Holds the five import buttons. Its change listener copies the group's selected value into
     * the model as a CreationMode.
     */
    protected JAXXButtonGroup creationMode;

    /**
     * Holds useLocalMode, useServerMode, useRemoteMode and createLocalMode. Its listener copies
     * the selection into the model's dbMode, and the four dbMode selected bindings carry changes
     * back the other way.
     */
    protected JAXXButtonGroup dbMode;

    /**
     * Both migration checkboxes are visible only while the model's canMigrate is true. Their
     * selected state follows showMigrationProgression and showMigrationSql in the model.
     */
    protected JCheckBox showMigrationProgression;

    protected JCheckBox showMigrationSql;

    /**
     * Text comes only from the migration policy binding, through handler.updateMigrationPolicy.
     */
    protected JLabel migrationPolicy;

    /**
     * Card shown in creationModeContent under the name "noCreateMode". Its text is a fixed
     * translation set at creation.
     */
    protected JLabel noCreateMode;

    /**
     * Card container whose layout is creationModeLayout. Its two cards are the useCreateMode panel
     * and the noCreateMode label.
     */
    protected JPanel creationModeContent;

    /**
     * Drives creationModeContent. Only the creationModeLayout binding sets its selected card, from
     * the handler's answer for the current dbMode.
     */
    protected CardLayout2Ext creationModeLayout;

    protected JPanel dbModeContent;

    protected JPanel migrationContent;

    /**
     * One-column panel of the five import buttons, shown as the "createMode" card.
     */
    protected JPanel useCreateMode;

    /**
     * The four database-mode buttons follow one pattern. Each joins the dbMode group in phase 03,
     * gets its label and DbMode "$value" in phase 05, and has both an enabled binding and a
     * selected binding.
     */
    protected JRadioButton useLocalMode;

    protected JRadioButton useServerMode;

    protected JRadioButton useRemoteMode;

    protected JRadioButton createLocalMode;

    /**
     * The five import buttons all belong to the creationMode group. Each carries a CreationMode
     * "$value" and has a selected binding, but no enabled binding.
     */
    protected JRadioButton importInternalDumpMode;

    protected JRadioButton importExternalDumpMode;

    protected JRadioButton importLocalStorageMode;

    protected JRadioButton importServerStorageMode;

    protected JRadioButton importRemoteStorageMode;

    /**
     * No method in this class sets its text. It sits in resumePane's viewport, below the option
     * panels.
     */
    protected JTextPane resume;

    protected JScrollPane resumePane;

    /**
     * Registered and named "$JPanel0", and returned by get$JPanel0. It is a BorderLayout panel
     * with the database modes at NORTH, the creation-mode cards at CENTER and the migration
     * options at SOUTH.
     */
    private JPanel mainPanel;

    /**
     * Set to this at the start of $initialize and stored in $objectMap under "$StorageTabUI0", so
     * a lookup by that key finds the tab itself.
     */
    private ChooseDbModeUI storageTabUI;

    /**
     * Compressed JAXX object descriptor, decoded again by $getJAXXObjectDescriptor on every call.
     * It describes this UI's components to the JAXX runtime, so it has to change together with the
     * component tree built in the $initialize phases.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAANVaW3MbtxWGZF0t36rETjrTNIytxNTYXol26nTiSyxTlMyUtDS8pJ66HRYkIRH2crHGYi2qnOShD33rH+hDX/vSyX/I9Kkzfemr/0Nn8hN6ACy5F+6SSykTt5rRilwcfDjnwwHOwYH+/h8073B0k/FDw3KpYJbxAvd6BnctQbvE+HLr2bO95gvSEtvEaXFqC8aR/pmZRbPP0Up7+N4RyHheAqQNjbQhkTY8pI0869rMIlYA6F4JnXXEsUmcDiFCoGxi55bjbFSHkvd6tsu9sWK1jhvrX3/KvZkh23+ZRahng/ofgNk3pgDwrZ4roVnaFmi19AK/xhsmtg5BOU6tQzDovHyXN7HjPMVd8gp9gxZLaMHGHMAEunUiehScgurZAl1Yq0IjPiQ13KwXNwW6f8ANytsGazqEvyZGy6SAY7Qdo4stkONGq8OYQ9rNLmuDberLdrMMX+pF21bICwLNOYIAvBFBk0/aIk4Qz1OgCh38/vMS3RRoY6I6Xvd6Uapg+ggLLWYd0EOgKR4ir/5s2bZJW1hQZuWVfACgrawCgKSJdY5gmpRXP3YFtO5y5gZsONfiRCFLGPnuPb9tNdhWwscMAJIXjh4oj3lbi94u9ISPtQiWCuURq9JfegO99rEVJGRpTb/ZlN8/lI8Phm3nta15DTQUyPi2uA4psRY2NSXvhwaq4DZlmgIpfnXI3RAeelcl+XxAxSfJghXSZYJMELyo+PNVGiP6TpDqZAvl0HkFOsBTArmhwBUKi4qLIgBwC5vbbtcOjXwnMuORfjBlJ+qnTPScPFW/93Q/zfcJOmr+p+l4zmI+c1EvLOEmMcNMXurSQz5YcwnTcXEos89ghR7L1zvysevDOB12VB6IVV/BdnE5NHS+Q1ovH7NeuNv7oW77nB1y4jhU+245LHsWmtwukesG+AmBV1ucmaZsCS+lBd0lqkuN9MRAeN+3chDwpCZeawWWLEefJO0FEL0MP3r5gWTmOZrnLrwW6Fpy4JSxrwJSOupdS456chgl+Mdvv+F/O/r+zSDUXQflMpN6BaI6xB2bM5twQaVuF3WccwU1N8rYvvccLTvEhJRAhfzr4zWvepKgPWjxE4lkSCTjCXY6gDa/+Oa7f1z5/b/PoNkddNZkuL2DpXwRLYsOzEuHme2e/cUjpdy5oyV4XoLfM7D6m4y3Cd/HFBwSwvH8ATYdoHeB2fiVS/wXywcAK3DTHL7rAZHXxxM51Pvbve//+dc/f/zdgMwZMGMtTU+f0PnfoAVqmdQiKnPwkoLYTGHFdojbZn7Ej8sBEITppS9rjJmPMfeixe/UE48QNSPQStMPdcOttudKeaoMkp9eIgiD4Y04NWRoh0kAHt2FxsG3IBtyBSnmfmnJxOQltRNgl2SbFJsOEiXAzdFJUHMC/fSAtVynxjFs1g42f0WOnYIl3WucE54FrwbrizLwowugTJM1We8WeLjMfJcVZNhFYxVcUR104B6r5ywMabndJuG1YxtQL/ZlFFTJoPSkr2H96OZ9LGSUE+hhf3wuU5XPuly6xae1xt3GdnG3WKs29rdqtULl6dcJCi9SPez/hbJzoOzdt6rpZ1No+tlUmp7rlxgMl6Tmo9Rqlvae7jZymykVXTBh1NzmVKqe7+/IHTtR189T67pdyBfLW6U7k7ScVyHi7SqZm0ilUjL3drW8nU7L2//jE661vPN2tfw0nZafToptC6Z3Gn23b5GjzGOVF+ljZ3Y9Bts/f9oTsod5AG9gOHAfw5YjuAxocwLSYoFu9GUkLQAFT+DECvvfIRHq3JDVlQWjXi00Snv5rdI6UDX/Gpuy82o/2gqNi2QQPX/eVzUEgzp5bNW942tVFyCyEmdJJ55SNuvJwrgaM7ueefAgkxkZIM7+0Nl4EglzQ6ONSUbnK4WtWozdl/sxAiHTPwqanvdPygnW3xhvfWiYOAKih/EUjrDSaHWwpas+UW+4mcYbKoXyXq0QpOWd/khziJQPI/7gnXPjKVmf7BDeEHGEhMsYPwYd1ULlq0IlkQ7dPJYOr15wYjq8IZLo8Ms/k+iYDexBl9UetMupV/jKbt7MSdUW9HFNoHtKoEYF2KS3qqzIXh2WG3URw5DFSEMfRow2EZiaV9fj97JwIWySqjMhku72YQ7bJsyQa7dhPeRH607ZERrj1YgpD05D27v90f5B1j5Pz1oQKIm0uApbCuomzHKSJ/mlphRjeGvo46htnMhSl2ExbSAxurGnzUht66QrefE1dag6j/22D3P/RLtJdj3GUTwGdPEaFmfRooLqqmGhRx2IwTcz8YVIuS48c3fjRonK6z1kzEDB3eRaP6ikUSzv71VqDThkQMKxVWps18v74R3jC3/HCPb09o3JYHFzkVCBTRFyx+2v9xP31zgtC88CWk5mKCR+WobCYGMYitaaT++3Oyn9VpUbBh4aLV0HPHQ60lXq0ajW9ipbu4XJpIfET0t6GGwM6VFrT+mWD6ZiSCcjcRStxVIUlg9z9GhqjiJocSQlXS78qCzpHCU9S2H507IUQRvD0sjdzQ+aMz1MFf29CKkrjYa+jUnMAEZudNKH5l9EsqZy+N4nG8hSdVNi0hS9Mpqkw5ngBnelHzeQv2FlRrKjkcungHP8bIhWjYglnKFH7rJ+UOWzY5UPXIGFjFiLNyIgnmBM4g1bisW+RNo0dL2i6tmWuOXQP8Dn2VwursCtSvLK8XR1ZVnavdERXTNOP++KLoWPXmox0+1aTwiGVfIVJUcC1dXq0deawXXTYt0uLBQNfRWytHrR35LqxbL+d4WtYeE+e5VaB0wK5jbjaQxcPqbwhqQbLO+uQPOyl/jvFJJ2xo0DxrvemncMOe078KJGWh2LQnQrWrJdzaouXEF+rOYiMmqiU8QhTXNSuHAftgicaVKrTa3DhyPjzMjnRykQ/bWzel/fpmWwEJw2XUESYH8NsP8FztW24+IkAAA=";

    /**
     * The eight constructors only forward their arguments to the matching StorageTabUI
     * constructor. None of them sets a field of this class.
     */
    public ChooseDbModeUI(JAXXContext parentContext, LayoutManager layout, boolean isDoubleBuffered) {
        super(parentContext, layout, isDoubleBuffered);
    }

    public ChooseDbModeUI(JAXXContext parentContext, LayoutManager layout) {
        super(parentContext, layout);
    }

    public ChooseDbModeUI(JAXXContext parentContext, boolean isDoubleBuffered) {
        super(parentContext, isDoubleBuffered);
    }

    public ChooseDbModeUI(JAXXContext parentContext) {
        super(parentContext);
    }

    public ChooseDbModeUI(LayoutManager layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
    }

    public ChooseDbModeUI(LayoutManager layout) {
        super(layout);
    }

    public ChooseDbModeUI(boolean isDoubleBuffered) {
        super(isDoubleBuffered);
    }

    public ChooseDbModeUI() {
        super();
    }

	/**
	 * Static, so the descriptor can be read without building a tab. It depends only on the
	 * constant string, not on any instance state.
	 */
	public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
		return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
	}

    /**
     * Wired by method name through JAXXUtil.getEventListener in createCreationMode, so renaming
     * this method breaks the listener at run time rather than at compile time. If the group
     * reports no value, null reaches the model; the cast accepts null.
     */
    public void doStateChanged__on__creationMode(ChangeEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Group to model. If the model then fires "creationMode", the five selected bindings run.
        // Each either selects the button already selected or asks for false on one that is not, so
        // the group settles without another change.
        getModel().setCreationMode((CreationMode) creationMode.getSelectedValue());
    }

    /**
     * Wired by name in createDbMode, like the creationMode handler. The cast requires each dbMode
     * button's "$value" to be a DbMode.
     */
    public void doStateChanged__on__dbMode(ChangeEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Group to model for the database mode. When the model fires "dbMode", both the four
        // selected bindings and the creationModeLayout binding run, so one click can also switch
        // the creation-mode card.
        getModel().setDbMode((DbMode) dbMode.getSelectedValue());
    }

    /**
     * The source is always the showMigrationProgression checkbox, the only component this listener
     * is attached to. A checkbox ChangeEvent also fires on rollover and press, so the setter may
     * receive the same value several times.
     */
    public void doStateChanged__on__showMigrationProgression(ChangeEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Pushes the checkbox's current state into the model. The matching selected binding writes
        // the same value back, which leaves the checkbox unchanged and ends the round trip.
        getModel().setShowMigrationProgression(((JCheckBox) event.getSource()).isSelected());
    }

    /**
     * Same as the progression handler: attached only to showMigrationSql, and called for rollover
     * and press changes too.
     */
    public void doStateChanged__on__showMigrationSql(ChangeEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Model side of showMigrationSql. Its selected binding returns the same value to the
        // checkbox, which ends the round trip.
        getModel().setShowMigrationSql(((JCheckBox) event.getSource()).isSelected());
    }

    public ClientApplicationConfig getConfig() {
        return config;
    }

    public CardLayout2Ext getCreationModeLayout() {
        return creationModeLayout;
    }

    public JCheckBox getShowMigrationProgression() {
        return showMigrationProgression;
    }

    public JCheckBox getShowMigrationSql() {
        return showMigrationSql;
    }

    public JLabel getMigrationPolicy() {
        return migrationPolicy;
    }

    public JRadioButton getUseLocalMode() {
        return useLocalMode;
    }

    public JRadioButton getUseServerMode() {
        return useServerMode;
    }

    public JRadioButton getUseRemoteMode() {
        return useRemoteMode;
    }

    public JRadioButton getCreateLocalMode() {
        return createLocalMode;
    }

    public JRadioButton getImportInternalDumpMode() {
        return importInternalDumpMode;
    }

    public JRadioButton getImportExternalDumpMode() {
        return importExternalDumpMode;
    }

    public JRadioButton getImportLocalStorageMode() {
        return importLocalStorageMode;
    }

    public JRadioButton getImportServerStorageMode() {
        return importServerStorageMode;
    }

    public JRadioButton getImportRemoteStorageMode() {
        return importRemoteStorageMode;
    }

    /**
     * Narrows the parent's handler type. Returns null until $initialize creates the handler.
     */
    @Override
    public ChooseDbModeUIHandler getHandler() {
        return handler;
    }

    @Override
    public StorageStep getStep() {
        return step;
    }

    public JAXXButtonGroup getCreationMode() {
        return creationMode;
    }

    public JLabel getNoCreateMode() {
        return noCreateMode;
    }

    public JPanel getDbModeContent() {
        return dbModeContent;
    }

    public JPanel getCreationModeContent() {
        return creationModeContent;
    }

    public JPanel getUseCreateMode() {
        return useCreateMode;
    }

    public JAXXButtonGroup getDbMode() {
        return dbMode;
    }

    public JPanel getMigrationContent() {
        return migrationContent;
    }

    public JTextPane getResume() {
        return resume;
    }

    public JScrollPane getResumePane() {
        return resumePane;
    }

    @Override
    protected JPanel get$JPanel0() {
        // Returns mainPanel, which is null until $initialize_01_createComponents creates it.
        return mainPanel;
    }

    /**
     * Relies on the BorderLayout set in createContent. The option panels go at the top and the
     * summary pane takes the remaining space.
     */
    protected void addChildrenToContent() {
        // NORTH gives mainPanel only its preferred height. Showing, hiding or switching its parts
        // therefore changes how much height is left for the summary pane.
        content.add(mainPanel, BorderLayout.NORTH);
        content.add(resumePane, BorderLayout.CENTER);
    }

    protected void addChildrenToCreateLocalMode() {
        // Recording the group under "$buttonGroup" lets $initialize_05_setProperties find it and
        // refresh its selected value. createLocalMode joins the dbMode group, not creationMode, so
        // the database mode has four options.
        ButtonGroup buttonGroup = dbMode;
        createLocalMode.putClientProperty("$buttonGroup", buttonGroup);
        buttonGroup.add(createLocalMode);
    }

    protected void addChildrenToDbModeContent() {
        // Adding order is display order in the one-column grid: use local, use server, use remote,
        // then create local.
        dbModeContent.add(useLocalMode);
        dbModeContent.add(useServerMode);
        dbModeContent.add(useRemoteMode);
        dbModeContent.add(createLocalMode);
    }

    /**
     * The cards are named "createMode" and "noCreateMode". The creationModeLayout binding hands
     * the card layout whatever handler.updateCreationModeContent returns for the current dbMode,
     * so that result and these names must agree.
     */
    protected void addChildrenToCreationModeContent() {
        creationModeContent.add(useCreateMode, "createMode");
        creationModeContent.add(noCreateMode, "noCreateMode");
    }

    protected void addChildrenToImportInternalDumpMode() {
        // The five import buttons share the creationMode group, separate from dbMode, so one
        // database mode and one creation mode are selected independently.
        ButtonGroup buttonGroup = creationMode;
        importInternalDumpMode.putClientProperty("$buttonGroup", buttonGroup);
        buttonGroup.add(importInternalDumpMode);
    }

    protected void addChildrenToImportExternalDumpMode() {
        ButtonGroup buttonGroup = creationMode;
        importExternalDumpMode.putClientProperty("$buttonGroup", buttonGroup);
        buttonGroup.add(importExternalDumpMode);
    }

    protected void addChildrenToImportLocalStorageMode() {
        ButtonGroup buttonGroup = creationMode;
        importLocalStorageMode.putClientProperty("$buttonGroup", buttonGroup);
        buttonGroup.add(importLocalStorageMode);
    }

    protected void addChildrenToImportServerStorageMode() {
        ButtonGroup buttonGroup = creationMode;
        importServerStorageMode.putClientProperty("$buttonGroup", buttonGroup);
        buttonGroup.add(importServerStorageMode);
    }

    protected void addChildrenToImportRemoteStorageMode() {
        ButtonGroup buttonGroup = creationMode;
        importRemoteStorageMode.putClientProperty("$buttonGroup", buttonGroup);
        buttonGroup.add(importRemoteStorageMode);
    }

    protected void addChildrenToMigrationContent() {
        // Top to bottom: policy label, SQL checkbox, progression checkbox. When canMigrate is
        // false only the label stays visible, because the visible bindings hide both checkboxes.
        migrationContent.add(migrationPolicy);
        migrationContent.add(showMigrationSql);
        migrationContent.add(showMigrationProgression);
    }

    protected void addChildrenToResumePane() {
        // The text pane goes into the viewport so that it scrolls. The pane's column header is
        // added later, in $initialize_05_setProperties.
        resumePane.getViewport().add(resume);
    }

    protected void addChildrenToUseCreateMode() {
        // Display order of the import options in the one-column grid. The internal-dump and
        // local-storage options get their visibility from the handler in
        // $initialize_05_setProperties. This class sets no visibility for the other three.
        useCreateMode.add(importInternalDumpMode);
        useCreateMode.add(importExternalDumpMode);
        useCreateMode.add(importLocalStorageMode);
        useCreateMode.add(importServerStorageMode);
        useCreateMode.add(importRemoteStorageMode);
    }

    protected void addChildrenToUseLocalMode() {
        ButtonGroup buttonGroup = dbMode;
        useLocalMode.putClientProperty("$buttonGroup", buttonGroup);
        buttonGroup.add(useLocalMode);
    }

    protected void addChildrenToUseServerMode() {
        ButtonGroup buttonGroup = dbMode;
        useServerMode.putClientProperty("$buttonGroup", buttonGroup);
        buttonGroup.add(useServerMode);
    }

    protected void addChildrenToUseRemoteMode() {
        ButtonGroup buttonGroup = dbMode;
        useRemoteMode.putClientProperty("$buttonGroup", buttonGroup);
        buttonGroup.add(useRemoteMode);
    }

    /**
     * Taken from the application context when components are created, and registered as "config".
     * $initialize_05_setProperties reads isInitialDumpExist from it.
     */
    protected void createConfig() {
		// The assignment inside put stores the same ClientApplicationConfig in the field and in
		// the map under "config".
		$objectMap.put( "config", config = ClientApplicationContext.get().getConfig() );
    }

    @Override
    protected void createContent() {
        // The parent builds content first. This override only renames it and swaps in a
        // BorderLayout.
        super.createContent();
        content.setName("content");
        content.setLayout(new BorderLayout());
    }

    protected void createCreateLocalMode() {
        // Created bare. Group membership is added in phase 03, and text and "$value" in phase 05.
        createLocalMode = new JRadioButton();
        $objectMap.put("createLocalMode", createLocalMode);
        createLocalMode.setName("createLocalMode");
    }

    protected void createCreationMode() {
        creationMode = new JAXXButtonGroup();
        // Registered under "creationMode". The group holds no buttons until
        // $initialize_03_finalizeCreateComponents adds them.
        $objectMap.put("creationMode", creationMode);
        // Bound to doStateChanged__on__creationMode by name, so that method's name must not
        // change.
        creationMode.addChangeListener(JAXXUtil.getEventListener(ChangeListener.class, "stateChanged", this, "doStateChanged__on__creationMode"));
    }

    protected void createCreationModeContent() {
        creationModeContent = new JPanel();
        $objectMap.put("creationModeContent", creationModeContent);
        creationModeContent.setName("creationModeContent");
        creationModeContent.setLayout(creationModeLayout);
    }

    /**
     * The second argument names the container this card layout drives. It must stay equal to the
     * "creationModeContent" key and name given to that panel.
     */
    protected void createCreationModeLayout() {
        creationModeLayout = new CardLayout2Ext(this, "creationModeContent");
        // Registered like a component under "creationModeLayout", the same prefix its binding id
        // uses.
        $objectMap.put("creationModeLayout", creationModeLayout);
    }

    protected void createDbMode() {
        dbMode = new JAXXButtonGroup();
        // Registered under "dbMode". Like creationMode, it starts empty and is filled in phase 03.
        $objectMap.put("dbMode", dbMode);
        // Bound to doStateChanged__on__dbMode by name, so that method's name must not change.
        dbMode.addChangeListener(JAXXUtil.getEventListener(ChangeListener.class, "stateChanged", this, "doStateChanged__on__dbMode"));
    }

    protected void createDbModeContent() {
        dbModeContent = new JPanel();
        $objectMap.put("dbModeContent", dbModeContent);
        dbModeContent.setName("dbModeContent");
        // Zero rows with one column lets the grid grow with the number of children, so the options
        // stack vertically.
        dbModeContent.setLayout(new GridLayout(0, 1));
    }

    /**
     * The parent's description pane is built but hidden for this step.
     */
    @Override
    protected void createDescriptionPane() {
        super.createDescriptionPane();
        descriptionPane.setName("descriptionPane");
        // The parent call comes first, so the pane already exists when it is renamed and hidden
        // here.
        descriptionPane.setVisible(false);
    }

    protected void createImportExternalDumpMode() {
        importExternalDumpMode = new JRadioButton();
        $objectMap.put("importExternalDumpMode", importExternalDumpMode);
        importExternalDumpMode.setName("importExternalDumpMode");
        importExternalDumpMode.putClientProperty("changeStep", true);
    }

    protected void createImportInternalDumpMode() {
        importInternalDumpMode = new JRadioButton();
        $objectMap.put("importInternalDumpMode", importInternalDumpMode);
        importInternalDumpMode.setName("importInternalDumpMode");
        importInternalDumpMode.putClientProperty("changeStep", true);
    }

    protected void createImportLocalStorageMode() {
        importLocalStorageMode = new JRadioButton();
        $objectMap.put("importLocalStorageMode", importLocalStorageMode);
        importLocalStorageMode.setName("importLocalStorageMode");
        importLocalStorageMode.putClientProperty("changeStep", true);
    }

    protected void createImportRemoteStorageMode() {
        importRemoteStorageMode = new JRadioButton();
        $objectMap.put("importRemoteStorageMode", importRemoteStorageMode);
        importRemoteStorageMode.setName("importRemoteStorageMode");
        importRemoteStorageMode.putClientProperty("changeStep", true);
    }

    protected void createImportServerStorageMode() {
        importServerStorageMode = new JRadioButton();
        $objectMap.put("importServerStorageMode", importServerStorageMode);
        importServerStorageMode.setName("importServerStorageMode");
        importServerStorageMode.putClientProperty("changeStep", true);
    }

    protected void createMigrationContent() {
        migrationContent = new JPanel();
        $objectMap.put("migrationContent", migrationContent);
        migrationContent.setName("migrationContent");
        // One column with rows added as needed, the same layout as dbModeContent and
        // useCreateMode.
        migrationContent.setLayout(new GridLayout(0, 1));
    }

    protected void createMigrationPolicy() {
        migrationPolicy = new JLabel();
        $objectMap.put("migrationPolicy", migrationPolicy);
        // Text is left empty here. The migrationPolicy.text binding fills it from the model's
        // canMigrate.
        migrationPolicy.setName("migrationPolicy");
    }

    protected void createNoCreateMode() {
        noCreateMode = new JLabel();
        $objectMap.put("noCreateMode", noCreateMode);
        noCreateMode.setName("noCreateMode");
        // Set once from the translation key with an empty argument array, so nothing is
        // substituted. Unlike migrationPolicy, it has no binding.
        noCreateMode.setText(I18n.t("observe.storage.report.no.create.mode", new Object[]{}));
    }

    /**
     * Read-only HTML summary kept out of the focus order. The font is resized to 11 points only
     * when the look and feel supplied one.
     */
    protected void createResume() {
        resume = new JTextPane();
        $objectMap.put("resume", resume);
        resume.setName("resume");
        resume.setEditable(false);
        if (resume.getFont() != null) {
            resume.setFont(resume.getFont().deriveFont(11.0F));
        }
        resume.setFocusable(false);
        // With the content type set to text/html, any text later passed to setText is parsed as
        // HTML rather than shown as plain text.
        resume.setContentType("text/html");
    }

    protected void createResumePane() {
        resumePane = new JScrollPane();
        $objectMap.put("resumePane", resumePane);
        // Starts empty. The text pane is placed in its viewport by addChildrenToResumePane.
        resumePane.setName("resumePane");
    }

    protected void createShowMigrationProgression() {
        showMigrationProgression = new JCheckBox();
        $objectMap.put("showMigrationProgression", showMigrationProgression);
        showMigrationProgression.setName("showMigrationProgression");
        // Label translated once at creation. The listener is attached to the checkbox itself,
        // while the radio buttons report through their group's listener.
        showMigrationProgression.setText(I18n.t("observe.storage.showMigrationProgression", new Object[]{}));
        showMigrationProgression.addChangeListener(JAXXUtil.getEventListener(ChangeListener.class, "stateChanged", this, "doStateChanged__on__showMigrationProgression"));
    }

    protected void createShowMigrationSql() {
        showMigrationSql = new JCheckBox();
        $objectMap.put("showMigrationSql", showMigrationSql);
        showMigrationSql.setName("showMigrationSql");
        // Same setup as showMigrationProgression, with its own translation key and handler method.
        showMigrationSql.setText(I18n.t("observe.storage.showMigrationSql", new Object[]{}));
        showMigrationSql.addChangeListener(JAXXUtil.getEventListener(ChangeListener.class, "stateChanged", this, "doStateChanged__on__showMigrationSql"));
    }

    /**
     * The step is fixed, so getStep returns CHOOSE_DB_MODE once components are created.
     */
    protected void createStep() {
        $objectMap.put("step", step = StorageStep.CHOOSE_DB_MODE);
    }

    protected void createUseCreateMode() {
        useCreateMode = new JPanel();
        $objectMap.put("useCreateMode", useCreateMode);
        useCreateMode.setName("useCreateMode");
        // Same one-column grid as dbModeContent. This panel is the "createMode" card.
        useCreateMode.setLayout(new GridLayout(0, 1));
    }

    protected void createUseLocalMode() {
        useLocalMode = new JRadioButton();
        $objectMap.put("useLocalMode", useLocalMode);
        useLocalMode.setName("useLocalMode");
        // useLocalMode is the only dbMode option marked "apply". The server and remote options and
        // all import options are marked "changeStep", and createLocalMode carries neither
        // property.
        useLocalMode.putClientProperty("apply", true);
    }

    protected void createUseRemoteMode() {
        useRemoteMode = new JRadioButton();
        $objectMap.put("useRemoteMode", useRemoteMode);
        useRemoteMode.setName("useRemoteMode");
        useRemoteMode.putClientProperty("changeStep", true);
    }

    protected void createUseServerMode() {
        useServerMode = new JRadioButton();
        $objectMap.put("useServerMode", useServerMode);
        useServerMode.setName("useServerMode");
        useServerMode.putClientProperty("changeStep", true);
    }

    /**
     * The handler must exist before super.$initialize runs the numbered phases, because the
     * bindings and $initialize_05_setProperties call handler and getHandler(). storageTabUI is
     * assigned first so $initialize_01_createComponents can register it. beforeInit runs before
     * the phases create this class's components, and afterInit runs once all phases are done.
     */
    @Override
    protected void $initialize() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        storageTabUI = this;
        handler = new ChooseDbModeUIHandler();
        // When beforeInit runs, every component field of this class is still null. afterInit sees
        // them all created, nested, bound and configured.
        handler.beforeInit(this);
        super.$initialize();
        handler.afterInit(this);
    }

    /**
     * Components are only created and registered in $objectMap here, and nothing is nested until
     * $initialize_03_finalizeCreateComponents. Order still matters: config and step must exist
     * before $initialize_05_setProperties reads config.isInitialDumpExist().
     */
    @Override
    protected void $initialize_01_createComponents() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The parent's components are created and registered first, then this class adds its own
        // entries to $objectMap.
        super.$initialize_01_createComponents();
        // storageTabUI is this instance. The key "$StorageTabUI0" is the same name the component
        // takes at the end of this phase.
        $objectMap.put("$StorageTabUI0", storageTabUI);
        createStep();
        createConfig();
        // Both groups are created before any radio button. Buttons join them only in
        // $initialize_03_finalizeCreateComponents, so the groups stay empty for the rest of this
        // phase.
        createDbMode();
        createCreationMode();
        // Must stay before createCreationModeContent, which passes creationModeLayout to
        // setLayout. If it ran later that panel would get a null layout, and its cards could not
        // be switched.
        createCreationModeLayout();
        mainPanel = new JPanel();
        // Key and component name "$JPanel0" match the get$JPanel0 hook, which this class overrides
        // to return mainPanel.
        $objectMap.put("$JPanel0", mainPanel);
        mainPanel.setName("$JPanel0");
        mainPanel.setLayout(new BorderLayout());
        createDbModeContent();
        createUseLocalMode();
        createUseServerMode();
        createUseRemoteMode();
        createCreateLocalMode();
        createCreationModeContent();
        createUseCreateMode();
        createImportInternalDumpMode();
        createImportExternalDumpMode();
        createImportLocalStorageMode();
        createImportServerStorageMode();
        createImportRemoteStorageMode();
        createNoCreateMode();
        createMigrationContent();
        createMigrationPolicy();
        createShowMigrationSql();
        createShowMigrationProgression();
        createResumePane();
        // The scroll pane is created before the text pane it will hold. That order is allowed
        // because nesting waits for phase 03.
        createResume();
        setName("$StorageTabUI0");
    }

    @Override
    protected void $initialize_02_registerDataBindings() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        super.$initialize_02_registerDataBindings();
        // Recomputed each time the model fires "dbMode", so the creation-mode area switches cards
        // whenever the database mode changes.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CREATION_MODE_LAYOUT_SELECTED, true) {
            @Override
            public void processDataBinding() {
                if (model != null) {
                    // The handler maps the current DbMode to a card name, and setSelected shows
                    // that card. A null dbMode is passed on unchanged, and the handler's answer
                    // for it decides the card.
                    creationModeLayout.setSelected(handler.updateCreationModeContent(getModel().getDbMode()));
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    // Only "dbMode" is listened to, so changes to creationMode or to the
                    // availability flags never switch the card.
                    model.addPropertyChangeListener("dbMode", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("dbMode", this);
                }
            }
        });
        // Every binding below has the same shape. processDataBinding pushes one model value into
        // one component, applyDataBinding listens for the model property that value comes from,
        // and removeDataBinding detaches that listener. The property name listened to must match
        // the getter read in processDataBinding, or the component stops following the model. All
        // three methods do nothing while model is null.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_USE_LOCAL_MODE_ENABLED, true) {
            @Override
            public void processDataBinding() {
                if (model != null) {
                    // Only the enabled state is bound here. A disabled button keeps whatever
                    // selection its separate selected binding gives it from dbMode.
                    useLocalMode.setEnabled(getModel().isCanUseLocalService());
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("canUseLocalService", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("canUseLocalService", this);
                }
            }
        });
        // Four bindings listen to "dbMode", one per radio button, so a dbMode change reselects
        // exactly the matching button in the dbMode group. Together with
        // doStateChanged__on__dbMode, this keeps the group and the model in step in both
        // directions.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_USE_LOCAL_MODE_SELECTED, true) {
            @Override
            public void processDataBinding() {
                if (model != null) {
                    // Example: with dbMode USE_SERVER, this binding asks for false, the server
                    // binding for true, and the remote and create-local bindings for false. The
                    // group ends with useServerMode selected.
                    useLocalMode.setSelected(getModel().getDbMode() == DbMode.USE_LOCAL);
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("dbMode", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("dbMode", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_USE_SERVER_MODE_ENABLED, true) {
            @Override
            public void processDataBinding() {
                if (model != null) {
                    useServerMode.setEnabled(getModel().isCanUseServerService());
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("canUseServerService", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("canUseServerService", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_USE_SERVER_MODE_SELECTED, true) {
            @Override
            public void processDataBinding() {
                if (model != null) {
                    useServerMode.setSelected(getModel().getDbMode() == DbMode.USE_SERVER);
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("dbMode", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("dbMode", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_USE_REMOTE_MODE_ENABLED, true) {
            @Override
            public void processDataBinding() {
                if (model != null) {
                    useRemoteMode.setEnabled(getModel().isCanUseRemoteService());
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("canUseRemoteService", this);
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
            public void processDataBinding() {
                if (model != null) {
                    useRemoteMode.setSelected(getModel().getDbMode() == DbMode.USE_REMOTE);
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("dbMode", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("dbMode", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CREATE_LOCAL_MODE_ENABLED, true) {
            @Override
            public void processDataBinding() {
                if (model != null) {
                    // Create-local availability has its own model flag, canCreateLocalService,
                    // separate from canUseLocalService.
                    createLocalMode.setEnabled(getModel().isCanCreateLocalService());
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("canCreateLocalService", this);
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
            public void processDataBinding() {
                if (model != null) {
                    // == is exact for enum constants and yields false when dbMode is null.
                    createLocalMode.setSelected(getModel().getDbMode() == DbMode.CREATE_LOCAL);
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("dbMode", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("dbMode", this);
                }
            }
        });
        // Same arrangement for the five creationMode buttons, each compared with its own
        // CreationMode constant.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_IMPORT_INTERNAL_DUMP_MODE_SELECTED, true) {
            @Override
            public void processDataBinding() {
                if (model != null) {
                    // Example: with creationMode IMPORT_EXTERNAL_DUMP, only the external-dump
                    // binding compares true. This one and the other three ask for false.
                    importInternalDumpMode.setSelected(getModel().getCreationMode() == CreationMode.IMPORT_INTERNAL_DUMP);
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    // The five import bindings listen only to "creationMode". A dbMode change
                    // alone never reselects an import button, even when it switches the card to
                    // noCreateMode.
                    model.addPropertyChangeListener("creationMode", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("creationMode", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_IMPORT_EXTERNAL_DUMP_MODE_SELECTED, true) {
            @Override
            public void processDataBinding() {
                if (model != null) {
                    importExternalDumpMode.setSelected(getModel().getCreationMode() == CreationMode.IMPORT_EXTERNAL_DUMP);
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("creationMode", this);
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
            public void processDataBinding() {
                if (model != null) {
                    importLocalStorageMode.setSelected(getModel().getCreationMode() == CreationMode.IMPORT_LOCAL_STORAGE);
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("creationMode", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("creationMode", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_IMPORT_SERVER_STORAGE_MODE_SELECTED, true) {
            @Override
            public void processDataBinding() {
                if (model != null) {
                    importServerStorageMode.setSelected(getModel().getCreationMode() == CreationMode.IMPORT_SERVER_STORAGE);
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("creationMode", this);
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
            public void processDataBinding() {
                if (model != null) {
                    importRemoteStorageMode.setSelected(getModel().getCreationMode() == CreationMode.IMPORT_REMOTE_STORAGE);
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("creationMode", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("creationMode", this);
                }
            }
        });
        // The policy text and the visibility of both migration checkboxes all follow canMigrate.
        // When migration is not possible the checkboxes are hidden but still mirror their selected
        // state from the model.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MIGRATION_POLICY_TEXT, true) {
            @Override
            public void processDataBinding() {
                if (model != null) {
                    // The handler turns the canMigrate flag into the label text, which is
                    // recomputed only when canMigrate changes.
                    migrationPolicy.setText(handler.updateMigrationPolicy(getModel().isCanMigrate()));
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("canMigrate", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("canMigrate", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SHOW_MIGRATION_SQL_VISIBLE, true) {
            @Override
            public void processDataBinding() {
                if (model != null) {
                    // Example: canMigrate false hides both checkboxes and leaves only the policy
                    // label in migrationContent. canMigrate true shows all three.
                    showMigrationSql.setVisible(getModel().isCanMigrate());
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("canMigrate", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("canMigrate", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SHOW_MIGRATION_SQL_SELECTED, true) {
            @Override
            public void processDataBinding() {
                if (model != null) {
                    // Model to checkbox. The reverse direction is
                    // doStateChanged__on__showMigrationSql, which reads the checkbox after each
                    // change event.
                    showMigrationSql.setSelected(getModel().isShowMigrationSql());
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("showMigrationSql", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("showMigrationSql", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SHOW_MIGRATION_PROGRESSION_VISIBLE, true) {
            @Override
            public void processDataBinding() {
                if (model != null) {
                    showMigrationProgression.setVisible(getModel().isCanMigrate());
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("canMigrate", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("canMigrate", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SHOW_MIGRATION_PROGRESSION_SELECTED, true) {
            @Override
            public void processDataBinding() {
                if (model != null) {
                    // Model to checkbox for the progression flag. It pairs with
                    // doStateChanged__on__showMigrationProgression for the reverse direction.
                    showMigrationProgression.setSelected(getModel().isShowMigrationProgression());
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("showMigrationProgression", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("showMigrationProgression", this);
                }
            }
        });
    }

    /**
     * Nesting happens only here, after every component exists. The "$buttonGroup" client
     * properties set here are read in $initialize_05_setProperties.
     */
    @Override
    protected void $initialize_03_finalizeCreateComponents() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        super.$initialize_03_finalizeCreateComponents();
        // content receives mainPanel before mainPanel receives its own children. A Swing container
        // can still be filled after it has been added to its parent.
        addChildrenToContent();
        // Within mainPanel, database modes sit above creation modes, which sit above the migration
        // options.
        mainPanel.add(dbModeContent, BorderLayout.NORTH);
        mainPanel.add(creationModeContent, BorderLayout.CENTER);
        // SOUTH keeps the migration options at their preferred height, directly below the
        // creation-mode cards.
        mainPanel.add(migrationContent, BorderLayout.SOUTH);
        addChildrenToDbModeContent();
        addChildrenToUseLocalMode();
        addChildrenToUseServerMode();
        addChildrenToUseRemoteMode();
        addChildrenToCreateLocalMode();
        addChildrenToCreationModeContent();
        addChildrenToUseCreateMode();
        addChildrenToImportInternalDumpMode();
        addChildrenToImportExternalDumpMode();
        addChildrenToImportLocalStorageMode();
        addChildrenToImportServerStorageMode();
        addChildrenToImportRemoteStorageMode();
        addChildrenToMigrationContent();
        addChildrenToResumePane();
    }

	@Override
	protected void $initialize_04_applyDataBindings() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
		super.$initialize_04_applyDataBindings();
		// Applies every binding held in $bindings, the parent's included, which is what attaches
		// the model listeners registered in $initialize_02_registerDataBindings.
		JAXXUtil.applyDataBinding(ChooseDbModeUI.this, $bindings.keySet());
	}

	@Override
	protected void $initialize_05_setProperties() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
		super.$initialize_05_setProperties();

		// Titled borders and button labels are set in this phase, after nesting, together with the
		// "$value" properties.
		dbModeContent.setBorder(new TitledBorder(I18n.t("observe.storage.step.dbMode.detail", new Object[]{})));
		// Database-mode labels come from the enum constants through I18nEnumHelper, so each
		// button's text and its "$value" name the same DbMode constant.
		useLocalMode.setText(I18nEnumHelper.getLabel(DbMode.USE_LOCAL));
		// The "$value" client property is the value the button group reports for this button.
		// doStateChanged__on__dbMode casts it to DbMode, so every dbMode button must carry a
		// DbMode and every creationMode button a CreationMode, or that cast fails. After setting
		// it, the group recorded under "$buttonGroup" in $initialize_03_finalizeCreateComponents
		// is told to recompute its selected value, so that phase must run first.
		useLocalMode.putClientProperty("$value", DbMode.USE_LOCAL);
		{Object $previousValue = useLocalMode.getClientProperty("$buttonGroup");
		// The instanceof check skips the refresh when no JAXXButtonGroup was recorded. A button
		// outside any group still gets its "$value" without error.
		if ($previousValue instanceof JAXXButtonGroup) {((JAXXButtonGroup) $previousValue).updateSelectedValue();}}
		useServerMode.setText(I18nEnumHelper.getLabel(DbMode.USE_SERVER));
		useServerMode.putClientProperty("$value", DbMode.USE_SERVER);
		{Object $previousValue = useServerMode.getClientProperty("$buttonGroup");
		if ($previousValue instanceof JAXXButtonGroup) {((JAXXButtonGroup) $previousValue).updateSelectedValue();}}
		useRemoteMode.setText(I18nEnumHelper.getLabel(DbMode.USE_REMOTE));
		useRemoteMode.putClientProperty("$value", DbMode.USE_REMOTE);
		{Object $previousValue = useRemoteMode.getClientProperty("$buttonGroup");
		if ($previousValue instanceof JAXXButtonGroup) {((JAXXButtonGroup) $previousValue).updateSelectedValue();}}
		createLocalMode.setText(I18nEnumHelper.getLabel(DbMode.CREATE_LOCAL));
		createLocalMode.putClientProperty("$value", DbMode.CREATE_LOCAL);
		{Object $previousValue = createLocalMode.getClientProperty("$buttonGroup");
		if ($previousValue instanceof JAXXButtonGroup) {((JAXXButtonGroup) $previousValue).updateSelectedValue();}}
		// The border is on the card container, so its title stays the same whichever card is
		// selected.
		creationModeContent.setBorder(new TitledBorder(I18n.t("observe.storage.step.creationMode", new Object[]{})));
		// Visibility is decided by the handler from config.isInitialDumpExist(), and the label
		// depends on the same flag. config is set by createConfig during component creation.
		importInternalDumpMode.setVisible(getHandler().updateCreationModeLayout(config.isInitialDumpExist(), importInternalDumpMode));
		// Label and visibility both come from config.isInitialDumpExist(), read twice here.
		// Neither is bound, so both keep the values computed at this point.
		importInternalDumpMode.setText(getHandler().updateInternalDumpModeLabel(config.isInitialDumpExist()));
		importInternalDumpMode.putClientProperty("$value", CreationMode.IMPORT_INTERNAL_DUMP);
		{Object $previousValue = importInternalDumpMode.getClientProperty("$buttonGroup");
		if ($previousValue instanceof JAXXButtonGroup) {((JAXXButtonGroup) $previousValue).updateSelectedValue();}}
		importExternalDumpMode.setText(I18nEnumHelper.getLabel(CreationMode.IMPORT_EXTERNAL_DUMP));
		importExternalDumpMode.putClientProperty("$value", CreationMode.IMPORT_EXTERNAL_DUMP);
		{Object $previousValue = importExternalDumpMode.getClientProperty("$buttonGroup");
		if ($previousValue instanceof JAXXButtonGroup) {((JAXXButtonGroup) $previousValue).updateSelectedValue();}}
		// A fixed false is passed here, so this option's visibility does not depend on
		// configuration.
		importLocalStorageMode.setVisible(getHandler().updateCreationModeLayout(false, importLocalStorageMode));
		// The internal-dump option takes its label from the handler. This label and the remaining
		// import labels come straight from their CreationMode constants.
		importLocalStorageMode.setText(I18nEnumHelper.getLabel(CreationMode.IMPORT_LOCAL_STORAGE));
		importLocalStorageMode.putClientProperty("$value", CreationMode.IMPORT_LOCAL_STORAGE);
		{Object $previousValue = importLocalStorageMode.getClientProperty("$buttonGroup");
		if ($previousValue instanceof JAXXButtonGroup) {((JAXXButtonGroup) $previousValue).updateSelectedValue();}}
		importServerStorageMode.setText(I18nEnumHelper.getLabel(CreationMode.IMPORT_SERVER_STORAGE));
		importServerStorageMode.putClientProperty("$value", CreationMode.IMPORT_SERVER_STORAGE);
		{Object $previousValue = importServerStorageMode.getClientProperty("$buttonGroup");
		if ($previousValue instanceof JAXXButtonGroup) {((JAXXButtonGroup) $previousValue).updateSelectedValue();}}
		importRemoteStorageMode.setText(I18nEnumHelper.getLabel(CreationMode.IMPORT_REMOTE_STORAGE));
		importRemoteStorageMode.putClientProperty("$value", CreationMode.IMPORT_REMOTE_STORAGE);
		{Object $previousValue = importRemoteStorageMode.getClientProperty("$buttonGroup");
		if ($previousValue instanceof JAXXButtonGroup) {((JAXXButtonGroup) $previousValue).updateSelectedValue();}}
		// Third titled border. Each of the three option panels gets one in this phase.
		migrationContent.setBorder(new TitledBorder(I18n.t("observe.storage.report.action.migrate", new Object[]{})));
        // Column header above the scrolling summary, using the "info" action icon taken from
        // UIManager.
        resumePane.setColumnHeaderView(new JLabel(I18n.t("observe.common.resume", new Object[]{}), UIHelper.getUIManagerActionIcon("info"), JLabel.LEADING));
	}

    @Override
    protected void $initialize_06_finalizeInitialize() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Adds nothing beyond the parent's final phase and debug logging. handler.afterInit in
        // $initialize runs once this returns.
        super.$initialize_06_finalizeInitialize();
    }
}
